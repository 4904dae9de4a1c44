/*
 * Declares the choice type codes, 0 for single choice and 1 for multiple choice, as a source-only
 * annotation checked by lint, and Data wraps one such code so it cannot change.
 */
package com.lanvilio.aqua.meeting_vote;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 选择类型设置
 */
@Keep
@IntDef({
        ChoiceType.Single,
        ChoiceType.Multiple,
})
@Retention(RetentionPolicy.SOURCE)
public @interface ChoiceType
{
    int Single = 0;
    int Multiple = 1;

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
