/*
 * Lists snake_case attribute names as string constants. BuriedPointEvent stores attributes in a
 * HashMap<String, String>, so both these keys and their values are plain strings.
 */
package com.lanvilio.aqua.event_track;

import androidx.annotation.Keep;

@Keep
public class BuriedPointAttributesKey {
    public static final String IsInvite = "is_invite";
    public static final String InviteMethod = "invite_method";
    public static final String FailReason = "fail_reason";
    /**
     * Because attribute values are strings, a yes/no key like this one takes text values such as
     * BuriedPointAttributesValue.BoolTrue.
     */
    public static final String IsSuccess = "is_success";
    public static final String ServiceType = "service_type";
    public static final String LayoutMethod = "layout_method";
    public static final String RecordMethod = "record_method";
    public static final String BarrageEmojiType = "barrage_emoji_type";
    public static final String BeautyValue = "beauty_value";
    public static final String IsVirtualBkgUsed = "is_virtual_bkg_used";  // 是否使用虚拟背景
    public static final String IsVideoSmooth = "is_video_smooth";  // 画面是否流畅
    public static final String IsMicOpen = "is_mic_open";
    public static final String IsCameraOpen = "is_camera_open";
    public static final String WhereEnds = "where_ends";  // 会议从哪里结束
    public static final String ShareMethod = "share_method";
    public static final String HaveComputerVoice = "have_computer_voice";
}
