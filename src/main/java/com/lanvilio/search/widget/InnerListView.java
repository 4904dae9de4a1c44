/*
 * Shows every item of a BaseAdapter as a plain child of this LinearLayout, with no view recycling.
 * setAdapter attaches a DataSetObserver whose onChanged rebuilds all children. One shared click
 * listener maps a tapped child back to its position through the view tag.
 */
package com.lanvilio.search.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class InnerListView extends LinearLayout {

    public BaseAdapter adapter;
    public ItemClickListener itemClickListener;

    public InnerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears the old children first, so a null adapter or zero items leaves the view empty.
     * Passing null as convertView means no old view is offered for reuse.
     */
    public final void rebuildItemViews(){
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null, this);
            view.setOnClickListener(itemViewClickListener);
            view.setTag(i);
            addView(view);
        }
    }

    /**
     * The old adapter is unregistered first, so its later changes stop rebuilding this view.
     * Assigning the adapter field directly skips both the observer and the rebuild.
     */
    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        rebuildItemViews();
    }

    public final OnClickListener itemViewClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (adapter == null || itemClickListener == null) {
                return;
            }
            // The tag is the Integer position set in rebuildItemViews.
            int position = (int) v.getTag();
            itemClickListener.onItemClick(adapter, v, position, adapter.getItemId(position));
        }
    };

    public final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // 数据有变化，需要重新构建列表
            rebuildItemViews();
        }
    };

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(BaseAdapter adapter, View view, int position, long itemId);
    }
}
