/*
 * Holds the description of one app as a mutable record of strings, ints and booleans, with no
 * logic beyond storing and returning values. An instance either starts from the field defaults
 * through the no-argument constructor and is then filled by chained setters, or is built in one
 * call by the all-fields constructor, which overwrites every default. No setter checks its input,
 * so nulls and out-of-range codes are stored as given. Every member carries @Keep so that code
 * shrinking leaves the class, its constructors and its members present under their declared names.
 */
package com.lanvilio.aqua.app_center;

import androidx.annotation.Keep;

@Keep
public final class AppInfo {
    /**
     * Leaves every field at its declared default: empty strings, an install index of 0, -1 for the
     * create type and access-type codes, BrowserTitleType.Invalid for the title type and false for
     * each flag.
     */
    @Keep
    public AppInfo() {
    }

    /**
     * Sets all 28 fields from the arguments, replacing every field initializer, so a null string
     * argument leaves that field null rather than empty. Because many parameters share a type,
     * putting two same-typed arguments in each other's places, such as pcAccessType and
     * mobileAccessType, compiles without error and stores them swapped.
     */
    @Keep
    public AppInfo(String installId, int installIndex, String applicationId, String clientId, String name,
            String logoUrl, String desc, String manageBackendUrl, String pcAccessUrl, int pcAccessType,
            String mobileAccessUrl, int createType, boolean enableRobot, String robotId, boolean enableAuthorize,
            boolean accessible, int browserTitleType, boolean proxyEnable, int pcAppLinkAccessType,
            int mobileAccessType, int mobileAppLinkAccessType, boolean appLinkUseSetting,
            boolean enableRobotSingleChat, boolean enableSessionEntrance, String pcSessionUrl,
            String mobileSessionUrl, boolean disabled, boolean withInPublishScope) {
        mInstallId = installId;
        mInstallIndex = installIndex;
        mApplicationId = applicationId;
        mClientId = clientId;
        mName = name;
        mLogoUrl = logoUrl;
        mDesc = desc;
        mManageBackendUrl = manageBackendUrl;
        mPcAccessUrl = pcAccessUrl;
        mPcAccessType = pcAccessType;
        mMobileAccessUrl = mobileAccessUrl;
        mCreateType = createType;
        mEnableRobot = enableRobot;
        mRobotId = robotId;
        mEnableAuthorize = enableAuthorize;
        mAccessible = accessible;
        mBrowserTitleType = browserTitleType;
        mProxyEnable = proxyEnable;
        mPcAppLinkAccessType = pcAppLinkAccessType;
        mMobileAccessType = mobileAccessType;
        mMobileAppLinkAccessType = mobileAppLinkAccessType;
        mAppLinkUseSetting = appLinkUseSetting;
        mEnableRobotSingleChat = enableRobotSingleChat;
        mEnableSessionEntrance = enableSessionEntrance;
        mPcSessionUrl = pcSessionUrl;
        mMobileSessionUrl = mobileSessionUrl;
        mDisabled = disabled;
        mWithInPublishScope = withInPublishScope;
    }

    /**
     * Getters return the stored field directly. A String getter can return null only if null was
     * passed to a setter or the constructor, since every string default is empty.
     */
    @Keep
    public String getInstallId() {
        return mInstallId;
    }

    /**
     * Each setter stores its argument unchecked and returns this, so calls chain: new
     * AppInfo().setInstallId(id).setName(n) yields one object with two fields set and the other 26
     * still at their defaults.
     */
    @Keep
    public AppInfo setInstallId(String installId) {
        mInstallId = installId;
        return this;
    }

    @Keep
    public int getInstallIndex() {
        return mInstallIndex;
    }

    @Keep
    public AppInfo setInstallIndex(int installIndex) {
        mInstallIndex = installIndex;
        return this;
    }

    @Keep
    public String getApplicationId() {
        return mApplicationId;
    }

    @Keep
    public AppInfo setApplicationId(String applicationId) {
        mApplicationId = applicationId;
        return this;
    }

    @Keep
    public String getClientId() {
        return mClientId;
    }

    @Keep
    public AppInfo setClientId(String clientId) {
        mClientId = clientId;
        return this;
    }

    @Keep
    public String getName() {
        return mName;
    }

    @Keep
    public AppInfo setName(String name) {
        mName = name;
        return this;
    }

    @Keep
    public String getLogoUrl() {
        return mLogoUrl;
    }

    @Keep
    public AppInfo setLogoUrl(String logoUrl) {
        mLogoUrl = logoUrl;
        return this;
    }

    @Keep
    public String getDesc() {
        return mDesc;
    }

    @Keep
    public AppInfo setDesc(String desc) {
        mDesc = desc;
        return this;
    }

    @Keep
    public String getManageBackendUrl() {
        return mManageBackendUrl;
    }

    @Keep
    public AppInfo setManageBackendUrl(String manageBackendUrl) {
        mManageBackendUrl = manageBackendUrl;
        return this;
    }

    @Keep
    public String getPcAccessUrl() {
        return mPcAccessUrl;
    }

    @Keep
    public AppInfo setPcAccessUrl(String pcAccessUrl) {
        mPcAccessUrl = pcAccessUrl;
        return this;
    }

    /**
     * The int type codes such as this one are plain ints with no range check; -1 is the unset
     * default, and any other value is stored and returned unchanged.
     */
    @Keep
    public int getPcAccessType() {
        return mPcAccessType;
    }

    @Keep
    public AppInfo setPcAccessType(int pcAccessType) {
        mPcAccessType = pcAccessType;
        return this;
    }

    @Keep
    public String getMobileAccessUrl() {
        return mMobileAccessUrl;
    }

    @Keep
    public AppInfo setMobileAccessUrl(String mobileAccessUrl) {
        mMobileAccessUrl = mobileAccessUrl;
        return this;
    }

    @Keep
    public int getCreateType() {
        return mCreateType;
    }

    @Keep
    public AppInfo setCreateType(int createType) {
        mCreateType = createType;
        return this;
    }

    @Keep
    public boolean getEnableRobot() {
        return mEnableRobot;
    }

    @Keep
    public AppInfo setEnableRobot(boolean enableRobot) {
        mEnableRobot = enableRobot;
        return this;
    }

    @Keep
    public String getRobotId() {
        return mRobotId;
    }

    @Keep
    public AppInfo setRobotId(String robotId) {
        mRobotId = robotId;
        return this;
    }

    @Keep
    public boolean getEnableAuthorize() {
        return mEnableAuthorize;
    }

    @Keep
    public AppInfo setEnableAuthorize(boolean enableAuthorize) {
        mEnableAuthorize = enableAuthorize;
        return this;
    }

    @Keep
    public boolean getAccessible() {
        return mAccessible;
    }

    @Keep
    public AppInfo setAccessible(boolean accessible) {
        mAccessible = accessible;
        return this;
    }

    /**
     * Holds a BrowserTitleType code as a bare int. That annotation has source retention and is not
     * applied to this parameter, so nothing limits the value to WebTitle, AppName or Invalid.
     */
    @Keep
    public int getBrowserTitleType() {
        return mBrowserTitleType;
    }

    @Keep
    public AppInfo setBrowserTitleType(int browserTitleType) {
        mBrowserTitleType = browserTitleType;
        return this;
    }

    @Keep
    public boolean getProxyEnable() {
        return mProxyEnable;
    }

    @Keep
    public AppInfo setProxyEnable(boolean proxyEnable) {
        mProxyEnable = proxyEnable;
        return this;
    }

    @Keep
    public int getPcAppLinkAccessType() {
        return mPcAppLinkAccessType;
    }

    @Keep
    public AppInfo setPcAppLinkAccessType(int pcAppLinkAccessType) {
        mPcAppLinkAccessType = pcAppLinkAccessType;
        return this;
    }

    @Keep
    public int getMobileAccessType() {
        return mMobileAccessType;
    }

    @Keep
    public AppInfo setMobileAccessType(int mobileAccessType) {
        mMobileAccessType = mobileAccessType;
        return this;
    }

    @Keep
    public int getMobileAppLinkAccessType() {
        return mMobileAppLinkAccessType;
    }

    @Keep
    public AppInfo setMobileAppLinkAccessType(int mobileAppLinkAccessType) {
        mMobileAppLinkAccessType = mobileAppLinkAccessType;
        return this;
    }

    @Keep
    public boolean getAppLinkUseSetting() {
        return mAppLinkUseSetting;
    }

    @Keep
    public AppInfo setAppLinkUseSetting(boolean appLinkUseSetting) {
        mAppLinkUseSetting = appLinkUseSetting;
        return this;
    }

    @Keep
    public boolean getEnableRobotSingleChat() {
        return mEnableRobotSingleChat;
    }

    @Keep
    public AppInfo setEnableRobotSingleChat(boolean enableRobotSingleChat) {
        mEnableRobotSingleChat = enableRobotSingleChat;
        return this;
    }

    @Keep
    public boolean getEnableSessionEntrance() {
        return mEnableSessionEntrance;
    }

    @Keep
    public AppInfo setEnableSessionEntrance(boolean enableSessionEntrance) {
        mEnableSessionEntrance = enableSessionEntrance;
        return this;
    }

    @Keep
    public String getPcSessionUrl() {
        return mPcSessionUrl;
    }

    @Keep
    public AppInfo setPcSessionUrl(String pcSessionUrl) {
        mPcSessionUrl = pcSessionUrl;
        return this;
    }

    @Keep
    public String getMobileSessionUrl() {
        return mMobileSessionUrl;
    }

    @Keep
    public AppInfo setMobileSessionUrl(String mobileSessionUrl) {
        mMobileSessionUrl = mobileSessionUrl;
        return this;
    }

    /**
     * No flag here is derived from another: setDisabled(true) leaves getAccessible() and
     * getWithInPublishScope() exactly as they were.
     */
    @Keep
    public boolean getDisabled() {
        return mDisabled;
    }

    @Keep
    public AppInfo setDisabled(boolean disabled) {
        mDisabled = disabled;
        return this;
    }

    @Keep
    public boolean getWithInPublishScope() {
        return mWithInPublishScope;
    }

    @Keep
    public AppInfo setWithInPublishScope(boolean withInPublishScope) {
        mWithInPublishScope = withInPublishScope;
        return this;
    }

    @Keep
    @Override
    public String toString() {
        // Builds a one-line dump by string concatenation, listing every field in declaration order
        // as name=value, with nulls printed as null. For example, a default instance prints
        // AppInfo{installId=,installIndex=0,applicationId=, and so on, ending in
        // withInPublishScope=false,}.
        return "AppInfo{" +
                "installId=" + mInstallId +
                ",installIndex=" + mInstallIndex +
                ",applicationId=" + mApplicationId +
                ",clientId=" + mClientId +
                ",name=" + mName +
                ",logoUrl=" + mLogoUrl +
                ",desc=" + mDesc +
                ",manageBackendUrl=" + mManageBackendUrl +
                ",pcAccessUrl=" + mPcAccessUrl +
                ",pcAccessType=" + mPcAccessType +
                ",mobileAccessUrl=" + mMobileAccessUrl +
                ",createType=" + mCreateType +
                ",enableRobot=" + mEnableRobot +
                ",robotId=" + mRobotId +
                ",enableAuthorize=" + mEnableAuthorize +
                ",accessible=" + mAccessible +
                ",browserTitleType=" + mBrowserTitleType +
                ",proxyEnable=" + mProxyEnable +
                ",pcAppLinkAccessType=" + mPcAppLinkAccessType +
                ",mobileAccessType=" + mMobileAccessType +
                ",mobileAppLinkAccessType=" + mMobileAppLinkAccessType +
                ",appLinkUseSetting=" + mAppLinkUseSetting +
                ",enableRobotSingleChat=" + mEnableRobotSingleChat +
                ",enableSessionEntrance=" + mEnableSessionEntrance +
                ",pcSessionUrl=" + mPcSessionUrl +
                ",mobileSessionUrl=" + mMobileSessionUrl +
                ",disabled=" + mDisabled +
                ",withInPublishScope=" + mWithInPublishScope +
                ",}";
    }
    /**
     * Field initializers run before any constructor body. Their values are what new AppInfo()
     * produces, and the all-fields constructor replaces all of them.
     */
    @Keep private String mInstallId = "";
    @Keep private int mInstallIndex = 0;
    @Keep private String mApplicationId = "";
    @Keep private String mClientId = "";
    @Keep private String mName = "";
    @Keep private String mLogoUrl = "";
    @Keep private String mDesc = "";
    @Keep private String mManageBackendUrl = "";
    @Keep private String mPcAccessUrl = "";
    /**
     * -1 marks an unset code here, in createType and in the three other access-type fields.
     * installIndex instead defaults to 0, so a real index of 0 cannot be told apart from an unset
     * one.
     */
    @Keep private int mPcAccessType = -1;
    @Keep private String mMobileAccessUrl = "";
    @Keep private int mCreateType = -1;
    @Keep private boolean mEnableRobot = false;
    @Keep private String mRobotId = "";
    @Keep private boolean mEnableAuthorize = false;
    @Keep private boolean mAccessible = false;
    /**
     * Initialised from the BrowserTitleType constant, which is -1, matching the -1 used by the
     * other unset int codes.
     */
    @Keep private int mBrowserTitleType = BrowserTitleType.Invalid;
    @Keep private boolean mProxyEnable = false;
    @Keep private int mPcAppLinkAccessType = -1;
    @Keep private int mMobileAccessType = -1;
    @Keep private int mMobileAppLinkAccessType = -1;
    @Keep private boolean mAppLinkUseSetting = false;
    @Keep private boolean mEnableRobotSingleChat = false;
    @Keep private boolean mEnableSessionEntrance = false;
    @Keep private String mPcSessionUrl = "";
    @Keep private String mMobileSessionUrl = "";
    @Keep private boolean mDisabled = false;
    @Keep private boolean mWithInPublishScope = false;
}
