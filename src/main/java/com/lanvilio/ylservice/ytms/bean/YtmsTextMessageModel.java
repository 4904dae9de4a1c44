package com.lanvilio.ylservice.ytms.bean;

import java.util.ArrayList;

/** A text message with its display type, show times and English and Chinese texts. */
public class YtmsTextMessageModel {
    private String messageId;
    private String displayType;
    private ArrayList<String> duration;
    private YtmsTextInfoModel enInfo;
    private YtmsTextInfoModel zhInfo;

    public YtmsTextMessageModel() {
    }

    public YtmsTextMessageModel(String messageId, String displayType, ArrayList<String> duration, YtmsTextInfoModel enInfo, YtmsTextInfoModel zhInfo) {
        this.messageId = messageId;
        this.displayType = displayType;
        this.duration = duration;
        this.enInfo = enInfo;
        this.zhInfo = zhInfo;
    }
}
