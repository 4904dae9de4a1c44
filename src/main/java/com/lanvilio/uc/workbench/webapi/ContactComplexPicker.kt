/*
 * Opens the contact organization picker for a web page and returns the chosen users. onHandle
 * parses the request's param object into a title, placeholder, mode, limit, filter items and three
 * user lists, stores the disabled, selected and fixed users in SelectedMembersCache, and selectOrg
 * launches the picker through the contact UI router with request code 110. onActivityResult then
 * replies with a cancel flag of true for any non-OK result, or with the users SelectedMembersCache
 * holds for an OK result on code 110. Parse errors inside the try answer with returnFail("illegal
 * arguments"), and a missing request or param with returnFail().
 */
package com.lanvilio.uc.workbench.webapi

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.lanvilio.base.utils.YSonUtil
import com.lanvilio.router.IContactUIRouter
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi
import logging.Logger2
import org.json.JSONArray
import org.json.JSONObject
import com.google.gson.reflect.TypeToken as a_2
import orgselect.OrgSelectItem as CustomInput
import orgselect.OrgSelectParams
import memberitem.UserItem
import membercache.SelectedMembersCache
import routing.RouterHelper

class ContactComplexPicker constructor(fragment: Fragment) : AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "contactComplexPicker"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (resultCode != Activity.RESULT_OK) {
            returnParams(buildParam("cancel", true))
            return false
        }
        // An OK result under another request code sends no users and only passes the call to the
        // superclass.
        if (requestCode == 110) {
            returnParams(buildParam("users", SelectedMembersCache.getSelectedMembers()))
        }
        return super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onHandle(json: String?) {
        Logger2.error(handlerName, "json = $json")
        json?.also {
            val requestJson = JSONObject(it)
            val param = requestJson.optJSONObject("param")
            if(param == null){
                returnFail()
                // return@also leaves only the lambda; also still yields the non-null json, so the
                // trailing returnFail does not run a second time.
                return@also
            }
            try {
                val title: String = param.optString("title")
                // Missing keys fall back to defaults: limitCount to Int.MAX_VALUE, homeViewType
                // and mode to 0, and strings to empty.
                val limitCount: Int = param.optInt("limitCount", Int.MAX_VALUE)
                val filterList: JSONArray? = param.optJSONArray("filterList")
                val selectedList: JSONArray? = param.optJSONArray("selectedList")
                val fixedSelectedList: JSONArray? = param.optJSONArray("fixedSelectedList")
                val disabledList: JSONArray? = param.optJSONArray("disabledList")
                val homeViewType: Int = param.optInt("homeViewType", 0)
                val mode: Int = param.optInt("mode")
                val searchPlaceholder: String = param.optString("searchPlaceholder")

                // The anonymous TypeToken subclass carries the generic list type so YSonUtil can
                // build CustomInput elements from the raw filterList JSON; an absent filterList
                // gives an empty list.
                val filterInputList: ArrayList<CustomInput> =
                    if (filterList != null) YSonUtil.fromJsonQuietly<ArrayList<CustomInput>>(
                        filterList.toString(),
                        object : a_2<ArrayList<CustomInput?>?>() {}.type
                    ) else ArrayList()

                val disabledIdList = convertArray2IdList(disabledList)
                val fixedSelectedIdList = convertArray2IdList(fixedSelectedList)
                val selectedIdList = convertArray2IdList(selectedList)

                val filterListString = convertCustomInput(filterInputList)

                val orgSelectParams = OrgSelectParams()
                orgSelectParams.setDisabledUsers(disabledIdList)
                orgSelectParams.setSelectedUsers(selectedIdList)
                orgSelectParams.setFixedUsers(fixedSelectedIdList)
                SelectedMembersCache.setSelectParams(orgSelectParams)
                selectOrg(
                    title,
                    searchPlaceholder,
                    mode,
                    limitCount,
                    disabledIdList,
                    fixedSelectedIdList,
                    selectedIdList,
                    filterListString,
                    filterInputList,
                    homeViewType
                )
            } catch (e: Exception) {
                e.printStackTrace()
                returnFail("illegal arguments")
            }
        }?: returnFail()
    }

    /**
     * Turns an array of objects into UserItems holding each object's id, nodeType and
     * selectedNumber, with "" or 0 for missing keys; a null or empty array gives an empty list. An
     * element whose text is not a JSON object makes JSONObject throw, which onHandle's catch turns
     * into the illegal arguments failure.
     */
    private fun convertArray2IdList(jsonArray: JSONArray?): java.util.ArrayList<UserItem> {
        val result = java.util.ArrayList<UserItem>()
        if (jsonArray != null && jsonArray.length() > 0) {
            val length = jsonArray.length()
            for (i in 0 until length) {
                val item = UserItem()
                val json = jsonArray[i].toString()
                val jsonObject = JSONObject(json)
                val id = jsonObject.optString("id")
                val nodeType = jsonObject.optInt("nodeType")
                val selectedNumber = jsonObject.optString("selectedNumber")
                item.setId(id)
                item.setNodeType(nodeType)
                item.setSelectedNumber(selectedNumber)
                result.add(item)
            }
        }
        return result
    }

    /**
     * Keeps only the filter items of type mobile or email and returns their type names in input
     * order: types [mobile, dept, email] give [mobile, email].
     */
    private fun convertCustomInput(customInputList: java.util.ArrayList<CustomInput>): java.util.ArrayList<String> {
        val result = java.util.ArrayList<String>()
        val mobileAndEmailInputList = java.util.ArrayList<CustomInput>()
        for (customInput in customInputList) {
            if (customInput.getType() == "mobile" || customInput.getType() == "email") {
                mobileAndEmailInputList.add(customInput)
            }
        }
        for (customInput in mobileAndEmailInputList) {
            result.add(customInput.getType())
        }
        return result
    }

    private fun selectOrg(
        title: String, searchPlaceholder: String,
        mode: Int, limitCount: Int, disableIdList: java.util.ArrayList<UserItem>,
        fixedSelectedIdList: java.util.ArrayList<UserItem>, selectedIdList: java.util.ArrayList<UserItem>,
        filterList: java.util.ArrayList<String>, customInputList: java.util.ArrayList<CustomInput>,
        homeViewType: Int
    ) {
        val params = OrgSelectParams()
        params.setDisabledUsers(disableIdList)
        params.setSelectedUsers(selectedIdList)
        params.setFixedUsers(fixedSelectedIdList)
        SelectedMembersCache.setSelectParams(params)


        // The request code 110 passed here is the one onActivityResult checks before reading
        // SelectedMembersCache.
        val router: IContactUIRouter? =
            RouterHelper.getService("/uicontact/ui") as IContactUIRouter?
        router?.webSelectOrg(
            fragment.requireActivity(), title,
            searchPlaceholder, mode, limitCount,
            filterList, customInputList, homeViewType,
            110
        )
    }


}
