/*
 * Lists the PascalCase key ids that name individual tracking events, grouped under comments that
 * follow the scene ids in BuriedPointScenes. Each constant's string value is what gets passed
 * around, so code that compares key ids sees the value, not the Java name.
 */
package com.lanvilio.aqua.event_track;

import androidx.annotation.Keep;

@Keep
public class BuriedPointKeyId {
    // loginpage
    public static final String JoinWithoutLogin = "JoinWithoutLogin";

    // homepage
    public static final String JoinMeetingHome = "JoinMeetingHome";
    public static final String QuickMeetingHome = "QuickMeetingHome";
    public static final String MeetingHistoryHome = "MeetingHistoryHome";
    public static final String OrderMeetingHome = "OrderMeetingHome";
    public static final String ShareScreenHome = "ShareScreenHome";

    //joinmeeting
    public static final String JoinMeetingSkipPreview = "JoinMeetingSkipPreview";
    public static final String JoinMeetingClick = "JoinMeetingClick";
    public static final String JoinMeetingResult = "JoinMeetingResult";
    /**
     * Name and value differ in case: the constant is JoinP2pSession but the string is
     * JoinP2PSession, so ids cannot be built from constant names.
     */
    public static final String JoinP2pSession = "JoinP2PSession";
    public static final String JoinMeetingChat = "JoinMeetingChat";

    // quickmeeting
    public static final String QuickMeetingSkipPreview = "QuickMeetingSkipPreview";
    public static final String QuickMeetingClick = "QuickMeetingClick";
    public static final String QuickMeetingResult = "QuickMeetingResult";

    // schedulemeeting
    public static final String ScheduleMeeting = "ScheduleMeeting";
    public static final String TurnToCalendarPage = "TurnToCalendarPage";

    // flow
    public static final String EndRecord = "EndRecord";
    public static final String FlowComment = "FlowComment";
    public static final String FlowEject = "FlowEject";

    // sharescreen
    public static final String ShareScreenMethod = "ShareScreenMethod";
    public static final String ShareScreenClick = "ShareScreenClick";
    public static final String ShareScreenResult = "ShareScreenResult";

    // invite
    public static final String MeetingInvite = "MeetingInvite";

    // audiovideo feedback
    public static final String AftMtFeedbackClose = "AftMtFeedbackClose";
    public static final String AftMtFeedback = "AftMtFeedback";

    // vote
    public static final String HostVote = "HostVote";
    // record
    public static final String MeetingRecord = "MeetingRecord";
    // layout
    public static final String MeetingLayout = "MeetingLayout";
    // meeting im
    public static final String BarrageEmoji = "BarrageEmoji";
    // videoai
    public static final String UseVideoAiFunction = "UseVideoAIFunction";

    /**
     * These four sit under the videoai heading with no heading of their own. UseVideoAiFunction
     * above also differs in case, carrying the value UseVideoAIFunction.
     */
    public static final String SendBulletMsg = "SendBulletMsg";
    public static final String ShareWhiteboard = "ShareWhiteboard";
    /**
     * Shares its Java name with BuriedPointScenes.ShareScreen and
     * BuriedPointAttributesValue.ShareScreen but holds a different string, so static imports of
     * these classes can clash.
     */
    public static final String ShareScreen = "ShareScreen";
    public static final String UseDualScrMode = "UseDualScrMode";
}
