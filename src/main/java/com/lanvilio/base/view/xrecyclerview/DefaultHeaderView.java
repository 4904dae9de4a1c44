/*
 * The default header's content is a single centred TextView naming the refresh state.
 * BaseHeaderView's constructor builds it through onCreateContentView before its first setState,
 * which reaches onStateChanged here.
 */
package com.lanvilio.base.view.xrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.base.R;

/**
 * The header an XRecyclerView uses unless another is set: one line telling the refresh state.
 */
public class DefaultHeaderView extends BaseHeaderView {
    /**
     * This field has no initializer because it is set inside the base constructor, and a Java
     * initializer would run afterwards and reset it to null.
     */
    private TextView mStateText;

    public DefaultHeaderView(Context context) {
        super(context);
    }

    @Override
    protected View onCreateContentView(Context context) {
        mStateText = new TextView(context);
        mStateText.setGravity(Gravity.CENTER);
        // Converts 16 dp to pixels, truncating: density 1.5 gives 24.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        mStateText.setPadding(0, padding, 0, padding);
        return mStateText;
    }

    @Override
    protected void onStateChanged(int state) {
        // Guards against a state change arriving before the content view exists.
        if (mStateText == null) {
            return;
        }
        switch (state) {
            case STATE_RELEASE_TO_REFRESH:
                mStateText.setText(R.string.bs_xrv_release_to_refresh);
                break;
            case STATE_REFRESHING:
                mStateText.setText(R.string.bs_xrv_refreshing);
                break;
            case STATE_DONE:
                mStateText.setText(R.string.bs_xrv_refresh_done);
                break;
            // STATE_NORMAL and any value outside the four states show the pull prompt.
            default:
                mStateText.setText(R.string.bs_xrv_pull_to_refresh);
                break;
        }
    }
}
