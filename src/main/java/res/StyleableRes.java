/*
 * Re-exports the app's own styleable arrays and attribute indexes for LimitSizeLayout,
 * NoPaddingTextView and SlidingTabLayout2, each field equal to the R.styleable entry it names,
 * with the arrays shared rather than copied.
 */
package res;

import com.lanvilio.vc.mobile.R;

/** The app's styleable resource ids under the names the code reads. */
public final class StyleableRes {
    /**
     * This is the only group whose fields drop the view name: LIMIT_SIZE_LAYOUT is the array, and
     * MAX_HEIGHT and MAX_WIDTH are indexes into it.
     */
    public static final int[] LIMIT_SIZE_LAYOUT = R.styleable.LimitSizeLayout;
    /**
     * These two indexes belong to LIMIT_SIZE_LAYOUT only, and used with another view's TypedArray
     * they point at whatever attribute sits at that position.
     */
    public static final int MAX_HEIGHT = R.styleable.LimitSizeLayout_maxHeight;
    public static final int MAX_WIDTH = R.styleable.LimitSizeLayout_maxWidth;
    public static final int[] NoPaddingTextView = R.styleable.NoPaddingTextView;
    public static final int NoPaddingTextView_removeFontPadding = R.styleable.NoPaddingTextView_removeFontPadding;
    /**
     * Each SlidingTabLayout2_ index reads against a TypedArray obtained with this array.
     */
    public static final int[] SlidingTabLayout2 = R.styleable.SlidingTabLayout2;
    public static final int SlidingTabLayout2_allCaps = R.styleable.SlidingTabLayout2_allCaps;
    public static final int SlidingTabLayout2_indicatorColor = R.styleable.SlidingTabLayout2_indicatorColor;
    public static final int SlidingTabLayout2_indicatorCornerRadius = R.styleable.SlidingTabLayout2_indicatorCornerRadius;
    public static final int SlidingTabLayout2_indicatorFollowTabWidth = R.styleable.SlidingTabLayout2_indicatorFollowTabWidth;
    public static final int SlidingTabLayout2_indicatorHeight = R.styleable.SlidingTabLayout2_indicatorHeight;
    public static final int SlidingTabLayout2_indicatorWidth = R.styleable.SlidingTabLayout2_indicatorWidth;
    public static final int SlidingTabLayout2_tabExpand = R.styleable.SlidingTabLayout2_tabExpand;
    public static final int SlidingTabLayout2_tabMinWidth = R.styleable.SlidingTabLayout2_tabMinWidth;
    public static final int SlidingTabLayout2_tabPadding = R.styleable.SlidingTabLayout2_tabPadding;
    public static final int SlidingTabLayout2_tabTextColorNormal = R.styleable.SlidingTabLayout2_tabTextColorNormal;
    public static final int SlidingTabLayout2_tabTextColorSelected = R.styleable.SlidingTabLayout2_tabTextColorSelected;
    public static final int SlidingTabLayout2_tabTextSize = R.styleable.SlidingTabLayout2_tabTextSize;
    public static final int SlidingTabLayout2_textStyle = R.styleable.SlidingTabLayout2_textStyle;

    private StyleableRes() {
    }
}
