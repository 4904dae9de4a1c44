/*
 * Shows the footer text of a paged list. showLoading, showComplete and showError set a failed flag
 * and then a base-class state, and onStateChanged turns the flag and state into the text shown. A
 * tap on the text runs the retry action only while the flag is set.
 */
package loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.base.view.xrecyclerview.BaseFooterView;

import lanvilio.com.contact.R;

/**
 * The footer of a paged list: loading, all loaded, or failed with a tap to retry.
 */
public class LoadFootview extends BaseFooterView {
    private TextView stateText;
    private Runnable retryClick;
    private boolean failed;

    public LoadFootview(Context context) {
        super(context);
    }

    @Override
    protected View onCreateContentView(Context context) {
        stateText = new TextView(context);
        stateText.setGravity(Gravity.CENTER);
        // Converts 16 dp of vertical padding to pixels; at density 2.0 that is 32 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        stateText.setPadding(0, padding, 0, padding);
        stateText.setOnClickListener(v -> {
            if (failed && retryClick != null) {
                retryClick.run();
            }
        });
        return stateText;
    }

    public void setRetryClick(Runnable retryClick) {
        this.retryClick = retryClick;
    }

    public void showLoading() {
        failed = false;
        setState(STATE_LOADING);
    }

    public void showComplete() {
        failed = false;
        setState(STATE_DONE);
    }

    public void showError() {
        failed = true;
        // The error case uses the normal state with failed set first, so the retry text is chosen
        // instead of the pull prompt.
        setState(STATE_NORMAL);
    }

    @Override
    protected void onStateChanged(int state) {
        // Does nothing until onCreateContentView has built the text view.
        if (stateText == null) {
            return;
        }
        // The failed flag is checked before the state, so it wins whatever the state is.
        if (failed) {
            stateText.setText(R.string.org_load_failed_retry);
        } else if (state == STATE_LOADING) {
            stateText.setText(R.string.bs_xrv_loading);
        } else if (state == STATE_DONE) {
            stateText.setText(R.string.bs_xrv_load_done);
        } else {
            stateText.setText(R.string.bs_xrv_pull_to_load);
        }
    }
}
