/*
 * Backs a personal-contact tree screen: ContactRep supplies child nodes and deletions, while a
 * contact listener writes to refreshTrigger, deleteTrigger, currentContact and rootNodeData for
 * the screen to observe. The listener is registered in onCreate and removed in onDestroy.
 * rootNodeData is the shared state: deletion reads it, and listener events compare their ids with
 * it.
 */
package lanvilio.com.contact.kotlin.org.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.lanvilio.base.utils.NetworkUtils
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.service.contact.ContactServiceOf10WManager
import app.AppContext
import callback.ApiResponse
import logging.Logger2
import kotlinx.coroutines.launch
import contactres.R
import paging.PagedList
import contactmodel.ContactListener
import ti.ContactNodeEntity
import ti.OrgNode
import lanvilio.com.contact.kotlin.respository.ContactRep

class PersonalContactViewModel(application: Application) : OrganizeBaseViewModel(application) {
    val refreshTrigger: MutableLiveData<Boolean> = MutableLiveData()
    val deleteTrigger: MutableLiveData<Boolean> = MutableLiveData()
    val currentContact: MutableLiveData<ContactNodeEntity?> = MutableLiveData()

    override suspend fun loadChildNodes(
        node: OrgNode,
        groupType: Int,
        offset: Int,
        limit: Int
    ): ApiResponse<PagedList<OrgNode>>? {
        // The repository is always called with the fixed arguments 0 and -1, so the groupType,
        // offset and limit given here never reach it.
        return ContactRep.getInstance().getPersonalChildNodeListOrNull(node, 0, -1)
    }

    override fun loadOrgNodeParents(node: OrgNode?, type: Int) {
        // A missing node, an empty id or a node with no parent all fall back to a one-item path
        // holding a group node built for type.
        if (TextUtils.isEmpty(node?.id) || node?.parent == null) {
            val group = createGroupNode(type)
            parentNodesData.value = listOf(group)
        } else {
            // getAncestors lists the node first, so reversing puts the topmost node first: for C
            // under B under A, the path becomes A, B, C.
            parentNodesData.value = getAncestors(node).reversed()
        }
    }

    fun deleteCurrentNode() {
        val node = rootNodeData.value
        if (node == null) {
            ToastUtils.showToast(AppContext.get(), R.string.OPERATION_FAILED)
            Logger2.e("CoroutineCallback", "curent delete node is null")
            return
        }
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            ToastUtils.showToast(AppContext.get(), R.string.NETWORK_UNAVAILABLE)
            return
        }
        // The root must be a ContactNodeEntity, since any other OrgNode makes this cast throw
        // before the request starts.
        val deleteItem = node as ContactNodeEntity
        viewModelScope.launch {
            val response: ApiResponse<*>? =
                ContactRep.getInstance().editPersonalContactOrNull(3, deleteItem)
            // A null response gets the same failure toast as a failing code, and success shows
            // nothing here.
            if (response == null) {
                ToastUtils.showToast(AppContext.get(), R.string.OPERATION_FAILED)
            } else {
                // any code other than 900200 is reported as a failure
                if (response.code != 900200) {
                    ToastUtils.showToast(AppContext.get(), R.string.OPERATION_FAILED)
                }
            }
        }
    }

    /**
     * Follows parent links upward and adds each node, so the list runs from node to the top. A
     * null node gives an empty list, because the body skips it and the null parent ends the loop.
     */
    fun getAncestors(node: OrgNode?): List<OrgNode> {
        val ancestors = mutableListOf<OrgNode>()
        var nodeIterator: OrgNode? = node
        do {
            nodeIterator?.let {
                ancestors.add(it)
            }
            nodeIterator = nodeIterator?.parent
        } while (nodeIterator != null)
        return ancestors.toList()
    }

    override fun onCreate() {
        super.onCreate()
        // Registration here is paired with removal in onDestroy.
        ContactServiceOf10WManager.getInstance().addContactListener(contactListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        ContactServiceOf10WManager.getInstance().removeContactListener(contactListener)
    }

    private val contactListener = PersonalContactListener()

    /**
     * The class is inner so its callbacks can set this view model's LiveData, and setting value
     * requires the main thread.
     */
    private inner class PersonalContactListener : ContactListener() {

        override fun onPersonalContactAdded(contactNode: ContactNodeEntity?) {
            super.onPersonalContactAdded(contactNode)
            if (contactNode != null && !contactNode.isPersonal) {
                refreshTrigger.value = true
            }
        }

        override fun onPersonalContactRemoved(contactNode: ContactNodeEntity?) {
            super.onPersonalContactRemoved(contactNode)
            Logger2.e("CoroutineCallback", "onPersonalContactDelete curent node id = ${rootNodeData.value?.id}" )
            // A null on both sides also counts as a match, so a null event with no root sets
            // deleteTrigger.
            if (contactNode?.id == rootNodeData.value?.id) {
                deleteTrigger.value = true
            } else {
                refreshTrigger.value = true
            }
        }

        override fun onPersonalContactUpdated(personalContact: ContactNodeEntity) {
            if (personalContact.isPersonal) {
                currentContact.value = personalContact
                // The root is replaced only when the ids match, and refreshTrigger fires for every
                // update either way.
                if (rootNodeData.value?.id == personalContact.id) {
                    rootNodeData.value = personalContact
                }
            }
            refreshTrigger.value = true
        }

        override fun onPersonalFullSync() {
            refreshTrigger.value = true
        }
    }
}
