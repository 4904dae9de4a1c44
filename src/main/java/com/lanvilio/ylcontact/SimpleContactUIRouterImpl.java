/*
 * Implements the contact UI router with empty overrides of some of its methods, so each of those
 * calls returns without opening a screen, sharing or saving anything. Interface methods not
 * overridden here come from IContactUIRouter defaults or from AbsRouter, since the class is
 * concrete.
 */
package com.lanvilio.ylcontact;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.lanvilio.router.IContactUIRouter;
import com.lanvilio.yltvcommon.abs.arouters.AbsRouter;

import java.util.ArrayList;
import java.util.List;

import chat.ChatMessage2;

import selection.SelectableItem;
import selection.SelectionCache;

import ti.ContactBase;
import contact.ContactSelectConfig;
import ti.OrgNode;

import web.WebOrgItem;

/**
 * Marked deprecated, so the compiler warns wherever this type is used; SimpleContactUIRouter in
 * the same package also implements IContactUIRouter.
 */
@Deprecated
public class SimpleContactUIRouterImpl extends AbsRouter implements IContactUIRouter {
    @Override
    public void startContactDetailActivity(Context context, String uid) {

    }

    @Override
    public void shareContent(Context context, String text, int from) {

    }

    @Override
    public void refreshContactData(Fragment fragment) {

    }

    @Override
    public void saveToContacts(Context context, String name, List<String> numbers, String sipNumber) {

    }

    /**
     * Both startSelectedListActivity overrides ignore hasVmr and the selection cache; they differ
     * only in minPartySize.
     */
    @Override
    public void startSelectedListActivity(Context context, SelectionCache<SelectableItem> selectedItems, boolean hasVmr, int meetingSubject, boolean isForward, List<Integer> filterNodeList) {

    }

    @Override
    public void startSelectedListActivity(Context context, SelectionCache<SelectableItem> selectedItems, boolean hasVmr, int meetingSubject, boolean isForward, List<Integer> filterNodeList, int minPartySize) {

    }

    @Override
    public void startMeetingNowInviteSelectedListActivity(Context context, SelectionCache<SelectableItem> selectedItems, boolean selectForAdmin, int meetingSubject, boolean isForward) {

    }

    @Override
    public void startMeetingInviteSelectedListActivity(Context context, SelectionCache<SelectableItem> selectedItems, boolean selectForAdmin, int meetingSubject, boolean isForward) {

    }

    @Override
    public void startContactDetailActivityByVmr(Context context, String contact) {

    }

    @Override
    public void startContactDetailActivityByThirdParty(Context context, String jsonObject) {

    }

    @Override
    public void startContactDetailActivity(Activity context, OrgNode contactNode) {

    }

    /**
     * No web organisation picker opens, and the session, call id and token go unused.
     */
    @Override
    public void webSelectOrg(Activity context, String ua, String sessionId, int callId, int token, ArrayList<String> showList, ArrayList<WebOrgItem> selectList, int requestCode, int hideFlag) {

    }

    @Override
    public void webSelectOrgCommon(Activity activity, String ua, int requestCode, ArrayList<String> extra, int autoSelected) {

    }

    /**
     * No edit screen opens, so requestCode never yields an activity result from this call.
     */
    @Override
    public void startEditPersonalContactInfo(Activity context, int requestCode, OrgNode contactNode) {

    }

    @Override
    public void startMeetingInviteSelectingActivity(Activity context, ContactSelectConfig selectConfig, int mode) {

    }

    @Override
    public void startContactDetailActivityById(Context context, String uid) {

    }

    @Override
    public void startEditPersonalContactGroup(Fragment fragment, int requestCode, OrgNode contactNode) {

    }

    /**
     * Nothing is forwarded, whatever the chat type or target.
     */
    @Override
    public void forwardMessage(Activity context, int chatType, long chatId, List<? extends ChatMessage2> data, int forwardTo) {

    }

    @Override
    public void startContactDetailActivity(Context context, ContactBase orgContact) {

    }
}
