package lanvilio.com.contact.kotlin.myfollow.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import ti.FavoriteBean

/**
 * The follow list of the contacts tab. Follows removed elsewhere arrive as favorites in
 * favoriteList, whose names are the contact ids the list drops.
 */
class MyFollowListViewModel(application: Application) : MyFollowBaseViewModel(application) {
    val favoriteList = MutableLiveData<List<FavoriteBean>>()
}
