package com.lanvilio.ylservice.manager;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.im_chat.DeleteInfo;
import com.lanvilio.aqua.im_chat.ImFileInfo;
import com.lanvilio.aqua.im_chat.ImChat;
import com.lanvilio.aqua.im_chat.ImMessage;
import com.lanvilio.aqua.im_chat.ImMessagePageInfo;
import com.lanvilio.aqua.im_flag.ImFlag;
import com.lanvilio.aqua.im_session.ImSession;
import com.lanvilio.aqua.im_session.LocalFileNodeInfo;
import com.lanvilio.aqua.im_session.SessionInfo;
import com.lanvilio.aqua.im_session.SessionType;
import com.lanvilio.router.IContactServieOf10WRouter;
import com.lanvilio.ylservice.chat.data.SessionData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lib.common.base.callback.ApiCallback;
import routing.RouterHelper;
import ti.OrgNode;

/**
 * A chat session's record and its private settings (pinned to the top, processed later), through
 * the engine's IM session, flag and chat bindings. The mode the screens pass names the kind of
 * chat (1 a user, 3 my devices, 9 and 10 a service number); the id alone finds the session.
 */
public final class MessageManager {

    private MessageManager() {
    }

    public static void getRecentRecord(String id, int mode, ApiCallback<SessionData, String> callback) {
        SessionInfo session = ImSessions.find(id);
        if (session == null) {
            ImSessions.notFound(callback);
        } else if (!ImSessions.released(callback)) {
            callback.onSuccess(new SessionData(id, session.getBaseInfo().getSessionName(),
                    session.getConfig().getIsStickTop(), session.getConfig().getIsFlag()));
        }
    }

    /** The engine's number of the session this id names; 0 when the engine knows none. */
    public static long getChatId(String id) {
        SessionInfo session = ImSessions.find(id);
        return session == null ? 0 : session.getBaseInfo().getSessionId();
    }

    /**
     * The chat's name: a single chat's peer as the directory names them, else the session's; empty
     * when the engine knows none.
     */
    public static String getChatName(String id) {
        SessionInfo session = ImSessions.find(id);
        IContactServieOf10WRouter contacts = RouterHelper.getService("/serviceContactOf10W/serviceOf10W");
        OrgNode peer = session == null || contacts == null || session.getBaseInfo().getType() != SessionType.Chat ? null
                : contacts.getOrgNodeById(session.getBaseInfo().getPeerSingleChatterId());
        return peer != null ? peer.getDisplayName() : session == null ? "" : session.getBaseInfo().getSessionName();
    }

    /** The record of a guest's session with a service number, by the session's id. */
    public static void getServiceNumberGuestRecord(String sessionId, ApiCallback<SessionData, String> callback) {
        getRecentRecord(sessionId, 10, callback);
    }

    public static void setSessionTop(String id, boolean top, int mode, ApiCallback<Void, String> callback) {
        SessionInfo session = ImSessions.find(id);
        if (session == null) {
            ImSessions.notFound(callback);
        } else {
            ImSession.setStickTopSession(session.getBaseInfo().getSessionId(), top, ImSessions.answer(callback));
        }
    }

    /** Processing later is the session's flag. */
    public static void setSessionProcessingLater(String id, boolean later, ApiCallback<Void, String> callback) {
        SessionInfo session = ImSessions.find(id);
        if (session == null) {
            ImSessions.notFound(callback);
        } else if (later) {
            ImFlag.addSessionFlag(session.getBaseInfo().getSessionId(), ImSessions.answer(callback));
        } else {
            ImFlag.deleteSessionFlag(session.getBaseInfo().getSessionId(), ImSessions.answer(callback));
        }
    }

    /** Deletes every message of the session; the answer is the session's id. */
    public static void clearAllRecordsBySession(final String id, final ApiCallback<String, String> callback) {
        SessionInfo session = ImSessions.find(id);
        long chatId = session == null ? 0 : session.getBaseInfo().getSessionId();
        Response<ImMessagePageInfo> page = session == null ? null
                : ImChat.getMoreImMessageListBeforeMsgSeq2(chatId, Long.MAX_VALUE, chatId, Integer.MAX_VALUE);
        if (page == null || !page.isSuccess() || page.getData() == null) {
            ImSessions.notFound(callback);
            return;
        }
        ArrayList<Long> ids = new ArrayList<>();
        for (ImMessage message : page.getData().getImMessages()) {
            ids.add(message.getMsgId());
        }
        ImChat.deleteMessage(chatId, ids, new Callback<DeleteInfo>() {
            @Override
            public void onSuccess(DeleteInfo result) {
                if (!ImSessions.released(callback)) {
                    callback.onSuccess(id);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                if (!ImSessions.released(callback)) {
                    callback.onFailure(String.valueOf(errorCode));
                }
            }
        });
    }

    /** The files sent in the session that this device holds, newest first. */
    public static List<LocalFileNodeInfo> getSessionFiles(String id) {
        SessionInfo session = ImSessions.find(id);
        Response<ArrayList<LocalFileNodeInfo>> files = session == null ? null
                : ImSession.queryLocalFileListBeforeBornTime(session.getBaseInfo().getSessionId(), Long.MAX_VALUE, Integer.MAX_VALUE);
        return files == null || !files.isSuccess() || files.getData() == null
                ? Collections.<LocalFileNodeInfo>emptyList() : files.getData();
    }

    /** Where a session file lies on this device; null when it is not there. */
    public static String getFilePath(long fileSeq) {
        Response<ImFileInfo> file = ImChat.getFileRecordByFileSeq(fileSeq);
        return file == null || file.getData() == null ? null : file.getData().getAbsoluteLocalPath();
    }
}
