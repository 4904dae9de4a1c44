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
public @interface ShareCoopType {
    /**< 无效的共享合作类型 */
    int Invalid = 0;

    /**< 共享上合并批注 */
    int MixAnnotate = 1;

    /**< 共享上分离批注 */
    int SeparateAnnotate = 2;

    /**< 投屏擦除共享 */
    int InteractShare = 3;

    /**< 投屏擦除白板 */
    int InteractWhiteBoard = 4;

    /**
     * Stores the int as given. Values other than 0..4 are not rejected.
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
