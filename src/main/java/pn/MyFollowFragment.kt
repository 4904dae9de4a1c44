package pn

import android.os.Bundle
import android.view.View
import com.lanvilio.ylkotlin.ViewModelFactory
import lanvilio.com.contact.kotlin.myfollow.state.ForwardMessageByCreateGroupByMyFollowState
import lanvilio.com.contact.kotlin.myfollow.state.ListMyFollowState
import lanvilio.com.contact.kotlin.myfollow.state.MyFollowSelectableState
import lanvilio.com.contact.kotlin.myfollow.viewmodel.MyFollowListViewModel
import mvvm.BaseMvvmFragment
import res.LayoutRes

/**
 * My follows: the followed contacts, in the state for what the screen was opened for. The contacts
 * tab opens it as a list (mode 1), where a contact opens its detail and a long press unfollows;
 * mode 4 picks followed contacts for a new group; the pickers' entrances (modes 2 and 7) pick into
 * the opener's selection, which confirming hands back. The forward and share modes (3, 5, 6) have
 * no state of their own and show the list.
 */
class MyFollowFragment : BaseMvvmFragment<Any>() {

    override fun getLayoutResID(): Int = LayoutRes.fragment_my_follow

    override fun initView(rootView: View) {
        transitTo(
            when (entranceType) {
                4 -> ForwardMessageByCreateGroupByMyFollowState(this)
                2, 7 -> object : MyFollowSelectableState<MyFollowListViewModel>(this) {
                    override fun initViewModel(bundle: Bundle?): MyFollowListViewModel =
                        ViewModelFactory.get(requireActivity().application)
                            .create(MyFollowListViewModel::class.java, this@MyFollowFragment, bundle)
                }
                else -> ListMyFollowState(this)
            }
        )
    }
}
