package com.lanvilio.ylservice.manager;

import android.text.TextUtils;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.im_session.ImSession;
import com.lanvilio.aqua.im_session.SessionInfo;

import lib.common.base.callback.ApiCallback;

/**
 * The chat managers' way to the engine's IM session binding. The chat screens name a session by
 * its peer's user id (a single chat, a service number) or by the session's own number (a group,
 * my devices); the engine by its number.
 */
final class ImSessions {

    private ImSessions() {
    }

    /** The session this id names, or null when the engine knows none. */
    static SessionInfo find(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        // A session's own number first: asking for the user's chat would make one with a "user" of that number.
        Response<SessionInfo> byNumber = TextUtils.isDigitsOnly(id) ? ImSession.querySessionById(Long.parseLong(id)) : null;
        if (byNumber != null && byNumber.isSuccess() && byNumber.getData() != null) {
            return byNumber.getData();
        }
        Response<SessionInfo> bySpeaker = ImSession.getSessionByStaffId(id);
        return bySpeaker != null && bySpeaker.isSuccess() ? bySpeaker.getData() : null;
    }

    /** A callback that its owner has released is not answered. */
    static boolean released(ApiCallback<?, ?> callback) {
        return callback == null || callback.getReleasable() == null || callback.getReleasable().isReleased();
    }

    /** Hands the engine's answer on; a failure carries the engine's error code as text. */
    static Callback<Void> answer(final ApiCallback<Void, String> callback) {
        return new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (!released(callback)) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                if (!released(callback)) {
                    callback.onFailure(String.valueOf(errorCode));
                }
            }
        };
    }

    /** Answers that the session is unknown (the engine's not-found). */
    static void notFound(ApiCallback<?, String> callback) {
        if (!released(callback)) {
            callback.onFailure("");
        }
    }
}
