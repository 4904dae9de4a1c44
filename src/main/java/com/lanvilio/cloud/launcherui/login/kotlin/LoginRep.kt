/*
 * Wraps callback-based account, contact and config service calls as suspend functions, and adds
 * helpers for building a mobile URL, listing enabled login ways and choosing an enterprise from
 * login history. Each suspend call uses suspendCancellableCoroutine. A private continuation
 * callback resumes the coroutine. Where the service reports ErrorInfo, a private adapter sits in
 * front of it and turns both outcomes into onSuccess values: a code, or a Resource.Success or
 * Resource.Error. A null result therefore comes only from the continuation's onFailure path. One
 * shared LoginRep is created lazily through the companion's synchronized getter.
 */
package com.lanvilio.cloud.launcherui.login.kotlin

import android.app.Activity
import android.text.TextUtils
import config.ConfigCenter
import com.lanvilio.aqua.common.BizCode
import com.lanvilio.base.utils.ErrorInfo
import com.lanvilio.cloud.launcherui.login.activity.PickEnterpriseActivity
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl
import d9.EmailLoginItem
import d9.EnterpriseLoginItem
import d9.PhoneLoginItem
import d9.Resource
import d9.LoginWayItem
import d9.WechatLoginItem
import model.PrivacyInfo
import app.AppContext
import callback.ResultCallback
import lib.common.base.log.Logger
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import res.StringRes
import ti.CountryCodeBean
import vk.AccountHistoryConfig

class LoginRep {

    /**
     * 获取二次校验验证码
     */
    suspend fun sendTwoFactorBindVerifyCode(key: String, type: Int): Int? {
        // Suspends until VerifyCodeContinuation resumes. The caller gets BizCode.Success, the
        // service's error code, or null if onFailure runs. The continuation hash code ties the
        // request and cancel log lines together.
        return suspendCancellableCoroutine { cont: CancellableContinuation<Int?> ->
            Logger.info("CoroutineCallback", "coroutine@${cont.hashCode()} request")
            // Callbacks chain in this order: service, then VerifyCodeAdapter, then
            // VerifyCodeContinuation, then coroutine.
            val callback = VerifyCodeContinuation(cont)
            AccountServiceImpl.getInstance().updateContact(
                key, type, VerifyCodeAdapter(callback)
            )
            // This handler only logs. It does not stop the updateContact request, so that callback
            // can still fire after the coroutine is cancelled.
            cont.invokeOnCancellation {
                Logger.info("CoroutineCallback", "coroutine@${cont.hashCode()} cancel")
            }
        }
    }

    /**
     * Bridges a ResultCallback into the coroutine. Success resumes with the value and failure
     * resumes with null, but only while the callback is not released.
     */
    private class VerifyCodeContinuation(
        cont: CancellableContinuation<Int?>,
    ) : ResultCallback<Int?, Any?>() {
        private val cont: CancellableContinuation<Int?>

        init {
            this.cont = cont
        }

        override fun onSuccess(result: Int?) {
            super.onSuccess(result)
            // When releasable is null or already released, the comparison is false. The coroutine
            // is then cancelled, and the suspended caller gets a CancellationException instead of
            // a value.
            if (releasable?.isReleased == false) {
                cont.resume(result)
            } else {
                cont.cancel()
            }
        }

        override fun onFailure(error: Any?) {
            super.onFailure(error)
            if (releasable?.isReleased == false) {
                // A failure is not thrown; the suspend function returns null instead.
                cont.resume(null)
            } else {
                cont.cancel()
            }
        }
    }

    /**
     * Turns the service's success and ErrorInfo outcomes into a single success path that carries
     * an Int code.
     */
    private class VerifyCodeAdapter(
        callback: ResultCallback<Int?, Any?>,
    ) : ResultCallback<Int?, ErrorInfo?>() {
        private val callback: ResultCallback<Int?, Any?>

        init {
            this@VerifyCodeAdapter.callback = callback
        }

        /**
         * The service's own integer is dropped. Any success reaches the caller as BizCode.Success.
         */
        override fun onSuccess(integer: Int?) {
            callback.onSuccess(BizCode.Success)
        }

        override fun onFailure(error: ErrorInfo?) {
            //失败时，需用errorInfo.getCode()
            callback.onSuccess(error?.code)
        }
    }

    /**
     * 二次校验验证码绑定
     */
    suspend fun bindTwoFactor(key: String, type: Int, code: String): Int? {
        // Same flow as sendTwoFactorBindVerifyCode, but it passes the entered code to verifyCode.
        // The result is BizCode.Success, an error code, or null.
        return suspendCancellableCoroutine { cont: CancellableContinuation<Int?> ->
            Logger.info("CoroutineCallback", "coroutine@${cont.hashCode()} request")
            val callback = BindTwoFactorContinuation(cont)
            AccountServiceImpl.getInstance().verifyCode(
                key, type, code, BindTwoFactorAdapter(callback)
            )
            cont.invokeOnCancellation {
                Logger.info("CoroutineCallback", "coroutine@${cont.hashCode()} cancel")
            }
        }
    }

    /**
     * Resumes with the value on success and null on failure, or cancels when releasable is null or
     * released.
     */
    private class BindTwoFactorContinuation(
        cont: CancellableContinuation<Int?>,
    ) : ResultCallback<Int?, Any?>() {
        private val cont: CancellableContinuation<Int?>

        init {
            this.cont = cont
        }

        override fun onSuccess(result: Int?) {
            super.onSuccess(result)
            if (releasable?.isReleased == false) {
                cont.resume(result)
            } else {
                cont.cancel()
            }
        }

        override fun onFailure(error: Any?) {
            super.onFailure(error)
            if (releasable?.isReleased == false) {
                cont.resume(null)
            } else {
                cont.cancel()
            }
        }
    }

    /**
     * Maps a verifyCode success to BizCode.Success and an ErrorInfo failure to its code, both
     * through onSuccess.
     */
    private class BindTwoFactorAdapter(
        callback: ResultCallback<Int?, Any?>,
    ) : ResultCallback<Int?, ErrorInfo?>() {
        private val callback: ResultCallback<Int?, Any?>

        init {
            this@BindTwoFactorAdapter.callback = callback
        }

        override fun onSuccess(integer: Int?) {
            callback.onSuccess(BizCode.Success)
        }

        override fun onFailure(error: ErrorInfo?) {
            //失败时，需用errorInfo.getCode()
            callback.onSuccess(error?.code)
        }
    }

    /**
     * 获取区号列表
     */
    suspend fun getCountryCodeList(): List<CountryCodeBean>? {
        // There is no adapter here. The service calls the continuation directly, so its String
        // error goes to onFailure and the caller gets null.
        return suspendCancellableCoroutine { cont: CancellableContinuation<List<CountryCodeBean>?> ->
            Logger.info("CoroutineCallback", "coroutine@${cont.hashCode()} request")
            ContactServiceOf10WManager.getInstance().getCountryCodeList(CountryCodeListContinuation(cont))
            cont.invokeOnCancellation {
                Logger.info("CoroutineCallback", "coroutine@${cont.hashCode()} cancel")
            }
        }
    }

    /**
     * The error type is String? and is only passed to super. The caller sees null for any failure.
     */
    private class CountryCodeListContinuation(
        cont: CancellableContinuation<List<CountryCodeBean>?>,
    ) : ResultCallback<List<CountryCodeBean>?, String?>() {
        private val cont: CancellableContinuation<List<CountryCodeBean>?>

        init {
            this.cont = cont
        }

        override fun onSuccess(result: List<CountryCodeBean>?) {
            super.onSuccess(result)
            if (releasable?.isReleased == false) {
                cont.resume(result)
            } else {
                cont.cancel()
            }
        }

        override fun onFailure(error: String?) {
            super.onFailure(error)
            if (releasable?.isReleased == false) {
                cont.resume(null)
            } else {
                cont.cancel()
            }
        }
    }

    /**
     * Returns Resource.Success or Resource.Error built by ThirdPartyAuthV2Adapter from
     * checkEnterpriseName. It returns null only when the continuation's onFailure runs.
     */
    suspend fun queryThirdPartyAuthInfoV2(account: String, domain: String): Resource<PrivacyInfo>? {
        return suspendCancellableCoroutine { cont: CancellableContinuation<Resource<PrivacyInfo>?> ->
            Logger.info("CoroutineCallback", "coroutine@${cont.hashCode()} request")
            val callback = ThirdPartyAuthV2Continuation(cont)
            AccountServiceImpl.getInstance().checkEnterpriseName(
                account, domain, ThirdPartyAuthV2Adapter(callback)
            )
            cont.invokeOnCancellation {
                Logger.info("CoroutineCallback", "coroutine@${cont.hashCode()} cancel")
            }
        }
    }

    /**
     * Resumes with the Resource on success and null on failure, or cancels when releasable is null
     * or released.
     */
    private class ThirdPartyAuthV2Continuation(
        cont: CancellableContinuation<Resource<PrivacyInfo>?>,
    ) : ResultCallback<Resource<PrivacyInfo>?, Any?>() {
        private val cont: CancellableContinuation<Resource<PrivacyInfo>?>

        init {
            this.cont = cont
        }

        override fun onSuccess(result: Resource<PrivacyInfo>?) {
            super.onSuccess(result)
            if (releasable?.isReleased == false) {
                cont.resume(result)
            } else {
                cont.cancel()
            }
        }

        override fun onFailure(error: Any?) {
            super.onFailure(error)
            if (releasable?.isReleased == false) {
                cont.resume(null)
            } else {
                cont.cancel()
            }
        }
    }

    /**
     * Converts a PrivacyInfo or an ErrorInfo into a Resource, always delivered through onSuccess.
     */
    private class ThirdPartyAuthV2Adapter(
        callback: ResultCallback<Resource<PrivacyInfo>?, Any?>,
    ) : ResultCallback<PrivacyInfo, ErrorInfo>() {
        private val callback: ResultCallback<Resource<PrivacyInfo>?, Any?>

        init {
            this@ThirdPartyAuthV2Adapter.callback = callback
        }

        override fun onSuccess(result: PrivacyInfo?) {
            // The result may be null, so Resource.Success can wrap null.
            callback.onSuccess(Resource.Success(result))
        }

        override fun onFailure(error: ErrorInfo) {
            // Copies the code and msg from the non-null ErrorInfo, so callers can read the
            // service's error message.
            callback.onSuccess(Resource.Error(error.code, error.msg))
        }
    }


    /**
     * 查询微信开放状态
     */
    suspend fun queryWeChatState(): Resource<String>? {
        // Calls queryAccountSecurity and wraps its String result or its error in a Resource, using
        // the same adapter-to-continuation chain.
        return suspendCancellableCoroutine { cont: CancellableContinuation<Resource<String>?> ->
            Logger.info("CoroutineCallback", "coroutine@${cont.hashCode()} request")
            val callback = WeChatStateContinuation(cont)
            AccountServiceImpl.getInstance().queryAccountSecurity(WeChatStateAdapter(callback))
            cont.invokeOnCancellation {
                Logger.info("CoroutineCallback", "coroutine@${cont.hashCode()} cancel")
            }
        }
    }

    /**
     * Resumes with the Resource on success and null on failure, or cancels when releasable is null
     * or released.
     */
    private class WeChatStateContinuation(
        cont: CancellableContinuation<Resource<String>?>,
    ) : ResultCallback<Resource<String>?, Any?>() {
        private val cont: CancellableContinuation<Resource<String>?>

        init {
            this.cont = cont
        }

        override fun onSuccess(result: Resource<String>?) {
            super.onSuccess(result)
            if (releasable?.isReleased == false) {
                cont.resume(result)
            } else {
                cont.cancel()
            }
        }

        override fun onFailure(error: Any?) {
            super.onFailure(error)
            if (releasable?.isReleased == false) {
                cont.resume(null)
            } else {
                cont.cancel()
            }
        }
    }

    /**
     * A nullable String success becomes Resource.Success, and an ErrorInfo becomes Resource.Error
     * with its code and msg.
     */
    private class WeChatStateAdapter(
        callback: ResultCallback<Resource<String>?, Any?>,
    ) : ResultCallback<String?, ErrorInfo>() {
        private val callback: ResultCallback<Resource<String>?, Any?>

        init {
            this@WeChatStateAdapter.callback = callback
        }

        override fun onSuccess(result: String?) {
            callback.onSuccess(Resource.Success(result))
        }

        override fun onFailure(error: ErrorInfo) {
            callback.onSuccess(Resource.Error(error.code, error.msg))
        }
    }


    /**
     * 查询该邮筐后缀的第三方登录信息
     */
    suspend fun queryThirdPartyAuthInfoByMailSuffix(mailSuffix: String): Resource<PrivacyInfo>? {
        // Queries queryEnterpriseInfo by mail suffix and returns a Resource of PrivacyInfo,
        // following the same pattern as queryThirdPartyAuthInfoV2.
        return suspendCancellableCoroutine { cont: CancellableContinuation<Resource<PrivacyInfo>?> ->
            Logger.info("CoroutineCallback", "coroutine@${cont.hashCode()} request")
            val callback = MailSuffixAuthContinuation(cont)
            AccountServiceImpl.getInstance().queryEnterpriseInfo(
                mailSuffix, MailSuffixAuthAdapter(callback)
            )
            cont.invokeOnCancellation {
                Logger.info("CoroutineCallback", "coroutine@${cont.hashCode()} cancel")
            }
        }
    }

    /**
     * Resumes with the Resource on success and null on failure, or cancels when releasable is null
     * or released.
     */
    private class MailSuffixAuthContinuation(
        cont: CancellableContinuation<Resource<PrivacyInfo>?>,
    ) : ResultCallback<Resource<PrivacyInfo>?, Any?>() {
        private val cont: CancellableContinuation<Resource<PrivacyInfo>?>

        init {
            this.cont = cont
        }

        override fun onSuccess(result: Resource<PrivacyInfo>?) {
            super.onSuccess(result)
            if (releasable?.isReleased == false) {
                cont.resume(result)
            } else {
                cont.cancel()
            }
        }

        override fun onFailure(error: Any?) {
            super.onFailure(error)
            if (releasable?.isReleased == false) {
                cont.resume(null)
            } else {
                cont.cancel()
            }
        }
    }

    /**
     * Wraps the PrivacyInfo in Resource.Success, and wraps the ErrorInfo code and msg in
     * Resource.Error.
     */
    private class MailSuffixAuthAdapter(
        callback: ResultCallback<Resource<PrivacyInfo>?, Any?>,
    ) : ResultCallback<PrivacyInfo, ErrorInfo>() {
        private val callback: ResultCallback<Resource<PrivacyInfo>?, Any?>

        init {
            this@MailSuffixAuthAdapter.callback = callback
        }

        override fun onSuccess(result: PrivacyInfo?) {
            callback.onSuccess(Resource.Success(result))
        }

        override fun onFailure(error: ErrorInfo) {
            callback.onSuccess(Resource.Error(error.code, error.msg))
        }
    }

    /**
     * 获取域名配置信息
     */
    suspend fun queryDomainConfigureInfo(): Resource<String>? {
        // Fetches domain configuration from ConfigCenter rather than the account service, returned
        // as a Resource of String.
        return suspendCancellableCoroutine { cont: CancellableContinuation<Resource<String>?> ->
            Logger.info("CoroutineCallback", "coroutine@${cont.hashCode()} request")
            val callback = DomainConfigContinuation(cont)
            ConfigCenter.getInstance().queryDomainConfig(DomainConfigAdapter(callback))
            cont.invokeOnCancellation {
                Logger.info("CoroutineCallback", "coroutine@${cont.hashCode()} cancel")
            }
        }
    }

    /**
     * Resumes with the Resource on success and null on failure, or cancels when releasable is null
     * or released.
     */
    private class DomainConfigContinuation(
        cont: CancellableContinuation<Resource<String>?>,
    ) : ResultCallback<Resource<String>?, Any?>() {
        private val cont: CancellableContinuation<Resource<String>?>

        init {
            this.cont = cont
        }

        override fun onSuccess(result: Resource<String>?) {
            super.onSuccess(result)
            if (releasable?.isReleased == false) {
                cont.resume(result)
            } else {
                cont.cancel()
            }
        }

        override fun onFailure(error: Any?) {
            super.onFailure(error)
            if (releasable?.isReleased == false) {
                cont.resume(null)
            } else {
                cont.cancel()
            }
        }
    }

    /**
     * Converts the ConfigCenter String or ErrorInfo into a Resource through onSuccess.
     */
    private class DomainConfigAdapter(
        callback: ResultCallback<Resource<String>?, Any?>,
    ) : ResultCallback<String, ErrorInfo>() {
        private val callback: ResultCallback<Resource<String>?, Any?>

        init {
            this@DomainConfigAdapter.callback = callback
        }

        override fun onSuccess(result: String?) {
            callback.onSuccess(Resource.Success(result))
        }

        override fun onFailure(error: ErrorInfo) {
            callback.onSuccess(Resource.Error(error.code, error.msg))
        }
    }

    /**
     * 构建带手机号参数的跳转Url
     */
    fun buildMobileUrl(mobileCode: String?, mobileNo: String?): String {
        // Starts from the ConfigCenter base URL, read on every call.
        val builder: StringBuilder = StringBuilder(ConfigCenter.getInstance().baseUrl)
        // Both values must be non-empty. If either is null or empty, the base URL is returned
        // unchanged.
        if (!TextUtils.isEmpty(mobileCode) && !TextUtils.isEmpty(mobileNo)) {
            // Every '+' is removed. For example, code "+86" with number "12345" appends
            // "?mobileCode=86&mobileNo=12345".
            val mobileCode1 = mobileCode?.replace("+", "")
            builder.append("?mobileCode=")
            builder.append(mobileCode1)
            builder.append("&mobileNo=")
            builder.append(mobileNo)
        }
        return builder.toString()
    }


    /**
     * Builds a new list on each call, in a fixed order: WeChat, phone, enterprise, email. It is
     * empty if none are enabled.
     */
    fun getShareOptions(): List<LoginWayItem> {
        val options: ArrayList<LoginWayItem> = ArrayList<LoginWayItem>()
        if (AccountHistoryConfig.isWeChatEnabled()) {
            options.add(
                WechatLoginItem(AppContext.getString(StringRes.tkShareWx), StringRes.wxIcon)
            )
        }
        if (AccountHistoryConfig.isPhoneEnabled()) {
            options.add(
                PhoneLoginItem(
                    AppContext.getString(StringRes.contactsDetailTelephone),
                    StringRes.telephoneIcon
                )
            )
        }
        if (AccountHistoryConfig.isEnterpriseEnabled()) {
            options.add(
                EnterpriseLoginItem(
                    AppContext.getString(StringRes.launcherEnterpriseAccount),
                    StringRes.enterpriseIcon
                )
            )
        }
        if (AccountHistoryConfig.isEmailEnabled()) {
            options.add(
                EmailLoginItem(
                    AppContext.getString(StringRes.contactsDetailEmail),
                    StringRes.emailIcon
                )
            )
        }
        return options
    }

    /**
     * Picks the current enterprise from login history. It sets it directly when the choice is
     * clear and otherwise opens PickEnterpriseActivity.
     */
    fun selectEnterprise(activity: Activity) {
        val loginHistory =
            AccountServiceImpl.getInstance().getLoginHistory() ?: return
        val entityListSize: Int = loginHistory.size
        if (entityListSize < 1) {
            return
        }
        // A single history entry is selected without checking the last-used key.
        if (entityListSize == 1) {
            val enterpriseId = loginHistory.get(0).getEnterprise().getEnterpriseId()
            AccountServiceImpl.getInstance().setEnterprise(enterpriseId, true, null)
        } else {
            // With several entries, the entry whose user key matches the last enterprise key is
            // selected, and the method returns. Null entries are skipped.
            val lastKey = AccountHistoryConfig.getLastEnterpriseKey()
            if (!TextUtils.isEmpty(lastKey)) {
                for (entity in loginHistory) {
                    if (entity != null && lastKey == entity.getUser().getKey()) {
                        AccountServiceImpl.getInstance()
                            .setEnterprise(entity.getEnterprise().getEnterpriseId(), true, null)
                        return
                    }
                }
            }
            // Reached when the last key is empty or matches no entry, so the user chooses.
            PickEnterpriseActivity.start(activity, null)
        }
    }

    companion object {
        /**
         * Created at most once, through the synchronized instance getter.
         */
        private var cachedInstance: LoginRep? = null
        private fun createInstanceIfAbsent(): LoginRep? {
            if (cachedInstance == null) {
                cachedInstance = LoginRep()
            }
            return cachedInstance
        }

        @JvmStatic
        val instance: LoginRep
            /**
             * The lock covers the check and assignment together, so concurrent callers share one
             * LoginRep. The !! holds because the field is set just before it is returned.
             */
            @Synchronized
            get() = createInstanceIfAbsent()!!
    }
}
