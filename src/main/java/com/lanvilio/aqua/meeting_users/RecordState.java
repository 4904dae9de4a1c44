/*
 * Source-only annotation giving the recording states 0 to 5 as int constants. The nested Data
 * class boxes one such int so it can be stored as a map value, as onLocalRecordUsersUpdate does.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface RecordState {
    /**< 未进行录制 */
    int Stopped = 0;

    /**< 正在向服务器请求开始录制 */
    int Starting = 1;

    /**< 录制过程 */
    int Started = 2;

    /**< 正在向服务器请求暂停录制 */
    int Pausing = 3;

    /**< 录制暂停 */
    int Paused = 4;

    /**< 正在向服务器请求停止录制 */
    int Stopping = 5;

    /**
     * Holds the int exactly as given. Nothing restricts it to the declared states, so new Data(9)
     * is accepted.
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
}
