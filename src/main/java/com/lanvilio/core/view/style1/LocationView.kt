/*
 * Shows an image marker over a scan result in the first visual style. prepare() hides the marker
 * and clears its image. show() makes it visible, centers it on the result's point, grows it from
 * zero to full size over 300 ms, and calls the runnable once that grow animation ends.
 */
package com.lanvilio.core.view.style1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.cameraview.R
import com.lanvilio.core.ScanResult
import com.lanvilio.core.view.LocationDisplay

class LocationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        AppCompatImageView(context, attrs, defStyleAttr), LocationDisplay {

    override fun prepare() {
        visibility = View.GONE
        setImageResource(R.drawable.blank)
    }

    override fun show(result: ScanResult, runnable: Runnable) {
        val center = result.center
        visibility = View.VISIBLE
        // Subtracting half the layout size centers the marker, so a width of 100 with center x 300
        // gives translationX 250.
        translationX = center.x - layoutParams.width / 2
        translationY = center.y - layoutParams.height / 2
        scaleX = 0f
        scaleY = 0f
        animate().scaleX(1f).scaleY(1f).setDuration(300)
                .setListener(AnimationEndListener(runnable))
                .start()
    }
}
