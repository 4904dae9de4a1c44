/*
 * A Serializable holder for a maximum encode and a maximum decode VideoCodecSpecEntity. Both stay
 * null until a setter assigns them.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

import java.io.Serializable;

public class VideoCodecConfigEntity implements Serializable {
    public VideoCodecSpecEntity maxEncodeSpec;
    public VideoCodecSpecEntity maxDecodeSpec;

    public VideoCodecSpecEntity getMaxDecodeSpec() {
        return maxDecodeSpec;
    }

    public VideoCodecSpecEntity getMaxEncodeSpec() {
        return maxEncodeSpec;
    }

    public void setMaxDecodeSpec(VideoCodecSpecEntity maxDecodeSpec) {
        this.maxDecodeSpec = maxDecodeSpec;
    }

    public void setMaxEncodeSpec(VideoCodecSpecEntity maxEncodeSpec) {
        this.maxEncodeSpec = maxEncodeSpec;
    }

    /**
     * Each spec is shown through its own toString, or as "null" when unset. Serializing works only
     * if every set spec is serializable itself.
     */
    @Override
    public String toString() {
        return "VideoCodecConfigEntity{" +
                "maxEncodeSpec=" + maxEncodeSpec +
                ", maxDecodeSpec=" + maxDecodeSpec +
                '}';
    }
}
