/*
 * Base for local contact selection screens. The selection lives in the view model's
 * SelectionCache, and this class wires a bottom bar with a confirm button, a selected-list button
 * and a header strip. Every change follows one sequence: write to the cache with putSelection or
 * removeContact, reconcile with syncSelectedState, redraw the adapter, then refreshAll to recount
 * and redraw the header. The init block may restore a cache from ListenerRegistry, keyed by the
 * "key_data" extra, before the adapter is given the cache. Subclasses change behaviour through
 * maxSelectCount, showAll, isSingleSelect and onSelectionConfirmed.
 */
package lanvilio.com.contact.kotlin.org.state

import android.view.View
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.lanvilio.base.dialog.menu.InnerListView
import com.lanvilio.module.common.view.menu.PopWindow
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.module.common.view.headerlinearview.HeaderLinearView
import logging.Logger2
import oh.IdRes
import res.StringRes
import sn.SelectionCounter
import sn.SelectionTextUtils
import selection.SelectableItem
import selection.SelectionCache
import selection.SelectionResult
import ti.ContactCallWay
import contactmodel.ContactSelectionEntity
import popup.ContactMenuPopup
import xk.ContactInfo2
import lanvilio.com.contact.kotlin.org.viewmodel.ContactBaseViewModel
import lanvilio.com.contact.kotlin.select.ContactSelectFragment as ContactSelectHost
import lanvilio.com.contact.kotlin.select.SelectedListActivity

/**
 * 本地联系人选择状态的基类
 */
abstract class LocalContactBaseSelectState<VH : ContactBaseViewModel>(host: ContactSelectHost) :
    LocalContactBaseState<VH>(host), InnerListView.OnItemClickListener {

    /**
     * Read from "extra_canextensionempty" in init. It is returned by isExtensionEmpty, which
     * passes it on to SelectedListActivity.
     */
    private var canExtensionEmpty = false
    /**
     * These views are looked up lazily on first use and may be null if the layout lacks the id, so
     * every use goes through ?.
     */
    val sureButton by lazy { findView<TextView>(IdRes.btn_sure) }
    val bottomSelectLayout by lazy { findView<RelativeLayout>(IdRes.layout_bottom_select) }
    val selectedListButton by lazy { findView<TextView>(IdRes.btn_selected_list) }
    val headerLinearView by lazy { findView<HeaderLinearView>(IdRes.header_linear_view) }
    /**
     * Holds the popup for the last clicked contact. onItemClick reads its node, so onContactClick
     * must have run first.
     */
    private var popupMenu: ContactMenuPopup? = null

    init {
        // Restoring here, before adapter.selector is assigned below, lets the adapter receive the
        // restored cache.
        ListenerRegistry.getInstance().get<SelectionCache<SelectableItem>>(
            activity?.intent?.getStringExtra("key_data")
        )?.apply {
            viewModel.restoreSelectCache(this)
        }
        canExtensionEmpty = activity?.intent?.getBooleanExtra(
            "extra_canextensionempty", false
        ) ?: false
        bottomSelectLayout?.run {
            // The bottom bar copies the recycler's visibility, and stays GONE when there is no
            // recyclerView.
            visibility = recyclerView?.visibility ?: View.GONE
        }
        selectedListButton?.run { setText(StringRes.X1) }
        // The label is built in two steps: a base string, then a space and a second string
        // appended.
        selectedListButton?.run {
            append(" " + selectedListButton?.resources?.getString(StringRes.O0))
        }
        selectedListButton?.setOnClickListener { openSelectedList(it) }
        // Confirmation goes through runIfWithinLimit, so onSelectionConfirmed runs only while the
        // count is within the limit.
        sureButton?.setOnClickListener { runIfWithinLimit { onSelectionConfirmed() } }
        adapter.selector = viewModel.getSelectCache()
        adapter.selectable = true
    }

    /**
     * 选中列表
     */
    private fun openSelectedList(view: View?) {
        SelectedListActivity.Companion.launch(
            context,
            viewModel.maxSelectCount,
            selectType,
            viewModel.getSelectCache(),
            showAll,
            maxSelectCount,
            isSearchEnabled(),
            getSelectedPositions(),
            isExtensionEmpty(),
            false,
            isShowSelectAll()
        )
    }

    /**
     * 超出最大可选数时提示，否则执行 block
     */
    fun runIfWithinLimit(block: () -> Unit) {
        val count: Int = selectedCount
        val maxCount: Int = maxSelectCount
        // The check is strict, so reaching the maximum still passes. With a maximum of 100, a
        // count of 100 runs the block and 101 shows the toast.
        if (count > maxCount) {
            ToastUtils.showLong(context, getSelectLimitTip(maxCount))
            return
        }
        block.invoke()
    }

    override fun observerUI(viewModel: VH) {
        super.observerUI(viewModel)
        // The observer is tied to the fragment's lifecycle, and a null list is passed to setData
        // as is.
        viewModel.contactsLiveData().observe(targetFragment, Observer<List<ContactInfo2>?> { list ->
            Logger2.info("PhoneContactManager", "state list:" + list?.size)
            adapter.setData(list)
        })
    }

    /**
     * 刷新全部
     */
    fun refreshAll() {
        updateSelectedCount()
        refreshHeaderView()
    }

    /**
     * 将已勾选的联系人同步到选择缓存
     */
    fun syncSelectedState() {
        // Each checked contact is first ensured in the cache. In multi-select mode, it is removed
        // again when the cache does not contain it and its selection text equals a selected
        // member's key. Afterwards onDataLoaded receives the checked list.
        viewModel.checkedContacts()?.forEach { checkedContact ->
            viewModel.getSelectCache()?.ensureContact(checkedContact)
            viewModel.getSelectCache()?.selectedList?.forEach { member: SelectableItem ->
                if (!isSingleSelect()) {
                    viewModel.getSelectCache()?.takeIf { !it.containsContact(checkedContact) }?.run {
                        if (getSelectInfo(checkedContact)?.getText() == this.keyOf(member)) {
                            viewModel.getSelectCache()?.removeSelection(checkedContact)
                        }
                    }
                }
            }
        }
        viewModel.checkedContacts()?.let { onDataLoaded(it) }
    }

    /**
     * 更新已选中的布局
     */
    fun updateSelectedCount() {
        SelectionTextUtils.bindSureButton(
            sureButton,
            maxSelectCount,
            selectedCount,
            getSelectMode(),
            getSureButtonMode()
        )
    }

    /**
     * 条目单击
     */
    override fun onContactClick(info: ContactInfo2) {
        val key: String? = viewModel.getSelectCache()?.keyOf(info)
        popupMenu = ContactMenuPopup(info, key, false)
        val callWayList: MutableList<ContactCallWay> = ArrayList()
        // Page size 1 offers call ways and 3 offers extensions. Any other size shows the popup
        // with an empty list.
        when (getPageSize()) {
            1 -> {
                callWayList.addAll(viewModel.callWaysOf(info))
            }
            3 -> {
                callWayList.addAll(viewModel.extensionsOf(info))
            }
        }
        popupMenu?.setCallWays(callWayList)
        popupMenu?.setOnItemClickListener(this)
        popupMenu?.show((targetFragment as ContactSelectHost?)?.fragmentManager)
    }

    /**
     * 条目勾选状态改变
     */
    override fun onContactSelectChanged(contact: ContactInfo2, selected: Boolean) {
        if (selected) {
            val count: Int = selectedCount
            val maxCount: Int = maxSelectCount
            // Adding is refused once it would pass the maximum. With a maximum of 100 and 100
            // selected, the cache is left unchanged and the list is redrawn.
            if (count + 1 > maxCount) {
                ToastUtils.showLong(context, getSelectLimitTip(maxCount))
                adapter.notifyDataSetChanged()
                return
            }
            // Stores the cached selection info or, if none is cached, the page-type default from
            // getSelectInfo.
            viewModel.getSelectCache()?.putSelection(contact, getSelectInfo(contact))
        } else {
            viewModel.getSelectCache()?.removeContact(contact)
        }
        // The cache is reconciled first, so the redraw, count and header all reflect the cleaned
        // selection.
        syncSelectedState()
        adapter.notifyDataSetChanged()
        refreshAll()
    }

    override fun onItemClick(listAdapter: BaseAdapter?, v: View?, position: Int, id: Long) {
        // The cast assumes that the popup's adapter yields PopWindow.Item rows.
        val item = listAdapter?.getItem(position) as PopWindow.Item
        if (item.type != 3) {
            // 类型为 3 的菜单项不做选中处理
            viewModel.getSelectCache()?.putSelection(
                popupMenu?.node,
                ContactSelectionEntity(item.type, item.text)
            )
            syncSelectedState()
            popupMenu?.dismiss()
            adapter.notifyDataSetChanged()
        }
    }

    override fun resume() {
        super.resume()
        // Runs the same reconcile, redraw and recount sequence as a checkbox toggle.
        syncSelectedState()
        adapter.notifyDataSetChanged()
        refreshAll()
    }

    /**
     * 是否是单选模式
     */
    open fun isSingleSelect(): Boolean {
        return false
    }

    /**
     * 返回缓存中的选择信息；没有时按页面类型生成默认值
     */
    fun getSelectInfo(info: ContactInfo2): SelectionResult? {
        // A cached selection wins. Otherwise, page 1 defaults to type 1004 with labelOf, page 3
        // defaults to type 1003 with subLabelOf, and other pages give null.
        return viewModel.getSelectCache()?.selectionOf(info) ?: kotlin.run {
            when (getPageSize()) {
                1 -> {
                    ContactSelectionEntity(
                        1004,
                        viewModel.labelOf(info)
                    )
                }
                3 -> {
                    ContactSelectionEntity(
                        1003,
                        viewModel.subLabelOf(info)
                    )
                }
                else -> {
                    null
                }
            }
        }
    }

    /**
     * 更新已选中人员的 展示列表
     */
    fun refreshHeaderView() {
        headerLinearView?.setData(viewModel.getSelectCache(), showAll)
    }

    /**
     * 分机是否可以为空
     */
    open fun isExtensionEmpty(): Boolean {
        return canExtensionEmpty
    }

    /**
     * 展示全选
     */
    open fun isShowSelectAll(): Boolean {
        return false
    }

    /**
     * Does nothing by default. It is reached only from the confirm button after the limit check.
     */
    open fun onSelectionConfirmed() {

    }

    /**
     * 最大可选数量
     */
    open val maxSelectCount: Int
        get() = 100

    /**
     * 当前已选数量
     */
    val selectedCount: Int
        get() {
            val selectCache = viewModel.getSelectCache()
            // Uses the view model's maxSelectCount, not this state's overridable maxSelectCount,
            // as the base passed to SelectionCounter along with showAll.
            val baseCount = viewModel.maxSelectCount
            return SelectionCounter.countSelected(selectCache, baseCount, showAll)
        }

    /**
     * Passed to SelectedListActivity when the chosen list is opened.
     */
    open val selectType: Int
        get() = 1003

    /** Whether a group counts as all its members (SelectionCounter, the chosen list). */
    open val showAll: Boolean
        get() = true

    /** Whether the confirm button works with nothing chosen. */
    open fun getSureButtonMode(): Boolean = false

}
