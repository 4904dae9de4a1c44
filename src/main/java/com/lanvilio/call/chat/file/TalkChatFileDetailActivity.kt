/*
 * Shows a chat file detail screen that hides the inherited title bar and bottom bar and uses its
 * own header with back, title, more and close controls. start packs the file entity and three
 * message ids into intent extras under fixed string keys. onViewCreate binds the header views and
 * then lays them out for the current orientation. onConfigurationChanged repeats that layout on
 * each rotation. Landscape narrows the file container to a fixed width, shows the back view,
 * switches to drawable backgrounds and keeps the title on one middle-ellipsized line. Portrait
 * fills the width, hides the back view and uses plain colors.
 */
package com.lanvilio.call.chat.file

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.AppContext
import com.lanvilio.base.view.YLIconFontView
import compat.ColorCompat
import chat.ChatFileEntity
import res.ColorRes
import res.DimenRes
import res.DrawableRes
import res.IdRes
import res.LayoutRes

class TalkChatFileDetailActivity : BaseChatFileDetailActivity() {

    private var backView: View? = null
    private var fileContainer: View? = null
    private var divider: View? = null
    private var titleView: TextView? = null
    private var moreIcon: YLIconFontView? = null
    private var closeIcon: YLIconFontView? = null

    companion object {
        /**
         * Builds an explicit intent for this activity and starts it from the given context. The
         * extra keys are plain strings, so any reader must use exactly the same spellings.
         */
        fun start(context: Context, fileEntity: ChatFileEntity, sessionId: Long, msgSeq: Long, msgId: Long) {
            Intent().apply {
                setClass(context, TalkChatFileDetailActivity::class.java)
                putExtra("FILE_ENTITY", fileEntity)
                putExtra("FILE_SESSION_ID", sessionId)
                putExtra("FILE_MSG_SEQ", msgSeq)
                putExtra("FILE_MSG_ID", msgId)
                context.startActivity(this)
            }
        }
    }

    override fun getLayoutId(): Int {
        return LayoutRes.talkChatFileDetail
    }

    /**
     * The header lookups must come before applyOrientation, which changes fileContainer, backView
     * and divider and would find them null otherwise.
     */
    override fun onViewCreate(rootView: View) {
        super.onViewCreate(rootView)
        titleBar.view.visibility = View.GONE
        bottomBar.visibility = View.GONE

        backView = rootView.findViewById(IdRes.back)
        fileContainer = rootView.findViewById(IdRes.fileContainer)
        divider = rootView.findViewById(IdRes.divider)
        titleView = rootView.findViewById(IdRes.title)
        moreIcon = rootView.findViewById(IdRes.more)
        closeIcon = rootView.findViewById(IdRes.close)

        // The activity itself is the click listener for all three controls, and onClick routes by
        // view id.
        backView?.setOnClickListener(this)
        closeIcon?.setOnClickListener(this)
        moreIcon?.setOnClickListener(this)

        applyOrientation(resources.configuration.orientation)
    }

    /**
     * INVISIBLE rather than GONE, so the hidden icon still takes its space in the header.
     */
    override fun setMoreVisible(visible: Boolean) {
        if (!visible) {
            moreIcon?.visibility = View.INVISIBLE
        } else {
            moreIcon?.visibility = View.VISIBLE
        }
    }

    /**
     * The base display runs first; the header title then shows the file name.
     */
    override fun showFile(file: ChatFileEntity) {
        super.showFile(file)
        titleView?.text = file.fileName
    }

    override fun onClick(view: View?) {
        // The base handling runs for every click. Back and close both finish the screen, and other
        // ids get no extra handling here.
        super.onClick(view)
        view?.let {
            when (view.id) {
                IdRes.more -> showMoreMenu()
                IdRes.back, IdRes.close -> finish()
            }
        }
    }

    /**
     * Reuses the same method as creation, so a rotation ends in the same layout as a fresh start
     * in that orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig.orientation)
    }

    /**
     * topView and bodyView must be non-null with RelativeLayout.LayoutParams here, because their
     * params are cast to that type without a check. Each params object is edited and then set back
     * on its view so that the change triggers a new layout.
     */
    private fun applyOrientation(orientation: Int) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            val fileParams = fileContainer?.layoutParams
            fileParams?.width = AppContext.getResources().getDimensionPixelSize(DimenRes.fileWidthLandscape)
            fileContainer?.layoutParams = fileParams

            val topViewParams = topView?.layoutParams as RelativeLayout.LayoutParams
            topViewParams.topMargin = AppContext.getResources().getDimensionPixelSize(DimenRes.topMarginLandscape)
            topView?.layoutParams = topViewParams

            val bodyViewParams = bodyView?.layoutParams as RelativeLayout.LayoutParams
            bodyViewParams.topMargin = AppContext.getResources().getDimensionPixelSize(DimenRes.bodyMarginLandscape)
            bodyView?.layoutParams = bodyViewParams

            // A long name keeps its start and end, with the middle cut, on a single line in
            // landscape.
            titleText?.ellipsize = TextUtils.TruncateAt.MIDDLE
            titleText?.maxLines = 1

            backView?.visibility = View.VISIBLE
            titleBackground?.setBackgroundResource(DrawableRes.titleBackgroundLandscape)
            divider?.setBackgroundResource(DrawableRes.dividerLandscape)
            fileContainer?.setBackgroundResource(DrawableRes.fileBackgroundLandscape)
        } else {
            //竖屏
            val fileParams = fileContainer?.layoutParams
            // In portrait the container spans its parent instead of the fixed landscape width.
            fileParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            fileContainer?.layoutParams = fileParams

            val topViewParams = topView?.layoutParams as RelativeLayout.LayoutParams
            topViewParams.topMargin = AppContext.getResources().getDimensionPixelSize(DimenRes.topMarginPortrait)
            topView?.layoutParams = topViewParams

            val bodyViewParams = bodyView?.layoutParams as RelativeLayout.LayoutParams
            bodyViewParams.topMargin = AppContext.getResources().getDimensionPixelSize(DimenRes.bodyMarginPortrait)
            bodyView?.layoutParams = bodyViewParams

            // Portrait lifts the one-line limit so the full name can wrap.
            titleText?.maxLines = Int.MAX_VALUE

            // The back view shows only in landscape, while close stays available in both
            // orientations.
            backView?.visibility = View.GONE
            titleBackground?.setBackgroundColor(ColorCompat.getColor(this, ColorRes.background))
            divider?.setBackgroundColor(ColorCompat.getColor(this, ColorRes.divider))
            fileContainer?.setBackgroundColor(ColorCompat.getColor(this, ColorRes.background))
        }
    }

    /**
     * Matches the portrait background color used for the title area and the file container.
     */
    override fun getThemeColor(): Int {
        return ColorCompat.getColor(this, ColorRes.background)
    }
}
