package com.lanvilio.videophone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.base.framework.delegate.YlActivityDelegate;
import com.lanvilio.base.view.TabStrip;
import com.lanvilio.module.common.LaunchSkipParser;
import com.lanvilio.module.common.router.IMainRouter;
import com.lanvilio.module.common.router.ITalkRouter;
import com.lanvilio.router.IPhoneServiceRouter;
import com.lanvilio.ylsetting.SimpleSettingsARouterImpl;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.listener.IAccountLoginListener;

import el.AccountLoginListener;
import listener.RecordListener;
import record.RecordListenerAdapter;
import service.PhoneServices;

import lib.common.module.router.Router;

/**
 * The home screen: a pager of the parts' tab fragments under MainTabAdapter's tab strip. Each tab's fragment is
 * looked up by its route, so a tab whose part is not built yet stays empty until that part's route
 * group is registered. It is opened at the tab given under "key_select_tab"; the launch bundle under
 * "launchSkipParser_key" goes on to the talk router when it holds a meeting action. While it is
 * open, a logout (the account's own or a kick by the server, with its code) goes back to the login
 * through the main router's startLoginActivityByLogout; from its showing on, a new version that the
 * engine offers opens the settings part's update prompt. Its lifecycle runs through MainActivityDelegate:
 * the engine's start before the home, and the call screen brought back while a call runs. The Calls
 * tab carries the signed-in account's count of missed calls until that tab shows.
 */
@Route(path = "/ylmain_home/app/main")
public class MainActivity extends YlCompatActivity {
    private static final String KEY_SELECT_TAB = "key_select_tab";
    private static final String KEY_LAUNCH = "launchSkipParser_key";
    /** home (meetings), contacts, call log, workbench: the order of MainTabAdapter's tabs. */
    private static final String[] TAB_PATHS = {"/yltalk_home/app/meeting", "/ylcontacts_home/app/contacts",
            "/ylcalllog/app/calllog", "/yworkbenchui/app/workbench"};
    private static final int CALLS_TAB = 2;

    public static Intent getMainIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    public static void launch(Context context) {
        launchAtTab(context, 0);
    }

    public static void launchAtTab(Context context, int tab) {
        launchWithData(context, tab, null);
    }

    /** As the main router opens it: CLEAR_TOP, and NEW_TASK from a context that is no Activity. */
    public static void launchWithData(Context context, int tab, Bundle bundle) {
        Intent intent = getMainIntent(context);
        intent.putExtra(KEY_SELECT_TAB, tab);
        intent.putExtra(KEY_LAUNCH, bundle);
        intent.addFlags(context instanceof Activity ? Intent.FLAG_ACTIVITY_CLEAR_TOP
                : Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private final IAccountLoginListener mLogoutListener = new AccountLoginListener() {
        @Override
        public void onLogout(int reason) {
            IMainRouter mainRouter = Router.getService("/ylmain/router");
            if (mainRouter != null) {
                mainRouter.startLoginActivityByLogout(MainActivity.this, reason, null);
            }
        }
    };

    /** The Calls tab's badge reads the missed-call count again: the strip redraws a tab only on a selection change. */
    private final RecordListener mMissedCountListener = new RecordListenerAdapter() {
        @Override
        public void onMissedCallCountChanged(int missedCount) {
            TabStrip tabStrip = findViewById(R.id.main_tab_strip);
            View callsTab = tabStrip.getTabView(CALLS_TAB);
            if (tabStrip.getSelectIndex() == CALLS_TAB) {
                tabStrip.adapter.createSelectedTabView(CALLS_TAB, callsTab, tabStrip.tabContainer);
            } else {
                tabStrip.adapter.createTabView(CALLS_TAB, callsTab, tabStrip.tabContainer);
            }
        }
    };

    private MainActivityDelegate mActivityDelegate;
    private ViewPager mViewPager;

    @Override
    public YlActivityDelegate getActivityDelegate() {
        if (mActivityDelegate == null) {
            mActivityDelegate = new MainActivityDelegate(this);
        }
        return mActivityDelegate;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        ServiceManager.getAccountService().addLoginListener(mLogoutListener);
        setContentView(R.layout.main_activity);
        ViewPager viewPager = mViewPager = findViewById(R.id.main_pager);
        // The tab fragments build their views once: each tab's view lives as long as the home.
        viewPager.setOffscreenPageLimit(TAB_PATHS.length - 1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return createTabFragment(TAB_PATHS[position]);
            }

            @Override
            public int getCount() {
                return TAB_PATHS.length;
            }
        });
        int tab = getIntent().getIntExtra(KEY_SELECT_TAB, 0);
        viewPager.setCurrentItem(tab, false);
        TabStrip tabStrip = findViewById(R.id.main_tab_strip);
        tabStrip.setup(new MainTabAdapter(this, TAB_PATHS.length), viewPager, false, tab);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                resetMissedCallsIfShown();
            }
        });
        // The count the settings keep is the last account's until the engine's, this account's, is asked.
        PhoneServices.getCallLogService().addListener(mMissedCountListener);
        PhoneServices.getCallLogService().notifyUnreadCountChange();
        openLaunchAction(getIntent().getBundleExtra(KEY_LAUNCH));
        // The settings part offers the engine's new versions from the home screen on (its router's
        // first lookup starts the update check).
        Object settingsRouter = Router.getService("/ylsettings/router");
        if (settingsRouter instanceof SimpleSettingsARouterImpl) {
            ((SimpleSettingsARouterImpl) settingsRouter).startUpdateActivityWhenShowHomepage(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resetMissedCallsIfShown();
    }

    /** The missed calls are seen once the Calls tab shows (the other version's call log, CalllogCloudHomeFragment, marked them on its resume while visible). */
    private void resetMissedCallsIfShown() {
        IPhoneServiceRouter phoneRouter = Router.getService("/servicephone/service");
        if (mViewPager.getCurrentItem() == CALLS_TAB && phoneRouter != null) {
            phoneRouter.resetCallRecordUnread((code, message, data) -> { });
        }
    }

    @Override
    protected void onDestroy() {
        PhoneServices.getCallLogService().removeListener(mMissedCountListener);
        ServiceManager.getAccountService().removeLoginListener(mLogoutListener);
        super.onDestroy();
    }

    /**
     * The route's fragment class, made as ARouter makes it (its public no-argument constructor);
     * an empty fragment while the route is not registered.
     */
    private static Fragment createTabFragment(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        try {
            LogisticsCenter.completion(postcard);
            return (Fragment) postcard.getDestination().getConstructor().newInstance();
        } catch (NoRouteFoundException | ReflectiveOperationException e) {
            return new Fragment();
        }
    }

    /** A meeting link that led to the login goes on to the meeting once home is reached. */
    private void openLaunchAction(Bundle launchBundle) {
        LaunchSkipParser skipParser = launchBundle == null ? null : launchBundle.getParcelable(KEY_LAUNCH);
        ITalkRouter talkRouter = Router.getService("/yltalk/router");
        if (skipParser != null && skipParser.isTalkAction() && talkRouter != null) {
            talkRouter.openCallWithBundle(this, launchBundle);
        }
    }
}
