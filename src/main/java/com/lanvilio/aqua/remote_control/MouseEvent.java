/*
 * Mutable description of a pointer action: the pressed buttons, a position, and the size of the
 * window that position refers to. It is sent through RemoteControl.sendMouseEvent. The setters
 * return the same object for chaining.
 */
package com.lanvilio.aqua.remote_control;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class MouseEvent {
    /**
     * Bit set of MouseButton values; 0 sets no button bit.
     */
    @Keep
    private int mButtons;
    /**
     * Stored by reference, so getPt returns the same Point and changing that Point changes this
     * event.
     */
    @Keep
    private Point mPt;
    @Keep
    private int mWindowWidth;
    @Keep
    private int mWindowHeight;

    /**
     * The default holds a fresh Point at (0,0) rather than null, and a window of 0 by 0.
     */
    public MouseEvent() {
        mButtons = 0;
        mPt = new Point();
        mWindowWidth = 0;
        mWindowHeight = 0;
    }

    /**
     * pt is stored as given and may be null, in which case toString prints pt=null.
     */
    @Keep
    public MouseEvent(int buttons, Point pt, int windowWidth, int windowHeight) {
        this.mButtons = buttons;
        this.mPt = pt;
        this.mWindowWidth = windowWidth;
        this.mWindowHeight = windowHeight;
    }

    public int getButtons() {
        return mButtons;
    }

    public Point getPt() {
        return mPt;
    }

    public int getWindowHeight() {
        return mWindowHeight;
    }

    public int getWindowWidth() {
        return mWindowWidth;
    }

    public MouseEvent setButtons(int buttons) {
        this.mButtons = buttons;
        return this;
    }

    public MouseEvent setPt(Point pt) {
        this.mPt = pt;
        return this;
    }

    public MouseEvent setWindowHeight(int windowHeight) {
        this.mWindowHeight = windowHeight;
        return this;
    }

    public MouseEvent setWindowWidth(int windowWidth) {
        this.mWindowWidth = windowWidth;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return "MouseEvent{"
                + "buttons=" + mButtons + ","
                + "pt=" + mPt + ","
                + "windowWidth=" + mWindowWidth + ","
                + "windowHeight=" + mWindowHeight + ","
                + "}";
    }
}
