/*
 * Base state for a full-screen image preview fragment. It reads its menu flags from the launch
 * Bundle. In observerUI it looks up the preview views, builds the ViewPager adapter through the
 * subclass's createAdapter, and prepares alpha animators for the content root. Subclasses supply
 * the adapter, the image path and the existence check, and may override hooks such as onShow,
 * onLocate and onMessageLoaded. Clicks and back presses lead to saveImgToPhone, forwardToContact,
 * onLocate or exitPreview, each reading the current image from the view model. The view fields,
 * adapter and animators stay null until observerUI has run.
 */
package com.lanvilio.imagepreview.state

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.lanvilio.base.utils.BrowserUtils
import com.lanvilio.base.utils.PermissionUtils
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.base.view.pinchimagevie.PinchImageView
import com.lanvilio.core.AppConfig
import com.lanvilio.imagepreview.viewmodel.ImagePreviewViewModel
import com.lanvilio.router.IContactUIRouter
import com.lanvilio.ylkotlin.KtFragmentStateHost
import res.DimenRes
import res.IdRes
import res.StringRes
import preview.ImagePreviewAdapter
import preview.PreviewFragment
import sticker.StickerManager
import logging.Logger2
import chat.ChatFileEntity
import chat.ChatMessage
import routing.RouterHelper
import actionsheet.ActionSheet

/**
 * 大图预览打开/退出动画状态
 */
abstract class BaseImagePreviewState<VH : ImagePreviewViewModel, F : PreviewFragment>(f: F, bundle: Bundle?) : KtFragmentStateHost<F, VH>(f) {
    /**
     * Root of the preview, and the only view whose alpha and visibility the show and hide
     * animators change.
     */
    private var contentView: View? = null
    var viewPager: ViewPager? = null
        private set
    var bottomBar: LinearLayout? = null
        private set
    var titleView: TextView? = null
        private set
    var countView: TextView? = null
        private set
    var backIcon: YLIconFontView? = null
        private set
    var maskView: View? = null
        private set
    var footerLayout: LinearLayout? = null
        private set
    // 保存到手机的按钮
    var saveIcon: YLIconFontView? = null
        private set
    // 更多按钮
    var moreIcon: YLIconFontView? = null
        private set
    var editIcon: YLIconFontView? = null
        private set

    var needUpdate: Boolean? = null
    var interpolator: AccelerateDecelerateInterpolator? = null
        private set

    var adapter: ImagePreviewAdapter<*>? = null
        private set

    var showAnimator: ValueAnimator? = null
        private set
    var hideAnimator: ValueAnimator? = null
        private set
    /**
     * With a null bundle the init block sets all four flags to null, so the more icon stays
     * visible and the menu holds only the save item.
     */
    var needMore: Boolean? = true
        private set
    private var needLocate: Boolean? = false
    private var needAddSticker: Boolean? = true
    private var needForward: Boolean? = true
    /**
     * Not read from the bundle. Only observerUI passes it to setDataFlag, with null taken as
     * false, so a value set after that call has no effect here.
     */
    var needOriginal: Boolean? = false

    /**
     * When a key is missing, the defaults match the field initialisers. When the Bundle itself is
     * null, every flag becomes null instead.
     */
    init {
        needMore = bundle?.getBoolean(KEY_NEED_MORE, true)
        needLocate = bundle?.getBoolean(KEY_NEED_LOCATE, false)
        needAddSticker = bundle?.getBoolean(KEY_NEED_ADD_STICKER, true)
        needForward = bundle?.getBoolean(KEY_NEED_FORWARD, true)
    }

    open fun onShow() {}
    open fun onHidden() {}

    abstract fun createAdapter() : ImagePreviewAdapter<*>

    open fun onLocate() {}

    abstract fun getImagePath(): String
    abstract fun isImgExist() : Boolean

    /**
     * Hook called at the start of saveImgToPhone, before the permission check, with the current
     * image's session id and file entity. The default does nothing.
     */
    open fun onMessageLoaded(sessionId: Long?, fileEntity: ChatFileEntity?) {

    }

    /**
     * Sends the router one ChatMessage that carries only the current image's session id, local id
     * and media type. A missing id becomes 0.
     */
    open fun forwardToContact() {
        activity ?: return
        val currentImage = viewModel.findCurrentImage()
        val fileEntity = currentImage?.getSafePermission()
        // Blocks only when a permission entity exists and refuses forwarding. A null entity lets
        // the forward go ahead.
        if (fileEntity != null && !fileEntity.canForward()) {
            ToastUtils.show(context, StringRes.hs_file_no_exist)
            return
        }
        val chatMessage = ChatMessage()
        chatMessage.setSessionId(currentImage?.getSessionId() ?: 0)
        chatMessage.setLocalId(currentImage?.getLocalId() ?: 0)
        chatMessage.setMediaType(viewModel.getMediaTypeCode());
        val messages: ArrayList<ChatMessage> = arrayListOf(chatMessage)
        // When the service lookup returns null, the safe call on the next line skips the forward
        // without any message.
        val router = RouterHelper.getService("/uicontact/ui") as IContactUIRouter?
        router?.forwardMessage(activity, 10, viewModel.findCurrentImage()?.getSessionId()?:0, messages, 60 * 10)
    }

    /**
     * Binds each view by id. A missing view stays null, and later safe calls skip it. Then it
     * creates the adapter and animators and wires the icons.
     */
    public override fun observerUI(viewModel: VH) {
        contentView = findView(IdRes.preview_root)
        viewPager = findView(IdRes.view_pager) as ViewPager?
        bottomBar = findView(IdRes.bottom_bar) as LinearLayout?
        titleView = findView(IdRes.title_text) as TextView?
        countView = findView(IdRes.count_text) as TextView?
        backIcon = findView(IdRes.back_icon) as YLIconFontView?
        maskView = findView(IdRes.mask_view)
        footerLayout = findView(IdRes.footer_layout) as LinearLayout?
        saveIcon = findView(IdRes.save_icon) as YLIconFontView?
        moreIcon = findView(IdRes.more_icon) as YLIconFontView?
        editIcon = findView(IdRes.edit_icon) as YLIconFontView?
        interpolator = AccelerateDecelerateInterpolator()

        // The adapter is stored so the pager and subclasses share the same instance.
        adapter = createAdapter()

        viewPager?.run {
            // Keeps one page on each side attached, which covers the index ± 1 lookups in
            // hideNeighborPages.
            offscreenPageLimit = 1
            // The qualified this is required because inside run the bare name adapter would
            // resolve to the ViewPager's own property.
            adapter = this@BaseImagePreviewState.adapter

            // 在两个子元素(图片)之间添加的像素间距，在这里作为页面之间的距离(在右侧)
            pageMargin = this@BaseImagePreviewState.resources.getDimensionPixelOffset(DimenRes.page_margin)
        }

        // The animators have no target object. Each animates a value named alpha, and updateAlpha
        // copies it onto contentView.
        val showProperty = PropertyValuesHolder.ofFloat("alpha", 0F, 1F)
        showAnimator = ValueAnimator.ofPropertyValuesHolder(showProperty)
        val hideProperty = PropertyValuesHolder.ofFloat("alpha", 1F, 0F)
        hideAnimator = ValueAnimator.ofPropertyValuesHolder(hideProperty)

        setupAnimator(showAnimator, true)
        setupAnimator(hideAnimator, false)

        saveIcon?.setOnClickListener(::onSaveClick)
        moreIcon?.setOnClickListener(::onMoreClick)
        // Only an explicit false hides the more icon. Null, which comes from a missing bundle,
        // keeps it visible.
        moreIcon?.visibility = if (needMore == false) View.GONE else View.VISIBLE
        editIcon?.visibility = View.GONE

        this.viewModel.setDataFlag(needOriginal ?: false)
    }

    /**
     * Saves only when both write and read storage are granted. Otherwise it logs and returns
     * without telling the user.
     */
    fun onAfterApplyAllPermission() {
        val isGranted = (PermissionUtils.isGranted(PermissionUtils.Permission.WRITE_STORAGE.permisson)&&
                PermissionUtils.isGranted(PermissionUtils.Permission.READ_STORAGE.permisson))
        Logger2.e("BaseImagePreviewState", "onAfterApplyAllPermission==isGranted$isGranted")
        if (!isGranted) {
            return
        }
        saveImgToPhone()
    }

    /**
     * Always consumes the back press. If the child fragment manager has back-stack entries, it is
     * handed to fm and the preview stays open. Only an empty stack exits.
     */
    override fun onBackPressed(): Boolean {
        val fm = fragment.childFragmentManager
        if (fm.backStackEntryCount > 0) {
            fm.X0()
        } else {
            exitPreview()
        }
        return true
    }

    /**
     * Finds the page tagged with this index and the pinch image inside it. If either is not
     * attached, nothing happens.
     */
    open fun resetZoom(currentIndex: Int) {
        val child = viewPager?.findViewWithTag<View>(currentIndex)
        val largeImageView = child?.findViewById<PinchImageView>(IdRes.pinch_image)
        largeImageView?.resetScale()
    }

    /**
     * Same lookup as resetZoom, but calls restoreScale on the image.
     */
    open fun applyZoom(currentIndex: Int) {
        val child = viewPager?.findViewWithTag<View>(currentIndex)
        val largeImageView = child?.findViewById<PinchImageView>(IdRes.pinch_image)
        largeImageView?.restoreScale()
    }

    fun hideNeighborPages() {
        // A null current index becomes -2, so tags -3, -1 and -2 are looked up instead.
        val currentIndex = viewModel.currentIndex ?: -2
        val prevView = viewPager?.findViewWithTag<View>(currentIndex - 1)
        val nextView = viewPager?.findViewWithTag<View>(currentIndex + 1)
        val currentView = viewPager?.findViewWithTag<View>(currentIndex)
        // Neighbours become INVISIBLE rather than GONE, so they keep their layout. Only the
        // current page's loading view is removed.
        prevView?.visibility = View.INVISIBLE
        nextView?.visibility = View.INVISIBLE
        val loadingView = currentView?.findViewById<View>(IdRes.loading_view)
        loadingView?.visibility = View.GONE
    }

    open fun exitPreview() {
        // Setting both transition animations to 0 after finish suppresses the default close
        // transition.
        activity?.finish()
        activity?.overridePendingTransition(0, 0)
    }

    /**
     * Order: call the onMessageLoaded hook, check the save permission, check the activity, check
     * that the file exists, then save. Only an explicit canSave() == false blocks the save. A null
     * permission lets it continue.
     */
    open fun saveImgToPhone() {
        val currentImage = viewModel.findCurrentImage()
        val fileEntity = currentImage?.getFileEntity()
        onMessageLoaded(viewModel.findCurrentImage()?.getSessionId(), fileEntity)
        if (viewModel.findCurrentImage()?.getSafePermission()?.canSave() == false) {
            ToastUtils.show(context, StringRes.hs_file_no_exist)
            return
        }

        Logger2.e("BaseImagePreviewState", "saveImgToPhone")
        activity ?: return
        // A missing file returns with no toast, unlike the permission and failure branches.
        if (!isImgExist()) {
            return
        }
        // Media type code 9 goes to saveGifToAlbum. Every other code uses saveImageToAlbum. Both
        // write to the configured save directory.
        val isSuccess = if (viewModel.getMediaTypeCode() == 9) {
            BrowserUtils.saveGifToAlbum(activity, getImagePath(), AppConfig.getInstance().getSaveDirectory(), true)
        } else {
            BrowserUtils.saveImageToAlbum(activity, getImagePath(), AppConfig.getInstance().getSaveDirectory(), true)
        }
        if (isSuccess) {
            ToastUtils.show(activity, StringRes.hs_app_l005)
        } else {
            Logger2.e("BaseImagePreviewState", "isImgExist() = ${isImgExist()}")
            ToastUtils.show(activity, StringRes.hs_file_fail_to_export)
        }

    }

    /**
     * Each animator gets a 300 ms duration, the shared alpha update listener, and an end listener.
     * The end listener leaves contentView VISIBLE after show and INVISIBLE after hide.
     */
    private fun setupAnimator(animator: ValueAnimator?, isShow: Boolean) {
        if (animator == null) return
        animator.run {
            duration = 300
            addUpdateListener(::updateAlpha)

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (isShow) {
                        contentView?.visibility = View.VISIBLE
                    } else {
                        contentView?.visibility = View.INVISIBLE
                    }
                }

            })
        }
    }

    fun resetContentVisibility() {
        showAnimator?.cancel()
        hideAnimator?.cancel()
        // Calling cancel() on a running animator also fires its end listener, which can set
        // INVISIBLE. That is why alpha and visibility are forced only after both cancels.
        contentView?.alpha = 1f
        contentView?.visibility = View.VISIBLE
    }

    /**
     * Items are added in a fixed order: save always, then sticker, forward and locate. Sticker
     * needs needAddSticker true and a current image of type 2. Forward and locate follow their own
     * flags, and only true adds them.
     */
    open fun showMore() {
        activity ?: return
        val menuData = arrayListOf<String>()
        val save = resources.getString(StringRes.chat_save_to_phone)
        menuData.add(save)

        if (needAddSticker == true && viewModel.findCurrentImage()?.getType() == 2) {
            val addStick = resources.getString(StringRes.chat_msg_add_to_sticker)
            menuData.add(addStick)
        }

        if (needForward == true) {
            val forward = resources.getString(StringRes.picture_edit_forward)
            menuData.add(forward)
        }

        if (needLocate == true) {
            val local = resources.getString(StringRes.chat_msg_favorite_locate)
            menuData.add(local)
        }

        ActionSheet.create(activity)
                .setTitle(StringRes.hs_app_sl000)
                .setItems(menuData)
                .setCancelableOnTouchOutside(false)
                .setCancelable(true)
                .setListener(object : ActionSheet.Listener() {
                    override fun onShow(actionSheet: ActionSheet) {}

                    override fun onDismiss(actionSheet: ActionSheet, isCancel: Boolean) {}

                    override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
                        // Ignores indexes past the built list.
                        if (index >= menuData.size) {
                            return
                        }

                        if (fragment == null || resources == null) {
                            return
                        }
                        // The tapped item is matched by comparing its text with each resource
                        // string, not by position, because the optional items shift positions.
                        if (resources.getString(StringRes.chat_save_to_phone) == menuData[index]) {
                            saveImgToPhone()
                        } else if (resources.getString(StringRes.chat_msg_add_to_sticker) == menuData[index]) {
                            val sticker = viewModel.findCurrentImage()
                            if (sticker != null) {
                                val path = sticker.getFilePath()

                                // The list holds only the current image's file path.
                                // startAddAction passes the path list to the view model. Both
                                // view-model callbacks dismiss loading, and the second also shows
                                // the add result.
                                StickerManager.addToSticker(listOf(path),object: StickerManager.Callback{
                                    override fun startAddAction(pathList: MutableList<String>?) {
                                        viewModel.addStickers(pathList, {
                                            activity?.dismissLoading()
                                        }) {
                                            activity?.dismissLoading()
                                            StickerManager.showAddResult(it)
                                        }

                                    }

                                    // Cancel clears loading through setLoading(false) rather than
                                    // dismissLoading.
                                    override fun onCancel() {
                                        activity?.setLoading(false)

                                    }
                                })
                            }

                        } else if (resources.getString(StringRes.chat_msg_favorite_locate) == menuData[index]) {
                            onLocate()
                        } else if (resources.getString(StringRes.picture_edit_forward) == menuData[index]) {
                            forwardToContact()
                        }


                    }
                })
                .setTag("BaseImagePreviewState&showMore")
                .show(fragment.childFragmentManager)
    }

    private fun onSaveClick(view: View) {
        saveImgToPhone()
    }

    private fun onMoreClick(view: View) {
        showMore()
    }

    /**
     * Reads the value named alpha. The Float cast matches the ofFloat holders created in
     * observerUI.
     */
    private fun updateAlpha(animation: ValueAnimator) {
        contentView?.alpha = animation.getAnimatedValue("alpha") as Float
    }

    companion object {
        /**
         * The init block reads these keys from the constructor Bundle.
         */
        private const val KEY_NEED_MORE = "KEY_NEED_MORE"
        private const val KEY_NEED_LOCATE = "KEY_NEED_LOCATE"
        private const val KEY_NEED_ADD_STICKER = "KEY_NEED_ADD_STICKER"
        private const val KEY_NEED_FORWARD = "KEY_NEED_FORWARD"
    }
}
