/*
 * Carries one pointer sample: a pointer id, float x and y, an integer size, an event type and a
 * touch action, all zero until set. Values come from the six-argument constructor or from chained
 * setters. No field is checked, so any int is stored for the event type or the touch action.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.Keep;

@Keep
public final class CToolDraftEvent {
    public CToolDraftEvent() {}

    /**
     * Argument order is pointerId, x, y, size, eventType, touchAction. Because eventType and
     * touchAction are both int, passing them swapped compiles without error.
     */
    @Keep
    public CToolDraftEvent(int pointerId, float x, float y, int size, int eventType, int touchAction) {
        this.mPointerId = pointerId;
        this.mX = x;
        this.mY = y;
        this.mSize = size;
        this.mEventType = eventType;
        this.mTouchAction = touchAction;
    }

    public int getEventType() {
        return mEventType;
    }

    public int getPointerId() {
        return mPointerId;
    }

    public int getSize() {
        return mSize;
    }

    public int getTouchAction() {
        return mTouchAction;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public CToolDraftEvent setEventType(int eventType) {
        this.mEventType = eventType;
        return this;
    }

    public CToolDraftEvent setPointerId(int pointerId) {
        this.mPointerId = pointerId;
        return this;
    }

    public CToolDraftEvent setSize(int size) {
        this.mSize = size;
        return this;
    }

    public CToolDraftEvent setTouchAction(int touchAction) {
        this.mTouchAction = touchAction;
        return this;
    }

    public CToolDraftEvent setX(float x) {
        this.mX = x;
        return this;
    }

    public CToolDraftEvent setY(float y) {
        this.mY = y;
        return this;
    }

    @Override
    public String toString() {
        // Example: pointer 0 at (10.0, 20.0) with size 1 and the last two fields unset prints
        // CToolDraftEvent{pointerId=0,x=10.0,y=20.0,size=1,eventType=0,touchAction=0,}.
        return "CToolDraftEvent{" +
                "pointerId=" + mPointerId + "," +
                "x=" + mX + "," +
                "y=" + mY + "," +
                "size=" + mSize + "," +
                "eventType=" + mEventType + "," +
                "touchAction=" + mTouchAction + "," +
                "}";
    }

    @Keep
    private int mPointerId = 0;

    @Keep
    private float mX = 0.0f;

    @Keep
    private float mY = 0.0f;

    @Keep
    private int mSize = 0;

    @Keep
    private int mEventType = 0;

    @Keep
    private int mTouchAction = 0;
}
