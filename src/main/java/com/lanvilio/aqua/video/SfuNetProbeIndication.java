/*
 * Gives five int network probe indications: NetPbGood at 0, then Bottleneck, Drain, StartupProbe
 * and SendSuspend at 1 to 4. A zero-filled value therefore reads as NetPbGood, and no runtime
 * check limits an int to these.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef({
        SfuNetProbeIndication.NetPbGood,
        SfuNetProbeIndication.NetPbBottleneck,
        SfuNetProbeIndication.NetPbDrain,
        SfuNetProbeIndication.NetPbStartupProbe,
        SfuNetProbeIndication.NetPbSendSuspend
})
@Retention(RetentionPolicy.SOURCE)
public @interface SfuNetProbeIndication {
    int NetPbGood = 0;

    int NetPbBottleneck = 1;

    int NetPbDrain = 2;

    int NetPbStartupProbe = 3;

    int NetPbSendSuspend = 4;

    // Data wraps one indication value.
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
