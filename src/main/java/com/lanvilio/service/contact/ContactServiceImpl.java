/*
 * Exposes the contact service through an ARouter route. It answers almost every call by passing
 * the arguments unchanged to the ContactServiceManager held in a field and returning its result.
 * Many queries come in pairs: a blocking form that returns the value directly, and a
 * ResultCallback form that returns the AsyncTask the manager hands back. Only three methods do
 * their own work: saveToContacts builds a system insert intent, and getContactFromCache and
 * isContactInCache read ContactCache directly.
 */
package com.lanvilio.service.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import cache.ContactCache;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.ylcontact.SimpleContactServiceRouterImpl;

import callback.ApiResponse;
import callback.ResultCallback;

import java.util.List;

import ti.ContactBase;
import contact.ContactConfigBean;
import contact.ContactEventListener;
import ti.ContactNodeEntity;
import contactmodel.CardFieldConfig;
import contact.OnlineStateBean;
import ti.OrgNode;
import contact.SearchPage;

/**
 * ARouter finds and creates this class by this path string, so callers reach it without naming the
 * class. A change here must be matched wherever the path is looked up.
 */
@Route(path = "/servicecontact/service")
public class ContactServiceImpl extends SimpleContactServiceRouterImpl {

    /**
     * Set once per instance from getInstance() and never reassigned, so every forwarded call from
     * one object goes to the same manager. Java runs this initializer before the constructor body.
     */
    private ContactServiceManager mContactServiceManager = ContactServiceManager.getInstance();

    public ContactServiceImpl() {
    }

    /**
     * Blocking form of the callback lookup further down; it returns the manager's ContactBase as
     * is.
     */
    @Override
    public ContactBase getContactInfoByExtensionNumber(String number) {
        return this.mContactServiceManager.getContactInfoByExtensionNumber(number);
    }

    @Override
    public ContactBase getContactInfoByNumber(String number) {
        return this.mContactServiceManager.getContactInfoByNumber(number);
    }

    @Override
    public List<ContactBase> getContactInfoListByParentId(String groupId) {
        return this.mContactServiceManager.getContactInfoListByParentId(groupId);
    }

    /**
     * This class has six getOrgChildNodeList overloads. This one keys on an org id string and
     * takes start and maxCount, where the others take start and pageSize; all values go through
     * untouched.
     */
    @Override
    public AsyncTask getOrgChildNodeList(String orgId, boolean exclusionVMR, boolean filterRoom, int start, int maxCount, ResultCallback<List<OrgNode>, ErrorInfo> errorInfoResultCallback) {
        return this.mContactServiceManager.getOrgChildNodeList(orgId, exclusionVMR, filterRoom, start, maxCount, errorInfoResultCallback);
    }

    /**
     * depth goes to the manager as given; this class puts no bound on it. The blocking form and
     * the personal-contact variants follow the same pattern.
     */
    @Override
    public AsyncTask getOrgNodeAndRecursiveParentById(String id, int depth, ResultCallback<OrgNode, Void> resultCallback) {
        return this.mContactServiceManager.getOrgNodeAndRecursiveParentById(id, depth, resultCallback);
    }

    @Override
    public AsyncTask getOrgNodeByIds(List<String> list, ResultCallback<List<OrgNode>, Void> resultCallback) {
        return this.mContactServiceManager.getOrgNodeByIds(list, resultCallback);
    }

    @Override
    public AsyncTask getPersonalContactNodeAndRecursiveParentById(String id, int depth, ResultCallback<OrgNode, Void> resultCallback) {
        return this.mContactServiceManager.getPersonalContactNodeAndRecursiveParentById(id, depth, resultCallback);
    }

    /**
     * Blocking form; the callback form takes a ResultCallback whose second type argument is
     * String.
     */
    @Override
    public List<CardFieldConfig> queryFieldConfigInfo() {
        return this.mContactServiceManager.queryFieldConfigInfo();
    }

    /**
     * Takes a single id and returns nothing. The list form below takes a callback, and
     * refreshUsersAvatarId reaches a separate manager method.
     */
    @Override
    public void refreshUserAvatar(String id) {
        this.mContactServiceManager.refreshUserAvatar(id);
    }

    @Override
    public void saveToContacts(Activity act, String name, List<String> phones, String org) {
        // ACTION_INSERT with the Contacts content URI and the contact directory type asks the
        // system to open its new-contact editor, filled in from the extras below.
        Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setDataAndType(ContactsContract.Contacts.CONTENT_URI, "vnd.android.cursor.dir/contact");
        // Phone numbers are attached only when the list has exactly one or two entries. An empty
        // list, or three numbers, fills in no phone at all. A null list throws on size().
        if (phones.size() == 1) {
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, phones.get(0));
        } else if (phones.size() == 2) {
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, phones.get(0));
            intent.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, phones.get(1));
        }
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, org);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        // startActivity throws ActivityNotFoundException when no app handles the intent, and this
        // method does not catch it.
        act.startActivity(intent);
    }

    /**
     * The blocking search takes a type and a listType. The callback search below takes start and
     * pageSize instead.
     */
    @Override
    public List<OrgNode> searchContact(String searchKey, int type, int listType) {
        return this.mContactServiceManager.searchContact(searchKey, type, listType);
    }

    /**
     * Not an override. It is the synchronous counterpart of the callback version below and takes
     * the same key, page size and node-type list, but a page number where that one takes a start:
     * the manager reads it as page * pageSize.
     */
    public SearchPage searchContactByFilterNodes(String searchKey, int page, int pageSize, List<Integer> list) {
        return this.mContactServiceManager.searchContactByFilterNodes(searchKey, page, pageSize, list);
    }

    /**
     * Callback form of the lookup above. The AsyncTask returned is the manager's, so a caller can
     * keep it to cancel the task.
     */
    @Override
    public AsyncTask getContactInfoByExtensionNumber(String number, ResultCallback<ContactBase, Void> resultCallback) {
        return this.mContactServiceManager.getContactInfoByExtensionNumber(number, resultCallback);
    }

    @Override
    public AsyncTask getContactInfoByNumber(String number, ResultCallback<ContactBase, Void> resultCallback) {
        return this.mContactServiceManager.getContactInfoByNumber(number, resultCallback);
    }

    @Override
    public AsyncTask getContactInfoListByParentId(String parentId, ResultCallback<List<ContactBase>, Void> resultCallback) {
        return this.mContactServiceManager.getContactInfoListByParentId(parentId, resultCallback);
    }

    public List<OrgNode> getOrgChildNodeList(String id) {
        return this.mContactServiceManager.getVisibleOrgChildNodes(id);
    }

    @Override
    public OrgNode getOrgNodeAndRecursiveParentById(String id, int depth) {
        return this.mContactServiceManager.getOrgNodeAndRecursiveParentById(id, depth);
    }

    @Override
    public List<OrgNode> getOrgNodeByIds(List<String> list) {
        return this.mContactServiceManager.getOrgNodeByIds(list);
    }

    public OrgNode getPersonalContactNodeAndRecursiveParentById(String id, int depth) {
        return this.mContactServiceManager.getPersonalContactNodeAndRecursiveParentById(id, depth);
    }

    /**
     * The blocking form takes name, phone and appCid. The callback form below takes phone number
     * first and full name second. Each passes its arguments in its own order, so swapped strings
     * are not caught here.
     */
    @Override
    public OrgNode matchContact(String name, String phone, String appCid) {
        return this.mContactServiceManager.matchContact(name, phone, appCid);
    }

    @Override
    public AsyncTask queryFieldConfigInfo(ResultCallback<List<CardFieldConfig>,String> sgResultCallback) {
        return this.mContactServiceManager.queryFieldConfigInfo(sgResultCallback);
    }

    @Override
    public void refreshUserAvatar(List<String> userIds, ResultCallback<ApiResponse<Boolean>, String> resultCallback) {
        this.mContactServiceManager.refreshUserAvatar(userIds, resultCallback);
    }

    @Override
    public AsyncTask searchContact(String searchKey, int start, int pageSize, ResultCallback<List<OrgNode>, Void> resultCallback) {
        return this.mContactServiceManager.searchContact(searchKey, start, pageSize, resultCallback);
    }

    @Override
    public AsyncTask searchContactByFilterNodes(String searchKey, int start, int pageSize, List<Integer> list, ResultCallback<SearchPage, ErrorInfo> resultCallback) {
        return this.mContactServiceManager.searchContactByFilterNodes(searchKey, start, pageSize, list, resultCallback);
    }

    /**
     * Same six values as the blocking overload below, plus a callback; it returns a task handle
     * where that one returns the list.
     */
    @Override
    public AsyncTask getOrgChildNodeList(OrgNode orgNode, boolean forceRefresh, boolean needSubOrgCount, int start, int pageSize, ResultCallback<List<OrgNode>, ErrorInfo> resultCallback) {
        return this.mContactServiceManager.getOrgChildNodeList(orgNode, forceRefresh, needSubOrgCount, start, pageSize, resultCallback);
    }

    @Override
    public AsyncTask matchContact(String phoneNumber, String fullName, String contactId, ResultCallback<ContactBase, ErrorInfo> sgResultCallback) {
        return this.mContactServiceManager.matchContact(phoneNumber, fullName, contactId, sgResultCallback);
    }

    @Override
    public List<OrgNode> getOrgChildNodeList(OrgNode orgNode, boolean forceRefresh, boolean needSubOrgCount, int start, int pageSize) {
        return this.mContactServiceManager.getOrgChildNodeList(orgNode, forceRefresh, needSubOrgCount, start, pageSize);
    }

    /**
     * This overload and the next both start with a String id and an int group type and differ only
     * in parameter count, seven against eight. Adding or dropping a boolean in a call silently
     * selects the other one.
     */
    @Override
    public AsyncTask getOrgChildNodeList(String groupId, int groupType, boolean exclusionVMR, boolean filterRoom, int start, int pageSize, ResultCallback<List<OrgNode>, Void> resultCallback) {
        return this.mContactServiceManager.getOrgChildNodeList(groupId,groupType,exclusionVMR,filterRoom,start,pageSize, resultCallback);
    }

    @Override
    public AsyncTask getOrgChildNodeList(String parentId,
            int groupType,  boolean recursive,boolean isFilter, boolean force,
            int start, int pageSize, ResultCallback<List<OrgNode>, Void> resultCallback) {
        return this.mContactServiceManager.getOrgChildNodeList(parentId,groupType,recursive,isFilter,force,start,pageSize, resultCallback);
    }

    /**
     * Pairs with removeContactListener; both hand the same listener object to the manager.
     */
    @Override
    public void addContactListener(ContactEventListener listener) {
        this.mContactServiceManager.addContactListener(listener);
    }

    /**
     * Adds presence for a list of group ids with a type, while removePresence takes one group id.
     * resubscribePresence takes a list and a token and returns a task.
     */
    @Override
    public void addPresence(List<String> groupIds, String type) {
        this.mContactServiceManager.addPresence(groupIds, type);
    }

    @Override
    public void cancelOnLineState(ResultCallback<Boolean, Void> booleanVoidResultCallback) {
        this.mContactServiceManager.cancelOnLineState(booleanVoidResultCallback);
    }

    @Override
    public boolean checkFieldVisiable(int fieldId) {
        return this.mContactServiceManager.checkFieldVisiable(fieldId);
    }

    /**
     * Has the same signature as getContactNodeById but reaches a different manager method. Any
     * difference between the two lives in the manager; fetchOrgNodeById and getOrgNodeById are
     * split the same way.
     */
    @Override
    public AsyncTask fetchContactNodeById(String nodeId, ResultCallback<OrgNode, Void> resultCallback) {
        return this.mContactServiceManager.fetchContactNodeById(nodeId, resultCallback);
    }

    @Override
    public OrgNode fetchOrgNodeById(String id) {
        return this.mContactServiceManager.fetchOrgNodeById(id);
    }

    @Override
    public void fetchUserMobile(String subjectId, ResultCallback<ApiResponse<String>, Void> voidResultCallback) {
        this.mContactServiceManager.fetchUserMobile(subjectId, voidResultCallback);
    }

    @Override
    public AsyncTask getCompanyNode(ResultCallback<OrgNode, Void> resultCallback) {
        return this.mContactServiceManager.getCompanyNode(resultCallback);
    }

    /**
     * The three flags go straight to the manager; this class does not combine or check them.
     */
    @Override
    public AsyncTask getCompanyRoot(boolean filterVmrRoot, boolean filterStaffRoot, boolean filterMeetingRoot, ResultCallback<OrgNode, Void> resultCallback) {
        return this.mContactServiceManager.getCompanyRoot(filterVmrRoot, filterStaffRoot, filterMeetingRoot, resultCallback);
    }

    @Override
    public AsyncTask getContactConfig(ResultCallback<ContactConfigBean, ErrorInfo> contactConfigBeanErrorInfoResultCallback) {
        return this.mContactServiceManager.getContactConfig(contactConfigBeanErrorInfoResultCallback);
    }

    /**
     * Reads ContactCache directly instead of going through the manager, so the answer depends only
     * on what that cache holds when called. The same holds for isContactInCache.
     */
    @Override
    public OrgNode getContactFromCache(String id) {
        return ContactCache.getInstance().get(id);
    }

    /**
     * Like several callback methods here, this returns void rather than an AsyncTask, so the
     * caller gets no handle to cancel it.
     */
    @Override
    public void getContactListByExtensionNumber(List<String> phoneNumbers, ResultCallback<List<OrgNode>, String> stringResultCallback) {
        this.mContactServiceManager.getContactListByExtensionNumber(phoneNumbers, stringResultCallback);
    }

    @Override
    public void getContactListByPhoneNumbers(List<String> list, ResultCallback<List<OrgNode>, String> stringResultCallback) {
        this.mContactServiceManager.getContactListByPhoneNumbers(list, stringResultCallback);
    }

    @Override
    public AsyncTask getContactNodeById(String nodeId, ResultCallback<OrgNode, Void> resultCallback) {
        return this.mContactServiceManager.getContactNodeById(nodeId, resultCallback);
    }

    @Override
    public AsyncTask getContactNodeByNode(OrgNode orgNode, ResultCallback<OrgNode, Void> resultCallback) {
        return this.mContactServiceManager.getContactNodeByNode(orgNode, resultCallback);
    }

    @Override
    public void getContactOriginalAvatar(String uid, ResultCallback<String, String> stringResultCallback) {
        this.mContactServiceManager.getContactOriginalAvatar(uid, stringResultCallback);
    }

    /**
     * One of several root lookups (external contacts, meeting rooms, service accounts, staff,
     * VMR), each forwarded unchanged. Only the meeting-room root takes a node-type list, and only
     * the VMR root reports errors as ErrorInfo.
     */
    @Override
    public AsyncTask getContactRootByGroupType(int groupType, ResultCallback<OrgNode, Void> resultCallback) {
        return this.mContactServiceManager.getContactRootByGroupType(groupType, resultCallback);
    }

    @Override
    public List<Integer> getCurUserUseableNodeType() {
        return this.mContactServiceManager.getCurUserUseableNodeType();
    }

    @Override
    public AsyncTask getExternalContactsRoot(ResultCallback<OrgNode, Void> resultCallback) {
        return this.mContactServiceManager.getExternalContactsRoot(resultCallback);
    }

    @Override
    public AsyncTask getMeetingRoomsRoot(List<Integer> nodeTypes, ResultCallback<OrgNode, Void> resultCallback) {
        return this.mContactServiceManager.getMeetingRoomsRoot(nodeTypes, resultCallback);
    }

    @Override
    public AsyncTask getMyInfo(ResultCallback<OrgNode, Void> resultCallback) {
        return this.mContactServiceManager.getMyInfo(resultCallback);
    }

    @Override
    public OrgNode getOrgNodeById(String id) {
        return this.mContactServiceManager.getOrgNodeById(id);
    }

    @Override
    public AsyncTask getOrgNodeByNode(OrgNode orgNode, ResultCallback<OrgNode, Void> resultCallback) {
        return this.mContactServiceManager.getOrgNodeByNode(orgNode, resultCallback);
    }

    public AsyncTask getPcIdleState(ResultCallback<Boolean, Void> resultCallback) {
        return this.mContactServiceManager.getPcIdleState(resultCallback);
    }

    /**
     * The personal-contact calls return ContactNodeEntity lists rather than OrgNode, and page by
     * offset and count.
     */
    @Override
    public List<ContactNodeEntity> getPersonaContactByIds(List<String> list) {
        return this.mContactServiceManager.getPersonaContactByIds(list);
    }

    @Override
    public List<ContactNodeEntity> getPersonalChildNodeList(OrgNode orgNode, int offset, int count) {
        return this.mContactServiceManager.getPersonalChildNodeList(orgNode, offset, count);
    }

    @Override
    public AsyncTask getPersonalGroups(ResultCallback<List<ContactNodeEntity>, Void> resultCallback) {
        return this.mContactServiceManager.getPersonalGroups(resultCallback);
    }

    @Override
    public AsyncTask getServiceAccountRoot(ResultCallback<OrgNode, Void> resultCallback) {
        return this.mContactServiceManager.getServiceAccountRoot(resultCallback);
    }

    @Override
    public AsyncTask getStaffRoot(ResultCallback<OrgNode, Void> resultCallback) {
        return this.mContactServiceManager.getStaffRoot(resultCallback);
    }

    @Override
    public void getUserContactList(OrgNode orgNode, int start, int pageSize, ResultCallback<List<OrgNode>, ErrorInfo> resultCallback) {
        this.mContactServiceManager.getUserContactList(orgNode, start, pageSize, resultCallback);
    }

    /**
     * The List<Integer> named isFilter goes to the manager untouched, after the node and before
     * start and pageSize.
     */
    @Override
    public void getUserContactListWithFilterType(OrgNode orgNode, List<Integer> isFilter, int start, int pageSize, ResultCallback<List<OrgNode>, ErrorInfo> resultCallback) {
        this.mContactServiceManager.getUserContactListWithFilterType(orgNode,isFilter,start,pageSize, resultCallback);
    }

    @Override
    public OnlineStateBean getUserOnlineState(String id) {
        return this.mContactServiceManager.getUserOnlineState(id);
    }

    @Override
    public AsyncTask getVMRRoot(ResultCallback<OrgNode, ErrorInfo> resultCallback) {
        return this.mContactServiceManager.getVMRRoot(resultCallback);
    }

    /**
     * Pages by start and pageSize, whereas searchVmrNodes takes a pageNum; each passes its number
     * through as is.
     */
    @Override
    public AsyncTask getVmrNodesList(OrgNode orgNode, int start, int pageSize, ResultCallback<List<OrgNode>, ErrorInfo> resultCallback) {
        return this.mContactServiceManager.getVmrNodesList(orgNode, start, pageSize, resultCallback);
    }

    @Override
    public void getVmrShareInfo(String nodeId, long inviteId, String roomSuperNo, ResultCallback<String, String> stringResultCallback) {
        this.mContactServiceManager.getVmrShareInfo(nodeId, inviteId, roomSuperNo, stringResultCallback);
    }

    /**
     * init takes only a Context, and initialize also takes a mode. Neither calls the other here,
     * so which one a caller needs is decided by the manager.
     */
    @Override
    public void init(Context context) {
        this.mContactServiceManager.init(context);
    }

    @Override
    public void initialize(Context context, int mode) {
        this.mContactServiceManager.initialize(context, mode);
    }

    @Override
    public boolean isContactInCache(String id) {
        return ContactCache.getInstance().contains(id);
    }

    /**
     * isContactLoaded and isContactPrepared are separate manager flags; this class does not derive
     * one from the other.
     */
    @Override
    public boolean isContactLoaded() {
        return this.mContactServiceManager.isContactLoaded();
    }

    @Override
    public boolean isContactPrepared() {
        return this.mContactServiceManager.isContactPrepared();
    }

    @Override
    public boolean isPcIdle() {
        return this.mContactServiceManager.isPcIdle();
    }

    @Override
    public void modifyEditableField(int fieldId, int fieldType, int customType, String value, String extra, ResultCallback<ApiResponse<Boolean>, String> resultCallback) {
        this.mContactServiceManager.modifyEditableField(fieldId, fieldType, customType, value, extra, resultCallback);
    }

    @Override
    public AsyncTask queryMeetingRoomChildNodeInfoList(String parentId, int start, int pageSize, ResultCallback<List<OrgNode>, Void> resultCallback) {
        return this.mContactServiceManager.queryMeetingRoomChildNodeInfoList(parentId, start, pageSize, resultCallback);
    }

    @Override
    public String querySelfLocalAvatarPath() {
        return this.mContactServiceManager.querySelfLocalAvatarPath();
    }

    @Override
    public void refreshGroupMemberAvatarId(String groupId, List<String> idList, ResultCallback<Boolean, String> stringResultCallback) {
        this.mContactServiceManager.refreshGroupMemberAvatarId(groupId, idList, stringResultCallback);
    }

    @Override
    public void refreshUsersAvatarId(String id) {
        this.mContactServiceManager.refreshUsersAvatarId(id);
    }

    @Override
    public void removeContactListener(ContactEventListener listener) {
        this.mContactServiceManager.removeContactListener(listener);
    }

    @Override
    public void removePresence(String groupId) {
        this.mContactServiceManager.removePresence(groupId);
    }

    @Override
    public AsyncTask resubscribePresence(List<String> list, String token) {
        return this.mContactServiceManager.resubscribePresence(list, token);
    }

    @Override
    public AsyncTask searchVmrNodes(String keyWord, int pageNum, int pageSize, ResultCallback<List<OrgNode>, ErrorInfo> resultCallback) {
        return this.mContactServiceManager.searchVmrNodes(keyWord, pageNum, pageSize, resultCallback);
    }

    @Override
    public void setPersonalAvatar(String filePath, ResultCallback<ApiResponse<Boolean>, String> apiResponseStringResultCallback) {
        this.mContactServiceManager.setPersonalAvatar(filePath, apiResponseStringResultCallback);
    }

    /**
     * Setting and cancelling the online state both report back through a Boolean callback; reading
     * it with getUserOnlineState is blocking.
     */
    @Override
    public void setUserOnlineState(int status, int expireTime, ResultCallback<Boolean, Void> booleanVoidResultCallback) {
        this.mContactServiceManager.setUserOnlineState(status, expireTime, booleanVoidResultCallback);
    }

    /**
     * Returns the manager's boolean unchanged.
     */
    @Override
    public boolean unInitialize() {
        return this.mContactServiceManager.unInitialize();
    }

    /**
     * The single attention flag applies to every id in the list, all in one forwarded call.
     */
    @Override
    public void updateContactAttentions(List<String> list, boolean attention, ResultCallback<Boolean, Void> booleanVoidResultCallback) {
        this.mContactServiceManager.updateContactAttentions(list, attention, booleanVoidResultCallback);
    }
}
