package com.lanvilio.search.content.state.base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.BaseRecyclerAdapter
import holder.BaseViewHolder
import com.lanvilio.base.view.xrecyclerview.XRecyclerView
import com.lanvilio.ylkotlin.BaseViewModel
import com.lanvilio.ylkotlin.KtFragmentStateHost
import searchkit.R
import searchpage.SearchFragment

/**
 * What the search page does for one entrance: it lists what its search finds for the keyword
 * typed, a page at a time, and loads the next page when the list is scrolled to its end.
 */
abstract class BaseSearchState<T, VM : BaseViewModel>(f: SearchFragment) :
    KtFragmentStateHost<SearchFragment, VM>(f), XRecyclerView.LoadingListener {

    val recyclerView: XRecyclerView? = findViewById(R.id.recycler_view) as XRecyclerView?

    var adapter: BaseRecyclerAdapter<T, BaseViewHolder<T>>? = null

    /** The keyword of the last search. */
    var searchKey: String = ""

    init {
        recyclerView?.let {
            adapter = createAdapter(it.context, it)
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
            it.setLoadingListener(this)
        }
    }

    abstract fun createAdapter(context: Context, recycler: XRecyclerView): BaseRecyclerAdapter<T, BaseViewHolder<T>>

    abstract fun search(key: String)

    abstract fun getHeaderLayoutId(): Int

    abstract fun getFooterLayoutId(): Int

    /** Searches the typed keyword; an empty one clears the list. */
    fun onSearch(key: String) {
        searchKey = key
        if (key.isEmpty()) {
            hideLoading()
            adapter?.setData(null)
        } else {
            findViewById(R.id.tv_empty)?.visibility = View.GONE
            search(key)
        }
    }

    fun hideLoading() {
        recyclerView?.stopLoadMore()
    }

    fun setLoadMoreEnable(enable: Boolean) {
        recyclerView?.setPullUpEnabled(enable)
    }

    override fun onRefresh() {}
}
