// Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth, a sign-in service that
// no registry serves). The real SDK asks the phone's carrier for the SIM's number and shows its
// login page; on this machine no carrier network answers, so the stand-in keeps what the app
// registers (listeners, the page's look and layouts) and answers every token request with a
// failure, as the SDK does where the carrier cannot be reached.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** The one-key login: the carrier's token for the phone number, through the SDK's login page. */
public class PhoneNumberAuthHelper {

    /** The answer of a token request, as the JSON text of a TokenRet. */
    public interface TokenResultListener {
        void onTokenSuccess(String ret);

        void onTokenFailed(String ret);
    }

    /** Taps on the login page: an event code, the page, and the event's JSON details. */
    public interface UIClickListener {
        void onClick(String code, Context context, String json);
    }

    /** Results that reach the login page from the screens it opened. */
    public interface ActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /** The failure every token request gets here: no carrier network can be reached. */
    static final String NO_CARRIER = "{\"code\":\"NO_CARRIER\",\"msg\":\"no carrier network answers on this machine\"}";

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener authListener;
    private UIClickListener uiClickListener;
    private ActivityResultListener activityResultListener;
    private AuthUIConfig authUIConfig;
    private String authSdkInfo;
    private boolean protocolChecked;
    private final List<AuthRegisterViewConfig> viewConfigs = new ArrayList<>();
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private final List<AuthRegisterXmlConfig> privacyXmlConfigs = new ArrayList<>();

    /** The one helper of the app, its answers going to the listener given. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.setAuthListener(listener);
        return instance;
    }

    /** The app's key with the carrier service. */
    public void setAuthSDKInfo(String info) {
        authSdkInfo = info;
    }

    /** Whether a carrier network can give a token: never here. */
    public boolean checkEnvAvailable() {
        return false;
    }

    /** The SIM's carrier ("CMCC", "CUCC", "CTCC"); none here. */
    public String getCurrentCarrierName() {
        return "";
    }

    /** Asks the carrier for the token; here the answer is always the no-carrier failure. */
    public void getLoginToken(Context context, int timeoutMillis) {
        if (authListener != null) {
            authListener.onTokenFailed(NO_CARRIER);
        }
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    public void setUIClickListener(UIClickListener listener) {
        uiClickListener = listener;
    }

    public void setActivityResultListener(ActivityResultListener listener) {
        activityResultListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public void setProtocolChecked(boolean checked) {
        protocolChecked = checked;
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
        viewConfigs.add(config);
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void addPrivacyRegisterXmlConfig(AuthRegisterXmlConfig config) {
        privacyXmlConfigs.add(config);
    }

    public void removeAuthRegisterViewConfig() {
        viewConfigs.clear();
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void removePrivacyRegisterXmlConfig() {
        privacyXmlConfigs.clear();
    }

    /** Closes the login page; it is never open here. */
    public void quitLoginPage() {
    }

    /** Closes the privacy page over the login page; it is never open here. */
    public void quitPrivacyPage() {
    }
}
