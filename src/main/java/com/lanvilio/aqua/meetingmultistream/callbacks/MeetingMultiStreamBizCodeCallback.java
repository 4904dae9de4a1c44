/*
 * Adapts the native biz-code callback to a lower-camel-case hook: the final override forwards
 * bizCode and message to an empty method that subclasses override.
 */
package com.lanvilio.aqua.meetingmultistream.callbacks;

import com.lanvilio.aqua.meetingmultistream.types.MeetingMultiStreamBizCodeCallbackClass;

public class MeetingMultiStreamBizCodeCallback extends MeetingMultiStreamBizCodeCallbackClass {
    /**
     * Final, so a subclass cannot bypass this forwarding.
     */
    @Override
    public final void OnMeetingMultiStreamBizCodeCallback(int bizCode, String message) {
        onMeetingMultiStreamBizCodeCallback(bizCode, message);
    }

    public void onMeetingMultiStreamBizCodeCallback(int bizCode, String message) {
    }
}
