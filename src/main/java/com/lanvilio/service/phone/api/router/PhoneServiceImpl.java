/*
 * Exposes phone features behind IPhoneServiceRouter and registers them under a router path so
 * other modules can look the service up without a direct dependency. Most methods only delegate.
 * Call-record counts, history and listeners go to the record manager from PhoneServices.
 * Call-state queries, minimizing and hanging up go to the CallController singleton. Answering and
 * hanging up one call reach that call through the call manager by its call id. Local calls bypass
 * these services: after a permission check, the number is handed to the platform through an
 * ACTION_CALL intent.
 */
package com.lanvilio.service.phone.api.router;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.base.utils.PhoneUtils;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.router.IPhoneServiceRouter;
import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState;

import java.util.List;

import p5.BaseActivity;
import call.CallController;
import call.CallRequest;
import service.PhoneServices;

import recordservice.CallRecordManager;
import api.MemberView;

import listener.MemberListener;
import listener.RecordListener;

import response.ResponseCallback;

import phonestate.PhoneStateEventListener;

import callback.ResultCallback;

import sessioninfo.PhoneSessionInfo;

import session.PhoneSession;

@Route(path = "/servicephone/service")
public class PhoneServiceImpl implements IPhoneServiceRouter {
    public static final String TAG = "PhoneService";

    /**
     * The three delegates are resolved once in the constructor, so they keep whatever
     * PhoneServices and CallController returned at that moment; several methods below fetch the
     * same services again instead of using these fields.
     */
    private final CallRecordManager mApi;
    private final MemberView mMemberView;
    private final CallController mController;

    public PhoneServiceImpl() {
        mController = CallController.getInstance();
        mApi = PhoneServices.getCallRecordApi();
        mMemberView = PhoneServices.getMemberView();
    }

    /**
     * Nothing to set up here, because all delegates are already obtained in the constructor.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void getCallRecordUnread(ResponseCallback<Integer> callback) {
        mApi.getCallRecordUnread(callback);
    }

    @Override
    public void resetCallRecordUnread(ResponseCallback<Void> callback) {
        mApi.resetCallRecordUnread(callback);
    }

    /**
     * Reads the enabled flag straight from the call manager each time and returns it boxed, so
     * nothing is cached.
     */
    public Boolean getPhoneEnable() {
        return PhoneServices.getCallManager().isPhoneEnabled();
    }

    public PhoneSessionInfo getPhoneSession(int callId) {
        return null;
    }

    @Override
    public PhoneUiState getPhoneUiState() {
        return mController.getPhoneUiState();
    }

    /**
     * Counts as in a call only in the outgoing, incoming or established UI states; every other
     * state gives false, so PHONE_INCOMING returns true.
     */
    @Override
    public boolean isInPhone() {
        switch (getPhoneUiState()) {
            case PHONE_OUTGOING:
            case PHONE_INCOMING:
            case PHONE_ESTABLISH:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isMinimize() {
        return CallController.getInstance().isMinimize();
    }

    /**
     * Minimizing is forwarded only in the same three in-call states that isInPhone accepts; in any
     * other state it returns false and the controller is never asked.
     */
    @Override
    public boolean minimize(boolean show) {

        switch (CallController.getInstance().getPhoneUiState()) {
            case PHONE_OUTGOING:
            case PHONE_INCOMING:
            case PHONE_ESTABLISH:
                return CallController.getInstance().minimize(show);
            default:
                return false;
        }
    }

    @Override
    public PhoneSessionInfo getActivePhoneSession() {

        return mController.getActiveSession();
    }

    /**
     * The mute state arrives through the callback from the audio controller, not as a return
     * value.
     */
    @Override
    public void isActivePhoneMute(ResultCallback<Boolean, ErrorInfo> callback) {
        mController.getAudioController().isMute(callback);
    }

    /**
     * Lint's missing-permission check is suppressed because the CALL_PHONE check is done through
     * PhoneUtils just below.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void startLocalCall(Activity activity, final String number) {
        PhoneUtils.Permission permission = PhoneUtils.CallPermission.CALL_PHONE;
        // Without the permission, the method either asks through the activity's permission helper
        // or shows the permission message as a toast. It then returns without dialing in both
        // cases, so the caller has to start the call again once permission is granted.
        if (!PhoneUtils.hasPermissions(permission.permissions)) {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).getPermissionHelper().request(permission);
            } else {
                ToastUtils.show(activity, permission.message);
            }
            return;
        }
        // Uri.fromParts encodes the number as the scheme-specific part, so characters such as '#'
        // stay part of the number and are not read as a URI fragment.
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null)));
    }

    /**
     * Uses a freshly fetched record API rather than mApi; pair each add with
     * removePhoneHistoryListener.
     */
    @Override
    public void addPhoneHistoryListener(RecordListener listener) {
        PhoneServices.getCallRecordApi().addRecordListener(listener);
    }

    @Override
    public void addPhoneStateEventListener(PhoneStateEventListener listener) {
        mController.addPhoneStateListener(listener);
    }

    public List<Integer> getAvailableIncomingEvent() {
        return null;
    }

    @Override
    public void removePhoneHistoryListener(RecordListener listener) {
        PhoneServices.getCallRecordApi().removeRecordListener(listener);
    }

    @Override
    public void removePhoneStateEventListener(PhoneStateEventListener l) {
        mController.removePhoneStateListener(l);
    }

    public void addMemberListener(MemberListener listener) {
        PhoneServices.getMemberView().addMemberListener(listener);
    }

    public void removeMemberListener(MemberListener listener) {
        PhoneServices.getMemberView().removeMemberListener(listener);
    }

    public void resumeIncoming() {
        CallController.getInstance().resumeIncoming();
    }

    /**
     * Answers a call by building a CallRequest with the answer flag set and giving it to the
     * controller. The request also carries whether the call is video and the current microphone
     * and camera grants, so the controller knows which media it may open.
     */
    public void answer(final int callId) {
        PhoneSession session = PhoneServices.getCallManager().getCall(callId).getSession();
        CallRequest request = new CallRequest();
        request.setType(18);
        request.setCallId(callId);
        request.setAnswer(true);
        // A call with no session is answered as audio only, because a null session yields false
        // here.
        request.setVideo(session != null && session.isVideoCall());
        request.setAudioGranted(PhoneUtils.isGranted(PhoneUtils.CallPermission.MICROPHONE));
        request.setVideoGranted(PhoneUtils.isGranted(PhoneUtils.CallPermission.CAMERA));
        CallController.getInstance().handleCallRequest(request);
        // The call is marked answered only after the request has been handed to the controller.
        PhoneServices.getCallManager().getCall(callId).setAnswered(true);
    }

    /**
     * Ends only the call with this id; hangupAll below ends every call through the controller
     * instead.
     */
    public void hangup(final int callId) {
        PhoneServices.getCallManager().getCall(callId).hangup();
    }

    @Override
    public void hangupAll() {
        mController.hangupAll();
    }

    public void clearCurAccountPhoneHistory() {
        mApi.clearCurAccountHistory();
    }

    public void notifyUnreadCountChange() {
        mApi.notifyUnreadCountChange();
    }

}
