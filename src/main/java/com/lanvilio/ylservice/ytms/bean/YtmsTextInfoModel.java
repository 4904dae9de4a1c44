package com.lanvilio.ylservice.ytms.bean;

/** A text notice and its link. */
public class YtmsTextInfoModel {
    private String text;
    private String link;

    public YtmsTextInfoModel() {
    }

    public YtmsTextInfoModel(String text, String link) {
        this.text = text;
        this.link = link;
    }
}
