/*
 * Keeps a detail id and two image-and-link pairs, one for the vcd fields and one for the vcm
 * fields.
 */
package com.lanvilio.ylservice.ytms.bean;

/** A banner: its id and the image and link for desktop and mobile. */
public class YtmsBannerInfoModel {
    private String detailId;
    private String vcdMessageImageUrl;
    private String vcdMessageLink;
    private String vcmMessageImageUrl;
    private String vcmMessageLink;

    /**
     * Leaves every field null.
     */
    public YtmsBannerInfoModel() {
    }

    /**
     * Arguments are stored in the order given, each pair an image url followed by its link.
     */
    public YtmsBannerInfoModel(String detailId, String vcdMessageImageUrl, String vcdMessageLink, String vcmMessageImageUrl, String vcmMessageLink) {
        this.detailId = detailId;
        this.vcdMessageImageUrl = vcdMessageImageUrl;
        this.vcdMessageLink = vcdMessageLink;
        this.vcmMessageImageUrl = vcmMessageImageUrl;
        this.vcmMessageLink = vcmMessageLink;
    }
}
