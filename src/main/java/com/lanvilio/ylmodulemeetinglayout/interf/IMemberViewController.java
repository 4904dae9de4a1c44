/*
 * Adds member-view methods to LayoutMemberViewController: initialize and unInitialize with a view
 * and owner tag, binding and reading a MeetingMember, refresh with a full-refresh flag, paired
 * performance-callback registration keyed by int type and video type, and a ChooseHelper setter.
 */
package com.lanvilio.ylmodulemeetinglayout.interf;

import layoutapi.LayoutMemberViewController;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember;
import com.lanvilio.service.meeting.ylservice.model.BaseVideoSession;

import gj.ChooseHelper;

public interface IMemberViewController extends LayoutMemberViewController {

    void initialize(rj.MemberView memberView, String ownerTag);

    void unInitialize();

    void bindMemberInfo(MeetingMember memberInfo);

    MeetingMember getMemberInfo();

    void refresh(boolean isForceFull);

    void registerPerformanceStatisticCallBack(int type, BaseVideoSession.VideoType videoType);

    void unregisterPerformanceStatisticCallBack(int type, BaseVideoSession.VideoType videoType);

    void setChooseHelper(ChooseHelper chooseHelper);
}
