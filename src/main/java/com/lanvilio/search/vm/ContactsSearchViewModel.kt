/*
 * Fills contactResults from two sources. queryHistoryRecord wraps stored history entries as
 * SearchResultItem<OrgNode> and sets searching to true. searchGlobalContacts runs a debounced
 * repository search and sets searching to false. Both run in viewModelScope, so LiveData writes
 * happen on the main thread.
 */
package com.lanvilio.search.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvilio.search.base.SearchRep
import searchresult.SearchResultItem
import logging.Logger2
import searchcondition.SearchCondition
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ti.OrgNode

class ContactsSearchViewModel(application: Application) : ClassifySearchBaseViewModel(application) {
    internal var searching: Boolean = false
    val contactResults = MutableLiveData<MutableList<SearchResultItem<OrgNode>>?>()

    fun queryHistoryRecord() {
        viewModelScope.launch {
            val historyRecordForImDisable =
                SearchRep.getInstance().queryHistoryRecordForImDisable()
            // Only a non-null empty result returns early; a null result falls through, so an empty
            // list is still posted.
            if (historyRecordForImDisable?.isEmpty() == true) {
                return@launch
            }
            val history = mutableListOf<SearchResultItem<OrgNode>>()
            historyRecordForImDisable?.filterNotNull()?.forEach { type ->
                type.dataList?.forEach {
                    val item = SearchResultItem<OrgNode>()
                    // Entries whose data is not an OrgNode are still added, with
                    // item.data left unset.
                    if (it.data is OrgNode) {
                        item.data = it.data as OrgNode
                    }
                    history.add(item)
                }
            }
            searching = true
            contactResults.value = history
        }
    }

    private fun postContactResults(list: MutableList<SearchResultItem<OrgNode>>?) {
        // One item with type -99 is appended to a list of 100 or more items; for example, 100
        // results become 101 items, while 99 stay unchanged.
        if ((list?.size ?: 0) >= 100) {
            list?.add(SearchResultItem<OrgNode>().apply {
                type = -99
            })
        }
        contactResults.value = list
    }



    fun searchGlobalContacts(keys: String, offset: Int, callback: (count: Int) -> Unit) {
        Logger2.info("searchContacts=", offset.toString())

        // Cancelling the previous job during its 200 ms delay means that, for calls closer
        // together than 200 ms, only the last one reaches the repository.
        job?.cancel()
        job = viewModelScope.launch {
            delay(200)
            val result = SearchRep.getInstance().searchGlobalContactsIncludeInvalid(
                SearchCondition.buildCommon(
                    keys,
                    offset,
                    100
                )
            )
            searching = false
            // The callback gets the count before postContactResults appends the type -99 item, so
            // that item is never counted.
            callback(result?.dataList?.size ?: 0)
            postContactResults(result?.dataList)
        }
    }
}
