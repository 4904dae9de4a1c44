/*
 * Serializable time-zone record holding a display name in seven languages, plus a UTC offset, a
 * daylight-time value, an IANA id and a zone id. getName picks the name for the current language
 * from LanguageUtil, stores it in the name field and returns it. The remaining methods are plain
 * accessors.
 */
package com.lanvilio.yltvcommon.abs.utils;

import java.io.Serializable;

import language.LanguageUtil;

public class TimeZoneEntity implements Serializable {
    private String en;
    private String zh;

    private String es;

    private int utcOffset;
    private int daylightTime;
    private String fr;
    private String pt;
    private String nl;
    private String ja;
    private String ianaId;
    private String zoneId;

    /**
     * Overwritten by each getName call, so a value given through setName lasts only until then; it
     * is still serialized because the field is not transient.
     */
    private String name;

    public String getName() {
        // A null language string throws NullPointerException on the first contains call.
        String zone = LanguageUtil.getLanguage();
        // Substring checks run in fixed order and the first hit wins; e.g. "zh-CN" picks zh,
        // "pt-BR" picks pt, and a language matching none of them, such as "de", falls back to en.
        if (zone.contains("zh")) {
            name = getZh();
        } else if (zone.contains("es")) {
            name = getEs();
        } else if (zone.contains("fr")) {
            name = getFr();
        } else if (zone.contains("pt")) {
            name = getPt();
        } else if (zone.contains("ja")) {
            name = getJa();
        } else if (zone.contains("nl")) {
            name = getNl();
        } else {
            name = getEn();
        }
        // If the chosen language field was never set, null is returned; there is no fallback to en
        // in that case.
        return name;
    }

    public int getDaylightTime() {
        return daylightTime;
    }

    public String getEn() {
        return en;
    }

    public String getEs() {
        return es;
    }

    public String getFr() {
        return fr;
    }

    public String getIanaId() {
        return ianaId;
    }

    public String getJa() {
        return ja;
    }

    public String getNl() {
        return nl;
    }

    public String getPt() {
        return pt;
    }

    public int getUtcOffset() {
        return utcOffset;
    }

    public String getZh() {
        return zh;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setDaylightTime(int daylightTime) {
        this.daylightTime = daylightTime;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setEs(String es) {
        this.es = es;
    }

    public void setFr(String fr) {
        this.fr = fr;
    }

    public void setIanaId(String ianaId) {
        this.ianaId = ianaId;
    }

    public void setJa(String ja) {
        this.ja = ja;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

    public void setUtcOffset(int utcOffset) {
        this.utcOffset = utcOffset;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }
}
