package stateability;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvilio.base.framework.YlCompatFragment;

/**
 * One state of a screen, hosted by a fragment (F): the fragment picks the state for what its
 * intent asks once its view stands, and hands the state its lifecycle (create, start, resume,
 * saved state, activity results and the back key).
 */
public abstract class BaseStateHost<F extends Fragment> {
    private final F fragment;

    public BaseStateHost(F fragment) {
        this.fragment = fragment;
    }

    public F getFragment() {
        return fragment;
    }

    public F getTargetFragment() {
        return fragment;
    }

    public FragmentActivity getActivity() {
        return fragment.getActivity();
    }

    public Context getContext() {
        return fragment.getContext();
    }

    /** A view of the fragment's layout, or null before the fragment's view stands. */
    public View findViewById(int id) {
        View root = fragment.getView();
        if (root == null && fragment instanceof YlCompatFragment) {
            // A state made while its fragment builds its view finds the views in that view.
            return ((YlCompatFragment<?>) fragment).findViewById(id);
        }
        return root == null ? null : root.findViewById(id);
    }

    /** The fragment's view; for a state made while its fragment builds its view, that view. */
    public View requireView() {
        if (fragment.getView() == null && fragment instanceof YlCompatFragment) {
            return ((YlCompatFragment<?>) fragment).getRootView();
        }
        return fragment.requireView();
    }

    /** The view of the given id as the type the caller reads it as. */
    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) {
        return (V) findViewById(id);
    }

    public android.content.res.Resources getResources() {
        return fragment.getResources();
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void resume() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The screen goes: the state lets go of what it holds. */
    public void release() {
    }

    /** True when the state took the back key itself. */
    public boolean onBackPressed() {
        return false;
    }
}
