/*
 * Runs the enterprise (third-party) account login screen: start() launches it with a domain extra,
 * onInit binds the views and a history-backed username dropdown, and loadEnterpriseInfo shows the
 * enterprise name and loads saved third-party accounts. When a saved account exists, its name is
 * filled in and the password field enters an autofill state, tracked by autoFilled, in which the
 * real credentials come from the selected history record rather than the typed text. The text
 * listeners leave that state when the fields change while it is set. The login button validates
 * input and calls loginByThirdParty; success marks the account logged in and routes to the main
 * screen, and failure shows one reusable error dialog.
 */
package com.lanvilio.main.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.AppContext;
import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;
import dialog.CommonDialog;
import core.app.base.dialog.DialogCallback;
import app.core.base.util.ClickGuard;
import com.lanvilio.base.utils.ToastUtil;
import core.app.base.util.NetworkUtil;
import core.app.base.account.state.AccountStateHelper;
import core.app.main.login.adapter.AccountHistoryAdapter;
import core.app.main.login.model.AccountHistoryItem;

import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.main.R;
import com.lanvilio.main.login.view.LoginDropEditText;
import com.lanvilio.module.common.router.IMainRouter;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.AccountHistoryRecord;
import com.lanvilio.ylservice.account.bean.LoginType;
import com.lanvilio.ylservice.account.bean.ThirdPartyInfoModel;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;

import app.error.ErrorUtils;
import lib.common.module.router.Router;

public class EnterpriseLoginActivity extends YlTitleBarActivity {
    /**
     * Intent extra key for the enterprise domain; start() writes it and loadEnterpriseInfo reads
     * it back.
     */
    public static String KEY_ENTERPRISE_DOMAIN = "key_enterprise_domain";
    private LoginClickListener clickListener = new LoginClickListener();
    private AccountHistoryAdapter accountAdapter;
    private CommonDialog dialog;
    private TextView enterpriseNameView;
    private LoginDropEditText usernameEdit;
    private EditText passwordEdit;
    private TextView loginButton;
    private ImageView showPwdIcon;
    /**
     * History entry at adapter position 0, picked by fillLatestAccount; attemptLogin takes its
     * stored name and password while autoFilled is true.
     */
    private AccountHistoryItem selectedRecord;
    /**
     * True while the password field holds the placeholder for a saved account; only
     * updatePwdIconView changes it.
     */
    private boolean autoFilled = false;

    private String enterpriseDomain;

    public static void start(Context context, String enterpriseDomain) {
        Intent startIntent = new Intent();
        // NEW_TASK lets a non-activity Context start the screen, and REORDER_TO_FRONT brings an
        // existing instance forward instead of stacking a second one.
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startIntent.setClass(context, EnterpriseLoginActivity.class);
        startIntent.putExtra(KEY_ENTERPRISE_DOMAIN, enterpriseDomain);
        context.startActivity(startIntent);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        setContentView(R.layout.activity_enterprise_login);

        enterpriseNameView = (TextView) findViewById(R.id.tv_enterprise_name);
        usernameEdit = (LoginDropEditText) findViewById(R.id.et_username);
        passwordEdit = (EditText) findViewById(R.id.et_password);
        loginButton = (TextView) findViewById(R.id.login_ok);
        showPwdIcon = (ImageView) findViewById(R.id.iv_show_pwd);

        loginButton.setOnClickListener(clickListener);
        showPwdIcon.setOnClickListener(clickListener);

        //初始化用户名下拉框
        accountAdapter = new AccountHistoryAdapter(getContext(), clickListener);
        usernameEdit.setAdapter(accountAdapter);
        // The drop arrow starts hidden; loadAccountHistory hides it again when the history comes
        // back empty.
        usernameEdit.setDropImageVisibility(false);

        // Listeners are attached before the history is loaded, so the password text that
        // fillLatestAccount sets also refreshes the login button state.
        setupTextListeners();
        loadEnterpriseInfo();
    }

    private void loadEnterpriseInfo() {
        enterpriseDomain = getIntent().getStringExtra(KEY_ENTERPRISE_DOMAIN);
        ThirdPartyInfoModel thirdPartyInfo = ServiceManager.getAccountService().getThirdPartyInfo();
        // The name is shown only when third-party info is available; otherwise the label keeps its
        // layout text.
        if (thirdPartyInfo != null) {
            enterpriseNameView.setText(getString(R.string.login_enterprise_name, thirdPartyInfo.getPartyInfo().getName()));
        }
        loadAccountHistory();
    }

    private void setupTextListeners() {
        usernameEdit.setTextChangeListener(new LoginDropEditText.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButton();
                if (isAutoFilled()) {
                    updatePwdIconView(false);
                }
            }

        });
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButton();
                // The GONE check matters because updatePwdIconView(true) sets the placeholder
                // before hiding the icon: that setText fires this watcher while the icon is still
                // visible, so the placeholder does not reset itself. Once the icon is hidden, a
                // real edit clears the placeholder and leaves autofill.
                if (isAutoFilled() && showPwdIcon.getVisibility() == View.GONE) {
                    updatePwdIconView(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private boolean isAutoFilled() {
        return autoFilled;
    }

    private void loadAccountHistory() {
        // Fills from whatever the adapter holds before the request runs; onSuccess fills again
        // once the real history arrives.
        fillLatestAccount();
        ServiceManager.getAccountService().getAccountHistory(LoginType.ThirdParty, new ApiCallback<List<AccountHistoryRecord>, BizCodeModel>(getActivity()) {
            @Override
            public void onSuccess(List<AccountHistoryRecord> result) {
                List<AccountHistoryItem> accountHistoryItems = new ArrayList<>();
                for (AccountHistoryRecord item : result) {
                    // Each record is wrapped with 0 as the item's first constructor argument.
                    accountHistoryItems.add(new AccountHistoryItem(0, item));
                }
                if (accountHistoryItems.size() <= 0) {
                    usernameEdit.setDropImageVisibility(false);
                }
                // The adapter gets the new list before the dropdown refreshes and before
                // fillLatestAccount reads item 0 from it.
                accountAdapter.setData(accountHistoryItems);
                usernameEdit.refreshDropDown();
                fillLatestAccount();
            }
        });
    }

    private void fillLatestAccount() {
        // With history, the first entry fills the username and switches to autofill; with none,
        // both fields are cleared and the show-password icon becomes visible.
        if (accountAdapter.getCount() > 0) {
            selectedRecord = accountAdapter.getItem(0);
            usernameEdit.setText(selectedRecord.getRecord().getAccountName());
            updatePwdIconView(true);
        } else {
            usernameEdit.setText("");
            updatePwdIconView(false);
        }
    }

    private void attemptLogin() {
        // All spaces are stripped, so "a b" is sent as "ab", and a username of only spaces counts
        // as empty.
        String username = usernameEdit.getText().toString().replaceAll(" ", "");
        String password = passwordEdit.getText().toString();

        if (TextUtils.isEmpty(username)) {
            showErrorDialog(AppContext.getString(R.string.login_account_blank_error));
            usernameEdit.requestFocus();
            usernameEdit.requestFocusFromTouch();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showErrorDialog(AppContext.getString(R.string.login_password_blank_error));
            passwordEdit.requestFocus();
            passwordEdit.requestFocusFromTouch();
            return;
        }

        // In autofill the password field holds only the placeholder, which passes the empty check
        // above; both values are then swapped for the stored account name and password of the
        // selected record.
        if (isAutoFilled() && selectedRecord != null) {
            AccountHistoryRecord accountHistoryRecord = selectedRecord.getRecord();
            username = accountHistoryRecord.getAccountName();
            password = accountHistoryRecord.getOriPassword();
        }
        // Loading stays up until doLogin's callback; both onSuccess and onFailure dismiss it.
        showLoading();
        doLogin(username, password);
    }

    /**
     * Enables login only when both fields are non-empty. The username is checked unstripped, so "
     * " enables the button and attemptLogin then rejects it as blank.
     */
    private void updateLoginButton() {
        if (TextUtils.isEmpty(usernameEdit.getText().toString())) {
            loginButton.setEnabled(false);
            return;
        }

        if (!TextUtils.isEmpty(passwordEdit.getText().toString())) {
            loginButton.setEnabled(true);
        } else {
            loginButton.setEnabled(false);
        }

    }

    private void doLogin(String username, String password) {
        ServiceManager.getAccountService().loginByThirdParty(username, password, new ApiCallback<Integer, BizCodeModel>(getActivity()) {

            @Override
            public void onSuccess(Integer uid) {
                EnterpriseLoginActivity.this.dismissLoading();
                AccountStateHelper.onLoggedIn();

                // The main screen is reached through the router service at "/ylmain/router"; if no
                // service is registered, nothing is started after login.
                IMainRouter mainService = (IMainRouter) Router.getService("/ylmain/router");
                if (mainService != null) {
                    mainService.startMain(EnterpriseLoginActivity.this.getContext(), 0);
                }
            }

            @Override
            public void onFailure(BizCodeModel bizCode) {
                EnterpriseLoginActivity.this.dismissLoading();
                showErrorDialog(ErrorUtils.getBizCodeMessage(bizCode));
                Logger.error("EnterpriseLoginActivity", "loginFailed: " + bizCode);
            }
        });
    }

    private class LoginClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Rapid repeat taps are dropped for both the login button and the password icon.
            if (ClickGuard.isFastClick()) {
                return;
            }
            if (v.getId() == R.id.login_ok) {
                // Without a network connection, a toast is shown and neither the analytics event
                // nor the login attempt happens.
                if (!NetworkUtil.isNetworkAvailable(getContext())) {
                    ToastUtil.showToast(getContext(), R.string.schedule_network_offline);
                    return;
                }
                AnalyticsManager.onEvent(getContext(), "SignIn_Password_SignIn");
                attemptLogin();
            } else if (v.getId() == R.id.iv_show_pwd) {
                togglePasswordVisibility();
            }
        }
    }

    private void togglePasswordVisibility() {
        // Only the exact visible-password input type counts as shown; any other input type leads
        // to showPassword.
        if (passwordEdit.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            hidePassword();
        } else {
            showPassword();
        }

    }

    private void hidePassword() {
        showPwdIcon.setBackgroundResource(R.drawable.main_login_ic_pwd_hide);
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The typeface is reset after switching to a password input type, since that switch can
        // change the field's typeface.
        passwordEdit.setTypeface(Typeface.DEFAULT);
    }

    private void showPassword() {
        showPwdIcon.setBackgroundResource(R.drawable.main_login_ic_pwd_show);
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }

    /**
     * Single switch for the autofill state: true masks the field with a placeholder and hides the
     * icon, so the placeholder cannot be revealed; false empties the password and shows the icon.
     */
    private void updatePwdIconView(boolean isAutoFill) {
        Logger.info("EnterpriseLoginActivity", "updatePwdIconView: isAutoFill=" + isAutoFill);
        autoFilled = isAutoFill;
        if (isAutoFill) {
            hidePassword();
            // placeholder shown instead of the saved password
            passwordEdit.setText("**********");
            showPwdIcon.setVisibility(View.GONE);
        } else {
            passwordEdit.setText("");
            showPwdIcon.setVisibility(View.VISIBLE);
        }
    }

    public void showErrorDialog(String errorMessage) {
        // A new dialog is built only when none exists or the last one is closed; while one is
        // showing, the call changes nothing and the new message is not displayed.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new CommonDialog.DialogBuilder(this).setType(DialogType.TITLE_CONTENT_BOTTOM_BTN).setTitle(AppContext.getString(R.string.login_ytms_connect_failed))
                    .setContent(errorMessage).setCallback(new DialogCallback.DialogCallbackAdapter() {
                        @Override
                        public void onBottomBtnClick(String params) {
                            // Dismisses through the field, which at click time refers to the
                            // dialog built in this call.
                            dialog.dismiss();
                        }
                    }).setCancelable(false).build();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
