/*
 * Drives a searchable multi-select list screen. It reads a selection limit, a flag and a shared
 * selection cache from the launching intent, routes the adapter's check and click events to
 * overridable hooks, and shows each result list the view model posts. First searches and page
 * loads both go through the view model's doSearch with a page size of 20. finishWithResult hands
 * the selection cache back to the caller through ListenerRegistry. observerUI must run before any
 * search, because it gives the view model the sources to query.
 */
package com.lanvilio.search.content.state.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.base.view.xrecyclerview.XRecyclerView
import com.lanvilio.search.adapter.BaseSearchSelectAdapter
import ek.ListItem
import adapter.BaseRecyclerAdapter
import holder.BaseViewHolder
import cg.SearchSource
import nd.R
import qd.StateParams
import selection.SelectableItem
import selection.SelectionCache

abstract class BaseSearchSelectState<VM : BaseSearchSelectViewModel> constructor(f: StateParams) :
    BaseSearchState<ListItem, VM>(f) {

    var maxSelect = 0
    private var showExcluded = false
    private val pageSize = 20

    override fun observerUI(viewModel: VM) {
        // The source list has to be set before any search, because the view model's doSearch
        // returns early when it is null or empty.
        getViewModel().selectableModels = getSelectableList()
        getViewModel().searchResults.observe(getActivity(), Observer {
            recyclerView?.refreshComplete()
            hideLoading()
            adapter?.setNewData(it)
        })
        getActivity()?.intent?.also {
            // Falls back to 2001 when the caller passes no limit.
            maxSelect = it.getIntExtra("MAX_SELECT_VAL", 2001)
            showExcluded = it.getBooleanExtra("KEY_IS_SELECTED_LIST_SHOW_EXCLUDED", false)
            (ListenerRegistry.getInstance().get(getActivity()?.intent?.getStringExtra("KEY_DATA")) as SelectionCache<SelectableItem>?).also { o ->
                if (o != null) {
                    // If the key is absent or nothing is registered under it, the view model keeps
                    // its own lazily created DefaultSelectionCache, so the selection starts empty.
                    getViewModel().dataSource = o
                }
            }
            // Runs only when the activity has an intent, and only after the data source is
            // settled, so subclasses see the final cache.
            onDataSourceReady()
        }

        adapter?.also {
            (it as BaseSearchSelectAdapter).selectionListener = object : BaseSearchSelectAdapter.SelectionListener {
                override fun onItemChecked(selectableModel: SelectableItem, isSelected: Boolean) {
                    onSelectionChanged(selectableModel, isSelected)
                }

                override fun onItemClicked(selectableModel: SelectableItem) {
                    this@BaseSearchSelectState.onItemClicked(selectableModel)
                }
            }
            // The adapter gets the same cache object the view model holds, so checks made in the
            // list and the cache returned by finishWithResult are one set.
            it.callback = getViewModel().dataSource
        }
    }

    open fun onSelectionChanged(selectableModel: SelectableItem, checked: Boolean) {}

    open fun onItemClicked(selectableModel: SelectableItem) {}

    open fun onDataSourceReady() {}

    /**
     * 获取待选列表类型
     */
    abstract fun getSelectableList(): ArrayList<SearchSource<*>>?

    /**
     * 获取选择类型
     */
    open fun getSelectType(): Int = 1

    open fun isSelectedListShowExcluded(): Boolean = showExcluded

    override fun getEmptyLayoutId() = 0

    override fun finishActivity() {
        getActivity()?.finish()
    }

    open fun getSelectLimitText(): String {
        return resources.getString(R.string.search_contact_selected_limit)
    }

    override fun getTitleResId(): Int {
        return 0
    }

    override fun doSearch(key: String) {
        getViewModel().doSearch(keyword, 0, pageSize) {
            // State is set from this batch's item count, which includes every source. For example,
            // 20 or more items sets it true and 15 sets it false.
            state = it >= pageSize
        }
    }

    override fun onLoadMore() {
        // Does nothing before the first results arrive. Only the paged sources search again, so the
        // offset is the largest item count of one paged source; type 1 and 5 items and the type 10
        // marker are not counted.
        getViewModel().searchResults.value?.also { list ->
            val offset = list.filter { it.type != 1 && it.type != 5 && it.type != 10 }.groupingBy { it.type }.eachCount().values.maxOrNull() ?: 0
            // For example, a list holding 20 type 2 items and 12 type 3 items gives an offset of
            // 20, so each paged source is asked for items from position 20 onward.
            getViewModel().doSearch(keyword, offset, pageSize, true) {
                state = it >= pageSize
            }
        }
    }

    fun finishWithResult(cancel: Boolean) {
        val intent = Intent().apply {
            // The cache is registered and only its key goes into the intent, so the caller must
            // fetch the cache back from ListenerRegistry with that key.
            putExtra("EXTRA_ARG1", ListenerRegistry.getInstance().register(getViewModel().dataSource))
        }
        getActivity()?.also {
            // Only sets the result. The activity is left open.
            it.setResult(if (cancel) Activity.RESULT_CANCELED else Activity.RESULT_OK, intent)
        }
    }

    override fun createAdapter(context: Context, recycler: XRecyclerView): BaseRecyclerAdapter<ListItem, BaseViewHolder<ListItem>> =
        BaseSearchSelectAdapter(context)

}
