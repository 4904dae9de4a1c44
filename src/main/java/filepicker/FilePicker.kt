package filepicker

import android.app.Activity
import android.content.Intent
import android.webkit.WebChromeClient

/**
 * Opens the system's picker for files of the given MIME types and keeps what the last pick
 * returned: startPicker, then checkResult in the screen's onActivityResult, then getPaths.
 */
object FilePicker {
    private var requestCode = -1
    private var paths: List<String>? = null

    /**
     * mode is the page's chooser mode (WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE lets the
     * user pick several files); the result comes back under requestCode.
     */
    @JvmStatic
    fun startPicker(activity: Activity, mode: Int, mimeTypes: Array<String>, requestCode: Int) {
        this.requestCode = requestCode
        paths = null
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (mimeTypes.size == 1) mimeTypes[0] else "*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * True when the result answers the last pick and holds at least one file; the files' addresses
     * are kept for getPaths.
     */
    @JvmStatic
    fun checkResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK || data == null) {
            return false
        }
        val picked = ArrayList<String>()
        val clip = data.clipData
        if (clip != null) {
            for (i in 0 until clip.itemCount) {
                clip.getItemAt(i).uri?.let { picked.add(it.toString()) }
            }
        } else {
            data.data?.let { picked.add(it.toString()) }
        }
        paths = picked
        return picked.isNotEmpty()
    }

    @JvmStatic
    fun getPaths(): List<String>? = paths
}
