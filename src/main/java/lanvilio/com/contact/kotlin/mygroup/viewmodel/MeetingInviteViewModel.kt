package lanvilio.com.contact.kotlin.mygroup.viewmodel

import android.app.Application

/** My groups opened to pick whom to invite to a meeting (mode 25). */
class MeetingInviteViewModel(application: Application) : BaseViewModel(application)
