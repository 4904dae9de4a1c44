/*
 * The final override passes the business code and message unchanged to a no-op lowercase hook, so
 * subclasses cannot replace the dispatch and must handle results in
 * onMeetingProfileRecordDiskSpaceCallback.
 */
package com.lanvilio.aqua.meetingprofile.callbacks;

import com.lanvilio.aqua.meetingprofile.types.MeetingProfileRecordDiskSpaceCallbackClass;

public class MeetingProfileRecordDiskSpaceCallback extends MeetingProfileRecordDiskSpaceCallbackClass
{
    @Override
    public final void OnMeetingProfileRecordDiskSpaceCallback(int bizCode, String message) { onMeetingProfileRecordDiskSpaceCallback(bizCode, message); }

    // Override to receive the result.
    public void onMeetingProfileRecordDiskSpaceCallback(int bizCode, String message){}
}
