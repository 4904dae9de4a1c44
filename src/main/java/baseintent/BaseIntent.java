package baseintent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * How a screen is opened: its subclasses fill the intent's extras and name the screen
 * (buildIntent); the type tells the screen which of its states to show.
 */
public abstract class BaseIntent {
    /** The extra that holds the type. */
    public static final String KEY_TYPE = "key_type";

    private final Context context;
    private final Intent intent = new Intent();

    public BaseIntent(Context context) {
        this.context = context;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setType(int type) {
        intent.putExtra(KEY_TYPE, type);
    }

    /** The type under the name the builders of my groups and my follows use. */
    public void setMode(int mode) {
        setType(mode);
    }

    /** Names the screen that the intent opens. */
    public abstract Intent buildIntent(Context context, Intent intent);

    /** The type under the name the contact pickers' builders use. */
    public void setSelectType(int type) {
        setType(type);
    }

    /** Opens the screen for a result that comes back to the fragment. */
    public void startForResult(androidx.fragment.app.Fragment fragment, int requestCode) {
        fragment.startActivityForResult(buildIntent(context, intent), requestCode);
    }

    /** Opens the screen for a result that comes back to the activity. */
    public void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(buildIntent(context, intent), requestCode);
    }

    public void start() {
        Intent target = buildIntent(context, intent);
        if (!(context instanceof Activity)) {
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(target);
    }
}
