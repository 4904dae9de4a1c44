/*
 * Runs the phone-number and SMS-code sign-in screen. It requests a code through the account
 * service's sendSms, shows a countdown on the get-code button, then signs in through loginBySms.
 * The login outcome does not come back through a return value: it arrives on mAccountListener,
 * which is registered only between onResume and onPause. For cloud accounts, that listener either
 * signs into a company directly or opens PickEnterpriseActivity. A dropdown of past logins, filled
 * from the account service's history, prefills the area code and number by splitting stored names
 * such as "44 7700900123" into "+44" and "7700900123".
 */
package com.lanvilio.main.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.vc.sdk.LoginUserInfo;
import com.vc.sdk.SipReasonInfo;
import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.callback.CallBack;
import com.lanvilio.base.debug.YLog;
import com.lanvilio.base.framework.delegate.YlActivityDelegate;
import com.lanvilio.base.utils.NetworkUtils;
import com.lanvilio.base.utils.ToastUtil;
import com.lanvilio.base.view.DropEditText;
import com.lanvilio.main.R;
import com.lanvilio.main.login.adapter.PhoneHistoryAdapter;
import com.lanvilio.main.login.bean.HistoryRecord;
import com.lanvilio.main.view.LoginDropEditText;
import com.lanvilio.module.common.service.IMainService;
import com.lanvilio.module.common.service.ITalkService;
import com.lanvilio.module.common.utils.CountDownUtil;
import com.lanvilio.ylmodulebase.router.ModuleManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.AccountSession;
import com.lanvilio.ylservice.listener.AccountLsnrAdapter;
import com.lanvilio.ylservice.listener.IAccountListener;
import com.lanvilio.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SmsLoginActivity extends BaseLoginActivity implements View.OnClickListener {
    private static final String TAG = "VerificationCodeLoginAc";
    /**
     * Countdown length in milliseconds, 60,000, passed to CountDownUtil.start after each
     * successful send.
     */
    private static long COUNT_DOWN_TIME = 60 * 1000;
    private LoginDropEditText mEtAccountName;
    private TextView mTvGetVerificationCode;
    private EditText mEtVerificationCode;
    private TextView mTvLogin;
    private TextView mTvEmailLogin;
    private PhoneHistoryAdapter mAccountHistoryAdapter;
    private ListenerAdapter mListenerAdapter = new ListenerAdapter();
    /**
     * True from a successful send until the countdown finishes; the account field's watcher reads
     * it so that typing does not re-enable the get-code button mid-countdown.
     */
    private boolean isGettingCodeing;
    /**
     * Read once in initView; an empty server makes isInputCorrect block both sending the code and
     * logging in.
     */
    private String server;
    /**
     * Used only as the proxy argument of cloudLogin in mAccountListener.
     */
    private String proxy;
    /**
     * Selects which history set getHistoryLoginRecord and findHistoryLoginRecord look in.
     */
    private boolean isYms;
    private static final int REQUEST_CODE_COUNTRY = 1000;
    private TextView mTvAreaCode;

    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SmsLoginActivity.class);
        // NEW_TASK lets a non-Activity context start the screen; REORDER_TO_FRONT brings an
        // existing instance forward instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        if (bundle != null){
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.main_activity_verification_login;
    }

    @Override
    protected void initView(View rootView) {
        mEtAccountName = rootView.findViewById(R.id.et_phone_number);
        mEtVerificationCode = rootView.findViewById(R.id.et_verification_code);
        mTvGetVerificationCode = rootView.findViewById(R.id.tv_get_verification_code);
        mTvLogin = rootView.findViewById(R.id.tv_login);
        mTvEmailLogin = rootView.findViewById(R.id.tv_email_login);
        mTvAreaCode = rootView.findViewById(R.id.tv_area_code);

        mTvGetVerificationCode.setOnClickListener(this);
        mTvLogin.setOnClickListener(this);
        mTvEmailLogin.setOnClickListener(this);
        mTvAreaCode.setOnClickListener(this);

        // One ListenerAdapter serves both the dropdown events and the row click listener handed to
        // the adapter, which deleteHistoryRecord relies on for the remove button.
        mAccountHistoryAdapter = new PhoneHistoryAdapter(this, mListenerAdapter);
        mEtAccountName.setAdapter(mAccountHistoryAdapter);
        mEtAccountName.setDropEditListener(mListenerAdapter);
        initTextChangeListener();
        initData();
        // 服务器地址
        server = ServiceManager.getSettingsService().getLoginServerAddress();
        // 外呼代理
        proxy = ServiceManager.getSettingsService().getLoginProxyAddress();
        String location = ServiceManager.getSettingsService().getLocation();
        // For the "cn" location the email button is relabelled as phone login, and onClick then
        // finishes this screen instead of opening EmailLoginActivity.
        if ("cn".equals(location)){
            mTvEmailLogin.setText(R.string.login_phone_login);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so login callbacks that arrive while the screen
        // is paused are not delivered here.
        ServiceManager.getAccountService().registerAccountListener(mAccountListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ServiceManager.getAccountService().unregisterAccountListener(mAccountListener);
    }

    private void initData() {
        isYms = ServiceManager.getSettingsService().isLoginYms();
        loadHistoryRecord();
        loadLastInfo();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Both network actions check connectivity first and stop with a toast, so no loading
        // indicator is shown while offline.
        if (i == R.id.tv_get_verification_code) {//获取验证码
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                ToastUtil.toast(getActivity(), R.string.schedule_network_offline);
                return;
            }
            getVerificationCode();
        } else if (i == R.id.tv_login) {
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                ToastUtil.toast(getActivity(), R.string.schedule_network_offline);
                return;
            }
            clickLogin();
        } else if (i == R.id.tv_email_login) {
            String location = ServiceManager.getSettingsService().getLocation();
            if ("cn".equals(location)){
                finish();//中国区点击返回登录界面
            }else {
                EmailLoginActivity.start(getActivity(), null);
            }
        } else if (i == R.id.tv_area_code) {
            CountryListActivity.startAc(getActivity(), REQUEST_CODE_COUNTRY);
        }
    }

    private void clickLogin() {
        // Spaces are stripped, then the area code is prepended with a plain space unless it
        // converts to 86 or the name contains a dot. Example: area label value 44 and input "7700
        // 900123" give "44 7700900123"; with 86 the result is just "7700900123".
        String name = mEtAccountName.getText().replaceAll(" ", "");
        if (!TextUtils.isEmpty(name) && !name.contains(".")) {
            int areaCode = StringUtils.getIntValue(mTvAreaCode.getText().toString());
            if (areaCode != 86){
                name = areaCode +" "+ name;
            }
        }
        String verificationCode = mEtVerificationCode.getText().toString();
        // Validation runs after the name is composed, so an empty input stays empty and is
        // rejected.
        if (!isInputCorrect(name)) {
            return;
        }
        YLog.i(TAG, "name:" + name + ",server:" + server + ",outbound:" + proxy);
        showLoading();
        // The call returns no result here; the loading indicator stays until mAccountListener
        // reports logined or loginFailed.
        ServiceManager.getAccountService().loginBySms(name, verificationCode, server, 1, true, "",null);
    }

    private void initTextChangeListener() {
        mEtAccountName.setTextChangeListener(new LoginDropEditText.TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text returns early, so the button states are only recomputed when the
                // field has content.
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    return;
                }
                if (!isGettingCodeing) {
                    mTvGetVerificationCode.setEnabled(true);
                } else {
                    mTvGetVerificationCode.setEnabled(false);
                }
                loginBtnEnable();
            }

        });
        mEtVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                loginBtnEnable();
            }
        });
    }

    private void loginBtnEnable() {
        if (TextUtils.isEmpty(mEtAccountName.getText())) {
            mTvLogin.setEnabled(false);
            return;
        }
        // Login is enabled only for a non-empty account and a code of exactly 6 characters; 5 or 7
        // characters keep it disabled.
        if (mEtVerificationCode.getText().length() == 6) {
            mTvLogin.setEnabled(true);
        } else {
            mTvLogin.setEnabled(false);
        }
    }

    private void getVerificationCode() {
        String name = mEtAccountName.getText().replaceAll(" ", "");
        if (isInputCorrect(name)){
            // Same prefix rule as clickLogin, but the separator is "%20" instead of a space.
            // Example: 44 and "7700900123" become "44%207700900123".
            if (!TextUtils.isEmpty(name) && !name.contains(".")) {
                int areaCode = StringUtils.getIntValue(mTvAreaCode.getText().toString());
                if (areaCode != 86){
                    name = areaCode +"%20"+ name;//国家地区编码和手机号中间有一个空格分隔  需要特殊字符
                }
            }
            YLog.i(TAG, "name:" + name + ",server:" + server + ",outbound:" + proxy);
            showLoading();
            // The callback is bound to getReleasable(), tying it to this screen's lifetime.
            ServiceManager.getAccountService().sendSms(name, server, new CallBack<Boolean, Integer>(getReleasable()) {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    startCountDown();
                    hideLoading();
                }

                @Override
                public void onFailure(Integer errorCode) {
                    super.onFailure(errorCode);
                    YLog.i(TAG, "onFailure: errorCode=" + errorCode);
                    hideLoading();
                    // Error code 901204 gets the login_send_sms_frequently message; any other code
                    // shows the generic send failure.
                    if (errorCode == 901204) {
                        ToastUtil.toast(AppWrapper.getApp(), getString(R.string.login_send_sms_frequently));
                    } else {
                        ToastUtil.toast(AppWrapper.getApp(), getString(R.string.login_send_sms_failed));
                    }
                }
            });
        }
    }

    /**
     * Both checks always run, so an empty server and an empty name show two message windows in
     * turn; only an empty name moves focus back to the account field.
     */
    private boolean isInputCorrect(String name) {
        boolean isCorrect = true;
        if (TextUtils.isEmpty(server)) {
            showMessageWindow(AppWrapper.getString(R.string.login_server_err));
            isCorrect = false;
        }
        if (TextUtils.isEmpty(name)) {
            showMessageWindow(AppWrapper.getString(R.string.login_account_blank_error));
            mEtAccountName.requestFocus();
            mEtAccountName.requestFocusFromTouch();
            isCorrect = false;
        }
        return isCorrect;
    }

    private void startCountDown() {
        // Set before the countdown starts so that the account watcher keeps the button disabled
        // while the timer runs.
        isGettingCodeing = true;
        mTvGetVerificationCode.setEnabled(false);
        CountDownUtil.start(COUNT_DOWN_TIME, 0, new CountDownUtil.OnCountDownCallBack() {
            @Override
            public void onProcess(int hour, int min, int sec, int allSec) {
                // allSec, the remaining whole seconds, is formatted into login_retrieve_code.
                mTvGetVerificationCode.setText(String.format(getString(R.string.login_retrieve_code), allSec));
            }

            @Override
            public void onFinish() {
                isGettingCodeing = false;
                mTvGetVerificationCode.setEnabled(true);
                // Resets the label text that onProcess replaced during the countdown.
                mTvGetVerificationCode.setText(getString(R.string.login_get_verification_code));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // CountDownUtil is used only through static calls, so its shutdown is triggered here with
        // the screen.
        CountDownUtil.onDestroy();
    }

    private void loadHistoryRecord() {
        List<HistoryRecord> historyRecordList = new ArrayList<>();
        List<AccountSession> sessionList = ServiceManager.getAccountService().getHistoryLoginRecord(isYms);
        for (AccountSession accountSession : sessionList) {
            // Every record is wrapped with type 0, the only type onItemClick acts on.
            HistoryRecord historyRecord = new HistoryRecord(0, accountSession);
            // Only sessions with login type 0, 1 or 4 are offered; other history entries are
            // dropped.
            if (accountSession.getLoginType() == 0 || accountSession.getLoginType() == 1
                    || accountSession.getLoginType() == 4) {
                historyRecordList.add(historyRecord);
            }
        }
        // With no usable records, the dropdown arrow is hidden.
        if (historyRecordList.size() <= 0){
            mEtAccountName.setDropImageVisibility(false);
        }
        mAccountHistoryAdapter.setData(historyRecordList);
    }

    private void loadLastInfo() {//加载传入的手机号信息
        String lastUserName = null;
        String lastAreaCode = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            lastUserName = bundle.getString("extra_arg1");//历史用户数据
            lastAreaCode = bundle.getString("extra_arg2");//历史区号数据
        }
        // A number passed in extras wins over history; the area label is then set from
        // "extra_arg2" as given, even if it is missing.
        if (!TextUtils.isEmpty(lastUserName)) {
            mTvAreaCode.setText(lastAreaCode);
            mEtAccountName.setText(lastUserName);
        } else {
            // Otherwise the first history entry is split into area code and number.
            if (mAccountHistoryAdapter.getCount() > 0) {//历史记录填充默认信息
                String userName = mAccountHistoryAdapter.getItem(0).getData().getName();
                setAreaCodeAndAccount(userName);
            }
        }
    }

    private class ListenerAdapter implements DropEditText.DropEditListener, View.OnClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            HistoryRecord historyRecord = (HistoryRecord) mAccountHistoryAdapter.getItem(position);
            // Only type 0 records fill the fields and close the popup; other types are ignored.
            if (historyRecord.getType() == 0) {
                setAreaCodeAndAccount(historyRecord.getData().getName());
                mEtAccountName.hidePopup();
            }
        }

        @Override
        public void onTextChange(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onClearAll() {
            // Clears history through the account service, then reloads the list and empties the
            // field so the view matches the stored state.
            ServiceManager.getAccountService().clearEmailHistoryLoginRecord(false);
            loadHistoryRecord();
            mEtAccountName.setText("");
        }

        @Override
        public void onClick(View v) {
            // Row clicks reach here through the adapter; only the remove button acts.
            if (v.getId() == R.id.remove_record) {
                deleteHistoryRecord(v);
            }
        }

        @Override
        public void onWindowShow() {

        }
    }

    private void deleteHistoryRecord(View view) {
        // Expects the clicked view's tag to hold the row's HistoryRecord; its stored name is the
        // key for deletion.
        HistoryRecord historyRecord = (HistoryRecord) view.getTag();
        ServiceManager.getAccountService().deleteHistoryLoginRecord(historyRecord.getData().getName(),
                new CallBack<Boolean, Boolean>(getReleasable()) {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        loadHistoryRecord();
                        // The popup is resized after reloading because the row count changed.
                        mEtAccountName.setPopWindowSize();
                    }

                    @Override
                    public void onFailure(Boolean aBoolean) {
                        YLog.e(TAG, "Delete HistoryRecord onFailure: " + aBoolean);
                    }
                });
    }

    private void setAreaCodeAndAccount(String userName) {
        if (!TextUtils.isEmpty(userName)){
            // Splits on single spaces: one part means a bare number and the area code "+86"; two
            // parts mean code and number, e.g. "44 7700900123" → "+44" and "7700900123". An empty
            // name or three or more parts leaves both fields unchanged.
            String[] split = userName.split(" ");
            if (split.length == 1){
                //无区号时默认中国区号
                mTvAreaCode.setText("+86");
                mEtAccountName.setText(userName);
            }else if (split.length == 2){
                //区号+手机号
                mTvAreaCode.setText("+"+split[0]);
                mEtAccountName.setText(split[1]);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only a successful result from the country picker updates the label, which gets a "+"
            // in front of the returned "area_code".
            if (data != null && requestCode == REQUEST_CODE_COUNTRY) {
                String areaCode = data.getStringExtra("area_code");
                mTvAreaCode.setText("+"+areaCode);
            }
        }
    }

    private IAccountListener mAccountListener = new AccountLsnrAdapter() {

        @Override
        public void logined() {
            hideLoading();
            // All activities are finished first; the main screen is then started only if this one
            // is still visible.
            YlActivityDelegate.finishAll();
            if (isVisible()) {
                IMainService service = (IMainService) ModuleManager.getService("/ylmain/service");
                if (service != null)
                    service.startMainActivity(SmsLoginActivity.this, 0);
            }
        }

        @Override
        public void loginFailed(List<SipReasonInfo> reasonInfos) {
            hideLoading();
            // The message window is shown only when the talk service is available; hideLoading
            // runs in either case.
            ITalkService service = (ITalkService) ModuleManager.getService("/yltalk/service");
            if (service != null) {
                String message = service.getErrorMessage(reasonInfos);
                showMessageWindow(message);
                YLog.e(TAG, "loginFailed: " + reasonInfos);
            }
        }

        @Override
        public void cloudGetCompanySuccess(String uuid) {
            // Set when a cached user matches the remembered uid and extension, so that the picker
            // is skipped.
            boolean lastUseYtmsParty = false;
            AccountSession session = ServiceManager.getAccountService().findHistoryLoginRecord(uuid, server, isYms);
            // When the history record for this uuid remembers an enterprise, cloudLogin is called
            // for each cached user whose party uid and account extension both match.
            if (session != null && session.isYtmsRememberEnterprise()) {
                String uid = session.getYtmsUid();
                String name = session.getYtmsName();
                List<LoginUserInfo> loginList = ServiceManager.getAccountService().cloudGetCaheUserList();
                for (LoginUserInfo loginUserInfo : loginList) {
                    if (loginUserInfo != null && uid.equals(loginUserInfo.getParty().getUid()) && name.equals(loginUserInfo.getAccount().getExtension())) {
                        ServiceManager.getAccountService().cloudLogin(loginUserInfo, true, proxy, null);
                        lastUseYtmsParty = true;
                    }
                }
                if (!lastUseYtmsParty) {
                    hideLoading();
                    PickEnterpriseActivity.start(SmsLoginActivity.this, null);
                }
            } else {
                List<LoginUserInfo> loginList = ServiceManager.getAccountService().cloudGetCaheUserList();
                // Without a remembered enterprise, exactly one cached user logs in directly; zero
                // or several open the picker with loading hidden.
                if (loginList.size() != 1) {
                    hideLoading();
                    PickEnterpriseActivity.start(SmsLoginActivity.this, null);
                } else {
                    ServiceManager.getAccountService().cloudLogin(loginList.get(0), true, proxy, null);
                }
            }
        }

        @Override
        public void cloudGetCompanyFailed(final int errorCode, final int subErrorCode, final int reason) {
            // Both the message and the loading state are handled regardless of the base adapter's
            // behaviour; hideLoading runs even when the talk service is unavailable.
            super.cloudGetCompanyFailed(errorCode, subErrorCode, reason);
            ITalkService service = (ITalkService) ModuleManager.getService("/yltalk/service");
            if (service != null) {
                String errorMessage = service.getErrorMessage(errorCode, subErrorCode, reason);
                showMessageWindow(errorMessage);
            }
            hideLoading();
        }

    };


}
