/*
 * Lays out every adapter item as a direct child of a LinearLayout instead of recycling rows. All
 * children are rebuilt whenever the adapter reports a change. Each child's index is stored in its
 * tag, and a shared click listener turns that tag back into a position and item id for the item
 * listener.
 */
package com.lanvilio.base.dialog.menu;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * 模拟ListView
 */
public class InnerListView extends LinearLayout {

    public BaseAdapter adapter;

    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseAdapter adapter, View view, int position, long id);
    }

    public InnerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View.OnClickListener childClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (adapter != null && itemClickListener != null) {
                // The tag is the index set in populateViews, so it matches the adapter position as
                // of the last rebuild.
                int position = (int) v.getTag();
                itemClickListener.onItemClick(adapter, v, position, adapter.getItemId(position));
            }
        }
    };

    public DataSetObserver dataObserver = new DataSetObserver() {

        @Override
        public void onChanged() {
            populateViews();
        }

    };

    /**
     * Passes null as convertView, so every rebuild inflates fresh views and the cost grows with
     * getCount. A null adapter leaves the layout empty.
     */
    public final void populateViews() {
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null, this);
            view.setOnClickListener(childClickListener);
            view.setTag(i);
            addView(view);
        }
    }

    /**
     * The old adapter is unregistered first; otherwise its change notifications would still
     * trigger rebuilds of this view. Passing null clears all children.
     */
    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        if (adapter != null)
            adapter.registerDataSetObserver(dataObserver);
        this.adapter = adapter;
        populateViews();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
