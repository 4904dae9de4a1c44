package com.lanvilio.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.gson.Gson;
import com.lanvilio.aqua.common.BizCode;
import com.lanvilio.aqua.networkutility.NetworkUtility;
import com.lanvilio.aqua.networkutility.callbacks.NetworkUtilityBizCodeCallback;
import com.lanvilio.aqua.networkutility.types.ProxyConfig;
import com.lanvilio.aqua.networkutility.types.ProxyMode;
import com.lanvilio.aqua.networkutility.types.ProxyType;
import com.lanvilio.core.data.ProxyConfigEntity;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.core.data.VideoQuality;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.ICallService;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltvcommon.abs.call.model.CallUiState;
import com.lanvilio.yltvcommon.abs.call.model.MeetingState;
import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.AppContext;
import app.callstate.CallStateListener;
import app.meeting.call.manager.MeetingManager;
import callback.ResultCallback;
import fk.AppActivityManager;
import lib.common.base.callback.ApiCallback;
import listener.MeetingStateListener;

/**
 * The app's settings: what the user or the server set (modes, proxy, enterprise domain, media
 * options, debug switches), kept in the "app_config" preferences so they last across starts.
 * A value never set reads as its default.
 */
public final class AppConfig {

    /** Preference key of the logged-in flag. */
    public static final String KEY_LOGIN_STATE = "login_state";

    private static final String PREFS = "app_config";
    private static final String SCHEME = "lanvilio";
    private static final String SAVE_DIRECTORY = "Lanvilio";
    private static final long DEFAULT_PRE_SUBSCRIBE_DELAY = 800L;

    private static final AppConfig INSTANCE = new AppConfig();

    private final Gson gson = new Gson();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public static AppConfig get() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private boolean bool(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    private void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    private String string(String key, String def) {
        return prefs().getString(key, def);
    }

    private void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    // Deployment and features

    /** Cloud service (true) or a private deployment. */
    public boolean isCloudMode() {
        return bool("cloud_mode", true);
    }

    public boolean isMeetingEnabled() {
        return bool("meeting_enabled", true);
    }

    public boolean isPhoneEnabled() {
        return bool("phone_enabled", true);
    }

    public boolean isDirectDial() {
        return bool("direct_dial", false);
    }

    public boolean isDirectDialEnabled() {
        return isDirectDial();
    }

    public boolean isDefaultDialMode() {
        return bool("default_dial_mode", false);
    }

    public boolean isSupportOrgTree() {
        return bool("support_org_tree", true);
    }

    public boolean isRecentContactEnabled() {
        return bool("recent_contact", true);
    }

    public boolean isMultiSelectSupported() {
        return bool("multi_select", true);
    }

    public String getScheme() {
        return SCHEME;
    }

    public String getServiceId() {
        return string("service_id", "");
    }

    public int getServiceLevel() {
        return prefs().getInt("service_level", 0);
    }

    public String getSpeedupDomain() {
        return string("speedup_domain", "");
    }

    public String getUserId() {
        return string("user_id", "");
    }

    public String getEnterpriseDomain() {
        return string("enterprise_domain", "");
    }

    public void setEnterpriseDomain(String domain) {
        put("enterprise_domain", domain);
    }

    /** Remembers the account (or enterprise domain) the user last logged in with. */
    public void saveLoginAccount(String account) {
        put("record_domain", account);
    }

    public String getRecordDomain() {
        return string("record_domain", "");
    }

    // Proxy

    public boolean isProxyEnabled() {
        return bool("proxy_enabled", false);
    }

    /** Kept for the settings form, and handed to the engine, which connects through the proxy. */
    public void setProxyEnabled(boolean enabled) {
        put("proxy_enabled", enabled);
        ServiceManager.getSettingsService().setProxyEnable(enabled);
    }

    public ProxyConfigEntity getProxyConfig() {
        ProxyConfigEntity config = gson.fromJson(string("proxy_config", "{}"), ProxyConfigEntity.class);
        // The engine keeps the port as a number: a port never set reads as 0.
        config.setPort(config.getPort() == null ? "0" : config.getPort());
        return config;
    }

    public void saveProxyConfig(ProxyConfigEntity config) {
        put("proxy_config", gson.toJson(config));
        ServiceManager.getSettingsService().setProxyConfig(config);
    }

    /** Checks that the proxy can be reached; a failure hands back the engine's code. */
    public void checkProxyConnection(ProxyConfigEntity config, final ResultCallback<Void, Integer> callback) {
        int port;
        try {
            port = Integer.parseInt(config.getPort());
        } catch (NumberFormatException e) {
            port = 0;
        }
        ProxyConfig proxy = new ProxyConfig();
        proxy.setMode(ProxyMode.swigToEnum(config.getProxyMode()));
        proxy.setType(ProxyType.swigToEnum(config.getProxyType()));
        proxy.setHost(config.getHost());
        proxy.setPort(port);
        proxy.setUsername(config.getUsername());
        proxy.setPassword(config.getPassword());
        NetworkUtility.checkProxyConnection(proxy, new NetworkUtilityBizCodeCallback() {
            @Override
            public void onNetworkUtilityBizCodeCallback(int bizCode, String message) {
                if (bizCode == BizCode.Success) {
                    callback.onSuccess(null);
                } else {
                    callback.onFailure(bizCode);
                }
            }
        });
    }

    /** The login's proxy, handed to the sign-in service; the proxy config is saved only by the restart paths. */
    public void setProxyHost(String host) {
        ServiceManager.getAccountService().setProxyServer(host);
    }

    public void setProxyPort(int port) {
        ServiceManager.getAccountService().setProxPort(port);
    }

    // Media

    public VideoQuality getVideoQuality() {
        String name = string("video_quality", VideoQuality.AUTO.name());
        try {
            return VideoQuality.valueOf(name);
        } catch (IllegalArgumentException e) {
            return VideoQuality.AUTO;
        }
    }

    public boolean isSvcCodecEnabled() {
        return bool("svc_codec", true);
    }

    public boolean is4KMainStreamEnabled() {
        return bool("main_stream_4k", false);
    }

    public boolean isBeautifyOn() {
        return bool("beautify", false);
    }

    public void setBeautifyOn(boolean on) {
        put("beautify", on);
    }

    public String getEfxConfigPath() {
        return string("efx_config_path", "");
    }

    public void setEfxConfigPath(String path) {
        put("efx_config_path", path);
    }

    /** Delay before members are subscribed in advance, in milliseconds. */
    public long getPreSubscribeDelay() {
        return prefs().getLong("pre_subscribe_delay", DEFAULT_PRE_SUBSCRIBE_DELAY);
    }

    /** 0 or less means not set yet. */
    public int getMaxSubscribeScore() {
        return prefs().getInt("max_subscribe_score", 0);
    }

    public void setMaxSubscribeScore(int score) {
        prefs().edit().putInt("max_subscribe_score", score).apply();
    }

    /** 0 or less means not set yet. */
    public int getMaxLayoutSquare() {
        return prefs().getInt("max_layout_square", 0);
    }

    public void setMaxLayoutSquare(int square) {
        prefs().edit().putInt("max_layout_square", square).apply();
    }

    // App state, files and diagnostics

    public boolean isInBackground() {
        return !AppActivityManager.getInstance().isForeground();
    }

    /** The album folder that saved images go to. */
    public String getSaveDirectory() {
        return SAVE_DIRECTORY;
    }

    public String getLogPath() {
        return new File(AppContext.getContext().getFilesDir(), "log").getAbsolutePath();
    }

    public boolean isDebugMode() {
        return bool("debug_mode", false);
    }

    public boolean isDebugPanelEnabled() {
        return bool("debug_panel", false);
    }

    public void setDebugPanelEnabled(boolean enabled) {
        put("debug_panel", enabled);
    }

    /** Set when start-up crashed, so the next start reports it once. */
    public boolean isInitCrashPending() {
        return bool("init_crash_pending", false);
    }

    public void setInitCrashPending(boolean pending) {
        put("init_crash_pending", pending);
    }

    /** What an alarm report says about this install: device, system and account. */
    public Map<String, String> getReportParams() {
        Map<String, String> params = new HashMap<>();
        params.put("model", Build.MODEL);
        params.put("manufacturer", Build.MANUFACTURER);
        params.put("os_version", Build.VERSION.RELEASE);
        params.put("user_id", getUserId());
        params.put("service_id", getServiceId());
        return params;
    }

    /** The meeting state's listeners are MeetingManager's. */
    public void addListener(MeetingStateListener listener) {
        MeetingManager.getInstance().addMeetingStateListener(listener);
    }

    public void removeListener(MeetingStateListener listener) {
        MeetingManager.getInstance().removeMeetingStateListener(listener);
    }

    // The running call, as the meeting layout reads it

    /** The call screen's state: a meeting while one runs, a phone call while one rings or talks, else idle. */
    public CallUiState getCallState() {
        if (getMeetingState() == MeetingState.IN_MEETING) {
            return CallUiState.MEETING;
        }
        return MeetingManager.getInstance().getPhoneState() == PhoneUiState.IDLE ? CallUiState.IDLE : CallUiState.PHONE;
    }

    public CallUiState getCallUiState() {
        return getCallState();
    }

    public MeetingState getMeetingState() {
        return MeetingManager.getInstance().getMeetingState();
    }

    /** The running meeting's engine id. */
    public int getActiveMeetingId() {
        return getCallService().getActiviteId();
    }

    public ICallService getCallService() {
        return ServiceManager.getCallService();
    }

    /** Turns this device's camera on in the running meeting. */
    public void openCamera(final ResultCallback<Void, ErrorInfo> callback) {
        getCallService().getActiveCall().getMeeting().selfSetVideoOn(new ApiCallback<Void, BizCodeModel>() {
            @Override
            public void onSuccess(Void result) {
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(BizCodeModel error) {
                callback.onFailure(new ErrorInfo(error.getBizCode(), error.getMsg()));
            }
        });
    }

    /** The call state's listeners are MeetingManager's. */
    public void addCallStateListener(CallStateListener listener) {
        MeetingManager.getInstance().addListener(listener);
    }

    public void removeCallStateListener(CallStateListener listener) {
        MeetingManager.getInstance().removeListener(listener);
    }
}
