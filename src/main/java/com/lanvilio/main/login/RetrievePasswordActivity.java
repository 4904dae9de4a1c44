/*
 * Hosts the web password recovery page for a mobile or email account. The type, account name and
 * area code are read from the intent extras extra_arg1 to extra_arg3 and encoded into the recovery
 * URL. The title bar toggle and the back press both swap between the two types. When the page
 * navigates to an app login URL, the username and area code go to the login screen matching the
 * type, and this page closes.
 */
package com.lanvilio.main.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvilio.main.R;
import com.lanvilio.module.common.utils.UrlParseUtils;
import com.lanvilio.module.common.web.WebViewActivity;
import com.lanvilio.ylservice.ServiceManager;

import java.util.Map;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * @Description: 找回密码
 */

public class RetrievePasswordActivity extends WebViewActivity {
    /**
     * These values are the ones expected in extra_arg1 and the ones compared against the type
     * taken from the login URL.
     */
    public static final String TYPE_MOBILE = "mobile";
    public static final String TYPE_EMAIL = "email";

    /**
     * Null when the page is started through the Bundle variant without extra_arg1. In that case
     * neither type branch matches, and the toggle changes no type.
     */
    private String mCurType;
    private String mAccountName, mAreaCode;

    /**
     * setFlags replaces any flags already on the intent. NEW_TASK allows a non-activity context to
     * start the page.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent=new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT|Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, RetrievePasswordActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * The three arguments are stored as extra_arg1 to extra_arg3, which onCreateCustom reads back.
     */
    public static void start(Activity activity, String type, String accountName, String areaCode) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, RetrievePasswordActivity.class);
        intent.putExtra("extra_arg1", type);
        intent.putExtra("extra_arg2", accountName);
        intent.putExtra("extra_arg3", areaCode);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreateCustom(Bundle savedInstanceState) {
        super.onCreateCustom(savedInstanceState);
        this.mCurType = getIntent().getStringExtra("extra_arg1");
        mAccountName = getIntent().getStringExtra("extra_arg2");
        mAreaCode = getIntent().getStringExtra("extra_arg3");


        // The button names the other recovery method: a mobile type shows the email option, and an
        // email type shows the phone option.
        if (TYPE_MOBILE.equals(mCurType)) {
            setTitleBarText(2, R.string.login_email_retrieve);
        } else if (TYPE_EMAIL.equals(mCurType)) {
            setTitleBarText(2, R.string.login_phone_retrieve);
        }
        setTitleBarOnClickListener(2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TYPE_MOBILE.equals(mCurType)) {
                    mCurType = TYPE_EMAIL;
                    setTitleBarText(2, R.string.login_phone_retrieve);
                } else if (TYPE_EMAIL.equals(mCurType)) {
                    mCurType = TYPE_MOBILE;
                    setTitleBarText(2, R.string.login_email_retrieve);
                }
                // If the web view has history it goes back; only without history is the URL loaded
                // again with the new type.
                if (getWebView().canGoBack()) {
                    getWebView().goBack();
                } else {
                    loadCurH5Url();
                }
            }
        });
        setTitle(R.string.login_find_back_pwd);
    }

    @Override
    protected void interceptUrl(String url) {
        super.interceptUrl(url);
        // The superclass sees every URL first. Only URLs that contain the app login address are
        // acted on here.
        if (!TextUtils.isEmpty(url) && url.contains("ymeeting://app/login")) {
            setErrorTips("");
            Map<String, String> urlMap = UrlParseUtils.urlParse(url);
            if (urlMap != null) {
                String username = urlMap.get("username");
                String type = urlMap.get("type");
                String mobileCode = urlMap.get("mobileCode");
                Bundle bundle = new Bundle();
                bundle.putBoolean("key_is_reset_edit_text", true);
                bundle.putString("key_user_name", username);
                bundle.putString("key_area_code", mobileCode);

                // A type that is neither mobile nor email opens no login screen, but the page
                // still closes.
                if (TYPE_MOBILE.equals(type)) {
                    LoginActivity.start(getActivity(), bundle);
                } else if (TYPE_EMAIL.equals(type)) {
                    EmailLoginActivity.start(getActivity(),bundle);
                }
                this.finish();
            }
        }
    }

    @Override
    public void registerJavaScript(WVJBWebView webView) {
        super.registerJavaScript(webView);
        // The URL is loaded only after the superclass has registered the JavaScript bridge
        // handlers.
        loadCurH5Url();
    }

    public void loadCurH5Url() {
        StringBuilder url = new StringBuilder(ServiceManager.getH5Service().getMobileForgetPassword());
        // Type "mobile", account "user" and area "86" append
        // "&type=mobile&username=user&mobileCode=86". Values are URL-encoded; a null extra appends nothing.
        url.append("&type=").append(encodeParam(mCurType)).append("&username=").append(encodeParam(mAccountName)).append("&mobileCode=").append(encodeParam(mAreaCode));
        loadUrl(url.toString());
    }

    /**
     * Uri.encode escapes everything except '@', so "a b@c" becomes "a%20b@c". A null value becomes
     * an empty parameter.
     */
    private static String encodeParam(String value) {
        return value == null ? "" : Uri.encode(value, "@");
    }

    @Override
    public void onBackPressed() {
        // The superclass handles the back press first, and then the type and label flip the same
        // way the toggle flips them.
        super.onBackPressed();
        if (TYPE_MOBILE.equals(mCurType)) {
            mCurType = TYPE_EMAIL;
            setTitleBarText(2, R.string.login_phone_retrieve);
        } else if (TYPE_EMAIL.equals(mCurType)) {
            mCurType = TYPE_MOBILE;
            setTitleBarText(2, R.string.login_email_retrieve);
        }
    }
}
