/*
 * Runs the second login factor: the static launchIfNeeded looks at the first entry of the factor
 * list and either opens a bind screen (no account on record) or calls openAuth, which parks the
 * whole list in ListenerRegistry under authTypeKey and starts this activity. On init,
 * refreshAuthTypeView reads that list back and sets the tip text and which inputs show. Resend
 * first passes through machine verification, whose OK result in onActivityResult starts the 60 s
 * countdown. Confirm sends the code, or the password for Credentail, through sendTwoFactorCode,
 * and the result goes to onSubmitSuccess or handleError. Back cancels the pending auth on the
 * account service and, when the static returnToGuide flag is set, returns to the guide screen.
 */
package com.lanvilio.cloud.launcherui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanvilio.aqua.common.BizCode;
import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.base.utils.ListenerRegistry;
import com.lanvilio.base.utils.NetworkUtils;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.cloud.launcherui.guide.GuideActivity;
import com.lanvilio.cloud.launcherui.login.bind.TwoFactorBindActivity;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.utils.ErrorCodeMapper;
import com.lanvilio.ylservice.account.bean.TwoFactorType;

import auth.TwoFactorInfo;

import app.AppContext;

import callback.ResultCallback;

import logging.Logger2;

import dialog.CommonDialog;
import dialog.DialogButtonListener;

import baseui.BaseActivity2;

import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import q5.WatermarkCapable;

import timer.CountdownTimer;

import java.util.List;

public class TwoFactorAuthActivity extends BaseActivity2 implements View.OnClickListener {

    /**
     * Countdown length in milliseconds (60 * 1000 = 60 s), handed to CountdownTimer.start; being
     * static, a change affects every later countdown in the process.
     */
    public static long countdownDuration = 60 * 1000;

    /**
     * 是否是从引导页打开
     */
    public static boolean returnToGuide = false;

    /**
     * The factor list travels through ListenerRegistry under this key rather than through intent
     * extras, so each openAuth call overwrites the list the previous one stored.
     */
    public static String authTypeKey = "key_auth_type";
    /**
     * 认证方式
     */
    public TwoFactorType authType;
    /**
     * 认证信息
     */
    public TwoFactorInfo twoFactorInfo;

    /**
     * 认证标题
     */
    public TextView titleView;
    /**
     * 清理按钮
     */
    public ImageView clearButton;
    /**
     * 输入验证码布局
     */
    public LinearLayout codeLayout;
    /**
     * 验证码提示标识
     */
    public TextView tipText;
    /**
     * 验证码输入框
     */
    public EditText codeInput;
    /**
     * 密码输入框
     */
    public EditText passwordInput;
    /**
     * 重载
     */
    public TextView resendButton;
    /**
     * 确认
     */
    public TextView confirmButton;
    /**
     * 隐藏密码
     */
    public ImageView visibilityToggle;

    /**
     * Built for each error that needs it (unless one still shows), with that error's message.
     */
    public CommonDialog retryDialog;

    /**
     * Passes isGuide false, so this also clears returnToGuide left set by an earlier guide-driven
     * launch.
     */
    public static void open(final Activity activity, final List<TwoFactorInfo> list) {
        launchIfNeeded(activity, list, false);
    }

    /**
     * The list is stored before startActivity so that refreshAuthTypeView finds it during
     * onInitialize; no null or empty check is made here.
     */
    public static void openAuth(Activity activity, List<TwoFactorInfo> twoFactorInfos) {
        Intent intent = new Intent(activity, TwoFactorAuthActivity.class);
        ListenerRegistry.getInstance().put(authTypeKey, twoFactorInfos);
        activity.startActivity(intent);
    }

    /**
     * Only element 0 picks the route, e.g. [Email with empty account, Message with account] opens
     * the email bind screen. A type matching none of the four branches does nothing.
     */
    public static void launchIfNeeded(final Activity activity, List<TwoFactorInfo> authTwoFactor, boolean isGuide) {
        // Set before the list is checked, so even a null or empty list updates the flag that
        // onBackPressed reads later.
        returnToGuide = isGuide;
        /*二次认证方式列表*/
        if (authTwoFactor == null || authTwoFactor.isEmpty()) {
            return;
        }
        /*获取认证模式*/
        final TwoFactorInfo authTwoFactorInfo = authTwoFactor.get(0);
        if (authTwoFactorInfo == null) {
            return;
        }
        if (TwoFactorType.Third.equals(authTwoFactorInfo.getType())) {
            openAuth(activity, authTwoFactor);
        } else if (TwoFactorType.Message.equals(authTwoFactorInfo.getType()) || TwoFactorType.Credentail.equals(authTwoFactorInfo.getType())) {
            // SMS and credential factors with no account get the default bind type, and the auth
            // screen is not opened.
            if (TextUtils.isEmpty(authTwoFactorInfo.getAccount())) {
                /*二次认证模式为空&手机号未绑定*/
                TwoFactorBindActivity.Companion.start(activity, TwoFactorBindActivity.Companion.getDefaultBindType());
            } else {
                openAuth(activity, authTwoFactor);
            }
        } else if (TwoFactorType.Email.equals(authTwoFactorInfo.getType())) {
            /*二次认证模式为空&邮箱未绑定*/
            if (TextUtils.isEmpty(authTwoFactorInfo.getAccount())) {
                TwoFactorBindActivity.Companion.start(activity, TwoFactorBindActivity.Companion.getEmailBindType());
            } else {
                openAuth(activity
                        , authTwoFactor);
            }
        }
    }

    /**
     * Views must be bound before initAuthType, because refreshAuthTypeView writes into tipText,
     * codeInput and the other fields.
     */
    @Override
    public void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);
        setContentView(LayoutRes.twofactor_auth_layout);
        bindViews(getContentView());
        initAuthType();
        initStyle();
    }


    /**
     * One clear button serves both inputs, and each text watcher shows it while its field is
     * non-empty. Confirm enablement comes from updateConfirmEnabled for the code field and from
     * the password watcher for the password field.
     */
    public void bindViews(View parentView) {
        titleView = parentView.findViewById(IdRes.two_factor_auth_title);
        codeLayout = parentView.findViewById(IdRes.two_factor_auth_code_layout);
        tipText = parentView.findViewById(IdRes.two_factor_tip_text);
        codeInput = parentView.findViewById(IdRes.two_factor_code_input);
        passwordInput = parentView.findViewById(IdRes.two_factor_password_input);
        resendButton = parentView.findViewById(IdRes.two_factor_resend);
        confirmButton = parentView.findViewById(IdRes.two_factor_confirm);
        clearButton = parentView.findViewById(IdRes.two_factor_clear);
        visibilityToggle = parentView.findViewById(IdRes.two_factor_show_password);

        clearButton.setOnClickListener(this);
        visibilityToggle.setOnClickListener(this);
        resendButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // The focus listeners also drive the clear button, so its state follows whichever event
        // came last.
        codeInput.setOnFocusChangeListener((v, hasFocus) -> onCodeFocusChange(v, hasFocus));
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmEnabled();
            }
        });

        passwordInput.setOnFocusChangeListener(this::onPasswordFocusChange);
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so a password of only spaces such as "   " leaves confirm disabled.
                String value = passwordInput.getText().toString().trim();

                confirmButton.setEnabled(false == TextUtils.isEmpty(value));
            }
        });
        visibilityToggle.setVisibility(View.VISIBLE);
        // Starts masked; this also sets the toggle icon and content description to the "show"
        // state.
        hidePassword();
    }

    public void initAuthType() {
        refreshAuthTypeView();
    }

    /**
     * If the registry holds no list, or its first entry is null, this returns early and authType
     * and twoFactorInfo stay null; onMachineVerify then only logs.
     */
    public final void refreshAuthTypeView() {
        List<TwoFactorInfo> authTwoFactor = (List<TwoFactorInfo>) ListenerRegistry.getInstance().get(authTypeKey);
        if (authTwoFactor == null || authTwoFactor.isEmpty()) {
            return;
        }
        twoFactorInfo = authTwoFactor.get(0);
        if (twoFactorInfo == null) {
            return;
        }
        authType = twoFactorInfo.getType();

        Logger2.info("TwoFactorAuthActivity", "refreshAuthTypeView: mAuthTwoFactor=" + twoFactorInfo);

        // Third uses free-text input while Message and Email use numeric input; all three hide
        // codeLayout. Credentail instead hides the code field, the resend button and the title,
        // and shows the password field.
        if (TwoFactorType.Third.equals(twoFactorInfo.getType())) {
            tipText.setText(StringRes.login_ctfc_second_index_tip);

            codeLayout.setVisibility(View.GONE);
            codeInput.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (TwoFactorType.Message.equals(twoFactorInfo.getType())) {
            tipText.setText(getString(StringRes.login_ctfc_second_phone_tip, twoFactorInfo.getAccount()));

            codeLayout.setVisibility(View.GONE);
            codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (TwoFactorType.Email.equals(twoFactorInfo.getType())) {
            tipText.setText(getString(StringRes.login_ctfc_second_email_tip, twoFactorInfo.getAccount()));

            codeLayout.setVisibility(View.GONE);
            codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (TwoFactorType.Credentail.equals(twoFactorInfo.getType())) {
            tipText.setText(getString(StringRes.login_ctfc_second_account_tip, twoFactorInfo.getAccount()));
            codeInput.setVisibility(View.GONE);
            resendButton.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
            passwordInput.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The clear button shows only when the field loses focus while holding text; on gaining focus
     * it hides until the text watcher shows it again on the next edit.
     */
    private void onCodeFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && codeInput.getText().length() > 0) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.GONE);
        }
    }

    private void onPasswordFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && passwordInput.getText().length() > 0) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.GONE);
        }
    }

    /**
     * The text is trimmed, so whitespace-only input keeps confirm disabled.
     */
    public final void updateConfirmEnabled() {
        String value = codeInput.getText().toString().trim();
        confirmButton.setEnabled(false == TextUtils.isEmpty(value));
    }

    public final void hidePassword() {
        visibilityToggle.setImageResource(DrawableRes.two_factor_show);
        visibilityToggle.setContentDescription(getString(StringRes.login_show_password));
        // setInputType with a password variation makes TextView switch to a monospace face, so the
        // next line resets it to keep the font unchanged.
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordInput.setTypeface(Typeface.DEFAULT);
    }

    /* show password*/
    public final void showPassword() {
        visibilityToggle.setImageResource(DrawableRes.two_factor_hide);
        visibilityToggle.setContentDescription(getString(StringRes.login_hide_password));
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }

    /**
     * Only an exact match with the visible-password type counts as shown; any other type,
     * including the initial one, leads to showPassword.
     */
    public final void togglePasswordVisibility() {
        if (passwordInput.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            hidePassword();
        } else {
            showPassword();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == IdRes.two_factor_resend) {
            onMachineVerify();
        } else if (v.getId() == IdRes.two_factor_confirm) {
            String code = codeInput.getText().toString().trim();
            // For Credentail the password field's text is sent in place of the code.
            if (authType != null && authType == TwoFactorType.Credentail) {
                code = passwordInput.getText().toString().trim();
            }
            submitAuth(authType, code);
        } else if (v.getId() == IdRes.two_factor_clear) {
            // Both visible fields are cleared because the single clear button has no record of
            // which field it was shown for.
            if (passwordInput.getVisibility() == View.VISIBLE) {
                passwordInput.setText("");
            }
            if (codeInput.getVisibility() == View.VISIBLE) {
                codeInput.setText("");
            }
        } else if (v.getId() == IdRes.two_factor_show_password) {
            togglePasswordVisibility();
        }
    }

    /**
     * 机器校验
     */
    public final void onMachineVerify() {
        // The network check comes first, so offline taps only toast and never start verification.
        if (!NetworkUtils.isNetworkAvailable(getActivityContext())) {
            ToastUtils.showToast(this, StringRes.common_invalid_network);
            return;
        }
        if (twoFactorInfo == null) {
            Logger2.warn("TwoFactorAuthActivity", "onClick: mAuthTwoFactor is null");
            return;
        }
        // The outcome comes back through onActivityResult rather than through a callback here.
        MachineVerifyActivity.Companion.start(twoFactorInfo.getType(), this);
    }

    /**
     * The token is not used; onActivityResult always passes "".
     */
    public void onMachineVerifySuccess(String token) {
        ToastUtils.showToast(this, StringRes.account_machine_verify_tips);
        startCountdown();
    }

    /**
     * Empty hook: success has no effect unless a subclass overrides this.
     */
    public void onSubmitSuccess() {
        /* 认证成功后的操作，由子类实现*/
    }

    /**
     * Resend stays disabled until onFinish. Both callbacks check isDestroyed because the timer can
     * fire after the activity has gone; onDestroy also cancels it.
     */
    public final void startCountdown() {
        resendButton.setEnabled(false);
        CountdownTimer.start(countdownDuration, 0, new CountdownTimer.Listener() {
            @Override
            public void onFinish() {
                if (TwoFactorAuthActivity.this.isDestroyed()) {
                    return;
                }
                resendButton.setEnabled(true);
                resendButton.setText(getString(StringRes.two_factor_resend));
            }

            @Override
            public void onTick(int h, int m, int s, int secondsUntilFinished) {
                if (TwoFactorAuthActivity.this.isDestroyed()) {
                    return;
                }
                // The seconds remaining are formatted into the countdown label on each tick.
                resendButton.setText(String.format(getString(StringRes.two_factor_second_resend_count), secondsUntilFinished));
            }
        });
    }

    /**
     * Overridable; by default it hands every failure to handleError.
     */
    public void onSubmitFailure(ErrorInfo errorInfo) {
        handleError(errorInfo);
    }

    /**
     * showLoading is matched by dismissLoading in both callbacks, but not when the activity has
     * already been destroyed. No code validation happens here, so the confirm button's enabled
     * state is the only gate.
     */
    public final void submitAuth(final TwoFactorType type, final String code) {
        showLoading();
        AccountServiceImpl.getInstance().sendTwoFactorCode(type, code, new ResultCallback<Integer, ErrorInfo>(getCallbackOwner()) {
            @Override
            public void onSuccess(Integer data) {
                if (TwoFactorAuthActivity.this.isDestroyed()) {
                    return;
                }
                TwoFactorAuthActivity.this.dismissLoading();
                TwoFactorAuthActivity.this.onSubmitSuccess();
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                if (TwoFactorAuthActivity.this.isDestroyed()) {
                    return;
                }
                TwoFactorAuthActivity.this.dismissLoading();
                TwoFactorAuthActivity.this.onSubmitFailure(errorInfo);
            }
        });
    }

    /**
     * A null error is ignored. AuthMethodChanged opens the blocking dialog, a wrong account or
     * password shows a fixed string, and every other code shows its mapped message.
     */
    public final void handleError(ErrorInfo errorInfo) {
        if (errorInfo == null) {
            return;
        }
        switch (errorInfo.getCode()) {
            case BizCode.AuthMethodChanged: {
                showRetryDialog(errorInfo);
                break;
            }
            case BizCode.AccountOrPasswordIncorrect: {
                ToastUtils.showText(this, getString(StringRes.two_factor_second_invalid_arg));
                break;
            }
            default: {
                ToastUtils.showText(this, ErrorCodeMapper.getMessage(errorInfo));
            }
        }
    }

    public final void showRetryDialog(ErrorInfo errorInfo) {
        // If a dialog is already showing it is reused, so it keeps the earlier error's message
        // rather than this one.
        if (retryDialog == null || !retryDialog.isShowing()) {
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this)
                    .setType(DialogType.TITLE_CONTENT_BOTTOM_BTN)
                    .setContent(ErrorCodeMapper.getMessage(errorInfo))
                    .setCancelable(false)
                    .setListener(new DialogButtonListener.Adapter(){
                        @Override
                        public void onBottomBtnClick(String id) {
                            // The dialog is not cancelable and this is its only button, so leaving
                            // it also runs onBackPressed, which cancels the auth.
                            TwoFactorAuthActivity.this.onBackPressed();
                        }
                    });
            retryDialog = builder.build();
        }
        retryDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 5009 with RESULT_OK counts as a passed machine check; a cancel or any
        // other code is ignored.
        if (requestCode == 5009) {
            if (resultCode == Activity.RESULT_OK) {
                onMachineVerifySuccess("");
            }
        }
    }

    /**
     * Makes the title bar and status bar transparent and gives the title layout its own shaped
     * background.
     */
    public final void initStyle() {
        getTitleBar().setBackgroundColor(Color.TRANSPARENT);
        setStatusBarColor(Color.TRANSPARENT);
        ((LinearLayout) findViewById(IdRes.two_factor_auth_title_layout)).setBackground(
                ContextCompat.getDrawable(this, DrawableRes.two_factor_shape));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the static countdown so that no ticks arrive after destruction.
        CountdownTimer.cancel();
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first; the guide jump and the cancel call then run on every
        // back press, and the cancel runs whether or not the flag is set.
        super.onBackPressed();
        if (returnToGuide) {
            goToGuide();
        }
        AccountServiceImpl.getInstance().cancelTwoFactorAuth();
    }

    public final void goToGuide() {
        // The toast uses the application context because this activity is already finishing.
        ToastUtils.showText(AppContext.get(), getString(StringRes.guide_login));
        dismissLoading();
        WatermarkCapable.reset();
        Bundle bundle = new Bundle();
        GuideActivity.launchFromActivity(this, bundle);
    }
}
