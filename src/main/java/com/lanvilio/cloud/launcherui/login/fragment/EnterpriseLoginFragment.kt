/*
 * Enterprise login screen where the user enters either an account name, which gets the enterprise
 * domain appended, or an email address, and the view model looks up how that enterprise signs in.
 * `initView` wires the listeners, shows loading and asks the view model for the domain.
 * `observerUI` receives that domain and passes it to `applyDomain`, which fills the domain label
 * and the saved account name. A login tap sends a lookup query. The auth result then opens either
 * the SSO register screen or the enterprise login activity. `domainMode` is shared by the click
 * handler and the auth observer, so both must read the same mode for one login attempt.
 */
package com.lanvilio.cloud.launcherui.login.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanvilio.base.utils.ErrorInfo
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.base.utils.ValidateUtils
import com.lanvilio.cloud.launcherui.R
import com.lanvilio.cloud.launcherui.login.activity.EnterpriseLoginActivity
import com.lanvilio.cloud.launcherui.login.activity.SsoRegisterActivity
import com.lanvilio.cloud.launcherui.viewmodel.EnterpriseLoginViewModel
import com.lanvilio.core.AppConfig
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl
import com.lanvilio.utils.ErrorCodeMapper
import com.lanvilio.ylkotlin.BaseVmFragment
import com.lanvilio.ylkotlin.ViewModelFactory
import com.lanvilio.ylservice.account.bean.SsoTypeEntity
import d9.Resource
import model.PrivacyInfo
import app.AppContext
import logging.Logger2
import compat.ColorCompat
import vk.AccountHistoryConfig

class EnterpriseLoginFragment : BaseVmFragment<EnterpriseLoginViewModel>(), View.OnClickListener {

    companion object {

        val TAG: String = "EnterpriseLoginFragment"

        fun newInstance(): EnterpriseLoginFragment {
            return EnterpriseLoginFragment()
        }
    }

    private var titleView: TextView? = null
    private var inputContainer: RelativeLayout? = null
    private var accountEdit: EditText? = null
    private var domainView: TextView? = null
    private var loginButton: TextView? = null
    private var switchView: TextView? = null
    private var clearIcon: ImageView? = null

    /**
     * Stays empty until `applyDomain` fills it. It is appended straight after the account text
     * with no separator added.
     */
    private var domain: String? = ""

    /**
     * True means account plus domain; false means email. It is read both when the query is sent
     * and again when the auth result arrives.
     */
    private var domainMode: Boolean = true

    /**
     * Mirrors the edit field's focus, because `afterTextChanged` gets no focus information but
     * must decide whether to show the clear icon.
     */
    private var focused: Boolean = false

    override fun getLayoutResID(): Int {
        return R.layout.fragment_enterprise_login
    }

    override fun initViewModel(savedInstanceState: Bundle?): EnterpriseLoginViewModel {
        return ViewModelFactory.getInstance(requireActivity().application)
            .createViewModel(EnterpriseLoginViewModel::class.java, this, savedInstanceState)
    }

    override fun initView(view: View?) {

        titleView = view?.findViewById(R.id.title_text)
        inputContainer = view?.findViewById(R.id.input_container)
        accountEdit = view?.findViewById(R.id.et_account)
        domainView = view?.findViewById(R.id.domain_text)
        clearIcon = view?.findViewById(R.id.iv_clear_icon)
        clearIcon?.setOnClickListener(this)
        loginButton = view?.findViewById(R.id.login_button)
        switchView = view?.findViewById(R.id.switch_domain_email)
        switchView?.setOnClickListener(this)
        switchView?.text = getString(R.string.page_account_login_by_email) + " >"
        loginButton?.setOnClickListener(this)
        accountEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The text is not trimmed here, so spaces alone enable the button, and the click
                // handler then sends a trimmed, possibly empty account.
                loginButton?.isEnabled = !TextUtils.isEmpty(s)
                clearIcon?.visibility = if (!TextUtils.isEmpty(s) && focused) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        })

        // A focus change does not fire `afterTextChanged`, so the clear icon's visibility is
        // worked out again here from the current text and the new focus state.
        accountEdit?.setOnFocusChangeListener { v, hasFocus ->
            focused = hasFocus
            if (hasFocus) {
                inputContainer?.background = context?.let {
                    ColorCompat.getDrawable(
                        it,
                        R.drawable.bg_input_edit_focused
                    )
                }
            } else {
                inputContainer?.background = context?.let {
                    ColorCompat.getDrawable(
                        it,
                        R.drawable.bg_input_account_normal
                    )
                }
            }
            clearIcon?.visibility = if (!TextUtils.isEmpty(accountEdit?.text) && focused) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // Loading stays up until the domain observer gets a Success or Error.
        showLoading()
        mViewModel.getDomain()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.login_button -> {
                if (domainMode) {
                    // For example, " alice " trimmed to "alice" with domain "example" sends
                    // "aliceexample". Whatever separator is needed must already be part of
                    // `domain`.
                    val account = accountEdit?.text.toString().trim()
                    mViewModel.queryThirdPartyAuthInfoV2(account + domain)
                } else {
                    val email = accountEdit?.text.toString().trim()
                    if (!ValidateUtils.isEmail(email)) {
                        ToastUtils.showToast(activity, R.string.email_format_error)
                        return
                    }
                    var mailSuffix = email.split("@")[1]
                    Logger2.e(TAG, "mailSuffix: $mailSuffix")
                    mViewModel.queryThirdPartyAuthInfoByMailSuffix(mailSuffix)
                }
            }

            R.id.switch_domain_email -> {
                // Clearing the text fires `afterTextChanged`, which disables login and hides the
                // clear icon before the mode flips.
                accountEdit?.setText("")
                if (domainMode) {
                    domainMode = false

                    titleView?.text = getString(R.string.page_account_enterprise_by_email)
                    switchView?.text = getString(R.string.page_account_login_by_domain) + " >"
                    accountEdit?.hint = getString(R.string.hint_please_input_login_email)
                    domainView?.visibility = View.GONE
                } else {
                    domainMode = true

                    titleView?.text = getString(R.string.page_account_enterprise_credit)
                    switchView?.text = getString(R.string.page_account_login_by_email) + " >"
                    accountEdit?.hint = getString(R.string.hint_please_input_login_account)
                    domainView?.visibility = View.VISIBLE
                }
            }

            R.id.iv_clear_icon -> {
                accountEdit?.setText("")
            }
        }
    }

    override fun observerUI(viewModel: EnterpriseLoginViewModel) {
        // The observers are tied to this fragment's lifecycle, so results delivered while it is
        // stopped wait until it is active again.
        viewModel.domainResult.observe(this, {
            when (it) {

                is Resource.Success -> {
                    dismissLoading()
                    // Success data that is not a String is ignored. Loading is dismissed, but
                    // `domain` stays empty.
                    if (it.data() is String) {
                        applyDomain(it.data() as String)
                    }
                }

                is Resource.Error -> {
                    dismissLoading()
                    // The code and message are turned into user text by `ErrorCodeMapper` and
                    // shown through the application context, so the toast does not depend on the
                    // fragment being attached.
                    val errorInfo = ErrorInfo(it.code(), it.message())
                    ToastUtils.showToastText(
                        AppContext.getContext(),
                        ErrorCodeMapper.getErrorMessage(errorInfo)
                    )
                }

                is Resource.Loading -> {
                    showLoading()
                }
            }
        })

        viewModel.authResult.observe(this, {

            when (it) {
                is Resource.Success -> {
                    dismissLoading()
                    if (it.data() is PrivacyInfo) {
                        val thirdPartyInfo = it.data() as PrivacyInfo
                        Logger2.e(TAG, "thirdPartyInfo: $thirdPartyInfo")
                        // In email mode this stays empty. That same empty value is what gets saved
                        // and passed to the SSO URL builder.
                        var wholeDomain = ""
                        if (domainMode) {
                            // This is rebuilt from the current edit text rather than the value
                            // that was sent, so it matches the query only if the text has not
                            // changed since the tap.
                            wholeDomain =
                                accountEdit?.text.toString().trim() + domain
                        }

                        // An OAUTH SSO type opens the SSO register screen. Every other type opens
                        // the login URL that comes back in the privacy info.
                        if (SsoTypeEntity.OAUTH == thirdPartyInfo.ssoInfo().type()) {
                            // 如果是SSO类型
                            AppConfig.getInstance().saveLoginAccount(wholeDomain) // 保存帐号
                            openSsoRegister(thirdPartyInfo, wholeDomain) // 打开sso界面
                        } else {
                            // 非SSO类型
                            Logger2.e(TAG, "wholeDomain: $wholeDomain")
                            AppConfig.getInstance().saveLoginAccount(wholeDomain) // 保存帐号
                            // 跳转到企业域名登录界面
                            EnterpriseLoginActivity.start(activity, thirdPartyInfo.loginInfo().url())
                        }
                    }
                }

                is Resource.Error -> {
                    dismissLoading()
                    val errorInfo = ErrorInfo(it.code(), it.message())
                    ToastUtils.showToastText(
                        AppContext.getContext(),
                        ErrorCodeMapper.getErrorMessage(errorInfo)
                    )
                }
                is Resource.Loading -> {
                    showLoading()
                }
            }
        })
    }

    /**
     * An empty response falls back to `AccountHistoryConfig.defaultDomain()`. `domain` is then
     * read back from the label, trimmed of characters at or below space, so the label and the
     * field always agree.
     */
    private fun applyDomain(afterDomain: String) {
        dismissLoading()
        Logger2.e(TAG, "afterDomain:$afterDomain")
        if (!TextUtils.isEmpty(afterDomain)) {
            domainView?.text = afterDomain
        } else {
            domainView?.text = AccountHistoryConfig.defaultDomain()
        }

        domain = domainView?.text.toString().trim { it <= ' ' }
        // 回显帐号名
        val accountName = AppConfig.getInstance().recordDomain
        // The account is prefilled only when the recorded account contains the domain. `replace`
        // removes every occurrence. For example, a recorded "aliceexample" with domain "example"
        // shows "alice".
        if (domain != null && !TextUtils.isEmpty(accountName)) {
            if (accountName.contains(domain!!)) {
                accountEdit?.setText(accountName.replace(domain!!, ""))
            }
        }
    }

    /**
     * `AccountServiceImpl` builds the SSO URL from the auth info and the full account, and
     * `SsoRegisterActivity` is started with it from the host activity.
     */
    private fun openSsoRegister(thirdPartyInfo: PrivacyInfo, wholeDomain: String) {
        val ssoUrl = AccountServiceImpl.getInstance().getPartyName(thirdPartyInfo, wholeDomain)
        Logger2.e(TAG, "url: $ssoUrl")
        SsoRegisterActivity.launchWithSsoUrl(activity, ssoUrl)
    }
}
