/*
 * Subscription state codes stored in StickerSetInfo.mSubscribeState. UnSubscribed is 0, which is
 * the default there, and Subscribed is 1.
 */
package com.lanvilio.aqua.im_sticker;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SubscribeStateType {
    /**
     * Data is an immutable holder for one state int.
     */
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

    final int Subscribed = 1;
    final int UnSubscribed = 0;
}
