/*
 * Drives the followed-contacts page when no selection is in progress. Construction turns off the
 * adapter's edit mode and hides the search frame. Tapping a node opens the contact detail screen,
 * and removing an item unfollows it. Ids emitted by the view model's message are dropped from the
 * adapter's list.
 */
package lanvilio.com.contact.kotlin.myfollow.state

import android.view.View
import pn.MyFollowFragment as HostPage
import selection.SelectableItem
import lanvilio.com.contact.kotlin.detail.ContactDetailActivity
import lanvilio.com.contact.kotlin.myfollow.viewmodel.MyFollowBaseViewModel

abstract class MyFollowIdleState<VH : MyFollowBaseViewModel>(f: HostPage) : MyFollowBaseState<VH>(f) {

    init {
        adapter?.setEditMode(false)
        frameSearch?.visibility = View.GONE
    }

    override fun observerUI(viewModel: VH) {
        super.observerUI(viewModel)
        this.viewModel.message.observe(activity) {
            removeSelected(listOf(it))
        }
    }

    override fun onOrgNodeClick(selectableModel: SelectableItem) {
        super.onOrgNodeClick(selectableModel)
        ContactDetailActivity.ContactDetailTypeOneBuilder(context, selectableModel.id).start();
    }


    override fun onSelectableRemove(item: SelectableItem?) {
        super.onSelectableRemove(item)
        // Only items with a non-null id trigger the unfollow call.
        item?.id?.let { viewModel.unFollow(it, false) }
    }

    fun removeSelected(list: List<String>?) {
        if (list.isNullOrEmpty()) return
        val items = adapter?.items
        if (items.isNullOrEmpty()) return
        list.forEach { contactId ->
            val matchedPosition = items.indexOfFirst { it?.id == contactId }
            if (matchedPosition >= 0) {
                items.removeAt(matchedPosition)
            }
        }
        adapter?.notifyDataSetChanged()
    }
}
