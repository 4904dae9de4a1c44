/*
 * Int codes for upgrade failure causes, from UserCancelled 0 through Others 8. With SOURCE
 * retention the annotation is dropped after compiling, and Data wraps one int immutably without
 * checking its range.
 */
package com.lanvilio.aqua.upgrade;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 升级失败原因
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface FailureReason {

    int UserCancelled = 0;
    int UserPendingAction = 1;
    int Aborted = 2;
    int Blocked = 3;
    int Conflict = 4;
    int Incompatible = 5;
    int Invalid = 6;
    int Storage = 7;
    int Others = 8;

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
