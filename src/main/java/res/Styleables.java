/*
 * Re-exports the base module's styleable arrays and indexes for ClearEditText and SideBar, and
 * each index reads from a TypedArray obtained with its own array.
 */
package res;

import com.lanvilio.base.R;

/**
 * Styleable ids of ClearEditText and SideBar, pointing at R.
 */
public final class Styleables {
    public static final int[] ClearEditText = R.styleable.ClearEditText;
    public static final int ClearEditText_clearIcon = R.styleable.ClearEditText_clearIcon;

    /**
     * The four SideBar_ fields index this array and no other.
     */
    public static final int[] SideBar = R.styleable.SideBar;
    public static final int SideBar_boldText = R.styleable.SideBar_boldText;
    public static final int SideBar_selectedTextColor = R.styleable.SideBar_selectedTextColor;
    public static final int SideBar_textColor = R.styleable.SideBar_textColor;
    public static final int SideBar_textSize = R.styleable.SideBar_textSize;

    private Styleables() {
    }
}
