/*
 * Pre-measures the children to find how far they overflow an exact width, then takes that overflow
 * off the one ellipsizing TextView's max width before the normal LinearLayout measure.
 */
package com.lanvilio.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Horizontal layout that limits the width of its single ellipsizing TextView
 * so that all children fit into an exact width.
 */
public class EllipsizeLayout extends LinearLayout {
    public EllipsizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any other orientation or width mode falls straight through to the plain LinearLayout
        // measure.
        if (getOrientation() == HORIZONTAL && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            boolean measureRequired = false;
            boolean hasWeightedChild = false;

            int childCount = getChildCount();
            TextView ellipsizeText = null;
            int childrenTotalWidth = 0;

            // The loop stops early once a second ellipsizing TextView or a weighted child is seen;
            // either case leaves the limit alone.
            for (int i = 0; i < childCount && !measureRequired; i++) {
                View child = getChildAt(i);
                if (null != child && child.getVisibility() != GONE) {
                    if (child instanceof TextView) {
                        TextView textView = (TextView) child;
                        if (textView.getEllipsize() != null) {
                            if (ellipsizeText == null) {
                                // Clears any limit from an earlier pass so this measure sees the
                                // text's full width.
                                textView.setMaxWidth(Integer.MAX_VALUE);
                                ellipsizeText = textView;
                            } else {
                                measureRequired = true;
                            }
                        }
                    }

                    LinearLayout.LayoutParams childParams = (LayoutParams) child.getLayoutParams();
                    measureRequired |= hasWeightedChild = childParams.weight > 0;

                    // Each child is measured as if the whole width were free, so the sum shows the
                    // real overflow.
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                    childrenTotalWidth += child.getMeasuredWidth() + childParams.leftMargin + childParams.rightMargin;
                }
            }
            if (ellipsizeText == null || childrenTotalWidth == 0) {
                measureRequired = true;
            }

            if (!measureRequired && !hasWeightedChild) {
                int widthLimit = MeasureSpec.getSize(widthMeasureSpec);
                if (childrenTotalWidth > widthLimit) {
                    // For example, with a limit of 500, children totalling 620 and text 300 wide,
                    // the text may use 300 - 120 = 180. An overflow larger than the text clamps to
                    // 0.
                    int childrenMaxWidth = ellipsizeText.getMeasuredWidth() - (childrenTotalWidth - widthLimit);
                    int maxWidth = childrenMaxWidth >= 0 ? childrenMaxWidth : 0;
                    ellipsizeText.setMaxWidth(maxWidth);
                }
            }
        }
        // Measures for real, now with the trimmed max width in place.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
