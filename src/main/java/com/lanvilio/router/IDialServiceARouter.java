/*
 * ARouter-provided contract exposing the dial status as an integer code.
 */
package com.lanvilio.router;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IDialServiceARouter extends IProvider {
    /**
     * 获取拨号状态
     * @return
     */
    int getDialStatus();
}
