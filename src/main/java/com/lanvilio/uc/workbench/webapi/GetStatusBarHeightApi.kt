/*
 * Answers the page's getStatusBarHeight call with the status bar height read from the hosting
 * MiniAppBaseActivity's navigation bar controller, and fails when any other activity hosts the
 * fragment.
 */
package com.lanvilio.uc.workbench.webapi

import miniapp.MiniAppBaseActivity
import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi

class GetStatusBarHeightApi(fragment: Fragment) : AbsWebApi(fragment) {
    override fun onHandle(param: String?) {
        if (fragment.activity is MiniAppBaseActivity) {
            val activity =
                if (fragment.activity is MiniAppBaseActivity) fragment.activity as MiniAppBaseActivity? else null
            val statusBarHeight =
                if (activity != null) activity.navigationBarController?.statusBarHeight else null
            // The height is null when the controller is absent, and it is still returned under the
            // height key.
            returnParams(buildParam("height", statusBarHeight))
        } else {
            returnFail("Current Activity is not MiniHostStarter")
        }
    }

    override fun getHandlerName(): String {
        return "getStatusBarHeight"
    }
}
