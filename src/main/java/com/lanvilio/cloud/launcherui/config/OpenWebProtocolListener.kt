/*
 * Right-button handler of the web-action dialog built by CloudUiConfig's login listener. It
 * dismisses the loading dialog and opens actionWebUrl in a web view through the workbench router
 * when that service exists. It closes the auth page in either case.
 */
package com.lanvilio.cloud.launcherui.config

import android.app.Activity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.lanvilio.ylweb.IWorkBenchUIRouter
import config.ConfigCenter
import dialog.DialogButtonListener
import routing.RouterHelper

class OpenWebProtocolListener(private val cloudUiConfig: CloudUiConfig, private val mhostActivity: Activity, private val spCloudAuthHelper: PhoneNumberAuthHelper) : DialogButtonListener.Adapter() {

    override fun onRightBtnClick(dialogTag: String) {
        super.onRightBtnClick(dialogTag)

        cloudUiConfig.dismissLoadingDialog()
        val iWorkbench = RouterHelper.getService("/yworkbenchui/router") as IWorkBenchUIRouter?
        iWorkbench?.let {
            it.startWebViewActivity(mhostActivity, "", ConfigCenter.getInstance().actionWebUrl)
        }
        spCloudAuthHelper.quitLoginPage()
    }


}
