/*
 * Copies the engine's schedule objects field by field into the app's model classes, one static
 * method per type, with no state kept between calls. The methods that read getters from their
 * argument need it to be non-null. toScheduleConfigModel is the largest: it copies the plan's
 * limits, passwords and feature switches, renames a few fields on the way, normalizes the waiting
 * room mode, and turns the create-type code and the speak mode into the model's own types through
 * the private helper at the end.
 */
package converter;

import com.lanvilio.aqua.schedule.ConferenceRoomConfig;
import com.lanvilio.aqua.schedule.ConfigCreateType;
import com.lanvilio.aqua.schedule.DetailInfo;
import com.lanvilio.aqua.schedule.EnterpriseConfig;
import com.lanvilio.aqua.schedule.PasswordFreeConfig;
import com.lanvilio.aqua.schedule.PersonalVmr;
import com.lanvilio.aqua.schedule.PlanConfig;
import com.lanvilio.aqua.schedule.RoomDeviceConfig;
import com.lanvilio.aqua.schedule.ScheduleRemindType;
import com.lanvilio.aqua.schedule.SimpleInfo;
import com.lanvilio.aqua.schedule.SpeakMode;
import com.lanvilio.aqua.schedule.SvcVisualConfig;
import com.lanvilio.aqua.schedule.VmrPageList;
import com.lanvilio.aqua.schedule.WaitingRoomMode;
import com.lanvilio.ylservice.account.bean.ScheduleConfigModel;
import com.lanvilio.ylservice.account.bean.ScheduleEnterpriseConfigModel;
import com.lanvilio.ylservice.schedule.bean.SvcVisualConfigModel;

import roomconfig.ConferenceRoomConfig2;
import roomconfig.RoomDeviceConfig2;
import schedule.MeetingInfo;
import schedulemodel.PasswordFreeConfigModel;
import schedulemodel.PersonalVmr2;
import schedulemodel.RemindType;
import schedulemodel.ScheduleDetail;
import schedulemodel.VmrPageResult;

/**
 * The engine's schedule types as the app's models, for the schedule service. A model holds what
 * its readers read; the configs are copied as the booking screen reads them.
 */
public final class ScheduleConverter {
    private ScheduleConverter() {
    }

    /**
     * Copies the plan id, subject, conference number and password, and the start and end
     * date-times of a plan summary; nothing else on the summary is read.
     */
    public static MeetingInfo toMeetingInfo(SimpleInfo info) {
        MeetingInfo meeting = new MeetingInfo();
        meeting.setPlanId(info.getPlanId());
        meeting.setSubject(info.getSubject());
        meeting.setConferenceNo(info.getConferenceNo());
        meeting.setConferencePwd(info.getConferencePwd());
        meeting.setStartTime(info.getStartDateTime());
        meeting.setEndTime(info.getEndDateTime());
        return meeting;
    }

    public static ScheduleDetail toScheduleDetail(DetailInfo info) {
        return new ScheduleDetail();
    }

    public static PersonalVmr2 toPersonalVmr(PersonalVmr vmr) {
        return new PersonalVmr2();
    }

    public static PasswordFreeConfigModel toPasswordFreeConfigModel(PasswordFreeConfig config) {
        return new PasswordFreeConfigModel();
    }

    public static VmrPageResult toVmrPageResult(VmrPageList list) {
        return new VmrPageResult();
    }

    /**
     * The constructor takes its values by position, so the argument order subject, conference
     * time, plan id, sequence must match RemindType's parameters; swapping two values of the same
     * type would compile and still misplace them.
     */
    public static RemindType toRemindType(ScheduleRemindType type) {
        return new RemindType(type.getSubject(), type.getConferenceTime(), type.getPlanId(), type.getSequence());
    }

    public static RoomDeviceConfig2 toRoomDeviceConfigModel(RoomDeviceConfig config) {
        return new RoomDeviceConfig2();
    }

    public static ConferenceRoomConfig2 toConferenceRoomConfigModel(ConferenceRoomConfig config) {
        return new ConferenceRoomConfig2();
    }

    /**
     * Only five values are copied: the upstream bandwidth, negotiation mode, portrait and share
     * resolutions, and the downstream bandwidth; any other model field keeps its default.
     */
    public static SvcVisualConfigModel toSvcVisualConfigModel(SvcVisualConfig config) {
        SvcVisualConfigModel model = new SvcVisualConfigModel();
        model.setSvcUpMaxBandwidth(config.getSvcUpMaxBandwidth());
        model.setSvcUpNegotiationMode(config.getSvcUpNegotiationMode());
        model.setSvcUpPortraitResolution(config.getSvcUpPortraitResolution());
        model.setSvcUpShareResolution(config.getSvcUpShareResolution());
        model.setSvcDownMaxBandwidth(config.getSvcDownMaxBandwidth());
        return model;
    }

    /** The enterprise force-lock flags one to one, plus the interpretation ability. */
    public static ScheduleEnterpriseConfigModel toScheduleEnterpriseConfigModel(EnterpriseConfig config) {
        // Each setter takes the getter of the same name, so a flag added to the engine's config
        // needs a matching line here or the model keeps its default for it.
        ScheduleEnterpriseConfigModel model = new ScheduleEnterpriseConfigModel();
        model.setEnableAttendeesAvatarForceLock(config.getEnableAttendeesAvatarForceLock());
        model.setEnableAutoRecordForceLock(config.getEnableAutoRecordForceLock());
        model.setEnableCloudRecordingForceLock(config.getEnableCloudRecordingForceLock());
        model.setEnableJoinAutoMuteForceLock(config.getEnableJoinAutoMuteForceLock());
        model.setEnableJoinForwardModeratorForceLock(config.getEnableJoinForwardModeratorForceLock());
        model.setEnableLocalRecordingForceLock(config.getEnableLocalRecordingForceLock());
        model.setEnableOnlyLoginUserJoinForceLock(config.getEnableOnlyLoginUserJoinForceLock());
        model.setEnableRenamePermissionsForceLock(config.getEnableRenamePermissionsForceLock());
        model.setEnableScreenShareWatermarkForceLock(config.getEnableScreenShareWatermarkForceLock());
        model.setEnableUnmuteRequiresUserConsentForceLock(config.getEnableUnmuteRequiresUserConsentForceLock());
        model.setEnableVoiceBroadcastByHostEndMeetingForceLock(config.getEnableVoiceBroadcastByHostEndMeetingForceLock());
        model.setEnableWaitingRoomForceLock(config.getEnableWaitingRoomForceLock());
        model.setEnableYoutubeLiveStreamingForceLock(config.getEnableYoutubeLiveStreamingForceLock());
        model.setEnableInterpretationAbility(config.getEnableInterpretationAbility());
        return model;
    }

    /**
     * Text notification, voice prompt and max video resolution are not set from a plan config and
     * keep the model's defaults.
     */
    public static ScheduleConfigModel toScheduleConfigModel(PlanConfig config) {
        ScheduleConfigModel model = new ScheduleConfigModel();
        // The engine's create-type code is an int; the helper at the end maps it, sending any code
        // it does not list to enterprise registration.
        model.setCreateType(toCreateType(config.getCreateType()));
        model.setEnableMaxSecondaryFlowResolutionLimit(config.getEnableMaxSecondaryFlowResolutionLimit());
        model.setEnableDeviceManage(config.getEnableDeviceManage());
        model.setEnableCooperation(config.getEnableCooperation());
        model.setEnableInspect(config.getEnableInspect());
        model.setEnableSfb(config.getEnableSfb());
        model.setEnableTeachingProfile(config.getEnableTeachingProfile());
        model.setEnableOpenApi(config.getEnableOpenApi());
        // These limits pass through as plain numbers in whatever units the engine uses; no
        // conversion or range check happens here.
        model.setMaxScheduledConfDuration(config.getMaxScheduledConfDuration());
        model.setMaxScheduledConfStartTime(config.getMaxScheduledConfStartTime());
        model.setMaxRecurrenceConfAmount(config.getMaxRecurrenceConfAmount());
        model.setMaxRecurrenceConfEndTime(config.getMaxRecurrenceConfEndTime());
        model.setMaxRecurrenceConfRemarkLength(config.getMaxRecurrenceConfRemarkLength());
        model.setMaxRecurrenceConfParticipantAmount(config.getMaxRecurrenceConfParticipantAmount());
        model.setEnableJoinAutoMute(config.getEnableJoinAutoMute());
        model.setForwardMeetingTime(config.getForwardMeetingTime());
        // The two passwords and the two switches that turn them on are separate fields; a password
        // is copied even when its switch is off.
        model.setMeetNowPassword(config.getMeetNowPassword());
        model.setScheduledPassword(config.getScheduledPassword());
        model.setEnableMeetNowPassword(config.getEnableMeetNowPassword());
        model.setEnableScheduledPassword(config.getEnableScheduledPassword());
        model.setEnableLoginOpt(config.getEnableLoginOpt());
        model.setEnableDnd(config.getEnableDnd());
        model.setEnableChatByWebrtc(config.getEnableChatByWebrtc());
        model.setEnableAutoRecord(config.getEnableAutoRecord());
        model.setMaxConferenceTime(config.getMaxConferenceTime());
        // The only-login-user-join switch lands in the model's needLogin, so searching the model
        // for the engine's name will not find it.
        model.setNeedLogin(config.getEnableOnlyLoginUserJoin());
        // Likewise the screen share watermark switch drops its enable prefix in the model.
        model.setScreenShareWatermark(config.getEnableScreenShareWatermark());
        // an invalid waiting room mode falls back to invited
        model.setScheduleWaitingRoom(config.getWaitingRoomMode() == WaitingRoomMode.Invalid
                ? WaitingRoomMode.Invited : config.getWaitingRoomMode());
        // The switch that turns the waiting room on is copied apart from the mode above; an
        // invalid mode still becomes invited even when the room is off.
        model.setEnableWaitingRoom(config.getEnableWaitingRoom());
        // Every mode other than hand-up means speaking needs no application.
        model.setSpeakNeedApplyConfig(config.getSpeakMode() == SpeakMode.HandUp);
        model.setEnableJoinForwardModerator(config.getEnableJoinForwardModerator());
        return model;
    }

    /** Enterprise, personal and admin match EnterpriseReg, PersonalReg and AdministratorAdd. */
    private static ScheduleConfigModel.CreateType toCreateType(int type) {
        // For example, a Personal code gives PersonalReg and Admin gives AdministratorAdd; every
        // other value, the enterprise code or any code the switch does not list, falls to
        // EnterpriseReg.
        switch (type) {
            case ConfigCreateType.Personal:
                return ScheduleConfigModel.CreateType.PersonalReg;
            case ConfigCreateType.Admin:
                return ScheduleConfigModel.CreateType.AdministratorAdd;
            default:
                return ScheduleConfigModel.CreateType.EnterpriseReg;
        }
    }
}
