/*
 * Drives a staff contact's detail screen: it loads the contact from a cache and then from the
 * repository into LiveData fields held by the base class, and builds the list of detail rows for
 * extension, cloud account, mobile, email and custom fields. Row handlers in the companion object
 * call back into the view model to dial, start meetings, send SMS or email, or fetch a hidden
 * mobile number. Fetching a mobile sets mobileRequested and rebuilds the rows so the mobile row
 * shows loading; fetchUserMobile then stores the number in userMobile and clears the flag, and
 * later builds show that number. loadContact reads favorite state only in IM mode and publishes it
 * through favoriteLiveData.
 */
package lanvilio.com.contact.kotlin.detail.viewmodel

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import listitem.DetailItem
import com.lanvilio.base.utils.NetworkUtils
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.router.IContactUIRouter
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.utils.ErrorCodeMapper
import com.lanvilio.utils.NumberFormatUtils as PhoneFormatter
import com.lanvilio.ylservice.model.MeetingInviteType
import com.lanvilio.ylweb.IWorkBenchUIRouter
import cache.ContactCache
import contactdata.ContactDataManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logging.Logger2
import mail.EmailUtils
import meetingmodel.InvitedContactModel as InviteInfo
import meetingmodel.MeetingCreateOptions as MeetingParams
import ti.OrgNode
import ti.OrgNode as OrgTreeNode
import res.R
import callbackutil.CallbackUtils
import app.AppContext
import routing.RouterHelper
import chat.ChatInfoResult as SessionInfo
import lanvilio.com.contact.kotlin.org.OrganizeActivity
import lanvilio.com.contact.kotlin.respository.ContactRep
import lanvilio.com.contact.kotlin.respository.SessionRep

open class ContactDetailStaffViewModel(context: Application) : ContactDetailBaseViewModel(context) {
    /**
     * Wraps subjectId in a single invite of SUBJECTID type and opens meeting creation with the
     * invite list shown; a null subjectId is still added as the invitee, and nothing happens when
     * meetingUIRouter is null.
     */
    fun createSubjectMeeting(context: Context, subjectId: String?) {
        val router = ContactServiceOf10WManager.getInstance().meetingUIRouter
        val inviteInfos = ArrayList<InviteInfo>()
        val inviteInfo = InviteInfo()
        inviteInfo.invitees = ArrayList()
        inviteInfo.invitees.add(subjectId)
        inviteInfo.inviteType = MeetingInviteType.SUBJECTID
        inviteInfos.add(inviteInfo)
        val params = MeetingParams()
        params.setInviteInfos(inviteInfos)
        params.setShowInvite(true)
        router?.createMeeting(context, params)
    }

    /**
     * Adds personalContactListener on top of the base listeners; unregisterContactListener removes
     * it again, so the two calls should stay paired.
     */
    override fun registerContactListener() {
        super.registerContactListener()
        ContactServiceOf10WManager.getInstance().addContactListener(personalContactListener)
    }

    /**
     * Passes this to the companion builder so its static helpers can read the private userMobile
     * and mobileRequested fields.
     */
    public override suspend fun getContactDetailItemBeanList(data: OrgNode): List<DetailItem> {
        return buildContactDetailItems(this, data)
    }

    /**
     * Holds whether the current contact is followed; written by loadFavorite and by a successful
     * setFavorite.
     */
    val favoriteLiveData = MutableLiveData<Boolean>()

    /**
     * Number returned by fetchUserMobile; when non-empty it replaces the node's telephone as the
     * mobile row content and affects the row's SMS visibility and the local call menu entry.
     */
    private var userMobile: String? = null
    /**
     * True from onMobileClick until fetchUserMobile finishes; the builder copies it into the
     * mobile row's loading state.
     */
    private var mobileRequested = false

    /**
     * Cancelling the previous job means only the latest request writes LiveData. An empty id
     * reloads the current contact: with current id "a", loadContact("") keeps userMobile, while
     * loadContact("b") clears it.
     */
    public override fun loadContact(id: String?) {
        dataJob?.cancel()
        dataJob = viewModelScope.launch {
            val requestId = if (TextUtils.isEmpty(id)) {
                contactInfoData.value?.id ?: ""
            } else {
                id ?: ""
            }
            // Clearing the fetched mobile on a contact switch keeps one contact's number from
            // appearing on another.
            if (requestId != contactInfoData.value?.id) {
                setUserMobile(null)
            }
            var baseLoaded = false
            val baseInfo = ContactCache.getInstance().get(requestId)
            // A cached entry is shown at once only when its status equals 2, and that marks
            // gatewayStateData true before the network detail arrives.
            if (baseInfo != null && baseInfo.status == 2) {
                contactInfoData.value = baseInfo
                Logger2.log("ContactDetailStaffViewModel", "return base info")
                gatewayStateData.value = true
                baseLoaded = true
            }

            // The detail result overwrites any cached one. On failure, gatewayStateData goes false
            // when nothing was shown yet, otherwise configStateData goes false, so a cache hit
            // followed by a detail miss keeps the cached data visible.
            val detailInfo = ContactRep.getInstance().getContactDetailInfoOrNull(requestId)
            if (detailInfo != null) {
                contactInfoData.value = detailInfo
                Logger2.log("ContactDetailStaffViewModel", "return detail info")
                configStateData.value = true
                if (ContactServiceOf10WManager.getInstance().isImMode) {
                    loadFavorite(requestId)
                }
            } else {
                if (!baseLoaded) {
                    gatewayStateData.value = false
                } else {
                    configStateData.value = false
                }
            }

        }
    }

    /**
     * Passing an empty string makes loadContact reuse the id already in contactInfoData.
     */
    public override fun notifyDataChanged() {
        loadContact("")
    }

    fun setUserMobile(mobile: String?) {
        userMobile = mobile
    }

    fun getUserMobile(): String? {
        return userMobile
    }

    /**
     * Success needs a non-null response whose code equals 900200; the response data is still
     * handed over when the code differs. The callback runs on viewModelScope's main dispatcher and
     * is skipped if the scope is cancelled first.
     */
    fun getSessionByContactId(orgNode: OrgTreeNode, callback: (Boolean, SessionInfo?) -> Unit) {
        viewModelScope.launch {
            val response = SessionRep.getInstance().getSessionByContactId(orgNode.id)
            var data: SessionInfo? = null
            val success = if (response != null) {
                data = response.data
                response.code == 900200
            } else {
                false
            }
            callback.invoke(success, data)
        }
    }


    /**
     * Looks up the org node for userId and opens the single-select organisation screen with
     * whatever the lookup returned.
     */
    open fun goToUserDepartment(context: Context, userId: String) {
        viewModelScope.launch {
            val org = ContactRep.getInstance().getOrgNodeByIdOrNull(userId)
            OrganizeActivity.SingleSelectIntent(context, org)
                .start()
        }
    }

    /**
     * Does nothing when no meeting router is available.
     */
    fun joinMeetingByNumber(context: Context, number: String) {
        val router = ContactServiceOf10WManager.getInstance().meetingUIRouter
        router?.joinMeeting(context, number)
    }
    /**
     * A null id is queried as an empty string.
     */
    fun loadFavorite(contactId: String?){
        viewModelScope.launch {
            favoriteLiveData.value = ContactRep.getInstance().isAttentionContact(contactId ?: "")
        }
    }
    /**
     * Uses the id in contactInfoData. Only an explicit true result updates favoriteLiveData and
     * shows the added or removed toast; false or null leaves the LiveData unchanged and shows
     * operation_failed.
     */
    fun setFavorite(isFavorite: Boolean){
        viewModelScope.launch {
            val result = ContactRep.getInstance().updateContactAttention(contactInfoData.value?.id ?: "",isFavorite)
            if (result == true) {
                favoriteLiveData.value = isFavorite
                ToastUtils.showTextRes(
                    getApplication<Application>(), if (isFavorite) R.string.favorite_added else R.string.favorite_removed
                )
            } else {
                ToastUtils.showTextRes(getApplication<Application>(), R.string.operation_failed)
            }
        }

    }

    /**
     * Every branch clears mobileRequested before setting configStateData, so anything reacting to
     * that state sees the loading flag already off. A null response sets neither userMobile nor a
     * toast.
     */
    fun fetchUserMobile() {
        viewModelScope.launch {
            val response = ContactRep.getInstance().fetchUserMobileOrNull(contactInfo.value?.id)
            if (response != null) {
                if (CallbackUtils.isSuccess(response.code)) {
                    setUserMobile(response.data)
                } else {
                    // Falls back to the generic request_failed text when the mapper has no message
                    // for the code.
                    var errorMsg = ErrorCodeMapper.getMessage(response.code)
                    if (errorMsg.isNullOrEmpty()) {
                        errorMsg =
                            getApplication<Application>().getString(R.string.request_failed)
                    }
                    ToastUtils.showText(
                        getApplication<Application>(),
                        errorMsg
                    )
                }
                mobileRequested = false
                configStateData.value = true

            } else {
                mobileRequested = false
                configStateData.value = true

            }
        }
    }

    companion object {
        /**
         * Builds rows in a fixed order: extension, cloud account, mobile, email, then custom
         * fields appended by dealWithCustomFieldData. An invalid node yields an empty list.
         */
        private suspend fun buildContactDetailItems(
            viewModel: ContactDetailStaffViewModel,
            data: OrgNode
        ): List<DetailItem> {
            val list = ArrayList<DetailItem>()
            if (data.isInvalid) {
                return list
            }
            // Extension row: tapping dials the displayed content through dialPhone, an item click
            // copies it, and the PBX label appears only when the account router reports PBX
            // enabled.
            val phoneList = ContactDataManager.getInstance().getPhoneExtension(data)
            if (!phoneList.isNullOrEmpty()) {
                val phoneItem = DetailItem()
                phoneItem.setTitle(AppContext.getString(R.string.setting_extension))
                phoneItem.setContent(phoneList)
                viewModel.applyItemType(data.id, phoneItem, 1)
                if (ContactServiceOf10WManager.getInstance().accountRouter?.isEnablePbx == true) {
                    phoneItem.setLabelRes(R.string.label_pbx_call)
                }
                phoneItem.setOnClick {
                    onNumberClick(viewModel, phoneItem, it)
                }
                phoneItem.setOnItemClickListener(ContactDetailBaseViewModel.CopyOnItemClickListener(phoneItem))

                phoneItem.setIconRes(R.drawable.ic_detail_number)
                list.add(phoneItem)
            }
            // The cloud account row exists only outside IM mode; it shows the formatted number but
            // passes the raw cloudNumber to the meeting invite.
            if (!ContactServiceOf10WManager.getInstance().isImMode) {
                val cloudNumber = data.number
                if (!TextUtils.isEmpty(cloudNumber)) {
                    val cloudContact = DetailItem()
                    cloudContact.setTitle(AppContext.getString(R.string.contact_cloud_account))
                    cloudContact.setContent(PhoneFormatter.getFormatNumber((cloudNumber)))
                    viewModel.applyItemType(data.id, cloudContact, 1)
                    cloudContact.setLabelRes(R.string.label_start_meeting)
                    cloudContact.setOnClick {
                        onAccountMeetingClick(cloudNumber, it)
                    }
                    cloudContact.setOnItemClickListener(ContactDetailBaseViewModel.CopyOnItemClickListener(cloudContact))

                    cloudContact.setIconRes(R.drawable.ic_detail_number)
                    list.add(cloudContact)
                }
            }
            // The SMS action is attached only when getGatewayConfig returns exactly true.
            var telephone = ContactDataManager.getInstance().getTelephone(data)
            if (!telephone.isNullOrEmpty()) {
                val telephoneItem = DetailItem()
                if (viewModel.getGatewayConfig() == true) {
                    telephoneItem.setSecondaryRes(R.string.send_sms)
                    telephoneItem.setSmsAction {
                        sendSms(data, it)
                    }
                }
                telephoneItem.setTitle(AppContext.getString(R.string.personal_info_mobile_phone))
                // A fetched mobile wins over the node's telephone, so after fetchUserMobile
                // succeeds the row, menu actions and copy all use it.
                if (!TextUtils.isEmpty(viewModel.userMobile)) {
                    telephoneItem.setContent(viewModel.userMobile ?: "")

                } else {
                    telephoneItem.setContent(telephone)

                }
                // The item type is 1 in IM mode and 0 otherwise; what each value changes is
                // decided by applyItemType.
                viewModel.applyItemType(
                    data.id,
                    telephoneItem,
                    if (ContactServiceOf10WManager.getInstance().isImMode)
                        1
                    else
                        0
                )

                if (ContactServiceOf10WManager.getInstance().accountRouter?.isEnablePbx == true) {
                    telephoneItem.setLabelRes(R.string.label_pbx_call)
                }
                telephoneItem.setOnClick {
                    onDialMobileClick(viewModel, data, it)
                }
                // True only when mobileShowMode is 2 and no mobile has been fetched yet; once
                // userMobile is set the next build turns it off.
                telephoneItem.setSmsVisible(data.mobileShowMode == 2 && TextUtils.isEmpty(viewModel.userMobile))

                // Reflects the flag at build time, which is why onMobileClick sets it before
                // rebuilding.
                telephoneItem.setLoading(viewModel.mobileRequested)
                telephoneItem.setOnMobileClick {
                    onMobileClick(viewModel, data, it)
                }
                telephoneItem.setIconRes(R.drawable.ic_detail_mobile)
                // Unlike the other rows, an item click here opens an action menu instead of
                // copying directly.
                telephoneItem.setOnItemClickListener {
                    showTelephoneMenu(data, viewModel, telephoneItem, it)
                }

                list.add(telephoneItem)
            }
            //邮箱
            if (viewModel.checkFieldVisible(10)) {
                var email = data.email
                if (!email.isNullOrEmpty()) {
                    val emailItem = DetailItem()
                    emailItem.setTitle(
                        viewModel.getApplication<Application>().resources.getString(R.string.settings_email)
                    )
                    emailItem.setContent(email)
                    viewModel.applyItemType(data.id, emailItem, 1)
                    emailItem.setLabelRes(R.string.send_email)
                    emailItem.setOnClick {
                        sendEmail(emailItem, it)
                    }
                    emailItem.setIconRes(R.drawable.ic_detail_email)

                    emailItem.setOnItemClickListener(ContactDetailBaseViewModel.CopyOnItemClickListener(emailItem))
                    list.add(emailItem)
                }
            }
            viewModel.dealWithCustomFieldData(list, data)
            return list
        }

        /**
         * Uses the createMeeting overload that takes the invite list directly, without the
         * show-invite option set by createAccountMeeting.
         */
        private fun onAccountMeetingClick(accountNumber: String, view: View) {
            val router = ContactServiceOf10WManager.getInstance().meetingUIRouter
            val inviteInfos = ArrayList<InviteInfo>()
            val inviteInfo = InviteInfo()
            inviteInfo.invitees = ArrayList()
            inviteInfo.invitees.add(accountNumber)
            inviteInfo.inviteType = MeetingInviteType.ACCOUNT
            inviteInfos.add(inviteInfo)
            router?.createMeeting(view.context, inviteInfos)
        }


        /**
         * The workbench router is found by path; the view's context must be an Activity, as the
         * cast throws otherwise.
         */
        private fun sendSms(data: OrgNode, view: View) {
            val router =
                RouterHelper.findRouter("/yworkbenchui/router") as IWorkBenchUIRouter?
            router?.startSmsByIdName(view.context as Activity, data.id, data.name)
        }

        /**
         * Dials the node's dialMobile rather than the displayed content, with false as the third
         * argument.
         */
        private fun onDialMobileClick(
            viewModel: ContactDetailStaffViewModel,
            data: OrgNode,
            view: View
        ) {
            viewModel.dialNumber(view, data.dialMobile, false)
        }

        /**
         * When offline it only shows a toast and leaves the flags untouched. Otherwise the order
         * matters: set the flag, rebuild the rows so loading shows, then start the fetch.
         */
        private fun onMobileClick(
            viewModel: ContactDetailStaffViewModel,
            data: OrgNode,
            view: View
        ) {
            if (!NetworkUtils.isNetworkAvailable(view.context)) {
                ToastUtils.showTextRes(
                    view.context,
                    R.string.network_unavailable
                )
                return
            }
            viewModel.mobileRequested = true
            viewModel.loadContactInfoItemList(data, false)
            viewModel.fetchUserMobile()
        }

        /**
         * PBX call and local call are offered only with PBX enabled; local call also needs
         * mobileShowMode 1, or mode 2 with a fetched number. Example: PBX on, mode 2, nothing
         * fetched gives pbx call, save, copy; PBX off gives save, copy.
         */
        private fun showTelephoneMenu(
            data: OrgNode,
            viewModel: ContactDetailStaffViewModel,
            telephoneItem: DetailItem,
            view: View
        ) {
            val list = ArrayList<String>()
            ContactServiceOf10WManager.getInstance().accountRouter?.takeIf {
                it.isEnablePbx
            }?.let {
                list.add(view.resources.getString(R.string.pbx_call))
                if (data.mobileShowMode == 1 ||
                    data.mobileShowMode == 2 && !TextUtils.isEmpty(viewModel.userMobile)
                ) {
                    list.add(view.resources.getString(R.string.local_call))
                }

            }
            list.add(view.resources.getString(R.string.save_to_contacts))
            list.add(view.resources.getString(R.string.copy))
            viewModel.showActionSheet(view.context,
                list,
                telephoneItem.getTitle() + ": " + telephoneItem.getContent(),
                object : ContactDetailBaseViewModel.ResultConsumer<Int> {
                    override fun accept(o: Int) {
                        val index = o as Int
                        // The chosen entry is matched by its text rather than its position,
                        // because the list length varies with the conditions above.
                        val msg = list[index]
                        if (msg == view.resources.getString(R.string.pbx_call)) {
                            // This dials the node's mobile, the same as tapping the item.
                            viewModel.dialNumber(view, data.dialMobile, false)
                        } else if (msg == view.resources.getString(R.string.local_call)) {
                            // Local call uses the displayed content, which may be the fetched
                            // mobile rather than the node's telephone.
                            ContactServiceOf10WManager.getInstance().phoneServiceRouter?.startLocalCall(
                                view.context as Activity,
                                telephoneItem.getContent()
                            )
                        } else if (msg == view.resources.getString(R.string.save_to_contacts)) {
                            // Saves the single displayed number with empty strings for the other
                            // two arguments.
                            val phoneNumbers = ArrayList<String>()
                            phoneNumbers.add(telephoneItem.getContent())
                            val router =
                                RouterHelper.findRouter("/uicontact/ui") as IContactUIRouter?
                            router?.saveToContacts(view.context as Activity, "", phoneNumbers, "")
                        } else if (msg == view.resources.getString(R.string.copy)) {
                            // Copies the displayed content as plain text with no label, then
                            // confirms with a toast.
                            val cmb =
                                view.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                            cmb?.setPrimaryClip(ClipData.newPlainText(null, telephoneItem.getContent()))
                            ToastUtils.showTextRes(
                                view.context,
                                R.string.copy_success
                            )
                        }
                    }
                })
        }

        /**
         * Hands the row's displayed address to EmailUtils with the view's context.
         */
        private fun sendEmail(emailItem: DetailItem, view: View) {
            EmailUtils.sendEmail(view.context, emailItem.getContent())
        }

        /**
         * Dials whatever content the extension row was given, through dialPhone rather than
         * dialNumber.
         */
        private fun onNumberClick(
            viewModel: ContactDetailStaffViewModel,
            numberItem: DetailItem,
            view: View
        ) {
            viewModel.dialPhone(view, numberItem.getContent())
        }
    }


    /**
     * Same flow as createSubjectMeeting, but the invitee is typed as an account.
     */
    fun createAccountMeeting(context: Context, accountId: String?) {
        val router = ContactServiceOf10WManager.getInstance().meetingUIRouter
        val inviteInfos = ArrayList<InviteInfo>()
        val inviteInfo = InviteInfo()
        inviteInfo.invitees = ArrayList()
        inviteInfo.invitees.add(accountId)
        inviteInfo.inviteType = MeetingInviteType.ACCOUNT
        inviteInfos.add(inviteInfo)
        val params = MeetingParams()
        params.setInviteInfos(inviteInfos)
        params.setShowInvite(true)
        router?.createMeeting(context, params)
    }

    /**
     * Removes the listener that registerContactListener added, after the base class removes its
     * own.
     */
    override fun unregisterContactListener() {
        super.unregisterContactListener()
        ContactServiceOf10WManager.getInstance().removeContactListener(personalContactListener);
    }


}
