/*
 * Drives the contact picker when it collects members to filter by rather than to act on them
 * directly. The member limit comes from the launch intent and caps both the pickers and this
 * screen's own selection. Organisation, follow and group entrances open sub-pickers that receive
 * the shared selectedData. On confirm the view model builds the filter members, and the state
 * parks them in ListenerRegistry and returns only the registry key to the caller.
 */
package lanvilio.com.contact.kotlin.select.state

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.ViewModelFactory
import app.AppContext
import entrance.EntranceItem as CallSession
import oh.IconRes
import res.StringRes
import selection.SelectableItem
import selection.SelectionCache
import lanvilio.com.contact.kotlin.myfollow.MyFollowActivity
import lanvilio.com.contact.kotlin.mygroup.MyGroupActivity
import lanvilio.com.contact.kotlin.org.OrganizeActivity
import lanvilio.com.contact.kotlin.select.SelectingFragment
import lanvilio.com.contact.kotlin.select.viewmodel.SelectingFilterMemberViewModel

class SelectingFilterMemberState(f: SelectingFragment) : SelectingBaseState<SelectingFilterMemberViewModel>(f) {
    override fun openMemberSelect() {
        // Request code 112 marks the search picker's result; the selected count is capped by
        // memberLimit through getMaxSelectCount.
        ContactServiceOf10WManager.getInstance().getSearchUiRouterAlt()?.filterContactSelect(targetFragment,
                getMaxSelectCount(),
                viewModel.selectedData,
                112)
    }

    private var memberLimit: Int = 0

    init {
        // An intent without the extra gives 11; with no activity or intent the limit falls back to
        // 0.
        memberLimit = activity?.intent?.getIntExtra("memberLimit", 11) ?: 0
    }


    private fun buildFollowItem(): CallSession {
        return object : CallSession() {
            override fun onClick() {
                // Started with start(), not for a result, so picks reach this screen only through
                // the shared selectedData passed in.
                MyFollowActivity.WebSelectIntentBuilder(context,
                        viewModel.limit,
                        memberLimit,
                        isCheckAllAllowed(),
                        viewModel.selectedData)
                        .start()
            }
        }.apply {
            setTitle(resources.getString(StringRes.myFollow))
            setIconText(StringRes.myFollowIcon)
            setIconColor(IconRes.followColor)
        }
    }

    private fun buildGroupItem(): CallSession {
        return object : CallSession() {
            override fun onClick() {
                // Request code 0 is left to the base state, as this class overrides no result
                // handling.
                MyGroupActivity.PickerBuilder(
                        targetFragment.requireContext(),
                        viewModel.limit,
                        viewModel.selectedData as SelectionCache<SelectableItem?>?,
                        getMaxSelectCount())
                        .startForResult(targetFragment, 0)
            }
        }.apply {
            setTitle(resources.getString(StringRes.myGroup))
            setIconText(StringRes.myGroupIcon)
            setIconColor(IconRes.groupColor)
        }
    }

    override fun initViewModel(bundle: Bundle?): SelectingFilterMemberViewModel {
        return ViewModelFactory.getFactory(targetFragment.requireActivity().application)
                .createViewModel(SelectingFilterMemberViewModel::class.java, targetFragment, bundle)
    }

    override fun getEntranceItems(): MutableList<CallSession> {
        return mutableListOf<CallSession>(object : CallSession() {
            override fun onClick() {
                // Also started without a result; only memberLimit and the shared selection go to
                // the organisation picker.
                OrganizeActivity.MemberLimitOnlyIntent(
                        context,
                        memberLimit,
                        viewModel.selectedData)
                        .start()
            }
        }.apply {
            setTitle(resources.getString(StringRes.organization))
            setIconText(StringRes.organizationIcon)
            setIconColor(IconRes.organizationColor)
        }).apply {
            add(buildFollowItem())
            add(buildGroupItem())
        }
    }

    override fun onSelectDone() {
        // The result goes into ListenerRegistry and only its key travels in the Intent, under
        // "extra_arg1", for the caller to look up.
        viewModel.getFilterMembers { r ->
            val key = ListenerRegistry.getInstance().put(r)
            val data = Intent()
            data.putExtra("extra_arg1", key)
            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()
        }
    }

    /**
     * Both the search and group pickers read this, so all pickers share the limit taken from the
     * intent.
     */
    override fun getMaxSelectCount(): Int = memberLimit

    override fun getHintText(): CharSequence? = AppContext.getString(StringRes.searchHint)

    override fun shouldShowCount(): Boolean {
        return true
    }

    override fun isCheckAllAllowed(): Boolean = true

    /**
     * Returning false keeps the activity open when selection is cancelled.
     */
    override fun shouldFinishOnCancel(): Boolean {
        return false
    }

    fun isSummaryVisible(): Boolean {
        return true
    }
}
