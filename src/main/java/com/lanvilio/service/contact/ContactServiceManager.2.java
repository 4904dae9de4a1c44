package com.lanvilio.service.contact;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.contact.Contact;
import com.lanvilio.aqua.contact.ContactNodeInfo;
import com.lanvilio.aqua.contact.ContactNodeType;
import com.lanvilio.aqua.contact.DownloadAvatarResult;
import com.lanvilio.aqua.contact.DownloadAvatarResults;
import com.lanvilio.aqua.personal_contact.PersonalContact;
import com.lanvilio.aqua.personal_contact.PersonalContactDetailInfo;
import com.lanvilio.aqua.personal_contact.PersonalContactId;
import com.lanvilio.aqua.personal_contact.PersonalContactObserver;
import com.lanvilio.aqua.presence.Presence;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.ylcontact.SimpleContactServiceRouterImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import applog.AppLogger;
import callbackutil.CallbackUtils;

import callback.ApiResponse;
import callback.ResultCallback;

import logging.Logger2;

import model.CachedNode;
import model.ContactBase;
import model.ContactEventListener;
import model.ContactNodeEntity;
import model.OrgNode;

import task.AsyncTaskHelper;
import task.BackgroundTask;

import routing.RouterHelper;

import contactdata.OrgNodeCache;
import contactdata.RequestTracker;

/**
 * Contact directory facade over the Contact, PersonalContact and Presence calls. Across these
 * methods any bizCode other than 900200 is handled as a failure, and query helpers return an empty
 * list or null rather than throwing when the lookup fails.
 */
public class ContactServiceManager extends SimpleContactServiceRouterImpl {
    public final String tag;
    public boolean syncPending;
    public final AtomicBoolean databasePrepared;
    public Context context;
    public int contactState;
    public boolean contactLoaded;
    public ContactLoadTask avatarCache;
    public PersonalContactObserver personalContactObserver;
    public ContactChangeObserver contactObserver;

    public boolean initialized;
    public final List<ContactEventListener> contactListeners;
    public final Map<Integer, CachedNode> nodeCache;

    public final ApiResponse<OrgNode> getCompanyRootNode() {
        Response<ContactNodeInfo> response = Contact.queryCompanyNodeInfo();

        ApiResponse<OrgNode> responseObj = new ApiResponse<>();
        responseObj.setBizCode(response.getBizCode());
        responseObj.setMessage(response.getMessage());

        // The code and message are copied before the check, so a failed query still passes its
        // error to the caller. Data stays null on failure or when the query returns none.
        if (!isReqSucc(response.getBizCode())) {
            Logger2.error(getTag(), "queryCompanyNodeInfo errorCode:" + response.getBizCode()
                    + ",errorMsg:" + response.getMessage());
            return responseObj;
        }
        ContactNodeInfo contactNodeInfo = response.getData();
        if (null != contactNodeInfo) {
            responseObj.setData(fillOrgNodeInfo(new OrgNode(), contactNodeInfo, false));
        }
        return responseObj;
    }

    /**
     * Builds the group root for the given type under the company node and attaches its direct
     * children. Failures keep the last failing query's code with null data.
     */
    public final ApiResponse<OrgNode> getContactRootByGroupType2(int type) {

        ApiResponse<OrgNode> responseObj = new ApiResponse<>();

        ApiResponse<OrgNode> orgNodeApiResponse = getCompanyRootNode();
        responseObj.setBizCode(orgNodeApiResponse.getBizCode());
        responseObj.setMessage(orgNodeApiResponse.getMessage());

        if (!isReqSucc(orgNodeApiResponse.getBizCode())) {
            return responseObj;
        }
        OrgNode companyNode = orgNodeApiResponse.getData();
        if (companyNode == null) {
            // The bizCode copied above is a success code here, so callers must check data for
            // null, not only the code.
            return responseObj;
        }

        OrgNode groupNode = findChildNodeByType(type, companyNode);

        if (null == groupNode) {
            Logger2.error(getTag(), "getGroupRootNodeFromCompany groupNode is null");
            return responseObj;
        }
        // For type 2 the group node takes the company's orgId, so its children resolve under the
        // company organisation.
        if (type == 2) {

            groupNode.setOrgId(companyNode.getOrgId());
        }


        // This reuses the child query with offset 0 and count -1. The node types come from
        // getNodeTypesByFilter for the same type.
        Response<ArrayList<ContactNodeInfo>> response = Contact.queryChildNodeInfoList(groupNode.getId(), false, 0, -1, getNodeTypesByFilter(type));
        responseObj.setBizCode(response.getBizCode());

        if (!isReqSucc(response.getBizCode())) {
            Logger2.error(getTag(), "getContactRootByGroupType errorCode:" + response.getBizCode()
                    + ",errorMsg:" + response.getMessage());
            responseObj.setBizCode(response.getBizCode());
            responseObj.setMessage(response.getMessage());
            return responseObj;
        }
        boolean supportPersonalVmr = ((IAccountServiceRouter) RouterHelper.getService("/account/service")).isSupportPersonalVmr();
        ArrayList<ContactNodeInfo> contactNodeInfos = response.getData();

        if (null == contactNodeInfos) {
            Logger2.error(getTag(), "queryChildNodeInfoList items null");
            return responseObj;
        }

        int count = 0;
        for (int i = 0; i < contactNodeInfos.size(); i++) {
            ContactNodeInfo contactNodeInfo = contactNodeInfos.get(i);
            if (null == contactNodeInfo) {
                continue;
            }
            // the personal VMR root is left out when personal VMRs are supported
            if (supportPersonalVmr && "phone.book.vmr.root.name".equals(contactNodeInfo.getName())) {
                continue;
            }

            // Only kept children add to the total, so a skipped VMR root is not counted. For
            // example, children holding 3 and 5 contacts recursively give a count of 8.
            count += contactNodeInfo.getContactCountRecursive();

            OrgNode orgNode = fillOrgNodeInfo(new OrgNode(), contactNodeInfo, false);
            orgNode.setParent(groupNode);
            groupNode.getChildList().add(orgNode);

        }

        groupNode.setContactCount(count);
        // The group node is detached and given an empty path so callers treat it as a root of its
        // own.
        groupNode.setParent(null);
        groupNode.setPathName("");
        responseObj.setData(groupNode);
        return responseObj;
    }


    public ApiResponse<OrgNode> getCompanyFirstChildNode() {
        ApiResponse<OrgNode> orgNodeApiResponseObj = new ApiResponse<>();

        Response<ContactNodeInfo> response = Contact.queryCompanyNodeInfo();
        if (response.getBizCode() != 900200) {
            AppLogger.info("ContactServiceManager", "queryCompanyNodeInfo errorCode:" + response.getBizCode()
                    + ",errorMsg:" + response.getMessage());
            orgNodeApiResponseObj.setBizCode(response.getBizCode());
            orgNodeApiResponseObj.setMessage(response.getMessage());
            return orgNodeApiResponseObj;
        }
        ContactNodeInfo companyNode = response.getData();

        // The company node is set as data before the child query. Every later return therefore
        // carries the company node unless the first child replaces it, including the failure
        // return with the child's error code.
        orgNodeApiResponseObj.setData(fillOrgNodeInfo(new OrgNode(), companyNode, false));


        Response<ArrayList<ContactNodeInfo>> childResponse = Contact.queryChildNodeInfoList(companyNode.getNode().getNodeId(),
                false, 0, 1, getGroupNodeTypes());
        if (childResponse.getBizCode() != 900200) {
            AppLogger.info("ContactServiceManager", "queryChildNodeInfoList errorCode:" + childResponse.getBizCode()
                    + ",errorMsg:" + childResponse.getMessage());
            orgNodeApiResponseObj.setBizCode(childResponse.getBizCode());
            orgNodeApiResponseObj.setMessage(childResponse.getMessage());
            return orgNodeApiResponseObj;
        }

        ArrayList<ContactNodeInfo> contactNodeInfos = childResponse.getData();
        if (contactNodeInfos == null || contactNodeInfos.isEmpty()) {
            AppLogger.info("ContactServiceManager", "queryChildNodeInfoList items null");
            // With no children the response holds the company node in place of a first child.
            return orgNodeApiResponseObj;
        }
        ContactNodeInfo firstChildContactNodeInfo = contactNodeInfos.get(0);


        OrgNode firstChildNode = fillOrgNodeInfo(new OrgNode(), firstChildContactNodeInfo, false);
        firstChildNode.setParent(null);
        firstChildNode.setPathName("");

        orgNodeApiResponseObj.setBizCode(childResponse.getBizCode());
        orgNodeApiResponseObj.setData(firstChildNode);
        return orgNodeApiResponseObj;
    }

    @Override
    public void addContactListener(ContactEventListener listener) {
        // Duplicate registration is ignored, going by the listener's equals.
        if (!contactListeners.contains(listener)) {
            contactListeners.add(listener);
        }
    }

    @Override
    public void addPresence(List<String> contactIdList, String projectId) {


        if (null == contactIdList || contactIdList.isEmpty()) {
            Logger2.warn(getTag(), "addPresence ids empty");
            return;
        }

        ArrayList<String> ids = new ArrayList<>();
        // The builder only feeds the log line and leaves a trailing comma, e.g. "a,b,".
        StringBuilder sb = new StringBuilder();
        // Null and empty ids are dropped. If every id is dropped, setSubPresence still runs with
        // an empty list.
        for (String id : contactIdList) {
            if (!TextUtils.isEmpty(id)) {
                sb.append(id);
                sb.append(",");
                ids.add(id);
            }
        }

        Logger2.info("PROCESS_PRESENCE", getTag() + ":addPresence size=" + ids.size());
        Logger2.info("PROCESS_PRESENCE", getTag() + ": addPresence contactIdList=[" + sb.toString() + "]");

        Presence.setSubPresence(ids);
    }

    public final ContactNodeInfo getFirstNodeInfo(ArrayList<ContactNodeInfo> nodeList) {
        // Null or empty input gives null.
        if (null != nodeList && nodeList.size() > 0) {
            return nodeList.get(0);
        }
        return null;
    }

    public final OrgNode findChildNodeByType(int type, OrgNode root)
    {
        if (null ==root )
            return null;
        // The caller's type is mapped with mapCodeToInternal before it is compared with
        // getNodeType. The first matching child wins.
        type =  mapCodeToInternal( type);
        OrgNode groupNode = null;
        for (OrgNode node :getOrgChildNodeList(root,false, false,0, -1))
        {
            if (type == node.getNodeType()) {
                groupNode = node;
                break;
            }
        }
        return groupNode;
    }
    @Override
    public boolean checkFieldVisiable(int fieldId) {
        // True only when fieldId is a key of nodeCache. An empty cache always gives false.
        if (nodeCache.isEmpty()) {
            return false;
        } else return nodeCache.containsKey(fieldId);

    }
    public final OrgNode getOrgNodeByPhoneExtension(String phoneExtension) {
        Response<ContactNodeInfo> response = Contact.queryNodeInfoByPhoneExtension(phoneExtension);
        OrgNode orgNode = null;
        // Uses isSuccess rather than the bizCode check. The result is null on any failure.
        if (response.isSuccess()) {
            ContactNodeInfo contactNodeInfo = response.getData();
            orgNode = fillOrgNodeInfo(new OrgNode(), contactNodeInfo, false);
        }

        return orgNode;
    }

    @Override
    public void editPersonalContact(int option, ContactNodeEntity contactNode,
                                    ResultCallback<ApiResponse<ContactNodeEntity>, Void> callback) {
        // Update and delete answer with the contactNode passed in, with bizCode 900200. Failures
        // of those calls do not reach the callback.
        Callback actionCallback = new Callback<Void>() {
            @Override
            public void onSuccess(Void v) {
                if (callback != null && !callback.getReleasable().isReleased()) {
                    ApiResponse<ContactNodeEntity> responseObj = new ApiResponse<>();
                    responseObj.setBizCode(900200);
                    responseObj.setMessage("");
                    responseObj.setData(contactNode);
                    callback.onSuccess(responseObj);
                }
            }

            @Override
            public void onFailure(int bizCode, String message) {
            }
        };

        PersonalContactId personalContactId = new PersonalContactId();
        switch (option) {
            case 1://create
                Callback<String> createCallback = new Callback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (callback != null && !callback.getReleasable().isReleased()) {
                            ApiResponse<ContactNodeEntity> responseObj = new ApiResponse<>();
                            responseObj.setBizCode(900200);
                            responseObj.setMessage("");
                            // The create response carries no data, only the success code.
                            new ContactNodeEntity();
                            callback.onSuccess(responseObj);
                        }
                    }

                    @Override
                    public void onFailure(int bizCode, String message) {
                        callback.onFailure(null);
                    }
                };
                // node type 19 is a group, anything else a member
                if (contactNode.getNodeType() == 19) {
                    PersonalContactDetailInfo personalContactGroup = new PersonalContactDetailInfo();
                    if (!TextUtils.isEmpty(contactNode.getId())) {
                        personalContactGroup.setPid(contactNode.getId());
                    }
                    personalContactGroup.setName(contactNode.getName());
                    personalContactGroup.setNodeType(1);
                    PersonalContact.addGroup(personalContactGroup, createCallback);
                } else {
                    PersonalContact.addMember(toPersonalContactDetail(contactNode), createCallback);
                }
                break;
            case 2://update
                personalContactId.setUid(contactNode.getId());
                if (contactNode.getNodeType() == 19) {
                    PersonalContactDetailInfo personalContactGroup = new PersonalContactDetailInfo();
                    // An empty parent id is sent as "" rather than left unset.
                    if (TextUtils.isEmpty(contactNode.getParentId())) {
                        personalContactGroup.setPid("");
                    } else {
                        personalContactGroup.setPid(contactNode.getParentId());
                    }
                    personalContactGroup.setName(contactNode.getName());
                    PersonalContact.editGroup(personalContactId, personalContactGroup,
                            actionCallback);
                } else {

                    PersonalContact.editMember(personalContactId, toPersonalContactDetail(contactNode),
                            actionCallback);
                }
                break;
            case 3://delete
                personalContactId.setUid(contactNode.getId());
                if (contactNode.getNodeType() == 19) {
                    PersonalContact.deleteGroup(personalContactId, actionCallback);
                } else {
                    // deleteMember takes a list, so the single id is wrapped.
                    ArrayList<PersonalContactId> ids = new ArrayList<>();
                    ids.add(personalContactId);
                    PersonalContact.deleteMember(ids, actionCallback);
                }
                break;
            // Options other than 1 to 3 are reported through onSuccess with bizCode -1, not
            // through onFailure.
            default:
                if (callback != null && !callback.getReleasable().isReleased()) {
                    ApiResponse<ContactNodeEntity> responseObj = new ApiResponse<>();
                    responseObj.setBizCode(-1);
                    responseObj.setMessage("unkonwn edit type -> type = " + option);
                    callback.onSuccess(responseObj);
                }
                break;
        }
    }

    public final Response<ArrayList<ContactNodeInfo>> queryNodeInfoListById(String uid) {
        Response<ArrayList<ContactNodeInfo>> response = null;
        ArrayList<String> uids = new ArrayList<>();
        // Wraps the single uid to reuse the multi-id query.
        uids.add(uid);
        response =   queryNodesInfoByIds(uids);

        return response;
    }



    @Override
    public OrgNode fetchOrgNodeById(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }


        // The cache is checked first, so a hit is returned even if the contact has since changed.
        OrgNode orgNode = OrgNodeCache.getInstance().get(id);
        if (orgNode != null)
            return orgNode;

        Response<ContactNodeInfo> response =  Contact.queryNodeInfoById(id);
        if (response.getBizCode() != 900200) {
            AppLogger.info("ContactServiceManager", "queryNodeInfoById errorCode:" + response.getBizCode()
                    + ",errorMsg:" + response.getMessage());


            // Unlike getOrgNodeById, this falls back synchronously. It tries the resigned contact
            // first, and failing that returns a bare node carrying only the id. Neither fallback
            // is cached.
            OrgNode node = getResignedContactInfo(id);
            if (null == node) {
                node = new OrgNode();
                node.setId(id);
            }
            return node;
        }
        ContactNodeInfo nodeInfo = response.getData();
        // A success code with no data gives null, not a placeholder.
        if (null == nodeInfo)
            return null;

        OrgNode node = fillOrgNodeInfo(new OrgNode(), nodeInfo, false);
        if (!node.isTemporary())
            OrgNodeCache.getInstance().put(id,node);

        return node;

    }

    @Override
    public void fetchUserMobile(String subjectId, ResultCallback<ApiResponse<String>, Void> callback) {
        logI("fetchUserMobile", "subjectId", subjectId);
        Contact.fetchUserMobile(subjectId, new Callback<String>() {
            @Override
            public void onSuccess(String s) {
                if (CallbackUtils.isReleased(callback)) {
                    return;
                }
                ApiResponse<String> responseData = new ApiResponse<>();
                responseData.setBizCode(900200);
                responseData.setData(s);

                ContactServiceManager.logInfo(ContactServiceManager.this, "fetchUserMobile",
                        new Object[]{"subjectId", subjectId, "responseData", responseData});

                callback.onSuccess(responseData);
            }

            @Override
            public void onFailure(int bizCode, String message) {
                ContactServiceManager.logInfoMessage(ContactServiceManager.this, "fetchUserMobile",
                        new Object[]{"onFailure: bizCode", bizCode, "message", message});
            }
        });
    }

    public final OrgNode getOrgNodeByNumber(String number) {
        Response<ContactNodeInfo> response = Contact.queryNodeInfoByNumber(number);
        OrgNode orgNode = null;
        // Uses isSuccess as well and gives null on any failure.
        if ( response.isSuccess()) {
            ContactNodeInfo contactNodeInfo = response.getData();
            orgNode = fillOrgNodeInfo(new OrgNode(), contactNodeInfo, false);
        }

        return orgNode;
    }

    @Override
    public ContactBase getContactInfoByExtensionNumber(String extensionNumber) {
        // An empty number returns null without a query.
        if (TextUtils.isEmpty(extensionNumber)) {
            return null;
        }
        Response<ContactNodeInfo> response = Contact.queryNodeInfoByPhoneExtension(extensionNumber);
        if (!isReqSucc(response.getBizCode())) {
            Logger2.error(getTag(), "queryNodeInfoByPhoneExtention errorCode:" + response.getBizCode()
                    + ",errorMsg:" + response.getMessage());
            return null;
        }

        ContactNodeInfo contactNodeInfo = response.getData();
        if (contactNodeInfo != null)
            return fillContactInfo(new ContactBase(), contactNodeInfo);
        return null;
    }

    @Override
    public ContactBase getContactInfoByNumber(String account) {
        // An empty account returns null without a query.
        if (TextUtils.isEmpty(account)) {
            return null;
        }
        Response<ContactNodeInfo> response = Contact.queryNodeInfoByNumber(account);
        if (!isReqSucc(response.getBizCode())) {
            Logger2.error(getTag(), "queryNodeInfoByAccountOrTelephone errorCode:" + response.getBizCode()
                    + ",errorMsg:" + response.getMessage());
            return null;
        }

        ContactNodeInfo contactNodeInfo = response.getData();
        if (contactNodeInfo == null) {
            return null;
        }
        return fillContactInfo(new ContactBase(), contactNodeInfo);
    }

    @Override
    public List<ContactBase> getContactInfoByNumbers(ArrayList<String> accounts) {
        List<ContactBase> results = new ArrayList<>();

        ArrayList<String> accountList = new ArrayList<>();
        // The query takes an ArrayList, so the accounts are copied into one.
        accountList.addAll(accounts);

        Response<ArrayList<ContactNodeInfo>> response = Contact.queryNodesInfoByNumberList(accountList);

        if (!isReqSucc(response.getBizCode())) {
            Logger2.error(getTag(), "queryNodesInfoByNumberList errorCode:" + response.getBizCode()
                    + ",errorMsg:" + response.getMessage());
            // On failure or null data this returns an empty list, never null.
            return results;
        }

        ArrayList<ContactNodeInfo> contactNodeInfoList = response.getData();
        if (contactNodeInfoList == null) {
            Logger2.error(getTag(), "queryNodesInfoByNumberList items null");
            return results;
        }


        // One ContactBase is made per returned node, in the order the query returned them.
        for (int position = 0; position < contactNodeInfoList.size(); position++) {
            ContactNodeInfo contactNodeInfo = contactNodeInfoList.get(position);
            ContactBase contactInfo = fillContactInfo(new ContactBase(), contactNodeInfo);
            results.add(contactInfo);
        }
        return results;
    }

    @Override
    public List<ContactBase> getContactInfoListByParentId(String orgNodeId) {
        Logger2.info(getTag(), "syncGetContactInfoListByParentId " + orgNodeId);

        ArrayList<ContactNodeType.Data> nodeTypeList = getDefaultNodeTypes();

        // Children are queried with the flag true, unlike the node-list queries, using the default
        // node types. The result is empty on failure.
        Response<ArrayList<ContactNodeInfo>> response = Contact.queryChildNodeInfoList(orgNodeId, true, 0, -1, nodeTypeList);
        List<ContactBase> results = new ArrayList<>();
        if (!isReqSucc(response.getBizCode())) {
            Logger2.error(getTag(), "queryChildNodeInfoList errorCode:" + response.getBizCode()
                    + ",errorMsg:" + response.getMessage());
            return results;
        }

        ArrayList<ContactNodeInfo> contactNodeInfoList = response.getData();

        if (null == contactNodeInfoList)
        {
            Logger2.error(getTag(), "syncGetContactInfoListByParentId" +
                    " orgNode[" + orgNodeId + "] result is null!");
            return results;
        }

        Logger2.info(getTag(), "syncGetContactInfoListByParentId child list size:" + contactNodeInfoList.size());

        for (int position = 0; position < contactNodeInfoList.size(); position++) {
            ContactNodeInfo contactNodeInfo = contactNodeInfoList.get(position);

            ContactBase contactInfo = fillContactInfo(new ContactBase(), contactNodeInfo);

            results.add(contactInfo);
        }
        return results;
    }

    @Override
    public void getContactOriginalAvatar(String uid, ResultCallback<String, String> callback) {
        // An empty uid returns without ever calling the callback.
        if (TextUtils.isEmpty(uid)) {
            Logger2.error(getTag(), "getContactOriginalAvatar contactId is empty");
            return;
        }
        ArrayList<String> uids = new ArrayList<>();
        uids.add(uid);

        Contact.refreshUserAvatar(uids, 0, new Callback<DownloadAvatarResults>() {
            @Override
            public void onSuccess(DownloadAvatarResults downloadAvatarResults) {
                if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {
                    // Only the first download result is used. No results give an empty path to
                    // onSuccess.
                    if (downloadAvatarResults.getResults().size() > 0) {
                        String avatarPath = ((DownloadAvatarResult) downloadAvatarResults.getResults().get(0)).getAvatarPath();
                        Logger2.info(ContactServiceManager.getInfoLogTag(ContactServiceManager.this),
                                "getContactOriginalAvatar avatarPath=" + avatarPath);
                        callback.onSuccess(avatarPath);
                    } else {
                        callback.onSuccess("");
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Logger2.error(ContactServiceManager.getErrorLogTag(ContactServiceManager.this),
                        "getContactOriginalAvatar code=" + code + ", msg" + msg);
            }
        });
    }

    @Override
    public AsyncTask getOrgChildNodeList(final String orgId, final boolean alsoCompanyRoot, final boolean expandRoot,
                                                              final int start, final int maxCount, ResultCallback<List<OrgNode>, ErrorInfo> callback) {

        RequestTracker provider = new RequestTracker<>(callback);
        provider.setMethodName("getOrgChildNodeList");
        provider.addParam("orgId", orgId);
        provider.logRequest();

        // Runs the query on the background task; the callback is only invoked while it is not
        // released.
        return AsyncTaskHelper.execute(new BackgroundTask<List<OrgNode>>("getOrgChildNodeList", callback) {
            @Override
            public List<OrgNode> runInBackground() {
                List<OrgNode> orgNodeList = new ArrayList<>();

                Response<ArrayList<ContactNodeInfo>> response = Contact.queryChildNodeInfoList(orgId, false, start, maxCount, ContactServiceManager.getEmptyNodeList());
                // A failed query yields an empty list, and onResult still reports it through
                // onSuccess. Callers see the same result as a node with no children.
                if (response.getBizCode() != 900200) {
                    provider.log("queryChildNodeInfoList errorCode:" + response.getBizCode()
                            + ",errorMsg:" + response.getMessage());
                    return orgNodeList;
                }
                ArrayList<ContactNodeInfo> contactNodeInfos = response.getData();

                if (null != contactNodeInfos) {

                    for (int i = 0; i < contactNodeInfos.size(); i++) {
                        ContactNodeInfo contactNodeInfo = contactNodeInfos.get(i);
                        // alsoCompanyRoot drops children of types 6 and 7. expandRoot then keeps
                        // only types 2 and 3. Both filters apply when both flags are set.
                        if ((7 == contactNodeInfo.getNode().getType() || 6 == contactNodeInfo.getNode().getType()) && alsoCompanyRoot) {
                            continue;
                        }

                        if (expandRoot && 3 != contactNodeInfo.getNode().getType() && 2 != contactNodeInfo.getNode().getType()) {
                            continue;
                        }

                        OrgNode orgNode = ContactServiceManager.buildNodeInfo(ContactServiceManager.this, new OrgNode(), contactNodeInfo, false);

                        // The parent comes through getOrgNodeById, so it is served from the cache
                        // once that id has loaded. On a query failure it is the placeholder node.
                        orgNode.setParent(ContactServiceManager.this.getOrgNodeById(orgId));
                        orgNodeList.add(orgNode);

                    }
                }


                return orgNodeList;
            }

            @Override
            public void onResult(List<OrgNode> orgNodeList) {
                if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {

                    if (orgNodeList == null || orgNodeList.isEmpty()) {
                        provider.log("getOrgChildNodeList  resuit is nll or empty");
                    } else {
                        provider.log("getOrgChildNodeList size:" + orgNodeList.size());
                    }

                    callback.onSuccess(orgNodeList);
                }
            }
        });
    }

    @Override
    public AsyncTask getOrgChildNodeListWithFilterType(final OrgNode parentNode, final List<Integer> types, final boolean includeCompanyNode, final boolean onlyCompany,
                                                  final int start, final int maxCount, final ResultCallback<List<OrgNode>, ErrorInfo> callback) {

        RequestTracker requestTracker = new RequestTracker<>(callback);
        requestTracker.setMethodName("getOrgChildNodeList");
        requestTracker.addParam("id", parentNode.getId());
        // includeCompanyNode is logged under the key excludeVMR and onlyCompany under onlyStaff.
        requestTracker.addParam("excludeVMR", includeCompanyNode ? "1" : "0");
        requestTracker.addParam("onlyStaff", onlyCompany ? "1" : "0");
        requestTracker.addParam("offset", start + "");
        requestTracker.addParam("limit", maxCount + "");
        requestTracker.logRequestParams();

        // Delegates to the synchronous overload on the background task.
        return AsyncTaskHelper.execute(new BackgroundTask<List<OrgNode>>("getOrgChildNodeList", callback) {
            @Override
            public List<OrgNode> runInBackground() {
                return ContactServiceManager.this.getOrgChildNodeListWithFilterType(parentNode,  types,  includeCompanyNode,
                         onlyCompany,  start,  maxCount);
            }

            @Override
            public void onResult(List<OrgNode> orgNodes) {
                if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {
                    // Only a null list is reported as failure, with code -1. An empty list still
                    // goes to onSuccess.
                    if (orgNodes == null) {
                        requestTracker.log("result null or empty");
                        callback.onFailure(new ErrorInfo(-1, "result empty"));
                    } else {
                        requestTracker.log("getOrgChildNodeList size:" + orgNodes.size());
                        callback.onSuccess(orgNodes);
                    }

                }
            }
        });

    }


    @Override
    public AsyncTask getOrgNodeAndRecursiveParentById(String id, int level, ResultCallback<OrgNode, Void> callback) {

        // Runs the synchronous lookup in the background; level is passed through unchanged.
        return AsyncTaskHelper.execute(new BackgroundTask<OrgNode>("getOrgNodeAndRecursiveParentById", callback) {
            @Override
            public OrgNode runInBackground() {
                return ContactServiceManager.this.getOrgNodeAndRecursiveParentById(id, level);
            }

            @Override
            public void onResult(OrgNode node) {
                if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {

                    if (node != null) {
                        callback.onSuccess(node);
                    } else {
                        // A null node is reported as onFailure with a null ErrorInfo.
                        callback.onFailure(null);
                    }

                }
            }
        });

    }

    @Override
    public OrgNode getOrgNodeById(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }


        // A cache hit returns without any query, so the cached node and its parent link may
        // predate later changes.
        OrgNode orgNode = OrgNodeCache.getInstance().get(id);
        if (orgNode != null)
            return orgNode;


        Response<ContactNodeInfo> response = Contact.queryNodeInfoById(id);
        if (response.getBizCode() != 900200) {

            AppLogger.info("ContactServiceManager", "queryNodeInfoById errorCode:" + response.getBizCode()
                    + ",errorMsg:" + response.getMessage());

            // placeholder node returned now; listeners are told once the resigned contact is loaded
            OrgNode resignedNode = new OrgNode();
            resignedNode.setId(id);

            // State 0 marks the placeholder as a contact the directory query did not find, so
            // callers can tell it apart from a filled node.
            resignedNode.setState(0);


            // The caller gets the placeholder at once. When the resigned record arrives, listeners
            // get onContactChanged with the full node. The placeholder is never cached, so every
            // later call for this id queries again and starts another lookup.
            getResignationContactInfoById(id, new ResultCallback<OrgNode,ErrorInfo>()
            {
                @Override
                public void onSuccess(OrgNode node)
                {
                    super.onSuccess(node);
                    AppLogger.record("getOrgNodeById",  "getResignationContactInfoById onSuccess:" + node.getName());
                    ContactServiceManager.this.notifyListeners(listener -> listener.onContactChanged(node));
                }
            });


            return resignedNode;

        }
        ContactNodeInfo nodeInfo = response.getData();
        if (null == nodeInfo)
            return null;

        OrgNode node = fillOrgNodeInfo(new OrgNode(), nodeInfo, false);

        // The parent is resolved before caching, so the cached node keeps its parent link and
        // cache hits need no further query.
        if (!TextUtils.isEmpty(node.getParentId()))
            node.setParent(getContactNodeById2(node.getParentId()));




        // Temporary nodes are never cached and are rebuilt on every call. Only permanent ones are
        // served from OrgNodeCache afterwards.
        if (!node.isTemporary())
            OrgNodeCache.getInstance().put(id,node);

        return node;
    }


    @Override
    public AsyncTask getOrgNodeByIds(final List<String> ids, ResultCallback<List<OrgNode>, Void> callback) {

        // Runs the synchronous multi-id lookup in the background.
        return AsyncTaskHelper.execute(new BackgroundTask<List<OrgNode>>("getOrgNodeByIds", callback) {
            @Override
            public List<OrgNode> runInBackground() {
                return ContactServiceManager.this.getOrgNodeByIds(ids);
            }

            @Override
            public void onResult(List<OrgNode> orgNodes) {
                callback.onSuccess( orgNodes);
            }
        });
    }
}
