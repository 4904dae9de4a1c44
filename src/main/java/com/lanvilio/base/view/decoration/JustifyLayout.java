/*
 * Horizontal LinearLayout used as a grid cell by GridJustifyDecoration, which offsets only views
 * of this type, setting their first child's left margin through LinearLayout.LayoutParams.
 */
package com.lanvilio.base.view.decoration;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class JustifyLayout extends LinearLayout {
    public JustifyLayout(Context context) {
        super(context);
        // Each constructor fills the parent and packs children left and vertically centred, so the
        // margin set by the decoration shifts the content sideways.
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }

    public JustifyLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }

    public JustifyLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }

}
