package com.lanvilio.ylcontact;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.router.IContactServiceRouter;
import com.lanvilio.router.IContactUIRouter;
import com.lanvilio.yltvcommon.abs.arouters.AbsRouter;

import java.util.ArrayList;
import java.util.List;

import chat.ChatMessage2;
import contact.InviteSelectParams;
import lanvilio.com.contact.kotlin.ContactFragment;
import lanvilio.com.contact.kotlin.detail.ContactDetailActivity;
import lanvilio.com.contact.kotlin.personalcontact.EditPersonalContactActivity;
import lanvilio.com.contact.kotlin.select.SelectedListActivity;
import lanvilio.com.contact.kotlin.select.SelectingActivity;
import orgselect.OrgSelectItem;
import presets.SelectingContactConfig;
import routing.RouterHelper;
import selection.SelectableItem;
import selection.SelectionCache;
import ti.ContactBase;
import ti.OrgNode;

/**
 * The contact screens other parts open by "/uicontact/ui": contact detail, saving to the phone's
 * contacts, the personal-contact form, the selected list and the meeting-invite picker. What this version has no screen for
 * (forwarding messages, sharing to other apps, the web page's member picker, the personal-contact
 * group editor) opens nothing.
 */
@Route(path = "/uicontact/ui")
public class ContactUIRouterImpl extends AbsRouter implements IContactUIRouter {

    /** Forwarding picker (select type 101): its state is not in this version. */
    @Override
    public void forwardMessage(Activity activity, int imId, long appId, List<? extends ChatMessage2> chatMessages, int visibleType) {
    }

    /** The phone's own new-contact editor, filled by the contact service with the name and numbers. */
    @Override
    public void saveToContacts(Context context, String name, List<String> fieldList, String from) {
        IContactServiceRouter service = RouterHelper.getService("/servicecontact/service");
        if (context instanceof Activity && service != null) {
            service.saveToContacts((Activity) context, name, fieldList, from);
        }
    }

    /** By id alone: the staff member's page. */
    @Override
    public void startContactDetailActivity(Context context, String orgNodeId) {
        new ContactDetailActivity.ContactDetailTypeOneBuilder(context, orgNodeId).start();
    }

    /** The page of the node's type, as the organisation tree opens it; other types open nothing. */
    @Override
    public void startContactDetailActivity(Context context, ContactBase orgNode) {
        if (orgNode == null) {
            return;
        }
        int type = orgNode.getType();
        String id = orgNode.getId();
        if (type == 3) {
            new ContactDetailActivity.ContactDetailTypeOneBuilder(context, id).start();
        } else if (type == 7 || type == 5 || type == 9) {
            new ContactDetailActivity.ContactDetailTypeTwoBuilder(context, id).start();
        } else if (type == 11) {
            new ContactDetailActivity.ContactDetailTypeFourBuilder(context, id).start();
        } else if (type == 18) {
            new ContactDetailActivity.ContactDetailTypeThreeBuilder(context, id).start();
        } else if (type == 16) {
            new ContactDetailActivity.ContactDetailTypeNineBuilder(context, id).start();
        } else if (type == 20) {
            new ContactDetailActivity.ContactDetailTypeSixBuilder(context, id).start();
        }
    }

    @Override
    public void startContactDetailActivity(Activity activity, OrgNode orgNode) {
        startContactDetailActivity((Context) activity, (ContactBase) orgNode);
    }

    @Override
    public void startContactDetailActivityById(Context context, String orgNodeId) {
        startContactDetailActivity(context, orgNodeId);
    }

    @Override
    public void startContactDetailActivityByVmr(Context context, String orgNodeId) {
        new ContactDetailActivity.ContactDetailTypeTwoBuilder(context, orgNodeId).start();
    }

    @Override
    public void startContactDetailActivityByThirdParty(Context context, String orgNodeId) {
        new ContactDetailActivity.ContactDetailTypeFourBuilder(context, orgNodeId).start();
    }

    @Override
    public void refreshContactData(Fragment fragment) {
        if (fragment instanceof ContactFragment) {
            ((ContactFragment) fragment).refreshContactData();
        }
    }

    /** The web page's member picker (select type 111): its state is not in this version. */
    @Override
    public void webSelectOrg(Activity activity, String module, String title, int type, int maxCount, ArrayList<String> selectId, ArrayList<OrgSelectItem> selectList, int searchFilter, int checkBoxType) {
    }

    /** The web page's member picker (select type 111): its state is not in this version. */
    @Override
    public void webSelectOrgCommon(Activity activity, String title, int type, ArrayList<String> selectList, int maxCount) {
    }

    /** The selected list opens as a screen of its own; no result comes back from it. */
    @Override
    public void startSelectedListActivity(Context context, SelectionCache<SelectableItem> selectionCache, boolean onlyForResult, int requestCode, boolean deleteSelf, List<Integer> filterList) {
        SelectedListActivity.Companion.launch(context, 0, 1000, selectionCache, true, 2000, deleteSelf, filterList, false, false, false);
    }

    /** searchFilter is the list's param type, all its total and origin whether entries can be ticked. */
    @Override
    public void startSelectedListActivity(Context context, SelectionCache<SelectableItem> selectionCache, boolean deleteSelf, int all, boolean origin, List<Integer> filterList, int searchFilter) {
        SelectedListActivity.Companion.launch(context, 0, searchFilter, selectionCache, origin, all, deleteSelf, filterList, false, false, false);
    }

    @Override
    public void startMeetingInviteSelectedListActivity(Context context, SelectionCache<SelectableItem> selectionCache, boolean deleteSelf, int all, boolean needRefreshP2P) {
        SelectedListActivity.Companion.launch(context, 0, 1000, selectionCache, true, all, deleteSelf, null, false, false, false);
    }

    @Override
    public void startMeetingNowInviteSelectedListActivity(Context context, SelectionCache<SelectableItem> selectionCache, boolean deleteSelf, int all, boolean needRefreshP2P) {
        startMeetingInviteSelectedListActivity(context, selectionCache, deleteSelf, all, needRefreshP2P);
    }

    /** The meeting-invite picker (select type 3); InviteSelectParams carries nothing in this version. */
    @Override
    public void startMeetingInviteSelectingActivity(Activity activity, InviteSelectParams selectionCache, int requestCode) {
        SelectingActivity.BaseSelectIntentBuilder picker = new SelectingActivity.BaseSelectIntentBuilder(activity, new SelectingContactConfig());
        picker.setSelectType(3);
        picker.startForResult(activity, requestCode);
    }

    /**
     * The personal-contact form on the node: requestCode is the form's mode, 1 a new contact in
     * the group node, 2 editing the contact node.
     */
    @Override
    public void startEditPersonalContactInfo(Activity activity, int requestCode, OrgNode orgNode) {
        new EditPersonalContactActivity.ModifyNodeIntentBuilder(activity, requestCode, orgNode).startForResult(activity, requestCode);
    }

    /** Sharing to other apps: not in this version. */
    @Override
    public void shareContent(Context context, String shareType, int share_info) {
    }

    /** The personal-contact group editor (new group, rename): its screen is not in this version. */
    @Override
    public void startEditPersonalContactGroup(Fragment fragment, int requestCode, OrgNode orgNode) {
    }
}
