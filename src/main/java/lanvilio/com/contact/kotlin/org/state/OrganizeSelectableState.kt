/*
 * Drives an organization-tree picker that allows several selections, shows a count bar and caps
 * how many entries can be chosen. Flags are read from the host activity's intent while the state
 * is built, and those flags also configure the adapter. Each checked node goes through a limit
 * check, toggles viewModel.selectionCache, and then refresh() redraws the count text and header
 * view from that cache. Confirming runs the same limit check before calling onConfirmSelection,
 * which subclasses override. A RESULT_OK return from the search screen, which receives the same
 * cache, calls onConfirmSelection directly.
 */
package lanvilio.com.contact.kotlin.org.state

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.module.common.view.headerlinearview.HeaderLinearView
import com.lanvilio.service.contact.ContactServiceOf10WManager
import oh.IdRes
import res.StringRes
import qn.StateHost
import sn.SelectionCounter
import sn.SelectionTextUtils
import ti.OrgNode
import lanvilio.com.contact.kotlin.org.viewmodel.OrganizeBaseViewModel
import lanvilio.com.contact.kotlin.select.SelectedListActivity

abstract class OrganizeSelectableState<VM : OrganizeBaseViewModel>(f: StateHost) : OrganizeBaseState<VM>(f) {

    /**
     * Looked up lazily, so the view is first found on the first refresh().
     */
    private val mHeaderLinearView: HeaderLinearView? by lazy {
        findView<HeaderLinearView>(IdRes.header_linear_view)
    }

    /**
     * Stays null if the selection bar stub or its confirm text is missing, and updateCountText
     * then gets null.
     */
    private var selectCountView: TextView? = null

    /**
     * Defaults to true both when the extra is absent and when there is no activity or intent.
     */
    private var showExcluded: Boolean = activity?.intent?.getBooleanExtra(
        "key_is_selected_list_show_excluded",
        true
    ) ?: true

    private var canExtensionEmpty: Boolean =
        activity?.intent?.getBooleanExtra("extra_canextensionempty", false) == true

    // Runs after canExtensionEmpty and before paramType are read from the intent
    init {
        adapter.multiSelect = true
        adapter.includeChildren = isExtensionEmptyAllowed
        adapter.checkEnabled = isCrumbVisible
    }

    /**
     * Read after both init blocks above it and before the one at the end, so only later code can
     * use it through selectType.
     */
    private var paramType: Int = activity?.intent?.getIntExtra("param_type", 1000) ?: 1000

    open val isExtensionEmptyAllowed: Boolean
        get() = canExtensionEmpty

    open val isSearchOrg: Boolean
        get() = false

    open val isLimitless: Boolean
        get() = false
    open val extIds: ArrayList<Int>?
        get() = null
    /**
     * When viewModel.limit is null the cap is 0, so any non-empty selection fails the limit checks
     * below.
     */
    override val pageSize: Int
        get() = viewModel.limit ?: 0
    open val isShowExcluded: Boolean
        get() = showExcluded
    open val isSingleChoice: Boolean
        get() = false
    open val isCrumbVisible: Boolean
        get() = true
    open val selectCountType: Int
        get() = 1

    open val selectType: Int
        get() = paramType

    open fun onConfirmSelection() {}

    /**
     * Runs f only when the counted selection is within pageSize; for example, with pageSize 100, a
     * count of 100 passes and 101 shows the limit toast instead.
     */
    private fun checkLimitedThen(f: () -> Unit) {
        val count = getCount()
        val pageSize = pageSize
        if (count > pageSize) {
            ToastUtils.showToast(
                context,
                getLimitedString(pageSize)
            )
            return
        }
        f()
    }

    /**
     * The default ignores pageSize and returns a fixed message; overrides get the cap so they can
     * include it.
     */
    open fun getLimitedString(pageSize: Int): String {
        return resources.getString(
            StringRes.contact_selected_limit
        )
    }

    private fun onConfirmClick(v: View) {
        checkLimitedThen {
            onConfirmSelection()
        }
    }

    private fun updateSelectCountView() {
        val count = getCount()
        val pageSize = pageSize
        SelectionTextUtils.updateCountText(
            selectCountView,
            pageSize,
            count,
            selectCountType,
            isSearchOrg
        )
    }

    private fun openSelectedList(v: View) {
        SelectedListActivity.launch(
            v.context,
            viewModel.limit,
            selectType,
            viewModel.selectionCache,
            isShowExcluded,
            pageSize,
            isSearchOrg,
            extIds,
            isExtensionEmptyAllowed,
            isSingleChoice,
            isLimitless
        )
    }

    fun refresh() {
        updateSelectCountView()
        refreshHeaderLinearView()
    }

    /**
     * Only checking is limited; unchecking always toggles the node.
     */
    override fun onNodeChecked(node: OrgNode, checked: Boolean) {
        if (checked) {
            val count = getCount()
            val pageSize: Int = pageSize
            val limit = viewModel.limit ?: 0
            // Projects the total after this node is added; for example, 98 selected plus 5 counted
            // for the node gives 103, which is over a pageSize of 100 and is rejected.
            val selectNum: Int = count + SelectionCounter.countOf(
                node,
                limit
            )
            if (selectNum > pageSize) {
                ToastUtils.showToast(
                    context,
                    getLimitedString(pageSize)
                )
                // The cache is left as it was, so the list is redrawn and the row shows its
                // earlier state.
                adapter.notifyDataSetChanged()
                return
            }
        }

        // The cache changes before refresh(), so the count and header reflect the new selection.
        viewModel.selectionCache?.toggle(node)
        adapter.notifyDataSetChanged()
        refresh()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Only the search request code is handled here, and it confirms without checkLimitedThen.
        when (requestCode) {
            RESULT_CODE_SEARCH -> {
                onConfirmSelection()
            }
        }
    }

    override fun resume() {
        super.resume()
        // Redraws the count, header and list each time the state resumes.
        refresh()
        adapter.notifyDataSetChanged()
    }

    override fun openSearch() {
        val router = ContactServiceOf10WManager.getInstance().searchUiRouterAlt
        router?.orgMemberSelect(
            targetFragment,
            pageSize,
            isShowExcluded,
            viewModel.selectionCache,
            isSingleChoice,
            RESULT_CODE_SEARCH
        )
    }

    private fun getCount(): Int {
        val cache = viewModel.selectionCache
        val limit = viewModel.limit ?: 0
        return SelectionCounter.countSelected(
            cache,
            limit,
            isShowExcluded
        )
    }

    private fun getHeaderLinearView(): HeaderLinearView? {
        return mHeaderLinearView
    }

    private fun refreshHeaderLinearView() {
        getHeaderLinearView()?.setData(
            viewModel.selectionCache,
            isShowExcluded
        )
    }

    /**
     * Runs after every property above it has been set, so paramType and the flags are ready;
     * webSelectMode is null without an activity or intent and 0 when the extra is missing.
     */
    init {
        viewModel.webSelectMode = activity?.intent?.getIntExtra("key_webselect_mode", 0)

        // apply returns the inflated bar, so the confirm text below is looked up in the bar, not
        // in the icon view.
        selectLayoutStub?.inflate()?.apply {
            findViewById<YLIconFontView>(IdRes.selected_list_icon)?.apply {
                setText(StringRes.selected_list_icon_font)
                append(" " + resources?.getString(StringRes.selected_list_label))
                setOnClickListener { openSelectedList(it) }
            }
        }?.findViewById<TextView>(IdRes.select_confirm_text)
            ?.let {
                selectCountView = it
                it.setOnClickListener { v -> onConfirmClick(v) }
            }
    }

    companion object {
        /**
         * Request code shared by openSearch and onActivityResult.
         */
        const val RESULT_CODE_SEARCH = 112
    }
}
