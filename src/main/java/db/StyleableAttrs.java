/*
 * Mirrors the styleable ids of three custom views, ChatDetailImageView, ChatImageView and
 * ChatVideoView, under R's own names, for those views to read their XML attributes.
 */
package db;

import com.lanvilio.vc.mobile.R;

/** The app's styleable resource ids under the names the code reads. */
public final class StyleableAttrs {
    /**
     * Each int[] lists a view's attribute ids for obtainStyledAttributes; each int after it is an
     * index into the returned TypedArray, not an attribute id.
     */
    public static final int[] ChatDetailImageView = R.styleable.ChatDetailImageView;
    public static final int ChatDetailImageView_roundCorner = R.styleable.ChatDetailImageView_roundCorner;
    public static final int ChatDetailImageView_strokeColor = R.styleable.ChatDetailImageView_strokeColor;
    public static final int ChatDetailImageView_strokeWidth = R.styleable.ChatDetailImageView_strokeWidth;
    public static final int[] ChatImageView = R.styleable.ChatImageView;
    public static final int ChatImageView_lcsic_border_color = R.styleable.ChatImageView_lcsic_border_color;
    public static final int ChatImageView_lcsic_border_width = R.styleable.ChatImageView_lcsic_border_width;
    public static final int ChatImageView_lcsic_round_corner = R.styleable.ChatImageView_lcsic_round_corner;
    public static final int[] ChatVideoView = R.styleable.ChatVideoView;
    public static final int ChatVideoView_roundCorner = R.styleable.ChatVideoView_roundCorner;
    public static final int ChatVideoView_strokeColor = R.styleable.ChatVideoView_strokeColor;
    public static final int ChatVideoView_strokeWidth = R.styleable.ChatVideoView_strokeWidth;

    /**
     * Private: only the static fields are used, never an instance.
     */
    private StyleableAttrs() {
    }
}
