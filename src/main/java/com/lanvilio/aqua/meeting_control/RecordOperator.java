/*
 * Holds one user id, 0 until set, naming who triggered a recording; the setter returns this for
 * chaining.
 */
package com.lanvilio.aqua.meeting_control;

import androidx.annotation.Keep;

@Keep
public final class RecordOperator {

    /**
     * 触发录制用户id
     */
    @Keep
    private int mUserId = 0;

    /**
     * default constructor
     */
    public RecordOperator() {};

    @Keep
    public RecordOperator(int userId) {
        mUserId = userId;
    }

    /**
     * 获取触发录制用户id
     *
     * @return
     */
    public int getUserId() {
        return mUserId;
    }

    /**
     * 设置触发录制用户id
     *
     * @param userId
     * @return
     */
    public RecordOperator setUserId(int userId) {
        this.mUserId = userId;
        return this;
    }

    @Override
    public String toString() {
        // e.g. user 7 prints RecordOperator{userId=7,}, with a comma after the only field.
        return "RecordOperator{" + "userId=" + mUserId + "," + "}";
    }
}
