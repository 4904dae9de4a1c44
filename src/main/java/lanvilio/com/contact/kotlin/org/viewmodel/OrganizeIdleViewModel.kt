/*
 * Loads the company base info, replaces its memberCount with the staff root node's count, and
 * publishes it through companyBaseInfo.
 */
package lanvilio.com.contact.kotlin.org.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import contactmodel.CompanyBaseInfo
import lanvilio.com.contact.kotlin.respository.ContactRep

class OrganizeIdleViewModel(application: Application) : OrganizeBaseViewModel(application) {

    val companyBaseInfo = MutableLiveData<CompanyBaseInfo>()

    fun queryCompanyBaseInfo() {
        scope().launch {
            val node = ContactRep.getInstance().getStaffRootNode()
            // A missing root node gives a count of 0, so the published info shows zero members.
            val nodeCount = node?.memberCount ?: 0
            val cf = ContactRep.getInstance().getCompanyBaseInfo()
            // When no info comes back, companyBaseInfo keeps its previous value and observers are
            // not notified.
            if (cf != null) {
                cf.memberCount = nodeCount
                companyBaseInfo.value = cf
            }
        }
    }
}
