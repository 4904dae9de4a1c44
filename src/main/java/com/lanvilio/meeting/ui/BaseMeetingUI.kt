package com.lanvilio.meeting.ui

import android.content.Context
import android.view.View
import com.lanvilio.meeting.MeetingHomeFragment
import com.lanvilio.meeting.vm.MeetingHomeViewModel

/**
 * One part of the meeting tab's screen: attached to the tab, it finds its views in the tab's view
 * and reads the tab's view model.
 */
abstract class BaseMeetingUI {
    var fragment: MeetingHomeFragment? = null
    var viewModel: MeetingHomeViewModel? = null

    val context: Context?
        get() = fragment?.context

    fun attach(fragment: MeetingHomeFragment) {
        this.fragment = fragment
        viewModel = fragment.getMViewModel()
        initView()
    }

    abstract fun initView()

    fun <T : View> findViewById(id: Int): T? = fragment?.view?.findViewById(id)
}
