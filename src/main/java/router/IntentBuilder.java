package router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Builds the Intent that opens a screen: a subclass points it at its Activity in buildIntent and
 * puts its extras on getIntent(). The request code tells the opened screen how it was entered: it
 * travels in the "KEY_BUNDLE" bundle as "entrance_type".
 */
public abstract class IntentBuilder {

    private final Context context;
    private final Intent intent = new Intent();
    private final Bundle bundle = new Bundle();

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setRequestCode(int requestCode) {
        bundle.putInt("entrance_type", requestCode);
        intent.putExtra("KEY_BUNDLE", bundle);
    }

    protected abstract Intent buildIntent(Context context, Intent intent);

    public void start() {
        context.startActivity(buildIntent(context, intent));
    }

    public void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(buildIntent(context, intent), requestCode);
    }

    public void startForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(buildIntent(context, intent), requestCode);
    }
}
