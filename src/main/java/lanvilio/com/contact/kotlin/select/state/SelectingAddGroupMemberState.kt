/*
 * SelectingAddGroupMemberState runs the selection screen for adding members to an existing group.
 * The group id comes from the launching intent, and the view model loads the current members. Once
 * they arrive, they are taken out of the selection and the list is refreshed. The maximum number
 * of selections is reduced by the member count. Three entry points open organisation,
 * recent-contact and group pickers that share the view model's selection cache. Finishing the
 * selection invites the chosen members and closes the activity with RESULT_OK, unless the invite
 * fails.
 */
package lanvilio.com.contact.kotlin.select.state

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.Observer

import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.ViewModelFactory

import app.AppContext

import entrance.EntranceItem as CallSession

import java.util.ArrayList
import selection.SelectableItem
import selection.SelectionCache

import lanvilio.com.contact.kotlin.myfollow.MyFollowActivity
import lanvilio.com.contact.kotlin.mygroup.MyGroupActivity
import lanvilio.com.contact.kotlin.org.OrganizeActivity
import lanvilio.com.contact.kotlin.select.SelectingFragment
import lanvilio.com.contact.kotlin.select.viewmodel.SelectingAddGroupMemberViewModel

class SelectingAddGroupMemberState(f: SelectingFragment): SelectingBaseState<SelectingAddGroupMemberViewModel>(f) {

    init {
        // A missing extra reads as -1L, and only that value is skipped. A null, which happens when
        // there is no activity or intent, is still assigned.
        val groupId = activity?.intent?.getLongExtra("key_group_id", -1L)
        if(groupId == null || groupId != -1L){
            viewModel.groupId = groupId
        }
    }

    override fun initViewModel(bundle: Bundle?): SelectingAddGroupMemberViewModel =
        ViewModelFactory.getInstance(targetFragment.requireActivity().application).create(
                SelectingAddGroupMemberViewModel::class.java, targetFragment, bundle
        )

    override fun observerUI(viewModel: SelectingAddGroupMemberViewModel) {
        super.observerUI(viewModel)
        // Each member is added and then removed on the selection cache, so the selection reflects
        // the loaded members before the adapter and the counts are redrawn.
        viewModel.groupMembers.observe(targetFragment, Observer {
            // 第一次，需要将已在群内的选中的成员剔除
            it?.forEach { member ->
                viewModel.selectedData?.apply {
                    add(member)
                    remove(member)
                }
            }
            adapter.notifyDataSetChanged()
            refreshAll()
        })
        // Loading starts after the observer is registered, so the first result is delivered to it.
        viewModel.loadGroupMembers()
    }

    override fun getMaxSelectCount(): Int {
        val maxSelectCount = super.getMaxSelectCount()
        // Example: if the base limit is 100 and the group already has 30 members, 70 more can be
        // picked. Before the members load, the value is null and the full 100 is allowed.
        return maxSelectCount - (viewModel.groupMembers.value?.size ?: 0)
    }

    override fun onSelectDone() {
        // The loading indicator is dismissed in the callback for every outcome, including failure.
        targetFragment.showLoadingDelay(500L)
        viewModel.inviteMemberToGroup { isSuccess: Boolean, errorCode: Int ->
            targetFragment.dismissLoading()
            if (isSuccess) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
                ToastUtils.show(context, lanvilio.com.contact.R.string.contact_invite_group_toast)
            } else if (errorCode == 903222) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
                ToastUtils.show(context, lanvilio.com.contact.R.string.contact_invite_group_toast_repeat)
            } else {
                ToastUtils.show(context, lanvilio.com.contact.R.string.contact_invite_group_toast_failed)
            }

        }
    }

    override fun getSelectMode(): Int {
        return 1
    }

    /**
     * The entries appear in the order they are added: group member (organisation), recent
     * contacts, then groups. All three pass the same selectedData cache, so picks made in any of
     * them carry over.
     */
    override fun getEntranceItems(): List<CallSession> {
        val allEntrance = object : CallSession() {
            override fun onClick() {
                // Started from the fragment with request code 1, so the result comes back through
                // the fragment.
                OrganizeActivity.GroupIntent(context, viewModel.getPageSize(), viewModel.groupId, viewModel.selectedData).startForResult(targetFragment, 1)
            }
        }.apply {
            titleText = resources.getString(lanvilio.com.contact.R.string.contact_group_member)
            iconRes = lanvilio.com.contact.R.string.user_icon_corp_big
            tag = lanvilio.com.contact.R.color.entrance_all
        }
        return ArrayList<CallSession>().apply {
            add(allEntrance)
            add(generateMyFollowEntrance())
            add(generateMyGroupEntrance())
        }
    }

    override fun getHintText(): CharSequence? {
        return AppContext.getString(lanvilio.com.contact.R.string.contact_search_users_hint)
    }

    override fun isCheckAllAllowed(): Boolean {
        return false
    }

    fun generateMyFollowEntrance(): CallSession {
        return object : CallSession() {
            override fun onClick() {
                // Unlike the other two entries, this one uses start() rather than startForResult,
                // so it returns no activity result here.
                MyFollowActivity.WebSelectIntentBuilder(context, viewModel.getPageSize(), getMaxSelectCount(), isCheckAllAllowed(),
                        viewModel.selectedData, getPreSelectedIds()).start()
            }
        }.apply {
            titleText = resources.getString(lanvilio.com.contact.R.string.contact_recent_contacts)
            iconRes = lanvilio.com.contact.R.string.icon_commonly_used
            tag = lanvilio.com.contact.R.color.entrance_follow
        }
    }

    fun generateMyGroupEntrance(): CallSession {
        return object : CallSession() {
            /**
             * A null groupId is replaced with 0L. The selection cache is cast to the element type
             * that GroupIdBuilder expects.
             */
            override fun onClick() { MyGroupActivity.GroupIdBuilder(targetFragment.requireContext(), viewModel.getPageSize(), viewModel.groupId ?: 0L, viewModel.selectedData as SelectionCache<SelectableItem?>?,
                    getMaxSelectCount()).startForResult(targetFragment, 1) }
        }.apply {
            titleText = resources.getString(lanvilio.com.contact.R.string.contact_group)
            iconRes = lanvilio.com.contact.R.string.user_icon_group_big
            tag = lanvilio.com.contact.R.color.entrance_group
        }
    }

    override fun openMemberSelect() {
        // If the router is null, the safe call skips the search and nothing opens. Request code
        // 112 identifies this search when its result returns.
        ContactServiceOf10WManager.getInstance().getSearchUIRouter()?.orgContactSelect(targetFragment, viewModel.getPageSize(), getMaxSelectCount(), isCheckAllAllowed(), viewModel.selectedData, 112)
    }
}
