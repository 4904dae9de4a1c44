/*
 * Runs a password login screen with remembered accounts. initView wires the views, loads the login
 * history and fills the last account with a masked placeholder password. Two text watchers keep
 * the login button, the eye icon and the auto-fill flag mIsAutoFill in step with edits. login()
 * either calls the account service's login directly when isYms is set, or goes through
 * cloudGetCompanyList, whose outcome returns to mAccountListener. That listener is registered only
 * between onResume and onPause, and it either completes login, opens the enterprise picker or
 * shows an error dialog.
 */
package com.lanvilio.main.login;

import android.app.Activity;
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

import com.vc.sdk.LoginUserInfo;
import com.vc.sdk.SipReasonInfo;
import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.callback.CallBack;
import com.lanvilio.base.debug.YLog;
import com.lanvilio.base.dialog.YDialogSheet;
import com.lanvilio.base.framework.delegate.YlActivityDelegate;
import com.lanvilio.base.utils.NetworkUtils;
import com.lanvilio.base.utils.ToastUtil;
import com.lanvilio.base.utils.YLUtils;
import com.lanvilio.base.view.DropEditText;
import com.lanvilio.main.R;
import com.lanvilio.main.login.adapter.AccountHistoryAdapter;
import com.lanvilio.main.login.bean.HistoryRecord;
import com.lanvilio.main.view.LoginDropEditText;
import com.lanvilio.module.common.service.IMainService;
import com.lanvilio.module.common.service.ITalkService;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.module.common.utils.WechatLoginUtil;
import com.lanvilio.ylmodulebase.router.ModuleManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.AccountSession;
import com.lanvilio.ylservice.listener.AccountLsnrAdapter;
import com.lanvilio.ylservice.listener.IAccountListener;
import com.lanvilio.base.utils.StringUtils;
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseLoginActivity {
    private static final String TAG = "LoginActivity";
    /**
     * Chooses the login path in login(). It is read in initView and refreshed in onResume.
     */
    private boolean isYms;
    /**
     * Server, proxy and port are re-read from settings on each onResume and passed to every login
     * call, so a settings change takes effect when this screen resumes.
     */
    private String server;
    private String proxy;
    private int proxyPort;
    private LoginDropEditText mEtAccountName;
    private EditText mPassword;
    /**
     * One-shot flag. It is raised before a history pick writes the account field, so the account
     * watcher skips its reset for that one change and then lowers the flag.
     */
    private boolean mHistoryAccountSelect;
    /**
     * The history entry last picked or auto-filled. While mIsAutoFill is true, login() takes this
     * entry's stored credentials instead of the field text.
     */
    private HistoryRecord mHistoryRecord;
    private AccountHistoryAdapter mAccountHistoryAdapter;
    private ImageView ivShowPwd;
    private TextView mLoginTypeView;
    private YDialogSheet mPwdErrorDialog;
    private TextView mTvSmsLogin;
    private TextView mTvEmailLogin;
    private TextView tvForgetPwd;
    private TextView mLoginBtn;
    private TextView mTvAreaCode;
    private View mAreaCodeView;
    /**
     * One object handles view clicks, drop-down selection, clear-all and the row delete buttons
     * that the adapter receives.
     */
    private ListenerAdapter mListenerAdapter = new ListenerAdapter();
    /**
     * True only while the password field holds AUTO_INPUT_PWD in place of a stored password.
     * Typing in either field resets it, except for the account change caused by picking a history
     * entry.
     */
    private boolean mIsAutoFill = false;
    /**
     * Request code for CountryListActivity. Its result is matched in onActivityResult.
     */
    private static final int REQUEST_CODE_COUNTRY = 1000;

    /**
     * REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one. Extras
     * are attached only when a bundle is given.
     */
    public static void start(Activity context, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent();
        // NEW_TASK is required because a plain Context that is not an Activity has no task to
        // start the activity into.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, LoginActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.main_login_cloud_layer;
    }

    @Override
    protected void initView(View view) {
        mEtAccountName = view.findViewById(R.id.et_username);
        mPassword = view.findViewById(R.id.et_password);
        mLoginBtn = view.findViewById(R.id.login_ok);
        mLoginTypeView = view.findViewById(R.id.login_type);
        mTvSmsLogin = view.findViewById(R.id.tv_sms_login);
        mTvEmailLogin = view.findViewById(R.id.tv_email_login);
        tvForgetPwd = view.findViewById(R.id.tv_forget_pwd);
        ivShowPwd = view.findViewById(R.id.iv_show_pwd);
        mTvAreaCode = (TextView) view.findViewById(R.id.tv_area_code);
        mAreaCodeView = view.findViewById(R.id.view_area_code_line);

        mLoginBtn.setOnClickListener(mListenerAdapter);
        mTvSmsLogin.setOnClickListener(mListenerAdapter);
        mTvEmailLogin.setOnClickListener(mListenerAdapter);
        ivShowPwd.setOnClickListener(mListenerAdapter);
        tvForgetPwd.setOnClickListener(mListenerAdapter);
        mTvAreaCode.setOnClickListener(mListenerAdapter);

        // The adapter receives the listener so that row delete buttons (remove_record) reach
        // onClick.
        mAccountHistoryAdapter = new AccountHistoryAdapter(this, mListenerAdapter);
        mEtAccountName.setAdapter(mAccountHistoryAdapter);
        mEtAccountName.setDropEditListener(mListenerAdapter);
        initEmailLoginView();

        // When hidden, the forget-password link is INVISIBLE and keeps its layout space, whereas
        // the SMS link below uses GONE.
        if (Oem.getInstance().getShowFindBackPassword() == 1) {
            tvForgetPwd.setVisibility(View.VISIBLE);
        } else {
            tvForgetPwd.setVisibility(View.INVISIBLE);
        }
        if (Oem.getInstance().getLoginSmsEnable() == 1) {
            mTvSmsLogin.setVisibility(View.VISIBLE);
        } else {
            mTvSmsLogin.setVisibility(View.GONE);
        }

        // Watchers are installed before loadLastInfo, so the fills it makes pass through them.
        initTextChangeListener();

        isYms = ServiceManager.getSettingsService().isLoginYms();
        // Must precede loadLastInfo, which reads the adapter's first item.
        loadHistoryRecord();
        loadLastInfo();

        // already logged in: go straight to the main screen
        if (ServiceManager.getAccountService().getState() == 2) {
            IMainService service = (IMainService) ModuleManager.getService("/ylmain/service");
            if (service != null) {
                service.startMainActivity(this, 0);
            }
            // finish() only schedules closing, so resetData and autoTest below still run.
            finish();
        }
        // Runs after loadLastInfo, so an account name and area code passed in the intent replace
        // the remembered ones.
        resetData();
        autoTest();

        initAreaCodeView();
    }

    private void initAreaCodeView() {
        // When area codes are hidden, the padding is zeroed so the account text starts at the
        // edge. The hidden area-code view still keeps its text, and login() still reads it.
        if (Oem.getInstance().getShowLoginAreaCode() == 0) {
            mEtAccountName.setPadding(0, 0, 0, 0);
            mTvAreaCode.setVisibility(View.GONE);
            mAreaCodeView.setVisibility(View.GONE);
        }
    }

    private void initEmailLoginView() {
        boolean isShow = (Oem.getInstance().getLoginEmailEnable() == 1);
        mTvEmailLogin.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener lives only while resumed, so callbacks that arrive while paused are not
        // delivered here.
        ServiceManager.getAccountService().registerAccountListener(mAccountListener);
        // Reapplied on every resume, using the extras of the current intent.
        resetData();
        isYms = ServiceManager.getSettingsService().isLoginYms();
        server = ServiceManager.getSettingsService().getLoginServerAddress();
        proxy = ServiceManager.getSettingsService().getLoginProxyAddress();
        proxyPort = ServiceManager.getSettingsService().getLoginProxyPort();
    }

    private void resetData() {
        YLog.d(TAG, "resetData: 注册和忘记密码重置文本框输入");
        // The area code is applied whenever its extra is non-empty, e.g. "44" shows "+44". Account
        // and password are reset only when key_is_reset_edit_text is true, which also drops
        // auto-fill so login() uses the typed password.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            boolean isResetEditText = bundle.getBoolean("key_is_reset_edit_text");
            String userName = bundle.getString("key_user_name");
            String areaCode = bundle.getString("key_area_code");
            if (!TextUtils.isEmpty(areaCode)) {
                mTvAreaCode.setText("+" + areaCode);
            }
            if (isResetEditText) {
                // This fires the account watcher, which already clears the password. The explicit
                // clear below still runs.
                mEtAccountName.setText(userName);
                mPassword.setText("");
                mIsAutoFill = false;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the register in onResume.
        ServiceManager.getAccountService().unregisterAccountListener(mAccountListener);
    }

    @Override
    protected void onDestroy() {
        WechatLoginUtil.destoryWXAPI();
        super.onDestroy();
    }

    private void initTextChangeListener() {
        mEtAccountName.setTextChangeListener(new LoginDropEditText.TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                loginBtnEnable();
                // A change caused by a history pick only consumes the flag. Any other change is
                // treated as a new account. The field is first set to the visible type, so showPwd
                // flips it to hidden with the hide icon. Then auto-fill is dropped and the
                // password cleared, so no stored password goes with a different account.
                if (mHistoryAccountSelect) {
                    mHistoryAccountSelect = false;
                } else {
                    mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    showPwd();
                    mIsAutoFill = false;
                    mPassword.setText("");
                }
            }
        });

        mPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                loginBtnEnable();
                if (charSequence != null) {
                    // While auto-filled, any text other than the placeholder (e.g. after deleting
                    // one asterisk) means the user is editing, so the field is wiped and auto-fill
                    // dropped. The setText("") re-enters this watcher with empty text, which hides
                    // the eye icon.
                    if (isRememberPwd() && charSequence.length() != 0 && !charSequence.toString().equals(AUTO_INPUT_PWD)) {
                        mPassword.setText("");
                        mIsAutoFill = false;
                    } else {
                        // The eye icon appears only for real typed text, never for an empty field
                        // or the placeholder.
                        if (charSequence.length() == 0 || charSequence.toString().equals(AUTO_INPUT_PWD)) {
                            ivShowPwd.setVisibility(View.GONE);
                        } else {
                            ivShowPwd.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ivShowPwd.setVisibility(View.GONE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 登录按钮是否可以点击
     */
    private void loginBtnEnable() {
        // Enabled only when both fields are non-empty. The placeholder counts as non-empty.
        if (TextUtils.isEmpty(mEtAccountName.getText())) {
            mLoginBtn.setEnabled(false);
        } else {
            if (!TextUtils.isEmpty(mPassword.getText().toString())) {
                mLoginBtn.setEnabled(true);
            } else {
                mLoginBtn.setEnabled(false);
            }
        }
    }

    /**
     * 获取历史登录记录集合
     */
    private void loadHistoryRecord() {
        List<HistoryRecord> mHistoryData = new ArrayList<>();
        List<AccountSession> historyLoginRecord = ServiceManager.getAccountService().getHistoryLoginRecord(isYms);
        // Only sessions of login types 0, 1 and 4 are listed. Each is wrapped as a type 0 record,
        // the type that onItemClick treats as selectable.
        for (AccountSession accountSession : historyLoginRecord) {
            HistoryRecord historyRecord = new HistoryRecord(0, accountSession);
            if (accountSession.getLoginType() == 0
                    || accountSession.getLoginType() == 1
                    || accountSession.getLoginType() == 4)
                mHistoryData.add(historyRecord);
        }
        // An empty list hides the drop arrow. Nothing in this method shows it again.
        if (mHistoryData.size() <= 0) {
            mEtAccountName.setDropImageVisibility(false);
        }
        mAccountHistoryAdapter.setData(mHistoryData);
    }

    /**
     * 获取上次登录的账号和密码
     */
    private void loadLastInfo() {
        // The first adapter entry is taken as the last login. The account is written first because
        // its watcher clears the password; the placeholder and then the auto-fill flag follow.
        if (mAccountHistoryAdapter.getCount() > 0) {
            mHistoryRecord = mAccountHistoryAdapter.getItem(0);
            setAreaCodeAndAccount(mHistoryRecord.getData().getName());
            mPassword.setText(AUTO_INPUT_PWD);
            mIsAutoFill = true;
        } else {
            mIsAutoFill = false;
        }
        // In the develop flavor, fixed accounts replace the history fill. Setting the account
        // fires the watcher, which clears auto-fill, so login() then sends the fixed password as
        // typed.
        if ("develop".equals(ServiceManager.getSettingsService().getFlavor())) {
            if (isYms) {
                mEtAccountName.setText("112258");
                mPassword.setText("DEV_YMS_PASSWORD");
            } else {
                mEtAccountName.setText("13900000001");
                mPassword.setText("DEV_CLOUD_PASSWORD");
            }
        }
    }

    // 电话账号添加区号
    private void login() {
        // Spaces are stripped. A non-empty account without a dot then gets the area code prepended
        // unless the code parses to 86, e.g. code 44 and "7700 900" become "44 7700900".
        // setAreaCodeAndAccount splits this form back.
        String account = mEtAccountName.getText().replaceAll(" ", "");
        if (!TextUtils.isEmpty(account) && !account.contains(".")) {
            int areaCode = StringUtils.getIntValue(mTvAreaCode.getText().toString());
            if (areaCode != 86) {
                account = areaCode + " " + account;
            }
        }
        String password = mPassword.getText().toString();
        YLog.i(TAG, "account sipLogin isYms:" + isYms + ", name:" + account + ",server:" + server + ",outbound:" + proxy);
        // Both branches show loading; mAccountListener's callbacks hide it.
        if (isYms) {
            showLoading();
            // Auto-filled means the field holds only the placeholder, so the chosen record's
            // stored password is sent instead.
            if (isRememberPwd() && mHistoryRecord != null) {
                password = mHistoryRecord.getData().getPassword();
            }
            ServiceManager.getAccountService().login(account, password, server, proxy, proxyPort, true);
        } else {
            showLoading();
            // Auto-filled cloud logins use the stored session's own name and credentials, not the
            // field text. Type 0 goes through the company list with the stored password, types 1
            // and 4 go through loginBySms with 4, and type 2 goes through loginBySms with 2. Any
            // other type sends no request.
            if (isRememberPwd() && mHistoryRecord != null) {
                AccountSession accountSession = mHistoryRecord.getData();
                int loginType = accountSession.getLoginType();
                if (loginType == 0) {
                    ServiceManager.getAccountService().cloudGetCompanyList(accountSession.getName(), accountSession.getPassword(), server, 0, null);
                } else if (loginType == 4 || loginType == 1) {
                    ServiceManager.getAccountService().loginBySms(accountSession.getName(), accountSession.getCredential(), server, 4,
                            false, accountSession.getAlgorithm(), null);
                } else if (loginType == 2) {
                    ServiceManager.getAccountService().loginBySms(accountSession.getName(), accountSession.getCredential(), server, 2,
                            false, accountSession.getAlgorithm(), null);
                }
            } else {
                // Typed credentials always go through the company list first, and
                // cloudGetCompanySuccess continues from there.
                ServiceManager.getAccountService().cloudGetCompanyList(account, password, server, 0, null);
            }
        }
    }

    public void showPwdErrorMessageWindow(String msg) {
        // One dialog instance is reused. Its listener and texts are reset on every call, and the
        // isAdded check keeps it from being shown twice.
        if (mPwdErrorDialog == null) {
            mPwdErrorDialog = new YDialogSheet();
        }
        mPwdErrorDialog.setOnDialogListener(new YDialogSheet.OnDialogListener() {
            @Override
            public void onClickConfirm(YDialogSheet dialogPlus) {
                dialogPlus.dismiss();
            }

            @Override
            public void onClickCancel(YDialogSheet dialogPlus) {
                // The left button, labelled forget-password, opens password retrieval with the
                // trimmed account and the numeric area code.
                String accountSt = mEtAccountName.getText().toString().trim();
                int areaCode = StringUtils.getIntValue(mTvAreaCode.getText().toString());
                RetrievePasswordActivity.start(getActivity(), "mobile", accountSt, String.valueOf(areaCode));
                dialogPlus.dismiss();
            }
        });
        mPwdErrorDialog.setMessage(msg);
        mPwdErrorDialog.setTitle(AppWrapper.getString(R.string.login_ytms_connect_failed));
        mPwdErrorDialog.setLeftBtnText(getResources().getString(R.string.login_forget_pwd));
        if (!mPwdErrorDialog.isAdded()) {
            mPwdErrorDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Toggles between the visible and hidden password types. Any other current type, such as one
     * set by the layout, is treated as hidden and switched to visible.
     */
    public void showPwd() {
        if (mPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            ivShowPwd.setBackgroundResource(R.drawable.main_login_ic_pwd_hide);
            mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            ivShowPwd.setBackgroundResource(R.drawable.main_login_ic_pwd_show);
            mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
    }

    /**
     * Mirrors mIsAutoFill for the watchers and login().
     */
    public boolean isRememberPwd() {
        return mIsAutoFill;
    }

    /**
     * Reverses login()'s prefixing. "7700" shows +86 and "7700", and "44 7700" shows +44 and
     * "7700". An empty name, or one with three or more parts, changes nothing.
     */
    private void setAreaCodeAndAccount(String name) {
        if (!TextUtils.isEmpty(name)) {
            String[] split = name.split(" ");
            if (split.length == 1) {
                mTvAreaCode.setText("+86");
                mEtAccountName.setText(name);
            } else if (split.length == 2) {
                mTvAreaCode.setText("+" + split[0]);
                mEtAccountName.setText(split[1]);
            }
        }
    }

    private class ListenerAdapter implements DropEditText.DropEditListener, View.OnClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The flag is raised first, so the account change made by setAreaCodeAndAccount skips
            // the watcher's reset. Records of any other type only reset both flags.
            mHistoryRecord = mAccountHistoryAdapter.getItem(position);
            if (mHistoryRecord.getType() == 0) {
                mHistoryAccountSelect = true;
                setAreaCodeAndAccount(mHistoryRecord.getData().getName());

                mPassword.setText(AUTO_INPUT_PWD);
                mEtAccountName.hidePopup();
                mIsAutoFill = true;
            } else {
                mIsAutoFill = false;
                mHistoryAccountSelect = false;
            }
        }

        @Override
        public void onClearAll() {
            // Clears the stored records through the service, then reloads the list so an emptied
            // drop-down hides its arrow. Both fields are emptied as well.
            ServiceManager.getAccountService().clearEmailHistoryLoginRecord(false);
            loadHistoryRecord();
            mEtAccountName.setText("");
            mPassword.setText("");
            mIsAutoFill = false;
        }

        @Override
        public void onWindowShow() {
        }

        @Override
        public void onTextChange(CharSequence s, int after, int count, int before) {
        }

        @Override
        public void onClick(View v) {

            // Clicks that the helper reports as invalid are dropped before any branch runs.
            if (YLUtils.isInvalidClick()) {
                return;
            }
            int id = v.getId();
            if (id == R.id.login_ok) {
                // Login is refused offline with a toast, before any loading is shown.
                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    ToastUtil.toast(getActivity(), R.string.schedule_network_offline);
                    return;
                }
                AnalyticsManager.onEvent(getActivity(), "SignIn_Password_SignIn");
                login();
            } else if (id == R.id.remove_record) {
                deleteHistoryRecord(v);
            } else if (id == R.id.tv_forget_pwd) {
                // The area code is passed as its parsed number, e.g. "+44" is sent as "44".
                String accountSt = mEtAccountName.getText().toString().trim();
                int areaCode = StringUtils.getIntValue(mTvAreaCode.getText().toString());
                RetrievePasswordActivity.start(getActivity(), "mobile", accountSt, String.valueOf(areaCode));
            } else if (id == R.id.tv_sms_login) {
                AnalyticsManager.onEvent(getActivity(), "SignIn_Code_SignIn");
                Bundle bundle = new Bundle();
                // Passes the trimmed account and the area-code text as shown, including its "+",
                // to SmsLoginActivity.
                String account = mEtAccountName.getText().trim();
                bundle.putString("extra_arg1", account);
                bundle.putString("extra_arg2", mTvAreaCode.getText().toString());
                SmsLoginActivity.start(getActivity(), bundle);
            } else if (id == R.id.iv_show_pwd) {
                showPwd();
            } else if (id == R.id.tv_area_code) {
                // The result arrives in onActivityResult under REQUEST_CODE_COUNTRY.
                CountryListActivity.startAc(getActivity(), REQUEST_CODE_COUNTRY);
            } else if (id == R.id.tv_email_login) {
                EmailLoginActivity.start(getActivity(), null);
            }

        }
    }

    /**
     * Masked text shown in place of a remembered password. The watchers and login() compare
     * against it.
     */
    private static final String AUTO_INPUT_PWD = "**********";

    private IAccountListener mAccountListener = new AccountLsnrAdapter() {
        @Override
        public void logined() {
            // finishAll closes the activities the delegate tracks. The main screen then opens only
            // if this screen is visible.
            hideLoading();
            YlActivityDelegate.finishAll();
            if (isVisible()) {
                IMainService service = (IMainService) ModuleManager.getService("/ylmain/service");
                if (service != null) {
                    service.startMainActivity(getActivity(), 0);
                }
            }
        }

        @Override
        public void loginFailed(List<SipReasonInfo> errors) {
            hideLoading();
            // Without the talk service no message is shown, though loading has already been
            // hidden.
            ITalkService service = (ITalkService) ModuleManager.getService("/yltalk/service");
            if (service != null) {
                showMessageWindow(service.getErrorMessage(errors));
                YLog.e(TAG, "loginFailed: " + errors);
            }
        }

        @Override
        public void cloudGetCompanySuccess(String companyName) {
            // Looks up the history record for the returned name and server. If it remembers an
            // enterprise, the cached user list is searched for entries whose party uid and account
            // extension match the stored ones, and each match is logged in. With no match, loading
            // is hidden and the enterprise picker opens.
            AccountSession mSession = ServiceManager.getAccountService().findHistoryLoginRecord(companyName, server, isYms);
            boolean isAutoLogin = false;
            if (mSession != null && mSession.isYtmsRememberEnterprise()) {
                String uid = mSession.getYtmsUid();
                String name = mSession.getYtmsName();
                List<LoginUserInfo> querys = ServiceManager.getAccountService().cloudGetCaheUserList();
                for (LoginUserInfo info : querys) {
                    if (info == null) {
                        continue;
                    }
                    if (uid.equals(info.getParty().getUid()) && name.equals(info.getAccount().getExtension())) {
                        String outbound = proxy;
                        ServiceManager.getAccountService().cloudLogin(info, true, outbound, null);
                        isAutoLogin = true;
                    }
                }
                if (!isAutoLogin) {
                    hideLoading();
                    PickEnterpriseActivity.start(getActivity(), null);
                }
            } else {
                // With no remembered enterprise, exactly one cached user logs in directly, while
                // zero or several open the picker. On the direct path loading stays up until
                // logined or loginFailed.
                List<LoginUserInfo> querys = ServiceManager.getAccountService().cloudGetCaheUserList();
                if (querys.size() != 1) {
                    hideLoading();
                    PickEnterpriseActivity.start(getActivity(), null);
                } else {
                    ServiceManager.getAccountService().cloudLogin(querys.get(0), true, proxy, null);
                }
            }
        }

        @Override
        public void cloudGetCompanyFailed(int httpCode, int appCode, int extendCode) {
            super.cloudGetCompanyFailed(httpCode, appCode, extendCode);
            ITalkService service = (ITalkService) ModuleManager.getService("/yltalk/service");
            if (service != null) {
                String errorMsg = service.getErrorMessage(httpCode, appCode, extendCode);
                // Code 901000 gets the dialog with a forget-password button, and every other code
                // gets the plain message window. Loading is hidden in both cases, even when the
                // talk service is missing.
                if (httpCode == 901000) {
                    showPwdErrorMessageWindow(errorMsg);
                } else {
                    showMessageWindow(errorMsg);
                }
            }
            hideLoading();
        }
    };

    private void deleteHistoryRecord(View view) {
        // The row view's tag must hold its HistoryRecord. Records are deleted by name, and on
        // success the list is reloaded and the popup size reset.
        HistoryRecord historyRecord = (HistoryRecord) view.getTag();
        ServiceManager.getAccountService().deleteHistoryLoginRecord(historyRecord.getData().getName(), new CallBack<Boolean, Boolean>(getReleasable()) {
            @Override
            public void onSuccess(Boolean data) {
                loadHistoryRecord();
                mEtAccountName.setPopWindowSize();
            }

            @Override
            public void onFailure(Boolean data) {
                YLog.e(TAG, "Delete HistoryRecord onFailure: " + data);
            }
        });
    }

    private void autoTest() {
        // Runs only when the custom id matches. randNum is 1 to 100 because Math.random() stays
        // below 1, e.g. 7 gives "228752.0007" and 100 gives "228752.0100". The request goes to
        // getYtmsServerAddress() rather than the server field.
        if ("yunce".equals(ServiceManager.getSettingsService().getCustomId())) {
            showLoading(false);
            int randNum = (int) (Math.random() * 100 + 1);
            String name = String.format("228752.0%03d", randNum);
            YLog.i(TAG, "autoTest: randow=" + randNum + " accountName=" + name);
            ServiceManager.getAccountService().cloudGetCompanyList(name, "DEV_CLOUD_PASSWORD", ServiceManager.getSettingsService().getYtmsServerAddress(), 0, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data updates the field. The picker's "area_code" extra is
        // shown with a "+" prefix, and login() later reads it back.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case REQUEST_CODE_COUNTRY:
                        String code = data.getStringExtra("area_code");
                        mTvAreaCode.setText("+" + code);
                        break;
                }
            }
        }
    }
}
