/*
 * Base view model that keeps a call-log list and an account state in LiveData for fragments to
 * observe. onCreate registers a record listener and a login listener, and onDestroy removes the
 * same instances. Record changes and login changes all go through reloadCallLogs, which waits
 * briefly and then publishes the subclass's loadCallLogs result. Clearing records cancels any
 * pending load and publishes an empty list directly.
 */
package com.lanvilio.mobile.phone.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import entry.CallLogEntry
import com.lanvilio.mobile.phone.calllog.repository.CallLogRep
import com.lanvilio.router.IAccountServiceRouter
import com.lanvilio.ylkotlin.BaseViewModel
import com.lanvilio.ylservice.account.bean.AccountState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import el.AccountLoginListener
import listener.RecordListener
import record.CallRecordEntity
import record.RecordListenerAdapter
import recordservice.CallRecordManager
import routing.RouterHelper

/**
 * 呼叫记录列表ViewModel
 */
abstract class AbsCallLogListViewModel(application: Application) :
    BaseViewModel(application) {

    private val callLogListData = MutableLiveData<List<CallLogEntry>>()

    private val accountStateData = MutableLiveData<AccountState>()

    fun getAccountState(): LiveData<AccountState> = accountStateData

    fun getCallLogList(): LiveData<List<CallLogEntry>> = callLogListData

    /**
     * Cancelled both by a new reload and by onRecordsCleared.
     */
    private var loadJob: Job? = null

    private val recordListener: RecordListener = object : RecordListenerAdapter() {
        override fun onRecordChanged(recordEntity: CallRecordEntity) {
            super.onRecordChanged(recordEntity)
            reloadCallLogs()
        }

        override fun onRecordsCleared() {
            super.onRecordsCleared()
            // Without this cancel, a load still pending could finish after the clear and overwrite
            // the empty list with stale entries.
            loadJob?.cancel()
            callLogListData.value = ArrayList()
        }

        override fun onRecordsDeleted(ids: List<Int>) {
            super.onRecordsDeleted(ids)
            reloadCallLogs()
        }

        override fun onRecordsChanged() {
            reloadCallLogs()
        }
    }

    private val loginListener = object : AccountLoginListener() {
        override fun onLoginChanged() {
            reloadCallLogs()
        }

        override fun onAccountStateChanged(accountState: AccountState) {
            // An account-state change is published as-is and does not trigger a reload, unlike
            // onLoginChanged.
            accountStateData.value = accountState
        }
    }

    override fun onCreate() {
        super.onCreate()
        CallRecordManager.getInstance().addRecordListener(recordListener)
        (RouterHelper.getService(
            "/account/service"
        ) as IAccountServiceRouter?)?.run {
            addLoginListener(loginListener)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CallRecordManager.getInstance().removeRecordListener(recordListener)
        (RouterHelper.getService(
            "/account/service"
        ) as IAccountServiceRouter?)?.run {
            removeLoginListener(loginListener)
        }
    }

    /**
     * Each call cancels the previous load and starts its own after a 200 ms wait. loadJob holds only
     * the job started most recently.
     */
    fun reloadCallLogs() {
        loadJob?.cancel()
        loadJob = scope().launch {
            // The wait merges bursts of events: three record changes 100 ms apart cancel the first
            // two jobs, so the list loads only once.
            delay(200)
            callLogListData.value = loadCallLogs()
        }
    }

    abstract suspend fun loadCallLogs(): List<CallLogEntry>

    fun deleteCallLog(id: Int) {
        // This does not update callLogListData itself.
        CallLogRep.deleteCallLog(id)
    }

}
