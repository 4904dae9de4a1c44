/*
 * Holds local video codec limits and HD availability flags. Two spec objects give the largest
 * encode and decode capability. Two flags say whether HD decode and encode can be used locally,
 * and two say whether the server supports HD in each direction. All values are set by callers, and
 * nothing here combines the local and server flags.
 */
package com.lanvilio.service.meeting.ylservice.model;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.VideoCodecSpecEntity;

import java.io.Serializable;

public class VideoCodecConfigEntity implements Serializable {

    /**
     * The spec fields are public and start null, so they can be read directly or through the
     * getters, and toString prints null until they are set.
     */
    public VideoCodecSpecEntity maxEncodeSpec;  //本地最大编码能力
    public VideoCodecSpecEntity maxDecodeSpec;  //本地解码能力

    /**
     * All four flags start false, so HD counts as unavailable until a setter marks it.
     */
    private boolean canUseHdDecode = false;                //本地可用高清解码
    private boolean canUseHdEncode = false;                //本地可用高清编码
    private boolean supportHdDecode = false;               //服务器支持高清接收
    private boolean supportHdEncode = false;               //服务器支持高清发送

    public VideoCodecSpecEntity getMaxDecodeSpec() {
        return maxDecodeSpec;
    }

    public VideoCodecSpecEntity getMaxEncodeSpec() {
        return maxEncodeSpec;
    }

    public boolean isCanUseHdDecode() {
        return canUseHdDecode;
    }

    public boolean isCanUseHdEncode() {
        return canUseHdEncode;
    }

    public boolean isSupportHdDecode() {
        return supportHdDecode;
    }

    public boolean isSupportHdEncode() {
        return supportHdEncode;
    }

    public void setCanUseHdDecode(boolean canUseHdDecode) {
        this.canUseHdDecode = canUseHdDecode;
    }

    public void setCanUseHdEncode(boolean canUseHdEncode) {
        this.canUseHdEncode = canUseHdEncode;
    }

    public void setMaxDecodeSpec(VideoCodecSpecEntity maxDecodeSpec) {
        this.maxDecodeSpec = maxDecodeSpec;
    }

    public void setMaxEncodeSpec(VideoCodecSpecEntity maxEncodeSpec) {
        this.maxEncodeSpec = maxEncodeSpec;
    }

    public void setSupportHdDecode(boolean supportHdDecode) {
        this.supportHdDecode = supportHdDecode;
    }

    public void setSupportHdEncode(boolean supportHdEncode) {
        this.supportHdEncode = supportHdEncode;
    }

    @Override
    public String toString() {
        // Output has no class-name prefix and begins directly with the opening brace.
        return "{" +
                "maxEncodeSpec=" + maxEncodeSpec +
                ", maxDecodeSpec=" + maxDecodeSpec +
                ", canUseHdDecode=" + canUseHdDecode +
                ", canUseHdEncode=" + canUseHdEncode +
                ", supportHdDecode=" + supportHdDecode +
                ", supportHdEncode=" + supportHdEncode +
                '}';
    }
}
