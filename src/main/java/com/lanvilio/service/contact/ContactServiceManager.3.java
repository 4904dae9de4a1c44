package com.lanvilio.service.contact;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.contact.AvatarInfo;
import com.lanvilio.aqua.contact.Contact;
import com.lanvilio.aqua.contact.ContactNodeInfo;
import com.lanvilio.aqua.contact.ContactNodeType;
import com.lanvilio.aqua.contact.ContactSelfInfo;
import com.lanvilio.aqua.contact.CustomField;
import com.lanvilio.aqua.contact.EditFiled;
import com.lanvilio.aqua.contact.FieldConfigInfo;
import com.lanvilio.aqua.contact.FieldType;
import com.lanvilio.aqua.personal_contact.PersonalContact;
import com.lanvilio.aqua.personal_contact.PersonalContactId;
import com.lanvilio.aqua.personal_contact.PersonalContactNodeInfo;
import com.lanvilio.aqua.personal_contact.PersonalContactObserver;
import com.lanvilio.aqua.personal_contact.PersonalNodeType;
import com.lanvilio.aqua.presence.Presence;
import com.lanvilio.aqua.presence.PresenceData;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.ylcontact.SimpleContactServiceRouterImpl;

import applog.AppLogger;

import callback.ApiResponse;
import callbacks.ResultCallback;

import contactdata.ContactDataManager;
import contactdata.NodeCache;
import contactdata.TracedCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.JniCallTracer;
import logging.Logger2;

import login.LoginListener;

import model.CachedNode;
import model.ContactNodeEntity;
import model.CustomFieldBean;
import model.OnlineStateBean;
import model.OrgNode;
import model.SearchPage;

import presencecache.PresenceCacheManager;

import task.AsyncTaskHelper;
import task.BackgroundTask;
import tasks.RunnableTask;

/**
 * Contact, presence and personal-contact service built on SimpleContactServiceRouterImpl.
 * Throughout this class, a business code of 900200 is treated as success and any other code as
 * failure.
 */
public class ContactServiceManager extends SimpleContactServiceRouterImpl {
    public Context mContext;
    public int mMode;
    // contact listener
    public ContactChangeObserver mContactListener;
    // presence listener
    public PresenceChangeObserver mStatusListener;
    public ContactLoadTask mContactLoadTask;
    /**
     * personal contact listener
     **/
    public PersonalContactObserver mPersonalContactListener;
    public final String TAG;
    public boolean isContactLoading;
    public boolean isInit;
    public boolean isContactInit;
    // loadContacts is ready
    public final AtomicBoolean mLoadContactDataReady;
    public LoginListener mLoginListener;

    @Override
    public void initialize(Context context, int mode) {
        Logger2.info("ContactServiceManager", "initialize--");
        mMode = mode;
        mContext = context;
        // Mode and context are stored before this check, so a repeat call still updates them. The
        // early return keeps a second call from registering the observers twice.
        if (isInitialized()) {
            return;
        }
        registerRootNameMappings();
        if (mContactListener == null) {
            mContactListener = new ContactChangeObserver();
        }
        Contact.addObserver(mContactListener);
        if (getAccountService() != null) {
            getAccountService().addLoginListener(mLoginListener);
        }
        // Only mode 3 registers the presence observer, and the same test turns presence on in
        // ContactDataManager, so the two always agree.
        if (mode == 3) {
            if (mStatusListener == null) {
                mStatusListener = new PresenceChangeObserver();
            }
            Presence.addObserver(mStatusListener);
        }
        ContactDataManager.getInstance().setPresenceEnabled(mode == 3);
        getPcIdleState(null);
        NodeCache.getInstance();
        PresenceCacheManager.prepare();
        // The ready flag is raised only after NodeCache and PresenceCacheManager have been
        // prepared.
        mLoadContactDataReady.set(true);
        if (mPersonalContactListener == null) {
            mPersonalContactListener = new PersonalContactChangeObserver();
        }
        PersonalContact.addObserver(mPersonalContactListener);
        super.initialize(context, mode);
        // isInit is set last, so it is true only once super.initialize has returned.
        isInit = true;
    }

    @Override
    public AsyncTask getVMRRoot(final ResultCallback<OrgNode, ErrorInfo> callback) {
        final TracedCallback<OrgNode, ErrorInfo> tracedCallback = new TracedCallback<>(callback);
        tracedCallback.start("getVMRRoot");
        return AsyncTaskHelper.execute(new BackgroundTask<ApiResponse<OrgNode>>("getVMRRoot", callback) {

            @Override
            public ApiResponse<OrgNode> compute() {
                return ContactServiceManager.this.getCompanyNodeTree();
            }

            @Override
            public void onResult(ApiResponse<OrgNode> result) {
                if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {
                    // These sizes are used only for logging. When data is present, getChildren()
                    // is expected to be non-null.
                    int size = result.getData() == null ? 0 : result.getData().getTotalCount();
                    int childSize = result.getData() == null ? 0 : result.getData().getChildren().size();
                    // Any code other than 900200 goes to onFailure, even if data came back.
                    if (result.getCode() != 900200) {
                        tracedCallback.log("getVMRRoot onFailure code =  " + result.getCode() + "msg" + ":" + result.getMessage());
                        callback.onFailure(new ErrorInfo(result.getCode(), result.getMessage()));
                    } else {
                        tracedCallback.log("getVMRRoot size:" + size + ",childSize:" + childSize);
                        callback.onSuccess(result.getData());
                    }
                }
            }
        });
    }

    @Override
    public AsyncTask getPersonaContactByIds(final List<String> ids, final ResultCallback<List<ContactNodeEntity>, Void> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<List<ContactNodeEntity>>("getPersonaContactByIds", callback) {

            @Override
            public List<ContactNodeEntity> compute() {
                return ContactServiceManager.this.getPersonaContactByIds(ids);
            }

            @Override
            public void onResult(List<ContactNodeEntity> data) {
                if (data != null) {
                    callback.onSuccess(data);
                } else {
                    callback.onFailure(null);
                }
            }
        });
    }

    @Override
    public AsyncTask getPersonalContactNodeAndRecursiveParentById(final String id, final int level, final ResultCallback<OrgNode, Void> callback) {
        return AsyncTaskHelper.execute(new BackgroundTask<OrgNode>("getPersonalContactNodeAndRecursiveParentById", callback) {

            @Override
            public OrgNode compute() {
                return ContactServiceManager.this.getPersonalContactNodeAndRecursiveParentById(id, level);
            }

            @Override
            public void onResult(OrgNode nodes) {
                callback.onSuccess(nodes);
            }
        });
    }

    @Override
    public List<ContactNodeEntity> getPersonalChildNodeList(OrgNode entity, int offset, int count) {
        List<ContactNodeEntity> list = new ArrayList<>();
        String selfId = "";
        if (entity != null) {
            selfId = entity.getNodeId();
        }
        Response<ArrayList<PersonalContactNodeInfo>> response =
                PersonalContact.queryPersonalContactChildNodesInfo(buildPersonalContactId(TextUtils.isEmpty(selfId) ? "" : selfId), getPersonalNodeTypes(), count, offset);
        if (response.getBizCode() == 900200) {
            Logger2.info(getTag(), "getPersonalChildNodeList size= " + response.getData().size());
            for (PersonalContactNodeInfo personalContactNodeInfo : response.getData()) {
                list.add(convertPersonalContact(personalContactNodeInfo));
            }
        } else {
            Logger2.info(getTag(), "getPersonalChildNodeList code=" + response.getBizCode() + "  msg = " + response.getMessage());
        }
        return list;
    }

    /**
     * Walks up to {@code depth} parent levels, loading each missing parent node.
     */
    public final OrgNode fillParentChain(OrgNode node, int depth) {
        // Depth bounds the walk: depth 2 fills the parent and the grandparent, then stops. If a
        // parent is missing, the loaded parent is requested with depth - 1, so that call fills the
        // rest of the chain. node must be non-null.
        if (depth > 0 && !TextUtils.isEmpty(node.getParentId())) {
            if (node.getParentNode() != null) {
                fillParentChain(node.getParentNode(), depth - 1);
            } else {
                node.setParentNode(getOrgNodeAndRecursiveParentById(node.getParentId(), depth - 1));
            }
        }
        return node;
    }

    public ApiResponse<ContactNodeEntity> getFirstPersonalChildNode() {
        ApiResponse<ContactNodeEntity> apiResponse = new ApiResponse<>();
        // Only a first page of 10 is fetched. If it is empty, the code is -1 and no data is set.
        List<ContactNodeEntity> memberList = getPersonalChildNodeList(null, 0, 10);
        if (!memberList.isEmpty()) {
            ContactNodeEntity searchResult = memberList.get(0);
            apiResponse.setData(searchResult);
            apiResponse.setCode(900200);
        } else {
            apiResponse.setCode(-1);
        }
        return apiResponse;
    }

    public final ContactNodeEntity getPersonalContactInfo(String id) {
        ArrayList<PersonalContactId> ids = new ArrayList<>();
        PersonalContactId databaseId = new PersonalContactId();
        databaseId.setUid(id);
        ids.add(databaseId);
        Response<ArrayList<PersonalContactNodeInfo>> response = PersonalContact.queryPersonalContactNodesInfoById(ids);
        // The result is converted only when the query succeeded and returned at least one node.
        // Otherwise the error is logged and null is returned.
        if (response.getBizCode() == 900200 && response.getData().size() > 0) {
            return convertPersonalContact(response.getData().get(0));
        }
        Logger2.error(getTag(), "getPersonalInfo errorCode:" + response.getBizCode() + ",errorMsg:" + response.getMessage());
        return null;
    }

    public final ArrayList<PersonalNodeType.Data> getPersonalNodeTypes() {
        ArrayList<PersonalNodeType.Data> types = new ArrayList<>();
        types.add(new PersonalNodeType.Data(1));
        types.add(new PersonalNodeType.Data(2));
        return types;
    }

    public final ArrayList<ContactNodeType.Data> getDefaultNodeTypes() {
        Integer[] types = new Integer[]{3, 5, 7, 9, 18, 11};
        return toNodeTypeList(new ArrayList<>(Arrays.asList(types)));
    }

    @Override
    public void getUserContactListWithFilterType(OrgNode parentNode, List<Integer> nodeFlags, int destIndex, int pageSize, final ResultCallback<List<OrgNode>, ErrorInfo> callback) {
        // Until contacts are loaded this fails at once. Unlike isContactLoaded, it does not start
        // a load.
        if (!isContactInit) {
            callback.onFailure(new ErrorInfo(-1, "contact not loaded"));
            return;
        }
        // A missing parent or an empty parent id loads the root nodes instead. An empty root list
        // is reported as the same "contact not loaded" failure.
        if (parentNode == null || TextUtils.isEmpty(parentNode.getNodeId())) {
            loadRootNodes(nodeFlags, new ResultCallback<List<OrgNode>, ErrorInfo>() {
                @Override
                public void onSuccess(List<OrgNode> contactRspNodes) {
                    super.onSuccess(contactRspNodes);
                    if (contactRspNodes.isEmpty()) {
                        callback.onFailure(new ErrorInfo(-1, "contact not loaded"));
                    } else {
                        callback.onSuccess(contactRspNodes);
                    }
                }
            });
        } else {
            // destIndex is a page index, not an item offset. For example, page 2 with pageSize 20
            // gives offset 40.
            int offset = destIndex * pageSize;
            getOrgChildNodeListWithFilterType(parentNode, nodeFlags, false, false, offset, pageSize, callback);
        }
    }

    public final ArrayList<ContactNodeType.Data> getMemberNodeTypes() {
        ArrayList<ContactNodeType.Data> types = new ArrayList<>();
        types.add(new ContactNodeType.Data(7));
        types.add(new ContactNodeType.Data(6));
        return types;
    }

    /**
     * 获取用户的当前在线状态
     */
    @Override
    public OnlineStateBean getUserOnlineState(String id) {
        JniCallTracer.start("request-status-" + id);
        ArrayList<String> ids = new ArrayList<>();
        ids.add(id);
        OnlineStateBean onlineState = new OnlineStateBean();
        onlineState.setUserId(id);
        Response<ArrayList<PresenceData>> response = Presence.getPresence(ids);
        if (response.getBizCode() == 900200) {
            ArrayList<PresenceData> datas = response.getData();
            if (!datas.isEmpty()) {
                PresenceData presenceData = datas.get(0);
                onlineState.setStatus(mapPresenceState(presenceData));
                onlineState.setExpireTime(presenceData.getExpireTime());
                onlineState.setCustomState(presenceData.getCustomState());
                onlineState.setDeviceCategory(getDeviceCategory(presenceData));
                Logger2.info("PROCESS_PRESENCE", getTag() + ": getUserOnlineState id=" + id + ",onlineStatus=" + onlineState.getStatus());
            }
        } else {
            Logger2.error("PROCESS_PRESENCE", getTag() + ": getUserOnlineState id =" + id + ",error" +
                    ":" + response.getMessage() + ",code:" + response.getBizCode());

        }
        JniCallTracer.stop("request-status-" + id);
        return onlineState;
    }

    @Override
    public String querySelfLocalAvatarPath() {
        Response response = Contact.querySelfLocalInfo();
        Logger2.info(getTag(), response.getBizCode() + "," + response.getMessage() + ","
                + ((ContactSelfInfo) response.getData()).getAvatarLocalPath());
        if (isReqSucc(response.getBizCode())) {
            return ((ContactSelfInfo) response.getData()).getAvatarLocalPath();
        }
        // Any unsuccessful query yields an empty path, never null.
        return "";
    }

    @Override
    public void refreshUserAvatar(String id) {
        List<String> ids = new ArrayList<>();
        ids.add(id);
        refreshUserAvatar(ids, null);
    }

    @Override
    public void refreshUsersAvatarId(String id) {
        // An empty id is ignored. On success the result is unused; failures are only logged.
        if (TextUtils.isEmpty(id)) return;
        ArrayList<String> list = new ArrayList<>();
        list.add(id);
        Contact.refreshUsersAvatarId(list, new Callback<ArrayList<AvatarInfo>>() {

            @Override
            public void onSuccess(ArrayList<AvatarInfo> result) {

            }

            @Override
            public void onFailure(int code, String msg) {
                Logger2.error(avatarRefreshTag(ContactServiceManager.this), "refreshUsersAvatarId code = " + code + "   message = " + msg);
            }
        });
    }

    @Override
    public void refreshGroupMemberAvatarId(String groupId, List<String> idList, final ResultCallback<Boolean, String> callback) {
        // A null or empty list returns without invoking the callback, so the caller gets neither
        // success nor failure.
        if (idList == null || idList.isEmpty()) {
            Logger2.warn(getTag(), "refreshUsersAvatarId ids is null");
            return;
        }
        ArrayList<String> list = new ArrayList<>(idList);
        list.addAll(idList);
        Contact.refreshUsersAvatarId(list, new Callback<ArrayList<AvatarInfo>>() {

            @Override
            public void onSuccess(ArrayList<AvatarInfo> result) {
                // The callback fires only while its releasable is still live.
                if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {
                    callback.onSuccess(true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Logger2.error(groupAvatarRefreshTag(ContactServiceManager.this), "refreshUsersAvatarId error code=" + code + ",msg=" + msg);

                if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {
                    callback.onFailure(msg);
                }
            }
        });
    }


    public final ArrayList<ContactNodeType.Data> getOrgRootNodeTypes() {
        Integer[] types = new Integer[]{11, 10};
        return toNodeTypeList(new ArrayList<>(Arrays.asList(types)));
    }

    public final ArrayList<ContactNodeType.Data> getGroupNodeTypes() {
        Integer[] types = new Integer[]{3, 2};
        return toNodeTypeList(new ArrayList<>(Arrays.asList(types)));
    }

    public final ArrayList<ContactNodeType.Data> getSpecialNodeTypes() {
        Integer[] types = new Integer[]{17, 18};
        return toNodeTypeList(new ArrayList<>(Arrays.asList(types)));
    }

    @Override
    public void modifyEditableField(int observedStatus, int observedDeviceType, int observedDescription, String value, String extra, final ResultCallback<ApiResponse<Boolean>, String> callback) {
        ArrayList<EditFiled> list = new ArrayList<>();
        EditFiled editFiled = new EditFiled();
        editFiled.setFieldType(mapPresenceCode(observedStatus, observedDeviceType));
        editFiled.setValue(value);
        try {
            editFiled.setCustomType(normalizeDeviceType(observedDescription));
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.info(getTag(), "CustomFieldType prase error customFieldType = " + observedDescription);
        }

        // Extra is sent only when it is non-empty and either the custom type is 3 or
        // observedStatus is 0.
        if (!TextUtils.isEmpty(extra) && (editFiled.getCustomType() == 3 || observedStatus == 0)) {
            editFiled.setExtra(extra);
        }
        list.add(editFiled);
        Contact.modifyEditAbleField(list, new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {
                    ApiResponse<Boolean> apiResponse = new ApiResponse<>();
                    apiResponse.setCode(900200);
                    apiResponse.setData(true);
                    callback.onSuccess(apiResponse);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(msg);
            }
        });
    }

    @Override
    public List<CachedNode> queryFieldConfigInfo() {
        List<CachedNode> list = new ArrayList<>();
        Response<ArrayList<FieldConfigInfo>> response = Contact.queryFieldConfigInfo();
        if (isReqSucc(response.getBizCode())) {
            ArrayList<FieldConfigInfo> fieldConfigInfos = response.getData();
            if (fieldConfigInfos == null || fieldConfigInfos.isEmpty()) return list;
            for (FieldConfigInfo fieldConfigInfo : fieldConfigInfos) {
                CachedNode contactFieldInfo = new CachedNode();
                contactFieldInfo.setLevel(normalizeLevel(fieldConfigInfo.getCustomType()));
                contactFieldInfo.setOrder(fieldConfigInfo.getOrder());
                contactFieldInfo.setFieldName(fieldConfigInfo.getFieldName());
                contactFieldInfo.setFieldType(clampStatusCode(fieldConfigInfo.getType()));
                contactFieldInfo.setCallMode(normalizeMode(fieldConfigInfo.getCallMode()));
                list.add(contactFieldInfo);
            }
        }
        return list;
    }

    /**
     * Each known flag maps to a fixed pair of node types, and flag 6 combines the lists for 4, 5
     * and 8/9. Any other flag falls back to defaultNodeTypes().
     */
    public final ArrayList<ContactNodeType.Data> getNodeTypesByFilter(int flag) {
        List<Integer> filterType = new ArrayList<>();
        switch (flag) {
            case 2:
                filterType.add(3);
                filterType.add(2);
                return toNodeTypeList(filterType);
            case 8:
                filterType.add(11);
                filterType.add(10);
                return toNodeTypeList(filterType);
            case 4:
                filterType.add(5);
                filterType.add(4);
                return toNodeTypeList(filterType);
            case 5:
                filterType.add(7);
                filterType.add(6);
                return toNodeTypeList(filterType);
            case 6:
                filterType.add(5);
                filterType.add(4);
                filterType.add(7);
                filterType.add(6);
                filterType.add(9);
                filterType.add(8);
                return toNodeTypeList(filterType);
            default:
                return defaultNodeTypes();
        }
    }

    @Override
    public void setUserOnlineState(int status, int expireTime, final ResultCallback<Boolean, Void> callback) {
        Logger2.info(getTag(), "setUserOnlineState onlineState:" + status + ",time:" + expireTime);
        int code = -1;
        switch (status) {
            case 2:
                code = 2;
                break;
            case 3:
                code = 3;
                break;
            case 8:
            case 10:
                code = 1;
                break;
            default:

                break;
        }
        if (code != -1) {
            Presence.setUserState(code, expireTime, new Callback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    Logger2.info(stateSuccessTag(ContactServiceManager.this), "setUserState success");
                    callback.onSuccess(true);
                }

                @Override
                public void onFailure(int code, String msg) {
                    Logger2.error(stateFailureTag(ContactServiceManager.this), "setUserState code:" + code + ",msg:" + msg);
                    callback.onFailure(null);
                }
            });
        }
    }

    @Override
    public List<OrgNode> searchContact(String query, int destIndex, int pageSize) {
        Response<ArrayList<ContactNodeInfo>> response = Contact.search(query, destIndex, pageSize);
        List<OrgNode> searchResults = new ArrayList<>();
        if (!isReqSucc(response.getBizCode())) {
            Logger2.error(getTag(), "searchContact error  code = " + response.getBizCode() + "  message = " +
                    response.getMessage());
            return searchResults;
        }
        ArrayList<ContactNodeInfo> nodeInfos = response.getData();
        if (nodeInfos == null || nodeInfos.isEmpty()) {
            return searchResults;
        }
        for (int i = 0; i < nodeInfos.size(); i++) {
            ContactNodeInfo nodeInfo = nodeInfos.get(i);
            OrgNode node = fillOrgNodeInfo(new OrgNode(), nodeInfo, false);
            searchResults.add(node);
        }
        return searchResults;
    }

    /**
     * Only sort types 2 to 11 become node-type filters. Types 12 and 13 are not sent to the
     * search; they decide below which subtypes of type-9 nodes are kept.
     */
    public SearchPage searchContactByFilterNodes(String query, int page, int pageSize, List<Integer> sortTypes) {
        int offset = page * pageSize;
        ArrayList<ContactNodeType.Data> typeList = new ArrayList<>();
        if (sortTypes != null && sortTypes.size() > 0) {
            for (int sortType : sortTypes) {
                switch (sortType) {
                    case 2:
                        typeList.add(new ContactNodeType.Data(2));
                        break;
                    case 3:
                        typeList.add(new ContactNodeType.Data(3));
                        break;
                    case 4:
                        typeList.add(new ContactNodeType.Data(4));
                        break;
                    case 5:
                        typeList.add(new ContactNodeType.Data(5));
                        break;
                    case 6:
                        typeList.add(new ContactNodeType.Data(6));
                        break;
                    case 7:
                        typeList.add(new ContactNodeType.Data(7));
                        break;
                    case 8:
                        typeList.add(new ContactNodeType.Data(8));
                        break;
                    case 9:
                        typeList.add(new ContactNodeType.Data(9));
                        break;
                    case 10:
                        typeList.add(new ContactNodeType.Data(10));
                        break;
                    case 11:
                        typeList.add(new ContactNodeType.Data(11));
                        break;
                    default:
                        break;
                }
            }
        }
        // The response code is not checked here; only the returned data is used.
        Response<ArrayList<ContactNodeInfo>> response = Contact.searchByType(query, offset, pageSize, typeList);
        ArrayList<ContactNodeInfo> nodeInfos = response.getData();
        SearchPage page1 = new SearchPage();
        List<OrgNode> searchies = new ArrayList<>();
        if (nodeInfos != null && !nodeInfos.isEmpty()) {
            // hasMore means a full page came back: pageSize 20 with 20 results gives true. It is
            // computed before the type-9 filtering, so a page can have fewer items and still
            // report more.
            page1.setHasMore(nodeInfos.size() >= pageSize);
            for (int i = 0; i < nodeInfos.size(); i++) {
                ContactNodeInfo nodeInfo = nodeInfos.get(i);
                OrgNode node = fillOrgNodeInfo(new OrgNode(), nodeInfo, false);
                // Type-9 nodes with subtype 1 are kept only if 13 was requested, and those with
                // subtype 0 only if 12 was. Other subtypes and node types always pass.
                if (node.getNodeType() == 9) {
                    int cloudRoomType = node.getSubType();
                    if (cloudRoomType == 1 && (sortTypes == null || !sortTypes.contains(13))) {
                        continue;
                    } else if (cloudRoomType == 0 && (sortTypes == null || !sortTypes.contains(12))) {
                        continue;
                    }
                }

                searchies.add(node);

            }
            // When no data came back, items stay unset on the page.
            page1.setItems(searchies);
        }
        return page1;
    }

    /**
     * The node cache is checked first. Only complete nodes are cached, but an incomplete node is
     * still returned to the caller.
     */
    public OrgNode getResignedContactInfo(String id) {
        AppLogger.debug("ContactServiceManager", "getResignationContactInfoById id:" + id);
        OrgNode node = NodeCache.getInstance().getNode(id);
        if (node != null) return node;
        ArrayList<String> ids = new ArrayList<>();
        ids.add(id);
        Response<ArrayList<ContactNodeInfo>> response = Contact.getResignationList(ids);
        if (response.getBizCode() == 900200) {
            List<ContactNodeInfo> nodeInfoList = response.getData();
            if (nodeInfoList != null && !nodeInfoList.isEmpty()) {
                node = fillOrgNodeInfo(new OrgNode(), nodeInfoList.get(0), false);
                if (!node.isIncomplete()) {
                    NodeCache.getInstance().putNode(id, node);
                }
                return node;
            }

        } else {
            AppLogger.error("ContactServiceManager", "getResignationList errorCode:" + response.getBizCode() + "," +
                    "errorMsg:" + response.getMessage());
        }
        return null;
    }

    @Override
    public boolean isContactLoaded() {
        if (!isContactInit) {
            loadContacts(null);
        }
        return isContactInit;
    }

    @Override
    public boolean unInitialize() {
        if (mContactListener != null) {
            Contact.removeObserver(mContactListener);
            mContactListener = null;
        }
        if (mStatusListener != null) {
            Presence.removeObserver(mStatusListener);
        }
        if (mPersonalContactListener != null) {
            PersonalContact.removeObserver(mPersonalContactListener);
            mPersonalContactListener = null;
        }
        if (getAccountService() != null) {
            getAccountService().removeLoginListener(mLoginListener);
        }
        isInit = false;
        return false;
    }

    /**
     * One task is reused for every call. Each call replaces the stored callback, so only the
     * latest caller's callback is held. The task runs checkContactLoaded.
     */
    public final void loadContacts(ResultCallback<Boolean, Void> callback) {
        if (mContactLoadTask == null) {
            mContactLoadTask = new ContactLoadTask(new Runnable() {
                @Override
                public void run() {
                    checkContactLoaded();
                }
            });
        }
        mContactLoadTask.setCallback(callback);
        mContactLoadTask.execute();
    }

    /**
     * A missing or empty list counts as containing field type 9.
     */
    public final boolean containsFieldTypeNine(ArrayList<FieldType.Data> list) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        for (FieldType.Data data : list) {
            if (data.getData() == 9) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every field yields one bean. matched is true only when the field's type appears in
     * matchTypes, so a null or empty matchTypes marks all fields unmatched.
     */
    public final ArrayList<CustomFieldBean> buildCustomFields(List<CustomField> fields, List<FieldType.Data> matchTypes) {
        ArrayList<CustomFieldBean> result = new ArrayList<>();
        if (fields != null && !fields.isEmpty()) {
            for (CustomField field : fields) {
                boolean matched = false;
                if (matchTypes != null && !matchTypes.isEmpty()) {
                    for (FieldType.Data data : matchTypes) {
                        if (field.getFieldType() == data.getData()) {
                            matched = true;
                            break;
                        }
                    }
                }
                result.add(createCustomFieldBean(matched, field));
            }
        }
        return result;
    }

    /**
     * Runs the contact-load runnable and holds the callback supplied by the most recent
     * loadContacts call.
     */
    public static class ContactLoadTask extends RunnableTask<Boolean> {

        public ResultCallback<Boolean, Void> callback;

        public ContactLoadTask(Runnable runnable) {
            super(runnable);
        }

        public void setCallback(ResultCallback<Boolean, Void> callback) {
            this.callback = callback;
        }

    }


}
