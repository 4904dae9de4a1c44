/*
 * Lists the remote-control status codes as a source-only IntDef: 0 is invalid and the default, 1
 * is while controlling, and 2 is while waiting for the other side to answer. Data wraps one code
 * as an object.
 */
package com.lanvilio.aqua.meeting_self;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
* Remote control status.
*/
@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef(value = {
    RemoteControlStatus.Invalid,
    RemoteControlStatus.Controlling,
    RemoteControlStatus.Waiting,
})

public @interface RemoteControlStatus {

    /**
    * Invalid(default).
    */
    final int Invalid = 0;

    /**
    * Start controlling.
    */
    final int Controlling = 1;

    /**
    * Waiting for the other party to respond.
    */
    final int Waiting = 2;


    // Data does not check its value, so codes outside 0 to 2 are kept as passed.
    @Keep
    final class Data {
        @Keep
        final public int mData;
        @Keep
        public Data(int data) {
            mData = data;
        }
        @Keep
        public int getData() {
            return mData;
        }
    }
}
