/*
 * Re-exports the base module's styleable arrays and attribute indexes for IconFontView, TabStrip
 * and CircleImageView under names the code reads. Each array is what a view passes to
 * obtainStyledAttributes, and each int field is the position of one attribute in that array, read
 * back from the resulting TypedArray.
 */
package res;

import com.lanvilio.base.R;

/**
 * Styleable ids of the base part's views (IconFontView, TabStrip, CircleImageView), pointing at R.
 */
public final class Styleable {
    /**
     * The array field refers to the same array object as R.styleable.IconFontView, because
     * assigning an array copies only the reference.
     */
    public static final int[] IconFontView = R.styleable.IconFontView;
    public static final int IconFontView_fontPath = R.styleable.IconFontView_fontPath;

    public static final int[] TabStrip = R.styleable.TabStrip;
    /**
     * An index is valid only with the TypedArray from its own array, so TabStrip_indicatorHeight
     * read against the IconFontView array would name a different or absent attribute.
     */
    public static final int TabStrip_indicatorBackground = R.styleable.TabStrip_indicatorBackground;
    public static final int TabStrip_indicatorHeight = R.styleable.TabStrip_indicatorHeight;
    public static final int TabStrip_indicatorWidth = R.styleable.TabStrip_indicatorWidth;

    public static final int[] CircleImageView = R.styleable.CircleImageView;
    public static final int CircleImageView_borderColor = R.styleable.CircleImageView_borderColor;
    public static final int CircleImageView_borderOverlay = R.styleable.CircleImageView_borderOverlay;
    public static final int CircleImageView_borderWidth = R.styleable.CircleImageView_borderWidth;
    public static final int CircleImageView_defaultBackgroundColor = R.styleable.CircleImageView_defaultBackgroundColor;
    public static final int CircleImageView_defaultTextColor = R.styleable.CircleImageView_defaultTextColor;
    public static final int CircleImageView_defaultTextCount = R.styleable.CircleImageView_defaultTextCount;
    public static final int CircleImageView_defaultTextSize = R.styleable.CircleImageView_defaultTextSize;
    public static final int CircleImageView_direction = R.styleable.CircleImageView_direction;
    public static final int CircleImageView_disableCircularTransformation = R.styleable.CircleImageView_disableCircularTransformation;
    public static final int CircleImageView_fillColor = R.styleable.CircleImageView_fillColor;
    public static final int CircleImageView_isRound = R.styleable.CircleImageView_isRound;
    public static final int CircleImageView_roundCorner = R.styleable.CircleImageView_roundCorner;

    private Styleable() {
    }
}
