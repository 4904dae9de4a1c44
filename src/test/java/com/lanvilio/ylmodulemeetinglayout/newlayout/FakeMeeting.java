/*
 * Plays the meeting for the layout tests. Members, sharers, room configs and the lobby flag are
 * plain fields that tests change directly, and they are returned as they are. Every stream passed
 * to either subscribe method is recorded. Member 1 is self, local and host, and every other member
 * has the role INVALID. A test must set manager before getCurrentLayoutMode can report that
 * manager's mode.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylmodulemeetinglayout.interf.impl.DefaultMeetingLayoutComponentImpl;

import java.util.ArrayList;
import java.util.List;

import fj.LayoutMode;
import layoutconfig.RoomLayoutConfig;
import videosubscribe.SubscribeInfo;

/** A meeting for the layout tests: members 1..n, the local member is 1, and what it was asked to subscribe. */
public class FakeMeeting extends DefaultMeetingLayoutComponentImpl {
    /**
     * The same list is handed out, so when a test adds a member and refreshes, the layout sees the
     * new member.
     */
    public final List<MeetingMember> members = new ArrayList<>();
    /**
     * Starts empty; getShareSize follows its size, so adding a member here is all that starting a
     * share takes.
     */
    final List<MeetingMember> sharers = new ArrayList<>();
    /**
     * Stays empty unless a test adds a config; with one added, MeetingLayoutManagerTest expects
     * FREE2 instead of GALLERY.
     */
    final List<RoomLayoutConfig> roomConfigs = new ArrayList<>();
    /**
     * Video and share subscriptions are both appended here in call order, and calls with subscribe
     * false are not recorded.
     */
    public final List<SubscribeInfo> subscribed = new ArrayList<>();
    /**
     * Tests set this flag and then ask the manager to update its mode, and the manager reads the
     * new value through selfInLobby.
     */
    boolean inLobby;
    /**
     * Null until a test links its manager; until then the fake reports the INVALID mode.
     */
    MeetingLayoutManager manager;

    public FakeMeeting(int memberCount) {
        for (int id = 1; id <= memberCount; id++) {
            // Ids start at 1, so member id n sits at index n-1. Only member 1 is made host.
            members.add(new MeetingMember(id, "member" + id, id == 1 ? MeetingMemberRole.HOST : MeetingMemberRole.INVALID));
        }
    }

    @Override public List<MeetingMember> getInteractiveMembers() { return members; }
    /**
     * This reads index 0, member 1, so a meeting built with zero members throws
     * IndexOutOfBoundsException here.
     */
    @Override public MeetingMember getSelfInfo() { return members.get(0); }
    @Override public MeetingMemberRole getSelfRole() { return MeetingMemberRole.HOST; }
    @Override public boolean getIsSelf(int memberId) { return memberId == 1; }
    @Override public boolean getIsLocal(int memberId) { return memberId == 1; }
    @Override public boolean selfInLobby() { return inLobby; }
    @Override public List<MeetingMember> getSharers() { return sharers; }
    @Override public int getShareSize() { return sharers.size(); }
    @Override public List<RoomLayoutConfig> getRoomsLayoutConfigs() { return roomConfigs; }

    @Override
    public LayoutMode<MeetingLayoutRequester, MeetingLayoutResponse> getCurrentLayoutMode() {
        return manager == null ? MeetingLayoutModeEnum.INVALID : manager.getCurrentLayoutMode();
    }

    @Override
    public int setVideoSubscribe(List<? extends SubscribeInfo> infos, List<Integer> ids, boolean subscribe) {
        // Always returns 0, and the ids argument is ignored; only the infos of subscribe calls are
        // kept.
        if (subscribe) {
            subscribed.addAll(infos);
        }
        return 0;
    }

    @Override
    public int setShareSubscribe(List<? extends SubscribeInfo> infos, List<Integer> ids, boolean subscribe) {
        // Share subscriptions go into the same list as video ones, so the list alone does not tell
        // them apart.
        if (subscribe) {
            subscribed.addAll(infos);
        }
        return 0;
    }
}
