/*
 * Serves domain configuration and third-party auth lookups to observers as read-only LiveData.
 * Each request first publishes Resource.Loading, then launches a coroutine on the BaseViewModel
 * scope that replaces it with the LoginRep result. Both auth lookups write to one shared stream,
 * so authResult shows whichever finishes last.
 */
package com.lanvilio.cloud.launcherui.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanvilio.cloud.launcherui.login.kotlin.LoginRep
import com.lanvilio.ylkotlin.BaseViewModel

import d9.Resource

import kotlinx.coroutines.launch

class EnterpriseLoginViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Only the ViewModel writes these holders; the public getters expose them as LiveData so
     * observers cannot change them.
     */
    private val domainResultData = MutableLiveData<Resource<*>>()
    private val authResultData = MutableLiveData<Resource<*>>()

    val domainResult: LiveData<Resource<*>>
        get() = domainResultData
    val authResult: LiveData<Resource<*>>
        get() = authResultData

    fun getDomain() {
        // Published before the coroutine starts so observers see Loading at once; setValue must
        // run on the main thread.
        domainResultData.value = Resource.Loading
        scope().launch {
            val loginRep = LoginRep.instance
            domainResultData.value = loginRep.queryDomainConfigureInfo()
        }
    }

    /**
     * 根据邮箱后缀查询企业登录信息
     */
    fun queryThirdPartyAuthInfoByMailSuffix(mailSuffix: String) {
        authResultData.value = Resource.Loading
        scope().launch {
            val loginRep = LoginRep.instance
            authResultData.value = loginRep.queryThirdPartyAuthInfoByMailSuffix(mailSuffix)
        }
    }

    /**
     * 根据完整域名查询第三方认证信息
     */
    fun queryThirdPartyAuthInfoV2(wholeDomain: String) {
        authResultData.value = Resource.Loading
        scope().launch {
            val loginRep = LoginRep.instance
            authResultData.value = loginRep.queryThirdPartyAuthInfoV2("", wholeDomain)
        }
    }

}
