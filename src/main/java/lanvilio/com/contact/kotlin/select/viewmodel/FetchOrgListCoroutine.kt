/*
 * Builds the selectable member list. Organization lookups start concurrently, and personal groups
 * are fetched one at a time and filtered. Every collected ContactBase is then converted into user
 * items, which are written to orgList and appended to the caller's customUserList. That list is
 * handed to SelectedMembersCache last. contactListResult and customUserList are caller-owned and
 * mutated in place.
 */
package lanvilio.com.contact.kotlin.select.viewmodel

import ti.ContactBase
import ti.OrgNode
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import logging.Logger2
import memberitem.UserItem
import selection.SelectedMembersCache

/**
 * Personal group children are added while iterating the groups; organization and
 * personal contact results are appended afterwards in the order their tasks were started.
 */
suspend fun SelectingWebMemberViewModel.fetchOrgListCoroutine(requestIds: ArrayList<String>, requestPersonalGroup: ArrayList<OrgNode>, requestPersonalIds: ArrayList<String>, contactListResult: ArrayList<ContactBase>, customUserList: ArrayList<UserItem>): Unit = coroutineScope {

    // Holds deferred org lookups so they can be awaited in start order after the groups are
    // processed.
    val orgListTaskPool = arrayListOf<Deferred<List<ContactBase>?>>()
    requestIds.forEach {
        orgListTaskPool.add(async { orgTask(it) })
    }

    requestPersonalGroup.forEach {
        val orgAllUserGroup = async { groupOrgTask(it) }
        // Awaiting right after async makes group fetches sequential, while the org tasks started
        // above keep running in parallel.
        val data = orgAllUserGroup.await()
        // Only responses carrying code 900200 are used. A null response or any other code skips
        // the group without logging.
        if (data != null && data.getCode() == 900200) {
            // A missing data or list object yields an empty list, which falls through to the
            // logged skip branch below.
            val children = data.getData()?.getList() ?: arrayListOf()
            val filterChildren = arrayListOf<ContactBase>().apply {
                addAll(callFilterSelectable(children))
            }
            if (filterChildren.isNotEmpty()) {
                callFillSelectedNames(filterChildren)
                contactListResult.addAll(filterChildren)
            } else {
                Logger2.error("personalContactFilter", "group id with $it do not have useful child,pass it")
            }
        }

    }

    if (requestPersonalIds.isNotEmpty()) {
        orgListTaskPool.add(async { personalTask(requestPersonalIds) })

    }

    // get all contacts data, one task after another
    orgListTaskPool.forEach {
        // Awaiting in pool order keeps results ordered by task start, even if later tasks finish
        // first. Null results are dropped.
        val result = it.await()
        if (result != null) {
            contactListResult.addAll(result)
        }
    }

    Logger2.log("ABC", "开始去重=" + contactListResult.size)
    val task = async { fetchOrgListTask(contactListResult) }
    // orgList may be set to null, in which case customUserList gains nothing.
    orgList.value = task.await()
    orgList.value?.let {
        customUserList.addAll(it)
    }
    Logger2.log("ABC", "结束去重=" + orgList.value?.size)
    // The cache receives the caller's existing items plus the newly converted ones.
    SelectedMembersCache.setUserList(customUserList)
}
