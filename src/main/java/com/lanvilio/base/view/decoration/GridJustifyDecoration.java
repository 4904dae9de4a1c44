package com.lanvilio.base.view.decoration;

import android.graphics.Rect;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Justifies grid cells by setting the left margin of the JustifyLayout's first child; outRect is
 * never changed. With width 400, spanCount 4 and spacing 10, rightSpacing is 90 and removeSpace is
 * 120, so margins in a row come out 0, 30, 60, 90.
 */
public class GridJustifyDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;//RecyclerView lineMaxItemCount
    public int spacing; //space between
    /**
     * Carried between calls, so cells must be offered in row order; the first cell of each row
     * resets it.
     */
    public int carryOffset = 0; // the last element's right offset

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Also keeps spanCount - 1 from being zero.
        if (spanCount <= 1) {
            return;
        }
        if (!(view instanceof JustifyLayout)) {
            return;
        }

        int totalSpanWidth = parent.getMeasuredWidth() - parent.getPaddingRight() - parent.getPaddingLeft();
        int rightSpacing = totalSpanWidth / spanCount - spacing; // cell width without space
        int totalSpaceWidth = rightSpacing * spanCount;
        int removeSpace = totalSpaceWidth / (spanCount - 1); // remove from an element


        int currentOffset = 0; // the first element of a row keeps no margin
        if (parent.getChildAdapterPosition(view) % spanCount == 0) {
            carryOffset = rightSpacing; // first element width compensated
        } else {
            currentOffset = removeSpace - carryOffset; // spacing difference altogether current element
            carryOffset = rightSpacing - currentOffset;  // current element compensated
        }

        // layout set margin
        View child = ((JustifyLayout) view).getChildAt(0);
        if (child != null) {
            // set the child View margin
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
            layoutParams.leftMargin = currentOffset;
            child.setLayoutParams(layoutParams);
        }

    }
}
