/*
 * Two sync modes, Normal at 0 and FollowAudio at 1, and a Data wrapper for one mode; TimeStampInfo
 * keeps its syncState as a plain int without this annotation.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SyncState {

    int Normal = 0; // 正常同步

    int FollowAudio = 1; // 跟随音频

    @Keep
    final class Data {

        @Keep
        public @SyncState int getData() {
            return mData;
        }

        @Keep
        public Data(@SyncState int data) {
            mData = data;
        }

        @Keep
        public final @SyncState int mData;
    }
}
