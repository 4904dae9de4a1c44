/*
 * Drives the meeting-room search page. It builds a view model scoped to the host fragment, feeds
 * that model's searchResults into a MeetingRoomSearchAdapter, and fetches results 20 at a time by
 * offset. Room ids from the launching intent are handed to the view model when observerUI runs,
 * and a tapped room opens a contact detail screen through the router.
 */
package com.lanvilio.search.content.state

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanvilio.base.view.xrecyclerview.XRecyclerView
import com.lanvilio.router.IContactUIRouter
import com.lanvilio.search.adapter.MeetingRoomSearchAdapter
import com.lanvilio.search.content.state.base.BaseSearchState
import com.lanvilio.search.content.state.vm.SearchMeetingRoomViewModel
import com.lanvilio.ylkotlin.ViewModelFactory
import ti.OrgNode
import searchpage.SearchFragment as SearchHost
import routing.RouterHelper
import searchresult.SearchResultItem

open class SearchMeetingRoomState(f: SearchHost) : BaseSearchState<SearchResultItem<OrgNode>, SearchMeetingRoomViewModel>(f) {

    private val pageSize = 20
    /**
     * Stays null when no activity exists at construction or the intent lacks the extra, and it is
     * passed on to the view model unchanged.
     */
    private var roomIds: ArrayList<Int>? = null

    init {
        activity?.let { roomIds = it.intent.getIntegerArrayListExtra("EXTRA_ARG1") }
    }

    override fun initViewModel(bundle: Bundle?): SearchMeetingRoomViewModel {
        val fragment: Fragment = targetFragment
        val application: Application = fragment.requireActivity().application
        return ViewModelFactory.getInstance(application).getViewModel(SearchMeetingRoomViewModel::class.java, fragment, bundle)
    }

    override fun observerUI(viewModel: SearchMeetingRoomViewModel) {
        // The emitted list goes whole to setData, and onLoadMore later uses its size as the next
        // offset.
        this.viewModel.searchResults.observe(activity, { list ->
            recyclerView?.loadMoreComplete()
            hideLoading()
            adapter?.setData(list)
        })
        (adapter as MeetingRoomSearchAdapter?)?.roomClickListener = object : MeetingRoomSearchAdapter.MeetingRoomClickListener {
            override fun onRoomSelected(nodeEntity: OrgNode) {
                openOrgDetail(nodeEntity)
            }
        }
        // The ids read in init reach the view model only through this assignment.
        this.viewModel.roomIds = roomIds
    }

    open fun openOrgDetail(orgNode: OrgNode) {
        val router: IContactUIRouter? = RouterHelper.getService("/uicontact/ui") as IContactUIRouter?
        router?.startContactDetailActivityByVmr(activity, orgNode.id)
    }

    override fun onLoadMore() {
        // The offset is the number of rows already loaded, so with 20 rows shown the next request
        // starts at 20; if nothing has been emitted yet, no request is made.
        viewModel.searchResults.value?.let { list ->
            viewModel.searchMeetingRoom(searchKey, list.size, pageSize, true) {
                // A full page (20 or more) keeps load-more on, while a short one, say 7, turns it
                // off.
                setLoadMoreEnable(it >= pageSize)
            }
        }
    }

    override fun search(key: String) {
        // A new search always restarts at offset 0 and uses the searchKey property.
        viewModel.searchMeetingRoom(searchKey, 0, pageSize) {
            setLoadMoreEnable(it >= pageSize)
        }
    }

    override fun getHeaderLayoutId() = 0

    override fun getFooterLayoutId() = 0

    override fun createAdapter(context: Context, recycler: XRecyclerView) = MeetingRoomSearchAdapter(context)
}
