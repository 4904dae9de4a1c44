/*
 * Drives a page that lists local phone contacts. It sets up the host fragment's title bar, the
 * recycler view and the adapter, then observes the view model's contact list and switches between
 * a loading view and the result view. showLoadingDelayed posts a runnable that shows the spinner
 * later. A list arriving (through showResultView) or cancelScope removes that runnable and stops
 * the rotating icon, so the spinner appears only when loading takes long. Adapter callbacks go to
 * onContactSelectChanged and onContactClick, a row tap opens the contact detail screen, and
 * subclasses must supply onRetry.
 */
package lanvilio.com.contact.kotlin.org.state

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppContext
import com.lanvilio.base.utils.PermissionUtils
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.base.view.xrecyclerview.XRecyclerView
import com.lanvilio.ylkotlin.KtFragmentStateHost
import logging.Logger2
import xk.ContactInfo2
import res.LayoutRes
import oh.IdRes
import res.StringRes
import task.AsyncTaskHelper
import lanvilio.com.contact.kotlin.adapter.LocalContactAdapter
import lanvilio.com.contact.kotlin.detail.ContactDetailActivity
import lanvilio.com.contact.kotlin.org.viewmodel.LocalContactBaseViewModel
import lanvilio.com.contact.kotlin.select.ContactSelectFragment as ContactSelectHost

/**
 * The recycler loading callbacks are implemented only as empty onRefresh and onLoadMore, because
 * init turns off both pull-down and pull-up.
 */
abstract class LocalContactBaseState<VH : LocalContactBaseViewModel>(f: ContactSelectHost) : KtFragmentStateHost<ContactSelectHost, VH>(f), XRecyclerView.LoadingListener {
    /**
     * Holds the pending delayed show-loading task, so later calls can remove it from the shared
     * handler before it runs.
     */
    private var hideRunnable: Runnable? = null
    /**
     * Created on first start and set back to null on stop, so each loading phase gets a new
     * animator.
     */
    private var loadingAnimator: ObjectAnimator? = null

    val adapter by lazy {
        LocalContactAdapter(context)
    }

    /**
     * All views are looked up once on first access and are nullable, so every use is a
     * null-checked call and a layout without that id just skips the step.
     */
    val recyclerView: XRecyclerView? by lazy { findViewById(IdRes.recycler_view) as XRecyclerView? }

    private val tvSearch by lazy { findViewById(IdRes.tv_search) as TextView? }

    private val searchFrame by lazy { findViewById(IdRes.search_frame) as FrameLayout? }
    private val loadStateContainer by lazy { findViewById(IdRes.loadStateContainer) as LinearLayout? }
    private val loadErrorContainer by lazy { findViewById(IdRes.loadErrorContainer) as LinearLayout? }
    private val loadingContainer by lazy { findViewById(IdRes.loadingContainer) as LinearLayout? }
    private val loadingIcon by lazy { findViewById(IdRes.loadingIcon) as YLIconFontView? }

    private val errorViewBtn by lazy { findViewById(IdRes.errorViewBtn) as TextView? }
    var keyword = ""

    init {
        hostFragment()?.apply {
            setTitle(getString(StringRes.local_contact_title))
            setTitleBarDrawable(1, 0, 0)
            setTitleBarIconFont(1, StringRes.title_bar_icon_font)
            setTitleBarIconFontVisibility(1, View.VISIBLE)
        }

        tvSearch?.setText(AppContext.getString(StringRes.search_hint))
        // The error button reloads through the view model; the new list then arrives through the
        // observer set up in observerUI.
        errorViewBtn?.setOnClickListener(View.OnClickListener {
            viewModel.fetchAllLocalContacts()
        })

        val emptyView = LayoutInflater.from(context).inflate(LayoutRes.empty_view, null, false)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(activity)
            setEmptyView(emptyView)
            // With both pull gestures off, onRefresh and onLoadMore are never needed.
            setPullDownEnabled(false)
            setPullUpEnabled(false)
            setAdapter(this@LocalContactBaseState.adapter)
        }
        // Selection changes and more-clicks go to the open hooks; a plain row tap opens the detail
        // screen directly.
        adapter.listener = object : LocalContactAdapter.ContactListener {
            override fun onSelectionChanged(contact: ContactInfo2, selected: Boolean) {
                onContactSelectChanged(contact, selected)
            }

            override fun onMoreClick(contact: ContactInfo2) {
                onContactClick(contact)
            }

            override fun onItemClick(contact: ContactInfo2) {
                ContactDetailActivity.ContactDetailTypeSevenBuilder(context, contact.getContactId()).start()
            }
        }

    }

    private fun showResultView() {
        // Removes a pending showLoading first, otherwise a late runnable could hide the list after
        // results have already arrived.
        hideRunnable?.let { AsyncTaskHelper.getHandler().removeCallbacks(it) }
        stopLoadingAnimation()
        recyclerView?.visibility = View.VISIBLE
        searchFrame?.visibility = View.VISIBLE
        // A click on the search frame calls the subclass's onRetry and does not reload here.
        searchFrame?.setOnClickListener(View.OnClickListener {
            onRetry()

        })

        loadStateContainer?.visibility = View.GONE
    }

    private fun showLoading() {
        recyclerView?.visibility = View.GONE
        searchFrame?.visibility = View.GONE
        loadStateContainer?.visibility = View.VISIBLE
        loadErrorContainer?.visibility = View.GONE
        loadingContainer?.visibility = View.VISIBLE
        startLoadingAnimation()
    }

    private fun startLoadingAnimation() {
        if (this.loadingAnimator == null) {
            // If loadingIcon is absent, the animator stays null and no animation runs.
            this.loadingAnimator = loadingIcon?.let { ObjectAnimator.ofFloat(it, "rotation", 0.0f, 360.0f) }
            this.loadingAnimator?.apply {
                duration = 1000
                repeatMode = ObjectAnimator.RESTART
                // A repeat count of -1 repeats without end, so the icon spins until
                // stopLoadingAnimation cancels it.
                repeatCount = -1
            }
        }
        this.loadingAnimator?.start()
    }

    private fun stopLoadingAnimation() {
        loadingAnimator?.cancel()
        this.loadingAnimator = null
    }

    override fun observerUI(viewModel: VH) {
        // Turns on automatic permission requests and asks for contact access before subscribing to
        // the list.
        hostFragment().permissionHelper.setAutoRequest(true)
        hostFragment().permissionHelper.requestPermission(PermissionUtils.Permission.CONTACTS)
        // Each emission, null included, switches to the result view and replaces the adapter data;
        // onDataLoaded runs only for a non-null list.
        viewModel.getLocalContactsLiveData().observe(hostFragment()) {
            Logger2.log("PhoneContactManager", "state list:" + it?.size)
            showResultView()
            this.adapter.setData(it)
            it?.let { it1 -> onDataLoaded(it1) }
        }
        // Passes getPageSize(), 3 by default, to the adapter's setMode.
        adapter.setMode(getPageSize())
    }

    // Shows the loading view if no result arrives within a second.
    fun showLoadingDelayed() {
        // Only one delayed task is pending at a time, because the previous one is removed before
        // the new one is stored.
        hideRunnable?.let { AsyncTaskHelper.getHandler().removeCallbacks(it) }
        val runnable = Runnable {
            showLoading()
        }
        this.hideRunnable = runnable
        AsyncTaskHelper.getHandler().postDelayed(runnable, 1000)
    }

    override fun onRefresh() {

    }

    open fun onDataLoaded(it: List<ContactInfo2>) {

    }

    open fun isSearchEnabled(): Boolean {
        return false
    }

    open fun isRefreshable(): Boolean {
        return true
    }

    override fun cancelScope() {
        super.cancelScope()
        // Removing the pending task and stopping the animator leaves no callback or endless
        // animation running after the scope ends.
        hideRunnable?.let { AsyncTaskHelper.getHandler().removeCallbacks(it) }
        stopLoadingAnimation()
    }

    override fun onLoadMore() {
    }

    /**
     * onRetry is the only required override; the open members below supply defaults that
     * subclasses can replace.
     */
    abstract fun onRetry()

    open fun getSelectMode(): Int = 1


    open fun getSelectedPositions(): List<Int>? = null

    open fun isMultiSelect(): Boolean = false

    open fun getSelectLimitTip(maxCount: Int): String = resources.getString(StringRes.contact_selected_limit)


    open fun onContactClick(info: ContactInfo2) {}

    open fun onContactSelectChanged(contact: ContactInfo2, selected: Boolean) {}

    open fun getPageSize(): Int = 3
}
