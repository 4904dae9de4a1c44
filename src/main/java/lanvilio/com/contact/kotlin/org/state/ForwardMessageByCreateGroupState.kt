/*
 * Confirms the contacts picked while forwarding a message by asking the view model to create a
 * session. The result is then either handed back to the calling activity or opened as a chat. The
 * init block reads an intent flag once, and doSure uses it to choose between the two outcomes.
 * Search opens the org contact picker, seeded with the nodes already selected. The single-line
 * crumb adapter and the fixed display mode set how the selection page is shown.
 */
package lanvilio.com.contact.kotlin.org.state

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.ViewModelFactory
import res.StringRes
import qn.OrganizeHost
import lanvilio.com.contact.kotlin.adapter.OrgCrumbAdapter
import lanvilio.com.contact.kotlin.adapter.OrgCrumbSingleLineAdapter
import lanvilio.com.contact.kotlin.org.viewmodel.ForwardMessageByCreateGroupViewModel

/**
 * Description: 转发消息时，在建群页面选择联系人并创建会话
 */
class ForwardMessageByCreateGroupState(host: OrganizeHost) :
    OrganizeSelectableState<ForwardMessageByCreateGroupViewModel>(host) {

    /**
     * Set once in init from the "param_key" extra, and false when there is no activity or no
     * extra. When true, a successful session goes back to the caller through setResult instead of
     * opening the chat.
     */
    private var finishWithResult: Boolean = false

    init {
        finishWithResult = activity?.intent?.getBooleanExtra("param_key", false) ?: false
    }

    override fun doSure() {
        super.doSure()
        targetFragment.showLoadingDelay(500)
        // The loading indicator is dismissed in the callback before either branch runs, so it is
        // cleared on both success and failure.
        viewModel.createSession { success, chatInfo ->
            targetFragment.dismissLoading()
            if (success) {
                if (finishWithResult) {
                    val intent = Intent()
                    intent.putExtra("key_data", chatInfo)
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                } else {
                    // The chat is opened only when chatInfo is non-null and the router exists. In
                    // every success case of this branch, the activity still finishes with
                    // RESULT_OK.
                    if (chatInfo != null) {
                        ContactServiceOf10WManager.getInstance().imUiRouter?.run {
                            openChatActivity(activity, chatInfo)
                        }
                    }
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                    // The toast is shown after finish is requested and uses the state's context,
                    // not the finishing activity.
                    ToastUtils.showShort(context, StringRes.o0)
                }
            } else {
                ToastUtils.showShort(context, StringRes.n0)
            }
        }
    }

    override fun initViewModel(bundle: Bundle?): ForwardMessageByCreateGroupViewModel {
        return ViewModelFactory.of(targetFragment.requireActivity().application).create(
            ForwardMessageByCreateGroupViewModel::class.java,
            targetFragment,
            bundle
        )
    }

    /**
     * 搜索页
     */
    override fun openSearch() {
        ContactServiceOf10WManager.getInstance().searchUiRouter?.run {
            // If searchUiRouter is null, nothing opens. The current selection is passed so that
            // the picker starts from it.
            orgContactSelect(
                targetFragment,
                pageSize,
                isShowExcluded,
                viewModel.selectedNodes(),
                112
            )
        }
    }

    override fun getDisplayMode(): Int {
        return 1
    }

    override val isShowExcluded: Boolean
        get() = true

    override fun createAdapter(): OrgCrumbAdapter {
        return OrgCrumbSingleLineAdapter(activity)
    }
}
