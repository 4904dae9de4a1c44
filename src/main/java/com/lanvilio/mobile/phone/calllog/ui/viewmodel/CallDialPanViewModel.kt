/*
 * Keeps the dial pad's state as LiveData: search results, the account list and its size, and the
 * current account, each filled by a coroutine on the view model's scope that calls CallLogRep. The
 * current account is loaded once at creation and again on each login or logout reported to
 * accountListener. That listener is registered with the account service only between onStart and
 * onStop. Account selections it receives update the isSelected flags and currentAccount, then
 * reload the list with the last types given to setAccountTypes.
 */
package com.lanvilio.mobile.phone.calllog.ui.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanvilio.mobile.phone.calllog.repository.CallLogRep
import com.lanvilio.router.IAccountServiceRouter
import com.lanvilio.ylkotlin.BaseViewModel
import el.AccountLoginListener
import entity.AccountCallItem
import searchresult.SearchResultItem
import ti.OrgNode
import routing.RouterHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CallDialPanViewModel(application: Application) : BaseViewModel(application) {

    private val accountCount = MutableLiveData<Int?>()
    private val currentAccount = MutableLiveData<AccountCallItem>()

    private val mutableSearchResults = MutableLiveData<List<SearchResultItem<OrgNode>>?>()
    private val mutableAccountList = MutableLiveData<List<AccountCallItem>?>()

    fun getSearchResults(): LiveData<List<SearchResultItem<OrgNode>>?> = mutableSearchResults

    private var searchJob: Job? = null
    /**
     * These are the default kinds used by reloads after an account selection, and setAccountTypes
     * replaces them.
     */
    private var accountTypes = intArrayOf(0, 2, 3, 1)
    private val accountListener = object : AccountLoginListener() {
        override fun onLogin() {
            loadCurrentAccount()
        }

        override fun onLogout() {
            loadCurrentAccount()
        }

        override fun onAccountSelected(account: String?) {
            val list = mutableAccountList.value
            var found = false
            list?.forEach {
                // E.g. with ids A and B and account B, B becomes selected and current and A is
                // cleared, while an id not in the list clears every flag and leaves currentAccount
                // unchanged.
                it.isSelected = it.accountId == account
                if (it.isSelected) {
                    currentAccount.value = it
                    found = true
                }
            }
            // Reload the list when the selected account is known, otherwise republish it as is
            if (found) {
                loadAccountList(*accountTypes)
            } else {
                mutableAccountList.value = list
            }
        }
    }

    init {
        loadCurrentAccount()
    }

    fun search(key: String?) {
        // Each call cancels the pending one, so of quick successive calls only the last gets past
        // the 200 ms delay to dialSearch, and a null response publishes null.
        searchJob?.cancel()
        searchJob = scope.launch {
            delay(200)
            val response = CallLogRep.dialSearch(key, 0, 100)
            mutableSearchResults.value = response?.items
        }
    }

    fun selectAccount(accountId: String) {
        // If the service lookup gives null, the call does nothing.
        val router = RouterHelper.getService("/account/service") as IAccountServiceRouter?
        router?.setCurrentAccount(accountId)
    }

    override fun onStart() {
        super.onStart()
        val router = RouterHelper.getService("/account/service") as IAccountServiceRouter?
        router?.addLoginListener(accountListener)
    }

    override fun onStop() {
        super.onStop()
        val router = RouterHelper.getService("/account/service") as IAccountServiceRouter?
        router?.removeLoginListener(accountListener)
    }

    fun getAccounts(): LiveData<List<AccountCallItem>?> {
        return mutableAccountList
    }

    /** The account kinds the dial pad offers, in order: loads their accounts. */
    fun setAccountTypes(types: IntArray) {
        accountTypes = types
        loadAccountList(*types)
    }

    fun loadAccountList(vararg intArray: Int) {
        scope.launch {
            val accountList = CallLogRep.getAccountList(intArray)
            mutableAccountList.value = accountList
            // Follows the list size, or becomes null when the repository returns no list.
            accountCount.value = accountList?.size
        }
    }

    fun getAccountCount() : LiveData<Int?> {
        return accountCount
    }

    fun getCurrentAccount(): LiveData<AccountCallItem> {
        return currentAccount
    }

    fun loadCurrentAccount() {
        scope.launch {
            // With no current account the line keeps what it shows.
            CallLogRep.getCurrentAccount()?.let { currentAccount.value = it }
        }
    }

}
