/*
 * Provides a base for selection searches that fetch pages of up to 100 org nodes, publish them
 * through searchResults and feed eligible nodes into a selection cache. searchSessions debounces
 * first-page calls and calls the overridable fetchSessionPage. It then hands the page to
 * updateResults, which strips old placeholder markers, appends a -99 marker after a full page,
 * pushes the list to dataSource and sets the LiveData. The cache receives nothing while collecting
 * is true, and collecting starts as true, so a subclass must clear it first.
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
import selection.SelectableItem
import selection.SelectionCache
import selectioncache.DefaultSelectionCache
import ti.OrgNode

open class SearchSelectBaseViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The getter creates a DefaultSelectionCache on first read and again after the field is set to
     * null, so reads return a non-null cache.
     */
    var dataSource: SelectionCache<SelectableItem>? = null
        get() {
            if (field == null) {
                field = DefaultSelectionCache()
            }
            return field
        }

    val searchResults : MutableLiveData<List<SearchResultItem<OrgNode>>> = MutableLiveData()
    var selectedTypes: List<Int> = ArrayList()
    /**
     * Checked on every push, so it applies to each page that arrives after it changes.
     */
    protected var collecting = true

    /**
     * Only nodes whose nodeType is 9 and whose flag is not 1 are added. On next-page loads the
     * whole merged list is passed in, so earlier items are handed to add again.
     */
    protected fun pushToDataSource(src: List<SearchResultItem<OrgNode>>?) {
        if (collecting) {
            // dataSource正在收集数据时，不往dataSource里加数据了。
            return
        }
        src?.forEach {
            val org = it.data
            val nodeType = org?.nodeType
            val isBan = org?.flag == 1

            if (org != null) {
                if ((isBan != true) && nodeType != null && nodeType == 9) {
                    dataSource?.add(org)
                }
            }
        }
    }

    protected fun appendPlaceholder(searchResults: MutableList<SearchResultItem<OrgNode>>?) {
        val count = searchResults?.size ?: 0
        // 100 matches the page size in fetchSessionPage. A full page gets a marker item of type
        // -99. On next-page loads, the count covers only the new page.
        if (count >= 100) {
            val placeholder = SearchResultItem<OrgNode>()
            placeholder.type = -99
            searchResults?.add(placeholder)
        }
    }

    /**
     * Subclasses can override this to change the query. The page size of 100 must stay in step
     * with the threshold in appendPlaceholder.
     */
    open suspend fun fetchSessionPage(query: String, offset: Int): SearchResult<OrgNode>? {
        val condition =
            SearchCondition.buildCommon(
                query,
                offset,
                100
            )
        return SearchRep.getInstance().searchSelectMeetingContacts(condition)
    }

    fun searchSessions(key: String, offset: Int, loadNextPage: Boolean = false, callback: (Int) -> Unit) {
        job?.cancel()
        addJob(
            scope.launch {
                val data = mutableListOf<SearchResultItem<OrgNode>>()
                if (!loadNextPage) {
                    delay(200)
                }

                val result = fetchSessionPage(key, offset)
                result?.list?.let {
                    data.addAll(it)
                }
                // The count excludes the placeholder, which is added later in updateResults.
                callback.invoke(data.size)

                updateResults(data, loadNextPage)
            }
        )
    }

    private fun updateResults(
        src: MutableList<SearchResultItem<OrgNode>>?,
        loadNextPage: Boolean
    ) {
        if (loadNextPage) {
            var list = mutableListOf<SearchResultItem<OrgNode>>()
            // Old markers are filtered out so that only the end of the newest page can carry one.
            // For example, 100 items and a marker followed by a 40-item page give 140 items and no
            // marker.
            searchResults.value?.let { list.addAll(it.filter { item -> item.type != -99 }) }
            // The marker is added to the new page before merging, so it lands after every real
            // item.
            appendPlaceholder(src)
            if (src != null) {
                list.addAll(src)
            }
            pushToDataSource(list)
            searchResults.value = list
        } else {
            appendPlaceholder(src)
            pushToDataSource(src)
            searchResults.value = src
        }
    }

    companion object
}
