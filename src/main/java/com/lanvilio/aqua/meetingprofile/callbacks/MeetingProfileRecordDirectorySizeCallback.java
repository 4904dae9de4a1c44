/*
 * The final override forwards the business code and message unchanged to a no-op lowercase hook,
 * so subclasses cannot replace the dispatch and must handle results in
 * onMeetingProfileRecordDirectorySizeCallback.
 */
package com.lanvilio.aqua.meetingprofile.callbacks;

import com.lanvilio.aqua.meetingprofile.types.MeetingProfileRecordDirectorySizeCallbackClass;

public class MeetingProfileRecordDirectorySizeCallback extends MeetingProfileRecordDirectorySizeCallbackClass
{
    @Override
    public final void OnMeetingProfileRecordDirectorySizeCallback(int bizCode, String message) { onMeetingProfileRecordDirectorySizeCallback(bizCode, message); }

    // Override to receive the result.
    public void onMeetingProfileRecordDirectorySizeCallback(int bizCode, String message){}
}
