/*
 * Entry point to the call layer. It is initialized and torn down as a whole, starts calls and
 * meetings that report at once through a CallResult, and fetches credentials and meeting info
 * asynchronously through ApiCallback. The CredentialModel that the getCredential methods deliver
 * to their callbacks is what joinMeeting, getMeetingInfo and rejectMeetingInvite take. Events
 * reach callers through paired add and remove listener methods. Each running call is then reached
 * as an IHandlerGroup, either the active one or one looked up by cid.
 */
package com.lanvilio.ylservice.call;

import androidx.annotation.NonNull;

import lib.common.base.callback.ApiCallback;

import com.lanvilio.ylservice.call.impl.chat.IChatListener;
import com.lanvilio.ylservice.call.impl.media.IMediaListener;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.qa.IQAListener;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CallResult;
import com.lanvilio.ylservice.model.CredentialModel;
import com.lanvilio.ylservice.model.InviteInfoModel;
import com.lanvilio.ylservice.model.MeetingInfo;

import java.util.List;

public interface ICallService {

    void initialize();

    void uninitialize();

    boolean isInitialized();

    boolean isBusy();

    CallResult makeApnsCall(String number);

    CallResult dial(String number, boolean videoDevice);

    CallResult recall(String id, String number, boolean videoDevice);

    CallResult createMeeting();

    CallResult createMeeting(List<InviteInfoModel> needInviteList, @NonNull String subject, boolean enableChime, boolean enableLobby,boolean startWebinar,boolean startRecordAfterMeetingStart);

    CallResult createMeeting2(List<InviteInfoModel> needInviteList, @NonNull String subject, boolean enableChime, boolean enableLobby,boolean startWebinar,boolean startRecordAfterMeetingStart);

    CallResult joinTeams(String teamId, boolean videoOff, boolean audioOff);

    void getCredentialByNumber(String number, String phone, ApiCallback<CredentialModel, BizCodeModel> callback);

    CallResult joinMeeting(CredentialModel credentialModel,String subject,String channelIds, boolean videoOff, boolean audioOff,
                           boolean chime, boolean startRecordAfterMeetingStart);

    /**
     * The approval variants add videoOn, subject and streamInfo to the lookup, and the query-param
     * pair below repeats the same split between a plain lookup and one with approval.
     */
    void getCredentialWithApproval(String number, String num, boolean videoOn, String subject, String streamInfo, ApiCallback<CredentialModel, BizCodeModel> callback);

    void getCredentialByUrl(String url, ApiCallback<CredentialModel, BizCodeModel> callback);

    void getMeetingInfo(CredentialModel credentialModel, ApiCallback<MeetingInfo, BizCodeModel> callback);

    void getCredentialWithTK(String number,String tk, String tp, ApiCallback<CredentialModel, BizCodeModel> callback);

    void getCredentialWithQueryParam(String queryParam, ApiCallback<CredentialModel, BizCodeModel> callback);

    void getCredentialWithQueryParamAndApproval(String queryParam, boolean videoOn, String subject, String streamInfo, ApiCallback<CredentialModel, BizCodeModel> callback);

    void enableVideoPortraitMode(boolean b);

    void enableSharePortraitMode(boolean b);

    void addMeetingUpgradeListener(IMeetingUpgradeListener listener);

    void removeMeetingUpgradeListener(IMeetingUpgradeListener listener);

    /**
     *
     * 请注意，不要进行太多昂贵的操作。
     */
    void addCallListener(ICallListener listener);

    /**
     *
     * 请注意，不要进行太多昂贵的操作。
     */
    void removeCallListener(ICallListener listener);

    /**
     *
     * 请注意，不要进行太多昂贵的操作。
     */
    void addMeetingListener(IMeetingListener listener);

    /**
     * 请注意，不要进行太多昂贵的操作。
     */
    void removeMeetingListener(IMeetingListener listener);

    void addQAListener(IQAListener qaListener);

    void removeQAListener(IQAListener qaListener);

    /**
     * 请注意，不要进行太多昂贵的操作。
     */
    void addChatListener(IChatListener chatListener);

    void removeChatListener(IChatListener chatListener);

    /**
     * 请注意，不要进行太多昂贵的操作。
     */
    void addMediaListener(IMediaListener mediaListener);

    void removeMediaListener(IMediaListener mediaListener);

    /**
     * Works with setActiveCall, which reports the switch through its boolean, and getActiveCall,
     * which returns the handler group for the active call.
     */
    int getActiviteId();

    boolean setActiveCall(int activeCid);

    IHandlerGroup getActiveCall();

    IHandlerGroup getCall(int cid);

    /**
     * transferToMeeting reports through a BizCodeModel, whereas upgradeToMeeting returns a plain
     * int.
     */
    BizCodeModel transferToMeeting(int cid, int cid1);

    int upgradeToMeeting(int cid, String credentialNum, boolean videoOff, boolean audioOff);

    void rejectMeetingInvite(CredentialModel credentialModel, String num, ApiCallback<Void, BizCodeModel> callback);

    void deleteMeeting(String credentialNum, ApiCallback<Void, BizCodeModel> callback);

    void endMeetingByMeetingNum(String credentialNum, ApiCallback<Void, BizCodeModel> callback);

    String getMeetingDispatcher();

    void setMeetingDispatcher(String mageDispatchers);

    /** The video streams the running meeting's layout subscribed to. */
    VideoSubscriber getSubscriber();
}
