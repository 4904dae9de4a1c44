/*
 * Holds the current user's contact info and the app center URL for a screen, loading each from
 * AppCenterRep in coroutines on scope and publishing results through LiveData with postValue. A
 * contact listener is registered in onStart and removed in onStop, so between those calls any
 * contact or own-info change runs loadMyInfo again. Each loader cancels its previous job before
 * launching, so only the newest request posts a result.
 */
package com.lanvilio.uc.workbench.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.lanvilio.router.IContactServieOf10WRouter
import com.lanvilio.uc.workbench.repository.AppCenterRep
import com.lanvilio.ylkotlin.BaseViewModel
import contactlistener.ContactListenerBase
import ti.ContactBase
import contact.ContactEventListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger2
import routing.RouterHelper

class WebAppCenterViewModel(application: Application) : BaseViewModel(application) {


    private var loadMyInfoJob: Job? = null
    private var appCenterInfoJob: Job? = null

    private val contactListener: ContactEventListener = object : ContactListenerBase() {
        override fun onContactChanged() {
            super.onContactChanged()
            loadMyInfo()
        }

        override fun onMyInfoChanged() {
            loadMyInfo()
        }
    }

    val myInfoLiveData = MutableLiveData<ContactBase>()
    val appCenterInfoLiveData = MutableLiveData<String>()

    /**
     * Last non-empty URL received; it starts as "" and is posted again even when a later fetch
     * returns nothing.
     */
    var appCenterUrl = ""
    fun loadMyInfo() {
        loadMyInfoJob?.cancel()
        loadMyInfoJob = scope.launch {
            val myInfo = AppCenterRep.getInstance().loadMyInfo()
            Logger2.info("WebWorkbenchViewModel", "loadMyInfo:$myInfo")
            myInfoLiveData.postValue(myInfo)
        }
    }

    override fun onStart() {
        super.onStart()
        (RouterHelper.getService("/serviceContactOf10W/serviceOf10W") as IContactServieOf10WRouter?)?.addContactListener(
            contactListener
        )
    }

    override fun onStop() {
        super.onStop()
        (RouterHelper.getService("/serviceContactOf10W/serviceOf10W") as IContactServieOf10WRouter?)?.removeContactListener(
            contactListener
        )
    }

    fun getAppCenterInfo() {
        appCenterInfoJob?.cancel()
        appCenterInfoJob = scope.launch {
            val url = AppCenterRep.getInstance().getAppCenterUrl()
            // An empty or null result keeps the earlier value: fetches returning "", then "u1",
            // then "" post "", "u1" and "u1".
            if (!TextUtils.isEmpty(url)) {
                appCenterUrl = url.toString()
            }
            appCenterInfoLiveData.postValue(appCenterUrl)

        }
    }
}
