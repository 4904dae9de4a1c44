/*
 * Defines three int codes, 0 to 2, for the personal conference create type as a source-only
 * @IntDef that lint checks on annotated ints and that is dropped after compiling.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({
    PersonalConferenceCreateType.EnterpriseReg,
    PersonalConferenceCreateType.PersonalReg,
    PersonalConferenceCreateType.AdministratorAdd,
})
public @interface PersonalConferenceCreateType {

    int EnterpriseReg = 0;

    int PersonalReg = 1;

    int AdministratorAdd = 2;

    // Data boxes one such int in an immutable object, and its constructor accepts any int, not
    // only these codes.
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
