/*
 * Process-wide singleton that tracks activities and foreground state through Application lifecycle
 * callbacks, which init registers. Created activities go onto a stack and leave it when destroyed;
 * this backs the top-activity lookup and the existence checks. A count of started-but-not-stopped
 * activities drives foreground and background notifications to registered callbacks. Static
 * helpers relaunch the app, bring a screen forward, and combine usage stats with home-screen
 * packages to tell whether a launcher was the most recently used app. Nothing is tracked until
 * init is called.
 */
package com.lanvilio.ylservice;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.AppContext;
import lib.common.base.log.Logger;

import com.lanvilio.base.debug.monitor.UiMonitorService;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class ActivityStackManager {

    private static final String TAG = "ActivityStackManager";

    /**
     * Ordered by creation, not by focus: the last element is the most recently created activity
     * that has not yet been destroyed.
     */
    private final Stack<Activity> mStack = new Stack<>();

    /**
     * Incremented on each start and decremented on each stop; 0 means no activity of this app is
     * visible.
     */
    private int mVisibleActivityCount = 0;

    /**
     * Foreground-transition listeners; registration rejects duplicates, and dispatch skips null
     * entries.
     */
    private final List<BackAndFrontCallback> mCallbacks = new ArrayList<>();

    private final Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            mStack.add(activity);
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            mStack.remove(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            Logger.e(TAG, "[onActivityStarted] mVisibleActivityCount:" + mVisibleActivityCount);
            // The check comes before the increment, so the transition fires only when the count
            // moves from 0 to 1. Starting a second activity while one is visible notifies no one.
            if (mVisibleActivityCount == 0) {
                onBackGroundToFront();
            }
            mVisibleActivityCount++;
            // Monitoring is started on every activity start, with its log path under the
            // activity's cache directory.
            UiMonitorService.startMonitor(activity.getApplicationContext(),
                    activity.getCacheDir() + "/log/");
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            mVisibleActivityCount--;
            Logger.e(TAG, "[mVisibleActivityCount] mVisibleActivityCount:" + mVisibleActivityCount);
            // Decrementing first makes the background transition fire when the last visible
            // activity stops. For example, A starts (count 1), B starts (2), A stops (1), then B
            // stops (0) and callbacks are notified.
            if (mVisibleActivityCount == 0) {
                onFrontToBackGround();
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }
    };

    private ActivityStackManager() {
    }

    private void onBackGroundToFront() {
        Logger.e(TAG, "backGround to front");
        // The list is iterated directly, so a callback must not register or unregister from inside
        // these methods; ArrayList's iterator throws ConcurrentModificationException when the list
        // changes mid-loop.
        for (BackAndFrontCallback callback : mCallbacks) {
            if (callback != null) {
                callback.onBackGroundToFront();
            }
        }
    }

    private void onFrontToBackGround() {
        Logger.e(TAG, "front to backGround");
        for (BackAndFrontCallback callback : mCallbacks) {
            if (callback != null) {
                callback.onFrontToBackGround();
            }
        }
    }

    public boolean containActivity(Class<? extends Activity> cls) {
        for (int i = 0; i < mStack.size(); i++) {
            Activity activity = mStack.elementAt(i);
            // Matches the exact runtime class only; an activity whose class is a subclass of cls
            // does not count.
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasExitApp() {
        // Also true before init, because only the lifecycle callbacks fill the stack.
        return mStack.size() == 0;
    }

    public boolean hasVisibleActivity() {
        boolean hasVisibleActivity = mVisibleActivityCount > 0;
        Logger.e(TAG, "hasVisibleActivity: " + hasVisibleActivity);
        return hasVisibleActivity;
    }

    @Nullable
    public Activity getTopActivity() {
        if (mStack.isEmpty()) {
            return null;
        }
        // Returns the latest created activity that is not yet destroyed. This can differ from the
        // one in front when an older activity is brought forward, since the stack order never
        // changes after creation.
        return mStack.lastElement();
    }

    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
    }


    public static void restartApp(Context context) {
        Logger.e(TAG, "restartApp");
        // The package and its launch intent come from the app context; the given context is only
        // used to start the intent.
        String packageName = AppContext.getContext().getPackageName();
        Intent intent = AppContext.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
        context.startActivity(intent);
    }

    public static void backToFront(Context context, Class<?> cls) {
        // After the null check, context is not used further. The app context starts the activity,
        // and starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if(context == null){
            return;
        }
        Intent intent = new Intent(AppContext.getContext(), cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    @Deprecated
    @SuppressLint("MissingPermission")
    private static void deprecatedBackToApp(Context context, Class<?> cls) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Looks through up to 100 running tasks for the first one whose top activity belongs to
        // this package and moves that task to the front. If no task matches, or the lookup throws,
        // it starts cls in a new task instead.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(100);
        //遍历 手机正在运行的 TASK,  有些 TASK 相应的 Activity 不是 Visible 的
        try {
            for (ActivityManager.RunningTaskInfo task : tasks) {
                if (task.topActivity.getPackageName().equals(context.getPackageName())) {
                    Logger.e("p--screenCaptureMenu", "backToFront -> by way of moveTaskToFront");
                    activityManager.moveTaskToFront(task.id, 0);
                    return;
                }
            }
        } catch (Exception e) {
            Logger.e("p--screenCaptureMenu", "backToFront -> Exception");
            e.printStackTrace();
        }

        Logger.e("p--screenCaptureMenu", "backToFront -> by way of startActivity");
        Intent intent = new Intent(context, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static boolean isInHome(Context activity) {
        AppOpsManager appOpsManager = ((AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE));
        int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), activity.getPackageName());
        // Without usage-access permission, it opens the usage access settings screen and reports
        // false. With permission, it returns true only when the most recently used package is one
        // of the home-screen packages.
        if (mode != AppOpsManager.MODE_ALLOWED) {
            Intent intent = new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS);
            ((Activity) activity).startActivityForResult(intent, 1);
            return false;
        } else {
            String topPackage = getTopApp(activity);
            List<String> homes = getHomes(activity);
            return homes.contains(topPackage);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static String getTopApp(Context context) {
        //注意：获取应用使用情况需要相应手机上所有应用的PACKAGE_USAGE_STATS权限
        //前提条件：1.在设备的设置页面允许访问查看使用情况的应用列表【Settings.ACTION_USAGE_ACCESS_SETTINGS】
        //        2.允许有查看使用情况权限的应用有权限查看所有应用的使用情况【AppOpsManager.MODE_ALLOWED】
        UsageStatsManager usageStatsManager = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
                ? (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE) : null;
        if (usageStatsManager != null) {
            long endTime = System.currentTimeMillis();
            // The query window is the 1000 ms before now; if the query returns null or an empty
            // list, topPackage stays the empty string.
            long beginTime = endTime - 1000;

            // We get usage stats for the last second
            List<UsageStats> statsList = usageStatsManager.queryUsageStats(
                    UsageStatsManager.INTERVAL_BEST, beginTime, endTime);

            String topPackage = "";

            if (statsList != null && !statsList.isEmpty()) {
                int index = 0;
                // Linear scan for the greatest last-used time. Ties keep the earlier index because
                // the comparison is strict; for example, times 5, 9, 9 select index 1.
                for (int i = 1; i < statsList.size(); i++) {
                    if (statsList.get(i).getLastTimeUsed() > statsList.get(index).getLastTimeUsed()) {
                        index = i;
                    }
                }
                topPackage = statsList.get(index).getPackageName();
            }
            return topPackage;
        }
        // Null is returned only when no UsageStatsManager is available: either the device is below
        // LOLLIPOP_MR1 or the service lookup gives null.
        return null;
    }

    public static List<String> getHomes(Context context) {
        List<String> names = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // Every activity matching the MAIN and HOME intent by default counts as a launcher; a
        // package with several such activities appears several times.
        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo ri : resolveInfo) {
            names.add(ri.activityInfo.packageName);
        }
        return names;
    }

    public void registerBackAndFrontCallback(BackAndFrontCallback callback) {
        // contains uses equals, so a callback already in the list is not added again, and at most
        // one null entry can be added.
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void unregisterBackAndFrontCallback(BackAndFrontCallback callback) {
        mCallbacks.remove(callback);
    }

    public static ActivityStackManager getInstance() {
        // Holder is loaded on first access, so the instance is created lazily, and JVM class
        // initialization ensures it is created only once.
        return Holder.sStackManager;
    }

    public interface BackAndFrontCallback {

        void onBackGroundToFront();

        void onFrontToBackGround();

    }

    public static class Holder {
        private static final ActivityStackManager sStackManager = new ActivityStackManager();

        private Holder() {
        }

    }

}
