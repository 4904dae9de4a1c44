/*
 * Publishes the contact service under a router path and passes nearly every call to a
 * ContactServiceOf10WManager held in a field. That covers org lookups, searches, number matching,
 * online presence, avatars, personal and local contacts, and card field settings, so the state
 * behind them lives in the manager. Most operations come in pairs: a blocking form that returns
 * the value, and a callback form that returns an AsyncTask the caller can keep or cancel. The
 * contact cache reads and cache listener registration go to the ContactCache singleton, not the
 * manager.
 */
package com.lanvilio.service.contact;

import android.content.Context;
import android.os.AsyncTask;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.ylcontact.SimpleContactServiceOf10WRouterImpl;

import paging.PagedList;

import callback.ApiResponse;
import callback.ResultCallback;

import searchresult.SearchResult;
import searchresult.SearchResultItem;

import searchcondition.SearchCondition;

import avatar.AvatarRefreshItem;

import ti.BatchAddItem;
import contactmodel.CardFieldConfig;
import contactmodel.CompanyBaseInfo;
import ti.ContactCallWay;
import ti.ContactBase;
import contact.ContactConfigBean;
import ti.ContactNodeEntity;
import contactmodel.ContactNumberEntity;
import ti.CountryCodeBean;
import contact.ContactEventListener;
import contact.OnlineStateBean;
import ti.OrgNode;
import contact.SearchPage;
import ti.SeniorExecutiveBean;
import contact.UserNode;

import cache.ContactCacheListener;

import xk.ContactInfo2;

import cache.ContactCache;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * ARouter resolves this provider by the exact path string, so any caller that looks it up by path
 * must use this value unchanged.
 */
@Route(path = "/serviceContactOf10W/serviceOf10W")
public class ContactServiceOf10WImpl extends SimpleContactServiceOf10WRouterImpl {

    /**
     * Fetched from getInstance() once, when this object is built, and never reassigned; every
     * delegated call below works against this one manager.
     */
    private ContactServiceOf10WManager manager = ContactServiceOf10WManager.getInstance();

    @Override
    public void init(Context context) {
        // The parent is set up before the manager, and both receive the same Context.
        super.init(context);
        manager.init(context);
    }

    @Override
    public void initialize(Object... objects) {
        // The varargs reach the parent first and then the manager, unchanged, so both see the same
        // arguments in the same order.
        super.initialize(objects);
        manager.initialize(objects);
    }

    @Override
    public boolean isInitialized() {
        // Readiness comes only from the manager, so this reports false whenever the manager is not
        // ready, whatever the parent's state.
        return manager.isInitialized();
    }

    @Override
    public void uninitialized() {
        // Only the manager is torn down here; the parent's uninitialized is not called.
        manager.uninitialized();
    }

    @Override
    public void refreshCompanyRoot() {
        manager.refreshCompanyRoot();
    }

    @Override
    public AsyncTask<Void, Integer, OrgNode> getOrgNodeById(String id, ResultCallback<OrgNode, Void> callback) {
        // Callback form of the id lookup; the returned AsyncTask is the caller's handle on the
        // background work, and the node arrives through the callback.
        return manager.getOrgNodeById(id, callback);
    }

    @Override
    public OrgNode getOrgNodeById(String id) {
        // Blocking counterpart that returns the node directly instead of through a callback.
        return manager.getOrgNodeById(id);
    }

    @Override
    public List<OrgNode> searchContact(String query, int offset, int limit) {
        // offset and limit pass through unchanged, so whether paging is zero-based and how large a
        // page may be are decided by the manager.
        return manager.searchContact(query, offset, limit);
    }

    @Override
    public AsyncTask searchContact(String query, int offset, int limit, ResultCallback<List<OrgNode>, Void> callback) {
        return manager.searchContact(query, offset, limit, callback);
    }

    @Override
    public OrgNode matchContact(String number, String accountName, String displayName) {
        // Matches on three keys at once (number, account name, display name); the manager decides
        // which key wins when they disagree.
        return manager.matchContact(number, accountName, displayName);
    }

    @Override
    public AsyncTask matchContact(String number, String accountName, String displayName, ResultCallback<OrgNode, Void> callback) {
        return manager.matchContact(number, accountName, displayName, callback);
    }

    /**
     * Same three-key match with an added list of node type codes, handed to the manager as is.
     */
    public OrgNode matchContact(String number, String accountName, String displayName, List<Integer> filterTypes) {
        return manager.matchContact(number, accountName, displayName, filterTypes);
    }

    public OrgNode matchContactForAllNodeType(String number, String accountName, String displayName) {
        // Shares the three keys of matchContact and has both a blocking and a callback form, like
        // the other lookups.
        return manager.matchContactForAllNodeType(number, accountName, displayName);
    }

    public AsyncTask matchContactForAllNodeType(String number, String accountName, String displayName, ResultCallback<OrgNode, Void> callback) {
        return manager.matchContactForAllNodeType(number, accountName, displayName, callback);
    }

    public String getDefaultNumber(OrgNode data, String placeCallTerminal, boolean companyLine) {
        // The number chosen depends on both the calling terminal string and the companyLine flag;
        // the manager makes the choice.
        return manager.getDefaultNumber(data, placeCallTerminal, companyLine);
    }

    public AsyncTask<Void, Integer, OrgNode> getOrgNodeById(String id, boolean fromRemote, ResultCallback<OrgNode, Void> callback) {
        // Adds fromRemote to the callback lookup; the flag is forwarded untouched, as in the
        // blocking overload below.
        return manager.getOrgNodeById(id, fromRemote, callback);
    }

    @Override
    public OrgNode getOrgNodeById(String id, boolean fromRemote) {
        return manager.getOrgNodeById(id, fromRemote);
    }

    @Override
    public AsyncTask getOrgChildNodeList(String nodeId, boolean compress, boolean withCount, List<Integer> effectiveTypes, int offset, int limit, ResultCallback<ApiResponse<PagedList<OrgNode>>, Void> callback) {
        // One of three child-list overloads: this full form, a short form with only id and paging,
        // and a form that adds isUc. Every form pages results inside an ApiResponse.
        return manager.getOrgChildNodeList(nodeId, compress, withCount, effectiveTypes, offset, limit, callback);
    }

    public AsyncTask getOrgChildNodeList(String nodeId, int offset, int limit, ResultCallback<ApiResponse<PagedList<OrgNode>>, Void> callback) {
        // Short form that leaves compress, withCount and the type filter to the manager.
        return manager.getOrgChildNodeList(nodeId, offset, limit, callback);
    }

    @Override
    public AsyncTask getOrgChildNodeList(String nodeId, boolean compress, boolean withCount, boolean isUc, List<Integer> effectiveTypes, int offset, int limit, ResultCallback<ApiResponse<PagedList<OrgNode>>, Void> callback) {
        return manager.getOrgChildNodeList(nodeId, compress, withCount, isUc, effectiveTypes, offset, limit, callback);
    }

    @Override
    public ContactBase getContactInfoByExtensionNumber(String extensionNumber) {
        // Extension lookups come in blocking and callback forms; both yield a ContactBase rather
        // than an OrgNode.
        return manager.getContactInfoByExtensionNumber(extensionNumber);
    }

    @Override
    public AsyncTask getContactInfoByExtensionNumber(String extensionNumber, ResultCallback<ContactBase, Void> callback) {
        return manager.getContactInfoByExtensionNumber(extensionNumber, callback);
    }

    @Override
    public String querySelfLocalAvatarPath() {
        return manager.querySelfLocalAvatarPath();
    }

    @Override
    public ContactNumberEntity getContactNumberEntity(OrgNode node) {
        return manager.getContactNumberEntity(node);
    }

    @Override
    public AsyncTask getContactDetailInfoById(String id, ResultCallback<OrgNode, String> callback) {
        // Unlike the Void-typed lookups above, the detail query's callback carries a String on
        // failure.
        return manager.getContactDetailInfoById(id, callback);
    }

    @Override
    public AsyncTask queryCompanyBaseInfo(ResultCallback<CompanyBaseInfo, String> callback) {
        return manager.queryCompanyBaseInfo(callback);
    }

    @Override
    public AsyncTask getSearchLocalContacts(String word, List<ContactInfo2> contacts, ResultCallback<List<SearchResultItem<ContactInfo2>>, String> callback) {
        // Searches the contact list the caller passes in; each hit comes back wrapped in a
        // SearchResultItem, and errors come back as a String.
        return manager.getSearchLocalContacts(word, contacts, callback);
    }

    @Override
    public String convertDepartmentName(String deptName) {
        return manager.convertDepartmentName(deptName);
    }

    @Override
    public boolean checkFieldVisiable(int fieldId) {
        // Takes a numeric field id; the visibility rule itself lives in the manager.
        return manager.checkFieldVisiable(fieldId);
    }

    @Override
    public AsyncTask getParentChainContacts(String id, ResultCallback<List<OrgNode>, String> callback) {
        // Returns the chain of parent nodes for an id as a list through the callback.
        return manager.getParentChainContacts(id, callback);
    }

    @Override
    public AsyncTask getAllLocalContacts(ResultCallback<List<ContactInfo2>, String> callback) {
        return manager.getAllLocalContacts(callback);
    }

    @Override
    public AsyncTask getUserOnlineStates(Set<String> userIds, ResultCallback<HashMap<String, Integer>, String> callback) {
        // The callback receives a HashMap with String keys and Integer values for the requested
        // set of user ids.
        return manager.getUserOnlineStates(userIds, callback);
    }

    @Override
    public void cancelOnLineState(ResultCallback<Boolean, Void> callback) {
        manager.cancelOnLineState(callback);
    }

    @Override
    public OnlineStateBean getUserOnlineState(String userId) {
        // Blocking read of one user's online state, returned as an OnlineStateBean.
        return manager.getUserOnlineState(userId);
    }

    @Override
    public AsyncTask resubscribePresence(List<String> subList) {
        // Returns an AsyncTask handle with no callback, so completion can only be watched through
        // that task.
        return manager.resubscribePresence(subList);
    }

    @Override
    public void setUserOnlineState(int accountState, int deviceState, ResultCallback<Boolean, Void> callback) {
        // Account and device states are passed as two separate integers.
        manager.setUserOnlineState(accountState, deviceState, callback);
    }

    @Override
    public void refreshUserAvatar(List<String> userIdList, ResultCallback<HashMap<String, AvatarRefreshItem>, String> callback) {
        // List form reports per-user results in a map of AvatarRefreshItem; the single-id overload
        // further down returns nothing.
        manager.refreshUserAvatar(userIdList, callback);
    }

    @Override
    public AsyncTask getMeetingRoomChildNodeInfoList(String nodeId, int offset, int limit, ResultCallback<ApiResponse<PagedList<OrgNode>>, Void> callback) {
        return manager.getMeetingRoomChildNodeInfoList(nodeId, offset, limit, callback);
    }

    @Override
    public AsyncTask getMeetingRoomChildNodeInfoList(String nodeId, List<Integer> types, int offset, int limit, ResultCallback<ApiResponse<PagedList<OrgNode>>, Void> callback) {
        return manager.getMeetingRoomChildNodeInfoList(nodeId, types, offset, limit, callback);
    }

    @Override
    public AsyncTask queryAttentionList(int offset, int limit, ResultCallback<List<OrgNode>, Void> callback) {
        // Follow-list reads are paged by offset and limit; updates apply one boolean to every id
        // in the list.
        return manager.queryAttentionList(offset, limit, callback);
    }

    @Override
    public void updateContactAttentions(List<String> ids, boolean isAttention, ResultCallback<Boolean, Void> callback) {
        manager.updateContactAttentions(ids, isAttention, callback);
    }

    @Override
    public void fetchUserMobile(String userId, ResultCallback<ApiResponse<String>, Void> callback) {
        manager.fetchUserMobile(userId, callback);
    }

    @Override
    public AsyncTask isFavoriteUser(String userId, ResultCallback<Boolean, String> callback) {
        // Answers through the callback rather than a return value, with a String on failure.
        return manager.isFavoriteUser(userId, callback);
    }

    @Override
    public void refreshContactCache(String uid) {
        // Refreshing goes through the manager, while the cache reads further down call
        // ContactCache directly.
        manager.refreshContactCache(uid);
    }


    @Override
    public ApiResponse<PagedList<ContactNodeEntity>> getPersonalChildNodeList(OrgNode orgNode, int offset, int limit) {
        // Personal child lists come back as ContactNodeEntity pages, not OrgNode pages.
        return manager.getPersonalChildNodeList(orgNode, offset, limit);
    }

    @Override
    public AsyncTask getPersonalChildNodeList(OrgNode orgNode, int offset, int limit, ResultCallback<ApiResponse<PagedList<ContactNodeEntity>>, Void> callback) {
        return manager.getPersonalChildNodeList(orgNode, offset, limit, callback);
    }

    @Override
    public AsyncTask getStaffRoot(ResultCallback<OrgNode, Void> callback) {
        // Each root getter returns its node through a callback.
        return manager.getStaffRoot(callback);
    }

    @Override
    public AsyncTask getExternalContactsRoot(ResultCallback<OrgNode, Void> callback) {
        return manager.getExternalContactsRoot(callback);
    }

    @Override
    public AsyncTask getPersonalContactRoot(ResultCallback<ContactNodeEntity, Void> callback) {
        return manager.getPersonalContactRoot(callback);
    }

    @Override
    public AsyncTask getPersonalContactDetail(String id, ResultCallback<ContactNodeEntity, Void> callback) {
        return manager.getPersonalContactDetail(id, callback);
    }

    public AsyncTask getVMRRoot(ResultCallback<OrgNode, ErrorInfo> callback) {
        // This root query and the two below it report failure as ErrorInfo instead of Void or
        // String.
        return manager.getVMRRoot(callback);
    }

    public String getNumber(OrgNode data) {
        // These number and call-way helpers are synchronous and work on a node the caller already
        // holds.
        return manager.getNumber(data);
    }

    @Override
    public String getPhoneExtension(OrgNode data) {
        return manager.getPhoneExtension(data);
    }

    public String getPhoneExtension(OrgNode data, boolean checkVisible) {
        return manager.getPhoneExtension(data, checkVisible);
    }

    public boolean isSelectExtension(OrgNode curInfo, String placeCallTerminal, boolean companyLine) {
        // Takes the same terminal and company-line inputs as getDefaultNumber.
        return manager.isSelectExtension(curInfo, placeCallTerminal, companyLine);
    }

    public boolean canSeePhoneExtension(OrgNode data) {
        return manager.canSeePhoneExtension(data);
    }

    public String getTelephone(OrgNode data, boolean ignoreSms) {
        return manager.getTelephone(data, ignoreSms);
    }

    public List<ContactCallWay> getContactCallWays(OrgNode data, boolean contactModel, List<Integer> filterTypes) {
        // Two overloads: one filtered by type codes with a contactModel flag, one switched by
        // callPhoneExtension.
        return manager.getContactCallWays(data, contactModel, filterTypes);
    }

    public List<ContactCallWay> getContactCallWays(OrgNode data, boolean callPhoneExtension) {
        return manager.getContactCallWays(data, callPhoneExtension);
    }

    @Override
    public OrgNode getOrgNodeAndRecursiveParentById(String id, int orgType) {
        // orgType goes to the manager with the id; the returned node's parents are resolved there.
        return manager.getOrgNodeAndRecursiveParentById(id, orgType);
    }

    @Override
    public AsyncTask getOrgNodeAndRecursiveParentById(String id, int orgType, ResultCallback<OrgNode, Void> callback) {
        return manager.getOrgNodeAndRecursiveParentById(id, orgType, callback);
    }

    @Override
    public AsyncTask getContactInfoByNumberWithType(String number, List<Integer> filterTypes, ResultCallback<ContactBase, Void> callback) {
        // Number lookup with a type filter; the unfiltered form follows in both blocking and
        // callback versions.
        return manager.getContactInfoByNumberWithType(number, filterTypes, callback);
    }

    @Override
    public AsyncTask getContactInfoByNumber(String number, ResultCallback<ContactBase, Void> callback) {
        return manager.getContactInfoByNumber(number, callback);
    }

    @Override
    public ContactBase getContactInfoByNumber(String number) {
        return manager.getContactInfoByNumber(number);
    }

    @Override
    public AsyncTask getMeetingRoomsRoot(List<Integer> filterTypes, ResultCallback<OrgNode, Void> callback) {
        // Meeting-room root is filtered by the given type codes.
        return manager.getMeetingRoomsRoot(filterTypes, callback);
    }

    @Override
    public void setPersonalAvatar(String avatarPath, ResultCallback<ApiResponse<Boolean>, String> callback) {
        // The result is an ApiResponse of Boolean, with a String error type.
        manager.setPersonalAvatar(avatarPath, callback);
    }

    @Override
    public List<ContactNodeEntity> getPersonaContactByIds(List<String> pids) {
        // Batch read of personal contacts by id, in blocking and callback forms.
        return manager.getPersonaContactByIds(pids);
    }

    @Override
    public AsyncTask getPersonaContactByIds(List<String> pids, ResultCallback<List<ContactNodeEntity>, Void> callback) {
        return manager.getPersonaContactByIds(pids, callback);
    }

    @Override
    public OrgNode getContactFromCache(String uid) {
        // Reads the ContactCache singleton directly, skipping the manager, so it returns only what
        // that cache holds and starts no fetch.
        return ContactCache.getInstance().get(uid);
    }

    @Override
    public boolean isContactInCache(String uid) {
        return ContactCache.getInstance().contains(uid);
    }

    @Override
    public void addContactCacheListener(ContactCacheListener callback) {
        // Listeners are registered with the cache itself, not the manager; removal needs the same
        // instance that was added.
        ContactCache.getInstance().addListener(callback);
    }

    @Override
    public void removeContactCacheListener(ContactCacheListener callback) {
        ContactCache.getInstance().removeListener(callback);
    }

    @Override
    public void partImportLocalToPersonalContact(String pGoupId, List<ContactInfo2> localContacts, ResultCallback<ApiResponse<List<BatchAddItem>>, Void> callback) {
        // The list of failed or added items comes back inside an ApiResponse through the callback.
        manager.partImportLocalToPersonalContact(pGoupId, localContacts, callback);
    }

    @Override
    public void addContactListener(ContactEventListener listener) {
        // These contact event listeners live in the manager, apart from the cache listeners above.
        manager.addContactListener(listener);
    }

    @Override
    public void removeContactListener(ContactEventListener listener) {
        manager.removeContactListener(listener);
    }

    @Override
    public SeniorExecutiveBean getContactSeniorExecutiveConfig() {
        return manager.getContactSeniorExecutiveConfig();
    }

    @Override
    public AsyncTask getCountryCodeList(ResultCallback<List<CountryCodeBean>, String> callback) {
        return manager.getCountryCodeList(callback);
    }

    @Override
    public AsyncTask getMyInfo(ResultCallback<OrgNode, Void> callback) {
        return manager.getMyInfo(callback);
    }

    @Override
    public AsyncTask getServiceAccountRoot(ResultCallback<OrgNode, Void> callback) {
        return manager.getServiceAccountRoot(callback);
    }

    @Override
    public void editPersonalContact(int opType, ContactNodeEntity node, ResultCallback<ApiResponse<ContactNodeEntity>, Void> callback) {
        // opType selects the kind of edit; the edited entity comes back in an ApiResponse.
        manager.editPersonalContact(opType, node, callback);
    }

    @Override
    public void modifyEditableField(int groupType, int fieldType, int customFieldId, String fieldKey, String fieldValue, ResultCallback<ApiResponse<Boolean>, String> callback) {
        // A single field edit is addressed by group type, field type, custom field id and key.
        manager.modifyEditableField(groupType, fieldType, customFieldId, fieldKey, fieldValue, callback);
    }

    @Override
    public List<CardFieldConfig> getFieldConfigInfo() {
        return manager.getFieldConfigInfo();
    }

    @Override
    public AsyncTask getFieldConfigInfo(ResultCallback<List<CardFieldConfig>, String> callback) {
        return manager.getFieldConfigInfo(callback);
    }

    @Override
    public AsyncTask searchContactsFully(SearchCondition queryPara, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        // Takes a whole SearchCondition and returns a SearchResult of OrgNode through the
        // callback.
        return manager.searchContactsFully(queryPara, callback);
    }

    public AsyncTask searchContactByFilterNodes(String word, int offset, int pagesize, List<Integer> types, ResultCallback<SearchPage, ErrorInfo> callback) {
        // Filters by type codes and reports failure through ErrorInfo, with results as a
        // SearchPage.
        return manager.searchContactByFilterNodes(word, offset, pagesize, types, callback);
    }

    @Override
    public void refreshUserAvatar(String userId) {
        // Single-id refresh with no result reported back to the caller.
        manager.refreshUserAvatar(userId);
    }

    @Override
    public void downloadContactOriginalAvatar(String userId, ResultCallback<String, String> callback) {
        // Download form gives back a String through the callback; the overload below also takes an
        // avatar path and returns its AsyncTask.
        manager.downloadContactOriginalAvatar(userId, callback);
    }

    @Override
    public AsyncTask getContactOriginalAvatar(String userId, String avatarPath, ResultCallback<String, String> callback) {
        return manager.getContactOriginalAvatar(userId, avatarPath, callback);
    }

    @Override
    public AsyncTask getPersonalContactNodeAndRecursiveParentById(String uid, int orgType, ResultCallback<OrgNode, Void> callback) {
        return manager.getPersonalContactNodeAndRecursiveParentById(uid, orgType, callback);
    }

    @Override
    public AsyncTask getPersonalGroups(ResultCallback<PagedList<ContactNodeEntity>, Void> callback) {
        return manager.getPersonalGroups(callback);
    }

    @Override
    public List<OrgNode> getOrgNodeByIds(List<String> ids) {
        // Batch id lookup in blocking and callback forms.
        return manager.getOrgNodeByIds(ids);
    }

    @Override
    public AsyncTask getOrgNodeByIds(List<String> ids, ResultCallback<List<OrgNode>, Void> callback) {
        return manager.getOrgNodeByIds(ids, callback);
    }

    @Override
    public AsyncTask getPersonalInfo(ResultCallback<UserNode, String> callback) {
        return manager.getPersonalInfo(callback);
    }

    @Override
    public AsyncTask getLocalContactByIds(List<String> ids, ResultCallback<List<ContactInfo2>, String> callback) {
        return manager.getLocalContactByIds(ids, callback);
    }

    @Override
    public AsyncTask getLocalContactById(String id, ResultCallback<ContactInfo2, String> callback) {
        return manager.getLocalContactById(id, callback);
    }

    @Override
    public AsyncTask getOrgNodeByNode(OrgNode orgNode, ResultCallback<OrgNode, Void> callback) {
        return manager.getOrgNodeByNode(orgNode, callback);
    }

    @Override
    public boolean isPcIdle() {
        // Blocking boolean check, answered entirely by the manager.
        return manager.isPcIdle();
    }

    @Override
    public List<ContactBase> getRecursiveNonDeptContacts(String nodeId) {
        return manager.getRecursiveNonDeptContacts(nodeId);
    }

    @Override
    public AsyncTask getOrgNodeListByParentId(String parentId, ResultCallback<List<OrgNode>, Void> callback) {
        return manager.getOrgNodeListByParentId(parentId, callback);
    }

    public AsyncTask getContactNodeRoot(int rootType, ResultCallback<OrgNode, Void> callback) {
        // rootType picks which root node the manager returns.
        return manager.getContactNodeRoot(rootType, callback);
    }

    @Override
    public AsyncTask getCompanyNode(ResultCallback<OrgNode, Void> callback) {
        return manager.getCompanyNode(callback);
    }

    public AsyncTask getContactConfig(ResultCallback<ContactConfigBean, ErrorInfo> callback) {
        // Configuration arrives as a ContactConfigBean, with ErrorInfo on failure.
        return manager.getContactConfig(callback);
    }
}
