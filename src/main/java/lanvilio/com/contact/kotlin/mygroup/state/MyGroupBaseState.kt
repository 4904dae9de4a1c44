/*
 * Drives the my-group screen for a MyGroupFragment. It lazily finds the tab bar, pager and search
 * box, and once a view model is bound, observerUI builds the pager adapter, wires the tabs, and
 * keeps them in step with the view model's counts and tab position. Tab selections flow out
 * through viewModel.setTabPosition via the tabs list, and tabPositionLive flows back to move the
 * pager. Subclasses shape the screen through the open flags, chiefly tabMode, and resume reloads
 * the counts in two-tab mode.
 */
package lanvilio.com.contact.kotlin.mygroup.state

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.KtFragmentStateHost
import chat.ChatInfoResult
import res.LayoutRes
import oh.IdRes
import res.StringRes
import lanvilio.com.contact.kotlin.adapter.MyGroupViewPagerAdapter
import lanvilio.com.contact.kotlin.mygroup.MyGroupFragment
import lanvilio.com.contact.kotlin.mygroup.viewmodel.MyGroupBaseViewModel

/**
 * 我的群界面的Base状态
 *
 * @property tabLayoutLazy 分组tabLayout
 * @property viewPagerLazy 联系人ViewPager
 * @property searchFrameLazy 搜索
 *
 * @param T MyGroupBaseViewModel
 * @param host MyGroupFragment
 */
abstract class MyGroupBaseState<T : MyGroupBaseViewModel>(host: MyGroupFragment) :
    KtFragmentStateHost<MyGroupFragment, T>(host), MyGroupViewPagerAdapter.ItemListener {

    companion object

    /**
     * Looked up on first access; the lookup may yield null, so uses go through safe calls.
     */
    private val tabLayoutLazy = lazy { findView<TabLayout>(IdRes.tab_layout) }

    val tabLayout by tabLayoutLazy

    private val viewPagerLazy = lazy { findView<ViewPager>(IdRes.view_pager) }

    val viewPager by viewPagerLazy

    private val searchFrameLazy = lazy { findView<FrameLayout>(IdRes.search_frame) }

    val searchFrame by searchFrameLazy

    /**
     * 1 gives one list with the tab bar hidden; 2 gives two tabs with count labels that resume
     * refreshes; any other value gets the two-entry tab list and a visible bar but no count
     * labels.
     */
    open val tabMode: Int
        get() = 1

    open val isFirstTabEnabled: Boolean
        get() = true

    /**
     * 是否可选
     */
    open val isSelectable: Boolean
        get() = false

    /**
     * 是否显示搜索栏
     */
    open val isSearchVisible: Boolean
        get() = false

    /**
     * finish on result
     */
    open val isFinishOnResult: Boolean
        get() = false

    open val isCheckable: Boolean
        get() = false

    /**
     * Maps each tab index to the position value sent to the view model; replaced on every
     * observerUI call.
     */
    var tabs = ArrayList<Int>()
        private set

    /**
     * The base screen takes no part in checking; selectable subclasses override this.
     */
    override fun onItemChecked(info: ChatInfoResult, checked: Boolean): Boolean {
        return false
    }

    /**
     * Opens the chat for the item through the router; nothing happens when the router is null.
     */
    override fun onItemRemoved(info: ChatInfoResult): Boolean {
        val imUiRouter = ContactServiceOf10WManager.getInstance().imUiRouter
        imUiRouter?.openChatActivity(targetFragment.activity, info)
        return false
    }

    /**
     * Runs after the lazy fields above exist; a subclass init that sets its own listener on
     * searchFrame replaces this one.
     */
    init {
        //点击搜索
        searchFrame?.setOnClickListener {
            val searchUiRouter = ContactServiceOf10WManager.getInstance().searchUIRouter
            searchUiRouter?.groupSearch(activity)
        }
    }


    override fun observerUI(viewModel: T) {
        targetFragment?.setTitle(StringRes.my_group_title)
        // With tabMode 1 the single tab index 0 maps to 2, so selecting it calls
        // setTabPosition(2), which the tabPositionLive observer turns back into page 0.
        tabs = when (tabMode) {
            1 -> {
                arrayListOf(2)
            }
            2 -> {
                arrayListOf(
                    0,
                    1
                )
            }
            else -> {
                arrayListOf(
                    0,
                    1
                )
            }
        }
        viewPager?.adapter = MyGroupViewPagerAdapter(
            targetFragment,
            viewModel,
            isCheckable,
            viewModel.selectionCache,
            tabMode,
            isFirstTabEnabled,
            isSearchVisible,
            isSearchVisible,
            false,
            isSelectable,
            this
        )

        initTabs()

        // Null counts show as 0; the count labels exist only in tabMode 2, so elsewhere these
        // updates find nothing.
        viewModel.createdCountLive.observe(targetFragment) {
            updateTabCount(0, it ?: 0)
        }
        viewModel.joinedCountLive.observe(targetFragment) {
            updateTabCount(1, it ?: 0)
        }
        viewModel.tabPositionLive.observe(targetFragment) {
            it?.let {
                // Position 2 is the single-list value from tabs, shown on pager page 0.
                if (it == 2) {
                    viewPager?.currentItem = 0
                } else {
                    viewPager?.currentItem = it
                }

            }

        }

        // If the wanted tab is already selected, select() would not fire onTabSelected, so the
        // position is pushed to the view model directly.
        val current = viewModel.tabPositionLive.value ?: 0
        if (tabLayout?.selectedTabPosition == current) {
            viewModel.setTabPosition(current)
        } else {
            tabLayout?.getTabAt(current)?.select()
        }
        tabLayout?.visibility = if (tabMode == 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Init tabs
     */
    fun initTabs() {
        // Clearing first keeps repeated calls from stacking tabs or selection listeners.
        tabLayout?.removeAllTabs()
        tabLayout?.clearOnTabSelectedListeners()
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    viewModel.setTabPosition(tabs[position])
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // autoRefresh false stops the bar from rebuilding its tabs when the adapter changes, so
        // the custom views set below survive the notifyDataSetChanged in resume.
        tabLayout?.setupWithViewPager(viewPager, false)
        if (tabMode == 2) {

            // The title and count TextViews in each custom tab view get distinct ids, so
            // updateTabCount can find the count label of tab 0 or tab 1.
            tabLayout?.getTabAt(0)?.run {
                setCustomView(LayoutRes.layout_tab_item)
                customView?.findViewById<TextView>(IdRes.tab_title)?.run {
                    text = this@MyGroupBaseState.resources.getString(StringRes.tab_first_title)
                    id = IdRes.tab_title_first
                }
                customView?.findViewById<TextView>(IdRes.tab_count)?.run {
                    id = IdRes.tab_count_first
                    text = context.getString(StringRes.tab_count_format, 0)
                }
            }



            tabLayout?.getTabAt(1)?.run {
                setCustomView(LayoutRes.layout_tab_item)
                customView?.findViewById<TextView>(IdRes.tab_title)?.run {
                    text = this@MyGroupBaseState.resources.getString(StringRes.tab_second_title)
                    id = IdRes.tab_title_second
                }
                customView?.findViewById<TextView>(IdRes.tab_count)?.run {
                    id = IdRes.tab_count_second
                    text = context.getString(StringRes.tab_count_format, 0)
                }
            }
        }
    }

    /**
     * Update tab count
     *
     * @param tabIndex tab index
     * @param count item count
     */
    fun updateTabCount(tabIndex: Int, count: Int) {
        // Index 2 reuses the first tab's id; any other index gets -1, which findViewById never
        // matches.
        val id = when (tabIndex) {
            0 -> IdRes.tab_count_first
            1 -> IdRes.tab_count_second
            2 -> IdRes.tab_count_first
            else -> -1
        }
        tabLayout?.getTabAt(tabIndex)?.customView?.findViewById<TextView>(id)?.run {
            text = context.getString(StringRes.tab_count_format, count)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Only RESULT_OK is acted on, and only subclasses that set isFinishOnResult close
                // the activity.
                if (isFinishOnResult) {
                    activity?.finish()
                }
            }
        }
    }

    override fun resume() {
        super.resume()
        // Redraws the pager pages, then in tabMode 2 reloads both counts, which reach the labels
        // through the count observers.
        viewPager?.adapter?.notifyDataSetChanged()
        if (tabMode == 2) {
            viewModel.loadMyCreatedCount()
            viewModel.loadMyJoinCount()
        }
    }

}
