package com.lanvilio.cloud.launcherui.login.bean;

import country.CountryName;

import java.io.Serializable;

/**
 * Plain holder for one country's code, number, list position and names in several languages. No
 * setter checks its input, so any field may be null and index defaults to 0.
 */
public class CountryBean implements Serializable {
    private String code;
    private int index;
    /**
     * Kept apart from the per-language strings below, so changing one does not update the others.
     */
    private CountryName name;
    private String nameCn;
    private String nameES;
    private String nameEn;
    private String nameFr;
    private String nameJa;
    private String nameNl;
    private String namePt;
    private String no;

    public String getCode() {
        return this.code;
    }

    public int getIndex() {
        return this.index;
    }

    public CountryName getName() {
        return this.name;
    }

    public String getNameCn() {
        return this.nameCn;
    }

    public String getNameES() {
        return this.nameES;
    }

    public String getNameEn() {
        return this.nameEn;
    }

    public String getNameFr() {
        return this.nameFr;
    }

    public String getNameJa() {
        return this.nameJa;
    }

    public String getNameNl() {
        return this.nameNl;
    }

    public String getNamePt() {
        return this.namePt;
    }

    public String getNo() {
        return this.no;
    }

    public void setCode(String str) {
        this.code = str;
    }

    public void setIndex(int i) {
        this.index = i;
    }

    public void setName(CountryName name) {
        this.name = name;
    }

    public void setNameCn(String str) {
        this.nameCn = str;
    }

    public void setNameES(String str) {
        this.nameES = str;
    }

    public void setNameEn(String str) {
        this.nameEn = str;
    }

    public void setNameFr(String str) {
        this.nameFr = str;
    }

    public void setNameJa(String str) {
        this.nameJa = str;
    }

    public void setNameNl(String str) {
        this.nameNl = str;
    }

    public void setNamePt(String str) {
        this.namePt = str;
    }

    public void setNo(String str) {
        this.no = str;
    }
}
