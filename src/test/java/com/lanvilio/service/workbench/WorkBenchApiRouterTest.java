/*
 * Checks that the workbench API router, found by its route, turns the shadowed app center's app
 * list into beans. The shadow serves two apps with different access types. getAllAppInfo returns
 * an AsyncTask, and get() blocks until its background work ends; idling the main looper then lets
 * the completion deliver the success callback. The beans keep the name and mobile URL. The in-app
 * browser access type maps to opensInAppBrowser and the system browser type to opensInBrowser.
 */
package com.lanvilio.service.workbench;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import com.lanvilio.aqua.app_center.AppInfo;
import com.lanvilio.aqua.app_center.MobileWebAppAccessType;
import com.lanvilio.service.workbench.router.WorkBenchApiRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import callback.ResultCallback;
import routing.RouterHelper;
import stubs.engine.ShadowAppCenter;
import tl.AppInfoBean;

/** The workbench's service router lists the apps the engine's app center serves, as beans. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAppCenter.class)
public class WorkBenchApiRouterTest {

    @Test
    public void theAppListComesFromTheAppCenter() throws Exception {
        ShadowAppCenter.serve(Arrays.asList(
                new AppInfo().setApplicationId("a1").setName("Survey").setMobileAccessUrl("http://apps.test/survey")
                        .setMobileAccessType(MobileWebAppAccessType.AccessInUmeBrowserWindows),
                new AppInfo().setApplicationId("a2").setName("Wiki")
                        .setMobileAccessType(MobileWebAppAccessType.AccessInSystemBrowserWindows)));
        List<AppInfoBean> listed = new ArrayList<>();
        WorkBenchApiRouter router = RouterHelper.findRouter("/yworkbenchapi/router");

        AsyncTask task = router.getAllAppInfo(new ResultCallback<List<AppInfoBean>, String>() {
            @Override
            public void onSuccess(List<AppInfoBean> apps) {
                listed.addAll(apps);
            }
        });
        // Without get(), the idle could run before the background work finishes, and the list
        // would still be empty.
        task.get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, listed.size());
        assertEquals("Survey", listed.get(0).getName());
        assertEquals("http://apps.test/survey", listed.get(0).getUrl());
        assertEquals(true, listed.get(0).opensInAppBrowser());
        assertEquals(true, listed.get(1).opensInBrowser());
    }
}
