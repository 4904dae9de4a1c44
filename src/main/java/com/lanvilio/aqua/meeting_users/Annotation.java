/*
 * Int constants Invalid 0, Allow 1 and Disallow 2, checked only at source level; the nested Data
 * class holds one such value in a final field read by getData.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface Annotation {
    int Invalid = 0;
    int Allow = 1;
    int Disallow = 2;

    @Keep
    public final static class Data
    {
        @Keep
        public final int mData;
        @Keep
        public Data(int _data) {
            mData = _data;
        }
        @Keep
        public int getData()
        {
            return mData;
        }

    }
}
