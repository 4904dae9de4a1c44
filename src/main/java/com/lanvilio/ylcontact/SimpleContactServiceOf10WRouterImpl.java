/*
 * Implements the contact router interface and the base service type without doing any work. Every
 * method returns null, false or nothing, and no callback passed in is ever invoked. No fields are
 * held, so call order does not matter and repeated calls behave the same. Callers get no contact,
 * org-node, avatar, presence or search data through this type. Any code that uses it must treat
 * each null return as "no result" and must not wait on a callback.
 */
package com.lanvilio.ylcontact;

import android.content.Context;
import android.os.AsyncTask;

import com.lanvilio.router.IContactServieOf10WRouter;

import service.BaseService;

import paging.PagedList;

import callback.ApiResponse;
import callback.ResultCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import searchresult.SearchResult;
import searchresult.SearchResultItem;

import searchcondition.SearchCondition;

import avatar.AvatarRefreshItem;

import ti.BatchAddItem;
import contactmodel.CardFieldConfig;
import contactmodel.CompanyBaseInfo;
import ti.ContactBase;
import contact.ContactEventListener;
import ti.ContactNodeEntity;
import ti.CountryCodeBean;
import contact.OnlineStateBean;
import ti.OrgNode;
import ti.SeniorExecutiveBean;
import contact.UserNode;

import cache.ContactCacheListener;

import xk.ContactInfo2;

public class SimpleContactServiceOf10WRouterImpl extends BaseService implements IContactServieOf10WRouter {
    /**
     * Returns no task handle and never calls back, so a caller waiting on the callback for a
     * matched OrgNode waits forever. Check the returned task for null before cancelling it.
     */
    @Override
    public AsyncTask matchContact(String userName, String userId, String userNumber, ResultCallback<OrgNode, Void> callback) {
        return null;
    }

    /**
     * Gives null for any mix of name, id and number, including all three null.
     */
    @Override
    public OrgNode matchContact(String userName, String userId, String userNumber) {
        return null;
    }

    /**
     * Neither the id list nor the callback is read, so no avatar map is ever produced.
     */
    @Override
    public void refreshUserAvatar(List<String> contactIds, ResultCallback<HashMap<String, AvatarRefreshItem>, String> callback) {

    }

    /**
     * Nothing is refreshed for any userId, null included.
     */
    @Override
    public void refreshUserAvatar(String userId) {

    }

    /**
     * The callback is not called, so no Boolean ever reports the cancellation.
     */
    public void cancelOnLineState(ResultCallback<Boolean, Void> callback) {

    }

    /**
     * Returns null, not an empty list, so iterating the result directly throws
     * NullPointerException.
     */
    public List<CardFieldConfig> getFieldConfigInfo() {
        return null;
    }

    /**
     * Returns false for every field type, so all fields read as hidden.
     */
    public boolean checkFieldVisiable(int fieldType) {
        return false;
    }

    public ContactBase getContactInfoByExtensionNumber(String extensionNumber) {
        return null;
    }

    /**
     * Always false, so the PC is never reported idle.
     */
    public boolean isPcIdle() {
        return false;
    }

    /**
     * The path is not read and the callback never fires, so no upload result arrives.
     */
    @Override
    public void setPersonalAvatar(String path, ResultCallback<ApiResponse<Boolean>, String> callback) {

    }

    /**
     * No local avatar path exists here, so callers get null and must use their own fallback.
     */
    @Override
    public String querySelfLocalAvatarPath() {
        return null;
    }

    /**
     * platform and state are ignored, whatever their range.
     */
    public void setUserOnlineState(int platform, int state, ResultCallback<Boolean, Void> callback) {

    }

    public SeniorExecutiveBean getContactSeniorExecutiveConfig() {
        return null;
    }

    public void fetchUserMobile(String userId, ResultCallback<ApiResponse<String>, Void> callback) {

    }

    /**
     * Nothing is refreshed, and this class keeps no cache to refresh.
     */
    public void refreshContactCache(String contactId) {

    }

    public void refreshCompanyRoot() {

    }

    /**
     * A lookup by id yields null even for an id used before, because nothing is stored.
     */
    @Override
    public OrgNode getOrgNodeById(String id) {
        return null;
    }

    @Override
    public List<OrgNode> getOrgNodeByIds(List<String> ids) {
        return null;
    }

    /**
     * Shares the list lookup's name but takes a callback; it returns a null task and never calls
     * back.
     */
    public AsyncTask getOrgNodeByIds(List<String> ids, ResultCallback<List<OrgNode>, Void> callback) {
        return null;
    }

    @Override
    public AsyncTask<Void, Integer, OrgNode> getOrgNodeById(String id, ResultCallback<OrgNode, Void> callback) {
        return null;
    }

    /**
     * The inLocal flag has no effect: the result is null either way.
     */
    public OrgNode getOrgNodeById(String id, boolean inLocal) {
        return null;
    }

    public AsyncTask queryCompanyBaseInfo(ResultCallback<CompanyBaseInfo, String> callback) {
        return null;
    }

    public ContactBase getContactInfoByNumber(String num) {
        return null;
    }

    /**
     * levelFirst, order and withPerson change nothing; the result is always a null task with no
     * callback.
     */
    public AsyncTask getCompanyRoot(boolean levelFirst, boolean order, boolean withPerson, ResultCallback<OrgNode, Void> callback) {
        return null;
    }

    public AsyncTask getCompanyNode(ResultCallback<OrgNode, Void> callback) {
        return null;
    }

    public OnlineStateBean getUserOnlineState(String contactId) {
        return null;
    }

    /**
     * An empty set, a null set and a full set alike give a null task and no presence map.
     */
    @Override
    public AsyncTask getUserOnlineStates(Set<String> contactIds, ResultCallback<HashMap<String, Integer>, String> callback) {
        return null;
    }

    public AsyncTask getExternalContactsRoot(ResultCallback<OrgNode, Void> callback) {
        return null;
    }

    public AsyncTask getStaffRoot(ResultCallback<OrgNode, Void> callback) {
        return null;
    }

    /**
     * The action code and the entity are not read, so no edit response is delivered.
     */
    public void editPersonalContact(int action, ContactNodeEntity contactNodeEntity, ResultCallback<ApiResponse<ContactNodeEntity>, Void> callback) {

    }

    /**
     * No BatchAddItem results are returned, so callers cannot learn which contacts were imported.
     */
    public void partImportLocalToPersonalContact(String groupId, List<ContactInfo2> contacts, ResultCallback<ApiResponse<List<BatchAddItem>>, Void> callback) {

    }

    public AsyncTask getServiceAccountRoot(ResultCallback<OrgNode, Void> callback) {
        return null;
    }

    /**
     * Whether attention is true or false, no attention state changes and the callback stays
     * silent.
     */
    public void updateContactAttentions(List<String> contacts, boolean attention, ResultCallback<Boolean, Void> callback) {

    }

    /**
     * Returns a null handle; no presence subscription is renewed.
     */
    @Override
    public AsyncTask resubscribePresence(List<String> contacts) {
        return null;
    }

    /**
     * All six arguments are ignored, and the callback is never invoked.
     */
    public void modifyEditableField(int userIdType, int fieldName, int nodeType, String rtxId, String value, ResultCallback<ApiResponse<Boolean>, String> callback) {

    }

    /**
     * Any pageIndex or pageSize, zero or negative included, gives the same null task.
     */
    public AsyncTask queryAttentionList(int pageIndex, int pageSize, ResultCallback<List<OrgNode>, Void> callback) {
        return null;
    }

    public OnlineStateBean getCurrentUserPresence() {
        return null;
    }

    /**
     * Neither the search text, max nor companyId is read.
     */
    public AsyncTask searchContact(String search, int max, int companyId, ResultCallback<List<OrgNode>, Void> callback) {
        return null;
    }

    /**
     * The synchronous search returns null rather than an empty list.
     */
    public List<OrgNode> searchContact(String search, int max, int companyId) {
        return null;
    }

    public AsyncTask isFavoriteUser(String addressNumber, ResultCallback<Boolean, String> callback) {
        return null;
    }

    /**
     * The SearchCondition is not inspected, and no SearchResult is delivered.
     */
    @Override
    public AsyncTask searchContactsFully(SearchCondition search, ResultCallback<SearchResult<OrgNode>, Void> callback) {
        return null;
    }

    /**
     * nodeType is ignored; no parent chain is resolved.
     */
    public AsyncTask getOrgNodeAndRecursiveParentById(String id, int nodeType, ResultCallback<OrgNode, Void> callback) {
        return null;
    }

    @Override
    public OrgNode getOrgNodeAndRecursiveParentById(String id, int nodeType) {
        return null;
    }

    /**
     * Reports false even after init or initialize has run, because neither records anything; code
     * gated on this stays in its not-ready path.
     */
    public boolean isInitialized() {
        return false;
    }

    /**
     * Does nothing, so it may be called any number of times, before or after init.
     */
    public void uninitialized() {

    }

    public AsyncTask getOrgNodeListByParentId(String rootId, ResultCallback<List<OrgNode>, Void> callback) {
        return null;
    }

    /**
     * Returns null rather than echoing departmentName, so display code needs its own fallback.
     */
    public String convertDepartmentName(String departmentName) {
        return null;
    }

    @Override
    public AsyncTask getParentChainContacts(String contactId, ResultCallback<List<OrgNode>, String> callback) {
        return null;
    }

    @Override
    public AsyncTask getContactDetailInfoById(String contactId, ResultCallback<OrgNode, String> callback) {
        return null;
    }

    /**
     * Both ids are ignored; no avatar path reaches the callback.
     */
    @Override
    public AsyncTask getContactOriginalAvatar(String contactId, String userId, ResultCallback<String, String> callback) {
        return null;
    }

    public AsyncTask getContactInfoByNumber(String num, ResultCallback<ContactBase, Void> callback) {
        return null;
    }

    /**
     * No download starts, so the callback never receives a file path.
     */
    @Override
    public void downloadContactOriginalAvatar(String userId, ResultCallback<String, String> callback) {

    }

    public AsyncTask getContactInfoByExtensionNumber(String number, ResultCallback<ContactBase, Void> callback) {
        return null;
    }

    public AsyncTask getOrgNodeByNode(OrgNode contactNode, ResultCallback<OrgNode, Void> callback) {
        return null;
    }

    /**
     * The extTypes filter is not read.
     */
    public AsyncTask getContactInfoByNumberWithType(String num, List<Integer> extTypes, ResultCallback<ContactBase, Void> callback) {
        return null;
    }

    /**
     * Returns null, not an empty list, for any number.
     */
    public List<ContactBase> getRecursiveNonDeptContacts(String num) {
        return null;
    }

    @Override
    public AsyncTask getMyInfo(ResultCallback<OrgNode, Void> callback) {
        return null;
    }

    @Override
    public AsyncTask getPersonalInfo(ResultCallback<UserNode, String> callback) {
        return null;
    }

    /**
     * Listeners are not stored, so they never receive contact events, and removing one that was
     * never added is harmless.
     */
    @Override
    public void addContactListener(ContactEventListener listener) {

    }

    @Override
    public void removeContactListener(ContactEventListener listener) {

    }

    /**
     * Cache listeners are likewise not stored or notified.
     */
    @Override
    public void addContactCacheListener(ContactCacheListener listener) {

    }

    @Override
    public void removeContactCacheListener(ContactCacheListener listener) {

    }

    public AsyncTask getLocalContactById(String extensionNumber, ResultCallback<ContactInfo2, String> callback) {
        return null;
    }

    public AsyncTask getAllLocalContacts(ResultCallback<List<ContactInfo2>, String> callback) {
        return null;
    }

    /**
     * The synchronous lookup returns null for any id list, empty or not.
     */
    public List<ContactNodeEntity> getPersonaContactByIds(List<String> contactIds) {
        return null;
    }

    public AsyncTask getPersonaContactByIds(List<String> contactIds, ResultCallback<List<ContactNodeEntity>, Void> callback) {
        return null;
    }

    public AsyncTask getLocalContactByIds(List<String> extensionNumbers, ResultCallback<List<ContactInfo2>, String> callback) {
        return null;
    }

    /**
     * pageIndex and pageSize are ignored, and no paged result reaches the callback.
     */
    public AsyncTask getPersonalChildNodeList(OrgNode parent, int pageIndex, int pageSize, ResultCallback<ApiResponse<PagedList<ContactNodeEntity>>, Void> callback) {
        return null;
    }

    /**
     * The synchronous variant returns null instead of an ApiResponse, so callers must null-check
     * before reading it.
     */
    public ApiResponse<PagedList<ContactNodeEntity>> getPersonalChildNodeList(OrgNode parent, int pageIndex, int pageSize) {
        return null;
    }

    public AsyncTask getPersonalContactDetail(String contactId, ResultCallback<ContactNodeEntity, Void> callback) {
        return null;
    }

    public AsyncTask getPersonalGroups(ResultCallback<PagedList<ContactNodeEntity>, Void> callback) {
        return null;
    }

    public AsyncTask getMeetingRoomsRoot(List<Integer> serviceIds, ResultCallback<OrgNode, Void> callback) {
        return null;
    }

    /**
     * This overload and the one with withPerson differ only by that flag; both return a null task.
     */
    public AsyncTask getOrgChildNodeList(String parentId, boolean levelFirst, boolean order, List<Integer> serviceIds, int pageIndex, int pageSize, ResultCallback<ApiResponse<PagedList<OrgNode>>, Void> callback) {
        return null;
    }

    public AsyncTask getOrgChildNodeList(String parentId, boolean levelFirst, boolean order, boolean withPerson, List<Integer> serviceIds, int pageIndex, int pageSize, ResultCallback<ApiResponse<PagedList<OrgNode>>, Void> callback) {
        return null;
    }

    /**
     * The parent id list, deptName and status are all ignored.
     */
    public AsyncTask getMeetingRoomChildNodeInfoList(String deptName, List<Integer> parentId, int pageIndex, int status, ResultCallback<ApiResponse<PagedList<OrgNode>>, Void> callback) {
        return null;
    }

    /**
     * Same null result as the overload that takes parent ids.
     */
    public AsyncTask getMeetingRoomChildNodeInfoList(String deptName, int pageIndex, int status, ResultCallback<ApiResponse<PagedList<OrgNode>>, Void> callback) {
        return null;
    }

    public AsyncTask getPersonalContactRoot(ResultCallback<ContactNodeEntity, Void> callback) {
        return null;
    }

    public AsyncTask getPersonalContactNodeAndRecursiveParentById(String id, int status, ResultCallback<OrgNode, Void> callback) {
        return null;
    }

    /**
     * No country codes are delivered; the task handle is null.
     */
    public AsyncTask getCountryCodeList(ResultCallback<List<CountryCodeBean>, String> callback) {
        return null;
    }

    /**
     * Neither the entries nor fieldName are searched, so no result items are produced.
     */
    public AsyncTask getSearchLocalContacts(String fieldName, List<ContactInfo2> entries, ResultCallback<List<SearchResultItem<ContactInfo2>>, String> callback) {
        return null;
    }

    /**
     * The callback variant returns a null task, and the synchronous getFieldConfigInfo returns
     * null too.
     */
    public AsyncTask getFieldConfigInfo(ResultCallback<List<CardFieldConfig>, String> callback) {
        return null;
    }

    /**
     * The varargs are not read, whatever their count or types.
     */
    @Override
    public void initialize(Object... objects) {

    }

    /**
     * The Context is not retained, and no setup happens.
     */
    @Override
    public void init(Context context) {

    }
}
