package lanvilio.com.contact.kotlin.mygroup.state

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.lanvilio.ylkotlin.ViewModelFactory
import lanvilio.com.contact.kotlin.mygroup.MyGroupFragment
import lanvilio.com.contact.kotlin.mygroup.viewmodel.BaseViewModel

/** My groups opened to send files to groups (mode 4). The chosen groups go back to the opener in its selection. */
class MyGroupRecentState(host: MyGroupFragment) : MyGroupSelectableState<BaseViewModel>(host) {
    init {
        tabLayout?.visibility = View.GONE
    }

    override val isSelectable: Boolean
        get() = true

    override fun onSure() {
        viewModel.confirmSelection {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    override fun initViewModel(savedInstanceState: Bundle?): BaseViewModel {
        return ViewModelFactory.getInstance(targetFragment.requireActivity().application)
            .create(BaseViewModel::class.java, targetFragment, savedInstanceState)
    }
}
