/*
 * Defines seven file-status int constants. Unknown is 0, upload ready, success and failed are 1 to
 * 3, and download ready, success and failed are 4 to 6. Both groups keep the same ready, success,
 * failed order, so each download status equals its upload counterpart plus 3; for example,
 * StatusUploadFailed is 3 and StatusDownloadFailed is 6. @IntDef with SOURCE retention only serves
 * compile-time lint checks, and Data wraps one int.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        FileStatus.Unknown,
        FileStatus.StatusUploadReady,
        FileStatus.StatusUploadSuccess,
        FileStatus.StatusUploadFailed,
        FileStatus.StatusDownloadReady,
        FileStatus.StatusDownloadSuccess,
        FileStatus.StatusDownloadFailed})
@Keep
public @interface FileStatus {
    public static final int Unknown = 0;
    public static final int StatusUploadReady = 1;
    public static final int StatusUploadSuccess = 2;
    public static final int StatusUploadFailed = 3;
    public static final int StatusDownloadReady = 4;
    public static final int StatusDownloadSuccess = 5;
    public static final int StatusDownloadFailed = 6;

    /**
     * 类型
     */
    @Keep
    public final static class Data {
        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @Keep
        public final int mData;
    }
}
