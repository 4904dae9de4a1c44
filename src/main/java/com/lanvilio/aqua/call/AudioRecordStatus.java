/*
 * Source-retained int constants for recording status: 0 not recorded, 1 request pending, 2
 * recording. Data holds one value immutably. Because the annotation is source-only, code at
 * runtime sees only plain ints.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// 录音状态
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AudioRecordStatus {
    // 未录音
    int UnRecorded = 0;
    // 录音请求中
    int RecordRequesting = 1;
    // 录音中
    int Recording = 2;


    // 录音状态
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
