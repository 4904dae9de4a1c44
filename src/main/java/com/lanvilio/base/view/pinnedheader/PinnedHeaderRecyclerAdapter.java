package com.lanvilio.base.view.pinnedheader;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of a list whose section headers pin to the top (PinnedHeaderItemDecoration).
 */
public abstract class PinnedHeaderRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Whether the item at the adapter position is a section header. */
    public abstract boolean isPinnedHeader(int position);
}
