/*
 * Bridges a web "contactPicker" request to the native organization picker and reports the chosen
 * members back. onHandle parses the param object into UserItem lists and a string list. selectOrg
 * stores the lists in SelectedMembersCache, then opens the picker through the router with request
 * code 110. When that request returns, onActivityResult reads the selected members back from the
 * same cache and splits them into regular and custom users for the reply. The cache must therefore
 * be filled before the picker opens.
 */
package com.lanvilio.uc.workbench.webapi

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.lanvilio.router.IContactUIRouter
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi
import logging.Logger2
import org.json.JSONArray
import org.json.JSONObject
import orgselect.OrgSelectParams
import memberitem.UserItem
import membercache.SelectedMembersCache
import routing.RouterHelper

class ContactPickerApi constructor(fragment: Fragment) :
    AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "contactPicker"
    }

    /**
     * Each element is turned into its string form, so numbers and strings both work: [12, "a"]
     * gives ["12", "a"]. A null or empty array gives an empty list.
     */
    private fun convertArray2IdList(array: JSONArray?): ArrayList<String> {
        val outputList = ArrayList<String>()
        if (array != null && array.length() > 0) {
            array.let {
                val len = it.length()
                repeat(len) { i -> outputList.add(it.get(i).toString()) }
            }
        }
        return outputList
    }

    /**
     * Each element's string form is wrapped in a UserItem whose only field set is the id. Null or
     * empty input gives an empty list.
     */
    private fun convertArray2IdList1(array: JSONArray?): ArrayList<UserItem> {
        val outputList = ArrayList<UserItem>()
        if (array != null && array.length() > 0) {
            array.let {
                val len = it.length()
                repeat(len) { i ->
                    val userItem = UserItem()
                    userItem.setId(it.get(i).toString())
                    outputList.add(userItem)
                }
            }
        }
        return outputList
    }

    /**
     * Every element must be a JSON object holding "name" and "type" strings; otherwise the cast or
     * getString throws. Each one becomes a UserItem with a name and a numeric type but no id.
     */
    private fun convertArray2IdList2(array: JSONArray?): ArrayList<UserItem> {
        val outputList = ArrayList<UserItem>()
        if (array != null && array.length() > 0) {
            array.let { permit ->
                val len = permit.length()
                repeat(len) { i ->
                    permit.get(i).let { item ->
                        val jsonItem: JSONObject = item as JSONObject
                        val userItem = UserItem()
                        userItem.setName(jsonItem.getString("name"))
                        val type = jsonItem.getString("type")
                        userItem.setType(convertUserType(type))
                        outputList.add(userItem)
                    }

                }
            }
        }
        return outputList
    }

    // 6 = custom mobile user, 7 = custom email user
    private fun convertUserType(s: String): Int {
        // Any other type string, including differently cased values, falls back to 7, so
        // {"type":"Mobile"} is treated as email.
        return when (s) {
            "email" -> 7
            "mobile" ->
                6
            else -> 7
        }
    }

    private fun selectOrg(
        title: String?,
        limitCount: Int,
        disabledUsers: ArrayList<UserItem>,
        fixedUsers: ArrayList<UserItem>,
        selectedUsers: ArrayList<UserItem>,
        selectedCustomUsers: ArrayList<UserItem>,
        selectedIds: ArrayList<String>
    ) {
        // These lists reach the picker through the shared SelectedMembersCache, not as router
        // arguments.
        val params = OrgSelectParams()
        params.setDisabledUsers(disabledUsers)
        params.setSelectedUsers(selectedUsers)
        params.setFixedUsers(fixedUsers)
        params.setSelectedCustomUsers(selectedCustomUsers)
        SelectedMembersCache.setSelectParams(params)
        // If getService returns null, the safe call skips the launch, so no picker opens and no
        // reply is sent. Request code 110 must match the check in onActivityResult.
        val router = RouterHelper.getService("/uicontact/ui") as IContactUIRouter?
        router?.webSelectOrgCommon(
            fragment.requireActivity(),
            title, limitCount, selectedIds, 110
        )
    }

    /**
     * Only the codes 6 and 7 from convertUserType count as custom; every other type is a regular
     * member.
     */
    private fun isCustomUser(userType: Int): Boolean {
        return userType == 6 || userType == 7
    }

    /**
     * Reverses convertUserType for 6 and 7; any other value is reported as "email".
     */
    private fun revertUserType(userType: Int): String {
        return when (userType) {
            7 -> "email"
            6 -> "mobile"
            else -> "email"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // A non-OK result for any request code replies {"cancel": true} and returns false without
        // reaching super.
        if (resultCode != Activity.RESULT_OK) {
            returnParams(buildParam("cancel", true))
            return false
        }
        if (requestCode == 110) {
            // The selection is read from the cache that selectOrg filled, not from the Intent.
            val memberList = SelectedMembersCache.getSelectedMembers()
            if (memberList != null) {
                Logger2.log("ZLX", "memberList=" + memberList.size)
                val customUsers = arrayListOf<Map<String, Any?>>()
                val users = arrayListOf<Map<String, Any?>>()
                memberList.forEach {
                    // Every cached member is assumed to be a UserItem; anything else throws here.
                    val userItem = it as UserItem
                    var map = mutableMapOf<String, Any?>()
                    // Custom users reply only with a name and a type string, for example type 6
                    // becomes "mobile". Regular members carry id, name, alias, gender and avatar.
                    if (isCustomUser(userItem.getType())) {
                        map["name"] = userItem.getName()
                        map["type"] = revertUserType(userItem.getType())
                        customUsers.add(map)
                    } else {
                        map["id"] = userItem.getId()
                        map["name"] = userItem.getName()
                        map["alias"] = userItem.getAlias()
                        map["gender"] = userItem.getGender()
                        map["avatar"] = userItem.getAvatar()
                        users.add(map)
                    }
                }
                val map = buildParam("users", users)
                map["customUsers"] = customUsers
                returnParams(map)
            } else {
                returnFail()
            }
        }
        return super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onHandle(params: String?) {
        if (params == null) {
            returnFail()
            return
        }
        // Malformed JSON throws JSONException here instead of calling returnFail.
        val jsonItem = JSONObject(params)
        val param = jsonItem.optJSONObject("param")
        if (param == null) {
            returnFail()
            return
        }

        val title = param.optString("title")
        // A missing title becomes "", and a missing limitCount becomes Int.MAX_VALUE, which is
        // effectively no cap.
        val limitCount = param.optInt("limitCount", Int.MAX_VALUE)
        val customUserTypes = param.optJSONArray("customUserTypes")
        val selectedUserIds = param.optJSONArray("selectedUserIds")
        val fixedSelectedUserIds = param.optJSONArray("fixedSelectedUserIds")
        val disabledUserIds = param.optJSONArray("disabledUserIds")
        val selectedCustomUsers = param.optJSONArray("selectedCustomUsers")

        val disabledList = convertArray2IdList1(disabledUserIds)
        val fixList = convertArray2IdList1(fixedSelectedUserIds)
        val selectedList = convertArray2IdList1(selectedUserIds)
        val customIdList = convertArray2IdList2(selectedCustomUsers)
        val selectedIdList = convertArray2IdList(customUserTypes)

        selectOrg(title, limitCount, disabledList, fixList, selectedList, customIdList, selectedIdList)
    }
}
