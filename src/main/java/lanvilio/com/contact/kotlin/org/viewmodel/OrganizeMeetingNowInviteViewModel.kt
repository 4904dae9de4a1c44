package lanvilio.com.contact.kotlin.org.viewmodel

import android.app.Application

/**
 * The organisation picked from for a meeting invite: the ticks stand in the opener's selection
 * (cache), so confirming only hands back.
 */
class OrganizeMeetingNowInviteViewModel(application: Application) : OrganizeBaseViewModel(application) {
    fun doSure(done: () -> Unit) = done()
}
