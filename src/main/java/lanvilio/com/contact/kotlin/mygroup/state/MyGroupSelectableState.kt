/*
 * Adds multi-select on top of the my-group screen. It reads the member limit, mode and any
 * existing selection cache from the launching intent, routes item check and remove events into
 * selectItem, and keeps the confirm button and header in step with the cache. selectItem refuses a
 * new pick that would push the counted total past maxSelectCount. The confirm button runs onSure
 * only while the total is within the limit. Subclasses supply onSure and onSearchSelect.
 */
package lanvilio.com.contact.kotlin.mygroup.state

import android.view.View
import android.widget.TextView
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.module.common.view.headerlinearview.HeaderLinearView
import chat.ChatInfoResult
import oh.IdRes
import res.StringRes
import sn.SelectionCounter
import sn.SelectionTextUtils
import selection.SelectableItem
import selection.SelectionCache
import lanvilio.com.contact.kotlin.mygroup.MyGroupFragment
import lanvilio.com.contact.kotlin.mygroup.viewmodel.BaseViewModel
import lanvilio.com.contact.kotlin.select.SelectedListActivity

/**
 * 可选择的界面状态
 *
 * @param host MyGroupFragment
 */
abstract class MyGroupSelectableState<T : BaseViewModel>(host: MyGroupFragment) :
    MyGroupBaseState<T>(host) {
    private val confirmButtonLazy = lazy { findView<TextView>(IdRes.btn_sure) }
    val confirmButton by confirmButtonLazy

    private val headerViewLazy = lazy { findView<HeaderLinearView>(IdRes.header_linear_view) }
    val headerView by headerViewLazy
    /**
     * Set in init from the intent's memberLimit extra, which defaults to 10 when absent.
     */
    protected var memberLimit = 0

    open val maxSelectCount: Int
        get() = memberLimit

    override val isCheckable: Boolean
        get() = true

    open val isAllSelectable: Boolean
        get() = false
    open val selectMode: Int
        get() = 1

    /**
     * The default returns a fixed string; limitMax is there for overrides that want to show the
     * number.
     */
    open fun getLimitMessage(limitMax: Int): String {
        return resources.getString(StringRes.contact_selected_limit)
    }

    override fun onItemChecked(info: ChatInfoResult, checked: Boolean): Boolean {
        selectItem(info, checked)
        return true
    }

    override fun onItemRemoved(info: ChatInfoResult): Boolean {
        val selectionCache = viewModel.selectionCache
        // An item not yet in the cache, or any item when there is no cache, is treated as a new
        // pick and goes through the limit check; an item already in the cache is unpicked.
        selectItem(info, !(selectionCache != null && selectionCache.contains(info.baseInfo)))
        return true
    }

    open val requestCode: Int
        get() = 1003

    open val isShowCount: Boolean
        get() = true
    /**
     * Counted by SelectionCounter from the cache, the view model's mode (0 when null) and
     * isShowCount.
     */
    val selectedCount: Int
        get() {
            val selectionCache = viewModel.selectionCache
            return SelectionCounter.count(
                selectionCache,
                viewModel.mode ?: 0,
                isShowCount
            )
        }

    override fun resume() {
        super.resume()
        updateConfirmButton()
    }

    /**
     * Uses strict greater-than, so a total equal to the limit still runs the action.
     */
    fun checkLimitThen(action: () -> Unit) {
        val limit = maxSelectCount
        if (selectedCount > limit) {
            ToastUtils.show(context, getLimitMessage(limit))
            return
        }
        action.invoke()
    }

    open fun onSure() {}

    open fun onSearchSelect() {}

    fun updateHeader() {
        headerView?.setData(viewModel.selectionCache, isShowCount)
    }

    fun updateConfirmButton() {
        SelectionTextUtils.bindSureButton(
            confirmButton,
            maxSelectCount,
            selectedCount,
            selectMode,
            isSearchVisible
        )
        updateHeader()
    }

    fun selectItem(item: ChatInfoResult, isSelected: Boolean) {
        if (isSelected) {
            val limit = maxSelectCount
            // In mode 0, an item whose type is not 1 costs its memberCount. For example, with
            // limit 10 and 8 already counted, a group of 5 gives 13 > 10, so the pick is refused
            // with a toast.
            val maxCount =
                if (viewModel.mode == 0 && item.baseInfo.type != 1) item.baseInfo
                    .memberCount else 1
            if (selectedCount + maxCount > limit) {
                ToastUtils.show(context, getLimitMessage(limit))
                return
            }
        }
        // Unpicking skips the check above; either way, the item's baseInfo goes to the cache's
        // toggle and the button and header are redrawn.
        viewModel.selectionCache?.toggle(item.baseInfo)
        updateConfirmButton()
    }

    /**
     * Stores the intent values on the view model during construction, before observerUI runs.
     */
    init {
        findView<View>(IdRes.layout_bottom_select)?.visibility = View.VISIBLE
        activity?.intent?.let {
            memberLimit = it.getIntExtra(
                "memberLimit",
                10
            )
            viewModel.setMemberLimit(memberLimit)
            viewModel.setMode(
                (activity?.intent?.getIntExtra(
                    "key_webselect_mode",
                    0
                ))
            )
            viewModel.setShowFileAssist(
                it.getBooleanExtra(
                    "key_contact_show_file_assist",
                    false
                )
            )
            // The cache is fetched from ListenerRegistry under the key_data string and replaces
            // the view model's cache only when one is found.
            val item = ListenerRegistry.getInstance().get(
                it.getStringExtra(
                    "key_data"
                )
            ) as SelectionCache<SelectableItem>?
            if (item != null) {
                viewModel.selectionCache = item
            }

        }

        confirmButton?.setOnClickListener {
            checkLimitThen {
                onSure()
            }
        }
        // Opens the selected-items list with this screen's mode, limit and cache, using
        // requestCode for the result.
        findView<View>(IdRes.btn_selected_list)?.setOnClickListener {
            SelectedListActivity.launchWithDefaults(
                context, viewModel.mode,
                requestCode,
                viewModel.selectionCache,
                isShowCount,
                maxSelectCount,
                isAllSelectable,
                viewModel.isShowFileAssist,
                isSelectable
            )

        }
        // This init runs after the base init, so this listener replaces the base's group search.
        searchFrame?.setOnClickListener {
            onSearchSelect()
        }
    }


    companion object
}
