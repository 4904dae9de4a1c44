/*
 * Holds the int identifiers of animation resources, one public static final field per animation,
 * so other code can refer to an animation by a named constant instead of a raw number. The fields
 * are compile-time constants, so Java inlines their values into any class that reads them, and
 * changing a value here has no effect on those classes until they are recompiled.
 */
package com.lanvilio.main;

/**
 * Final with a private constructor, so the class is never subclassed or instantiated and serves
 * only as a namespace for its constants.
 */
public final class R$anim {
    /**
     * The values rise by one per field in name order, for example abc_fade_in 2130771968 then
     * abc_fade_out 2130771969, through bs_slide_y_open_exit at 2130772005.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int bs_alpha_close_enter = 2130771980;
    public static final int bs_alpha_close_exit = 2130771981;
    public static final int bs_alpha_open_enter = 2130771982;
    public static final int bs_alpha_open_exit = 2130771983;
    public static final int bs_dialog_enter = 2130771984;
    public static final int bs_dialog_exit = 2130771985;
    public static final int bs_pickerview_dialog_scale_in = 2130771986;
    public static final int bs_pickerview_dialog_scale_out = 2130771987;
    public static final int bs_pickerview_slide_in_bottom = 2130771988;
    public static final int bs_pickerview_slide_out_bottom = 2130771989;
    public static final int bs_pop_window_out = 2130771990;
    public static final int bs_slide_alpha_close_exit = 2130771991;
    public static final int bs_slide_close_enter = 2130771992;
    public static final int bs_slide_close_exit = 2130771993;
    public static final int bs_slide_in_bottom = 2130771994;
    public static final int bs_slide_open_enter = 2130771995;
    public static final int bs_slide_open_exit = 2130771996;
    public static final int bs_slide_out_bottom = 2130771997;
    public static final int bs_slide_x_close_enter = 2130771998;
    public static final int bs_slide_x_close_exit = 2130771999;
    public static final int bs_slide_x_open_enter = 2130772000;
    public static final int bs_slide_x_open_exit = 2130772001;
    public static final int bs_slide_y_close_enter = 2130772002;
    public static final int bs_slide_y_close_exit = 2130772003;
    public static final int bs_slide_y_open_enter = 2130772004;
    public static final int bs_slide_y_open_exit = 2130772005;
    /**
     * The run breaks here: after 2130772005 the next value is 2130772011, so the five values in
     * between have no field in this class.
     */
    public static final int dialer_bt_hide_by_alpha = 2130772011;
    public static final int dialer_bt_show_by_alpha = 2130772012;
    public static final int dialer_hide_by_trans = 2130772013;
    public static final int dialer_show_by_trans = 2130772014;
    /**
     * A second break: after 2130772014 the values resume at 2130772018, leaving three values
     * without a field.
     */
    public static final int push_down_out = 2130772018;
    public static final int push_left_in = 2130772019;
    public static final int push_right_out = 2130772020;
    public static final int push_up_in = 2130772021;
    public static final int reconnect_loading = 2130772022;

    /**
     * The only constructor is private and empty, so no code outside this class can create an
     * instance.
     */
    private R$anim() {
    }
}
