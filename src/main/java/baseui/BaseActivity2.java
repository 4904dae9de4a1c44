package baseui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.utils.PermissionHelper;

import callback.ResultCallback;

/**
 * The base of the title-bar screens, over YlTitleBarActivity: the view hooks its screens override
 * (initView, onInitialize, onInitView), a title bar colour a screen may ask for, the loading
 * spinner, and the Releasable its callbacks are tied to, released when the screen is destroyed.
 */
public abstract class BaseActivity2 extends YlTitleBarActivity {

    /** The screen's life for its callbacks: released, and destroyed, with the screen. */
    public static class LifecycleState extends ResultCallback.Releasable {
        public boolean isDestroyed() {
            return isReleased();
        }
    }

    private final LifecycleState lifecycleState = new LifecycleState();

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        onInitialize(savedInstanceState);
        onInitView(savedInstanceState);
    }

    public void onInitialize(Bundle savedInstanceState) {
    }

    public void onInitView(Bundle savedInstanceState) {
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        int barColor = getTitleBarColor() != 0 ? getTitleBarColor() : getToolbarColor();
        if (barColor != 0 && titleBarView != null) {
            titleBarView.setBackgroundColor(ContextCompat.getColor(this, barColor));
        }
    }

    private boolean permissionListened;

    /** The screen's permission helper, which tells onPermissionGranted once all it asked for is granted. */
    @Override
    public PermissionHelper getPermissionHelper() {
        PermissionHelper helper = super.getPermissionHelper();
        if (!permissionListened && helper != null) {
            permissionListened = true;
            helper.setOnApplyPermissionListener(new PermissionHelper.OnApplyPermissionListener() {
                @Override
                public void onAfterApplyAllPermission() {
                    onPermissionGranted();
                }

                @Override
                public void onAfterApplyPermission(String permission) {
                }

                @Override
                public void onAfterApplyAllPermissionFail() {
                }
            });
        }
        return helper;
    }

    public void onPermissionGranted() {
    }

    /** The slot's icon, tinted with a colour resource. */
    public void setTitleBarIcon(int slot, int iconRes, int tintColorRes) {
        setTitleBarIcon(slot, iconRes);
        setTitleBarIconTint(slot, ColorStateList.valueOf(ContextCompat.getColor(this, tintColorRes)));
    }

    /** A colour resource for the title bar, or 0 to keep the layout's. */
    public int getTitleBarColor() {
        return 0;
    }

    public int getToolbarColor() {
        return 0;
    }

    public View getTitleBar() {
        return titleBarView;
    }

    public View getHeadBar() {
        return titleBarView;
    }

    public View getContentView() {
        return contentView;
    }

    /** The area under the title bar that holds the screen's own layout. */
    public View getContentRoot() {
        return rootContentLayout != null ? rootContentLayout : contentView;
    }

    public View getRootView() {
        return contentView;
    }

    public void setTitleBarText(int viewId, int textRes) {
        setTitleBarTextRes(viewId, textRes);
    }

    // The title bar's items by slot, as the screens name them

    public void setToolbarText(int slot, int textRes) {
        setTitleBarTextRes(slot, textRes);
    }

    public void setToolbarIcon(int slot, int iconRes) {
        setTitleBarIcon(slot, iconRes);
    }

    public void setToolbarVisibility(int slot, int visibility) {
        setTitleBarItemVisibility(slot, visibility);
    }

    public void setToolbarClickListener(int slot, View.OnClickListener listener) {
        setTitleBarClickListener(slot, listener);
    }

    public void setTopBarClickListener(int slot, View.OnClickListener listener) {
        setTitleBarClickListener(slot, listener);
    }

    /** A text in the slot that goes back when tapped. */
    public void setLeftNavigation(int slot, int textRes) {
        setTitleBarTextRes(slot, textRes);
        setTitleBarClickListener(slot, v -> onBackPressed());
    }

    public void setTitleBarListener(int viewId, View.OnClickListener listener) {
        setTitleBarClickListener(viewId, listener);
    }

    public void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    public android.app.Activity getActivityContext() {
        return this;
    }

    public android.app.Activity getCurrentActivity() {
        return this;
    }

    public Context getDialogContext() {
        return this;
    }

    public FragmentManager getDialogFragmentManager() {
        return getSupportFragmentManager();
    }

    public void dismissLoading() {
        hideLoading();
    }

    public void setLoadingVisible(boolean visible) {
        if (visible) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    public LifecycleState getLifecycleState() {
        return lifecycleState;
    }

    public ResultCallback.Releasable getCallbackOwner() {
        return lifecycleState;
    }

    public ResultCallback.Releasable getCallbackHost() {
        return lifecycleState;
    }

    public ResultCallback.Releasable getCallbackContext() {
        return lifecycleState;
    }

    public ResultCallback.Releasable getActivityReleasable() {
        return lifecycleState;
    }

    @Override
    protected void onDestroy() {
        lifecycleState.setRelease(true);
        super.onDestroy();
    }
}
