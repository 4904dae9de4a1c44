/*
 * The default footer's content is one centred TextView whose text names the load state. The base
 * constructor calls onCreateContentView first and then setState, so the text is in place before
 * the first state change.
 */
package com.lanvilio.base.view.xrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.base.R;

/**
 * The footer an XRecyclerView uses unless another is set: one line telling the load state.
 */
public class DefaultFooterView extends BaseFooterView {
    /**
     * This field is left without an initializer because it is assigned during the base
     * constructor, and an initializer would run after that and overwrite it with null.
     */
    private TextView mStateText;

    public DefaultFooterView(Context context) {
        super(context);
    }

    @Override
    protected View onCreateContentView(Context context) {
        mStateText = new TextView(context);
        mStateText.setGravity(Gravity.CENTER);
        // 16 dp in pixels: at density 2.0 this is 32; the cast truncates.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        mStateText.setPadding(0, padding, 0, padding);
        return mStateText;
    }

    @Override
    protected void onStateChanged(int state) {
        if (mStateText == null) {
            return;
        }
        switch (state) {
            case STATE_RELEASE_TO_LOAD:
                mStateText.setText(R.string.bs_xrv_release_to_load);
                break;
            case STATE_LOADING:
                mStateText.setText(R.string.bs_xrv_loading);
                break;
            case STATE_DONE:
                mStateText.setText(R.string.bs_xrv_load_done);
                break;
            // Covers STATE_NORMAL and any unknown state.
            default:
                mStateText.setText(R.string.bs_xrv_pull_to_load);
                break;
        }
    }
}
