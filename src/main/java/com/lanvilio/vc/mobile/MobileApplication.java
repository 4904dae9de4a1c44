package com.lanvilio.vc.mobile;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$ylcommon;
import com.lanvilio.MeetingLayoutComponentImpl;
import com.lanvilio.base.AppWrapper;
import com.lanvilio.router.IContactServieOf10WRouter;
import com.lanvilio.router.IPhoneUIRouter;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.service.phone.api.router.PhoneHistoryServiceImpl;
import com.lanvilio.ylservice.ActivityStackManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.NativeInit;
import com.lanvilio.ylschedule.IScheduleServiceRouter;

import app.AppContext;
import component.ComponentProvider;
import routing.RouterHelper;

/**
 * The program's Application: it sets up, once per process, what the launcher (StartActivity) and
 * the services read at start: the application Context holder, the router with its route groups,
 * the engine, whose start StartActivity waits for, the entrance account service's managers, the
 * schedule service, which hears the engine's schedule events, and the phone service, which follows
 * the phone line from then on.
 */
public class MobileApplication extends Application {
    private static boolean interceptorsRegistered;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.getInstance().init(this);
        AppWrapper.getInstance().init(this);
        ActivityStackManager.getInstance().init(this);
        registerRouteGroups();
        ARouter.init(this);
        NativeInit.init(this);
        ComponentProvider.getInstance().setLayoutComponent(new MeetingLayoutComponentImpl());
        AccountServiceImpl.getInstance().initialize();
        ((PhoneHistoryServiceImpl) ServiceManager.getCallogService()).initialize();
        ((IScheduleServiceRouter) RouterHelper.getRouter("/schedule/service")).initialize(null);
        // The contact service hears the directory's changes from then on.
        ((IContactServieOf10WRouter) RouterHelper.getRouter("/serviceContactOf10W/serviceOf10W")).initialize((Object[]) null);
        ((IPhoneUIRouter) RouterHelper.getRouter("/uiphone/ui")).startPhoneService(this);
        // The workbench service hears the app center's file transfers (the file preview's download).
        com.lanvilio.service.workbench.router.WorkBenchServiceImpl.getInstance().initialize((Object[]) null);
    }

    /**
     * ARouter finds its route groups by scanning the dex files, which a JVM host has not; they are
     * registered here by name, before init, which looks up ARouter's own interceptor service.
     */
    private static void registerRouteGroups() {
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic("ylcommon", new ARouter$$Group$$ylcommon());
            LogisticsCenter.addRouteGroupDynamic("ylschedule", new com.alibaba.android.arouter.routes.ARouter$$Group$$ylschedule());
            LogisticsCenter.addRouteGroupDynamic("schedule", new com.alibaba.android.arouter.routes.ARouter$$Group$$schedule());
            LogisticsCenter.addRouteGroupDynamic("account", new com.alibaba.android.arouter.routes.ARouter$$Group$$account());
            LogisticsCenter.addRouteGroupDynamic("calllog", new com.alibaba.android.arouter.routes.ARouter$$Group$$calllog());
            LogisticsCenter.addRouteGroupDynamic("ylcalllog", new com.alibaba.android.arouter.routes.ARouter$$Group$$ylcalllog());
            LogisticsCenter.addRouteGroupDynamic("servicecontact", new com.alibaba.android.arouter.routes.ARouter$$Group$$servicecontact());
            LogisticsCenter.addRouteGroupDynamic("serviceContactOf10W", new com.alibaba.android.arouter.routes.ARouter$$Group$$serviceContactOf10W());
            LogisticsCenter.addRouteGroupDynamic("ylcontacts", new com.alibaba.android.arouter.routes.ARouter$$Group$$ylcontacts());
            LogisticsCenter.addRouteGroupDynamic("uicontact", new com.alibaba.android.arouter.routes.ARouter$$Group$$uicontact());
            LogisticsCenter.addRouteGroupDynamic("oldsearchservice", new com.alibaba.android.arouter.routes.ARouter$$Group$$oldsearchservice());
            LogisticsCenter.addRouteGroupDynamic("ylmain", new com.alibaba.android.arouter.routes.ARouter$$Group$$ylmain());
            LogisticsCenter.addRouteGroupDynamic("ylmain_home", new com.alibaba.android.arouter.routes.ARouter$$Group$$ylmain_home());
            LogisticsCenter.addRouteGroupDynamic("yrouter", new com.alibaba.android.arouter.routes.ARouter$$Group$$yrouter());
            LogisticsCenter.addRouteGroupDynamic("ucsearchui", new com.alibaba.android.arouter.routes.ARouter$$Group$$ucsearchui());
            LogisticsCenter.addRouteGroupDynamic("ycloudsearchservice", new com.alibaba.android.arouter.routes.ARouter$$Group$$ycloudsearchservice());
            LogisticsCenter.addRouteGroupDynamic("ylsearch", new com.alibaba.android.arouter.routes.ARouter$$Group$$ylsearch());
            LogisticsCenter.addRouteGroupDynamic("yltalk_home", new com.alibaba.android.arouter.routes.ARouter$$Group$$yltalk_home());
            LogisticsCenter.addRouteGroupDynamic("ylcontacts_home", new com.alibaba.android.arouter.routes.ARouter$$Group$$ylcontacts_home());
            LogisticsCenter.addRouteGroupDynamic("yworkbenchapi", new com.alibaba.android.arouter.routes.ARouter$$Group$$yworkbenchapi());
            LogisticsCenter.addRouteGroupDynamic("ylsettings", new com.alibaba.android.arouter.routes.ARouter$$Group$$ylsettings());
            LogisticsCenter.addRouteGroupDynamic("yworkbenchui", new com.alibaba.android.arouter.routes.ARouter$$Group$$yworkbenchui());
            LogisticsCenter.addRouteGroupDynamic("ylappcenter", new com.alibaba.android.arouter.routes.ARouter$$Group$$ylappcenter());
            LogisticsCenter.addRouteGroupDynamic("servicephone", new com.alibaba.android.arouter.routes.ARouter$$Group$$servicephone());
            LogisticsCenter.addRouteGroupDynamic("uiphone", new com.alibaba.android.arouter.routes.ARouter$$Group$$uiphone());
            LogisticsCenter.addRouteGroupDynamic("yltalk", new com.alibaba.android.arouter.routes.ARouter$$Group$$yltalk());
            LogisticsCenter.addRouteGroupDynamic("meeting", new com.alibaba.android.arouter.routes.ARouter$$Group$$meeting());
            LogisticsCenter.addRouteGroupDynamic("ylchat", new com.alibaba.android.arouter.routes.ARouter$$Group$$ylchat());
            LogisticsCenter.addRouteGroupDynamic("im", new com.alibaba.android.arouter.routes.ARouter$$Group$$im());
            LogisticsCenter.addRouteGroupDynamic("ylim", new com.alibaba.android.arouter.routes.ARouter$$Group$$ylim());
            // Interceptors are registered as ARouter's build plugin registers them, once a process
            // (ARouter refuses a second one of the same priority); init starts them.
            if (!interceptorsRegistered) {
                java.lang.reflect.Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
                register.setAccessible(true);
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$ylim");
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$yworkbenchui");
                interceptorsRegistered = true;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("route groups", e);
        }
    }
}
