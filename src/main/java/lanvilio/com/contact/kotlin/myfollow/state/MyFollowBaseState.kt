/*
 * Shared base for the follow-list states: reads the selection settings from the launching intent,
 * wires the recycler view and adapter, and pages data through the view model. Loading starts in
 * observerUI, which observes followList and then calls onRefresh for the first page of 20. Each
 * finished load calls finishLoad, which turns pull-up on only when a full page came back, so
 * paging stops after a short page. Adapter events are routed to open hooks that subclasses
 * override; all of them do nothing here.
 */
package lanvilio.com.contact.kotlin.myfollow.state

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvilio.base.utils.KeyboardUtils
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.base.view.xrecyclerview.XRecyclerView
import com.lanvilio.ylkotlin.KtFragmentStateHost
import res.IdRes
import res.LayoutRes
import res.StringRes
import pn.MyFollowFragment
import selection.SelectableItem
import selection.SelectionCache
import ti.OrgNode
import lanvilio.com.contact.kotlin.adapter.MyFollowAdapter
import lanvilio.com.contact.kotlin.myfollow.viewmodel.MyFollowBaseViewModel

abstract class MyFollowBaseState<VH : MyFollowBaseViewModel>(f: MyFollowFragment) : KtFragmentStateHost<MyFollowFragment, VH>(f), XRecyclerView.LoadingListener {

    /**
     * Lazy so the view is looked up on first use, not when the property is created.
     */
    private val recyclerView: XRecyclerView? by lazy {
        findViewById(IdRes.recycler_view) as XRecyclerView?
    }

    val frameSearch: View? by lazy {
        findViewById(IdRes.frame_search)
    }

    private val tvSearch: TextView? by lazy {
        findViewById(IdRes.tv_search) as TextView?
    }

    /**
     * Both the page request size and the full-page test in finishLoad use this value.
     */
    private val pageSize: Int = 20

    var maxSelect = 0
        private set
    var adapter: MyFollowAdapter? = null

    open var selectedListShowExcluded = false

    init {
        tvSearch?.text = f.getString(StringRes.search_hint)
        if (activity != null) {
            activity!!.intent?.let {
                // 2001 is used when the caller sets no limit, for example
                // SingleSelectIntentBuilder.
                maxSelect = it.getIntExtra("MAX_SELECT_VAL", 2001)
                selectedListShowExcluded = it.getBooleanExtra("IS_SELECTED_LIST_SHOW_EXCLUDED", false)
                val deserialize = ListenerRegistry.getInstance().deserialize<SelectionCache<SelectableItem>>(
                    activity?.intent?.getStringExtra("key_data")
                )
                // Only a cache that deserializes replaces the view model's provider; otherwise it
                // keeps its own.
                deserialize?.let { viewModel.provider = it }

                viewModel.isAttention = it.getBooleanExtra("key_contact_show_file_assist", false)
                // The adapter is created only when an activity with an intent exists, so without
                // them the listener and selector setup below is skipped.
                adapter = MyFollowAdapter(f)

                if (recyclerView != null) {
                    with(recyclerView!!) {
                        setAutoLoadMoreEnabled(true)
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        // Pull-up starts off; finishLoad enables it after the first full page.
                        setPullUpEnabled(false)
                        setPullDownEnabled(false)
                        setNotAllowPullOnEmptyViewShow(true)
                        adapter = this@MyFollowBaseState.adapter
                        setLoadingListener(this@MyFollowBaseState)
                        setPreLoadCount(0)
                        setOnTouchListener { view: View, motionEvent: MotionEvent ->
                            onTouchHideKeyboard(
                                view,
                                motionEvent
                            )
                        }
                    }
                }
            }
        }
        // onExpand goes to onSelectableClick and onBubbleAction goes to onSelectableRemove; the
        // names do not line up.
        adapter?.apply {
            setListener(object : MyFollowAdapter.FollowItemListener {
                override fun onItemClick(orgNode: OrgNode) {
                    onOrgNodeClick(orgNode)
                }

                override fun onExpand(orgNode: OrgNode?) {
                    onSelectableClick(orgNode)
                }

                override fun onSelectChanged(orgNode: OrgNode, selected: Boolean) {
                    onSelectionChanged(orgNode, selected)
                }

                override fun onBubbleAction(orgNode: OrgNode?) {
                    onSelectableRemove(orgNode)
                }
            })
            // The adapter shares the view model's provider, so both see the same selection.
            setSelector(viewModel.provider)
        }
    }

    private fun onTouchHideKeyboard(view: View, motionEvent: MotionEvent): Boolean {
        KeyboardUtils.hide(activity)
        // Returning false lets the list still scroll and take taps after the keyboard is hidden.
        return false
    }

    open fun finishLoad(hasMore: Boolean) {
        recyclerView?.apply {
            stopRefresh()
            loadMoreComplete()
            setPullUpEnabled(hasMore)
        }
    }

    override fun observerUI(viewModel: VH) {
        this.viewModel.followList.observe(activity!!, Observer {
            recyclerView?.loadMoreComplete()
            adapter?.setData(it)
            // The empty view is inflated only on the first emission and reused after that.
            if (recyclerView?.emptyView == null) {
                val emptyView = LayoutInflater.from(context).inflate(LayoutRes.empty_view, null)
                recyclerView?.setEmptyView(emptyView)
            }
        })

        // Called after the observer is registered, so the first page's result is delivered to it.
        onRefresh()
    }

    override fun onLoadMore() {
        // The current list size is the offset: with 40 items loaded it asks for 20 more from
        // offset 40; with no list yet nothing loads.
        viewModel.followList.value?.let {
            viewModel.loadData(it.size, pageSize, true) {
                // The inner `it` is the callback's count: 20 keeps pull-up on, 12 turns it off.
                finishLoad(it >= pageSize)
            }
        }
    }

    open val columnCount: Int
        get() = 1

    open val selectedLimitHint: String
        get() = resources.getString(StringRes.contact_selected_limit)

    open fun onSelectableClick(f: SelectableItem?) {}

    open fun onOrgNodeClick(selectableModel: SelectableItem) {}

    open fun onSelectionChanged(selectableModel: SelectableItem, selected: Boolean) {}

    open fun onSelectableRemove(f: SelectableItem?) {}

    override fun onRefresh() {
        // Offset 0 and false reload from the start rather than appending.
        viewModel.loadData(0, pageSize, false) {
            finishLoad(it >= pageSize)
        }
    }
}
