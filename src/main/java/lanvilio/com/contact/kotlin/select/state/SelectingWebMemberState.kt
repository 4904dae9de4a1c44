/*
 * Configures the shared selecting screen for picking web members. It builds entry rows from the
 * view model's selectedTypes, and each row is a CallSession whose onItemClick launches a picker
 * activity with the current limit, selection and pre-selected ids. observerUI applies the host
 * activity's intent to the view model, then wires loadingState to redraw the list and orgList to
 * finish the host activity with RESULT_OK. onSelectDone shows a delayed loading indicator and
 * calls fetchOrgList, and the resulting orgList emission is what closes the screen. Building rows
 * also fills the view model's selectTypes and filterTypes, which later clicks pass on.
 */
package lanvilio.com.contact.kotlin.select.state

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.AppContext
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.ViewModelFactory
import listitem.CallSession
import oh.IconRes
import res.StringRes
import entrance.EntranceItem
import lanvilio.com.contact.kotlin.email.EmailFilterActivity
import lanvilio.com.contact.kotlin.myfollow.MyFollowActivity
import lanvilio.com.contact.kotlin.mygroup.MyGroupActivity
import lanvilio.com.contact.kotlin.org.OrganizeActivity
import lanvilio.com.contact.kotlin.select.LocalContactActivity
import lanvilio.com.contact.kotlin.select.SelectingFragment
import lanvilio.com.contact.kotlin.select.viewmodel.SelectingWebMemberViewModel

/**
 * Strategy plugged into SelectingFragment; the base state calls the overrides below for flags,
 * titles, limits and the row list.
 */
class SelectingWebMemberState(host: SelectingFragment) :
    SelectingBaseState<SelectingWebMemberViewModel>(host) {

    override val selectMode: Int
        get() = 1

    companion object {
        /**
         * Request code used when the email and local-contact pickers start for a result; the
         * conference rows use SelectingMeetingInviteState's code and the group row uses 0.
         */
        const val REQUEST_CODE = 1020
    }

    override fun initViewModel(bundle: Bundle?): SelectingWebMemberViewModel {
        val fragment = targetFragment
        // Obtains the view model through the shared factory, passing the host application, the
        // fragment and the incoming bundle.
        return ViewModelFactory.getInstance(fragment.requireActivity().application)
            .obtainViewModel(SelectingWebMemberViewModel::class.java, fragment, bundle)
    }

    override fun getEntranceItems(): List<CallSession> {
        val items = mutableListOf<CallSession>()
        // Rows follow the order of selectedTypes. A type that createItemsForType does not
        // recognise yields null and adds nothing, while a conference entry can add several rows.
        // The index is unused, and each call appends to selectTypes or filterTypes again without
        // clearing them.
        viewModel!!.selectedTypes.forEachIndexed { _, item ->
            createItemsForType(item)?.let {
                items.addAll(it)
            }
        }
        return items
    }

    /**
     * Flags read by the base state: check-all is allowed, self is not hidden, non-contacts are
     * shown, summary and count are visible and multiple selection is used.
     */
    override fun isCheckAllAllowed() = true
    override fun isHideSelf() = false
    override fun isShowOnlyContacts() = false
    override fun isSummaryVisible() = true
    override fun shouldShowCount() = true
    override fun isSingleSelect() = false

    override fun getTitleText(): CharSequence {
        // homeViewType 1 selects StringRes.O for the title; any other value selects StringRes.N.
        return AppContext.getString(if (viewModel!!.homeViewType == 1) StringRes.O else StringRes.N)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observerUI(viewModel: SelectingWebMemberViewModel) {
        // The intent is applied before the base observers are registered and before extraArg and
        // searchHolder are read below; a null host activity passes null.
        this.viewModel!!.applyIntent(hostActivity?.intent)
        super.observerUI(viewModel)
        // A non-null extraArg replaces the fragment title.
        this.viewModel!!.extraArg?.let { targetFragment.title = it }
        this.viewModel!!.searchHolder?.let {
            // Only a non-empty searchHolder is copied into the search box; null or empty leaves
            // its current text.
            if (!TextUtils.isEmpty(it)) {
                tvSearch?.text = it
            }
        }
        // The emitted Boolean is ignored: any loadingState emission redraws the whole adapter and
        // then refreshes the rest of the screen.
        this.viewModel!!.loadingState.observe(targetFragment) { aBoolean ->
            adapter!!.notifyDataSetChanged()
            refreshAll()
        }
        // Emission of orgList ends the flow started by onSelectDone: loading is dismissed and the
        // host activity finishes with RESULT_OK and an Intent carrying no extras; the emitted list
        // is not read here.
        viewModel.orgList.observe(targetFragment) { userItems ->
            targetFragment.dismissLoading()
            val it = Intent()
            hostActivity!!.setResult(Activity.RESULT_OK, it)
            hostActivity!!.finish()
        }
        // Initial refresh so the screen reflects current state before any LiveData emits.
        refreshAll()
    }

    override fun getMaxSelectCount(): Int {
        // Per-selection cap taken from the view model, passed as the max count to every picker
        // launched below.
        return viewModel!!.memberLimit
    }

    override fun getPreSelectedIds(): ArrayList<Int> {
        // Returns the view model's own list, filled with the type codes from the personal branch
        // of createItemsForType (2 account, 3 numbers, 1 email), not member ids.
        return viewModel!!.selectTypes
    }

    override fun getMaxLimit(): Int {
        // Fixed upper bound of 1000, independent of memberLimit.
        return 1000
    }

    override fun onSelectDone() {
        // The indicator is requested with a 500 delay before the fetch; the screen stays open
        // until orgList emits.
        targetFragment.showLoadingDelay(500)
        viewModel!!.fetchOrgList()
    }

    override fun openMemberSelect() {
        // When the service exposes no search router, the call below is skipped and nothing opens.
        val router = ContactServiceOf10WManager.getInstance().searchUiRouter

        // Hands the router the limit, cap, check-all flag, current selection, extra argument list
        // and selected types, with a final argument of 0.
        router?.webMemberSelect(
            targetFragment,
            viewModel!!.limit,
            getMaxSelectCount(),
            isCheckAllAllowed(),
            viewModel!!.selectedData,
            viewModel!!.extraArgList,
            viewModel!!.selectedTypes,
            0
        )
    }

    /**
     * 关注
     */
    private fun createAttentionItem(): CallSession {
        // onItemClick reads the view model when tapped, so the follow picker receives the
        // selection as it is at click time; 1000 is the last builder argument and it is started
        // with start(), giving no request code.
        val attentionItem: CallSession =
            object : CallSession() {
                override fun onItemClick() {
                    MyFollowActivity.ContactFilterIntentBuilder(
                        hostContext,
                        viewModel!!.limit,
                        getMaxSelectCount(),
                        isCheckAllAllowed(),
                        viewModel!!.selectedData,
                        getPreSelectedIds(),
                        1000
                    ).start()
                }
            }
        attentionItem.title = appResources.getString(StringRes.V)
        attentionItem.icon = StringRes.Z0
        attentionItem.color = IconRes.h
        return attentionItem
    }

    /**
     * 组织架构
     */
    private fun createOrganizationItem(): CallSession {
        val orgItem: CallSession =
            object : CallSession() {
                override fun onItemClick() {
                    // Started with start() rather than startFor, so no request code is given; the
                    // extra argument and its list are passed alongside the selection.
                    OrganizeActivity.ExtraArgIntent(
                        hostContext,
                        viewModel!!.extraArg,
                        viewModel!!.limit,
                        viewModel!!.extraArgList,
                        getMaxSelectCount(),
                        viewModel!!.selectedData, getPreSelectedIds()
                    ).start()
                }
            }
        // isFeatureEnabled chooses between two title and color pairs; the icon is the same either
        // way.
        if (isFeatureEnabled()) {
            orgItem.title = appResources.getString(StringRes.L)
            orgItem.icon = StringRes.Y0
            orgItem.color = IconRes.e
        } else {
            orgItem.title = appResources.getString(StringRes.n)
            orgItem.icon = StringRes.Y0
            orgItem.color = IconRes.p
        }
        return orgItem
    }

    private fun createConferenceItems(members: ArrayList<EntranceItem.Member>?): List<CallSession> {
        val items = mutableListOf<CallSession>()
        // A null member list gives no rows. Each member whose super is room, vmr or device adds
        // one row with picker type 11, 5 or 4; other values and null are skipped. Example: supers
        // room, x, device produce two rows, room then device; a repeated value adds a repeated
        // row.
        members?.let {
            it.forEach { member ->
                member.`super`?.let { value ->
                    when (value) {
                        "room" -> {
                            items.add(object : CallSession() {
                                override fun onItemClick() {
                                    // Every row passes the whole member list, not only the member
                                    // that created it, and starts for
                                    // SelectingMeetingInviteState.REQUEST_CODE.
                                    OrganizeActivity.RoomIntent(
                                        hostContext,
                                        viewModel!!.selectedData,
                                        viewModel!!.limit,
                                        11,
                                        getMaxSelectCount(),
                                        members,
                                        getPreSelectedIds()
                                    ).startFor(targetFragment, SelectingMeetingInviteState.REQUEST_CODE)
                                }
                            }.also {
                                it.title = appResources.getString(StringRes.K)
                                it.icon = StringRes.i1
                                it.color = IconRes.b
                            })
                        }
                        "vmr" -> {
                            items.add(object : CallSession() {
                                override fun onItemClick() {
                                    OrganizeActivity.RoomIntent(
                                        hostContext,
                                        viewModel!!.selectedData,
                                        viewModel!!.limit,
                                        5,
                                        getMaxSelectCount(),
                                        members,
                                        getPreSelectedIds()
                                    ).startFor(targetFragment, SelectingMeetingInviteState.REQUEST_CODE)

                                }
                            }.also {
                                it.title = appResources.getString(StringRes.Z)
                                it.icon = StringRes.j1
                                it.color = IconRes.f
                            })
                        }
                        "device" -> {
                            items.add(object : CallSession() {
                                override fun onItemClick() {
                                    OrganizeActivity.RoomIntent(
                                        hostContext,
                                        viewModel!!.selectedData,
                                        viewModel!!.limit,
                                        4,
                                        getMaxSelectCount(),
                                        members,
                                        getPreSelectedIds()
                                    ).startFor(targetFragment, SelectingMeetingInviteState.REQUEST_CODE)
                                }
                            }.also {
                                it.title = appResources.getString(StringRes.L2)
                                it.icon = StringRes.b1
                                it.color = IconRes.u
                            })
                        }
                    }
                }

            }
        }
        return items
    }

    /**
     * 分组
     */
    private fun createGroupItem(connection: EntranceItem): CallSession {
        val groupItem: CallSession =
            object : CallSession() {
                override fun onItemClick() {
                    // Unlike the other rows this uses requireContext(), which throws if the
                    // fragment is detached at click time, and starts for request code 0; a missing
                    // data block counts as no member support.
                    MyGroupActivity.GroupMemberSupportBuilder(
                        targetFragment.requireContext(),
                        viewModel!!.limit,
                        viewModel!!.selectedData,
                        getMaxSelectCount(),
                        connection.data?.isSupportMember ?: false
                    )
                        .startFor(targetFragment, 0)
                }
            }
        groupItem.title = appResources.getString(StringRes.G)
        groupItem.icon = StringRes.a1
        groupItem.color = IconRes.r
        return groupItem
    }

    /**
     * 常用外连组织
     */
    private fun createExternalItem(): CallSession {
        val orgItem: CallSession =
            object : CallSession() {
                override fun onItemClick() {
                    // Opens the multi-select organisation picker with the check-all flag and
                    // pre-selected ids, through start() with no request code.
                    OrganizeActivity.MultiSelectIntent(
                        hostContext,
                        viewModel!!.limit,
                        getMaxSelectCount(),
                        isCheckAllAllowed(),
                        viewModel!!.selectedData, getPreSelectedIds()
                    ).start()
                }
            }
        orgItem.title = appResources.getString(StringRes.t2)
        orgItem.icon = StringRes.X0
        orgItem.color = IconRes.s
        return orgItem
    }

    /**
     * 常用邮箱联系人
     */
    private fun createEmailItem(): CallSession {
        val orgItem: CallSession =
            object : CallSession() {
                override fun onItemClick() {
                    // The email picker gets no limit value, only extraArg, the cap and the
                    // selection, and reports back under REQUEST_CODE.
                    EmailFilterActivity.MemberLimitBuilder(
                        hostContext,
                        viewModel!!.extraArg,
                        getMaxSelectCount(),
                        viewModel!!.selectedData
                    ).startFor(targetFragment, REQUEST_CODE)
                }
            }
        orgItem.title = appResources.getString(StringRes.f2)
        orgItem.icon = StringRes.d1
        orgItem.color = IconRes.h
        return orgItem
    }

    private fun createConferenceItem(connection: ArrayList<EntranceItem.Member>?): CallSession {
        val orgItem: CallSession =
            object : CallSession() {
                override fun onItemClick() {
                    // Single conference row with picker type 6, built when isFeatureEnabled is
                    // true, passing the whole member list.
                    OrganizeActivity.RoomIntent(
                        hostContext,
                        viewModel!!.selectedData,
                        viewModel!!.limit,
                        6,
                        getMaxSelectCount(),
                        connection,
                        getPreSelectedIds()
                    ).startFor(targetFragment, SelectingMeetingInviteState.REQUEST_CODE)
                }
            }
        orgItem.title = appResources.getString(StringRes.F)
        orgItem.icon = StringRes.i1
        orgItem.color = IconRes.p
        return orgItem
    }

    //选择本地联系人
    private fun createMobileContactItem(): CallSession {
        val mobileContactItem: CallSession =
            object : CallSession() {
                override fun onItemClick() {
                    // Passes filterTypes, which the mobileContact branch of createItemsForType
                    // fills before this row is built.
                    LocalContactActivity.WebSelectLaunchBuilder(
                        hostContext,
                        viewModel!!.limit,
                        viewModel!!.extraArg,
                        viewModel!!.filterTypes,
                        getMaxSelectCount(),
                        viewModel!!.selectedData
                    ).startFor(targetFragment, REQUEST_CODE)
                }
            }
        mobileContactItem.title = appResources.getString(StringRes.y1)
        mobileContactItem.icon = StringRes.U0
        mobileContactItem.color = IconRes.o
        return mobileContactItem
    }

    /**
     * 创建对应类型的选择选项
     */
    private fun createItemsForType(connection: EntranceItem?): List<CallSession>? {
        // A null entry or an unrecognised type falls through to return null, which
        // getEntranceItems skips.
        connection?.let {
            when (it.type) {
                "personal" -> { //个人
                    val typeData = it.data
                    // Missing data or an empty type list selects all three codes in the order 2,
                    // 3, 1.
                    if (typeData == null || typeData.type.isNullOrEmpty()) {
                        viewModel!!.selectTypes.add(2)
                        viewModel!!.selectTypes.add(3)
                        viewModel!!.selectTypes.add(1)
                    } else {
                        // Each known string adds its code and unknown strings are ignored.
                        // Example: email, account appends 1 then 2. Values are appended to
                        // whatever selectTypes already holds; nothing here removes earlier values.
                        typeData.type.forEach { item ->
                            when (item) {
                                "account" -> { //账号
                                    viewModel!!.selectTypes.add(2)
                                }
                                "numbers" -> { //电话
                                    viewModel!!.selectTypes.add(3)
                                }
                                "email" -> { //邮箱
                                    viewModel!!.selectTypes.add(1)
                                }
                            }
                        }
                    }
                    // createSelectionItem receives the shared selectTypes list itself, with true
                    // as its second argument.
                    return listOf(createSelectionItem(viewModel!!.selectTypes, true))
                }

                "organization" -> { //通讯录
                    return listOf(createOrganizationItem())
                }

                "group"->{ //分组
                    return listOf(createGroupItem(it))
                }

                "external" -> { //常用外连组织
                    return listOf(createExternalItem())
                }

                "attention" -> { //关注
                    return listOf(createAttentionItem())
                }

                "email" -> { //常用邮箱联系人
                    return listOf(createEmailItem())
                }

                "conference"->{//会议室
                    // With isFeatureEnabled one combined row is built; otherwise one row per
                    // recognised member super value.
                    if (isFeatureEnabled()) {
                        val typeData = it.data
                        return listOf(createConferenceItem(typeData?.data))
                    }else{
                        val typeData = it.data
                        return createConferenceItems(typeData?.data)
                    }

                }

                "mobileContact"->{//选择本地联系人
                    val typeData = it.data
                    // Same mapping as the personal branch, but into filterTypes, which the local
                    // contact picker receives.
                    if (typeData == null || typeData.type.isNullOrEmpty()) {
                        viewModel!!.filterTypes.add(2)
                        viewModel!!.filterTypes.add(3)
                        viewModel!!.filterTypes.add(1)
                    } else {
                        typeData.type.forEach { item ->
                            when (item) {
                                "account" -> {
                                    viewModel!!.filterTypes.add(2)
                                }
                                "numbers" -> {
                                    viewModel!!.filterTypes.add(3)
                                }
                                "email" -> {
                                    viewModel!!.filterTypes.add(1)
                                }
                            }
                        }
                    }
                    return listOf(createMobileContactItem())
                }
            }
        }
        return null
    }


}
