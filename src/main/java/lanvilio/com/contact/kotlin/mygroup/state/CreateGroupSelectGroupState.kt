/*
 * Drives creating a new group chat from the selected contacts. Construction hides the tabs, and
 * confirming calls createSession on the view model. On success it opens the chat for the returned
 * info when there is any, sets RESULT_OK and finishes. On failure it only shows an error toast. As
 * in the add-member flow, the search filter is opened with request code 110, and an OK result from
 * it confirms directly.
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
import lanvilio.com.contact.kotlin.mygroup.viewmodel.CreateGroupSelectViewModel

class CreateGroupSelectGroupState(f: MyGroupFragment) : MyGroupSelectableState<CreateGroupSelectViewModel>(f) {

    init {
        tabLayout?.visibility = View.GONE
    }

    override fun onSure() {
        // Unlike the add-member state, this runs the base onSure first, before the loading
        // indicator and createSession.
        super.onSure()
        targetFragment.showLoadingDelay(500L)
        viewModel.createSession { success, chatInfo ->
            targetFragment.dismissLoading()
            if (success) {
                // If the call succeeds but chatInfo is null, no chat opens, but the activity still
                // finishes with RESULT_OK.
                chatInfo?.let {
                    ContactServiceOf10WManager.getInstance().imUiRouter?.openChatActivity(activity, it)
                }
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
                ToastUtils.show(context, R.string.create_group_success)
            } else ToastUtils.show(context, R.string.create_group_error)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return

        // 110 is the request code passed to the search filter
        when (requestCode) {
            110 -> onSure()
        }
    }

    override fun onSearchSelect() {
        ContactServiceOf10WManager.getInstance().searchUIRouter?.filterGroup(
                targetFragment,
                viewModel.getSelectedCount() ?: 0,
                memberLimit, viewModel.getSelectedMembers(),
                110
        )
    }

    override fun initViewModel(savedInstanceState: Bundle?): CreateGroupSelectViewModel {
        return ViewModelFactory.getInstance(targetFragment.requireActivity().application)
                .create(CreateGroupSelectViewModel::class.java, targetFragment, savedInstanceState)
    }

    override val tabMode: Int
        get() = TabLayout.MODE_FIXED

    /**
     * The search box is shown here, while the tabs stay hidden because of init.
     */
    override val isSearchVisible: Boolean
        get() = true

    override val isAllSelectable: Boolean
        get() = true
}
