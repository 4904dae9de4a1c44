/*
 * Turns the IM service router's callback-based calls into suspend functions, and builds member
 * lists for creating a group conversation or adding people to one. Each suspend call opens a
 * cancellable coroutine and hands the router a callback object that holds the continuation. It
 * logs the request and any cancellation under the continuation's hash code. The callbacks resume
 * with the data on success and with null on failure, but cancel the coroutine when their inherited
 * releasable is missing or released. createSession and inviteMembers walk a SelectionCache's
 * conversations and org nodes, expanding groups through getSessionMembers or ContactRep into
 * MemberItem entries, then pass them to createGroupSession or addMembers.
 */
package lanvilio.com.contact.kotlin.respository

import android.text.TextUtils
import callback.ApiResponse
import app.meeting.call.callback.ResultCallback
import chat.ChatInfo
import chat.ChatInfoResult
import chat.ChatMember
import com.lanvilio.aqua.im_session.MemberFilterCondition
import im.MemberUpdateItem as MemberItem
import com.lanvilio.core.AppConfig
import com.lanvilio.service.contact.ContactServiceOf10WManager
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import lib.common.base.log.Logger
import ti.OrgNode
import selection.SelectableItem
import selection.SelectionCache
import kotlin.coroutines.resume

/** The IM service fails with a String, which these callbacks' onFailure(Any?) takes. */
@Suppress("UNCHECKED_CAST")
private fun <T> ResultCallback<*>.failingWithString() = this as callback.ResultCallback<T, String>

/**
 * Has no fields of its own; every method reaches the IM service through
 * ContactServiceOf10WManager's routers at the moment it is called.
 */
class SessionRep {

    companion object{

        /**
         * Backing slot for the single instance; its custom getter creates a SessionRep on first
         * read, so reading it never yields null.
         */
        private var sInstance: SessionRep? = null
            get() {
                if (field == null) {
                    field = SessionRep()
                }
                return field
            }

        /**
         * Synchronized on the companion object, so two threads calling at once cannot both find
         * the field null in the getter and create two instances.
         */
        @Synchronized
        fun getInstance(): SessionRep {
            // The !! cannot fail because the getter fills the field before returning it.
            return sInstance!!
        }
    }

    // Looks up a user by account through queryUserByAccount and suspends until the callback
    // answers; returns the service response on success and null on failure.
    suspend fun getSessionByContactId(contactId: String) : ApiResponse<ChatInfoResult?>? {
        return suspendCancellableCoroutine {
            // The continuation's hash code tags this request line so it can be matched with the
            // cancel line logged by the handler below; every suspend method here logs the same
            // pair.
            Logger.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
            val cb = UserByAccountCallback<ApiResponse<ChatInfoResult?>>(it)
            ContactServiceOf10WManager.getInstance().imServiceRouter?.queryUserByAccount(contactId, cb.failingWithString())
            // Registered after the request is sent; the handler only logs and does not stop the
            // router call.
            it.invokeOnCancellation { _ -> Logger.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
        }
    }

    // Fetches a page of recent chats through queryChatMembers, starting at startId with pageSize
    // entries and the given flag; null on failure.
    suspend fun getRecentContact(startId: Long, pageSize: Int, flag: Int) : List<ChatInfoResult>?{
        return suspendCancellableCoroutine {
            Logger.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
            val cb = GetRecentContactCallback<List<ChatInfoResult>>(it)
            // When the setting is off, no request is made and an empty list goes through the
            // callback's success path, so the same releasable check still decides between resume
            // and cancel.
            if (!AppConfig.getInstance().isRecentContactEnabled){
                cb.onSuccess(arrayListOf())
            }else{
                ContactServiceOf10WManager.getInstance().imServiceRouter?.queryChatMembers(startId, pageSize, flag, cb.failingWithString())
            }
            it.invokeOnCancellation { _ -> Logger.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
        }
    }

    // Creates a group conversation from the selected items and returns the service response.
    // Returns null without any request when no members result. If that happens, null means nothing
    // was selected, while a null from createGroupSession means the service failed.
    suspend fun createSession(cache: SelectionCache<SelectableItem>?): ApiResponse<ChatInfoResult?>? {
        // Collects at most three names for the conversation title; see appendName.
        val displayName = StringBuilder("")
        val memberItemList = ArrayList<MemberItem>()
        val selectArrayList = cache?.items
        val logId: String? = ContactServiceOf10WManager.getInstance().accountRouter?.curUserId
        if (selectArrayList != null) {
            for (item in selectArrayList) {
                if (item is ChatInfo) {
                    // Type 2 entries are expanded into their members; item.id must parse as a
                    // Long, or toLong throws NumberFormatException before any request.
                    if (item.type == 2) {
                        val members = getSessionMembers(item.id.toLong())
                        if (members != null && members.isNotEmpty()) {
                            for (member in members) {
                                // The current user is left out of the member list and the title.
                                if (!logId.equals(member.id)) {
                                    // A member's name counts toward the title only when its alias
                                    // is non-empty, but the member is added either way, so members
                                    // without an alias still use up one of the three name slots.
                                    if (!TextUtils.isEmpty(member.alias)) {
                                        appendName(displayName, memberItemList.size, member.displayName)
                                    }
                                    memberItemList.add(createMemberItem(member.id, 1))
                                }
                            }
                        }
                    } else if (item.type == 1) {
                        // For type 1 the attached contact is the member; unlike the loop above
                        // there is no comparison with the current user here, and an entry without
                        // a contact adds nothing.
                        val peer = item.contact
                        if (peer != null) {
                            if (!TextUtils.isEmpty(peer.alias)) {
                                appendName(displayName, memberItemList.size, peer.displayName)
                            }
                            memberItemList.add(createMemberItem(peer.id, 1))
                        }
                    }
                } else if (item is OrgNode) {
                    // Group org nodes are expanded into their child nodes from ContactRep; a null
                    // list adds nothing.
                    if (item.isGroup()) {
                        val orgNodeList =
                            ContactRep.getInstance().getOrgNodeListByParentIdOrNull(item.id)
                        if (orgNodeList != null) {
                            for (contactBean in orgNodeList) {
                                if (!logId.equals(contactBean.id)) {
                                    val memberItem = createMemberItem(
                                        contactBean.id,
                                        1
                                    )
                                    if (!TextUtils.isEmpty(contactBean.alias)) {
                                        appendName(
                                            displayName,
                                            memberItemList.size,
                                            contactBean.displayName
                                        )
                                    }
                                    memberItemList.add(memberItem)
                                }
                            }
                        }
                    } else {
                        // A single org node becomes one member, again without the current-user
                        // comparison.
                        val memberItem = createMemberItem(
                            item.id,
                            1
                        )
                        if (!TextUtils.isEmpty(item.alias)) {
                            appendName(
                                displayName,
                                memberItemList.size,
                                item.displayName
                            )
                        }
                        memberItemList.add(memberItem)
                    }
                }
            }
        }
        // With nothing to add, no conversation is created and the caller gets null.
        if (memberItemList.isEmpty()) {
            return null
        }
        //按 chatterId 去重
        val userItemMap = HashMap<String, MemberItem>()
        // A later entry with the same chatterId replaces the earlier one; HashMap values come in
        // no set order, so the member order sent need not follow the selection order.
        for (memberItem in memberItemList) {
            userItemMap[memberItem.chatterId] = memberItem
        }
        var displayNameStr = displayName.toString()
        // Every appended name ends with ", ", so the last separator is cut: names A, B, C and D,
        // all with aliases, give "A, B, C, " and then "A, B, C".
        if (displayNameStr.endsWith(", ")) {
            displayNameStr = displayNameStr.substring(0, displayNameStr.length - 2)
        }
        return createGroupSession(displayNameStr, userItemMap.values.toList())
    }

    // size is the member count before the current member is added, so names are kept only for
    // members at positions 0, 1 and 2; the fourth member arrives with size 3 and is skipped.
    fun appendName(displayName: StringBuilder, size: Int, name: String) {
        //姓名太长，无法全部显示[名字1，名字2...]等xx人
        if (size <= 2) {
            displayName.append(name)
            displayName.append(", ")
        }
    }

    // Creates the group through updateChatMembers with false as the second argument, where
    // addMembers passes true, and resumes with the service response or null on failure.
    suspend fun createGroupSession(sessionName: String,  memberItems: List<MemberItem>) : ApiResponse<ChatInfoResult?>? {

        return suspendCancellableCoroutine {
            Logger.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
            val cb = UpdateChatMembersCallback<ApiResponse<ChatInfoResult?>>(it)

            //会话名最多保留 50 个字符
            var name = sessionName
            // Example: a 63-character name is cut to its first 50 characters; shorter names pass
            // unchanged.
            if (sessionName.length > 50){
                name = name.substring(0,50)
            }
            ContactServiceOf10WManager.getInstance().imServiceRouter?.updateChatMembers(name, false, memberItems, cb.failingWithString())
            it.invokeOnCancellation { _ -> Logger.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
        }
    }

    // Passes sessionId, text and extJson to the router's setChatRemark and suspends for an Int
    // result, which is null on failure.
    suspend fun sendTextMsg(sessionId: Long , text : String , extJson:String ) : Int? {
        return suspendCancellableCoroutine {
            Logger.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
            val cb = SendTextMsgCallback<Int?>(it)

            ContactServiceOf10WManager.getInstance().imServiceRouter?.setChatRemark(sessionId, text, extJson, cb.failingWithString())
            it.invokeOnCancellation { _ -> Logger.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
        }
    }

    // Sets only chatterId and type on the new item; every call in createSession passes type 1.
    fun createMemberItem(userId: String, memberType: Int): MemberItem {
        val item = MemberItem()
        item.chatterId = userId
        item.type = memberType
        return item
    }

    suspend fun getSessionMembers(sessionId: Long) : List<ChatMember>?{
        // Always asks with onlyAdmin set to false.
        return getGroupMemberAfterMemberId(false, sessionId)
    }

    // memberId is sent as the first argument of queryMessages; getSessionMembers passes a session
    // id here. Resumes with the member list, or null on failure.
    suspend fun getGroupMemberAfterMemberId(onlyAdmin: Boolean, memberId: Long): List<ChatMember>? {
        return suspendCancellableCoroutine {
            Logger.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
            val cb = GetGroupMemberAfterMemberIdCallback<List<ChatMember>>(it)

            val builder = MemberFilterCondition.Builder()
            // Filter flag 1 is added only when onlyAdmin is true; otherwise the builder gets no
            // flag.
            if (onlyAdmin){
                builder.addFlag(1)
            }
            val condition = builder.build()
            // range is set on the built condition, after build(), not through the builder.
            condition.range = 6

            ContactServiceOf10WManager.getInstance().imServiceRouter?.queryMessages(memberId, condition, -1, cb.failingWithString())
            it.invokeOnCancellation { _ -> Logger.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
        }
    }

    // Adds selected people to an existing conversation. A null sessionId returns data false
    // without a request; an empty collected list returns data true, also without a request;
    // otherwise the result of addMembers is returned.
    suspend fun inviteMembers(sessionId: Long?, cache: SelectionCache<SelectableItem>?): ApiResponse<Boolean?>? {
        if (sessionId == null) {
            val response = ApiResponse<Boolean?>()
            response.data = false
            return response
        }
        val userList = ArrayList<MemberItem>()
        val sItems: List<SelectableItem>? = cache?.items
        if (cache != null && sItems != null) {
            for (item in sItems) {
                // Items that the cache reports as selected are skipped; only the others become
                // members.
                if (cache.isSelected(item)) {
                    continue
                }
                if (item is ChatInfo) {
                    if (item.type == 1 || item.type == 2) {
                        // chatterId is first set from item.id and then replaced by the contact's
                        // id, so the item sent carries item.contact's id, or null when there is no
                        // contact.
                        if (item.type == 1) {
                            val contactMember = MemberItem()
                            contactMember.chatterId = item.id
                            contactMember.type = 1
                            val chatterId = item.contact?.id
                            contactMember.chatterId = chatterId
                            userList.add(contactMember)
                        } else if (item.type == 2) {
                            // Type 2 entries are expanded by item.sessionId. Unlike createSession,
                            // this method neither leaves out the current user nor merges repeated
                            // chatterIds.
                            val members = getSessionMembers(item.sessionId)
                            if (members != null && members.isNotEmpty()) {
                                for (member in members) {
                                    val memberItem = MemberItem()
                                    memberItem.type = 1
                                    memberItem.chatterId = member.id
                                    userList.add(memberItem)
                                }
                            }
                        }
                    }
                } else if (item is OrgNode) {
                    if (item.isGroup()) {
                        val nodes = ContactRep.getInstance().getOrgNodeListByParentIdOrNull(item.id)
                        if (nodes != null) {
                            for (node in nodes) {
                                // Child nodes go through the same selected check as the top-level
                                // items.
                                if (cache.isSelected(node)) {
                                    continue
                                }
                                val memberItem = MemberItem()
                                memberItem.chatterId = node.id
                                memberItem.type = 1
                                userList.add(memberItem)
                            }
                        }
                    } else {
                        val memberItem = MemberItem()
                        memberItem.chatterId = item.id
                        memberItem.type = 1
                        userList.add(memberItem)
                    }
                }
            }
        }
        // Nothing left to add counts as success.
        if (userList.isEmpty()) {
            val result = ApiResponse<Boolean?>()
            result.data = true
            return result
        }
        // sessionId is smart-cast to Long here because of the null return at the top.
        return addMembers(sessionId, userList)
    }

    // Adds members to the conversation whose id is sent as a string, with true as
    // updateChatMembers' second argument.
    suspend fun addMembers(sessionId: Long, memberItems: List<MemberItem>) : ApiResponse<Boolean?>? {
        // The add answers with the group's conversation; the callers read whether it succeeded.
        val answer = suspendCancellableCoroutine<ApiResponse<ChatInfoResult?>?> {
            Logger.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
            val cb = InvitePermissionCallback<ApiResponse<ChatInfoResult?>>(it)
            ContactServiceOf10WManager.getInstance().imServiceRouter?.updateChatMembers(sessionId.toString(), true, memberItems, cb.failingWithString())
            it.invokeOnCancellation { _ -> Logger.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
        } ?: return null
        val result = ApiResponse<Boolean?>()
        // Keeps the service's code and reduces the conversation data to isSuccess; for example, a
        // successful answer gives data true with the same code.
        result.code = answer.code
        result.data = answer.isSuccess
        return result
    }

    // Looks up conversations for the given ids through queryUserInfos; null on failure.
    suspend fun getConversationListByIds(ids: List<Long>) : List<ChatInfoResult>? {
        return suspendCancellableCoroutine {
            Logger.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
            val cb = GetConversationListByIdsCallback<List<ChatInfoResult>>(it)

            val cancelable = ContactServiceOf10WManager.getInstance().imServiceRouter?.queryUserInfos(ids, cb.failingWithString())

            // When the router call gives back null, including when there is no router, an empty
            // list is delivered through the success path.
            if(cancelable == null){
                cb.onSuccess(arrayListOf())
            }

            it.invokeOnCancellation { _ -> Logger.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
        }
    }

    // Asks the router for the number of conversations of sessionType; null on failure.
    suspend fun getSessionCount(sessionType: Int) : Int?{
        return suspendCancellableCoroutine {
            Logger.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
            val cb = GetSessionCountCallback<Int?>(it)

            ContactServiceOf10WManager.getInstance().imServiceRouter?.getCountByType(sessionType, cb.failingWithString())

            it.invokeOnCancellation { _ -> Logger.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel") }
        }
    }

    // Passes one router result to the waiting coroutine: success resumes with the data, failure
    // resumes with null, and a null or released releasable cancels the coroutine instead. The
    // seven callback classes below repeat this logic unchanged; only the name and the calling
    // method differ.
    class UserByAccountCallback<T> constructor(private val cont: CancellableContinuation<T?>) : ResultCallback<T>() {

        override fun onSuccess(data: T) {
            // The base class handler runs first, before the continuation is touched.
            super.onSuccess(data)
            // Copying the inherited property into a local val lets Kotlin smart-cast it for the
            // null check and the isReleased call, and both checks read the same object.
            val releasable = releasable

            if (releasable != null && !releasable.isReleased()) {
                this.cont.resume(data)
            } else {
                // Cancellation makes the suspended caller throw CancellationException instead of
                // getting a value, and it runs the logging handler registered with
                // invokeOnCancellation.
                cont.cancel()
            }
        }

        /**
         * The exception is not passed on; the caller sees only null, so a failure looks the same
         * as a successful null result.
         */
        override fun onFailure(exception: Any?) {
            super.onFailure(exception)
            val releasable = releasable

            if (releasable != null && !releasable.isReleased()) {
                this.cont.resume(null)
            } else {
                cont.cancel()
            }
        }
    }

    //获取最近联系人
    class GetRecentContactCallback<T> constructor(private val cont: CancellableContinuation<T?>) : ResultCallback<T>() {

        /**
         * Used by getRecentContact, including for the empty list that method passes in directly
         * when the setting is off.
         */
        override fun onSuccess(data: T) {
            super.onSuccess(data)
            val releasable = releasable

            if (releasable != null && !releasable.isReleased()) {
                this.cont.resume(data)
            } else {
                cont.cancel()
            }
        }

        override fun onFailure(exception: Any?) {
            super.onFailure(exception)
            val releasable = releasable

            if (releasable != null && !releasable.isReleased()) {
                this.cont.resume(null)
            } else {
                cont.cancel()
            }
        }
    }

    // Used by createGroupSession; resumes with the response to the member update.
    class UpdateChatMembersCallback<T> constructor(private val cont: CancellableContinuation<T?>) : ResultCallback<T>() {

        override fun onSuccess(data: T) {
            super.onSuccess(data)
            val releasable = releasable

            if (releasable != null && !releasable.isReleased()) {
                this.cont.resume(data)
            } else {
                cont.cancel()
            }
        }

        override fun onFailure(exception: Any?) {
            super.onFailure(exception)
            val releasable = releasable

            if (releasable != null && !releasable.isReleased()) {
                this.cont.resume(null)
            } else {
                cont.cancel()
            }
        }
    }

    // Used by sendTextMsg; the Int result reaches the caller unchanged.
    class SendTextMsgCallback<T> constructor(private val cont: CancellableContinuation<T?>) : ResultCallback<T>() {

        override fun onSuccess(data: T) {
            super.onSuccess(data)
            val releasable = releasable

            if (releasable != null && !releasable.isReleased()) {
                this.cont.resume(data)
            } else {
                cont.cancel()
            }
        }

        override fun onFailure(exception: Any?) {
            super.onFailure(exception)
            val releasable = releasable

            if (releasable != null && !releasable.isReleased()) {
                this.cont.resume(null)
            } else {
                cont.cancel()
            }
        }
    }

    // Used by getConversationListByIds, which also calls onSuccess itself when the router gives
    // back null.
    class GetConversationListByIdsCallback<T> constructor(private val cont: CancellableContinuation<T?>) : ResultCallback<T>() {

        override fun onSuccess(data: T) {
            super.onSuccess(data)
            val releasable = releasable

            if (releasable != null && !releasable.isReleased()) {
                this.cont.resume(data)
            } else {
                cont.cancel()
            }
        }

        override fun onFailure(exception: Any?) {
            super.onFailure(exception)
            val releasable = releasable

            if (releasable != null && !releasable.isReleased()) {
                this.cont.resume(null)
            } else {
                cont.cancel()
            }
        }
    }

    // Used by getSessionCount; the count is passed through as the service gives it.
    class GetSessionCountCallback<T> constructor(private val cont: CancellableContinuation<T?>) : ResultCallback<T>() {

        override fun onSuccess(data: T) {
            super.onSuccess(data)
            val releasable = releasable

            if (releasable != null && !releasable.isReleased()) {
                this.cont.resume(data)
            } else {
                cont.cancel()
            }
        }

        override fun onFailure(exception: Any?) {
            super.onFailure(exception)
            val releasable = releasable

            if (releasable != null && !releasable.isReleased()) {
                this.cont.resume(null)
            } else {
                cont.cancel()
            }
        }
    }

    //获取群成员
    class GetGroupMemberAfterMemberIdCallback<T> constructor(private val cont: CancellableContinuation<T?>) : ResultCallback<T>() {

        /**
         * Used by getGroupMemberAfterMemberId, and through it by getSessionMembers, createSession
         * and inviteMembers.
         */
        override fun onSuccess(data: T) {
            super.onSuccess(data)
            val releasable = releasable

            if (releasable != null && !releasable.isReleased()) {
                this.cont.resume(data)
            } else {
                cont.cancel()
            }
        }

        override fun onFailure(exception: Any?) {
            super.onFailure(exception)
            val releasable = releasable

            if (releasable != null && !releasable.isReleased()) {
                this.cont.resume(null)
            } else {
                cont.cancel()
            }
        }
    }

    //邀请成员
    class InvitePermissionCallback<T> constructor(private val cont: CancellableContinuation<T?>) : ResultCallback<T>() {

        /**
         * Used by addMembers, which turns the response it resumes with into a Boolean result.
         */
        override fun onSuccess(data: T) {
            super.onSuccess(data)
            val releasable = releasable

            if (releasable != null && !releasable.isReleased()) {
                this.cont.resume(data)
            } else {
                cont.cancel()
            }
        }

        override fun onFailure(exception: Any?) {
            super.onFailure(exception)
            val releasable = releasable

            if (releasable != null && !releasable.isReleased()) {
                // A null resume here makes addMembers return null instead of a response.
                this.cont.resume(null)
            } else {
                cont.cancel()
            }
        }
    }

}
