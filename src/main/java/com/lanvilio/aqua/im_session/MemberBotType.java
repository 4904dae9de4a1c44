/*
 * Bot kinds as int constants, -1 for none and 0 to 2 for the three kinds. Source retention drops
 * uses of the annotation from class files, leaving just the int values.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MemberBotType {
    final static int None = -1;
    final static int ApplicationRobot = 0;
    final static int ServiceAccountRobot = 1;
    final static int WebHookRobot = 2;
    /**
     * Wraps one int in a public final field also read through getData; the constructor accepts any
     * int, not only the listed ones.
     */
    @Keep
    final class Data {
        @Keep
        public final int getData() {
            return this.mData;
        }

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public final int mData;
    }
}
