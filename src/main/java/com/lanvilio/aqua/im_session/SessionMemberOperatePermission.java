/*
 * Names three int operation-permission levels, None 0, All 1 and OwnerAdmin 2, as a
 * source-retained annotation; Data boxes one level immutably.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface SessionMemberOperatePermission {
    int None = 0;
    int All = 1;
    int OwnerAdmin = 2;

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
