package framework;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanvilio.ylkotlin.BaseVmFragment;
import com.lanvilio.ylkotlin.KtFragmentStateHost;
import com.lanvilio.ylkotlin.common.IKtBaseFramework;

import stateability.BaseStateHost;

/**
 * A fragment whose behaviour stands in a state (S): once its layout stands it creates the state,
 * lets it observe its view model, and hands it the fragment's lifecycle (its view model is told of
 * its view's lifecycle, as a BaseVmFragment's is).
 */
public abstract class BaseFragment<S extends BaseStateHost<?>> extends Fragment {
    private S state;

    protected abstract int getLayoutId();

    /** The state for what the screen was opened for; null when the screen closes instead. */
    protected abstract S createState();

    public S getState() {
        return state;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        state = createState();
        if (state == null) {
            return;
        }
        if (state instanceof IKtBaseFramework) {
            ((IKtBaseFramework<?>) state).observeViewModel();
        }
        state.onCreate(savedInstanceState);
        if (state instanceof KtFragmentStateHost) {
            BaseVmFragment.tellOfViewLifecycle(this, ((KtFragmentStateHost<?, ?>) state).getViewModel());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (state != null) {
            state.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (state != null) {
            state.resume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (state != null) {
            state.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (state != null) {
            state.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        if (state instanceof IKtBaseFramework) {
            ((IKtBaseFramework<?>) state).cancelScope();
        }
        super.onDestroyView();
    }

    /** True when the state took the back key. */
    public boolean onBackPressed() {
        return state != null && state.onBackPressed();
    }
}
