package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/** The privacy policy text in Chinese and in English. */
public class PrivacyPolicyModel implements Serializable {
    private String zh;
    private String en;

    public String getZh() {
        return zh;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }
}
