/*
 * Fills the detail header for a meeting-type node and manages the title bar favorite toggle in the
 * same way as the other detail states. bindContact branches on the node's type and, for each case,
 * sets the avatar, shows or hides the info, call and pbx rows and their status, and attaches tap
 * actions. Call-row taps go through companion helpers that read viewModel.contactInfo when tapped
 * and start a meeting action with the node's number or id. Pbx-row taps go through the file-level
 * dial functions. Every view field is filled by headerView, which has to be read before
 * bindContact has anything to write to.
 */
package lanvilio.com.contact.kotlin.detail.state

import compat.ColorCompat
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.core.AppConfig
import com.lanvilio.module.common.view.AvatarView
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.ViewModelFactory
import fragment.ContactDetailFragment as StateHost
import res.ColorRes
import oh.IconRes
import res.LayoutRes
import oh.IdRes
import res.StringRes
import ti.OrgNode
import lanvilio.com.contact.kotlin.detail.viewmodel.ContactDetailVmrViewModel
import contactdata.ContactDataManager

/**
 * @file    ContactDetailVmrState
 * @brief   视频会议详情视图控制类
 */
class ContactDetailVmrState(f: StateHost) :
    ContactDetailBaseState<ContactDetailVmrViewModel>(f),
    View.OnClickListener {
    // 通用
    var toggleIcon: YLIconFontView? = null
    var nameView: TextView? = null
    var subtitleView: TextView? = null
    var avatarView: AvatarView? = null
    var infoRow: LinearLayout? = null

    /**
     * bindContact only ever makes these rows visible and never hides them, so their hidden state
     * comes from the layout and a later bind cannot undo an earlier one.
     */
    var callRow: LinearLayout? = null
    var pbxRow: LinearLayout? = null
    var orgView: TextView? = null
    var statusView: TextView? = null

    override fun initViewModel(bundle: Bundle?): ContactDetailVmrViewModel {
        return ViewModelFactory.getInstance(targetFragment.requireActivity().application)
            .create(ContactDetailVmrViewModel::class.java, targetFragment, bundle)
    }

    /**
     * Title bar set-up matches the third-party state: the toggle starts GONE, and its colour and
     * text follow favoriteLiveData, with null treated as false.
     */
    override fun observerUI(viewModel: ContactDetailVmrViewModel) {
        super.observerUI(viewModel)

        val view = View.inflate(context, LayoutRes.l0, null)
        toggleIcon = view.findViewById(IdRes.c)
        toggleIcon?.visibility = View.GONE
        toggleIcon?.setOnClickListener(this)

        view.findViewById<View>(IdRes.d)?.visibility = View.GONE
        //set titlebar
        targetFragment.setTitleBarView(2, view)

        viewModel.favoriteLiveData.observe(targetFragment) {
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

    /**
     * The helpers take the state explicitly and read contactInfo when tapped rather than the node
     * bound earlier. A null value skips the action, and a non-null value that is not an OrgNode
     * makes the cast throw.
     */
    companion object {

        private fun startChat(state: ContactDetailVmrState, it: View) {
            val data = state.viewModel.contactInfo.value as OrgNode?
            data?.run {
                state.viewModel.createAccountMeeting(it.context, number)
            }
        }

        /**
         * Unlike the other two helpers, this one passes the node's id, not its number.
         */
        private fun openProfile(state: ContactDetailVmrState, it: View) {
            val data = state.viewModel.contactInfo.value as OrgNode?
            data?.run { state.viewModel.createSubjectMeeting(it.context, id) }
        }

        private fun callNumber(state: ContactDetailVmrState, it: View) {
            val data = state.viewModel.contactInfo.value as OrgNode?
            data?.run {
                state.viewModel.joinMeetingByNumber(it.context, number)
            }
        }
    }

    override fun bindContact(data: OrgNode) {
        // There is no else branch, so for any type other than 3, 5 or 6 the avatar, rows and
        // status are left as they were, and only the org, name and subtitle code below runs.
        when (data.type) {
            3 -> {
                this.avatarView?.setUri(data)

                infoRow?.visibility = View.VISIBLE

                // All three must hold. A null accountRouter fails the == true check in the same
                // way as pbx being turned off, and the row stays hidden for the current user's own
                // entry.
                if (!data.number.isNullOrEmpty()
                        && ContactServiceOf10WManager.getInstance().accountRouter?.isEnablePbx == true
                        && !viewModel.isCurrentUser(data.id)
                ) {
                    pbxRow?.visibility = View.VISIBLE

                    // The preferred phone wins when it is non-empty. If it returns null or "",
                    // phone falls back to data.number, which is already known to be non-empty.
                    var phone = ContactDataManager.getInstance().getPreferredPhone(data)
                    if (TextUtils.isEmpty(phone)) {
                        phone = data.number
                    }

                    // The lambda captures phone as it was at bind time.
                    pbxRow?.setOnClickListener {
                        dialPhone(phone, it)
                    }
                }

                callRow?.visibility = View.VISIBLE
                callRow?.setOnClickListener {
                    openProfile(this, it)
                }
            }
            // This type gets a fixed icon and a call row that joins by number, and no pbx row.
            5 -> {
                avatarView?.setIconSrc(IconRes.f)

                infoRow?.visibility = View.VISIBLE
                callRow?.visibility = View.VISIBLE
                callRow?.setOnClickListener {
                    callNumber(this, it)
                }
            }
            6 -> {
                statusView?.visibility = View.VISIBLE
                avatarView?.setUri(data)
                // A state of 0 shows only the Q1 text and leaves every row alone. Any other value
                // shows R1 and also opens the info and call rows.
                if (data.state == 0) {
                    statusView?.text = activity.getText(StringRes.Q1)
                } else {
                    statusView?.text = activity.getText(StringRes.R1)

                    infoRow?.visibility = View.VISIBLE
                    callRow?.visibility = View.VISIBLE

                    val okNumber = !data.number.isNullOrEmpty()
                    if (okNumber
                            && ContactServiceOf10WManager.getInstance().accountRouter?.isEnablePbx == true
                            && !viewModel.isCurrentUser(data.id)
                    ) {
                        pbxRow?.visibility = View.VISIBLE

                        var phone = ContactDataManager.getInstance().getPreferredPhone(data)
                        if (TextUtils.isEmpty(phone)) {
                            phone = data.number
                        }

                        pbxRow?.setOnClickListener {
                            // This goes through dialPhoneNumber, while type 3 uses dialPhone; the
                            // two bodies are the same.
                            dialPhoneNumber(phone, it)
                        }
                    }

                    callRow?.setOnClickListener {
                        // Here the call row starts an account meeting with the node's number,
                        // whereas type 3 starts a subject meeting with its id.
                        startChat(this, it)
                    }
                }
            }
        }

        //基础描述
        val parent = data.parent
        var show = false

        parent?.run {
            orgView?.visibility = View.VISIBLE
            orgView?.text = displayName ?: ""
            show = true

            if (data.isLinkable) { //如果可用
                orgView?.setTextColor(ColorCompat.getColor(activity, ColorRes.d))
                orgView?.setOnClickListener {
                    openOrgNode(this@run, it)
                }
            } else {
                orgView?.setTextColor(ColorCompat.getColor(activity, ColorRes.n))
                orgView?.setOnClickListener(null)
            }
        }

        //不显示
        if (!show) {
            // Without a parent the org line is hidden. With a parent, the contact's isLinkable
            // decides whether the line is the ColorRes.d clickable style or the ColorRes.n inert
            // style.
            orgView?.visibility = View.GONE
        }

        //显示名字
        nameView?.text = data.name
        // The long press copies displayName, not the name set just above.
        nameView?.setOnLongClickListener { copyToClipboard(data, it) }

        //副标题
        if (TextUtils.isEmpty(data.description)) {
            subtitleView?.visibility = View.GONE
        } else {
            subtitleView?.visibility = View.VISIBLE
            subtitleView?.text = data.description
        }
    }

    //拷贝到粘贴板
    private fun copyToClipboard(data: OrgNode, v: View?): Boolean {
        val cmb = v?.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        cmb?.setPrimaryClip(ClipData.newPlainText(null, data.displayName))
        ToastUtils.showLong(v?.context, StringRes.L0)
        return true
    }

    //打开联系人所在的组织机构
    private fun openOrgNode(orgNode: OrgNode, it: View) {
        viewModel.goToUserDepartment(it.context, orgNode.id)
    }

    /**
     * Each read inflates a new header and replaces all eight cached views.
     */
    override val headerView: View get() {
        val view = View.inflate(context, LayoutRes.W, null)
        avatarView = view.findViewById(IdRes.B)
        nameView = view.findViewById(IdRes.C)
        subtitleView = view.findViewById(IdRes.H)
        infoRow = view.findViewById(IdRes.F0)

        callRow = view.findViewById(IdRes.s)
        pbxRow = view.findViewById(IdRes.t)

        orgView = view.findViewById(IdRes.A1)
        statusView = view.findViewById(IdRes.B1)
        return view
    }

    override fun onClick(v: View) {
        when (v.id) {
            IdRes.c -> {
                // A null LiveData value makes the tap a no-op; otherwise the stored flag is
                // inverted.
                val favorite = viewModel.favoriteLiveData.value
                favorite?.run { viewModel.setFavorite(!this) }
            }
        }
    }
}

//发起联系
private fun dialPhoneNumber(number: String?, it: View) {
    // With direct dial on, the two-argument phoneDial is used. Otherwise the four-argument form
    // gets true and isDirectDial, which is false in that branch. If phoneUiRouter is null, nothing
    // is dialled.
    if (AppConfig.getInstance().isDirectDial) {
        ContactServiceOf10WManager.getInstance().phoneUiRouter?.phoneDial(it.context, number)
    } else {
        ContactServiceOf10WManager.getInstance().phoneUiRouter?.phoneDial(it.context,
            number,
            true,
            AppConfig.getInstance().isDirectDial)
    }
}

//发起联系
private fun dialPhone(number: String?, it: View) {
    // Same branching as dialPhoneNumber; the type 3 pbx row calls this one.
    if (AppConfig.getInstance().isDirectDial) {
        ContactServiceOf10WManager.getInstance().phoneUiRouter?.phoneDial(it.context, number)
    } else {
        ContactServiceOf10WManager.getInstance().phoneUiRouter?.phoneDial(it.context,
            number,
            true,
            AppConfig.getInstance().isDirectDial)
    }
}
