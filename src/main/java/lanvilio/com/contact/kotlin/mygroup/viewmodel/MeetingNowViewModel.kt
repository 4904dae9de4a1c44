package lanvilio.com.contact.kotlin.mygroup.viewmodel

import android.app.Application

/** My groups opened to pick whom to start a meeting with now (mode 24). */
class MeetingNowViewModel(application: Application) : BaseViewModel(application)
