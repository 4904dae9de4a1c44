/*
 * Defines two avatar size constants, Original as 0 and Thumbnail as 1; with source retention the
 * annotation leaves no trace at run time, and Data holds one value in a final field.
 */
package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**头像规格*/
@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface AvatarSpecifications {
    /**原图*/
    int Original=0;

    /**缩略图*/
    int Thumbnail=1;

    /**
     * 包装一个取值
     */
    @Keep
    public final static class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
