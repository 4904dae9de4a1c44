// Engine stand-in (not the engine): a Robolectric shadow of the binding class Contact, whose
// natives are the native engine's contact directory. It holds an organisation tree that the run or
// test feeds (the company node and the nodes under each parent) and answers the directory queries
// of the contact screens from it; the app's own code builds what is shown. Only the calls that the
// contacts jobs reach are here.
package stubs.engine;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.contact.Contact;
import com.lanvilio.aqua.contact.ContactNodeInfo;
import com.lanvilio.aqua.contact.ContactNodeType;
import com.lanvilio.aqua.contact.ContactObserver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Implements(Contact.class)
public class ShadowContact {
    /** The engine's code for a call that succeeded. */
    private static final int OK = 900200;
    /** The engine's code for a node it does not hold. */
    private static final int NOT_FOUND = 900404;

    private static final List<ContactObserver> observers = new ArrayList<>();
    private static final Map<String, ContactNodeInfo> nodes = new LinkedHashMap<>();
    private static final Map<String, List<String>> children = new LinkedHashMap<>();
    private static ContactNodeInfo company;

    /** Sets the company node, the root of the tree. */
    public static void setCompany(ContactNodeInfo node) {
        company = node;
        nodes.put(node.getNode().getNodeId(), node);
    }

    /** Adds node under the node with id parentId. */
    public static void addNode(String parentId, ContactNodeInfo node) {
        node.setParentId(parentId);
        nodes.put(node.getNode().getNodeId(), node);
        children.computeIfAbsent(parentId, k -> new ArrayList<>()).add(node.getNode().getNodeId());
    }

    public static List<ContactObserver> getObservers() {
        return observers;
    }

    @Resetter
    public static void reset() {
        observers.clear();
        nodes.clear();
        children.clear();
        company = null;
    }

    @Implementation
    protected static void addObserver(ContactObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Implementation
    protected static void removeObserver(ContactObserver observer) {
        observers.remove(observer);
    }

    @Implementation
    protected static Response<ContactNodeInfo> queryCompanyNodeInfo() {
        return company == null ? new Response<>(null, NOT_FOUND, "no company")
                : new Response<>(company, OK, "");
    }

    @Implementation
    protected static Response<ContactNodeInfo> queryNodeInfoById(String nodeId) {
        ContactNodeInfo node = nodes.get(nodeId);
        return node == null ? new Response<>(null, NOT_FOUND, "no node " + nodeId) : new Response<>(node, OK, "");
    }

    /** The records of those ids that the tree holds: the engine keeps no one else's, who left or not. */
    @Implementation
    protected static Response<ArrayList<ContactNodeInfo>> getResignationList(ArrayList<String> userIds) {
        ArrayList<ContactNodeInfo> found = new ArrayList<>();
        for (String id : userIds) {
            if (nodes.containsKey(id)) {
                found.add(nodes.get(id));
            }
        }
        return new Response<>(found, OK, "");
    }

    /**
     * The children of nodeId (and their descendants when includeChildren is set) whose type is in
     * types, or of any type when types is empty; from offset on, at most count of them (all for a
     * negative count).
     */
    @Implementation
    protected static Response<ArrayList<ContactNodeInfo>> queryChildNodeInfoList(String nodeId, boolean includeChildren,
            int offset, int count, ArrayList<ContactNodeType.Data> types) {
        if (!nodes.containsKey(nodeId)) {
            return new Response<>(null, NOT_FOUND, "no node " + nodeId);
        }
        List<ContactNodeInfo> found = new ArrayList<>();
        collect(nodeId, includeChildren, types, found);
        ArrayList<ContactNodeInfo> page = new ArrayList<>();
        for (int i = Math.max(offset, 0); i < found.size() && (count < 0 || page.size() < count); i++) {
            page.add(found.get(i));
        }
        return new Response<>(page, OK, "");
    }

    private static void collect(String nodeId, boolean deep, List<ContactNodeType.Data> types, List<ContactNodeInfo> out) {
        List<String> ids = children.get(nodeId);
        if (ids == null) {
            return;
        }
        for (String id : ids) {
            ContactNodeInfo node = nodes.get(id);
            if (types == null || types.isEmpty() || hasType(types, node.getNode().getType())) {
                out.add(node);
            }
            if (deep) {
                collect(id, true, types, out);
            }
        }
    }

    private static boolean hasType(List<ContactNodeType.Data> types, int type) {
        for (ContactNodeType.Data data : types) {
            if (data.getData() == type) {
                return true;
            }
        }
        return false;
    }
}
