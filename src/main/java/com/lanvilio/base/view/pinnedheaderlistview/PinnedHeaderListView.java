/*
 * Pins the current section's header over a ListView whose adapter is a SectionedBaseAdapter,
 * either directly or inside a HeaderViewListAdapter. On every scroll, onScroll finds the section
 * of the top row, gets and measures its header view, works out how far the next section's header
 * pushes it up, and invalidates. dispatchDraw then paints that header over the drawn rows. The
 * view is its own scroll listener and forwards events to one set by callers. Its
 * OnItemClickListener turns flat click positions into a section and a position within it.
 */
package com.lanvilio.base.view.pinnedheaderlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose rows come in sections (a SectionedBaseAdapter): the header of the section at
 * the top stays pinned over the list and is pushed up by the next section's header. Clicks are
 * handed on as a section and a position within it. Any other adapter shows as a plain list.
 */
public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * The caller's listener; the view itself stays registered with ListView.
     */
    private OnScrollListener onScrollListener;
    /**
     * The header view for currentSection, reused while the top row stays in that section; null
     * means nothing is pinned.
     */
    private View currentHeader;
    private int currentSection = -1;
    /**
     * Zero or negative pixels: how far the pinned header is drawn above the top.
     */
    private float headerOffset;
    private boolean canSwipe = true;

    public PinnedHeaderListView(Context context) {
        super(context);
        // Registers through super, since this class's own setOnScrollListener only stores the
        // caller's listener.
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
    }

    /** Whether rows may be slid sideways; the sliding rows themselves ask their adapter's getLeftSlidable. */
    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Drops the old adapter's header so it is not reused as a convertView.
        currentHeader = null;
        currentSection = -1;
        super.setAdapter(adapter);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        onScrollListener = l;
    }

    private static SectionedBaseAdapter sectioned(ListAdapter adapter) {
        // addHeaderView or addFooterView wraps the adapter, so the sectioned one is looked for
        // inside.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof SectionedBaseAdapter ? (SectionedBaseAdapter) adapter : null;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (onScrollListener != null) {
            onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        SectionedBaseAdapter adapter = sectioned(getAdapter());
        // The list's own header views come before the adapter's rows. While one of them is at the
        // top (first < 0), nothing is pinned.
        int first = firstVisibleItem - getHeaderViewsCount();
        if (adapter == null || adapter.getCount() == 0 || first < 0 || visibleItemCount == 0) {
            currentHeader = null;
            headerOffset = 0;
            invalidate();
            return;
        }
        int section = adapter.getSectionForPosition(first);
        // The previous header view is passed as convertView only for the same section; a new
        // section gets null and a fresh view.
        View header = adapter.getSectionHeaderView(section, section == currentSection ? currentHeader : null, this);
        measureHeader(header);
        currentHeader = header;
        currentSection = section;
        headerOffset = 0;
        // The next section's header pushes the pinned one up as it reaches it.
        for (int i = 1; i < visibleItemCount; i++) {
            if (adapter.isSectionHeader(first + i)) {
                View next = getChildAt(i);
                // Visible child i is item first + i. Example: a 60 px pinned header with the next
                // header's top at 40 px gives an offset of -20, so the pinned one is drawn 20 px
                // higher; at 60 px or lower it stays put.
                if (next != null && next.getTop() < header.getMeasuredHeight()) {
                    headerOffset = next.getTop() - header.getMeasuredHeight();
                }
                // Only the first header below the top row matters.
                break;
            }
        }
        invalidate();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    private void measureHeader(View header) {
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        // A fixed layout height is used exactly; otherwise the header takes the height its content
        // wants.
        int heightSpec = (lp != null && lp.height > 0)
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        header.measure(widthSpec, heightSpec);
        // Laid out at the origin because it is drawn by hand and never added as a child.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Rows are drawn first so the header lands over them.
        super.dispatchDraw(canvas);
        if (currentHeader == null) {
            return;
        }
        int saved = canvas.save();
        canvas.translate(getPaddingLeft(), headerOffset);
        // Keeps the header from drawing outside its measured box.
        canvas.clipRect(0, 0, getWidth(), currentHeader.getMeasuredHeight());
        currentHeader.draw(canvas);
        canvas.restoreToCount(saved);
    }

    /** A click on a row, told as its section and its position in that section. */
    public abstract static class OnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int rawPosition, long id) {
            ListAdapter listAdapter = (ListAdapter) parent.getAdapter();
            int headers = listAdapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) listAdapter).getHeadersCount() : 0;
            SectionedBaseAdapter adapter = sectioned(listAdapter);
            // Subtracting the list's header views gives the adapter position, and the range check
            // ignores clicks on header or footer views. Example: with sections of 2 and 3 items
            // and one list header view, raw position 5 gives position 4, which is section 1,
            // position 0.
            int position = rawPosition - headers;
            if (adapter == null || position < 0 || position >= adapter.getCount()) {
                return;
            }
            int section = adapter.getSectionForPosition(position);
            if (adapter.isSectionHeader(position)) {
                onSectionClick(parent, view, section, id);
            } else {
                onItemClick(parent, view, section, adapter.getPositionInSectionForPosition(position), id);
            }
        }

        public abstract void onItemClick(AdapterView<?> parent, View view, int section, int position, long id);

        /** A click on a section's header row. */
        public void onSectionClick(AdapterView<?> parent, View view, int section, long id) {
            // Header clicks reach onHeaderClick unless a subclass overrides onSectionClick without
            // calling super.
            onHeaderClick(parent, view, section, id);
        }

        /** The same click as onSectionClick, under the name other screens use. */
        public void onHeaderClick(AdapterView<?> parent, View view, int section, long id) {
        }
    }
}
