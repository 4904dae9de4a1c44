package core.talk.call.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lanvilio.call.view.BaseCallViewGroup;

/**
 * What a call screen shows in one phase of the call. It is attached to the screen's view group,
 * builds its view once for the content switcher, hears the screen's lifecycle while it is shown
 * and is released when the next phase's content takes its place.
 */
public abstract class ContentBuilder {
    protected BaseCallViewGroup host;

    public ContentBuilder attach(BaseCallViewGroup host) {
        this.host = host;
        return this;
    }

    /** The content's view, for the parent it is added to. */
    public abstract View build(ViewGroup parent, Bundle savedState);

    public void onResume() {
    }

    public void onPause() {
    }

    public void onTouch(MotionEvent event) {
    }

    public void onCallStateChange(int state) {
    }

    /** A screen opened from this content came back with its result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void release() {
    }
}
