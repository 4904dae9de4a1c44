/*
 * Handles the extendToStatusBar web call by asking the hosting MiniAppBaseActivity's status bar
 * helper to extend the layout into the status bar, then replying with success; any other host gets
 * a failure reply.
 */
package com.lanvilio.uc.workbench.webapi.notice

import miniapp.MiniAppBaseActivity
import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi

/**
 * 延伸界面到状态栏
 */
class ExtendToStatusBarApi(fragment: Fragment) : AbsWebApi(fragment) {
    override fun onHandle(data: String?) {
        if (fragment.activity is MiniAppBaseActivity) {
            val activity = fragment.activity as? MiniAppBaseActivity
            // If the helper is null, nothing is extended but success is still returned.
            activity?.getStatusBarHelper()?.extendToStatusBar()
            returnCommon()
        } else {
            returnFail("Current Activity is not MiniHostStarter")
        }
    }

    override fun getHandlerName(): String {
        return "extendToStatusBar"
    }
}
