package com.lanvilio.ylkotlin;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * The base of the view-model screens: the screen's layout (getLayoutId) under a title bar, the
 * view model (initViewModel) handed to observerUI, and the title bar's parts: the navigation at
 * the left, the title (or a body view) in the middle, a text and an icon button at the right.
 * The first argument of the title bar setters names the bar's position, as the screens pass it.
 */
public abstract class BaseActivity<VM extends BaseViewModel> extends p5.BaseActivity {

    /**
     * Clicks of the screen's views, sent to the screen when it is a View.OnClickListener; a view
     * that handles its own clicks (a dial pad's keys) keeps them.
     */
    public final class ClickHelper {
        public void addClickListener(int viewId) {
            View view = findViewById(viewId);
            if (view != null && !view.hasOnClickListeners() && BaseActivity.this instanceof View.OnClickListener) {
                view.setOnClickListener((View.OnClickListener) BaseActivity.this);
            }
        }
    }

    /** The screen's view helpers. */
    public final class ViewDelegate {
        private final ClickHelper clickHelper = new ClickHelper();

        public ClickHelper getClickHelper() {
            return clickHelper;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ViewDelegate viewDelegate = new ViewDelegate();
    private final Runnable showLoadingRunnable = this::showLoading;
    private VM viewModel;
    private LinearLayout rootLayout;
    private LinearLayout titleBar;
    private TextView navigationView;
    private FrameLayout centerSlot;
    private TextView titleView;
    private TextView rightTextView;
    private ImageView rightButton;

    public abstract int getLayoutId();

    public abstract VM initViewModel(Bundle savedInstanceState);

    public abstract void observerUI(VM viewModel);

    public abstract void onViewCreate(View rootView);

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.addView(buildTitleBar(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * getResources().getDisplayMetrics().density)));
        View content = LayoutInflater.from(this).inflate(getLayoutId(), rootLayout, false);
        rootLayout.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(rootLayout);
        viewModel = initViewModel(savedInstanceState);
        // The view model hears the screen's lifecycle, as BaseVmFragment tells its own.
        VM model = viewModel;
        getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_CREATE) {
                model.onCreate();
            } else if (event == Lifecycle.Event.ON_START) {
                model.onStart();
            } else if (event == Lifecycle.Event.ON_STOP) {
                model.onStop();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                model.onDestroy();
            }
        });
        onViewCreate(content);
        observerUI(viewModel);
        super.onCreateContent(savedInstanceState);
    }

    private View buildTitleBar() {
        titleBar = new LinearLayout(this);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setVisibility(View.GONE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        navigationView = new TextView(this);
        navigationView.setText("<");
        navigationView.setGravity(Gravity.CENTER);
        navigationView.setTextSize(17);
        navigationView.setPadding(pad, 0, pad, 0);
        navigationView.setOnClickListener(v -> onBackPressed());
        titleBar.addView(navigationView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        centerSlot = new FrameLayout(this);
        titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(17);
        centerSlot.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleBar.addView(centerSlot, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        rightTextView = new TextView(this);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setPadding(pad, 0, pad, 0);
        rightTextView.setVisibility(View.GONE);
        titleBar.addView(rightTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rightButton = new ImageView(this);
        rightButton.setPadding(pad, 0, pad, 0);
        rightButton.setImageResource(android.R.drawable.ic_menu_more);
        rightButton.setVisibility(View.GONE);
        titleBar.addView(rightButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return titleBar;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public ViewDelegate getViewDelegate() {
        return viewDelegate;
    }

    public ViewGroup getRootLayout() {
        return rootLayout;
    }

    public String getLogTag() {
        return getClass().getSimpleName();
    }

    /** Shows the loading spinner unless it is dismissed within the delay. */
    public void showLoadingDelayed(long delayMillis) {
        handler.removeCallbacks(showLoadingRunnable);
        handler.postDelayed(showLoadingRunnable, delayMillis);
    }

    public void dismissLoading() {
        handler.removeCallbacks(showLoadingRunnable);
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // The title bar

    public void setTitleBarStyle(int position, int background, int textColor) {
        titleBar.setVisibility(View.VISIBLE);
        if (background != 0) {
            titleBar.setBackgroundResource(background);
        }
        if (textColor != 0) {
            titleView.setTextColor(ContextCompat.getColor(this, textColor));
        }
    }

    /** A dark bar takes white words, so that the back mark and the title read on it. */
    public void setTitleBarColor(int position, int colorRes) {
        titleBar.setVisibility(View.VISIBLE);
        int color = ContextCompat.getColor(this, colorRes);
        titleBar.setBackgroundColor(color);
        if (ColorUtils.calculateLuminance(color) < 0.5) {
            titleView.setTextColor(Color.WHITE);
            navigationView.setTextColor(Color.WHITE);
        }
    }

    public void setTitleRes(int position, int titleRes) {
        titleBar.setVisibility(View.VISIBLE);
        titleView.setText(titleRes);
    }

    public void setTitleText(int position, CharSequence title) {
        titleBar.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    /** The platform's setTitle, as the dial pad calls it, names the screen in the title bar too. */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (titleBar != null) {
            setTitleText(0, title);
        }
    }

    /** The navigation at the left: an icon and a text (0 for the defaults); a tap goes back. */
    public void setNavigation(int position, int iconRes, int textRes) {
        titleBar.setVisibility(View.VISIBLE);
        navigationView.setVisibility(View.VISIBLE);
        if (textRes != 0) {
            navigationView.setText(textRes);
        }
        if (iconRes != 0) {
            navigationView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
            if (textRes == 0) {
                navigationView.setText(null);
            }
        }
    }

    /** A custom view in the middle of the bar, in place of the title. */
    public void setBodyView(int position, View view) {
        titleBar.setVisibility(View.VISIBLE);
        centerSlot.removeAllViews();
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            centerSlot.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            centerSlot.addView(titleView);
        }
    }

    public void setRightText(int position, int textRes) {
        titleBar.setVisibility(View.VISIBLE);
        rightTextView.setText(textRes);
        rightTextView.setVisibility(View.VISIBLE);
    }

    public void setRightTextColor(int position, int colorRes) {
        rightTextView.setTextColor(ContextCompat.getColorStateList(this, colorRes));
    }

    public void setRightClick(int position, View.OnClickListener listener) {
        rightTextView.setOnClickListener(listener);
        rightTextView.setClickable(listener != null);
    }

    public void setRightVisibility(int position, int visibility) {
        rightTextView.setVisibility(visibility);
    }

    public void setRightButtonVisibility(int position, int visibility) {
        titleBar.setVisibility(View.VISIBLE);
        rightButton.setVisibility(visibility);
    }

    public void setRightButtonEnabled(int position, boolean enabled) {
        rightButton.setEnabled(enabled);
    }

    public void setRightButtonClick(int position, View.OnClickListener listener) {
        rightButton.setOnClickListener(listener);
    }

    @Override
    public TitleBar getTitleBar() {
        return new TitleBar(titleBar);
    }
}
