package com.lanvilio.service.contact;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.contact.AvatarInfo;
import com.lanvilio.aqua.contact.Contact;
import com.lanvilio.aqua.contact.ContactNodeInfo;
import com.lanvilio.aqua.contact.DownloadAvatarResults;
import com.lanvilio.aqua.personal_contact.PersonalContact;
import com.lanvilio.aqua.personal_contact.PersonalContactId;
import com.lanvilio.aqua.personal_contact.PersonalContactNodeInfo;
import com.lanvilio.aqua.personal_contact.PersonalContactObserver;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.ylcontact.SimpleContactServiceRouterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import applog.AppLogger;
import taglog.TagLogger;

import callbacks.ResultCallback;
import callback.ApiResponse;

import contactmodel.ContactBase;
import contactmodel.ContactNodeEntity;
import contactmodel.MemberView;
import contactmodel.OrgNode;
import contactmodel.SearchPage;

import selection.SelectableItem;

import support.CallTracker;
import support.NodeCache;

import task.AsyncTaskHelper;
import task.BackgroundTask;

/**
 * Contact service backed by the aqua Contact and PersonalContact APIs, with NodeCache in front of
 * node lookups. Synchronous methods query directly. The AsyncTask overloads wrap those methods in
 * a BackgroundTask and pass the result to the callback in onResult.
 */
public class ContactServiceManager extends SimpleContactServiceRouterImpl {
    public final String tag;

    public Context context;
    public boolean contactLoaded;
    /**
     * AtomicBoolean, unlike the other flags. It is read before database queries in getOrgNodeByIds
     * and getPersonalContactNodeAndRecursiveParentById.
     */
    public final AtomicBoolean databasePrepared;
    public boolean initialized;
    public boolean stateFlag;
    public int contactState;

    public ContactLoadTask avatarCache;
    public ContactChangeObserver contactObserver;
    public PresenceChangeObserver presenceObserver;
    public PersonalContactObserver personalContactObserver;

    /**
     * Returns the cached node if there is one, otherwise queries by id. An empty id, or a
     * successful response with no data, gives null. A failed query gives a placeholder with only
     * the id and setDelType(0) set.
     */
    public final OrgNode queryOrgNodeById(String nodeId) {
        if (TextUtils.isEmpty(nodeId)) {
            return null;
        }

        OrgNode node = NodeCache.getInstance().get(nodeId);
        if (node != null) {
            return node;
        }

        Response<ContactNodeInfo> response = Contact.queryNodeInfoById(nodeId);
        // Any code other than 900200, the code this class treats as success, takes the placeholder
        // path below.
        if (response.getBizCode() != 900200) {
            AppLogger.error("ContactServiceManager", "queryNodeInfoById errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());

            // Placeholder node; its details are loaded asynchronously and pushed to the listeners
            OrgNode resign = new OrgNode();
            resign.setId(nodeId);
            resign.setDelType(0);
            getResignationContactInfoById(nodeId, new ResultCallback<OrgNode, ErrorInfo>() {
                @Override
                public void onSuccess(OrgNode res) {
                    super.onSuccess(res);
                    AppLogger.info("getOrgNodeById", "getResignationContactInfoById onSuccess:" + res.getName());
                    // Listeners get the loaded node as a separate object. The placeholder already
                    // returned is not updated by this callback.
                    notifyListeners(l -> l.onNodeUpdated(res));
                }
            });

            // The placeholder is never cached, so the next call for this id queries again.
            return resign;
        } else {
            if (response.getData() == null) {
                return null;
            }
            OrgNode data = fillNodeInfo(new OrgNode(), response.getData(), false);
            // Temporary nodes are not cached, so they are queried again on every lookup. The same
            // rule applies wherever NodeCache.put is guarded below.
            if (!data.isTemporary()) {
                NodeCache.getInstance().put(nodeId, data);
            }
            return data;
        }
    }

    /**
     * Builds the company's top node from the root's info and its first child. A failed query
     * returns a response carrying that code and message and no data. An empty child list returns a
     * response with neither data nor code set.
     */
    public ApiResponse<OrgNode> queryCompanyTopNode() {
        ApiResponse<OrgNode> apiResponse = new ApiResponse();
        Response<ContactNodeInfo> result = Contact.queryCompanyNodeInfo();
        if (!isReqSucc(result.getBizCode())) {
            TagLogger.error(getTag(), "queryCompanyNodeInfo errorCode:" + result.getBizCode() + ",errorMsg:" + result.getMessage());
            apiResponse.setCode(result.getBizCode());
            apiResponse.setMessage(result.getMessage());
            return apiResponse;
        }
        ContactNodeInfo rootInfo = result.getData();
        OrgNode rootNode = fillNodeInfo(new OrgNode(), rootInfo, false);

        // Asks for a single child (offset 0, size 1) of the company root, since only the first one
        // is used below.
        Response<ArrayList<ContactNodeInfo>> response = Contact.queryChildNodeInfoList(rootInfo.getNode().getNodeId(), false, 0, 1, getTopNodeTypes());
        if (!isReqSucc(response.getBizCode())) {
            TagLogger.error(getTag(), "queryChildNodeInfoList errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
            apiResponse.setCode(response.getBizCode());
            apiResponse.setMessage(response.getMessage());
            return apiResponse;
        }
        ArrayList<ContactNodeInfo> subList = (ArrayList) response.getData();
        if (subList == null || subList.isEmpty()) {
            TagLogger.error(getTag(), "queryChildNodeInfoList items null");
            return apiResponse;
        }
        // Only the first child is used; any further entries are ignored.
        ContactNodeInfo subInfo = subList.get(0);
        OrgNode subNode = fillNodeInfo(new OrgNode(), subInfo, true);

        // The first child stands in for the company node itself
        subNode.setName(rootNode.getName());
        subNode.setExtraInfo(rootNode.getExtraInfo());
        subNode.setExtraData(rootNode.getExtraData());
        // Parent and parent id are cleared so the returned node has no parent, even though it came
        // from below the root.
        subNode.setParent(null);
        subNode.setParentId("");
        apiResponse.setData(subNode);
        return apiResponse;
    }

    public ApiResponse<OrgNode> queryCompanyNodeTree() {
        ApiResponse<OrgNode> apiResponse = new ApiResponse();
        Response<ContactNodeInfo> result = Contact.queryCompanyNodeInfo();
        if (result.getBizCode() != 900200) {
            AppLogger.error("ContactServiceManager", "queryCompanyNodeInfo errorCode:" + result.getBizCode() + ",errorMsg:" + result.getMessage());
            apiResponse.setCode(result.getBizCode());
            apiResponse.setMessage(result.getMessage());
            return apiResponse;
        }
        ContactNodeInfo rootInfo = result.getData();
        Response<ArrayList<ContactNodeInfo>> response = Contact.queryChildNodeInfoList(rootInfo.getNode().getNodeId(), false, 0, -1, getTreeNodeTypes());
        if (response.getBizCode() != 900200) {
            AppLogger.error("ContactServiceManager", "queryChildNodeInfoList errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
            apiResponse.setCode(response.getBizCode());
            apiResponse.setMessage(response.getMessage());
            return apiResponse;
        }

        ArrayList<ContactNodeInfo> subList = (ArrayList) response.getData();
        if (subList == null || subList.isEmpty()) {
            return apiResponse;
        }
        // The response list is used twice. Its first entry becomes the returned node, and every
        // entry, that first one included, is then added as a child of it.
        OrgNode node = fillNodeInfo(new OrgNode(), subList.get(0), false);
        apiResponse.setData(node);
        ArrayList<ContactNodeInfo> childList = (ArrayList) response.getData();
        if (childList == null) {
            AppLogger.error("ContactServiceManager", "queryChildNodeInfoList items null");
            return apiResponse;
        }
        int contactCountRecursive = 0;
        for (int i = 0; i < childList.size(); i++) {
            ContactNodeInfo contactNodeInfo = childList.get(i);
            if (contactNodeInfo == null) {
                continue;
            }
            contactCountRecursive += contactNodeInfo.getContactCountRecursive();
            OrgNode orgNode = fillNodeInfo(new OrgNode(), contactNodeInfo, false);
            orgNode.setParent(node);
            node.getChildren().add(orgNode);
        }
        // The node's count is the sum of its children's recursive counts, skipping null entries;
        // children holding 4 and 6 give 10.
        node.setContactCount(contactCountRecursive);
        apiResponse.setCode(response.getBizCode());
        return apiResponse;
    }

    @Override
    public OrgNode getOrgNodeAndRecursiveParentById(String nodeId, int iC) {
        AppLogger.info("ContactServiceManager", "getOrgNodeAndRecursiveParentById id:" + nodeId);
        if (TextUtils.isEmpty(nodeId)) {
            return null;
        }

        OrgNode orgNode = NodeCache.getInstance().get(nodeId);
        if (orgNode != null) {
            fillRecursiveParents(orgNode, iC);
        } else {
            Response queryNodeInfoById = queryNodeInfoWithParents(nodeId);
            if (queryNodeInfoById.getBizCode() != 900200) {
                AppLogger.error("ContactServiceManager", "queryNodeInfoById errorCode:" + queryNodeInfoById.getBizCode() + ",errorMsg:" + queryNodeInfoById.getMessage());
                orgNode = queryFallbackNode(nodeId);
                if (orgNode != null) {
                    fillRecursiveParents(orgNode, iC);
                    return orgNode;
                }
            }
            ContactNodeInfo nodeInfo = pickNodeInfo((ArrayList) queryNodeInfoById.getData());

            if (queryNodeInfoById.getData() != null) {
                orgNode = fillNodeInfo(new OrgNode(), nodeInfo, true);
            }
            if (orgNode == null) {
                return null;
            }
            fillRecursiveParents(orgNode, iC);
            // Caching happens after the parents are filled, so a later cache hit starts from a
            // node that already has them.
            if (!orgNode.isTemporary()) {
                NodeCache.getInstance().put(nodeId, orgNode);
            }
        }

        return orgNode;
    }

    @Override
    public List<OrgNode> getOrgNodeByIds(List<String> nodeIdList) {
        if (nodeIdList == null || nodeIdList.isEmpty()) {
            return new ArrayList();
        }

        List<String> inNodeIdList = new ArrayList<>();
        LinkedHashMap<String, OrgNode> linkedHashMap = new LinkedHashMap(nodeIdList.size());
        for (String nodeId : nodeIdList) {
            OrgNode orgNode = NodeCache.getInstance().get(nodeId);
            if (orgNode == null) {
                inNodeIdList.add(nodeId);
                continue;
            }
            linkedHashMap.put(nodeId, orgNode);
        }

        if (inNodeIdList.isEmpty()) {
            return new ArrayList<>(linkedHashMap.values());
        }

        // Checked only when some id missed the cache. An unprepared database then returns an empty
        // list, without the cached hits.
        if (!databasePrepared.get()) {
            TagLogger.warn(getTag(), "contact database not prepared");
            return new ArrayList<>();
        }

        Response response = queryNodesInfoByIdList(inNodeIdList);
        // A failed node query still returns whatever the cache supplied.
        if (response.getBizCode() != 900200) {
            TagLogger.error(getTag(), "queryNodesInfoByIdList errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
            return new ArrayList<>(linkedHashMap.values());
        }

        HashMap<String, String> avatarPathMap = new HashMap<>();
        Response<ArrayList<AvatarInfo>> arrayListResponse = Contact.queryContactAvatar(inNodeIdList, 1);
        // An avatar lookup failure does not stop the build; nodes are created with a null avatar
        // path.
        if (!isReqSucc(arrayListResponse.getBizCode())) {
            TagLogger.error(getTag(), "getOrgNodeByIds queryContactAvatar errorCode:" + arrayListResponse.getBizCode() + ",errorMsg:" + arrayListResponse.getMessage());
        } else {
            ArrayList<AvatarInfo> result = arrayListResponse.getData();
            if (result != null && !result.isEmpty()) {
                for (AvatarInfo avatarInfo : result) {
                    // Keyed by user id and read back below by node id, so the two have to match
                    // for a path to be set.
                    avatarPathMap.put(avatarInfo.getUserId(), avatarInfo.getAvatarPath());
                }
            }
            TagLogger.info(getTag(), "nodeIdList size:" + inNodeIdList.size() + ",avatarMap size:" + avatarPathMap.size());
        }

        ArrayList<ContactNodeInfo> list = (ArrayList<ContactNodeInfo>) response.getData();
        if (list != null) {
            for (int j = 0; j < list.size(); ++j) {
                ContactNodeInfo contactNodeInfo = list.get(j);
                OrgNode orgNode = fillNodeInfo(new OrgNode(), contactNodeInfo, false);
                orgNode.setAvatarPath((String) avatarPathMap.get(orgNode.getId()));
                if (!orgNode.isTemporary()) {
                    NodeCache.getInstance().put(orgNode.getId(), orgNode);
                }
                linkedHashMap.put(orgNode.getId(), orgNode);
            }
        }

        return new ArrayList<>(linkedHashMap.values());
    }

    @Override
    public List<ContactNodeEntity> getPersonaContactByIds(List<String> ids) {
        List<ContactNodeEntity> contactNodeEntities = new ArrayList<>();
        // Null or empty ids give an empty list. A failed query also gives an empty list rather
        // than an error.
        if(ids != null && !ids.isEmpty()){
            TagLogger.info(getTag(), "getPersonaContactByIds-ids=" + ids);
            ArrayList<PersonalContactId> nodeIds = new ArrayList();
            for (String id : ids) {
                PersonalContactId cid = new PersonalContactId();
                cid.setUid(id);
                nodeIds.add(cid);
            }

            com.lanvilio.aqua.Response<ArrayList<PersonalContactNodeInfo>> response =
                    PersonalContact.queryPersonalContactNodesInfoById(nodeIds);

            if (response.getBizCode() == 900200) {
                contactNodeEntities = new ArrayList<>();
                ArrayList<PersonalContactNodeInfo> nodes = response.getData();
                if (nodes != null && nodes.size() > 0) {
                    for (PersonalContactNodeInfo info : nodes) {
                        ContactNodeEntity contact = buildPersonalContactNode(info);
                        contactNodeEntities.add(contact);
                    }
                }
            }
        }

        TagLogger.info(getTag(), "getPersonaContactByIds-results=" + contactNodeEntities.size());

        return contactNodeEntities;

    }

    public OrgNode getPersonalContactNodeAndRecursiveParentById(String nodeId, int iC) {
        TagLogger.info(getTag(), "getOrgNodeAndRecursiveParentById id:" + nodeId);
        if (TextUtils.isEmpty(nodeId)) {
            return null;
        }

        OrgNode orgNode = NodeCache.getInstance().get(nodeId);
        // A cached node with an empty name counts as a miss and is queried again.
        if (orgNode != null && !TextUtils.isEmpty(orgNode.getName())) {
            fillPersonalRecursiveParents(orgNode, iC);
            return orgNode;
        }

        if (!databasePrepared.get()) {
            TagLogger.warn(getTag(), "contact database not prepared");
            return null;
        }

        OrgNode contactNodeEntity = queryPersonalContactNode(nodeId);

        if (contactNodeEntity == null) {
            return null;
        }
        if (!contactNodeEntity.isTemporary()) {
            NodeCache.getInstance().put(nodeId, contactNodeEntity);
        }

        return contactNodeEntity;
    }

    @Override
    public AsyncTask matchContact(String phoneNumber, String fullName, String contactId, ResultCallback<ContactBase, ErrorInfo> callback) {
        BackgroundTask<OrgNode> task = new BackgroundTask<OrgNode>("matchContact", callback) {
            @Override
            public OrgNode runInBackground() {
                return matchContact(phoneNumber, fullName, contactId);
            }

            @Override
            public void onResult(OrgNode contactNodeEntity) {
                callback.onSuccess(contactNodeEntity);
            }
        };
        return AsyncTaskHelper.executeSerial(task);
    }

    @Override
    public OrgNode matchContact(String number, String name, String contactId) {
        if (!TextUtils.isEmpty(contactId)) {
            SelectableItem contactInfo = getOrgNodeById(contactId);
            if (contactInfo == null || contactInfo.getItemType() != 2) {
                OrgNode contactNodeEntity = new OrgNode();
                contactNodeEntity.setName(name);
                contactNodeEntity.setNumber(number);
                contactNodeEntity.setContactType(0);
                return contactNodeEntity;
            }
        }
        if (!TextUtils.isEmpty(number)) {
            OrgNode contactInfo = findContactByNumber(number, 3);
            if (contactInfo == null) {
                contactInfo = findContactByNumber(number, 9, 5, 7);
            }
            if (contactInfo == null) {
                ArrayList<String> numbers = new ArrayList<>();
                numbers.add(number);
                com.lanvilio.aqua.Response<ArrayList<PersonalContactNodeInfo>> response = PersonalContact.queryPersonalContactNodesInfoByNumber(numbers);
                if (900200 == response.getBizCode()) {
                    // Only the first personal contact returned for the number is used.
                    if (!response.getData().isEmpty()) {
                        PersonalContactNodeInfo info = response.getData().get(0);
                        contactInfo = buildPersonalContactNode(info);
                    }
                }
            }
            if (contactInfo == null) {
                contactInfo = findContactByNumber(number, 11);
            }
            if (contactInfo == null) {
                contactInfo = lookupContactByNumber(number);
            }
            if (contactInfo != null) {
                return contactInfo;
            } else {
                return fallbackContactByNumber(number);
            }
        }
        return null;
    }

    @Override
    public void refreshUserAvatar(List<String> contactIdList, ResultCallback<ApiResponse<Boolean>, String> callback) {
        // A null or empty list makes no request, and the callback is never called.
        if (contactIdList != null && !contactIdList.isEmpty()) {
            Contact.refreshUserAvatar(new ArrayList<>(contactIdList), 1, new Callback<DownloadAvatarResults>() {
                @Override
                public void onSuccess(DownloadAvatarResults result) {
                    // The success result is dropped if the callback is null, has no releasable, or
                    // is already released.
                    if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {
                        ApiResponse response = new ApiResponse();
                        response.setCode(900200);
                        response.setData(Boolean.TRUE);
                        callback.onSuccess(response);
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    TagLogger.error(avatarTagOf(ContactServiceManager.this), "refreshUserAvatar error:" + errorMsg + ",code:" + errorCode);
                    callback.onFailure(errorMsg);

                }
            });
        }
    }

    public List<OrgNode> getOrgChildNodeList(String nodeId) {
        List<OrgNode> orgNodeEntities = new ArrayList<>();
        Response<ArrayList<ContactNodeInfo>> response = Contact.queryChildNodeInfoList(nodeId, false, 0, -1, getChildNodeTypes());
        if (response.getBizCode() != 900200) {
            TagLogger.error("ContactServiceManager", "queryChildNodeInfoList errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
            return orgNodeEntities;
        }
        ArrayList<ContactNodeInfo> list = (ArrayList) response.getData();
        if (list != null) {
            for (int j = 0; j < list.size(); ++j) {
                ContactNodeInfo contactNodeInfo = list.get(j);
                OrgNode orgNode = fillNodeInfo(new OrgNode(), contactNodeInfo, false);
                orgNode.setParent(getOrgNodeById(nodeId));
                orgNodeEntities.add(orgNode);
            }
        }
        return orgNodeEntities;

    }

    @Override
    public AsyncTask getContactInfoByExtensionNumber(String number, ResultCallback<ContactBase, Void> callback) {
        BackgroundTask<ContactBase> backgroundTask = new BackgroundTask<ContactBase>("getContactInfoByExtensionNumber", callback) {
            @Override
            public ContactBase runInBackground() {
                return getContactInfoByExtensionNumber(number);
            }

            @Override
            public void onResult(ContactBase result) {
                // A null result goes to onFailure(null); the error type is Void, so no detail is
                // passed.
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(null);
                }
            }
        };
        return AsyncTaskHelper.execute(backgroundTask);
    }

    @Override
    public AsyncTask getContactInfoByNumber(String number, ResultCallback<ContactBase, Void> callback) {
        BackgroundTask<ContactBase> backgroundTask = new BackgroundTask<ContactBase>("getContactInfoByNumber", callback) {
            @Override
            public ContactBase runInBackground() {
                return getContactInfoByNumber(number);
            }

            @Override
            public void onResult(ContactBase result) {
                // Same rule: a null result is reported as a failure with no detail.
                if (result == null) {
                    callback.onFailure(null);
                } else {
                    callback.onSuccess(result);
                }
            }
        };
        return AsyncTaskHelper.execute(backgroundTask);
    }

    @Override
    public List<OrgNode> getOrgChildNodeListWithFilterType(OrgNode node, List<Integer> filterTypes, boolean exclusionVMR, boolean filterRoom, int offset, int size) {
        // Returns null, not an empty list, before contacts are loaded. A failed query returns an
        // empty list instead.
        if (!contactLoaded) {
            AppLogger.warn("ContactServiceManager", "contact not loaded");
            return null;
        }

        List<OrgNode> orgNodeEntities = new ArrayList<>();
        Response<ArrayList<ContactNodeInfo>> response = Contact.queryChildNodeInfoList(node.getId(), false, offset, size, toNodeTypes(filterTypes));
        if (response.getBizCode() != 900200) {
            TagLogger.debug("ContactServiceManager", "queryChildNodeInfoList errorCode:" + response.getBizCode()
                    + ",errorMsg:" + response.getMessage());
            return orgNodeEntities;
        }
        ArrayList<ContactNodeInfo> list = (ArrayList) response.getData();
        if (list != null) {
            for (int j = 0; j < list.size(); ++j) {
                ContactNodeInfo contactNodeInfo = list.get(j);
                // Keeps a child unless exclusionVMR is set and its type is 6 or 7. When filterRoom
                // is set, the child must also be of type 2 or 3. Because && binds tighter than ||,
                // the first clause reads as "(neither 6 nor 7) or not excluding". With both flags
                // false, every child is kept.
                if ((7 != contactNodeInfo.getNode().getType() && 6 != contactNodeInfo.getNode().getType() || !exclusionVMR)
                        && (!filterRoom || 3 == contactNodeInfo.getNode().getType() || 2 == contactNodeInfo.getNode().getType())) {

                    OrgNode orgNode = fillNodeInfo(new OrgNode(), contactNodeInfo, false);
                    orgNode.setParent(node);
                    orgNodeEntities.add(orgNode);
                }
            }
        }
        return orgNodeEntities;
    }

    @Override
    public AsyncTask getPersonalChildNodeList(OrgNode parent, int offset, int size, ResultCallback<List<ContactNodeEntity>, Void> callback) {
        BackgroundTask<List<ContactNodeEntity>> backgroundTask = new BackgroundTask<List<ContactNodeEntity>>("getPersonalChildNodeList", callback) {
            @Override
            public List<ContactNodeEntity> runInBackground() {
                return getPersonalChildNodeList(parent, offset, size);
            }

            @Override
            public void onResult(List<ContactNodeEntity> result) {
                callback.onSuccess(result);
            }
        };
        return AsyncTaskHelper.executeSerial(backgroundTask);
    }

    @Override
    public AsyncTask searchContact(String key, int offset, int size, ResultCallback<List<OrgNode>, Void> callback) {
        BackgroundTask<List<OrgNode>> backgroundTask = new BackgroundTask<List<OrgNode>>("searchContact", callback) {
            @Override
            public List<OrgNode> runInBackground() {
                return searchContact(key, offset, size);
            }

            @Override
            public void onResult(List<OrgNode> result) {
                if (result == null) {
                    callback.onFailure(null);
                } else {
                    callback.onSuccess(result);
                }
            }
        };
        return AsyncTaskHelper.execute(backgroundTask);
    }

    @Override
    public AsyncTask getContactInfoListByParentId(String parentId, ResultCallback<List<ContactBase>, Void> callback) {
        BackgroundTask<List<ContactBase>> task = new BackgroundTask<List<ContactBase>>("getContactInfoListByParentId", callback) {
            @Override
            public List<ContactBase> runInBackground() {
                return getContactInfoListByParentId(parentId);
            }

            @Override
            public void onResult(List<ContactBase> contactBases) {
                callback.onSuccess(contactBases);
            }
        };

        return AsyncTaskHelper.execute(task);
    }

    @Override
    public AsyncTask queryFieldConfigInfo(ResultCallback<List<MemberView>, String> callback) {
        BackgroundTask<List<MemberView>> task = new BackgroundTask<List<MemberView>>("queryFieldConfigInfo", callback) {
            @Override
            public void onResult(List<MemberView> contactTitles) {
                callback.onSuccess(contactTitles);
            }

            @Override
            public List<MemberView> runInBackground() {
                return queryFieldConfigInfo();
            }
        };
        return AsyncTaskHelper.executeSerial(task);
    }

    @Override
    public AsyncTask getOrgChildNodeList(final OrgNode orgNode, final boolean exclusionVMR, final boolean filterRoom, final int offset, final int size, ResultCallback<List<OrgNode>, ErrorInfo> callback) {

        // begin() is called on the calling thread before the task is queued; end() is called only
        // in onResult.
        CallTracker statistics = new CallTracker(callback);
        statistics.setName("getOrgChildNodeList");
        statistics.addParam("id", orgNode.getId());
        statistics.addParam("excludeVMR", exclusionVMR ? "1" : "0");
        statistics.addParam("onlyStaff", filterRoom ? "1" : "0");
        statistics.addParam("offset", "" + offset);
        statistics.addParam("limit", "" + size);
        statistics.begin();

        BackgroundTask<List<OrgNode>> backgroundTask = new BackgroundTask<List<OrgNode>>("getOrgChildNodeList", callback) {
            @Override
            public List<OrgNode> runInBackground() {
                return getOrgChildNodeList(orgNode, exclusionVMR, filterRoom, offset, size);
            }

            @Override
            public void onResult(List<OrgNode> result) {
                // A missing or released callback gets nothing, and the tracker is not ended in
                // that case.
                if (callback == null || callback.getReleasable() == null || callback.getReleasable().isReleased()) {
                    return;
                }

                // Null means contacts were not loaded yet, as returned by
                // getOrgChildNodeListWithFilterType. A failed query arrives as an empty list and
                // is reported as success.
                if (result == null) {
                    statistics.end("result null or empty");
                    callback.onFailure(new ErrorInfo(-1, "result empty"));
                } else {
                    statistics.end("getOrgChildNodeList size:" + result.size());
                    callback.onSuccess(result);
                }
            }
        };
        return AsyncTaskHelper.execute(backgroundTask);
    }

    @Override
    public List<OrgNode> getOrgChildNodeList(OrgNode orgNode, boolean exclusionVMR, boolean filterRoom, int offset, int size) {
        return getOrgChildNodeListWithFilterType(orgNode, null, exclusionVMR, filterRoom, offset, size);
    }

    @Override
    public AsyncTask getOrgChildNodeList(String nodeId, int nodeType, boolean exclusionVMR, boolean filterRoom, int offset, int size, ResultCallback<List<OrgNode>, Void> callback) {
        // Delegates with containSub set to false.
        return getOrgChildNodeList(nodeId, nodeType, false, exclusionVMR, filterRoom, offset, size, callback);
    }

    @Override
    public AsyncTask getOrgChildNodeList(String nodeId, int nodeType, boolean containSub, boolean exclusionVMR, boolean filterRoom, int offset, int size, ResultCallback<List<OrgNode>, Void> callback) {
        BackgroundTask<List<OrgNode>> backgroundTask = new BackgroundTask<List<OrgNode>>("getOrgChildNodeList", callback) {
            @Override
            public List<OrgNode> runInBackground() {
                List<OrgNode> orgNodeEntities = new ArrayList<>();
                Response<ArrayList<ContactNodeInfo>> response = Contact.queryChildNodeInfoList(nodeId, containSub, offset, size, nodeTypesOf(ContactServiceManager.this, nodeType));
                if (!queryReqSuccOf(ContactServiceManager.this, response.getBizCode())) {
                    TagLogger.error(queryTagOf(ContactServiceManager.this), "queryChildNodeInfoList errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
                    return orgNodeEntities;
                }
                ArrayList<ContactNodeInfo> list = (ArrayList) response.getData();
                if (list != null) {
                    for (int j = 0; j < list.size(); ++j) {
                        ContactNodeInfo contactNodeInfo = list.get(j);
                        // Same type filter as in getOrgChildNodeListWithFilterType, but nodes kept
                        // here get no parent set.
                        if ((7 != contactNodeInfo.getNode().getType() && 6 != contactNodeInfo.getNode().getType() || !exclusionVMR)
                                && (!filterRoom || 3 == contactNodeInfo.getNode().getType() || 2 == contactNodeInfo.getNode().getType())) {

                            OrgNode orgNode = fillNodeInfoOf(ContactServiceManager.this, new OrgNode(), contactNodeInfo, false);
                            orgNodeEntities.add(orgNode);
                        }
                    }
                }
                return orgNodeEntities;
            }

            @Override
            public void onResult(List<OrgNode> result) {
                TagLogger.info(resultTagOf(ContactServiceManager.this), "getOrgChildNodeList size:" + result.size());
                callback.onSuccess(result);
            }
        };
        return AsyncTaskHelper.execute(backgroundTask);
    }

    @Override
    public AsyncTask searchContactByFilterNodes(String key, int offset, int size, List<Integer> filterNodes, ResultCallback<SearchPage, ErrorInfo> callback) {
        BackgroundTask<SearchPage> backgroundTask = new BackgroundTask<SearchPage>("searchContactByFilterNodes", callback) {
            @Override
            public void onResult(SearchPage result) {
                // A null result is delivered as an empty SearchPage, so onFailure is never called
                // from here.
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onSuccess(new SearchPage());
                }
            }

            @Override
            public SearchPage runInBackground() {
                return searchContactByFilterNodes(key, offset, size, filterNodes);
            }
        };
        return AsyncTaskHelper.executeSerial(backgroundTask);
    }

    // Static access to the inherited request check
    public static boolean reqSuccOf(ContactServiceManager manager, int code) {
        return manager.isReqSucc(code);
    }

    // Static access to the inherited log tag
    public static String tagOf(ContactServiceManager manager) {
        return manager.getTag();
    }

}
