/*
 * Drives an organization-tree browser screen. It keeps a crumb trail of visited nodes, a paged
 * list of the current node's children, and a loading, error or content overlay. The init block
 * wires the views and reads the start node, group type and selection cache from the launching
 * intent, using keys that point into ListenerRegistry. observerUI then sets the title, subscribes
 * to the view model's load state, root node and parent list, and loads the start node's list and
 * its ancestor chain. Each navigation path (department tap, crumb tag, back) first edits the
 * CrumbStack and then calls changeCurrentNode. cancelScope undoes the observer, adapter and
 * delayed-task wiring.
 */
package lanvilio.com.contact.kotlin.org.state

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppContext
import com.lanvilio.base.framework.YlTitleBarActivity
import com.lanvilio.base.utils.KeyboardUtils
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.base.view.xrecyclerview.XRecyclerView
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.KtFragmentStateHost
import compat.ColorCompat
import task.AsyncTaskHelper
import crumb.OrgCrumb
import loadmore.LoadFootview
import ti.OrgNode
import selection.SelectableItem
import selection.SelectionCache
import qn.StateHost
import lanvilio.com.contact.R
import lanvilio.com.contact.kotlin.adapter.OrgCrumbAdapter
import lanvilio.com.contact.kotlin.detail.ContactDetailActivity
import lanvilio.com.contact.kotlin.org.viewmodel.OrganizeBaseViewModel
import lanvilio.com.contact.view.CrumbStack
import lanvilio.com.contact.view.CrumbView

/**
 * VH is the concrete view model; the class itself receives crumb tag taps, crumb stack changes and
 * the list's loading callbacks.
 */
abstract class OrganizeBaseState<VH : OrganizeBaseViewModel>(f: StateHost) :
    KtFragmentStateHost<StateHost, VH>(f), CrumbView.CrumbTagListener, CrumbStack.CrumbObserver,
    XRecyclerView.LoadingListener {

    companion object {
        private const val ANIMATION_DURATION = 1000L

        /**
         * Delay before the full-screen loading overlay appears, so a refresh that settles within a
         * second never shows the spinner.
         */
        private const val SHOW_LOADING_TIME_LIMIT_MILLIS = 1000
    }

    /**
     * Views are looked up lazily with nullable casts, so a layout that lacks one of these ids
     * turns the calls on it into no-ops.
     */
    val selectLayoutStub by lazy { findViewById(R.id.select_layout_stub) as ViewStub? }
    private val searchText by lazy { findViewById(R.id.org_search_text) as TextView? }
    val recyclerView by lazy { findViewById(R.id.recyclerview) as XRecyclerView? }
    val adapter by lazy { createAdapter() }
    val crumbView by lazy { findViewById(R.id.crumbView) as CrumbView? }
    val searchFrame by lazy { findViewById(R.id.search_frame) as FrameLayout? }
    private val crumbStacks = CrumbStack()
    val loadingStateView by lazy { findViewById(R.id.ll_loading_state) }
    val loadingView by lazy { findViewById(R.id.ll_loading) as LinearLayout? }
    private val loadingIcon by lazy { findViewById(R.id.icon_loading) as YLIconFontView? }
    val errorRequestView by lazy { findViewById(R.id.ll_error_request) as LinearLayout? }
    val retryView by lazy { findViewById(R.id.tv_refresh_request) as TextView? }
    /**
     * The footer's retry re-enables auto load-more before loading again, because updateDataState
     * turns it on only after a successful page that reports more data.
     */
    val loadFootview by lazy {
        LoadFootview(fragment.context).apply {
            setRetryClick {
                recyclerView?.setAutoLoadMoreEnabled(true)
                onLoadMore()
            }
        }
    }

    /**
     * Created on the first start and discarded on stop, so each stop/start pair builds a fresh
     * animator.
     */
    private var loadingAnimator: ObjectAnimator? = null
    /**
     * The single pending delayed overlay task; every state change cancels it before doing its own
     * work.
     */
    private var hideTask: Runnable? = null
    private var currentNode: OrgNode? = null

    init {

        crumbView?.setCrumbStacks(crumbStacks)
        crumbView?.setTagListener(this)
        crumbStacks.addObserver(this)
        // The "key_data" extra is a registry key, not the cache itself; when nothing is registered
        // under it, the view model keeps its own cache.
        val cache = ListenerRegistry.getInstance()
            .get(activity?.intent?.getStringExtra("key_data")) as SelectionCache<SelectableItem>?
        if (cache != null) {
            viewModel.cache = cache
        }

        val lastSelect =
            activity?.intent?.getStringExtra("currentOrgNode")


        // The view model's current default survives both a missing extra (getIntExtra default) and
        // a null activity or intent (elvis).
        viewModel.defaultGroupType =
            activity?.intent
                ?.getIntExtra("key_group_type", viewModel.defaultGroupType)
                ?: viewModel.defaultGroupType

        // "currentOrgNode" is likewise a registry key; with nothing registered, the start node is
        // whatever rootNodeLiveData holds right now, which may be null.
        val node: Any? = ListenerRegistry.getInstance().get(lastSelect)
        currentNode = if (node == null) viewModel.rootNodeLiveData.value
        else node as OrgNode
        recyclerView?.let { view ->
            view.layoutManager = LinearLayoutManager(activity)
            // Only pull-up paging is used, and auto load-more stays off until updateDataState sees
            // a first page that has more.
            view.setPullDownEnabled(false)
            view.setPullUpEnabled(true)
            view.setAutoLoadMoreEnabled(false)
            view.setLoadingListener(this)
            view.setPreLoadCount(20)
            view.adapter = adapter
            // Returning false lets the touch still reach the list for scrolling after the keyboard
            // is hidden.
            view.setOnTouchListener { _, _ ->
                KeyboardUtils.hideKeyboard(activity)
                false
            }
        }
        adapter.listener = object : OrgCrumbAdapter.Listener {
            override fun onItemClick(orgNode: OrgNode) {
                // Departments are drilled into exactly like onAddClick; other nodes open a contact
                // detail screen picked by type code, and type codes not listed here do nothing.
                if (orgNode.isDepartment()) {
                    onAddClick(orgNode)
                } else if (orgNode.getType() == 3) {
                    ContactDetailActivity.ContactDetailTypeOneBuilder(
                        context, orgNode.getId()
                    ).start()
                } else if (orgNode.getType() == 7 || orgNode.getType() == 5 || orgNode.getType() == 9) {
                    ContactDetailActivity.ContactDetailTypeTwoBuilder(
                        context, orgNode.getId()
                    ).start()
                } else if (orgNode.getType() == 11) {
                    ContactDetailActivity.ContactDetailTypeFourBuilder(
                        context, orgNode.getId()
                    ).start()
                } else if (orgNode.getType() == 18) {
                    ContactDetailActivity.ContactDetailTypeThreeBuilder(
                        context, orgNode.getId()
                    ).start()
                } else if (orgNode.getType() == 16) {
                    ContactDetailActivity.ContactDetailTypeNineBuilder(
                        context, orgNode.getId()
                    ).start()
                } else if (orgNode.getType() == 20) {
                    ContactDetailActivity.ContactDetailTypeSixBuilder(
                        context, orgNode.getId()
                    ).start()
                }
            }

            override fun onAddClick(orgNode: OrgNode) {
                // The crumb is pushed with notification on, before the load starts, so the trail
                // shows the new node at once.
                crumbStacks2.push(OrgCrumb(orgNode), true)
                changeCurrentNode(orgNode)
            }

            override fun onMoreClick(info: OrgNode) {
                this@OrganizeBaseState.onNodeInfoClick(info)
            }

            override fun onCheckedChange(orgNode: OrgNode, isChecked: Boolean) {
                this@OrganizeBaseState.onNodeChecked(orgNode, isChecked)
            }
        }
        searchFrame?.setOnClickListener {
            openSearch()
        }
        // An empty hint leaves the layout's own search text in place.
        if (!hintText.isNullOrEmpty()) {
            searchText?.text = hintText
        }
        (activity as YlTitleBarActivity).setTitleBarClickListener(1)
        {
            goBack()
        }
        recyclerView?.setBackgroundColor(
            ColorCompat.getColor(
                context,
                R.color.org_list_background
            )
        )

    }

    val crumbStacks2: CrumbStack
        get() = crumbStacks
    /**
     * Falls back to 100 when the service router is absent or returns null.
     */
    open val pageSize: Int
        get() {
            val serviceRouter =
                ContactServiceOf10WManager.getInstance().imServiceRouter
            return serviceRouter?.getMessageStatus(2)
                ?: 100
        }
    open val hintText: CharSequence?
        get() = AppContext.getString(R.string.org_search_hint)

    private fun startLoadingAnimation() {
        if (loadingAnimator == null) {
            // With no loadingIcon no animator is built, and start becomes a no-op.
            loadingAnimator = loadingIcon?.let { ObjectAnimator.ofFloat(it, "rotation", 0f, 360f) }
            loadingAnimator?.apply {
                duration = ANIMATION_DURATION
                repeatMode = ObjectAnimator.RESTART
                repeatCount = ObjectAnimator.INFINITE
            }
        }
        loadingAnimator?.start()
    }

    private fun stopLoadingAnimation() {
        loadingAnimator?.cancel()
        loadingAnimator = null
    }

    /**
     * On success with more pages, auto load-more is switched on so scrolling near the end calls
     * onLoadMore. On success without more, pull-up is switched off. A failure only stops the
     * spinner; the footer's error display comes from loadStateLiveData.
     */
    fun updateDataState(success: Boolean, hasMore: Boolean) {
        recyclerView?.stopLoadMore()
        if (success) {
            if (hasMore) {
                recyclerView?.setAutoLoadMoreEnabled(true)
            } else {
                recyclerView?.setPullUpEnabled(false)
            }
            loadFootview.showComplete()
        } else {
            recyclerView?.stopLoadMore()
        }
    }

    override fun updateTitleBar() {
        // More than one crumb means the screen is below the start level; item 4 is then shown (0
        // is View.VISIBLE) with its text. At the top level it is made INVISIBLE, so it keeps its
        // space.
        if (crumbStacks2.size() > 1) {
            val baseActivity = activity as YlTitleBarActivity
            baseActivity.setTitleBarItemVisibility(4, 0)
            baseActivity.setTitleBarTextRes(4, R.string.org_title_bar_text)
            baseActivity.setTitleBarTextSize(4, R.dimen.org_title_bar_text_size)
        } else {
            val baseActivity = activity as YlTitleBarActivity
            baseActivity.setTitleBarItemVisibility(4, View.INVISIBLE)
        }
    }

    open fun onNodeInfoClick(info: OrgNode) {}
    /**
     * The beforeNodeChange hook runs before the load. The scroll to the top happens at once, not
     * when the load finishes, and the load's callback feeds updateDataState.
     */
    fun changeCurrentNode(orgNode: OrgNode?) {
        beforeNodeChange(orgNode)
        viewModel.loadOrgNodeList(orgNode, true, 20) { success, hasMore ->
            updateDataState(success, hasMore)
        }
        // Scroll the RecyclerView to the top
        recyclerView?.scrollToPosition(0)
    }

    open fun beforeNodeChange(orgNode: OrgNode?) {

    }

    open fun createAdapter(): OrgCrumbAdapter {
        return OrgCrumbAdapter(activity)
    }

    /**
     * For example, with crumbs [root, A, B] this pops B, peeks A and loads A. With one crumb left,
     * the activity finishes instead.
     */
    fun goBack() {
        if (crumbStacks2.size() > 1) {
            crumbStacks2.pop(true)
            val parent = (crumbStacks2.peek() as OrgCrumb?)?.orgNode
            changeCurrentNode(parent)
        } else {
            activity?.finish()
        }
    }

    /**
     * Always consumes the back key; goBack decides between popping a level and finishing.
     */
    override fun onBackPressed(): Boolean {
        goBack()
        return true
    }

    /**
     * Same as goBack except that at the top level nothing happens instead of finishing.
     */
    fun backToParentNode() {
        if (crumbStacks2.size() > 1) {
            crumbStacks2.pop(true)
            val parent = (crumbStacks2.peek() as OrgCrumb?)?.orgNode
            changeCurrentNode(parent)
        }
    }

    override fun onLoadMore() {
        // Pages are loaded for the node now held in rootNodeLiveData, which is the node whose
        // children the adapter shows, not the start node kept in the currentNode field.
        val currentNode = viewModel.rootNodeLiveData.value
        viewModel.reloadOrgNodeList(currentNode, 20) { success, hasMore ->
            updateDataState(success, hasMore)
        }
    }

    open fun loadChildren(orgNode: OrgNode?) {
        // The ancestors arrive through parentNodesLiveData, whose observer builds the crumb trail
        // from them.
        viewModel.loadOrgNodeParents(orgNode, viewModel.defaultGroupType)
    }

    /**
     * Tears down what init and the loading helpers set up: the animator, the adapter link, the
     * crumb observer and any pending overlay task.
     */
    override fun cancelScope() {
        super.cancelScope()
        stopLoadingAnimation()
        recyclerView?.adapter = null
        crumbStacks2.removeObserver(this)
        hideTask?.let { AsyncTaskHelper.getHandler().removeCallbacks(it) }
    }

    override fun onRefresh() {
        viewModel.loadOrgNodeList(
            viewModel.rootNodeLiveData.value,
            true,
            20
        ) { success, hasMore -> updateDataState(success, hasMore) }
    }

    override fun onTagClick(crumb: CrumbStack.Crumb?) {
        val currentNode = (crumb as OrgCrumb?)?.orgNode
        // Pops the trail back to the tapped crumb, then loads that crumb's node.
        crumbStacks2.popTo(
            OrgCrumb(currentNode),
            true
        )
        changeCurrentNode(currentNode)
    }

    override fun observerUI(viewModel: VH) {
        // Group type 11 shares the title of type 6; any unlisted type gets the default title.
        val title: Int = when (viewModel.defaultGroupType) {
            1 -> R.string.org_title_type_1

            11 -> R.string.org_title_type_6

            4 -> R.string.org_title_type_4

            5 -> R.string.org_title_type_5

            6 -> R.string.org_title_type_6

            7 -> R.string.org_title_type_7

            8 -> R.string.org_title_type_8

            9 -> R.string.org_title_type_9

            else -> R.string.org_title_default
        }
        setTitleRes(title)
        adapter.selectionCache = viewModel.cache
        // State 3 shows content with a completed footer. State 1 schedules the delayed overlay
        // while refreshing, otherwise shows content with a loading footer. State 2 shows the error
        // overlay while refreshing, otherwise content with an error footer. Null or any other
        // value changes nothing.
        viewModel.loadStateLiveData.observe(
            fragment
        ) { state: Int? ->
            if (state == null || state != 3) {
                if (state == null || state != 1) {
                    if (state != null && state == 2) {
                        if (this@OrganizeBaseState.viewModel.isRefreshing) {
                            showErrorState()
                        } else {
                            showContent()
                            loadFootview.showError()
                        }
                    }
                } else {
                    if (this@OrganizeBaseState.viewModel.isRefreshing) {
                        scheduleLoading()
                    } else {
                        showContent()
                        loadFootview.showLoading()
                    }
                }
            } else {
                showContent()
                loadFootview.showComplete()
            }
        }
        viewModel.rootNodeLiveData.observe(fragment) { root: OrgNode? ->
            adapter.setData(root?.getChildren())
            // The empty view is inflated only once, on the first emission; the load-more footer is
            // set again on every emission.
            if (recyclerView?.getEmptyView() == null) {
                val emptyView = LayoutInflater.from(context).inflate(
                    R.layout.org_empty_view,
                    null
                )
                emptyView.findViewById<TextView>(R.id.tv_empty)?.setText(R.string.org_empty_tip)
                recyclerView?.setEmptyView(emptyView)
            }
            recyclerView?.setLoadMoreView(loadFootview)
        }
        // Parent crumbs are pushed with notification off. The trail and the title bar are then
        // refreshed once for the whole path.
        viewModel.parentNodesLiveData.observe(fragment) { orgNodes: List<OrgNode>? ->
            if (orgNodes != null) {
                for (node in orgNodes) {
                    crumbStacks2.push(OrgCrumb(node), false)
                }
            }
            crumbView?.onCrumbsChanged()
            updateTitleBar()
        }
        retryView?.setOnClickListener { onRefresh() }
        // The start node's list is requested first, then its ancestors, which fill the crumb trail
        // through the observer above.
        changeCurrentNode(currentNode)
        loadChildren(currentNode)
    }

    open fun onNodeChecked(orgNode: OrgNode, isChecked: Boolean) {}

    open fun isSearchEnabled(): Boolean {
        return false
    }

    open fun setTitleRes(title: Int) {
        activity.setTitle(title)
    }

    open fun openSearch() {
        // Without a search router, tapping the search frame does nothing.
        val searchRouter = ContactServiceOf10WManager.getInstance().searchUIRouter
        searchRouter?.orgSearch(activity)


    }

    fun showErrorState() {
        // Cancelling the pending task first keeps a late loading overlay from covering the error
        // view.
        hideTask?.let { AsyncTaskHelper.getHandler().removeCallbacks(it) }
        recyclerView?.visibility = View.GONE
        loadingStateView?.visibility = View.VISIBLE
        loadingView?.visibility = View.GONE
        errorRequestView?.visibility = View.VISIBLE
        stopLoadingAnimation()
    }

    /**
     * Replaces any earlier pending task. For example, if the load settles after 400 ms, state 3
     * calls showContent, which removes the task, so the spinner never appears.
     */
    fun scheduleLoading() {
        hideTask?.let { AsyncTaskHelper.getHandler().removeCallbacks(it) }
        hideTask = Runnable {
            recyclerView?.visibility = View.GONE
            loadingStateView?.visibility = View.VISIBLE
            loadingView?.visibility = View.VISIBLE
            errorRequestView?.visibility = View.GONE
            startLoadingAnimation()
        }
        AsyncTaskHelper.getHandler().postDelayed(
            hideTask!!,
            SHOW_LOADING_TIME_LIMIT_MILLIS.toLong()
        )
    }

    fun showContent() {
        // Cancels the pending overlay task and stops the spinner before revealing the list, so
        // neither can show over the content afterwards.
        hideTask?.let { AsyncTaskHelper.getHandler().removeCallbacks(it) }
        stopLoadingAnimation()
        recyclerView?.visibility = View.VISIBLE
        loadingStateView?.visibility = View.GONE
    }
}
