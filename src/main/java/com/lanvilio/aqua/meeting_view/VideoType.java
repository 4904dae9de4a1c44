/*
 * Declares the video type codes, 0 for video and 1 for shared content, as a lint-checked int
 * annotation, with Data wrapping one such code in an object that cannot change.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 视频类型
 */
@Keep
@IntDef({
        VideoType.Video,
        VideoType.Share,
})
@Retention(RetentionPolicy.SOURCE)
public @interface VideoType
{
    /**
     * 视频
     */
    int Video = 0 ;

    /**
     * 内容共享
     */
    int Share = 1 ;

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
