/*
 * Lists endpoint kinds as int constants running from 0x0000 to 0x0012 in steps of one, plus a
 * small final holder that wraps one value as an object. SOURCE retention drops every use of this
 * annotation at compile time, so it only marks ints in source code, while the constants stay
 * ordinary compile-time values.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface UserEndpointType {
    int Invalid = 0x0000;
    int Desktop = 0x0001;
    int Mobile = 0x0002;
    int Vcs = 0x0003;
    int BigScreen = 0x0004;
    int MeetingTouch = 0x0005;
    int WebApp = 0x0006;
    int WebCtrl = 0x0007;
    int WeChatMp = 0x0008;
    int Sip = 0x0009;
    int H323 = 0x000a;
    int Pstn = 0x000b;
    int Teams = 0x000c;
    int Tencent = 0x000d;
    int Record = 0x000e;
    int LiveStream = 0x000f;
    int Supervision = 0x0010;
    int Rtsp = 0x0011;
    int MeetingRooms = 0x0012;

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
