/*
 * Runs the search of each selectable source concurrently, merges the items in source order, and
 * publishes them through searchResults. A new call cancels any job still running. A first-page
 * search also waits 200 ms, so rapid typing completes only the last query. A next-page search
 * skips that wait, skips the type 1 and 5 sources, and appends its items to the current list
 * rather than replacing it. The selection cache is created on first read, so the getter never
 * returns null.
 */
package com.lanvilio.search.content.state.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import selectioncache.DefaultSelectionCache
import cg.SearchSource
import com.lanvilio.search.content.state.vm.BaseViewModel
import ek.DataListItem
import searchresult.SearchResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import chat.ChatInfoResult
import selection.SelectableItem
import selection.SelectionCache
import ti.OrgNode

open class BaseSearchSelectViewModel(application: Application) : BaseViewModel(application) {

    var dataSource: SelectionCache<SelectableItem>? = null
        get() {
            // Lazy creation means a cache assigned later from the intent replaces this default.
            if (field == null) {
                field = DefaultSelectionCache()
            }
            return field
        }


    /**
     * 结果过滤开关 true =》 不过滤
     */
    var filterEnabled = true

    /**
     * 待选类型集合
     */
    var selectableModels: ArrayList<SearchSource<*>>? = null

    /**
     * 搜索结果列表
     */
    val searchResults = MutableLiveData<List<DataListItem<Any>>>()

    /**
     * Works only when filterEnabled is false. Each item whose payload data is an OrgNode with node
     * type 9 and a select state other than 1 is then added to the selection cache.
     */
    private fun collectSelected(orgs: List<DataListItem<Any>>?) {
        if (filterEnabled) {
            return
        }
        orgs?.forEach {
            val data = it.data?.data
            if (data is OrgNode) {
                val nodeType = data.getNodeType()
                if (1 != data.getSelectState() && 9 == nodeType) {
                    dataSource?.add(data as SelectableItem) //添加到选中集合
                }
            }
        }


    }

    /**
     * 选中
     */
    var selectedPositions = ArrayList<Int>()

    fun doSearch(keys: String, offset: Int, countLimit: Int, loadNextPage: Boolean = false, callback: (Int) -> Unit) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            //防抖
            if (!loadNextPage) {
                // A cancel that arrives during this 200 ms delay drops the search before any
                // source is queried.
                delay(300 - 100)
            }
            val results = arrayListOf<DataListItem<Any>>()
            if (selectableModels.isNullOrEmpty()) {
                // Returns without posting results or calling the callback, so the list keeps its
                // previous data.
                return@launch
            }

            // The insertion-ordered map makes results follow the order of selectableModels, while
            // the async searches still run in parallel.
            val jobs = linkedMapOf<SearchSource<*>, Deferred<SearchResult<*>?>?>()
            var needAppendLoadMoreItem = false
            selectableModels?.forEach { source ->
                val limit = if (source.type == 1 || source.type == 5) {
                    // Types 1 and 5 are always queried with a cap of 100 items. The other sources
                    // use the caller's page size.
                    100
                } else {
                    countLimit
                }
                if ((loadNextPage && source.type != 1 && source.type != 5) || !loadNextPage)
                    jobs[source] = async {
                        source.search(keys, offset, limit)
                    }
            }

            jobs.forEach {
                // Results are awaited in map order. An exception from a source's search is
                // rethrown here and ends the job before anything is posted.
                val result = it.value?.await()
                // Marks where this source's items begin, so the 100-item check counts only this
                // source.
                val sourceStart = results.size
                result?.items?.forEach searchItems@ { searchResult ->

                    when (it.key.type) {
                        2 -> {
                            // Type 2 keeps only items whose data is a ChatInfoResult and names
                            // them after the chat. Other type 2 items are dropped.
                            if (searchResult != null) {
                                (searchResult.data as? ChatInfoResult)?.also { r ->
                                    searchResult.name = r.name
                                    results.add(DataListItem<Any>().apply { type = it.key.type; data = searchResult })
                                }
                            }
                            return@searchItems
                        }
                        else -> results.add(DataListItem<Any>().apply { type = it.key.type; data = searchResult })
                    }

                    // Only items added from the current source are counted. The type 10
                    // marker is appended once, after everything else.
                    if (!loadNextPage && !needAppendLoadMoreItem && (it.key.type == 1 || it.key.type == 5) && results.size - sourceStart >= 100) {
                        // For example, a type 1 source returning 100 items sets the flag, while
                        // one returning 99 items does not.
                        needAppendLoadMoreItem = true
                    }
                }
            }
            if (needAppendLoadMoreItem) {
                results.add(DataListItem<Any>().apply { type = 10 })
            }

            collectSelected(results)
            updateResults(results, loadNextPage)
            // The callback gets only this batch's count, marker included, and not the size of the
            // merged list.
            callback(results.size)
        }
    }

    private fun updateResults(results: List<DataListItem<Any>>?, loadMore: Boolean) {
        if (loadMore) {
            // A fresh list is built so the observer receives a new object holding the old items
            // followed by the new ones.
            val data = arrayListOf<DataListItem<Any>>()
            searchResults.value?.also {
                data.addAll(it)
            }
            results?.also {
                data.addAll(it)
            }
            searchResults.value = data
        } else {
            searchResults.value = results
        }
    }

}
