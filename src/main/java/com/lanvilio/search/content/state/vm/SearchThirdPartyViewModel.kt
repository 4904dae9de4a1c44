/*
 * Runs a debounced keyword search for third-party devices and publishes the hits through
 * searchResults. The first page replaces earlier results, and later pages are appended to the
 * current list.
 */
package com.lanvilio.search.content.state.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanvilio.search.base.SearchRep
import searchresult.SearchResultItem
import searchcondition.SearchCondition
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ti.OrgNode

class SearchThirdPartyViewModel(application: Application) : BaseViewModel(application) {

    val searchResults : MutableLiveData<List<SearchResultItem<OrgNode>>> = MutableLiveData()

    fun searchThirdPartyDevice(
        keys: String,
        offset: Int,
        countLimit: Int,
        loadNextPage: Boolean = false,
        callback: (Int) -> Unit
    ) {
        // The base class's job is cancelled first. A first-page call then pauses 200 ms, and a
        // cancellation during that pause stops the request.
        job?.cancel()
        addJob(
            scope.launch {
                if (!loadNextPage) {
                    delay(200)
                }
                val condition =
                    SearchCondition.buildCommon(
                        keys,
                        offset,
                        countLimit
                    )

                val result = SearchRep.getInstance().searchThirdPartyDevice(condition)
                // The callback receives this page's size, or 0 when the result or its list is
                // null.
                callback.invoke(result?.list?.size ?: 0)
                updateResults(result?.list as List<SearchResultItem<OrgNode>>?, loadNextPage)
            }
        )
    }

    private fun updateResults(
        src: List<SearchResultItem<OrgNode>>?,
        loadNextPage: Boolean
    ) {
        if (loadNextPage) {
            var list = mutableListOf<SearchResultItem<OrgNode>>()
            // Copying the old items into a new list makes the LiveData assignment a new value. A
            // null page leaves the items unchanged.
            searchResults.value?.let { list.addAll(it) }
            if (src != null) {
                list.addAll(src)
            }
            searchResults.value = list
        } else {
            searchResults.value = src
        }
    }
}
