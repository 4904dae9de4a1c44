/*
 * Loads a chat session's members for a group-member screen and keeps the screen's selection,
 * bridging a callback-based service query into a coroutine. getGroupMembers launches in the view
 * model's scope and suspends in getSessionMembers until ContinuationCallback resumes it, then
 * posts the outcome to the members LiveData. A second LiveData holds the current SelectionCache,
 * written by setResult and read back through getResultLiveData or getResultValue.
 */
package lanvilio.com.contact.kotlin.mygroup.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.BaseViewModel
import app.meeting.call.callback.ResultCallback
import logging.Logger2
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import chat.ChatMember
import com.lanvilio.aqua.im_session.MemberFilterCondition
import selection.SelectableItem
import selection.SelectionCache

class GroupMemberViewModel(application: Application) : BaseViewModel(application) {
    var editable = false
    var selectable = false
    var showHeader = false
    private val result = MutableLiveData<SelectionCache<SelectableItem>?>()
    var sortOrder: Int? = 0
    var loaded = false
    var pageNo = 1
    var pageSize = 100
    var sessionId: Long? = 0L
    private val members = MutableLiveData<List<ChatMember>?>()

    fun getMembersLiveData() = members


    fun getGroupMembers() {
        scope().launch {
            var list = getSessionMembers()
            // A null result, which the callback gives on failure, is published as an empty list,
            // so observers of this load see a list rather than null.
            if (list == null) {
                members.value = ArrayList<ChatMember>()
            } else {
                members.value = list
            }
        }
    }


    suspend fun getSessionMembers(): List<ChatMember>? {
        return suspendCancellableCoroutine<List<ChatMember>?> { continuation ->
            Logger2.e(ContinuationCallback.TAG, "coroutine@${continuation.hashCode()} request")
            // The casts let one untyped callback serve this typed query; whatever the service
            // hands to onSuccess is passed straight to resume.
            val callback = ContinuationCallback(continuation as CancellableContinuation<Any?>)
            val builder = MemberFilterCondition.Builder()
            // With pageNo 0 no page is set, so the builder's own default applies.
            if (pageNo != 0) {
                builder.setPageNo(pageNo)
            }
            val condition = builder.build()
            condition.setFilterType(1)
            // If imServiceRouter is null no query is sent and nothing resumes the coroutine until
            // it is cancelled; a null sessionId is sent as 0.
            ContactServiceOf10WManager.getInstance().imServiceRouter?.queryMessages(
                sessionId ?: 0L,
                condition,
                -1, callback as callback.ResultCallback<List<ChatMember>, String>
            )
            continuation.invokeOnCancellation {
                Logger2.e(ContinuationCallback.TAG, "coroutine@${continuation.hashCode()} cancel")
            }
        }
    }

    fun getResultLiveData(): LiveData<SelectionCache<SelectableItem>?> = result

    fun setResult(result: SelectionCache<SelectableItem>?) {
        this.result.value = result
    }

    fun getResultValue(): SelectionCache<SelectableItem>? {
        return result.value
    }
}

/**
 * Resumes the continuation with the callback's result while the callback is not released,
 * otherwise cancels it.
 */
class ContinuationCallback(private val continuation: CancellableContinuation<Any?>) :
    ResultCallback<Any?>() {
    companion object {
        const val TAG = "CoroutineCallback"
    }

    override fun onSuccess(t: Any?) {
        super.onSuccess(t)
        // Resumes only while the releasable exists and is not released; otherwise the waiting
        // coroutine is cancelled instead of staying suspended.
        if (releasable != null && !releasable.isReleased()) {
            continuation.resume(t)
        } else {
            continuation.cancel()
        }
    }

    override fun onFailure(failure: Any?) {
        super.onFailure(failure)
        if (releasable != null && !releasable.isReleased()) {
            // Failure resumes with null rather than throwing, so callers must read null as a
            // failed query.
            continuation.resume(null)
        } else {
            continuation.cancel()
        }
    }
}
