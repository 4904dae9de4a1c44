package com.lanvilio.ylmodulemeetinglayout.interf;

import memberview.MemberView;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember;
import com.lanvilio.service.meeting.ylservice.model.BaseVideoSession;

import choose.ChooseHelper;

public interface IMemberViewController extends MemberView {

    void initialize(memberhost.MemberViewHost memberView, String ownerTag);

    void unInitialize();

    void bindMemberInfo(MeetingMember memberInfo);

    MeetingMember getMemberInfo();

    void refresh(boolean isForceFull);

    void registerPerformanceStatisticCallBack(int type, BaseVideoSession.VideoType videoType);

    void unregisterPerformanceStatisticCallBack(int type, BaseVideoSession.VideoType videoType);

    void setChooseHelper(ChooseHelper chooseHelper);
}
