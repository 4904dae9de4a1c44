/*
 * The final override hands the business code and message unchanged to a no-op lowercase hook, so
 * subclasses cannot replace the dispatch and must handle results in
 * onMeetingProfileRecordStorageInfoCallback.
 */
package com.lanvilio.aqua.meetingprofile.callbacks;

import com.lanvilio.aqua.meetingprofile.types.MeetingProfileRecordStorageInfoCallbackClass;

public class MeetingProfileRecordStorageInfoCallback extends MeetingProfileRecordStorageInfoCallbackClass
{
    @Override
    public final void OnMeetingProfileRecordStorageInfoCallback(int bizCode, String message) { onMeetingProfileRecordStorageInfoCallback(bizCode, message); }

    // Override to receive the result.
    public void onMeetingProfileRecordStorageInfoCallback(int bizCode, String message){}
}
