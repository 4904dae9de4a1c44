/*
 * Abstract frame shared by the login screens. onCreateCustom builds the common layout, which has a
 * settings button in the title bar and WeChat and enterprise login entries. Each entry is shown or
 * hidden by the location setting and Oem switches. The subclass layout from getLayoutResId is then
 * inflated into a ViewStub and handed to initView. Both entries share one click listener that
 * starts the matching flow. Back navigation finishes every activity and opens the guide screen,
 * and onDestroy releases the WeChat API.
 */
package com.lanvilio.main.login;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.callback.CallBack;
import com.lanvilio.base.dialog.YDialogSheet;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.framework.delegate.YlActivityDelegate;
import com.lanvilio.base.utils.ToastUtil;
import com.lanvilio.main.R;
import com.lanvilio.cloud.launcherui.guide.GuideActivity;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.module.common.utils.WechatLoginUtil;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;

public abstract class BaseLoginActivity extends YlTitleBarActivity {

    private YDialogSheet mErrorTipsDialog;

    @Override
    protected void onCreateCustom(Bundle savedInstanceState) {
        super.onCreateCustom(savedInstanceState);
        setContentView(R.layout.activity_base_login);

        setTitleBarDrawable(2, R.drawable.main_login_ic_setting, 0);
        setTitleBarOnClickListener(2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the view with id title_rl_right opens server settings, started for a result
                // with request code 200.
                if (v.getId() == R.id.title_rl_right) {
                    ServerSettingActivity.start(getActivity(), 200);
                }
            }
        });

        // These fields must be assigned before hideWechatLogin and hideEnterpriseLogin run,
        // because those methods set the fields' visibility.
        tvWechatLogin = (TextView) findViewById(R.id.tv_wechat_login);
        mTvEnterpriseLogin = (TextView) findViewById(R.id.tv_enterprise_login);
        tvWechatLogin.setOnClickListener(mListenerAdapter);
        mTvEnterpriseLogin.setOnClickListener(mListenerAdapter);

        hideWechatLogin();
        hideEnterpriseLogin();

        // The stub is replaced by the subclass layout, and its inflated root goes to initView. A
        // ViewStub can be inflated only once, so this step runs once per activity.
        mViewStub = (ViewStub) findViewById(R.id.view_stub);
        mViewStub.setLayoutResource(getLayoutResId());
        View content = mViewStub.inflate();
        initView(content);
    }

    /**
     * WeChat login is shown only when the location is not "international" and the Oem switch is
     * exactly 1. For example, a switch of 0 or 2 hides it. A null location does not equal
     * "international", so in that case the switch alone decides.
     */
    private void hideWechatLogin() {
        String location = ServiceManager.getSettingsService().getLocation();
        if ("international".equals(location) || Oem.getInstance().getLoginWXEnable() != 1) {
            tvWechatLogin.setVisibility(View.GONE);
        } else {
            tvWechatLogin.setVisibility(View.VISIBLE);
        }
    }

    private void hideEnterpriseLogin() {
        // The enterprise entry follows the same rule: it is visible only when the Oem switch
        // equals exactly 1.
        if (Oem.getInstance().getLoginEnterpriseEnable() != 1) {
            mTvEnterpriseLogin.setVisibility(View.GONE);
        } else {
            mTvEnterpriseLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WechatLoginUtil.destoryWXAPI();
    }

    /**
     * One dialog instance is created lazily and reused. Its listener, message and title are reset
     * on every call, so the latest text replaces earlier text. The isAdded check stops the same
     * fragment from being shown a second time while it is already displayed.
     */
    public void showMessageWindow(String carrierSettingTips){
        if (mErrorTipsDialog == null) {
            mErrorTipsDialog = new YDialogSheet();
        }
        mErrorTipsDialog.setOnDialogListener(new YDialogSheet.OnDialogListener() {
            @Override
            public void onClickConfirm(YDialogSheet dialog) {
                dialog.dismiss();
            }
        });
        mErrorTipsDialog.setMessage(carrierSettingTips);
        mErrorTipsDialog.setTitle(AppWrapper.getString(R.string.login_ytms_connect_failed));
        mErrorTipsDialog.setVisibility(16, View.GONE);
        if (!mErrorTipsDialog.isAdded()) {
            mErrorTipsDialog.show(getSupportFragmentManager());
        }
    }

    protected abstract void initView(View contentView);

    protected abstract int getLayoutResId();
    private TextView tvWechatLogin;
    private TextView mTvEnterpriseLogin;
    private ListenerAdapter mListenerAdapter = new ListenerAdapter();

    /**
     * Shows loading, then asks the account service for a state string. On success the string is
     * passed to WechatLoginUtil to start the WeChat flow. On failure the loading view is hidden
     * and a toast is shown.
     */
    private void wechatLogin() {
        showLoading(false);
        ServiceManager.getAccountService().wechatGetState(new CallBack<String, String>(getReleasable()) {
            @Override
            public void onSuccess(String s) {
                WechatLoginUtil.wechatLogin(getActivity(), s);
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                hideLoading();
                ToastUtil.toast(AppWrapper.getApp(), getString(R.string.enterprise_login_failed));
            }
        });
    }

    private void enterpriseLogin() {
        EnterpriseAuthenticationActivity.start(getActivity());
    }

    /**
     * A single listener serves both login entries and chooses the action by the clicked view's id.
     */
    private class ListenerAdapter implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_wechat_login) {
                //微信登录
                AnalyticsManager.onEvent(getActivity(), "SignIn_Wechat_SignIn");
                wechatLogin();
            } else if (id == R.id.tv_enterprise_login) {
                //企业版登录
                enterpriseLogin();
            }
        }
    }
    private ViewStub mViewStub;

    /**
     * After the default back handling, finishAll clears the activity stack and the guide screen is
     * launched from this activity, so leaving login returns the user to the guide.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        YlActivityDelegate.finishAll();
        GuideActivity.launchFromActivity(getActivity(), null);
    }

}
