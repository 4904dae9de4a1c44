/*
 * Drives the meeting scheduling form. It loads service ability, schedule settings, personal
 * settings, enterprise settings and two lists of virtual rooms through ServiceManager, seeds the
 * form state held in scheduleCache from them, and submits that state as a new plan, a serial edit
 * or a single edit. Nearly every getter and setter reads or writes scheduleCache, and
 * getSchedulePlanInfo turns that cache into each request, so every form edit has to land there.
 * onCreate restores the edited item and order type from the intent and starts two chains:
 * fetchServiceAbility then fetchConfigs, and fetchDefaultVmrList then fetchSeminarVmrList then
 * selectVmrByType. Picker results arrive through onActivityResult, and a zone or recurrence change
 * reruns the conflict check; each network callback returns early once the presenter is detached.
 */
package app.schedule.order.presenter;

import android.app.Activity;
import android.content.Intent;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Pair;

import app.AppContext;
import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;
import app.core.base.util.ChatPrefs;
import app.core.common.util.PermissionPrefs;
import app.core.kit.common.mvp.presenter.BasePresenter;
import app.error.CollectionUtils;
import app.error.DateUtil;
import app.error.ErrorUtils;
import app.error.TimeZoneUtil;
import app.core.kit.common.ui.widget.radio.RadioItem;
import app.core.schedule.order.callback.ChangeTimeCallback;
import app.core.schedule.order.view.ScheduleOrderView;
import app.core.schedule.util.ScheduleFilter;

import com.vc.sdk.ScheduleConflictResponse;
import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleItemProfile;
import com.vc.sdk.ScheduleMemberInfo;
import com.vc.sdk.SchedulePersonalVmr;
import com.vc.sdk.ScheduleRecurrenceType;
import com.vc.sdk.ScheduleRoomType;
import com.vc.sdk.ScheduleSpeakMode;
import com.vc.sdk.ScheduleVmrInfo;
import com.vc.sdk.ScheduleWaitingRoomMode;
import com.lanvilio.module.common.bean.MeetingRoomPickerBean;
import com.lanvilio.schedule.order.ScheduleOrderType;
import com.lanvilio.schedule.order.bean.ScheduleCacheBean;
import com.lanvilio.schedule.order.bean.TimeZoneModel;
import com.lanvilio.ylschedule.R;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.ScheduleConfigModel;
import com.lanvilio.ylservice.account.bean.ScheduleEnterpriseConfigModel;
import com.lanvilio.ylservice.account.bean.ScheduleServiceModel;
import com.lanvilio.ylservice.account.bean.ScheduleServiceStatus;
import com.lanvilio.ylservice.account.bean.ServiceTicketInfoModel;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.CallBackCode;
import com.lanvilio.base.utils.StringUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ScheduleOrderPresenter extends BasePresenter<ScheduleOrderView> {
    /**
     * Set from the intent in onCreate. The value add turns on the past-start check, the room
     * requirement, the conflict check and automatic room preselection, while editSingle skips the
     * repeat-count check in validateForm.
     */
    public ScheduleOrderType orderType;
    /**
     * Request codes matched in onActivityResult, so whatever launches the member, zone and
     * recurrence pickers must pass these same values.
     */
    public final int requestMemberPicker = 1001;
    public final int requestZone = 1002;
    public final int requestRecurrence = 1003;
    /**
     * Passed with orderType and checkedRooms to getSchedulePlanInfo for every submit and conflict
     * check; nothing in this class changes it.
     */
    public boolean isSerialPlan;
    /**
     * Single store of the form state: the setters below write here, the getters read here, and
     * getSchedulePlanInfo builds the outgoing plan from it.
     */
    public ScheduleCacheBean scheduleCache = new ScheduleCacheBean();
    /**
     * Starts as an empty model so the personal-config getters can run before
     * queryPersonalConferenceConfig answers; it is replaced only on a successful, non-null
     * response.
     */
    public ScheduleConfigModel personalConfig = new ScheduleConfigModel();
    /**
     * Stays null until getScheduleConfig succeeds with a result, so each getter that reads it has
     * a null fallback.
     */
    public ScheduleConfigModel scheduleConfig;
    /**
     * Stays null until the enterprise config loads, so every force-lock getter reports false until
     * then.
     */
    public ScheduleEnterpriseConfigModel enterpriseConfig;
    /**
     * Filled by fetchServiceAbility and read only by hasCloudStorage, which reports no cloud
     * storage while it is null.
     */
    public ScheduleServiceModel serviceModel;
    public ScheduleItem scheduleItem;
    /**
     * Filled by the chained VMR fetches, so it and seminarVmrList stay null until those calls
     * succeed; a failed default fetch leaves both null.
     */
    public List<ScheduleVmrInfo> defaultVmrList;
    public boolean isLoaded = false;
    public List<ScheduleVmrInfo> seminarVmrList;

    /**
     * Rooms the user picked. They go into every plan request, and handleApiError maps the room ids
     * returned by the server back to these names.
     */
    public List<MeetingRoomPickerBean.CheckedRooms> checkedRooms = new ArrayList<>();

    public boolean isRecurring() {
        // Only these three types count as repeating; any other value, including null, makes the
        // recurrence checks in validateForm do nothing.
        return scheduleCache.getRecurrenceType() == ScheduleRecurrenceType.DAILY
                || scheduleCache.getRecurrenceType() == ScheduleRecurrenceType.WEEKLY
                || scheduleCache.getRecurrenceType() == ScheduleRecurrenceType.MONTHLY;
    }

    public boolean hasCheckedRooms() {
        return checkedRooms.size() > 0;
    }

    public void setOrderType(ScheduleOrderType orderType) {
        this.orderType = orderType;
    }

    /**
     * Joins weekday names for the stored day numbers, which count from 1. For example, [2, 4]
     * gives names[1] + "、" + names[3].
     */
    public String getWeekdaysText() {
        if (StringUtils.isEmpty(getDayOfWeek())) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        String[] weekdays = DateUtil.getWeekdayNames();
        for (Integer value : getDayOfWeek()) {
            // Each name is prefixed with the separator, so the first character is always a surplus
            // "、".
            sb.append("、").append(weekdays[value - 1]);
        }

        // Drops that leading separator; an empty result falls through to "".
        if (!TextUtils.isEmpty(sb)) {
            sb.deleteCharAt(0);
            return sb.toString();
        }
        return "";
    }

    /**
     * This group of getters gives the schedule-config defaults that fillMeetingRoom applies for
     * room type 301. Each returns false while scheduleConfig is null.
     */
    public boolean isAutoRecordRequired() {
        if (scheduleConfig == null) {
            return false;
        }
        return scheduleConfig.isEnableAutoRecord();
    }

    public boolean isJoinForwardModeratorRequired() {
        if (scheduleConfig == null) {
            return false;
        }
        return scheduleConfig.isEnableJoinForwardModerator();
    }

    public boolean isJoinAutoMuteRequired() {
        if (scheduleConfig == null) {
            return false;
        }
        return scheduleConfig.isEnableJoinAutoMute();
    }

    public boolean isLoginRequired() {
        if (scheduleConfig == null) {
            return false;
        }
        return scheduleConfig.isNeedLogin();
    }

    public ScheduleWaitingRoomMode getWaitingRoomMode() {
        if (scheduleConfig != null) {
            // Treats the stored number as an ordinal index into ScheduleWaitingRoomMode, so it
            // must be within the enum's range. Without a loaded config the mode defaults to ALL.
            return ScheduleWaitingRoomMode.values()[scheduleConfig.getScheduleWaitingRoom()];
        }
        return ScheduleWaitingRoomMode.ALL;
    }

    public boolean isWaitingRoomRequired() {
        if (scheduleConfig == null) {
            return false;
        }
        return scheduleConfig.isEnableWaitingRoom();
    }

    public boolean isScreenShareWatermarkRequired() {
        if (scheduleConfig == null) {
            return false;
        }
        return scheduleConfig.isScreenShareWatermark();
    }

    public boolean isNeedPwdRequired() {
        if (scheduleConfig != null) {
            return scheduleConfig.isEnableScheduledPassword();
        }
        return false;
    }

    public boolean isSpeakApplyRequired() {
        if (scheduleConfig == null) {
            return false;
        }
        return scheduleConfig.isSpeakNeedApplyConfig();
    }

    public boolean isCloudRecordingEnabled() {
        // These flags come from personalConfig, which is never null before loading because of its
        // initial value.
        return personalConfig != null && personalConfig.isEnableCloudRecording();
    }

    public boolean isIntelligentSummaryRequired() {
        return personalConfig != null && personalConfig.isEnableIntelligentSummary();
    }

    public boolean isRealtimeSubtitleRequired() {
        return personalConfig != null && personalConfig.isEnableRealtimeSubtitle();
    }

    public ScheduleVmrInfo getPublicVmr() {
        return scheduleCache.getPublicVmr();
    }

    /**
     * Returns the first room of the list chosen by room type: the default list for 302, the
     * seminar list for 303. Any other type, or a null or empty list, gives null.
     */
    public ScheduleVmrInfo getSelectedVmr() {
        List<ScheduleVmrInfo> vmrList;
        if (getMeetingRoomType() == 302) {
            vmrList = getDefaultVmrList();
        } else if (getMeetingRoomType() == 303) {
            vmrList = getSeminarVmrList();
        } else {
            vmrList = null;
        }
        if (CollectionUtils.isEmpty(vmrList)) {
            return null;
        }
        return vmrList.get(0);
    }

    public List<ScheduleVmrInfo> getDefaultVmrList() {
        return defaultVmrList;
    }

    public List<ScheduleVmrInfo> getSeminarVmrList() {
        return seminarVmrList;
    }


    public SchedulePersonalVmr getPersonalVmr() {
        return scheduleCache.getPersonalVmr();
    }

    public void setNeedPwd(boolean needPwd) {
        scheduleCache.setNeedPwd(needPwd);
    }

    public String resolvePassword() {
        // Uses the configured password unless there is no config, the password is empty, or it
        // equals "-1". In those cases a fresh six-digit code is generated on every call.
        return scheduleConfig == null
                || TextUtils.isEmpty(scheduleConfig.getScheduledPassword())
                || "-1".equals(scheduleConfig.getScheduledPassword())
                ? generateRoomNumber() : scheduleConfig.getScheduledPassword();
    }

    public void setOpenWaitingRoom(boolean openWaitingRoom) {
        scheduleCache.setOpenWaitingRoom(openWaitingRoom);
    }

    public void setAllowJoinBeforePresenter(boolean allowJoinBeforePresenter) {
        scheduleCache.setAllowJoinBeforePresenter(allowJoinBeforePresenter);
    }

    public void setWaitingRoomMode(ScheduleWaitingRoomMode mode) {
        scheduleCache.setWaitingRoomMode(mode);
    }

    public void setQaEnabled(boolean qaEnabled) {
        scheduleCache.setEnableQA(qaEnabled);
    }

    public void setAutoMute(boolean join_auto_mute) {
        scheduleCache.setEnableAutoMute(join_auto_mute);
    }

    public void setNeedLogin(boolean needLogin) {
        scheduleCache.setNeedLogin(needLogin);
    }

    public void setScreenShareWatermark(boolean screen_share_watermark) {
        scheduleCache.setScreenShareWatermark(screen_share_watermark);
    }

    public void setAutoRecord(boolean autoRecord) {
        // The stored flag changes only when the cloud-storage service is active; otherwise the
        // cached value is left as it was, including when validateForm calls this.
        if (hasCloudStorage()) {
            scheduleCache.setEnableAutoRecord(autoRecord);
        }
    }

    public void setSpeakNeedApply(boolean isSpeakNeedApply) {
        scheduleCache.setSpeakNeedApply(isSpeakNeedApply);
    }

    public void setRealtimeSubtitle(boolean enableRealtimeSubtitle) {
        scheduleCache.setEnableRealtimeSubtitle(enableRealtimeSubtitle);
    }

    public void setIntelligentSummary(boolean enableIntelligentSummary) {
        scheduleCache.setEnableIntelligentSummary(enableIntelligentSummary);
    }

    public void setParticipants(ArrayList<ScheduleMemberInfo> participant) {
        scheduleCache.setParticipant(participant);
    }

    public void setMeetingRoomType(int meetingRoomType) {
        scheduleCache.setMeetingRoomType(meetingRoomType);
    }

    public void setMeetingType(ScheduleRoomType meetingMode) {
        scheduleCache.setMeetingType(meetingMode);
    }

    public void setDurationHour(int durationHour) {
        scheduleCache.setDurationHour(durationHour);
    }

    public void setDurationMinute(int durationMinute) {
        scheduleCache.setDurationMinute(durationMinute);
    }

    public boolean isScreenShareWatermark() {
        return scheduleCache.isScreenShareWatermark();
    }

    public boolean isNeedPwd() {
        return scheduleCache.isNeedPwd();
    }

    public boolean isWaitingRoomForceLocked() {
        // Each force-lock getter reads enterpriseConfig and is false until that config has loaded.
        return enterpriseConfig != null && enterpriseConfig.isEnableWaitingRoomForceLock();
    }

    public boolean isAutoRecordForceLocked() {
        return enterpriseConfig != null && enterpriseConfig.isEnableAutoRecordForceLock();
    }

    public boolean isJoinAutoMuteForceLocked() {
        return enterpriseConfig != null && enterpriseConfig.isEnableJoinAutoMuteForceLock();
    }

    public boolean isScreenShareWatermarkForceLocked() {
        return enterpriseConfig != null && enterpriseConfig.isEnableScreenShareWatermarkForceLock();
    }

    public boolean isJoinForwardModeratorForceLocked() {
        return enterpriseConfig != null && enterpriseConfig.isEnableJoinForwardModeratorForceLock();
    }

    public boolean isOnlyLoginUserJoinForceLocked() {
        return enterpriseConfig != null && enterpriseConfig.isEnableOnlyLoginUserJoinForceLock();
    }

    public boolean isOpenWaitingRoom() {
        return scheduleCache.isOpenWaitingRoom();
    }

    public boolean isAllowJoinBeforePresenter() {
        return scheduleCache.isAllowJoinBeforePresenter();
    }

    public boolean isNeedLogin() {
        return scheduleCache.isNeedLogin();
    }

    public boolean isQaEnabled() {
        return scheduleCache.isEnableQA();
    }

    public boolean isSpeakNeedApply() {
        return scheduleCache.isSpeakNeedApply();
    }

    public boolean isRealtimeSubtitle() {
        return scheduleCache.isEnableRealtimeSubtitle();
    }

    public boolean isIntelligentSummary() {
        return scheduleCache.isEnableIntelligentSummary();
    }

    public boolean isAutoRecord() {
        return scheduleCache.isEnableAutoRecord();
    }

    public boolean isAutoMute() {
        return scheduleCache.isEnableAutoMute();
    }

    public ScheduleRecurrenceType getRecurrenceType() {
        return scheduleCache.getRecurrenceType();
    }

    @NonNull
    public String getRemark() {
        // Never returns null: a null or empty cached remark becomes "".
        if (TextUtils.isEmpty(scheduleCache.getRemark())) {
            return "";
        }
        return scheduleCache.getRemark();
    }

    public void setSubject(String subject) {
        scheduleCache.setSubject(subject);
    }

    public void setRemark(String remark) {
        scheduleCache.setRemark(remark);
    }

    public void setStartDateTime(long startDateTime) {
        scheduleCache.setStartDateTime(startDateTime);
    }

    public long getStartDateTime() {
        return scheduleCache.getStartDateTime();
    }

    public long getEndDateTime() {
        return scheduleCache.getEndDateTime();
    }

    public long getRangeStartDate() {
        return scheduleCache.getRangeStartDate();
    }

    public long getRangeEndDate() {
        return scheduleCache.getRangeEndDate();
    }

    public void setEndDateTime(long endDateTime) {
        scheduleCache.setEndDateTime(endDateTime);
    }

    public void setRangeEndDate(long rangeEndDate) {
        scheduleCache.setRangeEndDate(rangeEndDate);
    }

    public void setRecurrenceType(ScheduleRecurrenceType recurrenceType) {
        scheduleCache.setRecurrenceType(recurrenceType);
    }

    public void setPersonalVmr(SchedulePersonalVmr personalVmr) {
        scheduleCache.setPersonalVmr(personalVmr);
    }

    public void setPublicVmr(ScheduleVmrInfo publicVmr) {
        scheduleCache.setPublicVmr(publicVmr);
    }

    public void setMeetingRoomId(String meetingRoomId) {
        scheduleCache.setMeetingRoomId(meetingRoomId);
    }

    public String getMeetingRoomId() {
        return scheduleCache.getMeetingRoomId();
    }

    public void setMeetingRoomName(String meetingRoomName) {
        scheduleCache.setMeetingRoomName(meetingRoomName);
    }

    public String getMeetingRoomName() {
        return scheduleCache.getMeetingRoomName();
    }

    public void setMeetingRoomNumber(String meetingRoomNumber) {
        scheduleCache.setMeetingRoomNumber(meetingRoomNumber);
    }

    public String getMeetingRoomNumber() {
        return scheduleCache.getMeetingRoomNumber();
    }

    public boolean isPublicCloudRecordingEnabled() {
        // These four flag getters report false when no public or personal room has been set, and
        // otherwise pass the room's own setting through.
        if (scheduleCache.getPublicVmr() == null) {
            return false;
        }
        return scheduleCache.getPublicVmr().getEnableCloudRecording();
    }

    public boolean isPersonalCloudRecordingEnabled() {
        if (scheduleCache.getPersonalVmr() == null) {
            return false;
        }
        return scheduleCache.getPersonalVmr().getEnableCloudRecording();
    }

    public boolean isPublicVoiceAiEnabled() {
        if (scheduleCache.getPublicVmr() == null) {
            return false;
        }
        return scheduleCache.getPublicVmr().getEnableVoiceAi();
    }

    public boolean isPersonalVoiceAiEnabled() {
        if (scheduleCache.getPersonalVmr() == null) {
            return false;
        }
        return scheduleCache.getPersonalVmr().getEnableVoiceAi();
    }

    public String getPersonalVmrNumber() {
        // Returns "" rather than null when no personal room is cached.
        if (scheduleCache.getPersonalVmr() == null) {
            return "";
        }
        return scheduleCache.getPersonalVmr().getNumber();
    }

    public boolean hasCloudStorage() {
        // The first status entry whose type is CloudStorage decides the result; later entries of
        // the same type are ignored. No service model or no such entry gives false.
        if (serviceModel != null) {
            for (ScheduleServiceStatus status : serviceModel.getStatusList()) {
                if (ServiceTicketInfoModel.ServicePackageCategory.CloudStorage
                        .equals(status.getType())) {
                    return status.isStatus();
                }
            }
        }
        return false;
    }

    public void setMeetingRoomPwd(String meetingRoomPwd) {
        scheduleCache.setMeetingRoomPwd(meetingRoomPwd);
    }

    public String getMeetingRoomPwd() {
        return scheduleCache.getMeetingRoomPwd();
    }


    public int getMeetingRoomType() {
        return scheduleCache.getMeetingRoomType();
    }

    public String getZoneId() {
        return scheduleCache.getZoneId();
    }

    public int getRepeatCount() {
        return scheduleCache.getScheduleRepeatCount();
    }

    public void setZoneId(String mZoneId) {
        scheduleCache.setZoneId(mZoneId);
    }

    public void setRepeatCount(int repeatCount) {
        scheduleCache.setScheduleRepeatCount(repeatCount);
    }

    public ArrayList<Integer> getDayOfWeek() {
        return scheduleCache.getDayOfWeek();
    }

    public ArrayList<ScheduleMemberInfo> getParticipants() {
        return scheduleCache.getParticipant();
    }

    public int getMaxStartTime() {
        // Each limit getter uses the config value only when it is positive; zero, a negative value
        // or a missing config falls back to the literal default.
        if (scheduleConfig != null && scheduleConfig.getMaxScheduledConfStartTime() > 0) {
            return scheduleConfig.getMaxScheduledConfStartTime();
        }
        return 1;
    }

    public int getMaxDurationHours() {
        if (scheduleConfig != null && scheduleConfig.getMaxScheduledConfDuration() > 0) {
            return scheduleConfig.getMaxScheduledConfDuration();
        }
        return 24;
    }

    public int getMaxRemarkLength() {
        if (scheduleConfig != null && scheduleConfig.getMaxRecurrenceConfRemarkLength() > 0) {
            return scheduleConfig.getMaxRecurrenceConfRemarkLength();
        }
        return 300;
    }

    public int getMaxRecurrenceCount() {
        if (scheduleConfig != null && scheduleConfig.getMaxRecurrenceConfAmount() > 0) {
            return scheduleConfig.getMaxRecurrenceConfAmount();
        }
        return 100;
    }

    public int getMaxRecurrenceEndTime() {
        if (scheduleConfig != null && scheduleConfig.getMaxRecurrenceConfEndTime() > 0) {
            return scheduleConfig.getMaxRecurrenceConfEndTime();
        }
        return 1;
    }

    public int getMaxParticipantCount() {
        if (scheduleConfig != null && scheduleConfig.getMaxRecurrenceConfParticipantAmount() > 0) {
            return scheduleConfig.getMaxRecurrenceConfParticipantAmount();
        }
        return 100;
    }

    public String getRecurrenceIntervalText() {
        // An interval of 1 or less gives "", so only multi-step intervals are shown, e.g. 3
        // becomes "3".
        if (getRecurrenceInterval() <= 1) {
            return "";
        }
        return String.valueOf(getRecurrenceInterval());
    }

    public String formatParticipantCount(int selectCount) {
        // A count of 5 with no config gives "5/100". Zero or a negative count gives "".
        if (selectCount <= 0) {
            return "";
        }
        int maxCount = getMaxParticipantCount();
        return selectCount + "/" + maxCount;
    }

    public int getRecurrenceInterval() {
        return scheduleCache.getRecurrenceInterval();
    }

    // 生成 100000 ~ 999999 之间的随机六位数
    public String generateRoomNumber() {
        // nextInt(900000) yields 0 to 899999, so adding 100000 always gives exactly six digits,
        // which is the length validateForm demands for a password.
        return String.valueOf(new SecureRandom().nextInt(900000) + 100000);
    }

    public void fetchServiceAbility() {
        // The loading indicator shown here is hidden only by the fetchConfigs callbacks, so this
        // call must lead into fetchConfigs.
        getView().showLoading();

        ServiceManager.getAccountService()
                .queryServiceTicketAvailable(new ApiCallback<ScheduleServiceModel, BizCodeModel>(
                        getActivity().getLifecycleOwner()) {
                    @Override
                    public void onSuccess(ScheduleServiceModel result) {
                        if (isDetached()) return;
                        // A null success result stores nothing and does not go on to fetchConfigs.
                        if (result != null) {
                            Logger.info("ScheduleOrderPresenter",
                                    "getServiceAbility: " + result.toString());
                            serviceModel = result;
                            fetchConfigs();
                        }
                    }

                    @Override
                    public void onFailure(BizCodeModel err) {
                        if (isDetached()) return;
                        // A failure still loads the configs, so the form opens without service
                        // data, and hasCloudStorage stays false.
                        fetchConfigs();
                        Logger.error("ScheduleOrderPresenter", "getServiceAbility: failure");
                    }
                });
    }

    /**
     * Starts three independent requests: schedule config, personal config and enterprise config.
     * Each completion hides the loading indicator and may call onConfigLoaded, so the view can get
     * that call up to three times in any order. A success with a null result skips onConfigLoaded
     * for that request.
     */
    public void fetchConfigs() {
        ServiceManager.getScheduleService()
                .getScheduleConfig(new CallBackCode<ScheduleConfigModel, String>(getActivity().getLifecycleOwner()) {
                    @Override
                    public void onSuccess(ScheduleConfigModel result) {
                        if (isDetached()) return;
                        getView().hideLoading();
                        if (result != null) {
                            Logger.info("ScheduleOrderPresenter",
                                    "getScheduleConfig: " + result.toString());
                            scheduleConfig = result;
                            getView().onConfigLoaded();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base handler runs before the detached check, so it still runs after
                        // the view is gone.
                        super.onFailure(code, msg);
                        if (isDetached()) return;
                        getView().hideLoading();
                        getView().onConfigLoaded();
                        Logger.error("ScheduleOrderPresenter", "getScheduleConfig: failure");
                    }
                });

        // 获取个人配置
        ServiceManager.getAccountService().queryPersonalConferenceConfig(
                new ApiCallback<ScheduleConfigModel, BizCodeModel>(getActivity().getLifecycleOwner()) {
                    @Override
                    public void onSuccess(ScheduleConfigModel result) {
                        if (isDetached()) return;
                        getView().hideLoading();
                        if (result != null) {
                            Logger.info("ScheduleOrderPresenter",
                                    "queryPersonalConferenceConfig: " + result.toString());
                            // Replaces the pre-made empty model; on failure the empty one stays
                            // and the personal getters keep reporting false.
                            personalConfig = result;
                            getView().onConfigLoaded();
                        }
                    }

                    @Override
                    public void onFailure(BizCodeModel err) {
                        if (isDetached()) return;
                        getView().hideLoading();
                        getView().onConfigLoaded();
                        Logger.error("ScheduleOrderPresenter",
                                "getScheduleEnterpriseConfig: failure");
                    }
                });

        // 获取企业配置
        ServiceManager.getScheduleService().getScheduleEnterpriseConfig(
                new CallBackCode<ScheduleEnterpriseConfigModel, String>(getActivity().getLifecycleOwner()) {
                    @Override
                    public void onSuccess(ScheduleEnterpriseConfigModel result) {
                        if (isDetached()) return;
                        getView().hideLoading();
                        if (result != null) {
                            Logger.info("ScheduleOrderPresenter",
                                    "getScheduleEnterpriseConfig: " + result.toString());
                            enterpriseConfig = result;
                            getView().onConfigLoaded();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (isDetached()) return;
                        getView().hideLoading();
                        getView().onConfigLoaded();
                        Logger.error("ScheduleOrderPresenter",
                                "getScheduleEnterpriseConfig: failure");
                    }
                });
    }

    /**
     * Copies defaults into the cache by room type. Type 301 takes them from the loaded schedule
     * config, types 302 and 303 from the given public room, and type 304 from the given personal
     * room. With a null room for its type, the cache is left unchanged.
     */
    public void fillMeetingRoom(ScheduleVmrInfo providedVmr, SchedulePersonalVmr personalVmr) {

        if (getMeetingRoomType() == 301) {
            // The password is stored even when it is not needed, so switching the requirement on
            // later already has a valid six-digit value.
            setNeedPwd(isNeedPwdRequired());
            setMeetingRoomPwd(resolvePassword());
            setOpenWaitingRoom(isWaitingRoomRequired());
            setWaitingRoomMode(getWaitingRoomMode());
            setAllowJoinBeforePresenter(isJoinForwardModeratorRequired());
            // QA is always off for this room type, whatever the config says.
            setQaEnabled(false);

            setAutoMute(isJoinAutoMuteRequired());
            setNeedLogin(isLoginRequired());
            setScreenShareWatermark(isScreenShareWatermarkRequired());
            // setAutoRecord writes only when cloud storage is active, so the config default can be
            // ignored here.
            setAutoRecord(isAutoRecordRequired());
            setSpeakNeedApply(isSpeakApplyRequired());
            setRealtimeSubtitle(isRealtimeSubtitleRequired());
            setIntelligentSummary(isIntelligentSummaryRequired());
            return;
        }

        if (getMeetingRoomType() == 302
                || getMeetingRoomType() == 303) {
            if (providedVmr != null) {
                setPublicVmr(providedVmr);
                setMeetingRoomId(providedVmr.getVmrId());
                setMeetingType(ScheduleRoomType.VMR);
                setMeetingRoomName(providedVmr.getName());
                setMeetingRoomNumber(providedVmr.getNumber());
                // An empty room password turns the password requirement off and stores a random
                // code in its place, so the field still holds six digits.
                boolean hasPassword = !TextUtils.isEmpty(providedVmr.getPassword());
                setNeedPwd(hasPassword); // 没有密码表示不需要输入密码
                setMeetingRoomPwd(hasPassword ? providedVmr.getPassword() : generateRoomNumber());
                setOpenWaitingRoom(providedVmr.getEnableWaitingRoom());
                setWaitingRoomMode(providedVmr.getWaitingRoomMode());
                setAllowJoinBeforePresenter(providedVmr.getEnableJoinForwardModerator());
                setQaEnabled(providedVmr.getEnableQuestionAnswer());
                setAutoMute(providedVmr.getEnableJoinAutoMute());
                // Login and watermark always come from the schedule config, not from the room, in
                // both room branches.
                setNeedLogin(isLoginRequired());
                setScreenShareWatermark(isScreenShareWatermarkRequired());
                setAutoRecord(providedVmr.getEnableAutoRecord());
                // Speaking requires a request only when the room's speak mode is HAND_UP; any
                // other mode, including null, clears it.
                setSpeakNeedApply(
                        ScheduleSpeakMode.HAND_UP.equals(providedVmr.getSpeakMode()));
                setRealtimeSubtitle(providedVmr.getEnableRealtimeSubtitle());
                setIntelligentSummary(providedVmr.getEnableIntelligentSummary());
            }
            return;
        }

        // Type 304 fills from the personal room with the same field mapping as the public-room
        // branch, and also tags the meeting as a VMR.
        if (getMeetingRoomType() == 304) {
            if (personalVmr != null) {
                setPersonalVmr(personalVmr);
                setMeetingRoomId(personalVmr.getVmrId());
                setMeetingType(ScheduleRoomType.VMR);
                setMeetingRoomName(personalVmr.getName());
                setMeetingRoomNumber(personalVmr.getNumber());
                boolean hasPassword = !TextUtils.isEmpty(personalVmr.getPassword());
                setNeedPwd(hasPassword); // 没有密码表示不需要输入密码
                setMeetingRoomPwd(
                        hasPassword ? personalVmr.getPassword() : generateRoomNumber());
                setOpenWaitingRoom(personalVmr.getEnableWaitingRoom());
                setWaitingRoomMode(personalVmr.getWaitingRoomMode());
                setAllowJoinBeforePresenter(personalVmr.getEnableJoinForwardModerator());
                setQaEnabled(personalVmr.getEnableQuestionAnswer());
                setAutoMute(personalVmr.getEnableJoinAutoMute());
                setNeedLogin(isLoginRequired());
                setScreenShareWatermark(isScreenShareWatermarkRequired());
                setAutoRecord(personalVmr.getEnableAutoRecord());
                setSpeakNeedApply(
                        ScheduleSpeakMode.HAND_UP.equals(personalVmr.getSpeakMode()));
                setRealtimeSubtitle(personalVmr.getEnableRealtimeSubtitle());
                setIntelligentSummary(personalVmr.getEnableIntelligentSummary());
            }
        }
    }

    public final void fetchDefaultVmrList() {
        // Fetches page 0 with up to 1000 rooms. On success it goes on to the seminar list, so the
        // seminar list is requested only after the default list arrives.
        ServiceManager.getScheduleService().getVmrPagedList(ScheduleItemProfile.DEFAULT, 0, 1000,
                false, new ApiCallback<List<ScheduleVmrInfo>, Integer>() {
                    @Override
                    public void onSuccess(List<ScheduleVmrInfo> result) {
                        if (isDetached()) {
                            return;
                        }
                        defaultVmrList = result;
                        fetchSeminarVmrList();
                    }

                    // A failure ends the chain silently: the seminar list is never fetched and no
                    // room is preselected.
                    @Override
                    public void onFailure(Integer errorCode) {
                    }
                });
    }

    public final void fetchSeminarVmrList() {
        ServiceManager.getScheduleService().getVmrPagedList(ScheduleItemProfile.SEMINAR, 0, 1000,
                false, new ApiCallback<List<ScheduleVmrInfo>, Integer>() {
                    @Override
                    public void onSuccess(List<ScheduleVmrInfo> result) {
                        if (isDetached()) {
                            return;
                        }
                        seminarVmrList = result;
                        // Preselection runs only here, once both lists have been fetched.
                        selectVmrByType(defaultVmrList, seminarVmrList);
                    }

                    @Override
                    public void onFailure(Integer errorCode) {
                    }
                });
    }

    public void createSchedule(String title, String remark, boolean autoRecord, boolean autoMute) {
        // validateForm shows its own message on failure and, on success, has already written the
        // subject, remark and toggles into the cache that the plan below is built from.
        if (!validateForm(title, remark, autoRecord, autoMute)) {
            return;
        }

        getView().showLoading();
        ServiceManager.getScheduleService().addSchedulePlan(
                scheduleCache.getSchedulePlanInfo(orderType, isSerialPlan, checkedRooms),
                new CallBackCode<Boolean, String>(getActivity().getLifecycleOwner()) {
                    @Override
                    public void onSuccess(Boolean result) {
                        if (isDetached()) return;
                        // 保存选择的会议室类型和会议室
                        PermissionPrefs.getInstance().putInt("key_meeting_room_type",
                                getMeetingRoomType());
                        PermissionPrefs.getInstance().putString("key_meeting_room_id",
                                getMeetingRoomId());
                        getView().hideLoading();
                        getView().onCreateSuccess();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (isDetached()) return;
                        getView().hideLoading();
                        // Room conflict codes list the affected rooms; every other code shows a
                        // generic mapped message.
                        handleApiError(code, msg);
                    }
                });
    }

    /**
     * 更新全部计划
     */
    public void updateSerialSchedule(String title, String remark, boolean autoRecord,
            boolean autoMute) {
        if (!validateForm(title, remark, autoRecord, autoMute)) {
            return;
        }

        getView().showLoading();
        // Sends the original item together with the rebuilt plan, so scheduleItem must have been
        // restored in onCreate before an edit is submitted.
        ServiceManager.getScheduleService().editSerialSchedulePlan(scheduleItem,
                scheduleCache.getSchedulePlanInfo(orderType, isSerialPlan, checkedRooms),
                new CallBackCode<Boolean, String>(getActivity().getLifecycleOwner()) {
                    @Override
                    public void onSuccess(Boolean result) {
                        if (isDetached()) return;
                        getView().hideLoading();
                        getView().onEditSuccess();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(msg);
                        if (isDetached()) return;
                        getView().hideLoading();
                        handleApiError(code, msg);
                    }
                });
    }

    /**
     * 更新单次计划
     */
    public void updateSingleSchedule(String title, String remark, boolean autoRecord,
            boolean autoMute) {
        if (!validateForm(title, remark, autoRecord, autoMute)) {
            return;
        }

        getView().showLoading();
        // Same flow as the serial edit, but the server applies the plan only to this single
        // occurrence.
        ServiceManager.getScheduleService()
                .editSingleSchedulePlan(scheduleItem,
                        scheduleCache.getSchedulePlanInfo(orderType, isSerialPlan, checkedRooms),
                        new CallBackCode<Boolean, String>(getActivity().getLifecycleOwner()) {
                            @Override
                            public void onSuccess(Boolean result) {
                                if (isDetached()) return;
                                getView().hideLoading();
                                getView().onEditSuccess();
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                super.onFailure(code, msg);
                                if (isDetached()) return;
                                getView().hideLoading();
                                handleApiError(code, msg);
                            }
                        });
    }

    /**
     * 检查表单数据是否合理
     */
    public final boolean validateForm(String title, String remark, boolean autoRecord,
            boolean autoMute) {
        // Checks run in this order and stop at the first failure, which shows one message. The
        // subject, remark, auto-record and auto-mute values are written to the cache only when
        // every check passes.
        if (TextUtils.isEmpty(title)) {
            getView().showToast(R.string.order_meeting_subject_tips);
            return false;
        }

        // The start time is kept in the form's own zone, so the current time is converted into
        // that zone before the two are compared; with no zone set, device time is used.
        long curZoneTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(getZoneId())) {
            curZoneTime = TimeZoneUtil.getZoneTime(getZoneId(), System.currentTimeMillis());
        }

        Logger.info("ScheduleOrderPresenter",
                "checkAndSetData:  getStartDateTime=" + getStartDateTime()
                        + " mZoneId"
                        + getZoneId()
                        + " curZoneTime="
                        + curZoneTime);
        // Only new plans are rejected for a start in the past; edits of running or past meetings
        // pass.
        if (getOrderType() == ScheduleOrderType.add && getStartDateTime() < curZoneTime) {
            getView().showToast(R.string.order_meeting_pick_time_error_tips);
            return false;
        }

        boolean supportPersonalVmr = ServiceManager.getAccountService().isSupportPersonalVmr();
        // When personal rooms are not supported, a new plan of room type 302 or 303 must have a
        // room id picked.
        if (getOrderType() == ScheduleOrderType.add
                && !supportPersonalVmr
                && (getMeetingRoomType() == 302
                || getMeetingRoomType() == 303)
                && TextUtils.isEmpty(getMeetingRoomId())) {
            getView().showToast(R.string.schedule_please_select_room);
            return false;
        }

        // Only a password of exactly six characters passes, matching the length generateRoomNumber
        // produces.
        if (isNeedPwd() && (TextUtils.isEmpty(getMeetingRoomPwd())
                || getMeetingRoomPwd().length() != 6)) {
            getView().showToast(R.string.order_meeting_input_pwd);
            return false;
        }

        if (isRecurring()) {
            // A repeating plan needs an end date greater than zero.
            if (getRangeEndDate() <= 0) {
                getView().showToast(R.string.order_meeting_select_finish_time_tips);
                return false;
            }

            // Single-occurrence edits skip the repeat-count check, so their count may be zero.
            if (getOrderType() != ScheduleOrderType.editSingle && getRepeatCount() <= 0) {
                getView().showToast(R.string.order_meeting_finish_time_error_tips);
                return false;
            }

            // For example, 120 repeats with no config exceed the default limit of 100, and the
            // message is formatted with 100.
            if (getRepeatCount() > getMaxRecurrenceCount()) {
                getView().showMessage(String.format(
                        AppContext.getString(R.string.order_meeting_max_count_error_tips),
                        getMaxRecurrenceCount()));
                return false;
            }
        }

        setSubject(title);
        setRemark(remark);
        setAutoRecord(autoRecord);
        setAutoMute(autoMute);
        return true;
    }

    // 会议室冲突(901408)或不适用(901512)时，列出对应的已选会议室名称
    public final void handleApiError(int code, String msg) {
        // Any code other than 901512 and 901408 only gets the mapped error text.
        if (code != 901512 && code != 901408) {
            String errorMsg = ErrorUtils.getErrorMessage(code);
            getView().showMessage(errorMsg);
        } else {
            try {
                List roomIds;
                // The server message holds the room ids; the conflict and unfit codes each need
                // their own parser.
                if (code == 901408) {
                    roomIds = ServiceManager.getScheduleService().parseConflictRoomInfo(msg);
                } else {
                    roomIds = ServiceManager.getScheduleService().parseUnfitRoomInfo(msg);
                }
                // Lists the name of each checked room whose id is among the parsed ids, each name
                // followed by a space and a newline. For example, rooms A (id1) and B (id2) with
                // ids [id2] give "B ".
                StringBuilder sb = new StringBuilder();
                for (int roomIndex = 0; roomIndex < checkedRooms.size(); roomIndex++) {
                    for (int idIndex = 0; idIndex < roomIds.size(); idIndex++) {
                        if (checkedRooms.get(roomIndex).getId().equals(roomIds.get(idIndex))) {
                            sb.append(checkedRooms.get(roomIndex).getName() + " ");
                            sb.append("\n");
                        }
                    }
                }
                // Removes only the final newline; the trailing space of the last name stays.
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                getView().showRoomConflict(sb.toString());
            } catch (Exception e) {
                Logger.debug("DEV", e.getMessage());
                getView().showMessage(getActivity().getString(R.string.operate_failed));
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both remote chains start before the intent is read, so their callbacks can run before or
        // after the cache is seeded below.
        fetchServiceAbility();
        fetchDefaultVmrList();
        // The intent carries only a key; the schedule item itself is looked up through ChatPrefs.
        String itemKey = getActivity().getIntent().getStringExtra("extra_arg1");
        this.scheduleItem = (ScheduleItem) ChatPrefs.getInstance().getObject(itemKey);
        setOrderType((ScheduleOrderType) getActivity().getIntent()
                .getSerializableExtra("extra_arg2"));

        // The cache is seeded from the item only when both its simple and detail info are present;
        // otherwise the form keeps the cache's initial values.
        if (scheduleItem != null
                && scheduleItem.getSimpleInfo() != null
                && scheduleItem.getDetailInfo() != null) {
            scheduleCache.setScheduleItem(scheduleItem);
        }
        // The personal room is stored even when the presenter is already detached; only the redraw
        // is skipped.
        ServiceManager.getScheduleService().getPersonalVmr(new ApiCallback<SchedulePersonalVmr, String>() {
            @Override
            public void onSuccess(SchedulePersonalVmr personalVmr) {
                setPersonalVmr(personalVmr);
                if (!isDetached()) {
                    getView().showScheduleData(scheduleCache, getOrderType());
                }
            }
        });
        // Draws the form at once, and the personal room callback draws it again when it arrives.
        getView().showScheduleData(scheduleCache, getOrderType());
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Cancelled pickers and results without data change nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        if (reqCode == requestMemberPicker) {
            // Participants also come back through ChatPrefs under the key in the result; an empty
            // selection keeps the previous participants.
            String key = data.getStringExtra("extra_arg1");
            ArrayList<ScheduleMemberInfo> participants = (ArrayList<ScheduleMemberInfo>) ChatPrefs.getInstance()
                    .getObject(key);
            if (StringUtils.isEmpty(participants)) {
                return;
            }
            setParticipants(participants);
            getView().showParticipantCount(formatParticipantCount(participants.size()));
            return;
        }

        if (reqCode == requestZone) {
            TimeZoneModel zoneModel = data.getParcelableExtra("key_zone_model");
            if (zoneModel == null) {
                return;
            }
            // Requires a non-null current zone id. When the dialog helper returns true, the new
            // zone is applied only on confirm; when it returns false, it is applied at once below.
            if (getView().showChangeConfirmDialog(getZoneId().equals(zoneModel.getZoneId()), new ChangeTimeCallback() {
                @Override
                public void onConfirm() {
                    applyTimeZone(zoneModel);
                }

                @Override
                public void onCancel() {
                }
            })) {
                return;
            }
            applyTimeZone(zoneModel);
            return;
        }
        if (reqCode == requestRecurrence) {
            ScheduleRecurrenceType recurrenceType = (ScheduleRecurrenceType) data.getSerializableExtra(
                    "extra_arg1");
            // A missing interval reads as 0, which getRecurrenceIntervalText shows as "".
            int interval = data.getIntExtra("extra_arg2", 0);
            ArrayList<Integer> recurrenceWeek = data.getIntegerArrayListExtra(
                    "extra_arg3");
            // Requires a non-null cached recurrence type. isSameWeekdays sorts both weekday lists
            // in place, so the cached list is left sorted after this comparison.
            if (getView().showChangeConfirmDialog(scheduleCache.getRecurrenceType().equals(recurrenceType)
                            && scheduleCache.getRecurrenceInterval() == interval
                            && isSameWeekdays(scheduleCache.getDayOfWeek(), recurrenceWeek),
                    new ChangeTimeCallback() {
                        @Override
                        public void onConfirm() {
                            applyRecurrence(recurrenceType, interval, recurrenceWeek);
                        }

                        @Override
                        public void onCancel() {
                        }
                    })) {
                return;
            }
            applyRecurrence(recurrenceType, interval, recurrenceWeek);
        }
    }

    public final boolean isEmptyList(List list) {
        // A null list and an empty list both count as empty.
        return list == null || list.size() <= 0;
    }

    // 比较两个List<Integer>中的元素是否相同
    public final boolean isSameWeekdays(List<Integer> list1, List<Integer> list2) {
        // 如果两个list都为空，那么它们是相同的。
        if (isEmptyList(list1) && isEmptyList(list2)) {
            return true;
        }
        // 如果只有一个list为空，那么它们不相同。
        if (isEmptyList(list1) || isEmptyList(list2)) {
            return false;
        }

        // 如果list的大小不同，那么它们不相同。
        if (list1.size() != list2.size()) {
            return false;
        }

        // 对两个list进行排序，以确保它们的元素顺序相同。
        Collections.sort(list1, new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o1 - o2;
            }
        });
        Collections.sort(list2, new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o1 - o2;
            }
        });

        // 比较两个list的字符串表示，如果它们相等，那么它们的元素也相等。
        return list1.toString().equals(list2.toString());
    }

    public final void applyTimeZone(TimeZoneModel zoneModel) {
        // Start and end are converted from the old zone to the new one before the zone id changes,
        // because convertTime reads the source zone from getZoneId(). Setting the zone first would
        // convert from the new zone to itself.
        setStartDateTime(
                TimeZoneUtil.convertTime(getZoneId(), zoneModel.getZoneId(), getStartDateTime()));
        setEndDateTime(TimeZoneUtil.convertTime(getZoneId(), zoneModel.getZoneId(), getEndDateTime()));
        setZoneId(zoneModel.getZoneId());
        getView().showZoneName(zoneModel.getDisplayName());
        checkScheduleConflict();
    }

    /**
     * Stores type, interval and weekdays together, updates the view, then checks conflicts against
     * the updated plan.
     */
    public final void applyRecurrence(ScheduleRecurrenceType recurrenceType, int interval,
            ArrayList<Integer> recurrenceWeek) {
        setRecurrenceType(recurrenceType);
        scheduleCache.setRecurrenceInterval(interval);
        scheduleCache.setDayOfWeek(recurrenceWeek);
        getView().showRecurrenceType(recurrenceType);
        checkScheduleConflict();
    }

    public void checkScheduleConflict() {
        // Only new plans are checked, and only when personal rooms are supported; in every other
        // case the conflict tip is left as it was.
        if (getOrderType() != ScheduleOrderType.add) {
            return;
        }
        boolean supportPersonalVmr = ServiceManager.getAccountService().isSupportPersonalVmr();
        if (supportPersonalVmr) {
            ServiceManager.getScheduleService()
                    .checkConflict(
                            scheduleCache.getSchedulePlanInfo(orderType, isSerialPlan,
                                    checkedRooms),
                            new ApiCallback<ScheduleConflictResponse, String>() {
                                @Override
                                public void onSuccess(ScheduleConflictResponse result) {
                                    if (isDetached()) {
                                        return;
                                    }
                                    if (result != null) {
                                        // A null response leaves the tip unchanged; a failure is
                                        // only logged.
                                        getView().showConflictTip(result.getIsConflict());
                                    }
                                }

                                @Override
                                public void onFailure(String err) {
                                    super.onFailure(err);
                                    if (isDetached()) {
                                        return;
                                    }
                                    Logger.info("ScheduleOrderPresenter",
                                            "checkConflict onFailure: " + err);
                                }
                            });
        }
    }

    public void fetchScheduleByPlanId() {
        // Without a cached item there is no plan id, so nothing is requested.
        if (scheduleCache.getScheduleItem() == null) {
            return;
        }

        Logger.info("ScheduleOrderPresenter",
                "getScheduleByPlanId: getPlanId=" + scheduleCache.getScheduleItem().getPlanId());
        ServiceManager.getScheduleService()
                .getScheduleByPlanId(scheduleCache.getScheduleItem().getPlanId(),
                        new ApiCallback<List<ScheduleItem>, String>(getActivity().getLifecycleOwner()) {
                            @Override
                            public void onSuccess(List<ScheduleItem> list) {
                                if (isDetached()) return;
                                // An empty list means the plan is gone, and the view is told so.
                                if (StringUtils.isEmpty(list)) {
                                    Logger.info("ScheduleOrderPresenter", "getScheduleByPlanId list is null");
                                    getView().onScheduleNotFound();
                                    return;
                                }

                                // Takes the first occurrence, in server order, that ScheduleFilter
                                // does not count as expired. If every occurrence is expired, the
                                // times stay unchanged.
                                for (ScheduleItem schedule : list) {
                                    if (!ScheduleFilter.isExpired(schedule)) {
                                        setStartDateTime(
                                                schedule.getSimpleInfo().getStartDateTime());
                                        setEndDateTime(schedule.getSimpleInfo().getEndDateTime());
                                        getView().showStartTime(DateUtil.formatDateTime(getActivity(), getStartDateTime()));
                                        getView().showEndTime(DateUtil.formatDateTime(getActivity(), getEndDateTime()));
                                        break;
                                    }
                                }
                            }

                            @Override
                            public void onFailure(String err) {
                                super.onFailure(err);
                                if (isDetached()) return;
                                Logger.info("ScheduleOrderPresenter", "getScheduleByPlanId onFailure: ");
                            }
                        });
    }

    public ScheduleOrderType getOrderType() {
        return orderType;
    }

    /**
     * Builds one radio item per room of the list for the current type, each keyed by its position.
     * The selected index is the last room whose id matches the cached room id, defaulting to 0;
     * for example, a match at position 2 of 4 gives index 2.
     */
    public Pair<List<RadioItem>, Integer> buildVmrListWithIndex() {
        List<ScheduleVmrInfo> vmrList=null;
        if (getMeetingRoomType() == 302) {
            vmrList = getDefaultVmrList();
        } else if (getMeetingRoomType() == 303) {
            vmrList = getSeminarVmrList();
        }

        List<RadioItem> itemList = new ArrayList<>();
        Integer selectIndex = 0;
        if (!CollectionUtils.isEmpty(vmrList)) {
            for (int i = 0; i < vmrList.size(); i++) {
                ScheduleVmrInfo vmrInfo = vmrList.get(i);
                itemList.add(
                        new RadioItem(i, vmrInfo.getName(), vmrInfo.getNumber(), vmrInfo));

                if (!TextUtils.isEmpty(vmrInfo.getVmrId()) && vmrInfo.getVmrId()
                        .equals(getMeetingRoomId())) {
                    selectIndex = i;
                }
            }
        }
        return new Pair<>(itemList, selectIndex);
    }

    public final void selectVmrByType(List<ScheduleVmrInfo> defaultVmrList,
            List<ScheduleVmrInfo> seminarVmrList) {
        // Automatic preselection applies only to new plans when personal rooms are not supported;
        // otherwise the user's room type stays as it is.
        if (ServiceManager.getAccountService().isSupportPersonalVmr()) {
            return;
        }

        if (getOrderType() != ScheduleOrderType.add) {
            return;
        }

        int meetingRoomType = getMeetingRoomType();
        if (meetingRoomType == 302) {
            selectPublicVmr(defaultVmrList);
        } else if (meetingRoomType == 303) {
            selectPublicVmr(seminarVmrList);
        }
    }

    /**
     * 选择默认会议室
     */
    public final void selectPublicVmr(List<ScheduleVmrInfo> publicVmrList) {
        // An empty list falls back to room type 301 and returns without asking the view to
        // refresh.
        if (CollectionUtils.isEmpty(publicVmrList)) {
            resetRoomType();
            return;
        } else {
            // The id saved after the last successful create picks the room; without a saved id
            // nothing matches.
            String meetingRoomId = PermissionPrefs.getInstance().getString("key_meeting_room_id");
            boolean hitPublicVmr = false;
            for (ScheduleVmrInfo vmrInfo : publicVmrList) {
                if (!TextUtils.isEmpty(meetingRoomId) && meetingRoomId.equals(vmrInfo.getVmrId())) {
                    hitPublicVmr = true;
                    // Only the public room object is set here, not the room id, name or number;
                    // fillMeetingRoom copies those.
                    setPublicVmr(vmrInfo);
                    break;
                }
            }

            // With no match, the type falls back to 301, but the refresh below still runs.
            if (!hitPublicVmr) {
                resetRoomType();
            }
        }
        getView().refreshMeetingRoom();
    }

    public final void resetRoomType() {
        // Only the type changes; any public room already cached stays in the cache.
        setMeetingRoomType(301);
    }
}
