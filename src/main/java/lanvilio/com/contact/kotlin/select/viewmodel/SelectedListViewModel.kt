/*
 * Builds the display list for a picker's current selection and loads one contact's detail record.
 * setSelection stores a SelectionCache and a filter flag, and loadSelectedList later reads both.
 * It wraps each cached item in a ListItem, tags it with an integer type, sorts by that type and
 * publishes the result through selectedItems. getContactDetailInfo fetches a record in the view
 * model's coroutine scope and posts it to contactDetail.
 */
package lanvilio.com.contact.kotlin.select.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.BaseViewModel

import kotlinx.coroutines.launch

import listmodel.ListItem

import chat.ChatInfo

import selection.SelectableItem
import selection.SelectionCache

import ti.ContactBase
import ti.ContactNodeEntity
import ti.OrgNode

import xk.ContactInfo2

class SelectedListViewModel(application: Application) : BaseViewModel(application) {

    private val selectedItemList = MutableLiveData<List<ListItem>>()
    val selectedItems: LiveData<List<ListItem>>
        get() = selectedItemList
    val contactDetail = MutableLiveData<OrgNode>()

    var selectedList: SelectionCache<SelectableItem>? = null
        private set
    var filterSelected: Boolean = true
        private set
    var selectedIds: ArrayList<Int>? = null
    val defaultTypes: ArrayList<Int> = arrayListOf(1, 2)
    var enabled: Boolean = true
    var selectable: Boolean = false
    var selectMode: Int? = 0
    var includeCurrentUser:Boolean = false

    /**
     * If no cache has been set, an empty list is still published so observers are cleared.
     */
    fun loadSelectedList() {
        val list = ArrayList<ListItem>()
        selectedList?.let {
            for (item in it.getSelectedList()) {
                // When filterSelected is false, any item the cache reports as selected is left
                // out.
                if (!filterSelected && it.isSelected(item)) {
                    continue
                }

                val listItem = ListItem()
                listItem.setItem(item)
                // Item view type; the list is sorted by it
                val type: Int = when (item) {
                    is ChatInfo -> {
                        2
                    }
                    is ContactInfo2 -> {
                        5
                    }
                    is ContactNodeEntity -> {
                        // The when takes the first branch that matches, so ContactNodeEntity and
                        // OrgNode items are typed before the general ContactBase branch is tried.
                        // For example, an OrgNode for the current user gets 0 unless
                        // includeCurrentUser is set, so it sorts ahead of everyone else.
                        if (item.isSpecial) 1
                        else 4
                    }
                    is OrgNode -> {
                        // 只有真实的组织节点才有可能是自己
                        if (item.isSpecial) 1
                        else if (item.userId == ContactServiceOf10WManager.getInstance().accountRouter?.curUserId) {
                            if (includeCurrentUser) 3 else 0
                        } else 3
                    }
                    is ContactBase -> {
                        if (item.id == ContactServiceOf10WManager.getInstance().accountRouter?.curUserId) {
                            if (includeCurrentUser) 3 else 0
                        } else 3
                    }
                    else -> {
                        6
                    }
                }

                listItem.type = type

                list.add(listItem)
            }

            // The sort is stable, so items with equal types keep their cache order; for example,
            // types [3,0,3] come out as [0,3,3].
            list.sortWith(Comparator { o1, o2 ->
                o1.type.compareTo(o2.type)
            })
        }

        // This uses LiveData.setValue, so loadSelectedList must be called on the main thread.
        selectedItemList.value = list
    }

    /**
     * Call this before loadSelectedList, which reads both values.
     */
    fun setSelection(selectedList: SelectionCache<SelectableItem>?, filterSelected: Boolean) {
        this.selectedList = selectedList
        this.filterSelected = filterSelected
    }

    fun getContactDetailInfo(id: String) {
        scope().launch {
            contactDetail.value = ContactServiceOf10WManager.getInstance().fetchContactDetail(id)
        }
    }
}
