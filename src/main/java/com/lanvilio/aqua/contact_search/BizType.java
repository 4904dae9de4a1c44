/*
 * Business-kind numbers 0 to 8 without gaps; ContactSearch.matchContact has a plain int bizType
 * parameter, so the compiler does not restrict it to these values.
 */
package com.lanvilio.aqua.contact_search;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface BizType {
    int Unknown = 0;
    int Contact = 1;
    int ImSession = 2;
    int ImChat = 3;
    int DownloadFile = 4;
    int Organization = 5;
    int ImSessionFile = 6;
    int ImSessionBox = 7;
    int Favourite = 8;

    /**
     * Immutable int wrapper; getData returns the value passed to the constructor.
     */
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
