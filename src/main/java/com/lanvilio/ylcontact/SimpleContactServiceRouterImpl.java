/*
 * Implements the contact service router with methods that do no work: each void method has an
 * empty body, and each method with a result returns a fixed default, null for objects, lists and
 * AsyncTask handles and false for booleans. No callback or ContactEventListener passed in is ever
 * called. The class declares no fields, so nothing carries over from one call to the next. The
 * order of calls, including whether init or initialize runs first, changes nothing, and callers
 * get null or false in place of contact data, presence, avatars and configuration.
 */
package com.lanvilio.ylcontact;

import android.content.Context;
import android.os.AsyncTask;

import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.router.IContactServiceRouter;

import service.BaseService;

import callback.ApiResponse;
import callback.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import avatar.AvatarBean;

import contactmodel.CardFieldConfig;
import contactmodel.CompanyBaseInfo;
import ti.ContactBase;
import contact.ContactConfigBean;
import contact.ContactEventListener;
import ti.ContactNodeEntity;
import ti.CountryCodeBean;
import contact.OnlineStateBean;
import ti.OrgNode;
import contact.UserNode;
import contact.SearchPage;
import contactmodel.VisiblePermissionModel;

/**
 * Implementing IContactServiceRouter on top of BaseService lets this class be used wherever that
 * router type is expected; it adds no fields of its own.
 */
public class SimpleContactServiceRouterImpl extends BaseService implements IContactServiceRouter {

    /**
     * The context is neither stored nor used, so nothing set up here can affect later calls.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public OrgNode getOrgNodeById(String id) {
        return null;
    }

    /**
     * Both the context and processMask are ignored; no mask value causes contact data to load.
     */
    public void initialize(Context context, int processMask) {

    }

    /**
     * Reports false on every call, so a caller reading the result as success always sees a failed
     * teardown.
     */
    public boolean unInitialize() {
        return false;
    }

    /**
     * Always false, as is isContactPrepared below, so code gated on either check treats contact
     * data as never ready.
     */
    public boolean isContactLoaded() {
        return false;
    }

    public boolean isContactPrepared() {
        return false;
    }

    /**
     * No task is created: the result is null and the callback never receives a ContactConfigBean
     * or ErrorInfo, so a caller that keeps the handle in order to cancel it must test for null
     * first.
     */
    public AsyncTask getContactConfig(ResultCallback<ContactConfigBean, ErrorInfo> callback) {
        return null;
    }

    /**
     * nodeIndex and pageSize are not checked, so even zero or negative values hit no error path;
     * the callback is never called.
     */
    public void getUserContactList(OrgNode node, int nodeIndex, int pageSize, ResultCallback<List<OrgNode>, ErrorInfo> callback) {

    }

    public AsyncTask getOrgNodeByNode(OrgNode node, ResultCallback<OrgNode, Void> callback) {
        return null;
    }

    public AsyncTask getContactNodeByNode(OrgNode node, ResultCallback<OrgNode, Void> callback) {
        return null;
    }

    public void getUserContactListWithFilterType(OrgNode node, List<Integer> nodeTypeList, int nodeIndex, int pageSize, ResultCallback<List<OrgNode>, ErrorInfo> callback) {

    }

    /**
     * Both matchContact overloads yield null for any phone, extension or name, so no match is ever
     * found.
     */
    public AsyncTask matchContact(String phone, String extensions, String name, ResultCallback<ContactBase, ErrorInfo> callback) {
        return null;
    }

    public ContactBase matchContact(String phone, String extensions, String name) {
        return null;
    }

    /**
     * Neither this lookup nor the extension-number one below calls back, so an empty number list
     * and a full one behave alike.
     */
    public void getContactListByPhoneNumbers(List<String> phoneNumberList, ResultCallback<List<OrgNode>, String> callback) {

    }

    public void getContactListByExtensionNumber(List<String> extList, ResultCallback<List<OrgNode>, String> callback) {

    }

    /**
     * The async overload returns a null task, and the sync one below returns a null list rather
     * than an empty one, so iterating that result directly throws NullPointerException.
     */
    public AsyncTask getPersonaContactByIds(List<String> ids, ResultCallback<List<ContactNodeEntity>, Void> callback) {
        return null;
    }

    public List<ContactNodeEntity> getPersonaContactByIds(List<String> ids) {
        return null;
    }

    public AsyncTask getContactRootByGroupType(int groupType, ResultCallback<OrgNode, Void> listener) {
        return null;
    }

    /**
     * The edit type is not examined, so every kind of edit to contactNodeEntity is dropped and no
     * ApiResponse is delivered.
     */
    public void editPersonalContact(int type, ContactNodeEntity contactNodeEntity, ResultCallback<ApiResponse<ContactNodeEntity>, Void> callback) {

    }

    public AsyncTask getContactInfoListByParentId(String id, ResultCallback<List<ContactBase>, Void> callback) {
        return null;
    }

    public List<ContactBase> getContactInfoListByParentId(String id) {
        return null;
    }

    /**
     * getContactNodeById, fetchOrgNodeById and fetchContactNodeById all return null for any id, so
     * a lookup by id never resolves.
     */
    public AsyncTask getContactNodeById(String id, ResultCallback<OrgNode, Void> listener) {
        return null;
    }

    public OrgNode fetchOrgNodeById(String id) {
        return null;
    }

    public AsyncTask fetchContactNodeById(String id, ResultCallback<OrgNode, Void> listener) {
        return null;
    }

    public ContactBase getContactInfoByExtensionNumber(String extNumber) {
        return null;
    }

    /**
     * The numbers list is not read; the result is null even for an empty list.
     */
    public List<ContactBase> getContactInfoByNumbers(ArrayList<String> numbers) {
        return null;
    }

    public AsyncTask getContactInfoByExtensionNumber(String extNumber, ResultCallback<ContactBase, Void> listener) {
        return null;
    }

    /**
     * The meeting number, meeting id and access token are ignored, and no share string reaches the
     * callback.
     */
    public void getVmrShareInfo(String meetingNumber, long meetingId, String accessToken, ResultCallback<String, String> callback) {

    }

    public AsyncTask getContactInfoByNumber(String number, ResultCallback<ContactBase, Void> listener) {
        return null;
    }

    public ContactBase getContactInfoByNumber(String phoneNumber) {
        return null;
    }

    /**
     * Each getter from here through getCompanyRoot returns null and leaves its callback uncalled,
     * so no tree can be walked from any root.
     */
    public AsyncTask getStaffRoot(ResultCallback<OrgNode, Void> callback) {
        return null;
    }

    public AsyncTask getCountryCodeList(ResultCallback<List<CountryCodeBean>, String> callback) {
        return null;
    }

    public AsyncTask getPersonalContactRoot(ResultCallback<ContactNodeEntity, Void> callback) {
        return null;
    }

    public AsyncTask getPersonalGroups(ResultCallback<List<ContactNodeEntity>, Void> callback) {
        return null;
    }

    public AsyncTask getPersonalInfo(ResultCallback<UserNode, String> callback) {
        return null;
    }

    public AsyncTask getPersonalContactNodeAndRecursiveParentById(String id, int groupType, ResultCallback<OrgNode, Void> callback) {
        return null;
    }

    public AsyncTask getOrgNodeAndRecursiveParentById(String id, int groupType, ResultCallback<OrgNode, Void> callback) {
        return null;
    }

    public AsyncTask getCompanyNode(ResultCallback<OrgNode, Void> listener) {
        return null;
    }

    /**
     * The isRecursive, justGetTotal and getObjectsOnly flags have no effect; every combination
     * yields null.
     */
    public AsyncTask getCompanyRoot(boolean isRecursive, boolean justGetTotal, boolean getObjectsOnly, ResultCallback<OrgNode, Void> listener) {
        return null;
    }

    public OrgNode getOrgNodeAndRecursiveParentById(String id, int groupType) {
        return null;
    }

    public AsyncTask getServiceAccountRoot(ResultCallback<OrgNode, Void> callback) {
        return null;
    }

    public AsyncTask getMeetingRoomsRoot(List<Integer> nodeTypeList, ResultCallback<OrgNode, Void> callback) {
        return null;
    }

    public AsyncTask queryMeetingRoomChildNodeInfoList(String nodeId, int nodeType, int nodeCount, ResultCallback<List<OrgNode>, Void> callback) {
        return null;
    }

    /**
     * Although typed as AsyncTask<Void, Integer, OrgNode>, the returned value is null, so calling
     * get() or cancel() on it throws NullPointerException.
     */
    public AsyncTask<Void, Integer, OrgNode> getOrgNodeById(String id, ResultCallback<OrgNode, Void> listener) {
        return null;
    }

    /**
     * Every getOrgChildNodeList overload, whether keyed by id or by node and whether async or
     * sync, returns null without reading its paging or filter arguments.
     */
    public AsyncTask getOrgChildNodeList(String id, boolean isRecursive, boolean justGetTotal, int nodeType, int nodeCount, ResultCallback<List<OrgNode>, ErrorInfo> callback) {
        return null;
    }

    public AsyncTask getOrgChildNodeList(OrgNode node, boolean isRecursive, boolean justGetTotal, int nodeType, int nodeCount, ResultCallback<List<OrgNode>, ErrorInfo> callback) {
        return null;
    }

    public List<OrgNode> getOrgChildNodeList(OrgNode node, boolean isRecursive, boolean getObjectsOnly, int nodeType, int nodeCount) {
        return null;
    }

    /**
     * The filter list is not applied; this method and its sync variant further down both return
     * null.
     */
    public AsyncTask getOrgChildNodeListWithFilterType(OrgNode node, List<Integer> nodeFilterTypeList, boolean isRecursive, boolean getObjectsOnly, int nodeType, int nodeCount, ResultCallback<List<OrgNode>, ErrorInfo> callback) {
        return null;
    }

    public AsyncTask getVMRRoot(ResultCallback<OrgNode, ErrorInfo> callback) {
        return null;
    }

    public AsyncTask getExternalContactsRoot(ResultCallback<OrgNode, Void> callback) {
        return null;
    }

    public AsyncTask getVmrNodesList(OrgNode node, int nodeIndex, int pageSize, ResultCallback<List<OrgNode>, ErrorInfo> callback) {
        return null;
    }

    public List<OrgNode> getOrgChildNodeListWithFilterType(OrgNode node, List<Integer> nodeFilterTypeList, boolean isRecursive, boolean getObjectsOnly, int nodeType, int nodeCount) {
        return null;
    }

    public AsyncTask getParentChainContacts(String orgId, ResultCallback<List<OrgNode>, String> callback) {
        return null;
    }

    public AsyncTask getOrgChildNodeList(String getFromNodeId, int filterType, boolean isOnlyParents, boolean isRecursion, int nodeIndex, int pageSize, ResultCallback<List<OrgNode>, Void> callback) {
        return null;
    }

    public AsyncTask getOrgChildNodeList(String getFromNodeId, int filterType, boolean isOnlyParents, boolean isRecursion, boolean justGetTotal, int nodeIndex, int pageSize, ResultCallback<List<OrgNode>, Void> callback) {
        return null;
    }

    public AsyncTask getMyInfo(ResultCallback<OrgNode, Void> callback) {
        return null;
    }

    /**
     * These search calls return null and never call back, so no SearchPage or list comes back for
     * any key, including an empty one.
     */
    public AsyncTask searchVmrNodes(String propertyValue, int filterPropertyId, int searchCount, ResultCallback<List<OrgNode>, ErrorInfo> callback) {
        return null;
    }

    public AsyncTask searchContact(String searchKey, int filterStatus, int hideFiler, ResultCallback<List<OrgNode>, Void> callback) {
        return null;
    }

    public AsyncTask searchContactByFilterNodes(String searchKey, int filterStatus, int filterPropertyId, List<Integer> nodeTypeList, ResultCallback<SearchPage, ErrorInfo> callback) {
        return null;
    }

    public AsyncTask getPersonalChildNodeList(OrgNode node, int pageIndex, int pageSize, ResultCallback<List<ContactNodeEntity>, Void> callback) {
        return null;
    }

    public List<ContactNodeEntity> getPersonalChildNodeList(OrgNode node, int pageIndex, int pageSize) {
        return null;
    }

    /**
     * The sync search gives null rather than an empty list, so callers must check it before
     * iterating.
     */
    public List<OrgNode> searchContact(String searchKey, int filterStatus, int hideFiler) {
        return null;
    }

    public AsyncTask getPersonalContactDetail(String id, ResultCallback<ContactNodeEntity, Void> callback) {
        return null;
    }

    /**
     * No subscription is sent for the member ids or the session, and the returned task handle is
     * null.
     */
    public AsyncTask resubscribePresence(List<String> memberIdList, String sessionID) {
        return null;
    }

    /**
     * No listener registry exists, so an added ContactEventListener never receives an event.
     */
    @Override
    public void addContactListener(ContactEventListener contactEventListener) {

    }

    /**
     * Removal has no effect, whether or not the listener was added before.
     */
    @Override
    public void removeContactListener(ContactEventListener contactEventListener) {

    }

    /**
     * Presence is not tracked here, so adding ids for a session and removing by key both change
     * nothing.
     */
    public void addPresence(List<String> list, String s) {

    }

    public void removePresence(String s) {

    }

    public AsyncTask getOrgNodeByIds(List<String> orgIds, ResultCallback<List<OrgNode>, Void> callback) {
        return null;
    }

    public List<OrgNode> getOrgNodeByIds(List<String> orgIds) {
        return null;
    }

    public AsyncTask queryFieldConfigInfo(ResultCallback<List<CardFieldConfig>, String> callback) {
        return null;
    }

    public List<CardFieldConfig> queryFieldConfigInfo() {
        return null;
    }

    /**
     * Always false, so the PC is never reported idle.
     */
    public boolean isPcIdle() {
        return false;
    }

    /**
     * The type and status are ignored, and the callback never learns whether the change took
     * effect.
     */
    public void setUserOnlineState(int type, int status, ResultCallback<Boolean, Void> callback) {

    }

    /**
     * Returns null for every userId, so reading fields from the result needs a null check.
     */
    public OnlineStateBean getUserOnlineState(String userId) {
        return null;
    }

    public AsyncTask getUserOnlineStates(Set<String> userIds, ResultCallback<HashMap<String, Integer>, String> callback) {
        return null;
    }

    public void cancelOnLineState(ResultCallback<Boolean, Void> callback) {

    }

    /**
     * No avatar is fetched for the path, and the callback is never called.
     */
    public void getContactOriginalAvatar(String path, ResultCallback<String, String> callback) {

    }

    /**
     * The avatar refresh methods from here through refreshUserAvatar(String) update nothing and
     * report nothing back.
     */
    public void refreshUsersAvatarId(String avatarInfo) {

    }

    public void refreshGroupMemberAvatarId(String avatarInfo, List<String> userIds, ResultCallback<Boolean, String> callback) {

    }

    public void refreshUserAvatar(List<String> avatarIds, ResultCallback<ApiResponse<Boolean>, String> callback) {

    }

    public void refreshUserAvatar(String avatarId) {

    }

    public AsyncTask getContactAvatar(String avatarPath, ResultCallback<AvatarBean, String> callback) {
        return null;
    }

    public AsyncTask getContactAvatarList(List<String> avatarIds, ResultCallback<Map<String, AvatarBean>, String> callback) {
        return null;
    }

    public void setPersonalAvatar(String avatarPath, ResultCallback<ApiResponse<Boolean>, String> callback) {

    }

    public AsyncTask queryVisiblePermissionInfo(ResultCallback<VisiblePermissionModel, String> callback) {
        return null;
    }

    public AsyncTask queryCompanyBaseInfo(ResultCallback<CompanyBaseInfo, String> callback) {
        return null;
    }

    /**
     * Returns null rather than an empty string, so callers must check it before using it as a
     * path.
     */
    public String querySelfLocalAvatarPath() {
        return null;
    }

    public AsyncTask isAttentionContact(String userId, ResultCallback<Boolean, String> callback) {
        return null;
    }

    public AsyncTask queryAttentionList(int pageIndex, int pageSize, ResultCallback<List<OrgNode>, Void> callback) {
        return null;
    }

    /**
     * isAdd is ignored, so neither an add nor a remove alters any attention list for the given
     * ids.
     */
    public void updateContactAttentions(List<String> ids, boolean isAdd, ResultCallback<Boolean, Void> callback) {

    }

    /**
     * Every field id, known or not, is reported as not visible.
     */
    public boolean checkFieldVisiable(int field) {
        return false;
    }

    /**
     * None of the column indexes, value or keyValue is written, and the listener never receives an
     * ApiResponse.
     */
    public void modifyEditableField(int field, int keyColumn, int valueColumn, String value, String keyValue, ResultCallback<ApiResponse<Boolean>, String> listener) {

    }

    /**
     * Returns null rather than an empty list, so a caller looping over usable node types must
     * check it first.
     */
    public List<Integer> getCurUserUseableNodeType() {
        return null;
    }

    /**
     * The phone number is not looked up, and no ApiResponse reaches the callback.
     */
    public void fetchUserMobile(String phoneNumber, ResultCallback<ApiResponse<String>, Void> callback) {

    }
}
