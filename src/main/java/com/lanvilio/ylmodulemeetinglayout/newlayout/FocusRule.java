/*
 * Pairs each focus rule with a quality number and the PageStyle it maps to, and the getters just
 * return these fixed values. SPEAK and PIP share quality 0, and INVALID maps to PageStyle.INVALID
 * with 99.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout;

import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle;

public enum FocusRule {

    SPEAK(0, PageStyle.SPEAKER),
    PIP(0, PageStyle.PIP),
    INCENTIVE(1, PageStyle.INCENTIVE),
    LOCAL(2, PageStyle.LOCAL),
    GALLERY(3, PageStyle.GALLERY),
    SINGLE_SHARE(4, PageStyle.SINGLE_SHARE),
    INVALID(99, PageStyle.INVALID);

    private final PageStyle pageStyle;
    private final int quality;

    FocusRule(int quality, PageStyle pageStyle) {
        this.quality = quality;
        this.pageStyle = pageStyle;
    }

    public final int getQuality() {
        return quality;
    }

    public final PageStyle getPageStyle() {
        return pageStyle;
    }
}
