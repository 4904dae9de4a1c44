/*
 * Spins the loading icon in place. startRotation builds an endless, one-second, linear full turn
 * and starts it on the icon, and stopRotation clears whatever animation the icon holds.
 */
package com.lanvilio.call.chat.part

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import res.IdRes
import res.LayoutRes

/** The chat's loading state: an icon that turns while a chat loads. */
class MeetingChatLoadingView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val icon: ImageView

    init {
        inflate(context, LayoutRes.meeting_chat_loading, this)
        icon = requireViewById<ImageView>(IdRes.chat_loading_icon)
    }

    fun startRotation() {
        // Both pivots are 0.5 relative to the icon itself, so it turns about its own centre, not
        // its corner.
        val rotation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotation.duration = 1000
        rotation.repeatCount = Animation.INFINITE
        rotation.interpolator = LinearInterpolator()
        // Calling this again replaces the running animation instead of stacking a second one.
        icon.startAnimation(rotation)
    }

    fun stopRotation() {
        icon.clearAnimation()
    }
}
