/*
 * A search-and-select screen: it reads a selection limit, a selection cache and the allowed item
 * types from the launching intent and the registry, then hands them to the view model and the
 * adapter. Searches and load-more requests go through the view model, whose searchResults LiveData
 * feeds the adapter. Checkbox changes in the adapter come back through onSelectionChanged, which
 * checks getMaxCount before toggling the cache and redrawing the rows, the header strip and the
 * action button. Subclasses supply the limit, the action text and submitSelection. The init block
 * already uses mViewModel and adapter while the object is being built.
 */
package com.lanvilio.search.content.state.base

import actionbutton.ActionButtonHelper
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.base.view.xrecyclerview.XRecyclerView
import com.lanvilio.module.common.view.headerlinearview.HeaderLinearView
import com.lanvilio.search.adapter.SearchSelectBaseAdapter
import com.lanvilio.search.content.state.vm.SearchSelectBaseViewModel
import ti.OrgNode
import adapter.BaseRecyclerAdapter
import holder.BaseViewHolder
import resource.R
import searchresult.SearchResultItem
import selection.SelectableItem
import selection.SelectionCache
import ui.BaseFragment

/**
 * 描述：搜索选择页面基类
 */
abstract class SearchSelectBaseState<VM : SearchSelectBaseViewModel>(baseFragment: BaseFragment) :
    BaseSearchState<SearchResultItem<OrgNode>, VM>(baseFragment),
    SearchSelectBaseAdapter.OnNodeSelectListener {

    /**
     * Each view is looked up lazily on first access, and the nullable cast leaves it null when the
     * id is missing from the inflated layout.
     */
    private val tvSelectedListLazy: Lazy<TextView?> = lazy { findViewById(R.id.tv_selected_list) as TextView? }
    private val btnActionLazy: Lazy<TextView?> = lazy { findViewById(R.id.btn_action) as TextView? }
    private val headerLinearViewLazy: Lazy<HeaderLinearView?> =
        lazy { findViewById(R.id.header_linear_view) as HeaderLinearView? }
    /**
     * Stays empty unless the intent carries a type key, in which case it holds the list fetched
     * from the registry.
     */
    var selectTypes: List<Int> = mutableListOf()
        private set
    /**
     * Only feeds the action button display; the limit checked on each tap comes from getMaxCount.
     */
    var maxSelect: Int = 0
        private set

    val tvSelectedList: TextView?
        get() = tvSelectedListLazy.value

    val btnAction: TextView?
        get() = btnActionLazy.value

    val headerLinearView: HeaderLinearView?
        get() = headerLinearViewLazy.value

    init {
        // With no launching intent, no extras are read and refreshViews is not called here, so
        // maxSelect stays 0.
        activity?.intent?.let { intent ->
            maxSelect = intent.getIntExtra("MAX_SELECT_VAL", 2001)
            val key = activity?.intent?.getStringExtra("KEY_DATA")
            // The cache is handed over through the registry under the intent's key; a missing
            // entry keeps the view model's current data source.
            val dataSource = ListenerRegistry.getInstance().getTempValue<SelectionCache<SelectableItem>>(key)
            if (dataSource != null) {
                mViewModel.dataSource = dataSource
            }
            val typeKey = intent.getStringExtra("key_personal_contact_filter_types")
            if (!TextUtils.isEmpty(typeKey)) {
                val types = ListenerRegistry.getInstance().getTempValue<List<Int>>(typeKey)
                selectTypes = types
                // The same type list goes to the adapter, only when it is a
                // SearchSelectBaseAdapter, and to the view model.
                adapter.let { recyclerAdapter ->
                    if (recyclerAdapter is SearchSelectBaseAdapter) {
                        recyclerAdapter.setSelectableItemTypes(types)
                    }
                }
                mViewModel.setSelectedTypes(types)
            }
            // Draws the button and header once the cache is in place, before any selection
            // changes.
            refreshViews()
        }
        // The action button ends the screen with RESULT_OK and no data, while the selected-list
        // text runs the subclass's submitSelection.
        btnAction?.setOnClickListener { finishWithResult(it) }
        tvSelectedList?.setOnClickListener { onActionClick(it) }
    }

    private fun finishWithResult(view: View) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    private fun onActionClick(view: View) {
        submitSelection()
    }

    open fun isSingleSelect(): Boolean {
        return false
    }

    abstract fun getMaxCount(): Int

    /**
     * Only selecting is limited: with getMaxCount() at 5 and 5 already counted, 5 + 1 > 5 shows
     * the toast and returns early. The notify call redraws the rows from the cache, where the node
     * is still unselected. Deselecting always goes through.
     */
    override fun onSelectionChanged(orgNode: OrgNode?, selected: Boolean) {
        orgNode ?: return

        // 限制数量
        if (selected) {
            val dataSource = mViewModel.dataSource
            val count = dataSource?.getSelectedCount(isSingleMode()) ?: 0
            if (count + 1 > getMaxCount()) {
                ToastUtils.show(context, getLimitMessage())
                adapter?.notifyDataSetChanged()
                return
            }
        }
        val dataSource = mViewModel.dataSource
        // After the toggle, rows, header and button are refreshed, and then the onSelectChanged
        // hook runs.
        dataSource?.toggle(orgNode)
        adapter?.notifyDataSetChanged()
        refreshViews()
        onSelectChanged()
    }

    override fun onOrgNodeClick(orgNode: OrgNode) {

    }

    /**
     * Requests the next page with the current result count as the offset and the append flag set;
     * this does nothing before the first results arrive.
     */
    override fun onLoadMore() {
        mViewModel.searchResults.value?.let {
            mViewModel.search(curPage, it.size, true) {
                setLoading(false)
            }
        }
    }

    override fun observerUI(viewModel: VM) {
        mViewModel.setCollecting(isSearchEnabled)
        if (adapter != null) {
            // createAdapter returns a SearchSelectBaseAdapter, so this cast matches the adapter
            // this class builds.
            val mAdapter = adapter as SearchSelectBaseAdapter
            mAdapter.setCallback(viewModel.dataSource)
            mAdapter.setOnNodeSelectListener(this)
            mAdapter.setMultiSelect(isShowCheckBox)
            mAdapter.checkBoxVisible = isEditable()
            mAdapter.enableHighlight = isSingleSelect()
        }
        // Each emitted list replaces the adapter's data and ends the recycler's pull-to-refresh
        // state.
        mViewModel.searchResults.observe(activity) { t ->
            recyclerView?.refreshComplete()
            showContent()
            adapter?.setData(t)
        }
    }


    open fun getLimitMessage(): String {
        return resources.getString(R.string.selected_limit_tip)
    }


    open val isShowCheckBox: Boolean
        get() = true

    open fun isSingleMode(): Boolean {
        return false
    }

    abstract val actionTextResId: Int
    open fun isEditable(): Boolean {
        return true
    }

    open fun refreshViews() {
        updateActionButton()
        updateHeaderView()
    }

    fun updateHeaderView() {
        // The header is drawn from the cache using the same single-mode flag that the count uses.
        headerLinearView?.setData(mViewModel.dataSource, isSingleMode())
    }

    fun updateActionButton() {
        val dataSource = mViewModel.dataSource
        val count = dataSource?.getSelectedCount(isSingleMode()) ?: 0
        // Shows the selected count against maxSelect, with the subclass's text resource and the
        // action style.
        ActionButtonHelper.update(btnAction, maxSelect, count, actionTextResId, actionStyle)
    }

    /**
     * Re-reads the cache whenever the screen resumes, so the button, header and rows match its
     * current contents.
     */
    override fun resume() {
        super.resume()
        refreshViews()
        adapter?.notifyDataSetChanged()
    }

    abstract fun submitSelection()

    override fun onSearch(key: String) {
        // Unlike onLoadMore, this starts at offset 0 and does not pass the append flag.
        mViewModel.search(curPage, 0) {
            setLoading(false)
        }
    }

    override fun getSearchHint(): String? {
        return (fragment as BaseFragment?)?.getString(R.string.search_hint)
    }

    override fun getLayoutResId(): Int {
        return R.layout.search_select_layout
    }

    open val isSearchEnabled: Boolean
        get() = true

    override fun getDefaultViewType(): Int {
        return 0
    }

    override fun createAdapter(
        context: Context,
        recyclerView: XRecyclerView
    ): BaseRecyclerAdapter<SearchResultItem<OrgNode>, BaseViewHolder<SearchResultItem<OrgNode>>> {
        return SearchSelectBaseAdapter(context)
    }
}
