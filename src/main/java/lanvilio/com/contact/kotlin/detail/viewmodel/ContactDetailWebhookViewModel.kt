/*
 * Loads one org node for the contact detail screen and publishes it, or publishes a failed gateway
 * flag when the lookup returns nothing. The item list it publishes is always empty, and it
 * supplies no custom field items.
 */
package lanvilio.com.contact.kotlin.detail.viewmodel

import android.app.Application
import kotlinx.coroutines.launch
import listitem.DetailItem as ContactInfoItem
import ti.OrgNode
import lanvilio.com.contact.kotlin.respository.ContactRep

class ContactDetailWebhookViewModel(context: Application) : ContactDetailBaseViewModel(context) {
    override fun loadContact(id: String?) {
        // Cancels any earlier load so that only the latest request can write to the LiveData
        // fields.
        dataJob?.cancel()
        dataJob = viewModelScope.launch {
            var userId = ""
            // With no id given, it reloads the node already on screen by reading that node's id,
            // or an empty id if nothing is loaded yet.
            if (id.isNullOrEmpty()) {
                userId = contactInfoData.value?.id.orEmpty()
            } else {
                userId = id
            }
            val info = ContactRep.getInstance().getOrgNodeAndRecursiveParentByIdOrNull(userId, 1)
            if (info != null) {
                contactInfoData.value = info
                configStateData.value = true
            } else {
                // On failure only the gateway flag changes, so the node shown before and the
                // config flag stay as they were.
                gatewayStateData.value = false
            }
        }
    }

    override fun loadContactInfoItemList(data: OrgNode, refresh: Boolean) {
        val list = arrayListOf<ContactInfoItem>()
        itemListData.value = list
    }

    override suspend fun loadCustomFieldItems(info: OrgNode): List<ContactInfoItem>? {
        return null
    }
}
