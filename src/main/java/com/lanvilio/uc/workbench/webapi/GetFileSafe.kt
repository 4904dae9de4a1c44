/*
 * Reports file-security settings for a web "getFileSafe" request. onHandle reads AppSafeInfo from
 * webCallProxy and always returns its ip, terminal type and rule version. For "notice", "survey"
 * and "schedule" it also adds per-media permission lists from one rule entry.
 */
package com.lanvilio.uc.workbench.webapi

import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi
import appsafe.AppSafeInfo
import filesafe.SafePermission
import filesafe.SafeRuleItem
import org.json.JSONObject

class GetFileSafe constructor(fragment: Fragment) :
    AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "getFileSafe"
    }

    /**
     * Allowed actions are collected in a fixed order: view, upload, download, share. If only view
     * and share are allowed, the result is ["view", "share"]. A null permission gives an empty
     * array.
     */
    private fun createPermissionList(permission: SafePermission?) : Array<String> {
        val permissionList = mutableListOf<String>()
        if (permission != null && permission.isViewAllowed()) {
            permissionList.add("view")
        }
        if (permission != null && permission.isUploadAllowed()) {
            permissionList.add("upload")
        }
        if (permission != null && permission.isDownloadAllowed()) {
            permissionList.add("download")
        }
        if (permission != null && permission.isShareAllowed()) {
            permissionList.add("share")
        }
        return permissionList.toTypedArray()
    }

    /**
     * A null rule item still writes all four media keys, each as an empty array.
     */
    private fun putPermissionToMap(outputMap: MutableMap<String, Any?>, item: SafeRuleItem?) {
        outputMap["file"] = createPermissionList(item?.getFilePermission())
        outputMap["image"] = createPermissionList(item?.getImagePermission())
        outputMap["video"] = createPermissionList(item?.getVideoPermission())
        outputMap["emoji"] = createPermissionList(item?.getEmojiPermission())
        // Defaults to true when the rule item or its file permission is null, even though "file"
        // is then empty.
        val isThirdOpenAllow = item?.getFilePermission()?.isThirdOpenAllowed() ?: true
        outputMap["isThirdOpenAllow"] = isThirdOpenAllow
    }

    override fun onHandle(params: String?) {
        if (params == null) {
            returnFail()
            return
        }
        val jsonItem = JSONObject(params)
        val param = jsonItem.optJSONObject("param")
        if (param == null) {
            returnFail()
            return
        }
        // The type is compared in its string form; a missing or empty type fails.
        val type = param.opt("type")?.toString() ?: ""
        if (TextUtils.isEmpty(type)) {
            returnFail()
            return
        }
        val appSafe: AppSafeInfo? = webCallProxy?.getAppSafeInfo()
        if (appSafe == null) {
            returnFail()
            return
        }
        val map = HashMap<String, Any?>()
        map["ip"] = appSafe.getIp()
        map["terminalType"] = appSafe.getTerminalType()
        map["ruleVersion"] = appSafe.getRuleVersion()
        // Each type reads a fixed rules index: notice 2, survey 3, schedule 4. Any other non-empty
        // type gets only the three base fields.
        when (type) {
            "notice" -> putPermissionToMap(map, appSafe.getRules()[2])
            "survey" -> putPermissionToMap(map, appSafe.getRules()[3])
            "schedule" -> putPermissionToMap(map, appSafe.getRules()[4])
        }
        returnParams(map)
    }
}
