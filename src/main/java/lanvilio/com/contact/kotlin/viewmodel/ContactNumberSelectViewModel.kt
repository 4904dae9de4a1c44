package lanvilio.com.contact.kotlin.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.ResultCallback
import chat.ChatInfoResult
import com.lanvilio.ylkotlin.BaseViewModel
import kotlinx.coroutines.launch
import ti.OrgNode
import lanvilio.com.contact.kotlin.respository.ContactRep
import lanvilio.com.contact.kotlin.respository.SessionRep

/**
 * Loads recent contacts into LiveData and fetches one contact's details on demand, each in a
 * coroutine in the view model scope. Callers observe getContacts and then call loadRecentContact;
 * each load replaces the whole list.
 */
class ContactNumberSelectViewModel(application: Application) : BaseViewModel(application) {
    // 通话联系人
    private val contacts = MutableLiveData<List<ChatInfoResult>>()

    /**
     * 加载近期通话成员
     */
    fun loadRecentContact(){
        getViewModelScope().launch {
            // The repository's result replaces the list, and observers of getContacts are notified
            // of the new value.
            contacts.value = SessionRep.getInstance().getRecentContact(-1,50,12)
        }
    }

    //获取联系人信息
    fun getContactDetailInfo(id: String, callback: ResultCallback<OrgNode, Void>){
        getViewModelScope().launch {
            // Whatever the repository returns goes to onSuccess; a failed request arrives there as
            // null.
            callback.onSuccess(ContactRep.getInstance().getContactDetailInfoOrNull(id))
        }
    }

    /**
     * Exposed as read-only LiveData so only this view model can change the list.
     */
    fun getContacts(): LiveData<List<ChatInfoResult>> {
        return contacts
    }
}
