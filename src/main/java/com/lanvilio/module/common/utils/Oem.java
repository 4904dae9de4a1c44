package com.lanvilio.module.common.utils;

import com.lanvilio.vc.mobile.BuildConfig;

/**
 * The settings of this build of the product (OEM settings): which entries, buttons and ways to log
 * in and share it shows. Flags read 1 for on and 0 for off. This build is the standard product:
 * every screen entry and button shows, developer and region options are off, and no fixed accounts
 * or addresses are set (empty strings), so the screens use their local content. The flags that
 * BuildConfig carries come from it.
 */
public final class Oem {
    private static final Oem INSTANCE = new Oem();

    private Oem() {
    }

    public static Oem getInstance() {
        return INSTANCE;
    }

    /** The guide shows its three pages. */
    public int getGuidePageCount() {
        return 3;
    }

    public int getShowVideoService() {
        return BuildConfig.SHOW_VIDEO_SERVICE;
    }

    public int getShowExperienceHall() {
        return BuildConfig.SHOW_EXPERIENCE_HALL;
    }

    public int getShowFindBackPassword() {
        return 1;
    }

    public int getShowLoginAreaCode() {
        return 1;
    }

    public int getShowJoinEnterprice() {
        return 1;
    }

    public int getShowInviteIntoEnterprice() {
        return 1;
    }

    public int getLoginWXEnable() {
        return BuildConfig.LOGIN_WX_ENBALE;
    }

    public int getLoginEnterpriseEnable() {
        return 1;
    }

    public int getShowRegister() {
        return 1;
    }

    public int getShowPolicy() {
        return BuildConfig.SHOW_POLICY;
    }

    public int getShowGuidePageTitle() {
        return 1;
    }

    public int getShowEnterpriceApplyCheck() {
        return 1;
    }

    public int getShowCreateEnterprice() {
        return 1;
    }

    public int getShareWxEnable() {
        return BuildConfig.SHARE_WX_ENABLE;
    }

    public int getShareSmsEnable() {
        return 1;
    }

    public int getShareQQEnable() {
        return BuildConfig.SHARE_QQ_ENBALE;
    }

    public int getShareMoreEnable() {
        return 1;
    }

    public int getShareEmailEnable() {
        return 1;
    }

    public int getShareCopyEnable() {
        return 1;
    }

    public int getShareContactVmrEnable() {
        return 1;
    }

    public int getLoginSmsEnable() {
        return 1;
    }

    public int getLoginEmailEnable() {
        return 1;
    }

    public int getEnableCloudSpeedUp() {
        return 0;
    }

    public int getEnableH5Region() {
        return 0;
    }

    public int getDevelopOpen() {
        return 0;
    }

    public boolean isEnablePhone() {
        return true;
    }

    public boolean isEnableScheduleEmailInvite() {
        return true;
    }

    /** No terminal picker stands in this program (the meeting router's startTerminalSelect opens none). */
    public boolean isShowMeetingNowOtherTerminal() {
        return false;
    }

    public boolean isShowPreventFraud() {
        return false;
    }

    public boolean isNoButtonChat() {
        return false;
    }

    public boolean isNoMoreVote() {
        return false;
    }

    public boolean isNoMoreSetting() {
        return false;
    }

    public boolean isNoMoreRtmp() {
        return false;
    }

    public boolean isNoMoreRecord() {
        return false;
    }

    public boolean isNoMoreQa() {
        return false;
    }

    public boolean isNoInvite() {
        return false;
    }

    public boolean isNoFeedback() {
        return false;
    }

    public boolean isNoChatMsgToast() {
        return false;
    }

    public boolean isNoButtonVideo() {
        return false;
    }

    public boolean isNoButtonShare() {
        return false;
    }

    public boolean isNoButtonParticipants() {
        return false;
    }

    public boolean isNoButtonMore() {
        return false;
    }

    public boolean isNoButtonAudio() {
        return false;
    }

    public String getVideoServiceAccount() {
        return "";
    }

    public String getUserAgreementUrl() {
        return "";
    }

    public String getInterceptUrlScheme() {
        return "";
    }

    public String getExperienceHallAccount() {
        return "";
    }

    public String getDefaultLoginPartyNumber() {
        return "";
    }
}
