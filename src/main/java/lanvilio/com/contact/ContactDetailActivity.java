/*
 * Shows one contact's details and offers chat, video, phone and cloud-room actions for that
 * contact. The page is opened in one of two ways: with a contact object handed over through
 * ChatPrefs (startWithContact), or with a node id (startWithKey) that initActivity resolves
 * through the contact service. populateDetails decides which buttons are enabled and which detail
 * rows exist, appends each row to contentView, then calls updateDetails to fill in the text. Later
 * node-change notifications for the same node id call updateDetails again, which rebinds the
 * existing rows without adding new ones. The department row is filled in from a separate job.
 */
package lanvilio.com.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.AppContext;
import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;
import lib.common.base.thread.JobExecutor;
import app.core.base.util.ChatPrefs;
import com.lanvilio.base.utils.ToastUtil;

import lib.app.module.common.view.AvatarLoader;
import app.error.PersonalIdFormatter;
import lib.common.module.router.Router;

import com.vc.sdk.CloudContactMemberGender;
import com.vc.sdk.CloudContactNodeType;
import com.vc.sdk.CloudContactRoomType;
import com.vc.sdk.CloudNodeChangeNotifyEntity;
import com.vc.sdk.CloudNodeInfo;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.thread.Job;
import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.module.common.pop.ShareWindow;
import com.lanvilio.module.common.router.IChatRouter;
import com.lanvilio.module.common.router.ITalkRouter;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.MeetingInviteType;
import com.lanvilio.ylservice.listener.ContactLsnrAdapter;
import com.lanvilio.ylservice.listener.IContactListener;
import com.lanvilio.ylservice.manager.UserManager;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.InviteInfoModel;
import com.lanvilio.ylservice.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lanvilio.com.ylcontact.R;

/**
 * 联系人详情页面
 */
public class ContactDetailActivity extends YlTitleBarActivity implements View.OnClickListener {
    public TextView nameView;
    public CircleImageView iconView;
    public LinearLayout callButtonsContainer;
    public ImageView genderView;
    /**
     * Detail rows created by populateDetails. All except numberItem depend on the contact's type
     * or data and stay null when not created, so updateDetails checks each of them for null before
     * binding.
     */
    public DetailItem numberItem;
    public DetailItem shortNumberItem;
    public DetailItem telephoneItem;
    public DetailItem emailItem;
    public DetailItem meetingTypeItem;
    public DetailItem positionItem;
    public DetailItem capacityItem;
    public DetailItem departmentItem;
    public ViewGroup contentView;
    /**
     * Clickable action buttons; onClick dispatches on their view ids, and populateDetails sets
     * whether each is enabled or visible.
     */
    public View videoCallView;
    public View audioCallView;
    public View vmrCallView;
    public View sendImView;
    /**
     * Icons and labels inside the call buttons, enabled and disabled together with their button.
     * meetingCallText and sendImText are held as View, and populateDetails casts sendImText to
     * TextView to recolour it.
     */
    public ImageView meetingCallIcon, phoneCallIcon;
    public TextView phoneCallText;
    public View meetingCallText;
    public View sendImText;

    /**
     * Null until the contact is known. With key_data it is set only in the lookup callback, and
     * populateDetails and updateDetails close the page if it or its info is still null.
     */
    public Contact contact;
    /**
     * Created lazily on the first successful share lookup and reused on later taps of the share
     * icon.
     */
    public ShareWindow shareWindow;

    /**
     * Stores the contact in ChatPrefs and sends the returned string under currentOrgNode;
     * initActivity passes that string back to getObject. A null data bundle is replaced with an
     * empty one, so callers may omit extras; any given extras are copied in before currentOrgNode.
     */
    public static void startWithContact(Activity context, Contact contact, Bundle data) {
        if (null == data) {
            data = new Bundle();
        }
        String pagerInfo = ChatPrefs.getInstance().putObject(contact);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtras(data);
        intent.putExtra("currentOrgNode", pagerInfo);
        intent.setClass(context, ContactDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passes only a node id under key_data. initActivity prefers this extra over currentOrgNode
     * and fetches the contact asynchronously, so the rows appear only after the lookup succeeds.
     */
    public static void startWithKey(Activity context, String key) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("key_data", key);
        intent.setClass(context, ContactDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState);
        setContentView(R.layout.contact_activity_detail);
        nameView = (TextView) findViewById(R.id.name);
        iconView = (CircleImageView) findViewById(R.id.icon);
        callButtonsContainer = (LinearLayout) findViewById(R.id.lly_call_btns_container);
        genderView = (ImageView) findViewById(R.id.iv_gender);
        contentView = (ViewGroup) findViewById(R.id.content);
        videoCallView = findViewById(R.id.video_call);
        meetingCallIcon = (ImageView) findViewById(R.id.iv_meeting_call);
        meetingCallText = (View) findViewById(R.id.tv_meeting_call);
        audioCallView = findViewById(R.id.audio_call);
        phoneCallIcon = (ImageView) findViewById(R.id.iv_phone_call);
        phoneCallText = (TextView) findViewById(R.id.tv_phone_call);
        vmrCallView = findViewById(R.id.vmr_call);
        sendImView = findViewById(R.id.send_im_iv);
        sendImText = findViewById(R.id.send_im_tv);
        sendImView.setOnClickListener(this);
        videoCallView.setOnClickListener(this);
        audioCallView.setOnClickListener(this);
        vmrCallView.setOnClickListener(this);
        findViewById(R.id.title_bar).setBackgroundColor(getResources().getColor(R.color.white));

        // key_data is set by startWithKey. An absent or empty value falls through to the
        // currentOrgNode extra set by startWithContact.
        String data = getIntent().getStringExtra("key_data");
        if (!TextUtils.isEmpty(data)) {
            ServiceManager.getContactService().getNodeInfoById(data, new ApiCallback<Contact, Void>(getCallbackOwner()) {
                @Override
                public void onSuccess(Contact data) {
                    super.onSuccess(data);
                    contact = data;
                    populateDetails();
                }
            });
        } else {
            String pageInfo = getIntent().getStringExtra("currentOrgNode");
            contact = (Contact) ChatPrefs.getInstance().getObject(pageInfo);
            populateDetails();
        }
    }

    /**
     * The start methods bring an existing page forward, possibly for another contact. The page is
     * rebuilt from the new intent, because populateDetails only appends rows.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        recreate();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Opens a chat with the contact's node id. For staff other than the current user,
        // populateDetails disables this button when IM is off.
        if (id == R.id.send_im_iv) {
            IChatRouter chatRouter = (IChatRouter) Router.getRouter("/ylchat/router");
            if (chatRouter != null) {
                chatRouter.openChat(this, contact.getNodeId(), true);
            }
        } else if (id == R.id.video_call) {
            ITalkRouter talkRouter = (ITalkRouter) Router.getRouter("/yltalk/router");
            if (null != talkRouter) {
                // VMR contacts are dialled directly by number, with true as the last argument for
                // this video button. Every other type is invited to a meeting through a
                // one-element list of invite models.
                if (CloudContactNodeType.VMR.equals(contact.getType())) {
                    talkRouter.callVmr(ContactDetailActivity.this, contact.getInfo().getNumber(), "", true);
                } else {
                    List<InviteInfoModel> models = new ArrayList<>();
                    InviteInfoModel inviteDataModel = new InviteInfoModel();
                    inviteDataModel.setContacts(new ArrayList<String>());
                    // Meeting rooms are invited by their number as an ACCOUNT invite; any other
                    // type is invited by node id as a SUBJECTID invite.
                    if (contact.getType() == CloudContactNodeType.MEETING_ROOM) {
                        inviteDataModel.getContacts().add(contact.getInfo().getNumber());
                        inviteDataModel.setInviteType(MeetingInviteType.ACCOUNT);
                    } else {
                        inviteDataModel.getContacts().add(contact.getNodeId());
                        inviteDataModel.setInviteType(MeetingInviteType.SUBJECTID);
                    }
                    models.add(inviteDataModel);
                    talkRouter.inviteToMeeting(ContactDetailActivity.this, models);
                }
            }
        } else if (id == R.id.audio_call) {
            ITalkRouter talk = (ITalkRouter) Router.getRouter("/yltalk/router");
            if (null != talk) {
                // VMRs go through callVmr with false for audio. Other contacts are dialled at
                // their phone extension, which populateDetails requires to be non-empty before
                // enabling this button.
                if (CloudContactNodeType.VMR.equals(contact.getType())) {
                    talk.callVmr(ContactDetailActivity.this, contact.getInfo().getNumber(), "", false);
                } else {
                    talk.callPhone(this, contact.getInfo().getPhoneExtension(), false);
                }
            }
        } else if (id == R.id.vmr_call) {
            // Shows a fixed toast text only; no call or invite is made.
            ToastUtil.showToastText(AppContext.getContext(), "云会议室");
        }
    }

    /**
     * Rows are appended in call order, so on-screen order follows this method. For example, a
     * MEETING_ROOM with a position but no extension gets meeting type, number, position, capacity.
     * A STAFF contact with an extension and phone enabled gets short number, number, telephone,
     * email, department.
     */
    public final void populateDetails() {
        if (null == contact || null == contact.getInfo()) {
            finish();
            return;
        }
        // Registered only after the null check, so a page closed for missing data never adds the
        // listener; onDestroy removes it.
        ServiceManager.getContactService().addContactListener(contactListener);
        //发送消息权限控制
        if (contact.getType() == CloudContactNodeType.STAFF && !UserManager.getCurrentUserId().equals(contact.getNodeId())) {
            if (ServiceManager.getSettingsService().isImEnable()) {
                sendImView.setEnabled(true);
                ((TextView) sendImText).setTextColor(AppContext.getResources().getColor(R.color.selector_contact_detail_blue_green));
            } else {
                sendImView.setEnabled(false);
                ((TextView) sendImText).setTextColor(AppContext.getResources().getColor(R.color.text_gray_CCCCCC));
            }
        }
        //音视频呼叫权限控制
        if (!UserManager.getCurrentUserId().equals(contact.getNodeId())) {
            videoCallView.setEnabled(true);
            meetingCallIcon.setEnabled(true);
            meetingCallText.setEnabled(true);
        } else {
            videoCallView.setEnabled(false);
            meetingCallIcon.setEnabled(false);
            meetingCallText.setEnabled(false);
        }
        //电话呼叫权限控制
        if (Oem.getInstance().isEnablePhone()) {
            audioCallView.setVisibility(View.VISIBLE);
        } else {
            audioCallView.setVisibility(View.GONE);
        }
        // Phone calling needs all three conditions: a phone login, a non-empty extension and a
        // contact other than the current user. Otherwise the button, icon and label are all
        // disabled.
        if (ServiceManager.getAccountService().isPhoneLogined() && !TextUtils.isEmpty(contact.getInfo().getPhoneExtension())
                && !UserManager.getCurrentUserId().equals(contact.getNodeId())) {
            audioCallView.setEnabled(true);
            phoneCallIcon.setEnabled(true);
            phoneCallText.setEnabled(true);
        } else {
            audioCallView.setEnabled(false);
            phoneCallIcon.setEnabled(false);
            phoneCallText.setEnabled(false);
        }

        initVmrShare();
        AvatarLoader.loadAvatar(iconView, contact);

        // Shown for every type except meeting rooms that are not video rooms. This line only ever
        // makes the container visible; it never hides it.
        if (!CloudContactNodeType.MEETING_ROOM.equals(contact.getType()) || contact.getInfo().getRoomType() == CloudContactRoomType.VIDEO_ROOM) {
            callButtonsContainer.setVisibility(View.VISIBLE);
        }
        if (CloudContactNodeType.MEETING_ROOM.equals(contact.getType())) {
            meetingTypeItem = createItem();
        }
        // Uses the same Oem phone switch as the phone button, plus a non-empty extension.
        if (Oem.getInstance().isEnablePhone() && !TextUtils.isEmpty(contact.getInfo().getPhoneExtension())) {
            shortNumberItem = createItem();
        }
        numberItem = createItem();

        // The telephone row is skipped for VMR, MEETING_ROOM, DEVICE and THIRD_PARTY contacts.
        if (!(CloudContactNodeType.VMR.equals(contact.getType())
                || CloudContactNodeType.MEETING_ROOM.equals(contact.getType())
                || CloudContactNodeType.DEVICE.equals(contact.getType())
                || CloudContactNodeType.THIRD_PARTY.equals(contact.getType()))) {
            telephoneItem = createItem();
        }
        if (CloudContactNodeType.MEETING_ROOM.equals(contact.getType()) && !TextUtils.isEmpty(contact.getInfo().getPosition())) {
            positionItem = createItem();
        }
        if (CloudContactNodeType.MEETING_ROOM.equals(contact.getType())) {
            capacityItem = createItem();
        }
        if (!CloudContactNodeType.VMR.equals(contact.getType()) && !CloudContactNodeType.MEETING_ROOM.equals(contact.getType())) {
            emailItem = createItem();
        }
        if (!CloudContactNodeType.MEETING_ROOM.equals(contact.getType())) {
            departmentItem = createItem();
        }
        // Fills the rows just created.
        updateDetails();
    }

    /**
     * Adds a share icon at title bar position 2 only when the Oem share flag equals 1 and the
     * contact is a VMR. A tap requests share text from the contact service using the room's name,
     * its number and the device's raw time zone offset. A success shows the text in the
     * ShareWindow; a failure shows a toast.
     */
    public final void initVmrShare() {
        //1为允许显示
        if (Oem.getInstance().getShareContactVmrEnable() == 1 && contact.getType() == CloudContactNodeType.VMR) {
            setTitleBarPadding(2, R.drawable.contact_ic_share_link, 0);
            setItemClickListener(2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CloudNodeInfo cloudNodeInfo = contact.getInfo();
                    if (cloudNodeInfo == null) {
                        Logger.warn("ContactDetailActivity", "initVMRShare: cloudNodeInfo is null");
                        return;
                    }
                    // raw time zone offset in milliseconds
                    int timeZoneOffset = Calendar.getInstance().get(Calendar.ZONE_OFFSET);
                    // Paired with dismissLoading in both the failure and success callbacks.
                    showLoading();
                    ServiceManager.getContactService().getVmrShareInfo(cloudNodeInfo.getName(), timeZoneOffset, cloudNodeInfo.getNumber(), new ApiCallback<String, String>(getCallbackOwner()) {
                        @Override
                        public void onFailure(String data) {
                            dismissLoading();
                            ToastUtil.showToast(ContactDetailActivity.this.getContext(), R.string.com_share_failed);
                        }

                        @Override
                        public void onSuccess(String shareInfo) {
                            dismissLoading();
                            if (shareWindow == null) {
                                shareWindow = new ShareWindow();
                            }
                            // The same share string is set as password and as share content; the
                            // meeting id field gets the app display name.
                            shareWindow.setMeetingId(getString(R.string.app_display_name))
                                    .setPassword(shareInfo)
                                    .setShareContent(shareInfo);
                            // The isAdded check keeps a second tap from showing the window again
                            // while it is still open.
                            if (!shareWindow.isAdded()) {
                                shareWindow.show(getSupportFragmentManager());
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Only binds rows that populateDetails created, and never creates any. It can therefore run
     * again from the node-change listener and refresh the text in place.
     */
    public final void updateDetails() {
        if (null == contact || null == contact.getInfo()) {
            // 数据为空
            this.finish();
            return;
        }

        if (!TextUtils.isEmpty(contact.getInfo().getName())) {
            nameView.setText(contact.getInfo().getName());
        } else {
            nameView.setText("Unknow");
        }


        if (CloudContactNodeType.VMR.equals(contact.getType())) {
            numberItem.bind(R.string.contacts_detail_number, PersonalIdFormatter.format(contact.getInfo().getNumber()));
        } else {
            numberItem.bind(R.string.contacts_detail_number, PersonalIdFormatter.format(contact.getInfo().getNumber()));
        }
        // Each optional row is bound only if it was created. DetailItem.bind shows the no_data
        // string when the value is empty.
        if (null != shortNumberItem) {
            shortNumberItem.bind(R.string.contacts_detail_short_number, contact.getInfo().getPhoneExtension());
        }
        if (null != telephoneItem) {
            telephoneItem.bind(R.string.contacts_detail_telephone, PersonalIdFormatter.format(contact.getInfo().getExtensionNum()));
        }
        if (null != meetingTypeItem) {
            // Video rooms show the video label; any other room type shows the offline label.
            meetingTypeItem.bind(R.string.contacts_detail_meeting_type,
                    getString(contact.getInfo().getRoomType() == CloudContactRoomType.VIDEO_ROOM ?
                            R.string.contacts_detail_meeting_type_video : R.string.contacts_detail_meeting_type_offline));
        }
        if (null != positionItem) {
            positionItem.bind(R.string.contacts_detail_position, contact.getInfo().getPosition());
        }
        if (null != capacityItem) {
            // Capacity is formatted through a string resource, with the number as its argument.
            capacityItem.bind(R.string.contacts_detail_capacity, getString(R.string.contacts_detail_capacity_number,
                    contact.getInfo().getCapacity()));
        }
        if (null != emailItem) {
            emailItem.bind(R.string.contacts_detail_email, contact.getInfo().getEmail());
        }
        // Only FEMALE and MALE show an icon. Any other value, including null, hides the gender
        // view.
        CloudContactMemberGender gender = contact.getInfo().getGender();
        if (CloudContactMemberGender.FEMALE.equals(gender)) {
            genderView.setVisibility(View.VISIBLE);
            genderView.setImageResource(R.drawable.contact_gender_female_with_border);
        } else if (CloudContactMemberGender.MALE.equals(gender)) {
            genderView.setVisibility(View.VISIBLE);
            genderView.setImageResource(R.drawable.contact_gender_male_with_border);
        } else {
            genderView.setVisibility(View.GONE);
        }


        // Meeting rooms have no department row, so binding ends here for them.
        if (null == departmentItem) {
            return;
        }
        // run returns the department path for the contact's parent id and finish receives that
        // list. A null from run, when the contact is missing, is handled like an empty list.
        JobExecutor.execute(new Job<List<String>>("loadDepartment") {
            @Override
            public List<String> run() {
                if (contact == null) {
                    Logger.warn("ContactDetailActivity", "orgNode is null!");
                    return null;
                }

                return ServiceManager.getContactService().syncGetDepartment(contact.getInfo().getParentId());
            }

            @Override
            public void finish(List<String> department) {
                // A null or empty result hides the whole department row instead of showing
                // no_data.
                if (department == null || department.isEmpty()) {
                    departmentItem.rootView.setVisibility(View.GONE);
                    return;
                }
                // Each path element goes through translateRootOrgName and is appended with no
                // separator. For example, the list [A, B] yields translated A directly followed by
                // translated B.
                StringBuffer depBuffer = new StringBuffer();
                depBuffer.append(TranslateUtils.translateRootOrgName(department.get(0), ""));
                for (int i = 1; i < department.size(); i++) {
                    depBuffer.append(TranslateUtils.translateRootOrgName(department.get(i), ""));
                }
                departmentItem.bind(R.string.contacts_detail_department, depBuffer.toString());
            }
        });

    }

    /**
     * Inflates one key/value row with contentView as the parent for layout params but without
     * attaching it. The following addView attaches it exactly once, at the end of contentView.
     */
    public final DetailItem createItem() {
        View view = LayoutInflater.from(this).inflate(R.layout.contact_activity_detail_item, contentView,
                false);
        contentView.addView(view);
        return new DetailItem(view);
    }

    /**
     * Each entry in a change batch whose node id matches the shown contact calls updateDetails, so
     * a batch naming the same node twice rebinds twice. A null batch or missing contact is
     * ignored.
     */
    public IContactListener contactListener = new ContactLsnrAdapter() {
        @Override
        public void onNodeChange(ArrayList<CloudNodeChangeNotifyEntity> changeNotifies) {
            if (null == changeNotifies || contact == null) {
                return;
            }
            for (CloudNodeChangeNotifyEntity bean : changeNotifies) {
                if (bean.getNodeId().equals(contact.getNodeId())) {
                    updateDetails();
                }
            }
        }
    };

    /**
     * Unregisters the listener added in populateDetails.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.getContactService().removeContactListener(contactListener);
    }

    //region private bind detail item

    public class DetailItem {
        public View rootView;
        public TextView keyView;
        public TextView valueView;

        public DetailItem(View rootView) {
            this.rootView = rootView;
            keyView = (TextView) rootView.findViewById(R.id.key);
            valueView = (TextView) rootView.findViewById(R.id.value);
        }

        /**
         * The key text comes from application string resources; a null or empty value is shown as
         * the no_data string.
         */
        public void bind(int keyResId, String data) {
            keyView.setText(AppContext.getString(keyResId));
            valueView.setText(TextUtils.isEmpty(data) ? getString(R.string.no_data) : data);
        }
    }
    //endregion

}
