/*
 * Shows the contacts home screen: a contact-group list loaded through ContactViewModel, a
 * loading/empty placeholder, a search entry, enterprise create/join buttons and a badge counting
 * pending invite applications. initView finds the views and wires the click handlers, and
 * observerUI relies on those fields (mViewSearch, mAdapter, the placeholder views) when it binds
 * the LiveData streams to the adapter and the share window. loadInviteApplyConfig reads the
 * account service and decides whether to load groups or show the create-company panel; it runs on
 * resume and whenever my-info changes. A self-reposting runnable on the main handler re-checks the
 * application badge every REFRESH_INTERVAL milliseconds until the fragment is detached or
 * destroyed.
 */
package lanvilio.com.contact.kotlin

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvilio.base.utils.ErrorInfo
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.router.IAccountServiceRouter
import com.lanvilio.router.IMeetingUIRouter
import com.lanvilio.ylkotlin.BaseVmFragment
import com.lanvilio.ylkotlin.ViewModelFactory
import com.lanvilio.ylsearch.ISearchUIRouter
import com.lanvilio.yltvcommon.abs.arouters.ISettingsARouter
import com.lanvilio.aqua.commoninfo.types.PartyInviteInfo
import app.AppContext
import callback.ResultCallback
import logging.Logger2
import model.ContactItem
import com.lanvilio.module.common.pop.ShareWindow
import contact.R
import th.EventUploader
import ti.OrgNode
import enterprise.ActivityNavigator
import com.lanvilio.module.common.view.CreateEnterpriseDialog
import vk.AccountHistoryConfig
import config.ContactConfig
import statusbar.StatusBarUtils
import task.AsyncTaskHelper
import routing.RouterHelper
import lanvilio.com.contact.kotlin.activity.AddInviteActivity
import lanvilio.com.contact.kotlin.activity.ContactApplyActivity
import lanvilio.com.contact.kotlin.activity.JoinEnterpriseActivity
import lanvilio.com.contact.kotlin.adapter.ContactAdapter
import lanvilio.com.contact.kotlin.myfollow.MyFollowActivity
import lanvilio.com.contact.kotlin.mygroup.MyGroupActivity
import lanvilio.com.contact.kotlin.org.OrganizeActivity
import lanvilio.com.contact.kotlin.viewmodel.ContactViewModel

/**
 * Registered under this path so other modules can obtain the fragment through ARouter by path
 * instead of by class.
 */
@Route(path = "/ylcontacts_home/app/contacts")
class ContactFragment : BaseVmFragment<ContactViewModel>() {

    /**
     * Assigned in observerUI; until then the removeCallbacks/post calls in onResume and onVisible
     * do nothing.
     */
    private var mMainHandler: Handler? = null
    /**
     * Created on the first create-company click and reused for later clicks.
     */
    private var mCreateEnterpriseDialog: CreateEnterpriseDialog? = null

    private val TAG = "ContactFragment"
    private var loadingImg: ImageView? = null
    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: ContactAdapter? = null
    private var mViewBeforData: View? = null
    private var mTvLoading: TextView? = null
    private var mViewDataEmpty: View? = null
    private var mShareWindow: ShareWindow? = null
    private var mTvSearch: TextView? = null
    private var addEnterpriseBtn: AppCompatImageView? = null
    private var mCreateCompanyView: View? =  null
    private var mBtnCreateCompany: View? = null
    private var mBtnJoinCompany: View? = null
    private var mUnReadApplyMsgView: View? =  null
    private var mApplyCountView : TextView? =  null
    /**
     * Delay between badge refreshes in milliseconds: 1800000 ms is 30 minutes.
     */
    private val REFRESH_INTERVAL = 1800000

    /**
     * Each run updates the badge and posts itself again, so one chain stays pending; every place
     * that starts it removes existing callbacks first so a second chain is never added. Once the
     * fragment is no longer added, the run returns without reposting, which ends the chain.
     */
    private val mApplyRefreshRunner: Runnable = object : Runnable {
        override fun run() {
            if (!isAdded) return
            updateApplyCount()
            mMainHandler?.postDelayed(this, REFRESH_INTERVAL.toLong())
        }
    }
    private var mViewSearch : View? =  null

    override fun getLayoutResID(): Int {
        return R.layout.contacts_fragment_new_contact
    }

    /**
     * The view model comes from the application-wide ViewModelFactory, with this fragment as owner
     * and the saved state passed through.
     */
    override fun initViewModel(savedInstanceState: Bundle?): ContactViewModel {
        val savedFactory = ViewModelFactory.getInstance(requireActivity().application)
        return savedFactory.getViewModel(ContactViewModel::class.java, this, savedInstanceState)
    }

    override fun observerUI(viewModel: ContactViewModel) {
        Logger2.e(TAG, "mViewSearch=${mViewSearch}")
        mViewSearch?.setOnClickListener {
            Logger2.e(TAG, "mViewSearch click")
            // The search UI is looked up by router path; if none is registered the click only
            // logs.
            val searchRouter = RouterHelper.getRouter("/ucsearchui/router") as ISearchUIRouter?
            if (searchRouter != null) {
                searchRouter.globalSearch(activity)
            } else {
                Logger2.d(tag, "searchRouter is null")
            }
        }
        mTvSearch?.text = AppContext.getString(R.string.search)
        // Each new group list replaces the adapter data before showContainView(false), so the
        // list-or-empty choice is made on the data just set.
        viewModel.getContactGroupList().observe(this, Observer {
            mAdapter?.setDataList(it)
            showContainView(false)
        })

        // A share URL arriving ends the loading indicator and opens the share window with that
        // URL.
        viewModel.getShareUrl().observe(this, Observer {
            dismissLoading()
            showShareWindow(it)
        })

        // Removing before posting keeps a single pending refresh even if observerUI runs again.
        mMainHandler = AsyncTaskHelper.getMainHandler()
        mMainHandler?.removeCallbacks(mApplyRefreshRunner)
        mMainHandler?.post(mApplyRefreshRunner)
        // Any change to my-info re-evaluates whether to load groups or show the create-company
        // panel.
        viewModel.getMyInfo().observe(this, Observer {
            loadInviteApplyConfig()
        })
        // Starts in the loading state; the group-list observer switches out of it when data
        // arrives.
        showContainView(true)
    }


    override fun initView(rootView: View?) {
        // With no root view nothing is bound and every view field stays null, which the rest of
        // the class tolerates through safe calls.
        if (rootView == null) return
        loadingImg = rootView.findViewById(R.id.loading_img)

        //数据加载 显示
        mViewBeforData = rootView.findViewById(R.id.view_before_data)
        mTvLoading = rootView.findViewById(R.id.tv_loading)
        mViewDataEmpty = rootView.findViewById(R.id.view_data_empty)
        mTvSearch = rootView.findViewById(R.id.tv_search)

        mCreateCompanyView =  rootView.findViewById(R.id.create_company_view)
        mBtnCreateCompany =  rootView.findViewById(R.id.btn_create_company)
        mBtnJoinCompany =  rootView.findViewById(R.id.btn_join_company)

        mUnReadApplyMsgView =  rootView.findViewById(R.id.unread_apply_msg_layout)
        mApplyCountView = rootView.findViewById(R.id.apply_count)

        mViewSearch =  rootView.findViewById(R.id.view_search)
        addEnterpriseBtn = rootView.findViewById<AppCompatImageView>(R.id.add_enterprise_btn)

        addEnterpriseBtn?.setOnClickListener {
            AddInviteActivity.start(activity)
        }
        StatusBarUtils.setStatusBarView(rootView.findViewById<View>(R.id.status_bar_view), rootView.context)

        mAdapter = ContactAdapter(rootView.context)
        // Dispatches on the item's type code; a null item or an unlisted code falls to the empty
        // else branch. For example a type 3 row opens the group list, while types 2, 4, 5 and 11
        // all open the organisation screen in single-select mode with the item's OrgNode and its
        // type.
        mAdapter?.setOnItemClickListener { view, position ->
            val contactItem: ContactItem? = mAdapter?.getDataList()?.get(position)
            when (contactItem?.getType()) {
                2, 4, 5, 11 -> {
                    val orgNode: OrgNode? = contactItem!!.getData() as OrgNode?
                    OrganizeActivity.SingleSelectIntent(
                        rootView.context, orgNode, contactItem.getType()
                    ).start()
                }
                3 -> {
                    MyGroupActivity.DefaultBuilder(rootView.context).start()
                }
                7 -> {
                    // Type 7 and type 9 rows with a null or empty name are ignored.
                    if (!contactItem!!.getName().isNullOrEmpty()) {
                        OrganizeActivity.PersonalIntent(
                            rootView.context, contactItem.getData() as OrgNode?
                        ).start()
                    }
                }
                8 -> {
                    OrganizeActivity.OrgNodeIntent(
                        rootView.context, contactItem!!.getData() as OrgNode?
                    ).start()
                }
                1 -> {
                    MyFollowActivity.SingleSelectIntentBuilder(rootView.context).start()
                }
                9 -> {
                    if (!contactItem!!.getName().isNullOrEmpty()) {
                        OrganizeActivity.MemberIntent(
                            rootView.context, contactItem.getData() as OrgNode?
                        ).start()
                    }
                }
                12 -> {
                    var experienceAccount = ""
                    if (TextUtils.isEmpty(experienceAccount)) {
                        experienceAccount = mViewModel.cloudVideoExperienceRoomAccount
                    }
                    // Without an experience-room account the click shows the no-network toast and
                    // returns instead of reaching the meeting router.
                    if (TextUtils.isEmpty(experienceAccount)) {
                        ToastUtils.show(AppContext.getContext(), R.string.common_no_network_tips)
                        return@setOnItemClickListener
                    }
                    // If no meeting router is registered, the safe call skips joining.
                    val meetingUIRouter = RouterHelper.getRouter("/yltalk/router") as IMeetingUIRouter?
                    meetingUIRouter?.joinMeeting(activity, experienceAccount)
                }
                13 -> {
                    val navigator = ActivityNavigator(activity)
                    navigator.show()
                }
                else -> {
                }
            }
        }
        // Vertical list backed by the adapter built above, so the click handler indexes the same
        // data list the adapter displays.
        mRecyclerView = rootView.findViewById(R.id.entryView)
        mRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(rootView.getContext())
        }
        mRecyclerView?.setAdapter(mAdapter)

        // The event is uploaded before the login check, so it is recorded even when the review
        // screen does not open; without login only a no-network toast appears.
        mUnReadApplyMsgView?.setOnClickListener {  v ->
            EventUploader.uploadEvent(mActivity, "AddressBook_Enterprise_InvitationReview")
            if (getAccountService()?.isLogined() != true) {
                ToastUtils.show(AppContext.getContext(), R.string.ui_no_network_tips)
                return@setOnClickListener
            }
            ContactApplyActivity.start(mActivity)
        }

        mBtnCreateCompany?.setOnClickListener  { view ->
            showCreateEnterpriseDialog()
        }

        mBtnJoinCompany?.setOnClickListener  { view ->
            jumpJoinEnterprise()
        }
    }

    private fun jumpJoinEnterprise() {
        JoinEnterpriseActivity.start(activity)
    }

    /**
     * A null account service makes the callers below treat the user as logged out and as neither
     * enterprise nor admin.
     */
    fun getAccountService(): IAccountServiceRouter? {
        return mViewModel.getAccountService()
    }

    /**
     * Removes the pending refresh so no runnable for this fragment stays queued after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        mMainHandler?.removeCallbacks(mApplyRefreshRunner)
    }

    /**
     * Returning to the foreground re-evaluates the account layout and restarts the refresh at
     * once, which resets the 30-minute timer.
     */
    override fun onResume() {
        super.onResume()
        loadInviteApplyConfig()
        mMainHandler?.removeCallbacks(mApplyRefreshRunner)
        mMainHandler?.post(mApplyRefreshRunner)
    }


    /**
     * Same restart as onResume, for visibility changes reported by the base fragment.
     */
    override fun onVisible() {
        super.onVisible()
        mMainHandler?.removeCallbacks(mApplyRefreshRunner)
        mMainHandler?.post(mApplyRefreshRunner)
    }

    /**
     * Does nothing until initView has bound the badge; otherwise the badge is shown and the count
     * fetched only when enableShowApplyCount allows it, else the badge is hidden.
     */
    private fun updateApplyCount() {
        if(mUnReadApplyMsgView == null) return
        if (enableShowApplyCount()) {
            mUnReadApplyMsgView?.setVisibility(View.VISIBLE)
            loadApplyCount()
        } else {
            mUnReadApplyMsgView?.setVisibility(View.GONE)
        }
    }

    /**
     * True only when all four hold: enterprise user, party admin, isUnableEnterpriseThirdParty and
     * the config flag. The Elvis operator binds tighter than &&, so each null answer from the
     * account service counts as false.
     */
    private fun enableShowApplyCount(): Boolean {
        return getAccountService()?.isEnterpriseUser()
            ?: false &&  getAccountService()?.isPartyAdmin()
            ?: false &&  getAccountService()?.isUnableEnterpriseThirdParty()
            ?: false && ContactConfig.isApplyCountEnabled()
    }
    private fun loadApplyCount() {
        // The query is asynchronous; the count view changes only inside onSuccess.
        getAccountService()?.queryPartyInviteInfo(object :
            ResultCallback<PartyInviteInfo, ErrorInfo>(this.releasable) {
            override fun onSuccess(partyInviteInfo: PartyInviteInfo?) {
                // A null result leaves the count view as it was.
                if(partyInviteInfo == null) {
                    Logger2.e(TAG, "PartyInviteInfo is null")
                    return
                }
                val applyCount = partyInviteInfo.getAuditCount()
                Logger2.d(TAG, "applyCount " + applyCount)
                // A count of zero or less hides the number; a count of 3 shows the text "3".
                if (applyCount > 0) {
                    mApplyCountView?.setVisibility(View.VISIBLE)
                    mApplyCountView?.setText(applyCount.toString())
                } else {
                    mApplyCountView?.setVisibility(View.GONE)
                }
            }

            // Failures are only logged, so the previous count stays on screen.
            override fun onFailure(bizCode: ErrorInfo) {
                Logger2.d(
                    tag,
                    "loadApplyCount onFailure $bizCode"
                )
            }
        })
    }



    /**
     * Enterprise users and accounts that are neither enterprise nor personal load the group list;
     * personal users get no list and may see the create-company panel instead. The panel is hidden
     * first, so on every path except the personal one with both flags set it ends up hidden.
     */
    private fun loadInviteApplyConfig() {
        mCreateCompanyView?.setVisibility(View.GONE)

        val unableThirdParty = getAccountService()?.isUnableEnterpriseThirdParty() ?: false

        if (getAccountService()?.isEnterpriseUser() ?: false) {
            mViewModel.loadContactGroupList()
        } else if (getAccountService()?.isPersonalUser() ?: false) {
            //如果个人用户使用加入企业
            if(AccountHistoryConfig.isCreateEnterpriseEnabled() && unableThirdParty) {
                mCreateCompanyView?.setVisibility(View.VISIBLE)
            } else {
                mCreateCompanyView?.setVisibility(View.GONE)
            }
            //屏蔽通讯录
            mViewBeforData?.setVisibility(View.GONE)
        } else {
            mViewModel.loadContactGroupList()
        }
    }


    /**
     * Callable from outside to refresh company info; ignored when the fragment is not added.
     */
    fun refreshContactData() {
        if (!isAdded) return
        mViewModel.refreshCompanyInfo()
    }

    /**
     * true shows the spinning icon and loading text over a hidden list. false shows the list when
     * the adapter has items, otherwise the empty view. A null data list counts as non-empty here,
     * because items?.isEmpty() != true is true for null, so the list is shown.
     */
    private fun showContainView(showLoading : Boolean) {
        if (showLoading) {
            mRecyclerView?.setVisibility(View.GONE)
            mViewBeforData?.setVisibility(View.VISIBLE)
            val rotate = AnimationUtils.loadAnimation(context, R.anim.animation_rotate_clock)
            // A LinearInterpolator keeps the rotation speed constant, so repeated turns do not
            // speed up and slow down.
            val lin = LinearInterpolator()
            rotate.setInterpolator(lin)
            loadingImg?.startAnimation(rotate)
            mViewDataEmpty?.setVisibility(View.GONE)
            mTvLoading?.setVisibility(View.VISIBLE)
        } else {
            val items = mAdapter?.getDataList()
            if (mAdapter != null && items?.isEmpty() != true) {
                mRecyclerView?.setVisibility(View.VISIBLE)
                mViewBeforData?.setVisibility(View.GONE)
                mViewDataEmpty?.setVisibility(View.GONE)
                loadingImg?.clearAnimation()
            } else {
                mRecyclerView?.setVisibility(View.GONE)
                mViewBeforData?.setVisibility(View.VISIBLE)
                mViewDataEmpty?.setVisibility(View.VISIBLE)
                mTvLoading?.setVisibility(View.GONE)
                loadingImg?.clearAnimation()
            }
        }
    }


    private fun showCreateEnterpriseDialog() {
        // Creating a company requires login; otherwise only the no-network toast is shown.
        if (getAccountService()?.isLogined()  != true) {
            ToastUtils.show(AppContext.getContext(), R.string.ui_no_network_tips)
            return
        }

        if (mCreateEnterpriseDialog == null) {
            mCreateEnterpriseDialog = CreateEnterpriseDialog(getActivity())
        }
        if (mCreateEnterpriseDialog == null) return
        // Shown only when not already showing, so repeated taps do not stack the dialog; confirm
        // opens the create-enterprise screen through the settings router when one is registered.
        if (!mCreateEnterpriseDialog!!.isShowing()) {
            mCreateEnterpriseDialog!!.show()
            mCreateEnterpriseDialog!!.setOnConfirmListener {
                //跳转创建企业页面
                val routerHelper = RouterHelper.getRouter("/ylsettings/router")
                if (routerHelper != null) {
                    (routerHelper as ISettingsARouter).startCreateEnterpriseActivity(getActivity())
                }
            }
        }
    }

    private fun showShareWindow(shareUrl: String) {
        if (mShareWindow == null) {
            mShareWindow = ShareWindow()
        }

        val name: String? = getAccountService()?.getCurUserName()
        val partyName: String? = getAccountService()?.getCurPartyName()
        // Fills the invite format string with the current user name, party name and URL, in that
        // order.
        val shareContent = java.lang.String.format(
            AppContext.getString(R.string.contact_invite_url_document),
            name, partyName, shareUrl
        )
        mShareWindow?.setShareContent(shareContent)?.setShareLink(shareUrl)
        mShareWindow?.setTitle(AppContext.getString(R.string.app_name))
        // The window is created once and reused; while it is already added, show is skipped and
        // only its content and link are replaced.
        if (mShareWindow?.isAdded() != true) {
            mShareWindow?.show(childFragmentManager)
        }
    }
}
