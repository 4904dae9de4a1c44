/*
 * Reports one session avatar download: the avatar id, the absolute local path of the file and the
 * size spec that was fetched. It is a mutable holder whose setters assign without checks and
 * return this for chaining.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

@Keep
public final class DownloadSessionAvatarResult
{
    /**
     * 群头像ID
     */
    @Keep
    private String mAvatarId;
    /**
     * 群头像绝对路径
     */
    @Keep
    private String mAbsoluteLocalPath;
    /**
     * 群头像下载规格
     */
    @Keep
    private int mSpec;

    /**
     * Empty strings and a spec of 0 mark a result with nothing downloaded; nothing in the class
     * checks that the path exists.
     */
    public DownloadSessionAvatarResult() {
        this.mAvatarId = "";
        this.mAbsoluteLocalPath = "";
        this.mSpec = 0;
    }

    /**
     * Stores the three values unchecked, so spec may be any int.
     */
    @Keep
    public DownloadSessionAvatarResult(String avatarId, String absoluteLocalPath, int spec) {
        this.mAvatarId = avatarId;
        this.mAbsoluteLocalPath = absoluteLocalPath;
        this.mSpec = spec;
    }

    public String getAbsoluteLocalPath() {
        return this.mAbsoluteLocalPath;
    }

    public String getAvatarId() {
        return this.mAvatarId;
    }

    public int getSpec() {
        return this.mSpec;
    }

    /**
     * @return 自身，保证链式调用
     */
    public DownloadSessionAvatarResult setAbsoluteLocalPath(String absoluteLocalPath) {
        this.mAbsoluteLocalPath = absoluteLocalPath;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public DownloadSessionAvatarResult setAvatarId(String avatarId) {
        this.mAvatarId = avatarId;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public DownloadSessionAvatarResult setSpec(int spec) {
        this.mSpec = spec;
        return this;
    }

    @Override
    public java.lang.String toString() {
        // Prints all three fields with a trailing comma, for example
        // DownloadSessionAvatarResult{avatarId=,absoluteLocalPath=,spec=0,} for a default
        // instance.
        return new java.lang.StringBuilder()
            .append("DownloadSessionAvatarResult")
            .append("{avatarId=")
            .append(this.mAvatarId)
        
            .append(",absoluteLocalPath=")
            .append(this.mAbsoluteLocalPath)
        
            .append(",spec=")
            .append(this.mSpec)
        
            .append(",")
            .append("}")
            .toString();
    }
}
