/*
 * Turns the callback-based call log, account and contact-search services into suspend functions
 * that a coroutine can await. Each suspend function builds a callback that holds the coroutine's
 * CancellableContinuation and hands it to a service, which PhoneServices or RouterHelper supplies.
 * When the service answers, the callback either resumes the caller or cancels it. Every request
 * logs a line tagged with the continuation's hash code, and so does every cancellation, so the two
 * lines can be paired in the log. A failure reaches the caller as a null result, and a released
 * subscription reaches it as cancellation.
 */
package com.lanvilio.mobile.phone.calllog.repository

import entity.AccountCallItem
import entry.CallLogEntry
import callback.ResultCallback
import com.lanvilio.base.utils.ErrorInfo
import com.lanvilio.router.IAccountServiceRouter
import com.lanvilio.ylsearch.ISearchApiRouter
import service.PhoneServices
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger2
import ti.OrgNode
import routing.RouterHelper
import searchcondition.SearchCondition
import searchresult.SearchResult

internal object CallLogRep {
    /**
     * Suspends until the call log service answers getCallLogGroups. It returns the entries, or
     * null on failure.
     */
    suspend fun getAllHistories(): List<CallLogEntry>? = suspendCancellableCoroutine {
        // The continuation's hashCode pairs this request line with the cancel line below.
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        val callback = AllHistoriesCallback(it)
        PhoneServices.getCallLogService().getCallLogGroups(callback)
        // This handler runs when the caller's scope is cancelled and also when a callback calls
        // continuation.cancel(). A cancel line can therefore mean either of the two.
        it.invokeOnCancellation { _ ->
            Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel")
        }
    }

    suspend fun getAccountList(
        list: IntArray,
    ): List<AccountCallItem>? = suspendCancellableCoroutine {
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        // The IntArray goes unchanged to getSipAccountList. This function gives it no meaning of
        // its own.
        val callback = AccountListCallback(it)
        (RouterHelper.getService("/account/service") as IAccountServiceRouter?)
            ?.getSipAccountList(list, callback)
        it.invokeOnCancellation { _ ->
            Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel")
        }
    }

    suspend fun dialSearch(keyword: String?, type: Int, filterMode: Int): SearchResult<OrgNode>? =
        suspendCancellableCoroutine {
            // Builds the condition from the caller's keyword, type and filter mode. The apply
            // block then overrides the search type with a fixed value.
            val condition = SearchCondition.create(
                keyword,
                type,
                filterMode
            ).apply {
                setSearchType(3)
                // A fixed list of nine type codes, 0 and 2 through 9, replaces any types the
                // factory set.
                setTypes(
                    ArrayList<Int>().apply {
                        add(0)
                        add(2)
                        add(3)
                        add(4)
                        add(5)
                        add(6)
                        add(7)
                        add(8)
                        add(9)
                    }
                )
            }
            Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
            val callback = DialSearchCallback(it)
            (RouterHelper.getService("/ycloudsearchservice/router") as ISearchApiRouter?)
                ?.dialSearchContacts(
                    condition,
                    callback
                )
            it.invokeOnCancellation { _ ->
                Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel")
            }
        }

    /**
     * Asks the account router for the active account and suspends until its callback fires.
     */
    suspend fun getCurrentAccount(): AccountCallItem? = suspendCancellableCoroutine {
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        val callback = CurrentAccountCallback(it)
        (RouterHelper.getService("/account/service") as IAccountServiceRouter?)
            ?.getCurrentAccount(callback)
        it.invokeOnCancellation { _ ->
            Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel")
        }
    }

    // 接口回调失败，或者订阅被释放
    private class AllHistoriesCallback(
        private val continuation: CancellableContinuation<List<CallLogEntry>?>
    ) : ResultCallback<List<CallLogEntry>?, ErrorInfo?>() {
        /**
         * A failure resumes the caller with null instead of throwing, so callers must treat null
         * as "no data". The ErrorInfo is not passed on.
         */
        override fun onFailure(failreason: ErrorInfo?) {
            super.onFailure(failreason)
            // The caller is resumed only when releasable is non-null and not released. A null
            // releasable falls through to cancel, just as a released one does.
            releasable?.let {
                if (!it.isReleased) {
                    continuation.resume(null)
                    return
                }
            }
            // Cancelling makes the awaiting caller throw CancellationException instead of
            // receiving a value.
            continuation.cancel()
        }

        override fun onSuccess(data: List<CallLogEntry>?) {
            super.onSuccess(data)
            releasable?.let {
                if (!it.isReleased) {
                    continuation.resume(data)
                    return
                }
            }
            continuation.cancel()
        }
    }

    // 接口回调失败，或者订阅被释放
    private class AccountListCallback(
        private val continuation: CancellableContinuation<List<AccountCallItem>?>
    ) : ResultCallback<List<AccountCallItem>?, Void?>() {
        /**
         * The Void failure carries nothing, so null is the only signal the caller gets.
         */
        override fun onFailure(failreason: Void?) {
            super.onFailure(failreason)
            releasable?.let {
                if (!it.isReleased) {
                    continuation.resume(null)
                    return
                }
            }

            continuation.cancel()
        }

        override fun onSuccess(data: List<AccountCallItem>?) {
            super.onSuccess(data)
            releasable?.let {
                if (!it.isReleased) {
                    continuation.resume(data)
                    return
                }
            }
            continuation.cancel()
        }
    }

    private class CurrentAccountCallback(
        private val continuation: CancellableContinuation<AccountCallItem?>
    ) : ResultCallback<AccountCallItem?, Void?>() {
        /**
         * The rules match the other callbacks: a live subscription gives null on failure, and
         * anything else cancels.
         */
        override fun onFailure(failreason: Void?) {
            super.onFailure(failreason)
            releasable?.let {
                if (!it.isReleased) {
                    continuation.resume(null)
                    return
                }
            }

            continuation.cancel()
        }

        override fun onSuccess(data: AccountCallItem?) {
            super.onSuccess(data)
            releasable?.let {
                if (!it.isReleased) {
                    continuation.resume(data)
                    return
                }
            }

            continuation.cancel()
        }
    }

    // 接口回调失败，或者订阅被释放
    private class DialSearchCallback(
        private val continuation: CancellableContinuation<SearchResult<OrgNode>?>
    ) : ResultCallback<SearchResult<OrgNode>?, Void?>() {
        /**
         * A failed search resumes with a null SearchResult, so callers see no result and no error
         * detail.
         */
        override fun onFailure(failreason: Void?) {
            super.onFailure(failreason)
            releasable?.let {
                if (!it.isReleased) {
                    continuation.resume(null)
                    return
                }
            }

            continuation.cancel()
        }

        /**
         * A successful search hands the SearchResult, which may be null, to the caller while the
         * subscription is live.
         */
        override fun onSuccess(data: SearchResult<OrgNode>?) {
            super.onSuccess(data)
            releasable?.let {
                if (!it.isReleased) {
                    continuation.resume(data)
                    return
                }
            }
            continuation.cancel()

        }
    }

    /**
     * Not suspending: the delete is fired with a null callback and returns at once, so its outcome
     * is never reported.
     */
    fun deleteCallLog(id: Int) {
        PhoneServices.getCallLogService().deleteCallLog(id, null)
    }
}
