/*
 * Drives the avatar preview screen on top of the shared image preview state. It gets its view
 * model from ViewModelFactory, scoped to the target fragment. In observerUI it sets up the footer
 * and title bar, feeds the fragment arguments to the view model, starts the entry animation, and
 * then loads the avatar. Each avatar path the view model publishes replaces the adapter's items
 * with that single path. getImagePath and isImageExist both read the adapter's first item.
 */
package com.lanvilio.call.chat.imagepreview.head

import android.os.Bundle
import android.view.View
import com.lanvilio.base.utils.StringUtils
import com.lanvilio.imagepreview.state.BaseImagePreviewState
import com.lanvilio.ylkotlin.ViewModelFactory
import baseui.BaseActivity2
import headadapter.ImagePreviewHeadAdapter
import preview.MeetingImagePreviewFragment
import previewadapter.ImagePreviewAdapter
import res.ColorRes
import res.StringRes

class MeetingImagePreviewHeadState(
    fragment: MeetingImagePreviewFragment,
    val arguments: Bundle?,
) : BaseImagePreviewState<MeetingImagePreviewHeadViewModel, MeetingImagePreviewFragment>(fragment, arguments) {

    /**
     * Returns the first adapter item as a string, or an empty string when there is no adapter or
     * it has no items; e.g. items ["a.jpg"] give "a.jpg".
     */
    override fun getImagePath(): String? {
        val adapter = getAdapter()
        val items = adapter?.getItems()
        return if (items?.size?.let { it > 0 } == true) {
            items.get(0).toString()
        } else {
            ""
        }
    }

    override fun initViewModel(savedInstanceState: Bundle?): MeetingImagePreviewHeadViewModel {
        val fragment = getTargetFragment()
        return ViewModelFactory
            .getInstance(fragment.requireActivity().application).getViewModel(
                MeetingImagePreviewHeadViewModel::class.java,
                fragment,
                savedInstanceState
            )
    }

    override fun observerUI(viewModel: MeetingImagePreviewHeadViewModel) {
        super.observerUI(viewModel)
        getFooterLayout()?.visibility= View.VISIBLE
        getMoreIcon()?.visibility=View.GONE
        // MeetingImagePreviewActivity hides its title bar during creation, and this block shows it
        // again and styles it; hosts that are not BaseActivity2 keep their bars unchanged.
        if(getActivity() is BaseActivity2){
            val activity = getActivity() as BaseActivity2
            activity.getTitleBarView()?.visibility= View.VISIBLE
            activity.getTitleBarView()?.setBackgroundResource(ColorRes.image_preview_bg)
            activity.setTitle(StringRes.avatar_preview_title)
            activity.setItemVisibility(1, View.VISIBLE)
            activity.setItemDrawables(1, 0, 0)
            activity.setItemTextColor(
                3,
                getResources().getColor(ColorRes.title_bar_text)
            )
            activity.setItemTextColorRes(1, ColorRes.title_bar_text)
            activity.setItemText(1, StringRes.title_bar_right_text)
        }
        // Must run before loadAvatar below, because loadAvatar branches on the sourceType and
        // userId that are set here.
        getViewModel().readArguments(arguments)
        // Only exit does anything; taps and long presses on the image are ignored.
        getAdapter()?.setListener(object : ImagePreviewAdapter.AdapterListener {
            override fun onExit() {
                exitPreview()
            }

            override fun onClick() {
            }

            override fun onLongClick() {

            }
        })
        onHidden()
        // The observer is bound to the fragment's lifecycle; the cast relies on createAdapter
        // returning an ImagePreviewHeadAdapter.
        getViewModel().avatarData.observe(getTargetFragment()){url->
            (getAdapter() as ImagePreviewHeadAdapter).setItems(mutableListOf(url))
        }
        getViewModel().loadAvatar()
    }

    /**
     * Posting defers the work until the view pager's queued layout has run; the pager is then
     * animated over 300 ms back to scale 1 and zero translation, undoing any starting offset or
     * shrink.
     */
    override fun onHidden() {
        super.onHidden()
        //更新图片动画
        getViewPager()?.let { viewPager ->
            viewPager.post {
                // 过渡动画，从当前View放大到显示区域
                val anim = showAnimator
                anim?.start()
                getViewPager()?.visibility = View.VISIBLE
                viewPager.animate()
                    .setInterpolator(interpolator)
                    .setDuration(300L)
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .translationX(0.0f)
                    .translationY(0.0f)
                    .start()
            }
        }
    }

    override fun createAdapter(): ImagePreviewAdapter<*> {
        val activity = getActivity()
        val headAdapter = ImagePreviewHeadAdapter(activity)
        return headAdapter
    }

    /**
     * True only when the adapter's first item gives a non-empty string.
     */
    override fun isImageExist(): Boolean {
        return StringUtils.isNotEmpty(getImagePath())
    }
}
