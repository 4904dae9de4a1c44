package lanvilio.com.contact.kotlin.mygroup.state

import android.os.Bundle
import com.lanvilio.ylkotlin.ViewModelFactory
import lanvilio.com.contact.kotlin.mygroup.MyGroupFragment
import lanvilio.com.contact.kotlin.mygroup.viewmodel.BaseViewModel

/** My groups from the contacts tab (mode 1): the groups I created and those I joined, on two tabs; a group opens its chat. */
class MyGroupMeetingState(host: MyGroupFragment) : MyGroupBaseState<BaseViewModel>(host) {
    override val tabMode: Int
        get() = 2

    override fun initViewModel(savedInstanceState: Bundle?): BaseViewModel {
        return ViewModelFactory.getInstance(targetFragment.requireActivity().application)
            .create(BaseViewModel::class.java, targetFragment, savedInstanceState)
    }
}
