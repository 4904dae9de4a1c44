/*
 * Runs a keyword search for meeting rooms in a coroutine and publishes the hits through
 * searchResults, either replacing them or appending a further page. searchMeetingRoom cancels the
 * base class's current job and waits 200 ms before a first-page request. It then maps roomIds
 * through convert and chooses between the unfiltered search and the type-filtered search. It
 * reports the page size to the callback and lets applyResults merge the page into the LiveData.
 */
package com.lanvilio.search.content.state.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanvilio.search.base.SearchRep
import searchresult.SearchResult
import searchresult.SearchResultItem
import searchcondition.SearchCondition
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ti.OrgNode

class SearchMeetingRoomViewModel(application: Application) : BaseViewModel(application) {

    val searchResults : MutableLiveData<List<SearchResultItem<OrgNode>>> = MutableLiveData()

    /**
     * Read only when the launched search runs, after the delay, so a change made before then still
     * affects that request.
     */
    var roomIds : ArrayList<Int>? = null

    /**
     * 将外部会议室类型转换为搜索服务的会议室类型。
     */
    private fun convert(roomTypes: List<Int>?): ArrayList<Int>? {
        if (roomTypes == null || roomTypes.isEmpty()) {
            return null
        }
        val list = ArrayList<Int>()
        for ((index, it) in roomTypes.withIndex()) {
            when (it) {
                2 -> {
                    list.add(3)
                }
                5 -> {
                    list.add(7)
                }
                4 -> {
                    list.add(5)
                }
                11 -> {
                    list.add(12)
                    list.add(13)
                }
            }
        }
        return list
    }

    /**
     * 搜索会议室。如果roomTypes为空，则搜索所有组织下的会议室；
     * 如果roomTypes不为空，则搜索所有组织下的roomTypes对应的会议室。
     */
    fun searchMeetingRoom(
        keys: String,
        offset: Int,
        countLimit: Int,
        loadNextPage: Boolean = false,
        callback: (Int) -> Unit
    ) {
        // If this job is cancelled during the 200 ms pause, the request is never sent.
        job?.cancel()
        addJob(
            scope.launch {
                if (!loadNextPage) {
                    delay(200)
                }
                val roomTypes = convert(roomIds)
                val condition =
                    SearchCondition.buildCommon(
                        keys,
                        offset,
                        countLimit
                    )
                var result: SearchResult<OrgNode>? = null
                // Both null and an empty list from convert, such as roomIds holding only unmatched
                // values, lead to the unfiltered search.
                if (roomTypes == null || roomTypes.isEmpty()) {
                    // 搜索所有组织下的会议室
                    result = SearchRep.getInstance().searchMeetingRoomDefault(condition)
                } else {
                    // 搜索所有组织下的roomTypes对应的会议室
                    result = SearchRep.getInstance().searchMeetingRoom(condition, roomTypes!!)
                }

                // The callback gets the raw size of this page, or 0 when the result or its list is
                // null, before the LiveData is updated.
                callback.invoke(result?.list?.size ?: 0)
                applyResults(result?.list as List<SearchResultItem<OrgNode>>?, loadNextPage)
            }
        )
    }

    private fun applyResults(
        src: List<SearchResultItem<OrgNode>>?,
        loadNextPage: Boolean
    ) {
        // Paging builds a new list of the old items followed by the new ones, without removing
        // duplicates, so observers see a new value; a null page keeps the old items.
        if (loadNextPage) {
            val list = mutableListOf<SearchResultItem<OrgNode>>()
            searchResults.value?.let { list.addAll(it) }
            if (src != null) {
                list.addAll(src)
            }
            searchResults.value = list
        } else {
            // A first-page search replaces everything, including with null when the request
            // returned nothing.
            searchResults.value = src
        }
    }
}
