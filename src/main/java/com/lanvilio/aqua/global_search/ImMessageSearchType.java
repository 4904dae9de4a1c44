/*
 * Numbers message kinds as Image 0, File 1 and Video 2, each one more than the last, and Data
 * wraps one so that ImChatSearchCondition can list them.
 */
package com.lanvilio.aqua.global_search;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ImMessageSearchType {

    /**
     * 图片
     */
    int Image = 0;

    /**
     * 文件
     */
    int File = Image + 1;

    /**
     * 视频
     */
    int Video = File + 1;

    /**
     * Unlike the other Data wrappers, this one is declared public explicitly, which the enclosing
     * annotation type already implies.
     */
    @Keep
    public final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) { mData = data; }

        @Keep
        public int getData() { return mData; }
    }

}
