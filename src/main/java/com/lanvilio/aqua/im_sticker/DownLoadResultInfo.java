/*
 * Carries the result of downloading one sticker file: its file id, the local path it was saved to,
 * a business code and a message. ImStickerObserver.onStickerDownLoaded receives one of these,
 * while ImSticker.downloadStickers itself reports only through a Void callback. Setters return the
 * same instance so several fields can be set in one expression.
 */
package com.lanvilio.aqua.im_sticker;

import androidx.annotation.Keep;

/**
 * 表情下载结果信息
 */
@Keep
public final class DownLoadResultInfo {
    public DownLoadResultInfo() {
        mStickerFileId = "";
        mAbsoluteLocalPath = "";
        // Defaults to the same success code AddResultInfo uses, so a fresh instance reports
        // success with an empty id and path.
        mBizCode = 900200;
        mMessage = "";
    }
    
    @Keep
    public DownLoadResultInfo(String stickerFileId, String absoluteLocalPath, int bizCode, String message) {
        mStickerFileId = stickerFileId;
        mAbsoluteLocalPath = absoluteLocalPath;
        mBizCode = bizCode;
        mMessage = message;
    }
    
    /**
     * 表情文件id
     */
    @Keep
    private String mStickerFileId;
    
    /**
     * 表情文件的本地路径
     */
    @Keep
    private String mAbsoluteLocalPath;
    
    /**
     * 返回码
     */
    @Keep
    private int mBizCode;
    
    /**
     * 错误码的描述
     */
    @Keep
    private String mMessage;
    
    public String getAbsoluteLocalPath() {
        return mAbsoluteLocalPath;
    }
    
    public int getBizCode() {
        return mBizCode;
    }
    
    public String getMessage() {
        return mMessage;
    }
    
    public String getStickerFileId() {
        return mStickerFileId;
    }
    
    public DownLoadResultInfo setAbsoluteLocalPath(String absoluteLocalPath) {
        mAbsoluteLocalPath = absoluteLocalPath;
        return this;
    }
    
    public DownLoadResultInfo setBizCode(int bizCode) {
        mBizCode = bizCode;
        return this;
    }
    
    public DownLoadResultInfo setMessage(String message) {
        mMessage = message;
        return this;
    }
    
    public DownLoadResultInfo setStickerFileId(String stickerFileId) {
        mStickerFileId = stickerFileId;
        return this;
    }
    
    @Override
    public String toString() {
        // String concatenation prints a null field as the word null, for example
        // DownLoadResultInfo{stickerFileId=null,absoluteLocalPath=,bizCode=900200,message=,}.
        return "DownLoadResultInfo{" +
                "stickerFileId=" + mStickerFileId +
                ",absoluteLocalPath=" + mAbsoluteLocalPath +
                ",bizCode=" + mBizCode +
                ",message=" + mMessage +
                ",}";
    }
}
