/*
 * Drives adding members to an existing group. Construction hides the tabs and copies the group id
 * from the launching intent into the view model as sessionId. Confirming calls
 * inviteMemberToGroup. On success, or on error code 903222, it sets RESULT_OK and finishes the
 * activity; any other error only shows a toast. Members can also be picked through the search
 * filter, and an OK result from it with request code 110 runs the same confirm path.
 */
package lanvilio.com.contact.kotlin.mygroup.state

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.ViewModelFactory
import contact.R
import lanvilio.com.contact.kotlin.mygroup.MyGroupFragment
import lanvilio.com.contact.kotlin.mygroup.viewmodel.AddGroupMemberSelectViewModel

class AddGroupMemberSelectState(f: MyGroupFragment) : MyGroupSelectableState<AddGroupMemberSelectViewModel>(f) {

    init {
        tabLayout?.visibility = View.GONE
        // If activity or its intent is null, groupId is null; if the extra is missing, it is 0.
        val groupId = activity?.intent?.getLongExtra("key_group_id", 0)
        // Only -1 is skipped. A missing extra (0) or a null activity (null) still passes and is
        // written to sessionId.
        if (groupId != -1.toLong()) {
            viewModel.sessionId = groupId
        }
    }

    override fun onSure() {
        // The loading indicator shows only after a 500 ms delay. The callback dismisses it first,
        // whichever branch follows.
        targetFragment.showLoadingDelay(500L)
        viewModel.inviteMemberToGroup { success, errorCode ->
            targetFragment.dismissLoading()
            if (success) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
                ToastUtils.show(context, R.string.invite_success)
            } else {
                // This code is treated as success for the caller: RESULT_OK and finish. The toast
                // shows the add_member_is_exist message instead of invite_success.
                if (errorCode == 903222) {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                    ToastUtils.show(context, R.string.add_member_is_exist)
                } else {
                    ToastUtils.show(context, R.string.invite_error)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result from the filter is ignored, so nothing is submitted.
        if (resultCode != Activity.RESULT_OK) return

        // 110 is the request code passed to the search filter
        when (requestCode) {
            110 -> onSure()
        }
    }

    override fun onSearchSelect() {
        // Passes the selected count (0 when the view model returns null), memberLimit, the
        // selected members and request code 110. The filter's result then returns through
        // onActivityResult. Nothing happens if searchUIRouter is null.
        ContactServiceOf10WManager.getInstance().searchUIRouter?.filterGroup(
                targetFragment,
                viewModel.getSelectedCount() ?: 0,
                memberLimit, viewModel.getSelectedMembers(),
                110
        )
    }

    /**
     * Fixed tab mode, no search box, select-all enabled and no count display. The tab strip is
     * hidden in init anyway.
     */
    override val tabMode: Int
        get() = TabLayout.MODE_FIXED

    override val isSearchVisible: Boolean
        get() = false

    override val isAllSelectable: Boolean
        get() = true

    override val isShowCount: Boolean
        get() = false

    override fun initViewModel(savedInstanceState: Bundle?): AddGroupMemberSelectViewModel {
        return ViewModelFactory.getInstance(targetFragment.requireActivity().application)
                .create(AddGroupMemberSelectViewModel::class.java, targetFragment, savedInstanceState)
    }
}
