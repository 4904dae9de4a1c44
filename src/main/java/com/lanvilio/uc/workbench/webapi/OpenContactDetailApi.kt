/*
 * Opens a contact's detail screen for the openContactDetail call. onHandle reads userId, open asks
 * webCallProxy for the contact, and on success the contact UI router starts the detail activity
 * before success is returned; on failure the call fails. Each callback receives the shared
 * Releasable, which onWebApiDestroy marks as released.
 */
package com.lanvilio.uc.workbench.webapi

import androidx.fragment.app.Fragment
import com.lanvilio.router.IContactUIRouter
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi
import callback.ResultCallback
import com.lanvilio.base.callback.CallBack.Releasable
import org.json.JSONObject
import ti.ContactBase
import routing.RouterHelper

class OpenContactDetailApi(fragment: Fragment) : AbsWebApi(fragment) {
    /**
     * Passed to each ResultCallback. After destroy it is null, so any callback created later
     * receives null.
     */
    private var mReleasable: Releasable? = Releasable()

    override fun onHandle(param: String?) {
        if (param == null) {
            return returnFail()
        }
        val jsonParam = JSONObject(param).optJSONObject("param") ?: return returnFail()

        val userId = jsonParam.optString("userId")
        open(userId)
    }

    override fun onWebApiDestroy() {
        super.onWebApiDestroy()
        if (mReleasable != null) {
            // Flags the Releasable that pending callbacks share as released, then clears the
            // field; the null check makes a repeated destroy do nothing.
            mReleasable!!.setRelease(true)
            mReleasable = null
        }
    }

    fun open(userId: String?) {
        webCallProxy?.openContactDetail(userId, object :ResultCallback<ContactBase, Void>(mReleasable){
            override fun onFailure(d: Void?) {
                super.onFailure(d)
                returnFail()
            }

            override fun onSuccess(d: ContactBase?) {
                super.onSuccess(d)
                val contactRouter = RouterHelper.getService("/uicontact/ui") as IContactUIRouter?
                if (contactRouter != null) {
                    contactRouter.startContactDetailActivity(fragment.requireActivity(), d)
                }
                returnCommon()
            }
        })
    }

    override fun getHandlerName(): String {
       return "openContactDetail"
    }
}
