/*
 * Both public methods turn the screens' text group id into the engine's session number and give up
 * on an id that is not all digits. They answer through an ApiCallback and say nothing once its
 * owner has released it. isManager asks the engine in one blocking call. setGroupAnnouncement
 * reads the current notice first, then deletes, modifies, adds or does nothing. After a success it
 * answers the caller, then reads the notice again and builds the GroupData that NotifyManager
 * hands to the group listeners. groupData and user make blocking lookups for the owner's and the
 * publisher's names.
 */
package com.lanvilio.ylservice.manager;

import android.text.TextUtils;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.contact2.Contact2;
import com.lanvilio.aqua.contact2.ContactInfo;
import com.lanvilio.aqua.im_session.ChatterRole;
import com.lanvilio.aqua.im_session.ImSession;
import com.lanvilio.aqua.im_session.SessionInfo;
import com.lanvilio.aqua.im_session.SessionNotice;
import com.lanvilio.ylservice.chat.data.GroupData;
import com.lanvilio.ylservice.contact.data.UserData;

import java.util.ArrayList;
import java.util.Collections;

import lib.common.base.callback.ApiCallback;

/**
 * Chat groups: the signed-in user's role in a group and the group's announcement, through the
 * engine's IM session binding (a group is a session; its id is the session's number). A changed
 * announcement is told to the group listeners of NotifyManager.
 */
public final class GroupManager {

    /**
     * Only static members; no instance is made.
     */
    private GroupManager() {
    }

    /** Whether the signed-in user owns or administers the group. */
    public static void isManager(String groupId, ApiCallback<Boolean, String> callback) {
        // The empty check is needed because TextUtils.isDigitsOnly("") is true, and
        // Long.parseLong("") would throw; "12a" or "-5" also give a null role.
        Response<ChatterRole.Data> role = TextUtils.isDigitsOnly(groupId) && !TextUtils.isEmpty(groupId)
                ? ImSession.getMyRole(Long.parseLong(groupId)) : null;
        // A released or null callback ends here with no answer, whether the role came back or not.
        if (ImSessions.released(callback)) {
            return;
        }
        if (role == null || !role.isSuccess() || role.getData() == null) {
            // The failure text is empty when the id was no number, else the engine's business code
            // as decimal text.
            callback.onFailure(role == null ? "" : String.valueOf(role.getBizCode()));
        } else {
            // Any other role, such as a plain member, answers false rather than a failure.
            int data = role.getData().mData;
            callback.onSuccess(data == ChatterRole.GroupOwner || data == ChatterRole.GroupAdmin);
        }
    }

    /** Publishes, edits or (with an empty text) deletes the group's announcement. */
    public static void setGroupAnnouncement(final String content, final String groupId,
                                            final ApiCallback<Void, String> callback) {
        if (TextUtils.isEmpty(groupId) || !TextUtils.isDigitsOnly(groupId)) {
            ImSessions.notFound(callback);
            return;
        }
        final long sessionId = Long.parseLong(groupId);
        // The current notice is read first because modify and delete need its notice id, and
        // because whether one exists picks the branch below.
        ImSession.fetchSessionNotice(sessionId, new Callback<SessionNotice>() {
            @Override
            public void onSuccess(SessionNotice notice) {
                // A notice with empty content counts as none, so a new text is added rather than
                // modified.
                boolean exists = notice != null && !TextUtils.isEmpty(notice.getContent());
                // All three engine calls share this callback; on success the caller hears first,
                // then the notice is re-read so the listeners get the stored text, time and
                // publisher rather than the text passed in.
                Callback<Void> changed = new Callback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        ImSessions.answer(callback).onSuccess(null);
                        ImSession.fetchSessionNotice(sessionId, new Callback<SessionNotice>() {
                            @Override
                            public void onSuccess(SessionNotice current) {
                                NotifyManager.notifyGroupInfoChange(groupData(sessionId, current));
                            }

                            @Override
                            public void onFailure(int errorCode, String errorDescription) {
                                // If the re-read fails, the listeners still hear of the change,
                                // with an announcement of empty content, time 0 and no publisher.
                                NotifyManager.notifyGroupInfoChange(groupData(sessionId, null));
                            }
                        });
                    }

                    @Override
                    public void onFailure(int errorCode, String errorDescription) {
                        ImSessions.answer(callback).onFailure(errorCode, errorDescription);
                    }
                };
                // Empty text with no notice has nothing to delete, so it counts as success without
                // any engine call, and the listeners are still told.
                if (TextUtils.isEmpty(content)) {
                    if (exists) {
                        ImSession.deleteSessionNotice(sessionId, notice.getNoticeId(), changed);
                    } else {
                        changed.onSuccess(null);
                    }
                } else if (exists) {
                    ImSession.modifySessionNotice(sessionId, notice.getNoticeId(), content, false, changed);
                } else {
                    ImSession.addSessionNotice(sessionId, content, false, changed);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                // When the first read fails nothing is changed and no listener is told.
                ImSessions.answer(callback).onFailure(errorCode, errorDescription);
            }
        });
    }

    /** The group with the given announcement and its owner as the engine holds it now. */
    private static GroupData groupData(long sessionId, SessionNotice notice) {
        Response<SessionInfo> session = ImSession.querySessionById(sessionId);
        // The owner is null when the engine returns no session data; otherwise the creator is
        // looked up by id.
        UserData owner = session != null && session.getData() != null
                ? user(session.getData().getBaseInfo().getCreatorId()) : null;
        GroupData.Announcement announcement = notice == null ? new GroupData.Announcement("", 0, null)
                : new GroupData.Announcement(notice.getContent(), notice.getPublishTimestamp(),
                user(notice.getPublisherId()));
        // The group id is the session number as decimal text, e.g. 42 gives "42".
        return new GroupData(String.valueOf(sessionId), owner, announcement);
    }

    /** A user by id, named as the directory names them. */
    private static UserData user(String userId) {
        // Only the first match is used; an id the directory does not know keeps the id as its
        // name, e.g. "u7" gives UserData("u7", "u7").
        Response<ArrayList<ContactInfo>> found = Contact2.getContactsById(new ArrayList<>(Collections.singletonList(userId)));
        String name = found != null && found.getData() != null && !found.getData().isEmpty()
                ? found.getData().get(0).getName() : userId;
        return new UserData(userId, name);
    }
}
