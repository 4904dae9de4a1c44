/*
 * Configures the one-key phone-number login page of the carrier auth SDK and reacts to what
 * happens on it. configAuthPage registers an activity lifecycle listener, a login listener and a
 * UI click listener, replaces the custom views and layouts, and sets the page style. release
 * undoes these registrations, closes the dialogs and cancels the coroutine job. The lifecycle
 * listener tracks the SDK's LoginAuthActivity as mhostActivity, which hosts the loading, error,
 * web-action and agreement dialogs. Actions pass through runOrShowProtocol, so they run only once
 * privacy is agreed, through ProtocolCenter or the agreement dialog.
 */
package com.lanvilio.cloud.launcherui.config

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.LoginAuthActivity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.lanvilio.aqua.common.BizCode
import com.lanvilio.base.dialog.DialogType
import com.lanvilio.base.utils.DensityUtils
import com.lanvilio.base.utils.DialogUtils
import com.lanvilio.base.utils.ErrorInfo
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.cloud.launcherui.login.activity.LoginActivity
import com.lanvilio.cloud.launcherui.login.activity.PolicyActivity
import com.lanvilio.cloud.launcherui.login.activity.TwoFactorAuthActivity
import com.lanvilio.cloud.launcherui.login.activity.UserAgreementActivity
import com.lanvilio.cloud.launcherui.login.kotlin.LoginRep
import com.lanvilio.videophone.MainActivity
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl
import com.lanvilio.utils.ErrorCodeMapper
import com.lanvilio.ylweb.IWorkBenchUIRouter
import app.AppContext
import config.ConfigCenter
import callback.ResultCallback
import dialog.CommonDialog
import dialog.DialogButtonListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import launcher.LauncherManager
import lifecycle.ActivityLifecycleAdapter
import fk.AppActivityManager
import logging.Logger2
import loginlistener.LoginListenerAdapter
import onekey.BaseUIConfig
import onekey.ProtocolCenter
import org.json.JSONException
import org.json.JSONObject
import res.ColorRes
import res.DrawableRes
import res.IdRes
import res.LayoutRes
import res.StringRes
import routing.RouterHelper
import auth.TwoFactorInfo as VerifyMethod

/**
 * 一键登录的样式配置类
 */
class CloudUiConfig(activity: Activity, authHelper: PhoneNumberAuthHelper) : BaseUIConfig(activity, authHelper) {

    /**
     * This is the only Job of scope. release() cancels it and it is never replaced, so after
     * release, coroutines started through getScope are cancelled at once.
     */
    private var job = Job()
    /**
     * The scope holds no dispatcher, so its coroutines run on Dispatchers.Default rather than the
     * main thread.
     */
    private val scope = CoroutineScope(job)

    /**
     * Replaced each time showProtocolDialog runs, after the previous one is dismissed; release()
     * dismisses the last one.
     */
    private var protocolDialog: CommonDialog? = null

    /**
     * Built on the first web-action event and reused until the auth page is destroyed.
     */
    private var bottomDialog: CommonDialog? = null

    /**
     * Rebuilt on every failure that reaches the dialog branch. The old instance is dismissed first.
     */
    private var errorDialog: CommonDialog? = null

    /**
     * Created on the first checked login click on each auth page. It prefers mhostActivity as its context.
     */
    private var loadingDialog: Dialog? = null

    /**
     * Set when a LoginAuthActivity resumes and cleared when one is destroyed; it is the context
     * for the dialogs this class builds.
     */
    private var mhostActivity: Activity? = null

    companion object {
        const val TAG = "CloudUiConfig"
        /**
         * Vertical offsets in dp for the auth-page layout in configAuthPage; BASE_OFFSET minus
         * BASE_INSET is the top gap added below the status bar.
         */
        private val BASE_OFFSET = 228
        private val BASE_INSET = 50
        private val SLOGAN_OFFSET = 39
        private val LOG_BTN_OFFSET = 45
        private val PRIVACY_EXTRA_OFFSET = 132
    }

    /**
     * Reads the platform's status_bar_height dimension in pixels. Any exception, including one
     * from a missing resource id, yields 0, which callers treat as unknown: AuthPageDelegate then
     * keeps its spacer height and configAuthPage falls back to 25 dp.
     */
    fun getStatusBarHeight(): Int {
        var result = 0
        try {
            val resourceId = activity().resources.getIdentifier("status_bar_height", "dimen", "android")
            result = activity().resources.getDimensionPixelSize(resourceId)
        } catch (ignored: Exception) {
        }

        return result
    }

    /**
     * Registered with AccountServiceImpl in configAuthPage and removed in release. Most outcomes
     * dismiss the loading dialog that handleUiClick shows for a checked login click.
     */
    private val loginListener = object : LoginListenerAdapter() {

        override fun onLoginSuccess() {
            dismissLoadingDialog()
            MainActivity.launchWithData(activity, 0, null)
            authHelper.quitLoginPage()
        }

        override fun onLoginFailed(errorInfo: ErrorInfo?) {
            super.onLoginFailed(errorInfo)
            dismissLoadingDialog()
            // A null error and the two-factor, abort and user-cancel codes return here before the
            // pending-login flag is cleared, so in those cases the flag stays as it was.
            if (shouldHideErrorTips(errorInfo)) {
                return
            }
            // Clears the pending-login flag for every failure that gets a visible message.
            ProtocolCenter.setLoginPending(false)
            val errorCode = errorInfo?.code
            // Code 901088 and the account-log-off code each end with a toast and a closed auth
            // page; every other code falls through to the error dialog.
            if (errorCode != null && errorCode == 901088) {
                ToastUtils.showToast(AppContext.getApp(), activity.getString(StringRes.one_key_login_failed_tip))
                authHelper.quitLoginPage()
            } else if (errorCode != null && errorCode == BizCode.AccountLogOff) {
                ToastUtils.showToast(AppContext.getApp(), ErrorCodeMapper.getMessageByCode(BizCode.AccountLogOff))
                authHelper.quitLoginPage()
            } else {
                // The error text is taken each time the dialog is built.
                errorDialog?.dismiss()
                // Built on mhostActivity; its bottom button closes the auth page through
                // QuitLoginPageListener.
                errorDialog = CommonDialog.CommonDialogBuilder(mhostActivity)
                        .setDialogType(DialogType.TITLE_CONTENT_BOTTOM_BTN)
                        .setTitle(AppContext.getString(StringRes.login_failed_title))
                        .setContent(ErrorCodeMapper.getMessage(errorInfo))
                        .setButtonListener(QuitLoginPageListener(authHelper))
                        .build()
                errorDialog?.show()
            }
        }

        override fun onSelectEnterprise(enterprise: String?) {
            super.onSelectEnterprise(enterprise)
            dismissLoadingDialog()
            LoginRep.instance.selectEnterprise(activity)
            authHelper.quitLoginPage()
        }

        override fun onTwoFactorAuth(loginInfoList: MutableList<VerifyMethod>?) {
            super.onTwoFactorAuth(loginInfoList)
            // When ProtocolCenter refuses, nothing happens here: the loading dialog stays up and
            // the auth page stays open.
            if (ProtocolCenter.canShowTwoFactor()) {
                dismissLoadingDialog()
                TwoFactorAuthActivity.launchIfNeeded(activity, loginInfoList, false)
                authHelper.quitLoginPage()
            }

        }

        override fun onWebActionRequired() {
            super.onWebActionRequired()
            if (ProtocolCenter.canShowWebAction()) {
                // The dialog's listener also dismisses the loading dialog, opens the action web
                // page and closes the auth page.
                if (bottomDialog == null) {
                    bottomDialog = CommonDialog.CommonDialogBuilder(mhostActivity)
                            .setDialogType(DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN)
                            .setTitle(activity.getString(StringRes.web_action_title))
                            .setContent(activity.getString(StringRes.web_action_content))
                            .setRightBtnText(activity.getString(StringRes.web_action_confirm))
                            .setButtonListener(OpenWebProtocolListener(this@CloudUiConfig, activity, authHelper))
                            .build()
                }
                dismissLoadingDialog()
                // The same instance is shown on each later web-action event until the auth page is
                // destroyed, so its texts come from the first build.
                bottomDialog?.show()
            }
        }
    }

    /**
     * Dispatches SDK UI-click codes by value. An empty payload gives a null jsb. Codes not listed,
     * including null, are ignored.
     */
    private fun handleUiClick(code: String?, context: Context?, jsonObj: String?) {
        val jsb = try {
            if (!TextUtils.isEmpty(jsonObj)) {
                JSONObject(jsonObj)
            } else {
                null
            }
        } catch (e: JSONException) {
            // A JSONException yields an empty object rather than null, so the later optBoolean and
            // optString calls return false and empty values instead of failing.
            JSONObject()
        }
        when (code) {
            "700000" -> {
                Logger2.info(TAG, "点击了授权页默认返回按钮")
            }
            "700001" -> {
                Logger2.info(TAG, "点击了授权页默认切换其他登录方式")
            }
            "700002" -> {
                // A checked click shows the loading dialog, which the login listener later
                // dismisses; an unchecked click is only logged.
                val isChecked = jsb!!.optBoolean("isChecked")
                if (isChecked == false) {
                    Logger2.info(TAG, "点击了一键登录按钮")
                } else {
                    Logger2.info(TAG, "点击了一键登录按钮 isCheck: true")

                    // Built once per auth page, preferring the resumed LoginAuthActivity as its
                    // context and falling back to activity(). The lifecycle listener sets it to
                    // null on destroy, so the next page builds a fresh one.
                    if (loadingDialog == null) {
                        mhostActivity?.let {
                            loadingDialog = DialogUtils.createLoadingDialog(it, "", false)
                        } ?: let {
                            loadingDialog = DialogUtils.createLoadingDialog(activity(), "", false)
                        }
                    }
                    loadingDialog?.let {
                        // A second checked click while the dialog is up leaves it as it is.
                        if (!it.isShowing) {
                            loadingDialog?.show()
                        }
                    }
                }
            }
            "700003" -> {
                // checkbox的状态变化
                val isChecked = jsb?.optBoolean("isChecked") == true
                Logger2.info(TAG, "checkbox状态变为${jsb?.optBoolean("isChecked")}")

                // Mirrors the checkbox into ProtocolCenter at once, then stores it through the
                // account service; PrivacyAgreeCallback notifies LauncherManager only when an
                // agreement is saved.
                ProtocolCenter.setPrivacyAgreed(isChecked)
                val callback: ResultCallback<Int, ErrorInfo> = PrivacyAgreeCallback(isChecked)
                AccountServiceImpl.getInstance().setAgreePrivacyPolicy(isChecked, callback)
            }
            "700004" -> {
                Logger2.info(TAG, "点击协议，name: ${jsb?.optString("name")}, url: ${jsb?.optString("url")}")
            }
            "700010" -> {
                Logger2.info(TAG, "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制")
            }

            "700011" -> {
                Logger2.info(TAG, "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制")
                // This code both closes the SDK page and finishes activity().
                spCloudAuthHelper.quitLoginPage()
                activity().finish()
            }
        }
    }

    /**
     * Tapping the custom logo view registered in configAuthPage leaves one-key login for the
     * mobile login screen.
     */
    private fun openLoginFromLogo(context: Context?) {
        spCloudAuthHelper.quitLoginPage()
        LoginActivity.startMobileLogin(activity(), null)
    }

    private fun onActivityResultEvent(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger2.error(TAG, "requestcode=${requestCode};resultcode=${resultCode};data=${data}")
        // Only request code 1002 with result code 1 closes the auth page; other results are just
        // logged.
        if (requestCode == 1002 && resultCode == 1) {
            this.spCloudAuthHelper.quitLoginPage()
        }

    }

    /**
     * dp转px
     */
    private fun Context.dpToPx(value: Float): Int {
        // Rounds to the nearest pixel: at density 3.0, 16 dp gives 16 × 3 + 0.5 = 48.5, truncated
        // to 48. If reading the display metrics throws, the dp value itself is returned.
        return try {
            (value * this.resources.displayMetrics.density + 0.5f).toInt()
        } catch (e: Exception) {
            value.toInt()
        }
    }

    private fun openMiniApp(url: String?) {
        // Nothing is opened when url is null or no workbench router service is found.
        val iWorkbench = RouterHelper.getService("/yworkbenchui/router") as IWorkBenchUIRouter?
        url?.let { s ->
            iWorkbench?.let {
                it.startMiniApp(activity(), "", s)
            }
        }
    }

    private fun openUserAgreementPage() {
        UserAgreementActivity.openWithFlags(activity(), null)
    }


    private fun openPolicyPage() {
        PolicyActivity.startPolicy(activity(), null)
    }

    /**
     * Returns true for a null error and for the two-factor, operation-abort and user-cancel codes,
     * so onLoginFailed shows no toast or dialog for them.
     */
    private fun shouldHideErrorTips(e: ErrorInfo?): Boolean {
        if (e == null) {
            return true
        }
        when (e.code) {
            BizCode.NeedTwoFactorAuth, BizCode.OperationAbort, BizCode.UserCanceled -> {
                Logger2.error(TAG, "hideErrorTips: ${e.code}")
                return true
            }
        }
        return false
    }

    /**
     * 创建logo布局
     */
    private fun createLogoLayout(): RelativeLayout {
        // Built on the application context, not an activity. The 16 dp logo sits centred in a
        // wrap-content box with 8 dp padding, shifted 86 dp to the right of the parent's centre.
        var layoutParams: RelativeLayout.LayoutParams

        //设置RelativeLayout布局
        val mRl = RelativeLayout(AppContext.getApp())


        //创建ImageView控件
        val logoImg = ImageView(AppContext.getApp())
        logoImg.setImageResource(DrawableRes.ic_number_logo)
        logoImg.scaleType = ImageView.ScaleType.CENTER
        //控制ImageView摆放位置
        layoutParams = RelativeLayout.LayoutParams(AppContext.getApp().dpToPx(16f), AppContext.getApp().dpToPx(16f))
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        logoImg.layoutParams = layoutParams

        //控制RelativeLayout摆放位置
        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        mRl.addView(logoImg)
        mRl.layoutParams = layoutParams
        AppContext.getApp().dpToPx(8f).let {
            mRl.setPadding(it, it, it, it)
        }
        mRl.translationX = AppContext.getApp().dpToPx(86f).toFloat()
        return mRl
    }

    /**
     * 构建协议文本
     */
    private fun buildProtocolText(protocolOne: String): SpannableString {
        // The carrier name picks the carrier agreement text and URL. For any other name both stay
        // empty, so the first link covers no characters.
        var protocolTwo = ""
        var url = ""
        when (spCloudAuthHelper.currentCarrierName) {
            "CMCC" -> {
                protocolTwo = activity().resources.getString(StringRes.launcher_cmcc_protocol)
                url = ConfigCenter.getInstance().cmccProtocolUrl ?: ""
            }
            "CUCC" -> {
                protocolTwo = activity().resources.getString(StringRes.launcher_cucc_protocol)
                url = ConfigCenter.getInstance().cuccProtocolUrl ?: ""
            }
            "CTCC" -> {
                protocolTwo = activity().resources.getString(StringRes.launcher_ctcc_protocol)
                url = ConfigCenter.getInstance().ctccProtocolUrl ?: ""
            }
        }
        val protocolThree = activity().getString(StringRes.guide_protocol)
        val blankSpace = activity().getString(StringRes.guide_and)
        val privacyPolicy = activity().getString(StringRes.guide_privacy_policy)


        // The text is laid out as prefix + carrier agreement + connector + user agreement + '、' +
        // privacy policy. With lengths 10, 6, 1, 4, 1 and 4, the links span 10–16, 17–21 and
        // 22–26; the +1 in the last range skips the '、' separator.
        val text: String = protocolOne.plus(protocolTwo).plus(blankSpace).plus(protocolThree).plus("、").plus(privacyPolicy)

        //更新文字颜色
        val spannableString = SpannableString(text)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                openMiniApp(url)
            }
        }, protocolOne.length, (protocolOne + protocolTwo).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Each clickable range is paired with a span that paints it in color_link and clears the
        // underline flag.
        spannableString.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = activity().resources.getColor(ColorRes.color_link)
                ds.isUnderlineText = false
            }

        }, protocolOne.length, (protocolOne + protocolTwo).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                openUserAgreementPage()
            }
        }, (protocolOne + protocolTwo + blankSpace).length, (protocolOne + protocolTwo + blankSpace + protocolThree).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = activity().resources.getColor(ColorRes.color_link)
                ds.isUnderlineText = false
            }

        }, (protocolOne + protocolTwo + blankSpace).length, (protocolOne + protocolTwo + blankSpace + protocolThree).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                openPolicyPage()
            }
        }, (protocolOne + protocolTwo + blankSpace + protocolThree).length + 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = activity().resources.getColor(ColorRes.color_link)
                ds.isUnderlineText = false
            }

        }, (protocolOne + protocolTwo + blankSpace + protocolThree).length + 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    /**
     * 显示协议对话框
     */
    private fun showProtocolDialog(actionPerform: () -> Unit) {
        // Only one agreement dialog exists at a time: the old one is dismissed and replaced.
        protocolDialog?.dismiss()
        //加载协议文本布局
        val view = LayoutInflater.from(mhostActivity)
        val layout: View = view.inflate(LayoutRes.dialog_protocol, null, true)

        val title = layout.findViewById<TextView>(IdRes.tv_dialog_title)!!
        title.text = layout.resources.getString(StringRes.protocol_dialog_title)

        val protocol = layout.findViewById<TextView>(IdRes.tv_protocol_content)!!
        // LinkMovementMethod is what lets taps reach the ClickableSpans built by
        // buildProtocolText.
        protocol.movementMethod = LinkMovementMethod.getInstance()
        // If no auth page is resumed, the prefix is empty and the text starts with the carrier
        // agreement.
        val protocolOne = mhostActivity?.getString(StringRes.protocol_dialog_prefix)
        protocol.text = buildProtocolText(protocolOne ?: "")


        val builder = CommonDialog.CommonDialogBuilder(mhostActivity).setDialogType(DialogType.CUSTOMER_VIEW_LEFT_RIGHT_BTN).setCustomView(layout).setRightBtnText(AppContext.getApp()?.getString(StringRes.protocol_dialog_agree)).setButtonListener(object : DialogButtonListener.Adapter() {
            // Agreeing informs LauncherManager, ticks the SDK checkbox, saves the choice with no
            // callback and then runs the deferred action.
            override fun onRightBtnClick(dialogTag: String) {
                //同意隐私协议
                LauncherManager.getInstance().onPrivacyAgreed()
                spCloudAuthHelper.setProtocolChecked(true)
                val callback: ResultCallback<Int, ErrorInfo>? = null
                AccountServiceImpl.getInstance().setAgreePrivacyPolicy(true, callback)
                actionPerform.invoke()
            }

            override fun onLeftBtnClick(dialogTag: String) {
                getProtocolDialog()?.dismiss()
            }
        })
        protocolDialog = builder.setCancelable(false).build()
        if (protocolDialog != null && protocolDialog?.isShowing() == false) {
            protocolDialog?.show()
        }
    }

    /**
     * 执行操作或者展示隐私协议
     */
    internal fun runOrShowProtocol(action: () -> Unit) {
        // Runs action at once when ProtocolCenter already records agreement. Otherwise the action
        // waits for the agreement dialog's right button and is dropped if the left button closes
        // the dialog.
        if (ProtocolCenter.isPrivacyAgreed()) {
            action.invoke()
        } else {
            showProtocolDialog(action)
        }
    }

    /**
     * Preference key and frequency value shared with NoticeCallback: a notice whose frequency
     * equals onceValue is skipped once its id is stored under guideOnceKey.
     */
    internal val guideOnceKey = "GuideActivityonceID"
    internal val onceValue = "ONCE"
    /**
     * Tracks only LoginAuthActivity. On resume, an earlier agreement is carried into the SDK
     * checkbox. On destroy, the host, the loading and web-action dialogs and the auth-page flag
     * are cleared.
     */
    private val lifecycleCallback = object : ActivityLifecycleAdapter() {
        override fun onActivityDestroyed(activity: Activity) {
            super.onActivityDestroyed(activity)
            if (activity is LoginAuthActivity) {
                dismissLoadingDialog()
                loadingDialog = null
                bottomDialog?.dismiss()
                bottomDialog = null
                mhostActivity = null
                ProtocolCenter.setAuthPageAgreed(false)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)

            if (activity is LoginAuthActivity) {
                // Any LoginAuthActivity that resumes becomes the dialog host, replacing the
                // previous one.
                mhostActivity = activity
                // Agreement given earlier, for example in the agreement dialog, is pushed into the
                // SDK checkbox each time the auth page resumes.
                if (ProtocolCenter.isPrivacyAgreed()) {
                    authHelper.setProtocolChecked(true)
                    ProtocolCenter.setAuthPageAgreed(true)
                }
            }
        }
    }


    /**
     * Registers the lifecycle, login and UI-click listeners and the custom views, then builds the
     * AuthUIConfig; release() removes the listeners and views again.
     */
    override fun configAuthPage() {
        super.configAuthPage()
        AppActivityManager.getInstance().registerLifecycleListener(lifecycleCallback)
        AccountServiceImpl.getInstance().addLoginListener(loginListener)
        spCloudAuthHelper.setUIClickListener { code, context, jsonObj ->
            handleUiClick(code, context, jsonObj)
        }
        // 移除已注册的自定义配置
        spCloudAuthHelper.removeAuthRegisterXmlConfig()

        // These removals, with the one above, clear custom views and layouts registered earlier
        // before the new set is added below.
        spCloudAuthHelper.removeAuthRegisterViewConfig()

        spCloudAuthHelper.removePrivacyAuthRegisterViewConfig()

        spCloudAuthHelper.removePrivacyRegisterXmlConfig()

        // 增加logo布局
        spCloudAuthHelper.addAuthRegistViewConfig("number_logo", AuthRegisterViewConfig.Builder()
                .setView(createLogoLayout())
                .setRootViewId(2)
                .setCustomInterface {
                    openLoginFromLogo(it)
                }
                .build())

        // AuthPageDelegate receives this config so it can reach runOrShowProtocol, the scope and
        // the status bar height when the layout is inflated.
        spCloudAuthHelper.addAuthRegisterXmlConfig(AuthRegisterXmlConfig.Builder()
                .setLayout(LayoutRes.layout_one_key_login, AuthPageDelegate(this))
                .build())

        // The privacy page gets its own layout, whose back icon only closes the privacy page and
        // leaves the auth page open.
        spCloudAuthHelper.addPrivacyRegisterXmlConfig(AuthRegisterXmlConfig.Builder().setLayout(LayoutRes.layout_one_key_privacy, object : AbstractPnsViewDelegate() {
            override fun onViewCreated(view: View) {
                val btnLeft = findViewById(IdRes.iv_back)
                btnLeft.setOnClickListener {
                    spCloudAuthHelper.quitPrivacyPage()
                }
            }
        })
                .build())

        // Activity results from the auth page are routed to onActivityResultEvent.
        spCloudAuthHelper.setActivityResultListener { requestCode, resultCode, data ->
            onActivityResultEvent(requestCode, resultCode, data)
        }


        // API 26 跟随下层页面方向，其余版本按传感器竖屏
        val orientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        val light = true

        // 顶部状态栏高度
        val statusBarHeight = this.getStatusBarHeight()
        // Worked example: a 24 dp status bar gives topInterval = 24 + (228 − 50) = 202 and
        // sloganInterval = 241. The login button then sits at 286 and the privacy text at 241 + 45
        // + 132 = 418. An unreadable height uses 25 dp instead.
        val statusBarHeightInDp = if (statusBarHeight > 0) {
            DensityUtils.px2dp(AppContext.getApp(), statusBarHeight.toFloat()).toInt()
        } else {
            25
        }
        //顶部间距
        val topInterval = statusBarHeightInDp + (BASE_OFFSET - BASE_INSET)// title 50的高度
        //slogan间距
        val sloganInterval = topInterval + SLOGAN_OFFSET

        // Several images, backgrounds and animations are passed as resource names rather than ids.
        // The checkbox starts unchecked here, and the resumed-activity listener ticks it when
        // agreement is already recorded.
        spCloudAuthHelper.setAuthUIConfig(AuthUIConfig.Builder()
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setHiddenLoading(true)
                .setPageBackgroundPath("pic_background_register_1")
                .setAppPrivacyOne(activity().getString(StringRes.guide_protocol), ConfigCenter.getInstance().userAgreementUrl)
                .setAppPrivacyTwo(activity().getString(StringRes.guide_privacy_policy), ConfigCenter.getInstance().privacyPolicyUrl)
                .setSwitchAccHidden(true) //隐藏"切换到其他方式"
                .setSloganText(activity().getString(StringRes.one_key_login_slogan))
                .setSloganTextColor(activity().resources.getColor(ColorRes.color_text_secondary))
                .setSloganTextSizeDp(12)
                .setNumberSizeDp(24)
                .setNumberColor(activity().resources.getColor(ColorRes.color_text_primary)) //号码字体颜色
                .setNumberTypeface(Typeface.defaultFromStyle(Typeface.BOLD)) //号码字体样式
                .setLogBtnToastHidden(true)
                .setLogBtnHeight(44)
                .setLogBtnTextColor(activity().resources.getColor(ColorRes.color_white))
                .setLogBtnTextSizeDp(16)
                .setNavHidden(true)//隐藏title
                .setLogoHidden(true)//不自带logo
                .setCheckBoxHeight(14)
                .setCheckBoxWidth(14)
                .setCheckBoxMarginTop(1)
                .setPrivacyTextSizeDp(12)
                .setAppPrivacyColor((activity().resources.getColor(ColorRes.color_text_secondary)), activity().resources.getColor(ColorRes.color_link))
                .setProtocolGravity(Gravity.LEFT)
                .setNavColor(Color.TRANSPARENT)
                .setLightColor(light)
                .setPrivacyOffsetY(sloganInterval + LOG_BTN_OFFSET + PRIVACY_EXTRA_OFFSET)
                .setNumFieldOffsetY(topInterval)
                .setSloganOffsetY(sloganInterval)
                .setLogBtnOffsetY(sloganInterval + LOG_BTN_OFFSET)
                .setBottomNavColor(activity().resources.getColor(ColorRes.color_white)) //设置底部导航栏颜色，不设置默认白色
                .setStatusBarColor(Color.TRANSPARENT)//状态栏颜色
                .setPrivacyState(false)//协议默认不选中
                .setAuthPageActIn("cloud_bs_alpha_open_enter", "cloud_bs_alpha_open_exit")
                .setAuthPageActOut("cloud_bs_alpha_open_enter", "cloud_bs_alpha_open_exit")
                .setUncheckedImgPath("ic_checkbox_square_off")
                .setCheckedImgPath("ic_checkbox_square_on")
                .setLogBtnBackgroundPath("cloud_guide_login")
                .setScreenOrientation(orientation)
                .setProtocolAction("com.lanvilio.oneKeyLogin.protocolWeb")  //协议页唤起方式
                .setPrivacyAlertIsNeedShow(true)//是否需要协议二次确认弹框开关
                .setPrivacyConectTexts(arrayOf("、", "、", "、"))
                .setLogBtnText(activity().resources.getString(StringRes.one_key_login_btn))
                .setPrivacyBefore(activity().resources.getString(StringRes.one_key_privacy_prefix))
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertAlignment(Gravity.CENTER)
                .setPrivacyAlertBackgroundColor(activity().resources.getColor(ColorRes.color_white))
                .setPrivacyAlertMaskAlpha(0.6f)
                .setPrivacyAlertBtnBackgroundImgDrawable(activity().resources.getDrawable(DrawableRes.bg_privacy_alert_btn))
                .setPrivacyAlertWidth(280)
                .setPrivacyAlertHeight(186)
                .setPrivacyAlertTitleOffsetY(24)
                .setPrivacyAlertCornerRadiusArray(intArrayOf(8, 8, 8, 8))
                .setPrivacyAlertTitleTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                .setPrivacyAlertTitleTextSize(16)
                .setPrivacyAlertTitleColor(activity().resources.getColor(ColorRes.color_text_primary))
                .setPrivacyAlertContentColor(activity().resources.getColor(ColorRes.color_link))
                .setPrivacyAlertContentBaseColor(activity().resources.getColor(ColorRes.color_text_content))
                .setPrivacyAlertContentHorizontalMargin(28)
                .setPrivacyAlertContentVerticalMargin(8)
                .setPrivacyAlertContentTextSize(14)
                .setPrivacyAlertContentTypeface(Typeface.DEFAULT)
                .setPrivacyAlertContentAlignment(Gravity.CENTER)
                .setPrivacyAlertBtnVerticalMargin(0)
                .setPrivacyAlertBtnTextColor(activity().resources.getColor(ColorRes.color_alert_btn_text))
                .setPrivacyAlertCloseBtnShow(false)
                .setPrivacyAlertBtnGrivaty(intArrayOf(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM))
                .setPrivacyAlertTitleContent(activity().resources.getString(StringRes.protocol_dialog_title))
                .setPrivacyAlertBtnContent(activity().resources.getString(StringRes.privacy_alert_btn))
                .setPrivacyAlertBefore(activity().resources.getString(StringRes.protocol_dialog_prefix))
                .setPrivacyAlertBtnWidth(139)
                .setPrivacyAlertBtnHeigth(52)
                .setPrivacyAlertBtnHorizontalMargin(5)
                .setPrivacyAlertBtnTextSize(16)
                .setTapPrivacyAlertMaskCloseAlert(false)
                .setPrivacyAlertEntryAnimation("cloud_bs_alpha_open_enter")
                .setPrivacyAlertExitAnimation("cloud_bs_alpha_open_exit")
                .create())
    }

    /**
     * Reverses configAuthPage. It clears the SDK listeners and custom views, closes the auth page
     * and all four dialogs, unregisters both listeners, and cancels job together with the
     * coroutines started through getScope.
     */
    override fun release() {
        super.release()
        spCloudAuthHelper.setUIClickListener(null)
        spCloudAuthHelper.removeAuthRegisterXmlConfig()
        spCloudAuthHelper.removeAuthRegisterViewConfig()
        spCloudAuthHelper.removePrivacyAuthRegisterViewConfig()
        spCloudAuthHelper.removePrivacyRegisterXmlConfig()
        spCloudAuthHelper.setAuthListener(null)
        spCloudAuthHelper.setActivityResultListener(null)
        spCloudAuthHelper?.quitLoginPage()
        //dismiss loading while destroy , if loadingDialog is showing .
        dismissLoadingDialog()
        protocolDialog?.dismiss()
        bottomDialog?.dismiss()
        errorDialog?.dismiss()
        AppActivityManager.getInstance().unregisterLifecycleListener(lifecycleCallback)
        AccountServiceImpl.getInstance().removeLoginListener(loginListener)
        job.cancel()
    }

    /**
     * Does nothing when the loading dialog was never built or is already hidden.
     */
    internal fun dismissLoadingDialog() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Read by the agreement dialog's left-button listener to dismiss the current instance.
     */
    fun getProtocolDialog(): CommonDialog? {
        return protocolDialog
    }

    /**
     * Used by AuthPageDelegate for the WeChat state query; it is tied to job, which release()
     * cancels.
     */
    fun getScope(): CoroutineScope {
        return scope
    }
}
