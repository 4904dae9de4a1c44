/*
 * Declares a fixed table of named int constants for animation entries, one per name, so other code
 * can refer to each entry by a number instead of a string; the class holds no state and has no
 * behaviour beyond these static values.
 */
package com.lanvilio.videophone;

/**
 * Being final with a private constructor, the class serves only as a namespace for its static
 * fields: it can be neither subclassed nor instantiated.
 */
public final class R$anim {
    /**
     * Values rise by exactly one per line from 2130771968 in declaration order, with no gaps or
     * duplicates, so each name maps to a distinct number; editing one value by hand could make it
     * equal a neighbour's.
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
    /**
     * The bs_ entries continue the same sequence from 2130771980 through 2130772005, starting
     * right after the abc_ entries end at 2130771979.
     */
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
     * The remaining names keep the alphabetical order of the whole list and the same one-step
     * increments.
     */
    public static final int chat_new_message_hide = 2130772006;
    public static final int design_bottom_sheet_slide_in = 2130772007;
    public static final int design_bottom_sheet_slide_out = 2130772008;
    public static final int design_snackbar_in = 2130772009;
    public static final int design_snackbar_out = 2130772010;
    public static final int dialer_bt_hide_by_alpha = 2130772011;
    public static final int dialer_bt_show_by_alpha = 2130772012;
    public static final int dialer_hide_by_trans = 2130772013;
    public static final int dialer_show_by_trans = 2130772014;
    public static final int dialog_enter = 2130772015;
    public static final int dialog_out = 2130772016;
    public static final int emotion_expanel_in = 2130772017;
    public static final int push_down_out = 2130772018;
    public static final int push_left_in = 2130772019;
    public static final int push_right_out = 2130772020;
    public static final int push_up_in = 2130772021;
    /**
     * This last value, 2130772022, is 54 above the first, which matches the 55 constants declared
     * in a gap-free run.
     */
    public static final int reconnect_loading = 2130772022;

    /**
     * Private and empty, so no instance can ever be created; the static final fields are read
     * directly through the class.
     */
    private R$anim() {}
}
