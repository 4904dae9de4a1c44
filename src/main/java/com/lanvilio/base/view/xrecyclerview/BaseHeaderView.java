package com.lanvilio.base.view.xrecyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The pull-to-refresh header of an XRecyclerView. Its visible height follows the user's pull;
 * pulled past the content's own height and released, it starts refreshing.
 */
public abstract class BaseHeaderView extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_DONE = 3;

    /** The view that shows the header's state, inside the height-changing container. */
    public View contentView;
    protected int state = STATE_NORMAL;
    protected boolean needRefresh = true;
    private final int measuredHeight;

    public BaseHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        contentView = onCreateContentView(context);
        addView(contentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        measuredHeight = getMeasuredHeight();
        setVisibleHeight(0);
        setState(STATE_NORMAL);
    }

    protected abstract View onCreateContentView(Context context);

    /** Shows the given state in the content view. */
    protected abstract void onStateChanged(int state);

    public void setState(int state) {
        this.state = state;
        onStateChanged(state);
    }

    public int getState() {
        return state;
    }

    public void setIsNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    /** The height of the content: the pull that makes a release refresh. */
    public int getMeasureHeight() {
        return measuredHeight;
    }

    public void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        lp.height = Math.max(height, 0);
        setLayoutParams(lp);
    }

    public int getVisibleHeight() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        return lp == null ? 0 : lp.height;
    }

    public void showMeasuredHeight() {
        setVisibleHeight(measuredHeight);
    }

    /** Grows or shrinks the header by the pulled distance. */
    public void onMove(float delta) {
        if (getVisibleHeight() > 0 || delta > 0) {
            setVisibleHeight((int) delta + getVisibleHeight());
            if (state <= STATE_RELEASE_TO_REFRESH) {
                setState(getVisibleHeight() > measuredHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
        }
    }

    /**
     * Ends a pull. Returns true when the header was pulled past its content height and so starts
     * refreshing; it then keeps its content height, else it closes.
     */
    public boolean onRelease() {
        boolean refreshing = false;
        if (getVisibleHeight() > measuredHeight && state < STATE_REFRESHING && needRefresh) {
            setState(STATE_REFRESHING);
            refreshing = true;
        }
        setVisibleHeight(state == STATE_REFRESHING ? measuredHeight : 0);
        return refreshing;
    }

    public void refreshComplete() {
        setState(STATE_DONE);
        reset();
    }

    public void reset() {
        setVisibleHeight(0);
        setState(STATE_NORMAL);
    }
}
