/*
 * Builds the detail rows for a contact whose visible rows depend on its type field, its extension
 * state and whether it is editable, and supplies the click handlers those rows call.
 * getContactDetailItemBeanList appends rows in a fixed order: account, extension, cloud account, a
 * bare type-2 item, room location and capacity, then email. It finally passes the list to
 * dealWithCustomFieldData. Companion functions take the captured OrgNode or number and the clicked
 * View, and forward to the meeting router, this view model's dialPhone or EmailUtils.
 * registerContactListener and unregisterContactListener extend the inherited versions with
 * personalContactListener.
 */
package lanvilio.com.contact.kotlin.detail.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.utils.NumberFormatUtils
import com.lanvilio.ylservice.model.MeetingInviteType
import meetingmodel.InvitedContactModel as MeetingInviteItem
import app.AppContext
import kotlinx.coroutines.launch
import listitem.DetailItem as ContactDetailItem
import oh.IdRes
import res.StringRes
import mail.EmailUtils
import ti.OrgNode
import lanvilio.com.contact.kotlin.org.OrganizeActivity
import lanvilio.com.contact.kotlin.respository.ContactRep

class ContactDetailVmrViewModel(context: Application) : ContactDetailStaffViewModel(context) {
    companion object {
        /**
         * Passes the contact's unformatted number to the router's joinMeeting; when no meeting
         * router exists the tap does nothing.
         */
        fun joinMeeting(data: OrgNode, view: View) {
            var mMeetingUIRouter =
                ContactServiceOf10WManager.getInstance().meetingUIRouter
            if (mMeetingUIRouter != null) {
                mMeetingUIRouter.joinMeeting(view.context, data.number)
            }
        }



        /**
         * A static wrapper so a row lambda can reach the instance's dialPhone; the caller passes
         * the view model explicitly. The type-3 extension row uses this one.
         */
        fun dialExtension(viewModel: ContactDetailVmrViewModel, phoneExtension: String, view: View) {
            viewModel.dialPhone(view, phoneExtension)
        }


        /**
         * 云视讯号 邀请入会
         */
        fun inviteAccountToMeeting(data: OrgNode, view: View) {
            // Builds a single ACCOUNT-type invite from the contact's number and uses the
            // createMeeting overload that takes the invite list directly, so no request object or
            // autoInvite flag is set.
            var mMeetingUIRouter =
                ContactServiceOf10WManager.getInstance().meetingUIRouter
            if (mMeetingUIRouter != null) {
                val invites = ArrayList<MeetingInviteItem>()
                val item = MeetingInviteItem()
                item.accounts = java.util.ArrayList()
                item.accounts.add(data.number)
                item.type = MeetingInviteType.ACCOUNT
                invites.add(item)

                mMeetingUIRouter.createMeeting(view.context, invites)

            }
        }


        /**
         * Same delegation as dialExtension; the type-6 extension row uses this one.
         */
        fun dialExtensionItem(viewModel: ContactDetailVmrViewModel, customNumber: String, view: View) {
            viewModel.dialPhone(view, customNumber)
        }


        /**
         * 云视讯号 邀请入会
         */
        fun inviteCloudAccountToMeeting(data: OrgNode, view: View) {
            // Builds the same one-entry ACCOUNT invite as inviteAccountToMeeting; this is the
            // handler for the cloud-account row under a type-6 extension.
            var mMeetingUIRouter =
                ContactServiceOf10WManager.getInstance().meetingUIRouter
            if (mMeetingUIRouter != null) {
                val invites = ArrayList<MeetingInviteItem>()
                val item = MeetingInviteItem()
                item.accounts = java.util.ArrayList()
                item.accounts.add(data.number)
                item.type = MeetingInviteType.ACCOUNT
                invites.add(item)
                mMeetingUIRouter.createMeeting(view.context, invites)

            }
        }

        fun sendEmail3(emailItem: ContactDetailItem, view: View) {
            EmailUtils.sendEmail(view.context, emailItem.content)
        }
    }


    override suspend fun getContactDetailItemBeanList(data: OrgNode): List<ContactDetailItem> {
        var listItems = arrayListOf<ContactDetailItem>()
        // Only type 5 gets the account row at the top, and only type 6 gets the location and
        // capacity rows further down.
        val isShowHostPassword = data.type == 5
        val isShowMeetingPasswordPopWindow = data.type == 6
        if (isShowHostPassword) {
            // Only the presence of a config for field 7 is tested, not any property of it.
            val fieldConfig = getFieldConfig(7)
            if (fieldConfig != null && !TextUtils.isEmpty(data.number)) {
                val item = ContactDetailItem()
                item.title =
                    if (isContactEditable()) AppContext.getString(StringRes.calllog_detail_account)
                    else AppContext.getString(StringRes.contact_cloud_account)
                // The row shows the formatted number, while joinMeeting still receives the raw
                // data.number.
                item.content = NumberFormatUtils.getFormatNumber(data.number)
                item.labelRes = StringRes.meeting_action
                item.type = 1
                item.setOnClick { view -> joinMeeting(data, view) }
                item.copyListener = CopyOnItemClickListener(item)
                listItems.add(item)
            }
        }
        // The extension comes from the contact service's number entity for this node, not from
        // data.number, which the account rows use.
        val contactNumberNumberEntity =
            ContactServiceOf10WManager.getInstance().getContactNumberEntity(data)
        val phoneExtension = contactNumberNumberEntity.number
        if (!phoneExtension.isNullOrEmpty()) {
            // An extension row appears only for type 6 with extState 1, or for type 3. A type-6
            // contact with any other extState falls to the type-3 test, fails it, and gets no
            // extension rows.
            if (data.type == 6 && data.extState == 1) {
                val item = ContactDetailItem()
                item.title = AppContext.getString(StringRes.setting_extension)
                item.content = phoneExtension
                // Starts as a plain type-0 row. It becomes type 1 with a dial label only when an
                // account router exists and reports PBX enabled, although the click handler is
                // attached either way.
                item.type = 0
                val accountModuleRouter =
                    ContactServiceOf10WManager.getInstance().accountRouter
                if (accountModuleRouter != null && accountModuleRouter.isEnablePbx) {
                    item.labelRes = StringRes.dial_action
                    item.type = 1
                }
                item.setOnClick { view -> dialExtensionItem(this, phoneExtension, view) }
                item.copyListener = CopyOnItemClickListener(item)
                listItems.add(item)
                // The cloud-account row is added only when the contact is not editable, and its
                // invite uses data.number rather than the extension.
                if (!isContactEditable()) {
                    val itemMeeting = ContactDetailItem()
                    itemMeeting.title = AppContext.getString(StringRes.contact_cloud_account)
                    itemMeeting.content = NumberFormatUtils.getFormatNumber(data.number)
                    itemMeeting.labelRes = StringRes.meeting_action
                    itemMeeting.type = 1
                    itemMeeting.setOnClick { view -> inviteCloudAccountToMeeting(data, view) }
                    itemMeeting.copyListener = CopyOnItemClickListener(itemMeeting)
                    listItems.add(itemMeeting)
                }
                // A bare item with only type 2 set closes the type-6 extension group; the type-3
                // branch adds no such item.
                val item2 = ContactDetailItem()
                item2.type = 2
                listItems.add(item2)

            } else if (data.type == 3) {
                val item = ContactDetailItem()
                item.title = AppContext.getString(StringRes.setting_extension)
                item.content = phoneExtension
                item.type = 0
                val accountModuleRouter =
                    ContactServiceOf10WManager.getInstance().accountRouter
                if (accountModuleRouter != null && accountModuleRouter.isEnablePbx) {
                    item.labelRes = StringRes.dial_action
                    item.type = 1
                }
                item.setOnClick { view -> dialExtension(this, phoneExtension, view) }
                item.copyListener = CopyOnItemClickListener(item)
                listItems.add(item)
                if (!isContactEditable()) {
                    val itemMeeting = ContactDetailItem()
                    itemMeeting.title = AppContext.getString(StringRes.contact_cloud_account)
                    itemMeeting.content = NumberFormatUtils.getFormatNumber(data.number)
                    itemMeeting.labelRes = StringRes.meeting_action
                    itemMeeting.type = 1
                    itemMeeting.setOnClick { view -> inviteAccountToMeeting(data, view) }
                    itemMeeting.copyListener = CopyOnItemClickListener(itemMeeting)
                    listItems.add(itemMeeting)
                }

            }
        }
        // Room details are considered only for type 6, and each of the two rows is added
        // independently of the other.
        if (data is OrgNode && isShowMeetingPasswordPopWindow) {
            // 显示会议室的地点、容量（如果有）
            if (!data.roomPosition.isNullOrEmpty()) {
                val item = ContactDetailItem()
                item.title = AppContext.getString(StringRes.location)
                item.content = data.roomPosition ?: ""
                item.type = 0
                listItems.add(item)
            }
            // A capacity of 12 gives the content "12人"; a zero or negative capacity adds no row.
            if (data.roomCapacity > 0) {
                val item = ContactDetailItem()
                item.title = AppContext.getString(StringRes.room_capacity)
                item.content = "${data.roomCapacity}人"
                item.type = 0
                listItems.add(item)
            }

        }
        // 邮箱
        val fieldConfig = getFieldConfig(10)
        // Field config 10 gates the email row; as with field 7, only its non-null presence
        // matters, together with a non-empty address.
        if (fieldConfig != null && !data.email.isNullOrEmpty()) {
            val emailItem = ContactDetailItem()
            emailItem.title = getApplication<Application>().resources.getString(StringRes.settings_email)
            emailItem.content = data.email ?: ""
            emailItem.type = 1
            emailItem.labelRes = StringRes.email_action
            emailItem.setOnClick { view -> sendEmail3(emailItem, view)}
            emailItem.iconRes = IdRes.email_icon
            emailItem.copyListener = CopyOnItemClickListener(emailItem)
            listItems.add(emailItem)
        }
        // Runs last, after all fixed rows are in the list, and works on the same list instance
        // that is then returned.
        dealWithCustomFieldData(listItems, data)
        return listItems
    }

    /**
     * Calls the parent first, then adds personalContactListener to the contact service.
     * unregisterContactListener mirrors this, so the two must be called as a pair, or the listener
     * stays attached.
     */
    override fun registerContactListener() {
        super.registerContactListener()
        ContactServiceOf10WManager.getInstance().addContactListener(personalContactListener)
    }

    override fun unregisterContactListener() {
        super.unregisterContactListener()
        ContactServiceOf10WManager.getInstance().removeContactListener(personalContactListener)
    }

    /**
     * Does the same lookup as the third-party view model but opens the department intent; the
     * lookup result is passed through without a null check.
     */
    override fun goToUserDepartment(context: Context, userId: String) {
        scope.launch {
            var node = ContactRep.getInstance().getOrgNodeByIdOrNull(userId)
            OrganizeActivity.DepartmentIntent(context, node).start()

        }
    }


}
