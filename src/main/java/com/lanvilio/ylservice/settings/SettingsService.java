/*
 * Keeps the app's settings and routes getters and setters to several stores: the PermissionPrefs
 * key-value store held in mPrefs, the Profile and MeetingProfile profile stores, the Audio, Video,
 * Annotation, NetworkUtility and Group modules, or fields that live only as long as this instance.
 * Most profile-backed getters turn a missing value or a non-success BizCode into a fixed default,
 * so callers get a plain value instead of an error. initialize runs a one-time migration of older
 * preference keys and seeds the account service's dispatcher host, so setDefaultLoginServerAddress
 * should be called before it. getVideoCodecConfig fills the HD capability flags that the
 * isSupportHd and isCanUseHd getters later return. Changes to the chat show mode reach registered
 * listeners through a SettingsDispatcher.
 */
package com.lanvilio.ylservice.settings;

import android.os.Build;
import android.text.TextUtils;

import app.AppContext;
import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;
import core.base.app.util.DeviceInfoUtil;
import core.base.app.util.FileUtil;
import app.core.common.util.PermissionPrefs;

import com.lanvilio.aqua.annotation.Annotation;
import com.lanvilio.aqua.audio.Audio;
import com.lanvilio.aqua.audio.callbacks.AudioBizCodeCallback;
import com.lanvilio.aqua.audio.types.CommonBoolResponse;
import com.lanvilio.aqua.common.BizCode;
import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meetingprofile.MeetingProfile;
import com.lanvilio.aqua.meetingprofile.callbacks.MeetingProfileVideoCodecConfigCallback;
import com.lanvilio.aqua.meetingprofile.types.ProfileBoolResponse;
import com.lanvilio.aqua.meetingprofile.types.VideoCodecConfig;
import com.lanvilio.aqua.meetingprofile.types.VideoCodecSpec;
import com.lanvilio.aqua.networkutility.NetworkUtility;
import com.lanvilio.aqua.networkutility.callbacks.NetworkUtilityBizCodeCallback;
import com.lanvilio.aqua.networkutility.types.BoolResponse;
import com.lanvilio.aqua.networkutility.types.ProxyConfigResponse;
import com.lanvilio.aqua.profile.Profile;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.video.Video;
import com.lanvilio.aqua.video.callbacks.VideoBizCodeCallback;
import com.lanvilio.aqua.video.types.BlurConfig;
import com.lanvilio.group.Group;
import com.lanvilio.group.types.FetchMemberNumLimitResult;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.core.data.ProxyConfigEntity;
import com.lanvilio.core.data.VideoQuality;
import com.lanvilio.core.UpgradeChannel;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.VideoCodecConfigEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.VideoCodecSpecEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.ModelUtil;
import com.lanvilio.base.utils.StringUtils;
import com.lanvilio.ylservice.ytms.VersionHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keys read or written through Profile use dotted names such as audio.aec_config, while the plain
 * upper-case keys are read and written through mPrefs. Renaming a key string makes values stored
 * under the old name unreachable.
 */
public class SettingsService implements ISettingsService {
    public static final String TAG = "SettingsService";
    /**
     * Fallback for getGroupMemberCountLimit, used when the Group module gives no usable positive
     * limit.
     */
    public static final int GROUP_ADD_MEMBER_DEFAULT_LIMIT = 200;

    /**
     * Profile key for the credential expiry value; getAccountExpiredTime falls back to 14 days in
     * seconds when it cannot be read.
     */
    public static final String KEY_ACCOUNT_CREDENTIAL_EXPIRED_TIME = "account.credential_expired_time";
    /**
     * Stored in Profile as the string "1" or "0" rather than as a boolean; only "1" reads back as
     * enabled.
     */
    public static final String KEY_SVC_ENABLE = "meeting.codec.svc.enable";
    /**
     * Preference flag for automatic SVC resolution; getSvcResolutionEnable defaults it to true
     * when it is absent.
     */
    public static final String KEY_SVC_RESOLUTION_AUTO = "KEY_SVC_RESOLUTION_AUTO";
    public static final String KEY_SVC_RESOLUTION_FPS = "KEY_SVC_RESOLUTION_FPS";
    /**
     * Holds a VideoQuality ordinal, not a name, so reordering the enum's constants changes what
     * stored values mean.
     */
    public static final String KEY_VIDEO_QUALITY = "VIDEO_QUALITY";
    public static final String KEY_DISPLAY_PIP_SMALL_WINDOW = "DISPLAY_PIP_SMALL_WINDOW";
    public static final String KEY_ENABLE_AUDIO_PICK = "ENABLE_AUDIO_PICK";
    public static final String KEY_ENABLE_TELEVISION_MODE = "ENABLE_TELEVISION_MODE";
    /**
     * Despite the _STR suffix, it stores an int taken from ChatShowMode.
     */
    public static final String KEY_CHAT_SHOW_MODE_STR = "KEY_CHAT_SHOW_MODE_STR";
    public static final String KEY_AUDIO_SOURCE = "audio.audiosource_config";
    public static final String KEY_AUDIO_CHIPAEC = "audio.aec_config";
    public static final String KEY_AUDIO_CHIPAGC = "audio.agc_config";
    public static final String KEY_AUDIO_CHIPANS = "audio.ans_config";
    public static final String KEY_AUDIO_OPENSLES = "audio.opensles_config";
    public static final String KEY_NOICE_BLOCK = "NOICE_BLOCK";
    public static final String KEY_UNREAD_CALL_NUMBER = "UNREAD_CALL_NUMBER";

    public static final String KEY_AUDIO_DUMP_MODE = "audio.dump.mode";
    public static final String KEY_AUDIO_CONFIGURATION_MD5 = "AUDIO_CONFIGURATION_MD5";

    public static final String KEY_DEFAULT_OPEN_MIC = "DEFAULT_OPEN_MIC";
    public static final String KEY_DEFAULT_OPEN_CAMERA = "DEFAULT_OPEN_CAMERA";
    public static final String KEY_ENABLE_AUDIO_RECORD = "ENABLE_AUDIO_RECORD";
    public static final String KEY_ENABLE_VIDEO_RECORD = "KEY_ENABLE_VIDEO_RECORD";
    public static final String KEY_GRUU = "GRUU";

    public static final String KEY_FLAVOR = "FLAVOR";
    public static final String KEY_WORK_DIR = "WORK_DIR";
    public static final String KEY_NICK_NAME = "NICK_NAME";
    public static final String KEY_LOCATION = "LOCATION";
    public static final String KEY_VOLUMN = "VOLUMN";
    public static final String KEY_WEIXIN_APPID = "WEIXIN_APPID";

    public static final String KEY_H5_SERVER_ADDRESS = "h5_server_address";
    public static final String KEY_LOGIN_SERVER = "LOGIN_SERVER";
    public static final String KEY_LOGIN_PROXY = "LOGIN_PROXY";
    public static final String KEY_LOGIN_PROXY_PORT = "LOGIN_PROXY_PORT";
    public static final String KEY_LOGIN_YMS = "LOGIN_YMS";

    public static final String KEY_YTMS_SERVER_ADDRESS = "YTMS_SERVER_ADDRESS";
    public static final String KEY_VERSION_CODE = "KEY_VERSION_CODE";
    public static final String KEY_UPGRADE_CHANNEL = "UPGRADE_CHANNEL";
    public static final String KEY_PROPERTY_TAG = "PROPERTY_TAG";

    /**
     * Not final, so a reassignment anywhere changes which preference isYmsVersion reads.
     */
    public static String KEY_VERSION_TYPE = "IS_UC";
    public static final String KEY_TRAFFIC_REMIND = "TRAFFIC_REMIND";
    /**
     * Not final, like KEY_VERSION_TYPE; get and setCloudSpeedUpEnterpriseDomain use whatever value
     * it holds when they are called.
     */
    public static String KEY_CLOUD_SPEED_UP_ENTERPRISE_DOMAIN = "KEY_CLOUD_SPEED_UP_ENTERPRISE_DOMAIN";
    public static final String KEY_LOG_ENCRYPT = "log.encrypt.enable";
    public static final String KEY_SHOW_CALL_DEBUG_INFO = "KEY_SHOW_CALL_DEBUG_INFO";
    public static final String KEY_UI_WARNING = "KEY_UI_WARNING";
    public static final String KEY_ThrottleTask_Time = "KEY_ThrottleTask_Time";
    public static final String KEY_IM_TAB_SHOW = "KEY_IM_TAB_SHOW";
    public static final String KEY_YMS_JOIN_MEETING_SERVER = "KEY_YMS_JOIN_MEETING_SERVER";
    public static final String KEY_SERVICE_OWNERSHIP = "KEY_SERVICE_OWNERSHIP";

    public static final String KEY_LAST_ENTERPRISE_DOMAIN = "KEY_LAST_ENTERPRISE_DOMAIN";
    public static final String KEY_ENTERPRISE_LOGIN_DOMAIN = "enterprise_login_domain";

    /**
     * Marker that the one-time mic and camera migration in initialize has run; once true, that
     * block is skipped for good.
     */
    public static final String KEY_V3X_TO_V40_UPGRADE = "KEY_V3X_TO_V40_UPGRADE";

    public static final String KEY_SHOW_INNER_FEEDBACK_VIEW = "KEY_SHOW_INNER_FEEDBACK_VIEW";
    public static final String KEY_SKIP_MEETNOW_INVITE = "KEY_SKIP_MEETNOW_INVITE";
    public static final String KEY_SKIP_PREVIEW = "KEY_SKIP_PREVIEW";
    public static final String KEY_IS_VIDEO_DIAL = "KEY_IS_VIDEO_DIAL";

    public static final String KEY_AUTO_HIDE_CONTRLBAR = "AUTO_HIDE_CONTRLBAR";
    public static final String KEY_PREVENT_DEFRAUD = "KEY_PREVENT_DEFRAUD";
    public static final String KEY_SHARE_PREVENT_DEFRAUD = "KEY_SHARE_PREVENT_DEFRAUD";
    public static final String KEY_AUTO_ICE = "network.ice_scheduler.enable";

    public static final String KEY_START_BLUR = "KEY_START_BLUR";
    public static final String KEY_START_BLUR_COVER_IMAGE = "KEY_START_BLUR_COVER_IMAGE";

    public static final String KEY_AUDIO_ARES_SIGNAL_THREEBAR_LIMIT = "netstability.adareslimit_nsignalthreebarlimit";
    public static final String KEY_AUDIO_ARES_SIGNAL_TWOBAR_LIMIT = "netstability.adareslimit_nsignaltwobarlimit";
    public static final String KEY_AUDIO_ARES_SIGNAL_ONEBAR_LIMIT = "netstability.adareslimit_nsignalonebarlimit";

    public static final String KEY_AUDIO_ARES_MOS_ALWAYSHOW_LIMIT = "netstability.adareslimit_mosalwayshowlimit";
    public static final String KEY_AUDIO_ARES_MOS_TIPS_LIMIT = "netstability.adareslimit_mostipslimit";

    public static final String KEY_AUDIO_OPUS_SIGNAL_THREEBAR_LIMIT = "netstability.adopuslimit_nsignalthreebarlimit";
    public static final String KEY_AUDIO_OPUS_SIGNAL_TWOBAR_LIMIT = "netstability.adopuslimit_nsignaltwobarlimit";
    public static final String KEY_AUDIO_OPUS_SIGNAL_ONEBAR_LIMIT = "netstability.adopuslimit_nsignalonebarlimit";

    public static final String KEY_AUDIO_OPUS_MOS_ALWAYSHOW_LIMIT = "netstability.adopuslimit_mosalwayshowlimit";
    public static final String KEY_AUDIO_OPUS_MOS_TIPS_LIMIT = "netstability.adopuslimit_mostipslimit";

    public static final String KEY_AUDIO_OTHER_SIGNAL_THREEBAR_LIMIT = "netstability.adotherlimit_nsignalthreebarlimit";
    public static final String KEY_AUDIO_OTHER_SIGNAL_TWOBAR_LIMIT = "netstability.adotherlimit_nsignaltwobarlimit";
    public static final String KEY_AUDIO_OTHER_SIGNAL_ONEBAR_LIMIT = "netstability.adotherlimit_nsignalonebarlimit";

    public static final String KEY_AUDIO_OTHER_MOS_ALWAYSHOW_LIMIT = "netstability.adotherlimit_mosalwayshowlimit";
    public static final String KEY_AUDIO_OTHER_MOS_TIPS_LIMIT = "netstability.adotherlimit_mostipslimit";

    /**
     * Read by getVideoPacketLossPercent through getProfileIntValue, with 20 used when the profile
     * read fails.
     */
    public static final String KEY_VIDEO_PACKET_LOSS_PERCENT_LIMIT = "netstability.vdlimit_upacketlosspercent";
    public static final String KEY_VIDEO_SIGNAL_THREEBAR_LIMIT = "netstability.vdlimit_nsignalthreebarlimit";
    public static final String KEY_VIDEO_SIGNAL_TWOBAR_LIMIT = "netstability.vdlimit_nsignaltwobarlimit";
    public static final String KEY_VIDEO_SIGNAL_ONEBAR_LIMIT = "netstability.vdlimit_nsignalonebarlimit";
    /**
     * Read by getVideoAverageJitter, falling back to 150 when the profile read fails.
     */
    public static final String KEY_VIDEO_AVERAGE_JITTER_LIMIT = "netstability.vdlimit_uaveragejitter";

    public static final String KEY_SHARE_SIGNAL_THREEBAR_LIMIT = "netstability.vdsharelimit_nsignalthreebarlimit";
    public static final String KEY_SHARE_SIGNAL_TWOBAR_LIMIT = "netstability.vdsharelimit_nsignaltwobarlimit";
    public static final String KEY_SHARE_SIGNAL_ONEBAR_LIMIT = "netstability.vdsharelimit_nsignalonebarlimit";
    /**
     * Read by getEstablishStabilityTime with a fallback of 4; KEY_SHARE_START_TIME below falls
     * back to 5.
     */
    public static final String KEY_TALK_ESTABLISH_TIME = "netstability.talkestablishtime";
    public static final String KEY_SHARE_START_TIME = "netstability.sharestarttime";

    /**
     * Kept only in memory, so it starts as true for every new instance, whatever the user chose
     * earlier.
     */
    private boolean mShowAgain = true;
    /**
     * Shared preference store behind most plain-named keys; taken from
     * PermissionPrefs.getInstance() in the constructor.
     */
    private PermissionPrefs mPrefs;
    /**
     * Flavor and product name are plain fields with no persistence; they stay null until their
     * setters run.
     */
    private String mFlavor;
    private String mProductName;
    /**
     * Lazily filled from KEY_LOCATION by getLocation while it is empty.
     */
    private String mLocation;
    /**
     * Lazily filled from KEY_GRUU by getUUID while it is empty.
     */
    private String mUUID;
    private String mYtmsVersion = "1.0.0-alpha+develop";
    /**
     * Default dispatcher host used by initialize; it stays null until setDefaultLoginServerAddress
     * is called.
     */
    private String mDefaultLoginAddress;
    private String mDefaultYtmsAddress = "https://update-scheduler.example";

    /**
     * Fans setting changes out to registered ISettingsListener instances; setChatShowMode is the
     * only caller here that fires an event.
     */
    private final SettingsDispatcher mDispatcher = new SettingsDispatcher();

    /**
     * The four HD flags start false and change only when getVideoCodecConfig gets a successful
     * callback, so they read false before that call completes.
     */
    private boolean mCanUseHdDecode;
    private boolean mCanUseHdEncode;
    private boolean mSupportHdDecode;
    private boolean mSupportHdEncode;

    /**
     * Starts with every HD capability flag false and binds the shared PermissionPrefs instance
     * that all preference-backed methods use.
     */
    public SettingsService() {
        mCanUseHdDecode = false;
        mCanUseHdEncode = false;
        mSupportHdDecode = false;
        mSupportHdEncode = false;
        mPrefs = PermissionPrefs.getInstance();
    }

    /**
     * Steps run in order: a one-time migration of the default mic and camera state into
     * MeetingProfile, then a move or seeding of the account dispatcher host.
     */
    @Override
    public void initialize() {
        ServiceManager.getAccountService();
        // If the marker is absent, the old preference values (default true when missing) are
        // pushed into MeetingProfile, and the marker is then written so the push never repeats.
        boolean isV3xTo40Upgrade = mPrefs.getBoolean(KEY_V3X_TO_V40_UPGRADE, false);
        if (!isV3xTo40Upgrade) {
            boolean isMicOpen = mPrefs.getBoolean(KEY_DEFAULT_OPEN_MIC, true);
            boolean isCameraOpen = mPrefs.getBoolean(KEY_DEFAULT_OPEN_CAMERA, true);
            Logger.d(TAG, "initialize: isMicOpen=" + isMicOpen + " isCameraOpen=" + isCameraOpen);
            setDefaultOpenMic(isMicOpen);
            setDefaultOpenCamera(isCameraOpen);
            mPrefs.putBoolean(KEY_V3X_TO_V40_UPGRADE, true);
        }

        // A legacy stored login server takes priority; it is handed to the account service and
        // then removed, so this branch fires only once for that stored value. Without it, an empty
        // dispatcher host is filled from mDefaultLoginAddress, which is null if its setter has not
        // yet run.
        if (mPrefs.contains(KEY_LOGIN_SERVER)) {
            String server = mPrefs.getString(KEY_LOGIN_SERVER, mDefaultLoginAddress);
            ServiceManager.getAccountService().setDispatcherHost(server);
            mPrefs.remove(KEY_LOGIN_SERVER);
        } else {
            if (TextUtils.isEmpty(ServiceManager.getAccountService().getDispatcherHost())) {
                Logger.d(TAG, "initialize: mDefaultLoginAddress=" + getDefaultLoginServerAddress());
                ServiceManager.getAccountService().setDispatcherHost(getDefaultLoginServerAddress());
            }
        }
    }

    @Override
    public void uninitialize() {

    }

    @Override
    public int getSignalThreeBarLimit() {
        return 0;
    }

    @Override
    public int getSignalTwoBarLimit() {
        return 0;
    }

    @Override
    public int getSignalOneBarLimit() {
        return 0;
    }

    @Override
    public int getMosAlwaysShowLimit() {
        return 0;
    }

    @Override
    public int getMosTipsLimit() {
        return 0;
    }

    /**
     * Reads the profile limit only when the active call's media type is 0 and returns 0 for any
     * other type; this needs an active call with media.
     */
    @Override
    public int getVideoPacketLossPercent() {
        if (ServiceManager.getActiveCall().getMedia().getMediaType() == 0) {
            return getProfileIntValue(KEY_VIDEO_PACKET_LOSS_PERCENT_LIMIT, 20);
        }
        return 0;
    }

    /**
     * Returns the fixed value 1 when the active call's media type is 0, and 0 otherwise.
     */
    @Override
    public int getVideoFrameRate() {
        if (ServiceManager.getActiveCall().getMedia().getMediaType() == 0) {
            return 1;
        }
        return 0;
    }

    /**
     * Returns the fixed value 100 when the active call's media type is 0, and 0 otherwise.
     */
    @Override
    public int getVideoBitRate() {
        if (ServiceManager.getActiveCall().getMedia().getMediaType() == 0) {
            return 100;
        }
        return 0;
    }

    /**
     * Same media-type check as getVideoPacketLossPercent, with the jitter limit read from Profile
     * and 150 as the fallback.
     */
    @Override
    public int getVideoAverageJitter() {
        if (ServiceManager.getActiveCall().getMedia().getMediaType() == 0) {
            return getProfileIntValue(KEY_VIDEO_AVERAGE_JITTER_LIMIT, 150);
        }
        return 0;
    }

    @Override
    public int getShareFrameRate() {
        return 0;
    }

    /**
     * Share jitter and packet loss values are constants (150 and 20) that do not depend on Profile
     * or on the call state.
     */
    @Override
    public int getShareAverageJitter() {
        return 150;
    }

    @Override
    public int getSharePacketLossPercent() {
        return 20;
    }

    @Override
    public String getFlavor() {
        return mFlavor;
    }

    @Override
    public void setFlavor(String flavor) {
        this.mFlavor = flavor;
    }

    @Override
    public String getProductName() {
        return mProductName;
    }

    @Override
    public void setProductName(String productName) {
        this.mProductName = productName;
    }

    /**
     * Without a stored value, this falls back to the app's internal files directory path.
     */
    @Override
    public String getWorkDir() {
        return mPrefs.getString(KEY_WORK_DIR, AppContext.getContext().getFilesDir().getAbsolutePath());
    }

    @Override
    public void setWorkDir(String workDir) {
        mPrefs.putString(KEY_WORK_DIR, workDir);
    }

    /**
     * Build.MODEL covers both a missing key and a stored empty string, so the result is never
     * empty while the model name is set.
     */
    @Override
    public String getNickName() {
        String result = mPrefs.getString(KEY_NICK_NAME, Build.MODEL);
        return !TextUtils.isEmpty(result) ? result : Build.MODEL;
    }

    @Override
    public void setNickName(String nickName) {
        mPrefs.putString(KEY_NICK_NAME, nickName);
    }

    /**
     * Returns the cached field once it is non-empty; the stored value, or "cn" if none is stored,
     * is read only while the field is empty.
     */
    @Override
    public String getLocation() {
        if (TextUtils.isEmpty(mLocation)) {
            mLocation = mPrefs.getString(KEY_LOCATION, "cn");
        }
        return mLocation;
    }

    @Override
    public void setLocation(String location) {
        this.mLocation = location;
    }

    /**
     * Defaults to 50 when no volume has been stored.
     */
    @Override
    public int getVolumn() {
        return mPrefs.getInt(KEY_VOLUMN, 50);
    }

    @Override
    public void setVolumn(int volumn) {
        mPrefs.putInt(KEY_VOLUMN, volumn);
    }

    /**
     * Compares the stored ordinal against SMOOTH, HD and AUTO in turn; any other number falls back
     * to SMOOTH, so a stored 7 reads as SMOOTH.
     */
    @Override
    public VideoQuality getVideoQuality() {
        int quality = mPrefs.getInt(KEY_VIDEO_QUALITY, VideoQuality.SMOOTH.ordinal());
        if (quality == VideoQuality.SMOOTH.ordinal()) {
            return VideoQuality.SMOOTH;
        } else if (quality == VideoQuality.HD.ordinal()) {
            return VideoQuality.HD;
        } else if (quality == VideoQuality.AUTO.ordinal()) {
            return VideoQuality.AUTO;
        } else {
            return VideoQuality.SMOOTH;
        }
    }

    /**
     * Stores quality.ordinal(), so a null argument throws a NullPointerException before anything
     * is written.
     */
    @Override
    public void setVideoQuality(VideoQuality quality) {
        mPrefs.putInt(KEY_VIDEO_QUALITY, quality.ordinal());
    }

    @Override
    public String getWeixinAppId() {
        return mPrefs.getString(KEY_WEIXIN_APPID, "YOUR_WEIXIN_APP_ID");
    }

    @Override
    public void setWeixinAppId(String weixinAppId) {
        mPrefs.putString(KEY_WEIXIN_APPID, weixinAppId);
    }

    /**
     * Returns the raw stored address, or an empty string when nothing has been stored.
     */
    @Override
    public String getH5ServerAddressConfig() {
        return mPrefs.getString(KEY_H5_SERVER_ADDRESS, "");
    }

    @Override
    public void setH5ServerAddressConfig(String serverAddress) {
        mPrefs.putString(KEY_H5_SERVER_ADDRESS, serverAddress);
    }

    /**
     * Returns null for an empty address. Otherwise "/mobile" is appended unless the address
     * already contains "/mobile" anywhere, and the result goes through StringUtils.getUrlWithHttp.
     */
    @Override
    public String getH5ServerAddressConfigWithHttp() {
        String serverAddress = mPrefs.getString(KEY_H5_SERVER_ADDRESS);
        if (TextUtils.isEmpty(serverAddress)) {
            return null;
        } else {
            if (serverAddress.contains("/mobile")) {
                return StringUtils.getUrlWithHttp(serverAddress);
            } else {
                return StringUtils.getUrlWithHttp(serverAddress + "/mobile");
            }
        }
    }

    /**
     * Only sets the in-memory default that initialize uses to seed the dispatcher host; nothing is
     * persisted.
     */
    @Override
    public void setDefaultLoginServerAddress(String loginServerAddress) {
        this.mDefaultLoginAddress = loginServerAddress;
    }

    @Override
    public String getDefaultLoginServerAddress() {
        return mDefaultLoginAddress;
    }

    @Override
    public String getLoginProxyAddress() {
        return mPrefs.getString(KEY_LOGIN_PROXY);
    }

    @Override
    public void setLoginProxyAddress(String loginProxyAddress) {
        mPrefs.putString(KEY_LOGIN_PROXY, loginProxyAddress);
    }

    /**
     * 0 is returned when no proxy port has been stored.
     */
    @Override
    public int getLoginProxyPort() {
        return mPrefs.getInt(KEY_LOGIN_PROXY_PORT, 0);
    }

    @Override
    public void setLoginProxyPort(int loginProxyPort) {
        mPrefs.putInt(KEY_LOGIN_PROXY_PORT, loginProxyPort);
    }

    @Override
    public boolean isLoginYms() {
        return mPrefs.getBoolean(KEY_LOGIN_YMS, false);
    }

    @Override
    public void setLoginYms(boolean isLoginYms) {
        mPrefs.putBoolean(KEY_LOGIN_YMS, isLoginYms);
    }

    @Override
    public String getYtmsVersion() {
        return this.mYtmsVersion;
    }

    @Override
    public void setYtmsVersion(String ytmsVersion) {
        this.mYtmsVersion = ytmsVersion;
    }

    @Override
    public void setDefaultYtmsAddress(String ytmsAddress) {
        this.mDefaultYtmsAddress = ytmsAddress;
    }

    @Override
    public int getVersionCode() {
        return mPrefs.getInt(KEY_VERSION_CODE, 0);
    }

    @Override
    public void setVersionCode(int versionCode) {
        mPrefs.putInt(KEY_VERSION_CODE, versionCode);
    }

    /**
     * Absent values read as STABLE, but a stored name that matches none of STABLE, FASTER or
     * INSIDERS returns null, so callers must handle null.
     */
    @Override
    public UpgradeChannel getUpgradeChannel() {
        String name = mPrefs.getString(KEY_UPGRADE_CHANNEL, UpgradeChannel.STABLE.getName());
        if (UpgradeChannel.STABLE.getName().equals(name)) {
            return UpgradeChannel.STABLE;
        } else if (UpgradeChannel.FASTER.getName().equals(name)) {
            return UpgradeChannel.FASTER;
        } else if (UpgradeChannel.INSIDERS.getName().equals(name)) {
            return UpgradeChannel.INSIDERS;
        } else {
            return null;
        }
    }

    /**
     * Persists channel.getName(), which getUpgradeChannel later matches by name; a null channel
     * throws.
     */
    @Override
    public void setUpgradeChannel(UpgradeChannel channel) {
        mPrefs.putString(KEY_UPGRADE_CHANNEL, channel.getName());
    }

    /**
     * Joins the tags with commas and no leading separator, so ["a","b"] becomes "a,b" and an empty
     * list becomes "". A tag that contains a comma is split into two tags when read back.
     */
    @Override
    public void savePropertyTagList(List<String> propertyTagList) {
        StringBuffer sb = new StringBuffer();
        boolean first = true;
        for (String tag : propertyTagList) {
            if (first) {
                sb.append(tag);
                first = false;
            } else {
                sb.append(",");
                sb.append(tag);
            }
        }
        mPrefs.putString(KEY_PROPERTY_TAG, sb.toString());
    }

    /**
     * Writes straight into MeetingProfile; getSkipPreviewEnable reads the value back from there.
     */
    @Override
    public void setSkipPreviewEnable(boolean isSkipPreview) {
        YLogHelper.logI(TAG, "setSkipPreviewEnable:", isSkipPreview);
        MeetingProfile.setSkipMeetingVideoPreview(isSkipPreview);
    }

    /**
     * On VersionHelper.isYunCe() this always returns true without asking the profile. Otherwise
     * the profile value is used only on success, and true is returned for a null or failed
     * response.
     */
    @Override
    public boolean getSkipPreviewEnable() {
        if (VersionHelper.isYunCe()) {
            return true;
        }
        ProfileBoolResponse response = MeetingProfile.isSkipMeetingVideoPreview();
        if (response != null && response.getBizCode() == BizCode.Success) {
            YLogHelper.logI(TAG, "getSkipPreviewEnable:", response.getData());
            return response.getData();
        }
        return true;
    }

    /**
     * Stored in MeetingProfile, the same way the skip-preview flag is.
     */
    @Override
    public void setSkipMeetnowInvite(boolean isSkipInvite) {
        YLogHelper.logI(TAG, "setSkipMeetnowInvite", isSkipInvite);
        MeetingProfile.setSkipMeetingNowInvitingView(isSkipInvite);
    }

    /**
     * Like getSkipPreviewEnable, this returns true on isYunCe, but the fallback for a null or
     * failed response is false rather than true.
     */
    @Override
    public boolean getSkipMeetnowInvite() {
        if (VersionHelper.isYunCe()) {
            return true;
        }
        ProfileBoolResponse response = MeetingProfile.isSkipMeetingNowInvitingView();
        if (response != null && response.getBizCode() == BizCode.Success) {
            YLogHelper.logI(TAG, "getSkipMeetnowInvite:", response.getData());
            return response.getData();
        }
        return false;
    }

    @Override
    public boolean getUiInitCrashWarning() {
        return mPrefs.getBoolean(KEY_UI_WARNING, false);
    }

    /**
     * An empty stored string gives an empty list. String.split drops trailing empty entries, so
     * "a,b," reads back as [a, b].
     */
    @Override
    public List<String> getPropertyTagList() {
        String proTag = mPrefs.getString(KEY_PROPERTY_TAG, "");
        if (TextUtils.isEmpty(proTag)) {
            return new ArrayList<>();
        } else {
            List<String> propertyTagList = new ArrayList<String>();
            String[] tags = proTag.split(",");
            for (String tag : tags) {
                propertyTagList.add(tag);
            }
            return propertyTagList;
        }
    }

    /**
     * Returns the stored comma-joined form, or an empty string when nothing is stored.
     */
    @Override
    public String getPropertyTagString() {
        return mPrefs.getString(KEY_PROPERTY_TAG, "");
    }

    @Override
    public boolean isYmsVersion() {
        return mPrefs.getBoolean(KEY_VERSION_TYPE, false);
    }

    /**
     * Returns whatever mPrefs.putBoolean reports, so callers can see whether the write succeeded.
     */
    @Override
    public boolean setDisplayPipSmallWindow(boolean isDisplay) {
        return mPrefs.putBoolean(KEY_DISPLAY_PIP_SMALL_WINDOW, isDisplay);
    }

    @Override
    public boolean isDisplayPipSmallWindow() {
        return mPrefs.getBoolean(KEY_DISPLAY_PIP_SMALL_WINDOW, true);
    }

    @Override
    public boolean setAutoHideContrlBar(boolean isAutoHide) {
        return mPrefs.putBoolean(KEY_AUTO_HIDE_CONTRLBAR, isAutoHide);
    }

    /**
     * A stored value always wins. When none exists, the default is false under
     * VersionHelper.isHook() and true otherwise.
     */
    @Override
    public boolean isAutoHideContrlBar() {
        if (VersionHelper.isHook()) {
            return mPrefs.getBoolean(KEY_AUTO_HIDE_CONTRLBAR, false);
        }
        return mPrefs.getBoolean(KEY_AUTO_HIDE_CONTRLBAR, true);
    }

    @Override
    public void setEnableAutoPickComing(boolean isAuto) {
        mPrefs.putBoolean(KEY_ENABLE_AUDIO_PICK, isAuto);
    }

    @Override
    public boolean enableAutoPickComing() {
        return mPrefs.getBoolean(KEY_ENABLE_AUDIO_PICK, false);
    }

    @Override
    public void setConfJoinAndLeftNotifyEnable(boolean isEnable) {
        mPrefs.putBoolean(KEY_ENABLE_TELEVISION_MODE, isEnable);
    }

    @Override
    public boolean isConfJoinAndLeftNotifyEnable() {
        return mPrefs.getBoolean(KEY_ENABLE_TELEVISION_MODE, false);
    }

    /**
     * The value is stored before the dispatcher fires, so a listener that calls getChatShowMode
     * during the callback already sees the new mode.
     */
    @Override
    public void setChatShowMode(int showMode) {
        mPrefs.putInt(KEY_CHAT_SHOW_MODE_STR, showMode);
        Logger.d(TAG, "setChatShowMode：" + showMode);
        mDispatcher.onChatShowModeChange(showMode);
    }

    /**
     * Defaults to ChatShowMode.BARRAGE (0) when nothing is stored.
     */
    @Override
    public int getChatShowMode() {
        int mode = mPrefs.getInt(KEY_CHAT_SHOW_MODE_STR, ChatShowMode.BARRAGE);
        Logger.d(TAG, "getChatShowMode：" + mode);
        return mode;
    }

    /**
     * Read back with no default, so the result depends on what PermissionPrefs.getString returns
     * for a missing key.
     */
    @Override
    public void setInputPartyDomainOrNumber(String domainOrNumber) {
        mPrefs.putString(KEY_LAST_ENTERPRISE_DOMAIN, domainOrNumber);
    }

    @Override
    public String getInputPartyDomainOrNumber() {
        return mPrefs.getString(KEY_LAST_ENTERPRISE_DOMAIN);
    }

    @Override
    public void setCloudSpeedUpEnterpriseDomain(String domainOrNumber) {
        mPrefs.putString(KEY_CLOUD_SPEED_UP_ENTERPRISE_DOMAIN, domainOrNumber);
    }

    @Override
    public String getCloudSpeedUpEnterpriseDomain() {
        return mPrefs.getString(KEY_CLOUD_SPEED_UP_ENTERPRISE_DOMAIN, "");
    }

    @Override
    public void setEnterpriseLoginDomain(String domain) {
        mPrefs.putString(KEY_ENTERPRISE_LOGIN_DOMAIN, domain);
    }

    /**
     * Two different default domains are used: one when VersionHelper.isDefault() or isGoogle() is
     * true and another in every other case. A stored value overrides both.
     */
    @Override
    public String getEnterpriseLoginDomain() {
        if (VersionHelper.isDefault() || VersionHelper.isGoogle()) {
            return mPrefs.getString(KEY_ENTERPRISE_LOGIN_DOMAIN, ".meeting-cloud.example");

        }
        return mPrefs.getString(KEY_ENTERPRISE_LOGIN_DOMAIN, ".cloud-meeting.example");
    }

    /**
     * Defaults to 2000 when nothing is stored.
     */
    @Override
    public long getThrottleTaskTime() {
        return mPrefs.getLong(KEY_ThrottleTask_Time, 2000);
    }

    @Override
    public void setThrottleTaskTime(long time) {
        mPrefs.putLong(KEY_ThrottleTask_Time, time);
    }

    /**
     * Reads the GRUU preference only while the cached field is empty and logs the value on every
     * call.
     */
    @Override
    public String getUUID() {
        if (TextUtils.isEmpty(mUUID)) {
            mUUID = mPrefs.getString(KEY_GRUU, "");
        }
        Logger.d(TAG, "getUUID " + mUUID);
        return mUUID;
    }

    @Override
    public void setUUID(String uuid) {
        mPrefs.putString(KEY_GRUU, uuid);
    }

    @Override
    public void setTrafficNotice(boolean open) {
        mPrefs.putBoolean(KEY_TRAFFIC_REMIND, open);
    }

    @Override
    public boolean enableTrafficNotice() {
        return mPrefs.getBoolean(KEY_TRAFFIC_REMIND, false);
    }

    /**
     * Writes "1" or "0" to Profile first so that updateLogEncrypt, called right after, sees the
     * new setting.
     */
    @Override
    public void setLogEncrypt(boolean enable) {
        Profile.setStringProfile(KEY_LOG_ENCRYPT, enable ? "1" : "0");
        ServiceManager.getLogService().updateLogEncrypt();
    }

    /**
     * A failed profile read counts as "0", so encryption reads as disabled.
     */
    @Override
    public boolean getLogEncrypt() {
        return "1".equals(getProfileStrValue(KEY_LOG_ENCRYPT, "0"));
    }

    /**
     * The default mic state lives in MeetingProfile, not mPrefs; initialize migrates the old
     * preference value into it once.
     */
    @Override
    public void setDefaultOpenMic(boolean isEnable) {
        MeetingProfile.setMicEnabledByDefault(isEnable);
    }

    /**
     * Returns the profile value only on BizCode.Success and true otherwise, so a failed read
     * reports the mic as open by default.
     */
    @Override
    public boolean isDefaultOpenMic() {
        ProfileBoolResponse response = MeetingProfile.isMicEnabledByDefault();
        if (response.getBizCode() == BizCode.Success) {
            return response.getData();
        }
        return true;
    }

    @Override
    public void setDefaultOpenCamera(boolean isEnable) {
        MeetingProfile.setCamEnabledByDefault(isEnable);
    }

    /**
     * Same rule as isDefaultOpenMic: a failed read reports the camera as open.
     */
    @Override
    public boolean isDefaultOpenCamera() {
        ProfileBoolResponse response = MeetingProfile.isCamEnabledByDefault();
        if (response.getBizCode() == BizCode.Success) {
            return response.getData();
        }
        return true;
    }

    /**
     * Maps to the Audio module's automatic dump switch; the Result is only logged, and a failure
     * is not reported to the caller.
     */
    @Override
    public void setEnableAudioRecord(boolean isEnable) {
        Result result = Audio.setEnableAutoDump(isEnable);
        YLogHelper.logISet(TAG, "setEnableAudioRecord", "result " + result.getBizCode() + ",message " + result.getMessage());
    }

    /**
     * Reads the auto-dump flag from Audio and logs an error with the BizCode and message, then
     * returns false, when the read fails.
     */
    @Override
    public boolean enableAudioRecord() {
        CommonBoolResponse resp =  Audio.getEnableAutoDump();
        if (resp.getBizCode() == BizCode.Success) {
            YLogHelper.logI(TAG, "enableAudioRecord", "result " + resp.getData());
            return resp.getData();
        } else {
            YLogHelper.logE(TAG, "enableAudioRecord", "result " + resp.getBizCode() + ",message " + resp.getMessage());
            return false;

        }

    }

    /**
     * Unlike audio recording, the video record flag is only a local preference and is not pushed
     * to any media module here.
     */
    @Override
    public void setEnableVideoRecord(boolean isEnable) {
        mPrefs.putBoolean(KEY_ENABLE_VIDEO_RECORD, isEnable);

    }

    @Override
    public boolean enableVideoRecord() {
        return mPrefs.getBoolean(KEY_ENABLE_VIDEO_RECORD, false);
    }

    @Override
    public boolean isShowCallDebugInfo() {
        return mPrefs.getBoolean(KEY_SHOW_CALL_DEBUG_INFO, false);
    }

    @Override
    public void setShowCallDebugInfo(boolean isShow) {
        mPrefs.putBoolean(KEY_SHOW_CALL_DEBUG_INFO, isShow);
    }

    @Override
    public void setUiInitCrashWarning(boolean isShow) {
        mPrefs.putBoolean(KEY_UI_WARNING, isShow);
    }

    @Override
    public int getUnreadPhoneNumber() {
        return mPrefs.getInt(KEY_UNREAD_CALL_NUMBER, 0);
    }

    /**
     * Read-modify-write on the stored count, after which the call log service is notified; with 3
     * stored and num 2 the new count is 5, and a negative num lowers it.
     */
    @Override
    public void addUnreadPhoneNumber(int num) {
        int unreadCount = mPrefs.getInt(KEY_UNREAD_CALL_NUMBER, 0);
        unreadCount = unreadCount + num;
        mPrefs.putInt(KEY_UNREAD_CALL_NUMBER, unreadCount);
        ServiceManager.getCallogService().notifyUnreadCountChange();
    }

    /**
     * Resets the count to 0 and notifies the call log service, the same way addUnreadPhoneNumber
     * does.
     */
    @Override
    public void clearUnreadPhoneNumber() {
        mPrefs.putInt(KEY_UNREAD_CALL_NUMBER, 0);
        ServiceManager.getCallogService().notifyUnreadCountChange();
    }

    @Override
    public void setImEnable(boolean isEnable) {
        mPrefs.putBoolean(KEY_IM_TAB_SHOW, isEnable);
    }

    /**
     * Defaults to false and logs the value it read.
     */
    @Override
    public boolean isImEnable() {
        boolean isEnable = mPrefs.getBoolean(KEY_IM_TAB_SHOW, false);
        Logger.d(TAG, "KEY_IM_TAB_SHOW:" + isEnable);
        return isEnable;
    }

    @Override
    public boolean isVideoDial() {
        return mPrefs.getBoolean(KEY_IS_VIDEO_DIAL, false);
    }

    @Override
    public void setVideoDial(boolean isVideo) {
        mPrefs.putBoolean(KEY_IS_VIDEO_DIAL, isVideo);
    }

    /**
     * The blur preference setters and getters only store flags; enableCaptureBlur and
     * updateCaptureBlurCoverImage are the calls that act on Video.
     */
    @Override
    public void setEnableBlurCoverImage(boolean isBlurCustomImage) {
        mPrefs.putBoolean(KEY_START_BLUR_COVER_IMAGE, isBlurCustomImage);
    }

    @Override
    public boolean isEnableBlurCoverImage() {
        return mPrefs.getBoolean(KEY_START_BLUR_COVER_IMAGE, false);
    }

    @Override
    public void setEnableCaptureBlur(boolean isBlurEnable) {
        mPrefs.putBoolean(KEY_START_BLUR, isBlurEnable);
    }

    @Override
    public boolean isEnableCaptureBlur() {
        return mPrefs.getBoolean(KEY_START_BLUR, false);
    }

    /**
     * Starts blur with a default-constructed BlurConfig or stops it. The outcome goes to a plain
     * VideoBizCodeCallback, so it is not passed back to the caller.
     */
    @Override
    public void enableCaptureBlur(boolean isBlurEnable) {
        BlurConfig blurConfig = new BlurConfig();
        Logger.d(TAG, "enableCaptureBlur:" + isBlurEnable);
        if (isBlurEnable) {
            Video.startCaptureBlur(blurConfig, new VideoBizCodeCallback());
        } else {
            Video.stopCaptureBlur(new VideoBizCodeCallback());
        }

    }

    /**
     * Passes the image URL straight to Video; the result goes to a default callback and is not
     * returned.
     */
    @Override
    public void updateCaptureBlurCoverImage(String imageUrl) {
        Logger.d(TAG, "updateCaptureBlurCoverImage:" + imageUrl);
        Video.updateCaptureBlurCoverImage(imageUrl, new VideoBizCodeCallback());
    }

    /**
     * Returns the Audio value only for a non-null success response and true otherwise, so a failed
     * read reports vtuner as enabled.
     */
    @Override
    public boolean isOpenVtuner() {
        CommonBoolResponse commonBoolResponse = Audio.isVtunerEnabled();
        if (commonBoolResponse != null && commonBoolResponse.getBizCode() == BizCode.Success) {
            return commonBoolResponse.getData();
        }
        return true;
    }

    /**
     * Asynchronous; the result goes to a default AudioBizCodeCallback, so the caller does not
     * learn whether it succeeded.
     */
    @Override
    public void setVtunerEnable(boolean enable) {
        Audio.enableVtuner(enable, new AudioBizCodeCallback());
    }

    /**
     * Profile-backed flag that reads as false and logs the BizCode when MeetingProfile does not
     * return success. The decode and encode variants below follow the same rule.
     */
    @Override
    public boolean isEnableHdVideoCodec() {
        ProfileBoolResponse response = MeetingProfile.isEnableHdVideoCodec();
        if (response.getBizCode() == BizCode.Success) {
            YLogHelper.logI(TAG, "isEnableHdVideoCodec", response.getData());
            return response.getData();
        }
        YLogHelper.logE(TAG, "isEnableHdVideoCodec", response.getBizCode());
        return false;
    }

    @Override
    public void setEnableHdVideoCodec(boolean isEnableHdVideoCodec) {
        YLogHelper.logI(TAG, "setEnableHdVideoCodec", isEnableHdVideoCodec);
        MeetingProfile.setEnableHdVideoCodec(isEnableHdVideoCodec);
    }

    @Override
    public boolean isEnableHdVideoDecode() {
        ProfileBoolResponse response = MeetingProfile.isEnableHdVideoDecode();
        if (response.getBizCode() == BizCode.Success) {
            YLogHelper.logI(TAG, "isEnableHdVideoDecode", response.getData());
            return response.getData();
        }
        YLogHelper.logE(TAG, "isEnableHdVideoDecode", response.getBizCode());
        return false;
    }

    @Override
    public void setEnableHdVideoDecode(boolean isEnableHdVideoDecode) {
        YLogHelper.logI(TAG, "setEnableHdVideoDecode", isEnableHdVideoDecode);
        MeetingProfile.setEnableHdVideoDecode(isEnableHdVideoDecode);
    }

    @Override
    public boolean isEnableHdVideoEncode() {
        ProfileBoolResponse response = MeetingProfile.isEnableHdVideoEncode();
        if (response.getBizCode() == BizCode.Success) {
            YLogHelper.logI(TAG, "isEnableHdVideoEncode", response.getData());
            return response.getData();
        }
        YLogHelper.logE(TAG, "isEnableHdVideoEncode", response.getBizCode());
        return false;
    }

    @Override
    public void setEnableHdVideoEncode(boolean isEnableHdVideoEncode) {
        YLogHelper.logI(TAG, "setEnableHdVideoEncode", isEnableHdVideoEncode);
        MeetingProfile.setEnableHdVideoEncode(isEnableHdVideoEncode);
    }

    /**
     * The fallback is "1", so a failed profile read reports SVC as enabled, unlike getLogEncrypt,
     * whose fallback is off.
     */
    @Override
    public boolean getSvcModeEnable() {
        return "1".equals(getProfileStrValue(KEY_SVC_ENABLE, "1"));
    }

    @Override
    public void setSvcModeEnable(boolean enable) {
        Profile.setStringProfile(KEY_SVC_ENABLE, enable ? "1" : "0");
    }

    /**
     * Defaults to true when nothing is stored.
     */
    @Override
    public boolean getSvcResolutionEnable() {
        return mPrefs.getBoolean(KEY_SVC_RESOLUTION_AUTO, true);
    }

    @Override
    public void setSvcResolutionEnable(boolean enable) {
        mPrefs.putBoolean(KEY_SVC_RESOLUTION_AUTO, enable);
    }

    /**
     * Defaults to false when nothing is stored.
     */
    @Override
    public boolean isResolutionFpsOpen() {
        return mPrefs.getBoolean(KEY_SVC_RESOLUTION_FPS, false);
    }

    @Override
    public void setResolutionFpsOpen(boolean open) {
        mPrefs.putBoolean(KEY_SVC_RESOLUTION_FPS, open);

    }

    /**
     * Profile-backed, with a fallback of 4 when the read fails.
     */
    @Override
    public int getEstablishStabilityTime() {
        return getProfileIntValue(KEY_TALK_ESTABLISH_TIME, 4);
    }

    /**
     * Profile-backed, with a fallback of 5 when the read fails.
     */
    @Override
    public int getShareStartStabilityTime() {
        return getProfileIntValue(KEY_SHARE_START_TIME, 5);
    }

    /**
     * Never returns null: a failed read gives a new, default ProxyConfigEntity, and success gives
     * the converted NetworkUtility data.
     */
    @Override
    public ProxyConfigEntity getProxyConfig() {
        ProxyConfigResponse response = NetworkUtility.getProxyConfig();
        Logger.d(TAG, "getProxyConfig: bizCode=" + response.getBizCode());
        if (response.getBizCode() == BizCode.Success) {
            return ModelUtil.convert(response.getData());
        } else {
            return new ProxyConfigEntity();
        }
    }

    /**
     * Converts the entity with ModelUtil and returns true only when NetworkUtility reports
     * BizCode.Success.
     */
    @Override
    public boolean setProxyConfig(ProxyConfigEntity config) {
        Result response = NetworkUtility.setProxyConfig(ModelUtil.convert(config));

        Logger.d(TAG, "setProxyConfig: bizCode=" + response.getBizCode());

        return response.getBizCode() == BizCode.Success;
    }

    /**
     * Returns false for any non-success BizCode, so a failed read and a disabled proxy look the
     * same to the caller.
     */
    @Override
    public boolean getProxyEnable() {
        BoolResponse resp = NetworkUtility.getProxyEnable();
        Logger.d(TAG, "getProxyEnable: bizCode=" + resp.getBizCode());

        if (resp.getBizCode() == BizCode.Success) {
            return resp.getData();
        } else {
            return false;
        }
    }

    /**
     * Returns whether NetworkUtility accepted the change, based only on the BizCode.
     */
    @Override
    public boolean setProxyEnable(boolean enable) {
        Result result = NetworkUtility.setProxyEnable(enable);

        Logger.d(TAG, "setProxyEnable: bizCode=" + result.getBizCode());

        return result.getBizCode() == BizCode.Success;
    }

    /**
     * Adapts the NetworkUtility callback to ApiCallback. Success passes the BizCode to onSuccess,
     * and any other code goes to onFailure; the message string is dropped. callBack must be
     * non-null because it is used without a check.
     */
    @Override
    public void checkProxyConnection(ProxyConfigEntity entity, final ApiCallback<Integer, Integer> callBack) {
        NetworkUtility.checkProxyConnection(ModelUtil.convert(entity), new NetworkUtilityBizCodeCallback() {
            @Override
            public void onNetworkUtilityBizCodeCallback(int bizCode, String s) {
                if (bizCode == BizCode.Success) {
                    callBack.onSuccess(bizCode);
                } else {
                    callBack.onFailure(bizCode);
                }
            }
        });
    }

    /**
     * Both anti-fraud display flags default to true, so they show until the user turns them off.
     */
    @Override
    public boolean getShowPreventDefraud() {
        return mPrefs.getBoolean(KEY_PREVENT_DEFRAUD, true);
    }

    @Override
    public void setShowPreventDefraud(boolean show) {
        mPrefs.putBoolean(KEY_PREVENT_DEFRAUD, show);
    }

    @Override
    public boolean getShowSharePreventDefraud() {
        return mPrefs.getBoolean(KEY_SHARE_PREVENT_DEFRAUD, true);
    }

    @Override
    public void setShowSharePreventDefraud(boolean show) {
        mPrefs.putBoolean(KEY_SHARE_PREVENT_DEFRAUD, show);
    }


    /**
     * In memory only, backed by mShowAgain; the value returns to true when a new instance is
     * created.
     */
    @Override
    public boolean getShowPreventDefraudAgain() {
        return mShowAgain;
    }

    @Override
    public void setShowPreventDefraudAgain(boolean show) {
        mShowAgain = show;
    }

    /**
     * Returns false unless MeetingProfile gives a non-null success response.
     */
    @Override
    public boolean getWarningPreventFraud() {
        ProfileBoolResponse response = MeetingProfile.getWarningPreventFraud();
        if (response != null && response.getBizCode() == BizCode.Success) {
            return response.getData();
        }
        return false;
    }

    @Override
    public void setWarningPreventFraud(boolean enable) {
        MeetingProfile.setWarningPreventFraud(enable);
    }

    @Override
    public void setNoiceBlock(boolean isNoiceBlock) {
        mPrefs.putBoolean(KEY_NOICE_BLOCK, isNoiceBlock);
    }

    /**
     * Defaults to true when nothing is stored.
     */
    @Override
    public boolean isNoiceBlock() {
        return mPrefs.getBoolean(KEY_NOICE_BLOCK, true);
    }

    /**
     * The share switches pass straight to the Video and Annotation modules without touching
     * mPrefs.
     */
    @Override
    public void setShare4KEnable(boolean enable) {
        Video.set4kShareEnable(enable);
    }

    @Override
    public void setShareAnnotationEnable(boolean enable) {
        Logger.d(TAG, "[setAnnotationEnable]" + enable);
        Annotation.setAnnotationEnable(enable);
    }

    @Override
    public void setShareWhiteboardEnable(boolean enable) {
        Annotation.setWhiteboardEnable(enable);
    }

    // 媒体配置
    @Override
    public int getAudioSource() {
        // Unlike the other audio getters below, a failed read returns -1 here instead of the
        // BizCode.
        Response<Integer> response = Profile.getIntProfile(KEY_AUDIO_SOURCE);
        if (response.getBizCode() == BizCode.Success) {
            YLogHelper.logI(TAG, "getAudioSource", response.getData());
            return response.getData();
        }
        YLogHelper.logE(TAG, "getAudioSource", response.getBizCode());
        return -1;
    }

    /**
     * The profile is written before MediaDeviceService.updateAudioSource runs, so the update reads
     * the new source.
     */
    @Override
    public void setAudioSource(int source) {
        YLogHelper.logI(TAG, "setAudioSource", source);
        Profile.setIntProfile(KEY_AUDIO_SOURCE, source);
        ServiceManager.getMediaDeviceService().updateAudioSource();
    }

    @Override
    public int getAudioChipAec() {
        // On failure the response's BizCode itself is returned instead of a fixed default.
        // getAudioChipAgc, getAudioChipAns and getAudioOpenSles behave the same way.
        Response<Integer> response = Profile.getIntProfile(KEY_AUDIO_CHIPAEC);
        if (response.getBizCode() == BizCode.Success) {
            YLogHelper.logI(TAG, "getAudioChipAec", response.getData());
            return response.getData();
        }
        YLogHelper.logE(TAG, "getAudioChipAec", response.getBizCode());
        return response.getBizCode();
    }

    @Override
    public void setAudioChipAec(int chipAec) {
        YLogHelper.logI(TAG, "setAudioChipAec", chipAec);
        Profile.setIntProfile(KEY_AUDIO_CHIPAEC, chipAec);
    }

    @Override
    public int getAudioChipAgc() {
        Response<Integer> response = Profile.getIntProfile(KEY_AUDIO_CHIPAGC);
        if (response.getBizCode() == BizCode.Success) {
            YLogHelper.logI(TAG, "getAudioChipAgc", response.getData());
            return response.getData();
        }
        YLogHelper.logE(TAG, "getAudioChipAgc", response.getBizCode());
        return response.getBizCode();
    }

    @Override
    public void setAudioChipAgc(int chipAgc) {
        YLogHelper.logI(TAG, "setAudioChipAgc", chipAgc);
        Profile.setIntProfile(KEY_AUDIO_CHIPAGC, chipAgc);

    }

    @Override
    public int getAudioChipAns() {
        Response<Integer> response = Profile.getIntProfile(KEY_AUDIO_CHIPANS);
        if (response.getBizCode() == BizCode.Success) {
            YLogHelper.logI(TAG, "getAudioChipAns", response.getData());
            return response.getData();
        }
        YLogHelper.logE(TAG, "getAudioChipAns", response.getBizCode());
        return response.getBizCode();
    }

    @Override
    public void setAudioChipAns(int chipAns) {
        YLogHelper.logI(TAG, "setAudioChipAns", chipAns);
        Profile.setIntProfile(KEY_AUDIO_CHIPANS, chipAns);

    }

    @Override
    public int getAudioOpenSles() {
        Response<Integer> response = Profile.getIntProfile(KEY_AUDIO_OPENSLES);
        if (response.getBizCode() == BizCode.Success) {
            YLogHelper.logI(TAG, "getAudioOpenSles", response.getData());
            return response.getData();
        }
        YLogHelper.logE(TAG, "getAudioOpenSles", response.getBizCode());
        return response.getBizCode();
    }

    @Override
    public void setAudioOpenSles(int openSles) {
        YLogHelper.logI(TAG, "setAudioOpenSles", openSles);
        Profile.setIntProfile(KEY_AUDIO_OPENSLES, openSles);

    }

    /**
     * Stored as "1" or "0" in Profile; a failed read counts as "0", so the mode reads as false.
     */
    @Override
    public boolean getAudioDumpMode() {
        return "1".equals(getProfileStrValue(KEY_AUDIO_DUMP_MODE, "0"));
    }

    @Override
    public void setAudioDumpMode(boolean auto) {
        YLogHelper.logI(TAG, "setAudioDumpMode", auto);
        Profile.setStringProfile(KEY_AUDIO_DUMP_MODE, auto ? "1" : "0");
    }

    @Override
    public String getAudioConfigMd5() {
        return mPrefs.getString(KEY_AUDIO_CONFIGURATION_MD5, "");
    }

    @Override
    public void setAudioConfigMd5(String md5) {
        mPrefs.putString(KEY_AUDIO_CONFIGURATION_MD5, md5);
    }

    /**
     * The fetched limit is used only when the result is non-null, its reason code is 0 and the
     * limit is positive. A fetched limit of 0, or a non-zero reason code, gives the default of
     * 200.
     */
    @Override
    public int getGroupMemberCountLimit() {
        int memberLimit = GROUP_ADD_MEMBER_DEFAULT_LIMIT;
        FetchMemberNumLimitResult result = Group.fetchMemberNumLimit();
        if (result != null && result.getReasonCode() == 0 && result.getMemberNumLimit() > 0) {
            memberLimit = result.getMemberNumLimit();
        }
        return memberLimit;
    }

    @Override
    public boolean isShowInnerFeedbackView() {
        return mPrefs.getBoolean(KEY_SHOW_INNER_FEEDBACK_VIEW, false);
    }

    @Override
    public void setShowInnerFeedbackView(boolean isShow) {
        mPrefs.putBoolean(KEY_SHOW_INNER_FEEDBACK_VIEW, isShow);
    }

    /**
     * Shared fallback helper: the data is returned only on BizCode.Success, and any other code
     * returns defaultValue.
     */
    private int getProfileIntValue(String key, int defaultValue) {
        Response<Integer> response = Profile.getIntProfile(key);
        if (response.getBizCode() == BizCode.Success) {
            return response.getData();
        }
        return defaultValue;
    }

    /**
     * A failed write is only logged as a warning with the key and BizCode, and it neither throws
     * nor reports the failure to the caller.
     */
    private void setProfileIntValue(String key, int value) {
        Response<Void> result = Profile.setIntProfile(key, value);
        if (result.getBizCode() == BizCode.Success) {
            return;
        }
        Logger.w(TAG, "setProfileIntValue: failure key=" + key + " bizCode=" + result.getBizCode());
    }

    /**
     * String counterpart of getProfileIntValue; it is used for the "1"/"0" flags such as SVC, log
     * encryption and audio dump mode.
     */
    private String getProfileStrValue(String key, String defValue) {
        Response<String> response = Profile.getStringProfile(key);
        if (response.getBizCode() == BizCode.Success) {
            return response.getData();
        }
        return defValue;
    }

    @Override
    public void setAccountExpiredTime(int expiredTime) {
        setProfileIntValue(KEY_ACCOUNT_CREDENTIAL_EXPIRED_TIME, expiredTime);
    }

    /**
     * The fallback 14 * 24 * 60 * 60 works out to 1209600, fourteen days counted in seconds.
     */
    @Override
    public int getAccountExpiredTime() {
        return getProfileIntValue(KEY_ACCOUNT_CREDENTIAL_EXPIRED_TIME, 14 * 24 * 60 * 60);
    }

    /**
     * Asynchronous. On success the four HD flags are updated first, so isSupportHdDecode and the
     * related getters are current when onSuccess runs. The callback receives the converted max
     * encode and decode specs, and afterwards Video.setSvcMaxResolution gets the max encode width
     * and height. On failure the BizCode and message go to onFailure. A null callBack is allowed,
     * and the SVC resolution is still applied in that case.
     */
    @Override
    public void getVideoCodecConfig(final ApiCallback<VideoCodecConfigEntity, BizCodeModel> callBack) {
        MeetingProfile.getVideoCodecConfig(new MeetingProfileVideoCodecConfigCallback() {
            @Override
            public void onMeetingProfileVideoCodecConfigCallback(int bizCode, String s, VideoCodecConfig config) {
                super.onMeetingProfileVideoCodecConfigCallback(bizCode, s, config);
                if (bizCode == BizCode.Success) {
                    mCanUseHdDecode = config.getCanUseHdDecode();
                    mCanUseHdEncode = config.getCanUseHdEncode();
                    mSupportHdDecode = config.getSupportHdDecode();
                    mSupportHdEncode = config.getSupportHdEncode();
                    VideoCodecSpec maxEncodeSpec = config.getMaxEncodeSpec();
                    YLogHelper.logI(TAG, "getMaxEncodeSpec", " fps:" + maxEncodeSpec.getFps() + " Width:" + maxEncodeSpec.getWidth() + " Height:" + maxEncodeSpec.getHeight() +
                            " mCanUseHdDecode:" + config.getCanUseHdDecode() + " mCanUseHdEncode:" + config.getCanUseHdEncode());
                    VideoCodecSpecEntity maxEncode = convert(maxEncodeSpec);
                    VideoCodecSpec maxDecodeSpec = config.getMaxDecodeSpec();
                    YLogHelper.logI(TAG, "getMaxDecodeSpec", " fps:" + maxDecodeSpec.getFps() + " Width:" + maxDecodeSpec.getWidth() + " Height:" + maxDecodeSpec.getHeight());
                    VideoCodecSpecEntity maxDecode = convert(maxDecodeSpec);
                    VideoCodecConfigEntity callBackResult = new VideoCodecConfigEntity();
                    callBackResult.setMaxDecodeSpec(maxDecode);
                    callBackResult.setMaxEncodeSpec(maxEncode);
                    YLogHelper.logI(TAG, "getVideoCodecConfig", " maxDecode:" + maxDecode + " maxEncode:" + maxEncode);
                    if (callBack != null) {
                        callBack.onSuccess(callBackResult);
                    }
                    Video.setSvcMaxResolution(maxEncodeSpec.getWidth(), maxEncodeSpec.getHeight());
                } else {
                    BizCodeModel bizCodeModel = new BizCodeModel();
                    bizCodeModel.setBizCode(bizCode);
                    bizCodeModel.setMsg(s);
                    YLogHelper.logE(TAG, "getVideoCodecConfig", " BizCode:" + bizCode + " Msg:" + s);
                    if (callBack != null) {
                        callBack.onFailure(bizCodeModel);
                    }
                }
            }
        });
    }

    /**
     * Copies fps, width and height into the app-side entity so that callers do not depend on the
     * profile module's type.
     */
    private VideoCodecSpecEntity convert(VideoCodecSpec spec) {
        VideoCodecSpecEntity specEntity = new VideoCodecSpecEntity();
        specEntity.setFps(spec.getFps());
        specEntity.setHeight(spec.getHeight());
        specEntity.setWidth(spec.getWidth());
        return specEntity;
    }

    /**
     * Returns the value cached by the last successful getVideoCodecConfig, or false if none has
     * completed.
     */
    @Override
    public boolean isSupportHdDecode() {
        Logger.d(TAG, "mSupportHdDecode:" + mSupportHdDecode);
        return mSupportHdDecode;
    }

    @Override
    public boolean isSupportHdEncode() {
        Logger.d(TAG, "mSupportHdEncode:" + mSupportHdEncode);
        return mSupportHdEncode;
    }

    /**
     * Same caching as isSupportHdDecode, but without logging.
     */
    @Override
    public boolean isCanUseHdDecode() {
        return mCanUseHdDecode;
    }

    @Override
    public boolean isCanUseHdEncode() {
        return mCanUseHdEncode;
    }

    /**
     * Builds three entries in order: the crash log file under the work directory, the cache log
     * directory (after writing DeviceInfo.txt into it), and a screenshots directory. Whether any
     * of them exists is not checked.
     */
    @Override
    public List<String> getFeedbackAttachedFilePaths() {
        List<String> paths = new ArrayList<>();
        String baseCrashLogPath = getWorkDir();

        // App crash log
        String crashLogFile = "AppCrash.log";
        String crashLogFileFullPath = baseCrashLogPath + "/log/crash/" + crashLogFile;
        paths.add(crashLogFileFullPath);

        // device info log
        String cacheLogDir = AppContext.getContext().getCacheDir() + "/log/";
        String deviceInfoFilePath = cacheLogDir + "DeviceInfo.txt";
        // The directory is created before DeviceInfoUtil writes into it, because the write needs
        // an existing directory.
        FileUtil.createDir(cacheLogDir);

        Map<String, String> features = new HashMap<>();
        features.put("Aqua Version", "43.0.10.0");
        DeviceInfoUtil.writeDeviceInfo(AppContext.getContext(), features, deviceInfoFilePath);

        // The whole cache log directory is returned, not just DeviceInfo.txt, so every file in it
        // is attached.
        paths.add(cacheLogDir);

        String screenShotDir;
        // On isYunCe the screenshots directory is a fixed path on external storage. In every other
        // case it sits under the work directory.
        if (VersionHelper.isYunCe()) {
            screenShotDir = "/sdcard/MeetingApp/screenshots";
        } else {
            screenShotDir = baseCrashLogPath + "/screenshots";
        }
        paths.add(screenShotDir);

        return paths;
    }

    /**
     * Registration goes through mDispatcher, which setChatShowMode uses to notify listeners.
     */
    @Override
    public void addSettingsListener(ISettingsListener listener) {
        mDispatcher.addSettingsListener(listener);
    }

    @Override
    public void removeSettingsListener(ISettingsListener listener) {
        mDispatcher.removeSettingsListener(listener);
    }

    /**
     * Source-retention annotation grouping the int chat modes stored under KEY_CHAT_SHOW_MODE_STR:
     * BARRAGE is 0 and is the default, and BUBBLE is 1.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChatShowMode {

        int BUBBLE = 1;
        int BARRAGE = 0;
    }

}
