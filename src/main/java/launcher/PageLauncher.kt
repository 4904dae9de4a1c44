package launcher

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent

/**
 * Opens a screen of the app on another display (the assist display's page).
 */
class PageLauncher private constructor() {
    /** The display to open on and the activity class to open. */
    data class LaunchParams(val displayId: Int, val className: String)

    fun launch(context: Context, params: LaunchParams) {
        val intent = Intent().setClassName(context, params.className)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        val options = ActivityOptions.makeBasic().setLaunchDisplayId(params.displayId)
        context.startActivity(intent, options.toBundle())
    }

    companion object {
        private val instance = PageLauncher()

        @JvmStatic
        fun getInstance(): PageLauncher = instance
    }
}
