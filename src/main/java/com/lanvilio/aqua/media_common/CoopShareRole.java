/*
 * Int codes for the two cooperative-share roles, accept as 0 and connect as 1, checked only by
 * lint at compile time.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 协作共享角色
 */
@IntDef({
        CoopShareRole.CoopShareAcceptRole,
        CoopShareRole.CoopShareConnectRole
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CoopShareRole {
    int CoopShareAcceptRole = 0;
    int CoopShareConnectRole = 1;

    // Data stores any int once in a final field; getData returns it unchanged.
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() { return mData; }
    }
}
