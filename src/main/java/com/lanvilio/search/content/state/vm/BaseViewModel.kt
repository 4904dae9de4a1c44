package com.lanvilio.search.content.state.vm

import android.app.Application
import kotlinx.coroutines.Job

/**
 * The search pickers' view-model base: it keeps the last search's job, so that a new search
 * cancels the one still running.
 */
open class BaseViewModel(application: Application) : com.lanvilio.ylkotlin.BaseViewModel(application) {

    var job: Job? = null

    fun addJob(job: Job) {
        this.job = job
    }
}
