/*
 * Names the two SDK authorization states as a source-only IntDef; unlike the other state sets in
 * this package there is no Invalid member, so 0 already means Authorized.
 */
package com.lanvilio.aqua.sdk_auth;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef(flag = false,
        value = {
                AuthState.Authorized,
                AuthState.Unauthorized,
                })
public @interface AuthState
{
    int Authorized = 0;
    int Unauthorized = 1;

    // Data carries one state as an object, which is the form SdkAuth.getAuthState returns inside
    // its Response.
    @Keep
    public final static class Data
    {
        @Keep
        public Data(final int value)
        {
            mData = value;
        }

        @Keep
        public int getData()
        {
            return mData;
        }

        @Keep
        public final int mData;
    }
}
