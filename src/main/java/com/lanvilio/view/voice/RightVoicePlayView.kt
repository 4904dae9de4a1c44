/*
 * Right-aligned voice bubble built on VoicePlayView. It names the right voice layout and fills the
 * play and stop hooks with the right-facing drawables.
 */
package com.lanvilio.view.voice

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import res.DrawableRes
import db.LayoutIds

/*
音频view点击播放 状态不用保存，手动绑定
1.onAttachedToWindow
2.onDetachedFromWindow
3.文件下载停止
4.点播放
5.播放停止
6.文件下载进度恢复
 */
class RightVoicePlayView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null) :
    VoicePlayView(context, attrs) {

    /**
     * While playing, the right animation drawable replaces the icon background and is started;
     * stopping drops it and restores the static right icon.
     */
    override fun startPlayAnimation() {
        playIcon?.setBackgroundResource(DrawableRes.play_audio_anim_right)
        animationDrawable = playIcon?.background as AnimationDrawable?
        animationDrawable?.start()
    }

    override fun stopPlayAnimation() {
        animationDrawable?.stop()
        animationDrawable = null
        playIcon?.setBackgroundResource(DrawableRes.icon_audio_right)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.chat_view_right_voice_play
    }
}
