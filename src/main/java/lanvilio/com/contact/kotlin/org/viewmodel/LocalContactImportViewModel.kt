/*
 * Bridges callback-based contact service calls into coroutines so a view model can pick a target
 * personal group and import the selected local contacts into it. getUserGroups and importData each
 * wrap one service request in suspendCancellableCoroutine and hand the continuation to a callback
 * class that resumes or cancels it. selectTargetPersonalGroups fills the personalGroups cache and
 * sets targetGroup. importLocalContact then sends targetGroup's id along with the selection.
 * Results reach the UI through importing, importedData, targetGroupData and toasts, so a group
 * should be chosen before importing.
 */
package lanvilio.com.contact.kotlin.org.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.AppContext
import callback.ApiResponse
import callback.ResultCallback
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.utils.ErrorCodeMapper
import xk.ContactInfo2 as LocalContactEntity
import ti.BatchAddItem
import ti.ContactBase
import ti.ContactNodeEntity
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger2
import paging.PagedList
import kotlin.coroutines.resume

class LocalContactImportViewModel(application: Application) :
    ContactBaseViewModel(application) {
    /**
     * Its id goes with each import. It stays null until selectTargetPersonalGroups receives or
     * picks a group, and a null id is passed to the service as is.
     */
    var targetGroup: ContactBase? = null
    /**
     * Set to true for result code 900200 and to false for every other import outcome.
     */
    val importing = MutableLiveData<Boolean>()
    /**
     * Kept from a result with code -1 and non-empty data; any other outcome leaves the previous
     * value in place.
     */
    var importedData: List<BatchAddItem>? = null

    /**
     * Personal groups from the last non-empty fetch; while it has entries,
     * selectTargetPersonalGroups makes no new request.
     */
    val personalGroups: MutableList<ContactNodeEntity> = ArrayList<ContactNodeEntity>()

    val targetGroupData = MutableLiveData<ContactBase>()
    /**
     *  获取个人通讯录树
     */
    suspend fun getUserGroups(): PagedList<ContactNodeEntity>? {
        // Suspends until GroupsCallback resumes with the list, resumes with null on failure, or
        // cancels; cancellation here is only logged.
        return suspendCancellableCoroutine { continuation ->
            Logger2.d("CoroutineCallback", "coroutine@${continuation.hashCode()} request")
            val observer = GroupsCallback(continuation)
            ContactServiceOf10WManager.getInstance().getPersonalGroups(observer)
            continuation.invokeOnCancellation {
                Logger2.d("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
            }
        }
    }


    /**
     * Settles the continuation on each service reply. If the callback's releasable is null or
     * reports released, the coroutine is cancelled instead. Otherwise a failure resumes with null
     * and a success resumes with the list.
     */
    class GroupsCallback(private val continuation: CancellableContinuation<PagedList<ContactNodeEntity>?>) :
        ResultCallback<PagedList<ContactNodeEntity>, Void>() {

        override fun onFailure(t: Void?) {
            super.onFailure(t)
            if (this.releasable == null || this.releasable!!.isReleased()) {
                continuation.cancel()
            } else {
                continuation.resume(null)
            }
        }

        override fun onSuccess(t: PagedList<ContactNodeEntity>?) {
            super.onSuccess(t)
            if (this.releasable == null || this.releasable!!.isReleased()) {
                continuation.cancel()
            } else {
                continuation.resume(t as PagedList<ContactNodeEntity>?)
            }
        }

    }

    /**
     * Same resume-or-cancel rule as GroupsCallback, applied to the batch import reply, so a
     * failure reaches importLocalContact as a null result.
     */
    class ImportCallback(private val continuation: CancellableContinuation<ApiResponse<MutableList<BatchAddItem>>?>) :
        ResultCallback<ApiResponse<MutableList<BatchAddItem>>, Void>() {

        override fun onFailure(t: Void?) {
            super.onFailure(t)
            if (this.releasable == null || this.releasable!!.isReleased()) {
                continuation.cancel()
            } else {
                continuation.resume(null)
            }
        }

        override fun onSuccess(t: ApiResponse<MutableList<BatchAddItem>>?) {
            super.onSuccess(t)
            if (this.releasable == null || this.releasable!!.isReleased()) {
                continuation.cancel()
            } else {
                continuation.resume(t as ApiResponse<MutableList<BatchAddItem>>?)
            }
        }

    }

    suspend fun importData(list: List<LocalContactEntity>): ApiResponse<MutableList<BatchAddItem>>? {
        return suspendCancellableCoroutine { continuation ->
            Logger2.d("CoroutineCallback", "coroutine@${continuation.hashCode()} request")
            val observer = ImportCallback(continuation)
            // targetGroup is read when the request starts, so a selection changed while this call
            // is suspended does not affect it.
            ContactServiceOf10WManager.getInstance()
                .partImportLocalToPersonalContact(targetGroup?.id, list, observer)
            continuation.invokeOnCancellation {
                Logger2.d("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
            }
        }
    }

    /**
     * 导入选中的本地联系人到目标分组
     */
    fun importLocalContact() {
        // Each selected item is cast to LocalContactEntity. An empty or missing selection returns
        // before any request is made.
        val list = getSelectCache()?.items?.map { it as LocalContactEntity } ?: arrayListOf()
        if (list.isEmpty()) {
            return
        }

        scope.launch {
            val result = importData(list)
            // Code 900200 sets importing to true and returns early, skipping the false below. A
            // null result, as after a failure, reaches the last branch, where the message is
            // looked up for -1.
            if (result?.code == 900200) {
                importing.setValue(true)
                return@launch
            } else if (result?.code == -1 && result.data?.isNotEmpty() == true) {
                // A -1 code with non-empty data stores the items without a toast; -1 with empty or
                // null data goes to the toast instead.
                importedData = result.data
            } else {
                ToastUtils.showToast(
                    AppContext.getContext(), ErrorCodeMapper.getErrorMessage(result?.code ?: -1)
                )
            }
            importing.setValue(false)
        }
    }

    /**
     * Example: with an empty cache and a null target, the groups are fetched and cached, then the
     * call recurses with the first group, which sets targetGroup and returns at the cache check. A
     * null target never clears an existing selection.
     */
    fun selectTargetPersonalGroups(target: ContactBase?) {
        if (target != null) {
            targetGroup = target
            targetGroupData.value = target
        }
        if (personalGroups.isNotEmpty()) {
            if (target == null) {
                selectTargetPersonalGroups(personalGroups[0])
            }
            return
        }

        scope.launch {
            val result = getUserGroups()
            // A failed or empty fetch leaves the cache and the selection unchanged, so the next
            // call fetches again.
            if (result == null || result.items.isEmpty()) {
                return@launch
            }
            // Replacing instead of appending keeps a single copy of the groups if this block runs
            // more than once.
            personalGroups.clear()
            personalGroups.addAll(result.items)
            if (target == null) {
                selectTargetPersonalGroups(personalGroups[0])
            }
        }
    }
}
