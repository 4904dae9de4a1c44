package pn

import android.view.View
import lanvilio.com.contact.kotlin.myfollow.state.ForwardMessageByCreateGroupByMyFollowState
import lanvilio.com.contact.kotlin.myfollow.state.ListMyFollowState
import mvvm.BaseMvvmFragment
import res.LayoutRes

/**
 * My follows: the followed contacts, in the state for what the screen was opened for. The contacts
 * tab opens it as a list (mode 1), where a contact opens its detail and a long press unfollows;
 * mode 4 picks followed contacts for a new group. The other choosing modes have no state of their
 * own yet and show the list.
 */
class MyFollowFragment : BaseMvvmFragment<Any>() {

    override fun getLayoutResID(): Int = LayoutRes.fragment_my_follow

    override fun initView(rootView: View) {
        transitTo(
            when (entranceType) {
                4 -> ForwardMessageByCreateGroupByMyFollowState(this)
                else -> ListMyFollowState(this)
            }
        )
    }
}
