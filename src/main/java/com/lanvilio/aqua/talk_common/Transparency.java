/*
 * Groups transparency levels as int constants: Invalid at 0, then Light, Medium and Dark at 1 to
 * 3. Source retention drops the annotation after compilation, leaving plain ints. Data wraps one
 * such int in an immutable holder.
 */
package com.lanvilio.aqua.talk_common;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface Transparency {
    ///
    /// \brief Invalid
    ///
    @Keep
    int Invalid = 0;
    ///
    /// \brief Light
    ///
    @Keep
    int Light = 1;
    ///
    /// \brief Medium
    ///
    @Keep
    int Medium = 2;
    ///
    /// \brief Dark
    ///
    @Keep
    int Dark = 3;

    ///
    /// \brief boxed value
    ///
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
