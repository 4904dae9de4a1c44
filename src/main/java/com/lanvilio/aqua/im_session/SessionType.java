/*
 * Names seven int session kinds, None 0 through MeetingSession 6, as a source-retained annotation
 * that only marks int values and is dropped after compilation; Data wraps one kind in an immutable
 * holder.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface SessionType {
    int None = 0;
    int Chat = 1;
    int GroupChat = 2;
    int ServiceAccountGroup = 3;
    int BotSingle = 4;
    int ServiceAccountBox = 5;
    int MeetingSession = 6;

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
