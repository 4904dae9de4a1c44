/*
 * Hosts the meeting image preview screen. On creation it sets up the watermark and layout and puts
 * one MeetingImagePreviewFragment in the fragment container. When the permission callback reports
 * that all permissions were granted, it passes this on to that fragment, which it finds by tag.
 * Its two nested classes fill an ArgsBuilder bundle, one for previewing an image and one for
 * previewing a contact avatar.
 */
package com.lanvilio.call.chat.imagepreview

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lanvilio.base.utils.ListenerRegistry
import baseui.BaseActivity2
import framework.BaseFragment
import model.ImageInfo
import permission.PermissionResultListener
import preview.ArgsBuilder
import preview.MeetingImagePreviewFragment
import rect.RectListener
import res.ColorRes
import res.IdRes
import res.LayoutRes
import watermark.WatermarkShow

class MeetingImagePreviewActivity : BaseActivity2(),
    PermissionResultListener {

    /**
     * 图片预览页面启动参数
     */
    class ImagePreviewFragmentArgs(
        context: Context?,
        imageInfo: ImageInfo?,
        state: Int,
        needMore: Boolean,
        needLocate: Boolean,
        needAroundImage: Boolean,
        needCloseAnimate: Boolean,
        customRectId: String,
        rectListener: RectListener?,
        msgType: Int
    ) : ArgsBuilder(context) {
        /**
         * Writes each constructor argument into the builder's bundle under its own key; the rect
         * listener is registered with ListenerRegistry and only the string that register returns
         * is stored under KEY_RECT_LISTENER.
         */
        init {
            bundle.putParcelable("KEY_DATA", imageInfo)
            bundle.putInt("KEY_STATE", state)
            bundle.putBoolean("KEY_NEED_MORE", needMore)
            bundle.putBoolean("KEY_NEED_LOCATE", needLocate)
            bundle.putBoolean("KEY_NEED_AROUND_IMAGE", needAroundImage)
            bundle.putBoolean("KEY_NEED_CLOSE_ANIMATE", needCloseAnimate)
            bundle.putString("KEY_CUSTOM_RECT_ID", customRectId)
            bundle.putString(
                "KEY_RECT_LISTENER",
                ListenerRegistry.getInstance().register(rectListener)
            )
            bundle.putInt("MSG_TYPE", msgType)
            setType(1)
        }
    }

    /**
     * KEY_TYPE 0 makes MeetingImagePreviewHeadViewModel.readArguments read KEY_DATA as the
     * contact's user id and KEY_DATA1 as the avatar id, which selects the contact avatar loading
     * path.
     */
    class AvatarPreviewFragmentArgs(
        activity: Activity,
        contactId: String,
        avatarId: String
    ) : ArgsBuilder(activity) {
        init {
            bundle.putString("KEY_DATA", contactId)
            bundle.putString("KEY_DATA1", avatarId)
            bundle.putInt("KEY_TYPE", 0)
            setType(4)
        }
    }

    override fun getToolbarColor(): Int {
        return ColorRes.image_preview_bg
    }

    override fun getStatusBarColor(): Int {
        return ColorRes.image_preview_bg
    }

    /**
     * The watermark is enabled before the base setup runs, and its container id is set only after
     * the layout has been set.
     */
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        (getWatermarkCapable() as WatermarkShow).enableWatermark(true)
        super.onActivityCreate(savedInstanceState)
        setContentView(LayoutRes.activity_meeting_image_preview)
        getTitleBarView()?.visibility = View.GONE
        getWatermarkCapable().getWatermarkController().setContainerId(IdRes.watermark_layout)

        // True only on first creation; after recreation from saved state the fragment receives
        // KEY_INIT false.
        val needInit = savedInstanceState == null
        val detailFragmentArgs = Bundle()
        detailFragmentArgs.putBoolean("KEY_INIT", needInit)
        val fragment = Fragment.instantiate(
            this,
            MeetingImagePreviewFragment::class.java.name, detailFragmentArgs
        )
        // The simple class name used as the tag must match the lookup in onAllPermissionsGranted,
        // or the permission callback will not reach the fragment.
        supportFragmentManager.beginTransaction()
            .replace(
                IdRes.fragment_container,
                fragment,
                MeetingImagePreviewFragment::class.java.simpleName
            )
            .commit()

        getActivityHelper().setEnabled(false)

    }

    override fun onDestroy() {
        release()
        super.onDestroy()
    }

    companion object

    /**
     * If no fragment with that tag is attached, the cast gives null and the callback is dropped.
     */
    override fun onAllPermissionsGranted() {
        val fragment = supportFragmentManager.findFragmentByTag(MeetingImagePreviewFragment::class.java.simpleName) as BaseFragment?
        fragment?.onAfterApplyAllPermission()
    }

}
