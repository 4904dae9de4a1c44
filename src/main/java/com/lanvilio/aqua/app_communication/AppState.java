/*
 * Two integer codes, Start 0 and Stop 1, for the state passed to
 * AppCommunicationObserver.onAppState; SOURCE retention means only lint checks them.
 */
package com.lanvilio.aqua.app_communication;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        AppState.Start,
        AppState.Stop,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AppState {
    int Start = 0;
    int Stop = 1;
    // Immutable holder for one state code.
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(@AppState int data) {
            mData = data;
        }

        @Keep
        public @AppState int getData() {
            return mData;
        }
    }
}
