/*
 * Selects organization members and invites them into the group whose id the launching intent
 * carries. The group id is read once at construction. Confirming shows a delayed loading indicator
 * and calls inviteMemberToGroup. Its callback closes the page with RESULT_OK on success or on
 * error code 903222; any other failure only shows a toast. Search goes through the contact
 * service's router, and the page size is reduced by the members already selected.
 */
package lanvilio.com.contact.kotlin.org.state

import android.app.Activity
import android.os.Bundle
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.ViewModelFactory
import res.StringRes
import lanvilio.com.contact.kotlin.adapter.OrgCrumbAdapter
import lanvilio.com.contact.kotlin.adapter.OrgCrumbSingleLineAdapter
import lanvilio.com.contact.kotlin.org.viewmodel.OrganizeAddGroupMemberViewModel
import qn.StateHost as SelectHost

class OrganizeAddGroupMemberState(f: SelectHost) :
    OrganizeSelectableState<OrganizeAddGroupMemberViewModel>(f) {

    init {
        // A missing intent still passes null through; only the -1 default is skipped
        val groupId = activity?.intent?.getLongExtra("key_group_id", -1L)
        if (groupId != -1L) {
            viewModel.groupId = groupId
        }
    }

    override fun onConfirmSelection() {
        super.onConfirmSelection()
        targetFragment.showLoadingDelay(500)
        viewModel.inviteMemberToGroup { success, errorCode ->
            targetFragment.dismissLoading()
            if (success) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
                ToastUtils.show(context, StringRes.add_member_success)
            } else {
                // This error code still closes the page, with its own notice
                if (errorCode == 903222) {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                    ToastUtils.show(context, StringRes.add_member_submitted)
                } else {
                    ToastUtils.show(context, StringRes.add_member_failed)
                }
            }
        }
    }

    override fun initViewModel(bundle: Bundle?): OrganizeAddGroupMemberViewModel {
        val owner = targetFragment
        return ViewModelFactory.getInstance(owner.requireActivity().application).create(
            OrganizeAddGroupMemberViewModel::class.java, owner, bundle
        )
    }

    override fun openSearch() {
        // 112 is the request code. If the router is null, nothing opens.
        ContactServiceOf10WManager.getInstance().searchUiRouter
            ?.orgContactSelect(
                targetFragment,
                pageSize,
                isShowExcluded,
                viewModel.selectionCache,
                112
            )
    }

    override val isShowExcluded: Boolean
        get() = false

    /**
     * For example, a base of 100 with 30 already selected leaves 70. With no cache, nothing is
     * subtracted.
     */
    override val pageSize: Int
        get() = super.pageSize - (viewModel.selectionCache?.size() ?: 0)

    override fun createAdapter(): OrgCrumbAdapter {
        return OrgCrumbSingleLineAdapter(activity)
    }
}
