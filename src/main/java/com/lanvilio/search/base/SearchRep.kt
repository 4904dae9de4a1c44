/*
 * Turns callback-based search and contact service calls into suspending functions. Each call
 * builds its own callback holding the coroutine's continuation, stamps the caller's
 * SearchCondition with a fixed business type and search-type list, hands the callback to a router
 * and suspends until the callback resumes it. Routers come from two places: the search service
 * singleton, and a path lookup through RouterHelper for the contact service. Every callback class
 * resumes with the delivered value on success and with null on failure, but cancels the coroutine
 * when its releasable is missing or released. A lazily created companion instance lets callers
 * share one repository.
 */
package com.lanvilio.search.base

import callback.ResultCallback
import com.lanvilio.router.IContactServieOf10WRouter
import com.lanvilio.service.search.router.SearchServiceRouterImpl
import com.lanvilio.ylsearch.ISearchApiRouter
import searchcondition.SearchCondition
import ti.OrgNode
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import lib.common.base.log.Logger
import searchresult.SearchResult
import routing.RouterHelper

/**
 * Declares no fields, so each request's state lives only in its own callback and in the condition
 * object the caller passes in.
 */
class SearchRep {
    /**
     * The search methods reach the service through this getter with safe calls, while the history
     * methods and searchGlobalContactsIncludeInvalid call SearchServiceRouterImpl.getInstance()
     * directly.
     */
    fun getSearchServiceRouter(): ISearchApiRouter? = SearchServiceRouterImpl.getInstance()

    /**
     * 10W平台服务
     */
    fun getContactOf10WRouter(): IContactServieOf10WRouter? {
        // The cast targets a nullable type, so a missing service comes back as null; a service
        // registered at this path with another type would throw ClassCastException here.
        return RouterHelper.getService("/serviceContactOf10W/serviceOf10W") as IContactServieOf10WRouter?
    }


    /**
     * Overwrites any bizType the caller set, so every search that goes through applyConfiguration
     * sends this value regardless of what the condition held before.
     */
    private fun setBizType(cond: SearchCondition) {
        cond.bizType = 3
    }

    /**
     * 设置支持搜索类型
     */
    private fun setSearchTypes(cond: SearchCondition) {
        // Assigns a new list on each call, so an earlier list on the condition is replaced rather
        // than merged, and no two conditions share the same list object.
        cond.searchTypes = arrayListOf(0, 2, 3, 4, 5, 6, 7, 8, 9)
    }

    /**
     * 设置业务类型与支持的搜索类型
     */
    fun applyConfiguration(cond: SearchCondition) {
        // Mutates the caller's condition in place. Because both setters assign constants, a second
        // call leaves the condition unchanged.
        setBizType(cond)
        setSearchTypes(cond)
    }

    /**
     * Passes a one-element type list to queryHistoryRecords and suspends until the callback
     * resumes it with the records on success or null on failure. Unlike the searches, it does not
     * run applyConfiguration.
     */
    suspend fun queryHistoryRecordForImDisable(): MutableList<SearchResult<*>>? = suspendCancellableCoroutine { continuation ->
        Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} request")
        // The callback owns the continuation and is the only code here that resumes it. The
        // coroutine stays suspended until the service calls back or the coroutine is cancelled.
        val resultCallback = QueryHistoryRecordCallback<MutableList<SearchResult<*>>>(continuation)
        SearchServiceRouterImpl.getInstance()
            .queryHistoryRecords(arrayListOf(1), resultCallback)
        // Only logs and does not stop the service request. If the callback fires after
        // cancellation, the coroutine library ignores the resume on the already-cancelled
        // continuation.
        continuation.invokeOnCancellation { Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel") }
    }

    /**
     * Yields the service's Boolean on success and null on failure, so callers can tell a failed
     * call (null) from a false returned by the service.
     */
    suspend fun clearHistoryRecord(): Boolean? = suspendCancellableCoroutine { continuation ->
        Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} request")
        val resultCallback = ClearHistoryRecordCallback<Boolean>(continuation)
        SearchServiceRouterImpl.getInstance().clearHistoryRecord(resultCallback)
        continuation.invokeOnCancellation { Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel") }
    }

    /**
     * Sends a fixed record-type argument together with the uid to addHistoryRecord. The result
     * follows the same rule as clearHistoryRecord: the service's Boolean or null.
     */
    suspend fun addContactHistoryRecord(uid: String): Boolean? = suspendCancellableCoroutine { continuation ->
        Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} request")
        val resultCallback = AddContactHistoryRecordCallback<Boolean>(continuation)
        SearchServiceRouterImpl.getInstance()
            .addHistoryRecord(1, uid, resultCallback)
        continuation.invokeOnCancellation { Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel") }
    }

    /**
     * 搜索同事
     */
    suspend fun searchContacts(condition: SearchCondition): SearchResult<OrgNode>? = suspendCancellableCoroutine { continuation ->
        Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} request")
        val resultCallback = SearchContactsCallback<SearchResult<OrgNode>>(continuation)
        // Runs before the request so the router receives the fixed bizType and search types. As a
        // side effect, the caller's condition object now carries them too.
        applyConfiguration(condition)
        getSearchServiceRouter()?.searchContacts(condition, resultCallback)
        continuation.invokeOnCancellation { Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel") }
    }

    /**
     * 全局搜索同事: 离职
     */
    suspend fun searchGlobalContactsIncludeInvalid(condition: SearchCondition): SearchResult<OrgNode>? = suspendCancellableCoroutine { continuation ->
        Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} request")
        // Same flow as searchContacts, but the request goes to searchContactsOfMixedTypes on the
        // singleton instead of through the null-safe getter.
        val resultCallback = SearchGlobalContactsCallback<SearchResult<OrgNode>>(continuation)
        applyConfiguration(condition)
        SearchServiceRouterImpl.getInstance().searchContactsOfMixedTypes(condition, resultCallback)
        continuation.invokeOnCancellation { Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel") }
    }

    /**
     * 离职员工详情
     */
    suspend fun getResignationContactInfoById(uid: String): OrgNode? = suspendCancellableCoroutine { continuation ->
        Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} request")
        val resultCallback = ResignationContactInfoCallback<OrgNode>(continuation)
        // A null router means no request, so the call resumes with null as on failure.
        val router = getContactOf10WRouter()
        if (router == null) {
            // Completes the call at once with null, so the caller gets the same result as a failed
            // lookup.
            continuation.resume(null)
        } else {
            // The contact service hands an OrgNode to ResignationContactInfoCallback, which
            // resumes with it, or with null on failure.
            router.getOrgNodeById(uid, resultCallback)
        }
        continuation.invokeOnCancellation { Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel") }
    }

    /**
     * 搜索安排订单会议人员列表
     */
    suspend fun searchScheduleOrderContacts(condition: SearchCondition): SearchResult<OrgNode>? = suspendCancellableCoroutine { continuation ->
        Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} request")
        val resultCallback = SearchScheduleOrderContactsCallback<SearchResult<OrgNode>>(continuation)
        applyConfiguration(condition)
        // The schedule-order search shares the configuration and callback pattern of
        // searchContacts. It differs only in the router method it calls.
        getSearchServiceRouter()?.searchScheduleOrderContacts(condition, resultCallback)
        continuation.invokeOnCancellation { Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel") }
    }

    /**
     * 搜索会议室
     */
    suspend fun searchMeetingRoom(condition: SearchCondition, siteUidList: ArrayList<Int>? = null): SearchResult<OrgNode>? = suspendCancellableCoroutine { continuation ->
        Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} request")
        val resultCallback = SearchMeetingRoomCallback<SearchResult<OrgNode>>(continuation)
        applyConfiguration(condition)
        // Forwards siteUidList unchanged, so the router receives null unless the caller supplies a
        // list.
        getSearchServiceRouter()?.searchMeetingRoom(condition, siteUidList, resultCallback)
        continuation.invokeOnCancellation { Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel") }
    }

    /**
     * 搜索会议室默认条件
     */
    suspend fun searchMeetingRoomDefault(condition: SearchCondition) = run {
        // searchMeetingRoom applies the configuration again. Since both setters assign constants,
        // the second pass leaves the condition as it is. The return type is inferred as
        // SearchResult<OrgNode>?, and siteUidList stays at its null default.
        applyConfiguration(condition)
        searchMeetingRoom(condition)
    }

    /**
     * 搜索公共通讯录
     */
    suspend fun searchOrgAndContact(condition: SearchCondition): SearchResult<OrgNode>? = suspendCancellableCoroutine { continuation ->
        Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} request")
        val resultCallback = SearchOrgAndContactCallback<SearchResult<OrgNode>>(continuation)
        applyConfiguration(condition)
        // Public address-book search. Same configuration and callback pattern as searchContacts.
        getSearchServiceRouter()?.searchOrgAndContact(condition, resultCallback)
        continuation.invokeOnCancellation { Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel") }
    }

    /**
     * 搜索个人通讯录
     */
    suspend fun searchPersonalContacts(condition: SearchCondition): SearchResult<OrgNode>? = suspendCancellableCoroutine { continuation ->
        Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} request")
        val resultCallback = SearchPersonalContactsCallback<SearchResult<OrgNode>>(continuation)
        applyConfiguration(condition)
        // Personal address-book search. Same pattern, with its own callback class.
        getSearchServiceRouter()?.searchPersonalContacts(condition, resultCallback)
        continuation.invokeOnCancellation { Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel") }
    }

    /**
     * 搜索已选参会成员人员数据
     */
    suspend fun searchSelectMeetingContacts(condition: SearchCondition): SearchResult<OrgNode>? = suspendCancellableCoroutine { continuation ->
        Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} request")
        val resultCallback = SearchSelectMeetingContactsCallback<SearchResult<OrgNode>>(continuation)
        applyConfiguration(condition)
        // Searches among already selected meeting members. The same configuration is applied
        // before the router call.
        getSearchServiceRouter()?.searchSelectMeetingContacts(condition, resultCallback)
        continuation.invokeOnCancellation { Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel") }
    }

    /**
     * 搜索第三方设备
     */
    suspend fun searchThirdPartyDevice(condition: SearchCondition): SearchResult<OrgNode>? = suspendCancellableCoroutine { continuation ->
        Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} request")
        val resultCallback = SearchThirdPartyDeviceCallback<SearchResult<OrgNode>>(continuation)
        applyConfiguration(condition)
        // Third-party device search. The result still comes back as SearchResult<OrgNode>?.
        getSearchServiceRouter()?.searchThirdPartyDevice(condition, resultCallback)
        continuation.invokeOnCancellation { Logger.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel") }
    }

    /**
     * The continuation is typed T? so failure can resume with null. releasable is not declared in
     * this class; when it is null or released, both handlers cancel instead of resuming, and the
     * suspended caller gets a CancellationException rather than a value.
     */
    class QueryHistoryRecordCallback<T>(private val continuation: CancellableContinuation<T?>) : ResultCallback<T, Void>() {

        override fun onSuccess(boxResult: T?) {
            // The base handler runs first, so whatever ResultCallback does with the result happens
            // before the coroutine resumes.
            super.onSuccess(boxResult)
            if (releasable?.isReleased() == false) {
                // The cast to T is unchecked and lets null through. Example: if the service
                // reports success with null, the caller receives null, the same as on failure.
                continuation.resume(boxResult as T)
            } else {
                // cancel() with no cause ends the suspended call with CancellationException, even
                // though the service reported success.
                continuation.cancel()
            }
        }

        override fun onFailure(boxResult: Void?) {
            super.onFailure(boxResult)
            if (releasable?.isReleased() == false) {
                // The Void failure value carries no data and is dropped, so every failure reaches
                // the caller as null.
                continuation.resume(null)
            } else {
                continuation.cancel()
            }
        }
    }

    /**
     * Used by clearHistoryRecord with T = Boolean. Handling matches QueryHistoryRecordCallback:
     * success resumes with the service's value, failure with null, and a null or released
     * releasable cancels.
     */
    class ClearHistoryRecordCallback<T>(private val continuation: CancellableContinuation<T?>) : ResultCallback<T, Void>() {

        override fun onSuccess(boxResult: T?) {
            super.onSuccess(boxResult)
            if (releasable?.isReleased() == false) {
                continuation.resume(boxResult as T)
            } else {
                continuation.cancel()
            }
        }

        override fun onFailure(boxResult: Void?) {
            super.onFailure(boxResult)
            if (releasable?.isReleased() == false) {
                continuation.resume(null)
            } else {
                continuation.cancel()
            }
        }
    }

    /**
     * Used by addContactHistoryRecord with T = Boolean. Same success, failure and release handling
     * as the history callbacks above.
     */
    class AddContactHistoryRecordCallback<T>(private val continuation: CancellableContinuation<T?>) : ResultCallback<T, Void>() {

        override fun onSuccess(boxResult: T?) {
            super.onSuccess(boxResult)
            if (releasable?.isReleased() == false) {
                continuation.resume(boxResult as T)
            } else {
                continuation.cancel()
            }
        }

        override fun onFailure(boxResult: Void?) {
            super.onFailure(boxResult)
            if (releasable?.isReleased() == false) {
                continuation.resume(null)
            } else {
                continuation.cancel()
            }
        }
    }

    /**
     * Used by searchGlobalContactsIncludeInvalid with T = SearchResult<OrgNode>. A success resumes
     * with the result, a failure with null.
     */
    class SearchGlobalContactsCallback<T>(private val continuation: CancellableContinuation<T?>) : ResultCallback<T, Void>() {

        override fun onSuccess(boxResult: T?) {
            super.onSuccess(boxResult)
            if (releasable?.isReleased() == false) {
                continuation.resume(boxResult as T)
            } else {
                continuation.cancel()
            }
        }

        override fun onFailure(boxResult: Void?) {
            super.onFailure(boxResult)
            if (releasable?.isReleased() == false) {
                continuation.resume(null)
            } else {
                continuation.cancel()
            }
        }
    }

    /**
     * Used by searchContacts. Same rules apply: the value or null, or cancellation once released.
     */
    class SearchContactsCallback<T>(private val continuation: CancellableContinuation<T?>) : ResultCallback<T, Void>() {

        override fun onSuccess(boxResult: T?) {
            super.onSuccess(boxResult)
            if (releasable?.isReleased() == false) {
                continuation.resume(boxResult as T)
            } else {
                continuation.cancel()
            }
        }

        override fun onFailure(boxResult: Void?) {
            super.onFailure(boxResult)
            if (releasable?.isReleased() == false) {
                continuation.resume(null)
            } else {
                continuation.cancel()
            }
        }
    }

    /**
     * Used by getResignationContactInfoById with T = OrgNode. It is created even when the contact
     * router is missing, in which case the service never calls it.
     */
    class ResignationContactInfoCallback<T>(private val continuation: CancellableContinuation<T?>) : ResultCallback<T, Void>() {

        override fun onSuccess(boxResult: T?) {
            super.onSuccess(boxResult)
            if (releasable?.isReleased() == false) {
                continuation.resume(boxResult as T)
            } else {
                continuation.cancel()
            }
        }

        override fun onFailure(boxResult: Void?) {
            super.onFailure(boxResult)
            if (releasable?.isReleased() == false) {
                continuation.resume(null)
            } else {
                continuation.cancel()
            }
        }
    }

    /**
     * Used by searchScheduleOrderContacts. Success and failure are handled as in the other
     * callbacks.
     */
    class SearchScheduleOrderContactsCallback<T>(private val continuation: CancellableContinuation<T?>) : ResultCallback<T, Void>() {

        override fun onSuccess(boxResult: T?) {
            super.onSuccess(boxResult)
            if (releasable?.isReleased() == false) {
                continuation.resume(boxResult as T)
            } else {
                continuation.cancel()
            }
        }

        override fun onFailure(boxResult: Void?) {
            super.onFailure(boxResult)
            if (releasable?.isReleased() == false) {
                continuation.resume(null)
            } else {
                continuation.cancel()
            }
        }
    }

    /**
     * Used by searchMeetingRoom and, through it, by searchMeetingRoomDefault.
     */
    class SearchMeetingRoomCallback<T>(private val continuation: CancellableContinuation<T?>) : ResultCallback<T, Void>() {

        override fun onSuccess(boxResult: T?) {
            super.onSuccess(boxResult)
            if (releasable?.isReleased() == false) {
                continuation.resume(boxResult as T)
            } else {
                continuation.cancel()
            }
        }

        override fun onFailure(boxResult: Void?) {
            super.onFailure(boxResult)
            if (releasable?.isReleased() == false) {
                continuation.resume(null)
            } else {
                continuation.cancel()
            }
        }
    }

    /**
     * Used by searchOrgAndContact. A null or released releasable cancels the caller's coroutine.
     */
    class SearchOrgAndContactCallback<T>(private val continuation: CancellableContinuation<T?>) : ResultCallback<T, Void>() {

        override fun onSuccess(boxResult: T?) {
            super.onSuccess(boxResult)
            if (releasable?.isReleased() == false) {
                continuation.resume(boxResult as T)
            } else {
                continuation.cancel()
            }
        }

        override fun onFailure(boxResult: Void?) {
            super.onFailure(boxResult)
            if (releasable?.isReleased() == false) {
                continuation.resume(null)
            } else {
                continuation.cancel()
            }
        }
    }

    /**
     * Used by searchPersonalContacts. Failure resumes with null.
     */
    class SearchPersonalContactsCallback<T>(private val continuation: CancellableContinuation<T?>) : ResultCallback<T, Void>() {

        override fun onSuccess(boxResult: T?) {
            super.onSuccess(boxResult)
            if (releasable?.isReleased() == false) {
                continuation.resume(boxResult as T)
            } else {
                continuation.cancel()
            }
        }

        override fun onFailure(boxResult: Void?) {
            super.onFailure(boxResult)
            if (releasable?.isReleased() == false) {
                continuation.resume(null)
            } else {
                continuation.cancel()
            }
        }
    }

    /**
     * Used by searchSelectMeetingContacts. Same handling as the other search callbacks.
     */
    class SearchSelectMeetingContactsCallback<T>(private val continuation: CancellableContinuation<T?>) : ResultCallback<T, Void>() {

        override fun onSuccess(boxResult: T?) {
            super.onSuccess(boxResult)
            if (releasable?.isReleased() == false) {
                continuation.resume(boxResult as T)
            } else {
                continuation.cancel()
            }
        }

        override fun onFailure(boxResult: Void?) {
            super.onFailure(boxResult)
            if (releasable?.isReleased() == false) {
                continuation.resume(null)
            } else {
                continuation.cancel()
            }
        }
    }

    /**
     * Used by searchThirdPartyDevice. Like each callback here, it keeps only its own continuation,
     * so separate calls never share state.
     */
    class SearchThirdPartyDeviceCallback<T>(private val continuation: CancellableContinuation<T?>) : ResultCallback<T, Void>() {

        override fun onSuccess(boxResult: T?) {
            super.onSuccess(boxResult)
            if (releasable?.isReleased() == false) {
                continuation.resume(boxResult as T)
            } else {
                continuation.cancel()
            }
        }

        override fun onFailure(boxResult: Void?) {
            super.onFailure(boxResult)
            if (releasable?.isReleased() == false) {
                continuation.resume(null)
            } else {
                continuation.cancel()
            }
        }
    }


    companion object {
        /**
         * Created on the first getInstance call and kept afterwards. It carries no configuration,
         * since SearchRep has no fields.
         */
        private var instance: SearchRep? = null

        /**
         * Creates the instance lazily on the first call; later calls return that same object.
         */
        fun getInstance(): SearchRep {
            if (instance == null) {
                instance = SearchRep()
            }
            return instance!!
        }

        @Synchronized
        fun getInstanceSync(): SearchRep {
            return getInstance()!!
        }
    }
}
