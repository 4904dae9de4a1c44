/*
 * Holds a message id, a display type, a list of duration strings and one banner list per language,
 * all set at once by the full constructor.
 */
package com.lanvilio.ylservice.ytms.bean;

import java.util.ArrayList;

/** A banner message with its display type, show times and English and Chinese banners. */
public class YtmsBannerMessageModel {
    private String messageId;
    private String displayType;
    private ArrayList<String> duration;
    private ArrayList<YtmsBannerInfoModel> enInfoList;
    private ArrayList<YtmsBannerInfoModel> zhInfoList;

    public YtmsBannerMessageModel() {
    }

    /**
     * The lists are kept as passed, not copied, so later changes to them show here.
     */
    public YtmsBannerMessageModel(String messageId, String displayType, ArrayList<String> duration, ArrayList<YtmsBannerInfoModel> enInfoList, ArrayList<YtmsBannerInfoModel> zhInfoList) {
        this.messageId = messageId;
        this.displayType = displayType;
        this.duration = duration;
        this.enInfoList = enInfoList;
        this.zhInfoList = zhInfoList;
    }
}
