package core.kit.frame.activity.callback;

import android.os.Bundle;

/** A screen that builds itself in onActivityCreate, once the base activity has started. */
public interface ActivityCallback {

    void onActivityCreate(Bundle savedInstanceState);
}
