package com.lanvilio.uc.workbench;

import com.lanvilio.vc.mobile.R;

/** The app's colour resource ids under the names the code reads. */
public final class ThemeRes {
    public static final int ACTION_COLOR = R.color.action_color;
    public static final int BACKGROUND = R.color.background;
    public static final int ICON_COLOR = R.color.icon_color;
    public static final int TITLE_BAR = R.color.title_bar;
    public static final int workbench_title_bar_color = R.color.workbench_title_bar_color;

    private ThemeRes() {
    }
}
