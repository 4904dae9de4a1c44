/*
 * Hosts the web registration page and switches between mobile and email registration. mCurType
 * selects the type appended to the register URL. Title bar slot 2 toggles the type; when the web
 * view has history it goes back instead of loading the URL again. When the page navigates to an
 * app login URL, the username, type and area code taken from that URL go to the matching login
 * screen, and this page closes.
 */
package com.lanvilio.main.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvilio.main.R;
import com.lanvilio.module.common.utils.UrlParseUtils;
import com.lanvilio.module.common.web.WebViewActivity;
import com.lanvilio.ylservice.ServiceManager;

import java.util.Map;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class RegisterActivity extends WebViewActivity {
    private static final String TYPE_MOBILE = "mobile";
    private static final String TYPE_EMAIL = "email";

    /**
     * Holds either TYPE_MOBILE or TYPE_EMAIL. Its value after onCreateCustom depends on the stored
     * location.
     */
    private String mCurType = TYPE_MOBILE;

    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, RegisterActivity.class);

        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreateCustom(Bundle savedInstanceState) {
        super.onCreateCustom(savedInstanceState);
        // For location "cn", mobile registration is used and the toggle is hidden. Otherwise email
        // registration is used and the toggle offers phone registration.
        if ("cn".equals(ServiceManager.getSettingsService().getLocation())) {
            mCurType = TYPE_MOBILE;
            setTitleBarVisibility(2, View.INVISIBLE);
        } else {
            mCurType = TYPE_EMAIL;
            setTitleBarText(2, R.string.login_phone_register);
        }
        setTitleBarOnClickListener(2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the type, and the button label then names the other option. For example,
                // switching to email labels the button "phone register".
                if (TYPE_MOBILE.equals(mCurType)) {
                    mCurType = TYPE_EMAIL;
                    setTitleBarText(2, R.string.login_phone_register);
                } else if (TYPE_EMAIL.equals(mCurType)) {
                    mCurType = TYPE_MOBILE;
                    setTitleBarText(2, R.string.login_email_register);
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
    }

    @Override
    public void registerJavaScript(WVJBWebView webView) {
        super.registerJavaScript(webView);
        loadCurH5Url();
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
                    EmailLoginActivity.start(getActivity(), bundle);
                }
                this.finish();
            }
        }
    }

    public void loadCurH5Url() {
        // For example, type "mobile" loads the register URL with "&type=mobile" appended.
        String url = ServiceManager.getH5Service().getMobileRegister() + "&type=" + mCurType;
        loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // The superclass handles the back press first, and then the type flips the same way the
        // toggle flips it.
        super.onBackPressed();
        if (TYPE_MOBILE.equals(mCurType)) {
            mCurType = TYPE_EMAIL;
            setTitleBarText(2, R.string.login_phone_register);
        } else if (TYPE_EMAIL.equals(mCurType)) {
            mCurType = TYPE_MOBILE;
            setTitleBarText(2, R.string.login_email_register);
        }
    }
}
