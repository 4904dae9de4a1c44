/*
 * Supplies the first visual style to FreeZxingView by naming its layout and looking up the
 * preview, finder, scan bar and location views by id. A lookup returns null if its id is missing.
 * If a view is found but is not the expected display type, the cast throws.
 */
package com.lanvilio.core.view.style1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.cameraview.R
import com.lanvilio.core.ScanResult
import com.lanvilio.core.view.FinderView
import com.lanvilio.core.view.FreeZxingView
import com.lanvilio.core.view.LocationDisplay
import com.lanvilio.core.view.ScanBarDisplay

open class ZxingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        FreeZxingView(context, attrs, defStyle) {

    override fun getPreviewView(): View? {
        return findViewById(R.id.preview)
    }

    override fun getFinderView(): FinderView? {
        return findViewById<View>(R.id.finder) as FinderView?
    }

    override fun getScanBar(): ScanBarDisplay? {
        return findViewById<View>(R.id.scan_bar) as ScanBarDisplay?
    }

    override fun getLocationView(): LocationDisplay? {
        return findViewById<View>(R.id.location) as LocationDisplay?
    }

    override fun getLayoutId(): Int {
        return R.layout.zxing_view
    }

    /**
     * handleResult does nothing here; subclasses can override it because the class is open.
     */
    override fun handleResult(content: ScanResult) {

    }
}
