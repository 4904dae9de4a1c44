package com.lanvilio.ylcontact;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.contact.ContactGender;
import com.lanvilio.aqua.contact.ContactNodeInfo;
import com.lanvilio.base.utils.ListenerRegistry;
import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.module.common.router.IContactRouter;
import com.lanvilio.router.IContactServieOf10WRouter;
import com.lanvilio.ylservice.chat.data.ChatRecordData;
import com.lanvilio.ylservice.chat.data.MediaObject;
import com.lanvilio.ylservice.chat.data.VCard;
import com.lanvilio.ylservice.contact.data.UserData;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.InviteInfoModel;
import com.lanvilio.ylservice.model.MeetingInviteType;
import com.lanvilio.yltvcommon.abs.arouters.AbsRouter;
import com.vc.sdk.ScheduleMemberInfo;

import java.util.ArrayList;
import java.util.List;

import app.core.base.util.ChatPrefs;
import chat.MemberInfo;
import lanvilio.com.contact.kotlin.detail.ContactDetailActivity;
import lanvilio.com.contact.kotlin.select.SelectingActivity;
import presets.SelectingContactConfig;
import selection.SelectableItem;
import ti.ContactBase;
import ti.ContactFilter;
import ti.OrgNode;
import lib.common.base.callback.ApiCallback;
import routing.RouterHelper;

/**
 * The contacts router the schedule and meeting screens look up by "/ylcontacts/router". Choosing
 * a schedule's members opens this version's contact picker (openContactSelect), a single chat's
 * "start a group chat" its group picker (openUserInfo), its contact row the contact's detail page
 * (openContactDetail); the other forms belong to the other version's screens and open nothing here.
 */
@Route(path = "/ylcontacts/router")
public class ContactRouterImpl extends AbsRouter implements IContactRouter {

    /**
     * numbers is the ChatPrefs key of the schedule's current members: they go to the picker as
     * its members under a ListenerRegistry key, with maxNum as its limit; the picked members come
     * back to the activity under fromTag.
     */
    @Override
    public void openContactSelect(Activity activity, int fromTag, String numbers, int maxNum) {
        Object current = ChatPrefs.getInstance().get(numbers);
        List<MemberInfo> members = new ArrayList<>();
        if (current instanceof List) {
            for (Object item : (List<?>) current) {
                members.add(MemberInfo.from((ScheduleMemberInfo) item));
            }
        }
        new SelectingActivity.MemberLimitIntentBuilder(activity, maxNum, ListenerRegistry.getInstance().put(members))
                .startForResult(activity, fromTag);
    }

    /**
     * Choosing whom a meeting about to start invites: the picker (select type 3) opens with the
     * ids already in the meeting (the signed-in user) fixed and the contacts invited so far ticked, and hands back, as the instant
     * meeting reads them, the contacts invited by id in "extra_arg1" (SUBJECTID) or, once anyone is
     * invited by account or number, the whole pick in "extra_arg2" (ACCOUNT, each one's id beside
     * it) and an "extra_arg1" with no invite type, its numbers what each was invited at. The meeting
     * merges those ids into that "extra_arg1" to have them ticked again, each at the number it was
     * invited at: they are taken out of it once read, so a cancelled pick
     * invites none of them by id.
     */
    @Override
    public void startContactSelect(Activity activity, InviteInfoModel inviteInfo, ArrayList<String> selectedIds, int requestCode) {
        ContactFilter filter = new ContactFilter();
        filter.setMembers(nodes(selectedIds, null));
        filter.setInvited(inviteInfo == null ? nodes(null, null) : nodes(inviteInfo.getContacts(), inviteInfo.getContactIds()));
        if (inviteInfo != null && inviteInfo.getInviteType() == MeetingInviteType.INVALID) {
            inviteInfo.setContacts(new ArrayList<>());
        }
        filter.setListener(items -> {
            InviteInfoModel byId = new InviteInfoModel();
            InviteInfoModel byAccount = new InviteInfoModel();
            boolean anyByAccount = false;
            for (SelectableItem item : items) {
                anyByAccount |= item instanceof ContactBase && ((ContactBase) item).getInviteTarget() != null && ((ContactBase) item).getInviteType() != 1;
            }
            InviteInfoModel pick = anyByAccount ? byAccount : byId;
            for (SelectableItem item : items) {
                if (item instanceof ContactBase && ((ContactBase) item).getInviteTarget() != null) {
                    pick.addContact(((ContactBase) item).getInviteTarget());
                    pick.addContactNumbers(item.getId());
                }
            }
            pick.setInviteType(anyByAccount ? MeetingInviteType.ACCOUNT : MeetingInviteType.SUBJECTID);
            if (anyByAccount) {
                byId.setContactIds(byAccount.getContacts());
            }
            filter.setResult(new Intent().putExtra("extra_arg1", byId).putExtra("extra_arg2", byAccount));
        });
        SelectingActivity.BaseSelectIntentBuilder picker = new SelectingActivity.BaseSelectIntentBuilder(activity, new SelectingContactConfig());
        picker.setSelectType(3);
        picker.getIntent().putExtra("key_data", ListenerRegistry.getInstance().put(filter));
        picker.startForResult(activity, requestCode);
    }

    /** Nodes of the ids, each with the target at its index, where one stands there. */
    private static List<OrgNode> nodes(List<String> ids, List<String> targets) {
        List<OrgNode> nodes = new ArrayList<>();
        for (String id : ids == null ? new ArrayList<String>() : ids) {
            OrgNode node = new OrgNode();
            node.setId(id);
            node.setInviteTarget(targets != null && targets.size() > nodes.size() ? targets.get(nodes.size()) : null);
            nodes.add(node);
        }
        return nodes;
    }

    /** A chat's contact: the staff member's detail page. */
    @Override
    public void openContactDetail(Activity activity, String userId) {
        new ContactDetailActivity.ContactDetailTypeOneBuilder(activity, userId).start();
    }

    @Override
    public void openContactInfo(Activity activity, String userId) {
    }

    @Override
    public void sendMediaToContact(Activity activity, ArrayList<MediaObject> mediaObjects) {
    }

    @Override
    public void saveVCard(Activity activity, VCard vCard) {
    }

    @Override
    public void openContactList(Activity activity) {
    }

    @Override
    public void openContactSearch(Activity activity) {
    }

    @Override
    public void openContactGroup(Activity activity, String userId, boolean isDept) {
    }

    @Override
    public void openContactPicker(Activity activity, String selectItems, int mode) {
    }

    @Override
    public void openContactProfile(Activity activity, String userId) {
    }

    @Override
    public void openContactChat(Activity activity, String userId) {
    }

    @Override
    public void openContactEdit(Activity activity, String userId, boolean isFavorite) {
    }

    @Override
    public void loadContactAvatar(Contact contact, CircleImageView avatarView) {
    }

    @Override
    public void openContactRemark(Activity activity, String userId) {
    }

    @Override
    public void openContactCall(Activity activity, String userId) {
    }

    @Override
    public void openContactInvite(Activity activity, InviteInfoModel model, ArrayList<String> selectItems, int fromTag) {
    }

    @Override
    public void forwardChatRecords(Activity activity, ArrayList<ChatRecordData> chatData) {
    }

    @Override
    public void openContactCard(Activity activity, Contact contactInfo) {
    }

    /**
     * A single chat's "start a group chat": the group picker (select type 1) opens with the chat's
     * user, as the directory knows them, picked.
     */
    @Override
    public void openUserInfo(Activity activity, UserData user) {
        IContactServieOf10WRouter contacts = RouterHelper.getService("/serviceContactOf10W/serviceOf10W");
        SelectingActivity.BaseSelectIntentBuilder picker = new SelectingActivity.BaseSelectIntentBuilder(activity, new SelectingContactConfig());
        picker.setSelectType(1);
        picker.getIntent().putExtra("key_data", ListenerRegistry.getInstance().put(contacts == null ? null : contacts.getOrgNodeById(user.getId())));
        picker.start();
    }

    @Override
    public void openContactAddress(Activity activity, String userId, String name) {
    }

    @Override
    public void queryContactStatus(String tag, ApiCallback<Integer, Void> onlineCallback) {
    }

    /** The directory's gender of the person (the engine's ContactGender, 3 female); Invalid for one it does not hold. */
    @Override
    public void queryGender(String subjectId, ApiCallback<Integer, Void> callback) {
        Response<ContactNodeInfo> node = com.lanvilio.aqua.contact.Contact.queryNodeInfoById(subjectId);
        callback.onSuccess(node.getBizCode() == 900200 && node.getData() != null ? node.getData().getGender() : ContactGender.Invalid);
    }
}
