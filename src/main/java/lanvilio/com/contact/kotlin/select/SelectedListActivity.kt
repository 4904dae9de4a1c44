/*
 * Shows the contacts already picked in a selection flow as a list, where each row can be removed,
 * given a contact method from a popup menu, or cleared in bulk. launch packs its options into
 * intent extras and parks the selection cache and type filter in ListenerRegistry under string
 * keys; onViewCreate reads them back and hands them to the view model and adapter. observerUI
 * subscribes to selectedItems and contactDetail and then calls loadSelectedList, and each emitted
 * list refills the adapter and refreshes the count text and the title-bar action. A choice in the
 * popup stores a ContactSelectionEntity against that node in viewModel.selectedList.
 */
package lanvilio.com.contact.kotlin.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvilio.base.dialog.menu.InnerListView
import com.lanvilio.module.common.view.menu.PopWindow
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.base.view.xrecyclerview.XRecyclerView
import com.lanvilio.core.AppConfig
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.BaseActivity
import com.lanvilio.ylkotlin.ViewModelFactory
import contact.R
import contactdata.ContactDataManager
import xk.ContactInfo2
import contactutil.ContactUtils
import ti.ContactCallWay
import datamode.ContactDetailEntity
import ti.ContactNodeEntity
import ti.OrgNode
import contactmodel.ContactSelectionEntity
import listmodel.ListItem
import permission.PermissionResultListener
import popup.ContactMenuPopup
import selection.SelectableItem
import selection.SelectionCache
import sn.SelectionCounter
import sn.SelectionTextUtils
import lanvilio.com.contact.kotlin.adapter.MultipleDividerItemDecoration
import lanvilio.com.contact.kotlin.adapter.SelectedListAdapter
import lanvilio.com.contact.kotlin.select.viewmodel.SelectedListViewModel

class SelectedListActivity : BaseActivity<SelectedListViewModel>(), PermissionResultListener, SelectedListAdapter.OnSelectedListener, InnerListView.OnItemClickListener {
    companion object {
        /**
         * The cache and filter list are not put into the intent directly: ListenerRegistry stores
         * them and only its returned key travels as an extra, which onViewCreate looks up again. A
         * null selectMode is sent as 0, and a null or empty selectedTypes adds no filter extra, so
         * the adapter's selectedTypes is then never set.
         */
        fun launch(
            context: Context,
            selectMode: Int? = 0,
            paramType: Int,
            cache: SelectionCache<SelectableItem>?,
            selectable: Boolean,
            totalCount: Int,
            removeMe: Boolean = false,
            selectedTypes: List<Int>?,
            canExtensionEmpty: Boolean = false,
            enableFileAssist: Boolean =false,
            enableCustomField: Boolean
        ) {
            val intent = Intent(context, SelectedListActivity::class.java)
            intent.putExtra("param_type", paramType)
            intent.putExtra("key_webselect_mode", selectMode ?: 0)
            intent.putExtra("key_data", ListenerRegistry.getInstance().put(cache))
            intent.putExtra("param_key", selectable)
            intent.putExtra("key_enable_select_custom_field", enableCustomField)
            intent.putExtra("key_contact_show_file_assist", enableFileAssist)
            intent.putExtra("total_count", totalCount)
            intent.putExtra("remove_me", removeMe)
            intent.putExtra("canExtensionEmpty", canExtensionEmpty)
            if (!selectedTypes.isNullOrEmpty()) {
                intent.putExtra("key_personal_contact_filter_types", ListenerRegistry.getInstance().put(selectedTypes))
            }
            context.startActivity(intent)
        }

        /**
         * Same as launch, but with no type filter and canExtensionEmpty left false.
         */
        fun launchWithDefaults(
            context: Context,
            selectMode: Int?,
            paramType: Int,
            cache: SelectionCache<SelectableItem>?,
            selectable: Boolean,
            totalCount: Int,
            removeMe: Boolean,
            enableFileAssist: Boolean,
            enableCustomField: Boolean
        ) {
            launch(
                context = context,
                selectMode = selectMode,
                paramType = paramType,
                cache = cache,
                selectable = selectable,
                totalCount = totalCount,
                removeMe = removeMe,
                selectedTypes = null,
                enableFileAssist = enableFileAssist,
                enableCustomField = enableCustomField
            )
        }
    }

    private val recycler: XRecyclerView? by lazy { findViewById<XRecyclerView>(R.id.rv_list) }
    private val adapter: SelectedListAdapter by lazy { SelectedListAdapter(this@SelectedListActivity) }
    /**
     * The defaults 1000 and 2000 match the fallbacks used when the extras are read in
     * onViewCreate.
     */
    private var paramType: Int = 1000
    private var removeMe: Boolean = false
    private var totalCount: Int = 2000
    private var countText: TextView? = null
    /**
     * The popup now open; the popup's click handler reads its node to know which contact the
     * chosen entry belongs to.
     */
    private var popupState: ContactMenuPopup? = null
    /**
     * Nullable because it is read with a safe call on intent, so checks compare it with true.
     */
    private var canExtensionEmpty: Boolean? = false

    override fun getLayoutId(): Int = R.layout.activity_contact_selected_list

    override fun initViewModel(savedInstanceState: Bundle?): SelectedListViewModel {
        return ViewModelFactory.getInstance(application).create(SelectedListViewModel::class.java, this, savedInstanceState)
    }

    override fun observerUI(viewModel: SelectedListViewModel) {
        // The adapter gets the same selection object that onItemRemove and the popup handler edit,
        // so rows see those edits.
        adapter.selectionChecker = viewModel.selectedList
        viewModel.selectedItems.observe(this, Observer { list ->
            adapter.setData(list)
            updateCountView()
            updateConfirmButton()
        })
        viewModel.contactDetail.observe(this, Observer { showActionMenu(it) })
        viewModel.loadSelectedList()
    }

    override fun onViewCreate(root: View) {
        val customView = View.inflate(root.context, R.layout.common_head_selected_list, null)
        customView.findViewById<TextView>(R.id.title_head)?.setText(R.string.string_contact_select_list_title)
        countText = customView.findViewById<TextView>(R.id.tv_select_list_count)
        // Slot 2 starts as a clear of the whole selection; updateConfirmButton later rebinds its
        // color and click for the same slot.
        setRightText(Integer.valueOf(2), R.string.clear_selection)
        setRightTextColor(Integer.valueOf(2), Integer.valueOf(R.color.emm_title_clear_btn))
        setRightClick(Integer.valueOf(2)) { onClearClicked(it) }
        setRightVisibility(Integer.valueOf(2), Integer.valueOf(View.VISIBLE))
        setBodyView(Integer.valueOf(3), customView)
        recycler?.run {
            setLayoutManager(LinearLayoutManager(this@SelectedListActivity))
            addItemDecoration(MultipleDividerItemDecoration(this@SelectedListActivity, R.drawable.common_list_divider, R.drawable.common_list_divider_full))
            setPullDownEnabled(false)
            setPullUpEnabled(false)
            setEmptyView(LayoutInflater.from(context).inflate(R.layout.contact_empty_view, null))
            setAdapter(this@SelectedListActivity.adapter)
        }
        paramType = intent?.getIntExtra("param_type", 1000) ?: 1000
        // Multi-select needs both app support and a paramType of 1001, 1002 or 1003; for example,
        // 1002 with support off gives false.
        adapter.multiSelect =  if (AppConfig.getInstance().isMultiSelectSupported()) {
            paramType == 1001 || paramType == 1002 || paramType == 1003
        } else {
            false
        }
        adapter.listener = this
        viewModel.enabled = intent?.getBooleanExtra("key_contact_show_file_assist", false) ?: false
        viewModel.selectable = intent?.getBooleanExtra("key_enable_select_custom_field", false) ?: false
        // isCustomFieldEnabled returns viewModel.enabled, so this follows the file-assist extra
        // read two lines above.
        adapter.showCurrentUser = isCustomFieldEnabled()

        val key = intent?.getStringExtra("key_data")
        // A null cache given to launch, or a registry emptied since, leaves no selection to list.
        val cache = (ListenerRegistry.getInstance().get(key) as SelectionCache<SelectableItem>?)
        // A missing extra counts as selectable, through the true fallback passed to setSelection.
        val selectable = intent?.getBooleanExtra("param_key", true)
        totalCount = intent?.getIntExtra("total_count", 2000) ?: 2000
        removeMe = intent?.getBooleanExtra("remove_me", false) ?: false
        val member = ContactNodeEntity()
        member.id = ContactServiceOf10WManager.getInstance().getAccountRouter()?.getCurUserId()
        // The probe entity carries only the current user id. If the cache already holds that user,
        // includeCurrentUser is false; otherwise it copies removeMe, e.g. removeMe true with the
        // user absent gives true.
        viewModel.includeCurrentUser = if (cache?.contains(member) == true) {
            false
        } else {
            removeMe
        }
        canExtensionEmpty = intent?.getBooleanExtra("canExtensionEmpty", false)
        adapter.searchMode = canExtensionEmpty == true
        viewModel.setSelection(cache, selectable ?: true)
        val filterKey = intent?.getStringExtra("key_personal_contact_filter_types")
        viewModel.selectMode = intent.getIntExtra("key_webselect_mode",0)
        if (!TextUtils.isEmpty(filterKey)) {
            // The filter is copied into a new ArrayList, and viewModel.selectedIds then refers to
            // that same list object held by the adapter.
            val filters = (ListenerRegistry.getInstance().get(filterKey) as List<Int>?)?.let { ArrayList(it) }
            adapter.selectedTypes = filters
            viewModel.selectedIds = adapter.selectedTypes
        }
    }

    /**
     * The entry is removed and its stored payload is reset to null; only the count and the
     * title-bar action are refreshed here, with no reload of the list.
     */
    override fun onItemRemove(item: ListItem) {
        viewModel.selectedList?.remove(item.data)
        viewModel.selectedList?.setSelected(item.data, null)
        updateCountView()
        updateConfirmButton()
    }

    override fun onItemClick(item: ListItem) {
        val rawData = item.data
        // Rows whose data is not a ContactNodeEntity ignore taps.
        if (rawData !is ContactNodeEntity) return

        // Node types 9, 10 and 11 always get the call-way menu
        val shouldLoadDetail = ContactUtils.isDetailEnabled() && rawData.type != 11 && rawData.type != 10 && rawData.type != 9
        // Here the menu opens only later, when getContactDetailInfo's result reaches the
        // contactDetail observer; with viewModel.selectable false the tap does nothing.
        if (shouldLoadDetail) {
            if (viewModel.selectable) {
                item.data?.let {
                    viewModel.getContactDetailInfo(it.id)
                }
            }
            return
        }

        showActionMenu(item.data as ContactNodeEntity)
    }

    /**
     * Handles taps inside the popup's list, not list rows; entries of type 3 are ignored.
     */
    override fun onItemClick(adapter: BaseAdapter?, view: View?, position: Int, id: Long) {
        val entry = adapter?.getItem(position) as PopWindow.Item
        var type = entry.type
        if (type == 3) return

        var text = entry.text
        // An empty extension falls back to the contact's name
        if (canExtensionEmpty == true && TextUtils.isEmpty(text)) {
            // The fallback also replaces the entry type with 1000, so the stored payload is (1000,
            // contact name).
            text = ContactDataManager.getInstance().getNameOf(popupState?.node)
            type = 1000
        }

        val payload = ContactSelectionEntity(type, text)
        viewModel.selectedList?.setSelected(popupState?.node, payload)
        popupState?.dismiss()
        // this.adapter is the list adapter, not the popup adapter passed in, and a full redraw
        // shows the node's new payload.
        this.adapter.notifyDataSetChanged()
    }

    private fun showActionMenu(node: OrgNode?) {
        // A null node leaves popupState null, so every later call in this method is skipped and
        // nothing is shown.
        val menu = node?.let {
            ContactMenuPopup(node, viewModel.selectedList?.getSelectionKey(node), canExtensionEmpty ?: false)
        }
        popupState = menu
        // Only these two node kinds get call ways; any other OrgNode opens the popup without
        // setting them.
        when (node) {
            is ContactInfo2 -> popupState?.setCallWays(collectMobileAndEmail(node))
            is ContactDetailEntity -> popupState?.setCallWays(collectContactItems(node))
        }
        popupState?.setOnItemClickListener(this)
        popupState?.setDefaultTypes(viewModel.defaultTypes)
        popupState?.isMultiSelect = adapter.multiSelect
        popupState?.show(supportFragmentManager)
    }

    // Filter type 1 selects e-mails, 3 selects phone numbers
    private fun collectMobileAndEmail(node: ContactInfo2): List<ContactCallWay> {
        val ways = mutableListOf<ContactCallWay>()
        // Filter 2 adds nothing here. Entries follow the order of selectedIds, e.g. [3, 1] puts
        // all mobiles (1003) before all emails (1004); a null filter gives an empty list.
        viewModel.selectedIds?.forEach { when (it) {
            1 -> if (node.hasEmail()) node.emails.forEach { mail -> ways.add(ContactCallWay(1004, mail)) }
            3 -> if (node.hasMobile()) node.mobiles.forEach { phone -> ways.add(ContactCallWay(1003, phone)) }
        } }
        return ways
    }

    // Filter type 1 selects the e-mail, 2 the main phone, 3 all other numbers
    private fun collectContactItems(node: ContactDetailEntity): List<ContactCallWay> {
        val ways = mutableListOf<ContactCallWay>()
        // Entries follow the filter order; within type 3 the order is work, mobile, family, then
        // fax numbers. For example, [1, 3] on a node with an email and one mobile gives 1004 then
        // 1003.
        viewModel.selectedIds?.forEach { when (it) {
            2 -> if (!TextUtils.isEmpty(node.phoneNumber)) ways.add(ContactCallWay(1002, node.phoneNumber))
            3 -> {
                if (node.hasWorkPhone()) node.workPhones.forEach { ways.add(ContactCallWay(1003, it)) }
                if (node.hasMobile()) node.mobiles.forEach { ways.add(ContactCallWay(1003, it)) }
                if (node.hasFamilyPhone()) node.familyPhones.forEach { ways.add(ContactCallWay(1003, it)) }
                if (node.hasFax()) node.faxes.forEach { ways.add(ContactCallWay(1003, it)) }
            }
            1 -> if (!TextUtils.isEmpty(node.email)) ways.add(ContactCallWay(1004, node.email))
        } }
        return ways
    }

    /**
     * Unlike clearSelection, this clears everything, including the current user, whatever removeMe
     * is.
     */
    private fun onClearClicked(view: View) {
        viewModel.selectedList?.clear()
        viewModel.loadSelectedList()
    }

    private fun updateCountView() {
        val selected = getSelectedCount()
        SelectionTextUtils.updateCountText(countText, totalCount, selected)
    }

    private fun updateConfirmButton() {
        val onlyCurrentUser = SelectionCounter.isOnlyCurrentUser(viewModel.selectedList)
        val count = getSelectedCount()
        // More than one selected enables clearing the others. Exactly one selected, which is only
        // the current user, enables it only when removeMe is set. Anything else grays the slot and
        // drops its click, e.g. a lone current user with removeMe false.
        when {
            count > 1 -> {
                setRightTextColor(Integer.valueOf(2), Integer.valueOf(R.color.emm_title_clear_btn))
                setRightClick(Integer.valueOf(2)) { onClearOthersClicked(it) }
            }
            count == 1 && onlyCurrentUser && removeMe -> {
                setRightTextColor(Integer.valueOf(2), Integer.valueOf(R.color.emm_title_clear_btn))
                setRightClick(Integer.valueOf(2)) { onClearOthersTapped(it) }
            }
            else -> {
                setRightTextColor(Integer.valueOf(2), Integer.valueOf(R.color.common_hint_title_selector))
                setRightClick(Integer.valueOf(2), null)
            }
        }
    }

    private fun onClearOthersClicked(view: View) {
        clearSelection()
        viewModel.loadSelectedList()
    }

    private fun onClearOthersTapped(view: View) {
        clearSelection()
        viewModel.loadSelectedList()
    }

    // Keeps the current user in the selection unless it may be removed
    private fun clearSelection() {
        if (removeMe) {
            viewModel.selectedList?.clear()
        } else {
            val currentId = ContactServiceOf10WManager.getInstance().getAccountRouter()?.getCurUserId()
            // Matching is by id against the current user; selected items that are not
            // ContactNodeEntity are always removed.
            viewModel.selectedList?.items?.forEach {
                if (it is ContactNodeEntity && it.id == currentId) return@forEach
                viewModel.selectedList?.remove(it)
            }
        }
    }

    /**
     * A null selectMode counts as 0.
     */
    fun getSelectedCount(): Int = SelectionCounter.count(viewModel.selectedList, viewModel.selectMode ?: 0, viewModel.filterSelected)

    fun isCustomFieldEnabled(): Boolean = viewModel.enabled
}
