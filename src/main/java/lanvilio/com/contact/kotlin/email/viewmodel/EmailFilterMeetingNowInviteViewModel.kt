/*
 * Expands the current selection for an instant-meeting invite. Each selected department is
 * replaced in the shared selection cache by its child nodes, which are looked up through
 * ContactRep. The updated cache is then passed to a callback.
 */
package lanvilio.com.contact.kotlin.email.viewmodel

import android.app.Application
import kotlinx.coroutines.launch
import selection.SelectableItem
import selection.SelectionCache
import ti.OrgNode
import lanvilio.com.contact.kotlin.respository.ContactRep

class EmailFilterMeetingNowInviteViewModel(application: Application) :
    EmailFilterBaseViewModel(application) {

    fun getInviteModeList(callback: (SelectionCache<SelectableItem>?) -> Unit) {
        scope().launch {
            val contactList = ArrayList<SelectableItem>()
            // Keyed by id, so a person selected directly and also found under a department is
            // added only once, with the last one seen kept.
            val emailList = HashMap<String, SelectableItem>()

            currentContactList()?.getItems()?.forEach {
                if (it is OrgNode && it.isDepartment()) {
                    contactList.add(it)

                    // 展开部门下的成员
                    ContactRep.getInstance().getOrgNodeListByParentIdOrNull(it.id)
                        ?.forEach { child ->
                            emailList[child.id] = child
                        }
                } else {
                    emailList[it.id] = it
                }
            }

            // Departments are removed only after the walk over the items has finished.
            contactList.forEach {
                currentContactList()?.remove(it)
            }

            emailList.values.forEach {
                currentContactList()?.add(it)
            }
            // Runs inside the launched coroutine after the removals and additions, and passes null
            // if no cache is set.
            callback(currentContactList())
        }
    }
}
