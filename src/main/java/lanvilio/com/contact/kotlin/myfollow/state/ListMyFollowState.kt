/*
 * Shows the follow list and, whenever the favorites list emits, removes those favorites from the
 * selection by name. The rest of the loading and paging comes from the base states.
 */
package lanvilio.com.contact.kotlin.myfollow.state

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanvilio.ylkotlin.ViewModelFactory
import pn.MyFollowFragment
import ti.FavoriteBean
import lanvilio.com.contact.kotlin.myfollow.viewmodel.MyFollowListViewModel

class ListMyFollowState(f: MyFollowFragment) : MyFollowIdleState<MyFollowListViewModel>(f) {
    override fun initViewModel(bundle: Bundle?): MyFollowListViewModel {
        val fragment: Fragment = targetFragment
        return ViewModelFactory.get(fragment.requireActivity().application)
            .create(MyFollowListViewModel::class.java, fragment, bundle)
    }

    override fun observerUI(viewModel: MyFollowListViewModel) {
        super.observerUI(viewModel)

        // Observed with the activity as lifecycle owner, so updates stop when the activity is
        // destroyed; a null or empty list changes nothing.
        this.viewModel.favoriteList.observe(activity!!, { list: List<FavoriteBean>? ->
            if (list != null && list.isNotEmpty()) {
                val names = ArrayList<String>()
                list.forEach { favorite ->
                    names.add(favorite.name)
                }
                // Matching is by display name, so distinct entries sharing a name are all removed.
                removeSelected(names)
            }
        })
    }
}
