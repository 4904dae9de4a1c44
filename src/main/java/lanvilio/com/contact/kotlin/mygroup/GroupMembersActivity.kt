/*
 * Shows one group's members in a list whose rows can be ticked into a shared selection cache, and
 * enforces a member limit on that selection. The companion start packs every setting into intent
 * extras and puts the cache into ListenerRegistry. observerUI copies those extras into the
 * ViewModel and gets the cache back from the registry. It then observes the member and selection
 * LiveData and starts the load. Row checks go through toggleMember, which checks the limit before
 * changing the cache. Every change ends in refreshSelectionState, which redraws the bottom button
 * and the header from the same cache.
 */
package lanvilio.com.contact.kotlin.mygroup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvilio.base.utils.KeyboardUtils
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.base.view.xrecyclerview.XRecyclerView
import com.lanvilio.module.common.view.headerlinearview.HeaderLinearView
import com.lanvilio.ylkotlin.BaseActivity
import com.lanvilio.ylkotlin.ViewModelFactory
import res.LayoutRes
import oh.IdRes
import res.StringRes
import permission.PermissionResultListener
import sn.SelectionCounter
import sn.SelectionTextUtils
import selection.SelectableItem
import selection.SelectionCache
import ti.OrgNode
import lanvilio.com.contact.kotlin.adapter.GroupMemberAdapter
import lanvilio.com.contact.kotlin.mygroup.viewmodel.GroupMemberViewModel
import lanvilio.com.contact.kotlin.select.SelectedListActivity

class GroupMembersActivity : com.lanvilio.ylkotlin.BaseActivity<GroupMemberViewModel>(),
        PermissionResultListener {

    private var emptyView: View? = null
    /**
     * Views are looked up on first use and are nullable, so every use below goes through a safe
     * call.
     */
    private val btnSure: TextView? by lazy { findViewById(IdRes.btn_sure) }
    private val btnSelectedList: TextView? by lazy { findViewById(IdRes.btn_selected_list) }
    private val recyclerView: XRecyclerView? by lazy { findViewById(IdRes.recycler_view) }
    private val headerLinearView: HeaderLinearView? by lazy { findViewById<HeaderLinearView>(IdRes.header_linear_view) }
    private val adapter by lazy { GroupMemberAdapter(this) }

    override fun initViewModel(savedInstanceState: Bundle?): GroupMemberViewModel {
        return ViewModelFactory.getInstance(application)
                .create(GroupMemberViewModel::class.java, this, savedInstanceState)
    }

    /**
     * These getters return fixed values here, so SelectedListActivity always gets null preselected
     * ids, a minimum of 1 for the sure button and no current-group-only restriction.
     */
    private val preselectedIds: ArrayList<Int>? get() = null

    private val minSelectCount: Int get() = 1

    private val isMultiSelect: Boolean get() = viewModel.editable

    /**
     * The limit lives in viewModel.pageSize, which observerUI fills from the "memberLimit" extra,
     * with 100 as the default.
     */
    private val memberLimit: Int get() = viewModel.pageSize

    private val isOnlyCurrentGroup: Boolean get() = false

    private val isShowCheckbox: Boolean get() = viewModel.selectable

    private val isSelectEnabled: Boolean get() = viewModel.loaded

    /**
     * Recomputed on every read from the live cache, so it reflects toggles made moments before; a
     * null sortOrder is counted as mode 0.
     */
    private val selectedCount: Int
        get() {
            val selection: SelectionCache<SelectableItem>? = viewModel.getResultValue()
            val sortOrder = viewModel.sortOrder
            return SelectionCounter.count(selection, sortOrder ?: 0, isShowCheckbox)
        }

    private val limitMessage: String
        get() = resources.getString(StringRes.contact_selected_limit)

    private val selectRequestCode: Int
        get() = 1003

    override fun getLayoutId(): Int {
        return LayoutRes.activity_group_members
    }

    override fun onViewCreate(rootView: View) {
        initViews()
    }

    private fun initViews() {
        emptyView = findViewById<View>(IdRes.empty_view)
        adapter.multiSelectMode = true
        emptyView?.visibility = View.VISIBLE
        // The sure button finishes only while the count is within the limit.
        btnSure?.setOnClickListener { this.runIfWithinLimit { finishWithSelection() } }
        btnSelectedList?.setText(StringRes.selected_list)
        // Appends the unit string after the label, separated by one space.
        btnSelectedList?.append(" " + btnSelectedList?.resources?.getString(StringRes.selected_list_unit))
        btnSelectedList?.setOnClickListener {
            // SelectedListActivity gets viewModel.getResultValue() and the same limit and flags, so
            // selection edits made there follow the same rules.
            SelectedListActivity.launch(this, viewModel.sortOrder, selectRequestCode,
                    viewModel.getResultValue(), isShowCheckbox, memberLimit, isMultiSelect,
                    preselectedIds, isOnlyCurrentGroup, enableCustomField = viewModel.showHeader)
        }
        adapter.multiSelectMode = true
        adapter.actionListener = object : GroupMemberAdapter.OnMemberActionListener {
            override fun onMemberClick(orgNode: OrgNode?) {
            }

            override fun onCallWayClick(orgNode: OrgNode?) {
            }

            override fun onMemberCheckChanged(orgNode: OrgNode?, isSelected: Boolean) {
                orgNode?.let { toggleMember(it, isSelected) }
            }

        }
        // Initial binding; the result observer in observerUI replaces it and redraws whenever the
        // cache LiveData changes.
        adapter.selection = viewModel.getResultValue()
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(activityContext)
            // Paging gestures are off because getGroupMembers is called once and its whole result
            // is shown through setData.
            setPullDownEnabled(false)
            setPullUpEnabled(false)
            setPreLoadCount(10)
            adapter = this@GroupMembersActivity.adapter
            // The list shows the empty view in its own slot while it has no rows.
            this@GroupMembersActivity.emptyView?.let { (it.parent as? ViewGroup)?.removeView(it); setEmptyView(it) }
            // Returning false lets the list still handle the touch after the keyboard is hidden,
            // so scrolling keeps working.
            setOnTouchListener { _, _ ->
                KeyboardUtils.hideKeyboard(activityContext)
                false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws the button and the header from the cache each time the screen comes back to the
        // front.
        refreshSelectionState()
    }

    /**
     * The check is strict: with a limit of 100, a count of 100 still runs the action and 101 shows
     * the toast.
     */
    private fun runIfWithinLimit(action: () -> Unit) {
        if (selectedCount > memberLimit) {
            ToastUtils.show(this, limitMessage)
        } else {
            action.invoke()
        }
    }

    private fun finishWithSelection() {
        // The result intent carries no extras.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun observerUI(viewModel: GroupMemberViewModel) {
        setTitleText(3, intent?.getStringExtra("extra_arg2"))
        // Each extra falls back to the same default when the intent is null or the key is absent;
        // pageNo defaults to 1, the limit to 100 and the mode to 0.
        this.viewModel.pageNo = intent?.getIntExtra("extra_arg3", 1) ?: 1
        this.viewModel.pageSize = intent?.getIntExtra("memberLimit", 100) ?: 100
        this.viewModel.sortOrder = intent?.getIntExtra("key_webselect_mode", 0) ?: 0
        this.viewModel.showHeader = intent?.getBooleanExtra("key_enable_select_custom_field", false)
                ?: false
        this.viewModel.editable = intent?.getBooleanExtra("extra_arg4", false) ?: false
        this.viewModel.selectable = intent?.getBooleanExtra("extra_arg5", false) ?: false
        this.viewModel.loaded = intent?.getBooleanExtra("extra_arg6", false) ?: false
        // groupId is a String that is parsed with toLong below, so it must be a decimal number; a
        // null id leaves sessionId null.
        val groupId = intent.getStringExtra("extra_arg1")
        val cacheKey = intent.getStringExtra("key_data")
        // The cache is taken from the registry only while the ViewModel has none, so a cache the
        // ViewModel already holds is kept. The registry must return a SelectionCache for the key,
        // because the cast is to a non-null type.
        if (this.viewModel.getResultValue() == null && !TextUtils.isEmpty(cacheKey)) {
            this.viewModel.setResult(ListenerRegistry.getInstance()
                    .get(cacheKey) as SelectionCache<SelectableItem>)
        }
        // The id from the intent is only used when none is set yet or it is 0
        if (this.viewModel.sessionId != null) {
            if (this.viewModel.sessionId == 0L) {
                this.viewModel.sessionId = groupId?.toLong()
            }
        } else {
            this.viewModel.sessionId = groupId?.toLong()
        }

        viewModel.getMembersLiveData().observe(this) {
            adapter.setData(it)
        }
        viewModel.getResultLiveData().observe(this) {
            adapter.selection = it
            adapter.notifyDataSetChanged()
            refreshSelectionState()
        }
        // Called after both observers are registered, so the first member list and any result
        // update reach the adapter.
        this.viewModel.getGroupMembers()
    }

    private fun refreshSelectionState() {
        updateBottomBar()
        updateHeaderView()
    }

    private fun updateBottomBar() {
        val count = selectedCount
        val limit = memberLimit
        // minSelectCount and isSelectEnabled are passed along with the count and limit, so the
        // button state depends on all four.
        SelectionTextUtils.bindSureButton(btnSure, limit, count, minSelectCount, isSelectEnabled)
    }

    private fun updateHeaderView() {
        headerLinearView?.setData(viewModel.getResultValue(), isShowCheckbox)
    }

    /**
     * Only selecting is checked against the limit; deselecting always goes through. Example: limit
     * 100, 98 selected, and an item whose getCountOf gives 3: 98 + 3 = 101 > 100, so the toast
     * shows and the cache is left as it was.
     */
    private fun toggleMember(item: SelectableItem, shouldSelect: Boolean) {
        if (shouldSelect) {
            val count = selectedCount
            val limit = memberLimit
            val sortOrder = viewModel.sortOrder
            val newCount = count + SelectionCounter.getCountOf(item,
                    if (sortOrder == null) 0 else sortOrder.toInt())
            if (newCount > limit) {
                ToastUtils.show(this, limitMessage)
                // Redraws the rows against the unchanged cache, so the tick the user just made
                // does not stay on screen.
                adapter?.notifyDataSetChanged()
                return
            } else {
                viewModel.getResultValue()?.toggle(item)
                adapter?.notifyDataSetChanged()
            }
        } else {
            viewModel.getResultValue()?.toggle(item)
            adapter?.notifyDataSetChanged()
        }
        refreshSelectionState()
    }

    /**
     * start writes the extras under the same keys that observerUI reads back, and launches with
     * request code 100. The selection goes through ListenerRegistry, and only the value put
     * returns travels in the intent under "key_data".
     */
    companion object Launcher {
        fun start(
            activity: Activity,
            selectMode: Int?,
            memberLimit: Int,
            selection: SelectionCache<SelectableItem>?,
            sessionId: String,
            title: String,
            pageNo: Int,
            isEditable: Boolean,
            isSelectable: Boolean,
            isLoaded: Boolean,
            isShowHeader: Boolean
        ) {
            val intent = Intent(activity, GroupMembersActivity::class.java)
            // Stored as a String; observerUI converts it to Long for sessionId.
            intent.putExtra("extra_arg1", sessionId)
            intent.putExtra("key_webselect_mode", selectMode)
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("key_data", ListenerRegistry.getInstance().put(selection))
            intent.putExtra("extra_arg2", title)
            intent.putExtra("extra_arg3", pageNo)
            intent.putExtra("key_enable_select_custom_field", isShowHeader)
            intent.putExtra("extra_arg4", isEditable)
            intent.putExtra("extra_arg5", isSelectable)
            intent.putExtra("extra_arg6", isLoaded)
            activity.startActivityForResult(intent, 100)
        }
    }
}
