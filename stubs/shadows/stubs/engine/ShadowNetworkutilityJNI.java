// Engine stand-in (not the engine): a Robolectric shadow of the SWIG binding networkutilityJNI, whose
// natives are the engine's network utility. Only the proxy check is here: a proxy configuration keeps
// its host and port, and the check connects to them: a proxy that takes the connection passes, one
// that does not fails with the engine's proxy-check failure. The answer comes at once.
package stubs.engine;

import com.lanvilio.aqua.networkutility.types.NetworkUtilityBizCodeCallbackClass;
import com.lanvilio.aqua.networkutility.types.ProxyConfig;
import com.lanvilio.aqua.networkutility.types.networkutilityJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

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
    protected static void networkutility_checkProxyConnection(long ptr, ProxyConfig config, long cbPtr, NetworkUtilityBizCodeCallbackClass cb) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress((String) JniStructs.get(ptr, "host", ""), (Integer) JniStructs.get(ptr, "port", 0)), 1000);
            cb.OnNetworkUtilityBizCodeCallback(OK, "");
        } catch (IOException | IllegalArgumentException e) {
            cb.OnNetworkUtilityBizCodeCallback(PROXY_CHECK_FAILED, String.valueOf(e.getMessage()));
        }
    }
}
