/*
 * Forwards a web page's bridge calls to the app's services: the account and IM services are looked
 * up by route through RouterHelper on every call, while the app center repository and workbench
 * service are reached through their singletons. Several results are reshaped before they reach the
 * page's callback: chat members are also saved as selected members, a new chat's response is cut
 * down to its session id, and a card's result code becomes success or an ErrorInfo. joinMeeting
 * reads the default camera and microphone settings from the meeting service before asking the
 * meeting UI module to join. The class keeps no state of its own besides the success code.
 */
package webcall;

import android.content.Context;
import android.content.res.Configuration;

import com.lanvilio.aqua.im_session.MemberFilterCondition;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.meeting.MeetingJoinParams;
import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.router.IIMServiceRouter;
import com.lanvilio.router.IMeetingServiceRouter;
import com.lanvilio.router.IMeetingUIRouter;
import com.lanvilio.service.workbench.router.WorkBenchServiceImpl;
import com.lanvilio.uc.workbench.repository.AppCenterRep;
import com.lanvilio.ylservice.account.bean.TwoFactorType;

import java.util.ArrayList;
import java.util.List;

import app.AppContext;
import appsafe.AppSafeInfo;
import bean.SelectedMember;
import callback.ApiResponse;
import callback.ResultCallback;
import chat.ChatInfoResult;
import chat.ChatMember;
import lib.common.base.callback.ApiCallback;
import logging.Logger2;
import membercache.SelectedMembersCache;
import routing.RouterHelper;
import ti.ContactBase;

/**
 * What a web page's bridge calls reach in the app: the account, IM, contact, meeting and app
 * center services, each looked up by its route. A service that is not there leaves the call
 * unanswered, as the page's API expects.
 */
public class WebCallProxy {
    /** The engine's code for a call that succeeded. */
    private static final int OK = 900200;

    /**
     * Looked up on each call, so callers must handle null when nothing is registered at this
     * route.
     */
    private static IAccountServiceRouter account() {
        return RouterHelper.getService("/account/service");
    }

    private static IIMServiceRouter im() {
        return RouterHelper.getService("/im/service");
    }

    public String getToken() {
        IAccountServiceRouter router = account();
        // With no account service the page gets a null token rather than an error.
        return router != null ? router.getToken() : null;
    }

    /** The app has one colour theme. */
    public String getTheme() {
        return "default";
    }

    /** "dark" or "light", as the system shows the app. */
    public String getMode() {
        // Masking keeps only the night bits of uiMode, so both UI_MODE_NIGHT_NO and
        // UI_MODE_NIGHT_UNDEFINED give "light".
        int night = AppContext.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? "dark" : "light";
    }

    public void showToast(String text) {
        ToastUtils.show(AppContext.getContext(), text);
    }

    public void printLog(String tag, String message) {
        Logger2.debug(tag, message);
    }

    public AppSafeInfo getAppSafeInfo() {
        IIMServiceRouter router = im();
        // Null when the IM service is missing.
        return router != null ? router.getChatConfig() : null;
    }

    public void fetchAppAuthCode(String clientId, String redirectUri, ResultCallback<String, ErrorInfo> callback) {
        WorkBenchServiceImpl.getInstance().fetchAppAuthCode(clientId, redirectUri, callback);
    }

    public void getChatInfo(long sessionId, ResultCallback<ChatInfoResult, String> callback) {
        AppCenterRep.Companion.getInstance().queryUserInfo(sessionId, callback);
    }

    /** The members are kept in SelectedMembersCache, where the page's API reads them. */
    public void getChatMembers(long sessionId, MemberFilterCondition filter, int pageSize,
                               ResultCallback<List<ChatMember>, String> callback) {
        // The wrapping callback is built with the caller's releasable, and each outcome is passed
        // on to the page's callback.
        AppCenterRep.Companion.getInstance().loadMembers(sessionId, -1, filter, pageSize,
                new ResultCallback<List<ChatMember>, String>(callback.getReleasable()) {
                    @Override
                    public void onSuccess(List<ChatMember> result) {
                        List<SelectedMember> members = new ArrayList<>();
                        // A null result saves an empty list to the cache but still passes null on
                        // to the caller.
                        if (result != null) {
                            for (ChatMember chatMember : result) {
                                members.add(SelectedMember.from(chatMember));
                            }
                        }
                        // The cache is written before the caller hears success, so a page that
                        // reads it from its success callback sees this session's members.
                        SelectedMembersCache.save(members);
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }
                });
    }

    /** Answers the new chat's session id. */
    public void createGroupChat(String name, List<String> userIds, ResultCallback<String, String> callback) {
        AppCenterRep.Companion.getInstance().sendMessage(name, userIds,
                new ResultCallback<ApiResponse<ChatInfoResult>, String>(callback.getReleasable()) {
                    @Override
                    public void onSuccess(ApiResponse<ChatInfoResult> result) {
                        // A null response, null data or null chat info each end in
                        // onSuccess(null), not a failure; otherwise the id is sent as decimal
                        // text, e.g. session 42 becomes "42".
                        ChatInfoResult data = result != null ? result.getData() : null;
                        callback.onSuccess(data != null && data.getChatInfo() != null
                                ? String.valueOf(data.getChatInfo().getSessionId()) : null);
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }
                });
    }

    public void openContactDetail(String userId, ResultCallback<ContactBase, Void> callback) {
        AppCenterRep.Companion.getInstance().getOrgNode(userId, callback);
    }

    /** Sends the card to the chat; the IM service answers with the engine's code. */
    public void sendCardMessage(long sessionId, String content, ResultCallback<String, ErrorInfo> callback) {
        IIMServiceRouter router = im();
        // Without the IM service the callback is never called.
        if (router == null) {
            return;
        }
        router.setChatTopic(sessionId, content, new ResultCallback<Integer, String>(callback.getReleasable()) {
            @Override
            public void onSuccess(Integer code) {
                // Only 900200 counts as success and answers an empty string; a null code fails as
                // fromCode(-1), and any other code is passed through, e.g. 900401 fails as
                // fromCode(900401).
                if (code != null && code == OK) {
                    callback.onSuccess("");
                } else {
                    callback.onFailure(ErrorInfo.fromCode(code == null ? -1 : code));
                }
            }

            @Override
            public void onFailure(String error) {
                // The IM service's error text is dropped; every failure of the call itself is
                // reported as code -1.
                callback.onFailure(ErrorInfo.fromCode(-1));
            }
        });
    }

    public void joinMeeting(String meetingNumber, String password, boolean isRegUser) {
        // A fresh ApiCallback is passed, so this caller gets no handle on the meeting id or the
        // refusal.
        joinMeeting(meetingNumber, password, isRegUser, new ApiCallback<>());
    }

    /**
     * Joins with the camera and microphone as the meeting settings open them (1 on, 2 off);
     * outcome hears the meeting's id once it stands, or why the join was refused.
     */
    public void joinMeeting(String meetingNumber, String password, boolean isRegUser, ApiCallback<Integer, String> outcome) {
        IMeetingUIRouter router = RouterHelper.getService("/yltalk/router");
        // Without the meeting UI module the join is only logged; outcome is never called.
        if (router == null) {
            Logger2.warn("WebCallProxy", "joinMeeting: no meeting module");
            return;
        }
        IMeetingServiceRouter settings = RouterHelper.getService("/meeting/service");
        MeetingJoinParams params = new MeetingJoinParams();
        // A missing meeting service counts as off for both, giving 2; e.g. camera on by default
        // and microphone off gives video 1, audio 2.
        params.setVideoState(settings != null && settings.isDefaultOpenCamera() ? 1 : 2);
        params.setAudioState(settings != null && settings.isDefaultOpenMic() ? 1 : 2);
        // The application context is used, not the page's activity.
        Context context = AppContext.getContext();
        router.joinMeeting(context, meetingNumber, params, outcome);
    }

    public void sendTwoFactorVerifyCodeByMachineVerify(TwoFactorType type, String machineResult,
                                                       ResultCallback<Integer, ErrorInfo> callback) {
        IAccountServiceRouter router = account();
        // Without the account service the request is not sent and the callback is never called.
        if (router != null) {
            router.sendTwoFactorVerifyCodeByMachineVerify(type, machineResult, callback);
        }
    }

    public void sendMobileVerifyCode(String countryCode, String phoneNumber, int type, String machineResult,
                                     ResultCallback<Integer, ErrorInfo> callback) {
        IAccountServiceRouter router = account();
        // Same rule as above: no account service, no request and no callback.
        if (router != null) {
            router.sendMobileVerifyCode(countryCode, phoneNumber, type, machineResult, callback);
        }
    }
}
