/*
 * Base state for contact-selection screens that keeps one shared selection in
 * `viewModel().selectedData` and redraws the list, header and confirm button around it. The init
 * block wires the views, the recent-contact adapter and its check callback, which rejects any
 * check that would exceed `getMaxSelectCount()`. When the host calls `observerUI`, it reads the
 * screen config from the activity intent, sets the adapter flags and observes the selection,
 * added-contact and recent-contact live data. It then loads recent contacts in pages of 50, using
 * the last item's timestamp as the cursor. Every path that changes the selection (list checks,
 * live data, the number popup) ends by redrawing the adapter, and most also call `refreshAll()`.
 */
package lanvilio.com.contact.kotlin.select.state

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppContext
import chat.ChatInfoResult
import com.lanvilio.base.dialog.menu.InnerListView
import com.lanvilio.module.common.view.menu.PopWindow
import com.lanvilio.base.utils.KeyboardUtils
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.base.view.xrecyclerview.XRecyclerView
import com.lanvilio.core.AppConfig
import com.lanvilio.module.common.view.headerlinearview.HeaderLinearView
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.KtFragmentStateHost
import contactmodel.ContactSelectionEntity
import popup.ContactMenuPopup
import entrance.EntranceItem
import res.DrawableRes
import res.LayoutRes
import oh.IdRes
import res.StringRes
import selectfilter.DefaultSelectFilter
import sn.SelectionCounter
import sn.SelectionTextUtils
import lanvilio.com.contact.kotlin.adapter.RecentContactAdapter
import lanvilio.com.contact.kotlin.org.OrganizeActivity
import lanvilio.com.contact.kotlin.select.SelectedListActivity
import lanvilio.com.contact.kotlin.select.SelectingFragment
import lanvilio.com.contact.kotlin.select.viewmodel.SelectingBaseViewModel
import lanvilio.com.contact.kotlin.view.GroupEntranceView

/**
 * Shared base state for member selection screens.
 *
 * Provides common selection bar management, recent-contact list, and popup menu
 * handling.
 */
abstract class SelectingBaseState<VH : SelectingBaseViewModel>(fragment: SelectingFragment) :
    KtFragmentStateHost<SelectingFragment, VH>(fragment),
    XRecyclerView.LoadingListener,
    View.OnClickListener,
    InnerListView.OnItemClickListener {

    companion object {
        /**
         * Request code sent with the org member search; a `RESULT_OK` reply carrying it goes
         * straight to `onSelectDone()`.
         */
        const val REQUEST_CODE_SELECT_MEMBER = 0x70
    }

    /**
     * Header inflated in init and added to the recycler view; readable from outside, assignable
     * only here.
     */
    var contentView: View? = null
        private set
    private var tvEmpty: TextView? = null
    private var groupEntrance: GroupEntranceView? = null

    /**
     * Lazy lookups resolve on first use; the nullable cast means a missing view yields null and
     * the later safe calls do nothing.
     */
    private val containerSearch: ViewGroup? by lazy { findView(IdRes.container_search) as ViewGroup? }
    private val tvSearch: TextView? by lazy { findView(IdRes.tv_search) as TextView? }
    private val recyclerView: XRecyclerView? by lazy { findView(IdRes.recycler_view) as XRecyclerView? }
    private val btnSure: TextView? by lazy { findView(IdRes.btn_sure) as TextView? }
    private val btnSelectedList: TextView? by lazy { findView(IdRes.btn_selected_list) as TextView? }
    private val headerLinearView: HeaderLinearView? by lazy { findView(IdRes.header_linear_view) as HeaderLinearView? }
    private var menu: ContactMenuPopup? = null

    val adapter: RecentContactAdapter by lazy { RecentContactAdapter(context) }

    init {
        hostFragment()?.setTitleBarDrawable(1, 0, 0)
        hostFragment()?.setTitleBarIconFont(1, StringRes.icon_title_bar)
        hostFragment()?.setTitleBarIconFontVisibility(1, View.VISIBLE)
        // The confirm button runs `onSelectDone()` only if the current count does not exceed the
        // maximum.
        btnSure?.setOnClickListener { checkLimitThen { onSelectDone() } }
        btnSelectedList?.setText(StringRes.selected_list)
        // The label gets a space and an icon glyph string appended after the localized text.
        btnSelectedList?.append(" " + btnSelectedList?.resources?.getString(StringRes.icon_arrow))
        btnSelectedList?.setOnClickListener {
            SelectedListActivity.launch(
                context,
                viewModel().limit,
                getMaxLimit(),
                viewModel().selectedData,
                isCheckAllAllowed(),
                getMaxSelectCount(),
                shouldShowCount(),
                getPreSelectedIds(),
                isCheckable(),
                isHideSelf(),
                isShowOnlyContacts()
            )
        }
        // The check callback below is the only path in this class that blocks a selection before
        // it happens.
        adapter.checkable = true
        adapter.listener = object : RecentContactAdapter.RecentContactListener {
            override fun onItemChecked(info: ChatInfoResult, checked: Boolean) {
                // Only checking is validated; unchecking always proceeds. Example: 98 selected,
                // `countChosen` gives 3, maximum 100, so 101 > 100 and the check is refused.
                if (checked) {
                    val selectCount = getSelectedCount()
                    val maxSelectCount = getMaxSelectCount()
                    val newChooseCount = SelectionCounter.countChosen(info, viewModel().limit)
                    if (selectCount + newChooseCount > maxSelectCount) {
                        ToastUtils.show(
                            context,
                            getLimitMessage(maxSelectCount)
                        )
                        // The selection was not changed, so redrawing resets the checkbox the user
                        // just ticked.
                        adapter.notifyDataSetChanged()
                        return
                    }
                }
                // For chat types 1 and 4 the embedded contact is toggled; for any other type the
                // chat info itself is toggled.
                if (info.chatInfo.type == 1 || info.chatInfo.type == 4) {
                    viewModel().selectedData?.toggle(info.chatInfo.contact)
                } else {
                    viewModel().selectedData?.toggle(info.chatInfo)
                }
                adapter.notifyDataSetChanged()
                refreshAll()
            }

            override fun onItemClick(info: ChatInfoResult) {}
            override fun onMoreClick(info: ChatInfoResult) {}

            override fun onChooseMember(info: ChatInfoResult) {
                showPopMenu(info)
            }
        }
        contentView = View.inflate(context, LayoutRes.layout_selecting_header, null)
        tvEmpty = contentView?.findViewById(IdRes.tv_empty)
        // The empty-state text follows the feature flag; its text is set in `observerUI` under the
        // same flag.
        if (isFeatureEnabled()) {
            tvEmpty?.visibility = View.VISIBLE
        } else {
            tvEmpty?.visibility = View.GONE
        }
        groupEntrance = contentView?.findViewById(IdRes.group_entrance)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(hostActivity())
            contentView?.let { addHeaderView(it) }
            // Paging starts off and is switched on only by `hasMore` after the first load reports
            // more data.
            setPullDownEnabled(false)
            setPullUpEnabled(false)
            setPreLoadCount(10)
            setLoadingListener(this@SelectingBaseState)
            adapter = this@SelectingBaseState.adapter
            // Hides the keyboard on any touch; returning false leaves scrolling and clicks to the
            // list.
            setOnTouchListener { _, _ ->
                KeyboardUtils.hide(hostActivity())
                false
            }
        }
        containerSearch?.visibility = getContainerVisibility()
        containerSearch?.setOnClickListener(this)
        // The default search label is replaced only by a non-empty hint.
        if (!getHintText().isNullOrEmpty()) tvSearch?.text = getHintText()
    }

    open fun getContainerVisibility() = View.VISIBLE
    open fun isCheckAllAllowed() = true
    open fun isCheckable() = false
    open fun shouldShowCount() = false
    open fun isEmptySelectionAllowed() = false
    open fun getPreSelectedIds(): ArrayList<Int>? = null
    open fun isHideSelf() = false
    open fun isShowOnlyContacts() = false

    /**
     * Upper bound passed to the selected-list and organization screens, separate from
     * `getMaxSelectCount()`.
     */
    open fun getMaxLimit(): Int = 1000

    /**
     * Uses the timestamp of the last loaded item as the cursor; with no items or no timestamp it
     * requests nothing.
     */
    override fun onLoadMore() {
        val id =
            adapter.getItem(adapter.itemCount - 1)?.chatInfo?.timestamp ?: return
        viewModel().loadRecentContact(id, 50, ::hasMore)
    }

    override fun onRefresh() {}

    override fun release() {
        super.release()
        hostFragment()?.dismissLoading()
    }

    open fun getHintText(): CharSequence? = AppContext.getString(StringRes.search_hint)

    /**
     * Counts the selection with the view model's limit and the check-all flag, so one entry may
     * count as more than one.
     */
    private fun getSelectedCount(): Int =
        SelectionCounter.countSelected(
            viewModel().selectedData,
            viewModel().limit,
            isCheckAllAllowed(),
        )

    /**
     * Every page completion ends the load-more indicator, then either enables automatic loading or
     * turns pull-up off for good.
     */
    private fun hasMore(hasMore: Boolean) {
        recyclerView?.loadMoreComplete()
        if (hasMore) {
            recyclerView?.setAutoLoadMoreEnabled(true)
        } else {
            recyclerView?.setPullUpEnabled(false)
        }
    }

    /**
     * The test is strictly greater, so 100 selected with a maximum of 100 still runs the action.
     */
    fun checkLimitThen(action: () -> Unit) {
        val selectCount = getSelectedCount()
        val maxSelectCount = getMaxSelectCount()
        if (selectCount > maxSelectCount) {
            ToastUtils.show(context, getLimitMessage(maxSelectCount))
            return
        }
        action()
    }

    abstract fun onSelectDone()

    /**
     * The base ignores `limmit` and returns a fixed string; overrides may include the number.
     */
    open fun getLimitMessage(limmit: Int): String = resources.getString(StringRes.contact_selected_limit)

    abstract fun getEntranceItems(): List<EntranceItem>?

    open fun getChoseNumberTypes(): List<Int> = mutableListOf(1)

    /**
     * Mode value handed to `SelectionTextUtils.bindSureButton` when formatting the confirm button.
     */
    open fun getSelectMode(): Int = 1

    fun generatePersonalContactEntrance(
        choseNumberTypes: List<Int>,
        personalOnly: Boolean? = false,
        requestCode: Int? = 0
    ): EntranceItem
    {
        // The click builds the intent from the selection and limits current at click time, not at
        // creation.
        return object : EntranceItem() {
            override fun onEntranceClick() {
                val intent = OrganizeActivity.ChoseNumberIntent(
                    context,
                    viewModel().limit,
                    getMaxLimit(),
                    getMaxSelectCount(),
                    isCheckAllAllowed(),
                    choseNumberTypes,
                    viewModel().selectedData,
                    personalOnly,
                    isCheckable()
                )

                // A null or zero request code starts the screen plainly; any other code goes
                // through the fragment so `onActivityResult` receives the reply.
                if (requestCode == null || requestCode == 0) {
                    intent.start()
                } else {
                    intent.startForResult(
                        hostFragment(),
                        requestCode
                    )
                }
            }
        }.apply {
            setTitle(resources.getString(StringRes.personal_contact))
            setSubtitleRes(StringRes.icon_personal_contact)
            set(DrawableRes.personal_contact_bg)
        }
    }

    /**
     * The maximum comes from the IM router's status 2; without a router it is 0, so checking any
     * item that counts at least 1 is refused.
     */
    open fun getMaxSelectCount(): Int {
        val iMServiceRouter = ContactServiceOf10WManager.getInstance().imServiceRouter
        return iMServiceRouter?.getMessageStatus(2) ?: 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled; an OK reply with any code other than
        // `REQUEST_CODE_SELECT_MEMBER` may close the activity.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == REQUEST_CODE_SELECT_MEMBER) {
            onSelectDone()
        } else {
            if (shouldFinishOnCancel()) {
                hostActivity()?.finish()
            }
        }
    }

    open fun shouldFinishOnCancel() = true

    /**
     * Only the search container is registered with this listener in the base class.
     */
    override fun onClick(v: View?) {
        if (v?.id == IdRes.container_search) {
            openMemberSelect()
        }
    }

    open fun openMemberSelect() {
        val searchUiRouter = ContactServiceOf10WManager.getInstance().searchUiRouterAlt
        searchUiRouter?.orgMemberSelect(
            hostFragment(),
            getMaxSelectCount(),
            isCheckAllAllowed(),
            viewModel().selectedData,
            isHideSelf(),
            REQUEST_CODE_SELECT_MEMBER
        )
    }

    /**
     * Redraws the bar, header and list when the screen returns, since other screens may have
     * changed the selection they were given.
     */
    override fun resume() {
        super.resume()
        refreshAll()
        adapter.notifyDataSetChanged()
    }

    /**
     * Both the confirm button and the header read the same selection, so they are refreshed
     * together.
     */
    fun refreshAll() {
        updateSureButton()
        updateHeaderView()
    }

    fun updateHeaderView() {
        headerLinearView?.setData(viewModel().selectedData, isCheckAllAllowed())
    }

    fun updateSureButton() {
        val selectedCount = getSelectedCount()
        val maxSelectCount = getMaxSelectCount()
        SelectionTextUtils.bindSureButton(
            btnSure,
            maxSelectCount,
            selectedCount,
            getSelectMode(),
            isEmptySelectionAllowed()
        )
    }

    open fun showPopMenu(info: ChatInfoResult) {
        val chatInfo = info.chatInfo
        val contact = chatInfo?.contact
        // Without chat info or contact the menu becomes null, and the calls below skip showing it.
        menu = if (chatInfo == null || contact == null) null else {
            var number = viewModel().selectedData?.getSelectedNumber(contact)
            // The localized "no number" placeholder is turned into an empty string before being
            // given to the popup.
            if (TextUtils.equals(number, AppContext.getString(StringRes.no_number))) number = ""
            ContactMenuPopup(contact, number, isCheckable())
        }
        menu?.setOnItemClickListener(this)
        menu?.setChoseNumberTypes(getChoseNumberTypes())
        menu?.show(hostFragment()?.fragmentManager)
    }

    override fun onItemClick(parent: BaseAdapter?, view: View?, position: Int, id: Long) {
        val item = parent?.getItem(position) as PopWindow.Item
        var type = item.type
        // Items of type 3 are ignored and leave the menu open.
        if (type == 3) return
        var number = item.text
        val contactSelectionEntity: ContactSelectionEntity
        // An item with empty text selects the contact's own number under type 1000.
        if (TextUtils.isEmpty(number)) {
            number = menu?.contact?.number
            type = 1000
        }
        contactSelectionEntity = ContactSelectionEntity(type, number)
        // Stores the chosen number for the popup's contact, then closes the menu and redraws the
        // rows.
        viewModel().selectedData?.setSelectedNumber(menu?.contact, contactSelectionEntity)
        menu?.dismiss()
        adapter.notifyDataSetChanged()
    }

    fun isFeatureEnabled(): Boolean {
        return ContactServiceOf10WManager.getInstance().isFeatureEnabled
    }

    open fun getTitleText(): CharSequence = AppContext.getString(StringRes.contact_tip)

    override fun observerUI(viewModel: VH) {
        // Reads the config string from the activity intent; when the config or its filter is
        // missing, `DefaultSelectFilter` is used.
        val contactConfig = hostFragment()?.activity?.intent?.getStringExtra("key_contact_config")
        viewModel.parseContactConfig(contactConfig)
        this.viewModel().updateSelectFilter(
            this.viewModel().contactConfig?.selectFilter ?: DefaultSelectFilter()
        )

        if (isFeatureEnabled()) {
            tvEmpty?.text = getTitleText()
        }
        // Adapter flags derive from the overridable options, so subclasses change row behaviour by
        // overriding them.
        adapter.chooseMemberEnabled = !isShowOnlyContacts()
        adapter.showMore = isCheckable()
        adapter.markCurrentUser = isHideSelf()

        hostFragment()?.titleBarView?.visibility = getTitleBarVisibility()
        val statusBarView = hostFragment()?.statusBarDelegate?.statusBarView
        statusBarView?.visibility = getStatusBarVisibility()

        hostFragment()?.setTitle(getTitleResId())
        // Each selection update replaces the adapter's cache before redrawing.
        viewModel.selectedDataLiveData.observe(hostFragment(),  {
            adapter.cache = it
            adapter.notifyDataSetChanged()
            refreshAll()
        })

        // The entrance strip is shown only when the subclass supplies at least one item.
        groupEntrance?.let { entrance ->
            val entranceItems = getEntranceItems()
            if (entranceItems.isNullOrEmpty()) {
                entrance.visibility = View.GONE
            } else {
                entrance.visibility = View.VISIBLE
                entrance.setData(entranceItems)
            }
        }

        // A null value only dismisses the loading dialog; otherwise the contact is removed,
        // re-added and marked fixed.
        viewModel.contactLiveData.observe(hostFragment(),  { info ->
            hostFragment()?.dismissLoading()
            info?.run {
                val selectData = viewModel.selectedData
                selectData?.let {
                    it.remove(info)
                    it.add(info)
                    it.addFixed(info)
                }
                adapter.notifyDataSetChanged()
                refreshAll()
            }
        })

        viewModel.recentContactLiveData.observe(hostFragment(),  {
            adapter.setData(it)
        })

        // The first page uses -1 as its cursor and is requested only when recent contacts are
        // enabled in the app config.
        if (AppConfig.getInstance().isRecentContactEnabled()) {
            this.viewModel().loadRecentContact(-1, 50, ::hasMore)
        }
    }


    /**
     * Applied to the fragment's title bar in `observerUI`; the status bar and title use the next
     * two hooks.
     */
    open fun getTitleBarVisibility(): Int {
        return View.VISIBLE
    }

    open fun getStatusBarVisibility(): Int {
        return View.VISIBLE
    }

    open fun getTitleResId(): Int {
        return StringRes.select_contact_title
    }

}
