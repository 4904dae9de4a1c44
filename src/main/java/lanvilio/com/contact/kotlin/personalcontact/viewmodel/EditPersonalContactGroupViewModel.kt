/*
 * Validates a group name and network availability, then saves a personal contact group through
 * ContactServiceOf10WManager and reports the result. editPersonalContactGroup reuses the given
 * node or creates a new one, sets its name and type, and launches a coroutine on scope. That
 * coroutine suspends in savePersonalContact until ContactGroupCallback resumes it with the service
 * response, or with null on failure. On success the caller gets the saved node's id; otherwise a
 * toast shows the mapped error text. mode is read when the coroutine runs and goes to the service
 * unchanged, while parent is not read here.
 */
package lanvilio.com.contact.kotlin.personalcontact.viewmodel

import android.app.Application
import com.lanvilio.ylkotlin.BaseViewModel
import android.text.TextUtils
import app.AppContext
import callback.ApiResponse
import callback.ResultCallback
import com.lanvilio.base.utils.NetworkUtils
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.utils.ErrorCodeMapper
import ti.ContactNodeEntity
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger2
import res.StringRes
import kotlin.coroutines.resume

/**
 * 创建，编辑组
 */
class EditPersonalContactGroupViewModel(application: Application) : BaseViewModel(application) {
    var mode =0
    var parent: ContactNodeEntity? = null

    fun editPersonalContactGroup(element: ContactNodeEntity?, name: String?, callBack: ResultCallback<String, Void?>) {
        // A null or empty name stops here with a toast, and callBack receives neither onSuccess
        // nor onFailure.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(AppContext.getContext(), StringRes.name_empty)
            return
        }
        // Without a network the request is never sent, and again callBack is not called.
        if (!NetworkUtils.isNetworkAvailable(getApplication<Application>())) {
            ToastUtils.show(AppContext.getContext(), StringRes.network_unavailable)
            return
        }
        // A passed-in element is changed in place, so the caller's object gets the new name and
        // type.
        var node = element
        if (node == null) {
            node = ContactNodeEntity()
        }
        node.name = name
        // type is overwritten on every call, including on a reused node.
        node.type = 19
        scope.launch {
            // A null response comes from the failure path in ContactGroupCallback; it only shows a
            // toast and leaves callBack uncalled.
            val response = savePersonalContact(mode, node)?:run {
                ToastUtils.show(AppContext.getContext(), StringRes.request_failed)
                return@launch
            }
            // Only code 900200 counts as success; if data is null, onSuccess receives a null id.
            if (response.code == 900200) {
                //编辑组成功
                callBack.onSuccess(response.data?.id)
            } else {
                var msg: String? = ErrorCodeMapper.getMessage(response.code)
                // Codes that ErrorCodeMapper has no text for fall back to the generic
                // request-failed string.
                if (TextUtils.isEmpty(msg)) {
                    msg = AppContext.getString(StringRes.request_failed)
                }
                ToastUtils.showText(AppContext.getContext(), msg)
                callBack.onFailure(null)
            }
        }
    }

    /**
     * Turns the service callback into a coroutine result: failure resumes with null and success
     * resumes with the response. If releasable exists but is already released, the continuation is
     * cancelled instead.
     */
    private class ContactGroupCallback(private val continuation: CancellableContinuation<ApiResponse<ContactNodeEntity>?>):ResultCallback<Any?, Any?>() {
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
     * Suspends the caller until ContactGroupCallback resumes or cancels the continuation;
     * cancelling only logs and does not stop the service request.
     */
    private suspend fun savePersonalContact(mode: Int, element: ContactNodeEntity):ApiResponse<ContactNodeEntity>? = suspendCancellableCoroutine { continuation ->
        val tag="CoroutineCallback"
        Logger2.e(tag, "coroutine@" + continuation.hashCode() + " request")
        val callback = ContactGroupCallback(continuation)
        ContactServiceOf10WManager.getInstance().editPersonalContact(mode, element, callback as ResultCallback<ApiResponse<ContactNodeEntity>, Void>)
        continuation.invokeOnCancellation {
            Logger2.e(tag, "coroutine@" + continuation.hashCode() + " cancel")
        }
    }
}
