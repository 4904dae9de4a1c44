/*
 * Shows the selected items of a SelectionCache as a horizontal strip. initView builds the
 * RecyclerView, its adapter and a horizontal layout manager in code. setData turns each kept item
 * into a HeaderLinearItem, reverses the list and hands it to the adapter. When no item remains,
 * the view is hidden instead.
 */
package com.lanvilio.module.common.view.headerlinearview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import headerlinear.HeaderLinearAdapter;
import headerlinear.HeaderLinearItem;

import selection.SelectionCache;
import selection.SelectableItem;

public class HeaderLinearView extends LinearLayout {
    private RecyclerView recyclerView;
    private HeaderLinearAdapter adapter;

    public HeaderLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        recyclerView = new RecyclerView(getContext());
        adapter = new HeaderLinearAdapter(getContext());
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(layoutParams);
        addView(recyclerView);

        // Clipping is off on the list and on this layout, so item content drawn past its own
        // bounds or into the padding still shows.
        recyclerView.setClipChildren(false);
        setClipChildren(false);
        setClipToPadding(false);
    }

    public void setData(SelectionCache mSelection, boolean isMeetingDetail) {
        if (adapter == null || mSelection == null) {
            return;
        }
        List<SelectableItem> selected = mSelection.getSelectedItems();
        List<HeaderLinearItem> headerLinearViewItems = new ArrayList<>();
        for (SelectableItem item : selected) {
            // Excluded items are dropped unless isMeetingDetail is true, which keeps every
            // selected item.
            if (!isMeetingDetail && mSelection.isExcluded(item)) {
                continue;
            }
            headerLinearViewItems.add(new HeaderLinearItem(item));
        }
        // When nothing remains, the view hides, and the adapter keeps its previous items.
        if (headerLinearViewItems.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Reversal puts the last selected item first. Example: selection A, B, C with B excluded
        // gives C, A, and scrollToPosition(0) starts the strip at C.
        Collections.reverse(headerLinearViewItems);
        adapter.setItems(headerLinearViewItems);
        recyclerView.scrollToPosition(0);
    }

}
