/*
 * Names the int codes for a browser title type as constants inside a source-retained annotation,
 * and Data wraps one such code in an immutable object.
 */
package com.lanvilio.aqua.app_center;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface BrowserTitleType {
    @Keep
    int WebTitle = 0;
    @Keep
    int AppName = 1;
    @Keep
    int Invalid = -1;

    @Keep
    final class Data {
        @Keep
        public Data(int value) {
            mData = value;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @Keep final public int mData;
    }
}
