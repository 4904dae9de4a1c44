/*
 * View model for a service-account contact's detail screen. loadContact resolves an id, takes a
 * complete node from ContactCache or from ContactRep, and publishes it to contactInfoData and
 * gatewayStateData. It then loads the app info into contactData and sets configState.
 * getContactDetailItemBeanList builds the extension and email rows: each row's action button dials
 * or sends email, and its item click copies. A data change reloads through loadContact(""), which
 * reuses the current contact's id. Parent-node and session lookups run in getScope() and report
 * through callbacks.
 */
package lanvilio.com.contact.kotlin.detail.viewmodel

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanvilio.router.IContactServieOf10WRouter
import com.lanvilio.service.contact.ContactServiceOf10WManager
import kotlinx.coroutines.launch
import chat.ChatInfoResult
import res.R
import mail.EmailUtils
import tl.AppInfoBean
import ti.ContactBase
import ti.OrgNode
import listitem.DetailItem as ContactDetailItem
import routing.RouterHelper
import lanvilio.com.contact.kotlin.respository.ContactRep
import lanvilio.com.contact.kotlin.respository.SessionRep
import cache.ContactCache
import app.AppContext

class ContactDetailServiceAccountViewModel(context: Application): ContactDetailBaseViewModel(context) {

    //服务号的Data
    val contactData = MutableLiveData<AppInfoBean>()

    /**
     * Read-only view of contactData for observers, so they cannot post values themselves.
     */
    val appInfoData: LiveData<AppInfoBean>
        get() = contactData


    override fun loadContact(id: String?) {
        // Cancels the previous load so an older, slower load cannot overwrite the result of a
        // newer one.
        dataJob?.cancel()
        dataJob = getScope().launch {
            // A null or empty id falls back to the id of the contact already shown; with neither,
            // orEmpty yields "" as the lookup key.
            var contactId = (if (!TextUtils.isEmpty(id)){
                id
            } else {
                contactInfoData.value?.id
            }).orEmpty()
            var currentNode = ContactCache.getInstance().get(contactId)
            // A cached complete node (status 2) is published at once, before the app info load finishes.
            if (currentNode != null && currentNode.status == 2) {
                (contactInfoData as MutableLiveData<OrgNode>).value = currentNode
                gatewayStateData.value = true
            } else {
                currentNode = ContactRep.getInstance().getContactDetailInfoOrNull(contactId)
            }
            // Only complete nodes (status 2) are handled here. Any other node, or none, sets the gateway
            // state to false and skips the app info load.
            if (currentNode == null || currentNode.status != 2) {
                gatewayStateData.value = false
                return@launch
            }
            (contactInfoData as MutableLiveData<OrgNode>).value = currentNode
            gatewayStateData.value = true
            // The app info loads only after the node is published, so configState turns true only
            // for a complete node.
            loadAppInfoEntity(currentNode.id)
        }
    }

    override fun registerContactListener() {
        super.registerContactListener()
        ContactServiceOf10WManager.getInstance().addContactListener(personalContactListener)
    }

    override fun unregisterContactListener() {
        super.unregisterContactListener()
        ContactServiceOf10WManager.getInstance().removeContactListener(personalContactListener)
    }


    private suspend fun loadAppInfoEntity(id: String) {
        // configState is set after contactData is assigned, so its observers can already read the
        // app info.
        contactData.value = ContactRep.getInstance().getAppInfo(id, 3)
        configState.value = true
    }

    override fun loadParentNode(id: String, callBack: (OrgNode?) -> Unit) {
        getScope().launch {
            // The callback receives whatever the repository returns, including null, and runs
            // inside getScope().
            var parentNode =  ContactRep.getInstance().getOrgNodeAndRecursiveParentByIdOrNull(id, Int.MAX_VALUE)
            callBack.invoke(parentNode)
        }
    }

    private fun dialNumberItem(it: ContactDetailItem, view: View) {
        // If phoneUiRouter is null, the tap does nothing.
        ContactServiceOf10WManager.getInstance().phoneUiRouter?.apply {
            phoneDial(view.context, it.content)
        }
    }
    private fun sendEmailItem(it: ContactDetailItem, view: View) {
        EmailUtils.sendEmail(view.context, it.content)
    }

    /**
     * Passing "" makes loadContact reload the contact currently held in contactInfoData.
     */
    override fun notifyDataChanged() {
        loadContact("")
    }

    override suspend fun getContactDetailItemBeanList(data: OrgNode): MutableList<ContactDetailItem> {
        val listDetail = arrayListOf<ContactDetailItem>()

        // A missing router service makes phoneExtension null, and then the extension row is left
        // out.
        val phoneExtension = (RouterHelper.getService(
            "/serviceContactOf10W/serviceOf10W"
        ) as IContactServieOf10WRouter?)?.getPhoneExtension(data)
        if (!phoneExtension.isNullOrEmpty()) {
            val numberItem = ContactDetailItem().apply {
                title = AppContext.getString(R.string.setting_extension)
                content = phoneExtension

                //设置联系人item的类型
                applyItemType(data.id, this, 1)
                // The PBX label is set only when an account router exists and has PBX enabled;
                // otherwise the row has no label.
                ContactServiceOf10WManager.getInstance().accountRouter?.apply {
                    if (this.isEnablePbx) {
                        labelRes = R.string.tag_pbx
                    }
                }
                actionClick = View.OnClickListener {
                    dialNumberItem(this, it)
                }

                // A click on the row copies its content, while actionClick dials it.
                clickListener = ContactDetailBaseViewModel.CopyOnItemClickListener(this@apply)
                iconRes = R.drawable.icon_extension
            }
            listDetail.add(numberItem)
        }

        // The email row needs both field config 10 and a non-empty email; if either is missing,
        // there is no row.
        getFieldConfig(10)?.let {
            if (!data.email.isNullOrEmpty()) {
                listDetail.add(ContactDetailItem().apply {
                    title = getApplication<Application>().resources.getString(R.string.settings_email)
                    content = data.email ?: ""
                    applyItemType(data.id, this, 1)
                    labelRes = R.string.tag_email
                    actionClick = View.OnClickListener {
                        sendEmailItem(this, it)
                    }
                    iconRes = R.drawable.icon_email
                    clickListener = ContactDetailBaseViewModel.CopyOnItemClickListener(this)
                })
            }
        }

        // Rows come in a fixed order, extension then email, and the list may be empty.
        return listDetail
    }

    fun getSessionByContactId(orgNode: ContactBase, callback: (Boolean, ChatInfoResult?) -> Unit) {
        getScope().launch {
            var success = false
            var chatInfoResult: ChatInfoResult? = null
            val response = SessionRep.getInstance().getSessionByContactId(orgNode.id)
            if (response != null) {
                // Success needs response code 900200, but data is passed on even when it fails. A
                // null response gives false and null.
                success = response.code == 900200;
                chatInfoResult = response.data;
            }
            callback.invoke(success, chatInfoResult)
        }
    }

}
