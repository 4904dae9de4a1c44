package onekey

import android.app.Activity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * The one-key login page's set-up over the SDK helper, for the screen that shows it:
 * configAuthPage sets the page before it opens, release undoes that when the page is no longer
 * wanted (dismiss).
 */
abstract class BaseUIConfig(private val hostActivity: Activity, val spCloudAuthHelper: PhoneNumberAuthHelper) {

    /** The screen the login page opens over. */
    fun activity(): Activity = hostActivity

    open fun configAuthPage() {
    }

    open fun release() {
    }

    /** Closes the page and undoes its set-up. */
    fun dismiss() {
        release()
    }
}
