/*
 * Finishes a selection by creating a group session through its view model and then either hands
 * the session back to the caller or opens its chat. A loading indicator covers the request. A
 * failure leaves the screen open with an error toast.
 */
package lanvilio.com.contact.kotlin.myfollow.state

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.service.contact.ContactServiceOf10WManager
import chat.ChatInfoResult as ChatSession
import res.StringRes
import pn.MyFollowFragment
import lanvilio.com.contact.kotlin.myfollow.viewmodel.ForwardMessageByCreateGroupByMyFollowViewModel
import com.lanvilio.ylkotlin.ViewModelFactory

class ForwardMessageByCreateGroupByMyFollowState(f: MyFollowFragment) : MyFollowSelectableState<ForwardMessageByCreateGroupByMyFollowViewModel>(f) {

    /**
     * Read once at construction from the param_key extra that BooleanParamIntentBuilder writes;
     * false when there is no activity or intent.
     */
    private var paramKey: Boolean = false

    init {
        if (activity != null && activity!!.intent != null) {
            paramKey = activity?.intent?.getBooleanExtra("param_key", false) ?: false
        }
    }

    override fun finishWithResult() {
        // The 500 ms delay lets quick responses finish without the indicator appearing.
        targetFragment.showLoadingDelay(500L)
        viewModel.createSession { success: Boolean, session: ChatSession? ->
            targetFragment.dismissLoading()
            if (success) {
                // Result mode puts the session under key_data so the calling screen gets it from
                // onActivityResult.
                if (paramKey) {
                    val intent = Intent()
                    intent.putExtra("key_data", session)
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                } else {
                    // A null session still finishes with RESULT_OK and a success toast, just
                    // without opening a chat.
                    session?.let {
                        ContactServiceOf10WManager.getInstance().imUiRouter?.openChatActivity(activity, it)
                    }
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                    ToastUtils.show(context, StringRes.create_group_success)
                }
            } else {
                // The activity stays open so the user can retry.
                ToastUtils.show(context, StringRes.create_group_failed)
            }
        }
    }

    override fun initViewModel(bundle: Bundle?): ForwardMessageByCreateGroupByMyFollowViewModel {
        val fragment: Fragment = targetFragment
        return ViewModelFactory.get(fragment.requireActivity().application)
            .create(ForwardMessageByCreateGroupByMyFollowViewModel::class.java, fragment, bundle)
    }
}
