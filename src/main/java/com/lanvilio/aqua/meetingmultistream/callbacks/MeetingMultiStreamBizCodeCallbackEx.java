/*
 * Adapts the extended native biz-code callback to a lower-camel-case hook: the final override
 * forwards bizCode, message and detail unchanged to an empty method meant for subclasses.
 */
package com.lanvilio.aqua.meetingmultistream.callbacks;

import com.lanvilio.aqua.meetingmultistream.types.MeetingMultiStreamBizCodeCallbackExClass;

public class MeetingMultiStreamBizCodeCallbackEx extends MeetingMultiStreamBizCodeCallbackExClass {
    @Override
    public final void OnMeetingMultiStreamBizCodeCallbackEx(int bizCode, String message, String detail) {
        onMeetingMultiStreamBizCodeCallbackEx(bizCode, message, detail);
    }

    public void onMeetingMultiStreamBizCodeCallbackEx(int bizCode, String message, String detail) {
    }
}
