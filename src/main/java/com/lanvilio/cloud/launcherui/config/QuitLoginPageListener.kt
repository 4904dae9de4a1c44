/*
 * Bottom-button handler for CloudUiConfig's login-failure dialog; tapping it closes the one-key
 * login auth page.
 */
package com.lanvilio.cloud.launcherui.config

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import dialog.DialogButtonListener

class QuitLoginPageListener(private val spCloudAuthHelper: PhoneNumberAuthHelper) : DialogButtonListener.Adapter() {

    override fun onBottomBtnClick(dialogTag: String?) {
        super.onBottomBtnClick(dialogTag);
        spCloudAuthHelper.quitLoginPage();
    }
}
