/*
 * Declares int constants 0 through 20 that name video events, with source retention, so the
 * annotation itself is discarded at compile time and only the plain int values remain in use. The
 * nested Data class wraps a single int fixed at construction, readable through its public final
 * field or getData.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface VideoEvent {
    int Start = 0;
    int Stop = 1;
    int Recovering = 2;
    int Broken = 3;
    int DirectionUpdate = 4;
    int LackOfBandwidth = 5;
    int HighCpuState = 6;
    int SubscribeSuccess = 7;
    int SubscribeFail = 8;
    int DeviceOn = 9;
    int DeviceOff = 10;
    int MemoryFull = 11;
    int CaptureFailed = 12;
    int MssLoadLimit = 13;
    int SendBadNetwork = 14;
    int RecvBadNetwork = 15;
    int CaptureBlackFilter = 16;
    int KeyFrameApply = 17;
    int CaptureResume = 18;
    int CapturePause = 19;
    int CaptureMagFailed = 20;

    @Keep
    final class Data {
        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public final int mData;

        @Keep
        public int getData() {
            return mData;
        }
    }
}
