package lanvilio.com.contact.kotlin.select.viewmodel

import ti.ContactBase
import memberitem.UserItem

/**
 * 处理列表数据，如去重,Task
 */
internal suspend fun SelectingWebMemberViewModel.fetchOrgListTask(contactListResult: ArrayList<ContactBase>): Collection<UserItem>? =
        callToMemberItems(contactListResult)
