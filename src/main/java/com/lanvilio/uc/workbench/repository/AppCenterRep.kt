/*
 * Gives the workbench one access point for chat, contact, file transfer and configuration calls by
 * forwarding to the IM and contact routers and to WorkBenchServiceImpl. Callback-style methods
 * pass the caller's ResultCallback straight through. The suspend methods wrap one callback request
 * in suspendCancellableCoroutine and resume with the value, or null on failure. The class is
 * reached through getInstance, and the two routers are looked up lazily and cached on first use.
 * sendMessage and getOrgNode do not use the cache and look up their router again on every call.
 */
package com.lanvilio.uc.workbench.repository

import com.lanvilio.base.utils.ErrorInfo
import com.lanvilio.router.IContactServieOf10WRouter
import com.lanvilio.router.IIMServiceRouter
import com.lanvilio.service.workbench.router.WorkBenchServiceImpl
import callback.ResultCallback
import callback.ApiResponse
import logging.Logger2
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import chat.ChatInfoResult
import chat.ChatMember
import com.lanvilio.aqua.im_session.MemberFilterCondition
import tl.AppInfoBean
import tl.FileTransferInfo
import ti.ContactBase
import ti.OrgNode
import ul.FileTransferListener
import routing.RouterHelper

class AppCenterRep {
    /**
     * Cached IM router, filled by getImRouter; stays null while the lookup returns null, so the
     * lookup is retried on the next call.
     */
    private var imRouter: IIMServiceRouter? = null
    /**
     * Cached contact router, filled by getContactRouter under the same retry-until-found rule as
     * imRouter.
     */
    private var contactRouter: IContactServieOf10WRouter? = null

    /**
     * Returns the cached IM router, asking RouterHelper for "/im/service" only while nothing is
     * cached; the check and assignment are not synchronized, so concurrent first calls may each do
     * a lookup.
     */
    fun getImRouter(): IIMServiceRouter? {
        if (imRouter == null) {
            imRouter = RouterHelper.getService("/im/service") as IIMServiceRouter?
        }
        return imRouter
    }

    /**
     * Returns the cached contact router, resolving "/serviceContactOf10W/serviceOf10W" only while
     * the cache is still null.
     */
    fun getContactRouter(): IContactServieOf10WRouter? {
        if (contactRouter == null) {
            contactRouter =
                RouterHelper.getService("/serviceContactOf10W/serviceOf10W") as IContactServieOf10WRouter?
        }
        return contactRouter
    }

    companion object {
        /**
         * Holds the single instance created by getInstance; nothing in this class ever clears it.
         */
        private var instance: AppCenterRep? = null

        @Synchronized
        fun getInstance(): AppCenterRep {
            return instance ?: AppCenterRep().also {
                instance = it
            }
        }
    }


    /**
     * Creates a group chat named after the given name with the given members, passing the caller's
     * callback to createUserGroup; if no IM router is registered nothing is sent and the callback
     * is never called.
     */
    fun sendMessage(
        name: String?,
        membersIds: List<String>?,
        response: ResultCallback<ApiResponse<ChatInfoResult>, String>?
    ) {
        // Truncate the name to at most 50 characters
        val chatName = if (name?.length ?: 0 > 50) name?.substring(0, 50) else name
        // The Elvis operator binds tighter than ">", so a null name counts as length 0 and stays
        // null, while a 60-character name keeps only indices 0 to 49.
        val iimServiceRouter =
            RouterHelper.getService("/im/service") as IIMServiceRouter?
        iimServiceRouter?.createUserGroup(
            chatName,
            false,
            membersIds,
            response
        )
    }


    /**
     * Suspends until the workbench service reports the download. Success resumes with the returned
     * string, and failure resumes with null instead of throwing.
     */
    suspend fun downloadFile2(url: String?, fileId: String?): String? {
        return suspendCancellableCoroutine { coroutineContinuation ->
            Logger2.e("CoroutineCallback", "coroutine@" + coroutineContinuation.hashCode() + " request")
            WorkBenchServiceImpl.getInstance()
                .downloadFile2(
                    url,
                    fileId,
                    object : ResultCallback<String?, String?>() {
                        override fun onFailure(errorInfo: String?) {
                            super.onFailure(errorInfo)
                            // When the callback's releasable is null or already released, the
                            // continuation is cancelled rather than resumed, so the awaiting
                            // caller gets a CancellationException instead of a value.
                            if (releasable == null || releasable.isReleased) {
                                coroutineContinuation.cancel()
                            } else {
                                coroutineContinuation.resume(null)
                            }
                        }

                        override fun onSuccess(value: String?) {
                            super.onSuccess(value)
                            if (releasable == null || releasable.isReleased) {
                                coroutineContinuation.cancel()
                            } else {
                                coroutineContinuation.resume(value)
                            }
                        }
                    })
            // The handler only logs; it does not ask the service to stop the download, so the
            // service's callback can still arrive after cancellation.
            coroutineContinuation.invokeOnCancellation {
                Logger2.e("CoroutineCallback", "coroutine@" + coroutineContinuation.hashCode() + " cancel")
            }
        }
    }

    /**
     * Looks up the org node for the id and forwards the result to the caller's callback, upcast
     * from OrgNode to ContactBase. If the contact router is missing, neither callback method is
     * ever invoked.
     */
    fun getOrgNode(s: String?, callback: ResultCallback<ContactBase?, Void?>?) {
        val contactServieOf10WRouter: IContactServieOf10WRouter? =
            RouterHelper.getService("/serviceContactOf10W/serviceOf10W") as IContactServieOf10WRouter?
        if (contactServieOf10WRouter != null) {
            // The wrapper is built with the caller's releasable, so the service sees the same
            // release state the caller holds; a null caller callback passes null.
            contactServieOf10WRouter.getOrgNodeById(s, object : ResultCallback<OrgNode, Void>(
                callback?.releasable
            ) {
                override fun onSuccess(value: OrgNode) {
                    super.onSuccess(value)
                    callback?.onSuccess(value)
                }

                override fun onFailure(errorInfo: Void?) {
                    super.onFailure(errorInfo)
                    callback?.onFailure(errorInfo)
                }
            })
        }
    }

    /**
     * Suspends for the app center URL, resuming with the URL on success, null on failure, or
     * cancelling when the callback's releasable is null or released.
     */
    suspend fun getAppCenterUrl(): String? {
        return suspendCancellableCoroutine { coroutineContinuation: CancellableContinuation<String?> ->
            Logger2.e("CoroutineCallback", "coroutine@" + coroutineContinuation.hashCode() + " request")
            WorkBenchServiceImpl.getInstance()
                .getAppCenterUrl(object : ResultCallback<String?, String?>() {
                    override fun onFailure(errorInfo: String?) {
                        super.onFailure(errorInfo)
                        if (releasable == null || releasable.isReleased) {
                            coroutineContinuation.cancel()
                        } else {
                            coroutineContinuation.resume(null)
                        }
                    }

                    override fun onSuccess(value: String?) {
                        super.onSuccess(value)
                        if (releasable == null || releasable.isReleased) {
                            coroutineContinuation.cancel()
                        } else {
                            coroutineContinuation.resume(value)
                        }
                    }
                })
            coroutineContinuation.invokeOnCancellation {
                Logger2.e(
                    "CoroutineCallback",
                    "coroutine@" + coroutineContinuation.hashCode() + " cancel"
                )
            }
        }
    }

    /**
     * Fetches one page of chat members through the cached IM router, handing the result to the
     * caller's callback unchanged.
     */
    fun loadMembers(
        chatId: Long,
        exclude: Int,
        memberFilter: MemberFilterCondition,
        pageSize: Int,
        callback: ResultCallback<List<ChatMember>, String?>?
    ) {
        // Writes pageSize into the caller's filter object before the query, so the request uses it
        // and the caller's filter keeps the new size afterwards.
        memberFilter.setPageSize(pageSize)
        val imRouter = getImRouter()
        imRouter?.queryMessages(chatId, memberFilter, exclude, callback)
    }

    /**
     * Suspends for the current user's org node, resolving null on failure. If getContactRouter
     * returns null, no request or callback is registered, so the coroutine ends only when its
     * caller is cancelled.
     */
    suspend fun loadMyInfo(): OrgNode? {
        return suspendCancellableCoroutine { cancellableContinuation: CancellableContinuation<OrgNode?> ->
            Logger2.e(
                "CoroutineCallback",
                "coroutine@" + cancellableContinuation.hashCode() + " request"
            )
            getContactRouter()?.getMyInfo(object : ResultCallback<OrgNode?, Void?>() {
                override fun onSuccess(data: OrgNode?) {
                    super.onSuccess(data)
                    if (releasable == null || releasable.isReleased) {
                        cancellableContinuation.cancel()
                    } else {
                        cancellableContinuation.resume(data)
                    }
                }

                override fun onFailure(errorInfo: Void?) {
                    super.onFailure(errorInfo)
                    if (releasable == null || releasable.isReleased) {
                        cancellableContinuation.cancel()
                    } else {
                        cancellableContinuation.resume(null)
                    }
                }
            })
            cancellableContinuation.invokeOnCancellation {
                Logger2.e(
                    "CoroutineCallback",
                    "coroutine@" + cancellableContinuation.hashCode() + " cancel"
                )
            }
        }
    }

    /**
     * Suspends for the configuration value stored under the fixed key "mobile-calendar", resolving
     * null on failure or cancelling on a null or released releasable.
     */
    suspend fun queryConfigureInfo(): String? {
        return suspendCancellableCoroutine { cancellableContinuation: CancellableContinuation<String?> ->
            Logger2.e(
                "CoroutineCallback",
                "coroutine@" + cancellableContinuation.hashCode() + " request"
            )
            WorkBenchServiceImpl.getInstance().queryConfigureInfoByKey(
                "mobile-calendar",
                object : ResultCallback<String?, String?>() {
                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                        if (releasable == null || releasable.isReleased) {
                            cancellableContinuation.cancel()
                        } else {
                            cancellableContinuation.resume(data)
                        }
                    }

                    override fun onFailure(errorInfo: String?) {
                        super.onFailure(errorInfo)
                        if (releasable == null || releasable.isReleased) {
                            cancellableContinuation.cancel()
                        } else {
                            cancellableContinuation.resume(null)
                        }
                    }
                })

            cancellableContinuation.invokeOnCancellation {
                Logger2.e(
                    "CoroutineCallback",
                    "coroutine@" + cancellableContinuation.hashCode() + " cancel"
                )
            }
        }
    }

    /**
     * Suspends for the transfer info of a file identified by url and fileId; the error string from
     * onFailure is dropped and only null is returned.
     */
    suspend fun queryFileInfo2(url: String?, fileId: String?): FileTransferInfo? {
        return suspendCancellableCoroutine { cancellableContinuation: CancellableContinuation<FileTransferInfo?> ->
            Logger2.e(
                "CoroutineCallback",
                "coroutine@" + cancellableContinuation.hashCode() + " request"
            )
            WorkBenchServiceImpl.getInstance().queryFileInfo2(
                url, fileId,
                object : ResultCallback<FileTransferInfo?, String?>() {
                    override fun onSuccess(fileTransferInfo: FileTransferInfo?) {
                        super.onSuccess(fileTransferInfo)
                        if (releasable == null || releasable.isReleased) {
                            cancellableContinuation.cancel()
                        } else {
                            cancellableContinuation.resume(fileTransferInfo)
                        }
                    }

                    override fun onFailure(errorInfo: String?) {
                        super.onFailure(errorInfo)
                        if (releasable == null || releasable.isReleased) {
                            cancellableContinuation.cancel()
                        } else {
                            cancellableContinuation.resume(null)
                        }
                    }
                })


            cancellableContinuation.invokeOnCancellation {
                Logger2.e(
                    "CoroutineCallback",
                    "coroutine@" + cancellableContinuation.hashCode() + " cancel"
                )
            }
        }
    }

    /**
     * Suspends for the current progress record of one transfer id. Each call is a single query, so
     * callers that need updates either poll again or use registerListener.
     */
    suspend fun queryFileTransferProgress(fileTransferId: String?): FileTransferInfo? {
        return suspendCancellableCoroutine { cancellableContinuation: CancellableContinuation<FileTransferInfo?> ->
            Logger2.e(
                "CoroutineCallback",
                "coroutine@" + cancellableContinuation.hashCode() + " request"
            )
            WorkBenchServiceImpl.getInstance()
                .queryFileTransferProgress(
                    fileTransferId,
                    object : ResultCallback<FileTransferInfo?, String?>() {
                        override fun onSuccess(fileTransferInfo: FileTransferInfo?) {
                            super.onSuccess(fileTransferInfo)
                            if (releasable == null || releasable.isReleased) {
                                cancellableContinuation.cancel()
                            } else {
                                cancellableContinuation.resume(fileTransferInfo)
                            }
                        }

                        override fun onFailure(errorInfo: String?) {
                            super.onFailure(errorInfo)
                            if (releasable == null || releasable.isReleased) {
                                cancellableContinuation.cancel()
                            } else {
                                cancellableContinuation.resume(null)
                            }
                        }
                    })

            cancellableContinuation.invokeOnCancellation {
                Logger2.e(
                    "CoroutineCallback",
                    "coroutine@" + cancellableContinuation.hashCode() + " cancel"
                )
            }
        }
    }

    /**
     * Adds a transfer listener to the workbench service; pair each call with unregisterListener
     * using the same object so the service stops holding it.
     */
    fun registerListener(listener: FileTransferListener?) {
        WorkBenchServiceImpl.getInstance().addListener(listener)
    }

    /**
     * Hands the URL template and file id to fetchAppAuthCode, and the resulting link or ErrorInfo
     * goes straight to the caller's callback.
     */
    fun getFileLink(
        formatUrl: String?,
        fileId: String?,
        callback: ResultCallback<String?, ErrorInfo?>?
    ) {
        WorkBenchServiceImpl.getInstance().fetchAppAuthCode(formatUrl, fileId, callback)
    }

    /**
     * Forwards the type to getAppInfoByDefaultType and returns the AppInfoBean through the
     * caller's callback.
     */
    fun queryFileStatus(type: String?, callback: ResultCallback<AppInfoBean?, String?>?) {
        WorkBenchServiceImpl.getInstance().getAppInfoByDefaultType(type, callback)
    }

    /**
     * Looks up chat info for a user account through the cached IM router; nothing happens if no
     * router is found.
     */
    fun queryChatInfo(targetUserId:String?,callback: ResultCallback<ApiResponse<ChatInfoResult?>?, String?>?) {
        getImRouter()?.queryUserByAccount(targetUserId,callback)
    }

    /**
     * A null chat id is sent as 0L rather than skipped, so the router always receives a request.
     */
    fun queryUserInfo(targetChatId:Long?,callback: ResultCallback<ChatInfoResult?, String?>?) {
        getImRouter()?.queryUserInfo(targetChatId?:0L,callback)
    }

    /**
     * Removes a listener added by registerListener; the same listener instance must be passed.
     */
    fun unregisterListener(listener: FileTransferListener?) {
        WorkBenchServiceImpl.getInstance().removeListener(listener)
    }

    /**
     * Asks the workbench service to stop the transfer keyed by this URL; no result is reported
     * back.
     */
    fun cancelTransfer(url: String?) {
        WorkBenchServiceImpl.getInstance().stopFileTransfer(url)
    }
}
