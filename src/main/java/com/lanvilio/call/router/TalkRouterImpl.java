/*
 * Implements ITalkRouter for the call module, and the @Route annotation registers it under a
 * router path so other modules can reach it. Most methods pass their arguments straight on to
 * CallRouter, MeetingManager, MessageManager or an activity's start method. The class keeps its
 * own list of TalkStateListener objects, fed by stateListener. init must run before registered
 * listeners receive anything, because init hooks stateListener into MeetingManager.
 * onApplicationCreate sets up the app-wide managers and registers the bottom-bar item classes for
 * each CallStyle.
 */
package com.lanvilio.call.router;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import core.app.base.utils.NetUtil;
import com.lanvilio.base.utils.ToastUtil;
import core.app.call.AppManager;
import core.app.call.CallRouter;
import core.app.call.bar.BarRegistry;
import app.meeting.bottombar.BottomBar;
import core.app.call.bar.items.meeting.ChatBar;
import app.meeting.bottombar.InteractiveBar;
import core.app.call.bar.items.meeting.LiveBar;
import core.app.call.bar.items.meeting.LockBar;
import core.app.call.bar.items.meeting.MuteBar;
import core.app.call.bar.items.meeting.PollBar;
import core.app.call.bar.items.meeting.ReactionBar;
import core.app.call.bar.items.meeting.RecordBar;
import core.app.call.bar.items.meeting.SettingBar;
import core.app.call.bar.items.meeting.ShareBar;
import core.app.call.bar.items.meeting.SpeakerBar;
import core.app.call.bar.items.meeting.VideoBar;
import core.app.call.bar.items.other.ExtraBar;
import core.app.call.bar.items.other.ListBar;
import core.app.call.bar.items.other.MoreBar;
import core.app.call.bar.items.other.NoteBar;
import core.app.call.bar.items.other.TipBar;
import core.app.call.connect.ConnectListener;
import core.app.call.listener.TalkStateListener;
import core.app.call.manager.MeetingManager;
import app.callstate.CallStateListener;
import app.callstate.EmptyCallStateListener;
import core.app.call.ui.UiChangeListener;
import core.app.call.ui.UiStateListener;
import core.app.message.MessageManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.JoinMeetingActivity;
import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.call.MeetingNowActivity;
import com.lanvilio.call.meetingcontrol.InviteThirdClientActivity;
import com.lanvilio.call.model.CallStyle;
import com.lanvilio.yltvcommon.abs.call.model.CallUiState;
import com.lanvilio.yltvcommon.abs.call.model.MeetingState;
import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState;
import com.lanvilio.module.common.router.ITalkRouter;
import com.lanvilio.module.common.utils.CallIntent;
import com.lanvilio.yltvcommon.abs.arouters.AbsRouter;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.CallLog;
import com.lanvilio.ylservice.model.InviteInfoModel;
import com.lanvilio.ylservice.utils.Function;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Route(path = "/yltalk/router")
public class TalkRouterImpl extends AbsRouter implements ITalkRouter {
    /**
     * Copy-on-write, so a listener that adds or removes listeners from inside a callback does not
     * disturb the dispatch loop in progress.
     */
    public List<TalkStateListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Turns phone and meeting state changes from MeetingManager into TalkStateListener callbacks;
     * states not matched by a case produce no event.
     */
    public CallStateListener stateListener = new EmptyCallStateListener() {

        @Override
        public void onPhoneStateChanged(PhoneUiState newState) {
            // Only IDLE and PHONE_ESTABLISH are reported: for example PHONE_ESTABLISH calls
            // onPhoneConnected on every non-null registered listener.
            switch (newState) {
                case IDLE:
                    dispatchToListeners(listener -> listener.onPhoneDisconnected());
                    break;
                case PHONE_ESTABLISH:
                    dispatchToListeners(listener -> listener.onPhoneConnected());
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onMeetingStateChanged(MeetingState newState) {
            // Maps IDLE to onMeetingDisconnected, PRE_MEETING to onMeetingConnecting and
            // IN_MEETING to onMeetingConnected.
            switch (newState) {
                case IDLE:
                    dispatchToListeners(listener -> listener.onMeetingDisconnected());
                    break;
                case PRE_MEETING:
                    dispatchToListeners(listener -> listener.onMeetingConnecting());
                    break;
                case IN_MEETING:
                    dispatchToListeners(listener -> listener.onMeetingConnected());
                    break;
                default:
                    break;
            }
        }

    };

    @Override
    public void init(Context context) {
        // Installs new UI change and UI state listener objects on the MeetingManager singleton
        // each time init is called; the context argument is not used.
        MeetingManager.getInstance().setUiChangeListener(new UiChangeListener());
        MeetingManager.getInstance().setUiStateListener(new UiStateListener());
        // Without this subscription no TalkStateListener added through addTalkStateListener ever
        // receives a state event.
        MeetingManager.getInstance().addCallStateListener(stateListener);
    }

    @Override
    public void onApplicationCreate(Application application) {
        AppManager.getInstance().init();
        // Called only for its side effect of creating the MessageManager singleton at startup; the
        // returned instance is discarded.
        MessageManager.getInstance();
        // Registers the bar item classes available to the Meeting style, passed as varargs in this
        // order.
        BarRegistry.register(CallStyle.Meeting,
                SettingBar.class,
                ChatBar.class,
                MuteBar.class,
                ShareBar.class,
                InteractiveBar.class,
                RecordBar.class,
                VideoBar.class,
                BottomBar.class,
                LiveBar.class,
                ReactionBar.class,
                PollBar.class,
                LockBar.class,
                SpeakerBar.class
        );
        // The Other style gets its own, separate set of bar item classes.
        BarRegistry.register(CallStyle.Other,
                ListBar.class,
                TipBar.class,
                NoteBar.class,
                MoreBar.class,
                ExtraBar.class
        );
    }

    @Override
    public void setConnectListener(ConnectListener listener) {
        MeetingManager.getInstance().setConnectListener(listener);
    }

    /**
     * Lint cannot see the permission check done through NetUtil, so the missing-permission warning
     * is suppressed here.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void dialPhone(Activity activity, String number) {
        // Without the CALL permission no call is placed. A YlCompatActivity asks for the
        // permission, and any other activity only shows the permission's message. The caller must
        // dial again after the permission is granted.
        if (!NetUtil.hasPermission(NetUtil.Permissions.CALL.permissions)) {
            if (activity instanceof YlCompatActivity) {
                ((YlCompatActivity) activity).getPermissionHelper().request(NetUtil.Permissions.CALL);
            } else {
                ToastUtil.show(activity, NetUtil.Permissions.CALL.message);
            }
        } else {
            // ACTION_CALL places the call directly instead of opening the dialer. Uri.fromParts
            // escapes the number as the scheme-specific part.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null));
            activity.startActivity(intent);
        }
    }

    @Override
    public void addContact(Activity activity, String name, List<String> phoneNumbers, String sipNumber) {
        // ACTION_INSERT opens the contacts editor with the extras filled in; nothing is saved
        // until the user confirms.
        Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setDataAndType(ContactsContract.Contacts.CONTENT_URI,
                ContactsContract.Contacts.CONTENT_TYPE);
        // Only lists of one or two numbers are used: ["100","200"] sets PHONE=100 and
        // SECONDARY_PHONE=200, while an empty list or one with three or more numbers adds no phone
        // extra. phoneNumbers must not be null.
        if (phoneNumbers.size() == 1) {
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumbers.get(0));
        } else if (phoneNumbers.size() == 2) {
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumbers.get(0));
            intent.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, phoneNumbers.get(1));
        }
        // The SIP number is stored in the contact's email field.
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, sipNumber);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);

        activity.startActivity(intent);
    }

    @Override
    public void openJoinMeeting(Activity activity, Bundle params) {
        JoinMeetingActivity.start(activity, params);
    }

    @Override
    public void startMeetNow(Activity activity) {
        // When the settings service says to skip the meet-now invite, the meeting room opens at
        // once; otherwise MeetingNowActivity is shown first.
        if (ServiceManager.getSettingsService().getSkipMeetnowInvite()) {
            CallRouter.openMeetingRoom(activity);
        } else {
            MeetingNowActivity.start(activity);
        }
    }

    @Override
    public boolean isBusy() {
        return MeetingManager.getInstance().isBusy();
    }

    @Override
    public void sendInvite(String scheduleId, String meetingName, String inviteNumber, boolean isBroadcast) {
        MessageManager.getInstance().sendInvite(scheduleId, meetingName,
                inviteNumber, isBroadcast);
        // Flushes right after queuing the invite so it does not wait behind later messages.
        MessageManager.getInstance().flush();
    }

    @Override
    public void sendMessage(String msg) {
        MessageManager.getInstance().sendMessage(msg);
    }

    @Override
    public void clearMessages() {
        MessageManager.getInstance().clear();
    }

    @Override
    public void handleIntent(Intent intent) {
        MessageManager.getInstance().handleIntent(intent);
    }

    @Override
    public void openInvite(Context context, boolean isMeetingLink, boolean isCustom, List<InviteInfoModel> modelList) {
        CallRouter.openInvite(context, isMeetingLink, isCustom, modelList);
    }

    @Override
    public void openCallLog(Context context, CallLog callLog, boolean isMissCall) {
        CallRouter.openCallLog(context, callLog, isMissCall);
    }

    @Override
    public void joinMeeting(Context context, String id, String pwd, boolean join) {
        CallRouter.openMeetingJoin(context, id, pwd, join);
    }

    @Override
    public void openMeetingDetail(Context context, String id, boolean isIspMeeting) {
        CallRouter.openMeetingDetail(context, id, isIspMeeting);
    }

    @Override
    public void openInviteList(Context context, List<InviteInfoModel> modelList) {
        CallRouter.openInviteList(context, modelList);
    }

    @Override
    public void openMeetingInvite(Context context, String title, String inviteNumber, String displayName, boolean isTransfer) {
        CallRouter.openMeetingInvite(context, title, inviteNumber, displayName, isTransfer);
    }

    @Override
    public void openHome(Context context) {
        CallRouter.openHome(context);
    }

    @Override
    public void openMeetingRoom(Context context) {
        CallRouter.openMeetingRoom(context);
    }

    @Override
    public void startCall(Context context, CallIntent callIntent) {
        CallRouter.startCallIntent(context, callIntent);
    }

    @Override
    public void setInviteNumber(String inviteNumber) {
    }

    @Override
    public boolean isInMeeting() {
        // Calling equals on the constant means a null UI state simply yields false.
        return CallUiState.MEETING.equals(MeetingManager.getInstance().getCallUiState());
    }

    @Override
    public void inviteThirdClient(Activity activity, InviteInfoModel model, int requestCode) {
        InviteThirdClientActivity.start(activity, model, requestCode);
    }

    /**
     * Kept as a private entry point for stateListener; it adds nothing beyond forEachListener.
     */
    private void dispatchToListeners(Function<TalkStateListener> operation) {
        forEachListener(operation);
    }

    /**
     * Null entries are skipped. The loop walks a snapshot of the list taken before it starts.
     */
    public final void forEachListener(Function<TalkStateListener> operation) {
        for (TalkStateListener listener : listeners) {
            if (listener != null) {
                operation.accept(listener);
            }
        }
    }

    @Override
    public void removeTalkStateListener(TalkStateListener listener) {
        // Removing a listener that was never added changes nothing.
        listeners.remove(listener);
    }

    @Override
    public void addTalkStateListener(TalkStateListener listener) {
        // Listeners are compared with equals, so adding the same listener twice still delivers
        // each event to it only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
