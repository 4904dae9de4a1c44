/*
 * Holds the form state for creating or editing a personal contact and exposes the chosen group to
 * the UI through chosenGroupLiveData. loadGroups first derives a preselected group from
 * parentGroup and mode, then fetches the user's groups and picks the first one when nothing was
 * preselected. addNewContact sends the contact with the current mode and reports either true or an
 * error message. Both network calls wrap the service's callbacks in ResultCallback subclasses that
 * resume a suspended coroutine with the result, or with null on failure.
 */
package lanvilio.com.contact.kotlin.personalcontact.viewmodel

import android.app.Application
import com.lanvilio.ylkotlin.BaseViewModel
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.AppContext
import callback.ApiResponse
import callback.ResultCallback
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.utils.ErrorCodeMapper
import ti.ContactNodeEntity
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger2
import paging.PagedList
import res.StringRes
import kotlin.coroutines.resume

/**
 * 创建，编辑联系人
 */
class EditPersonalContactViewModel(application: Application) : BaseViewModel(application) {

    var mode = 0
    var parentGroup: ContactNodeEntity? = null
    var contactName: String? = ""
    var groups: List<ContactNodeEntity>? = null

    /**
     * Written only through the chosenGroup setter, so observers see every assignment to
     * chosenGroup.
     */
    val chosenGroupLiveData = MutableLiveData<ContactNodeEntity?>()

    fun addNewContact(contactNodeEntity:ContactNodeEntity, callback:ResultCallback<Boolean,String>){
        // If parentGroup is null, the id becomes null.
        if (mode == 2) {
            // The contact edited is the one the form was opened on.
            contactNodeEntity.id = parentGroup?.id
        }

        scope.launch {
            val response = savePersonalContact(mode, contactNodeEntity)
            // A null response means ContactUpdateCallback took its failure path; it is then mapped
            // as code -1.
            if (response != null && response.code == 900200) {
                //新增联系人成功
                callback.onSuccess(true)
            } else {
                val msg = ErrorCodeMapper.getMessage(response?.code ?: -1)
                // Unlike the group view model, no toast is shown here; the message goes to
                // callback.onFailure.
                val errorMsg = if (TextUtils.isEmpty(msg)) AppContext.getString(StringRes.request_failed) else msg
                callback.onFailure(errorMsg)
            }
        }

    }

    /**
     * The preselection depends on mode. For example, with parentGroup {id=5, parentId=3}, mode 1
     * preselects id 5 with parentGroup's own name. Any other mode preselects id 3 with the name of
     * parentNode, which may be null.
     */
    fun loadGroups(){
        var chosedGroup :ContactNodeEntity? = null
        parentGroup?.let {
            chosedGroup=    ContactNodeEntity().apply {
                if (mode==1){
                    id=  it.id
                    name=  it.name
                }else{
                    id=  it.parentId
                    name=  it.parentNode?.name

                }
            }
        }
        // The preselection is published before the fetch, so the UI shows it without waiting for
        // the network.
        chosedGroup?.let {
            chosenGroup = it
        }
        scope.launch {
            //查询组
            val result = fetchUserGroups()
            // A null or empty result leaves groups and chosenGroup unchanged.
            if (result != null && result.total() > 0) {
                groups = result.items
                // 所属组为空时，默认选中第一个组
                if (chosedGroup == null) {
                    // parentGroup is replaced too.
                    parentGroup = groups?.get(0)
                    // Only id and name are copied into the chosen entry.
                    chosedGroup = ContactNodeEntity().apply {
                        id = parentGroup?.id
                        name = parentGroup?.name
                    }
                    chosenGroup = chosedGroup
                }
            }

        }
    }

    /**
     * Suspends until GroupListCallback resumes with the paged groups, or with null on failure;
     * cancelling only logs.
     */
    private suspend fun fetchUserGroups():PagedList<ContactNodeEntity>? = suspendCancellableCoroutine { continuation ->
        val tag="CoroutineCallback"
        Logger2.e(tag, "coroutine@" + continuation.hashCode() + " request")
        val callback = GroupListCallback(continuation)
        ContactServiceOf10WManager.getInstance().getPersonalGroups(callback as ResultCallback<PagedList<ContactNodeEntity>, Void>)
        continuation.invokeOnCancellation {
            Logger2.e(tag, "coroutine@" + continuation.hashCode() + " cancel")
        }
    }

    /**
     * This follows the same pattern as ContactUpdateCallback: it resumes while releasable is
     * unreleased, otherwise it cancels the continuation.
     */
    private class GroupListCallback(private val continuation: CancellableContinuation<PagedList<ContactNodeEntity>?>):ResultCallback<Any?, Any?>() {
        override fun onFailure(o: Any?) {
            super.onFailure(o)
            releasable?.let {
                if (!it.isReleased){
                    continuation.resume(null)
                    return
                }
            }
            continuation.cancel()
        }

        override fun onSuccess(o: Any?) {
            super.onSuccess(o)
            releasable?.let {
                if (!it.isReleased){
                    continuation.resume(o as PagedList<ContactNodeEntity>?)
                    return
                }
            }
            continuation.cancel()
        }
    }

    // 设置选中组时同步通知界面
    var chosenGroup: ContactNodeEntity? = null
        set(value) {
            field = value
            // Assigning value uses LiveData.setValue, which must be called on the main thread.
            chosenGroupLiveData.value = value
        }

    /**
     * If releasable exists but is already released, the continuation is cancelled rather than
     * resumed, and the awaiting coroutine ends with cancellation.
     */
    private class ContactUpdateCallback(private val continuation: CancellableContinuation<ApiResponse<ContactNodeEntity>?>):ResultCallback<Any?, Any?>() {
        override fun onFailure(o: Any?) {
            super.onFailure(o)
            releasable?.let {
                if (!it.isReleased){
                    continuation.resume(null)
                    return
                }
            }
            continuation.cancel()
        }

        override fun onSuccess(o: Any?) {
            super.onSuccess(o)
            releasable?.let {
                if (!it.isReleased){
                    continuation.resume(o as ApiResponse<ContactNodeEntity>?)
                    return
                }
            }
            continuation.cancel()
        }

    }


    /**
     * The callback is cast to the service's expected generic type; the response is read back
     * through ContactUpdateCallback's own cast.
     */
    private suspend fun savePersonalContact(mode: Int, element: ContactNodeEntity):ApiResponse<ContactNodeEntity>? = suspendCancellableCoroutine { continuation ->
        val tag="CoroutineCallback"
        Logger2.e(tag, "coroutine@" + continuation.hashCode() + " request")
        val callback = ContactUpdateCallback(continuation)
        ContactServiceOf10WManager.getInstance().editPersonalContact(mode, element, callback as ResultCallback<ApiResponse<ContactNodeEntity>, Void>)
        continuation.invokeOnCancellation {
            Logger2.e(tag, "coroutine@" + continuation.hashCode() + " cancel")
        }
    }
}
