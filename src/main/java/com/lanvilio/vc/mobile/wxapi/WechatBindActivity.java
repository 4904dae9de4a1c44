/*
 * Hosts a web login page for binding a third-party account and bridges it to the native account
 * service. start passes a third-party id in the intent, and registerJavaScript reads it, registers
 * four bridge handlers and loads the configured login URL with type=wechat and that id appended.
 * When the page posts a "toLogin" event, login hands the username and credential to
 * AccountServiceImpl. The outcome comes back through loginListener, which is registered only
 * between onStart and onStop. The listener then stops loading, shows an error dialog, or finishes
 * this page and opens the enterprise picker, the two-factor screen or the main screen.
 */
package com.lanvilio.vc.mobile.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.base.utils.YSonUtil;
import com.lanvilio.cloud.launcherui.login.activity.PickEnterpriseActivity;
import com.lanvilio.cloud.launcherui.login.activity.TwoFactorAuthActivity;
import com.lanvilio.videophone.MainActivity;
import com.lanvilio.router.IMeetingUIRouter;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.utils.ErrorCodeMapper;

import config.ConfigCenter;

import el.AccountLoginListener;

import model.CurLoginInfo;
import auth.TwoFactorInfo;

import app.AppContext;

import java.util.HashMap;
import java.util.List;

import logging.Logger2;

import web.BaseWebActivity;

import n5.ProgressFragment;

import org.json.JSONException;
import org.json.JSONObject;

import res.StringRes;

import routing.RouterHelper;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class WechatBindActivity extends BaseWebActivity {

    /**
     * Username from the last "toLogin" event; set by login and not read anywhere else in this
     * class.
     */
    public String username;

    /**
     * Receives account-service callbacks and turns each into a UI step on this page; it is
     * attached only while the page is started, see onStart and onStop.
     */
    public AccountLoginListener loginListener = new AccountLoginListener() {

        @Override
        public void onEnterpriseCheck(String partyId) {
            checkEnterprise();
        }

        @Override
        public void onPasswordRequired() {
            showPasswordInput();
        }

        @Override
        public void onTwoFactorAccounts(List<TwoFactorInfo> list) {
            openTwoFactorAuth(list);
        }

        @Override
        public void onLoginFailed(ErrorInfo errorInfo) {
            dismissLoading();
            // The error text goes into the progress dialog, which here doubles as the message box;
            // its title is still set to the loading text.
            showProgressDialog(ErrorCodeMapper.toMessage(errorInfo));
            Logger2.error(TAG, "loginFailed: " + errorInfo);
        }

        @Override
        public void onLoginError(ErrorInfo info) {
            // The message is shown only when the router at "/yltalk/router" is found; the router
            // itself is not used further, and loading is stopped in either case.
            IMeetingUIRouter uiRouter = (IMeetingUIRouter) RouterHelper.find("/yltalk/router");
            if (null != uiRouter) {
                String message = ErrorCodeMapper.toMessage(info);
                showProgressDialog(message);
            }
            dismissLoading();
        }

        @Override
        public void onLoginSuccess() {
            // The page finishes first and opens the main screen at tab 0 only when
            // the page is in the foreground.
            dismissLoading();
            finish();
            if (isForeground()) {
                MainActivity.launchAtTab(getActivity(), 0);
            }
        }
    };


    public String getTag() {
        return "WechatBindActivity";
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
    }

    /**
     * Bridge handler: hides the native title bar and replies ok; json is only logged.
     */
    private void hideNavigationBar(String json, WVJBWebView.WVJBResponseCallback<String> responseCallback) {
        Logger2.debug(TAG, "hideNavigationBar json:" + json);
        getTitleBar().setVisibility(View.GONE);
        replyOk(responseCallback);
    }

    /**
     * Lets content lay out under the status bar by setting the fullscreen-layout and stable-layout
     * flags on the decor view; json is only logged and the reply is always ok.
     */
    private void extendToStatusBar(String json, WVJBWebView.WVJBResponseCallback<String> responseCallback) {
        Logger2.debug(TAG, "extendToStatusBar json:" + json);

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        replyOk(responseCallback);
    }


    /**
     * Wraps one name and value in a new map, e.g. ("height", 24) gives {height=24}, which
     * sendResult then nests under "data".
     */
    public final HashMap<String, Object> createParamMap(String paramName, Object value) {
        HashMap<String, Object> param = new HashMap<>();
        param.put(paramName, value);
        return param;
    }

    /**
     * Serializes {"data": param} with YSonUtil and passes it to the callback; with a null callback
     * nothing is sent and no error occurs.
     */
    public final void sendResult(HashMap<String, Object> param, WVJBWebView.WVJBResponseCallback<String> responseCallback) {
        if (responseCallback != null) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("data", param);
            responseCallback.onResult(YSonUtil.toJson(result));
        }
    }

    /**
     * Returns the status-bar height in density-independent units: the system dimen in pixels is
     * divided by density and rounded half up, e.g. 72 px at density 3.0 gives 72 / 3 + 0.5 = 24.5,
     * cast to 24. A missing dimen yields id 0, whose lookup throws, so any failure is logged and 0
     * is returned.
     */
    public final int getStatusBarHeightPx() {
        int result = 0;
        try {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            result = getResources().getDimensionPixelSize(resourceId);
            float density = getResources().getDisplayMetrics().density;
            result = (int) (result / density + 0.5f);
        } catch (Exception e) {
            Logger2.error(getTag(), e.getMessage());
            result = 0;
        }
        return result;
    }

    /**
     * Answers the page with {"data":{"height":h}} using that converted value.
     */
    private void handleStatusBarHeight(String json, WVJBWebView.WVJBResponseCallback<String> responseCallback) {
        Logger2.debug(TAG, "getStatusBarHeight json:" + json);
        int height = getStatusBarHeightPx();
        HashMap<String, Object> param = createParamMap("height", height);
        sendResult(param, responseCallback);
    }

    /**
     * Reads param.event from the page's message, and only "toLogin" acts, passing param.username
     * and param.encryptedCredential (empty strings when absent) to login. A missing param object
     * yields event "" and is ignored, and malformed JSON is only logged. In every case the page
     * still gets an ok reply.
     */
    private void handlePostMessage(String json, WVJBWebView.WVJBResponseCallback<String> responseCallback) {
        Logger2.debug(TAG, "postMessage json:" + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject param = jsonObject.optJSONObject("param");
            String event = param == null ? "" : param.optString("event", "");
            switch (event) {
                case "toLogin":
                    String username = param.optString("username");
                    String encryptedCredential = param.optString("encryptedCredential");
                    Logger2.debug(getTag(), "username=" + username);
                    login(username, encryptedCredential);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            String log = e.getMessage();
            Logger2.error(getTag(), log);
        }
        replyOk(responseCallback);
    }

    /**
     * Standard acknowledgement {"data":{"msg":"ok"}} used by the handlers that return nothing
     * else.
     */
    public final void replyOk(WVJBWebView.WVJBResponseCallback<String> responseCallback) {
        HashMap<String, Object> param = createParamMap("msg", "ok");
        sendResult(param, responseCallback);
    }

    /**
     * Opens this page with the third-party id under "extra_arg1", the key registerJavaScript
     * reads; REORDER_TO_FRONT brings an existing instance of this activity forward instead of
     * stacking another.
     */
    public static void start(Activity activity, String thirdPartyId) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, WechatBindActivity.class);
        intent.putExtra("extra_arg1", thirdPartyId);
        activity.startActivity(intent);
    }

    /**
     * The result is not returned here; this class reacts to the outcome only through loginListener
     * callbacks.
     */
    public final void login(String username, String encryptedCredential) {
        setLoadingVisible(false);
        this.username = username;
        AccountServiceImpl.getInstance().changeVerifyPhone(this.username, encryptedCredential, "a1_hash", null);
    }

    /**
     * Bridge setup and the first page load happen together here. Without a non-empty third-party
     * id it returns right after the base registration, so none of the four handlers is registered
     * and no URL is loaded.
     */
    @Override
    public void registerJavaScript(WVJBWebView wvjbWebView) {
        super.registerJavaScript(wvjbWebView);
        Intent intent = getIntent();
        String thirdPartyId = intent.getStringExtra("extra_arg1");
        if (TextUtils.isEmpty(thirdPartyId)) {
            Logger2.error(TAG, "registerJavaScript: thirdPartyId is null");
            return;
        }
        WechatBindActivity self = this;
        wvjbWebView.registerHandler("hideNavigationBar", (json, responseCallback) -> {
            self.hideNavigationBar(json, responseCallback);
        });
        wvjbWebView.registerHandler("extendToStatusBar", (json, responseCallback) -> self.extendToStatusBar(json, responseCallback));
        wvjbWebView.registerHandler("getStatusBarHeight", (json, responseCallback) -> self.handleStatusBarHeight(json, responseCallback));
        wvjbWebView.registerHandler("postMessage", (json, responseCallback) -> self.handlePostMessage(json, responseCallback));
        // The extra parameters are joined with "&", so the configured login URL must already carry
        // a query string.
        String loginUrl = ConfigCenter.getInstance().getLoginUrl();
        loginUrl += "&type=wechat" + "&thirdPartyId=" + thirdPartyId;
        loadUrl(loginUrl);
    }

    /**
     * Shows msg in a single dialog created on first use and reused afterwards. Message, title and
     * margins are reset on each call, and show is skipped while the fragment is already added, so
     * repeated messages update the open dialog instead of stacking new ones.
     */
    public void showProgressDialog(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressFragment();
            progressDialog.setOnReadyListener(new ProgressFragment.OnReadyListener() {
                @Override
                public void onReady(ProgressFragment dialog) {
                    // The dialog reports ready when the user cancels it, and closes then.
                    dialog.dismiss();
                }
            });
        }

        progressDialog.setMessage(msg);
        progressDialog.setTitle(AppContext.getString(StringRes.LOADING_TEXT));
        progressDialog.setMargin(16, 8);
        if (!progressDialog.isAdded()) {
            progressDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Created on the first showProgressDialog call and kept for the life of the activity.
     */
    public ProgressFragment progressDialog;


    /**
     * Stops loading, opens the two-factor screen with the candidate accounts, then finishes this
     * page so back does not return to it.
     */
    public final void openTwoFactorAuth(List<TwoFactorInfo> info) {
        dismissLoading();
        TwoFactorAuthActivity.open(getActivity(), info);
        finish();
    }

    /** The account needs its password, which the bind page itself asks for: loading stops. */
    public void showPasswordInput() {
        dismissLoading();
    }

    /**
     * Chooses the enterprise from the account service's login history when login asks for one.
     * Null or empty history does nothing and leaves the loading state as it is. With exactly one
     * entry, its enterprise id is set directly. With two or more, the user chooses on
     * PickEnterpriseActivity and this page closes.
     */
    public void checkEnterprise() {
        List<CurLoginInfo> loginHistory = AccountServiceImpl.getInstance().getLoginHistory();
        if (loginHistory == null) {
            return;
        }
        int count = loginHistory.size();
        if (count < 1) {
            return;
        }
        if (count == 1) {
            String partyId = loginHistory.get(0).getEnterprise().getEnterpriseId();
            AccountServiceImpl.getInstance().setEnterprise(partyId, true, null);
        } else {
            dismissLoading();
            PickEnterpriseActivity.start(getActivity(), null);
            finish();
        }
    }

    /**
     * Added before super.onStart and removed in onStop, so the listener is attached to the account
     * service only while this page is started.
     */
    @Override
    public void onStart() {
        AccountServiceImpl.getInstance().addLoginListener(loginListener);
        super.onStart();
    }

    @Override
    public void onStop() {
        AccountServiceImpl.getInstance().removeLoginListener(loginListener);
        super.onStop();
    }
}
