/*
 * Builds the rows of a contact's detail card and keeps them current while the card is shown. A
 * subclass loads the contact into contactInfo, then loadContactInfoItemList runs a coroutine that
 * asks the getContactDetailItemBeanList override for rows, may append a footer row, and posts the
 * list to itemList. dealWithCustomFieldData turns the contact's custom fields into rows by
 * matching them against the cached field configs, which it fetches first if none are cached, and
 * gives each row its tap or action handler. Those handlers open copy sheets, dial, start meetings,
 * save numbers or launch mini apps through the service manager's routers. personalContactListener
 * changes the shared config cache and calls notifyDataChanged when the contact on display changes.
 */
package lanvilio.com.contact.kotlin.detail.viewmodel

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.AppContext
import callback.ResultCallback
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.core.AppConfig
import com.lanvilio.router.IContactUIRouter
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.BaseViewModel
import com.lanvilio.ylservice.model.MeetingInviteType
import contactmodel.CardFieldConfig
import ti.ContactBase
import contactmodel.ContactListener
import ti.ContactNodeEntity
import contactmodel.CustomFieldBean
import ti.OrgNode
import contactres.R
import listitem.DetailItem as ContactItem
import actionsheet.ActionSheet
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import lib.common.base.log.Logger
import meetingmodel.InvitedContactModel as MeetingMember
import meetingmodel.MeetingCreateOptions as MeetingParams
import routing.RouterHelper
import kotlin.coroutines.resume

/**
 * Subclasses supply the contact loading, the card rows, the reload hook and the listener
 * registration; this class holds the shared live data, the field config cache and the row actions.
 */
abstract class ContactDetailBaseViewModel(
    context: Application
) : BaseViewModel(context) {

    /**
     * Used only by the log line in loadContactInfoItemList; the callback bridges log under their
     * own tag.
     */
    private val tag = "ContactDetailBaseViewModel"

    /**
     * The listener compares the id of each changed contact with the id of this value to decide
     * whether to reload.
     */
    val contactInfo = MutableLiveData<OrgNode>()

    /**
     * A null value means no configs are cached, and only null makes loadFieldConfigInfo fetch
     * them. The listener replaces the value whenever the directory reports new configs.
     */
    private var fieldConfigs: List<CardFieldConfig>? = null

    /**
     * Filled only by loadContactInfoItemList, through postValue, which may be called from any
     * thread.
     */
    val itemList: MutableLiveData<List<ContactItem>> = MutableLiveData()

    var dataJob: Job? = null

    /**
     * Each call to loadContactInfoItemList cancels the job before it, so the newest build is the
     * one left to post its rows.
     */
    var loadJob: Job? = null

    /**
     * It saves config changes into the cache and calls notifyDataChanged when the contact on
     * display changes.
     */
    val personalContactListener: ContactListener =
        object : ContactListener() {

            // Reloads the contact on display. Before one is shown there is nothing to reload:
            // the load in flight brings it, and a reload by the empty id would cancel that load.
            private fun refresh() {
                if (contactInfo.value != null) {
                    notifyDataChanged()
                }
            }

            override fun onPersonalContactChanged(personalContactNodeEntity: ContactNodeEntity) {
                super.onPersonalContactChanged(personalContactNodeEntity)
                refresh()
            }

            // The configs are stored before the refresh so that the rebuilt rows use the new
            // labels and types.
            override fun onFieldConfigChanged(fieldConfigList: List<CardFieldConfig>?) {
                super.onFieldConfigChanged(fieldConfigList)
                setFieldConfigs(fieldConfigList)
                refresh()
            }

            override fun onContactAdded(orgNode: OrgNode?) {
                // Only events for the contact on display trigger a refresh. A null id on both
                // sides also compares equal, but refresh does nothing while no contact is set.
                if (orgNode?.id == contactInfo.value?.id) {
                    refresh()
                }
            }

            override fun onContactUpdated(orgNode: OrgNode?) {
                if (orgNode?.id == contactInfo.value?.id) {
                    refresh()
                }
            }

            override fun onContactDeleted(orgNode: OrgNode?) {
                if (orgNode?.id == contactInfo.value?.id) {
                    refresh()
                }
            }

            // A null list is ignored. The loop stops at the first match, so a batch brings at most
            // one refresh even when it holds the same id twice.
            override fun onContactsUpdated(list: List<OrgNode>?) {
                if (list == null) return

                for (contactData in list) {
                    if (contactData.id == contactInfo.value?.id) {
                        refresh()
                        break
                    }
                }

            }

            // A change to the whole directory refreshes without an id check.
            override fun onAllContactsChanged() {
                refresh()
            }

        }

    val gatewayState: MutableLiveData<Boolean> = MutableLiveData()

    // The same live data under the names the view models and screens read.
    val itemListData: MutableLiveData<List<ContactItem>>
        get() = itemList
    val contactInfoData: MutableLiveData<OrgNode>
        get() = contactInfo
    val gatewayStateData: MutableLiveData<Boolean>
        get() = gatewayState
    /**
     * This getter reads configState each time it is called, so declaring that property below it
     * does not leave the alias null.
     */
    val configStateData: MutableLiveData<Boolean>
        get() = configState
    val configState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Called by the listener and by loadFieldConfigInfo after a fetch. A null argument makes the
     * next lookup fetch again.
     */
    fun setFieldConfigs(fieldConfigs: List<CardFieldConfig>?) {
        this.fieldConfigs = fieldConfigs
    }

    /**
     * The listener's refresh calls this hook. The base version does nothing.
     */
    open fun notifyDataChanged() {}





    fun getFieldConfigs(): List<CardFieldConfig>? {
        return fieldConfigs
    }

    fun checkFieldVisible(fieldType: Int): Boolean {
        return ContactServiceOf10WManager.getInstance()
            .checkFieldVisiable(fieldType)
    }

    /**
     * The result is false when accountRouter is null, because null never equals the non-null
     * infoId.
     */
    fun isCurrentUser(infoId: String): Boolean {
        val accountRouter =
            ContactServiceOf10WManager.getInstance()
                .accountRouter
        return accountRouter?.getCurUserId() == infoId
    }

    /**
     * Editing is allowed exactly when the service manager reports IM mode.
     */
    fun isContactEditable(): Boolean {
        return ContactServiceOf10WManager.getInstance().isImMode
    }








    abstract fun loadContact(contactId: String?)

    /**
     * Type 3 is the type given to the footer row that loadContactInfoItemList appends last.
     */
    private fun createFootItem(): ContactItem {
        val item = ContactItem()
        item.setItemType(3)
        return item
    }

    /**
     * If the rows come back null the list starts empty, so with the footer flag set only the
     * footer is posted. For example, four rows with the flag set post five items, with the footer
     * last.
     */
    open fun loadContactInfoItemList(data: OrgNode, needFootLoadingView: Boolean) {
        loadJob?.cancel()
        loadJob = getScope().launch {
            // 加载自定义字段数据
            val contactInfoItems = loadCustomFieldItems(data)
            // toMutableList makes a new list, so appending the footer leaves the list from the
            // override unchanged.
            val items = contactInfoItems?.toMutableList() ?: ArrayList()
            if (needFootLoadingView) {
                items.add(createFootItem())
            }

            Logger.e(tag, "post data haseLoading = $needFootLoadingView")
            itemList.postValue(items)
        }
    }

    /**
     * The default passes straight through to getContactDetailItemBeanList; this is the override
     * point for the whole custom field step.
     */
    open suspend fun loadCustomFieldItems(
        contactData: OrgNode
    ): List<ContactItem>? = getContactDetailItemBeanList(contactData)

    /** The rows of the contact's card; the detail view models build them under this name. */
    open suspend fun getContactDetailItemBeanList(data: OrgNode): List<ContactItem>? = null

    /** Starts hearing of directory changes to the contact shown; the view models add theirs. */
    open fun registerContactListener() {
    }

    open fun unregisterContactListener() {
    }

    /**
     * Like the other register and unregister hooks, this is a no-op that subclasses override.
     */
    open fun registerListener() {
    }

    open fun unregisterListener() {
    }

    /** Opens the node that holds the contact, with its parents; the view models fetch it. */
    open fun loadParentNode(id: String, callBack: (OrgNode?) -> Unit) {
    }

    // 个人名片自定义字段数据的处理
    suspend fun dealWithCustomFieldData(
        contactInfoItems: MutableList<ContactItem>, data: ContactBase
    ) {
        // The cache is fetched only while it is null. If the fetch fails, or is refused because
        // the owner is released, nothing is appended. An empty cached list is not refetched, and
        // the check below then skips every field.
        if (fieldConfigs == null) {
            val result = loadFieldConfigInfo()
            if (result != true) return
        }
        val showFieldList = ArrayList<CustomFieldBean>()
        if (data.customFields?.isNotEmpty() == true && !fieldConfigs.isNullOrEmpty()) {

            // 插入一个虚拟数据
            val bean = CustomFieldBean()
            // This marker bean carries no field data; its show type 0 becomes an item type 2 row
            // in the loop below.
            bean.setShowType(0)
            showFieldList.add(bean)
            for (customField in data.customFields) {
                // Fields with empty values and fields whose id matches no config give no row. For
                // example, field 5 with value "x" and field 6 with an empty value, with a config
                // only for 5, yield the marker plus field 5.
                if (TextUtils.isEmpty(customField.value)) {
                    continue
                }
                for (fieldItem in fieldConfigs ?: ArrayList()) {
                    if (customField.fieldId == fieldItem.fieldId) {
                        // The label, field type and button type are written into the contact's own
                        // field bean, taken from the matching config.
                        customField.setFieldLable(fieldItem.fieldLable)
                        customField.setFieldType(fieldItem.fieldType)
                        customField.setButtonType(fieldItem.buttonType)
                        showFieldList.add(customField)
                        break
                    }
                }
            }
        }
        // 排序
        showFieldList.sort()

        for (item in showFieldList) {
            val customFieldItem = ContactItem()
            // The show type copied from the config picks the row layout and handlers: 0 gives the
            // marker row; 1 and 4 give plain rows with copy on tap; 2 gives rows that may carry a
            // call or meeting action; 3 gives mini app rows.
            when (item.showType) {
                0 -> {
                    customFieldItem.setItemType(2)
                }
                1 -> {
                    customFieldItem.setItemType(0)
                    customFieldItem.setTitle(item.fieldLable)
                    customFieldItem.setContent(item.value)
                    customFieldItem.setOnItemClickListener(CopyOnItemClickListener(customFieldItem))
                }
                2 -> {
                    customFieldItem.setTitle(item.fieldLable)
                    customFieldItem.setContent(item.value)
                    // For button type 1, another user's card with PBX on gets row type 1, a Call
                    // action and a menu on tap, while the user's own card gets row type 0. With
                    // PBX off the row is type 0 and a tap only offers copy. The PBX check alone
                    // decides which handlers are attached.
                    if (item.buttonType == 1) {
                        customFieldItem.setItemType(
                            if (isCurrentUser(data.id))
                                0 else {
                                if (ContactServiceOf10WManager.getInstance().accountRouter?.isEnablePbx == true)
                                    1 else 0
                            }
                        )
                        if (ContactServiceOf10WManager.getInstance().accountRouter?.isEnablePbx == true) {
                            customFieldItem.setActionTextRes(R.string.action_call_item_title)
                            customFieldItem.setOnActionClickListener { v ->
                                dialCustomField(customFieldItem, v)
                            }
                            customFieldItem.setOnItemClickListener { v ->
                                showCustomFieldMenu(customFieldItem, v)
                            }
                        } else {
                            customFieldItem.setOnItemClickListener(CopyOnItemClickListener(customFieldItem))
                        }
                    } else if (item.buttonType == 2) {
                        customFieldItem.setItemType(
                            if (isCurrentUser(data.id))
                                0 else
                                1
                        )
                        customFieldItem.setActionTextRes(R.string.action_meeting_item_title)
                        customFieldItem.setOnItemClickListener(CopyOnItemClickListener(customFieldItem))
                        customFieldItem.setOnActionClickListener {
                            openMeeting(item, it)
                        }
                    } else {
                        customFieldItem.setItemType(0)
                        customFieldItem.setOnItemClickListener(CopyOnItemClickListener(customFieldItem))
                    }
                }
                // The row shows the bean's name while keeping its value separately. Tapping the
                // content starts the mini app with the value, and tapping the row copies the shown
                // name.
                3 -> {
                    customFieldItem.setItemType(1)
                    customFieldItem.setTitle(item.fieldLable)
                    customFieldItem.setContent(item.name)
                    customFieldItem.setValue(item.value)
                    customFieldItem.setOnItemClickListener(CopyOnItemClickListener(customFieldItem))
                    customFieldItem.setOnContentClickListener {
                        openMiniApp(item, it)
                    }
                }

                4 -> {
                    customFieldItem.setItemType(0)
                    customFieldItem.setTitle(item.fieldLable)
                    customFieldItem.setContent(item.value)
                    customFieldItem.setOnItemClickListener(CopyOnItemClickListener(customFieldItem))
                }

                else -> {
                    customFieldItem.setItemType(2) // 分割行
                }
            }
            contactInfoItems.add(customFieldItem)
        }
    }

    /**
     * The user's own card always gets row type 0, whatever itemType is requested.
     */
    fun applyItemType(infoId: String, targetItemType: ContactItem, itemType: Int) {
        if (isCurrentUser(infoId)) {
            targetItemType.setItemType(0)
        } else {
            targetItemType.setItemType(itemType)
        }
    }

    suspend fun getGatewayConfig(): Boolean? = suspendCancellableCoroutine { continuation ->
        Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} request")
        // 拨号方案是否含网关信息
        val callback = object : ResultCallback<Boolean?, String?>() {
            override fun onFailure(error: String?) {
                super.onFailure(error)
                // The continuation resumes only while releasable is set and not released.
                // Otherwise it is cancelled, so the awaiting coroutine ends with a
                // CancellationException instead of a value. A failure resumes with null.
                if (releasable == null || releasable.isReleased()) {
                    continuation.cancel()
                } else {
                    continuation.resume(null)
                }
            }

            override fun onSuccess(data: Boolean?) {
                super.onSuccess(data)
                if (releasable == null || releasable.isReleased()) {
                    continuation.cancel()
                } else {
                    continuation.resume(data)
                }
            }
        }
        ContactServiceOf10WManager.getInstance()
            .workBenchUIRouter?.getGatewayEnable(callback)
        // 设置取消监听
        continuation.invokeOnCancellation {
            Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }

    }


    /**
     * A lookup matches a config's fieldId against fieldType. If the cache is an empty list,
     * loadFieldConfigInfo reports true at once without fetching, the loop finds nothing and the
     * result is null.
     */
    suspend fun getFieldConfig(fieldType: Int): CardFieldConfig? {
        if (fieldConfigs.isNullOrEmpty()) {
            val result = loadFieldConfigInfo()
            if (result != true) return null
        }
        for (fieldConfig in fieldConfigs ?: ArrayList()) {
            if (fieldConfig.fieldId == fieldType) {
                return fieldConfig
            }
        }
        return null
    }

    // 请求自定义配置字段信息
    suspend fun loadFieldConfigInfo(): Boolean? = suspendCancellableCoroutine { continuation ->
        Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} request")
        // Both the fetched path and the cached path report through this callback, so the release
        // check applies to each of them.
        val callback = object : ResultCallback<Boolean?, String?>() {
            override fun onFailure(error: String?) {
                super.onFailure(error)
                if (releasable == null || releasable.isReleased()) {
                    continuation.cancel()
                } else {
                    continuation.resume(null)
                }
            }

            override fun onSuccess(data: Boolean?) {
                super.onSuccess(data)
                if (releasable == null || releasable.isReleased()) {
                    continuation.cancel()
                } else {
                    continuation.resume(data)
                }
            }
        }
        // After a successful fetch the list is stored, even if it is null, and true is reported. A
        // null list therefore leaves the cache null, and callers then find no configs.
        if (getFieldConfigs() == null) {
            ContactServiceOf10WManager.getInstance()
                .getFieldConfigInfo(object : ResultCallback<List<CardFieldConfig>?, String?>() {
                    override fun onSuccess(data: List<CardFieldConfig>?) {
                        super.onSuccess(data)
                        setFieldConfigs(data)
                        callback.onSuccess(true)
                    }

                    override fun onFailure(error: String?) {
                        super.onFailure(error)
                        callback.onFailure(error)
                    }
                })
        } else {
            // With configs already cached, the continuation resumes before the block returns, so
            // the caller does not actually suspend.
            callback.onSuccess(true)
        }
        // 设置取消监听
        continuation.invokeOnCancellation {
            Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    /**
     * The sheet shows one Copy entry with "title: content" as its message. The view's context must
     * be a FragmentActivity or null, because it is cast to one to show the sheet.
     */
    class CopyOnItemClickListener(val data: ContactItem) : View.OnClickListener {
        override fun onClick(view: View?) {
            ActionSheet.builder(view?.context)
                .setItems(view?.resources?.getString(R.string.copy_the_action_item_title))
                .setCancelText(R.string.cancel_the_action_item_title)
                .setMessage(data.getTitle() + ": " + data.getContent())
                .setCancelable(true)
                .setListener(object : ActionSheet.OnActionListener {
                    override fun onShow(sheet: ActionSheet?) {
                    }

                    override fun onDismiss(sheet: ActionSheet?) {
                    }

                    override fun onCancel(
                        sheet: ActionSheet?,
                        z: Boolean
                    ) {
                    }

                    // The sheet has only one entry, so the index is not checked. The row's content
                    // is copied as plain text and a toast confirms it.
                    override fun onItemClick(
                        sheet: ActionSheet?,
                        index: Int
                    ) {
                        (view?.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)?.setPrimaryClip(
                            ClipData.newPlainText(null, data.getContent())
                        )
                        ToastUtils.showToastRes(
                            view?.context,
                            R.string.copy_result_toast
                        )
                    }
                })
                .setTag("ContactDetailBaseViewModel&CopyOnItemClickListener")
                .show((view?.context as FragmentActivity?)?.supportFragmentManager)
        }
    }


    /**
     * Being a fun interface, it also accepts a lambda in place of an object.
     */
    fun interface ResultConsumer<T> {
        fun accept(t: T)
    }

    /**
     * The index passed to the consumer is the position of the chosen title in titles. The context
     * is cast to FragmentActivity without a null check.
     */
    fun showActionSheet(
        context: Context,
        titles: List<String>,
        msgText: String,
        resultConsumer: ResultConsumer<Int>
    ) {
        ActionSheet.builder(context)
            .setItemList(titles)
            .setCancelText(R.string.cancel_the_action_item_title)
            .setMessage(msgText)
            .setCancelable(true)
            .setListener(object : ActionSheet.OnActionListener {
                override fun onShow(sheet: ActionSheet) {}
                override fun onDismiss(sheet: ActionSheet) {}
                override fun onCancel(sheet: ActionSheet, z: Boolean) {}
                override fun onItemClick(sheet: ActionSheet, index: Int) {
                    resultConsumer.accept(index)
                }
            })
            .setTag("ContactDetailBaseViewModel&createActionSheetDialog")
            .show((context as FragmentActivity).supportFragmentManager)
    }

    /**
     * The row's content is dialled without the country code option.
     */
    private fun dialCustomField(
        customFieldItem: ContactItem,
        v: View,
    ) {
        dialNumber(v, customFieldItem.getContent(), false)
    }

    /**
     * The Call and Meeting entries exist only when PBX is on, so the handler matches the chosen
     * title text rather than its index. For example, with PBX off the list is Save, Copy, and
     * index 0 means Save.
     */
    private fun showCustomFieldMenu(customFieldItem: ContactItem, view: View) {
        val values: MutableList<String> = ArrayList()
        if (ContactServiceOf10WManager.getInstance().accountRouter?.isEnablePbx == true) {
            values.apply {
                add(view.resources.getString(R.string.call_the_action_item_title))
                add(view.resources.getString(R.string.meeting_the_action_item_title))
            }
        }
        values.apply {
            add(view.resources.getString(R.string.save_the_action_item_title))
            add(view.resources.getString(R.string.copy_the_action_item_title))
        }
        showActionSheet(
            view.context, values, customFieldItem.getTitle() + ":" + customFieldItem.getContent(),
            object : ResultConsumer<Int> {
                override fun accept(t: Int) {
                    val value = values[t]
                    if (value == view.resources?.getString(R.string.call_the_action_item_title)) {
                        dialNumber(view, customFieldItem.getContent(), false)
                    } else if (value == view.resources?.getString(R.string.meeting_the_action_item_title)) {
                        ContactServiceOf10WManager.getInstance()
                            .getPhoneServiceRouter()?.startLocalCall(
                                view.context as Activity,
                                customFieldItem.getContent()
                            )
                    } else if (value == view.resources?.getString(R.string.save_the_action_item_title)) {
                        // The row's content is passed as the only number in the list given to the
                        // contact UI router's save.
                        val cellList = ArrayList<String>().apply {
                            this.add(customFieldItem.getContent())
                        }
                        (RouterHelper.getService("/uicontact/ui") as IContactUIRouter?)?.saveToContacts(
                            view.context as FragmentActivity, "", cellList, ""
                        )
                    } else if (value == view.resources?.getString(R.string.copy_the_action_item_title)) {
                        (view.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)
                            ?.setPrimaryClip(
                                ClipData.newPlainText(null, customFieldItem.getContent())
                            )
                        ToastUtils.showToastRes(
                            view.context,
                            R.string.copy_result_toast
                        )
                    }
                }
            }
        )
    }

    /**
     * The direct dial setting picks the phoneDial overload. When it is off, the fixed flags true
     * and false are passed.
     */
    fun dialPhone(v: View, number: String) {
        if (AppConfig.getInstance().isDirectDialEnabled()) {
            ContactServiceOf10WManager.getInstance().phoneUiRouter?.phoneDial(
                v.context, number
            )
        } else {
            ContactServiceOf10WManager.getInstance().phoneUiRouter?.phoneDial(
                v.context, number, true, false
            )
        }
    }

    /**
     * enableCountryCode takes effect only when direct dial is enabled; otherwise the same fixed
     * flags as in dialPhone are used.
     */
    fun dialNumber(v: View, number: String, enableCountryCode: Boolean) {
        if (AppConfig.getInstance().isDirectDialEnabled()) {
            ContactServiceOf10WManager.getInstance().phoneUiRouter?.phoneDial(
                v.context, number, enableCountryCode
            )
        } else {
            ContactServiceOf10WManager.getInstance().phoneUiRouter?.phoneDial(
                v.context, number, true, false
            )
        }
    }

    /**
     * These row actions read only their arguments and the service manager, not the view model's
     * state.
     */
    companion object {
        /**
         * Builds a meeting with one invitee who is reached by phone at the field's value, with
         * auto invite on. Nothing happens when meetingUIRouter is null.
         */
        private fun openMeeting(item: CustomFieldBean, v: View) {
            val ret = ContactServiceOf10WManager.getInstance().meetingUIRouter
            val inviters = ArrayList<MeetingMember>()
            var inviter = MeetingMember()
            inviter.setNumberList(ArrayList())
            inviter.getNumberList().add(item.value)
            inviter.setInviteType(MeetingInviteType.PHONE)
            inviters.add(inviter)
            val meetingParams = MeetingParams()
            meetingParams.setAutoInvite(true)
            meetingParams.setInviteList(inviters)
            ret?.createMeeting(v.context, meetingParams)
        }

        private fun openMiniApp(item: CustomFieldBean, v: View) {
            // An empty value shows a toast and stops. Otherwise the trimmed value is passed to the
            // workbench router to start the mini app.
            if (TextUtils.isEmpty(item.value)) {
                ToastUtils.showToast(
                    AppContext.getContext().applicationContext,
                    AppContext.getString(R.string.member_uncertified)
                )
                return
            }

            val workBenchUiRouter = ContactServiceOf10WManager.getInstance().workBenchUIRouter
            workBenchUiRouter?.startMiniApp(
                v.context, "", item.value.toString().trim())
        }
    }

}
