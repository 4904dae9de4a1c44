package com.lanvilio.base.view.pinnedheaderlistview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.List;

import wrap.WrappingAdapter;

/**
 * A list adapter made of sections: each section is one header row followed by its items. The
 * subclass answers per section; this class maps the flat list positions of a ListView onto them.
 * A PinnedHeaderListView keeps the header of the section at the top pinned over the list.
 */
public abstract class SectionedBaseAdapter extends BaseAdapter implements SectionAdapter, WrappingAdapter {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public abstract Object getItem(int section, int position);

    public abstract long getItemId(int section, int position);

    public abstract int getSectionCount();

    public abstract int getCountForSection(int section);

    public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

    public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

    /** The names of the sections, in order. */
    public abstract List<String> getHeaders();

    /** The section names under the side bar's name for them. */
    @Override
    public List<String> getSectionNames() {
        return getHeaders();
    }

    /** A sectioned adapter wraps no other: it hands on its own rows. */
    @Override
    public ListAdapter getWrappedAdapter() {
        return this;
    }

    /** Whether the items of a section may be slid sideways. */
    public abstract boolean getLeftSlidable(int section);

    @Override
    public final int getCount() {
        int count = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            count += getCountForSection(i) + 1;
        }
        return count;
    }

    @Override
    public final Object getItem(int position) {
        return isSectionHeader(position) ? null : getItem(getSectionForPosition(position), getPositionInSectionForPosition(position));
    }

    @Override
    public final long getItemId(int position) {
        return isSectionHeader(position) ? -1 : getItemId(getSectionForPosition(position), getPositionInSectionForPosition(position));
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int section = getSectionForPosition(position);
        if (isSectionHeader(position)) {
            return getSectionHeaderView(section, convertView, parent);
        }
        return getItemView(section, getPositionInSectionForPosition(position), convertView, parent);
    }

    @Override
    public final int getItemViewType(int position) {
        return isSectionHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    /** The section that holds a flat position (its header or one of its items). */
    public final int getSectionForPosition(int position) {
        int start = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            int end = start + getCountForSection(i) + 1;
            if (position < end) {
                return i;
            }
            start = end;
        }
        return Math.max(getSectionCount() - 1, 0);
    }

    /** The index of a flat position within its section; -1 for the section's header. */
    public final int getPositionInSectionForPosition(int position) {
        int start = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            int end = start + getCountForSection(i) + 1;
            if (position < end) {
                return position - start - 1;
            }
            start = end;
        }
        return -1;
    }

    public final boolean isSectionHeader(int position) {
        return getPositionInSectionForPosition(position) == -1;
    }
}
