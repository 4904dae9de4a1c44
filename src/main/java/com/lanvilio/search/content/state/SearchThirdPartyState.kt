/*
 * Runs the third-party device search page. Results from a fragment-scoped
 * SearchThirdPartyViewModel flow into a ThirdPartySearchAdapter, and further pages are fetched 20
 * at a time by offset. Unlike the meeting-room state, it takes no ids from the intent. A tapped
 * node opens its third-party contact detail through the router.
 */
package com.lanvilio.search.content.state

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanvilio.base.view.xrecyclerview.XRecyclerView
import com.lanvilio.router.IContactUIRouter
import com.lanvilio.search.adapter.ThirdPartySearchAdapter
import com.lanvilio.search.content.state.base.BaseSearchState
import com.lanvilio.search.content.state.vm.SearchThirdPartyViewModel
import com.lanvilio.ylkotlin.ViewModelFactory
import ti.OrgNode
import searchpage.SearchFragment as SearchHost
import routing.RouterHelper
import searchresult.SearchResultItem

open class SearchThirdPartyState(f: SearchHost) : BaseSearchState<SearchResultItem<OrgNode>, SearchThirdPartyViewModel>(f) {

    private val pageSize = 20

    override fun initViewModel(bundle: Bundle?): SearchThirdPartyViewModel {
        val fragment: Fragment = targetFragment
        val application: Application = fragment.requireActivity().application
        return ViewModelFactory.getInstance(application).getViewModel(SearchThirdPartyViewModel::class.java, fragment, bundle)
    }

    override fun observerUI(viewModel: SearchThirdPartyViewModel) {
        // Every emission ends any pending load-more and hides the loading view, whether the list
        // came from a first search or a further page.
        this.viewModel.searchResults.observe(activity, { list ->
            recyclerView?.loadMoreComplete()
            hideLoading()
            adapter?.setData(list)
        })
        (adapter as ThirdPartySearchAdapter?)?.nodeClickListener = object : ThirdPartySearchAdapter.OnNodeClickListener {
            override fun onNodeClick(nodeEntity: OrgNode) {
                openOrgDetail(nodeEntity)
            }
        }
    }

    open fun openOrgDetail(orgNode: OrgNode) {
        // If getService returns null, the tap opens nothing.
        val router: IContactUIRouter? = RouterHelper.getService("/uicontact/ui") as IContactUIRouter?
        router?.startContactDetailActivityByThirdParty(activity, orgNode.id)
    }

    override fun onLoadMore() {
        // The current list size is the next offset; before the first emission this does nothing.
        viewModel.searchResults.value?.let { list ->
            viewModel.searchThirdPartyDevice(searchKey, list.size, pageSize, true) {
                // Load-more stays on only after a full page of 20 or more, so a page of 12 ends
                // paging.
                setLoadMoreEnable(it >= pageSize)
            }
        }
    }

    override fun search(key: String) {
        // A new search always restarts at offset 0 with the searchKey property.
        viewModel.searchThirdPartyDevice(searchKey, 0, pageSize) {
            setLoadMoreEnable(it >= pageSize)
        }
    }

    override fun getHeaderLayoutId() = 0

    override fun getFooterLayoutId() = 0

    override fun createAdapter(context: Context, recycler: XRecyclerView) = ThirdPartySearchAdapter(context)
}
