/*
 * Shows a clear icon in the right compound drawable slot while the field is focused and non-empty,
 * and empties the field when that icon is tapped. The view listens to its own focus and text
 * changes, and every show or hide goes through setClearIconVisible, which swaps only the right
 * drawable. The icon comes from the clearIcon attribute, with Drawables.ic_clear as the fallback,
 * so the attributes must be read before initView runs.
 */
package com.lanvilio.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import res.Drawables;
import res.Styleables;

@SuppressLint("AppCompatCustomView")
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    public Drawable clearIcon;
    /**
     * Last focus state seen by onFocusChange; onTextChanged only toggles the icon while this is
     * true.
     */
    public boolean hasFocus;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.readStyledAttributes(context, attrs, 0);
        this.initView();
    }

    public void initView() {
        if (this.clearIcon == null) {
            this.clearIcon = getResources().getDrawable(Drawables.ic_clear);
        }
        this.setOnFocusChangeListener(this);
        this.addTextChangedListener(this);
    }

    public final void readStyledAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.ClearEditText, defStyle, 0);
        this.clearIcon = array.getDrawable(Styleables.ClearEditText_clearIcon);
        array.recycle();
    }

    public boolean hasText() {
        return !TextUtils.isEmpty(this.getText().toString());
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Starts hidden, which also drops any right drawable set in the layout XML.
        this.setClearIconVisible(false);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Log.d("ClearEditText", "onFocusChange");
        this.hasFocus = hasFocus;
        if (hasFocus) {
            if (this.hasText()) {
                this.setClearIconVisible(true);
            } else {
                this.setClearIconVisible(false);
            }
        } else {
            this.setClearIconVisible(false);
        }

    }

    /**
     * This one method serves both as the TextView hook and, through the listener added in
     * initView, as the TextWatcher callback.
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (this.hasFocus) {
            this.setClearIconVisible(text.length() > 0);
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap released on the right-hand clear icon empties the text
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable drawableRight = this.getCompoundDrawables()[2];

            if (drawableRight != null) {
                float x = event.getX();
                // The hit zone spans the icon. For example, width 400, paddingRight 16, a 36 pixel
                // icon and drawable padding 8 give a total right padding of 60, so x must lie
                // between 348 and 384. The event still reaches super, so normal touch handling
                // continues.
                boolean isClear = x > this.getWidth() - this.getTotalPaddingRight() + this.getCompoundDrawablePadding() && x < this.getWidth() - this.getPaddingRight();
                if (isClear) {
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setClearIconVisible(boolean visible) {
        // Keeps the left, top and bottom drawables as they are and sets the right one to the icon
        // or to null.
        Drawable right = visible ? this.clearIcon : null;
        this.setCompoundDrawablesWithIntrinsicBounds(this.getCompoundDrawables()[0], this.getCompoundDrawables()[1], right, this.getCompoundDrawables()[3]);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Hides the icon on any empty text, including the tap-to-clear path, whatever the focus
        // state.
        if (TextUtils.isEmpty(text)) {
            this.setClearIconVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
