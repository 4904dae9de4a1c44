package p9

import android.app.Activity
import android.content.Context
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import logging.Logger2
import onekey.BaseUIConfig
import onekey.ProtocolCenter

/**
 * The one-key login (the carrier gives the SIM's phone number as a token) over the SDK's helper:
 * set up with the sign-in page's configuration, it opens the SDK's login page over a screen and
 * hands the token's answer to its listeners. It is enabled only where the carrier network can
 * give a token.
 */
object CloudUiManager {

    private const val TAG = "CloudUiManager"
    private const val TOKEN_TIMEOUT_MILLIS = 5000

    private var authHelper: PhoneNumberAuthHelper? = null
    private val tokenListeners = mutableListOf<TokenListener>()

    private val tokenResultListener = object : PhoneNumberAuthHelper.TokenResultListener {
        override fun onTokenSuccess(ret: String) {
            // A login with the token is under way until its answer comes back to the page.
            ProtocolCenter.setLoginPending(true)
            tokenListeners.toList().forEach { it.onTokenSuccess(ret) }
        }

        override fun onTokenFailed(ret: String) {
            Logger2.warn(TAG, "onTokenFailed: $ret")
            tokenListeners.toList().forEach { it.onTokenFailed(ret) }
        }
    }

    /** Sets the helper up with the configuration the account service gave for the sign-in page. */
    fun init(context: Context, config: String) {
        val helper = PhoneNumberAuthHelper.getInstance(context, tokenResultListener)
        helper.setAuthSDKInfo(config)
        authHelper = helper
    }

    /** The helper the login page is configured on. */
    fun getLaunchConfig(): PhoneNumberAuthHelper {
        return authHelper ?: throw IllegalStateException("CloudUiManager.init was not called")
    }

    fun isCloudUiEnabled(): Boolean {
        return authHelper?.checkEnvAvailable() == true
    }

    fun addTokenListener(listener: TokenListener) {
        if (!tokenListeners.contains(listener)) {
            tokenListeners.add(listener)
        }
    }

    fun removeTokenListener(listener: TokenListener) {
        tokenListeners.remove(listener)
    }

    /** Configures the page and asks for the token; the login page opens over the activity. */
    fun startCloudUi(activity: Activity, config: BaseUIConfig?) {
        val helper = authHelper ?: return
        config?.configAuthPage()
        helper.getLoginToken(activity, TOKEN_TIMEOUT_MILLIS)
    }
}
