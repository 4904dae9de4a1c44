/*
 * Common base holding the fragment that web handlers and file-chooser handlers act on, plus the
 * activity-result hook each of them must define.
 */
package com.lanvilio.ylappcenter.webapi.factory

import android.content.Intent
import android.support.v4.app.Fragment

abstract class AbsBaseWebApi(var fragment: Fragment) : IWebApi {

    abstract fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
