/*
 * Serves contact-directory data built in memory instead of fetched, registered under an ARouter
 * path so callers can get it by route. initialize stores the Context, and getUserContactList reads
 * top-level names through it, so init or initialize must run before that call. The synchronous
 * builders getOrgNodeById, getOrgNodeByIds and getUserContactList create fresh OrgNode objects on
 * each call. The AsyncTask variants run those builders inside a BackgroundTask started by
 * AsyncTaskHelper and turn a null result into onFailure(null). Many remaining overrides return
 * null or do nothing.
 */
package com.lanvilio.service.contact;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.ylcontact.SimpleContactServiceRouterImpl;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import contact.ContactEventListener;
import contact.OnlineStateBean;
import ti.OrgNode;
import contact.SearchPage;

import task.AsyncTaskHelper;
import task.BackgroundTask;

import zd.RootNodeIds;

@Route(path = "/servicecontact/serviceMock")
public class ContactServiceMockImpl extends SimpleContactServiceRouterImpl {

    /**
     * Set only by initialize and null until then, so the root branch of getUserContactList would
     * throw NullPointerException if it ran first.
     */
    private Context mContext;

    /**
     * Builds a new list on each call holding the types 3 and 2, in that order.
     */
    @Override
    public List<Integer> getCurUserUseableNodeType() {
        List<Integer> supportedTypes = new ArrayList<>();
        supportedTypes.add(3);
        supportedTypes.add(2);
        return supportedTypes;
    }

    /**
     * userId is ignored: every call returns a new node with id "232343", type 3 and a parent whose
     * id equals the node's path "12123". As written here it never returns null, so the async
     * wrappers that call it reach onSuccess.
     */
    @Override
    public OrgNode getOrgNodeById(String userId) {
        OrgNode orgNode = new OrgNode();
        OrgNode pnree = new OrgNode();
        pnree.setName("我是部门");
        pnree.setId("12123");
        orgNode.setType(3);
        orgNode.setName("我是名字");
        orgNode.setParent(pnree);
        orgNode.setPhoneNumber("1212333");
        orgNode.setExtensionNumber("1212333");
        orgNode.setId("232343");
        orgNode.setPath("12123");
        return orgNode;
    }

    /**
     * Fills the callback synchronously on the calling thread and only ever calls onSuccess.
     * pageSize is not read.
     */
    @Override
    public void getUserContactList(OrgNode parentNode, int pageNum, int pageSize, ResultCallback<List<OrgNode>, ErrorInfo> callback) {
        List<OrgNode> data = new ArrayList<>();
        // A null parent or one with an empty id yields four fixed top-level nodes: ids "1" to "4",
        // types 2, 4, 8 and 10, child counts 100, 20, 10 and 120.
        if (parentNode == null || TextUtils.isEmpty(parentNode.getId())) {
            OrgNode orgNode = new OrgNode();
            orgNode.setId(String.valueOf(1));
            orgNode.setName(mContext.getString(RootNodeIds.c));
            orgNode.setType(2);
            orgNode.setChildCount(100);
            data.add(orgNode);
            OrgNode orgNode2 = new OrgNode();
            orgNode2.setId(String.valueOf(2));
            orgNode2.setName(mContext.getString(RootNodeIds.d));
            orgNode2.setChildCount(20);
            orgNode2.setType(4);
            data.add(orgNode2);
            OrgNode orgNode3 = new OrgNode();
            orgNode3.setId(String.valueOf(3));
            orgNode3.setName(mContext.getString(RootNodeIds.b));
            orgNode3.setType(8);
            orgNode3.setChildCount(10);
            data.add(orgNode3);
            OrgNode orgNode4 = new OrgNode();
            orgNode4.setId(String.valueOf(4));
            orgNode4.setName(mContext.getString(RootNodeIds.e));
            orgNode4.setType(10);
            orgNode4.setChildCount(120);
            data.add(orgNode4);
        } else {

            // Pages above 3 give 5 children and all others give 20, so pageNum 4 returns 5 nodes
            // whatever pageSize asks for.
            int count = pageNum > 3 ? 5 : 20;
            for (int i = 0; i < count; i++) {
                OrgNode orgNode = new OrgNode();
                // The id is a string concatenation of index, parent id and page, e.g. i=2, parent
                // id "7", pageNum 1 gives "271".
                orgNode.setId(i + parentNode.getId() + pageNum);
                orgNode.setName(String.format(Locale.getDefault(),
                        "-%s-我是第-%d页-%d--个", parentNode.getName(), pageNum, i));

                int type;
                // Maps the parent type to a child type: 4 to 5, 8 to 9, 10 to 11, and any other
                // type, including 2, to 3.
                switch (parentNode.getType()) {
                    case 4:
                        type = 5;
                        break;
                    case 8:
                        type = 9;
                        break;
                    case 10:
                        type = 11;
                        break;
                    default:
                        type = 3;
                        break;
                }
                // Indexes 0, 5, 10 and 15 keep the parent's own type, so those can be opened again
                // through this branch; a type 8 parent on page 1 yields 4 children of type 8 and
                // 16 of type 9.
                if (i % 5 == 0) {
                    type = parentNode.getType();
                }
                orgNode.setType(type);
                orgNode.setChildCount(20);
                orgNode.setParent(parentNode);
                data.add(orgNode);
            }
        }

        callback.onSuccess(data);
    }

    /**
     * nodeId is ignored. Returns 20 nodes with ids "0" to "19"; the multiples of five get type 2
     * and child count 20, the other 16 get type 3 and child count 1.
     */
    @Override
    public List<OrgNode> getOrgNodeByIds(List<String> nodeId) {
        List<OrgNode> datas = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            OrgNode orgNode = new OrgNode();
            orgNode.setId(String.valueOf(i));
            orgNode.setName(String.format(Locale.getDefault(), "我是第--%d--个", i));
            orgNode.setType(i % 5 == 0 ? 2 : 3);
            orgNode.setChildCount(i % 5 == 0 ? 20 : 1);
            datas.add(orgNode);
        }

        return datas;
    }


    /**
     * The task is labelled "searchContact" and gets the callback in its constructor, while
     * onResult also calls it directly. The error type is Void, so a null list maps to
     * onFailure(null).
     */
    @Override
    public AsyncTask getOrgNodeByIds(List<String> nodeIds, ResultCallback<List<OrgNode>, Void> callback) {
        final BackgroundTask task = new BackgroundTask<List<OrgNode>>("searchContact", callback) {
            @Override
            public List<OrgNode> doInBackground() {
                // The qualified this calls the outer class's synchronous overload from inside the
                // anonymous task.
                List<OrgNode> nodes = ContactServiceMockImpl.this.getOrgNodeByIds(nodeIds);

                return nodes;
            }

            @Override
            public void onResult(List<OrgNode> orgNodes) {
                if (orgNodes == null) {
                    callback.onFailure(null);
                } else {
                    callback.onSuccess(orgNodes);
                }
            }
        };

        return AsyncTaskHelper.execute(task);
    }


    /**
     * Registration has no effect, so listeners receive no events from this service.
     */
    @Override
    public void addContactListener(ContactEventListener contactEventListener) {

    }

    /**
     * Wraps getOrgNodeById in a background task, so the node it delivers also ignores userId.
     */
    @Override
    public AsyncTask fetchContactNodeById(String userId, ResultCallback<OrgNode, Void> resultCallback) {
        final BackgroundTask task = new BackgroundTask<OrgNode>("searchContact", resultCallback) {
            @Override
            public OrgNode doInBackground() {
                OrgNode orgNode = ContactServiceMockImpl.this.getOrgNodeById(userId);

                return orgNode;
            }

            @Override
            public void onResult(OrgNode orgNode) {
                if (orgNode == null) {
                    resultCallback.onFailure(null);
                } else {
                    resultCallback.onSuccess(orgNode);
                }
            }
        };

        return AsyncTaskHelper.execute(task);
    }

    /**
     * Returns null, unlike the async lookups, which build a node.
     */
    @Override
    public OrgNode fetchOrgNodeById(String id) {
        return null;
    }

    @Override
    public void getContactListByExtensionNumber(List<String> devices, ResultCallback<List<OrgNode>, String> callback) {

    }

    @Override
    public void getContactListByPhoneNumbers(List<String> phoneNumbers, ResultCallback<List<OrgNode>, String> callback) {

    }

    /**
     * Same work as fetchContactNodeById, under the same task label.
     */
    @Override
    public AsyncTask getContactNodeById(String userId, ResultCallback<OrgNode, Void> resultCallback) {
        final BackgroundTask task = new BackgroundTask<OrgNode>("searchContact", resultCallback) {
            @Override
            public OrgNode doInBackground() {
                OrgNode orgNode = ContactServiceMockImpl.this.getOrgNodeById(userId);

                return orgNode;
            }

            @Override
            public void onResult(OrgNode orgNode) {
                if (orgNode == null) {
                    resultCallback.onFailure(null);
                } else {
                    resultCallback.onSuccess(orgNode);
                }
            }
        };

        return AsyncTaskHelper.execute(task);
    }

    /**
     * Takes a fresh node from getOrgNodeById and overlays the caller's type, parent and name. Id,
     * path and numbers come from the built node: input id "9", type 8, name "A" gives id "232343",
     * type 8, name "A", phone "1212333".
     */
    @Override
    public AsyncTask getContactNodeByNode(OrgNode orgNode, ResultCallback<OrgNode, Void> callback) {
        final BackgroundTask task = new BackgroundTask<OrgNode>("getContactNodeByNode", callback) {
            @Override
            public OrgNode doInBackground() {
                // A null input skips the lookup, and onResult then reports onFailure(null).
                if (orgNode == null) {
                    return null;
                }

                OrgNode node = ContactServiceMockImpl.this.getOrgNodeById(orgNode.getId());
                if (node == null) {
                    return null;
                }

                // Runs after the null checks, so it only touches a node that exists.
                node.setType(orgNode.getType());
                node.setParent(orgNode.getParent());
                node.setName(orgNode.getName());

                return node;
            }

            @Override
            public void onResult(OrgNode node) {
                if (node == null) {
                    callback.onFailure(null);
                } else {
                    callback.onSuccess(node);
                }
            }

        };

        return AsyncTaskHelper.execute(task);
    }

    /**
     * Returns no task and never calls the callback, so a caller waiting on the callback gets
     * nothing and a caller keeping the returned handle holds null.
     */
    @Override
    public AsyncTask getExternalContactsRoot(ResultCallback<OrgNode, Void> callback) {
        return null;
    }

    /**
     * Both async overloads below return null without calling the callback, and the synchronous one
     * returns a null list.
     */
    @Override
    public AsyncTask getOrgChildNodeList(String parentId, boolean pageLoad, boolean excludeInvalidOrg, int pageNum, int pageSize, ResultCallback<List<OrgNode>, ErrorInfo> callback) {
        return null;
    }

    @Override
    public AsyncTask getOrgChildNodeList(OrgNode parentNode, boolean pageLoad, boolean excludeInvalidOrg, int pageNum, int pageSize, ResultCallback<List<OrgNode>, ErrorInfo> callback) {
        return null;
    }

    @Override
    public List<OrgNode> getOrgChildNodeList(OrgNode parentNode, boolean pageLoad, boolean excludeInvalidOrg, int pageNum, int pageSize) {
        return null;
    }

    /**
     * Neither the async nor the synchronous recursive-parent lookup returns a node.
     */
    @Override
    public AsyncTask getOrgNodeAndRecursiveParentById(String pathOrId, int type, ResultCallback<OrgNode, Void> callback) {
        return null;
    }

    @Override
    public OrgNode getOrgNodeAndRecursiveParentById(String id, int type) {
        return null;
    }

    @Override
    public AsyncTask getStaffRoot(ResultCallback<OrgNode, Void> callback) {
        return null;
    }

    /**
     * The callback is never invoked, so filtered listing yields nothing.
     */
    @Override
    public void getUserContactListWithFilterType(OrgNode parentNode, List<Integer> filterTypes, int pageNum, int pageSize, ResultCallback<List<OrgNode>, ErrorInfo> callback) {

    }

    /**
     * No online state is available, so callers receive null.
     */
    @Override
    public OnlineStateBean getUserOnlineState(String userId) {
        return null;
    }

    @Override
    public AsyncTask getVMRRoot(ResultCallback<OrgNode, ErrorInfo> callback) {
        return null;
    }

    @Override
    public AsyncTask getVmrNodesList(OrgNode parentNode, int pageNum, int pageSize, ResultCallback<List<OrgNode>, ErrorInfo> callback) {
        return null;
    }

    /**
     * Passes modules as 3, which initialize does not read.
     */
    @Override
    public void init(Context context) {
        initialize(context, 3);
    }

    /**
     * Only the Context is kept. Calling it again replaces the stored Context.
     */
    @Override
    public void initialize(Context context, int modules) {
        mContext = context;
    }

    /**
     * Reports loaded at all times, even before initialize has stored a Context.
     */
    @Override
    public boolean isContactLoaded() {
        return true;
    }

    @Override
    public void removeContactListener(ContactEventListener contactEventListener) {

    }

    /**
     * Searches of both kinds return null and leave the callback unused.
     */
    @Override
    public AsyncTask searchContactByFilterNodes(String keyword, int page, int pageSize, List<Integer> nodeTypes, ResultCallback<SearchPage, ErrorInfo> callback) {
        return null;
    }

    @Override
    public AsyncTask searchVmrNodes(String keyword, int pageNum, int pageSize, ResultCallback<List<OrgNode>, ErrorInfo> callback) {
        return null;
    }

    /**
     * Returns false and leaves the stored Context in place.
     */
    @Override
    public boolean unInitialize() {
        return false;
    }
}
