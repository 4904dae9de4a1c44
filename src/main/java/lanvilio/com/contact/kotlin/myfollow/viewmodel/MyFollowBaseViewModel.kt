/*
 * Base view model for a follow list: it pages attention-list results from the contact repository
 * into followList and changes a contact's follow state. loadData cancels any earlier load, passes
 * the fetched size to the caller, then replaces or appends to followList. unFollow first checks
 * ActivityUtils.isActivityAlive, then launches the update and, on success, posts the staff id to
 * message. Subclasses reuse the lazily created selection cache.
 */
package lanvilio.com.contact.kotlin.myfollow.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.ylkotlin.BaseViewModel
import app.AppContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import selectioncache.DefaultSelectionCache
import resource.R
import activity.ActivityUtils
import selection.SelectableItem
import selection.SelectionCache
import ti.OrgNode
import lanvilio.com.contact.kotlin.respository.ContactRep

abstract class MyFollowBaseViewModel(application: Application) : BaseViewModel(application) {
    var page = 0
    var isAttention = false
    private var loadJob: Job? = null

    // Created on first access when no cache has been set
    var provider: SelectionCache<SelectableItem>? = null
        get() {
            if (field == null) {
                field = DefaultSelectionCache()
            }
            return field
        }

    val followList = MutableLiveData<List<OrgNode>>()
    val message = MutableLiveData<String>()

    fun loadData(offset: Int, pageCount: Int, loadNextPage: Boolean, callback: (size: Int) -> Unit) {
        // Cancelling the earlier job means only the latest request updates followList, so an older
        // response cannot overwrite a newer page.
        loadJob?.cancel()
        loadJob = scope.launch {
            val list = ContactRep.getInstance().queryAttentionListOrNull(offset, pageCount)
            // The callback gets 0 when the query returns null, and it runs before followList
            // changes.
            callback.invoke(list?.size?:0)
            applyListTo(list, loadNextPage)
        }
    }

    private fun applyListTo(list: List<OrgNode>?, loadNextPage: Boolean) {
        // Appending builds a new list, so observers receive a new value; for example, 20 held
        // items plus 10 fetched gives 30. When not paging, a null result sets followList to null.
        if (loadNextPage) {
            val newList = mutableListOf<OrgNode>()
            followList.value?.let { newList.addAll(it) }
            list?.let { newList.addAll(it) }
            followList.value = newList
        } else {
            followList.value = list
        }
    }


    fun unFollow(staffId: String, isAttention: Boolean) {
        if (!ActivityUtils.isActivityAlive(getApplication())) {
            ToastUtils.showToast(getApplication(),
                AppContext.getString(R.string.contact_confirm_network_is_invalid))
            return
        }
        scope.launch {
            val result = ContactRep.getInstance().updateContactAttention(staffId, isAttention)
            // A null result is treated as failure.
            if (result == true) {
                message.value = staffId
                ToastUtils.showToastRes(getApplication(),
                    if (isAttention) R.string.contact_toast_follow_success
                    else R.string.contact_toast_cancel_follow_success)
            } else ToastUtils.showToastRes(getApplication(),
                R.string.contact_toast_net_error_please_reset)
        }
    }
        }
