/*
 * Holds one country entry as a plain serializable bean with a code, an index, a CountryName value,
 * a set of per-language name strings and a no string. Each getter returns its field unchanged and
 * each setter stores its argument with no checks, so nulls and empty strings are kept as given;
 * index starts at 0 and the object fields at null until set.
 */
package com.lanvilio.cloud.launcherui.login.bean;

import country.CountryName;

import java.io.Serializable;

/**
 * Implementing Serializable lets an entry go through Java serialization, which also needs the
 * object held in name to be serializable when it is set.
 */
public class CountryBean implements Serializable {
    private String code;
    private int index;
    /**
     * name holds a CountryName object alongside the separate per-language String fields, and
     * nothing here keeps the two in step.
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(CountryName name) {
        this.name = name;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public void setNameES(String nameES) {
        this.nameES = nameES;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNameFr(String nameFr) {
        this.nameFr = nameFr;
    }

    public void setNameJa(String nameJa) {
        this.nameJa = nameJa;
    }

    public void setNameNl(String nameNl) {
        this.nameNl = nameNl;
    }

    public void setNamePt(String namePt) {
        this.namePt = namePt;
    }

    public void setNo(String no) {
        this.no = no;
    }
}
