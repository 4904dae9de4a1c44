/*
 * Runs the enterprise sign-in screen. It takes an account name and a password, offers earlier
 * sign-ins of login type 5 from a drop-down history, and submits them through the account
 * service's thirdPartyEnterpriseLogin. Picking a history entry, or the most recent one at start,
 * puts a fixed mask into the password field and sets mIsAutoFill. While that flag is set, login
 * sends the entry's stored name and password instead of the field text, and any edit to either
 * field drops the flag and empties the password. The account listener is registered only between
 * onResume and onPause; it hides the loading state and either opens the main screen or shows the
 * failure text in a reused dialog sheet.
 */
package com.lanvilio.main.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.vc.sdk.SipReasonInfo;
import com.vc.sdk.ThirdPartyInfo;
import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.callback.CallBack;
import com.lanvilio.base.debug.YLog;
import com.lanvilio.base.dialog.YDialogSheet;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.framework.delegate.YlActivityDelegate;
import com.lanvilio.base.utils.NetworkUtils;
import com.lanvilio.base.utils.ToastUtil;
import com.lanvilio.base.utils.YLUtils;
import com.lanvilio.base.view.DropEditText;
import com.lanvilio.main.R;
import com.lanvilio.main.login.adapter.EmailHistoryAdapter;
import com.lanvilio.main.login.bean.HistoryRecord;
import com.lanvilio.main.view.LoginDropEditText;
import com.lanvilio.module.common.service.IMainService;
import com.lanvilio.module.common.service.ITalkService;
import com.lanvilio.ylmodulebase.router.ModuleManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.AccountSession;
import com.lanvilio.ylservice.listener.AccountLsnrAdapter;
import com.lanvilio.ylservice.listener.IAccountListener;
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseLoginActivity extends YlTitleBarActivity {

    private final static String TAG = "EnterpriseLoginActivity";
    /**
     * Mask shown in the password field when a history entry is picked; it is never sent, because
     * login uses the stored password while mIsAutoFill is true.
     */
    private final static String AUTO_INPUT_PWD = "**********";//自动填写的密码

    private TextView mTvEnterpriseName;
    private LoginDropEditText mEtAccountName;
    private EditText mPassword;
    private TextView mLoginBtn; // 登录按钮
    private ImageView ivShowPwd;

    private EmailHistoryAdapter mAccountHistoryAdapter;
    /**
     * One instance is the click listener for the login button, the show-password icon and the
     * adapter's row remove buttons, and also the drop-down listener of the account field.
     */
    private ListenerAdapter mListenerAdapter = new ListenerAdapter();
    /**
     * History entry whose stored credentials login uses; loadLastInfo or a drop-down pick sets it,
     * and clearing the flag does not reset it.
     */
    private HistoryRecord mHistoryRecord;
    private YDialogSheet mErrorTipsDialog;
    public static String KEY_ENTERPRISE_DOMAIN = "key_enterprise_domain";
    private String mEnterpriseDomain;
    /**
     * True only while the password field holds AUTO_INPUT_PWD from a history entry; both text
     * watchers and login branch on it through isRememberPwd.
     */
    private boolean mIsAutoFill = false;

    /**
     * REORDER_TO_FRONT brings a running instance forward instead of stacking a new one, and
     * NEW_TASK lets a non-activity context start it.
     */
    public static void start(Context context, String enterpriseDomain) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, EnterpriseLoginActivity.class);
        intent.putExtra(KEY_ENTERPRISE_DOMAIN, enterpriseDomain);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateCustom(Bundle savedInstanceState) {
        super.onCreateCustom(savedInstanceState);
        setContentView(R.layout.activity_enterprise_login);

        mTvEnterpriseName = (TextView) findViewById(R.id.tv_enterprise_name);
        mEtAccountName = (LoginDropEditText) findViewById(R.id.et_username);
        mPassword = (EditText) findViewById(R.id.et_password);
        mLoginBtn = (TextView) findViewById(R.id.login_ok);
        ivShowPwd = (ImageView) findViewById(R.id.iv_show_pwd);

        mLoginBtn.setOnClickListener(mListenerAdapter);
        ivShowPwd.setOnClickListener(mListenerAdapter);

        mAccountHistoryAdapter = new EmailHistoryAdapter(this, mListenerAdapter);
        mEtAccountName.setAdapter(mAccountHistoryAdapter);
        mEtAccountName.setDropEditListener(mListenerAdapter);
        initTextChangeListener();
        mEtAccountName.setDropImageVisibility(false);
        // already logged in: go straight to the main screen
        if (ServiceManager.getAccountService().getState() == 2) {
            IMainService mainService = (IMainService) ModuleManager.getService("/ylmain/service");
            if (mainService != null) {
                mainService.startMainActivity(this, 0);
            }
            finish();
        }
        // Order matters here. loadLastInfo reads the first adapter item, so the history must be
        // loaded before it. resetData runs last so that a user name passed in the intent replaces
        // the auto-filled one.
        initData();
        loadHistoryRecord();
        loadLastInfo();
        resetData();
    }

    private void initData() {
        mEnterpriseDomain = getIntent().getStringExtra(KEY_ENTERPRISE_DOMAIN);
        ThirdPartyInfo thirdPartyInfo = ServiceManager.getAccountService().getThirdPartyInfo();
        if (thirdPartyInfo != null) {
            // The enterprise name comes from the account service's third-party info, not from the
            // domain extra; with no info the label keeps its layout text.
            mTvEnterpriseName.setText(getString(R.string.login_enterprise_name, thirdPartyInfo.getParty().getName()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ServiceManager.getAccountService().registerAccountListener(mAccountListener);
        // Runs again on every resume, so a reset request in the intent extras clears the fields
        // each time the screen returns.
        resetData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ServiceManager.getAccountService().unregisterAccountListener(mAccountListener);
    }

    /**
     * 注册和忘记密码重置文本框输入
     */
    private void resetData() {
        YLog.d(TAG, "resetData: 注册和忘记密码重置文本框输入");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            boolean isResetEditText = bundle.getBoolean("key_is_reset_edit_text");
            String userName = bundle.getString("key_user_name");
            // Fields are replaced only when the flag is true; setting the account text fires its
            // watcher, which also empties an auto-filled password.
            if (isResetEditText) {
                mEtAccountName.setText(userName);
                mPassword.setText("");
            }
        }
    }

    private void initTextChangeListener() {
        mEtAccountName.setTextChangeListener(new LoginDropEditText.TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                loginBtnEnable();
                // Changing the account after an auto-fill voids the mask, since the stored
                // password belongs to the previous entry.
                if (isRememberPwd()) {
                    mIsAutoFill = false;
                    ivShowPwd.setVisibility(View.VISIBLE);
                    mPassword.setText("");
                }
            }
        });
        mPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                loginBtnEnable();
                //密码框记住密码状态
                if (isRememberPwd()) {
                    mIsAutoFill = false;
                    ivShowPwd.setVisibility(View.VISIBLE);
                    // The first keystroke into the mask discards the whole mask. This setText
                    // re-enters the watcher with the flag already cleared, so the empty-text
                    // branch then hides the eye icon again.
                    mPassword.setText("");
                } else {
                    if (TextUtils.isEmpty(s)) {
                        ivShowPwd.setVisibility(View.GONE);
                    } else {
                        ivShowPwd.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Enables the button only when both fields hold text; for example, a name with an empty
     * password leaves it disabled.
     */
    private void loginBtnEnable() {
        if (TextUtils.isEmpty(mEtAccountName.getText())) {
            mLoginBtn.setEnabled(false);
        } else if (!TextUtils.isEmpty(mPassword.getText().toString())) {
            mLoginBtn.setEnabled(true);
        } else {
            mLoginBtn.setEnabled(false);
        }
    }

    private ITalkService getTalkService() {
        ITalkService talkService = (ITalkService) ModuleManager.getService("/yltalk/service");
        return talkService;
    }

    private void loadHistoryRecord() {
        List<HistoryRecord> list = new ArrayList<>();
        // Keeps only sessions whose login type is 5 and wraps each as a type 0 record, the type
        // that onItemClick checks before filling fields.
        List<AccountSession> accounts = ServiceManager.getAccountService().getHistoryLoginRecord(false);
        for (AccountSession account : accounts) {
            HistoryRecord itemData = new HistoryRecord(0, account);
            if (account.getLoginType() == 5) {
                list.add(itemData);
            }
        }

        if (list.size() <= 0) {
            mEtAccountName.setDropImageVisibility(false);
        }
        mAccountHistoryAdapter.setData(list);
    }

    private void loadLastInfo() {
        if (mAccountHistoryAdapter.getCount() > 0) {
            // The first adapter item is taken as the last sign-in. The flag is set only after both
            // setText calls, so the watchers treat the fill as ordinary input instead of clearing
            // it.
            mHistoryRecord = mAccountHistoryAdapter.getItem(0);
            mEtAccountName.setText(mHistoryRecord.getData().getName());
            mPassword.setText(AUTO_INPUT_PWD);
            ivShowPwd.setVisibility(View.GONE);
            mIsAutoFill = true;
        }
    }

    private void login() {
        // Spaces anywhere in the name are removed; for example, "a b@x" becomes "ab@x".
        String username = mEtAccountName.getText().replaceAll(" ", ""); // 屏蔽邮箱字符中截取的空格
        String password = mPassword.getText().toString();

        if (TextUtils.isEmpty(username)) {
            showMessageWindow(AppWrapper.getString(R.string.login_account_blank_error));
            mEtAccountName.requestFocus();
            mEtAccountName.requestFocusFromTouch();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showMessageWindow(AppWrapper.getString(R.string.login_password_blank_error));
            mPassword.requestFocus();
            mPassword.requestFocusFromTouch();
            return;
        }
        // The loading state stays until a listener callback calls hideLoading.
        showLoading();
        // With auto-fill active the field holds only the mask, so the stored session's name and
        // password are sent. Otherwise the typed values go out with login type 5.
        if (isRememberPwd() && mHistoryRecord != null) {
            AccountSession account = mHistoryRecord.getData();
            int loginType = account.getLoginType();
            if (loginType == 5) {
                ServiceManager.getAccountService().thirdPartyEnterpriseLogin(account.getName(), account.getPassword(), loginType);
            }
        } else {
            ServiceManager.getAccountService().thirdPartyEnterpriseLogin(username, password, 5);
        }
    }

    public void showPwd() {
        // This exact match tells the visible state apart from the hidden state, which sets
        // CLASS_TEXT | VARIATION_PASSWORD.
        if (mPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            ivShowPwd.setBackgroundResource(R.drawable.main_login_ic_pwd_hide);
            mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            ivShowPwd.setBackgroundResource(R.drawable.main_login_ic_pwd_show);
            mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
    }

    /**
     * 是否回显密码
     */
    public boolean isRememberPwd() {
        return mIsAutoFill;
    }

    private class ListenerAdapter implements View.OnClickListener, DropEditText.DropEditListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position indexes the adapter rows. Only type 0 records fill the fields, in the
            // same way as loadLastInfo, and the popup closes after the pick.
            mHistoryRecord = mAccountHistoryAdapter.getItem(position);
            if (mHistoryRecord.getType() == 0) {
                mEtAccountName.setText(mHistoryRecord.getData().getName());
                mPassword.setText(AUTO_INPUT_PWD);
                mEtAccountName.hidePopup();
                ivShowPwd.setVisibility(View.GONE);
                mIsAutoFill = true;
            }
        }

        @Override
        public void onClearAll() {
            // Clears the stored email history, reloads so the drop-down empties, then resets both
            // fields and the flag.
            ServiceManager.getAccountService().clearEmailHistoryLoginRecord(true);
            loadHistoryRecord();
            mEtAccountName.setText("");
            mPassword.setText("");
            ivShowPwd.setVisibility(View.GONE);
            mIsAutoFill = false;
        }

        @Override
        public void onWindowShow() {

        }

        @Override
        public void onTextChange(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onClick(View view) {
            // Clicks flagged by YLUtils.isInvalidClick are dropped before any action runs.
            if (YLUtils.isInvalidClick()) return;
            if (view.getId() == R.id.login_ok) {
                // The offline check comes first, so without a network no analytics event is logged
                // and no loading state is shown.
                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    ToastUtil.toast(getActivity(), R.string.schedule_network_offline);
                    return;
                }
                AnalyticsManager.onEvent(getActivity(), "SignIn_Password_SignIn");
                login();
            } else if (view.getId() == R.id.remove_record) {
                // remove_record views come from the history adapter rows, which received this
                // listener in onCreateCustom.
                deleteHistoryRecord(view);
            } else if (view.getId() == R.id.iv_show_pwd) {
                showPwd();
            }
        }
    }

    private void deleteHistoryRecord(View view) {
        // The remove view carries its row's HistoryRecord as its tag, and the deletion is keyed by
        // that record's account name.
        HistoryRecord record = (HistoryRecord) view.getTag();
        ServiceManager.getAccountService().deleteHistoryLoginRecord(record.getData().getName(),
                new CallBack<Boolean, Boolean>(getReleasable()) {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // On success the list is rebuilt and the popup size is recomputed for the
                        // changed list.
                        loadHistoryRecord();
                        mEtAccountName.setPopWindowSize();
                    }

                    @Override
                    public void onFailure(Boolean aBoolean) {
                        YLog.e(TAG, "Delete HistoryRecord onFailure: " + aBoolean);
                    }
                });
    }

    public void showMessageWindow(String message) {
        // A single dialog instance is created lazily and reused; its listener, message and title
        // are set again on every call.
        if (mErrorTipsDialog == null) {
            mErrorTipsDialog = new YDialogSheet();
        }
        mErrorTipsDialog.setOnDialogListener(new YDialogSheet.OnDialogListener() {

            @Override
            public void onClickConfirm(YDialogSheet dialog) {
                dialog.dismiss();
            }
        });
        mErrorTipsDialog.setMessage(message);
        mErrorTipsDialog.setTitle(AppWrapper.getString(R.string.login_ytms_connect_failed));
        mErrorTipsDialog.setVisibility(16, 8);
        // The isAdded check stops a second call from showing the same fragment while it is already
        // showing.
        if (!mErrorTipsDialog.isAdded())
            mErrorTipsDialog.show(getSupportFragmentManager());
    }

    /**
     * Registered in onResume and removed in onPause, so these callbacks reach the screen only
     * while it is resumed.
     */
    private IAccountListener mAccountListener = new AccountLsnrAdapter() {
        @Override
        public void logined() {
            hideLoading();
            // Every activity is finished before the main screen starts, and the main screen opens
            // only if this one is still visible.
            YlActivityDelegate.finishAll();
            if (isVisible()) {
                IMainService mainService = (IMainService) ModuleManager.getService("/ylmain/service");
                if (mainService != null) {
                    mainService.startMainActivity(getActivity(), 0);
                }
            }
        }

        @Override
        public void loginFailed(List<SipReasonInfo> list) {
            hideLoading();
            // hideLoading runs first, so the loading state clears even when no talk service is
            // available to build the message.
            ITalkService talkService = getTalkService();
            if (talkService != null) {
                String msg = talkService.getErrorMessage(list);
                showMessageWindow(msg);
                YLog.e(TAG, "loginFailed: " + list);
            }
        }

        @Override
        public void cloudGetCompanyFailed(int errorType, int reasonType, int reasonCode) {
            // The talk service turns the three error values into text; loading is hidden only
            // after the dialog is shown.
            super.cloudGetCompanyFailed(errorType, reasonType, reasonCode);
            ITalkService talkService = getTalkService();
            if (talkService != null) {
                String msg = talkService.getErrorMessage(errorType, reasonType, reasonCode);
                showMessageWindow(msg);
            }
            hideLoading();
        }
    };
}
