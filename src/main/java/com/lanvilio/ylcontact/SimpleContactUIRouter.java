/*
 * Implements the contact UI router with methods that launch no activity, show no dialog and build
 * no fragment. Void methods have empty bodies, getMeetingInviteType returns 0, and each method
 * that returns a fragment or a list returns null. createOutFileShareDialog is the one exception:
 * it hands its arguments to the interface's default body. No field is declared, and no callback,
 * SelectionCallback or LifeCycleListener passed in is ever called, so calls do not depend on order
 * and leave nothing behind.
 */
package com.lanvilio.ylcontact;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.lanvilio.router.IContactUIRouter;
import com.lanvilio.yltvcommon.abs.arouters.AbsRouter;

import invite.InvitedContactModel;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import chat.ChatMessage2;
import chat.OutFileItem;

import p5.BaseActivity;
import base.BaseFragment;

import xk.ContactInfo2;

import selection.SelectableItem;
import selection.SelectionCache;
import selection.SelectionCallback;

import ti.ContactBase;
import contact.ContactSelectConfig;
import ti.OrgNode;

import web.WebOrgItem;

import ui.ContactPickerOptions;
import ui.LifeCycleListener;
import ui.VmrFragmentCallback;

/**
 * Implementing IContactUIRouter on top of AbsRouter lets this class be used wherever that UI
 * router type is expected.
 */
public class SimpleContactUIRouter extends AbsRouter implements IContactUIRouter {

    /**
     * The context is ignored, so nothing needs to run before the other methods.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Neither startContactActivity overload starts anything, and the filter list is never read.
     */
    public void startContactActivity(Activity context) {

    }

    public void startContactActivity(Activity context, List<Integer> nodeFilterTypeList) {

    }

    /**
     * inviteMethod and mode are ignored here and in the two overloads that follow, so no invite
     * screen opens for any value.
     */
    public void startMeetingInviteSelectingActivity(Activity context, int inviteMethod) {

    }

    @Override
    public void startMeetingInviteSelectingActivity(Activity context, ContactSelectConfig selectConfig, int mode) {

    }

    public void startMeetingNowInviteSelectingActivity(Activity context, SelectionCache<SelectableItem> selectedItems, int inviteMethod) {

    }

    /**
     * Neither this method nor the startSelectedListActivity overloads below read or change the
     * selectedItems cache, so the caller's selection stays as it was passed.
     */
    @Override
    public void startMeetingInviteSelectedListActivity(Context context, SelectionCache<SelectableItem> selectedItems, boolean hasAdmin, int meetingSubject, boolean isForward) {
    }

    @Override
    public void startSelectedListActivity(Context context, SelectionCache<SelectableItem> selectedItems, boolean hasAdmin, int meetingSubject, boolean isForward, List<Integer> filterNodeList, int minPartySize) {
    }

    /**
     * This overload adds canSelectAdmin but, like the others, ignores every argument.
     */
    public void startSelectedListActivity(Context context, SelectionCache<SelectableItem> selectedItems, boolean hasAdmin, int meetingSubject, boolean isForward, List<Integer> filterNodeList, int minPartySize, boolean canSelectAdmin) {
    }

    @Override
    public void startMeetingNowInviteSelectedListActivity(Context context, SelectionCache<SelectableItem> selectedItems, boolean selectForAdmin, int meetingSubject, boolean isForward) {
    }

    @Override
    public void startSelectedListActivity(Context context, SelectionCache<SelectableItem> selectedItems, boolean hasAdmin, int meetingSubject, boolean isForward, List<Integer> filterNodeList) {

    }

    public void startContactActivity(Activity context, ContactSelectConfig selectConfig) {

    }

    public void startContactActivityWithHideNodeType(Activity context, List<Integer> hideType) {

    }

    public void startContactActivityWithHideNodeType(Activity context, ContactSelectConfig selectConfig, List<Integer> hideType) {

    }

    /**
     * No activity is started for requestCode, so this call produces no activity result.
     */
    public void startChoseContactsActivity(Activity context, int requestCode, ContactPickerOptions selectOptions) {

    }

    public void startInviteUserToMeeting(Activity context, List<String> ids, ContactPickerOptions pickerOptions) {

    }

    /**
     * Returns 0 on every call; no invite type is stored, so nothing set earlier can change it.
     */
    public int getMeetingInviteType() {
        return 0;
    }

    public void startScheduleOrderSelectingActivity(Activity context, int requestCode, String lecturer, int feeNotice) {

    }

    public void meetingInfoShare(Activity context,  int requestCode, String title, int isSimple) {

    }

    public void outFileShare(Activity context, List<OutFileItem> files, int requestCode) {

    }

    /**
     * None of the three forwarding methods sends anything: chatType, chatId, the messages,
     * forwardTo and any requestCode are all ignored.
     */
    @Override
    public void forwardMessage(Activity context, int chatType, long chatId, List<? extends ChatMessage2> data, int forwardTo) {

    }

    public void mergeForwardMessage(Activity context, int chatType, long chatId, List<? extends ChatMessage2> data, int forwardTo, int requestCode) {

    }

    public void oneByOneForwardMessage(Activity context, int chatType, long chatId, List<? extends ChatMessage2> data, int forwardTo, int requestCode) {

    }

    public void startOrganizeActivity(Context context, OrgNode contactNode) {

    }

    public void startTransfer(Activity context, String sessionId, int sessionType) {
    }

    public void startServiceAccountDetailActivity(Context context, String uId) {

    }

    public void startSearchIdleContactActivity(Context context, List<Integer> nodeFilterTypeList) {

    }

    @Override
    public void startContactDetailActivityById(Context context, String uId) {

    }

    /**
     * Neither getVMRFragment form calls its callback, so no BaseFragment is ever delivered.
     */
    public void getVMRFragment(ResultCallback<BaseFragment, Void> callback) {

    }

    public void getVMRFragment(VmrFragmentCallback fragmentCallback) {

    }

    public void initOrientation(int screenOrientation) {

    }

    /**
     * No listener list is kept, so an added LifeCycleListener hears of no lifecycle changes and
     * removing one changes nothing.
     */
    public void addLifeCycleListener(LifeCycleListener mLifeCycleListener) {

    }

    public void removeLifeCycleListener(LifeCycleListener mLifeCycleListener) {

    }

    /**
     * Neither this method nor createWebSelectSessionDialog or createForewardMessageDialog shows a
     * dialog for the given items.
     */
    public void createMeetingInfoShareDialog(BaseActivity context, String num, List<SelectableItem> items) {

    }

    @Override
    public void createOutFileShareDialog(BaseActivity context, List<OutFileItem> files, List<SelectableItem> items, boolean isForward) {
        // Delegates through IContactUIRouter.super to the interface's default method, so whatever
        // that default does with the files, items and isForward applies here unchanged.
        IContactUIRouter.super.createOutFileShareDialog(context, files, items, isForward);
    }

    public void createWebSelectSessionDialog(BaseActivity context, List<SelectableItem> items) {

    }

    public void createForewardMessageDialog(BaseActivity context, long chatId, List<? extends ChatMessage2> data, List<SelectableItem> items, int forwardTo) {

    }

    /**
     * Returns null rather than an empty list, even for an empty selection, so callers must check
     * it before iterating.
     */
    public List<InvitedContactModel> getInvitedContactModels(SelectionCache<SelectableItem> selectedItems) {
        return null;
    }

    /**
     * This getter and getSelectContactFragment return null, so a caller must check the result
     * before adding it to a fragment transaction.
     */
    public BaseFragment getContactVMRNodeFragment() {
        return null;
    }

    public BaseFragment getSelectContactFragment(ContactSelectConfig selectConfig, int requestCode) {
        return null;
    }

    /**
     * Both webSelectOrg forms and webSelectOrgCommon ignore showList and selectList, and no
     * organisation picker opens.
     */
    public void webSelectOrg(Activity context, String ua, int type, ArrayList<String> showList, ArrayList<WebOrgItem> selectList, int requestCode, int hideFlag) {

    }

    @Override
    public void webSelectOrg(Activity context, String ua, String sessionId, int callId, int token, ArrayList<String> showList, ArrayList<WebOrgItem> selectList, int requestCode, int hideFlag) {

    }

    @Override
    public void webSelectOrgCommon(Activity activity, String ua, int requestCode, ArrayList<String> extra, int autoSelected) {

    }

    public void createGroup(Activity context, ContactBase reserveItem) {

    }

    public void createGroupForResult(Fragment fragment, ContactBase reserveItem, int minSelectItem, int resultCode) {

    }

    /**
     * The startContactDetailActivity overloads, keyed by uid, ContactBase or OrgNode, open no
     * detail screen.
     */
    @Override
    public void startContactDetailActivity(Context context, String uid) {

    }

    @Override
    public void startContactDetailActivity(Context context, ContactBase orgContact) {

    }

    @Override
    public void startContactDetailActivity(Activity context, OrgNode contactNode) {

    }

    @Override
    public void startContactDetailActivityByVmr(Context context, String contact) {

    }

    @Override
    public void startContactDetailActivityByThirdParty(Context context, String jsonObject) {

    }

    /**
     * Every getContactFragment overload returns null, including the one given a rootNode.
     */
    public BaseFragment getContactFragment() {
        return null;
    }

    public BaseFragment getContactFragment(List<Integer> nodeFilterTypeList) {

        return null;
    }

    public BaseFragment getContactFragment(List<Integer> nodeFilterTypeList, OrgNode rootNode) {
        return null;
    }

    public BaseFragment getSelectContactFragment(List<String> nodeIds, List<Integer> filterNodeList, int selectType, int inviteMethod, ContactPickerOptions pickerOptions) {
        return null;
    }

    public BaseFragment getSelectContactFragment(List<String> selectedNodeIds, List<Integer> nodeTypeList, int nodeType, ContactPickerOptions pickerOptions) {
        return null;
    }

    public BaseFragment getSelectContactFragment(List<String> selectedNodeIds, List<Integer> nodeTypeList, int nodeType, ContactPickerOptions pickerOptions, OrgNode rootNode) {
        return null;
    }

    public BaseFragment getContactUserDetailFragment(OrgNode node) {
        return null;
    }

    /**
     * The selectFilter methods leave selectedItems untouched and ignore minSelectCount, so no
     * minimum is enforced.
     */
    public void selectFilterMember(Fragment fragment, SelectionCache<SelectableItem> selectedItems, int requestCode, int minSelectCount) {

    }

    public void selectFilterMemberByGroup(Fragment fragment, SelectionCache<SelectableItem> selectedItems, int requestCode, int minSelectCount) {

    }

    public void selectFilterGroup(Fragment fragment, SelectionCache<SelectableItem> selectedItems, int requestCode, int minSelectCount) {

    }

    public void selectFilterGroup(Fragment fragment, int requestCode, SelectionCache<SelectableItem> selectedItems, int minSelectCount, int inviteMethod) {

    }

    public void selectFilterSession(Fragment fragment, SelectionCache<SelectableItem> selectedItems, int requestCode, int minSelectCount) {

    }

    public void startGroupMeetingNowInviteSelectingActivity(Activity context, List<SelectableItem> selectedItems) {

    }

    public void startGroupMeetingNowInviteSelectingActivity(Activity context, long crowdChatId, List<SelectableItem> selectedItems) {

    }

    public void inviteIntoGroup(Context context, long conversationId) {

    }

    public BaseFragment getContactListFragment() {
        return null;
    }

    @Override
    public void refreshContactData(Fragment fragment) {

    }

    /**
     * Nothing is saved for the name, the numbers or sipNumber.
     */
    @Override
    public void saveToContacts(Context context, String name, List<String> numbers, String sipNumber) {

    }

    @Override
    public void shareContent(Context context, String text, int from) {

    }

    /**
     * These two overloads take the same arguments in a different order, and both do nothing.
     */
    public void startChoseContactsActivity(Activity context, int requestCode, ContactSelectConfig selectConfig) {

    }

    public void startChoseContactsActivity(Activity context, ContactSelectConfig selectConfig, int requestCode) {

    }

    /**
     * selectionCallback is never called, so the caller receives no selected OrgNode.
     */
    public void startSearchSelectContactActivity(Activity context, List<String> selectedNodeIds, List<Integer> nodeTypeList, int nodeType, ContactPickerOptions pickerOptions, SelectionCallback<OrgNode> selectionCallback, int resultCode) {

    }

    public void startSearchSelectContactActivity(Activity context, ContactSelectConfig selectConfig, int requestCode) {

    }

    public void startSearchSelectContactActivity(Fragment fragment, ContactSelectConfig selectConfig) {

    }

    public void startChoseContactsActivity(Activity context, OrgNode inviteContact, int requestCode, ContactPickerOptions selectOptions) {

    }

    /**
     * In these overloads, showDisabled, count and selectTypeFlag change nothing.
     */
    public void startChoseContactsActivity(Activity context, ContactSelectConfig selectConfig, List<OrgNode> selectedNodes, boolean showDisabled, List<Integer> filterNodeList, int nodeType, ContactPickerOptions pickerOptions) {

    }

    public void startChoseContactsActivity(Activity context, ContactSelectConfig selectConfig, List<OrgNode> selectedNodes, List<Integer> filterNodeList, int nodeType, int count, ContactPickerOptions pickerOptions) {

    }

    public void startChoseContactsActivity(Activity context, ContactSelectConfig selectConfig, OrgNode selectAllFromNode, boolean showDisabled, List<Integer> filterNodeList, int selectTypeFlag, ContactPickerOptions pickerOptions) {

    }

    public void startRobotDetailActivity(Context context, String uid) {

    }

    @Override
    public void startEditPersonalContactInfo(Activity context, int requestCode, OrgNode contactNode) {

    }

    /**
     * The overload with personalpicPath behaves like the three-argument one and ignores the extra
     * path.
     */
    public void startEditPersonalContactInfo(Activity context, int requestCode, OrgNode contactNode, String personalpicPath) {

    }

    public void startImportLocalToPersonalContact(Fragment fragment, ContactInfo2 contactInfo) {

    }

    @Override
    public void startEditPersonalContactGroup(Fragment fragment, int requestCode, OrgNode contactNode) {

    }
}
