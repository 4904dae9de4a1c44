/*
 * Result of saving the privacy choice: on success, only an agreement, not a withdrawal, notifies
 * LauncherManager.
 */
package com.lanvilio.cloud.launcherui.config

import com.lanvilio.base.utils.ErrorInfo
import callback.ResultCallback
import launcher.LauncherManager

class PrivacyAgreeCallback(private val agree: Boolean) : ResultCallback<Int, ErrorInfo>() {

    override fun onSuccess(t: Int?) {
        if (agree) {
            LauncherManager.getInstance().onPrivacyAgreed()
        }
    }

}
