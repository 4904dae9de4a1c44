/*
 * Fills the contact detail header and the title bar for a third-party member and keeps the
 * favorite toggle in step with the view model. Reading headerView inflates the header and caches
 * its avatar, name and org views. bindContact then writes into those cached views, so until
 * headerView has been read every safe call there does nothing. observerUI puts a toggle view into
 * the title bar and restyles it each time favoriteLiveData emits, and onClick turns a tap on that
 * toggle into setFavorite with the value flipped.
 */
package lanvilio.com.contact.kotlin.detail.state

import compat.ColorCompat
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.module.common.view.AvatarView
import com.lanvilio.ylkotlin.ViewModelFactory
import fragment.ContactDetailFragment as StateHost
import res.ColorRes
import oh.IconRes
import res.LayoutRes
import oh.IdRes
import res.StringRes
import ti.OrgNode
import lanvilio.com.contact.kotlin.detail.viewmodel.ContactDetailThirdPartyViewModel

/**
 * @file    ContactDetailThirdPartyState
 * @brief   第三方成员详情视图控制类
 */
class ContactDetailThirdPartyState(f: StateHost) :
    ContactDetailBaseState<ContactDetailThirdPartyViewModel>(f), View.OnClickListener {

    // 通用
    var toggleIcon: YLIconFontView? = null
    var nameView: TextView? = null
    var avatarView: AvatarView? = null
    var orgView: TextView? = null

    override fun bindContact(data: OrgNode) {
        // The avatar always gets the fixed IconRes.d icon; no per-contact image is loaded for this
        // kind of member.
        avatarView?.setIconSrc(IconRes.d)
        nameView?.text = data.name

        //基础描述
        val parent = data.parent
        // Set to true only when the node has a parent, so a top-level node ends with the org line
        // hidden.
        var show = false

        parent?.run {
            orgView?.visibility = View.VISIBLE
            // A null displayName still leaves the line visible, just with empty text.
            orgView?.text = displayName ?: ""
            show = true

            // The contact's own isLinkable flag, not the parent's, picks the colour and decides
            // whether tapping the line opens the parent's department.
            if (data.isLinkable) { //如果可用
                orgView?.setTextColor(ColorCompat.getColor(activity, ColorRes.d))
                orgView?.setOnClickListener {
                    openOrgNode(this@run, it)
                }
            } else {
                orgView?.setTextColor(ColorCompat.getColor(activity, ColorRes.n))
                // The listener is cleared so that one set by an earlier bind on the same view
                // cannot still fire.
                orgView?.setOnClickListener(null)
            }
        }

        //不显示
        if (!show) {
            orgView?.visibility = View.GONE
        }

        //复制名字
        nameView?.setOnLongClickListener { copyToClipboard(data, it) }
    }

    //拷贝到粘贴板
    private fun copyToClipboard(data: OrgNode, v: View?): Boolean {
        // If the view or its context is null, the cast yields null and no clip is set, but the
        // toast is still requested. The text copied is displayName, which can differ from the name
        // shown. Returning true consumes the long press.
        val cmb = v?.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        cmb?.setPrimaryClip(ClipData.newPlainText(null, data.displayName))
        ToastUtils.showLong(v?.context, StringRes.L0)
        return true
    }

    //打开联系人所在的组织机构
    private fun openOrgNode(orgNode: OrgNode, it: View) {
        viewModel.goToUserDepartment(it.context, orgNode.id)
    }

    override val headerView: View get() {
        // Every read inflates a new layout and replaces the cached fields, so references to an
        // earlier header stop being updated.
        val view = View.inflate(context, LayoutRes.W, null)
        avatarView = view.findViewById(IdRes.B)
        nameView = view.findViewById(IdRes.C)
        orgView = view.findViewById(IdRes.A1)

        return view
    }

    override fun onClick(v: View) {
        when (v.id) {
            IdRes.c -> {
                // While the LiveData holds null the tap is ignored; a value is flipped, for
                // example true leads to setFavorite(false).
                val favorite = viewModel.favoriteLiveData.value
                favorite?.run { viewModel.setFavorite(!this) }
            }
        }
    }

    override fun initViewModel(bundle: Bundle?): ContactDetailThirdPartyViewModel {
        return ViewModelFactory.getInstance(targetFragment.requireActivity().application)
            .create(ContactDetailThirdPartyViewModel::class.java, targetFragment, bundle)
    }

    override fun observerUI(viewModel: ContactDetailThirdPartyViewModel) {
        super.observerUI(viewModel)

        val view = View.inflate(context, LayoutRes.l0, null)
        toggleIcon = view.findViewById(IdRes.c)
        toggleIcon?.visibility = View.GONE
        toggleIcon?.setOnClickListener(this)

        view.findViewById<View>(IdRes.d)?.visibility = View.GONE
        //set titlebar
        targetFragment.setTitleBarView(2, view)

        viewModel.favoriteLiveData.observe(targetFragment) {
            // Null is shown as not favorite (ColorRes.j, StringRes.Z0), even though onClick
            // ignores taps until a real value arrives.
            val favorite = (it ?: false)
            toggleIcon?.setTextColor(ColorCompat.getColor(context,
                if (favorite) {
                    ColorRes.g
                } else {
                    ColorRes.j
                }))

            toggleIcon?.setText(if (favorite) {
                StringRes.R0
            } else {
                StringRes.Z0
            })

            setViewSelected(toggleIcon, favorite)
        }
    }
}
