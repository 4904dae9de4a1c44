/*
 * Int codes for alarm kinds: Unknown is 0, the value Alarm and AlarmInfo default to, and the named
 * kinds run consecutively from 480000 to 480009; Data wraps one code immutably.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AlarmType {
	int Unknown = 0;
	int MainProcessCrash = 480000;
	int GpuCrash = 480001;
	int RenderCrash = 480002;
	int MeetingConnectFail = 480003;
	int MeetingAbnormalDisconnected = 480004;
	int MeetingApiError = 480005;
	int ContactApiError = 480006;
	int ScheduleApiError = 480007;
	int Echo = 480008;
	int GuiStuck = 480009;
	@Keep
	public static final class Data {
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
