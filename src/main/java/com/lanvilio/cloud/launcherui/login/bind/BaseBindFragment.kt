package com.lanvilio.cloud.launcherui.login.bind

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanvilio.aqua.common.BizCode
import com.lanvilio.base.dialog.DialogType
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.base.view.ClearEditText
import com.lanvilio.utils.ErrorCodeMapper
import com.lanvilio.ylkotlin.BaseVmFragment
import app.AppContext
import dialog.CommonDialog
import dialog.DialogButtonListener
import res.IdRes
import res.LayoutRes
import res.StringRes
import timer.CountdownTimer

abstract class BaseBindFragment<VM : BaseBindViewModel> : BaseVmFragment<VM>(), View.OnClickListener {
    /** 60 s cooldown between sending consecutive verify codes. */
    private val countdownMillis = 60 * 1000L
    private var isCountingDown = false
    protected val bindTypeView by lazy { findViewById<TextView>(IdRes.bind_type) }
    protected val accountContainer by lazy { findViewById<RelativeLayout>(IdRes.account_container) }
    /**
     * Accessed after the view exists; before that the lazy value may be resolved as null and kept.
     */
    private val accountInput by lazy { findViewById<ClearEditText>(IdRes.editAccount) }
    private val verifyCodeInput by lazy { findViewById<EditText>(IdRes.editCode) }
    private val verifyCodeButton by lazy { findViewById<TextView>(IdRes.sendCode) }
    private val confirmButton by lazy { findViewById<TextView>(IdRes.confirm) }

    /** The [ClearEditText] the user types the account into. */
    fun getAccountField(): ClearEditText? = accountInput

    /** Returns the trimmed account text, never null.  */
    fun getAccountText(): String = accountInput?.text.toString().trim()

    /** Returns the trimmed verify-code text, never null.  */
    fun getVerifyCodeText(): String = verifyCodeInput?.text.toString().trim()

    private var dialog: CommonDialog? = null

    /** Resource id of the title shown above the input. */
    protected abstract fun getBindTypeTitle(): Int

    /** Resource id of the hint shown inside the account input. */
    protected abstract fun getAccountHint(): Int

    override fun getLayoutResID(): Int = LayoutRes.fragment_two_factor_bind

    /**
     * Sets the click listeners, the title, the hint and the text watchers
     * of the inputs.
     */
    override fun initView(view: View?) {
        verifyCodeButton?.setOnClickListener(this)
        confirmButton?.setOnClickListener(this)
        bindTypeView?.setText(getBindTypeTitle())
        accountInput?.setHint(getAccountHint())

        // Account input: drives both the verify-code button and confirm button.
        accountInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Order matters only in that both buttons are re-evaluated on each edit.
            override fun afterTextChanged(s: Editable?) {
                updateConfirmButton()
                updateVerifyCodeButton()
            }
        })

        // Verify-code input: drives the confirm button only.
        verifyCodeInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateConfirmButton()
            }
        })
    }

    /**
     * Handles clicks on the verify-code button and confirm button.
     */
    public override fun onClick(v: View?) {
        // A null view is ignored.
        val id = v?.id ?: return
        when (id) {
            IdRes.sendCode -> {
                onSendCodeClick()
            }
            IdRes.confirm -> {
                onConfirmClick()
            }
            else -> {}
        }
    }

    /**
     * Updates the verify-code button enabled state based on account input.
     * The button is enabled only when the account is not empty and no countdown runs; the countdown
     * is started separately by [startCountdown].
     */
    private fun updateVerifyCodeButton() {
        val account = getAccountText()
        // Because the text is trimmed, whitespace-only input leaves the button disabled.
        verifyCodeButton?.isEnabled = !isCountingDown && !account.isNullOrEmpty()
    }

    /** Subclasses trigger the send-verify-code API call here. */
    open fun onSendCodeClick() {}

    /**
     * Enables the confirm button only when both the account and the verify
     * code are filled in.
     */
    private fun updateConfirmButton() {
        val account = getAccountText()
        val code = getVerifyCodeText()
        // Both fields are trimmed, so spaces alone do not enable confirm.
        confirmButton?.isEnabled = !account.isNullOrEmpty() && !code.isNullOrEmpty()
    }

    /** Subclasses handle the confirm click here. */
    open fun onConfirmClick() {}

    /**
     * Shows a single-button dialog with [errorMsg]; its button may leave the
     * screen via [exitOnAuthError].
     */
    fun showErrorDialog(errorCode: Int, errorMsg: String?) {
        // Built for each call (unless one still shows), with its own message and code.
        if (dialog?.isShowing != true) {
            dialog = CommonDialog.CommonDialogBuilder(context).setDialogType(DialogType.TITLE_CONTENT_BOTTOM_BTN).setMessage(errorMsg).setCancelable(false).setBottomButtonListener(object : DialogButtonListener.Adapter() {
                    override fun onBottomBtnClick(text: String?) {
                        exitOnAuthError(errorCode)
                    }
                }).build()
        }
        dialog?.show()
    }

    /**
     * Handles the send-verify-code result: dismisses the loading indicator,
     * then starts the countdown for 900200 or toasts the mapped error message.
     *
     * @param result business interface return value
     */
    fun handleSendCodeResult(result: Int?) {
        dismissLoading()
        // 900200 starts the cooldown; anything else, including null, toasts a message, null giving
        // a null message.
        if (result != null && result == BizCode.Success) {
            startCountdown()
        } else {
            val errorMsg: String? = if (result != null) ErrorCodeMapper.getErrorMessage(result) else null
            ToastUtils.show(AppContext.getInstance(), errorMsg)
        }
    }

    /**
     * Handles the bind result: dismisses the loading indicator and shows the
     * matching error dialog for [retCode].
     *
     * @param retCode the error code returned by the business interface
     */
    fun handleBindResult(retCode: Int?) {
        dismissLoading()
        // A null code only dismisses the loading indicator and shows nothing.
        when (retCode) {
            900200 -> showErrorDialog(900200, getString(StringRes.new_account_exceed_limit))
            else -> if (retCode != null) {
                showErrorDialog(retCode, ErrorCodeMapper.getErrorMessage(retCode))
            }
        }
    }

    /**
     * Leaves this screen for error codes 900200 and 901057; other codes are
     * ignored.
     */
    private fun exitOnAuthError(errorCode: Int) {
        when (errorCode) {
            // onBackPressed goes through the activity, so the fragment must still be attached for
            // this to act.
            900200, BizCode.AuthMethodChanged -> activity?.onBackPressed()
            else -> {}
        }
    }

    /** Kicks off a 60-second countdown on the verify-code button. */
    open fun startCountdown() {
        // Disabled first so repeat taps cannot send again during the 60 000 ms cooldown.
        verifyCodeButton?.isEnabled = false
        isCountingDown = true
        // Counts down to 0 with no interval argument beyond 0L.
        CountdownTimer.startDownTimer(countdownMillis, 0L, object : CountdownTimer.DownTimerListener() {
            override fun onFinish() {
                isCountingDown = false
                // The timer can fire after the fragment is detached; getString would then throw,
                // so updates are skipped.
                if (!isAdded()) {
                    return
                }
                // Re-enabled whatever the account text is at that moment.
                verifyCodeButton?.isEnabled = true
                verifyCodeButton?.setText(getString(StringRes.lanvilio_st_get_code))
            }

            override fun onTick(d: Int, h: Int, m: Int, s: Int) {
                if (!isAdded()) {
                    return
                }
                // Shows only the seconds field of the remaining time.
                verifyCodeButton?.setText(getString(StringRes.lanvilio_st_send_again, s))
            }
        })
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // Stops the shared timer so it no longer ticks once the view is gone.
        CountdownTimer.cancel()
        isCountingDown = false
    }
}
