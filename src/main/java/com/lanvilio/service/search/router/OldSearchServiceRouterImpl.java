/*
 * Runs contact searches against the cloud contact API and converts the results into OrgNode search
 * results. Each public search method sets the type filter on the caller's SearchCondition and
 * calls searchContactsFully. That method maps each type id to a ContactNodeType.Data through
 * toNodeType, calls Contact.searchCloudContactInfo inside a BackgroundTask, and wraps the returned
 * ContactNodeInfo list with toContactList and toContact. Static helpers translate gender, room and
 * node codes field by field, and a lazily created instance held in a static field serves all
 * callers.
 */
package com.lanvilio.service.search.router;

import android.os.AsyncTask;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.common.BizCode;
import com.lanvilio.aqua.contact.AvatarInfo;
import com.lanvilio.aqua.contact.Contact;
import com.lanvilio.aqua.contact.ContactNodeInfo;
import com.lanvilio.aqua.contact.ContactNodeType;
import com.lanvilio.router.IContactServiceRouter;
import com.lanvilio.yltvcommon.abs.arouters.AbsRouter;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;

import searchresult.SearchResult;
import searchresult.SearchResultItem;

import lib.common.base.log.Logger;
import k5.TraceTimer;

import searchcondition.SearchCondition;

import avatar.AvatarBean;

import ti.OrgNode;

import task.AsyncTaskHelper;
import task.BackgroundTask;

import routing.RouterHelper;

public class OldSearchServiceRouterImpl extends AbsRouter {
    /**
     * Filled on the first getInstance() call; because it is public, it can also be read or
     * replaced directly.
     */
    public static OldSearchServiceRouterImpl instance;

    /**
     * Static bridge to the instance method toNodeType, called from inside the anonymous background
     * task with OldSearchServiceRouterImpl.this.
     */
    public static ContactNodeType.Data nodeTypeOf(OldSearchServiceRouterImpl oldSearchServiceRouterImpl, int typeId) {
        return oldSearchServiceRouterImpl.toNodeType(typeId);
    }

    /**
     * Raw-typed entry to toContactList used by the background task, which holds the value in a raw
     * SearchResult before returning it as SearchResult<OrgNode>.
     */
    public static SearchResult wrapContactList(ArrayList data) {
        return toContactList(data);
    }

    /**
     * Builds one OrgNode from a cloud record. The parent node is resolved through the contact
     * service found at "/servicecontact/service". When that lookup returns null, the parent node
     * stays unset but the parent id is still copied.
     */
    public static OrgNode toContact(ContactNodeInfo nodeInfo) {
        OrgNode contact = new OrgNode();
        IContactServiceRouter router = (IContactServiceRouter) RouterHelper.getService("/servicecontact/service");
        if (router != null) {
            contact.setParentNode(router.getOrgNodeById(nodeInfo.getParentId()));
        }
        // Without a node object, the node id, type and subtype keep their defaults; the type check
        // further down relies on the same condition.
        if (nodeInfo.getNode() != null)
            contact.setNodeId(nodeInfo.getNode().getNodeId());
        contact.setParentId(nodeInfo.getParentId());
        contact.setName(nodeInfo.getName());
        contact.setRoomType(mapRoomType(nodeInfo.getRoomType()));
        contact.setRoomPosition(nodeInfo.getRoomPosition());
        contact.setPhoneExtension(nodeInfo.getPhoneExtension());
        contact.setTelephone(nodeInfo.getTelephone());
        contact.setParentId(nodeInfo.getParentId());
        contact.setEmail(nodeInfo.getEmail());
        contact.setCapacity(nodeInfo.getCapacity());
        contact.setDialMobile(nodeInfo.getDialMobile());
        // toAvatar calls getters on its argument directly, so a record with null avatar info makes
        // this method throw NullPointerException.
        contact.setAvatar(toAvatar(nodeInfo.getAvatarInfo()));
        contact.setAccount(nodeInfo.getAccount());

        // Every contact built here is marked with source 2, whatever the record holds.
        contact.setSource(2);

        // Shifts the gender code down by one: 1 gives 0, 2 gives 1, 3 gives 2, and any other
        // value, including 0, gives -1.
        switch (nodeInfo.getGender()) {
            case 1:
                contact.setGender(0);
                break;
            case 2:
                contact.setGender(1);
                break;
            case 3:
                contact.setGender(2);
                break;
            default:
                contact.setGender(-1);
                break;
        }
        // Type and subtype both derive from the same node code; for code 5 the node gets type 5
        // and subtype 3.
        if (nodeInfo.getNode() != null) {
            contact.setNodeType(mapNodeType(nodeInfo.getNode().getType()));
            contact.setNodeSubtype(mapNodeSubtype(nodeInfo.getNode().getType()));
        }
        return contact;
    }

    /**
     * Copies six avatar fields one to one; avatarInfo must not be null.
     */
    public static AvatarBean toAvatar(AvatarInfo avatarInfo) {
        AvatarBean avatarBean = new AvatarBean();
        avatarBean.setUserId(avatarInfo.getUserId());
        avatarBean.setAvatarPath(avatarInfo.getAvatarPath());
        avatarBean.setAvatarUrl(avatarInfo.getAvatarUrl());
        avatarBean.setLocalAvatarId(avatarInfo.getLocalAvatarId());
        avatarBean.setOriginalUrl(avatarInfo.getOriginalUrl());
        avatarBean.setAvatarId(avatarInfo.getAvatarId());
        return avatarBean;
    }

    /**
     * Converts each record, in list order, into a SearchResultItem holding the OrgNode from
     * toContact. A null list yields a result with an empty item list rather than null. An
     * exception from any one record aborts the whole conversion.
     */
    public static SearchResult<?> toContactList(ArrayList<ContactNodeInfo> aquaResult) {

        SearchResult<OrgNode> searchResultItemList = new SearchResult<>();
        List<SearchResultItem<OrgNode>> orgNodeList = new ArrayList<>();
        if (aquaResult != null) {
            int i = 0;
            while (i < aquaResult.size()) {
                ContactNodeInfo nodeInfo = aquaResult.get(i);
                SearchResultItem<OrgNode> node = new SearchResultItem<>();
                node.setData(toContact(nodeInfo));
                orgNodeList.add(node);
                i++;
            }
        }
        searchResultItemList.setItems(orgNodeList);
        return searchResultItemList;
    }

    /**
     * Like every fixed-filter search below, this replaces the types on the caller's
     * SearchCondition object itself, so the caller sees the new filter afterwards.
     */
    public AsyncTask searchContacts(final SearchCondition searchParams, final ResultCallback<SearchResult<OrgNode>, Void> callback) {

        List<Integer> typeList = new ArrayList<>();

        typeList.add(3);
        searchParams.setTypes(typeList);
        return searchContactsFully(searchParams, callback);
    }


    /**
     * Ids 12 and 13 both map to node type 9 in toNodeType, so this sends node types 9, 9, 5 and 7
     * in that order.
     */
    public AsyncTask searchMeetingRoom(final SearchCondition searchParams, final ResultCallback<SearchResult<OrgNode>, Void> callback) {
        List<Integer> typeList = new ArrayList<>();

        typeList.add(12);
        typeList.add(13);
        typeList.add(5);
        typeList.add(7);

        searchParams.setTypes(typeList);
        return searchContactsFully(searchParams, callback);
    }

    public AsyncTask searchOrg(final SearchCondition searchParams, final ResultCallback<SearchResult<OrgNode>, Void> callback) {
        List<Integer> typeList = new ArrayList<>();
        typeList.add(2);
        searchParams.setTypes(typeList);
        return searchContactsFully(searchParams, callback);
    }

    /**
     * Ids 3 and 2 pass through toNodeType unchanged, giving node types 3 and 2.
     */
    public AsyncTask searchOrgAndContact(final SearchCondition searchParams, final ResultCallback<SearchResult<OrgNode>, Void> callback) {
        List<Integer> typeList = new ArrayList<>();
        typeList.add(3);
        typeList.add(2);
        searchParams.setTypes(typeList);
        return searchContactsFully(searchParams, callback);
    }

    public AsyncTask searchPersonalContacts(final SearchCondition searchParams, final ResultCallback<SearchResult<OrgNode>, Void> callback) {
        List<Integer> typeList = new ArrayList<>();
        typeList.add(20);
        searchParams.setTypes(typeList);
        return searchContactsFully(searchParams, callback);
    }

    /**
     * Ids 3, 5 and 11 all pass through toNodeType unchanged.
     */
    public AsyncTask searchScheduleOrderContacts(final SearchCondition searchParams, final ResultCallback<SearchResult<OrgNode>, Void> callback) {
        List<Integer> typeList = new ArrayList<>();

        typeList.add(3);
        typeList.add(5);
        typeList.add(11);

        searchParams.setTypes(typeList);
        return searchContactsFully(searchParams, callback);
    }


    public AsyncTask searchSelectMeetingContacts(final SearchCondition searchParams, final ResultCallback<SearchResult<OrgNode>, Void> callback) {
        List<Integer> typeList = new ArrayList<>();

        typeList.add(3);
        typeList.add(5);
        typeList.add(13);
        typeList.add(11);
        searchParams.setTypes(typeList);
        return searchContactsFully(searchParams, callback);
    }

    /**
     * Uses whatever types the condition already holds, which may be left over from an earlier
     * fixed-filter call on the same object.
     */
    public AsyncTask search(final SearchCondition searchParams, final ResultCallback<SearchResult<OrgNode>, Void> callback) {

        return searchContactsFully(searchParams, callback);
    }

    public AsyncTask searchThirdPartyDevice(SearchCondition searchParams, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        List<Integer> typeList = new ArrayList<>();
        typeList.add(11);
        searchParams.setTypes(typeList);
        return searchContactsFully(searchParams, callback);

    }

    /**
     * Ids 3, 5 and 13 become node types 3, 5 and 9.
     */
    public AsyncTask searchTransferContacts(SearchCondition searchParams, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        List<Integer> typeList = new ArrayList<>();
        typeList.add(3);
        typeList.add(5);
        typeList.add(13);
        searchParams.setTypes(typeList);
        return searchContactsFully(searchParams, callback);
    }

    /**
     * Installs the caller's list as is; a null or empty list results in an empty node type list
     * for the cloud query.
     */
    public AsyncTask searchMeetingRoom(SearchCondition searchParams, List<Integer> typeList, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        searchParams.setTypes(typeList);
        return searchContactsFully(searchParams, callback);
    }

    /**
     * Keeps node codes 3, 5, 7, 9 and 11 and turns every other code into 0.
     */
    public static int mapNodeType(int node) {
        int NodeType;
        switch (node) {
            case 3:
                NodeType = 3;
                break;
            case 5:
                NodeType = 5;
                break;
            case 7:
                NodeType = 7;
                break;
            case 9:
                NodeType = 9;
                break;
            case 11:
                NodeType = 11;
                break;
            default:
                NodeType = 0;
                break;
        }
        return NodeType;
    }

    /**
     * Derives a subtype from the same node code: 3 gives 1, 5 gives 3, 7 gives 5, 9 gives 6, 11
     * gives 4, and anything else gives 0.
     */
    public static int mapNodeSubtype(int node) {
        int NodeSubtype;
        switch (node) {
            case 3:
                NodeSubtype = 1;
                break;
            case 5:
                NodeSubtype = 3;
                break;
            case 7:
                NodeSubtype = 5;
                break;
            case 9:
                NodeSubtype = 6;
                break;
            case 11:
                NodeSubtype = 4;
                break;
            default:
                NodeSubtype = 0;
                break;
        }
        return NodeSubtype;
    }

    /**
     * Room types 0 and 1 are kept; any other value becomes -1.
     */
    public static int mapRoomType(int type) {
        switch (type) {
            case 0:
                return 0;
            case 1:
                return 1;
            default:
                return -1;
        }
    }

    /**
     * Translates a search type id into the node type sent to the cloud query. Ids 2 to 8, 10 and
     * 11 keep their value, 12 and 13 both give 9, and 14 gives 12. Ids 15 to 18 give 17 to 20, and
     * anything else, including 9, gives 0. For example, id 16 becomes Data(18).
     */
    public final ContactNodeType.Data toNodeType(int typeId) {
        ContactNodeType.Data sType;
        switch (typeId) {
            case 2:
                sType = new ContactNodeType.Data(2);
                break;
            case 3:
                sType = new ContactNodeType.Data(3);
                break;
            case 4:
                sType = new ContactNodeType.Data(4);
                break;
            case 5:
                sType = new ContactNodeType.Data(5);
                break;
            case 6:
                sType = new ContactNodeType.Data(6);
                break;
            case 7:
                sType = new ContactNodeType.Data(7);
                break;
            case 8:
                sType = new ContactNodeType.Data(8);
                break;
            case 10:
                sType = new ContactNodeType.Data(10);
                break;
            case 11:
                sType = new ContactNodeType.Data(11);
                break;
            case 12:
            case 13:
                sType = new ContactNodeType.Data(9);
                break;
            case 14:
                sType = new ContactNodeType.Data(12);
                break;
            case 15:
                sType = new ContactNodeType.Data(17);
                break;
            case 16:
                sType = new ContactNodeType.Data(18);
                break;
            case 17:
                sType = new ContactNodeType.Data(19);
                break;
            case 18:
                sType = new ContactNodeType.Data(20);
                break;
            default:
                sType = new ContactNodeType.Data(0);
                break;
        }
        return sType;
    }

    /**
     * Runs the query in a BackgroundTask named "searchContacts" through AsyncTaskHelper and
     * returns its AsyncTask. A null result from the background step, whether from cancellation or
     * a failed query, becomes onFailure(null). Any other result becomes onSuccess.
     */
    public final AsyncTask searchContactsFully(final SearchCondition searchParams, final ResultCallback<SearchResult<OrgNode>, Void> callback) {

        return AsyncTaskHelper.execute(new BackgroundTask<SearchResult<OrgNode>>("searchContacts", callback) {

            @Override
            public SearchResult<OrgNode> runInBackground() {
                Logger.debug("OldSearchServiceRouterImpl", "searchContactsFully-searchParams=" + searchParams);
                // A condition that is already cancelled returns null before any query, which
                // onResult reports as a failure.
                if (searchParams.isCancelled()) {
                    return null;
                }
                List<String> keyList = searchParams.getKeywords();
                SearchResult result = null;


                // Only the first keyword is searched; with a null or empty keyword list, the query
                // uses an empty string.
                int offset = searchParams.getOffset();
                int count = searchParams.getCount();
                String keyword = "";
                if (keyList != null && keyList.size() > 0) {
                    keyword = keyList.get(0);
                }
                List<Integer> typeList = searchParams.getTypes();

                ArrayList<ContactNodeType.Data> nodeTypeList = new ArrayList<>();

                // Type ids are translated in order and duplicates are kept, so two ids mapping to
                // the same node type send it twice.
                if (typeList != null && typeList.size() > 0) {
                    for (int i = 0; i < typeList.size(); i++) {
                        nodeTypeList.add(nodeTypeOf(OldSearchServiceRouterImpl.this, typeList.get(i)));
                    }
                }
                // Start and stop share one name and surround only the cloud call.
                TraceTimer.start("Contact.searchCloudContactInfo");

                Response aquaResult = Contact.searchCloudContactInfo(keyword, offset, count, nodeTypeList);
                TraceTimer.stop("Contact.searchCloudContactInfo");
                ArrayList data = (ArrayList) aquaResult.getData();

                // Success needs both BizCode.Success and non-null data. A successful empty list
                // still produces a non-null result, so it reaches onSuccess with no items.
                if (aquaResult.getBizCode() == BizCode.Success && data != null) {
                    result = wrapContactList((ArrayList) aquaResult.getData());
                } else {
                    // The failure is only logged with its code and message; the callback then
                    // receives onFailure(null) with no error detail.
                    Logger.error("OldSearchServiceRouterImpl", "searchContacts error:code=" + aquaResult.getBizCode() + ",msg=" + aquaResult.getMessage());
                }
                return result;
            }

            @Override
            public void onResult(SearchResult<OrgNode> result) {
                if (result != null)
                    callback.onSuccess(result);
                else {
                    callback.onFailure(null);
                }
            }
        });
    }


    /**
     * Creates the instance on the first call and returns that same object afterwards, unless the
     * public field is reassigned.
     */
    public static OldSearchServiceRouterImpl getInstance() {
        if (instance == null)
            instance = new OldSearchServiceRouterImpl();
        return instance;
    }

}
