/*
 * Defines scene id strings for tracking events. All are lowercase words except P2p, whose value is
 * uppercase P2P.
 */
package com.lanvilio.aqua.event_track;

import androidx.annotation.Keep;

/**
 * 场景id
 */

@Keep
public class BuriedPointScenes {
    public static final String HomePage = "homepage";
    public static final String JoinMeeting = "joinmeeting";
    public static final String LoginPage = "loginpage";
    public static final String QuickMeeting = "quickmeeting";
    public static final String ShareScreen = "sharescreen";

    public static final String Flow = "flow";
    public static final String MeetingOption = "meetingoption";
    public static final String P2p = "P2P";
    public static final String Record = "record";
    public static final String MeetingInvite = "meetinginvite";
    public static final String AudioVideo = "audiovideo";
    public static final String Feedback = "feedback";
    public static final String Vote = "vote";
    /**
     * Im and MeetingIm are separate scenes with distinct values, im and meetingim.
     */
    public static final String Im = "im";
    public static final String MeetingIm = "meetingim";
    public static final String VideoAi = "videoai";
}
