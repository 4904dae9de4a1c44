/*
 * Records each attached row's visible screen rectangle, keyed by adapter position, for a preview
 * to open from.
 */
package com.lanvilio.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/** Where the list's rows are on screen, by adapter position: a preview opens from there. */
public final class ImageRectUtils {
    private ImageRectUtils() {
    }

    public static Map<Integer, Rect> getRectMap(RecyclerView recyclerView) {
        Map<Integer, Rect> rects = new HashMap<>();
        // A null list gives an empty map, not null.
        if (recyclerView == null) {
            return rects;
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            Rect rect = new Rect();
            // Scrolled-off rows are not children and get no entry, and children without a position
            // share the NO_POSITION key.
            child.getGlobalVisibleRect(rect);
            rects.put(recyclerView.getChildAdapterPosition(child), rect);
        }
        return rects;
    }
}
