/*
 * Imports the selected contacts into a chosen personal group. Two callback-based
 * ContactServiceOf10WManager calls are wrapped as suspend functions. Each callback class resumes
 * its continuation with the result, or with null on failure, but cancels the coroutine instead
 * when releasable is released or null. selectTargetGroup loads and caches the personal groups once
 * and falls back to the first group; importLocalContact sends the selection to currentGroup and
 * reports the outcome through importing and importErrors.
 */
package lanvilio.com.contact.kotlin.org.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.utils.ErrorCodeMapper
import app.AppContext
import paging.PagedList
import callback.ApiResponse
import callback.ResultCallback
import logging.Logger2
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import ti.BatchAddItem
import ti.ContactBase
import ti.ContactNodeEntity
import xk.ContactInfo2
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class LocalContactImportSearchViewModel(application: Application) : ContactSearchViewModel(application) {

    val importing: MutableLiveData<Boolean> = MutableLiveData()
    val personalGroups: MutableList<ContactNodeEntity> = ArrayList()
    var currentGroup: ContactBase? = null
    val selectedGroup = MutableLiveData<ContactBase?>()


    /**
     * Set only when the import returns code -1 with a non-empty item list; in that case no toast
     * is shown.
     */
    var importErrors : List<BatchAddItem>? = null

    private class PersonalGroupsCallback(private val cont: CancellableContinuation<PagedList<ContactNodeEntity>?>) : ResultCallback<PagedList<ContactNodeEntity>, Void>() {
        override fun onFailure(o: Void?) {
            super.onFailure(o)
            // Resuming with null lets the caller treat a failure like an empty result, while
            // cancel stops the awaiting coroutine so no code after the call runs.
            if (releasable?.isReleased == false){
                cont.resume(null)
            } else{
                cont.cancel()
            }
        }

        override fun onSuccess(o: PagedList<ContactNodeEntity>?) {
            super.onSuccess(o)
            if (releasable?.isReleased == false) {
                cont.resume(o)
            } else{
                cont.cancel()
            }
        }
    }

    private suspend fun fetchUserGroups(): PagedList<ContactNodeEntity>? = suspendCancellableCoroutine { cont ->
        Logger2.e("CoroutineCallback", "coroutine@${cont.hashCode()} request")
        ContactServiceOf10WManager.getInstance().getPersonalGroups(PersonalGroupsCallback(cont))
        // Only logs; a resume that arrives after cancellation is ignored by the continuation.
        cont.invokeOnCancellation {
            Logger2.e("CoroutineCallback", "coroutine@${cont.hashCode()} cancel")
        }
    }

    private class ImportDataCallback(private val cont: CancellableContinuation<ApiResponse<List<BatchAddItem>>?>) : ResultCallback<ApiResponse<List<BatchAddItem>>, Void>() {
        override fun onFailure(o: Void?) {
            super.onFailure(o)
            if (releasable?.isReleased == false){
                cont.resume(null)
            } else {
                cont.cancel()
            }
        }

        override fun onSuccess(o: ApiResponse<List<BatchAddItem>>?) {
            super.onSuccess(o)
            if (releasable?.isReleased == false) {
                cont.resume(o)
            } else {
                cont.cancel()
            }
        }
    }

    private suspend fun importData(list: List<ContactInfo2>): ApiResponse<List<BatchAddItem>>? = suspendCancellableCoroutine { cont ->
        Logger2.e("CoroutineCallback", "coroutine@${cont.hashCode()} request")
        ContactServiceOf10WManager.getInstance().partImportLocalToPersonalContact(currentGroup?.id, list, ImportDataCallback(cont))
        cont.invokeOnCancellation {
            Logger2.e("CoroutineCallback", "coroutine@${cont.hashCode()} cancel")
        }
    }

    fun importLocalContact(){
        // Each selected item is cast to ContactInfo2; a missing cache or an empty selection
        // returns without changing importing.
        val list = getSelectionCache()?.items?.map { it as ContactInfo2 }.orEmpty()
        if (list.isEmpty()){
            return
        }
        scope.launch {
            var success = false
            val result = importData(list)
            // Example: code 900200 sets importing to true. Code -1 with two failed items stores
            // them in importErrors. A null result shows the toast for code -1. Every path that
            // does not succeed ends with importing set to false.
            if (result?.code == 900200){
                success = true
                importing.value = true
            } else {
                if (!result?.data.isNullOrEmpty() && result?.code == -1){
                    importErrors = result?.data
                } else{
                    ToastUtils.showToast(AppContext.context, ErrorCodeMapper.getMessage(result?.code?: -1))
                }
            }
            if (!success){
                importing.value = false
            }
        }
    }

    fun selectTargetGroup(targetGroup: ContactBase?) {
        targetGroup?.let {
            currentGroup = it
            selectedGroup.value = it
        }
        // With groups already cached no request is made; a null target then selects the first
        // cached group.
        if (personalGroups.isNotEmpty()) {
            if (targetGroup == null){
                selectTargetGroup(personalGroups[0])
            }
            return
        }
        scope.launch {
            val result = fetchUserGroups()
            // A failed or empty fetch leaves the cache empty and nothing selected, so the next
            // call requests again.
            if (result != null && result.items.isNotEmpty()) {
                personalGroups.clear()
                personalGroups.addAll(result.items)
                if (targetGroup == null){
                    // This recursive call has a non-null target and a filled cache, so it selects
                    // the group and returns without fetching again.
                    selectTargetGroup(personalGroups[0])
                }
            }
        }
    }
}
