/*
 * Backs the detail page of a personal contact: it turns a loaded ContactNodeEntity into a list of
 * detail rows and wires each row's tap and menu actions to email, meetings, SMS, dialing, saving
 * and copying. Loading runs on the shared scope through loadContact, which writes contactInfoData
 * and then sets configStateData. notifyDataChanged reuses loadContact to reload the contact
 * already shown. Between onStart and onStop, personalContactListener is registered with the
 * contact service. Deletion goes through the repository and reports success only via deleteResult,
 * while failures show toasts.
 */
package lanvilio.com.contact.kotlin.detail.viewmodel

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.router.IContactUIRouter
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.utils.ErrorCodeMapper
import com.lanvilio.ylservice.model.MeetingInviteType
import meetingmodel.InvitedContactModel as MeetingInvitee
import meetingmodel.MeetingCreateOptions as MeetingRequest
import kotlinx.coroutines.launch
import listitem.DetailItem as ContactDetailItem
import oh.IdRes
import res.StringRes
import mail.EmailUtils
import ti.ContactNodeEntity
import ti.OrgNode
import routing.RouterHelper
import app.AppContext
import logging.Logger2
import lanvilio.com.contact.kotlin.org.OrganizeActivity
import lanvilio.com.contact.kotlin.respository.ContactRep

class ContactDetailPersonalContactViewModel(context: Application) : ContactDetailBaseViewModel(context) {
    /**
     * Receives true only when the delete request returns code 900200; failures never post false
     * here and show a toast instead.
     */
    val deleteResult: MutableLiveData<Boolean> = MutableLiveData()

    override fun onStart() {
        super.onStart()
        ContactServiceOf10WManager.getInstance().addContactListener(personalContactListener)
        // What changed while the page was stopped (an edit saved on the form above it) went
        // unheard: the contact shown loads again.
        personalContactListener.onAllContactsChanged()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the add in onStart, so the listener is registered only while the page is
        // started and each add has one matching removal.
        ContactServiceOf10WManager.getInstance().removeContactListener(personalContactListener)
    }

    /**
     * Rows come out in a fixed order: company, email, account, then one row for each work phone,
     * mobile, home phone and fax. Null or empty fields add nothing, and a node that isn't a
     * ContactNodeEntity yields an empty list. The gateway setting is read once and shared by all
     * phone rows.
     */
    override suspend fun getContactDetailItemBeanList(contact: OrgNode): MutableList<ContactDetailItem> {
        val isEnableSendSms = getGatewayConfig()
        val items = mutableListOf<ContactDetailItem>()
        if (contact is ContactNodeEntity) {
            // 公司
            if (!contact.companyName.isNullOrEmpty()) {
                val companyItem = ContactDetailItem().apply {
                    title = AppContext.getString(StringRes.create_contact_company)
                    value = contact.companyName ?: ""
                    // Company is itemType 0 with only a copy action, unlike the tappable itemType
                    // 1 rows below.
                    itemType = 0
                    copyListener = ContactDetailBaseViewModel.CopyOnItemClickListener(this)
                }
                items.add(companyItem)
            }

            // 邮箱
            if (!contact.email.isNullOrEmpty()) {
                val emailItem = ContactDetailItem().apply {
                    title = AppContext.getString(StringRes.settings_email)
                    value = contact.email
                    itemType = 1
                    labelRes = StringRes.contact_send_email
                    clickListener = View.OnClickListener t@{ view ->
                        sendEmail(this, view)
                        return@t
                    }
                    iconRes = IdRes.ic_detail_item_action
                    copyListener = ContactDetailBaseViewModel.CopyOnItemClickListener(this)
                }
                items.add(emailItem)
            }

            // 账号 - 用于发起会议
            if (!contact.account.isNullOrEmpty()) {
                val accountItem = ContactDetailItem().apply {
                    title = AppContext.getString(StringRes.system_account)
                    value = contact.account
                    itemType = 1
                    labelRes = StringRes.contact_start_meeting
                    clickListener = View.OnClickListener t@{ view ->
                        startMeeting(this, view)
                        return@t
                    }
                    iconRes = IdRes.ic_detail_item_action
                    copyListener = ContactDetailBaseViewModel.CopyOnItemClickListener(this)
                }
                items.add(accountItem)
            }

            // 办公电话
            contact.workPhones?.takeIf { it.isNotEmpty() }?.forEach {
                items.add(createPhoneItem(contact.name, it, isEnableSendSms, 1))
            }

            // 手机
            contact.mobiles?.takeIf { it.isNotEmpty() }?.forEach {
                items.add(createPhoneItem(contact.name, it, isEnableSendSms, 2))
            }

            // 住宅电话
            contact.familyPhones?.takeIf { it.isNotEmpty() }?.forEach {
                items.add(createPhoneItem(contact.name, it, isEnableSendSms, 3))
            }

            // 传真
            contact.faxes?.takeIf { it.isNotEmpty() }?.forEach {
                // Faxes pass false, so they never get the SMS action, whatever the gateway setting
                // is.
                items.add(createPhoneItem(contact.name, it, false, 4))
            }
        }
        return items
    }

    // phoneType: 1 office, 2 mobile, 3 home, 4 fax
    private fun createPhoneItem(name: String?, phone: String, isEnableSendSms: Boolean?, phoneType: Int): ContactDetailItem {
        // The SMS action is added only when phoneType isn't 4 and isEnableSendSms is exactly true,
        // so null counts as off. For example, a mobile number with the gateway setting true gets
        // the action, but a fax never does.
        return ContactDetailItem().apply {
            if (phoneType != 4 && isEnableSendSms == true) {
                actionLabel = StringRes.contact_send_sms
                actionClick = View.OnClickListener t@{ view ->
                    sendSms(name, phone, view)
                    return@t
                }
            }
            // Unknown phoneType values fall back to the "other" title; for example, 2 shows the
            // mobile title.
            title = AppContext.getString(when (phoneType) {
                1 -> StringRes.phone_type_office
                2 -> StringRes.phone_type_mobile
                3 -> StringRes.phone_type_home
                4 -> StringRes.phone_type_fax
                else -> StringRes.phone_type_other
            })
            value = phone
            itemType = 1
            // The call label appears only when PBX is enabled, but a tap still dials through
            // onItemClick either way.
            if (ContactServiceOf10WManager.getInstance().getAccountRouter()?.isEnablePbx() == true) {
                labelRes = StringRes.contact_call
            }
            clickListener = View.OnClickListener t@{ view ->
                onItemClick(this, view)
                return@t
            }
            iconRes = IdRes.ic_detail_item_call
            // Phone rows replace the plain copy listener with the action sheet, which also offers
            // copy.
            copyListener = View.OnClickListener t@{ view ->
                showMoreMenu(this, view)
                return@t
            }
        }
    }

    private fun showMoreMenu(item: ContactDetailItem, view: View) {
        val options = arrayListOf<String>()
        if (ContactServiceOf10WManager.getInstance().getAccountRouter()?.isEnablePbx() == true) {
            options.add(AppContext.getString(StringRes.contact_menu_call))
            options.add(AppContext.getString(StringRes.contact_menu_local_call))
        }
        options.add(AppContext.getString(StringRes.contact_menu_save_to_contacts))
        options.add(AppContext.getString(StringRes.contact_menu_copy))
        // Choices are matched by their text rather than by index, because the two PBX entries are
        // only present sometimes. Without PBX the list is [save, copy], so index 1 means copy;
        // with PBX, index 1 means local call.
        showActionSheet(view.context, options, "${item.title}: ${item.value}") { result ->
            val selectedOption = options[result as Int]
            when (selectedOption) {
                AppContext.getString(StringRes.contact_menu_call) -> dialNumber(view, item.value, false)
                AppContext.getString(StringRes.contact_menu_local_call) -> ContactServiceOf10WManager.getInstance().getPhoneServiceRouter()?.startLocalCall(view.context as Activity, item.value)
                AppContext.getString(StringRes.contact_menu_save_to_contacts) -> {
                    // Saves the single number, passing empty strings for the other arguments.
                    val numbers = ArrayList<String>().apply { add(item.value) }
                    (RouterHelper.get("/uicontact/ui") as IContactUIRouter?)?.saveToContacts(view.context as Activity, "", numbers, "")
                }
                // Copies the raw value to the clipboard as plain text, then confirms with a toast.
                AppContext.getString(StringRes.contact_menu_copy) -> {
                    (view.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)?.setPrimaryClip(ClipData.newPlainText(null, item.value))
                    ToastUtils.show(view.context, StringRes.copy_success)
                }
            }
        }
    }

    private fun onItemClick(item: ContactDetailItem, view: View) {
        dialNumber(view, item.value, false)
    }

    private fun sendSms(name: String?, number: String, view: View) {
        // Hands both the contact's name and the number to the workbench router, using the view's
        // context as the Activity.
        ContactServiceOf10WManager.getInstance().getWorkBenchUIRouter()?.startSmsByNameNum(view.context as Activity, name, number)
    }

    private fun startMeeting(item: ContactDetailItem, view: View) {
        // Builds one invitee of type ACCOUNT that holds the row's account value, and asks the
        // meeting router to create the meeting with auto-start on.
        ContactServiceOf10WManager.getInstance().getMeetingUIRouter()?.createMeeting(view.context, MeetingRequest().apply {
            invitees = ArrayList<MeetingInvitee>().apply {
                add(MeetingInvitee().apply {
                    members = ArrayList<String>().apply {
                        add(item.value)
                    }
                    type = MeetingInviteType.ACCOUNT
                })
            }
            isAutoStart = true
        })
    }

    private fun sendEmail(item: ContactDetailItem, view: View) {
        EmailUtils.sendEmail(view.context, item.value)
    }

    fun deleteGroup() {
        // With no contact loaded, it logs an error and does nothing else.
        val contact = contactInfo.value
        if (contact == null) {
            Logger2.e("CoroutineCallback", "curent delete node is null")
            return
        }
        val entity = contact as ContactNodeEntity
        scope.launch {
            // The repository call receives 3 and the entity. A null response shows the generic
            // delete-failed toast.
            val resp = ContactRep.getInstance().editPersonalContactOrNull(3, entity)
            if (resp == null) {
                ToastUtils.show(AppContext.get(), StringRes.delete_failed)
                return@launch
            }
            if (resp.code == 900200) {
                deleteResult.value = true
            } else {
                // Any other response code is turned into a message by ErrorCodeMapper and shown as
                // an error toast.
                ToastUtils.showError(AppContext.get(), ErrorCodeMapper.map(resp.code.toLong()))
            }
        }
    }

    override fun loadContact(id: String?) {
        // Cancelling the previous job stops an older, slower load from overwriting the result of a
        // newer one.
        dataJob?.cancel()
        dataJob = scope.launch {
            // A null or empty id falls back to the id of the contact already shown, or to "" when
            // none is loaded.
            val contactId = if (TextUtils.isEmpty(id)) {
                (contactInfoData.value as OrgNode?)?.id ?: ""
            } else {
                id
            }

            if (contactId != null) {
                val contact = ContactRep.getInstance().getPersonalInfoOrNull(contactId)
                contactInfoData.value = contact
            }

            // configStateData becomes true after every completed load, even when the repository
            // returned null.
            configStateData.value = true
            return@launch
        }
    }

    override fun notifyDataChanged() {
        // Passing "" makes loadContact reuse the current contact's id, so this refreshes the same
        // contact.
        loadContact("")
    }

    fun goToUserDepartment(context: Context, userId: String?) {
        scope.launch {
            // Requests the contact node together with its parent chain, using Int.MAX_VALUE as the
            // depth limit, then opens the organize screen with that result.
            val result = ContactRep.getInstance().getPersonalContactNodeAndRecursiveParentByIdOrNull(userId, Int.MAX_VALUE)
            OrganizeActivity.MemberIntent(context, result).start()
        }
    }
}
