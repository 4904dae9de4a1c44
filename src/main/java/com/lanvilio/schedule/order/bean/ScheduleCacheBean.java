/*
 * Holds the settings of a meeting being scheduled or edited and turns them into an SDK
 * SchedulePlanInfo. The constructor seeds defaults from the signed-in account: subject, the
 * organizer as the only participant, rounded start and end times, a default duration, the
 * room-mode code from preferences and the personal VMR. setScheduleItem overwrites most fields
 * from an existing ScheduleItem, and getSchedulePlanInfo reads them back into a new plan, choosing
 * rooms and profile from the room-mode code. setParticipant filters the list on a background job,
 * so the participant field can change after that call returns.
 */
package com.lanvilio.schedule.order.bean;

import android.text.TextUtils;

import app.error.DateUtil;
import app.error.TimeZoneUtil;
import app.AppContext;
import lib.common.base.log.Logger;
import lib.common.base.thread.JobExecutor;
import app.core.common.util.PermissionPrefs;

import com.vc.sdk.CloudNodeInfo;
import com.vc.sdk.ScheduleDetailInfo;
import com.vc.sdk.ScheduleExtensionType;
import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleItemProfile;
import com.vc.sdk.ScheduleMemberInfo;
import com.vc.sdk.ScheduleMemberRole;
import com.vc.sdk.ScheduleMemberType;
import com.vc.sdk.SchedulePersonalVmr;
import com.vc.sdk.SchedulePlanInfo;
import com.vc.sdk.ScheduleRecurrenceType;
import com.vc.sdk.ScheduleRoomInfo;
import com.vc.sdk.ScheduleRoomType;
import com.vc.sdk.ScheduleSimpleInfo;
import com.vc.sdk.ScheduleSpeakMode;
import com.vc.sdk.ScheduleVmrInfo;
import com.vc.sdk.ScheduleWaitingRoomMode;
import com.lanvilio.base.thread.Job;
import com.lanvilio.module.common.bean.MeetingRoomPickerBean;
import com.lanvilio.schedule.order.ScheduleOrderType;
import com.lanvilio.ylschedule.R;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.AccountSession;
import com.lanvilio.base.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * des 会议设置缓存
 */
public class ScheduleCacheBean implements Serializable {
    /**
     * 默认半小时
     */
    public static final int TIME_30_MINUTES = 1000 * 60 * 30;
    /**
     * 1个小时，单位：毫秒
     */
    public static final int TIME_60_MINUTES = 1000 * 60 * 60;

    /**
     * Sent as the plan subject with every newline removed; an empty or null subject leaves the
     * plan subject unset.
     */
    private String subject;
    /**
     * Zone id that TimeZoneUtil uses for start/end conversion; comes from the account's party or
     * from the edited item.
     */
    private String zoneId;
    /**
     * Millisecond value in zone time; getSchedulePlanInfo formats it into separate date and time
     * strings.
     */
    private long startDateTime;
    /**
     * The plan does not read this; meeting length goes out through durationHour and durationMinute
     * instead.
     */
    private long endDateTime;
    /**
     * Room-mode code that drives the room/profile branch in getSchedulePlanInfo: 301 sets a random
     * conference number, 302 adds the chosen room, 303 adds the chosen room with the SEMINAR
     * profile, and 304 is set when editing on personal-VMR accounts.
     */
    private int mMeetingRoomType;
    /**
     * Copied into the plan first, but the 301/302/303 branches may overwrite the plan's profile
     * afterwards.
     */
    private ScheduleItemProfile profile = ScheduleItemProfile.DEFAULT;
    private ScheduleVmrInfo mPublicVmr;
    /**
     * Loaded in the constructor only when the account supports personal VMR; its id is added to
     * the plan as a VMR room.
     */
    private SchedulePersonalVmr mPersonalVmr;

    private String remark;
    //会议等候室
    private boolean openWaitingRoom;
    //允许在主持人之前入会
    private boolean allowJoinBeforePresenter;

    /**
     * Id and type of the chosen room, filled from the first room of an edited item and added to
     * the plan for codes 302 and 303.
     */
    private String mMeetingRoomId;
    private ScheduleRoomType mMeetingType;
    private String mMeetingRoomName;
    private String mMeetingRoomPwd;
    private String mMeetingRoomNumber;
    /**
     * Gate for the password: when false the plan gets an empty password whatever mMeetingRoomPwd
     * holds.
     */
    private boolean mIsNeedPwd;

    private boolean enableAutoRecord;
    private boolean enableAutoMute;
    private boolean enableQA;
    private boolean speakNeedApply;
    private boolean screenShareWatermark;
    private boolean needLogin;
    private boolean enableRealtimeSubtitle;
    private boolean enableIntelligentSummary;
    private String rtmpLogoFileName;
    /**
     * Only sent when openWaitingRoom is true.
     */
    private ScheduleWaitingRoomMode mWaitingRoomMode = ScheduleWaitingRoomMode.ALL;
    /**
     * Hours and minutes are sent separately; setScheduleItem derives them from the item's start
     * and end, the constructor from the account type.
     */
    private int durationHour;
    private int durationMinute;
    private int scheduleRepeatCount;
    /**
     * NORMAL (the default) sends no recurrence fields at all; only DAILY, WEEKLY and MONTHLY do.
     */
    private ScheduleRecurrenceType recurrenceType = ScheduleRecurrenceType.NORMAL;

    /**
     * Kept at 1 or more by setRecurrenceInterval.
     */
    private int recurrenceInterval = 1;
    /**
     * Day values are passed to the plan unchanged and only for WEEKLY.
     */
    private ArrayList<Integer> dayOfWeek;
    /**
     * Only rangeEndDate reaches the plan; rangeStartDate is stored but not sent.
     */
    private long rangeStartDate;
    private long rangeEndDate;
    /**
     * Item being edited, or null for a new meeting; getSchedulePlanInfo checks it for the seminar
     * profile and the RTMP flag.
     */
    private ScheduleItem mScheduleItem;

    /**
     * Public and reassigned by setParticipant's background job, so a reference read from here can
     * become stale.
     */
    public ArrayList<ScheduleMemberInfo> participant;

    /**
     * Any exception is printed and swallowed, so fields set before the failing step keep their
     * values and the rest stay at their initial defaults.
     */
    public ScheduleCacheBean() {
        try {
            AccountSession accountSession = ServiceManager.getAccountService().getAccountSession();
            // With no session every account-derived field stays unset: null subject, no
            // participants, zero times, zero durations and room-mode code 0.
            if (accountSession == null) {
                Logger.error("ScheduleCacheBean", "ScheduleCacheBean: accountSession is null");
                return;
            }
            if (accountSession.getUserInfo() != null) {
                String curUserName = accountSession.getUserInfo().getSubject().getName();
                Logger.info("ScheduleCacheBean", "ScheduleCacheBean: curUserName=" + curUserName);
                if (ServiceManager.getAccountService().isSupportPersonalVmr()) {
                    // The subject format takes the user name; which string resource is used
                    // depends on personal-VMR support.
                    setSubject(String.format(AppContext.getString(R.string.order_meeting_by_user_subject), curUserName));
                } else {
                    setSubject(String.format(AppContext.getString(R.string.order_meeting_default_subject), curUserName));
                }
            }
            ArrayList<ScheduleMemberInfo> list = new ArrayList<>();
            Logger.info("ScheduleCacheBean", "ScheduleCacheBean getSubject " + accountSession.getSubjectId());
            // Organizer built from the session subject id with role ORGANIZER, type INSIDER, two
            // empty strings and false.
            ScheduleMemberInfo organizer = new ScheduleMemberInfo(accountSession.getSubjectId(), ScheduleMemberRole.ORGANIZER, ScheduleMemberType.INSIDER, "", "", false);
            list.add(organizer);
            // Starts background filtering; if the organizer has no contact number the filter
            // yields an empty list and the original one-entry list is kept.
            setParticipant(list);
            if (accountSession.getUserInfo() != null) {
                setZoneId(accountSession.getUserInfo().getParty().getZoneId());
                long current = System.currentTimeMillis();
                // The end offset is one hour for China-ownership accounts or paid enterprise
                // users, and 30 minutes for all others, before zone conversion.
                long startMillCurrent = TimeZoneUtil.toZoneTime(getZoneId(), current);
                long endMillCurrent;
                if (ServiceManager.getAccountService().serviceOwnershipIsChina()) {
                    endMillCurrent = TimeZoneUtil.toZoneTime(getZoneId(), current + TIME_60_MINUTES);
                } else if (ServiceManager.getAccountService().isPayUser() && ServiceManager.getAccountService().isEnterpriseUser()) {
                    endMillCurrent = TimeZoneUtil.toZoneTime(getZoneId(), current + TIME_60_MINUTES);
                } else {
                    endMillCurrent = TimeZoneUtil.toZoneTime(getZoneId(), current + TIME_30_MINUTES);
                }
                //对齐后再延后15分钟
                long startCurrent = DateUtil.truncateTime(startMillCurrent) + (15 * 1000 * 60);
                // Both ends get the same truncation and the same 15-minute shift, so the gap
                // between start and end follows the offset chosen above.
                long endCurrent = DateUtil.truncateTime(endMillCurrent) + (15 * 1000 * 60);
                setStartDateTime(startCurrent);
                setEndDateTime(endCurrent);
            }
            //企业用户时长为60分钟
            if (ServiceManager.getAccountService().isEnterpriseUser()) {
                // Duration is set apart from the end time: a non-enterprise China-ownership
                // account gets an end one hour later but a duration of 0 h 45 m, and the plan
                // sends the 45 minutes.
                durationHour = 1;
                durationMinute = 0;
            } else {
                durationMinute = 45;
            }
            // Falls back to code 301 when the preference key is absent.
            setMeetingRoomType(PermissionPrefs.getInstance().getInt("key_meeting_room_type", 301));
            if (ServiceManager.getAccountService().isSupportPersonalVmr()) {
                // Fetched from the schedule service synchronously here; it may be null, which
                // getSchedulePlanInfo checks before adding the VMR room.
                SchedulePersonalVmr personalVmr = ServiceManager.getScheduleService().getPersonalVmr();
                setPersonalVmr(personalVmr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public ArrayList<Integer> getDayOfWeek() {
        return dayOfWeek;
    }

    public int getDurationHour() {
        return durationHour;
    }

    public int getDurationMinute() {
        return durationMinute;
    }

    public long getEndDateTime() {
        return endDateTime;
    }

    public String getMeetingRoomId() {
        return mMeetingRoomId;
    }

    public String getMeetingRoomName() {
        return mMeetingRoomName;
    }

    public String getMeetingRoomNumber() {
        return mMeetingRoomNumber;
    }

    public String getMeetingRoomPwd() {
        return mMeetingRoomPwd;
    }

    public int getMeetingRoomType() {
        return mMeetingRoomType;
    }

    public ScheduleRoomType getMeetingType() {
        return mMeetingType;
    }

    /**
     * Lazily creates an empty list, so callers and getSchedulePlanInfo never get null.
     */
    public ArrayList<ScheduleMemberInfo> getParticipant() {
        if (participant == null) {
            participant = new ArrayList<>();
        }
        return participant;
    }

    public SchedulePersonalVmr getPersonalVmr() {
        return mPersonalVmr;
    }

    public ScheduleItemProfile getProfile() {
        return profile;
    }

    public ScheduleVmrInfo getPublicVmr() {
        return mPublicVmr;
    }

    public long getRangeEndDate() {
        return rangeEndDate;
    }

    public long getRangeStartDate() {
        return rangeStartDate;
    }

    public int getRecurrenceInterval() {
        return recurrenceInterval;
    }

    public ScheduleRecurrenceType getRecurrenceType() {
        return recurrenceType;
    }

    public String getRemark() {
        return remark;
    }

    public String getRtmpLogoFileName() {
        return rtmpLogoFileName;
    }

    public ScheduleItem getScheduleItem() {
        return mScheduleItem;
    }

    /**
     * Builds a new plan on every call; the order-type and temp-meeting arguments are not read.
     * Setters run inside one try block, so an exception stops the copy midway and the partly
     * filled plan is still returned.
     */
    public SchedulePlanInfo getSchedulePlanInfo(ScheduleOrderType mScheduleOrderType, boolean isTempMeeting, List<MeetingRoomPickerBean.CheckedRooms> list) {
        SchedulePlanInfo schedulePlanInfo = SchedulePlanInfo.create();
        // Editing a seminar item forces code 303 on this bean itself, so the change persists past
        // this call and selects the seminar branch below.
        if (mScheduleItem != null && mScheduleItem.getSimpleInfo() != null && ScheduleItemProfile.SEMINAR == mScheduleItem.getSimpleInfo().getProfile()) {
            setMeetingRoomType(303);
        }
        // Picker rooms go in first; the VMR or chosen room added later is appended, so a plan can
        // carry several rooms.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                schedulePlanInfo.addRoom(list.get(i).getRoomId() , MeetingRoomPickerBean.toScheduleRoomType(list.get(i).getRoomType()));
            }
        }

        try {
            schedulePlanInfo.setProfile(getProfile());
            if (!TextUtils.isEmpty(getSubject())) {
                schedulePlanInfo.setSubject(getSubject().replace("\n", ""));
            } else {
                Logger.error("ScheduleCacheBean", "getSchedulePlanInfo: getSubject=null");
            }
            // Logged at error level: start date, start time, hours and minutes joined with no
            // separator.
            Logger.error("ScheduleCacheBean", DateUtil.formatDate(getStartDateTime()) + DateUtil.formatTime(getStartDateTime()) + getDurationHour() + getDurationMinute());
            // Only the start and the duration are sent; endDateTime is not used by the plan.
            schedulePlanInfo.setStartDate(DateUtil.formatDate(getStartDateTime()));
            schedulePlanInfo.setStartTime(DateUtil.formatTime(getStartDateTime()));
            schedulePlanInfo.setRemark(getRemark());
            schedulePlanInfo.setZoneId(getZoneId());
            schedulePlanInfo.setEnableWaitingRoom(isOpenWaitingRoom());
            // Mode is sent only with the waiting room enabled, so a stored mode is ignored
            // otherwise.
            if (isOpenWaitingRoom()) {
                schedulePlanInfo.setWaitingRoomMode(getWaitingRoomMode());
            }

            schedulePlanInfo.setEnableJoinForwardModerator(isAllowJoinBeforePresenter());

            schedulePlanInfo.setEnableQuestionAnswer(isEnableQA());

            schedulePlanInfo.setEnableAutoRecord(isEnableAutoRecord());
            schedulePlanInfo.setEnableJoinAutoMute(isEnableAutoMute());
            // true maps to HAND_UP, false to FREE; setScheduleItem reverses this mapping.
            schedulePlanInfo.setSpeakMode(isSpeakNeedApply() ? ScheduleSpeakMode.HAND_UP : ScheduleSpeakMode.FREE);
            schedulePlanInfo.setDurationHour(getDurationHour());
            schedulePlanInfo.setDurationMinute(getDurationMinute());
            schedulePlanInfo.setScreenShareWatermark(isScreenShareWatermark());
            schedulePlanInfo.setOnlyLoginUserJoin(isNeedLogin());
            schedulePlanInfo.setEnableRealtimeSubtitle(isEnableRealtimeSubtitle());
            schedulePlanInfo.setEnableIntelligentSummary(isEnableIntelligentSummary());
            schedulePlanInfo.setRtmpLogoFileName(getRtmpLogoFileName());
            //针对直播类型的会议的特殊处理
            if (getScheduleItem() != null && getScheduleItem().getSimpleInfo() != null && getScheduleItem().getSimpleInfo().getIsRtmp()) {
                schedulePlanInfo.setExtensionType(ScheduleExtensionType.RTMP);
            }
            //参会者
            if (!StringUtils.isEmpty(getParticipant())) {
                for (ScheduleMemberInfo item : getParticipant()) {
                    schedulePlanInfo.addParticipant(item.getIdentifier(), item.getType(), item.getRole());
                }
            }
            //重复规则
            if (recurrenceType == ScheduleRecurrenceType.DAILY
                    || recurrenceType == ScheduleRecurrenceType.WEEKLY
                    || recurrenceType == ScheduleRecurrenceType.MONTHLY) {
                schedulePlanInfo.setRecurrenceType(getRecurrenceType());
                schedulePlanInfo.setRangeEndDate(DateUtil.formatDate(getRangeEndDate()));
            }

            if (recurrenceType == ScheduleRecurrenceType.DAILY || recurrenceType == ScheduleRecurrenceType.WEEKLY) {
                schedulePlanInfo.setInterval(getRecurrenceInterval());
            }
            if (recurrenceType == ScheduleRecurrenceType.WEEKLY) {
                if (!StringUtils.isEmpty(getDayOfWeek())) {
                    for (Integer dayOfWeek : getDayOfWeek()) {
                        schedulePlanInfo.addDayOfWeek(dayOfWeek);
                    }
                }
            }
            // Empty string when no password is required.
            schedulePlanInfo.setConferencePassword(isNeedPwd() ? getMeetingRoomPwd() : "");
            //会议类型
            if (ServiceManager.getAccountService().isSupportPersonalVmr()) {
                Logger.info("ScheduleCacheBean", "getSchedulePlanInfo: personalVmr=" + getPersonalVmr());
                if (getPersonalVmr() != null) {
                    schedulePlanInfo.addRoom(getPersonalVmr().getVmrId(), ScheduleRoomType.VMR);
                }
                if (getMeetingRoomType() == 304) {
                    schedulePlanInfo.setRandomConferenceNo(false);
                } else if (getMeetingRoomType() == 301) {
                    schedulePlanInfo.setRandomConferenceNo(true);
                }
            } else if (getMeetingRoomType() == 301) {
                //随机会议号
                schedulePlanInfo.setRandomConferenceNo(true);
                // For 301 and 302 the profile is forced to DEFAULT, overriding getProfile(); any
                // code other than 301/302/303 leaves rooms and profile untouched.
                schedulePlanInfo.setProfile(ScheduleItemProfile.DEFAULT);
            } else if (getMeetingRoomType() == 302) {
                //指定会议室
                schedulePlanInfo.setRandomConferenceNo(false);
                schedulePlanInfo.addRoom(getMeetingRoomId(), getMeetingType());
                schedulePlanInfo.setProfile(ScheduleItemProfile.DEFAULT);
            } else if (getMeetingRoomType() == 303) {
                //研讨会
                schedulePlanInfo.setRandomConferenceNo(false);
                schedulePlanInfo.addRoom(getMeetingRoomId(), getMeetingType());
                schedulePlanInfo.setProfile(ScheduleItemProfile.SEMINAR);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return schedulePlanInfo;
    }

    public int getScheduleRepeatCount() {
        return scheduleRepeatCount;
    }

    public long getStartDateTime() {
        return startDateTime;
    }

    public String getSubject() {
        return subject;
    }

    public ScheduleWaitingRoomMode getWaitingRoomMode() {
        return mWaitingRoomMode;
    }

    public String getZoneId() {
        return zoneId;
    }

    public boolean isAllowJoinBeforePresenter() {
        return allowJoinBeforePresenter;
    }

    public boolean isEnableAutoMute() {
        return enableAutoMute;
    }

    public boolean isEnableAutoRecord() {
        return enableAutoRecord;
    }

    public boolean isEnableIntelligentSummary() {
        return enableIntelligentSummary;
    }

    public boolean isEnableQA() {
        return enableQA;
    }

    public boolean isEnableRealtimeSubtitle() {
        return enableRealtimeSubtitle;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public boolean isNeedPwd() {
        return mIsNeedPwd;
    }

    public boolean isOpenWaitingRoom() {
        return openWaitingRoom;
    }

    public boolean isScreenShareWatermark() {
        return screenShareWatermark;
    }

    public boolean isSpeakNeedApply() {
        return speakNeedApply;
    }

    public void setAllowJoinBeforePresenter(boolean allowJoinBeforePresenter) {
        this.allowJoinBeforePresenter = allowJoinBeforePresenter;
    }

    public void setDayOfWeek(ArrayList<Integer> dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setDurationHour(int durationHour) {
        this.durationHour = durationHour;
    }

    public void setDurationMinute(int durationMinute) {
        this.durationMinute = durationMinute;
    }

    public void setEnableAutoMute(boolean enableAutoMute) {
        this.enableAutoMute = enableAutoMute;
    }

    public void setEnableAutoRecord(boolean enableAutoRecord) {
        this.enableAutoRecord = enableAutoRecord;
    }

    public void setEnableIntelligentSummary(boolean enableIntelligentSummary) {
        this.enableIntelligentSummary = enableIntelligentSummary;
    }

    public void setEnableQA(boolean enableQA) {
        this.enableQA = enableQA;
    }

    public void setEnableRealtimeSubtitle(boolean enableRealtimeSubtitle) {
        this.enableRealtimeSubtitle = enableRealtimeSubtitle;
    }

    public void setEndDateTime(long endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setMeetingRoomId(String meetingRoomId) {
        mMeetingRoomId = meetingRoomId;
    }

    public void setMeetingRoomName(String meetingRoomName) {
        mMeetingRoomName = meetingRoomName;
    }

    public void setMeetingRoomNumber(String meetingRoomNumber) {
        mMeetingRoomNumber = meetingRoomNumber;
    }

    public void setMeetingRoomPwd(String meetingRoomPwd) {
        mMeetingRoomPwd = meetingRoomPwd;
    }

    public void setMeetingRoomType(int meetingRoomType) {
        this.mMeetingRoomType = meetingRoomType;
    }

    public void setMeetingType(ScheduleRoomType meetingType) {
        mMeetingType = meetingType;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public void setNeedPwd(boolean needPwd) {
        mIsNeedPwd = needPwd;
    }

    public void setOpenWaitingRoom(boolean openWaitingRoom) {
        this.openWaitingRoom = openWaitingRoom;
    }

    /**
     * The field takes the caller's list at once, and a background job later swaps in a filtered
     * copy. Code that reads participants before the job finishes sees the unfiltered list. A job
     * that finishes after a later call has replaced the list leaves the newer list in place.
     */
    public void setParticipant(final ArrayList<ScheduleMemberInfo> participants) {
        // Stored right away so reads before the job finishes see the unfiltered list.
        this.participant = participants;
        // Filled inside run on the background job and handed to finish as its result.
        final ArrayList<ScheduleMemberInfo> validParticipants = new ArrayList<>();
        JobExecutor.execute(new Job<ArrayList<ScheduleMemberInfo>>("setParticipant") {
            @Override
            public void finish(ArrayList<ScheduleMemberInfo> result) {
                // Reference comparison: if another setParticipant call replaced the list
                // meanwhile, this older result is dropped.
                if (ScheduleCacheBean.this.participant != participants) {
                    return;
                }
                // An empty filter result keeps the original list, so the field is never replaced
                // by an empty list. Example: [organizer without number] stays as is; [organizer
                // without number, A with number] becomes [A].
                if (result.size() == 0) {
                    ScheduleCacheBean.this.participant = participants;
                } else {
                    ScheduleCacheBean.this.participant = result;
                }
            }

            @Override
            public ArrayList<ScheduleMemberInfo> run() {
                for (int i = 0; i < participants.size(); i++) {
                    // Keeps an entry only when the contact service finds its identifier and the
                    // node has a non-empty number.
                    CloudNodeInfo nodeInfo = ServiceManager.getContactService().getNodeInfoById(participants.get(i).getIdentifier());
                    if (nodeInfo == null || TextUtils.isEmpty(nodeInfo.getNumber())) {
                        continue;
                    }
                    validParticipants.add(participants.get(i));
                }
                Logger.info("ScheduleCacheBean", "result:" + validParticipants.size());
                return validParticipants;
            }
        });
    }

    public void setPersonalVmr(SchedulePersonalVmr personalVmr) {
        mPersonalVmr = personalVmr;
    }

    public void setProfile(ScheduleItemProfile profile) {
        this.profile = profile;
    }

    public void setPublicVmr(ScheduleVmrInfo publicVmr) {
        mPublicVmr = publicVmr;
    }

    public void setRangeEndDate(long rangeEndDate) {
        this.rangeEndDate = rangeEndDate;
    }

    public void setRangeStartDate(long rangeStartDate) {
        this.rangeStartDate = rangeStartDate;
    }

    public void setRecurrenceInterval(int recurrenceInterval) {
        // Values of 0 or below become 1; for example -3 is stored as 1, and 2 stays 2.
        if (recurrenceInterval < 1) {
            this.recurrenceInterval = 1;
        } else {
            this.recurrenceInterval = recurrenceInterval;
        }
    }

    public void setRecurrenceType(ScheduleRecurrenceType recurrenceType) {
        this.recurrenceType = recurrenceType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRtmpLogoFileName(String rtmpLogoFileName) {
        this.rtmpLogoFileName = rtmpLogoFileName;
    }

    public void setScheduleItem(ScheduleItem scheduleItem) {
        // The item is stored even when null; a null item returns leaving every other field as it
        // was.
        this.mScheduleItem = scheduleItem;
        if (scheduleItem == null) {
            return;
        }
        ScheduleSimpleInfo simpleInfo = scheduleItem.getSimpleInfo();
        ScheduleDetailInfo detailInfo = scheduleItem.getDetailInfo();
        // Both infos are required; without them only the item is stored, which still drives the
        // seminar and RTMP checks in getSchedulePlanInfo.
        if (simpleInfo != null && detailInfo != null) {
            setProfile(simpleInfo.getProfile());
            setSubject(simpleInfo.getSubject());
            setZoneId(simpleInfo.getZoneId());
            // The zone must be set first because both parse calls read it through getZoneId().
            setStartDateTime(TimeZoneUtil.parseZoneTime(getZoneId(), simpleInfo.getStartDateTime()));
            setEndDateTime(TimeZoneUtil.parseZoneTime(getZoneId(), simpleInfo.getEndDateTime()));

            setOpenWaitingRoom(detailInfo.getEnableWaitingRoom());
            setWaitingRoomMode(detailInfo.getWaitingRoomMode());
            setAllowJoinBeforePresenter(detailInfo.getEnableJoinForwardModerator());

            setEnableQA(detailInfo.getEnableQuestionAnswer());
            // Auto-record comes from the item's RTMP auto-record flag.
            setEnableAutoRecord(detailInfo.getRtmpAutoRecord());
            setEnableAutoMute(detailInfo.getEnableJoinAutoMute());
            setScreenShareWatermark(detailInfo.getEnableScreenShareWatermark());
            setNeedLogin(detailInfo.getEnableOnlyLoginUserJoin());
            setSpeakNeedApply(ScheduleSpeakMode.HAND_UP.equals(detailInfo.getSpeakMode()));
            setEnableRealtimeSubtitle(detailInfo.getEnableRealtimeSubtitle());
            setEnableIntelligentSummary(detailInfo.getEnableIntelligentSummary());
            setRtmpLogoFileName(detailInfo.getRtmpLogoFileName());

            // Minutes between the item's raw start and end strings are split into hours and
            // remainder: 90 gives 1 h 30 m, 45 gives 0 h 45 m.
            int durationTime = DateUtil.getMinutesBetween(simpleInfo.getStartDateTime(), simpleInfo.getEndDateTime());
            int h = durationTime / 60;
            int m = durationTime % 60;
            setDurationHour(h);
            setDurationMinute(m);
            setRemark(detailInfo.getRemark());
            setRecurrenceType(simpleInfo.getRecurrenceType());
            setRecurrenceInterval(simpleInfo.getRecurrenceInterval());
            setDayOfWeek(simpleInfo.getDayOfWeek());
            //重复结束日期
            setRangeEndDate(simpleInfo.getRangeEndDate());
            //重复开始日期
            setRangeStartDate(simpleInfo.getRangeStartDate());
            //与会者
            setParticipant(detailInfo.getParticipants());
            //设置号码和密码
            setMeetingRoomNumber(simpleInfo.getConferenceNo());
            // A non-empty password turns on the password requirement; the conference number set
            // just above may be replaced by the first room's number below.
            String pwd = simpleInfo.getConferencePwd();
            setNeedPwd(!TextUtils.isEmpty(pwd));
            setMeetingRoomPwd(pwd);
            // Random-number items get code 301 and leave the room id, type and number fields as
            // they were.
            if (detailInfo.getRandomConferenceNo()) {
                //临时会议号
                setMeetingRoomType(301);
            } else {
                // Only the first room is read; any further rooms are not kept in this bean.
                ArrayList<ScheduleRoomInfo> scheduleRoomInfos = detailInfo.getRooms();
                Logger.info("ScheduleCacheBean", "setScheduleItem: scheduleRoomInfos=" + scheduleRoomInfos);
                if (!StringUtils.isEmpty(scheduleRoomInfos)) {
                    setMeetingRoomId(detailInfo.getRooms().get(0).getRoomId());
                    // The room's int type is used as an index into ScheduleRoomType.values(), so
                    // it must be a valid ordinal; an out-of-range index throws
                    // ArrayIndexOutOfBoundsException, and nothing in this method catches it.
                    setMeetingType(ScheduleRoomType.values()[detailInfo.getRooms().get(0).getType()]);
                    setMeetingRoomNumber(detailInfo.getRooms().get(0).getNumber());
                }
                // Personal-VMR accounts always get 304 whatever the profile; otherwise DEFAULT
                // gives 302, SEMINAR gives 303, and any other profile keeps the previous code.
                if (ServiceManager.getAccountService().isSupportPersonalVmr()) {
                    //个人vmr
                    setMeetingRoomType(304);
                } else if (ScheduleItemProfile.DEFAULT.equals(simpleInfo.getProfile())) {
                    //指定会议室
                    setMeetingRoomType(302);
                } else if (ScheduleItemProfile.SEMINAR.equals(simpleInfo.getProfile())) {
                    //研讨会
                    setMeetingRoomType(303);
                }
            }
        }
    }

    public void setScheduleRepeatCount(int scheduleRepeatCount) {
        this.scheduleRepeatCount = scheduleRepeatCount;
    }

    public void setScreenShareWatermark(boolean screenShareWatermark) {
        this.screenShareWatermark = screenShareWatermark;
    }

    public void setSpeakNeedApply(boolean speakNeedApply) {
        this.speakNeedApply = speakNeedApply;
    }

    public void setStartDateTime(long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setWaitingRoomMode(ScheduleWaitingRoomMode waitingRoomMode) {
        this.mWaitingRoomMode = waitingRoomMode;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }
}
