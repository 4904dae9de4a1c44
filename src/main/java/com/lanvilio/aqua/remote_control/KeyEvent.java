/*
 * Mutable record of one key action: a key symbol, a key code and whether the key is down. It is
 * passed to RemoteControl.sendKeyEvent, and the int symbol can come from
 * RemoteControl.virtualKeyToKeySym. The setters return the same instance for chaining.
 */
package com.lanvilio.aqua.remote_control;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class KeyEvent {
    @Keep
    private int mKeySym;
    @Keep
    private int mKeyCode;
    @Keep
    private boolean mPressed;

    /**
     * The defaults describe a released key, with symbol and code both 0.
     */
    public KeyEvent() {
        mKeySym = 0;
        mKeyCode = 0;
        mPressed = false;
    }

    @Keep
    public KeyEvent(int keySym, int keyCode, boolean pressed) {
        this.mKeySym = keySym;
        this.mKeyCode = keyCode;
        this.mPressed = pressed;
    }

    public int getKeyCode() {
        return mKeyCode;
    }

    public int getKeySym() {
        return mKeySym;
    }

    public boolean getPressed() {
        return mPressed;
    }

    public KeyEvent setKeyCode(int keyCode) {
        this.mKeyCode = keyCode;
        return this;
    }

    public KeyEvent setKeySym(int keySym) {
        this.mKeySym = keySym;
        return this;
    }

    public KeyEvent setPressed(boolean pressed) {
        this.mPressed = pressed;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // The output keeps a trailing comma before the brace, for example
        // KeyEvent{keySym=65,keyCode=30,pressed=true,}.
        return "KeyEvent{"
                + "keySym=" + mKeySym + ","
                + "keyCode=" + mKeyCode + ","
                + "pressed=" + mPressed + ","
                + "}";
    }
}
