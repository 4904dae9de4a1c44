/*
 * Holds three UserRoleLayout values, one per role. MeetingView.getMeetingView returns it, and
 * MeetingViewObserver.onMeetingViewChanged passes old and new instances; setters return this so
 * calls can be chained.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;

@Keep
public final class MeetingViewData {

    /**
     * Stores the three references as given, so a null stays null and later changes to a passed
     * UserRoleLayout show through this object.
     */
    @Keep
    public MeetingViewData(UserRoleLayout hostLayout, UserRoleLayout attendeeLayout, UserRoleLayout audienceLayout) {
        mHostLayout = hostLayout;
        mAttendeeLayout = attendeeLayout;
        mAudienceLayout = audienceLayout;
    }

    /**
     * Creates three separate UserRoleLayout instances so that each getter returns a non-null value
     * on a freshly built object.
     */
    public MeetingViewData() {
        mHostLayout=new UserRoleLayout();
        mAttendeeLayout=new UserRoleLayout();
        mAudienceLayout=new UserRoleLayout();
    }

    /**
     * 演讲者的视频区域的显示方式
     */
    @Keep
    private UserRoleLayout mHostLayout;

    /**
     * 与会者的视频区域的显示方式
     */
    @Keep
    private UserRoleLayout mAttendeeLayout;

    /**
     * 观众的视频区域的显示方式
     */
    @Keep
    private UserRoleLayout mAudienceLayout;

    /**
     * 与会者的视频区域的显示方式
     */
    public UserRoleLayout getAttendeeLayout() {
        return mAttendeeLayout;
    }
    /**
     * 观众的视频区域的显示方式
     */
    public UserRoleLayout getAudienceLayout() {
        return mAudienceLayout;
    }
    /**
     * 演讲者的视频区域的显示方式
     */
    public UserRoleLayout getHostLayout() {
        return mHostLayout;
    }

    /**
     * 与会者的视频区域的显示方式
     */
    public MeetingViewData setAttendeeLayout(UserRoleLayout attendeeLayout){
        mAttendeeLayout = attendeeLayout;
        return this;
    }
    /**
     * 观众的视频区域的显示方式
     */
    public MeetingViewData setAudienceLayout(UserRoleLayout audienceLayout){
        mAudienceLayout = audienceLayout;
        return this;
    }
    /**
     * 演讲者的视频区域的显示方式
     */
    public MeetingViewData setHostLayout(UserRoleLayout hostLayout){
        mHostLayout = hostLayout;
        return this;
    }

    @Override
    public String toString() {
        // Output ends with a comma before the brace, as in
        // MeetingViewData{hostLayout=...,attendeeLayout=...,audienceLayout=...,}, with each part
        // taken from UserRoleLayout.toString.
        return "MeetingViewData{" +
                "hostLayout=" + mHostLayout +
                ",attendeeLayout=" + mAttendeeLayout +
                ",audienceLayout=" + mAudienceLayout +
                ",}";
    }
}
