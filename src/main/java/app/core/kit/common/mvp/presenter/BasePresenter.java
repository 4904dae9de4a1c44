package app.core.kit.common.mvp.presenter;

import android.content.Intent;

import com.lanvilio.module.common.mvp.activity.BaseActivity;

/**
 * A screen's presenter: attached to its activity, which is also its view, from the activity's
 * creation to its destruction.
 */
public class BasePresenter<V> {
    private BaseActivity<?> activity;
    private V view;

    public void attach(BaseActivity<?> activity, V view) {
        this.activity = activity;
        this.view = view;
    }

    public void detach() {
        activity = null;
        view = null;
    }

    public boolean isDetached() {
        return view == null;
    }

    public V getView() {
        return view;
    }

    public BaseActivity<?> getActivity() {
        return activity;
    }

    public void onCreate() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onDestroy() {
    }
}
