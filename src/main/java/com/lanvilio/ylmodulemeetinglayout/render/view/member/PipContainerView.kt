/*
 * Stacks a main video container, an optional picture-in-picture video view and a member overlay in
 * one FrameLayout, optionally inside a zoomable layout. setZoom has to run before setup and before
 * videoContainerView is assigned, because that setter chooses zoomContent or this container from
 * zoomEnabled at assignment time. Stream size and video type updates go to every child view. Frame
 * size changes from the main container become a landscape flag for the PipSizeChangedListener. The
 * view registers with PipStateManager when pipIndex is set and unregisters in release.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view.member

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember
import com.lanvilio.service.meeting.ylservice.model.BaseVideoSession.VideoType
import com.lanvilio.ylmodulemeetinglayout.render.view.VideoContainerView
import com.lanvilio.ylmodulemeetinglayout.render.view.ZoomLayout
import java.util.ArrayList
import logging.Logger2
import member.MemberView
import member.PipSizeChangedListener
import model.ComponentProvider
import model.UnitVideoModel
import org.lanvilio.camera.CameraManager
import pipstate.PipStateListener
import pipstate.PipStateManager
import stream.StreamInfo
import video.VideoInfoWrapper

/**
 * 画中画 View
 */
class PipContainerView : FrameLayout, PipStateListener {

    /**
     * 成员视图
     */
    var memberView: MemberView? = null
        set(value) {
            // The previous member view is detached before the swap, so only one is ever a child;
            // assigning null just removes the old one.
            field?.let { removeView(it) }
            field = value
            val flMemberViewParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val memberView = this.memberView
            if (memberView != null) {
                memberView.layoutParams = flMemberViewParams
                // addView with no index appends after the existing children, so the member overlay
                // draws above the video views already added.
                addView(memberView)
            }
        }

    /**
     * 视频容器视图
     */
    var videoContainerView: VideoContainerView? = null
        set(value) {
            field = value

            // Only a parentless container is attached, because Android's addView throws
            // IllegalStateException for a view that already has a parent; index 0 keeps it beneath
            // the other children.
            if (value?.parent == null) {
                if (zoomEnabled) {
                    // If setZoom(true) has not run yet, zoomEnabled is false and the container is
                    // added to this view directly instead.
                    zoomContent?.addView(value, 0)
                } else {
                    addView(value, 0)
                }
            }
        }

    var zoomLayout: ZoomLayout? = null
    private var zoomContent: FrameLayout? = null

    private var isSetup = false
    private var zoomEnabled = false    // 是否启用缩放

    /**
     * 画中画大小变化事件
     */
    var pipSizeChangedListener: PipSizeChangedListener? = null


    /**
     * 视频流信息
     */
    override val streamInfo: StreamInfo = StreamInfo()

    /**
     * PIP视频视图
     */
    var pipVideoView: VideoContainerView? = null
        set(value) {
            field = value
            pipVideoView?.apply {
                isFocusable = false
                isClickable = false
                setVideoTransparent(true)
                // Returning false from the touch listener lets touches pass through the PIP view
                // to the views beneath it.
                setOnTouchListener { _, _ -> false }
                setVideoViewGravity(Gravity.CENTER)
            }
        }

    /**
     * 记录PIPView所在索引
     */
    var pipIndex: Int = -1

        set(value) {
            field = value

            // Registration happens on every assignment of pipIndex; release removes the listener.
            PipStateManager.getInstance().addListener(this)
        }


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onStateChanged(from: Int) {

    }

    /**
     * 当前流尺寸变化
     */
    override fun onCurStreamSizeChanged(recvWidth: Int, recvHeight: Int) {
        Logger2.log(
            "PipContainerView",
            "onCurStreamSizeChanged",
            "recvWidth = $recvWidth, recvHeight = $recvHeight"
        )

        // The main container and the PIP view receive the same received stream size.
        videoContainerView?.onCurStreamSizeChanged(recvWidth, recvHeight)
        pipVideoView?.onCurStreamSizeChanged(recvWidth, recvHeight)
    }

    /**
     * 设置画中画尺寸变化监听
     *
     * @param pipViewSizeChangedListener
     */
    fun setPipViewSizeChangedListener(pipViewSizeChangedListener: PipSizeChangedListener) {
        this.pipSizeChangedListener = pipViewSizeChangedListener

        // The callback is hooked only when videoContainerView is already set at this call, so a
        // container assigned later gets no frame-size callback from here.
        videoContainerView?.setFrameSizeChangedEvent { width, height ->
            // 视频尺寸变化
            val memberId = memberView?.memberInfo
            Logger2.log(
                "PipContainerView",
                "onFrameSizeChanged",
                "memberView = $memberView, userId = ${memberId?.getUserId()}, displayName = ${memberId?.getDisplayName()}"
            )
            // memberInfo is read on each callback, so the size is dispatched for whichever member
            // is shown at that moment.
            if (memberView != null && memberId != null) {
                dispatchPipSize(memberId, width, height)
            }
        }
    }

    /**
     * 设置视频数据
     *
     * @param wrapper
     */
    fun setVideoInfoWrapper(wrapper: VideoInfoWrapper) {
        streamInfo.setSourceId(wrapper.getSourceId())
        streamInfo.setSourceType(1)


        val placeholder = ComponentProvider.getInstance().getComponent()
        // Without a provided component, the resource id falls back to 0.
        if (placeholder == null) {
            streamInfo.setResourceId(0)
        } else {
            streamInfo.setResourceId(placeholder.getResourceID())
        }

        memberView?.updateVideoType(wrapper.getVideoType(), wrapper.getStreamType())
        videoContainerView?.setVideoInfoWrapper(wrapper)
    }

    /**
     * 设置是否启用缩放，必须在调用 setup 方法前调用
     *
     * @param enabled
     */
    fun setZoom(enabled: Boolean) {
        // The flag is read later by the videoContainerView setter, attachPipVideoView and
        // removePipVideoView to pick the parent layout.
        zoomEnabled = enabled

        if (enabled) {
            zoomLayout = ZoomLayout(context)
            zoomContent = FrameLayout(context)

            //调整大小
            val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            zoomLayout?.layoutParams = lp
            zoomLayout?.setAlwaysCanScrollHorizontally(1)
            zoomLayout?.setContentLayout(zoomContent)

            // The zoom layout is appended to the current children, so calling this before
            // memberView is assigned keeps the member overlay above it.
            addView(zoomLayout)
        }
    }

    fun setup(isSetup: Boolean) {
        this.isSetup = isSetup

        memberView?.setup(isSetup)
        videoContainerView?.setup(isSetup)

        // Touch on the zoom layout is turned off whatever value isSetup has.
        zoomLayout?.let {
            it.setCanTouch(false)
        }
    }

    /**
     * 附加 PIP 视频视图
     */
    fun attachPipVideoView() {
        pipVideoView?.apply {
            // An already attached PIP view is left where it is, so repeated calls do nothing.
            if (parent == null) {
                // Index is capped at the target layout's child count, so it is 0 when there are no
                // children and 1 otherwise, which keeps the PIP view just above the view at index
                // 0.
                val targetCount = if (zoomEnabled) zoomContent?.childCount ?: 0 else this@PipContainerView.childCount
                // This local shadows the pipIndex property, which stays unchanged.
                val pipIndex = if (1 > targetCount) targetCount else 1
                if (zoomEnabled) {
                    zoomContent?.addView(this, pipIndex)
                } else {
                    this@PipContainerView.addView(this, pipIndex)
                }
            }
        }
    }

    /**
     * 移除 PIP 视频视图
     */
    fun removePipVideoView() {
        pipVideoView?.apply {
            if (zoomEnabled) {
                // The parent is chosen from the current zoomEnabled flag, which matches the parent
                // attachPipVideoView used.
                zoomContent?.removeView(this)
            } else {
                this@PipContainerView.removeView(this)
            }
        }
    }

    /**
     * 资源回收
     */
    fun release() {
        // This pairs with the registration done in the pipIndex setter.
        PipStateManager.getInstance().removeListener(this)
        memberView?.release()
        videoContainerView?.release()
        pipVideoView?.release()
        // The frame-size callback stays on videoContainerView, but with the listener cleared
        // dispatchPipSize no longer reports anything.
        pipSizeChangedListener = null
    }

    /**
     * 展示单路视频
     *
     * @param wrapper
     * @param videoModel
     */
    fun showUnitVideoModel(wrapper: VideoInfoWrapper, videoModel: UnitVideoModel) {
        pipVideoView?.let {
            // The single model is wrapped in a one-element list, the form setVideoModels takes.
            val videoModels: MutableList<UnitVideoModel> = ArrayList()
            videoModels.add(videoModel)

            it.setVideoTransparent(true)

            it.setVideoModels(videoModels, true)
            it.setVideoInfoWrapper(wrapper)
        }
    }

    /**
     * 分发 PIP 尺寸
     */
    fun dispatchPipSize(memberId: MeetingMember, videoWidth: Int, videoHeight: Int) {
        var landScape = false
        // Share and whiteboard video is always portrait. A remote mobile member with portrait
        // video gives false, while a remote desktop member gives true. A null or other type gives
        // true.
        when (memberView?.videoType) {
            VideoType.SHARE, VideoType.WHITEBOARD -> {
                landScape = false
            }
            VideoType.LOCAL -> {
                landScape = !memberId.isMobileDevice() || CameraManager.getInstance().isLandscapeCapture()
            }
            VideoType.REMOTE -> {
                landScape = !memberId.isMobileDevice() || !memberId.isPortraitVideo()
            }
            else -> {
                landScape = true
            }
        }
        // The last argument is always passed as 0F.
        pipSizeChangedListener?.onPipSizeChanged(landScape, videoWidth, videoHeight, 0F)
    }

    /**
     * 更新 PIP 视图类型
     *
     * @param type
     * @param streamType
     */
    fun updateVideoType(type: VideoType, streamType: Int) {
        memberView?.updateVideoType(type, streamType)
        // Both video views get the same fixed extra arguments, 0 and false.
        videoContainerView?.updateVideoType(type, streamType, 0, false)
        pipVideoView?.updateVideoType(type, streamType, 0, false)
    }


    companion object
}
