package com.lanvilio.base.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import sl.ChildViewFilter;

/**
 * The avatar of a group: round image views side by side in one frame. It starts with one image
 * view, which shows the group's icon or its default text.
 */
public class CircleCombineImageView extends FrameLayout {
    private final CircleImageView oneImageView;
    private int defaultSmallTextSize;

    public CircleCombineImageView(Context context) {
        super(context);
        oneImageView = new CircleImageView(context);
        // A contact's letters stand on it as on a single avatar (the last two of the name).
        oneImageView.setDefaultTextCount(2);
        addView(oneImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public CircleImageView getOneImageView() {
        return oneImageView;
    }

    /** The first count round image views among the children that the filter accepts. */
    public List<CircleImageView> findImageViews(ChildViewFilter filter, int count) {
        List<CircleImageView> views = new ArrayList<>();
        for (int i = 0; i < getChildCount() && views.size() < count; i++) {
            View child = getChildAt(i);
            if (filter.accept(child)) {
                views.add((CircleImageView) child);
            }
        }
        return views;
    }

    /** A single picture or text uses the big text size; the small one is for several members. */
    public void setDefaultBigTextSize(int size) {
        oneImageView.setDefaultTextSize(size);
    }

    public void setDefaultSmallTextSize(int size) {
        defaultSmallTextSize = size;
    }

    public void setDefaultTextColor(int color) {
        oneImageView.setDefaultTextColor(color);
    }

    public void setRoundCorner(int roundCorner) {
        oneImageView.setRoundCorner(roundCorner);
    }

    public void setIsRound(boolean round) {
        oneImageView.setIsRound(round);
    }

    public void setImageResource(int resId) {
        oneImageView.setImageResource(resId);
    }

    public void setDefaultColorBackground(int color) {
        oneImageView.setDefaultColorBackground(color);
    }

    public void setDefaultText(String text) {
        oneImageView.setDefaultText(text);
    }
}
