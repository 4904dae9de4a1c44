/*
 * Second style for FreeZxingView: it uses its own layout and finds the preview, finder and
 * location views by id. It provides no scan bar. Result handling is left empty for subclasses to
 * fill in.
 */
package com.lanvilio.core.view.style2

import android.view.View
import com.google.android.cameraview.R
import com.lanvilio.core.ScanResult
import com.lanvilio.core.view.FinderView
import com.lanvilio.core.view.FreeZxingView
import com.lanvilio.core.view.LocationDisplay
import com.lanvilio.core.view.ScanBarDisplay

/**
 * The protected no-argument constructor passes null for both superclass arguments, so only
 * subclasses can create this view.
 */
open class ZxingView2 protected constructor() :
        FreeZxingView(null, null) {

    override fun getPreviewView(): View? {
        return findViewById(R.id.preview)
    }

    override fun getFinderView(): FinderView? {
        return findViewById<View>(R.id.finder) as FinderView?
    }

    override fun getScanBar(): ScanBarDisplay? {
        return null
    }

    override fun getLocationView(): LocationDisplay? {
        return findViewById<View>(R.id.location) as LocationDisplay?
    }

    override fun getLayoutId(): Int {
        return R.layout.zxing_view2
    }

    override fun handleResult(content: ScanResult) {

    }
}
