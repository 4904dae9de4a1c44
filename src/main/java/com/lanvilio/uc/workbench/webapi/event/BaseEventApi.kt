/*
 * Base for event handlers that need a WebCallProxy. It resolves the proxy from the fragment itself
 * when that fragment is a BaseWebViewFragment, otherwise from the host activity when that is a
 * MiniAppBaseActivity, and otherwise returns null, which callers must handle.
 */
package com.lanvilio.uc.workbench.webapi.event

import miniapp.MiniAppBaseActivity
import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.BaseWebViewFragment
import webcall.WebCallProxy

/**
 * 基类 封装一些公共操作
 */
abstract class BaseEventApi (val fragment: Fragment) : IEventApi{
    /**
     * 获取WebCallProxy对象，用于执行特定方法
     **/
    fun getWebCallProxy(): WebCallProxy? {
        return when(fragment){
            is BaseWebViewFragment -> fragment.getWebCallProxy()
            else -> {
                // A detached fragment has no activity, which also leads to null.
                var activity = fragment.activity
                if (activity is MiniAppBaseActivity)
                    activity.getWebCallProxy()
                else
                    null
            }
        }
    }
}
