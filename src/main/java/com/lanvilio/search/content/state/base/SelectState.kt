/*
 * A selection screen state built on BaseSearchSelectState: it reads the allowed types and a param
 * type from the launching intent, and it limits new selections to getMaxSelect. Each accepted
 * toggle runs onDataSourceReady, which redraws the action button and the header from the view
 * model's cache. The onSelectChanged hook only runs while the bottom bar is shown. Tapping the
 * selected-list text opens another screen through the contact UI router, passing the cache along
 * with this state's flags, limit and ids. The action button closes the page.
 */
package com.lanvilio.search.content.state.base

import actionbutton.ActionButtonHelper
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.module.common.view.headerlinearview.HeaderLinearView
import com.lanvilio.router.IContactUIRouter
import com.lanvilio.search.adapter.BaseSearchSelectAdapter
import logging.Logger2
import resource.R
import routing.RouterHelper
import selection.SelectableItem
import ui.BaseFragment

abstract class SelectState<VM : BaseSearchSelectViewModel>(baseFragment: BaseFragment) :
    BaseSearchSelectState<VM>(baseFragment) {
    private val tag = "SelectState"

    private val tvSelectedListLazy: Lazy<TextView?> = lazy { findViewById(R.id.tv_selected_list) as TextView? }
    private val btnActionLazy: Lazy<TextView?> = lazy { findViewById(R.id.btn_action) as TextView? }
    private val headerLinearViewLazy: Lazy<HeaderLinearView?> =
        lazy { findViewById(R.id.header_linear_view) as HeaderLinearView? }

    /**
     * Keeps 1000 when the intent has no "param_type" extra; getParamType forwards it to the
     * selected-list screen.
     */
    private var paramType = 1000

    init {

        activity?.intent?.let { intent ->
            val typeKey = intent.getStringExtra("key_personal_contact_filter_types")
            if (!TextUtils.isEmpty(typeKey)) {

                // The registry list is stored as the view model's selected positions, and the
                // adapter then reads it back from there.
                mViewModel.setSelectedPositions(ListenerRegistry.getInstance().getTempValue(typeKey))

                Logger2.e(
                    tag,
                    "mViewModel.mSelectTypeDatas=${mViewModel.getSelectedPositions()}"
                )
                (adapter as BaseSearchSelectAdapter).setSelectableItemTypes(mViewModel.getSelectedPositions())
            }
            paramType = intent.getIntExtra("param_type", 1000)
        }

        // The action button closes the page, and the selected-list text opens the router screen.
        btnAction?.setOnClickListener { onBackClick(it) }
        tvSelectedList?.setOnClickListener { onSelectedListClick(it) }
    }

    private fun onSelectedListClick(view: View) {

        // The router service is looked up by path; if it is not found, the safe call opens
        // nothing.
        var router =
            RouterHelper.getService("/uicontact/ui") as IContactUIRouter?
        val dataSource = mViewModel.dataSource
        Logger2.e("MemberBaseState", dataSource?.getSelectedCount(isShowExcluded()).toString())
        // The cache goes over together with the excluded flag, the limit, the check-all flag, the
        // ids and the param type.
        router?.startSelectedListActivity(
            activity,
            mViewModel.dataSource,
            isShowExcluded(),
            getMaxSelect(),
            isCheckAllEnabled(),
            getSelectedIds(),
            getParamType()
        )
    }

    private fun onBackClick(view: View) {
        finishPage()
    }

    /**
     * These hooks default to off or null, and subclasses override them to opt in.
     */
    open fun isCheckAllEnabled(): Boolean {
        return false
    }

    open fun getSelectedIds(): ArrayList<Int>? {
        return null
    }

    open fun isShowBottomBar(): Boolean {
        return true
    }

    /**
     * observerUI passes this to the adapter's setSelectedIds.
     */
    open fun getFilterTypes(): ArrayList<Int>? {
        return null
    }

    /**
     * Runs after the base setup, so multi-select is forced on whatever the base configured.
     */
    override fun observerUI(viewModel: VM) {

        super.observerUI(viewModel)
        mViewModel.isFilterEnabled = isSearchEnabled
        if (adapter != null) {
            val mAdapter: BaseSearchSelectAdapter = adapter as BaseSearchSelectAdapter
            mAdapter.setMultiSelect(true)
            mAdapter.setSelectedIds(getFilterTypes())
        }
    }

    /**
     * Same rule as the base state, but the count uses isShowExcluded: with getMaxSelect() at 3 and
     * 3 counted, a new selection shows the limit text and the rows redraw unchanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onSelectionChanged(selectableModel: SelectableItem, selected: Boolean) {
        super.onSelectionChanged(selectableModel, selected)
        if (selected) {
            val dataSource = mViewModel.dataSource
            val count = dataSource?.getSelectedCount(isShowExcluded()) ?: 0
            if (count + 1 > getMaxSelect()) {
                ToastUtils.show(context, getSelectLimitText())
                adapter?.notifyDataSetChanged()
                return
            }
        }
        val dataSource = mViewModel.dataSource
        dataSource?.toggle(selectableModel)
        adapter?.notifyDataSetChanged()
        // Redraws the button and header; the onSelectChanged hook is skipped when the bottom bar
        // is hidden.
        onDataSourceReady()
        if (isShowBottomBar()) {
            onSelectChanged()
        }
    }

    override fun getEmptyLayoutId(): Int {
        return R.layout.search_select_layout
    }

    /**
     * The base refresh runs first, then the button and header.
     */
    override fun onDataSourceReady() {
        super.onDataSourceReady()
        updateActionButton()
        updateHeaderView()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun resume() {
        super.resume()
        // Re-reads the cache on resume so the button, header and rows stay current.
        onDataSourceReady()
        adapter?.notifyDataSetChanged()
    }

    open val isSearchEnabled: Boolean
        get() = true

    open fun finishPage() {
        // finishWithResult(false) runs before the activity is finished.
        finishWithResult(false)
        activity?.finish()
    }

    fun updateActionButton() {
        val dataSource = mViewModel.dataSource
        val count = dataSource?.getSelectedCount(isShowExcluded()) ?: 0
        // getSelectType supplies the text argument, and the count is checked against getMaxSelect.
        ActionButtonHelper.update(btnAction, getMaxSelect(), count, getSelectType(), actionStyle)
    }

    val tvSelectedList: TextView?
        get() = tvSelectedListLazy.value

    open fun getParamType(): Int {
        return paramType
    }

    val btnAction: TextView?
        get() = btnActionLazy.value

    val headerLinearView: HeaderLinearView?
        get() = headerLinearViewLazy.value

    fun updateHeaderView() {

        // The header uses the same excluded flag as the count, so both read the cache the same
        // way.
        headerLinearView?.setData(mViewModel.dataSource, isShowExcluded())
    }


}
