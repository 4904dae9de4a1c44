package basefragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import callback.ResultCallback;

/**
 * A fragment that inflates getLayoutResID() and hands the view to initView. Callbacks made with
 * its releasable are dropped once its view is destroyed.
 *
 * @param <T> the data the screen shows; the call-log home passes Any
 */
public abstract class BaseFragment<T> extends Fragment {
    protected final ResultCallback.Releasable releasable = new ResultCallback.Releasable();
    protected View rootView;

    public abstract int getLayoutResID();

    public abstract void initView(View view);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        releasable.setRelease(false);
        rootView = inflater.inflate(getLayoutResID(), container, false);
        initView(rootView);
        return rootView;
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onDestroyView() {
        releasable.setRelease(true);
        super.onDestroyView();
    }
}
