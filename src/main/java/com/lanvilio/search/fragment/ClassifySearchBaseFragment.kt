package com.lanvilio.search.fragment

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvilio.search.adapter.SearchBaseAdapter
import com.lanvilio.search.vm.ClassifySearchBaseViewModel
import com.lanvilio.ylkotlin.BaseVmFragment
import searchkit.R

/**
 * A tab of the global search, for one kind of result. An empty keyword shows what loadData loads
 * (the search history); any other keyword is searched by doSearch, and the list shows a "no
 * results" line when nothing is found.
 */
abstract class ClassifySearchBaseFragment<T, VM : ClassifySearchBaseViewModel> : BaseVmFragment<VM>() {

    var adapter: SearchBaseAdapter<T>? = null

    /** The keyword of the last search, "" while none is typed. */
    var searchKey: String = ""
        private set

    private var loaded = false

    protected val mActivity: FragmentActivity?
        get() = activity

    abstract fun createAdapter(context: Context): SearchBaseAdapter<T>

    abstract fun doSearch(key: String)

    abstract fun isLocalSearchOnly(): Boolean

    open fun loadData() {}

    override fun getLayoutResID(): Int = R.layout.fragment_classify_search

    override fun initView(rootView: View) {
        adapter = createAdapter(requireContext())
        rootView.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ClassifySearchBaseFragment.adapter
        }
    }

    override fun onVisible() {
        super.onVisible()
        if (!loaded) {
            loaded = true
            loadData()
        }
    }

    fun search(key: String) {
        searchKey = key
        mViewModel?.cancelJob()
        if (key.isEmpty()) {
            showLoading(false)
            adapter?.clear()
            updateEmptyState()
            loadData()
        } else {
            showLoading(true)
            doSearch(key)
        }
    }

    fun showLoading(show: Boolean) {
        if (show) showLoading() else dismissLoading()
    }

    /** Shows "no results" once the list has taken its new data, if it is empty after a search. */
    fun updateEmptyState() {
        val emptyView = findViewById<TextView>(R.id.tv_empty) ?: return
        emptyView.post {
            val empty = searchKey.isNotEmpty() && (adapter?.itemCount ?: 0) == 0
            emptyView.text = if (empty) getString(R.string.search_empty_with_keyword, searchKey) else ""
            emptyView.visibility = if (empty) View.VISIBLE else View.GONE
        }
    }
}
