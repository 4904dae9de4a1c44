package com.lanvilio.ylkotlin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.lanvilio.base.callback.CallBack;

/**
 * The base of the view-model screens in fragments (the home tabs among them). It inflates the
 * fragment's layout under an optional title bar of three slots (0 left, 1 centre, 2 right), makes
 * the view model (initViewModel), hands the view to initView and the view model to observerUI,
 * tells the view model of the view's lifecycle, tells onVisible/onInvisible as the fragment is shown or left, and shows a loading spinner over
 * the content on demand.
 */
public abstract class BaseVmFragment<VM extends BaseViewModel> extends Fragment {

    protected VM mViewModel;
    /** The activity the fragment is attached to; null before the first attach. */
    protected Activity mActivity;
    /** Ties the fragment's callbacks to its view: released when the view is destroyed. */
    private CallBack.Releasable releasable = new CallBack.Releasable();

    private LinearLayout titleBar;
    private final FrameLayout[] titleSlots = new FrameLayout[3];
    private View loadingView;
    private boolean visible;

    public abstract int getLayoutResID();

    public abstract VM initViewModel(Bundle savedInstanceState);

    public abstract void observerUI(VM viewModel);

    public abstract void initView(View rootView);

    public VM getMViewModel() {
        return mViewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        titleBar = new LinearLayout(inflater.getContext());
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setVisibility(View.GONE);
        int barHeight = (int) (48 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titleSlots.length; i++) {
            titleSlots[i] = new FrameLayout(inflater.getContext());
            LinearLayout.LayoutParams params = i == 1
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleBar.addView(titleSlots[i], params);
        }
        column.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        View content = inflater.inflate(getLayoutResID(), column, false);
        column.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout loading = new FrameLayout(inflater.getContext());
        loading.setBackgroundColor(Color.TRANSPARENT);
        loading.setClickable(true);
        loading.addView(new ProgressBar(inflater.getContext()),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loading.setVisibility(View.GONE);
        loadingView = loading;
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    /** The view model hears the fragment's view being created, started, stopped and destroyed. */
    public static void tellOfViewLifecycle(Fragment fragment, BaseViewModel viewModel) {
        fragment.getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_CREATE) {
                viewModel.onCreate();
            } else if (event == Lifecycle.Event.ON_START) {
                viewModel.onStart();
            } else if (event == Lifecycle.Event.ON_STOP) {
                viewModel.onStop();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                viewModel.onDestroy();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = initViewModel(savedInstanceState);
        tellOfViewLifecycle(this, mViewModel);
        View content = ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(1);
        initView(content);
        observerUI(mViewModel);
    }

    /** The view of that id in the fragment's layout, or null. */
    public <T extends View> T findViewById(int id) {
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }

    /** Puts a view in a title bar slot (0 left, 1 centre, 2 right) and shows the bar. */
    public void setTitleBarView(int position, View view) {
        FrameLayout slot = titleSlots[position];
        slot.removeAllViews();
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            slot.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            titleBar.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleBarOnClickListener(int position, View.OnClickListener listener) {
        titleSlots[position].setOnClickListener(listener);
        titleSlots[position].setClickable(listener != null);
    }

    public void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public void dismissLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        releasable = new CallBack.Releasable();
    }

    @Override
    public void onDestroyView() {
        releasable.setRelease(true);
        releasable = new CallBack.Releasable();
        super.onDestroyView();
    }

    public CallBack.Releasable getReleasable() {
        return releasable;
    }

    /** The fragment is now shown to the user. */
    public void onVisible() {
    }

    /** The fragment is no longer shown to the user. */
    public void onInvisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            changeVisible(true);
        }
    }

    @Override
    public void onPause() {
        changeVisible(false);
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            changeVisible(!hidden);
        }
    }

    private void changeVisible(boolean nowVisible) {
        if (visible == nowVisible) {
            return;
        }
        visible = nowVisible;
        if (nowVisible) {
            onVisible();
        } else {
            onInvisible();
        }
    }
}
