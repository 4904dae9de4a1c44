/*
 * Lists int codes for how something finished, from Normal at 0 through Offline at 5, with -1 for
 * unknown. A Data class carries one such code immutably.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface FinishType {
    int Normal = 0;
    /**
     * @desp 超时
     */
    int TimeOut = 1;
    /**
     * @desp 忙线中
     */
    int Busy = 2;
    /**
     * @desp 勿扰
     */
    int Dnd = 3;
    /**
     * @desp 禁用
     */
    int Disable = 4;
    /**
     * @desp 离线
     */
    int Offline = 5;
    /**
     * @desp 未知
     */
    int Unknow = -1;

    /**
     * Data accepts any int, so it may also carry codes not listed above.
     */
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
