/*
 * Declares nine distinct int codes, from None at 0 to 8, inside a source-only annotation type,
 * plus a small immutable wrapper for a single code.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * With SOURCE retention the annotation is dropped at compile time. Being compile-time constants,
 * the codes are copied into each place that uses them.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface RingFileType {
    public static final int MeetingEstablished = 7;
    public static final int MeetingFinished = 8;
    public static final int MeetingInviting = 3;
    public static final int None = 0;
    public static final int PhoneEstablished = 5;
    public static final int PhoneFinished = 6;
    public static final int PhoneIncoming = 1;
    public static final int PhoneOutgoing = 2;
    public static final int ScheduleReminder = 4;

    /**
     * As a member of an annotation type it is implicitly public and static. It accepts any int,
     * not just the codes above.
     */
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
            return this.mData;
        }
    }
}
