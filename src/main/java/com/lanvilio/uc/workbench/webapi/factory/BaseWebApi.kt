/*
 * Gives each web API access to its host. The factory and the WebCallProxy come from the fragment
 * when it is a WebApiFragment, otherwise from its activity when that is a MiniAppBaseActivity, and
 * are null in every other case.
 */
package com.lanvilio.uc.workbench.webapi.factory

import miniapp.MiniAppBaseActivity
import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.WebApiFragment
import webcall.WebCallProxy

open class BaseWebApi(var fragment: Fragment) {

    /**
     * 获取 WebApiFactory
     */
    val apiFactory: WebApiFactory?
        get() = if (fragment is WebApiFragment) {
            (fragment as WebApiFragment).mApiFactory
        } else {
            if (fragment.activity is MiniAppBaseActivity) (fragment.activity as MiniAppBaseActivity).getApiFactory() else null
        }

    /**
     * 获取小程序的容器，如果fragment的activity是小程序的容器，则返回，否则返回null
     */
    val miniContainer: MiniAppBaseActivity?
        get() {
            // Unlike the other two getters, requireActivity throws when the fragment is not
            // attached instead of yielding null.
            val activity = fragment.requireActivity()
            if (activity is MiniAppBaseActivity) {
                return activity
            }
            return null
        }

    /**
     * 获取 WebCallProxy
     */
    val webCallProxy: WebCallProxy?
        get() = if (fragment is WebApiFragment) {
            (fragment as WebApiFragment).webCallProxy
        } else {
            if (fragment.activity is MiniAppBaseActivity) (fragment.activity as MiniAppBaseActivity).getWebCallProxy() else null
        }

}
