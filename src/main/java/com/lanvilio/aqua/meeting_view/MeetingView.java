/*
 * Exposes the meeting-view layer as static native methods keyed by a meeting id. Each method
 * either returns a Response at once or reports through the Callback it is given. Getters hand back
 * the data classes of this package, such as PageInfo, PersonalLayout or RollcallLayout, and the
 * set* and request* methods send such values or plain flags the other way. MeetingViewObserver
 * declares the matching event callbacks and is handed over with addObserver. Every method is
 * native and marked @Keep, so its Java name and signature are what the native library binds to;
 * renaming one or changing a parameter type breaks the link at call time.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

/**
 * Native bindings for the meeting view module.
 */
@Keep
public class MeetingView {
    /**
     * Takes the observer whose overridden callbacks are meant to receive events; removeObserver
     * accepts the same type, so keep the reference to pass it there later.
     */
    @Keep
    public static native void addObserver(MeetingViewObserver observer);

    /**
     * Spotlight edits take a user id after the meeting id; addVideoSpotlight, removeVideoSpotlight
     * and replaceVideoSpotlight share this shape, removeAllVideoSpotlight drops the user, and
     * getVideoSpotlight reads the state back.
     */
    @Keep
    public static native void addVideoSpotlight(int meetingId, int user, Callback<Void> callback);

    @Keep
    public static native Response<AutoPollUsers> getAutoPollUsers(int meetingId);

    @Keep
    public static native Response<Layout.Data> getCurrentLayout(int meetingId);

    /**
     * The only call whose Callback carries a String, and the only one taking a layout id as a
     * String rather than an int.
     */
    @Keep
    public static native void getCustomLayoutDescription(int meetingId, String layoutID, Callback<String> callback);

    @Keep
    public static native Response<Boolean> getHideNonVideoParticipants(int meetingId);

    /**
     * This and the other HideNonVideoParticipants2 calls take no meeting id, unlike
     * getHideNonVideoParticipants and its setters.
     */
    @Keep
    public static native Response<Boolean> getHideNonVideoParticipants2();

    @Keep
    public static native Response<Boolean> getHideThumbnailInfo(int meetingId, int thumbnailId);

    @Keep
    public static native Response<LayoutWrapper> getLayoutWrapper(int meetingId);

    /**
     * The 2 variants of the layout-wrapper and local-play-video calls add a persistentId after
     * meetingId; the plain variants take the meeting id alone.
     */
    @Keep
    public static native Response<LayoutWrapper> getLayoutWrapper2(int meetingId, int persistentId);

    @Keep
    public static native Response<ArrayList<LocalPlayVideo>> getLocalPlayVideoInfo(int meetingId);

    @Keep
    public static native Response<ArrayList<LocalPlayVideo>> getLocalPlayVideoInfo2(int meetingId, int persistentId);

    @Keep
    public static native Response<MeetingViewData> getMeetingView(int meetingId);

    @Keep
    public static native Response<PageInfo> getPageInfo(int meetingId);

    @Keep
    public static native Response<PersonalLayout> getPersonalLayout(int meetingId);

    @Keep
    public static native Response<RollcallLayout> getRollcallLayout(int meetingId);

    @Keep
    public static native Response<RollcallVideo> getRollcallVideo(int meetingId);

    @Keep
    public static native Response<ArrayList<ScreenLayoutInfo>> getScreenLayoutInfo(int meetingId);

    @Keep
    public static native Response<Boolean> getScreenShareView(int meetingId);

    @Keep
    public static native Response<ArrayList<ScreenThumbnailSwitchInfo>> getScreenThumbnailSwitchInfo(int meetingId);

    @Keep
    public static native Response<VideoSpotlight> getVideoSpotlight(int meetingId);

    @Keep
    public static native Response<Boolean> isDualScreensSwitched(int meetingId);

    @Keep
    public static native Response<Boolean> isEnableDualScreens(int meetingId);

    @Keep
    public static native Response<Boolean> isExistThumbnail(int meetingId, int thumbnailId);

    @Keep
    public static native Response<Boolean> isYmtInvitationScreenState(int meetingId);

    @Keep
    public static native void removeAllVideoSpotlight(int meetingId, Callback<Void> callback);

    @Keep
    public static native void removeObserver(MeetingViewObserver observer);

    @Keep
    public static native void removeVideoSpotlight(int meetingId, int user, Callback<Void> callback);

    @Keep
    public static native void replaceVideoSpotlight(int meetingId, int user, Callback<Void> callback);

    @Keep
    public static native void requestDualScreensSwitched(int meetingId, boolean dualScreenSwitched, Callback<Void> callback);

    @Keep
    public static native void requestSetHideNonVideoParticipants(int meetingId, boolean hideNonVideoParticipants, Callback<Void> callback);

    @Keep
    public static native void requestSetHideNonVideoParticipants2(boolean hideNonVideoParticipants2, Callback<Void> callback);

    /**
     * Takes the same arguments in the same order as setHideThumbnail: meeting id, a flag, then the
     * thumbnail id.
     */
    @Keep
    public static native void requestSetHideThumbnail(int meetingId, boolean hideNonVideoParticipants, int thumbnailId, Callback<Void> callback);

    @Keep
    public static native void requestSetLayoutWrapper(int meetingId, LayoutWrapper layoutWrapper, Callback<Void> callback);

    @Keep
    public static native void requestSetLayoutWrapper2(int meetingId, int persistentId, LayoutWrapper layoutWrapper, Callback<Void> callback);

    @Keep
    public static native void requestSetLocalPlayVideoInfo(int meetingId, ArrayList<LocalPlayVideo> videoInfo, Callback<Void> callback);

    @Keep
    public static native void requestSetLocalPlayVideoInfo2(int meetingId, int persistentId, ArrayList<LocalPlayVideo> videoInfo, Callback<Void> callback);

    /**
     * Takes a single int limit, whereas setPageInfo takes a whole PageInfo;
     * MeetingViewObserver.onSetPageInfoRequest has the same meetingId and limit shape.
     */
    @Keep
    public static native void requestSetPageInfo(int meetingId, int limit, Callback<Void> callback);

    @Keep
    public static native void requestSetScreenShareView(int meetingId, boolean screenShare, Callback<Void> callback);

    @Keep
    public static native void requestSwitchPipContainerView(int meetingId, Callback<Void> callback);

    @Keep
    public static native void requestYmtInvitationScreenState(int meetingId, boolean enable, Callback<Void> callback);

    /**
     * One of four setters, with setEnableDualScreens, setScreenLayoutInfo and
     * setScreenThumbnailSwitchInfo, that return a Response directly instead of taking a Callback.
     * layoutType is a plain int with no Java-side check.
     */
    @Keep
    public static native Response<Void> setCurrentLayout(int meetingId, int layoutType);

    @Keep
    public static native Response<Void> setEnableDualScreens(int meetingId, boolean dualScreensEnable);

    @Keep
    public static native void setExistThumbnail(int meetingId, boolean visible, int thumbnailId, Callback<Void> callback);

    @Keep
    public static native void setHideNonVideoParticipants(int meetingId, boolean hide, Callback<Void> callback);

    @Keep
    public static native void setHideNonVideoParticipants2(boolean hide, Callback<Void> callback);

    @Keep
    public static native void setHideThumbnail(int meetingId, boolean hide, int thumbnailId, Callback<Void> callback);

    @Keep
    public static native void setLayoutWrapper(int meetingId, LayoutWrapper layoutWrapper, Callback<Void> callback);

    @Keep
    public static native void setLayoutWrapper2(int meetingId, int persistentId, LayoutWrapper layoutWrapper, Callback<Void> callback);

    @Keep
    public static native void setLocalPlayVideoInfo(int meetingId, ArrayList<LocalPlayVideo> videoInfo, Callback<Void> callback);

    @Keep
    public static native void setLocalPlayVideoInfo2(int meetingId, int persistentId, ArrayList<LocalPlayVideo> videoInfo, Callback<Void> callback);

    @Keep
    public static native void setPageInfo(int meetingId, PageInfo pageInfo, Callback<Void> callback);

    @Keep
    public static native Response<Void> setScreenLayoutInfo(int meetingId, ArrayList<ScreenLayoutInfo> ids);

    @Keep
    public static native void setScreenShareView(int meetingId, boolean screenShare, Callback<Void> callback);

    @Keep
    public static native Response<Void> setScreenThumbnailSwitchInfo(int meetingId, ArrayList<ScreenThumbnailSwitchInfo> infos);

    @Keep
    public static native void setYmtInvitationScreenState(int meetingId, boolean isYmtInvitationScreenState, Callback<Void> callback);

    /**
     * Takes the same arguments as requestDualScreensSwitched; isDualScreensSwitched reads the
     * state back.
     */
    @Keep
    public static native void switchDualScreens(int meetingId, boolean dualScreenSwitched, Callback<Void> callback);

    /**
     * This and requestSwitchPipContainerView take only the meeting id, and this class has no
     * getter for that view.
     */
    @Keep
    public static native void switchPipContainerView(int meetingId, Callback<Void> callback);
}
