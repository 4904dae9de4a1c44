/*
 * An expandable list that calls onLoadMore when scrolling comes to rest with the last row visible
 * and load-more is enabled. The loading flag blocks repeat calls and stays true until something
 * assigns the public field back to false.
 */
package com.lanvilio.call.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;

import widget.BaseExpandableListView;

public class XExpandableListView extends BaseExpandableListView {

    public interface LoadingListener {
        void onLoadMore();
    }

    public boolean loadMoreInAllClose = true;
    public boolean loadMoreEnable = false;
    public boolean loading = false;
    public LoadingListener loadingListener;


    public XExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerScrollListener();
    }

    public final void triggerLoadMore() {
        if (!loading && loadingListener != null) {
            loading = true;
            loadingListener.onLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        super.onScrollStateChanged(view, scrollState);
        if (!loadMoreEnable) {
            return;
        }
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            ExpandableListAdapter adapter = getExpandableListAdapter();
            // When loadMoreInAllClose is false, at least one expanded group is required, so a
            // fully collapsed list never loads.
            boolean anyOpen = loadMoreInAllClose;
            if (!anyOpen) {
                for (int i = 0, len = adapter.getGroupCount(); i < len; i++) {
                    if (isGroupExpanded(i)) {
                        anyOpen = true;
                        break;
                    }
                }
            }
            // Counts flat rows, children included. An empty list reports last visible position -1,
            // which equals 0 - 1, so it also triggers.
            if (getLastVisiblePosition() == getAdapter().getCount() - 1 && (anyOpen || loadMoreInAllClose)) {
                triggerLoadMore();
            }
        }
    }

    public final void registerScrollListener() {
        // Another setOnScrollListener call would replace this and stop load-more.
        this.setOnScrollListener(this);
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
    }

    public void setLoadMoreInAllClose(boolean loadMoreInAllClose) {
        this.loadMoreInAllClose = loadMoreInAllClose;
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

}
