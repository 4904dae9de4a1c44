/*
 * ARouter service interface that lets callers test whether a Fragment is the call-log list, using
 * an implementation looked up at runtime.
 */
package com.lanvilio.module.common.router;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ICalllogRouter extends IProvider {

    /**
     * 判断当前Fragment是否为通话记录列表Fragment
     * @param fragment 当前Fragment
     * @return 是否为通话记录列表
     */
    boolean isCalllogFragment(Fragment fragment);

}
