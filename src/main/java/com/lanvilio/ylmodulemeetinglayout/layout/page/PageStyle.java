/*
 * Lists the page styles a layout can show, each carrying string, description, small drawable and
 * large drawable resource ids plus selection and share-picture flags. Resource ids are fixed per
 * constant, while hasSharePic and windowAreaMap can be changed at runtime. Because each enum
 * constant is a single shared instance, such a change is seen by every user of that constant for
 * the rest of the process.
 */
package com.lanvilio.ylmodulemeetinglayout.layout.page;

import com.lanvilio.ylmodulemeetinglayout.R;

import layoutcore.LayoutPageStyle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public enum PageStyle implements LayoutPageStyle {
    /**
     * Constructor arguments are in the order title string, small drawable, large drawable,
     * hasSharePic, canSelected, description; every constant starts with hasSharePic false.
     */
    PIP(R.string.lay_style_pip, R.drawable.layout_icon_small_smallwindow, R.drawable.layout_picture_large_smallwindow, false, true, R.string.lay_style_pip),
    GALLERY(R.string.lay_style_gallery, R.drawable.layout_icon_small_gallery, R.drawable.layout_picture_large_gallery, false, true, R.string.lay_style_gallery),

    CUSTOM(R.string.lay_style_custom, R.drawable.layout_icon_small_custom, R.drawable.layout_picture_large_custom, false, true, R.string.lay_style_custom),
    SHARE(R.string.lay_style_share, R.drawable.layout_icon_small_share, R.drawable.layout_picture_large_share, false, true, R.string.lay_style_share),
    SPEAKER(R.string.lay_style_speaker, R.drawable.layout_icon_small_speaker, R.drawable.layout_picture_large_speaker, false, true, R.string.lay_style_speaker),
    ASSIST(R.string.lay_style_assist, R.drawable.layout_icon_small_speaker, R.drawable.layout_picture_large_speaker, false, true, R.string.lay_style_assist),
    LOBBY(R.string.lay_style_lobby, R.drawable.layout_icon_small_share, R.drawable.layout_picture_large_share, false, true, R.string.lay_style_lobby),
    INVALID(R.string.lay_style_invalid, R.drawable.layout_icon_small_share, R.drawable.layout_picture_large_share, false, true, R.string.lay_style_invalid),
    /**
     * EMPTY uses the same resources and flags as INVALID, so the two are told apart only by
     * identity.
     */
    EMPTY(R.string.lay_style_invalid, R.drawable.layout_icon_small_share, R.drawable.layout_picture_large_share, false, true, R.string.lay_style_invalid),
    /**
     * The last four constants are the only ones built with canSelected false, and they use
     * separate description strings instead of repeating the title.
     */
    REMOTE(R.string.lay_style_remote_view, R.drawable.layout_picture_large_remoteview, R.drawable.layout_picture_large_remoteview, false, false, R.string.lay_style_remote_desc),
    INCENTIVE(R.string.lay_style_incentive, R.drawable.layout_icon_small_adaptive, R.drawable.layout_picture_large_adaptive, false, false, R.string.lay_style_incentive_desc),
    LOCAL(R.string.lay_style_local, R.drawable.layout_icon_small_pip, R.drawable.layout_picture_large_pip, false, false, R.string.lay_style_local_desc),
    SINGLE_SHARE(R.string.lay_style_share, R.drawable.layout_icon_small_share, R.drawable.layout_picture_large_share, false, false, R.string.lay_style_share_desc),


    ;

    private final int strRes;
    private final int descRes;
    private final int smallDrawableRes;
    private final int bigDrawableRes;
    private boolean canSelected;
    /**
     * Starts as an empty list per constant; setWindowAreaMap swaps in the caller's list reference,
     * and the getter hands out that same list, so edits through it change the constant's state.
     */
    private List<Pair<Float,Integer>> windowAreaMap = new ArrayList<>();
    private boolean hasSharePic;

    PageStyle(int strRes, int smallDrawableRes, int bigDrawableRes, boolean hasSharePic, boolean canSelected, int descRes){
        this.strRes = strRes;
        this.smallDrawableRes = smallDrawableRes;
        this.bigDrawableRes = bigDrawableRes;
        this.hasSharePic = hasSharePic;
        this.canSelected = canSelected;
        this.descRes = descRes;
    }

    public int getSmallDrawableRes() {
        return smallDrawableRes;
    }

    public int getBigDrawableRes() {
        return bigDrawableRes;
    }

    public int getStrRes() {
        return strRes;
    }

    /**
     * Mutates the shared constant; the flag then stays set for later readers until it is set
     * again.
     */
    public void setHasSharePic(boolean hasSharePic) {
        this.hasSharePic = hasSharePic;
    }

    @Override
    public boolean getHasSharePic() {
        return hasSharePic;
    }

    public List<Pair<Float, Integer>> getWindowAreaMap() {
        return windowAreaMap;
    }

    public void setWindowAreaMap(List<Pair<Float, Integer>> ratioMap) {
        this.windowAreaMap = ratioMap;
    }

    public boolean getCanSelected() {
        return canSelected;
    }

    public int getDescRes() {
        return descRes;
    }
}
