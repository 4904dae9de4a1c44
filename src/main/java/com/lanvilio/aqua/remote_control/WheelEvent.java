/*
 * Mutable pair of horizontal and vertical wheel amounts passed to RemoteControl.sendWheelEvent.
 * The setters return the same object, so new WheelEvent().setVertical(3) sets only the vertical
 * amount.
 */
package com.lanvilio.aqua.remote_control;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class WheelEvent {
    @Keep
    private int mHorizon;
    @Keep
    private int mVertical;

    /**
     * Both amounts start at 0, so an unset axis reports no movement.
     */
    public WheelEvent() {
        mHorizon = 0;
        mVertical = 0;
    }

    /**
     * The values are stored unchecked; negative amounts are accepted as given.
     */
    @Keep
    public WheelEvent(int horizon, int vertical) {
        this.mHorizon = horizon;
        this.mVertical = vertical;
    }

    public int getHorizon() {
        return mHorizon;
    }

    public int getVertical() {
        return mVertical;
    }

    public WheelEvent setHorizon(int horizon) {
        this.mHorizon = horizon;
        return this;
    }

    public WheelEvent setVertical(int vertical) {
        this.mVertical = vertical;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // For example, this gives WheelEvent{horizon=0,vertical=3,}, with a trailing comma.
        return "WheelEvent{"
                + "horizon=" + mHorizon + ","
                + "vertical=" + mVertical + ","
                + "}";
    }
}
