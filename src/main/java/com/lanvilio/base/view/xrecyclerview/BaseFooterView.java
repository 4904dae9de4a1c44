package com.lanvilio.base.view.xrecyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The load-more footer of an XRecyclerView. Its visible height follows the user's pull up;
 * pulled to the content's own height and released, it starts loading.
 */
public abstract class BaseFooterView extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_LOAD = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_DONE = 3;

    /** The view that shows the footer's state, inside the height-changing container. */
    public View contentView;
    protected int state = STATE_NORMAL;
    protected boolean needLoading = true;
    private int margin;
    private final int measuredHeight;

    public BaseFooterView(Context context) {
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

    public void setNeedLoading(boolean needLoading) {
        this.needLoading = needLoading;
    }

    /** The height of the content: the pull that makes a release load. */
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

    /** The space below the footer, which fills a short list to the bottom of the view. */
    public int getMargin() {
        return margin;
    }

    public void setBottomMargin(int bottomMargin) {
        margin = Math.max(bottomMargin, 0);
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).bottomMargin = margin;
            setLayoutParams(lp);
        }
    }

    /** Grows or shrinks the footer by the pulled distance. */
    public void onMove(float delta) {
        if (getVisibleHeight() > 0 || delta > 0) {
            setVisibleHeight((int) delta + getVisibleHeight());
            if (state <= STATE_RELEASE_TO_LOAD) {
                setState(getVisibleHeight() >= measuredHeight ? STATE_RELEASE_TO_LOAD : STATE_NORMAL);
            }
        }
    }

    /**
     * Ends a pull. Returns true when the footer was pulled to its content height and so starts
     * loading; it then keeps its content height, else it closes.
     */
    public boolean onRelease() {
        boolean loading = false;
        if (getVisibleHeight() >= measuredHeight && state < STATE_LOADING && needLoading) {
            setState(STATE_LOADING);
            loading = true;
        }
        setVisibleHeight(state == STATE_LOADING ? measuredHeight : 0);
        return loading;
    }

    public void loadMoreComplete() {
        setState(STATE_DONE);
        reset();
    }

    public void reset() {
        setVisibleHeight(0);
        setState(STATE_NORMAL);
    }
}
