/*
 * Email sign-in screen. It fills the account field from saved email-login history and enables the
 * sign-in button only while both fields have text. On sign-in it either logs in directly, when
 * settings say YMS, or first asks the cloud for the user's company list. The mIsAutoFill flag
 * marks that the password field holds a mask rather than typed text; while it is set, the saved
 * credential from mHistoryRecord is sent instead. Results arrive through mAccountListener, which
 * is registered in onResume and removed in onPause, and they lead to the main screen, the
 * enterprise picker or an error window.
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
import com.lanvilio.main.login.adapter.EmailHistoryAdapter;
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
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 邮箱登录
 */
public class EmailLoginActivity extends BaseLoginActivity {

    private static final String TAG = "EmailLoginActivity";
    /**
     * Written into the password field when a history record is picked; login() does not send it
     * while mIsAutoFill is set, it reads the saved password from mHistoryRecord instead.
     */
    private static final String AUTO_INPUT_PWD = "**********";

    private LoginDropEditText mEtAccountName;
    private EditText mPassword;
    private TextView mLoginBtn;
    private TextView mLoginTypeView;
    private TextView tvPhoneLogin;
    private TextView tvForgetPwd;
    private ImageView ivShowPwd;
    /**
     * Read in initView because loadHistoryRecord needs it before onResume runs, then re-read in
     * onResume with the server and proxy values.
     */
    private boolean isYms;
    private String server;
    private String proxy;
    private int proxyPort;
    private EmailHistoryAdapter mAccountHistoryAdapter;
    /**
     * Record picked from the drop-down, or the first record at startup; its AccountSession
     * supplies the saved name and credential while mIsAutoFill is true.
     */
    private HistoryRecord mHistoryRecord;
    private EmailLoginActivity.ListenerAdapter mListenerAdapter = new EmailLoginActivity.ListenerAdapter();
    /**
     * True only while the password field shows AUTO_INPUT_PWD from a history record; any edit to
     * either field sets it back to false.
     */
    private boolean mIsAutoFill = false;
    private YDialogSheet mPwdErrorDialog;

    /**
     * REORDER_TO_FRONT brings an existing instance of this screen forward rather than adding a
     * second one on the back stack.
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(activity, EmailLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    /**
     * Variant for a non-activity context, which needs FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, EmailLoginActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_email_login;
    }

    /**
     * Wires every clickable view and the history drop-down to the one ListenerAdapter, then loads
     * history and the last account. The order matters: loadHistoryRecord needs isYms, and
     * loadLastInfo reads the adapter that loadHistoryRecord has just filled. If the account
     * service already reports state 2, the main screen opens and this one finishes. resetData runs
     * last, so reset extras override the prefilled name.
     */
    @Override
    protected void initView(View view) {
        mEtAccountName = view.findViewById(R.id.et_username);
        mPassword = view.findViewById(R.id.et_password);
        mLoginBtn = view.findViewById(R.id.login_ok);
        mLoginTypeView = view.findViewById(R.id.login_type);
        tvPhoneLogin = view.findViewById(R.id.tv_phone_login);
        tvForgetPwd = view.findViewById(R.id.tv_forget_pwd);

        ivShowPwd = view.findViewById(R.id.iv_show_pwd);
        mLoginBtn.setOnClickListener(mListenerAdapter);
        tvPhoneLogin.setOnClickListener(mListenerAdapter);
        ivShowPwd.setOnClickListener(mListenerAdapter);
        tvForgetPwd.setOnClickListener(mListenerAdapter);
        // 登录账号列表
        mAccountHistoryAdapter = new EmailHistoryAdapter(this, mListenerAdapter);
        mEtAccountName.setAdapter(mAccountHistoryAdapter);
        mEtAccountName.setDropEditListener(mListenerAdapter);

        // When the OEM value is not 1 the link is INVISIBLE rather than GONE, so it keeps its
        // layout space.
        if (Oem.getInstance().getShowFindBackPassword() == 1) {
            tvForgetPwd.setVisibility(View.VISIBLE);
        } else {
            tvForgetPwd.setVisibility(View.INVISIBLE);
        }

        initTextChangeListener();
        isYms = ServiceManager.getSettingsService().isLoginYms();
        // 显示登录历史记录
        loadHistoryRecord();
        // 加载最近一次登录信息
        loadLastInfo();
        if (ServiceManager.getAccountService().getState() == 2) {
            // 已登录则直接进入主界面
            IMainService mainService = (IMainService) ModuleManager.getService("/ylmain/service");
            if (mainService != null) {
                mainService.startMainActivity(this, 0);
            }
            finish();
        }
        resetData();
    }

    /**
     * Registering here and removing in onPause means login results reach this screen only while it
     * is in the foreground; server and proxy settings are re-read on each resume so login() uses
     * current values.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ServiceManager.getAccountService().registerAccountListener(mAccountListener);
        resetData();
        isYms = ServiceManager.getSettingsService().isLoginYms();
        server = ServiceManager.getSettingsService().getLoginServerAddress();
        proxy = ServiceManager.getSettingsService().getLoginProxyAddress();
        proxyPort = ServiceManager.getSettingsService().getLoginProxyPort();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ServiceManager.getAccountService().unregisterAccountListener(mAccountListener);
    }

    /**
     * Applies the key_is_reset_edit_text extra: the name from key_user_name goes into the account
     * field and the password is emptied. Setting the name also fires the account watcher, which
     * drops any autofilled mask.
     */
    private void resetData() {
        YLog.d(TAG, "resetData: 注册和忘记密码重置文本框输入");
        Bundle data = getIntent().getExtras();
        if (data != null) {
            boolean isResetEditText = data.getBoolean("key_is_reset_edit_text");
            String userName = data.getString("key_user_name");
            if (isResetEditText) {
                mEtAccountName.setText(userName);
                mPassword.setText("");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Calls the WeChat login helper's teardown before the base class destroy runs.
        WechatLoginUtil.destoryWXAPI();
        super.onDestroy();
    }

    private void initTextChangeListener() {
        //用户名文本框改变
        mEtAccountName.setTextChangeListener(new LoginDropEditText.TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                loginBtnEnable();
                // Editing the name invalidates a remembered credential. The flag is cleared before
                // setText(""), so the nested password-watcher call takes its else branch and hides
                // the eye icon for the now-empty field.
                if (isRememberPwd()) {
                    mIsAutoFill = false;
                    ivShowPwd.setVisibility(View.VISIBLE);
                    mPassword.setText("");
                }
            }
        });

        //密码文本框改变
        mPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                loginBtnEnable();
                // Any keystroke in a masked field, such as typing one more character after the
                // asterisks, wipes the whole field. The icon is made visible first, but the nested
                // onTextChanged from setText("") runs with the flag already false, sees empty text
                // and leaves the icon GONE.
                if (isRememberPwd()) {
                    mIsAutoFill = false;
                    ivShowPwd.setVisibility(View.VISIBLE);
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
     * A name or password made only of spaces still counts as text here; login() strips the spaces
     * from the name and then reports a blank account.
     */
    private void loginBtnEnable() {
        if (TextUtils.isEmpty(mEtAccountName.getText())) {
            mLoginBtn.setEnabled(false);
        } else {//用户名不为空
            if (!TextUtils.isEmpty(mPassword.getText().toString())) {
                mLoginBtn.setEnabled(true);
            } else {
                mLoginBtn.setEnabled(false);
            }
        }
    }

    /**
     * Rebuilds the adapter from the account service's history for the current isYms mode and keeps
     * only sessions with login type 3. This method only hides the drop-down arrow when the list is
     * empty; it never shows the arrow again.
     */
    private void loadHistoryRecord() {
        List<HistoryRecord> list = new ArrayList<>();
        List<AccountSession> accountSessionList = ServiceManager.getAccountService().getHistoryLoginRecord(isYms);
        for (AccountSession session : accountSessionList) {
            // Every record is created with type 0, which is the only type onItemClick fills the
            // form from.
            HistoryRecord record = new HistoryRecord(0, session);
            // 只保留邮箱登录记录
            if (session.getLoginType() == 3) {
                list.add(record);
            }
        }

        if (list.size() <= 0) {
            mEtAccountName.setDropImageVisibility(false);
        }
        mAccountHistoryAdapter.setData(list);
    }

    /**
     * Prefills from adapter item 0, the first type-3 session in the order the service returned the
     * history.
     */
    private void loadLastInfo() {
        if (mAccountHistoryAdapter.getCount() > 0) {
            mHistoryRecord = mAccountHistoryAdapter.getItem(0);
            mEtAccountName.setText(mHistoryRecord.getData().getName());
            // The mask is written while mIsAutoFill is still false, so the password watcher takes
            // its else branch instead of wiping the field. The flag is raised only afterwards, and
            // the eye icon is hidden so the mask cannot be revealed.
            mPassword.setText(AUTO_INPUT_PWD);
            ivShowPwd.setVisibility(View.GONE);
            mIsAutoFill = true;
        }

        // test only
        if ("develop".equals(ServiceManager.getSettingsService().getFlavor())) {
            if (isYms) {
                mEtAccountName.setText("112258");
                mPassword.setText("PASSWORD_PLACEHOLDER");
            } else {
                mEtAccountName.setText("13800000000");
                mPassword.setText("PASSWORD_PLACEHOLDER");
            }
        }
    }

    /**
     * One object serves as the drop-down listener and as the click listener for the buttons and
     * for each row's remove_record view, so onClick dispatches on the view id.
     */
    private class ListenerAdapter implements DropEditText.DropEditListener, View.OnClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            mHistoryRecord = mAccountHistoryAdapter.getItem(position);
            // If the flag was already true from an earlier pick, setting the name first clears it
            // through the account watcher. The mask is then written with the flag false and only
            // afterwards raised, the same order loadLastInfo uses.
            if (mHistoryRecord.getType() == 0) {
                mEtAccountName.setText(mHistoryRecord.getData().getName());
                mPassword.setText(AUTO_INPUT_PWD);
                mEtAccountName.hidePopup();
                ivShowPwd.setVisibility(View.GONE);
                mIsAutoFill = true;
            }
        }

        @Override
        public void onWindowShow() {
        }

        @Override
        public void onClearAll() {
            // Clears the stored email history and reloads the list, which hides the arrow because
            // it is now empty. Both fields and the autofill state are reset.
            ServiceManager.getAccountService().clearEmailHistoryLoginRecord(true);
            loadHistoryRecord();
            mEtAccountName.setText("");
            mPassword.setText("");
            ivShowPwd.setVisibility(View.GONE);
            mIsAutoFill = false;
        }

        @Override
        public void onTextChange(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onClick(View v) {
            // Repeated taps are filtered by YLUtils before any branch runs.
            if (YLUtils.isInvalidClick()) {
                return;
            }
            if (v.getId() == R.id.login_ok) {
                // The network check comes before the analytics event and login(), so when offline
                // no event is sent and no loading indicator appears.
                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    ToastUtil.toast(getActivity(), R.string.schedule_network_offline);
                    return;
                }
                AnalyticsManager.onEvent(getActivity(), "SignIn_Password_SignIn");
                login();
            } else if (v.getId() == R.id.remove_record) {
                deleteHistoryRecord(v);
            } else if (v.getId() == R.id.tv_forget_pwd) {
                String userName = mEtAccountName.getText().toString().trim();
                RetrievePasswordActivity.start(getActivity(), "email", userName, "");
            } else if (v.getId() == R.id.tv_phone_login) {
                LoginActivity.start(getActivity(), null);
            } else if (v.getId() == R.id.iv_show_pwd) {
                showPwd();
            }
        }
    }

    /**
     * The tapped remove view's tag must hold its HistoryRecord; deletion is by account name. On
     * success the list is reloaded and the popup resized to the new number of rows.
     */
    private void deleteHistoryRecord(View v) {
        HistoryRecord historyRecord = (HistoryRecord) v.getTag();
        ServiceManager.getAccountService().deleteHistoryLoginRecord(historyRecord.getData().getName(), new CallBack<Boolean, Boolean>(getReleasable()) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                loadHistoryRecord();
                mEtAccountName.setPopWindowSize();
            }

            @Override
            public void onFailure(Boolean aBoolean) {
                YLog.e(TAG, "Delete HistoryRecord onFailure: " + aBoolean);
            }
        });
    }

    /**
     * All spaces are removed from the name, so " a b " becomes "ab"; a name of only spaces counts
     * as blank and shows the blank-account message.
     */
    private void login() {
        String name = mEtAccountName.getText().replaceAll(" ", "");
        String pwd = mPassword.getText().toString();

        if (TextUtils.isEmpty(name)) {
            showMessageWindow(AppWrapper.getString(R.string.login_account_blank_error));
            mEtAccountName.requestFocus();
            mEtAccountName.requestFocusFromTouch();
        } else {
            YLog.i(TAG, "account sipLogin isYms:" + isYms + ", name:" + name + ",server:"
                    + server + ",outbound:" + proxy);
            // YMS mode logs in directly with the typed or remembered password. Otherwise a
            // remembered session's login type chooses SMS login (2) or the company-list lookup
            // (3), while a typed password always starts the lookup; its result arrives in
            // cloudGetCompanySuccess or cloudGetCompanyFailed.
            if (isYms) {
                showLoading();
                if (isRememberPwd() && null != mHistoryRecord) {
                    pwd = mHistoryRecord.getData().getPassword();
                }
                ServiceManager.getAccountService().login(name, pwd, server, proxy, proxyPort, true);
            } else {
                // 登录
                showLoading();
                if (isRememberPwd() && null != mHistoryRecord) {
                    AccountSession session = mHistoryRecord.getData();
                    if (session.getLoginType() == 2) {
                        ServiceManager.getAccountService().loginBySms(session.getName(), session.getCredential(), server, 2, false, session.getAlgorithm(), null);
                    } else if (session.getLoginType() == 3) {
                        ServiceManager.getAccountService().cloudGetCompanyList(session.getName(), session.getPassword(), server, 3, null);
                    }
                } else {
                    ServiceManager.getAccountService().cloudGetCompanyList(name, pwd, server, 3, null);
                }
            }
        }
    }

    /**
     * Handles account-service results while the screen is resumed. The loading indicator is hidden
     * on every path except when cloudLogin is issued; that path waits for logined or loginFailed.
     */
    private IAccountListener mAccountListener = new AccountLsnrAdapter() {
        @Override
        public void logined() {
            hideLoading();
            // Every activity tracked by YlActivityDelegate is finished first; the main screen is
            // started only if this screen is still visible.
            YlActivityDelegate.finishAll();
            if (isVisible()) {
                IMainService mainService = (IMainService) ModuleManager.getService("/ylmain/service");
                if (mainService != null) {
                    mainService.startMainActivity(getActivity(), 0);
                }
            }
        }

        @Override
        public void loginFailed(List<SipReasonInfo> info) {
            hideLoading();
            // The message text comes from the talk module; if that service is missing, only the
            // loading indicator is hidden and nothing is shown or logged.
            ITalkService iTalkService = (ITalkService) ModuleManager.getService("/yltalk/service");
            if (iTalkService != null) {
                String string = iTalkService.getErrorMessage(info);
                showMessageWindow(string);
                YLog.e(TAG, "loginFailed: " + info);
            }
        }

        // Chooses which company account to enter after the lookup. If the history entry for this
        // subDomain and server has remember-enterprise set, each cached LoginUserInfo whose party
        // uid and account extension match the saved ones is logged in, and with no match the
        // enterprise picker opens. Without such an entry, a cache of exactly one user logs in
        // directly, while zero or several, for example 3, open the picker.
        @Override
        public void cloudGetCompanySuccess(String subDomain) {
            AccountSession session = ServiceManager.getAccountService().findHistoryLoginRecord(subDomain, server, isYms);
            boolean rememberSubDomain = false;
            if (null != session && session.isYtmsRememberEnterprise()) {
                String uid = session.getYtmsUid();
                String name = session.getYtmsName();
                List<LoginUserInfo> list = ServiceManager.getAccountService().cloudGetCaheUserList();
                for (LoginUserInfo info : list) {
                    if (null == info) {
                        continue;
                    }
                    if (uid.equals(info.getParty().getUid()) && name.equals(info.getAccount().getExtension())) {
                        rememberSubDomain = true;
                        ServiceManager.getAccountService().cloudLogin(info, true, proxy, null);
                    }
                }
                if (!rememberSubDomain) {
                    hideLoading();
                    PickEnterpriseActivity.start(getActivity(), null);
                }
            } else {
                List<LoginUserInfo> list = ServiceManager.getAccountService().cloudGetCaheUserList();
                if (list.size() != 1) {
                    hideLoading();
                    PickEnterpriseActivity.start(getActivity(), null);
                } else {
                    LoginUserInfo info = list.get(0);
                    ServiceManager.getAccountService().cloudLogin(info, true, proxy, null);
                }
            }
        }

        // Error type 901000 uses the dialog with the forget-password button; every other error
        // uses the plain message window. Loading is hidden in each case, even when the talk module
        // is missing.
        @Override
        public void cloudGetCompanyFailed(int errorType, int sipErrorCode, int httpErrorCode) {
            super.cloudGetCompanyFailed(errorType, sipErrorCode, httpErrorCode);
            ITalkService iTalkService = (ITalkService) ModuleManager.getService("/yltalk/service");
            if (iTalkService != null) {
                String errorMessage = iTalkService.getErrorMessage(errorType, sipErrorCode, httpErrorCode);
                if (errorType == 901000) {
                    showPwdErrorMessageWindow(errorMessage);
                } else {
                    showMessageWindow(errorMessage);
                }
            }
            hideLoading();
        }
    };

    /**
     * One dialog instance is reused across failures. Its listener, message and texts are set again
     * on each call, and show() is skipped while it is already added, so repeated failures do not
     * stack dialogs. onClickCancel opens password retrieval for the trimmed account name.
     */
    public void showPwdErrorMessageWindow(String message) {
        if (mPwdErrorDialog == null) {
            mPwdErrorDialog = new YDialogSheet();
        }
        mPwdErrorDialog.setOnDialogListener(new YDialogSheet.OnDialogListener() {
            @Override
            public void onClickConfirm(YDialogSheet dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickCancel(YDialogSheet dialog) {
                // 提示检查用户名和密码错误导航到忘记密码
                String userName = mEtAccountName.getText().toString().trim();
                RetrievePasswordActivity.start(getActivity(), "email", userName, "");
                dialog.dismiss();
            }
        });
        mPwdErrorDialog.setMessage(message);
        mPwdErrorDialog.setTitle(AppWrapper.getString(R.string.login_ytms_connect_failed));
        mPwdErrorDialog.setLeftBtnText(getResources().getString(R.string.login_forget_pwd));
        if (!mPwdErrorDialog.isAdded()) {
            mPwdErrorDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Compares the full input type, so any type other than visible-password is treated as hidden
     * and the next tap shows the password; the icon is switched to match.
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
     * True means the password field holds the AUTO_INPUT_PWD mask from a history record, not that
     * a remember-password option is on.
     */
    public boolean isRememberPwd() {
        return mIsAutoFill;
    }
}
