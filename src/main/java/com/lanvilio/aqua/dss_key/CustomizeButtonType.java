/*
 * Defines the int codes 0 to 4 as constants on a source-retained annotation. The annotation itself
 * is dropped at compile time, but these compile-time constants are inlined wherever they are used,
 * and Data wraps one code.
 */
package com.lanvilio.aqua.dss_key;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CustomizeButtonType
{
    @Keep
    public final static int JoinMeeting = 0;
    @Keep
    public final static int MeetingNow = 1;
    @Keep
    public final static int Share = 2;
    @Keep
    public final static int Phone = 3;
    @Keep
    public final static int SmartDial = 4;

    @Keep
    public final static class Data {
        @Keep
        public Data(int data) {
            this.mData = data;
        }
        @Keep
        public int getData() {
            return mData;
        }
        @Keep
        public final int  mData;
    }
}
