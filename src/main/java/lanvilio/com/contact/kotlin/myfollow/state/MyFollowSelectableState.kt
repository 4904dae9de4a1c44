/*
 * Runs the followed-contacts page in selection mode. Construction reads the launch intent,
 * switches the adapter to edit mode, shows the bottom bar and wires the confirm and selected-list
 * buttons. Row taps either open a popup menu for an OrgNode or toggle the item in the view model's
 * provider, and each addition is checked against maxCount using SelectionCounter weights. After
 * every change the list is redrawn and the confirm button and header are rebuilt from the
 * provider.
 */
package lanvilio.com.contact.kotlin.myfollow.state

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.BaseAdapter
import android.widget.TextView
import com.lanvilio.base.dialog.menu.InnerListView
import com.lanvilio.module.common.view.menu.PopWindow
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.module.common.view.headerlinearview.HeaderLinearView
import contactdata.ContactDataManager
import pn.MyFollowFragment as HostPage
import contactmodel.ContactSelectionEntity
import ti.OrgNode
import popup.ContactMenuPopup
import selection.SelectableItem
import sn.SelectionCounter
import sn.SelectionTextUtils
import lanvilio.com.contact.R
import lanvilio.com.contact.kotlin.myfollow.viewmodel.MyFollowBaseViewModel
import lanvilio.com.contact.kotlin.select.SelectedListActivity

abstract class MyFollowSelectableState<VH : MyFollowBaseViewModel>(f: HostPage) : MyFollowBaseState<VH>(f),
    InnerListView.OnItemClickListener {
    private var bottomBar: View? = null

    private var confirmButton: TextView? = null
    private var headerView: HeaderLinearView? = null
    private var selectedListButton: TextView? = null
    private var paramType = 0
    private var arg6Enabled = false
    private var arg5Enabled = false
    private var menuWindow: ContactMenuPopup? = null


    init {
        paramType = 1000
        frameSearch?.visibility = View.GONE
        confirmButton = findView(R.id.txt_current)
        headerView = findView(R.id.header_view)
        bottomBar = findViewById(R.id.bottom_bar)
        selectedListButton = findView(R.id.btn_selected_list)
        adapter?.setEditMode(true)
        bottomBar?.visibility = View.VISIBLE
        confirmButton?.setOnClickListener { v: View ->
            onConfirmClick(v)
        }
        selectedListButton?.setText(R.string.selected_list_title)
        selectedListButton?.append(" " + selectedListButton?.resources?.getString(R.string.selected_list_suffix))
        val intent = activity?.intent
        // A missing intent or extra falls back to 1000, the same value set at the top of init, so
        // selectionTypes then yields listOf(1).
        paramType = intent?.getIntExtra("param_type", 1000) ?: 1000
        viewModel.page = intent?.getIntExtra("key_webselect_mode", 0) ?: 0
        // Comparing with true turns a null intent into false.
        arg6Enabled = intent?.getBooleanExtra("extra_arg6", false) == true
        arg5Enabled = intent?.getBooleanExtra("extra_arg5", false) == true
        adapter?.setAudioOnly(arg5Enabled)
        selectedListButton?.setOnClickListener { v: View -> openSelectedList(v) }
        refreshViews()
    }

    private fun openSelectedList(view: View) {
        SelectedListActivity.launch(
            context,
            viewModel.page,
            paramTypeValue,
            viewModel.provider,
            selectedListShowExcluded,
            maxCount,
            extraArg6,
            disabledIds,
            extraArg5,
            viewModel.isAttention,
            isSelectAllAllowed
        )
    }

    override fun onSelectableClick(selectableModel: SelectableItem?) {
        super.onSelectableClick(selectableModel)
        // Only OrgNode rows get the popup, and its listener is this state, so the chosen entry
        // comes back through onItemClick.
        if (selectableModel is OrgNode) {
            val provider = viewModel.provider
            menuWindow = ContactMenuPopup(
                selectableModel, provider?.getKey(
                    selectableModel
                ), arg5Enabled
            )
            menuWindow?.setOnItemClickListener(this)
            menuWindow?.setChoseNumberTypes(selectionTypes)
            menuWindow?.show(fragment?.fragmentManager)
        }
    }


    override fun onOrgNodeClick(selectableModel: SelectableItem) {
        super.onOrgNodeClick(selectableModel)
        val provider = viewModel.provider
        val selected = provider != null && provider.contains(selectableModel)
        // The target is the opposite of current membership, so tapping a selected item deselects
        // it without a limit check. Tapping an unselected one goes through the limit check in
        // updateSelection.
        val targetSelected = !selected
        updateSelection(selectableModel, targetSelected)
    }


    override fun onSelectionChanged(selectableModel: SelectableItem, selected: Boolean) {
        super.onSelectionChanged(selectableModel, selected)
        updateSelection(selectableModel, selected)
    }


    private fun onConfirmClick(view: View) {
        // The confirm button finishes the activity only when the current selection does not exceed
        // maxCount; otherwise it shows the limit hint.
        runIfWithinLimit {
            finishWithResult()
        }
    }

    open fun finishWithResult() {
        val resultIntent = Intent()
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }

    protected open val selectionTypes: List<Int>
        get() = if (paramType == 1001 || paramType == 1002)
            listOf(1, 2)
        else
            listOf(1)

    override fun onItemClick(adapter: BaseAdapter?, view: View?, position: Int, id: Long) {
        val item = adapter?.getItem(position) as PopWindow.Item
        val matchedType = item.type
        // Type 3 entries do nothing and leave the popup open.
        if (matchedType != 3) {
            var label: String? = item.text
            val type: Int
            // An item without text is stored with type 1000 and the node's name from
            // ContactDataManager as its label; otherwise the item's own type and text are kept.
            if (TextUtils.isEmpty(label)) {
                type = 1000
                label = ContactDataManager.getInstance().getNameOf(menuWindow?.node)
            } else {
                type = matchedType
            }
            val entity = ContactSelectionEntity(type, label)
            viewModel.provider?.put(menuWindow?.node, entity)
            menuWindow?.dismiss()
            this.adapter?.notifyDataSetChanged()
        }
    }


    open val maxCount: Int
        get() = maxSelect

    open val disabledIds: ArrayList<Int>?
        get() = null

    protected open val isSelectAllAllowed: Boolean
        get() = false

    protected open val extraArg5: Boolean
        get() = arg5Enabled

    protected open val extraArg6: Boolean
        get() = arg6Enabled

    protected fun runIfWithinLimit(action: () -> Unit) {
        // The check uses a strict greater-than, so a selection exactly equal to maxCount still
        // runs the action.
        if (selectedCount > maxCount) {
            ToastUtils.show(context, selectedLimitHint)
            return
        } else {
            action()
        }
    }

    protected fun refreshViews() {
        updateConfirmButton()
        updateHeader()
    }

    private fun updateConfirmButton() {
        SelectionTextUtils.bindSureButton(
            confirmButton,
            maxSelect,
            selectedCount,
            viewModel.page,
            isCheckboxVisible
        )
    }


    private fun updateSelection(selectableModel: SelectableItem, selected: Boolean) {
        // Adding is refused when it would push the weighted count past maxCount. For example, 9
        // already counted with weight 2 and maxCount 10 gives 11 > 10, so the limit hint is shown
        // and nothing is toggled, while weight 1 gives 10 and the toggle goes ahead. Removal skips
        // the check.
        if (selected) {
            val alreadySelected = SelectionCounter.count(
                viewModel.provider,
                viewModel.page,
                selectedListShowExcluded
            )
            val maxCount = maxCount
            val weight = SelectionCounter.getCountOf(selectableModel, viewModel.page)
            if (alreadySelected + weight > maxCount) {
                ToastUtils.show(context, selectedLimitHint)
                // Rows are redrawn so each one is drawn again from the provider, which was not
                // changed.
                adapter?.notifyDataSetChanged()
                return
            }
        }
        val provider = viewModel.provider
        // toggle flips membership; the selected flag only decides whether the limit check runs.
        provider?.toggle(selectableModel)
        adapter?.notifyDataSetChanged()
        refreshViews()
    }

    override fun resume() {
        // Rebuilds the list, confirm button and header from the provider each time the page
        // resumes.
        super.resume()
        adapter?.notifyDataSetChanged()
        refreshViews()
    }

    val selectedCount: Int
        get() = SelectionCounter.count(
            viewModel.provider,
            viewModel.page,
            selectedListShowExcluded
        )


    override val columnCount: Int
        get() = paramType


    val paramTypeValue: Int
        get() = paramType

    protected open val isCheckboxVisible: Boolean
        get() = false

    private fun updateHeader() {
        headerView?.setData(viewModel.provider, selectedListShowExcluded)
    }
}
