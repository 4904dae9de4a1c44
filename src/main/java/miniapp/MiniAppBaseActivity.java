package miniapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.module.common.bean.MeetingRoomPickerBean;
import com.lanvilio.uc.workbench.ViewIds;
import com.lanvilio.uc.workbench.WebApiFragment;
import com.lanvilio.uc.workbench.miniapp.MiniAppActivity;
import com.lanvilio.uc.workbench.webapi.factory.WebApiFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import host.RoomPickerHost;
import timepicker.TimePickerDialog;
import webcall.WebCallProxy;

/**
 * The mini app host: a mini app's page under the title bar, with the web bridge that answers the
 * page's calls. It is opened with the page's address, its title, the app's client id and whether
 * the title bar is hidden; a screen's result goes on to the bridge's APIs.
 */
public class MiniAppBaseActivity extends YlTitleBarActivity {
    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "url";
    public static final String KEY_HIDE_BAR = "HIDE_BAR";
    public static final String KEY_SAVE_CACHE = "CACHE";
    public static final String KEY_CLIENT_ID = "CLIENT_ID";
    /** The rooms a meeting-room picker starts with, and the rooms it hands back. */
    public static final String KEY_DATA = "key_data";

    /** The mini apps open now. */
    private static final Set<MiniAppBaseActivity> OPEN = new HashSet<>();

    private WebApiFragment webFragment;
    private NavigationBarController navigationBarController;
    private StatusBarHelper statusBarHelper;

    /** Opens a mini app. */
    public static class Builder {
        private final Context context;
        protected final Intent intent;

        public Builder(Context context, String clientId, String title, String url, boolean hideBar, boolean saveCache) {
            this.context = context;
            intent = new Intent(context, MiniAppActivity.class)
                    .putExtra(KEY_CLIENT_ID, clientId)
                    .putExtra(KEY_TITLE, title)
                    .putExtra(KEY_URL, url)
                    .putExtra(KEY_HIDE_BAR, hideBar)
                    .putExtra(KEY_SAVE_CACHE, saveCache);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }

        public void start() {
            context.startActivity(intent);
        }
    }

    /** Opens a mini app, as the workbench router does. */
    public static class LaunchTask extends Builder {
        public LaunchTask(Context context, String clientId, String title, String url, boolean hideBar, boolean saveCache) {
            super(context, clientId, title, url, hideBar, saveCache);
        }

        public void launch() {
            start();
        }
    }

    /** Opens a web page that is no app of the app center. */
    public static class WebViewLaunch extends LaunchTask {
        public WebViewLaunch(Context context, String title, String url, boolean hideBar, boolean saveCache) {
            super(context, "", title, url, hideBar, saveCache);
        }
    }

    /** Opens the meeting-room picker's page with the rooms to start from; it answers the rooms picked. */
    public static class RoomPickerLaunch extends Builder {
        public RoomPickerLaunch(Activity activity, String title, String url, boolean hideBar, MeetingRoomPickerBean rooms) {
            super(activity, "", title, url, hideBar, false);
            intent.putExtra(KEY_DATA, rooms);
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Closes every mini app that is open. */
    public static void finishAll() {
        for (MiniAppBaseActivity host : new ArrayList<>(OPEN)) {
            host.finish();
        }
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        OPEN.add(this);
        FrameLayout container = new FrameLayout(this);
        container.setId(ViewIds.fragment_container);
        setContentView(container);
        navigationBarController = new NavigationBarController(this);
        statusBarHelper = new StatusBarHelper(this);
        setTitle(getIntent().getStringExtra(KEY_TITLE));
        if (getIntent().getBooleanExtra(KEY_HIDE_BAR, false)) {
            navigationBarController.hideNavigationBar();
        }
        webFragment = new WebApiFragment();
        getSupportFragmentManager().beginTransaction().replace(ViewIds.fragment_container, webFragment).commitNow();
        webFragment.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    public WebApiFactory getApiFactory() {
        return webFragment != null ? webFragment.mApiFactory : null;
    }

    public WebCallProxy getWebCallProxy() {
        return webFragment != null ? webFragment.getWebCallProxy() : null;
    }

    public NavigationBarController getNavigationBarController() {
        return navigationBarController;
    }

    public StatusBarHelper getStatusBarHelper() {
        return statusBarHelper;
    }

    /** A room picker's host when the screen was opened with rooms to start from, else null. */
    public Object getPickerHost() {
        MeetingRoomPickerBean bean = getIntent().getParcelableExtra(KEY_DATA);
        return bean != null ? new RoomPickerHost(bean) : null;
    }

    /** Calls the handler that the page registered under this name. */
    public void evaluateJs(String handlerName, String json) {
        if (webFragment != null && webFragment.getWebView() != null) {
            webFragment.getWebView().callHandler(handlerName, json);
        }
    }

    @Override
    protected void onDestroy() {
        OPEN.remove(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webFragment != null) {
            webFragment.dispatchActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (webFragment != null && webFragment.getWebView() != null && webFragment.getWebView().canGoBack()) {
            webFragment.getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }

    /** The title bar, and the loading dialog and time picker that a page opened over it. */
    public static class NavigationBarController {
        private final MiniAppBaseActivity activity;
        private Dialog loadingDialog;
        private TimePickerDialog timePicker;

        NavigationBarController(MiniAppBaseActivity activity) {
            this.activity = activity;
        }

        public void hideNavigationBar() {
            setTitleBarVisibility(View.GONE);
        }

        public void showNavigationBar() {
            setTitleBarVisibility(View.VISIBLE);
        }

        private void setTitleBarVisibility(int visibility) {
            if (activity.getTitleBarView() != null) {
                activity.getTitleBarView().setVisibility(visibility);
            }
        }

        public Dialog getLoadingDialog() {
            return loadingDialog;
        }

        public void setLoadingDialog(Dialog loadingDialog) {
            this.loadingDialog = loadingDialog;
        }

        public TimePickerDialog getTimePicker() {
            return timePicker;
        }

        public void addOverlay(TimePickerDialog timePicker) {
            this.timePicker = timePicker;
        }

        /** The status bar's height in dp, the unit of the page's CSS pixels. */
        public int getStatusBarHeight() {
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int pixels = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            return Math.round(pixels / activity.getResources().getDisplayMetrics().density);
        }
    }

    /** Lets the page draw under the status bar. */
    public static class StatusBarHelper {
        private final Activity activity;

        StatusBarHelper(Activity activity) {
            this.activity = activity;
        }

        public void extendToStatusBar() {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
