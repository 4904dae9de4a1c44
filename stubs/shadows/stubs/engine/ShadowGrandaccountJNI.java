// Engine stand-in (not the engine): a Robolectric shadow of the SWIG binding grandaccountJNI, whose
// natives hold the engine's sign-in structures in native memory. Here a LoginParams handle is a
// number and its fields live in a map, so that the app can fill a login request and the sign-in
// stand-in (ShadowGrandAccount) can read it. Only the LoginParams fields that the app sets are here.
package stubs.engine;

import com.lanvilio.aqua.grandaccount.types.LoginParams;
import com.lanvilio.aqua.grandaccount.types.grandaccountJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(grandaccountJNI.class)
public class ShadowGrandaccountJNI {
    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Map<Long, Map<String, Object>> structs = new ConcurrentHashMap<>();

    private static void set(long handle, String field, Object value) {
        structs.computeIfAbsent(handle, h -> new HashMap<>()).put(field, value);
    }

    private static Object get(long handle, String field, Object unset) {
        Map<String, Object> fields = structs.get(handle);
        return fields == null || !fields.containsKey(field) ? unset : fields.get(field);
    }

    @Implementation
    protected static long new_LoginParams() {
        long handle = nextHandle.getAndIncrement();
        structs.put(handle, new HashMap<>());
        return handle;
    }

    @Implementation
    protected static void delete_LoginParams(long handle) {
        structs.remove(handle);
    }

    @Implementation
    protected static void LoginParams_username_set(long handle, LoginParams params, String value) {
        set(handle, "username", value);
    }

    @Implementation
    protected static String LoginParams_username_get(long handle, LoginParams params) {
        return (String) get(handle, "username", "");
    }

    @Implementation
    protected static void LoginParams_password_set(long handle, LoginParams params, String value) {
        set(handle, "password", value);
    }

    @Implementation
    protected static String LoginParams_password_get(long handle, LoginParams params) {
        return (String) get(handle, "password", "");
    }

    @Implementation
    protected static void LoginParams_algorithm_set(long handle, LoginParams params, String value) {
        set(handle, "algorithm", value);
    }

    @Implementation
    protected static String LoginParams_algorithm_get(long handle, LoginParams params) {
        return (String) get(handle, "algorithm", "");
    }

    @Implementation
    protected static void LoginParams_thirdPartyDomain_set(long handle, LoginParams params, String value) {
        set(handle, "thirdPartyDomain", value);
    }

    @Implementation
    protected static String LoginParams_thirdPartyDomain_get(long handle, LoginParams params) {
        return (String) get(handle, "thirdPartyDomain", "");
    }

    @Implementation
    protected static void LoginParams_type_set(long handle, LoginParams params, int value) {
        set(handle, "type", value);
    }

    @Implementation
    protected static int LoginParams_type_get(long handle, LoginParams params) {
        return (Integer) get(handle, "type", 0);
    }
}
