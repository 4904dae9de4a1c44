/*
 * Declares, as an interface with no state of its own, the calls that layout code makes on the
 * meeting. Most are plain reads of members, roles, share and layout entities; two queries answer
 * later through callbacks, displays add and remove themselves as listeners, and the subscribe
 * calls carry video and share subscriptions out. getMeetingLayoutManager and getMeetingTrigger go
 * together: the second takes a manager of the same LayoutManagerApi type that the first returns
 * and hands back a LayoutTriggerBinder.
 */
package aj;

import android.view.MotionEvent;

import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.FacePipWindowInfoEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingEvent;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingLayoutCoorDataEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.PersonalLayoutEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.RoleServerPollEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.RollCallInfoEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.RollCallLayoutEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.SignalLevelEntity;
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutListener;
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager;
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutRequester;
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutResponse;
import com.lanvilio.ylmodulemeetinglayout.touchmode.TouchMode;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import assist.AssistOverlayController;
import assist.AssistOverlayHost;
import callback.DataCallback;
import callback.ResultCallback;
import fj.LayoutMode;
import fj.LayoutRequest;
import fj.LayoutResponse;
import gj.LayoutDisplay;
import layoutapi.LayoutManagerApi;
import layoutapi.LayoutMemberViewController;
import layoutapi.LayoutTriggerBinder;
import layoutconfig.RoomLayoutConfig;
import mi.AnnotateInfo;
import mj.LayoutPage;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.SlaveMediaStreamInfo;
import preview.LocalPreviewManager;
import videosubscribe.SubscribeInfo;

/**
 * What the meeting layout asks of the meeting it lays out: its members and roles, its share, the
 * layout configuration of the room, and where video subscriptions go. The app hands its
 * implementation to ComponentProvider.
 */
public interface LayoutComponent {
    List<MeetingMember> getInteractiveMembers();

    List<MeetingMember> getParticipantMembers();

    MeetingMember getSelfInfo();

    MeetingMemberRole getSelfRole();

    boolean getSelfIsAudience();

    boolean getSelfIsHoster();

    boolean getSelfIsAttendee();

    boolean getIsHoster(MeetingMemberRole role);

    /**
     * Members are identified here by int ids, the same kind of id that findMember, findMembers and
     * the per-member calls below take.
     */
    boolean getIsSelf(int memberId);

    boolean getIsLocal(int memberId);

    int getLocalUserId(int id);

    MeetingMember findMember(int memberId);

    /**
     * Takes many ids in one call and answers one list.
     */
    List<MeetingMember> findMembers(List<Integer> ids);

    /**
     * Added members come as whole MeetingMember objects, deleted ones as ids only.
     */
    List<MeetingMember> getMeetingAddMemberInfo();

    List<Integer> getMeetingDeleteMemberInfo();

    void clearAddDeleteMember();

    boolean selfInLobby();

    boolean isBreakoutRoom();

    List<MeetingMember> getSharers();

    int getShareSize();

    boolean hasShare();

    boolean hasProjectionShare();

    boolean getIsReceivingShare();

    int isMainRoomShareRecvStart();

    int getActivityProjectionId();

    boolean getHideNonVideoParticipants();

    boolean getShowAvatar();

    boolean getIsHideLocalView();

    int getNewestAudioIncentiveId();

    int getAvailableAudioIncentiveId();

    int getPreAudioIncentiveId();

    int getProject();

    int getActiveMeetingId();

    int getResourceID();

    List<RoomLayoutConfig> getRoomsLayoutConfigs();

    MeetingEvent getMeetingLayoutEntity();

    PersonalLayoutEntity getPersonalLayoutEntity();

    RollCallInfoEntity getRollCallInfoEntity();

    RollCallLayoutEntity getRollCallLayoutEntity();

    RoleServerPollEntity getRoleServerPollEntity();

    FacePipWindowInfoEntity getFacePipWindowInfoEntity();

    /**
     * Keyed by String, not by an int member id; being a ConcurrentHashMap, it can be read and
     * iterated while other threads change it without ConcurrentModificationException.
     */
    ConcurrentHashMap<String, SlaveMediaStreamInfo> getSlaveMediaStreamInfos();

    /**
     * Answers through the DataCallback rather than a return value, so callers must wait for it.
     */
    void getLayoutDescribe(String type, DataCallback<MeetingLayoutCoorDataEntity> callback);

    /**
     * The ResultCallback carries either a list of SignalLevelEntity or an ErrorInfo.
     */
    void getRemoteSigalLevel(ResultCallback<List<SignalLevelEntity>, ErrorInfo> callBack);

    /**
     * Gives a class name as a String, not a class object.
     */
    String getAssistDisplayClsName();

    /**
     * Takes the host it works for.
     */
    AssistOverlayController getAssistOverlayController(AssistOverlayHost view);

    LocalPreviewManager getCurrentLocalPreMgr();

    boolean isLocalPreviewEnable();

    boolean isSupportMaskGray();

    void updateLocalCameraMute(List<Integer> visibleList);

    TouchMode getTouchMode(int memberId);

    boolean getUserFaceFocusEnable(int memberId);

    void setFaceFocusLayout(boolean on);

    boolean getIsDoubleViewSwitched(int memberId);

    /**
     * Flag first, then the member id, the reverse of the order that setExistThumbnail uses.
     */
    void setIsDoubleViewSwitched(boolean isDoubleViewSwitched, int memberId);

    boolean getIsReversing(int memberId);

    /**
     * Member id first here, unlike setIsDoubleViewSwitched.
     */
    void setExistThumbnail(int memberId, boolean state, boolean isDoubleView);

    void setHideThumbnail(int memberId, boolean show);

    void switchPipContainerView(int type);

    void setChooseMembers(int activeMeetingId, int minSize, List<MeetingMemberEntity> chooseVideoEntities);

    boolean getIsAnnotatePanelOpen(int memberId);

    void updateBigPicAnnotate(AnnotateInfo annotateInfo, int operation, int actionState);

    void notifyShareAnnotateViewTouch(MotionEvent event, int action);

    boolean onVideoViewConsumeTouchEvent(int actionType, int videoType, float action, MotionEvent event);

    LayoutMemberViewController getMemberViewController();

    /**
     * The mode is typed to MeetingLayoutRequester and MeetingLayoutResponse, whereas
     * getMeetingLayoutManager lets the caller pick its request and response types.
     */
    LayoutMode<MeetingLayoutRequester, MeetingLayoutResponse> getCurrentLayoutMode();

    /**
     * Both page getters take a mode name and a MeetingLayoutManager and return a LayoutPage.
     */
    LayoutPage getFloatPage(String layoutModeName, MeetingLayoutManager layoutModeManager);

    LayoutPage getPipAndGalleryPage(String layoutModeName, MeetingLayoutManager layoutModeManager);

    <Req extends LayoutRequest, Resp extends LayoutResponse, PageUIModel> LayoutManagerApi<Req, Resp, PageUIModel> getMeetingLayoutManager();

    <Req extends LayoutRequest, Resp extends LayoutResponse, PageUIModel> LayoutTriggerBinder getMeetingTrigger(
            LayoutManagerApi<Req, Resp, PageUIModel> layoutManager);

    /** A view of the layout starts hearing its events. */
    void addDisplay(LayoutDisplay<MeetingLayoutListener> display);

    /**
     * Takes the same LayoutDisplay type as addDisplay.
     */
    void removeDisplay(LayoutDisplay<MeetingLayoutListener> display);

    /**
     * Takes a single subscriber, where the two calls below take lists.
     */
    int subscribeLocal(SubscribeInfo subscriber);

    /** Subscribes the streams (subscribe true) or drops those of the ids (subscribe false). */
    int setVideoSubscribe(List<? extends SubscribeInfo> subscribeInfo, List<Integer> memberId, boolean subscribe);

    /**
     * Same shape as setVideoSubscribe; the wildcard lists accept a list of any SubscribeInfo
     * subtype.
     */
    int setShareSubscribe(List<? extends SubscribeInfo> subscribeInfo, List<Integer> memberId, boolean subscribe);
}
