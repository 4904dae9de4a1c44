/*
 * Group picker for an instant meeting. It binds a MeetingNowViewModel from the fragment and its
 * arguments and hides the tab bar. On confirm, it finishes the activity with RESULT_OK once
 * confirmSelection calls back. It keeps the empty onSearchSelect, so tapping the search box does
 * nothing here.
 */
package lanvilio.com.contact.kotlin.mygroup.state

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.lanvilio.ylkotlin.ViewModelFactory
import lanvilio.com.contact.kotlin.mygroup.MyGroupFragment
import lanvilio.com.contact.kotlin.mygroup.viewmodel.MeetingNowViewModel

/**
 * 我的群及时会议状态
 */
class MyGroupMeetingNowState(host: MyGroupFragment) :
    MyGroupSelectableState<MeetingNowViewModel>(host) {
    override fun initViewModel(arguments: Bundle?): MeetingNowViewModel {
        val fragment = targetFragment
        return ViewModelFactory.getInstance(fragment.requireActivity().application)
            .getViewModel(MeetingNowViewModel::class.java, fragment, arguments)
    }

    init {
        tabLayout?.visibility = View.GONE
    }

    override fun onSure() {
        viewModel.confirmSelection({
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        })
    }

    override val isSelectable: Boolean
        get() = true
}
