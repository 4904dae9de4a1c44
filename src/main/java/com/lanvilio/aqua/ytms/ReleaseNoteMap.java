/*
 * Holds one release-note string for each of seven locale-named fields instead of a keyed map, so
 * picking a note means calling the matching getter. An instance starts empty or is filled in one
 * call, can be changed through chaining setters, and prints all seven notes in toString.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

@Keep
public final class ReleaseNoteMap
{
    /**
     * Empties all seven notes. Nothing here falls back from one locale to another, so a locale
     * that was never set reads as the empty string.
     */
    public ReleaseNoteMap() {
        mReleaseNoteZhCn = "";
        mReleaseNoteEnUs = "";
        mReleaseNoteFrFr = "";
        mReleaseNoteEsEs = "";
        mReleaseNotePtPt = "";
        mReleaseNoteNlNl = "";
        mReleaseNoteJaJp = "";
    }

    /**
     * Order is ZhCn, EnUs, FrFr, EsEs, PtPt, NlNl, JaJp. All seven are Strings, so swapping two
     * compiles and silently files notes under the wrong locale. Nulls are stored as given.
     */
    @Keep
    public ReleaseNoteMap(String releaseNoteZhCn,
                          String releaseNoteEnUs,
                          String releaseNoteFrFr,
                          String releaseNoteEsEs,
                          String releaseNotePtPt,
                          String releaseNoteNlNl,
                          String releaseNoteJaJp) {
        mReleaseNoteZhCn = releaseNoteZhCn;
        mReleaseNoteEnUs = releaseNoteEnUs;
        mReleaseNoteFrFr = releaseNoteFrFr;
        mReleaseNoteEsEs = releaseNoteEsEs;
        mReleaseNotePtPt = releaseNotePtPt;
        mReleaseNoteNlNl = releaseNoteNlNl;
        mReleaseNoteJaJp = releaseNoteJaJp;
    }

    /**
     * Accessors are sorted alphabetically by locale suffix, which is not the constructor order.
     */
    public String getReleaseNoteEnUs() {
        return mReleaseNoteEnUs;
    }

    public String getReleaseNoteEsEs() {
        return mReleaseNoteEsEs;
    }

    public String getReleaseNoteFrFr() {
        return mReleaseNoteFrFr;
    }

    public String getReleaseNoteJaJp() {
        return mReleaseNoteJaJp;
    }

    public String getReleaseNoteNlNl() {
        return mReleaseNoteNlNl;
    }

    public String getReleaseNotePtPt() {
        return mReleaseNotePtPt;
    }

    public String getReleaseNoteZhCn() {
        return mReleaseNoteZhCn;
    }

    /**
     * Each setter replaces one note and returns this, so several locales can be filled in one
     * chained expression.
     */
    public ReleaseNoteMap setReleaseNoteEnUs(String releaseNoteEnUs) {
        mReleaseNoteEnUs = releaseNoteEnUs;
        return this;
    }

    public ReleaseNoteMap setReleaseNoteEsEs(String releaseNoteEsEs) {
        mReleaseNoteEsEs = releaseNoteEsEs;
        return this;
    }

    public ReleaseNoteMap setReleaseNoteFrFr(String releaseNoteFrFr) {
        mReleaseNoteFrFr = releaseNoteFrFr;
        return this;
    }

    public ReleaseNoteMap setReleaseNoteJaJp(String releaseNoteJaJp) {
        mReleaseNoteJaJp = releaseNoteJaJp;
        return this;
    }

    public ReleaseNoteMap setReleaseNoteNlNl(String releaseNoteNlNl) {
        mReleaseNoteNlNl = releaseNoteNlNl;
        return this;
    }

    public ReleaseNoteMap setReleaseNotePtPt(String releaseNotePtPt) {
        mReleaseNotePtPt = releaseNotePtPt;
        return this;
    }

    public ReleaseNoteMap setReleaseNoteZhCn(String releaseNoteZhCn) {
        mReleaseNoteZhCn = releaseNoteZhCn;
        return this;
    }

    /**
     * Prints the notes in constructor order, so a default instance shows
     * ReleaseNoteMap{releaseNoteZhCn=,releaseNoteEnUs=, ... ,releaseNoteJaJp=,}.
     */
    public String toString() {
        return new StringBuilder("ReleaseNoteMap{")
                .append("releaseNoteZhCn=").append(mReleaseNoteZhCn)
                .append(",releaseNoteEnUs=").append(mReleaseNoteEnUs)
                .append(",releaseNoteFrFr=").append(mReleaseNoteFrFr)
                .append(",releaseNoteEsEs=").append(mReleaseNoteEsEs)
                .append(",releaseNotePtPt=").append(mReleaseNotePtPt)
                .append(",releaseNoteNlNl=").append(mReleaseNoteNlNl)
                .append(",releaseNoteJaJp=").append(mReleaseNoteJaJp)
                .append(",}").toString();
    }

    @Keep
    private String mReleaseNoteZhCn;
    @Keep
    private String mReleaseNoteEnUs;
    @Keep
    private String mReleaseNoteFrFr;
    @Keep
    private String mReleaseNoteEsEs;
    @Keep
    private String mReleaseNotePtPt;
    @Keep
    private String mReleaseNoteNlNl;
    @Keep
    private String mReleaseNoteJaJp;
}
