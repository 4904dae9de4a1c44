/*
 * Debounced search over an in-memory list of local contacts. setLocalContacts stores the list,
 * searchContact waits 200 ms and passes the key and that list to the repository, and the matches
 * are published through searchResults.
 */
package lanvilio.com.contact.kotlin.org.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanvilio.ylkotlin.BaseViewModel
import xk.ContactInfo2 as LocalContactEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger2
import searchresult.SearchResultItem
import lanvilio.com.contact.kotlin.respository.ContactRep

open class LocalContactSearchBaseViewModel(application: Application) : BaseViewModel(application) {

    private var searchJob: Job? = null

    private val searchResultData = MutableLiveData<List<SearchResultItem<LocalContactEntity>>?>()

    val searchResults: LiveData<List<SearchResultItem<LocalContactEntity>>?>
        get() = searchResultData

    private val localContactData = MutableLiveData<List<LocalContactEntity>?>()

    fun searchContact(key: String?) {
        // Cancelling the previous job first means calls less than 200 ms apart run only the last
        // search.
        searchJob?.cancel()

        searchJob = scope.launch {
            delay(200)
            // Null when no contacts are set or the key is null, which clears searchResults rather
            // than keeping old matches.
            val list = getLocalContacts()?.let {
                if (key == null) {
                    return@let null
                }
                ContactRep.getInstance().getSearchLocalContacts(key, it)
            }
            searchResultData.value = list
            Logger2.i("PhoneContactManager", "mLocalContactList size:${searchResultData.value?.size}")
        }
    }

    fun setLocalContacts(list: List<LocalContactEntity>?) {
        localContactData.value = list
    }

    fun cancelSearch() {
        searchJob?.cancel()
    }

    /**
     * Value from the last setLocalContacts call, or null before any call.
     */
    fun getLocalContacts(): List<LocalContactEntity>? {
        return localContactData.value
    }
}
