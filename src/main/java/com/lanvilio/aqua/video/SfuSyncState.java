/*
 * Defines the two allowed int values for a sync state as an IntDef, checked only at compile time
 * because SOURCE retention drops it from class files, plus a Data class wrapping one int.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
    SfuSyncState.Normal,
    SfuSyncState.FollowAudio
})
@Keep
public @interface SfuSyncState {
    
    int Normal = 0;
    
    int FollowAudio = 1;

    @Keep
    final class Data {
        @Keep
        public final int mData;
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
