/*
 * Collects the string values put into event attribute maps, grouped under comments named mostly
 * after the scene ids in BuriedPointScenes. Apart from the two boolean strings and the OK emoji,
 * each value is a Chinese display label rather than a code, so editing the text changes the
 * attribute value sent with the event.
 */
package com.lanvilio.aqua.event_track;

import androidx.annotation.Keep;

@Keep
public class BuriedPointAttributesValue {
    // common
    public static final String BoolTrue = "true";
    /**
     * Booleans travel as these lowercase strings because attribute maps hold only strings;
     * String.valueOf(false) produces the same text, false.
     */
    public static final String BoolFalse = "false";

    // homepage
    public static final String HistoryJoinMeeting = "入会历史入会";

    // loginpage
    public static final String LoginJoinMeeting = "登录后加入会议";
    public static final String NotLoginJoinMeeting = "未登录加入会议";

    // joinmeeting
    public static final String SkipPreviewFromJoinMeeting = "加入会议";
    public static final String SkipPreviewFromMeetingSet = "会议设置";
    public static final String SkipPreviewFromMeetingNow = "立即开会";
    public static final String InvitedJoinMeeting = "接受邀请入会";
    public static final String ScheduleJoinMeeting = "日程安排入会";
    public static final String ShareJoinMeeting = "共享屏幕入会";

    // quickmeeting
    public static final String HomePageShare = "首页共享屏幕";

    // flow
    public static final String MeetingShare = "会中共享屏幕";

    // sharescreen
    public static final String ShareWhiteBoard = "白板";
    public static final String ShareProgram = "程序";
    public static final String ShareImage = "辅流画面";
    public static final String ShareScreen = "共享屏幕";
    public static final String ShareAllScreen = "整个屏幕";

    // meetingoption
    public static final String InviteFromTopActionBar = "顶部操作栏-会议号";
    /**
     * These meetingoption values join a section name and an item with a hyphen, a pattern used
     * again only by InviteByCopyMeetingNumber.
     */
    public static final String InviteFromBottomActionBar = "底部操作栏-邀请";
    public static final String InviteFromMemberList = "成员列表-邀请";

    // meetinginvite
    public static final String InviteByEnterpriseContact = "企业联系人";
    public static final String InviteByWechat = "微信";
    public static final String InviteByMail = "邮箱邀请";
    public static final String InviteByNote = "短信";
    public static final String InviteByCopy = "拷贝";
    public static final String InviteByMore = "更多";
    public static final String InviteByOtherTerminal = "其它终端";

    //copy
    public static final String InviteByCopyMeetingInfo = "复制会议信息";
    public static final String InviteByCopyLink = "复制链接";
    /**
     * Unlike its copy-group neighbours, this value carries a section prefix joined by a hyphen.
     */
    public static final String InviteByCopyMeetingNumber = "会议信息-复制会议号";
    public static final String InviteByCopyInviteInfo = "复制邀请信息";

    //audiovideo
    public static final String GalleryMode = "画廊模式";
    public static final String SpeakerMode = "演讲者模式";
    public static final String CloudRecord = "云录制";
    public static final String LocalRecord = "本地录制";
    public static final String CloudLocalRecord = "云录制和本地录制";

    //meeting im
    public static final String BarrageEmojiTypeCelebrate = "庆祝";
    public static final String BarrageEmojiTypeClap = "鼓掌";
    public static final String BarrageEmojiTypeFlower = "鲜花";
    public static final String BarrageEmojiTypeHandshake = "握手";
    public static final String BarrageEmojiTypeHold = "抱拳";
    public static final String BarrageEmojiTypePraise = "赞";
    public static final String BarrageEmojiTypeVictory = "胜利";
    /**
     * The only Latin label among the emoji types, so comparisons need the exact uppercase text OK.
     */
    public static final String BarrageEmojiTypeOk = "OK";
}
