package lanvilio.com.contact.kotlin.mygroup.viewmodel

import android.app.Application

/** Members of one group picked to start a meeting with (mode 26): the group is groupId. */
class MeetingNowInGroupViewModel(application: Application) : BaseViewModel(application) {
    var groupId: Long? = null

    /** The chosen members go back to the opener, which starts the meeting with them. */
    fun startMeeting(onStarted: () -> Unit) {
        confirmSelection(onStarted)
    }
}
