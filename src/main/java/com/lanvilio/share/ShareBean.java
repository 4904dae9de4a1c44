/*
 * Serializable holder for one share option: an image resource, a text resource and a tag id, all
 * changeable through setters. The TAG_ constants are the tag values defined for the share targets.
 */
package com.lanvilio.share;

import java.io.Serializable;

public class ShareBean implements Serializable {

    /**
     * Tags run from 1 to 7. Nothing in this class checks that tagId is one of them.
     */
    public static final int TAG_WECHAT = 1;
    public static final int TAG_QQ = 2;
    public static final int TAG_EMAIL = 3;
    public static final int TAG_SMS = 4;
    public static final int TAG_COPY = 5;
    public static final int TAG_MORE = 6;
    public static final int TAG_SESSION = 7;


    private int textRes;
    private int tagId;

    private int imageRes;

    /**
     * The arguments come in the order image, text, tag, which differs from the order the fields
     * are declared in.
     */
    public ShareBean(int imageId, int textId, int id) {
        this.imageRes = imageId;
        this.textRes = textId;
        this.tagId = id;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getTagId() {
        return tagId;
    }

    public int getTextRes() {
        return textRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setTextRes(int textRes) {
        this.textRes = textRes;
    }
}
