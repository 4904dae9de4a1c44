/*
 * Bundles a business code, a message, a URL and a transfer status for one file-transfer
 * notification, filled by the constructor or by chained setters that return this.
 */
package com.lanvilio.aqua.app_center;

import androidx.annotation.Keep;

@Keep
public final class FileTransferStatusNotifyData {
    @Keep
    public int getBizCode() {
        return mBizCode;
    }

    @Keep
    public FileTransferStatusNotifyData setBizCode(int bizCode) {
        mBizCode = bizCode;
        return this;
    }

    @Keep
    public String getMessage() {
        return mMessage;
    }

    @Keep
    public FileTransferStatusNotifyData setMessage(String message) {
        mMessage = message;
        return this;
    }

    @Keep
    public String getUrl() {
        return mUrl;
    }

    @Keep
    public FileTransferStatusNotifyData setUrl(String url) {
        mUrl = url;
        return this;
    }

    /**
     * Returns a bare int that starts as a FileTransferStatus code. setTransferStatus accepts any
     * int, since no check limits it to 0 through 5.
     */
    @Keep
    public int getTransferStatus() {
        return mTransferStatus;
    }

    @Keep
    public FileTransferStatusNotifyData setTransferStatus(int transferStatus) {
        mTransferStatus = transferStatus;
        return this;
    }

    @Keep
    @Override
    public String toString() {
        return "FileTransferStatusNotifyData{" +
                "bizCode=" + mBizCode +
                ",message=" + mMessage +
                ",url=" + mUrl +
                ",transferStatus=" + mTransferStatus +
                ",}";
    }

    public FileTransferStatusNotifyData() {
    }

    @Keep
    public FileTransferStatusNotifyData(int bizCode, String message, String url, int transferStatus) {
        mBizCode = bizCode;
        mMessage = message;
        mUrl = url;
        mTransferStatus = transferStatus;
    }
    /**
     * The business code starts at 900599 rather than 0, so a default-built instance carries that
     * nonzero code until the constructor or setBizCode replaces it. The status starts at Initial,
     * which is 0.
     */
    @Keep private int mBizCode = 900599;
    @Keep private String mMessage = "";
    @Keep private String mUrl = "";
    @Keep private int mTransferStatus = FileTransferStatus.Initial;
}
