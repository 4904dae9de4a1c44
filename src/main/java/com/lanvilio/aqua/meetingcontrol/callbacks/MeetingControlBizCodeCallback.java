/*
 * Turns the native bizCode result callback into an overridable lower-case hook that receives the
 * code and message unchanged.
 */
package com.lanvilio.aqua.meetingcontrol.callbacks;

import com.lanvilio.aqua.meetingcontrol.types.MeetingControlBizCodeCallbackClass;

public class MeetingControlBizCodeCallback extends MeetingControlBizCodeCallbackClass
{
    /**
     * Final, so a subclass cannot bypass the hook.
     */
    @Override
    public final void OnMeetingControlBizCodeCallback(int bizCode, String message) { onMeetingControlBizCodeCallback(bizCode, message); }

    // Override to receive the result.
    public void onMeetingControlBizCodeCallback(int bizCode, String message){}
}
