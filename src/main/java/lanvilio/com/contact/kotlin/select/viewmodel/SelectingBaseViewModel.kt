/*
 * Holds shared state for the contact-picker screens: the contact filter, the picker config, the
 * selection cache, recent contacts and the current user. The init block installs an empty
 * DefaultSelectionCache, so selectedData is non-null until setSelectedData is given null. Config
 * and filter are looked up in ListenerRegistry by a caller-supplied key. Loaders run in the view
 * model's coroutine scope and publish results through LiveData. Subclasses supply the page size
 * and can override the default limit.
 */
package lanvilio.com.contact.kotlin.select.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.BaseViewModel

import kotlinx.coroutines.launch

import chat.ChatInfoResult

import logging.Logger2

import selectioncache.DefaultSelectionCache

import selection.SelectableItem
import selection.SelectionCache

import ti.ContactFilter
import ti.OrgNode

import filter.DefaultFilter

import config.ContactConfig
import selectfilter.SelectFilter

import lanvilio.com.contact.kotlin.respository.ContactRep
import lanvilio.com.contact.kotlin.respository.SessionRep

abstract class SelectingBaseViewModel(application: Application) : BaseViewModel(application) {

    var filter: ContactFilter? = null
        private set
    private val selectedCache = MutableLiveData<SelectionCache<SelectableItem>>()
    private val recentContactList = MutableLiveData<List<ChatInfoResult>>()
    private val currentUserData = MutableLiveData<OrgNode>()
    /**
     * getDefaultLimit is called while the base class is being constructed, and an override changes
     * this starting value.
     */
    var limit: Int = getDefaultLimit()

    val selectedDataLiveData: LiveData<SelectionCache<SelectableItem>>
        get() = selectedCache
    val selectedData: SelectionCache<SelectableItem>?
        get() = selectedCache.value
    val recentContactLiveData: LiveData<List<ChatInfoResult>>
        get() = recentContactList
    val contactLiveData: LiveData<OrgNode>
        get() = currentUserData

    open fun getDefaultLimit() = 0

    /** The config the picker was opened with, read back by its key. */
    var contactConfig: ContactConfig? = null
        private set
    var selectFilter: SelectFilter? = null
        private set

    fun parseContactConfig(key: String?) {
        // The safe cast leaves contactConfig null when the key is missing or maps to another type.
        contactConfig = ListenerRegistry.getInstance().get(key) as? ContactConfig
    }

    fun updateSelectFilter(filter: SelectFilter) {
        selectFilter = filter
    }

    val manager: ContactServiceOf10WManager
        get() = ContactServiceOf10WManager.getInstance()


    init {
        setSelectedData(DefaultSelectionCache())
    }

    // Filter registered under the key, else the current one, else the default
    fun setFilterByKey(key: String?) {
        // An empty or null key skips the registry. A registry entry that isn't a ContactFilter
        // counts as missing, so the filter is never left null.
        filter = if (TextUtils.isEmpty(key)) {
            filter ?: DefaultFilter()
        } else {
            (ListenerRegistry.getInstance().get(key) as? ContactFilter) ?: filter
            ?: DefaultFilter()
        }
    }

    fun loadCurrentUser() {
        scope().launch {
            // Without an account router, the lookup uses an empty id.
            val user = ContactRep.getInstance().getOrgNodeAndRecursiveParentByIdOrNull(ContactServiceOf10WManager.getInstance().accountRouter?.curUserId
                    ?: "", Int.MAX_VALUE)
            Logger2.e("SelectingBaseViewModel", "loadCurrentUser:" + user?.toString())
            currentUserData.value = user
        }
    }

    abstract fun getPageSize(): Int

    /**
     * A displayTime of -1 reloads and replaces the list. Any other value appends the new results
     * to the existing list, skipping entries already present by equals. For example, an old list
     * [A,B] with new data [B,C] becomes [A,B,C]. count and getPageSize() are both passed to the
     * repository.
     */
    fun  loadRecentContact(displayTime: Long, count: Int, hasMore: (Boolean) -> Unit?) {
        scope().launch {
            val data = SessionRep.getInstance().getRecentContact(displayTime, count, getPageSize())
            if (displayTime != -1L && recentContactList.value != null) {
                val oldData = recentContactList.value
                val newList =ArrayList<ChatInfoResult>()
                if (oldData != null) {
                    newList.addAll(oldData)
                }
                if (data != null){
                    data.forEach {
                        if (!newList.contains(it)) {
                            newList.add(it)
                        }
                    }
                }

                recentContactList.value = newList
            } else {
                recentContactList.value = data
            }
            val hMore = false
            // hasMore is always called with false.
            hasMore(hMore)
        }
    }

    fun setSelectedData(selectedData:SelectionCache<SelectableItem>?) {
        // This uses setValue, so it must be called on the main thread, including from init.
        selectedCache.value = selectedData
    }
}
