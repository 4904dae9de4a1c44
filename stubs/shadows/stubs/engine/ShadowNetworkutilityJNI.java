// Engine stand-in (not the engine): a Robolectric shadow of the SWIG binding networkutilityJNI, whose
// natives are the engine's network utility. Only the proxy is here: a proxy configuration keeps its
// host, port, type and mode, and the check connects to them: a proxy that takes the connection passes, one that
// does not fails with the engine's proxy-check failure. The answer comes at once. It keeps the proxy
// the app sets and whether it is on.
package stubs.engine;

import com.lanvilio.aqua.networkutility.types.BoolResponse;
import com.lanvilio.aqua.networkutility.types.NetworkUtilityBizCodeCallbackClass;
import com.lanvilio.aqua.networkutility.types.ProxyConfig;
import com.lanvilio.aqua.networkutility.types.ProxyMode;
import com.lanvilio.aqua.networkutility.types.ProxyType;
import com.lanvilio.aqua.networkutility.types.networkutilityJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

@Implements(networkutilityJNI.class)
public class ShadowNetworkutilityJNI {
    private static final int OK = 900200;
    private static final int PROXY_CHECK_FAILED = 900599;

    @Implementation
    protected static long new_ProxyConfig() {
        return JniStructs.newStruct();
    }

    @Implementation
    protected static void ProxyConfig_host_set(long ptr, ProxyConfig config, String host) {
        JniStructs.set(ptr, "host", host);
    }

    @Implementation
    protected static void ProxyConfig_port_set(long ptr, ProxyConfig config, int port) {
        JniStructs.set(ptr, "port", port);
    }

    @Implementation
    protected static void ProxyConfig_type_set(long ptr, ProxyConfig config, int type) {
        JniStructs.set(ptr, "type", type);
    }

    @Implementation
    protected static void ProxyConfig_mode_set(long ptr, ProxyConfig config, int mode) {
        JniStructs.set(ptr, "mode", mode);
    }

    private static boolean enabled;
    /** The proxy the engine connects through: host, port, type and mode. */
    private static Object[] proxy = {"", 0, 0, 0};

    @Implementation
    protected static long networkutility_setProxyConfig(long ptr, ProxyConfig config) {
        proxy = new Object[] {JniStructs.get(ptr, "host", ""), JniStructs.get(ptr, "port", 0), JniStructs.get(ptr, "type", 0), JniStructs.get(ptr, "mode", 0)};
        return 0;
    }

    @Implementation
    protected static long networkutility_setProxyEnable(boolean enable) {
        enabled = enable;
        return 0;
    }

    /** The answer is a response structure: its code is success and its data the switch. */
    @Implementation
    protected static long networkutility_getProxyEnable() {
        return JniStructs.newStruct();
    }

    @Implementation
    protected static int BoolResponse_bizCode_get(long ptr, BoolResponse response) {
        return OK;
    }

    @Implementation
    protected static boolean BoolResponse_data_get(long ptr, BoolResponse response) {
        return enabled;
    }

    /** The proxy the engine connects through, as host:port. */
    public static String proxy() {
        return proxy[0] + ":" + proxy[1];
    }

    /** The kept proxy's type and mode, as the engine names them (e.g. "Http Smart"). */
    public static String proxyTypeAndMode() {
        return ProxyType.swigToEnum((Integer) proxy[2]) + " " + ProxyMode.swigToEnum((Integer) proxy[3]);
    }

    @Resetter
    public static void reset() {
        enabled = false;
        proxy = new Object[] {"", 0, 0, 0};
    }

    @Implementation
    protected static void networkutility_checkProxyConnection(long ptr, ProxyConfig config, long cbPtr, NetworkUtilityBizCodeCallbackClass cb) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress((String) JniStructs.get(ptr, "host", ""), (Integer) JniStructs.get(ptr, "port", 0)), 1000);
            cb.OnNetworkUtilityBizCodeCallback(OK, "");
        } catch (IOException | IllegalArgumentException e) {
            cb.OnNetworkUtilityBizCodeCallback(PROXY_CHECK_FAILED, String.valueOf(e.getMessage()));
        }
    }
}
