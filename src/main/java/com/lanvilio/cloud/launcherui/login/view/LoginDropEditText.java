/*
 * Specializes a DropEditText for login inputs: it adds bottom padding, swaps the background
 * between focused and normal drawables, passes every text change on to an optional listener, and
 * restyles the drop-down popup. setAdapter gives the popup view a background with 10 dp side and 5
 * dp vertical padding. showPopup shifts the popup left and up by those same amounts, and
 * updatePopupSize widens it by 20 dp and makes it 10 dp taller to fit that padding. popupWindow,
 * adapter, itemHeight and maxVisibleCount belong to the parent class and are only read here.
 */
package com.lanvilio.cloud.launcherui.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;

import com.lanvilio.base.utils.DensityUtils;
import com.lanvilio.base.view.DropEditText;

import res.DrawableRes;

public class LoginDropEditText extends DropEditText {
    /**
     * Null means no listener; setTextChangeListener replaces any earlier one rather than adding to
     * it.
     */
    public TextChangeListener textChangeListener;

    public interface TextChangeListener {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public LoginDropEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Adds DensityUtils.dp2px(context, 1) to the padding the layout already set, rather
        // than replacing it.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + DensityUtils.dp2px(getContext(), 1));
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        super.onFocusChanged(hasFocus);
        if (hasFocus) {
            setBackgroundResource(DrawableRes.loginInputFocused);
        } else {
            setBackgroundResource(DrawableRes.loginInputNormal);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // Copied into a local so the null check and the call both use the same listener, even if
        // the field is reassigned between them.
        TextChangeListener textChangeListener = this.textChangeListener;
        if (textChangeListener != null) {
            textChangeListener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void setAdapter(BaseAdapter baseAdapter) {
        super.setAdapter(baseAdapter);
        getPopView().setBackgroundResource(DrawableRes.loginPopupBackground);
        int verticalPadding = DensityUtils.dp2px(getContext(), 5.0f);
        int sidePadding = DensityUtils.dp2px(getContext(), 10.0f);
        getPopView().setPadding(sidePadding, verticalPadding, sidePadding, verticalPadding);
    }

    // Offsets the popup so it lines up with the padded popup background.
    @Override
    public void showPopup() {
        this.popupWindow.showAsDropDown(this, -DensityUtils.dp2px(getContext(), 10.0f), -DensityUtils.dp2px(getContext(), 5.0f));
    }

    // Popup height is capped at maxVisibleCount rows when a limit is set.
    @Override
    public void updatePopupSize() {
        // Example: with maxVisibleCount 5, itemHeight 40 px and 8 items, the height is 5 × 40 plus
        // getTvClearAllHeight() plus extraHeight; with 3 items it is 3 × 40 plus the same two
        // terms.
        int extraWidth = DensityUtils.dp2px(getContext(), 20.0f);
        int extraHeight = DensityUtils.dp2px(getContext(), 10.0f);
        // A popup that is already showing has to be resized through update(), while setWidth and
        // setHeight only set the size it uses the next time it is shown.
        if (this.popupWindow.isShowing()) {
            // A maxVisibleCount of zero or less means no cap, so the row count comes from every
            // adapter item.
            if (this.maxVisibleCount > 0) {
                if (this.adapter.getCount() > this.maxVisibleCount) {
                    this.popupWindow.update(getWidth() + extraWidth, (this.maxVisibleCount * this.itemHeight) + getTvClearAllHeight() + extraHeight);
                } else {
                    this.popupWindow.update(getWidth() + extraWidth, (this.adapter.getCount() * this.itemHeight) + getTvClearAllHeight() + extraHeight);
                }
            } else {
                this.popupWindow.update(getWidth() + extraWidth, (this.adapter.getCount() * this.itemHeight) + getTvClearAllHeight() + extraHeight);
            }
        } else {
            this.popupWindow.setWidth(getWidth() + extraWidth);
            if (this.maxVisibleCount > 0) {
                if (this.adapter.getCount() > this.maxVisibleCount) {
                    this.popupWindow.setHeight((this.maxVisibleCount * this.itemHeight) + getTvClearAllHeight() + extraHeight);
                } else {
                    this.popupWindow.setHeight((this.adapter.getCount() * this.itemHeight) + getTvClearAllHeight() + extraHeight);
                }
            } else {
                this.popupWindow.setHeight((this.adapter.getCount() * this.itemHeight) + getTvClearAllHeight() + extraHeight);
            }
        }
    }

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }
}
