/*
 * Declares nineteen endpoint kinds as a source-retained @IntDef, numbered 0 to 18 with no gaps, so
 * lint can flag a literal outside the set where an int is marked @UserEndpointType. Data carries
 * one such value as a final int.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Enum UserEndpointType.
 */
@Keep
@IntDef({UserEndpointType.Invalid, UserEndpointType.Desktop, UserEndpointType.Mobile, UserEndpointType.Vcs, UserEndpointType.BigScreen, UserEndpointType.MeetingTouch, UserEndpointType.WebApp, UserEndpointType.WebCtrl, UserEndpointType.WeChatMp, UserEndpointType.Sip, UserEndpointType.H323, UserEndpointType.Pstn, UserEndpointType.Teams, UserEndpointType.Tencent, UserEndpointType.Record, UserEndpointType.LiveStream, UserEndpointType.Supervision, UserEndpointType.Rtsp, UserEndpointType.MeetingRooms})
@Retention(RetentionPolicy.SOURCE)
public @interface UserEndpointType {
	// Invalid takes 0, so an int field left at its default value reads as Invalid.
	int Invalid = 0;
	int Desktop = 1;
	int Mobile = 2;
	int Vcs = 3;
	int BigScreen = 4;
	int MeetingTouch = 5;
	int WebApp = 6;
	int WebCtrl = 7;
	int WeChatMp = 8;
	int Sip = 9;
	int H323 = 10;
	int Pstn = 11;
	int Teams = 12;
	int Tencent = 13;
	int Record = 14;
	int LiveStream = 15;
	int Supervision = 16;
	int Rtsp = 17;
	int MeetingRooms = 18;

	@Keep final class Data {
		/**
		 * No runtime range check: new Data(42) is accepted, and only lint, working on source,
		 * objects to such a literal.
		 */
		@Keep public Data(@UserEndpointType int data) {
			mData = data;
		}
		@Keep @UserEndpointType public int getData() { return mData; }
		@Keep @UserEndpointType public final int mData;
	}
}
