package com.lanvilio.cloud.launcherui.login.bind.viewmodel

import android.app.Application
import com.lanvilio.cloud.launcherui.login.bind.BaseBindViewModel

/** The view model of the e-mail bind page: the bind calls of its base, for an e-mail address. */
class EmailBindViewModel(application: Application) : BaseBindViewModel(application)
