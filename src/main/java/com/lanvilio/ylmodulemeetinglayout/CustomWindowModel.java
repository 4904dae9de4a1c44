package com.lanvilio.ylmodulemeetinglayout;

import com.lanvilio.call.view.svc.UnitVideoModel;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember;
import com.lanvilio.service.meeting.ylservice.model.BaseVideoSession;

/**
 * One window of a layout page: the video source it shows (a member's camera, a share or the local
 * camera), the member behind it, and where it sits on the page as fractions of the page's width
 * and height.
 */
public class CustomWindowModel extends UnitVideoModel {
    private final int memberId;
    private final MeetingMember meetingMemberInfo;
    private float left;
    private float top;
    private float width = 1f;
    private float height = 1f;

    public CustomWindowModel(int sourceId, int memberId, BaseVideoSession.VideoType videoType,
                             MeetingMember meetingMemberInfo) {
        super(sourceId, videoType);
        this.memberId = memberId;
        this.meetingMemberInfo = meetingMemberInfo;
    }

    public int getSourceId() {
        return getVid();
    }

    public int getMemberId() {
        return memberId;
    }

    public MeetingMember getMeetingMemberInfo() {
        return meetingMemberInfo;
    }

    public void setArea(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
