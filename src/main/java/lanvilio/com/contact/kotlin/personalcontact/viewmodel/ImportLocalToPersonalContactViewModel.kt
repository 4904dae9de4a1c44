/*
 * Loads the user's personal contact groups, keeps a selected group and a separate pending group,
 * and adds contacts through the contact service. The service's callback-style calls are turned
 * into suspend functions with suspendCancellableCoroutine, and two small callback classes resume
 * the waiting coroutine with the result, or with null on failure. loadGroups stores the fetched
 * list and routes its first entry through selectGroup. addNewContact calls updateContact with type
 * 1 and reports to its ResultCallback from the launched coroutine.
 */
package lanvilio.com.contact.kotlin.personalcontact.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.utils.ErrorCodeMapper
import callback.ApiResponse
import callback.ResultCallback
import paging.PagedList
import logging.Logger2
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import res.StringRes
import ti.ContactNodeEntity
import app.AppContext

class ImportLocalToPersonalContactViewModel(application: Application) :
    BaseViewModel(application) {
    private val TAG = "ImportLocal"
    private val groupLiveData = MutableLiveData<ContactNodeEntity?>()
    private var groups: List<ContactNodeEntity>? = null
    /**
     * Changed only by selectGroup, which also hands the group to groupLiveData.n.
     */
    private var selectedGroup: ContactNodeEntity? = null
    /**
     * Read by getCurrentGroup and written by setCurrentGroup; it never touches selectedGroup or
     * groupLiveData.
     */
    private var pendingGroup: ContactNodeEntity? = null

    fun loadGroups() {
        getScope().launch {
            val userGroups = requestUserGroups()
            var g: ContactNodeEntity? = null
            // A null result, which is what a failed request resumes with, or an empty page leaves
            // groups holding its previous list.
            if (null != userGroups && userGroups.count() > 0) {
                groups = userGroups.items()
                g = groups?.get(0)
            }
            // With no group the error is logged and null goes to groupLiveData.n, so observers get
            // a value in both outcomes.
            if (g == null) {
                Logger2.e(TAG, "没有可选的分组")
                groupLiveData.n(null)
            } else {
                selectGroup(g)
            }
        }
    }

    fun getSelectedGroup(): ContactNodeEntity? {
        return selectedGroup;
    }

    fun getCurrentGroup(): ContactNodeEntity? {
        return pendingGroup;
    }

    fun getGroupLiveData(): MutableLiveData<ContactNodeEntity?> {
        return groupLiveData;
    }

    fun getGroups(): List<ContactNodeEntity>? {
        return groups
    }

    fun selectGroup(g: ContactNodeEntity?) {
        selectedGroup = g
        groupLiveData.n(g)
    }

    fun setCurrentGroup(g: ContactNodeEntity?) {
        pendingGroup = g
    }

    fun setGroups(g: List<ContactNodeEntity>?) {
        groups = g
    }

    fun addNewContact(
        contactNodeEntity: ContactNodeEntity,
        callback: ResultCallback<Boolean, String>
    ) {
        getScope().launch {
            val result = updateContact(1, contactNodeEntity)
            // 900200 is the service's success code
            if (result != null && result.code() == 900200) {
                callback.onSuccess(true)
            } else {
                // A null response maps code -1; if the mapper returns an empty string, the generic
                // error text is used instead.
                var errorString = ErrorCodeMapper.getErrorMessage(result?.code() ?: -1)
                if (TextUtils.isEmpty(errorString)) errorString = AppContext.getString(StringRes.defaultError)
                callback.onFailure(errorString)
            }
        }
    }

    // Resumes the continuation unless the request was released, otherwise cancels it
    class UserGroupsCallback(private val continuation: CancellableContinuation<PagedList<ContactNodeEntity>?>) :
        ResultCallback<PagedList<ContactNodeEntity>, Any>() {
        override fun onFailure(error: Any?) {
            super.onFailure(error)
            // When releasable is null or released, the coroutine is cancelled rather than resumed,
            // so code after the await in the launched block does not run.
            if (null != releasable && !releasable.isReleased()) {
                continuation.resume(null)
            } else {
                continuation.cancel()
            }
        }

        override fun onSuccess(result: PagedList<ContactNodeEntity>?) {
            super.onSuccess(result)
            if (null != releasable && !releasable.isReleased()) {
                continuation.resume(result)
            } else {
                continuation.cancel()
            }
        }
    }

    // Resumes the continuation unless the request was released, otherwise cancels it
    class EditContactCallback(private val continuation: CancellableContinuation<ApiResponse<ContactNodeEntity>?>) :
        ResultCallback<ApiResponse<ContactNodeEntity>, Any>() {
        override fun onFailure(error: Any?) {
            super.onFailure(error)
            if (null != releasable && !releasable.isReleased()) {
                continuation.resume(null)
            } else {
                continuation.cancel()
            }
        }

        override fun onSuccess(result: ApiResponse<ContactNodeEntity>?) {
            super.onSuccess(result)
            if (null != releasable && !releasable.isReleased()) {
                continuation.resume(result)
            } else {
                continuation.cancel()
            }
        }
    }


    /**
     * Suspends until UserGroupsCallback fires; returns null on service failure.
     */
    suspend fun requestUserGroups(): PagedList<ContactNodeEntity>? =
        suspendCancellableCoroutine { continuation ->
            Logger2.e("CoroutineCallback", "coroutine@" + continuation.hashCode() + " request")
            ContactServiceOf10WManager.getInstance()
                .getPersonalGroups(UserGroupsCallback(continuation))
            // Only logs on cancellation; nothing here stops the service request.
            continuation.invokeOnCancellation {
                Logger2.e("CoroutineCallback", "coroutine@" + continuation.hashCode() + " cancel")
            }
        }

    /**
     * type is passed unchanged to editPersonalContact; addNewContact passes 1. Returns null on
     * failure or suspends forever only if no callback arrives.
     */
    suspend fun updateContact(type: Int, entity: ContactNodeEntity?): ApiResponse<ContactNodeEntity>? =
        suspendCancellableCoroutine { continuation ->
            Logger2.e("CoroutineCallback", "coroutine@" + continuation.hashCode() + " request")
            ContactServiceOf10WManager.getInstance()
                .editPersonalContact(type, entity, EditContactCallback(continuation))
            continuation.invokeOnCancellation {
                Logger2.e("CoroutineCallback", "coroutine@" + continuation.hashCode() + " cancel")
            }
        }
}
