/*
 * Answers a web "getChatMembers" request for one chat session. After parsing the session id, it
 * asks webCallProxy for members that match getMemberFilterCondition. On success it replies with
 * the list stored in SelectedMembersCache, not the list passed to the callback.
 */
package com.lanvilio.uc.workbench.webapi

import androidx.fragment.app.Fragment
import com.lanvilio.uc.workbench.webapi.factory.AbsWebApi
import callback.ResultCallback
import chat.ChatMember
import com.lanvilio.aqua.im_session.MemberFilterCondition
import org.json.JSONObject
import membercache.SelectedMembersCache

class GetChatMembersApi constructor(fragment: Fragment) :
    AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "getChatMembers"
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
        // Numbers and numeric strings are both accepted. A missing id becomes -1 and fails; a
        // non-numeric string throws NumberFormatException.
        val sessionId = (param.opt("sessionId")?.toString()?.toLong() ?: -1L)
        if (sessionId == -1L) {
            returnFail()
            return
        }
        webCallProxy?.getChatMembers(
            sessionId,
            getMemberFilterCondition(),
            6,
            object : ResultCallback<List<ChatMember?>?, String?>() {

                override fun onFailure(msg: String?) {
                    super.onFailure(msg)
                    returnFail()
                }

                override fun onSuccess(members: List<ChatMember?>?) {
                    super.onSuccess(members)
                    // The members argument is not used, so the reply depends on the cache being
                    // filled. A null cache list fails the request.
                    val memberList = SelectedMembersCache.getChatMemberList()
                    if (memberList == null) {
                        returnFail()
                        return
                    }
                    // Logs only the list size, under this handler's name, through webCallProxy.
                    webCallProxy?.printLog(handlerName, "getChatMemberList=" + memberList.size)
                    val map = HashMap<String, Any?>()
                    map["members"] = memberList
                    returnParams(map)
                }
            }
        )
    }

    /**
     * Requests roles 1 through 6, members whether online or not, sort type 1, and the current user
     * included.
     */
    private fun getMemberFilterCondition(): MemberFilterCondition? {
        val builder = MemberFilterCondition.Builder()
        builder.addRole(1)
        builder.addRole(2)
        builder.addRole(3)
        builder.addRole(4)
        builder.addRole(5)
        builder.addRole(6)
        builder.setOnlineOnly(false)
        builder.setSortType(1)
        builder.setIncludeSelf(true)
        return builder.build()
    }

    private fun convertRole(role: Int): Int {
        return when (role) {
            1 -> 3
            2 -> 1
            3 -> 2
            4 -> 4
            5 -> 5
            6 -> 0
            else -> -1
        }
    }
}
