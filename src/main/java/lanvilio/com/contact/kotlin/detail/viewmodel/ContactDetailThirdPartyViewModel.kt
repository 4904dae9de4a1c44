/*
 * Builds the detail rows shown for a third-party contact and supplies the click handlers those
 * rows call. getContactDetailItemBeanList produces an account-number row and an email row. Each
 * row is added only when its field check passes and its value is non-empty. addDialItem and
 * addMeetingItem attach actions to the number row according to the contact's callType. The
 * companion functions receive the OrgNode or row captured in each lambda plus the clicked View,
 * and hand off to the meeting router, the phone router or EmailUtils.
 */
package lanvilio.com.contact.kotlin.detail.viewmodel

import android.app.Application
import android.content.Context
import android.view.View
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylservice.model.MeetingInviteType
import meetingmodel.MeetingCreateOptions as MeetingCreateParams
import meetingmodel.InvitedContactModel as MeetingInviteItem
import kotlinx.coroutines.launch
import listitem.DetailItem as ContactDetailItem
import oh.IdRes
import res.StringRes
import mail.EmailUtils
import ti.OrgNode
import lanvilio.com.contact.kotlin.org.OrganizeActivity
import lanvilio.com.contact.kotlin.respository.ContactRep

class ContactDetailThirdPartyViewModel(context: Application) : ContactDetailStaffViewModel(context) {
    companion object {
        /**
         * Creates a meeting with one invitee entry of type SUBJECTID holding the contact's userId,
         * with autoInvite set; when no meeting router is available the tap does nothing.
         */
        fun inviteToMeeting(data: OrgNode, view: View) {
            var mMeetingUIRouter =
                ContactServiceOf10WManager.getInstance().meetingUIRouter
            if (mMeetingUIRouter != null) {
                val invites = ArrayList<MeetingInviteItem>()
                val item = MeetingInviteItem()
                item.accounts = java.util.ArrayList()
                item.accounts.add(data.userId)
                item.type = MeetingInviteType.SUBJECTID
                invites.add(item)
                val request = MeetingCreateParams()
                request.invitees = invites
                request.autoInvite = true
                mMeetingUIRouter.createMeeting(view.context, request)


            }
        }


        /**
         * Dials the contact's number through the phone router, passing false as the third
         * argument; a null router makes the tap a no-op.
         */
        fun dialPhone(data: OrgNode, view: View) {
            var router =
                ContactServiceOf10WManager.getInstance().phoneUiRouter
            if (router != null) {
                router.phoneDial(view.context, data.number, false)
            }
        }


        fun sendEmail2(emailItem: ContactDetailItem, view: View) {
            EmailUtils.sendEmail(view.context, emailItem.content)
        }


    }


    override suspend fun getContactDetailItemBeanList(data: OrgNode):List<ContactDetailItem>  {
        var listItems = arrayListOf<ContactDetailItem>()
        if (checkFieldVisible(7) && !data.number.isNullOrEmpty()) {
            val item = ContactDetailItem()
            item.title = getApplication<Application>().resources.getString(StringRes.settings_account)
            item.content = data.number ?: ""
            item.type = 1
            // 按号码类型提供入会和/或拨号操作
            when (data.callType) {
                0, 2 -> {
                    addMeetingItem(item, data)
                }
                1 -> {
                    addDialItem(item, data)
                }
                // The two helpers write separate slots (primary label and click versus second
                // label and click), so callType 3 yields one row with both actions. A callType
                // outside 0..3 matches no branch, and the row keeps only its copy listener.
                3 -> {
                    addDialItem(item, data)
                    addMeetingItem(item, data)
                }
            }
            item.copyListener = CopyOnItemClickListener(item)
            listItems.add(item)
        }
        if (checkFieldVisible(10) && !data.email.isNullOrEmpty()) {
            val emailItem = ContactDetailItem()
            emailItem.title = getApplication<Application>().resources.getString(StringRes.settings_email)
            emailItem.content = data.email ?: ""
            emailItem.type = 1
            emailItem.labelRes = StringRes.email_action
            // The lambda captures emailItem itself, so the address sent is whatever the row's
            // content holds when it is tapped.
            emailItem.setOnClick { view -> sendEmail2(emailItem, view)}
            emailItem.iconRes = IdRes.email_icon
            emailItem.copyListener = CopyOnItemClickListener(emailItem)
            listItems.add(emailItem)
        }
        return listItems
    }

    /**
     * Uses the row's second label slot, so the meeting action can sit beside a dial action set by
     * addDialItem.
     */
    fun addMeetingItem(item: ContactDetailItem, data: OrgNode) {
        item.secondLabelRes = StringRes.meeting_action
        item.setOnSecondClick { view -> inviteToMeeting(data, view)}
    }

    /**
     * Uses the primary label and click slot; calling it again on the same row replaces the earlier
     * primary handler.
     */
    fun addDialItem(item: ContactDetailItem, data: OrgNode) {
        item.labelRes = StringRes.dial_action
        item.setOnClick { view -> dialPhone(data, view)}
    }

    /**
     * Looks up the node on the inherited coroutine scope, then starts the org-node screen with the
     * lookup result passed straight through, without a null check.
     */
    override fun goToUserDepartment(context: Context, userId: String) {
        scope.launch {
            var node = ContactRep.getInstance().getOrgNodeByIdOrNull(userId)
            OrganizeActivity.OrgNodeIntent(context, node).start()

        }
    }


}
