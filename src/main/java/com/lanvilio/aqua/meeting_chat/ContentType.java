/*
 * Defines int codes for a chat message's content kind, from 0 for invalid to 3, and a holder that
 * wraps one code in an immutable object.
 */
package com.lanvilio.aqua.meeting_chat;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention means the compiler drops this annotation, so nothing at runtime limits an int
 * to these codes.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ContentType {
    // 无效
    static final int Invalid = 0;
    // 纯文本
    static final int Plain = 1;

    // 富文本
    static final int Enriched = 2;

    // 弹幕emoji表情
    static final int BarrageEmoji = 3;

    @Keep
    public final static class Data {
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
    };
};
