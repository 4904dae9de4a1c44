/*
 * Collects the groups whose session has too little room left for the files and reports them
 * through callback.onSuccess once all groups are checked.
 */
package lanvilio.com.contact.view

import callback.ResultCallback
import chat.ChatInfo

class GroupOutSizeListLambda(
    private val groups: List<ChatInfo>,
    private val helper: OutFileShareMessageHelper,
    private val sessionLimitSize: Long,
    private val fileTotleSize: Long,
    private val callback: ResultCallback<List<ChatInfo>, Void>
) {

    suspend fun run() {
        val sessionList = mutableListOf<ChatInfo>()
        groups.forEach { group ->
            val sessionUsedSize = helper.sessionUsedSize(group.getSessionId()) ?: 0L
            // A group is added when the total file size exceeds the session's remaining space, for
            // example limit 100, used 40, total 70 gives 70 > 60. A null used size counts as 0,
            // and a total of 0 never adds a group.
            val outSessionSize =
                fileTotleSize > 0 && fileTotleSize > sessionLimitSize - sessionUsedSize
            if (outSessionSize) {
                sessionList.add(group)
            }
        }
        callback.onSuccess(sessionList)
    }

}
