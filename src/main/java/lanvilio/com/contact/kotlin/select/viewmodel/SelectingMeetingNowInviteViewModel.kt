/*
 * Builds a set of org nodes from the current selection and reports whether the filter's checker
 * accepts them. A coroutine walks each selected item: chat members and chats give member ids,
 * folder org nodes give their direct children, and leaf org nodes get a title and status from
 * their resolved entry. The collected ids are then looked up as org nodes, and any not already in
 * the selection are added. Every collected node is passed to selectedData.update before the
 * checker runs on the list.
 */
package lanvilio.com.contact.kotlin.select.viewmodel

import android.app.Application
import callback.ResultCallback
import logging.Logger2
import kotlinx.coroutines.launch
import chat.ChatInfo
import chat.ChatMember
import selection.SelectableItem
import ti.OrgNode
import lanvilio.com.contact.kotlin.respository.ContactRep
import lanvilio.com.contact.kotlin.respository.SessionRep

class SelectingMeetingNowInviteViewModel(application: Application) : SelectingBaseViewModel(application) {

    var inviteMode: Long = 0

    /**
     * The callback only ever gets onSuccess, called from inside the launched coroutine.
     */
    fun getInviteModeList(callback: ResultCallback<Boolean, Void>) {
        scope.launch {
            // The contains checks below stop an id from being added twice when it is seen first as
            // a member and then inside a type 2 chat.
            val mapIds = ArrayList<String>()
            val nodeFolderList = mutableListOf<SelectableItem>()
            // Keyed by node id, so a later put for the same id replaces the earlier node.
            val items = HashMap<String, SelectableItem>()
            selectedData?.items?.forEach { item ->
                when (item) {
                    is ChatMember -> {
                        if (!mapIds.contains(item.id)) {
                            mapIds.add(item.id)
                        }
                        selectedData?.add(item)
                    }
                    is ChatInfo -> {
                        when (item.type) {
                            2 -> {
                                // A type 2 chat adds every session member not yet collected. A
                                // null member list adds nothing.
                                val memberIds = SessionRep.getInstance().getSessionMembers(item.sessionId)?.filter {
                                    !mapIds.contains(it.id)
                                }?.map {
                                    it.id
                                } ?: emptyList()
                                mapIds.addAll(memberIds)
                                selectedData?.add(item)
                            }
                            1 -> {
                                // A type 1 chat adds only its creator's id. Any other chat type
                                // adds no ids and is not re-added.
                                item.creator?.id?.let {
                                    if (!mapIds.contains(it)) {
                                        mapIds.add(it)
                                    }
                                }
                                selectedData?.add(item)
                            }
                        }
                    }
                    is OrgNode -> {
                        if (item.isFolder) {
                            nodeFolderList.add(item)
                            // add all members in folder
                            ContactRep.getInstance().getOrgNodeListByParentIdOrNull(item.id)?.forEach {
                                items.put(it.id, it)
                                Logger2.e("CoroutineCallback", "ContactNodeEntity child item = $it")
                            }
                        } else {
                            val findItem = selectedData?.resolve(item)
                            // The title is set from the resolved item, or null if nothing
                            // resolves. Type 1001 then replaces it with nodeName.
                            item.title = findItem?.title
                            when (findItem?.type) {
                                1000 -> {
                                    item.status = 2
                                }
                                1001 -> {
                                    item.title = item.nodeName
                                    item.status = 5
                                }
                                1003, 1002 -> {
                                    item.status = 3
                                }
                                else -> {
                                    // This also covers a null type. For example, an unresolved
                                    // node gets status 1.
                                    item.status = 1
                                }
                            }
                            items.put(item.id, item)
                            Logger2.e("CoroutineCallback", "ContactNodeEntity item = $item")
                        }
                    }
                    else -> {
                        Logger2.e("", "not support entity")
                    }
                }
            }

            nodeFolderList.forEach {
                selectedData?.add(it)
            }

            if (mapIds.isNotEmpty()) {
                ContactRep.getInstance().getOrgNodeByIdsOrNull(mapIds)?.forEach {
                    // Comparing with false means that a null selectedData adds nothing here.
                    if (selectedData?.contains(it) == false) {
                        items.put(it.id, it)
                    }
                }
            }

            items.forEach {
                selectedData?.update(it.value as OrgNode)
            }

            val data = items.values.toList()
            // This is false when filter or its checker is null.
            callback.onSuccess(filter?.checker?.check(data) ?: false)
        }
    }

    override fun getPageSize() = 12
}
