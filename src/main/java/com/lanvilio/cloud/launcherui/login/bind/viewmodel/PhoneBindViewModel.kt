/*
 * Loads the country calling-code list into LiveData and turns it into localized picker items for
 * the phone bind popup.
 */
package com.lanvilio.cloud.launcherui.login.bind.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.lanvilio.cloud.launcherui.login.bind.BaseBindViewModel
import com.lanvilio.cloud.launcherui.login.kotlin.LoginRep
import app.AppContext
import kotlinx.coroutines.launch
import l9.SelectItemBean
import locale.LocaleHelper
import res.StringRes
import ti.CountryCodeBean

class PhoneBindViewModel(application: Application) : BaseBindViewModel(application) {
    private val countryCodes = MutableLiveData<List<CountryCodeBean>>()

    fun loadCountryCodes() {
        scope().launch {
            val result = LoginRep.instance.getCountryCodeList()
            // postValue delivers the list later on the main thread, so until then
            // buildCountryItems sees null and returns an empty list.
            countryCodes.postValue(result)
        }
    }

    fun buildCountryItems(select: String): List<SelectItemBean> {
        val items = mutableListOf<SelectItemBean>()
        val isZh = LocaleHelper.isChinese(AppContext.getContext())
        // A Chinese locale shows chineseName, otherwise englishName. An item is marked selected
        // when its code equals select; for example, "86" matches bean code "86".
        countryCodes.value?.forEach { bean -> items.add(
            SelectItemBean(
                AppContext.getString(
                    StringRes.countryCodeItemFormat,
                    if (isZh) bean.chineseName else bean.englishName, "+${bean.code}"),
                TextUtils.equals(bean.code, select), bean.code
            )
        ) }
        return items
    }
}
