/*
 * Int codes for the kind of client or access route a meeting user joins through, from desktop and
 * mobile apps to protocol gateways, recording, streaming and control endpoints, with 0 as Invalid.
 * The codes run 1 to 19 without gaps and the IntDef list names each once, so lint accepts exactly
 * 0 to 19. Retention is SOURCE, so no check survives to runtime; Data carries one code in a final
 * field.
 */
package com.lanvilio.aqua.meeting_common;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        // A new code has to be added both as a constant and to this list, or lint rejects it where
        // a @UserEndpointType int is expected.
        UserEndpointType.Invalid,
        UserEndpointType.Desktop,
        UserEndpointType.Mobile,
        UserEndpointType.Vcs,
        UserEndpointType.BigScreen,
        UserEndpointType.MeetingTouch,
        UserEndpointType.WebApp,
        UserEndpointType.WebCtrl,
        UserEndpointType.WeChatMp,
        UserEndpointType.Sip,
        UserEndpointType.H323,
        UserEndpointType.Pstn,
        UserEndpointType.Teams,
        UserEndpointType.Tencent,
        UserEndpointType.Record,
        UserEndpointType.LiveStream,
        UserEndpointType.Supervision,
        UserEndpointType.Rtsp,
        UserEndpointType.MeetingRooms,
        UserEndpointType.MeetingControl})
public @interface UserEndpointType {
    /**
     * 用户侧终端类型：无效
     */
    int Invalid = 0;
    /**
     * 用户侧终端类型：桌面类型
     */
    int Desktop = 1;
    /**
     * 用户侧终端类型：移动端类型
     */
    int Mobile = 2;
    /**
     * 用户侧终端类型：云视讯类型
     */
    int Vcs = 3;
    /**
     * 用户侧终端类型：大屏类型
     */
    int BigScreen = 4;
    /**
     * 用户侧终端类型：触摸版类型
     */
    int MeetingTouch = 5;
    /**
     * 用户侧终端类型：网页类型
     */
    int WebApp = 6;
    /**
     * 用户侧终端类型：网页控制类型
     */
    int WebCtrl = 7;
    /**
     * 用户侧终端类型：移动端小程序类型
     */
    int WeChatMp = 8;
    /**
     * 用户侧终端类型：SIP协议接入类型
     */
    int Sip = 9;
    /**
     * 用户侧终端类型：H323协议接入类型
     */
    int H323 = 10;
    /**
     * 用户侧终端类型：PSTN电话接入类型
     */
    int Pstn = 11;
    /**
     * 用户侧终端类型：Teams第三方接入类型
     */
    int Teams = 12;
    /**
     * 用户侧终端类型：腾讯会议第三方接入类型
     */
    int Tencent = 13;
    /**
     * 用户侧终端类型：会议录制端类型
     */
    int Record = 14;
    /**
     * 用户侧终端类型：直播接入类型
     */
    int LiveStream = 15;
    /**
     * 用户侧终端类型：监控接入类型
     */
    int Supervision = 16;
    /**
     * 用户侧终端类型：RTSP协议接入类型
     */
    int Rtsp = 17;
    /**
     * 用户侧终端类型：联席会议终端接入类型
     */
    int MeetingRooms = 18;
    /**
     * 用户侧终端类型：会控类型
     */
    int MeetingControl = 19;

    @Keep
    final class Data {
        @Keep
        public Data(@UserEndpointType int data) {
            // Kept as given; e.g. new Data(20) runs without error and getData then returns 20.
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @UserEndpointType
        @Keep
        public final int mData;
    }
}
