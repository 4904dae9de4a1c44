/*
 * Gathers the banner and text message lists, each set through its own setter and null until then.
 */
package com.lanvilio.ylservice.ytms.bean;

import java.util.ArrayList;

/** The server's standing messages: text messages and banners. */
public class YtmsStaticMessageModel {
    private ArrayList<YtmsBannerMessageModel> bannerMessageList;
    private ArrayList<YtmsTextMessageModel> textMessageList;

    /**
     * Keeps the given list itself, not a copy.
     */
    public void setBannerMessageList(ArrayList<YtmsBannerMessageModel> bannerMessageList) {
        this.bannerMessageList = bannerMessageList;
    }

    public void setTextMessageList(ArrayList<YtmsTextMessageModel> textMessageList) {
        this.textMessageList = textMessageList;
    }
}
