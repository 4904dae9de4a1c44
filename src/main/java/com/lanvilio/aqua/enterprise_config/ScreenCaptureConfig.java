/*
 * Holds screen capture rules for mobile and desktop as two disable flags, each paired with a
 * WhiteList of ids, and EnterpriseConfig.getScreenCaptureConfig passes it to a callback. The
 * no-argument constructor supplies two empty lists, while the four-argument constructor and the
 * setters store whatever WhiteList references they receive.
 */
package com.lanvilio.aqua.enterprise_config;

import androidx.annotation.Keep;

@Keep
public final class ScreenCaptureConfig
{
    /**
     * Keeps the passed references, so later edits to those WhiteLists show through the getters,
     * and a null argument stays null.
     */
    @Keep
    public ScreenCaptureConfig(boolean disableMobile, boolean disableDesktop, WhiteList mobileWhiteList, WhiteList desktopWhiteList) {
        this.mDisableMobile = disableMobile;
        this.mDisableDesktop = disableDesktop;
        this.mMobileWhiteList = mobileWhiteList;
        this.mDesktopWhiteList = desktopWhiteList;
    }

    
    /**
     * Returns the stored reference, not a copy, so editing its lists edits this config.
     */
    public WhiteList           getDesktopWhiteList() {
        return mDesktopWhiteList;
    }

    
    public boolean           getDisableDesktop() {
        return mDisableDesktop;
    }

    
    public boolean           getDisableMobile() {
        return mDisableMobile;
    }

    
    public WhiteList           getMobileWhiteList() {
        return mMobileWhiteList;
    }

    public ScreenCaptureConfig setDesktopWhiteList(WhiteList desktopWhiteList) {
        this.mDesktopWhiteList = desktopWhiteList;
        return this;
    }

    public ScreenCaptureConfig setDisableDesktop(boolean disableDesktop) {
        this.mDisableDesktop = disableDesktop;
        return this;
    }

    public ScreenCaptureConfig setDisableMobile(boolean disableMobile) {
        this.mDisableMobile = disableMobile;
        return this;
    }

    public ScreenCaptureConfig setMobileWhiteList(WhiteList mobileWhiteList) {
        this.mMobileWhiteList = mobileWhiteList;
        return this;
    }

    /**
     * Nests each WhiteList's own toString, so a default instance contains
     * mobileWhiteList=WhiteList{userIds=[],groupIds=[],userGroupIds=[],}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ScreenCaptureConfig{");
        builder.append("disableMobile=").append(mDisableMobile).append(",");
        builder.append("disableDesktop=").append(mDisableDesktop).append(",");
        builder.append("mobileWhiteList=").append(mMobileWhiteList).append(",");
        builder.append("desktopWhiteList=").append(mDesktopWhiteList).append(",");
        builder.append("}");
        return builder.toString();
    }

    /**
     * The field initializers set both flags to false before this body runs.
     */
    public ScreenCaptureConfig() {
        mMobileWhiteList = new WhiteList();
        mDesktopWhiteList = new WhiteList();
    }

    
    @Keep
    private boolean           mDisableMobile   = false;

    
    @Keep
    private boolean           mDisableDesktop   = false;

    
    @Keep
    private WhiteList     mMobileWhiteList;  

    
    @Keep
    private WhiteList     mDesktopWhiteList;  


}
