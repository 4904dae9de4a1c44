package com.lanvilio.aqua.talk_hub;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * None is -1 and Base is 0, so zero is a real profile; ChannelStats starts its profile at -1 to
 * match None. Values are not checked at runtime.
 */
@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface CodecProfile {
    ///
    /// \brief No Profile
    ///
    @Keep
    int None = -1;
    ///
    /// \brief Base profile
    ///
    @Keep
    int Base = 0;
    ///
    /// \brief Main profile
    ///
    @Keep
    int Main = 1;
    ///
    /// \brief High profile
    ///
    @Keep
    int High = 2;
    ///
    /// \brief Max
    ///
    @Keep
    int Max = 3;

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
