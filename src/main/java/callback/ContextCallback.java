package callback;

import android.app.Activity;
import android.content.Context;

/**
 * A ResultCallback bound to a screen: it counts as released once that activity is finishing or
 * destroyed, so a late answer does not reach a closed screen.
 */
public class ContextCallback<T> extends ResultCallback<T, Object> {

    public ContextCallback(final Context context) {
        super(new Releasable() {
            @Override
            public boolean isReleased() {
                return super.isReleased() || (context instanceof Activity
                        && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()));
            }
        });
    }
}
