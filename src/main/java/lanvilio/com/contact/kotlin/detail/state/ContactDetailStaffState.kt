/*
 * Drives the detail screen for a staff contact: the `headerView` getter inflates the header and
 * caches its views in fields, and `observerUI` builds the title bar with the favorite and menu
 * buttons and watches the favorite state. `bindContact` fills the header from an `OrgNode`, and
 * `onContactUpdated` switches between the empty state and the normal state. Every cached view is
 * reached with a safe call, so work done before the matching inflation does nothing. All taps on
 * the IM, profile, favorite and menu buttons come back through the single `onClick`, which tells
 * them apart by view id.
 */
package lanvilio.com.contact.kotlin.detail.state

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.AppContext
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.base.view.textview.SpanClickListener
import com.lanvilio.base.view.textview.YLEmojiTextView
import com.lanvilio.core.AppConfig
import com.lanvilio.module.common.view.AvatarView
import com.lanvilio.router.IContactUIRouter
import com.lanvilio.router.IPhoneUIRouter
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.ViewModelFactory
import contactdata.ContactDataManager
import dialog.MenuDialog
import feature.FeatureFlags
import fragment.ContactDetailFragment as StateHost
import logging.Logger2
import oh.IdRes
import ti.ContactBase
import ti.OrgNode
import res.ColorRes
import res.DrawableRes
import res.LayoutRes
import res.StringRes
import routing.RouterHelper
import lanvilio.com.contact.kotlin.detail.viewmodel.ContactDetailStaffViewModel

/**
 * Implements View.OnClickListener so that one `onClick` can serve both the header buttons and the
 * title-bar buttons.
 */
class ContactDetailStaffState(f: StateHost) : ContactDetailBaseState<ContactDetailStaffViewModel>(f),
    View.OnClickListener {
    /**
     * Created only in `observerUI`. Until then it is null, and the visibility changes in
     * `onContactUpdated` have no effect.
     */
    private var titleBarView: View? = null
    /**
     * This field and the header fields after it are reassigned each time `headerView` is read, so
     * they always point at the most recently inflated header.
     */
    private var avatarView: AvatarView? = null
    private var nameText: TextView? = null
    private var secondaryText: TextView? = null
    private var imView: View? = null
    private var orgText: TextView? = null
    private var descriptionText: YLEmojiTextView? = null
    private var phoneView: View? = null
    private var profileView: View? = null
    /**
     * Starts GONE in `observerUI`. Only `bindContact` ever makes it visible, and nothing here
     * hides it again.
     */
    private var favoriteIcon: YLIconFontView? = null

    /**
     * A null contact and a deleted contact both show the no-data text and hide the title bar. Only
     * the deleted case adds the empty icon, and only the null case hides the IM button straight
     * away.
     */
    override fun onContactUpdated(it: ContactBase?) {
        if (null == it) {
            emptyContent?.text = context?.getString(StringRes.no_data)
            titleBarView?.visibility = View.INVISIBLE
            mEmptyView?.setBackgroundResource(ColorRes.color_80026ffc)
            imView?.visibility = View.GONE
        } else {
            if (it.isDeleted) {
                emptyContent?.text = context?.getString(StringRes.no_data)
                emptyContent?.setCompoundDrawablesWithIntrinsicBounds(
                    null, ContextCompat.getDrawable(
                        context,
                        DrawableRes.empty_nodata_icon
                    ), null, null
                )
                mEmptyView?.setBackgroundResource(ColorRes.color_80026ffc)
                titleBarView?.visibility = View.INVISIBLE
            } else {
                titleBarView?.visibility = View.VISIBLE
                // Clearing the text and the compound drawables together removes the icon left by
                // an earlier deleted state.
                emptyContent?.text = ""
                emptyContent?.setCompoundDrawables(null, null, null, null)
            }
            // IM is visible only for a contact that is not deleted, with IM enabled by the account
            // router and the feature flag. A null router gives GONE because its result is compared
            // with `== true`.
            imView?.visibility = if (it.isDeleted) {
                View.GONE
            } else {
                val accountServiceRouter = ContactServiceOf10WManager.getInstance().getAccountRouter()
                if (accountServiceRouter?.isEnableIm() == true && FeatureFlags.isImEnabled()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    /**
     * Resets every optional row to GONE before binding, so a rebind with less data leaves no stale
     * rows. A deleted contact keeps only its avatar, name and favorite icon.
     */
    override fun bindContact(data: OrgNode) {
        avatarView?.setUri(data)
        avatarView?.setOnClickListener { view -> showHeadPreview(data, this, view) }
        nameText?.text = data.name
        // Clears any gender icon from an earlier binding. The early return for deleted contacts
        // never sets a new one.
        nameText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        nameText?.setOnLongClickListener { view -> copyOnLongClick(data, view) }
        val accountServiceRouter = ContactServiceOf10WManager.getInstance().getAccountRouter()
        // The favorite icon is shown only for someone other than the signed-in user, when the
        // favorite flag is on and the service is in IM mode.
        if (data.id != accountServiceRouter?.getCurUserId() && FeatureFlags.isFavoriteEnabled() && ContactServiceOf10WManager.getInstance()
                .isImMode()
        ) {
            favoriteIcon?.visibility = View.VISIBLE
        }
        orgText?.visibility = View.GONE
        secondaryText?.visibility = View.GONE
        phoneView?.visibility = View.GONE
        profileView?.visibility = View.GONE
        descriptionText?.visibility = View.GONE

        if (data.isDeleted) {
            return
        }

        if (data.description?.isNotEmpty() == true) {
            descriptionText?.visibility = View.VISIBLE
            descriptionText?.text = data.description
        }
        // The value 0 means "no drawable" for `setCompoundDrawablesWithIntrinsicBounds`. For
        // example, gender 2 puts `icon_default_avatar_big_w` at the end of the name, and any
        // gender other than 1 or 2 shows nothing.
        val orgDrawable = when (data.gender) {
            1 -> DrawableRes.icon_default_avatar_big_m
            2 -> DrawableRes.icon_default_avatar_big_w
            else -> 0
        }
        nameText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, orgDrawable, 0)
        val parentOrg = data.department
        var hasOrg = false
        if (null != parentOrg) {
            orgText?.visibility = View.VISIBLE
            orgText?.text = parentOrg.name ?: ""
            // When the department is not clickable, the listener is removed, so a click handler
            // from a previous binding cannot remain.
            if (data.isDepartmentClickable) {
                orgText?.setTextColor(ContextCompat.getColor(activity, ColorRes.common_text_color))
                orgText?.setOnClickListener {
                    openOrgNode(
                        this,
                        parentOrg, it
                    )
                }
            } else {
                orgText?.setTextColor(ContextCompat.getColor(activity, ColorRes.color_text_enable))
                orgText?.setOnClickListener(null)
            }
            hasOrg = true
        }
        if (!hasOrg) {
            orgText?.visibility = View.GONE
        }
        // The email row needs both `checkFieldVisible(5)` to pass and a non-empty email. Otherwise
        // it stays GONE from the reset above.
        if (viewModel.checkFieldVisible(5) && data.email?.isNotEmpty() == true) {
            secondaryText?.text = data.email ?: ""
            secondaryText?.visibility = View.VISIBLE
        }
        // The meeting/profile action is never offered on the user's own card.
        if (!viewModel.isCurrentUser(data.id)) {
            profileView?.visibility = if (FeatureFlags.isMeetingEnabled()) View.VISIBLE else View.GONE
        } else {
            profileView?.visibility = View.GONE
        }
        // The phone row is shown only when there is a non-empty number, PBX is enabled, the
        // contact is not the current user and the call flag is on. For example, the user's own
        // card with a number keeps the GONE set by the reset.
        val currentNumber = ContactServiceOf10WManager.getInstance().getContactNumberEntity(data).number
        if (!currentNumber.isNullOrEmpty()) {
            val accountRouter = ContactServiceOf10WManager.getInstance().getAccountRouter()
            if (accountRouter?.isEnablePbx() == true) {
                if (!viewModel.isCurrentUser(data.id)) {
                    // 普通成员
                    phoneView?.visibility = if (FeatureFlags.isCallEnabled()) View.VISIBLE else View.GONE
                    phoneView?.setOnClickListener { view -> dialPhone(currentNumber, view) }
                }
            }
        } else {
            phoneView?.visibility = View.GONE
        }
    }

    /**
     * Every read inflates a fresh layout and rebinds the view fields. The phone and profile
     * visibility set here comes from the feature flags only, and `bindContact` later narrows it
     * per contact.
     */
    override val headerView: View get() {
        val headerView = View.inflate(context, LayoutRes.detail_staff_item, null)
        avatarView = headerView.findViewById(IdRes.detail_avatar)
        nameText = headerView.findViewById(IdRes.detail_title)
        secondaryText = headerView.findViewById(IdRes.detail_email)
        orgText = headerView.findViewById(IdRes.detail_organization)
        descriptionText = headerView.findViewById(IdRes.detail_description)
        profileView = headerView.findViewById(IdRes.detail_click_profile)
        phoneView = headerView.findViewById(IdRes.detail_click_phone)
        val imViewTemp: View = headerView.findViewById(IdRes.detail_click_im)!!
        val accountServiceRouter = ContactServiceOf10WManager.getInstance().getAccountRouter()
        // The IM button is only ever switched on here. Otherwise it keeps the visibility set in
        // the layout until `onContactUpdated` decides.
        if (accountServiceRouter?.isEnableIm() == true && FeatureFlags.isImEnabled()) {
            imViewTemp.visibility = View.VISIBLE
        }
        imView = imViewTemp
        imView?.setOnClickListener(this)
        profileView?.setOnClickListener(this)
        // Handles links in the description. An empty URL is logged and ignored, and an app page
        // shows a "not supported" toast. Any other URL is trimmed and opened through the workbench
        // router, and nothing happens when that router is null.
        val spanListener: SpanClickListener = object : SpanClickListener {
            override fun onUrlClick(s: String?) {
                if (TextUtils.isEmpty(s)) {
                    Logger2.error(TAG, "click url is isEmpty")
                    return
                }
                val workBenchRouter = ContactServiceOf10WManager.getInstance().getWorkBenchUIRouter()
                if (workBenchRouter != null) {
                    if (workBenchRouter.isAppPage(s)) {
                        ToastUtils.show(
                            AppContext.get(),
                            StringRes.not_support_app_from_contact
                        )
                        return
                    }
                    workBenchRouter.jumpByAppClient(activity, "", s.toString().trim())
                }
            }

            override fun onAiteClick(s: String?) {}
            override fun onSpanClick(s: String?, s1: String?) {}
        }
        descriptionText?.setAiteClickableWithEllipsis(true)
        descriptionText?.setSpanClickListener(spanListener)
        phoneView?.visibility = if (FeatureFlags.isCallEnabled()) View.VISIBLE else View.GONE
        profileView?.visibility = if (FeatureFlags.isMeetingEnabled()) View.VISIBLE else View.GONE
        return headerView
    }

    /**
     * `onClick` works out which action was tapped by comparing the view's id.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == IdRes.detail_title_favorite) {
            // A null value means the favorite state has not been loaded yet, so the tap is ignored
            // rather than toggling from an unknown state.
            val favorite = viewModel.favoriteLiveData.value
            if (null != favorite) {
                viewModel.setFavorite(!(favorite))
            }
        } else if (id == IdRes.detail_title_menu) {
            // The menu has a single item, so position 0 is the only case that does anything.
            val builder = MenuDialog.Builder(context)
            builder.setCancelable(true)
                .setItemText(resources.getString(StringRes.save_to_mobile_contact))
                .setCheckable(false)
                .setTipText(resources.getString(StringRes.fetch_tip))
                .setCancelText(StringRes.cancel)
                .setListener(object : MenuDialog.Listener {
                    override fun onItemClick(dialog: MenuDialog, position: Int) {
                        if (position == 0) {
                            val it = this@ContactDetailStaffState.viewModel.contactInfo.value
                            if (null != it) {
                                // Numbers are collected in order: first the mobile, preferring the
                                // user's own mobile over the stored one, then the extension if it
                                // is non-empty and not already present. For example, a mobile and
                                // an extension that are both "100" produce one entry.
                                val param: MutableList<String> = ArrayList()
                                val contactUIRouter = RouterHelper.getService("/uicontact/ui") as IContactUIRouter?
                                if (ContactDataManager.getInstance().hasMobile(it)) {
                                    // Prefer the user's own mobile, fall back to the stored one
                                    val check = if (viewModel.getUserMobile().isNullOrEmpty()) {
                                        ContactDataManager.getInstance().getMobile(it) ?: ""
                                    } else {
                                        viewModel.getUserMobile() ?: ""
                                    }
                                    param.add(check)
                                }
                                val exNumbers = ContactDataManager.getInstance().getExtension(it)
                                if (!exNumbers.isNullOrEmpty() && !param.contains(
                                        exNumbers
                                    )
                                ) {
                                    param.add(exNumbers)
                                }
                                // Save contact
                                contactUIRouter?.saveToContacts(
                                    targetFragment.context,
                                    it.name, param, it.extraInfo
                                )
                            }
                        }
                    }

                    override fun onDismiss(dialog: MenuDialog) {}
                    override fun onCancel(dialog: MenuDialog) {}
                    override fun onCheckedChange(dialog: MenuDialog, isChecked: Boolean) {}
                })
            builder.setTag("ContactDetailStaffState&onClickActionMore").show(targetFragment.childFragmentManager)
        } else if (id == IdRes.detail_click_to_im || id == IdRes.detail_click_im) {
            val phoneServiceRouter = ContactServiceOf10WManager.getInstance().getPhoneServiceRouter()
            val phoneUiRouter = ContactServiceOf10WManager.getInstance().getPhoneUiRouter()
            // While a call is active, the call screen must minimize first. If `minimize(true)`
            // returns false, the chat is not opened.
            if (phoneServiceRouter?.isInPhone() == true && !phoneServiceRouter.minimize(true)) {
                return
            }
            val orgData = viewModel.contactInfo.value
            if (orgData != null) {
                // The session is looked up asynchronously. On success the chat opens, and a failed
                // lookup or a null session shows an error toast.
                viewModel.getSessionByContactId(
                    orgData
                ) { isSucc, session ->
                    if (isSucc && session != null) {
                        val imUiRouter = ContactServiceOf10WManager.getInstance().getImUiRouter()
                        imUiRouter?.openChatActivity(activity, session)
                    } else {
                        ToastUtils.show(context, StringRes.chat_conversiont_error)
                    }
                }
            }
        } else if (id == IdRes.detail_click_profile) {
            val it = viewModel.contactInfo.value
            if (null != it) {
                // Starts a meeting with the contact shown on screen, using its id.
                viewModel.createSubjectMeeting(v.context, it.id)
            }
        }
    }

    /**
     * Builds the view model through the shared factory, scoped to `targetFragment` and passing
     * along the screen's arguments bundle.
     */
    override fun initViewModel(bundle: Bundle?): ContactDetailStaffViewModel {
        return ViewModelFactory.getInstance(targetFragment.requireActivity().application)
            .create(ContactDetailStaffViewModel::class.java, targetFragment, bundle)
    }

    /**
     * Calls the base setup first, then builds the title bar and installs it in the fragment's
     * title-bar slot 2. The menu button appears only when saving contacts is enabled.
     */
    override fun observerUI(viewModel: ContactDetailStaffViewModel) {
        super.observerUI(viewModel)
        titleBarView = View.inflate(context, LayoutRes.action_bar_contact_member_detail, null)
        favoriteIcon = titleBarView?.findViewById(IdRes.detail_title_favorite)
        favoriteIcon?.visibility = View.GONE
        favoriteIcon?.setOnClickListener(this)
        titleBarView?.findViewById<View?>(IdRes.detail_title_menu).apply {
            this?.visibility = if (FeatureFlags.isSaveContactEnabled()) View.VISIBLE else View.GONE
            this?.setOnClickListener(this@ContactDetailStaffState)
        }
        targetFragment.setTitleBarView(2, titleBarView)

        // A null favorite value counts as false. True switches the icon to the active color and
        // the saved glyph and marks it selected, and false restores the theme color and the
        // collect glyph.
        viewModel.favoriteLiveData.observe(targetFragment) {
            val favorite = it ?: false
            favoriteIcon?.setTextColor(
                ContextCompat.getColor(
                    context, if (favorite) {
                        ColorRes.color_text_active
                    } else {
                        ColorRes.common_theme_color
                    }
                )
            )
            this.favoriteIcon?.setText(if (favorite) StringRes.icon_saved else StringRes.icon_collect)
            setViewSelected(favoriteIcon, favorite)
        }
    }

    companion object {

        /**
         * A missing avatar URL skips the preview entirely. Otherwise the preview uses both the
         * avatar key and the URL.
         */
        private fun showHeadPreview(data: OrgNode, it: ContactDetailStaffState, view: View?) {
            if (TextUtils.isEmpty(data.avatarUrl)) return
            ContactServiceOf10WManager.getInstance()
                .showContactHeadPreview(it.activity, data.avatarKey, data.avatarUrl)
        }

        /**
         * Copies the display name, which may differ from the `name` shown in the title. Returning
         * true consumes the long press, so no click follows it.
         */
        private fun copyOnLongClick(data: OrgNode, it: View?): Boolean {
            val cm =
                it?.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            cm?.setPrimaryClip(ClipData.newPlainText(null, data.displayName))
            ToastUtils.show(it?.context, StringRes.copy_success)
            return true
        }

        /**
         * In the default dial mode the short `phoneDial` form is used, and otherwise the
         * four-argument form with fixed flags. Nothing happens if the router service is not found.
         */
        private fun dialPhone(number: String, it: View) {
            val phoneUIRouter =
                RouterHelper.getService("/uiphone/ui") as IPhoneUIRouter?
            if (AppConfig.getInstance().isDefaultDialMode()) {
                phoneUIRouter?.phoneDial(it.context, number)
            } else {
                phoneUIRouter?.phoneDial(it.context, number, true, false)
            }
        }

        /**
         * Ignores the tapped view itself and uses only its context to open the department with the
         * given id.
         */
        private fun openOrgNode(thisRef: ContactDetailStaffState, orgNode: OrgNode, view: View) {
            thisRef.viewModel.goToUserDepartment(view.context, orgNode.id)
        }

        /**
         * Log tag used by the URL click handler.
         */
        const val TAG = "ContactDetailStaffState"
    }
}
