/*
 * Codes a contact's gender as Invalid (0), Secret (1), Male (2) or Female (3). Here 0, not -1,
 * marks the invalid case, and @IntDef makes lint check annotated ints against these four values.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef(value = {
    ContactGender.Invalid,
    ContactGender.Secret,
    ContactGender.Male,
    ContactGender.Female
})
@Retention(RetentionPolicy.SOURCE)
public @interface ContactGender {
    int Invalid = 0;
    int Secret = 1;
    int Male = 2;
    int Female = 3;

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int val) {
            mData = val;
        }
        @Keep
        public int getData() { return mData;}
    }
}
