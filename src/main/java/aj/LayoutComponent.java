package aj;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager;
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutRequester;
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutResponse;

import java.util.List;

import fj.LayoutMode;
import fj.LayoutRequest;
import fj.LayoutResponse;
import layoutapi.LayoutManagerApi;
import layoutapi.LayoutTriggerBinder;
import layoutconfig.RoomLayoutConfig;
import mj.LayoutPage;
import videosubscribe.SubscribeInfo;

/**
 * What the meeting layout asks of the meeting it lays out: its members and roles, its share, the
 * layout configuration of the room, and where video subscriptions go. The app hands its
 * implementation to ComponentProvider.
 */
public interface LayoutComponent {
    List<MeetingMember> getInteractiveMembers();

    MeetingMember getSelfInfo();

    MeetingMemberRole getSelfRole();

    boolean getSelfIsAudience();

    boolean getIsSelf(int memberId);

    boolean getIsLocal(int memberId);

    boolean selfInLobby();

    List<MeetingMember> getSharers();

    int getShareSize();

    boolean getIsReceivingShare();

    boolean getHideNonVideoParticipants();

    int getNewestAudioIncentiveId();

    int getProject();

    int getActiveMeetingId();

    List<RoomLayoutConfig> getRoomsLayoutConfigs();

    String getAssistDisplayClsName();

    LayoutMode<MeetingLayoutRequester, MeetingLayoutResponse> getCurrentLayoutMode();

    LayoutPage getFloatPage(String layoutModeName, MeetingLayoutManager layoutModeManager);

    LayoutPage getPipAndGalleryPage(String layoutModeName, MeetingLayoutManager layoutModeManager);

    <Req extends LayoutRequest, Resp extends LayoutResponse, PageUIModel> LayoutTriggerBinder getMeetingTrigger(
            LayoutManagerApi<Req, Resp, PageUIModel> layoutManager);

    int subscribeLocal(SubscribeInfo subscriber);

    /** Subscribes the streams (subscribe true) or drops those of the ids (subscribe false). */
    int setVideoSubscribe(List<? extends SubscribeInfo> subscribeInfo, List<Integer> memberId, boolean subscribe);

    int setShareSubscribe(List<? extends SubscribeInfo> subscribeInfo, List<Integer> memberId, boolean subscribe);
}
