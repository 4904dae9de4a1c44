/*
 * Loads contacts from ContactRep's getAllLocalContactsOrNull into a LiveData on viewModelScope and
 * exposes them both as observable data and as a current snapshot. Each call to
 * fetchAllLocalContacts cancels the previous load held in job before starting a new one.
 */
package lanvilio.com.contact.kotlin.org.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanvilio.ylkotlin.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger2
import xk.ContactInfo2
import lanvilio.com.contact.kotlin.respository.ContactRep

open class LocalContactBaseViewModel(application: Application) : BaseViewModel(application) {
    var job: Job? = null
    private val localContacts = MutableLiveData<List<ContactInfo2>>()
    fun fetchAllLocalContacts() {
        job?.cancel()
        job = viewModelScope.launch {
            // Setting value directly works because viewModelScope runs on the main thread; a null
            // result is stored too, and the log then prints null as the size.
            localContacts.value = ContactRep.getInstance().getAllLocalContactsOrNull()
            Logger2.d("PhoneContactManager", "mLocalContactList size:" +  localContacts.value?.size)
        }
    }

    fun getLocalContactsLiveData(): LiveData<List<ContactInfo2>> = localContacts

    /**
     * Returns null before the first load completes or when the repository returned null.
     */
    fun getLocalContactsValue(): List<ContactInfo2>? = localContacts.value

    companion object
}
