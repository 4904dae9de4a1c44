/*
 * Hosts the classified search tabs in a ViewPager and passes each search key on to every tab. Tab
 * fragments come from TabRegister, and their titles are matched to them by the hash of each
 * fragment's class. initView fills tabFragments and sets up the pager, so onSearch reaches no tab
 * before it runs. The TabLayout is linked to the pager but stays hidden.
 */
package com.lanvilio.search.fragment

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanvilio.search.adapter.SearchPagerAdapter
import com.lanvilio.search.vm.ClassifySearchBaseViewModel
import searchkit.R
import tabs.TabRegister

/**
 * 全局搜索界面
 */
open class GlobalSearchFragment : BaseSearchFragment() {

    /**
     * The view is looked up on first access and then cached, even when the result is null.
     */
    private val viewPagerHolder = lazy { findViewById<ViewPager>(R.id.view_pager) }
    private val tabLayoutHolder = lazy { findViewById<TabLayout>(R.id.tab_layout) }
    private val viewPager: ViewPager?
        get() = viewPagerHolder.value
    private val tabLayout: TabLayout?
        get() = tabLayoutHolder.value

    /**
     * ViewPager 适配器
     */
    var pagerAdapter: SearchPagerAdapter? = null
        private set

    /**
     * Tab 的 Fragment 列表
     */
    private val tabFragments: MutableList<ClassifySearchBaseFragment<out Any, out ClassifySearchBaseViewModel>> = ArrayList()

    override fun getLayoutResID(): Int {
        return R.layout.fragment_global_search
    }

    open fun createTabFragments(): List<ClassifySearchBaseFragment<out Any, out ClassifySearchBaseViewModel>> {
        // Each registered class is built through its no-arg constructor. Disabled entries are
        // still constructed, then dropped by takeIf.
        return TabRegister.getInstance().data.mapNotNull {
            it.clz?.getConstructor()?.newInstance()?.takeIf { _ -> it.enable } as ClassifySearchBaseFragment<out Any, out ClassifySearchBaseViewModel>?
        }
    }

    open fun buildTabTitles(): Map<Int?, Int?> {
        // Keys are class hash codes so that initView can match javaClass.hashCode(). If two
        // entries share a class, the last nameRes wins.
        return TabRegister.getInstance().data.filter { it.clz != null }.associate {
            val clz = it.clz
            clz.hashCode() to it.nameRes
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        val pageTitles: MutableList<String> = ArrayList()
        tabFragments.addAll(createTabFragments())
        val clzMap = buildTabTitles()
        for (tabFragment in tabFragments) {
            val nameRes = clzMap[tabFragment.javaClass.hashCode()]
            // A fragment with no registered title still gets an untitled tab but adds nothing to
            // pageTitles.
            val title = nameRes?.let { this.getString(it) }
            title?.let { pageTitles.add(it) }
            tabLayout?.newTab()?.let {
                it.text = title
                tabLayout?.addTab(it)
            }
        }
        pagerAdapter = SearchPagerAdapter(childFragmentManager, pageTitles).apply {
            setFragments(tabFragments)
        }
        viewPager?.adapter = pagerAdapter
        // Keeps every other tab alive; for example, with 3 tabs the limit is 2.
        viewPager?.offscreenPageLimit = tabFragments.size - 1
        // With autoRefresh false, later changes to the adapter's data do not rebuild the tabs.
        tabLayout?.setupWithViewPager(viewPager, false)
        tabLayout?.visibility = View.GONE
    }

    override fun onSearch(key: String) {
        for (tabFragment in tabFragments) {
            // A tab not yet added is skipped and misses this key; later tabs still receive it.
            if (!tabFragment.isAdded) {
                continue
            }
            tabFragment.search(key)
        }
    }
}
