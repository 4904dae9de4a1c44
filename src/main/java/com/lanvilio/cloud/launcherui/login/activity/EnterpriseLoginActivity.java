/*
 * Runs a password login screen for the third-party enterprise domain passed in the start intent.
 * On create it wires the views and listeners, then asks the account service for third-party login
 * history, keeps only records whose domain matches, and puts the first one into the account field,
 * with a masked password when that record stores one. The autoFilled flag marks that mask. While
 * it is set, login submits the stored account record instead of the typed text, and editing the
 * account, or the password while the toggle is hidden, clears the mask. Both login paths report
 * failures in one error dialog and open MainActivity on success.
 */
package com.lanvilio.cloud.launcherui.login.activity;

import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.base.utils.BrowserUtils;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.base.utils.NetworkUtils;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.cloud.launcherui.login.view.LoginDropEditText;
import com.lanvilio.videophone.MainActivity;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.utils.ErrorCodeMapper;
import com.lanvilio.ylservice.account.bean.LoginType;

import accountbean.AccountInfoParam;
import history.AccountRecord;

import model.PrivacyInfo;

import app.AppContext;

import i9.HistoryAdapter;

import callback.ResultCallback;

import j9.AccountItem;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

import dialog.CommonDialog;
import dialog.DialogButtonListener;

import baseui.BaseActivity2;

import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import q5.WatermarkCapable;

import th.EventUploader;

import vk.AccountHistoryConfig;

/**
 * Describe: 企业登录界面
 */
public class EnterpriseLoginActivity extends BaseActivity2 {

    public RelativeLayout inputContainer;
    public LoginDropEditText accountInput;
    public EditText passwordInput;
    public TextView loginButton;
    public ImageView pwdToggleIcon;
    public ImageView clearIcon;
    public TextView usernameView;

    /**
     * Kept so a dialog that is still showing is reused rather than stacked; see showErrorDialog.
     */
    public CommonDialog msgDialog;
    public HistoryAdapter historyAdapter;

    /**************************** 选中的账号 ****************************/
    public AccountItem selectedAccount;

    /**
     * True only while the password field holds the mask for a stored password rather than typed
     * text. attemptLogin reads it to choose between the two login paths.
     */
    public boolean autoFilled = false;

    /**
     * The third-party domain from the start intent. When it is null, no history record is kept.
     */
    public String domain = null;

    /**
     * NEW_TASK lets a non-activity context start the screen, and the domain travels as extra_arg1.
     */
    public static void start(Context context, String domain) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("extra_arg1", domain);
        intent.setClass(context, EnterpriseLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(LayoutRes.activity_login_button_enterprise);
        domain = getIntent().getStringExtra("extra_arg1");
        if (domain != null) {
            Logger2.debug("EnterpriseLoginActivity", "domain: " + domain);
        }

        usernameView = findViewById(IdRes.tv_login_pwd_username);
        inputContainer = findViewById(IdRes.rl_account);
        accountInput = findViewById(IdRes.et_account);
        passwordInput = findViewById(IdRes.et_password);
        loginButton = findViewById(IdRes.tv_login_button);
        pwdToggleIcon = findViewById(IdRes.iv_password_change);
        clearIcon = findViewById(IdRes.iv_clear_password);
        loginButton.setOnClickListener(clickListener);
        pwdToggleIcon.setOnClickListener(clickListener);
        clearIcon.setOnClickListener(clickListener);
        historyAdapter = new HistoryAdapter(getActivityContext(), clickListener);
        accountInput.setAdapter(historyAdapter);
        accountInput.setDropImageVisibility(false);

        // Listeners are attached before showAccountName starts the history load, so the field
        // fills it causes already pass through the watchers and update the login button.
        setupListeners();
        // Applies the configured toggle visibility. updatePasswordView(false) shows the toggle
        // again only when the config allows it.
        showPasswordToggleIfNeeded();
        showAccountName();
        setupTransparentBar();
    }

    /**
     * 根据配置隐藏密码切换图标
     */
    public final void showPasswordToggleIfNeeded() {
        if (!AccountHistoryConfig.Companion.isPwdToggleEnabled()) {
            pwdToggleIcon.setVisibility(View.GONE);
        }
    }

    public final void showAccountName() {
        // The label shows the session's current user. With no user, the label keeps its layout
        // text.
        PrivacyInfo userInfo = AccountServiceImpl.getInstance().getAccountSession().getCurrentUser();
        if (userInfo != null) {
            usernameView.setText(userInfo.getUserProfile().getDisplayName());
        }
        loadThirdPartyAccounts();
    }

    public final void setupListeners() {
        accountInput.setTextChangeListener(new LoginDropEditText.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshLoginButton(EnterpriseLoginActivity.this);
                // Any edit to the account while the mask is shown drops it:
                // updatePasswordView(false) clears the flag and empties the password field.
                if (checkAutoFilled(EnterpriseLoginActivity.this)) {
                    setAutoFilledState(EnterpriseLoginActivity.this, false);
                }
            }
        });

        passwordInput.setOnFocusChangeListener((view, hasFocus) -> {
            updateFocusState(view, hasFocus);
        });

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshLoginButton(EnterpriseLoginActivity.this);
                // When the toggle is disabled by config it is also hidden, so in that case this
                // check depends only on autoFilled.
                if (checkAutoFilled(EnterpriseLoginActivity.this) && getPwdToggleIcon(EnterpriseLoginActivity.this).getVisibility() == View.GONE) {
                    setAutoFilledState(EnterpriseLoginActivity.this, false);
                }
                // The clear icon follows whether the password is empty. A later focus loss can
                // hide it again.
                if (s.length() == 0) {
                    getClearIcon(EnterpriseLoginActivity.this).setVisibility(View.GONE);
                } else {
                    getClearIcon(EnterpriseLoginActivity.this).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public final void loadThirdPartyAccounts() {
        // Fills the fields from whatever the adapter holds before the asynchronous query returns.
        // onSuccess repeats this once the filtered list is set.
        refreshSelectedAccount();
        // 加载第三方登录历史账号
        AccountServiceImpl.getInstance().queryLoginHistory(LoginType.ThirdParty, new ResultCallback<List<AccountRecord>, ErrorInfo>(getCallbackContext()) {
            @Override
            public void onSuccess(List<AccountRecord> accountRecords) {
                List<AccountItem> list = new ArrayList<>();
                for (AccountRecord record : accountRecords) {
                    AccountItem item = new AccountItem(0, record);
                    // Without a domain, every record is skipped, so the history stays empty.
                    if (getDomain(EnterpriseLoginActivity.this) == null) {
                        continue;
                    }

                    String domain = item.getAccount().getServerInfo().getThirdPartyDomain();
                    // Only records whose third-party domain equals the start domain are offered.
                    // For example, with start domain x, records for y and records with no domain
                    // are dropped.
                    if (domain != null && domain.equals(getDomain(EnterpriseLoginActivity.this))) {
                        list.add(item);
                    }
                }

                // An empty result hides the drop arrow. A non-empty result leaves the arrow's
                // visibility unchanged.
                if (list.size() <= 0) {
                    getAccountInput(EnterpriseLoginActivity.this).setDropImageVisibility(false);
                }
                getHistoryAdapter(EnterpriseLoginActivity.this).setData(list);
                getAccountInput(EnterpriseLoginActivity.this).updatePopupSize();
                // Once the adapter holds the filtered list, its first entry becomes the selected
                // account and fills both fields.
                refreshSelected(EnterpriseLoginActivity.this);
            }
        });
    }

    /**
     * 刷新选中的账号，显示到密码框和输入框
     */
    public final void refreshSelectedAccount() {
        int count = historyAdapter.getCount();
        if (count > 0) {
            // Item 0 becomes the selection, and whether its stored password is empty decides if
            // the mask is shown.
            selectedAccount = historyAdapter.getItem(0);
            // The account text is written before updatePasswordView, so any clearing its change
            // listener triggers happens before the mask is set, not after it.
            accountInput.setText(selectedAccount.getAccount().getName());
            updatePasswordView(!TextUtils.isEmpty(selectedAccount.getAccount().getPassword()));
        } else {
            accountInput.setText("");
            updatePasswordView(false);
        }
    }

    public final void attemptLogin() {
        // Spaces are removed from the account before the empty check, so "  " counts as empty. The
        // password is used as typed.
        String account = accountInput.getText().toString().replaceAll(" ", "");
        String password = passwordInput.getText().toString();

        if (TextUtils.isEmpty(account)) {
            // Each failed check shows the error dialog, moves focus to that field and returns
            // before the loading indicator appears.
            showErrorDialog(AppContext.getString(StringRes.tk_account_input_tip));
            accountInput.requestFocus();
            accountInput.requestFocusFromTouch();
            return;
        }

        if (TextUtils.isEmpty(password)) {
            showErrorDialog(AppContext.getString(StringRes.tk_pwd_input_tip));
            passwordInput.requestFocus();
            passwordInput.requestFocusFromTouch();
            return;
        }

        showLoading();
        // While the mask is shown, the password field holds only asterisks, so the stored account
        // record is submitted instead of the typed values.
        if (isAutoFilled() && selectedAccount != null && selectedAccount.getAccount() != null) {
            if (selectedAccount.getAccount() instanceof AccountInfoParam) {
                loginWithAccount((AccountInfoParam) selectedAccount.getAccount());
            }
            return;
        }

        loginWithPassword(account, password);

    }

    public final void updateLoginButtonState() {
        // The button is enabled only when both fields are non-empty. Here spaces count as text,
        // unlike in attemptLogin.
        if (TextUtils.isEmpty(accountInput.getText().toString())) {
            loginButton.setEnabled(false);
            return;
        }

        boolean passwordEmpty = TextUtils.isEmpty(passwordInput.getText().toString());
        loginButton.setEnabled(!passwordEmpty);
    }

    public final void togglePassword() {
        // This compares against the exact type set by showPassword, so the equality only holds
        // after showPassword.
        if (passwordInput.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            hidePassword();
        } else {
            showPassword();
        }
    }

    public final void hidePassword() {
        pwdToggleIcon.setImageResource(DrawableRes.login_password_visible);
        pwdToggleIcon.setContentDescription(getString(StringRes.login_show_password));
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Switching to the password variation can change the typeface, so the default typeface is
        // set back.
        passwordInput.setTypeface(Typeface.DEFAULT);
    }

    public final void showPassword() {
        pwdToggleIcon.setImageResource(DrawableRes.login_password_invisible);
        pwdToggleIcon.setContentDescription(getString(StringRes.login_hide_password));
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }

    public final void setupTransparentBar() {
        getTitleBar().setBackgroundColor(Color.TRANSPARENT);
        setStatusBarColor(Color.TRANSPARENT);
        LinearLayout root = findViewById(IdRes.ll_activity_root);
        root.setBackground(ContextCompat.getDrawable(this, DrawableRes.shape_gradient_blue));
    }

    /**
     * 显示错误提示对话框
     *
     * @param tips 错误提示描述
     */
    public void showErrorDialog(String tips) {
        // The dialog is built for each call (unless one still shows), with its own message. It
        // cannot be cancelled, so it closes only from its bottom button.
        if (msgDialog == null || !msgDialog.isShowing()) {
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
            msgDialog = builder.setType(DialogType.TITLE_CONTENT_BOTTOM_BTN)
                    .setTitle(AppContext.getString(StringRes.tk_dlg_title_failed))
                    .setMessage(tips)
                    .setListener(new DialogButtonListener.Callback() {
                        @Override
                        public void onBottomBtnClick(String btnText) {
                            getMsgDialog(EnterpriseLoginActivity.this).dismiss();
                        }
                    })
                    .setCancelable(false)
                    .create();
        }
        if (!msgDialog.isShowing()) {
            msgDialog.show(); // 显示失败对话框
        }
    }

    /**
     * 更新密码展示view
     *
     * @param isAutoFill 是否是自动回显的密码
     */
    public final void updatePasswordView(boolean isAutoFill) {
        Logger2.debug("EnterpriseLoginActivity", "updatePwdIconView: isAutoFill=" + isAutoFill);
        // The flag is cleared before the text changes and set only after the mask is written, so
        // the password watcher fired by setText never drops the new auto-fill. With false, the
        // re-entrant call finds the flag already cleared and does not loop.
        autoFilled = false;
        if (isAutoFill) {
            hidePassword();
            // The mask has a fixed length, so it does not show how long the stored password is.
            passwordInput.setText("**********");
            autoFilled = true;
            // Hiding the toggle stops the mask from being revealed, and the password watcher
            // relies on this hidden state to drop the auto-fill on any edit.
            pwdToggleIcon.setVisibility(View.GONE);
        } else {
            passwordInput.setText("");
            if (AccountHistoryConfig.Companion.isPwdToggleEnabled()) {
                pwdToggleIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The clear icon shows only while the password field is focused and non-empty. The container
     * background switches between the focused and unfocused drawables.
     */
    private void updateFocusState(View view, boolean focus) {
        if (focus && !TextUtils.isEmpty(passwordInput.getText())) {
            clearIcon.setVisibility(View.VISIBLE);
        } else {
            clearIcon.setVisibility(View.GONE);
        }
        if (focus) {
            inputContainer.setBackground(ContextCompat.getDrawable(AppContext.getContext(), DrawableRes.bg_corner_4dp_blue));
        } else {
            inputContainer.setBackground(ContextCompat.getDrawable(AppContext.getContext(), DrawableRes.bg_corner_4dp_gray));
        }
    }

    /**
     * 按钮事件监听器
     */
    public ButtonClickListener clickListener = new ButtonClickListener();

    /**
     * 登录、密码显示切换和清除密码按钮点击事件
     */
    public class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            // Fast repeat taps are dropped before any button is handled.
            if (BrowserUtils.isFastClick()) {
                return;
            }
            if (v.getId() == IdRes.tv_login_button) {
                // Only the login button checks connectivity; the toggle and clear buttons still
                // work offline.
                if (!NetworkUtils.isNetworkAvailable(getActivityContext())) {
                    ToastUtils.show(getActivityContext(), StringRes.tk_net_error_tip);
                    return;
                }
                EventUploader.uploadEvent(getActivityContext(), "SignIn_Password_SignIn");
                performLogin(EnterpriseLoginActivity.this);
            } else if (v.getId() == IdRes.iv_password_change) {
                handleTogglePassword(EnterpriseLoginActivity.this);
            } else if (v.getId() == IdRes.iv_clear_password) {
                // Clearing the text fires the password watcher, which hides the clear icon and,
                // while the toggle is hidden, drops any auto-fill.
                getPasswordInput(EnterpriseLoginActivity.this).setText("");
            }
        }
    }

    /**
     * These static forwarders let the listeners and callbacks reach the activity's members through
     * an explicit instance.
     */
    public static void refreshLoginButton(EnterpriseLoginActivity enterpriseLoginActivity) {
        enterpriseLoginActivity.updateLoginButtonState();
    }

    public static void performLogin(EnterpriseLoginActivity enterpriseLoginActivity) {
        enterpriseLoginActivity.attemptLogin();
    }

    public static void handleTogglePassword(EnterpriseLoginActivity enterpriseLoginActivity) {
        enterpriseLoginActivity.togglePassword();
    }

    public static EditText getPasswordInput(EnterpriseLoginActivity enterpriseLoginActivity) {
        return enterpriseLoginActivity.passwordInput;
    }

    public static CommonDialog getMsgDialog(EnterpriseLoginActivity enterpriseLoginActivity) {
        return enterpriseLoginActivity.msgDialog;
    }

    public static boolean checkAutoFilled(EnterpriseLoginActivity enterpriseLoginActivity) {
        return enterpriseLoginActivity.isAutoFilled();
    }

    public static void setAutoFilledState(EnterpriseLoginActivity enterpriseLoginActivity, boolean filled) {
        enterpriseLoginActivity.updatePasswordView(filled);
    }

    public static ImageView getPwdToggleIcon(EnterpriseLoginActivity enterpriseLoginActivity) {
        return enterpriseLoginActivity.pwdToggleIcon;
    }

    public static ImageView getClearIcon(EnterpriseLoginActivity enterpriseLoginActivity) {
        return enterpriseLoginActivity.clearIcon;
    }

    public static String getDomain(EnterpriseLoginActivity enterpriseLoginActivity) {
        return enterpriseLoginActivity.domain;
    }

    public static LoginDropEditText getAccountInput(EnterpriseLoginActivity enterpriseLoginActivity) {
        return enterpriseLoginActivity.accountInput;
    }

    public static HistoryAdapter getHistoryAdapter(EnterpriseLoginActivity enterpriseLoginActivity) {
        return enterpriseLoginActivity.historyAdapter;
    }

    public static void refreshSelected(EnterpriseLoginActivity enterpriseLoginActivity) {
        enterpriseLoginActivity.refreshSelectedAccount();
    }

    public final boolean isAutoFilled() {
        return autoFilled;
    }

    /**
     * Checks the typed name and password with the account service. On success, the watermark is
     * set up before MainActivity opens at tab 0, and on failure the mapped message is shown in the
     * error dialog.
     */
    public final void loginWithPassword(String name, String pwd) {
        AccountServiceImpl.getInstance().checkAccountExists(name, pwd, new ResultCallback<Integer, ErrorInfo>(getCallbackContext()) {
            @Override
            public void onFailure(ErrorInfo errorInfo) {
                dismissLoading();
                showErrorDialog(ErrorCodeMapper.getErrorMessage(errorInfo));
                Logger2.error("EnterpriseLoginActivity", "loginFailed: " + errorInfo);
            }

            @Override
            public void onSuccess(Integer mobileMd5) {
                dismissLoading();
                WatermarkCapable.initWatermark();
                MainActivity.launchAtTab(getActivityContext(), 0);
            }
        });
    }

    /**
     * Submits the stored record as it is. Unlike loginWithPassword, the base callback handlers run
     * first on both failure and success.
     */
    public final void loginWithAccount(AccountInfoParam accountInfoParam) {
        AccountServiceImpl.getInstance().submitAccountInfo(accountInfoParam, new ResultCallback<Integer, ErrorInfo>(getCallbackContext()) {

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                super.onFailure(errorInfo);
                dismissLoading();
                showErrorDialog(ErrorCodeMapper.getErrorMessage(errorInfo));
                Logger2.error("EnterpriseLoginActivity", "loginFailed: " + errorInfo);
            }

            @Override
            public void onSuccess(Integer mobileMd5) {
                super.onSuccess(mobileMd5);
                dismissLoading();
                WatermarkCapable.initWatermark();
                MainActivity.launchAtTab(getActivityContext(), 0);
            }
        });
    }
}
