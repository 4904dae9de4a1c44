package com.lanvilio.module.common.router;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import core.lib.talk.callback.TalkCallback;
import core.lib.talk.listener.TalkListener;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lanvilio.module.common.utils.CallIntent;
import com.lanvilio.ylservice.model.CallLog;
import com.lanvilio.ylservice.model.InviteInfoModel;

import java.util.List;

/**
 * ARouter provider for the call module. Listener types differ between methods.
 * registerTalkListener takes a TalkCallback, while addTalkListener and removeTalkListener take a
 * TalkListener.
 */
public interface ITalkRouter extends IProvider {
    /** Starts a meeting now with the given camera and microphone state, inviting the given lists. */
    void createMeeting(Activity activity, boolean isOpenCamera, boolean isOpenMic, List<InviteInfoModel> inviteList);

    /** Opens the picker of other terminals, preselecting inviteInfo; its result comes to requestCode. */
    void startTerminalSelect(Activity activity, InviteInfoModel inviteInfo, int requestCode);

    /**
     * initialize talk module
     *
     * @param application application
     */
    void initTalk(Application application);

    /**
     * register a TalkCallback
     *
     * @param listener callback
     */
    void registerTalkListener(TalkCallback listener);

    /**
     * remove this TalkListener
     *
     * @param listener listener
     */
    void removeTalkListener(TalkListener listener);

    /**
     * add a TalkListener
     *
     * @param listener listener
     */
    void addTalkListener(TalkListener listener);

    /**
     * open talk home
     *
     * @param context context
     */
    void openTalk(Context context);


    /**
     * open talk dialpad
     *
     * @param activity activity
     */
    void openTalkWindow(Activity activity);

    /**
     * starts a call
     *
     * @param context    context
     * @param callIntent CallIntent
     */
    void startCall(Context context, CallIntent callIntent);

    /**
     * starts a call with specified number
     *
     * @param context context
     * @param dialog  number
     * @param gdmId   gdmId
     * @param isVideo is video call
     */
    void startCallWith(Context context, String dialog, String gdmId, String callback, boolean isVideo);

    /**
     * starts a meeting with specified number
     *
     * @param context  context
     * @param number   number
     * @param password password
     * @param type     is video call
     */
    void startMeeting(Context context, String number, String password, boolean type);

    /**
     * calls back a call log
     *
     * @param context context
     * @param info    call log
     * @param isVideo is video call
     */
    void callBack(Context context, CallLog info, boolean isVideo);

    /**
     * starts a conference
     *
     * @param activity activity
     * @param number   number
     * @param members  members
     * @param password password
     */
    void startConference(Activity activity, String number, List<String> members, String password);


    /**
     * invite others to conference
     *
     * @param activity activity
     * @param info     invite info
     * @param type     type
     */
    void inviteToCall(Activity activity, InviteInfoModel info, int type);


    /**
     * rejoin meeting
     *
     * @param number   number
     * @param password password
     */
    void joinMeeting(String number, String password, String name, boolean isAutoJoin);

    /**
     * open call detail
     *
     * @param activity activity
     * @param callId   call id
     */
    void openCallDetail(Activity activity, String callId);

    /**
     * Has no doc. It is declared separately from isBusy, whose doc says it reports being in a
     * call.
     */
    boolean hasActiveCall();


    void clearCall();

    /**
     * 是否正在通话
     */
    boolean isBusy();

    /**
     * 是否正在会议中
     */
    boolean isInMeeting();

    /**
     * open call ui
     *
     * @param context context
     */
    void openCallPad(Context context);

    /**
     * Both this and cancelCall identify the call by its string call id.
     */
    void endMeeting(String callId);


    void cancelCall(String callId);

    /**
     * Takes one InviteInfoModel per party; startMultiCall takes the same list type plus video and
     * conference flags.
     */
    void callMultiple(Context context, List<InviteInfoModel> list);

    void handleIntent(Intent intent);

    void startMultiCall(Context context, boolean isVideo, boolean isConf, List<InviteInfoModel> callList);

    /**
     * open talk room
     *
     * @param context    context
     * @param id         id
     * @param isGdmGroup is dept or temp chat
     */
    void openTalkRoom(Context context, String id, boolean isGdmGroup);

    /**
     * open new call with extra
     *
     * @param activity activity
     * @param bundle   extras
     */
    void openCallWithBundle(Activity activity, Bundle bundle);


    /** Releases the call module's resources; logout calls it. */
    void releaseTalk();
}
