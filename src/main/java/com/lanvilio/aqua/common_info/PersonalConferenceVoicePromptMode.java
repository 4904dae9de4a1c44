/*
 * Defines four int codes for the voice prompt mode, from Close as 0 to All as 3, as a source-only
 * @IntDef checked by lint on annotated ints.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({
    PersonalConferenceVoicePromptMode.Close,
    PersonalConferenceVoicePromptMode.OnlyAttendee,
    PersonalConferenceVoicePromptMode.AttendeeAndHost,
    PersonalConferenceVoicePromptMode.All,
})
public @interface PersonalConferenceVoicePromptMode {

    int Close = 0;

    int OnlyAttendee = 1;

    int AttendeeAndHost = 2;

    int All = 3;

    // Data holds one code immutably without checking it, so new Data(All).getData() returns 3.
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
