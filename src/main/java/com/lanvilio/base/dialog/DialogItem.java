package com.lanvilio.base.dialog;

import android.view.View;

/**
 * One button of YlDrawerDialog: its text, its look (resource ids; 0 keeps the layout's own) and
 * what a tap on it does. An item overrides what it sets.
 */
public abstract class DialogItem implements View.OnClickListener {
    public String getText() {
        return null;
    }

    public int getTextColorRes() {
        return 0;
    }

    public int getBackgroundRes() {
        return 0;
    }

    public int getViewId() {
        return 0;
    }

    /** A dimension resource id. */
    public int getTextSize() {
        return 0;
    }
}
