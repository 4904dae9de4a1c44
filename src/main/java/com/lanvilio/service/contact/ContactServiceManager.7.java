package com.lanvilio.service.contact;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.contact.Contact;
import com.lanvilio.aqua.contact.ContactFavoriteNode;
import com.lanvilio.aqua.contact.ContactNodeInfo;
import com.lanvilio.aqua.contact.ContactNodeType;
import com.lanvilio.aqua.contact.ContactNotifyNode;
import com.lanvilio.aqua.contact.ContactObserver;
import com.lanvilio.aqua.contact.VisiblePermissionInfo;
import com.lanvilio.aqua.personal_contact.PersonContactNodeChangedInfo;
import com.lanvilio.aqua.personal_contact.PersonalContactDetailInfo;
import com.lanvilio.aqua.personal_contact.PersonalContactId;
import com.lanvilio.aqua.personal_contact.PersonalContactNodeInfo;
import com.lanvilio.aqua.personal_contact.PersonalContactObserver;
import com.lanvilio.aqua.presence.Presence;
import com.lanvilio.aqua.presence.PresenceData;
import com.lanvilio.aqua.presence.PresenceObserver;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.base.utils.ObserverAction;
import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.ylcontact.SimpleContactServiceRouterImpl;

import callback.ApiResponse;
import callback.ResultCallback;

import applog.AppLogger;
import callbackutil.CallbackUtils;

import contactmodel.CachedNode;
import contactmodel.CompanyBaseInfo;
import contactmodel.ContactEventListener;
import contactmodel.ContactNodeEntity;
import contactmodel.OrgNode;
import contactmodel.VisiblePermissionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger2;

import routing.RouterManager;

import task.AsyncTaskHelper;
import task.BackgroundTask;
import task.BaseLoadTask;
import task.RunnableTask;

/**
 * Contact service built on the Contact, Presence and personal contact SDK calls. SDK calls run in
 * doInBackground of tasks started through AsyncTaskHelper, and callbacks are invoked from
 * onPostExecute. The observer classes below turn SDK change notifications into
 * ContactEventListener calls.
 */
public class ContactServiceManager extends SimpleContactServiceRouterImpl {

    public static ContactServiceManager instance;

    public Context context;
    public int contactState;
    public ContactChangeObserver contactObserver;
    public PresenceChangeObserver presenceObserver;
    public ContactLoadTask loadTask;
    public PersonalContactObserver personalContactObserver;
    public final String logTag;
    public boolean initialized;
    public boolean contactPrepared;
    public boolean contactLoaded;
    public final AtomicBoolean databasePrepared;
    public final Map<Integer, CachedNode> nodeCache;
    public boolean pcIdle;
    public final List<ContactEventListener> contactListeners;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void getVmrShareInfo(final String nodeId, final long inviteId, final String roomSuperNo, ResultCallback<String, String> callback) {

        AsyncTaskHelper.execute(new BackgroundTask<String>("getVmrShareInfo", callback) {

            @Override
            public String doInBackground() {
                Response result = Contact.getVmrShareInfo(nodeId, inviteId, roomSuperNo);
                // A failed bizCode returns an empty string instead of null, and onPostExecute
                // treats empty text as failure.
                if (!ContactServiceManager.isSucceededForVmrShare(ContactServiceManager.this, result.getBizCode())) {
                    Logger2.error(ContactServiceManager.tagForVmrShareError(ContactServiceManager.this), "getVmrShareInfo error code = " + result.getBizCode() + "  message = " + result.getMessage());
                    return "";
                }
                return (String) result.getData();
            }

            @Override
            public void onPostExecute(String result) {
                Logger2.info(ContactServiceManager.tagForVmrShareResult(ContactServiceManager.this), "getVmrShareInfo shareContent=" + result);
                // Null and empty share content both go to onFailure with an empty message.
                if (!TextUtils.isEmpty(result)) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure("");
                }
            }
        });
    }


    @Override
    public void updateContactAttentions(List<String> attentionIds, boolean attention, ResultCallback<Boolean, Void> callback) {
        // attention true maps to operate 0 and false maps to operate 1 for addFavoriteUsers.
        int operate = attention ? 0 : 1;
        addFavoriteUsers(attentionIds, operate, callback);
    }

    @Override
    public AsyncTask getVmrNodesList(OrgNode parent, int pageNum, int pageSize, ResultCallback<List<OrgNode>, ErrorInfo> callback) {
        return AsyncTaskHelper.executeAsync(new BackgroundTask<List<OrgNode>>("", callback) {

            @Override
            public List<OrgNode> doInBackground() {
                OrgNode node = parent;
                if (node == null) {
                    Logger2.debug("ContactServiceManager", "parent is null load root node");
                    ApiResponse res = ContactServiceManager.this.getCompanyNodeTree();
                    // The root is used only when the tree call returns 900200 with data. Otherwise
                    // null is returned and onPostExecute reports a failure.
                    if (res.getCode() == 900200 && res.getData() != null) {
                        node = (OrgNode) res.getData();
                    } else {
                        Logger2.debug("ContactServiceManager", "getVMRRoot onFailure code =  " + res.getCode() + "msg:" + res.getMessage());
                        return null;
                    }
                }

                // The offset is pageNum * pageSize, so pageNum counts from zero: pageNum 2 with
                // pageSize 20 starts at item 40.
                return ContactServiceManager.this.getOrgChildNodeList(node, false, false, pageNum * pageSize, pageSize);
            }

            @Override
            public void onPostExecute(List<OrgNode> results) {
                // Null and empty lists both become onFailure with code 900200. A parent with no
                // children is therefore reported the same way as a failed root lookup.
                if (results == null || results.size() <= 0) {
                    callback.onFailure(new ErrorInfo(900200, "contact is empty"));
                } else {
                    callback.onSuccess(results);
                }
            }
        });
    }

    public boolean isInitialized() {
        return contactPrepared;
    }

    @Override
    public boolean isPcIdle() {
        return pcIdle;
    }

    @Override
    public boolean isContactPrepared() {
        return contactPrepared;
    }

    @Override
    public void setPersonalAvatar(String url, ResultCallback<ApiResponse<Boolean>, String> callback) {
        Contact.setPersonalAvatar(url, new Callback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                // Success is dropped when the callback is missing or its releasable is already
                // released, so a released owner gets no result.
                if (callback == null || callback.getReleasable() == null || callback.getReleasable().isReleased()) {
                    return;
                }

                ApiResponse<Boolean> response = new ApiResponse<>();
                response.setData(Boolean.TRUE);
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure("删除失败，错误码：" + code + " message = " + msg);
            }
        });
    }

    public AsyncTask getResignationContactInfoById(String id, ResultCallback<OrgNode, ErrorInfo> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<OrgNode>("getResignationContactInfoById", callback) {

            @Override
            public OrgNode doInBackground() {
                return ContactServiceManager.this.getResignedContactInfo(id);
            }

            @Override
            public void onPostExecute(OrgNode node) {
                // This uses the same release check. A node with no name is reported as failure
                // with a null error.
                if (callback == null || callback.getReleasable() == null || callback.getReleasable().isReleased()) {
                    return;
                }
                if (node == null || TextUtils.isEmpty(node.getName())) {
                    callback.onFailure(null);
                } else {
                    callback.onSuccess(node);
                }
            }
        });
    }


    @Override
    public AsyncTask searchVmrNodes(String keyWord, int pageNum, int pageSize, ResultCallback<List<OrgNode>, ErrorInfo> callback) {
        return AsyncTaskHelper.executeAsync(new BackgroundTask<List<OrgNode>>("searchVmrNodes", callback) {
            @Override
            public List<OrgNode> doInBackground() {
                List<Integer> types = new ArrayList<>();
                // Only types 7 and 6 are requested from the search, and the results are filtered
                // again to those two types below.
                types.add(7);
                types.add(6);
                return ContactServiceManager.this.searchContactNodes(keyWord, pageNum, pageSize, types);
            }

            @Override
            public void onPostExecute(List<OrgNode> results) {
                // No match is reported as success with an empty list, never as a failure.
                if (results == null || results.size() <= 0) {
                    callback.onSuccess(new ArrayList<>());
                } else {
                    List<OrgNode> vmrList = new ArrayList<>();
                    for (OrgNode node : results) {
                        // Drops any other node type the search returned.
                        if (node.getType() == 6 || node.getType() == 7) {
                            vmrList.add(node);
                        }
                    }
                    callback.onSuccess(vmrList);
                }
            }
        });
    }

    public final ArrayList<ContactNodeType.Data> getNodeTypeData(List<Integer> types) {
        return toNodeTypeList(types);
    }

    @Override
    public AsyncTask queryAttentionList(int pageNum, int pageSize, ResultCallback<List<OrgNode>, Void> callback) {
        return AsyncTaskHelper.executeAsync(new BackgroundTask<List<OrgNode>>("queryAttentionList", callback) {

            @Override
            public void onPostExecute(List<OrgNode> result) {
                if (CallbackUtils.isReleased(callback)) {
                    return;
                }
                if (result == null) {
                    callback.onFailure(null);
                } else {
                    callback.onSuccess(result);
                }

            }

            @Override
            public List<OrgNode> doInBackground() {
                Response favoriteList = Contact.queryFavoriteList(pageNum, pageSize);
                int favoriteListCode = favoriteList.getBizCode();
                Logger2.info(ContactServiceManager.tagForAttentionList(ContactServiceManager.this), "queryAttentionList-bizCode=" + favoriteListCode + "  msg=" + favoriteList.getMessage());

                List<OrgNode> data = new ArrayList<>();
                // A failed bizCode or an empty id list leaves the list empty. onPostExecute then
                // reports success with no items rather than onFailure.
                if (ContactServiceManager.isSucceededForFavoriteList(ContactServiceManager.this, favoriteListCode)) {
                    ArrayList idsData = (ArrayList) favoriteList.getData();

                    if (idsData != null && !idsData.isEmpty()) {
                        // This makes one lookup per favorite id on the background thread. The
                        // result order follows the id order of the favorite list.
                        for (int i = 0; i < idsData.size(); i++) {
                            data.add(ContactServiceManager.this.getOrgNodeAndRecursiveParentById((String) idsData.get(i), 1));
                        }
                    }
                }
                return data;
            }
        });
    }

    public final Response<ArrayList<ContactNodeInfo>> queryNodesInfoByIds(ArrayList<String> ids) {
        return Contact.getNodesInfoByIdList(ids);
    }

    @Override
    public void removePresence(String id) {
        AsyncTaskHelper.execute(new RunnableTask<Void>("removePresence") {
            @Override
            public void onComplete(Void r) {
            }

            @Override
            public Void doInBackground() {
                return null;
            }
        });
    }

    @Override
    public AsyncTask queryVisiblePermissionInfo(ResultCallback<VisiblePermissionModel, String> callback) {
        return AsyncTaskHelper.executeAsync(new BackgroundTask<VisiblePermissionModel>("queryVisiblePermissionInfo", callback) {

            @Override
            public void onPostExecute(VisiblePermissionModel permission) {

                if (permission != null) {
                    callback.onSuccess(permission);
                } else {
                    callback.onFailure(null);
                }
            }

            @Override
            public VisiblePermissionModel doInBackground() {
                Response<VisiblePermissionInfo> response = Contact.queryVisiblePermissionInfo();
                // Returns null when the bizCode fails or the SDK gives no data, and onPostExecute
                // turns that into onFailure(null).
                if (!ContactServiceManager.isSucceededForVisiblePermission(ContactServiceManager.this, response.getBizCode()) || response.getData() == null) {
                    return null;
                }
                // Only the two permission flags are copied into the model.
                VisiblePermissionModel permission = new VisiblePermissionModel();
                permission.setSearchInvisibleEnterpriseNodeEnable(response.getData().getSearchInvisibleEnterpriseNodeEnable());
                permission.setCallVisibleNodeLimitEnable(response.getData().getCallVisibleNodeLimitEnable());

                return permission;
            }
        });
    }

    @Override
    public AsyncTask queryCompanyBaseInfo(ResultCallback<CompanyBaseInfo, String> callback) {
        return AsyncTaskHelper.executeAsync(new BackgroundTask<CompanyBaseInfo>("queryCompanyBaseInfo", callback) {
            @Override
            public void onPostExecute(CompanyBaseInfo companyBaseInfo) {
                if (companyBaseInfo == null) {
                    callback.onFailure("result is null");
                } else {
                    callback.onSuccess(companyBaseInfo);
                }
            }

            @Override
            public CompanyBaseInfo doInBackground() {
                return ContactServiceManager.loadCompanyBaseInfo(ContactServiceManager.this);
            }
        });
    }

    @Override
    public AsyncTask isAttentionContact(String id, ResultCallback<Boolean, String> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<Boolean>("isAttentionContact", callback) {
            @Override
            public void onPostExecute(Boolean result) {
                callback.onSuccess(result);
            }

            @Override
            public Boolean doInBackground() {
                boolean attention = false;
                // An empty or null id answers false without calling the SDK.
                if (TextUtils.isEmpty(id)) {
                    return attention;
                }
                ArrayList<String> ids = new ArrayList<>();
                ids.add(id);
                Response<ArrayList<ContactFavoriteNode>> result = Contact.judgeIsFavoriteContact(ids);
                // Only one id is sent, so only the first entry is read. A failed bizCode or empty
                // data also answers false, and onFailure is never called.
                if (ContactServiceManager.isSucceededForFavoriteCheck(ContactServiceManager.this, result.getBizCode())) {
                    ArrayList<ContactFavoriteNode> favoriteList = result.getData();
                    if (favoriteList != null && !favoriteList.isEmpty()) {
                        attention = favoriteList.get(0).getIsFavorite();
                    }
                }
                return attention;
            }
        });
    }

    @Override
    public AsyncTask queryMeetingRoomChildNodeInfoList(String nodeId, int pageNum, int pageSize, ResultCallback<List<OrgNode>, Void> callback) {

        return AsyncTaskHelper.execute(new BackgroundTask<List<OrgNode>>("queryMeetingRoomChildNodeInfoList", callback) {
            @Override
            public List<OrgNode> doInBackground() {
                List<OrgNode> items = new ArrayList<>();
                Response response = Contact.queryMeetingRoomChildNodeInfoList(nodeId, false, pageNum, pageSize, 1);
                // A failed bizCode yields an empty list, which onPostExecute still delivers
                // through onSuccess.
                if (!ContactServiceManager.isSucceededForMeetingRoom(ContactServiceManager.this, response.getBizCode())) {
                    Logger2.error(ContactServiceManager.tagForMeetingRoomError(ContactServiceManager.this), "queryMeetingRoomChildNodeInfoList errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
                    return items;
                }

                ArrayList nodeInfos = (ArrayList) response.getData();
                if (nodeInfos != null) {
                    for (int i = 0; i < nodeInfos.size(); i++) {
                        ContactNodeInfo info = (ContactNodeInfo) nodeInfos.get(i);
                        items.add(ContactServiceManager.buildNodeInfo(ContactServiceManager.this, new OrgNode(), info, false));
                    }
                }
                return items;
            }

            @Override
            public void onPostExecute(List<OrgNode> items) {
                Logger2.info(ContactServiceManager.tagForMeetingRoomSize(ContactServiceManager.this), "queryMeetingRoomChildNodeInfoList size:" + items.size());
                callback.onSuccess(items);
            }
        });
    }

    public final AsyncTask getRootNodes(List<Integer> types, ResultCallback<List<OrgNode>, ErrorInfo> callback) {
        return AsyncTaskHelper.executeAsync(new BackgroundTask<List<OrgNode>>("getRootNodes", callback) {

            @Override
            public void onPostExecute(List<OrgNode> nodes) {
                callback.onSuccess(nodes);
            }

            @Override
            public List<OrgNode> doInBackground() {
                Response companyResponse = Contact.queryCompanyNodeInfo();
                List<OrgNode> nodes = new ArrayList<>();
                // Any bizCode other than 900200 returns the empty list. onPostExecute always calls
                // onSuccess, so callers see an empty result rather than a failure.
                if (companyResponse.getBizCode() != 900200) {
                    AppLogger.error("ContactServiceManager", "queryCompanyNodeInfo errorCode:" + companyResponse.getBizCode() + ",errorMsg:" + companyResponse.getMessage());
                    return nodes;
                }
                ContactNodeInfo companyInfo = (ContactNodeInfo) companyResponse.getData();
                // Builds an OrgNode from the company info only to read its id. Offset 0 with
                // Integer.MAX_VALUE as the count asks for every child node in one call.
                Response childResponse = Contact.queryChildNodeInfoList(ContactServiceManager.buildNodeInfo(ContactServiceManager.this,
                        new OrgNode(), companyInfo, false).getId(), false, 0, Integer.MAX_VALUE, ContactServiceManager.convertNodeTypes(types));
                if (childResponse.getBizCode() != 900200) {
                    AppLogger.error("ContactServiceManager", "queryChildNodeInfoList errorCode:" + childResponse.getBizCode() + ",errorMsg:" + childResponse.getMessage());
                    return nodes;
                }
                ArrayList childInfos = (ArrayList) childResponse.getData();
                if (childInfos != null && !childInfos.isEmpty()) {
                    for (ContactNodeInfo info : (ArrayList<ContactNodeInfo>) childInfos) {
                        OrgNode node = ContactServiceManager.buildNodeInfo(ContactServiceManager.this, new OrgNode(), info, true);
                        // root nodes are shown without a parent
                        node.setParent(null);
                        node.setParentId("");
                        nodes.add(node);
                    }
                    // Sorts ascending by order, so orders 3, 1, 2 come out as 1, 2, 3. A pair with
                    // a null entry counts as equal, and List.sort is stable, so such entries keep
                    // their relative place.
                    nodes.sort((first, second) -> {
                        if (first != null && second != null) {
                            return first.getOrder() - second.getOrder();
                        }
                        return 0;
                    });
                    return nodes;
                }
                AppLogger.error("ContactServiceManager", "queryChildNodeInfoList items null");
                return nodes;
            }
        });
    }

    /**
     * Only 1 and 2 pass through; any other value, including negatives, becomes 0.
     */
    public final int normalizeMode(int mode) {
        switch (mode) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Levels 1 to 4 pass through; anything else, such as 5 or -1, becomes 0.
     */
    public final int normalizeLevel(int level) {
        switch (level) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                return 0;
        }
    }

    @Override
    public void removeContactListener(ContactEventListener contactEventListener) {
        contactListeners.remove(contactEventListener);
    }

    @Override
    public AsyncTask resubscribePresence(final List<String> finalIds, final String token) {

        // No callback is passed, so the outcome of addPresence is not reported to anyone.
        return AsyncTaskHelper.executeAsync(new BackgroundTask<Void>("resubscribePresence", null) {
            @Override
            public void onPostExecute(Void success) {

            }

            @Override
            public Void doInBackground() {
                ContactServiceManager.this.addPresence(finalIds, token);
                return null;
            }
        });
    }


    public class PresenceChangeObserver extends PresenceObserver {

        public PresenceChangeObserver() {
        }

        @Override
        public void onUserPresenceChanged(ArrayList<String> subjectIds) {
            super.onUserPresenceChanged(subjectIds);
            // Presence is fetched again for the changed ids, since the notification carries only
            // the ids.
            Response response = Presence.getPresence(subjectIds);
            // When this fetch fails, no listener is told of any change in the batch.
            if (response.getBizCode() != 900200) {
                Logger2.info("ContactServiceManager", "onUserPresenceChanged getPresence error:" + response.getMessage() + ",code:" + response.getBizCode());
                return;
            }

            for (PresenceData datum : (ArrayList<PresenceData>) response.getData()) {
                int states = ContactServiceManager.parsePresenceType(ContactServiceManager.this, datum);
                String id = datum.getSubjectId();
                Logger2.info("ContactServiceManager", "onUserPresenceChanged id:" + id + ",state:" + states);
                // Sends one onPresenceChanged call per returned entry, with the state from
                // parsePresenceType.
                ContactServiceManager.this.notifyListeners(listener -> listener.onPresenceChanged(id, states));
            }
        }


        @Override
        public void onCurrentUserPresenceChanged(PresenceData currentPresence, PresenceData changedPresence) {
            super.onCurrentUserPresenceChanged(currentPresence, changedPresence);
        }
    }

    public class ContactChangeObserver extends ContactObserver {

        public ContactChangeObserver() {
        }

        @Override
        public void onContactInitFinish() {
            super.onContactInitFinish();
            // Loads contact data once the SDK finishes init. No callback is passed, so completion
            // of this load notifies nobody here.
            ContactServiceManager.loadContactData(ContactServiceManager.this, null);
        }

        @Override
        public void onGetCompanyNodeInfo(ContactNodeInfo data) {
            super.onGetCompanyNodeInfo(data);
            OrgNode orgNode = ContactServiceManager.buildNodeInfo(ContactServiceManager.this, new OrgNode(), data, false);
            AppLogger.info("ContactServiceManager", "onGetCompanyNodeInfo:" + orgNode);
            ContactServiceManager.this.notifyListeners(listener -> listener.onCompanyNodeInfo(orgNode));

        }

        @Override
        public void onNodeChanged(boolean bFullSync, ArrayList<ContactNotifyNode> items) {
            super.onNodeChanged(bFullSync, items);

            AppLogger.info("ContactServiceManager", "onNodeChanged bFullSync=" + bFullSync);
            // 如果是full sync，需要重新加载一遍联系人数据
            if (bFullSync) {
                // onContactsReloaded fires only when the load reports true. A full sync sends no
                // per-node events.
                ContactServiceManager.loadContactData(ContactServiceManager.this, new ResultCallback<Boolean, Void>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        super.onSuccess(data);
                        if (data) {
                            ContactServiceManager.this.notifyListeners(ContactEventListener::onContactsReloaded);
                        }
                    }
                });
            }

            // On an incremental change, each item becomes a bare OrgNode carrying only the id, the
            // mapped type and the parent id, not the full node data.
            if (!bFullSync) {
                List<OrgNode> droppedList = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    ContactNotifyNode item = items.get(i);

                    int operate = item.getOperate();
                    int nodeType = ContactServiceManager.mapCodeToType(ContactServiceManager.this, item.getType());

                    OrgNode droppedNode = new OrgNode();
                    droppedNode.setId(item.getNodeId());
                    droppedNode.setType(nodeType);
                    droppedNode.setParentId(item.getPid());
                    droppedList.add(droppedNode);

                    // Operate 1 is an add and 2 an update, marked with setUpdated. Every other
                    // value is treated as a removal.
                    switch (operate) {
                        case 1:
                            ContactServiceManager.this.notifyListeners(listener -> listener.onNodeAdded(droppedNode));
                            break;
                        case 2:
                            droppedNode.setUpdated(true);
                            ContactServiceManager.this.notifyListeners(listener -> listener.onNodeUpdated(droppedNode));
                            break;
                        default:
                            ContactServiceManager.this.notifyListeners(listener -> listener.onNodeRemoved(droppedNode));

                            // On removal, listeners also get onSelfNodeRemoved when the removed id
                            // equals the logged-in user's id. Nothing extra happens when no
                            // account service is found or nobody is logged in.
                            IAccountServiceRouter service = (IAccountServiceRouter) RouterManager.getService("/account/service");
                            if (service != null && service.isLoggedIn()) {
                                String selfId = service.getCurLoginInfo().getAccount().getUserId();
                                if (item.getNodeId().equals(selfId)) {
                                    ContactServiceManager.this.notifyListeners(ContactEventListener::onSelfNodeRemoved);
                                }
                            }
                            break;
                    }
                }

                // After the per-item events, one onNodesChanged call carries all nodes of the
                // batch in item order.
                ContactServiceManager.this.notifyListeners(listener -> listener.onNodesChanged(droppedList));
            }
        }
    }

    /**
     * Load task that keeps a result callback. The callback is set after construction, since the
     * constructor takes only the runnable.
     */
    public static class ContactLoadTask extends BaseLoadTask<Boolean> {

        public ResultCallback<Boolean, Void> callback;

        public ContactLoadTask(Runnable runnable) {
            super(runnable);
        }

        public void setCallback(ResultCallback<Boolean, Void> callback) {
            this.callback = callback;
        }
    }

    public class PersonalContactChangeObserver extends PersonalContactObserver {

        public PersonalContactChangeObserver() {
        }

        @Override
        public void onNodeChanged(boolean bIsFull, ArrayList<PersonContactNodeChangedInfo> nodeList) {
            super.onNodeChanged(bIsFull, nodeList);
            Logger2.info(ContactServiceManager.tagForPersonalContact(ContactServiceManager.this), "onPersonalContactNodeChanged IsFull = " + bIsFull + " change size = " + nodeList.size());
            // An empty list returns before the full-sync check, so a full sync that carries no
            // nodes notifies nobody.
            if (nodeList.isEmpty()) {
                return;
            }
            // A full sync sends only onPersonalContactsReloaded, with no per-node events.
            if (bIsFull) {
                ContactServiceManager manager = ContactServiceManager.this;
                ContactServiceManager.dispatchPersonalFullSync(manager, ContactServiceManager.getListeners(manager),
                        (ObserverAction<ContactEventListener>) ContactEventListener::onPersonalContactsReloaded);
                return;
            }

            for (PersonContactNodeChangedInfo nodeInfo : nodeList) {
                PersonalContactDetailInfo detailInfo = nodeInfo.getDetail();
                // The changed info is wrapped into a PersonalContactNodeInfo holding the detail
                // and the uid, so getPersonalContactNode can convert it like any other personal
                // contact.
                PersonalContactNodeInfo personalContactNodeInfo = new PersonalContactNodeInfo();
                personalContactNodeInfo.setDetail(detailInfo);
                PersonalContactId personalContactId = new PersonalContactId();
                personalContactId.setUid(nodeInfo.getUid());
                personalContactNodeInfo.setContactId(personalContactId);
                ContactNodeEntity personalContactNode = ContactServiceManager.getPersonalContactNode(ContactServiceManager.this, personalContactNodeInfo);
                ContactServiceManager manager = ContactServiceManager.this;
                // Here 3 means removed and 1 means added, and every other operate value is treated
                // as an update. In the organisation observer, by contrast, unknown values mean
                // removal.
                if (nodeInfo.getOperate() == 3) {
                    ContactServiceManager.dispatchPersonalRemoved(manager, ContactServiceManager.getListeners(manager),
                            (ObserverAction<ContactEventListener>) listener -> listener.onPersonalContactRemoved(personalContactNode));
                } else if (nodeInfo.getOperate() == 1) {
                    ContactServiceManager.dispatchPersonalAdded(manager, ContactServiceManager.getListeners(manager),
                            (ObserverAction<ContactEventListener>) listener -> listener.onPersonalContactAdded(personalContactNode));
                } else {
                    ContactServiceManager.dispatchPersonalUpdated(manager, ContactServiceManager.getListeners(manager),
                            (ObserverAction<ContactEventListener>) listener -> listener.onPersonalContactUpdated(personalContactNode));
                }
            }
        }
    }
}
