/*
 * Loads an org node and its app info into LiveData for a detail screen, on top of
 * ContactDetailBaseViewModel. loadContact publishes the node through contactInfoData and
 * gatewayState, then loadAppInfoEntity publishes infoLiveData and configState. Custom field items
 * are always empty. A data change reloads the current contact's id.
 */
package lanvilio.com.contact.kotlin.detail.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvilio.service.contact.ContactServiceOf10WManager
import kotlinx.coroutines.launch
import ti.ContactNode
import chat.ChatInfoResult
import ti.ContactBase
import listitem.DetailItem as ContactDetailItem
import ti.OrgNode
import tl.AppInfoBean
import lanvilio.com.contact.kotlin.respository.ContactRep
import lanvilio.com.contact.kotlin.respository.SessionRep

open class ContactDetailRobotViewModel(context: Application
) : ContactDetailBaseViewModel(context) {

    val infoLiveData: MutableLiveData<AppInfoBean> = MutableLiveData()

    override suspend fun loadCustomFieldItems(orgNode: OrgNode): MutableList<ContactDetailItem> {
        return mutableListOf()
    }

    override fun loadContact(orgNodeId: String?) {
        // Cancelling the previous job keeps a slower earlier load from overwriting a newer one;
        // the app-info fetch runs inside the same job, so it is cancelled too.
        dataJob?.cancel()
        dataJob = viewModelScope.launch {
            // A null or empty id falls back to the shown contact's id, so notifyDataChanged's
            // loadContact("") reloads the same node; with neither, the lookup gets "".
            val orgId: String = if (!TextUtils.isEmpty(orgNodeId)) {
                orgNodeId ?: ""
            } else {
                contactInfoData.value?.id ?: ""
            }
            val orgNode: OrgNode? = ContactRep.getInstance().getOrgNodeAndRecursiveParentByIdOrNull(orgId, 1);
            if (orgNode != null) {
                contactInfoData.value = orgNode
                gatewayState.value = true;
                loadAppInfoEntity(orgNode.id)
            } else {
                // contactInfoData keeps its previous value when the lookup finds nothing.
                gatewayState.value = false;
            }
        }
    }

    override fun loadParentNode(id: String, callBack: (OrgNode?) -> Unit) {
        viewModelScope.launch {
            // Passes Int.MAX_VALUE here, while loadContact passes 1.
            val node: OrgNode? =
                ContactRep.getInstance().getOrgNodeAndRecursiveParentByIdOrNull(id, Int.MAX_VALUE)
            callBack(node)
        }
    }

    suspend fun loadAppInfoEntity(id: String) {
        val info: AppInfoBean = ContactRep.getInstance().getAppInfo(id, 3)
        infoLiveData.value = info
        // configState turns true only after infoLiveData holds the fetched value.
        configState.value = true
    }

    override fun notifyDataChanged() {
        loadContact("")
    }

    override fun registerListener() {
        super.registerListener()
        // Added after the base listeners; unregisterListener removes it the same way.
        ContactServiceOf10WManager.getInstance().addContactListener(personalContactListener)
    }

    override fun unregisterListener() {
        super.unregisterListener()
        ContactServiceOf10WManager.getInstance().removeContactListener(personalContactListener)
    }


    fun getSessionByContactId(orgNode: ContactBase, callback: (isSuccess: Boolean, chatInfo: ChatInfoResult?) -> Unit) {
        viewModelScope.launch {
            val response = SessionRep.getInstance().getSessionByContactId(orgNode.id)
            var isSuccess: Boolean = false
            var chatInfo: ChatInfoResult? = null
            // A null response yields callback(false, null); otherwise data is passed even when the
            // code differs from 900200.
            if (response != null) {
                isSuccess = response.code == 900200
                chatInfo = response.data
            }
            callback(isSuccess, chatInfo)
        }
    }
}
