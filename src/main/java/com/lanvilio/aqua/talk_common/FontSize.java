/*
 * Groups font size levels as int constants: Invalid at 0, then Small, Medium and Big at 1 to 3.
 * Source retention drops the annotation after compilation, leaving plain ints. Data wraps one such
 * int in an immutable holder.
 */
package com.lanvilio.aqua.talk_common;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface FontSize {
    ///
    /// \brief Invalid
    ///
    @Keep
    int Invalid = 0;
    ///
    /// \brief Small
    ///
    @Keep
    int Small = 1;
    ///
    /// \brief Medium
    ///
    @Keep
    int Medium = 2;
    ///
    /// \brief Big
    ///
    @Keep
    int Big = 3;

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
