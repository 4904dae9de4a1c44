/*
 * Names five int source codes, 0x00 to 0x04, as source-only annotation constants, with a Data
 * holder that wraps one code as an immutable object.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface UserSource {
    int Ui = 0x00;
    int Render = 0x01;
    int Engine = 0x02;
    int Aqua = 0x03;
    int AquaAnnotation = 0x04;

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
