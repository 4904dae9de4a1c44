// Engine stand-in (not the engine): a Robolectric shadow of the binding class
// CloudContactManager.CppProxy, whose natives are the engine's cloud contact directory. It holds the
// directory's nodes that the run or test feeds, by node id, and answers the node lookups from them.
// Only the calls the booking job reaches are here.
package stubs.engine;

import com.vc.sdk.CloudContactManager;
import com.vc.sdk.CloudNodeInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.Map;

@Implements(CloudContactManager.CppProxy.class)
public class ShadowCloudContactManager {
    private static final Map<String, CloudNodeInfo> nodes = new LinkedHashMap<>();

    @Implementation
    protected static CloudContactManager create() {
        return ReflectionHelpers.callConstructor(CloudContactManager.CppProxy.class,
                ReflectionHelpers.ClassParameter.from(long.class, 1L));
    }

    @Implementation
    protected CloudNodeInfo native_getNodeInfoById(long handle, String nodeId) {
        return nodes.get(nodeId);
    }

    /** Puts a node into the directory. */
    public static void addNode(CloudNodeInfo node) {
        nodes.put(node.getNodeId(), node);
    }

    @Resetter
    public static void reset() {
        nodes.clear();
    }
}
