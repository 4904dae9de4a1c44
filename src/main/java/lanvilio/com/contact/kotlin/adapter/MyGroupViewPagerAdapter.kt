/*
 * Builds the pages of a group-list pager: one page when tabType is 1, otherwise two. Each page
 * inflates a list, gives it a new MyGroupAdapter and subscribes it to one of the view model's live
 * group lists. Page 0 shows created groups when tabType is 2 and owned groups otherwise, and page
 * 1 shows joined groups. Rows arrive through those observers, while the first load and each
 * load-more pass a callback that updates the list's paging state. Taps and checks go to
 * ItemListener, whose boolean answer decides whether the rows are redrawn, and choosing a member
 * opens the member screen.
 */
package lanvilio.com.contact.kotlin.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import chat.ChatInfoResult
import com.lanvilio.base.view.xrecyclerview.XRecyclerView
import res.Layouts
import oh.IdRes
import res.StringRes
import selection.SelectableItem
import selection.SelectionCache
import lanvilio.com.contact.kotlin.mygroup.GroupMembersActivity
import lanvilio.com.contact.kotlin.mygroup.MyGroupFragment
import lanvilio.com.contact.kotlin.mygroup.viewmodel.BaseViewModel
import lanvilio.com.contact.kotlin.mygroup.viewmodel.MyGroupBaseViewModel

/**
 * The checkable, selection and chooseMemberEnabled flags go to each page's adapter, while showAll,
 * selectEnabled, showSearch and showSort, with page, go to the member screen.
 */
class MyGroupViewPagerAdapter(
        val targetFragment: MyGroupFragment,
        val viewModel: MyGroupBaseViewModel,
        private val checkable: Boolean,
        val selection: SelectionCache<SelectableItem>?,
        private val tabType: Int,
        private val chooseMemberEnabled: Boolean,
        private val showAll: Boolean,
        private val selectEnabled: Boolean,
        private val showSearch: Boolean,
        private val showSort: Boolean,
        val itemListener: ItemListener
) : PagerAdapter() {
    /**
     * Each method returns true when the page's adapter must redraw its rows after the change.
     */
    interface ItemListener {
        fun onItemRemoved(item: ChatInfoResult): Boolean
        fun onItemChecked(item: ChatInfoResult, isChecked: Boolean): Boolean
    }

    /**
     * This class never changes page; its current value is read only when a member is chosen and is
     * passed on to the member screen.
     */
    var page = 1

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as the key object, so a page matches only
        // its own view.
        return view == `object`
    }

    // Tab type 1 shows a single page, every other type shows two.
    override fun getCount(): Int {
        return if (tabType == 1) 1 else 2
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes a pager data change destroy and rebuild every page, which adds new
        // observers and restarts loading from the first batch.
        return PagerAdapter.POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = View.inflate(container.context, Layouts.page_my_group, null)
        val recyclerView = view.findViewById<XRecyclerView>(IdRes.recycler_view)

        // Each page gets its own adapter, and the listener and paging callbacks below capture that
        // instance.
        val adapter = MyGroupAdapter(container.context)
        adapter.checkable = checkable
        adapter.cache = selection
        adapter.chooseMemberEnabled = chooseMemberEnabled
        adapter.listener = (object : RecentContactAdapter.RecentContactListener {
            override fun onItemClick(item: ChatInfoResult) {
                // A plain row click is reported as a removal; rows are redrawn only if the
                // listener accepts it.
                if (itemListener.onItemRemoved(item)) {
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onChooseMember(item: ChatInfoResult) {
                // Session types 2, 3 and 5 use the title, other types the contact's name.
                var name = (if (item.baseInfo?.type == 2 || item.baseInfo?.type == 5 || item.baseInfo?.type == 3) {
                    item.baseInfo?.title
                } else {
                    item.baseInfo?.contact?.name
                }) ?: ""

                // A session type that uses the title but has an empty one falls back to the
                // contact's name.
                if (TextUtils.isEmpty(name)) {
                    name = item.baseInfo?.contact?.name ?: ""
                }

                // Example: type 2, not hidden, memberCount 12 and title "Team" give "Team(12)"; a
                // null memberCount gives "(0)", and a null isHidden shows no count.
                val count = if (item.baseInfo?.type == 2 || item.baseInfo?.type == 3) {
                    if (item.baseInfo?.isHidden == false) {
                        "(${item.baseInfo?.memberCount ?: "0"})"
                    } else ""

                } else ""

                targetFragment.activity?.let {
                    // Member details open only for BaseViewModel, which supplies the select
                    // mode and the member limit. A null baseInfo throws here.
                    if (viewModel is BaseViewModel) {
                        GroupMembersActivity.start(
                                it, (viewModel as BaseViewModel).mode, (viewModel as BaseViewModel).memberLimit,
                                selection, item.baseInfo!!.id, name + count, page, showAll, selectEnabled, showSearch, showSort
                        )
                    }
                }


            }

            override fun onItemChecked(item: ChatInfoResult, isChecked: Boolean) {
                if (itemListener.onItemChecked(item, isChecked)) {
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onMoreClick(item: ChatInfoResult) {

            }
        })

        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            // Both pull gestures start off; updateLoadState switches auto load on once a load
            // reports more data.
            setPullDownEnabled(false)
            setPullUpEnabled(false)
            setLoadingListener(object : XRecyclerView.LoadingListener {
                override fun onRefresh() {

                }

                override fun onLoadMore() {
                    // Continue paging after the last loaded item.
                    adapter.getItem(adapter.itemCount - 1)?.baseInfo?.let { item ->
                        when (position) {
                            0 -> {
                                if (tabType == 2) {
                                    // Example: if the last row's timestamp is 500, this asks for
                                    // the next 30 created groups after 500.
                                    viewModel.loadMyCreatedGroupList(item.timestamp, 30) {
                                        updateLoadState(recyclerView, it)
                                    }
                                } else {
                                    viewModel.loadMyOwnGroupList(item.timestamp, 30) {
                                        updateLoadState(recyclerView, it)
                                    }
                                }
                            }
                            1 -> {
                                viewModel.loadMyJoinGroupList(item.timestamp, 30) {
                                    updateLoadState(recyclerView, it)
                                }
                            }
                        }
                    }

                }

            })
            setPreLoadCount(10)
            setAdapter(adapter)
        }

        when (position) {
            0 -> {
                if (tabType == 2) {
                    // Every emission replaces the adapter's rows; the observer is tied to the
                    // fragment's lifecycle.
                    viewModel.createdGroupsLive.observe(targetFragment, Observer {
                        adapter.setData(it)
                        // The empty view is built only on the first emission and kept for later
                        // ones.
                        if (recyclerView?.emptyView == null) {
                            // The double bang assumes the page layout contains the recycler view;
                            // without it this throws.
                            val emptyView = LayoutInflater.from(recyclerView!!.context).inflate(Layouts.layout_empty, null).apply {
                                this.findViewById<TextView>(IdRes.tv_empty)?.setText(StringRes.no_content)
                            }
                            recyclerView?.emptyView = emptyView
                        }
                    })
                    // The first load passes -1 where later loads pass the last row's timestamp.
                    viewModel.loadMyCreatedGroupList(-1, 30) {
                        updateLoadState(recyclerView, it)
                    }
                } else {
                    viewModel.ownGroupsLive.observe(targetFragment, Observer {
                        adapter.setData(it)
                        if (recyclerView?.emptyView == null) {
                            val emptyView = LayoutInflater.from(recyclerView!!.context).inflate(Layouts.layout_empty, null).apply {
                                this.findViewById<TextView>(IdRes.tv_empty)?.setText(StringRes.no_content)
                            }
                            recyclerView?.emptyView = emptyView
                        }
                    })
                    viewModel.loadMyOwnGroupList(-1, 30) {
                        updateLoadState(recyclerView, it)
                    }
                }

            }

            1 -> {
                viewModel.joinedGroupsLive.observe(targetFragment, Observer {
                    adapter.setData(it)
                    if (recyclerView?.emptyView == null) {
                        val emptyView = LayoutInflater.from(recyclerView!!.context).inflate(Layouts.layout_empty, null).apply {
                            this.findViewById<TextView>(IdRes.tv_empty)?.setText(StringRes.no_content)
                        }
                        recyclerView?.emptyView = emptyView
                    }
                })
                viewModel.loadMyJoinGroupList(-1, 30) {
                    updateLoadState(recyclerView, it)
                }
            }
        }
        // Width fills the pager and height wraps the content; the same view is returned as the
        // page's key object.
        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return view
    }

    // Ends the current load and keeps auto loading on only while more data is available.
    private fun updateLoadState(recyclerView: XRecyclerView?, hasMore: Boolean) {
        recyclerView?.loadMoreComplete()
        // Auto load is turned on only here; when there is no more data, only pull-up is switched
        // off and the auto-load setting is left as it was.
        if (hasMore) {
            recyclerView?.setAutoLoadMoreEnabled(true)
        } else {
            recyclerView?.setPullUpEnabled(false)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the view returned by instantiateItem, so casting it to View and removing
        // it undoes the addView there.
        container.removeView(`object` as View)
    }
}
