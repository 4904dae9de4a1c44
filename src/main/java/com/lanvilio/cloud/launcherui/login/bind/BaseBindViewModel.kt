package com.lanvilio.cloud.launcherui.login.bind

import android.app.Application
import com.lanvilio.cloud.launcherui.login.kotlin.LoginRep
import com.lanvilio.ylkotlin.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Base ViewModel for the bind flows; the calls go through [LoginRep].
 */
open class BaseBindViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Binds [target] with [verifyCode] and passes the result code to [callback].
     */
    fun bindTwoFactor(target: String, type: Int, verifyCode: String, callback: (Int?) -> Unit) {
        // The callback runs inside the coroutine after the call returns; if scope is already
        // cancelled it never runs.
        scope().launch {
            callback.invoke(LoginRep.instance.bindTwoFactor(target, type, verifyCode))
        }
    }

    /**
     * Sends a verify code to [target] and passes the result code to [callback].
     */
    fun sendTwoFactorBindVerifyCode(target: String, type: Int, callback: (Int?) -> Unit) {
        scope().launch {
            // The result code is passed on unchanged, possibly null.
            callback.invoke(LoginRep.instance.sendTwoFactorBindVerifyCode(target, type))
        }
    }
}
