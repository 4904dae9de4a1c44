/*
 * Drives the contact picker when it is used to start a new discussion group, on top of the shared
 * SelectingBaseState. The constructor reads launch extras that decide whether the current user is
 * loaded on start, whether the result goes back to the caller and which title is shown.
 * Organisation, follow and group entrances open sub-pickers that share the view model's
 * selectedData, and a result on request code 1 ends the flow at once. When the user confirms, the
 * view model creates the session and the state either returns the result or opens the chat.
 */
package lanvilio.com.contact.kotlin.select.state

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.ViewModelFactory
import app.AppContext
import entrance.EntranceItem as CallSession
import chat.ChatInfoResult
import oh.IconRes
import res.StringRes
import selection.SelectableItem
import selection.SelectionCache
import ti.ContactBase
import lanvilio.com.contact.kotlin.myfollow.MyFollowActivity
import lanvilio.com.contact.kotlin.mygroup.MyGroupActivity
import lanvilio.com.contact.kotlin.org.OrganizeActivity
import lanvilio.com.contact.kotlin.select.SelectingFragment
import lanvilio.com.contact.kotlin.select.viewmodel.SelectingCreateGroupViewModel

class SelectingCreateGroupState(f: SelectingFragment) : SelectingBaseState<SelectingCreateGroupViewModel>(f) {
    override fun openMemberSelect() {
        // Passes the current selection, the limits and request code 112 to the search router; if
        // no router is available the tap does nothing.
        ContactServiceOf10WManager.getInstance().getSearchUiRouterAlt()?.orgContactSelect(targetFragment,
                viewModel.limit,
                getMaxSelectCount(),
                isCheckAllAllowed(),
                viewModel.selectedData,
                112)
    }

    /**
     * Read from "extra_arg1" and true when absent; when false, observerUI neither shows loading
     * nor loads the current user.
     */
    private var loadOnStart = true

    /**
     * 从createParam进入创建讨论组时的标识，完成后把结果返回给调用方
     */
    private var fromParam = false

    /**
     * 标题的字符串资源
     */
    private var mode = StringRes.createGroupTitle

    /**
     * Runs at construction, so the extras are read once; with no activity or intent every field
     * keeps its default.
     */
    init {
        fromParam = activity?.intent?.getBooleanExtra("param_key", false) ?: false
        loadOnStart = activity?.intent?.getBooleanExtra("extra_arg1", true) ?: true
        mode = activity?.intent?.getIntExtra("extra_arg2", mode) ?: mode
    }

    private fun buildFollowItem(): CallSession {
        return object : CallSession() {
            override fun onClick() {
                // Started from the activity with request code 1, the code onActivityResult answers
                // by finishing with the returned result.
                MyFollowActivity.BooleanParamIntentBuilder(
                        context,
                        viewModel.selectedData,
                        true,
                        getMaxSelectCount())
                        .startForResult(activity, 1)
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
                // Started from the fragment with request code 0, which this class does not handle
                // itself and leaves to the base state.
                MyGroupActivity.SelectBuilder(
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

    override fun initViewModel(bundle: Bundle?): SelectingCreateGroupViewModel {
        return ViewModelFactory.getFactory(targetFragment.requireActivity().application)
                .createViewModel(SelectingCreateGroupViewModel::class.java, targetFragment, bundle)
    }

    override fun observerUI(viewModel: SelectingCreateGroupViewModel) {
        super.observerUI(viewModel)

        (ListenerRegistry.getInstance().get(activity?.intent?.getStringExtra("key_data")) as ContactBase?)
                ?.let { this.viewModel.selection = it }
        // Pre-checks the preset contact in the shared selection so it counts toward the limit
        // before the user picks anyone.
        this.viewModel.selection?.let { this.viewModel.selectedData?.select(it) }

        if (loadOnStart) {
            (targetFragment as SelectingFragment?)?.showLoadingDelay(500, false)
            viewModel.loadCurrentUser()
        }
    }

    /**
     * Loading shows after 500 ms; on failure the screen stays open with a toast so the user can
     * retry.
     */
    override fun onSelectDone() {
        targetFragment.showLoadingDelay(500)
        viewModel.createSession { success, returnValue ->
            targetFragment.dismissLoading()
            if (success) {
                if (fromParam) {//从createParam进来的创建讨论组
                    // A null returnValue is still sent back with RESULT_OK.
                    finishWithResult(returnValue)
                } else {
                    // The chat opens only when a result came back, and the picker finishes either
                    // way.
                    returnValue?.let { ContactServiceOf10WManager.getInstance().getImUiRouter()?.openChatActivity(activity, it) }
                    activity?.finish()
                    ToastUtils.show(context, StringRes.createGroupSuccess)
                }
            } else {
                ToastUtils.show(context, StringRes.createGroupFailed)
            }
        }
    }

    /**
     * The organisation entry comes first, then follow, then group.
     */
    override fun getEntranceItems(): MutableList<CallSession> {
        return mutableListOf<CallSession>(object : CallSession() {
            override fun onClick() {
                OrganizeActivity.WebSelectIntent(
                        context,
                        viewModel.limit,
                        viewModel.selectedData,
                        fromParam)
                        .startForResult(activity, 1)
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

    override fun getSelectMode(): Int = 1

    override fun getHintText(): CharSequence? = AppContext.getString(StringRes.searchHint)

    override fun isCheckAllAllowed(): Boolean = true

    override fun getTitleResId(): Int = mode

    override fun onActivityResult(request: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(request, resultCode, data)
        when (request) {
            1 -> {
                // Any other result code, such as a cancelled picker, leaves this screen open.
                if (Activity.RESULT_OK == resultCode) {
                    finishWithResult(data?.getParcelableExtra("key_data"))
                }
            }
        }
    }

    /**
     * Always sets RESULT_OK, even with a null result, and closes the activity.
     */
    private fun finishWithResult(result: ChatInfoResult?) {
        val data = Intent()
        data.putExtra("key_data", result)
        activity?.setResult(Activity.RESULT_OK, data)
        activity?.finish()
    }
}
