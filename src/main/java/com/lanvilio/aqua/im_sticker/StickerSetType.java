/*
 * Sticker set type codes Push 0, Store 1 and Subscribe 2, passed as the int argument of
 * ImSticker.getStickerSetList.
 */
package com.lanvilio.aqua.im_sticker;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention keeps this annotation out of class files, and the int constants are inlined
 * wherever they are used.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface StickerSetType {
    @Keep
    final class Data {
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

    /**
     * 远端推送给客户端，客户端自动订阅此表情
     */
    final int Push = 0;
    /**
     * 全维度表情
     */
    final int Store = 1;
    /**
     * 需要用户手动点击订阅的表情
     */
    final int Subscribe = 2;
}
