/*
 * Builds the detail rows for a locally stored contact and loads that contact into the shared
 * view-model state. getContactDetailItemBeanList turns a ContactInfo2 node into company, email and
 * phone rows, in that order, and builds each phone row with createContactItem. A phone row's click
 * opens an action sheet, and ContactActionListener routes the chosen entry back to dialing, local
 * calling or copying. loadContact runs on the view-model scope: it cancels pending jobs, fetches
 * the contact from ContactRep into contactInfoData, then sets configStateData to true.
 */
package lanvilio.com.contact.kotlin.detail.viewmodel

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.service.contact.ContactServiceOf10WManager
import kotlinx.coroutines.launch
import listitem.DetailItem as ContactDetailItem
import res.R
import app.AppContext
import mail.EmailUtils
import ti.OrgNode
import xk.ContactInfo2
import lanvilio.com.contact.kotlin.respository.ContactRep

class ContactDetailLocalContactViewModel(
    context: Application
) : ContactDetailBaseViewModel(context) {

    /**
     * Any node that is not a ContactInfo2 yields an empty list. The gateway config read first
     * decides whether phone rows get an SMS icon.
     */
    override suspend fun getContactDetailItemBeanList(data: OrgNode): MutableList<ContactDetailItem> {
        val primaryPhone = getGatewayConfig()
        val rdNodeList = mutableListOf<ContactDetailItem>()
        if (data is ContactInfo2) {
            if (!data.company.isNullOrEmpty()) {
                //公司名称
                ContactDetailItem().run {
                    title = AppContext.getString(R.string.create_contact_company)
                    value = data.company ?: ""
                    itemType = 0
                    clickListener =
                        ContactDetailBaseViewModel.CopyOnItemClickListener(this)
                    rdNodeList.add(this)
                }
            }
            //邮箱
            if (!data.emails.isNullOrEmpty()) {
                for (email in data.emails) {
                    ContactDetailItem().run {
                        title = AppContext.getString(R.string.settings_email)
                        value = email
                        itemType = 1
                        actionLabel = R.string.contact_send_email
                        // The lambda reads value when clicked, and each email gets its own item
                        // through run, so every row sends to its own address.
                        actionClick = View.OnClickListener { view -> EmailUtils.sendEmail(view.context, value) }
                        rightIcon = R.drawable.ic_contact_email
                        clickListener =
                            ContactDetailBaseViewModel.CopyOnItemClickListener(this)
                        rdNodeList.add(this)
                    }
                }
            }
            //多号码
            if (!data.mobiles.isNullOrEmpty()) {
                for (number in data.mobiles) {
                    // Type 2 is not 4, so each mobile row shows the SMS icon whenever primaryPhone
                    // is true.
                    val item = createContactItem(
                        data.name,
                        number,
                        primaryPhone,
                        2
                    )
                    rdNodeList.add(item)
                }
            }
        }
        return rdNodeList
    }

    override fun loadContact(id: String?) {
        // Both jobs are cancelled so that an earlier load cannot write contactInfoData after this
        // newer one.
        dataJob?.cancel()
        loadJob?.cancel()
        loadJob = scope.launch {
            // A null or empty id reloads the contact already held in contactInfoData by its
            // nodeId. If there is no current contact, or its nodeId is null, the elvis turns the
            // id into an empty string.
            val targetId =
                if (TextUtils.isEmpty(id)) (contactInfoData.value as OrgNode?)?.nodeId
                    ?: "" else id
            targetId?.let {
                contactInfoData.value = ContactRep.getInstance()
                    .getLocalContactByIdOrNull(it)
            }
            // This is set after the lookup whether or not a contact was found.
            configStateData.value = true
        }
    }

    fun createContactItem(
        name: String?,
        number: String,
        primaryPhone: Boolean?,
        type: Int
    ): ContactDetailItem {
        val item = ContactDetailItem()
        // 类型为4时不需要设置短信按钮
        if (type != 4 && primaryPhone == true) {
            item.iconLabel = R.string.contact_send_sms
            item.iconClick = View.OnClickListener { view ->
                // 跳转发短信
                val workBenchUIRouter =
                    ContactServiceOf10WManager.getInstance().getWorkBenchUIRouter()
                // The cast requires the row's view to be hosted in an Activity context.
                workBenchUIRouter?.startSmsByNameNum(view.context as Activity, name, number)
            }
        }
        item.title = AppContext.getString(R.string.contact_number)
        item.value = number
        item.itemType = 1
        val accountServiceRouter =
            ContactServiceOf10WManager.getInstance().getAccountRouter()
        // Only the label depends on PBX being enabled. The click handler below is attached in
        // every case.
        if (accountServiceRouter != null && accountServiceRouter.isEnablePbx) {
            item.actionLabel = R.string.contact_call
        }
        // item.value is read at click time rather than captured from number.
        item.actionClick = View.OnClickListener { dialNumber(it, item.value, false) }
        item.rightIcon = R.drawable.ic_contact_phone
        // The menu is rebuilt on every click, so PBX state is checked when the row is tapped. With
        // PBX enabled the menu is [call, local call, copy]; without it, only [copy].
        item.clickListener = View.OnClickListener { v ->
            val actions = ArrayList<String>()
            val accountRouter = ContactServiceOf10WManager.getInstance().getAccountRouter()
            if (accountRouter != null && accountRouter.isEnablePbx) {
                actions.add(AppContext.getString(R.string.contact_menu_call))
                actions.add(AppContext.getString(R.string.contact_menu_local_call))
            }
            actions.add(AppContext.getString(R.string.contact_menu_copy))
            showActionSheet(
                v.context, actions,
                item.title + ": " + item.value, ContactActionListener(
                    actions, this@ContactDetailLocalContactViewModel, v, item, name, number
                )
            )
        }
        return item
    }

    class ContactActionListener(
        private val mActions: ArrayList<String>,
        private val model: ContactDetailLocalContactViewModel,
        private val view: View,
        private val item: ContactDetailItem,
        private val name: String?,
        private val number: String
    ) : ContactDetailBaseViewModel.ResultConsumer<Int> {
        /**
         * The sheet reports the index of the chosen entry in mActions.
         */
        override fun accept(o: Int) {
            onActionSelected((o as Number).toInt())
        }

        fun onActionSelected(i: Int) {
            // The index is mapped back to its label and matched by text, so these labels must come
            // from the same string resources used to build the list. The local name shadows the
            // item field, which is why this.item is used below.
            val item = mActions[i]
            if (item == AppContext.getString(R.string.contact_menu_call)) {
                model.dialNumber(view, this.item.value, false)
            } else if (item == AppContext.getString(R.string.contact_menu_local_call)) {
                val externalRouter =
                    ContactServiceOf10WManager.getInstance().getPhoneServiceRouter()
                externalRouter?.startLocalCall(view.context as Activity, this.item.value)
            } else if (item == AppContext.getString(R.string.contact_menu_sms)) {
                val externalRouter =
                    ContactServiceOf10WManager.getInstance().getWorkBenchUIRouter()
                externalRouter?.startSmsByNameNum(
                    view.context as Activity,
                    name,
                    number
                )
            } else if (item == AppContext.getString(R.string.contact_menu_copy)) {
                // The number is copied as plain text with a null label, then a toast confirms it.
                val clipboardManager =
                    view.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                clipboardManager?.setPrimaryClip(ClipData.newPlainText(null, this.item.value))
                ToastUtils.show(view.context, R.string.contact_copied)
            }
        }

    }
}
