/*
 * Looks up local contacts by the given ids through the ContactRep singleton and returns them as
 * ContactInfo2 records.
 */
package lanvilio.com.contact.kotlin.select.viewmodel

import xk.ContactInfo2
import lanvilio.com.contact.kotlin.respository.ContactRep

internal suspend fun SelectingWebMemberViewModel.disableLocalContactTask(disableLocalContactIds: ArrayList<String>): List<ContactInfo2> =
        ContactRep.getInstance().getLocalContactsByIds(disableLocalContactIds)
