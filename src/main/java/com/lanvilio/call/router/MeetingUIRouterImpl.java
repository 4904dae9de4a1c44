package com.lanvilio.call.router;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.JoinMeetingActivity;
import com.lanvilio.JoinThirdMeetingActivity;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.call.MeetingNowActivity;
import com.lanvilio.meeting.MeetingJoinParams;
import com.lanvilio.module.common.LaunchSkipParser;
import com.lanvilio.module.common.router.ITalkRouter;
import com.lanvilio.module.common.utils.CallIntent;
import com.lanvilio.router.IMeetingUIRouter;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylweb.IWorkBenchUIRouter;
import com.lanvilio.ylservice.call.CallLsnrAdapter;
import com.lanvilio.ylservice.call.ICallListener;
import com.lanvilio.ylservice.call.ICallService;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CallLog;
import com.lanvilio.ylservice.model.CallResult;
import com.lanvilio.ylservice.model.CredentialModel;
import com.lanvilio.ylservice.model.InviteInfoModel;
import com.lanvilio.yltvcommon.abs.call.model.MeetingState;

import java.util.ArrayList;
import java.util.List;

import app.AppContext;
import app.meeting.call.manager.MeetingManager;
import core.lib.talk.callback.TalkCallback;
import core.lib.talk.listener.TalkListener;
import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;
import meetingmodel.InvitedContactModel;
import meetingmodel.MeetingCreateOptions;
import push.PushParams;
import routing.RouterHelper;

/**
 * The meeting module's provider at /yltalk/router, for the callers that take it as the meeting UI
 * router and for those that take it as the talk router: starting a meeting now and joining one by
 * its number go to the call service (ServiceManager.getCallService()), its state is
 * MeetingManager's, and the screens it opens are the meet-now and join screens and, for a meeting
 * the service has taken, the in-meeting screen (MeetingCallActivity).
 */
@Route(path = "/yltalk/router")
public class MeetingUIRouterImpl implements IMeetingUIRouter, ITalkRouter {
    private static final String TAG = "MeetingUIRouterImpl";
    /** MeetingJoinParams' media state for off (1 is on). */
    private static final int STATE_OFF = 2;

    @Override
    public void init(Context context) {
    }

    private static ICallService callService() {
        return ServiceManager.getCallService();
    }

    private static IMeetingHandler activeMeeting() {
        return callService().getActiveCall().getMeeting();
    }

    @Override
    public boolean isBusy() {
        return callService().isBusy();
    }

    @Override
    public MeetingState getMeetingState() {
        return MeetingManager.getInstance().getMeetingState();
    }

    @Override
    public boolean isInMeeting() {
        return getMeetingState() == MeetingState.IN_MEETING;
    }

    @Override
    public boolean hasActiveCall() {
        return callService().getActiviteId() != -1;
    }

    @Override
    public String getMeetingTitle() {
        return activeMeeting().getMeetingTitle();
    }

    /** Meet now: the meet-now screen, which starts at once when the invite step is skipped. */
    @Override
    public void createMeeting(Context context) {
        if (context instanceof Activity) {
            MeetingNowActivity.start((Activity) context);
        } else {
            startNow(context, new ArrayList<>(), true, true, true);
        }
    }

    @Override
    public void createMeeting(Context context, List<InvitedContactModel> contactList) {
        startNow(context, toInvites(contactList), true, true, true);
    }

    /** A contact page's meeting: started at once, or the meet-now screen with its contact invited. */
    @Override
    public void createMeeting(Context context, MeetingCreateOptions option) {
        List<InviteInfoModel> invites = toInvites(option.getInvitees());
        if (option.isAutoStart() || !(context instanceof Activity)) {
            startNow(context, invites, true, true, true);
        } else {
            MeetingNowActivity.start((Activity) context, invites.isEmpty() ? null : invites.get(0));
        }
    }

    @Override
    public void createMeeting(Activity activity, boolean isOpenCamera, boolean isOpenMic, List<InviteInfoModel> inviteList) {
        startNow(activity, inviteList, false, isOpenCamera, isOpenMic);
    }

    private static List<InviteInfoModel> toInvites(List<? extends InvitedContactModel> contacts) {
        List<InviteInfoModel> invites = new ArrayList<>();
        if (contacts != null) {
            for (InvitedContactModel contact : contacts) {
                InviteInfoModel invite = new InviteInfoModel();
                invite.setInviteType(contact.getType());
                if (contact.getMembers() != null) {
                    for (String member : contact.getMembers()) {
                        invite.addContact(member);
                    }
                }
                invites.add(invite);
            }
        }
        return invites;
    }

    /**
     * Starts a meeting now through the call service. The service opens the camera and microphone
     * as the user's defaults say; unless asked to keep those, once the meeting stands each one is
     * turned off that was asked off. The in-meeting screen opens once the service has taken it.
     */
    private void startNow(Context context, List<InviteInfoModel> invites, boolean asDefaults, boolean cameraOn, boolean micOn) {
        ICallService service = callService();
        ICallListener media = asDefaults ? null : new MediaOnEstablish(service, cameraOn, micOn);
        if (media != null) {
            service.addCallListener(media);
        }
        ICallListener failure = new FailureMessage(service);
        service.addCallListener(failure);
        CallResult result = service.createMeeting(invites, "", false, false, false, false);
        if (result.isSuccess()) {
            MeetingCallActivity.launch(context != null ? context : AppContext.getContext());
        } else {
            service.removeCallListener(failure);
            if (media != null) {
                service.removeCallListener(media);
            }
            showMessage(result.getMsg());
        }
    }

    /** Turns off, once, the camera or microphone that a meeting was asked to start without. */
    private static final class MediaOnEstablish extends CallLsnrAdapter {
        private final ICallService service;
        private final boolean cameraOn;
        private final boolean micOn;

        MediaOnEstablish(ICallService service, boolean cameraOn, boolean micOn) {
            this.service = service;
            this.cameraOn = cameraOn;
            this.micOn = micOn;
        }

        @Override
        public void onEstablish(int cid) {
            service.removeCallListener(this);
            IMeetingHandler meeting = service.getCall(cid).getMeeting();
            if (!micOn && meeting.selfGetInfo().getAudioSendOn()) {
                meeting.selfMute(null);
            }
            if (!cameraOn && meeting.selfGetInfo().getVideoSendOn()) {
                meeting.selfSetVideoOff(null);
            }
        }

        @Override
        public void onFinish(int cid, BizCodeModel bizCode) {
            service.removeCallListener(this);
        }
    }

    /**
     * Shows why the engine refused the meeting being started or joined (a started meeting's screen
     * closes as the call goes idle); heard once, until the meeting stands or is refused.
     */
    private static class FailureMessage extends CallLsnrAdapter {
        private final ICallService service;

        FailureMessage(ICallService service) {
            this.service = service;
        }

        @Override
        public void onEstablish(int cid) {
            service.removeCallListener(this);
        }

        @Override
        public void onFinish(int cid, BizCodeModel bizCode) {
            service.removeCallListener(this);
            showMessage(bizCode.getMsg());
        }
    }

    @Override
    public void joinMeeting(Context ctx, String sessionId) {
        joinMeeting(ctx, sessionId, null);
    }

    @Override
    public void joinMeeting(Context ctx, String number, MeetingJoinParams joinParams) {
        joinMeeting(ctx, number, joinParams, new ApiCallback<>());
    }

    /**
     * Joins the meeting of this number; a number the service refuses, or a join it or the engine
     * refuses, shows the message and tells outcome. Media states of 2 join with that device off.
     * The in-meeting screen opens, and outcome hears the meeting's id, once the meeting stands.
     */
    @Override
    public void joinMeeting(Context ctx, String number, MeetingJoinParams joinParams, ApiCallback<Integer, String> outcome) {
        final boolean videoOff = joinParams != null && joinParams.getVideoState() == STATE_OFF;
        final boolean audioOff = joinParams != null && joinParams.getAudioState() == STATE_OFF;
        callService().getCredentialByNumber(number, null, new ApiCallback<CredentialModel, BizCodeModel>() {
            @Override
            public void onSuccess(CredentialModel credential) {
                ICallListener failure = new FailureMessage(callService()) {
                    @Override
                    public void onEstablish(int cid) {
                        super.onEstablish(cid);
                        MeetingCallActivity.launch(ctx);
                        outcome.onSuccess(cid);
                    }

                    @Override
                    public void onFinish(int cid, BizCodeModel bizCode) {
                        super.onFinish(cid, bizCode);
                        outcome.onFailure(bizCode.getMsg());
                    }
                };
                callService().addCallListener(failure);
                CallResult result = callService().joinMeeting(credential, "", "", videoOff, audioOff, false, false);
                if (!result.isSuccess()) {
                    callService().removeCallListener(failure);
                    showMessage(result.getMsg());
                    outcome.onFailure(result.getMsg());
                }
            }

            @Override
            public void onFailure(BizCodeModel error) {
                showMessage(error.getMsg());
                outcome.onFailure(error.getMsg());
            }
        });
    }

    @Override
    public void joinMeeting(String number, String password, String name, boolean isAutoJoin) {
        joinMeeting(AppContext.getContext(), number);
    }

    @Override
    public void startMeeting(Context context, String number, String password, boolean type) {
        joinMeeting(context, number);
    }

    private static void showMessage(String message) {
        Logger.warn(TAG, message);
        ToastUtils.show(AppContext.getContext(), message);
    }

    @Override
    public void openJoinMeetingActivity(Activity activity, Bundle typeEntity) {
        JoinMeetingActivity.start(activity, typeEntity);
    }

    @Override
    public void openJoinThirdMeetingActivity(Activity activity) {
        activity.startActivity(new Intent(activity, JoinThirdMeetingActivity.class));
    }

    /** A meeting link (a launch bundle's joinmeeting action with its number) joins its meeting. */
    @Override
    public void openCallWithBundle(Activity activity, Bundle bundle) {
        LaunchSkipParser parser = bundle == null ? null : bundle.getParcelable("launchSkipParser_key");
        if (parser != null && parser.isJoinMeeting()) {
            joinMeeting(activity, parser.getMeetingNumber());
        }
    }

    @Override
    public void exitMeeting() {
        if (hasActiveCall()) {
            activeMeeting().leave(null);
        }
    }

    @Override
    public void endMeeting(String callId) {
        exitMeeting();
    }

    @Override
    public void clearCall() {
        exitMeeting();
    }

    /** On logout: the running meeting is left and the meeting state goes back to idle. */
    @Override
    public void releaseTalk() {
        exitMeeting();
        MeetingManager.getInstance().release();
    }

    @Override
    public void initTalk(Application application) {
        startCallService(application);
    }

    @Override
    public void startCallService(Application app) {
        if (!callService().isInitialized()) {
            callService().initialize();
        }
    }

    /** Brings the meeting screen back while a meeting is being joined or runs. */
    @Override
    public void restoreCallActivity(Context activity) {
        if (getMeetingState() != MeetingState.IDLE) {
            MeetingCallActivity.launch(activity);
        }
    }

    /**
     * A tapped push the launcher hands on while the app is in front: a schedule notice opens the
     * booked meeting's detail, as the push trampoline does; its link is then taken from the intent,
     * so the launcher's next hand-on (it forwards on each focus change) does not open it again.
     */
    @Override
    public void handlePushIntent(Intent intent) {
        Logger.info(TAG, "handlePushIntent: " + intent);
        PushParams pushParams = PushParams.parse(intent);
        if (pushParams.isScheduleNoticeAvailable()) {
            IWorkBenchUIRouter workBenchRouter = RouterHelper.getService("/yworkbenchui/router");
            if (workBenchRouter != null) {
                workBenchRouter.startScheduleDetail(AppContext.getContext(), pushParams.getScheduleId(), pushParams.getScheduleTime());
            }
            intent.setData(null);
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        handlePushIntent(intent);
    }

    // Point-to-point calls, the terminal picker, the talk pad and phone hand-over are the phone
    // part's or stand nowhere in this program: they log what they were asked.

    @Override
    public void beUpdatedMeetingFromPhone(int callSessionId, String action, String val) {
        Logger.info(TAG, "beUpdatedMeetingFromPhone: " + action);
    }

    @Override
    public void updateMeetingFromPhone(Context context, int callSessionId, String confId, boolean audioStartStatus, boolean videoStartStatus) {
        Logger.info(TAG, "updateMeetingFromPhone: " + confId);
    }

    @Override
    public void openGroomingActivity(Context activity) {
        Logger.info(TAG, "openGroomingActivity");
    }

    @Override
    public void startTerminalSelect(Activity activity, InviteInfoModel inviteInfo, int requestCode) {
        Logger.info(TAG, "startTerminalSelect: no terminal picker");
    }

    @Override
    public void registerTalkListener(TalkCallback listener) {
    }

    @Override
    public void removeTalkListener(TalkListener listener) {
    }

    @Override
    public void addTalkListener(TalkListener listener) {
    }

    @Override
    public void openTalk(Context context) {
    }

    @Override
    public void openTalkWindow(Activity activity) {
    }

    @Override
    public void startCall(Context context, CallIntent callIntent) {
        Logger.info(TAG, "startCall: no point-to-point calls here");
    }

    @Override
    public void startCallWith(Context context, String dialog, String gdmId, String callback, boolean isVideo) {
        Logger.info(TAG, "startCallWith: no point-to-point calls here");
    }

    @Override
    public void callBack(Context context, CallLog info, boolean isVideo) {
        Logger.info(TAG, "callBack: no point-to-point calls here");
    }

    @Override
    public void startConference(Activity activity, String number, List<String> members, String password) {
        joinMeeting(activity, number);
    }

    @Override
    public void inviteToCall(Activity activity, InviteInfoModel info, int type) {
        Logger.info(TAG, "inviteToCall");
    }

    @Override
    public void openCallDetail(Activity activity, String callId) {
        Logger.info(TAG, "openCallDetail: " + callId);
    }

    @Override
    public void openCallPad(Context context) {
    }

    @Override
    public void cancelCall(String callId) {
        exitMeeting();
    }

    @Override
    public void callMultiple(Context context, List<InviteInfoModel> list) {
        startNow(context, list, true, true, true);
    }

    @Override
    public void startMultiCall(Context context, boolean isVideo, boolean isConf, List<InviteInfoModel> callList) {
        startNow(context, callList, false, isVideo, true);
    }

    @Override
    public void openTalkRoom(Context context, String id, boolean isGdmGroup) {
    }
}
