/*
 * Meeting-now invite variant of the email filter, using display mode 1, a maximum of 100 and
 * request code 1002. After the base binding it seeds the contact list from the
 * "key_meeting_now_invite_data" registry key, shows a delayed loading indicator and loads the
 * current user. sure() fetches the invite mode selection, stores it in ListenerRegistry and
 * returns the key to the caller under that same extra name.
 */
package lanvilio.com.contact.kotlin.email.state

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.ylkotlin.ViewModelFactory
import on.FilterFragment
import selection.SelectableItem
import selection.SelectionCache
import lanvilio.com.contact.kotlin.email.viewmodel.EmailFilterMeetingNowInviteViewModel

class EmailFilterMeetingNowInviteState constructor(f: FilterFragment) :
    EmailFilterBaseState<EmailFilterMeetingNowInviteViewModel>(f) {

    override fun getDisplayMode(): Int = 1

    override fun getMaxCount(): Int = 100

    override fun getRequestCode(): Int = 1002

    override fun initViewModel(bundle: Bundle?): EmailFilterMeetingNowInviteViewModel {
        val fragment = targetFragment
        val application = fragment.requireActivity().application

        return ViewModelFactory.getInstance(application)
            .create(
                EmailFilterMeetingNowInviteViewModel::class.java, fragment, bundle
            )
    }

    override fun observerUI(viewModel: EmailFilterMeetingNowInviteViewModel) {
        super.bindViewModel(viewModel)

        // Runs after super.bindViewModel, so this is the later setContactList call and comes after
        // the "key_data" one.
        val key = targetFragment.activity?.intent?.getStringExtra("key_meeting_now_invite_data")
        val selection =
            ListenerRegistry.getInstance().get(key) as SelectionCache<SelectableItem>?
        selection?.let {
            viewModel.setContactList(it)
        }
        // The base current-user observer dismisses this loading indicator.
        targetFragment?.showLoadingDelay(500, false)
        viewModel.loadCurrentUser()
    }

    override fun sure() {
        targetFragment?.showLoadingDelay(200)
        // The callback stores the selection in the registry and passes only the key back, so the
        // caller must read it from the same registry.
        viewModel.getInviteModeList { selection ->
            targetFragment?.dismissLoading()
            val intent = Intent()
            val key = ListenerRegistry.getInstance().put(selection)
            intent.putExtra("key_meeting_now_invite_data", key)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any OK result calls sure() first; the base handler then runs as well, and for codes
        // other than 112 it finishes the activity when isFinishResult() is true.
        if (resultCode == Activity.RESULT_OK) {
            sure()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
