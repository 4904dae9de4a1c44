/*
 * Defines int bit-flag constants for session filter conditions as a source-retained annotation,
 * which marks int values and is dropped after compilation. The nested Data class wraps one such
 * int in an immutable holder.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface SessionFilterCondition {
    /**
     * Each value is a single distinct bit, so conditions can be OR-ed together and tested with
     * AND; for example ChatSession | NotifySession gives 0x00000600.
     */
    int AllSessionBesidesNotify = 0x00000001;
    int ProcessLaterSession = 0x00000002;
    int DndSession = 0x00000004;
    int UnreadAndRemindSession = 0x00000008;
    int SpecialAttentionSession = 0x00000020;
    int UnreadAtMeSessionBesidesNotify = 0x00000010;
    int GroupChatSession = 0x00000040;
    int GroupChatSessionCreateByMyself = 0x00000080;
    int GroupChatSessionCreateByOther = 0x00000100;
    int ChatSession = 0x00000200;
    int NotifySession = 0x00000400;
    int ChatSessionBesidesInvalid = 0x00000800;
    int EnableForwardRecentSession = 0x00001000;
    int AllUnreadSession = 0x00002000;
    int UnreadAndRemindSessionBesidesNotify = 0x00004000;
    int UnreadAndRemindNotifySession = 0x00008000;
    int SearchableMsgRecentSession = 0x00010000;
    int RecentChatAndGroupSessionBesideInvalid = 0x00020000;
    int MeetingSession = 0x00040000;
    int GroupChatSessionBesidesService = 0x00080000;
    int AllSessionBesidesUnableChat = 0x00100000;

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
