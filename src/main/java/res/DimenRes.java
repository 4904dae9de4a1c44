/*
 * Maps dimension resource ids from the app's R onto the field names the rest of the code reads,
 * one static int per dimension, with no state and no methods beyond the private constructor.
 */
package res;

import com.lanvilio.vc.mobile.R;

/** The app's dimension resource ids under the names the code reads. */
public final class DimenRes {
    /**
     * Each field holds the id R assigns, so passing it to a lookup such as getDimensionPixelSize
     * gives the same value as passing the R field.
     */
    public static final int _chat_input_height_landscape = R.dimen._chat_input_height_landscape;
    public static final int bodyMarginLandscape = R.dimen.body_margin_landscape;
    public static final int bodyMarginPortrait = R.dimen.body_margin_portrait;
    public static final int dividerMarginLeft = R.dimen.divider_margin_left;
    public static final int fileWidthLandscape = R.dimen.file_width_landscape;
    public static final int g = R.dimen.g;
    public static final int h = R.dimen.h;
    public static final int i = R.dimen.i;
    public static final int j = R.dimen.j;
    public static final int page_margin = R.dimen.page_margin;
    public static final int panel_width_landscape = R.dimen.panel_width_landscape;
    public static final int phone_item_height = R.dimen.phone_item_height;
    public static final int SEARCH_MARGIN = R.dimen.search_margin;
    public static final int SEARCH_MARGIN_LIST = R.dimen.search_margin_list;
    public static final int topMarginLandscape = R.dimen.top_margin_landscape;
    public static final int topMarginPortrait = R.dimen.top_margin_portrait;

    private DimenRes() {
    }
}
