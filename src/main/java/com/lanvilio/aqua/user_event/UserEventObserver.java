/*
 * Callback base whose two methods, one per audit flag, do nothing; a subclass overrides the ones
 * it needs and passes an instance to UserEvent.addObserver.
 */
package com.lanvilio.aqua.user_event;

import androidx.annotation.Keep;

@Keep
public class UserEventObserver
{
	@Keep
	public void onAuditChanged(boolean enable)
	{
	}

	@Keep
	public void onForceAndroidCaptureAuditChanged(boolean enable)
	{
	}
}
