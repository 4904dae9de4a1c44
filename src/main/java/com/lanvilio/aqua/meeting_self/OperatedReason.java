package com.lanvilio.aqua.meeting_self;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
* Share information for remote operations.
*/
@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef(value = {
    OperatedReason.Common,
    OperatedReason.Rollcall,
    OperatedReason.HostSetPermission,
    OperatedReason.OtherGrab,
    OperatedReason.HostStop,
    OperatedReason.CancelPermission,
    OperatedReason.CoopError,
})

public @interface OperatedReason {

    /**
    * Normal operation.
    */
    final int Common = 0;

    /**
    * Roll call.
    */
    final int Rollcall = 1;

    /**
    * Permission set by the host.
    */
    final int HostSetPermission = 2;

    /**
    * Robbed by other.
    */
    final int OtherGrab = 3;

    /**
    * Reclaimed by host.
    */
    final int HostStop = 4;

    /**
    * Permission canceled.
    */
    final int CancelPermission = 5;

    /**
    * Coop error.
    */
    final int CoopError = 6;


    // Immutable box for one of the reasons above. For example, new Data(OperatedReason.HostStop)
    // holds 4. The operatedReason and reason parameters in MeetingSelfObserver are plain ints, so
    // nothing checks that they fall in 0 to 6.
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
