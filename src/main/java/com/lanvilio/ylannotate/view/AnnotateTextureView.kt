/*
 * Hosts annotation drawing on a TextureView by passing sizing, settings, touch input and the
 * texture's lifecycle to a lazily created AnnotateBinder. Each time a SurfaceTexture becomes
 * available or is resized, the size is set first. A new Surface wrapper is then handed to the
 * binder and released straight away. Destruction passes null to the binder. Touch events go
 * through an optional TouchMotionCallback before the binder, in the same preview, block,
 * intercept, handle order as the surface-based view.
 */
package com.lanvilio.ylannotate.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import com.lanvilio.ylannotate.view.AnnotateView.TouchInterceptor
import com.lanvilio.ylannotate.view.AnnotateView.TouchMotionCallback
import applog.AppLogger
import util.ViewChecks

/**
 * 标注功能的TextureView，基于[AnnotateBinder]提供的功能
 */
class AnnotateTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextureView(context, attrs), AnnotateView, TextureView.SurfaceTextureListener {

    /**
     * The hash suffix separates the log lines of different instances.
     */
    private val tag = "AnnotateTextureView${this.hashCode()}"

    /**
     * The binder is built on first access, and the log calls in the texture callbacks count as
     * access.
     */
    private val binderLazy by lazy { AnnotateBinder() }

    private var touchCallback: TouchMotionCallback? = null

    init {
        // The view is non-opaque by default, so content beneath it shows through pixels that have
        // not been drawn; setTransparent can change this later.
        isOpaque = false
        surfaceTextureListener = this
    }
    override fun removeFromParent(parent: ViewGroup) {
        AppLogger.d(tag, "removeByParent")
        parent.removeView(this)
        binderLazy.detach()
    }

    override fun isSurfaceBased(): Boolean {
        return false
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

    override fun setTransparent(transparent: Boolean) {
        // Passing true keeps the view non-opaque; passing false lets the TextureView treat its
        // content as fully opaque.
        isOpaque = !transparent
    }

    override fun release() {
        binderLazy.release()
    }

    fun setIsAnnotateMainWindow(value: Boolean) {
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

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        AppLogger.e(tag, "onSurfaceTextureAvailable", "${binderLazy}, SurfaceTexture:$surface, width:$width, height:$height")
        // The size is set before the Surface is handed over, in the same order as in
        // onSurfaceTextureSizeChanged.
        setSurfaceSize(width, height)
        // This shadows the SurfaceTexture parameter. The local Surface wraps it and is released
        // right after setSurface returns, while the SurfaceTexture itself stays with the
        // TextureView.
        val surface = Surface(surface)
        binderLazy.setSurface(surface)
        surface.release()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        AppLogger.e(tag, "onSurfaceTextureSizeChanged", "${binderLazy}, SurfaceTexture:$surface, width:$width, height:$height")
        // 仅在视图可用时应用新的尺寸和Surface
        if (ViewChecks.isUsable(this)) {
            setSurfaceSize(width, height)
            val sfc = Surface(surface)
            binderLazy.setSurface(sfc)
            // Releases only this wrapper, not the SurfaceTexture beneath it.
            sfc.release()
        }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        AppLogger.e(tag, "onSurfaceTextureDestroyed", "${binderLazy}, SurfaceTexture:$surface")
        binderLazy.setSurface(null)
        // Returning true lets the TextureView release the SurfaceTexture itself after this
        // callback.
        return true
    }

    /**
     * Nothing is done per frame, and frame updates are not tracked.
     */
    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    /**
     * This uses the same pipeline as the surface-based view. The preview always runs. A block or
     * an interception returns false and sends nothing to the binder. A true handleTouch consumes
     * the event, and everything else falls through to binderLazy.onTouch.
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
