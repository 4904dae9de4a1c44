/*
 * Binds an email address as a second factor. The base fragment supplies the account and code
 * fields, and this subclass sets an email keyboard and rejects malformed addresses with a toast.
 * Valid addresses go to EmailBindViewModel with a type argument of 0. Both the send-code path and
 * the confirm path show loading before the call, then pass the callback's reason to the base
 * class's result handlers.
 */
package com.lanvilio.cloud.launcherui.login.bind

import android.os.Bundle
import android.text.InputType
import android.view.View
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.base.utils.ValidateUtils
import com.lanvilio.cloud.launcherui.login.bind.viewmodel.EmailBindViewModel
import com.lanvilio.ylkotlin.ViewModelFactory
import app.AppContext
import res.StringRes

class EmailBindFragment : BaseBindFragment<EmailBindViewModel>() {
    override fun initViewModel(bundle: Bundle?): EmailBindViewModel {
        return ViewModelFactory.getInst(requireActivity().application)
            .createViewModel(EmailBindViewModel::class.java, this, bundle)
    }

    override fun initView(view: View?) {
        super.initView(view)
        // Uses the email-address keyboard variation on a plain text field; if the account field is
        // null, nothing is set.
        getAccountField()?.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    override fun getBindTypeTitle(): Int {
        return StringRes.emailBindTitle
    }

    override fun getAccountHint(): Int {
        return StringRes.emailHint
    }

    override fun onSendCodeClick() {
        // Invalid input returns before showLoading, so no loading indicator is left running for a
        // request that never starts.
        if (!ValidateUtils.isEmail(this.getAccountText())) {
            ToastUtils.showToast(AppContext.getContext(), StringRes.emailFormatError)
            return
        }
        this.showLoading()
        getMViewModel().sendTwoFactorBindVerifyCode(this.getAccountText(), 0) { reason: Int? ->
            this.handleSendCodeResult(reason)
        }
    }

    override fun onConfirmClick() {
        if (!ValidateUtils.isEmail(this.getAccountText())) {
            ToastUtils.showToast(AppContext.getContext(), StringRes.emailFormatError)
            return
        }
        this.showLoading()
        getMViewModel().bindTwoFactor(
            this.getAccountText(),
            0,
            getVerifyCodeText()
        ) { reason: Int? ->
            this.handleBindResult(reason)
        }
    }

    override fun observerUI(viewModel: EmailBindViewModel) {
        // Nothing to observe for email binding
    }
}
