/*
 * Draws a sticky section header over a RecyclerView whose adapter, directly or inside an
 * XRecyclerView.WrapAdapter, marks some positions as pinned headers. Each onDrawOver walks back
 * from the top visible item to the nearest header, creates and binds a fresh holder for it,
 * measures it by hand and draws it at the top. When the next header scrolls into its area, the
 * drawn header is shifted up so the two meet. The position and visible area are kept for
 * PinnedHeaderInfo callers.
 */
package com.lanvilio.base.view.pinnedheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import core.ui.widget.list.header.PinnedHeaderInfo;

import com.lanvilio.base.view.xrecyclerview.XRecyclerView;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration implements PinnedHeaderInfo {
    /**
     * Null, with position -1, while no header is pinned.
     */
    public Rect headerRect = null;
    public int headerPosition = -1;

    @Override
    public int getPinnedHeaderPosition() {
        return headerPosition;
    }

    @Override
    public Rect getPinnedHeaderRect() {
        return headerRect;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 不做任何处理, 把位置全部让给 Header
    }


    /**
     * The header view is not attached to the list, so it is measured here at the parent's width
     * less its margins and laid out at the origin; a positive fixed height is kept, otherwise the
     * content decides.
     */
    public final void layoutHeaderView(View headerView, RecyclerView parent) {
        if (headerView.isLayoutRequested()) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) headerView.getLayoutParams();

            int widthSize = parent.getMeasuredWidth() - lp.leftMargin - lp.rightMargin;
            int widthSpec = View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY);

            int heightSpec = 0;
            if (lp.height > 0) {
                heightSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
            } else {
                heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }

            headerView.measure(widthSpec, heightSpec);
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
        }
    }

    /**
     * With headers at 0 and 5 and a top child at 7, it checks 7, 6, 5 and returns 5; a start of -1
     * returns -1 at once.
     */
    public final int findHeaderPosition(int topChildPosition, PinnedHeaderRecyclerAdapter adapter) {
        for (int i = topChildPosition; i >= 0; --i) {
            if (adapter.isPinnedHeader(i)) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // 获取 Adapter, 不是 Pinned 的就不要处理了
        PinnedHeaderRecyclerAdapter pinnedAdapter = null;

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof PinnedHeaderRecyclerAdapter) {
            pinnedAdapter = (PinnedHeaderRecyclerAdapter) adapter;
        } else if (adapter instanceof XRecyclerView.WrapAdapter && ((XRecyclerView.WrapAdapter) adapter).getWrappedAdapter() instanceof PinnedHeaderRecyclerAdapter) {
            pinnedAdapter = (PinnedHeaderRecyclerAdapter) ((XRecyclerView.WrapAdapter) adapter).getWrappedAdapter();
        }

        if (pinnedAdapter == null) {
            return;
        }
        if (parent.getChildCount() <= 0) {
            return;
        }


        //将可见的第一个view的上边缘作为 item top
        final View topChild = parent.getChildAt(0);
        //获取改项在适配器列表中的位置（即child在的item的位置）
        final int layoutPosition = parent.getChildAdapterPosition(topChild);


        //向上查找当前应固定的 Header
        int headerPos = findHeaderPosition(layoutPosition, pinnedAdapter);
        headerPosition = headerPos;
        if (headerPos != RecyclerView.NO_POSITION) {
            // 生成 Header 的 ViewHolder
            int viewType = pinnedAdapter.getItemViewType(headerPos);
            // A new holder is created and bound on every draw, used only for drawing.
            RecyclerView.ViewHolder headerHolder = pinnedAdapter.onCreateViewHolder(parent, viewType);

            // 将头部与数据绑定
            pinnedAdapter.onBindViewHolder(headerHolder, headerPos);
            View header = headerHolder.itemView;

            // 对头部进行布局
            layoutHeaderView(header, parent);

            // 检查下一个 Header 是否需要把当前 Header 顶上去
            int footerOffset = 0;

            // Among visible header rows whose top lies strictly between 0 and the header height,
            // the last in child order sets the offset; header height 50 and next top 30 give -20,
            // so the header is drawn from -20 to 30.
            for (int i = 0; i < parent.getChildCount(); ++i) {
                if (pinnedAdapter.isPinnedHeader(parent.getChildAdapterPosition(parent.getChildAt(i)))) {
                    int sectionTop = parent.getChildAt(i).getTop();

                    if (sectionTop < header.getHeight() && sectionTop > 0) {
                        footerOffset = sectionTop - header.getHeight();
                    }
                }
            }

            int saveCount = c.save();

            // 将 Header 确定位置
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) header.getLayoutParams();
            c.translate(layoutParams.leftMargin, footerOffset);

            // Clips drawing to the header's own height.
            c.clipRect(0, 0, parent.getWidth(), header.getMeasuredHeight());
            header.draw(c);
            c.restoreToCount(saveCount);


            if (headerRect == null) {
                headerRect = new Rect();
            }
            // Shrinks with the push; in the example above its bottom is 30.
            headerRect.set(0, 0, parent.getWidth(), footerOffset + header.getMeasuredHeight());
        } else {
            headerRect = null;
        }
    }

}
