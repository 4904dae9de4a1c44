/*
 * Draws a horizontal bar that sweeps repeatedly down the view to show scanning. setScanResource
 * posts bar creation until after layout, and bar creation then starts the sweep. start and stop
 * map to startScan and stopScan, and reset does nothing. A single ValueAnimator moves the bar and
 * fades it in near the top and out near the bottom.
 */
package com.lanvilio.core.view.style1

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.lanvilio.base.utils.DensityUtils as DensityUtil
import com.lanvilio.core.view.ScanBarDisplay

class ScanBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr), ScanBarDisplay {

    private var barView: ImageView? = null
    private var animator: ValueAnimator? = null

    private val barHeight = DensityUtil.dpToPx(20f)
    private val scanRatio = 0.2f

    private fun initBar(resource: Int) {
        // Only the first resource takes effect; later calls leave the existing bar and its
        // background unchanged.
        if (barView == null) {
            removeAllViews()
            barView = ImageView(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight)
                setBackgroundResource(resource)
            }
            addView(barView)
            startScan()
        }
    }

    fun startScan() {
        if (animator?.isRunning == true) {
            return
        }
        // Before measurement the sweep distance is unknown, so nothing starts; this is why
        // setScanResource posts initBar instead of calling it directly.
        if (measuredHeight == 0) {
            return
        }
        // The fade band is 20% of the height: with height 500, ratio is 100, so alpha is 0.5 at
        // value 50 and again at value 450.
        val ratio = measuredHeight * scanRatio
        visibility = View.VISIBLE
        // Starting one bar height above the top lets the bar slide in from out of view.
        animator = ValueAnimator.ofFloat(-barHeight.toFloat(), measuredHeight.toFloat())
                .setDuration(4000)
        animator?.addUpdateListener { anim ->
            val value = anim.animatedValue as Float
            barView?.alpha = if (value <= ratio) {
                value / ratio
            } else {
                (measuredHeight - value) / ratio
            }
            barView?.translationY = value
        }
        animator?.repeatCount = Int.MAX_VALUE - 1
        // Restart mode jumps the bar back to the top after each 4-second pass instead of reversing
        // direction.
        animator?.repeatMode = ValueAnimator.RESTART
        animator?.start()
    }

    fun stopScan() {
        visibility = View.INVISIBLE
        animator?.cancel()
    }

    override fun start() {
        startScan()
    }

    override fun stop() {
        stopScan()
    }

    override fun reset() {

    }

    override fun setScanResource(resource: Int) {
        post { initBar(resource) }
    }
}
