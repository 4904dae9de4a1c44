package com.lanvilio.aqua.talk_hub;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * None is -1, so 0 names Ares, a real codec. ChannelStats and CodecStats start their codec at -1,
 * matching None. SOURCE retention checks nothing at runtime.
 */
@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface AudioCodecs {
    ///
    /// \brief no codec
    ///
    @Keep
    int None = -1;
    ///
    /// \brief Ares
    ///
    @Keep
    int Ares = 0;
    ///
    /// \brief Opus
    ///
    @Keep
    int Opus = 1;
    ///
    /// \brief G722
    ///
    @Keep
    int G722 = 2;
    ///
    /// \brief G722.1
    ///
    @Keep
    int G7221 = 3;
    ///
    /// \brief G722.1c
    ///
    @Keep
    int G7221c = 4;
    ///
    /// \brief G729
    ///
    @Keep
    int G729 = 5;
    ///
    /// \brief AACLC
    ///
    @Keep
    int Aaclc = 6;
    ///
    /// \brief PCMU
    ///
    @Keep
    int Pcmu = 7;
    ///
    /// \brief PCMA
    ///
    @Keep
    int Pcma = 8;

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
