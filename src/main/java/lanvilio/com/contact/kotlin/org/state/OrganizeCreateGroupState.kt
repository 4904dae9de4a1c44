/*
 * Selects organization members and creates a group chat from them. A boolean intent extra read at
 * construction decides how success ends. When it is set, the session id goes back to the caller
 * under key_data and the activity finishes. Otherwise the chat opens if an id came back, the
 * activity finishes with RESULT_OK, and a success toast shows. A failure only shows a toast and
 * leaves the screen open.
 */
package lanvilio.com.contact.kotlin.org.state

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.ViewModelFactory
import res.StringRes
import lanvilio.com.contact.kotlin.adapter.OrgCrumbAdapter
import lanvilio.com.contact.kotlin.adapter.OrgCrumbSingleLineAdapter
import lanvilio.com.contact.kotlin.org.viewmodel.OrganizeCreateGroupViewModel
import qn.StateHost as SelectHost

class OrganizeCreateGroupState(f: SelectHost) :
    OrganizeSelectableState<OrganizeCreateGroupViewModel>(f) {

    private var returnResultOnly: Boolean = false

    init {
        // A missing intent or a missing extra both give false.
        returnResultOnly = activity?.intent?.getBooleanExtra("param_key", false) ?: false
    }

    override fun onConfirmSelection() {
        super.onConfirmSelection()
        targetFragment.showLoadingDelay(500)
        viewModel.createSession { success, sid ->
            targetFragment.dismissLoading()
            if (success) {
                // Hand the created chat back to the caller instead of opening it
                if (returnResultOnly) {
                    activity?.setResult(Activity.RESULT_OK, Intent().apply { putExtra("key_data", sid) })
                    activity?.finish()
                    // Returning early means no chat opens and no success toast shows.
                    return@createSession
                }

                // A null sid still closes the screen with RESULT_OK, just without opening a chat.
                sid?.let {
                    ContactServiceOf10WManager.getInstance().imUiRouter?.openChatActivity(activity, it)
                }

                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
                ToastUtils.show(context, StringRes.create_group_success)
            } else {
                ToastUtils.show(context, StringRes.create_group_failed)
            }
        }
    }

    override fun initViewModel(bundle: Bundle?): OrganizeCreateGroupViewModel {
        val owner = targetFragment
        return ViewModelFactory.getInstance(owner.requireActivity().application).create(
            OrganizeCreateGroupViewModel::class.java, owner, bundle
        )
    }

    override fun openSearch() {
        // This uses the alternate router, which also takes selectType. A null router does nothing,
        // and 112 is the request code.
        ContactServiceOf10WManager.getInstance().searchUiRouterAlt?.orgContactSelect(targetFragment,
            selectType,
            pageSize,
            isShowExcluded,
            viewModel.selectionCache,
            112)
    }

    fun getDisplayMode(): Int = 1

    override val isShowExcluded: Boolean
        get() = true

    override fun createAdapter(): OrgCrumbAdapter {
        return OrgCrumbSingleLineAdapter(activity)
    }
}
