/*
 * Fetches the schedule page address and the current user's contact record on viewModelScope
 * through the AppCenterRep singleton, and publishes each through LiveData that the fragment
 * observes. Each loader cancels its previous job first, so a newer request supersedes one still
 * running. A contact listener, registered through the contact service router, reloads the user's
 * record when contacts change or finish loading.
 */
package com.lanvilio.uc.workbench.schedule

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.lanvilio.router.IContactServieOf10WRouter
import com.lanvilio.uc.workbench.repository.AppCenterRep
import com.lanvilio.ylkotlin.BaseViewModel
import ti.ContactBase
import contact.ContactEventListener
import contactlistener.ContactListenerBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lib.common.base.log.Logger
import routing.RouterHelper

class ScheduleWebViewModel(application: Application) : BaseViewModel(application) {
    private val tag = "ScheduleWebViewModel"


    private var scheduleUrlJob: Job? = null
    private var myInfoJob: Job? = null
    val contactListener: ContactEventListener = object : ContactListenerBase() {
        override fun onContactChanged() {
            super.onContactChanged()
            loadMyInfo()
        }

        override fun onContactsLoaded() {
            loadMyInfo()
        }
    }
    val myInfoLiveData = MutableLiveData<ContactBase>()

    val scheduleUrlLiveData = MutableLiveData<String>()
    /**
     * Keeps the last non-empty configured address. A null or empty query result leaves it
     * unchanged, so the previous value is posted again.
     */
    var scheduleUrl = ""


    /**
     * Cancels any running fetch before starting a new one, so repeated refresh taps start only one
     * active request.
     */
    fun loadScheduleUrl() {
        scheduleUrlJob?.cancel()
        scheduleUrlJob = viewModelScope.launch {
            val appCenterRep = AppCenterRep.getInstance()
            appCenterRep.queryConfigureInfo()?.let {
                if (!TextUtils.isEmpty(it)) {
                    scheduleUrl = it.toString()
                }
            }
            Logger.log(tag, "scheduleUrl=$scheduleUrl")
            // postValue hands the value to the main thread, and if several posts happen before it
            // runs, only the last is delivered.
            scheduleUrlLiveData.postValue(scheduleUrl)
        }
    }

    fun loadMyInfo() {
        myInfoJob?.cancel()
        myInfoJob = viewModelScope.launch {
            val appCenterRep = AppCenterRep.getInstance()
            val myInfo = appCenterRep.loadMyInfo()
            Logger.debug("ScheduleWebViewModel", "loadMyInfo:$myInfo")
            myInfoLiveData.postValue(myInfo)
        }
    }

    /**
     * Registration and removal look up the same service path. If the service is not found, the
     * listener is simply not attached.
     */
    override fun registerContactListener() {
        super.registerContactListener()
        val contactServieOf10WRouter =
            RouterHelper.getService("/serviceContactOf10W/serviceOf10W") as IContactServieOf10WRouter?
        contactServieOf10WRouter?.addContactListener(contactListener)
    }

    override fun unregisterContactListener() {
        super.unregisterContactListener()
        val contactServieOf10WRouter =
            RouterHelper.getService("/serviceContactOf10W/serviceOf10W") as IContactServieOf10WRouter?
        contactServieOf10WRouter?.removeContactListener(contactListener)
    }

}
