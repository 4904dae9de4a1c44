/*
 * Holds one release note string for each of seven locale fields and sits inside VersionUpdateInfo
 * as its release notes. Each field has a getter and a chained setter that assigns the field and
 * returns this. There is no lookup by locale code, so a caller picks the getter for the locale it
 * wants.
 */
package com.lanvilio.aqua.upgrade;

import androidx.annotation.Keep;

@Keep
public final class ReleaseNoteMap {
    @Keep
    private String mZhCn;
    @Keep
    private String mEnUs;
    @Keep
    private String mFrFr;
    @Keep
    private String mEsEs;
    @Keep
    private String mPtPt;
    @Keep
    private String mNlNl;
    @Keep
    private String mJaJp;

    /**
     * All seven start as empty strings, so VersionUpdateInfo's default constructor gives notes
     * whose getters return empty text rather than null.
     */
    public ReleaseNoteMap() {
        mZhCn = "";
        mEnUs = "";
        mFrFr = "";
        mEsEs = "";
        mPtPt = "";
        mNlNl = "";
        mJaJp = "";
    }

    /**
     * Parameters run zhCn, enUs, frFr, esEs, ptPt, nlNl, jaJp, unlike the alphabetical getters;
     * all are Strings, so a swapped pair compiles and lands in the wrong locales.
     */
    @Keep
    public ReleaseNoteMap(String zhCn, String enUs, String frFr, String esEs, String ptPt, String nlNl, String jaJp) {
        mZhCn = zhCn;
        mEnUs = enUs;
        mFrFr = frFr;
        mEsEs = esEs;
        mPtPt = ptPt;
        mNlNl = nlNl;
        mJaJp = jaJp;
    }

    public String getEnUs() {
        return mEnUs;
    }

    public String getEsEs() {
        return mEsEs;
    }

    public String getFrFr() {
        return mFrFr;
    }

    public String getJaJp() {
        return mJaJp;
    }

    public String getNlNl() {
        return mNlNl;
    }

    public String getPtPt() {
        return mPtPt;
    }

    public String getZhCn() {
        return mZhCn;
    }

    public ReleaseNoteMap setEnUs(String enUs) {
        mEnUs = enUs;
        return this;
    }

    public ReleaseNoteMap setEsEs(String esEs) {
        mEsEs = esEs;
        return this;
    }

    public ReleaseNoteMap setFrFr(String frFr) {
        mFrFr = frFr;
        return this;
    }

    public ReleaseNoteMap setJaJp(String jaJp) {
        mJaJp = jaJp;
        return this;
    }

    public ReleaseNoteMap setNlNl(String nlNl) {
        mNlNl = nlNl;
        return this;
    }

    public ReleaseNoteMap setPtPt(String ptPt) {
        mPtPt = ptPt;
        return this;
    }

    public ReleaseNoteMap setZhCn(String zhCn) {
        mZhCn = zhCn;
        return this;
    }

    @Override
    public String toString() {
        return "ReleaseNoteMap{" +
                "zhCn=" + mZhCn +
                ",enUs=" + mEnUs +
                ",frFr=" + mFrFr +
                ",esEs=" + mEsEs +
                ",ptPt=" + mPtPt +
                ",nlNl=" + mNlNl +
                ",jaJp=" + mJaJp +
                ",}";
    }
}
