/*
 * Source-only annotation listing the int codes 0 to 4, where 0 is Invalid, plus a Data wrapper
 * that boxes one such int.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ShareType {
    /**< 无效的共享类型 */
    int Invalid = 0;

    /**< 应用共享 */
    int Application = 1;

    /**< 桌面共享 */
    int Desktop = 2;

    /**< 白板共享 */
    int Whiteboard = 3;

    /**< 投屏 */
    int Projection = 4;

    /**
     * Wraps the int unchecked, so an unknown code passes through unchanged.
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
