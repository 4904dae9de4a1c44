/*
 * ARouter provider interface for the contact module. Callers get an implementation at runtime and
 * use it to open contact screens (detail, list, search, picker, edit, invite), send media or chat
 * records to contacts, save vCards, and load avatars. Methods that open a screen take an Activity,
 * and several take a requestCode or fromTag. Status and gender lookups are asynchronous and report
 * through ApiCallback rather than return values.
 */
package com.lanvilio.module.common.router;

import android.app.Activity;

import lib.common.base.callback.ApiCallback;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.ylservice.chat.data.ChatRecordData;
import com.lanvilio.ylservice.chat.data.MediaObject;
import com.lanvilio.ylservice.chat.data.VCard;
import com.lanvilio.ylservice.contact.data.UserData;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.InviteInfoModel;

import java.util.ArrayList;

public interface IContactRouter extends IProvider {
   /** Opens the contact picker, preselecting inviteInfo and selectedIds; its result comes to requestCode. */
   void startContactSelect(Activity activity, InviteInfoModel inviteInfo, ArrayList<String> selectedIds, int requestCode);

   void openContactDetail(Activity activity, String userId);

   void openContactInfo(Activity activity, String userId);

   void sendMediaToContact(Activity activity, ArrayList<MediaObject> mediaObjects);

   void saveVCard(Activity activity, VCard vCard);

   void openContactList(Activity activity);

   void openContactSearch(Activity activity);

   void openContactGroup(Activity activity, String userId, boolean isDept);

   void openContactPicker(Activity activity, String selectItems, int mode);

   void openContactProfile(Activity activity, String userId);

   void openContactChat(Activity activity, String userId);

   void openContactEdit(Activity activity, String userId, boolean isFavorite);

   /**
    * Fills the given CircleImageView for contact; it returns nothing, so any loading happens
    * inside the implementation.
    */
   void loadContactAvatar(Contact contact, CircleImageView avatarView);

   void openContactSelect(Activity activity, int fromTag, String numbers, int maxNum);

   void openContactRemark(Activity activity, String userId);

   void openContactCall(Activity activity,String userId);

   void openContactInvite(Activity activity, InviteInfoModel model, ArrayList<String> selectItems, int fromTag);

   void forwardChatRecords(Activity activity,ArrayList<ChatRecordData> chatData);

   void openContactCard(Activity activity, Contact contactInfo);

   void openUserInfo(Activity activity, UserData user);

   void openContactAddress(Activity activity, String userId, String name);

   /**
    * Reports an Integer through the callback; its failure type is Void, so a failure carries no
    * detail.
    */
   void queryContactStatus(String tag, ApiCallback<Integer, Void> onlineCallback);

   /**
    * The gender of the person with this account id (3 is female), through the callback.
    */
   void queryGender(String subjectId, ApiCallback<Integer, Void> callback);
}
