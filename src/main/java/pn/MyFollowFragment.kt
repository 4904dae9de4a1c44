package pn

import android.view.View
import lanvilio.com.contact.kotlin.myfollow.state.ListMyFollowState
import mvvm.BaseMvvmFragment
import res.LayoutRes

/**
 * My follows: the followed contacts, in the state for what the screen was opened for. The contacts
 * tab opens it as a list (mode 1), where a contact opens its detail and a long press unfollows.
 */
class MyFollowFragment : BaseMvvmFragment<Any>() {

    override fun getLayoutResID(): Int = LayoutRes.fragment_my_follow

    override fun initView(rootView: View) {
        transitTo(
            when (entranceType) {
                else -> ListMyFollowState(this)
            }
        )
    }
}
