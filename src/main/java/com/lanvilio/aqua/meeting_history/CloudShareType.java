/*
 * Lists file sharing modes as int codes, 0 unknown, 1 meeting members and 2 link, with a Data
 * holder that wraps one code immutably; CloudRecordFile stores one of these as its share type.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/***
 * <p>文件分享方式</p>
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CloudShareType {
    /***
     * 未知类型
     */
    @Keep
    int Invalid = 0;
    /***
     * 会议成员
     */
    @Keep
    int Member = 1;
    /***
     * 分享链接
     */
    @Keep
    int Link = 2;

    @Keep
    final class Data {

        @Keep
        public final int mData;

        @Keep
        public Data(
                final int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
