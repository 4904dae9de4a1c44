/*
 * Wraps a Runnable as an animator listener that runs it whenever an animation ends.
 */
package com.lanvilio.core.view.style1

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener(val runnable: Runnable) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        runnable.run()
    }
}
