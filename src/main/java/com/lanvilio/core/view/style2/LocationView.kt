/*
 * Image marker for the second style that pulses continuously once prepare() runs. On show() it is
 * moved, rotated and resized to cover the detected circle. Unlike the first style it does not
 * animate in, and the runnable runs right away. The pulse is cancelled when the view leaves the
 * window.
 */
package com.lanvilio.core.view.style2

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.lanvilio.core.ScanResult
import com.lanvilio.core.view.LocationDisplay

class LocationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        AppCompatImageView(context, attrs, defStyleAttr), LocationDisplay {

    private var pulseAnimator: ObjectAnimator? = null

    override fun show(result: ScanResult?, runnable: Runnable?) {
        var lp = getLayoutParams()
        // A null result leaves position and size unchanged, but the runnable still runs.
        result?.let {
            setTranslationX((result.center.x - result.radius * 1f))
            setTranslationY((result.center.y - result.radius * 1f))
            setRotation(result.angle)
            // This makes a square box with sides of twice the radius, offset by the radius: center
            // (200,300) with radius 50 gives a 100-px box at translation (150,250).
            lp.width = (result.radius * 2f).toInt()
            lp.height = (result.radius * 2f).toInt()
            (lp as FrameLayout.LayoutParams).gravity = (Gravity.TOP.or(Gravity.LEFT));
            setLayoutParams(lp)
        }
        runnable?.run()
    }

    fun startPulse() {
        // Each 2-second cycle shrinks the marker to 80% on both axes and back to full size.
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.8f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.8f, 1.0f))
        pulseAnimator?.setRepeatMode(ValueAnimator.RESTART);
        pulseAnimator?.duration = 2000;
        pulseAnimator?.repeatCount = Int.MAX_VALUE - 1;
        pulseAnimator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pulseAnimator?.cancel();
    }

    override fun prepare() {
        startPulse()
    }
}
