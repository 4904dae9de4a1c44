// Engine stand-in (not the engine): a Robolectric shadow of the binding class Entry2, whose
// natives start the native engine that is not part of this tree. It keeps the settings it is
// given and reports the start as done; nothing is loaded, nothing is connected.
package stubs.engine;

import android.content.Context;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.entry2.Entry2;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(Entry2.class)
public class ShadowEntry2 {
    private static boolean created;
    private static boolean started;
    private static String appWorkPath;
    private static String clientId = "";
    private static String clientInfo = "";

    /** The binding loads the native library when its class loads; there is none here. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void create() {
        created = true;
    }

    @Implementation
    protected static void destroy() {
        created = false;
        started = false;
    }

    @Implementation
    protected static String getClientId() {
        return clientId;
    }

    @Implementation
    protected static String getClientInfo() {
        return clientInfo;
    }

    @Implementation
    protected static void setAppWorkPath(String path) {
        appWorkPath = path;
    }

    @Implementation
    protected static void setClientId(String id) {
        clientId = id;
    }

    @Implementation
    protected static void setClientInfo(String info) {
        clientInfo = info;
    }

    @Implementation
    protected static void setContext(Context context) {
    }

    @Implementation
    protected static void setProductName(String productName) {
    }

    @Implementation
    protected static void setProductType(int type) {
    }

    @Implementation
    protected static void setProductVersion(String productVersion) {
    }

    @Implementation
    protected static void setSyncTimeout(int timeout) {
    }

    /** The engine starts in the work path it is given; one that was never created fails. */
    @Implementation
    protected static void start(String path, Callback<Void> callback) {
        if (!created) {
            callback.onFailure(900500, "engine not created");
            return;
        }
        appWorkPath = path;
        started = true;
        callback.onSuccess(null);
    }

    @Implementation
    protected static void stop() {
        started = false;
    }

    @Resetter
    public static void reset() {
        created = false;
        started = false;
        appWorkPath = null;
        clientId = "";
        clientInfo = "";
    }
}
