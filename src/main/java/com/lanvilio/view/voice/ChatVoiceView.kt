/*
 * A voice message bubble that plays its audio on click and mirrors playback and download state
 * from shared singletons. Attaching, or finishing a temporary detach, registers listeners with
 * DownloadManager and FileTransferManager and then refreshes from FileTransferManager's playing
 * file. Detaching removes the listeners and resets the view to stopped with the spinner hidden.
 * Every event is matched to mVoiceEntity by fileKey. The playing and downloading flags decide what
 * a click does and keep the rotation animation from restarting, and the state is read again only
 * on attach.
 */
package com.lanvilio.view.voice

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import compat.ColorCompat
import cl.DownloadManager
import cl.FileStatusListener
import com.lanvilio.base.utils.StringUtils
import com.lanvilio.router.IIMServiceRouter
import com.lanvilio.utils.FileTransferManager
import res.DrawableRes
import res.IdRes
import db.LayoutIds
import callback.ResultCallback
import logging.Logger2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import chat.ChatFileEntity
import mk.DownloadProgress
import mk.VoiceEntity
import sh.MessageSendHelper
import routing.RouterHelper
import yk.ChatEventManager

/*
音频view点击播放 状态不用保存，手动绑定
1.onAttachedToWindow
2.onDetachedFromWindow
3.文件下载停止
4.点播放
5.播放停止
6.文件下载进度恢复
 */
class ChatVoiceView @kotlin.jvm.JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) :
	LinearLayout(context, attrs), View.OnClickListener {
	var mVoiceEntity: VoiceEntity? = null
	var maxWidth = 0
	var playing = false
	var downloading = false
	var animationDrawable: AnimationDrawable? = null
	private var animator: ObjectAnimator? = null
	// Passed into each download-progress callback created in checkDownloadProgress.
	private val releasable = ResultCallback.Releasable()
	var sessionId = 0L
	var duration: TextView? = null
	var playIcon: ImageView? = null
	var unReadTip: View? = null
	var voiceContainer: View? = null
	var downloadIcon: View? = null

	init {
		LayoutInflater.from(context).inflate(LayoutIds.chat_view_voice_message_left, this)
		unReadTip = findViewById(IdRes.right_unread_tip)
		unReadTip?.visibility = View.GONE

		playIcon = findViewById(IdRes.play_iv)
		duration = findViewById(IdRes.duration_tv)

		voiceContainer = findViewById(IdRes.voiceContainer)
		voiceContainer?.background =
			ColorCompat.getDrawable(context, DrawableRes.chat_btn_left_voice_selector)
		downloadIcon = findViewById<View>(IdRes.download_progress_icon)
		downloadIcon?.visibility = View.INVISIBLE
		setOnClickListener(this)
	}

	// Clearing downloading lets showDownloadAnimation start the spinner again later. The animator
	// repeats without end, so it has to be cancelled here.
	private fun hideDownloadIcon() {
		downloading = false
		if (animator != null) {
			animator!!.cancel()
		}
		downloadIcon?.let {
			it.clearAnimation()
			it.visibility = View.INVISIBLE
		}
	}

	private val isCurrentPlaying: Boolean
		get() = isCurrentFile(FileTransferManager.getInstance().playingFile)

	// Matches by fileKey and requires a non-empty key, so two entities that both lack a key are
	// never treated as the same file.
	private fun isCurrentFile(fileEntity: ChatFileEntity?): Boolean {
		return fileEntity != null && mVoiceEntity != null && !TextUtils.isEmpty(fileEntity.fileKey)
				&& TextUtils.equals(fileEntity.fileKey, mVoiceEntity?.fileEntity?.fileKey)
	}

	// Queries ChatEventManager asynchronously. On reply, an empty path hides the spinner.
	// Otherwise the spinner appears only if some bytes are downloaded (downloaded 0 hides it), and
	// showDownloadAnimation still requires this file to be the one FileTransferManager is playing.
	private fun checkDownloadProgress() {
		val fileEntity = mVoiceEntity?.fileEntity
		if (fileEntity != null) {
			ChatEventManager.getInstance()
				.getDownloadProgress(
					fileEntity.entityId, object :
						ResultCallback<DownloadProgress, String>(releasable) {
						public override fun onSuccess(downloadProgress: DownloadProgress) {
							super.onSuccess(downloadProgress)
							if (isPathEmpty) {
								hideDownloadIcon()
							} else {
								if (downloadProgress.downloaded > 0) {
									showDownloadAnimation()
								} else {
									hideDownloadIcon()
								}
							}
						}
					})
		}
	}

	// This getter has a side effect: an empty path also resets downloading, so reading it can make
	// clicks work again.
	private val isPathEmpty: Boolean
		get() {
			val pathEmpty = StringUtils.isEmpty(mVoiceEntity?.fileEntity?.path)
			if (pathEmpty) {
				downloading = false
			}
			return pathEmpty
		}

	// Listeners are added before the refresh, so an event that arrives during it is still seen.
	private fun updateState() {
		registerListeners()
		refreshPlayState()
	}

	private fun unbindState() {
		unregisterListeners()
		hideDownloadIcon()
		showStopped()
	}

	// Playback takes precedence. Otherwise the icon is reset, and download state is looked up only
	// when a local path exists.
	private fun refreshPlayState() {
		if (isCurrentPlaying) {
			showPlaying()
		} else {
			showStopped()
			if (isPathEmpty) {
				hideDownloadIcon()
			} else {
				checkDownloadProgress()
			}
		}
	}

	private fun unregisterListeners() {
		DownloadManager.getInstance().removeFileStatusListener(mVoiceListener)
		FileTransferManager.getInstance().removeListener(mFileListener)
	}

	// The downloading flag keeps a running spinner from being restarted. The spinner shows only
	// for the file FileTransferManager holds as playing, turning from 0 to 360 degrees every 1000
	// ms until hideDownloadIcon cancels it.
	private fun showDownloadAnimation() {
		if (!downloading) {
			val playingFile = FileTransferManager.getInstance().playingFile
			if (playingFile != null && playingFile.fileKey == mVoiceEntity?.fileEntity?.fileKey) {
				downloading = true

				val downloadProgress = downloadIcon
				if (downloadProgress != null) {
					downloadProgress.visibility = View.VISIBLE
					if (animator != null) {
						animator!!.cancel()
					}
					animator = ObjectAnimator.ofFloat(downloadProgress,
						"rotation", 0F, 360F)
					animator?.run {
						duration = 1000
						repeatMode = ValueAnimator.RESTART
						repeatCount = ValueAnimator.INFINITE
						interpolator =
							LinearInterpolator() //注意，记得调用setInterpolator设置动画为线性变化，避免卡顿
						// Auto-cancel stops any other ObjectAnimator on the same target and
						// property when this one starts.
						setAutoCancel(true)
						start()
					}
				}
			}
		}
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		updateState()
	}

	// With no entity there is nothing to play. A click while the spinner runs is ignored, a click
	// while playing stops playback, and any other click starts it. The play icon does not change
	// here; it follows mFileListener once FileTransferManager reports the file ready or stopped.
	override fun onClick(v: View?) {
		val voiceEntity = mVoiceEntity ?: return
		if (downloading) {
		} else {
			if (playing) {
				FileTransferManager.getInstance().stopPlaying()
			} else {
				val fileEntity = voiceEntity.fileEntity
				if (fileEntity != null) {
					// The user lookup and MessageSendHelper.send run in a coroutine, while
					// playFile below is called at once without waiting for them.
					GlobalScope.launch {
						val userInfo = async {
							(RouterHelper.getService("/im/service") as IIMServiceRouter?)
								?.getUserInfo(sessionId)
						}
						MessageSendHelper.send(
							sessionId, fileEntity,
							"Preview_PlayVoice", 2,
							userInfo.await()
						)
					}
					FileTransferManager.getInstance().playFile(fileEntity)
				} else {
					Logger2.error(TAG, "onClick voiceEntity error:$voiceEntity")
				}
			}
		}
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		unbindState()
	}

	// Temporary detaches unbind and rebind in the same way as a full detach and attach, so
	// listeners stay balanced.
	override fun onFinishTemporaryDetach() {
		super.onFinishTemporaryDetach()
		updateState()
	}

	override fun onStartTemporaryDetach() {
		super.onStartTemporaryDetach()
		unbindState()
	}

	private fun startPlayAnimation() {
		playIcon?.setBackgroundResource(DrawableRes.play_audio_anim_left)
		// The cast expects the resource to be an animation drawable. The reference is kept so
		// stopPlayAnimation can stop it.
		animationDrawable = playIcon?.background as AnimationDrawable?
		animationDrawable?.start()
	}

	fun showPlaying() {
		playing = true
		hideDownloadIcon()
		startPlayAnimation()
	}

	private fun stopPlayAnimation() {
		animationDrawable?.stop()
		animationDrawable = null
		playIcon?.setBackgroundResource(DrawableRes.icon_audio_left)
	}

	fun showStopped() {
		playing = false
		stopPlayAnimation()
	}

	private fun registerListeners() {
		DownloadManager.getInstance().addFileStatusListener(mVoiceListener)
		FileTransferManager.getInstance().addListener(mFileListener)
	}

	private val mVoiceListener: FileStatusListener = object : FileStatusListener() {
		public override fun onFileTransferStatusChange(fileEntity: ChatFileEntity) {
			super.onFileTransferStatusChange(fileEntity)
			// Only unfinished transfers of this view's file matter. Status 5, an empty path or
			// zero progress stores the new entity and hides the spinner, status 4 or 3 also hides
			// it, and any other state shows it.
			if (!fileEntity.isFinished && isCurrentFile(fileEntity)) {
				Logger2.info(TAG, "onFileTransferStatusChange:$fileEntity")
				if (fileEntity.status == 5 || StringUtils.isEmpty(fileEntity.path)
					|| fileEntity.progress == 0
				) {
					// Keeping the newer entity lets isPathEmpty and later checks read its current
					// path.
					mVoiceEntity?.fileEntity = fileEntity
					hideDownloadIcon()
				} else {
					if (fileEntity.status == 4 || fileEntity.status == 3) {
						hideDownloadIcon()
					} else {
						showDownloadAnimation()
					}
				}
			}
		}
	}
	// Playback start and stop events from FileTransferManager drive the icon, again only for the
	// matching file.
	private val mFileListener: FileTransferManager.FileTransferListener =
		object : FileTransferManager.FileTransferListener {
			override fun onFileReady(fileEntity: ChatFileEntity) {
				if (isCurrentFile(fileEntity)) {
					showPlaying()
				}
			}

			override fun onFileStopped(fileEntity: ChatFileEntity) {
				if (isCurrentFile(fileEntity)) {
					showStopped()
				}
			}
		}

	companion object {
		private const val TAG = "VoicePlayView"
	}
}
