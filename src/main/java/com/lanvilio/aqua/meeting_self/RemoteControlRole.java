/*
 * Lists the remote-control role codes as a source-only IntDef: 0 for none, 1 for controller and 2
 * for controlled. A Data wrapper holds one code as an object.
 */
package com.lanvilio.aqua.meeting_self;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
* Role type.
*/
@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef(value = {
    RemoteControlRole.Invalid,
    RemoteControlRole.Controller,
    RemoteControlRole.Controlled,
})

public @interface RemoteControlRole {

    /**
    * Invalid(default).
    */
    final int Invalid = 0;

    /**
    * Controller.
    */
    final int Controller = 1;

    /**
    * Controlled.
    */
    final int Controlled = 2;


    // The constructor accepts any int, not only these three codes.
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
