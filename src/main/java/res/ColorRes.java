/*
 * Copies colour resource ids from the app's generated R class into constants, so callers read
 * ColorRes instead of R. Each constant is an id, not a colour value: resolve it through a Context
 * or Resources before drawing. Some constant names differ in case and style from the resource they
 * point at, so trust the right-hand side.
 */
package res;

import com.lanvilio.vc.mobile.R;

/** The app's colour resource ids under the names the code reads. */
public final class ColorRes {
    /**
     * The three names that begin with an underscore keep it, matching resources that are named
     * with it.
     */
    public static final int _chat_icon_disabled = R.color._chat_icon_disabled;
    public static final int _chat_icon_enabled = R.color._chat_icon_enabled;
    public static final int _chat_keyboard_background = R.color._chat_keyboard_background;
    /**
     * background and BACKGROUND_COLOR point at two distinct resources, background and
     * background_color. Choose by the resource, not by the case of the constant.
     */
    public static final int background = R.color.background;
    public static final int BACKGROUND_COLOR = R.color.background_color;
    public static final int BORDER_COLOR = R.color.border_color;
    public static final int chat_gray_blue_66 = R.color.chat_gray_blue_66;
    /**
     * Names such as color_007AFF and color_C0000000 are resource names only. The colour each
     * resolves to lives in the resource files, so check it there.
     */
    public static final int color_007AFF = R.color.color_007AFF;
    public static final int color_80026ffc = R.color.color_80026ffc;
    public static final int color_alert_btn_text = R.color.color_alert_btn_text;
    public static final int color_C0000000 = R.color.color_C0000000;
    public static final int color_FFBBBBBB = R.color.color_FFBBBBBB;
    public static final int color_FFFFFFFF = R.color.color_FFFFFFFF;
    public static final int color_link = R.color.color_link;
    public static final int color_text_active = R.color.color_text_active;
    public static final int color_text_content = R.color.color_text_content;
    public static final int color_text_enable = R.color.color_text_enable;
    public static final int color_text_primary = R.color.color_text_primary;
    public static final int color_text_secondary = R.color.color_text_secondary;
    /**
     * color_white and color_FFFFFFFF are separate resource ids, so editing one resource leaves the
     * other unchanged.
     */
    public static final int color_white = R.color.color_white;
    public static final int common_text_color = R.color.common_text_color;
    public static final int common_theme_color = R.color.common_theme_color;
    public static final int d = R.color.d;
    public static final int d0 = R.color.d0;
    public static final int DEFAULT_TEXT_COLOR = R.color.default_text_color;
    public static final int divider = R.color.divider;
    public static final int FEMALE_COLOR = R.color.female_color;
    public static final int g = R.color.g;
    public static final int highlight = R.color.highlight;
    public static final int HINT = R.color.hint;
    public static final int image_preview_bg = R.color.image_preview_bg;
    public static final int j = R.color.j;
    public static final int kotlin_color_t1 = R.color.kotlin_color_t1;
    public static final int kotlin_sdk_b10 = R.color.kotlin_sdk_b10;
    public static final int kotlin_sdk_b4 = R.color.kotlin_sdk_b4;
    public static final int kotlin_sdk_grey_49 = R.color.kotlin_sdk_grey_49;
    public static final int MALE_COLOR = R.color.male_color;
    public static final int n = R.color.n;
    public static final int navigation_bar = R.color.navigation_bar;
    /**
     * camelCase constants here map to snake_case resources: noVideoBackground to
     * no_video_background, and the four tips constants to their tips_normal_ and tips_warning_
     * resources.
     */
    public static final int noVideoBackground = R.color.no_video_background;
    public static final int panel_background = R.color.panel_background;
    public static final int selected_color = R.color.selected_color;
    public static final int TEXT = R.color.text;
    public static final int text_color = R.color.text_color;
    public static final int text_font_fourth = R.color.text_font_fourth;
    public static final int text_font_fourth_active = R.color.text_font_fourth_active;
    public static final int tipsNormalBackground = R.color.tips_normal_background;
    public static final int tipsNormalText = R.color.tips_normal_text;
    public static final int tipsWarningBackground = R.color.tips_warning_background;
    public static final int tipsWarningText = R.color.tips_warning_text;
    public static final int title_bar_text = R.color.title_bar_text;
    public static final int transparent = R.color.transparent;
    public static final int U = R.color.U;

    /**
     * The private constructor keeps the class a holder of constants only.
     */
    private ColorRes() {
    }
}
