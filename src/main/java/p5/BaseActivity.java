package p5;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.base.utils.PermissionConfig;

import callback.ResultCallback;
import nl.WatermarkShow;

/**
 * The base of the app's plain screens, over YlCompatActivity's creation hooks. It adds the view
 * hooks its screens override (initView, onInitialize, onInitView, initialize), the bar colours a
 * screen may ask for, and a Releasable that the screen's callbacks are tied to: it is released
 * when the screen is destroyed, so late answers are dropped.
 */
public class BaseActivity extends YlCompatActivity {

    private final ResultCallback.Releasable releasable = new ResultCallback.Releasable();

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        int statusBarColor = getStatusBarColorRes();
        if (statusBarColor != 0) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, statusBarColor));
        }
        int navigationBarColor = getNavigationBarColorRes();
        if (navigationBarColor != 0) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, navigationBarColor));
        }
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        initView(savedInstanceState);
        onInitialize(savedInstanceState);
        onInitView(savedInstanceState);
        initialize(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void onInitialize(Bundle savedInstanceState) {
    }

    public void onInitView(Bundle savedInstanceState) {
    }

    public void initialize(Bundle savedInstanceState) {
    }

    /** The window's content frame, which holds the screen's layout. */
    public ViewGroup getRootLayout() {
        return findViewById(android.R.id.content);
    }

    /** A colour resource for the status bar, or 0 to keep the theme's. */
    public int getStatusBarColorRes() {
        return 0;
    }

    /** A colour resource for the navigation bar, or 0 to keep the theme's. */
    public int getNavigationBarColorRes() {
        return 0;
    }

    /** Asks for a window feature; call before the content is set. */
    public void setWindowFeature(int featureId) {
        supportRequestWindowFeature(featureId);
    }

    public android.app.Activity getActivityContext() {
        return this;
    }

    /** This screen while it is alive, else null. */
    public Activity getActivityOrNull() {
        return isFinishing() || isDestroyed() ? null : this;
    }

    public Activity currentActivity() {
        return getActivityOrNull();
    }

    public ResultCallback.Releasable getReleasable() {
        return releasable;
    }

    public ResultCallback.Releasable getCallbackOwner() {
        return releasable;
    }

    @Override
    protected void onDestroy() {
        releasable.setRelease(true);
        super.onDestroy();
    }

    private PermissionConfig.PermissionManager permissionManager;

    /** Asks for permissions by key; each one granted comes back through onStatusChanged. */
    public PermissionConfig.PermissionManager getPermissionManager() {
        if (permissionManager == null) {
            permissionManager = new PermissionConfig.PermissionManager(this, this::onStatusChanged);
        }
        return permissionManager;
    }

    /** A permission asked for through getPermissionManager is granted: code is its key. */
    public void onStatusChanged(String code) {
    }

    /** The device turned to a new orientation, in degrees; the screens that follow it override this. */
    public void onOrientationChanged(int orientation) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionManager != null) {
            permissionManager.handleResult(requestCode, permissions, grantResults);
        }
    }

    private WatermarkShow watermark;

    /** The screen's watermark, which the screen turns on or off. */
    public WatermarkShow getWatermark() {
        if (watermark == null) {
            watermark = new WatermarkShow(this);
        }
        return watermark;
    }

    /** The title also shows in the layout's title_bar_title view, if it has one: the theme has no action bar. */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        TextView titleView = findViewById(com.lanvilio.base.R.id.title_bar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /** The screen's title bar: the view with id title_bar in its layout, if it has one. */
    public TitleBar getTitleBar() {
        return new TitleBar(findViewById(com.lanvilio.base.R.id.title_bar));
    }

    /** A screen's title bar, shown or hidden as a whole; a screen without one has nothing to change. */
    public static final class TitleBar {
        private final View view;

        public TitleBar(View view) {
            this.view = view;
        }

        public void setVisible(boolean visible) {
            if (view != null) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }

        public int getVisibility() {
            return view == null ? View.GONE : view.getVisibility();
        }

        public void setVisibility(int visibility) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }
}
