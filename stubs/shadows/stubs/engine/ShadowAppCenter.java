// Engine stand-in (not the engine): a Robolectric shadow of the binding class AppCenter, whose
// natives are the native engine's app center service. It serves the apps that a run or test gives
// it. Only the calls the workbench's jobs reach are here.
package stubs.engine;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.app_center.AppCenter;
import com.lanvilio.aqua.app_center.AppInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(AppCenter.class)
public class ShadowAppCenter {
    /** The engine's code for a call that succeeded. */
    private static final int OK = 900200;

    private static final ArrayList<AppInfo> apps = new ArrayList<>();

    /** The apps the app center serves from now on, in this order. */
    public static void serve(List<AppInfo> served) {
        apps.clear();
        apps.addAll(served);
    }

    @Implementation
    protected static Response<ArrayList<AppInfo>> getAllAppInfo() {
        return new Response<>(new ArrayList<>(apps), OK, "");
    }
}
