/*
 * Adds spacing to the picture cells of a grid RecyclerView and gives header rows no offset. In a
 * grid, each non-header cell gets the padding dimension on its right and bottom, and cells in the
 * first column also get it on the left. Any other layout manager keeps the default offsets.
 */
package com.lanvilio.ylim.message.setting;

import android.graphics.Rect;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.lanvilio.ylim.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            if (parent.getChildViewHolder(view) instanceof PictureViewAdapter.ViewHolderHeader) {
                outRect.set(0, 0, 0, 0);
            } else {
                GridLayoutManager layoutManager = ((GridLayoutManager) parent.getLayoutManager());
                // The column is the span index of the position, which accounts for full-width
                // header rows placed before the cells.
                int column = layoutManager.getSpanSizeLookup().getSpanIndex(layoutManager.getPosition(view), layoutManager.getSpanCount());
                // For example, with 4 spans a cell at span index 0 gets left, right and bottom
                // padding, while indices 1 to 3 get only right and bottom. Neighbouring cells are
                // then one padding width apart.
                boolean isFirstColumn = column == 0;
                int padding = view.getResources().getDimensionPixelOffset(R.dimen.show_picture_gridview_padding);
                // 只有第一列左边加间距
                int paddingLeft = isFirstColumn ? padding : 0;
                // 顶部不加间距
                int paddingTop = 0;
                // The top stays 0, so the vertical gap between rows comes only from each cell's
                // bottom offset.
                outRect.set(paddingLeft, paddingTop, padding, padding);
            }
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }

    }
}
