/*
 * Names the ways a join application to a group session can arise, from None (0) through
 * MeetingGroup (5), as int constants that lint checks through @IntDef. Source retention leaves
 * only the plain ints at runtime, and Data wraps one of them in an object.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef(value = {
    ApplyJoinMode.None,
    ApplyJoinMode.PublicSession,
    ApplyJoinMode.QrCode,
    ApplyJoinMode.SessionCard,
    ApplyJoinMode.Invited,
    ApplyJoinMode.MeetingGroup
})
@Retention(RetentionPolicy.SOURCE)
public @interface ApplyJoinMode {
    /**
     * 无效
     */
    int None = 0;
    /**
     * 通过群聊广场加群
     */
    int PublicSession = 1;
    /**
     * 通过群聊二维码加群
     */
    int QrCode = 2;
    /**
     * 通过群聊名片加群
     */
    int SessionCard = 3;
    /**
     * 通过邀请加群
     */
    int Invited = 4;
    /**
     * 会议群聊
     */
    int MeetingGroup = 5;

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int val) {
            mData = val;
        }
        @Keep
        public int getData() { return mData;}
    }
}
