// Engine stand-in (not the engine): a Robolectric shadow of the binding class AppCenter, whose
// natives are the native engine's app center service. It serves the apps that a run or test gives
// it, at the app center page's address it is given. Only the calls the workbench's jobs reach are
// here.
package stubs.engine;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.app_center.AppCenter;
import com.lanvilio.aqua.app_center.AppId;
import com.lanvilio.aqua.app_center.AppInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(AppCenter.class)
public class ShadowAppCenter {
    /** The engine's code for a call that succeeded. */
    private static final int OK = 900200;

    /** The engine's code for a query that has no answer. */
    private static final int NOT_FOUND = 900404;

    private static final ArrayList<AppInfo> apps = new ArrayList<>();
    private static String appCenterUrl;

    /** The apps the app center serves from now on, in this order. */
    public static void serve(List<AppInfo> served) {
        apps.clear();
        apps.addAll(served);
    }

    /** The address of the app center's page from now on; null when the server names none. */
    public static void serveAt(String url) {
        appCenterUrl = url;
    }

    @Implementation
    protected static Response<String> getAppCenterUrl() {
        return appCenterUrl != null ? new Response<>(appCenterUrl, OK, "")
                : new Response<>(null, NOT_FOUND, "no app center");
    }

    @Implementation
    protected static Response<ArrayList<AppInfo>> getAllAppInfo() {
        return new Response<>(new ArrayList<>(apps), OK, "");
    }

    /** The served app whose install, application, client or bot id (by the id's type) is the id. */
    @Implementation
    protected static Response<AppInfo> getAppInfo(AppId appId) {
        AppInfo app = find(appId);
        return app != null ? new Response<>(app, OK, "") : new Response<>(null, NOT_FOUND, "no such app");
    }

    /** The served apps that the ids name, in the ids' order; an id that names none is left out. */
    @Implementation
    protected static Response<ArrayList<AppInfo>> getAppInfosByIds(ArrayList<AppId> appIds) {
        ArrayList<AppInfo> found = new ArrayList<>();
        for (AppId appId : appIds) {
            AppInfo app = find(appId);
            if (app != null) {
                found.add(app);
            }
        }
        return new Response<>(found, OK, "");
    }

    private static AppInfo find(AppId appId) {
        for (AppInfo app : apps) {
            String[] ids = {app.getInstallId(), app.getApplicationId(), app.getClientId(), app.getRobotId()};
            if (appId.getIdType() >= 0 && appId.getIdType() < ids.length && appId.getId().equals(ids[appId.getIdType()])) {
                return app;
            }
        }
        return null;
    }
}
