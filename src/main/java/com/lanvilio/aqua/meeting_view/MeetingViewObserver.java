/*
 * Declares one empty callback per meeting-view event, so a subclass overrides only the events it
 * needs; instances are passed to MeetingView.addObserver. All callbacks except the two 2-suffixed
 * hide-non-video-participants ones take the meeting id first. Many Changed callbacks pass an old
 * and a new value of the type the matching MeetingView getter returns. Each Request callback takes
 * the arguments of its MeetingView request counterpart minus the Callback. The 2 variants follow
 * MeetingView: the layout-wrapper and local-play-video ones add a persistentId, and the
 * hide-non-video-participants ones drop the meeting id.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * Not abstract: every body is a no-op, so a plain instance can also be registered and will ignore
 * all events.
 */
@Keep
public class MeetingViewObserver {
    @Keep
    public void onDualScreensSwitched(int meetingId, boolean oldValue, boolean newValue){}

    @Keep
    public void onDualScreensSwitchedRequest(int meetingId, boolean dualScreenSwitched){}

    @Keep
    public void onEnableDualScreensChanged(int meetingId, boolean oldValue, boolean newValue){}

    /**
     * This and onHideThumbnailChanged report the new state with the thumbnail id and give no old
     * value.
     */
    @Keep
    public void onExistThumbnailChanged(int meetingId, boolean visible, int thumbnailId){}

    @Keep
    public void onHideNonVideoParticipantsChanged(int meetingId, boolean oldValue, boolean newValue){}

    @Keep
    public void onHideNonVideoParticipantsChanged2(boolean oldValue, boolean newValue){}

    @Keep
    public void onHideThumbnailChanged(int meetingId, boolean hide, int thumbnailId){}

    @Keep
    public void onLayoutWrapperChanged(int meetingId, LayoutWrapper oldValue, LayoutWrapper newValue){}

    @Keep
    public void onLayoutWrapperChanged2(int meetingId, int persistentId, LayoutWrapper oldValue, LayoutWrapper newValue){}

    @Keep
    public void onLocalPlayVideoInfoChanged(int meetingId, ArrayList<LocalPlayVideo> oldValue, ArrayList<LocalPlayVideo> newValue){}

    @Keep
    public void onLocalPlayVideoInfoChanged2(int meetingId, int persistentId, ArrayList<LocalPlayVideo> oldValue, ArrayList<LocalPlayVideo> newValue){}

    @Keep
    public void onMeetingViewChanged(int meetingId, MeetingViewData oldValue, MeetingViewData newValue){}

    @Keep
    public void onAutoPollUsersChanged(int meetingId, AutoPollUsers oldValue, AutoPollUsers newValue){}

    @Keep
    public void onPageInfoChanged(int meetingId, PageInfo oldValue, PageInfo newValue){}

    @Keep
    public void onPersonalLayoutChanged(int meetingId, PersonalLayout oldValue, PersonalLayout newValue){}

    @Keep
    public void onPipContainerViewChanged(int meetingId){}

    /**
     * Carries an enabled flag and the current RollcallLayout instead of an old and new pair.
     */
    @Keep
    public void onRollcallLayoutChanged(int meetingId, boolean enabled, RollcallLayout rollcallLayout){}

    @Keep
    public void onRollcallVideoChanged(int meetingId, RollcallVideo oldValue, RollcallVideo newValue){}

    /**
     * This and onThumbnailSwitchInfoUpdate deliver a whole list with no old value, in the list
     * types taken by MeetingView.setScreenLayoutInfo and setScreenThumbnailSwitchInfo.
     */
    @Keep
    public void onScreenLayoutInfoUpdate(int meetingId, ArrayList<ScreenLayoutInfo> info){}

    @Keep
    public void onScreenShareViewChanged(int meetingId, boolean oldValue, boolean newValue){}

    @Keep
    public void onSetHideNonVideoParticipantsRequest(int meetingId, boolean hideNonVideoParticipants){}

    @Keep
    public void onSetHideNonVideoParticipantsRequest2(boolean hideNonVideoParticipants2){}

    @Keep
    public void onSetHideThumbnailRequest(int meetingId, boolean hideNonVideoParticipants, int thumbnailId){}

    @Keep
    public void onSetLayoutWrapperRequest(int meetingId, LayoutWrapper layoutWrapper){}

    @Keep
    public void onSetLayoutWrapperRequest2(int meetingId, int persistentId, LayoutWrapper layoutWrapper){}

    @Keep
    public void onSetLocalPlayVideoInfoRequest(int meetingId, ArrayList<LocalPlayVideo> videoInfo){}

    @Keep
    public void onSetLocalPlayVideoInfoRequest2(int meetingId, int persistentId, ArrayList<LocalPlayVideo> videoInfo){}

    @Keep
    public void onSetPageInfoRequest(int meetingId, int limit){}

    @Keep
    public void onSetScreenShareViewRequest(int meetingId, boolean screenShare){}

    @Keep
    public void onSwitchPipContainerViewRequest(int meetingId){}

    @Keep
    public void onThumbnailSwitchInfoUpdate(int meetingId, ArrayList<ScreenThumbnailSwitchInfo> infos){}

    @Keep
    public void onVideoSpotlightChanged(int meetingId, VideoSpotlight oldValue, VideoSpotlight newValue){}

    @Keep
    public void onYmtInvitationScreenStateChanged(int meetingId, boolean oldValue, boolean newValue){}

    @Keep
    public void onYmtInvitationScreenStateRequest(int meetingId, boolean enable){}
}
