/*
 * Base view model for the classified search tabs. It turns the IM service's callback-based chat
 * session lookup into a suspend call and also offers that lookup through a plain callback. It
 * writes and clears search history through SearchRep in viewModelScope. job is never assigned
 * here; cancelJob cancels whatever job holds.
 */
package com.lanvilio.search.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import callback.ApiResponse
import chat.ChatInfoResult
import com.lanvilio.router.IIMServiceRouter
import com.lanvilio.search.base.SearchRep
import ti.ContactBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import lib.common.base.log.Logger
import routing.RouterHelper
import com.lanvilio.ylkotlin.BaseViewModel

open class ClassifySearchBaseViewModel(application: Application) : BaseViewModel(application) {

    var job: Job? = null

    /**
     * 获取个人聊天session信息，没有返回null
     */
    suspend fun getSessionByContactId(contactId: String): ApiResponse<ChatInfoResult>? {
        return suspendCancellableCoroutine { cont ->
            Logger.e("CoroutineCallback", "coroutine@${cont.hashCode()} request")
            // If the IM router is missing, nothing resumes the continuation, so the coroutine
            // waits until it is cancelled.
            val imService = RouterHelper.get<IIMServiceRouter>("/im/service")
            imService?.queryUserByAccount(contactId, ResumeCallback(cont) as callback.ResultCallback<ApiResponse<ChatInfoResult>, String>) // the service fails with a String, which onFailure(Any?) takes

            cont.invokeOnCancellation {
                Logger.e("CoroutineCallback", "coroutine@${cont.hashCode()} cancel")
            }
        }
    }

    /**
     * 获取个人聊天session信息，结果通过回调返回
     */
    fun getSessionByContactId(orgNode: ContactBase, callback: (success: Boolean, data: ChatInfoResult?) -> Unit) {
        // Runs in viewModelScope, so the callback is skipped if the view model is cleared before
        // the lookup ends.
        viewModelScope.launch {
            val data = getSessionByContactId(orgNode.id)
            // 900200 表示请求成功
            val notifySuccess = data?.code == ApiResponse.SUCCESS
            val notifyData = data?.data
            callback.invoke(notifySuccess, notifyData)
        }
    }

    /**
     * 添加联系人记录
     */
    fun addContactHistoryRecord(id: String) {
        viewModelScope.launch {
            SearchRep.getInstance().addContactHistoryRecord(id)
        }
    }

    fun cancelJob() {
        job?.cancel()
    }

    /**
     * 清除历史记录
     */
    fun clearHistoryRecord() {
        viewModelScope.launch {
            SearchRep.getInstance().clearHistoryRecord()
        }
    }
}
