/*
 * Builds a pop-up menu that asks which kind of call to place, offering a video item and an audio
 * item whose ids let the click handler tell the two apart.
 */
package com.lanvilio.calllog;

import com.lanvilio.module.common.view.menu.PopWindow;
import com.lanvilio.ylcalllog.R;

import lib.common.calllog.data.CallLogGroupHolder;
import app.AppContext;

public class CallOutPopWindow extends PopWindow {

    /**
     * 视频会议
     */
    public static final int MENU_CALLOUT_TYPE_VIDEO = 201;
    /**
     * 音频会议
     */
    public static final int MENU_CALLOUT_TYPE_AUDIO = 202;

    public CallLogGroupHolder menu;

    public CallOutPopWindow() {
        // Empties any items the base constructor set up, so the menu holds only the two entries
        // added next.
        menuItems.clear();
        setTipText(AppContext.getString(R.string.calllog_callout_type_notice));
        addMenuItem(new PopWindow.MenuItem(AppContext.getString(R.string.calllog_callout_type_video), MENU_CALLOUT_TYPE_VIDEO));
        addMenuItem(new MenuItem(AppContext.getString(R.string.calllog_callout_type_audio),MENU_CALLOUT_TYPE_AUDIO));
        // Called after both additions so the menu shows its final item list.
        notifyMenuChanged();
    }
    public CallLogGroupHolder getMenu() {
        return menu;
    }
}
