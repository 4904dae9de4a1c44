/*
 * The engine manager is made and observed by initialize and dropped by uninitialize; every
 * schedule call goes through that manager, so it needs initialize to have run first. Each call
 * asks the engine synchronously, then skips its callback once the callback is released, and
 * otherwise maps the engine's answer: config objects become app models through the private
 * converters, edit responses become true or a coded failure, and a null list becomes an empty one.
 * The observer field relays the engine's add, update and delete lists to the listeners.
 */
package com.lanvilio.ylservice.schedule;

import com.lanvilio.base.callback.CallBack;
import com.lanvilio.ylservice.AbsService;
import com.lanvilio.ylservice.account.bean.ScheduleConfigModel;
import com.lanvilio.ylservice.account.bean.ScheduleEnterpriseConfigModel;
import com.lanvilio.ylservice.listener.IScheduleListener;
import com.lanvilio.ylservice.utils.CallBackCode;
import com.vc.sdk.ScheduleConfigCreateType;
import com.vc.sdk.ScheduleConflictResponse;
import com.vc.sdk.ScheduleEditResponse;
import com.vc.sdk.ScheduleEnterpriseConfig;
import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleItemProfile;
import com.vc.sdk.ScheduleManager;
import com.vc.sdk.ScheduleObserver;
import com.vc.sdk.SchedulePersonalVmr;
import com.vc.sdk.SchedulePlanConfig;
import com.vc.sdk.SchedulePlanInfo;
import com.vc.sdk.ScheduleSpeakMode;
import com.vc.sdk.ScheduleVmrInfo;
import com.vc.sdk.ScheduleVmrPagedList;
import com.vc.sdk.ScheduleWaitingRoomMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lib.common.base.callback.ApiCallback;

/**
 * The schedule service over the engine's ScheduleManager: books, edits and reads the schedule
 * plans, answering each call through its callback on the caller's thread. A failure carries the
 * engine's result code, and the engine's content, which names the rooms in a room error. The
 * schedule config converters stand here, moved from ModelUtil (out of the build), their one caller.
 * The engine's schedule changes go to the schedule listeners.
 */
public class ScheduleService extends AbsService {
    /**
     * Null until initialize and again after uninitialize; isInitialized reports exactly that, and
     * every schedule call below dereferences it.
     */
    private ScheduleManager manager;
    /**
     * Copy-on-write so the observer can iterate while listeners are added or removed, even from
     * inside a listener's own callback; each loop sees the list as it was when the loop began.
     */
    private final List<IScheduleListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Kept as one instance so uninitialize can remove the same observer that initialize
     * registered.
     */
    private final ScheduleObserver observer = new ScheduleObserver() {
        @Override
        public void onScheduleUpdate(ArrayList<ScheduleItem> add, ArrayList<ScheduleItem> update,
                ArrayList<ScheduleItem> delete) {
            // The engine's three lists go unchanged to every listener, in the order the listeners
            // were added.
            for (IScheduleListener listener : listeners) {
                listener.onScheduleUpdate(add, update, delete);
            }
        }
    };

    @Override
    public void initialize() {
        // Guarded so a second initialize keeps the existing manager and does not register the
        // observer twice.
        if (manager == null) {
            manager = ScheduleManager.createScheduleManager();
            manager.addObserver(observer);
        }
    }

    @Override
    public void uninitialize() {
        if (manager != null) {
            // The observer is removed before the manager is dropped, so the engine stops calling
            // into the listeners of a service that no longer holds a manager.
            manager.removeObserver(observer);
        }
        // Cleared even when already null, so uninitialize may be called repeatedly.
        manager = null;
    }

    @Override
    public boolean isInitialized() {
        return manager != null;
    }

    @Override
    public String getTag() {
        return "ScheduleService";
    }

    public void addScheduleListener(IScheduleListener listener) {
        // Adding a listener that is already present does nothing, so each listener hears an update
        // once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeScheduleListner(IScheduleListener listener) {
        // Removing a listener that was never added has no effect.
        listeners.remove(listener);
    }

    public void getScheduleConfig(CallBackCode<ScheduleConfigModel, String> callback) {
        // The config is read synchronously from the engine; a null config reaches onSuccess as
        // null rather than as a failure.
        SchedulePlanConfig config = manager.getScheduleConfig();
        if (!isCallBackRelease(callback)) {
            callback.onSuccess(config == null ? null : convert(config));
        }
    }

    public void getScheduleEnterpriseConfig(CallBackCode<ScheduleEnterpriseConfigModel, String> callback) {
        // As with the plan config, a missing enterprise config is reported as a successful null.
        ScheduleEnterpriseConfig config = manager.getEnterpriseConfig();
        if (!isCallBackRelease(callback)) {
            callback.onSuccess(config == null ? null : convert(config));
        }
    }

    public void getVmrPagedList(ScheduleItemProfile filter, long pageIndex, long pageNo, boolean ordered,
            ApiCallback<List<ScheduleVmrInfo>, Integer> callback) {
        // pageIndex, pageNo and ordered go to the engine as given; a null page yields an empty
        // list, so callers never get null.
        ScheduleVmrPagedList list = manager.getVmrPagedList(filter, pageIndex, pageNo, ordered);
        if (!isCallBackRelease(callback)) {
            callback.onSuccess(list == null ? new ArrayList<>() : list.getVmrList());
        }
    }

    /**
     * Returns the engine's personal room directly, without a callback; the callback form below
     * reads the same value and passes it on, null included.
     */
    public SchedulePersonalVmr getPersonalVmr() {
        return manager.getPersonalVmr();
    }

    public void getPersonalVmr(ApiCallback<SchedulePersonalVmr, String> callback) {
        SchedulePersonalVmr vmr = manager.getPersonalVmr();
        if (!isCallBackRelease(callback)) {
            callback.onSuccess(vmr);
        }
    }

    public void addSchedulePlan(SchedulePlanInfo plan, CallBackCode<Boolean, String> callback) {
        // All three edit calls share deliver, so success always arrives as true and failure as the
        // engine result code with its content.
        deliver(manager.addSchedulePlan2(plan), callback);
    }

    public void editSerialSchedulePlan(ScheduleItem item, SchedulePlanInfo plan, CallBackCode<Boolean, String> callback) {
        // Only the item's plan id reaches the engine here, whereas the single edit below also
        // passes the item's start date.
        deliver(manager.editSerialSchedulePlan2(item.getPlanId(), plan), callback);
    }

    public void editSingleSchedulePlan(ScheduleItem item, SchedulePlanInfo plan, CallBackCode<Boolean, String> callback) {
        // Passes the item's start date alongside its plan id to the engine's single-plan edit.
        deliver(manager.editSingleSchedulePlan2(item.getPlanId(), item.getStartDate(), plan), callback);
    }

    public void checkConflict(SchedulePlanInfo plan, ApiCallback<ScheduleConflictResponse, String> callback) {
        ScheduleConflictResponse response = manager.checkConflict(plan);
        // The engine is asked even when the callback is already released; only the answer is
        // dropped.
        if (isCallBackRelease(callback)) {
            return;
        }
        // A failing conflict check reports just its content, without the result code that deliver
        // adds.
        if (isReqSucc(response.getResult())) {
            callback.onSuccess(response);
        } else {
            callback.onFailure(response.getContent());
        }
    }

    public void getScheduleByPlanId(String planId, ApiCallback<List<ScheduleItem>, String> callback) {
        // The engine's item list goes to onSuccess as it is, null or empty included.
        ArrayList<ScheduleItem> items = manager.getScheduleByPlanId(planId);
        if (!isCallBackRelease(callback)) {
            callback.onSuccess(items);
        }
    }

    /**
     * Ends the meeting that keeps a join from going on (its conference address), through the
     * engine: the engine's result code goes to onSuccess when it succeeded, else to onFailure.
     */
    public void deleteConflictConference(String conflictUrl, CallBack<Integer, Integer> callback) {
        // The url is handed to the engine before the callback is checked, so the conference is
        // ended even when nobody waits for the answer.
        int result = manager.deleteConference(conflictUrl);
        if (callback == null || callback.isReleased()) {
            return;
        }
        if (isReqSucc(result)) {
            callback.onSuccess(result);
        } else {
            callback.onFailure(result);
        }
    }

    public List<String> parseConflictRoomInfo(String content) {
        // The content here is the text a failure carries; the engine extracts the conflicting room
        // names from it.
        return manager.parseConflictRoomInfo(content);
    }

    public List<String> parseUnfitRoomInfo(String content) {
        // Same as above, for the rooms the engine found unfit.
        return manager.parseUnfitRoomInfo(content);
    }

    private void deliver(ScheduleEditResponse response, CallBackCode<Boolean, String> callback) {
        // A released callback ends delivery before the response is read.
        if (isCallBackRelease(callback)) {
            return;
        }
        if (isReqSucc(response.getResult())) {
            // Success carries no data of its own, only true.
            callback.onSuccess(true);
        } else {
            // The result code is passed as the failure code, so callers can branch on it, for
            // instance before parsing room names from the content with the methods above.
            callback.onFailure(response.getResult(), response.getContent());
        }
    }

    /**
     * ENTERPRISE, PERSONAL and ADMIN match EnterpriseReg, PersonalReg and AdministratorAdd.
     * Unlisted values give EnterpriseReg.
     */
    private static ScheduleConfigModel.CreateType convert(ScheduleConfigCreateType type) {
        // A null type would throw here; the only caller passes an element of values(), never null.
        switch (type) {
            case ENTERPRISE:
                return ScheduleConfigModel.CreateType.EnterpriseReg;
            case PERSONAL:
                return ScheduleConfigModel.CreateType.PersonalReg;
            case ADMIN:
                return ScheduleConfigModel.CreateType.AdministratorAdd;
        }
        return ScheduleConfigModel.CreateType.EnterpriseReg;
    }

    /**
     * Copies the enterprise force-lock flags one to one, plus the interpretation ability.
     */
    private static ScheduleEnterpriseConfigModel convert(ScheduleEnterpriseConfig config) {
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
     * keep the model's defaults. getWaitingRoomMode() is called with equals(), so a null mode
     * throws.
     */
    private static ScheduleConfigModel convert(SchedulePlanConfig config) {
        ScheduleConfigModel model = new ScheduleConfigModel();
        // The engine's int create type is used as an index into values(), so it must match the
        // enum's declaration order; 0 gives the first declared constant, and an index outside the
        // array throws.
        model.setCreateType(convert(ScheduleConfigCreateType.values()[config.getCreateType()]));
        model.setEnableMaxSecondaryFlowResolutionLimit(config.getEnableMaxSecondaryFlowResolutionLimit());
        model.setEnableDeviceManage(config.getEnableDeviceManage());
        model.setEnableCooperation(config.getEnableCooperation());
        model.setEnableInspect(config.getEnableInspect());
        model.setEnableSfb(config.getEnableSfb());
        model.setEnableTeachingProfile(config.getEnableTeachingProfile());
        model.setEnableOpenApi(config.getEnableOpenApi());
        // Limits are copied as the engine reports them, with no unit conversion or range check.
        model.setMaxScheduledConfDuration(config.getMaxScheduledConfDuration());
        model.setMaxScheduledConfStartTime(config.getMaxScheduledConfStartTime());
        model.setMaxRecurrenceConfAmount(config.getMaxRecurrenceConfAmount());
        model.setMaxRecurrenceConfEndTime(config.getMaxRecurrenceConfEndTime());
        model.setMaxRecurrenceConfRemarkLength(config.getMaxRecurrenceConfRemarkLength());
        model.setMaxRecurrenceConfParticipantAmount(config.getMaxRecurrenceConfParticipantAmount());
        model.setEnableJoinAutoMute(config.getEnableJoinAutoMute());
        model.setForwardMeetingTime(config.getForwardMeetingTime());
        model.setMeetNowPassword(config.getMeetNowPassword());
        model.setScheduledPassword(config.getScheduledPassword());
        model.setEnableMeetNowPassword(config.getEnableMeetNowPassword());
        model.setEnableScheduledPassword(config.getEnableScheduledPassword());
        model.setEnableLoginOpt(config.getEnableLoginOpt());
        model.setEnableDnd(config.getEnableDnd());
        model.setEnableChatByWebrtc(config.getEnableChatByWebrtc());
        model.setEnableAutoRecord(config.getEnableAutoRecord());
        model.setMaxConferenceTime(config.getMaxConferenceTime());
        // Two names change on the way: needLogin takes the only-login-user-join flag, and
        // screenShareWatermark takes the screen share watermark enable flag.
        model.setNeedLogin(config.getEnableOnlyLoginUserJoin());
        model.setScreenShareWatermark(config.getEnableScreenShareWatermark());
        // an invalid waiting room mode falls back to invited
        if (config.getWaitingRoomMode().equals(ScheduleWaitingRoomMode.INVALID)) {
            // The mode is stored as its ordinal, so the stored number depends on
            // ScheduleWaitingRoomMode's declaration order.
            model.setScheduleWaitingRoom(ScheduleWaitingRoomMode.INVITED.ordinal());
        } else {
            model.setScheduleWaitingRoom(config.getWaitingRoomMode().ordinal());
        }
        // The enable flag is copied separately from the mode, so a disabled waiting room still
        // keeps a mode value.
        model.setEnableWaitingRoom(config.getEnableWaitingRoom());
        // HAND_UP is on the left, so a null speak mode gives false instead of throwing. Every mode
        // other than HAND_UP means speaking needs no application.
        if (ScheduleSpeakMode.HAND_UP.equals(config.getSpeakMode())) {
            model.setSpeakNeedApplyConfig(true);
        } else {
            model.setSpeakNeedApplyConfig(false);
        }
        model.setEnableJoinForwardModerator(config.getEnableJoinForwardModerator());
        return model;
    }
}
