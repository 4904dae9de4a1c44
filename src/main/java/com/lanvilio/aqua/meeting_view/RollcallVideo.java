/*
 * Holds one rollcall step: a rollcall type code, the user id being called now and the next user id
 * to call. Both constructors only copy their arguments, and each setter returns this so calls can
 * chain.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;

@Keep
public final class RollcallVideo {
    /**
    * 点名类型
    * @see RollcallType
    */
    @Keep
    private int mType;

    /**
    * 本轮点名中正在被点到的视频用户 id
    */
    @Keep
    private int mUserId;

    /**
    * 下一个将被点到的视频用户 id
    */
    @Keep
    private int mNextUserId;

    /**
     * Starts with type 0, which is RollcallType.Invalid, and with both user ids at 0.
     */
    public RollcallVideo() {
        mType = 0;
        mUserId = 0;
        mNextUserId = 0;
    }

    @Keep
    public RollcallVideo(int type, int user_id, int next_user_id) {
        mType = type;
        mUserId = user_id;
        mNextUserId = next_user_id;
    }

    public int getNextUserId() {
        return mNextUserId;
    }

    public int getType() {
        return mType;
    }

    public int getUserId() {
        return mUserId;
    }

    public RollcallVideo setNextUserId(int next_user_id) {
        mNextUserId = next_user_id;
        return this;
    }

    public RollcallVideo setType(int type) {
        mType = type;
        return this;
    }

    public RollcallVideo setUserId(int user_id) {
        mUserId = user_id;
        return this;
    }

    @Override
    public String toString() {
        // For new RollcallVideo(1, 7, 9) this yields RollcallVideo{type=1,userId=7,nextUserId=9,}.
        return "RollcallVideo{type=" + mType + ",userId=" + mUserId + ",nextUserId=" + mNextUserId + ",}";
    }
}
