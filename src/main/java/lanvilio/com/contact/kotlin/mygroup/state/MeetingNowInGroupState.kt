/*
 * Starts a meeting with members of one group. Construction hides the tabs and stores the group id
 * from the launching intent in the view model unless it is -1. Confirming calls startMeeting, and
 * only its callback sets RESULT_OK and finishes the activity. This state shows no loading
 * indicator and does not call the base onSure.
 */
package lanvilio.com.contact.kotlin.mygroup.state

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.lanvilio.ylkotlin.ViewModelFactory
import lanvilio.com.contact.kotlin.mygroup.MyGroupFragment
import lanvilio.com.contact.kotlin.mygroup.viewmodel.MeetingNowInGroupViewModel

class MeetingNowInGroupState(f: MyGroupFragment) :
    MyGroupSelectableState<MeetingNowInGroupViewModel>(f) {

    init {
        tabLayout?.visibility = View.GONE
        val groupId = activity?.intent?.getLongExtra("key_group_id", 0)
        // A missing extra gives 0, which passes this check; a null activity gives null, which
        // passes too.
        if (groupId != -1.toLong()) {
            viewModel.groupId = groupId
        }
    }

    override fun initViewModel(savedInstanceState: Bundle?): MeetingNowInGroupViewModel {
        return ViewModelFactory.getInstance(targetFragment.requireActivity().application)
            .create(MeetingNowInGroupViewModel::class.java, targetFragment, savedInstanceState)
    }

    override fun onSure() {
        viewModel.startMeeting {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    override val isSelectable: Boolean
        get() = true
}
