/*
 * Lets the user pick members and then share content with them through the view model. The intent
 * supplies an optional group id, a member cap and an extra string. On success the activity
 * finishes with RESULT_OK, and on failure it stays open after a toast.
 */
package lanvilio.com.contact.kotlin.org.state

import android.app.Activity
import android.os.Bundle
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.ylkotlin.ViewModelFactory
import res.StringRes
import qn.StateHost
import lanvilio.com.contact.kotlin.adapter.OrgCrumbAdapter
import lanvilio.com.contact.kotlin.adapter.OrgCrumbSingleLineAdapter
import lanvilio.com.contact.kotlin.org.viewmodel.OrganizeAddGroupMemberViewModel

class OrganizeShareContentState(f: StateHost) : OrganizeSelectableState<OrganizeAddGroupMemberViewModel>(f) {
    /**
     * Null when the intent lacks "extra_arg1"; it is then sent to shareContent as "".
     */
    private var extraArg: String? = ""
    /**
     * Stays 0 until the init block reads the intent, so the cap is 0 during superclass
     * construction.
     */
    private var memberLimit = 0

    override fun onConfirmSelection() {
        super.onConfirmSelection()
        targetFragment.showLoadingDelay(500L)
        // The loading indicator is dismissed in the callback whether sharing succeeds or fails.
        viewModel.shareContent(extraArg ?: "") { isSuccess ->
            targetFragment.dismissLoading()
            if (isSuccess) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                ToastUtils.showToastRes(targetFragment.requireContext(), StringRes.share_content_success)
            } else {
                ToastUtils.showToastRes(targetFragment.requireContext(), StringRes.share_content_failed)
            }

        }
    }

    override val isCrumbVisible: Boolean
        get() = false

    override val isShowExcluded: Boolean
        get() = true

    /**
     * Overrides the base cap, so checks use the intent's "memberLimit" (default 100) instead of
     * viewModel.limit.
     */
    override val pageSize: Int
        get() = memberLimit

    override fun initViewModel(bundle: Bundle?): OrganizeAddGroupMemberViewModel {
        val fragment = targetFragment
        return ViewModelFactory.getInstance(fragment.requireActivity().application)
            .create(OrganizeAddGroupMemberViewModel::class.java, fragment, bundle)
    }

    override fun createAdapter(): OrgCrumbAdapter {
        return OrgCrumbSingleLineAdapter(this.activity)
    }

    init {
        activity?.intent?.also { intent ->
            val longExtra = intent.getLongExtra("key_group_id", -1)
            // -1 marks a missing group id, and the view model's groupId is then left unchanged.
            if (longExtra != -1L) {
                viewModel.groupId = longExtra
            }
            memberLimit = intent.getIntExtra("memberLimit", 100)
            extraArg = intent.getStringExtra("extra_arg1")
            // Redraws the count bar once memberLimit holds the intent value.
            refresh()
        }
    }
}
