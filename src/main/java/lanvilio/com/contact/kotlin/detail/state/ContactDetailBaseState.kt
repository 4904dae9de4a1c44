/*
 * Drives the shared part of a contact detail page. During construction it reads the user id from
 * the activity intent and sets up the list with an empty view, the subclass's header and a
 * ContactDetailAdapter. observerUI registers the view model listeners and observes the item list
 * and two load states. It then either closes the page, when there is no user id, or starts loading
 * with a spinner that appears only after one second. Success and error views cancel that delayed
 * spinner. cancelScope undoes the posted task, the animation and the listener registrations.
 * Subclasses supply the header view and bindContact, and may react in onContactUpdated.
 */
package lanvilio.com.contact.kotlin.detail.state

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.base.view.xrecyclerview.XRecyclerView
import com.lanvilio.ylkotlin.KtFragmentStateHost
import ti.ContactBase
import ti.OrgNode
import fragment.ContactDetailFragment
import listitem.DetailItem as ItemData
import logging.Logger2
import res.LayoutRes
import oh.IdRes
import res.StringRes
import task.AsyncTaskHelper
import lanvilio.com.contact.kotlin.adapter.ContactDetailAdapter
import lanvilio.com.contact.kotlin.detail.viewmodel.ContactDetailBaseViewModel

abstract class ContactDetailBaseState<VH : ContactDetailBaseViewModel>(fragment: ContactDetailFragment) :
    KtFragmentStateHost<ContactDetailFragment, VH>(fragment) {

    private val logTag: String
        get() = "ContactDetailBaseState"

    /* 数据区域*/
    var userId: String?

    /* 加载区域*/
    var rotateAnimator : ObjectAnimator? = null
    /**
     * The delayed task that switches to the loading view. Every path that ends or restarts loading
     * removes it from the main handler first, so it cannot cover results that have already
     * arrived.
     */
    var pendingHideRunnable: Runnable? = null

    //基本信息加载完毕
    var baseInfoLoaded = false

    /* UI区域*/
    private val mRecyclerView : XRecyclerView? by lazy {
        findView<XRecyclerView>(IdRes.recyclerView)
    }

    val mAdapter: ContactDetailAdapter by lazy {
        ContactDetailAdapter(context)
    }

    /**
     * Read in this class's init block, before the subclass's own initializers run. The override
     * must therefore build its view without relying on the subclass's fields, for example through
     * a getter or lazy.
     */
    abstract val headerView: View

    //空视图
    val mEmptyView: View? by lazy {
        // Inflated with a null parent, so any layout params on the root of contact_empty_view are
        // not applied.
        LayoutInflater.from(context).inflate(
            LayoutRes.contact_empty_view, null
        )
    }
    //修改空视图文本
    val emptyContent: TextView? by lazy {
        mEmptyView?.findViewById<TextView>(IdRes.emptyContent)
    }

    //加载状态区域
    val mLoadStateContainer: LinearLayout? by lazy {
        findView<LinearLayout>(IdRes.loadStateContainer)
    }
    //正在加载区域
    val mLoadingContainer: LinearLayout? by lazy {
        findView<LinearLayout>(IdRes.loadingContainer)
    }
    //正在加载icon
    val mLoadingIcon: YLIconFontView? by lazy {
        findView<YLIconFontView>(IdRes.loadingIcon)
    }
    //加载结束区域
    val mLoadErrorContainer: LinearLayout? by lazy {
        findView<LinearLayout>(IdRes.loadErrorContainer)
    }
    //加载失败按钮
    val mErrorViewBtn: TextView? by lazy {
        findView<TextView>(IdRes.errorViewBtn)
    }

    init {
        //生命周期初始化阶段收集参数
        userId = activity?.intent?.getStringExtra("key_user_id")
        //UI初始化
        mRecyclerView?.apply {
            //设置空布局
            mEmptyView?.let { setEmptyView(it) }
            //设置默认布局
            layoutManager = LinearLayoutManager(this.context)
            //设置上拉，下拉
            setAutoLoadMoreEnabled(false)
            // All auto-load and pull gestures are off, so content changes only through the view
            // model's item list.
            setAutoRefreshEnabled(false)
            setPullDownEnabled(false)
            setPullUpEnabled(false)
            //设置头部
            addHeaderView(headerView)

            //适配器
            adapter = this@ContactDetailBaseState.mAdapter
        }
        //刷新按钮
        mErrorViewBtn?.setOnClickListener{
            // The retry only calls loadContact and does not schedule the spinner again. The error
            // view stays up until gatewayState emits once more.
            viewModel.loadContact(userId)
        }
    }

    override fun observerUI(viewModel: VH) {
        // The page hears of directory changes to its contact while it is shown.
        viewModel.registerContactListener()
        // Listeners are registered here and released in cancelScope, so the two calls must stay
        // paired.
        viewModel.registerListener()
        viewModel.itemList.observe(fragment) { list ->
            mAdapter.setData(list)
        }
        viewModel.gatewayState.observe(fragment) {
            Logger2.e(logTag,"base info update")
            baseInfoLoaded = true
            // Only true counts as success; false or null shows the error view. On success without
            // contact info, subclasses get onContactUpdated(null) and the header and items are
            // left untouched.
            if (it == true) {
                showLoadSuccess()
                val contactInfo = this@ContactDetailBaseState.viewModel.contactInfo.value
                if (contactInfo == null) {
                    Logger2.e(logTag,"base info contact empty")
                    onContactUpdated(null)
                    return@observe
                }
                onContactUpdated(contactInfo)
                //更新头部信息
                bindContact(contactInfo)

                Logger2.e(logTag,"fill base info")
                //填充基本信息
                viewModel.loadContactInfoItemList(contactInfo, true)
            } else {
                showLoadError()
            }
        }

        // Unlike gatewayState, this path never shows the error view, and it rebinds from
        // contactInfo whatever value arrives. When the contact is missing, it drops the loading
        // placeholder so it does not spin forever.
        viewModel.configState.observe(fragment) {
            Logger2.e(logTag,"detail info update")
            if (it == true) {
                baseInfoLoaded = true
                showLoadSuccess()
            }
            val contactInfo = this@ContactDetailBaseState.viewModel.contactInfo.value
            if (contactInfo == null) {
                Logger2.e(logTag,"detail info contact empty")
                onContactUpdated(null)
                //如果信息加载失败，需要移除加载中的item
                removeLoadingItem()
                return@observe
            }
            onContactUpdated(contactInfo)
            // 更新头部信息
            bindContact(contactInfo)

            Logger2.e(logTag,"fill detail info")
            //填充基本信息
            viewModel.loadContactInfoItemList(contactInfo, false)
        }

        // A null or empty user id never starts a load: the page shows a toast and finishes.
        if (userId.isNullOrEmpty()) {
            ToastUtils.show(activity, StringRes.contact_no_user)
            activity?.finish()
        } else {
            pendingHideRunnable?.let { runnable ->
                AsyncTaskHelper.mainHandler().removeCallbacks(runnable)
            }
            //加载联系人信息
            scheduleLoadingTimeout()
            // The spinner appears only if neither gatewayState nor configState leads to a success
            // or error view within 1000 ms.
            viewModel.loadContact(userId)
        }
    }

    /**
     * 生命周期取消回调
     */
    override fun cancelScope() {
        // Removing the pending task comes first, so it cannot start the animation again after it
        // has been stopped here.
        super.cancelScope()
        pendingHideRunnable?.let { runnable -> AsyncTaskHelper.mainHandler().removeCallbacks(runnable) }
        //关闭动画
        stopLoadingAnimation()
        viewModel.unregisterContactListener()
        viewModel.unregisterListener()
    }

    /**
     * 移除加载中的item
     */
    fun removeLoadingItem() {
        // The rows are copied into a new list, so setData gets a fresh list instead of the
        // adapter's own one.
        val oldItemList: MutableList<ItemData> = ArrayList<ItemData>()
        val viewModelItemList = mAdapter.getData() ?: ArrayList()
        oldItemList.addAll(viewModelItemList)
        var oldModelIndex = -1
        for (index in oldItemList.indices) {
            // Only the first row with itemType 3 is removed. Example: types [1, 3, 2, 3] become
            // [1, 2, 3]; a list without 3 is set again unchanged.
            if (oldItemList[index].itemType == 3) {
                oldModelIndex = index
                break
            }
        }
        if (oldModelIndex >= 0) {
            oldItemList.removeAt(oldModelIndex)
        }
        mAdapter.setData(oldItemList)
    }

    /**
     * 联系人发生更新
     */
    open fun onContactUpdated(contactInfo: ContactBase?) {
        // no-op for base implementation
    }

    /**
     * 设置头部视图的数据
     */
    abstract fun bindContact(contact: OrgNode)

    /**
     * 显示加载错误时候加载区域状态
     */
    fun showLoadError() {
        Logger2.e(logTag, "base info error")
        pendingHideRunnable?.let { runnable -> AsyncTaskHelper.mainHandler().removeCallbacks(runnable) }
        //显示视图
        stopLoadingAnimation()
        // The error view replaces the list, and inside the state container only the error part is
        // visible.
        mRecyclerView?.visibility = View.GONE
        mLoadStateContainer?.visibility = View.VISIBLE
        mLoadingContainer?.visibility = View.GONE
        mLoadErrorContainer?.visibility = View.VISIBLE
    }

    /**
     * 成功加载时候加载区域状态
     */
    fun showLoadSuccess() {
        Logger2.e(logTag, "base info success")
        pendingHideRunnable?.let { runnable -> AsyncTaskHelper.mainHandler().removeCallbacks(runnable) }
        //显示视图
        stopLoadingAnimation()
        // Success hides the whole state container, so its loading and error children are left as
        // they were.
        mRecyclerView?.visibility = View.VISIBLE
        mLoadStateContainer?.visibility = View.GONE
    }

    /**
     * 延迟显示加载中区域并启动动画
     */
    private fun scheduleLoadingTimeout() {
        pendingHideRunnable?.let { runnable ->
            AsyncTaskHelper.mainHandler().removeCallbacks(runnable)
        }
        // Runs on the main handler after the delay and shows the loading part of the state
        // container instead of the list.
        val hideRunnable = Runnable {
            mRecyclerView?.visibility = View.GONE
            mLoadStateContainer?.visibility = View.VISIBLE
            mLoadErrorContainer?.visibility = View.GONE
            mLoadingContainer?.visibility = View.VISIBLE
            //启动动画
            startLoadingAnimation()
        }
        pendingHideRunnable = hideRunnable
        // The delay is 1000 ms, so loads that finish sooner never show the spinner.
        AsyncTaskHelper.mainHandler().postDelayed(hideRunnable, 1000)
    }

    /**
     * 启动Loading旋转动画,防止重复初始化
     */
    fun startLoadingAnimation() {
        //旋转角度总数
        val endAngle = 360
        // 动画的持续时间
        val duration = 1000L
        // An existing animator is reused. stopLoadingAnimation clears the field, so the next start
        // builds a new one. If mLoadingIcon is missing, the field stays null and nothing starts.
        if (rotateAnimator == null) {
            rotateAnimator = mLoadingIcon?.let {
                // One full turn every 1000 ms, restarting from 0 indefinitely until cancel is
                // called.
                ObjectAnimator.ofFloat(it, "rotation", 0f, endAngle.toFloat()).apply {
                    // 动画的持续时间
                    this.duration = duration
                    // 动画的重复模式
                    repeatMode = ObjectAnimator.RESTART
                    // 动画的重复次数
                    repeatCount = ObjectAnimator.INFINITE
                }
            }
        }
        rotateAnimator?.start()
    }

    /** 停止加载动画 */
    private fun stopLoadingAnimation() {
        rotateAnimator?.cancel()
        rotateAnimator = null
    }

    fun setViewSelected(view: View?, selected: Boolean) {
        view?.isSelected = selected
    }

}
