/*
 * The final override forwards the business code, message and VideoCodecConfig unchanged to a no-op
 * lowercase hook, so subclasses cannot replace the dispatch and must handle results in
 * onMeetingProfileVideoCodecConfigCallback instead.
 */
package com.lanvilio.aqua.meetingprofile.callbacks;

import com.lanvilio.aqua.meetingprofile.types.MeetingProfileVideoCodecConfigCallbackClass;
import com.lanvilio.aqua.meetingprofile.types.VideoCodecConfig;

public class MeetingProfileVideoCodecConfigCallback extends MeetingProfileVideoCodecConfigCallbackClass
{
    @Override
    public final void OnMeetingProfileVideoCodecConfigCallback(int bizCode, String message, VideoCodecConfig data) { onMeetingProfileVideoCodecConfigCallback(bizCode, message, data); }

    // Override to receive the result.
    public void onMeetingProfileVideoCodecConfigCallback(int bizCode, String message, VideoCodecConfig data){}
}
