package onekey

/**
 * What the one-key login page knows of the user's answers: whether the privacy policy is agreed
 * (on the page or before), whether the page's own checkbox carries that agreement, and whether a
 * login started from the page is still waiting for its answer. The answers that come back to the
 * page (a second step, a web action) are shown only while that login is waiting.
 */
object ProtocolCenter {

    private var privacyAgreed = false
    private var authPageAgreed = false
    private var loginPending = false

    @JvmStatic
    fun isPrivacyAgreed(): Boolean = privacyAgreed || authPageAgreed

    @JvmStatic
    fun setPrivacyAgreed(agreed: Boolean) {
        privacyAgreed = agreed
    }

    @JvmStatic
    fun setAuthPageAgreed(agreed: Boolean) {
        authPageAgreed = agreed
    }

    @JvmStatic
    fun setLoginPending(pending: Boolean) {
        loginPending = pending
    }

    @JvmStatic
    fun canShowTwoFactor(): Boolean = loginPending

    @JvmStatic
    fun canShowWebAction(): Boolean = loginPending
}
