/*
 * Static entry points into native code for adding one or many user events, reading two audit flags
 * and adding or removing observers; there is no Java logic here, and results come back as Response
 * values or nothing.
 */
package com.lanvilio.aqua.user_event;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

@Keep
public class UserEvent
{
	@Keep
	public static native Response<Void> addEvent(UserEventInfo event);

	@Keep
	public static native Response<Void> addEvents(java.util.ArrayList<UserEventInfo> events);

	@Keep
	public static native void addObserver(UserEventObserver observer);

	@Keep
	public static native Response<Boolean> isAuditEnabled();

	@Keep
	public static native Response<Boolean> isForceAndroidCaptureAuditEnabled();

	@Keep
	public static native void removeObserver(UserEventObserver observer);
}
