/*
 * Hosts annotation drawing on a SurfaceView by passing its surface lifecycle, sizing, settings and
 * touch input to a lazily created AnnotateBinder. The surface callbacks hand the binder the
 * current Surface when it is created or changed, and null when it is destroyed. Each touch event
 * first goes through an optional TouchMotionCallback, which can preview, block, intercept or
 * consume it before the binder sees it. release unregisters the holder callback before it releases
 * the binder.
 */
package com.lanvilio.ylannotate.view

import android.content.Context
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import com.lanvilio.ylannotate.view.AnnotateView.TouchInterceptor
import com.lanvilio.ylannotate.view.AnnotateView.TouchMotionCallback
import applog.AppLogger
import util.ViewChecks

/**
 * 标注功能的SurfaceView，基于[AnnotateBinder]提供的功能
 */
class AnnotateSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SurfaceView(context, attrs), AnnotateView, SurfaceHolder.Callback {

    private var isReady = true
    /**
     * The hash suffix keeps log lines from several instances of this view apart.
     */
    private val tag = "AnnotateSurfaceView${this.hashCode()}"

    /**
     * The binder is built on first access; the log calls in the surface callbacks also touch it,
     * so a surface event on its own creates the binder.
     */
    private val binderLazy by lazy { AnnotateBinder() }

    private var touchCallback: TouchMotionCallback? = null

    init {
        holder.addCallback(this)
        // RGBA_8888 requests a surface format that has an 8-bit alpha channel.
        holder.setFormat(PixelFormat.RGBA_8888)
    }

    override fun removeFromParent(parent: ViewGroup) {
        AppLogger.d(tag, "removeByParent")
        parent.removeView(this)
        binderLazy.detach()
    }

    override fun isSurfaceBased(): Boolean {
        return true
    }

    override fun reset() {
        binderLazy.reset()
    }

    override fun setSurfaceSize(width: Int, height: Int) {
        binderLazy.setSurfaceSize(width, height)
    }

    override fun setAnnotationType(type: Int) {
        binderLazy.setAnnotationType(type)
    }

    override fun getAnnotateView(): View {
        return this
    }

    override fun getAnnotationId(): Int {
        return binderLazy.annotationId
    }

    override fun setIsCopyDisplay(value: Boolean) {
        binderLazy.setCopyDisplay(value)
    }

    override fun setIsLowLatancy(value: Boolean) {
        binderLazy.isLowLatency = value
    }

    /**
     * This does nothing in the SurfaceView variant, so transparency is not adjusted here.
     */
    override fun setTransparent(transparent: Boolean) {
    }

    override fun release() {
        // Unregistering first stops later surface callbacks from reaching the binder after it has
        // been released.
        holder.removeCallback(this)
        binderLazy.release()
    }

    fun setIsAnnotateMainWindow(value: Boolean) {
        // Only true calls applyAsMainWindow; false does nothing except log setSuccess as false.
        val setSuccess = if (value) {
            binderLazy.applyAsMainWindow()
        } else {
            false
        }
        AppLogger.e(tag, "setIsAnnotateMainWindow", "isMainWindow:$value, setSuccess:$setSuccess, ${binderLazy}")
    }

    override fun setTouchMotionCallback(touchMotionCallback: TouchMotionCallback) {
        touchCallback = touchMotionCallback
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        AppLogger.e(tag, "onSizeChanged", "w:$w, h:$h, oldw:$oldw, oldh:$oldh")
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (changedView == this) {
            AppLogger.e(tag, "onVisibilityChanged", "visibility:$visibility")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AppLogger.d(tag, "onAttachedToWindow")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AppLogger.d(tag, "onDetachedFromWindow")
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        AppLogger.e(tag, "surfaceCreated", "${binderLazy}, surface:${holder.surface}")
        binderLazy.setSurface(holder.surface)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        AppLogger.e(tag, "surfaceChanged", "${binderLazy}, surface:${holder.surface}, format:$format, width:$width, height:$height")
        // 仅在视图可用时应用新的尺寸和Surface
        if (ViewChecks.isUsable(this)) {
            setSurfaceSize(width, height)
            binderLazy.setSurface(holder.surface)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        AppLogger.e(tag, "surfaceDestroyed", "${binderLazy}, surface:${holder.surface}")
        // Clears the binder's surface with null, because the holder's Surface is no longer valid
        // after this callback returns.
        binderLazy.setSurface(null)
    }

    /**
     * The order matters. The preview always runs. A block or an interception then returns false,
     * and the binder sees nothing. Next, handleTouch returning true consumes the event. Only what
     * is left reaches the binder. A false return on ACTION_DOWN makes Android stop sending the
     * rest of that gesture to this view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchCallback?.let { callback ->
            // 预处理事件
            callback.onTouchPreview(event)
            if (callback.shouldBlockTouch()) {
                return false
            }
            // 拦截触摸，上层可根据事件状态进行拦截判断，此时标注未收到任何事件
            if (callback is TouchInterceptor) {
                if (callback.intercept(event)) {
                    return false
                }
            }

            // 让上层先处理touch
            if (callback.handleTouch(event)) {
                return true
            }
        }
        return binderLazy.onTouch(event)
    }
}
