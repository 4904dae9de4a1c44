/*
 * Each field copies its R.color id under the same name; these are resource ids, so the colour
 * itself still has to be resolved through a Context's resources.
 */
package db;

import com.lanvilio.vc.mobile.R;

/** The app's colour resource ids under the names the code reads. */
public final class ColorIds {
    public static final int color_background_normal = R.color.color_background_normal;
    public static final int color_dim_background = R.color.color_dim_background;
    public static final int color_progress_layout_background = R.color.color_progress_layout_background;
    public static final int color_progressbar_cricle = R.color.color_progressbar_cricle;
    public static final int color_stroke = R.color.color_stroke;
    public static final int color_white = R.color.color_white;
    public static final int default_stroke_color = R.color.default_stroke_color;
    public static final int navigation_bar_color = R.color.navigation_bar_color;
    public static final int stroke_color_default = R.color.stroke_color_default;
    public static final int title_right_text = R.color.title_right_text;

    /**
     * Private: the class holds only static ids and has no instances.
     */
    private ColorIds() {
    }
}
