/*
 * Holds two single URL strings and two lists of NetDiskUrl entries, one string and one list for
 * ywb and one each for pdf, as a mutable value object whose setters return the same instance so
 * calls can be chained. Nothing is validated or copied: the constructor and setters store the
 * given references, and the getters hand back those same references.
 */
package com.lanvilio.aqua.annotation_file;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class ShareUrls {
    /*
     * ywb url
     */
    @Keep
    private String mYwbUrl = "";
    /*
     * pdf url
     */
    @Keep
    private String mPdfUrl = "";
    /*
     * ywb urls
     */
    @Keep
    private ArrayList<NetDiskUrl> mYwbUrls = new ArrayList<>();
    /*
     * pdf urls
     */
    @Keep
    private ArrayList<NetDiskUrl> mPdfUrls = new ArrayList<>();

    public ShareUrls() {
    }

    /**
     * Stores each argument as given, so a null here stays null and a list passed in is shared with
     * the caller.
     */
    @Keep
    public ShareUrls(String ywbUrl, String pdfUrl, ArrayList<NetDiskUrl> ywbUrls, ArrayList<NetDiskUrl> pdfUrls) {
        this.mYwbUrl = ywbUrl;
        this.mPdfUrl = pdfUrl;
        this.mYwbUrls = ywbUrls;
        this.mPdfUrls = pdfUrls;
    }

    public String getPdfUrl() {
        return this.mPdfUrl;
    }

    public ArrayList<NetDiskUrl> getPdfUrls() {
        return this.mPdfUrls;
    }

    public String getYwbUrl() {
        return this.mYwbUrl;
    }

    public ArrayList<NetDiskUrl> getYwbUrls() {
        return this.mYwbUrls;
    }

    public ShareUrls setPdfUrl(String pdfUrl) {
        this.mPdfUrl = pdfUrl;
        return this;
    }

    public ShareUrls setPdfUrls(ArrayList<NetDiskUrl> pdfUrls) {
        this.mPdfUrls = pdfUrls;
        return this;
    }

    public ShareUrls setYwbUrl(String ywbUrl) {
        this.mYwbUrl = ywbUrl;
        return this;
    }

    public ShareUrls setYwbUrls(ArrayList<NetDiskUrl> ywbUrls) {
        this.mYwbUrls = ywbUrls;
        return this;
    }

    /**
     * Lists print through ArrayList.toString, which shows each NetDiskUrl element's own toString
     * inside brackets; with ywbUrl a, pdfUrl b and empty lists the result is
     * ShareUrls{ywbUrl=a,pdfUrl=b,ywbUrls=[],pdfUrls=[],}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShareUrls{");
        sb.append("ywbUrl=").append(mYwbUrl).append(',');
        sb.append("pdfUrl=").append(mPdfUrl).append(',');
        sb.append("ywbUrls=").append(mYwbUrls).append(',');
        sb.append("pdfUrls=").append(mPdfUrls).append(',');
        sb.append('}');
        return sb.toString();
    }
}
