/*
 * Shows the detail page for a personal contact: a header with avatar, name and parent
 * organisation, and a title bar whose more icon opens an edit-or-delete action menu. The
 * headerView getter inflates the header and stores its views, and bindContact and onContactUpdated
 * then write into those stored views; until the getter runs, their null-safe calls do nothing.
 * Deleting goes from the menu to a confirmation dialog, then to viewModel.deleteGroup(), and the
 * observed deleteResult then closes the activity.
 */
package lanvilio.com.contact.kotlin.detail.state

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanvilio.base.dialog.DialogType
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.module.common.view.AvatarView
import com.lanvilio.router.IContactUIRouter
import com.lanvilio.ylkotlin.ViewModelFactory
import dialog.CommonDialog
import dialog.DialogButtonListener
import fragment.ContactDetailFragment as DetailStateHost
import app.AppContext
import res.ColorRes
import res.DrawableRes
import res.LayoutRes
import oh.IdRes
import res.StringRes
import ti.ContactBase
import ti.OrgNode
import routing.RouterHelper
import actionsheet.ActionSheet as ActionMenuDialog
import lanvilio.com.contact.kotlin.detail.viewmodel.ContactDetailPersonalContactViewModel

class ContactDetailPersonalContactState(host: DetailStateHost) : ContactDetailBaseState<ContactDetailPersonalContactViewModel>(host), View.OnClickListener {

    /**
     * Views from the latest inflation; each stays null until headerView or observerUI inflates it,
     * which is why every access uses a safe call.
     */
    private var moreIcon: YLIconFontView? = null
    private var nameView: TextView? = null
    private var avatarView: AvatarView? = null
    private var orgView: TextView? = null
    private var titleBarView: View? = null

    override fun initViewModel(savedInstanceState: Bundle?): ContactDetailPersonalContactViewModel {
        return ViewModelFactory.getInstance(targetFragment.requireActivity().application).get(ContactDetailPersonalContactViewModel::class.java, targetFragment, savedInstanceState)
    }

    override fun observerUI(viewModel: ContactDetailPersonalContactViewModel) {
        super.observerUI(viewModel)

        // The title bar is inflated without a parent and handed to the host; the edit icon is
        // hidden, so the more icon is its only action here.
        titleBarView = View.inflate(context, LayoutRes.contact_detail_title_bar, null)
        moreIcon = this.titleBarView?.findViewById(IdRes.tv_more_icon)
        moreIcon?.setOnClickListener(this)
        titleBarView?.findViewById<View>(IdRes.tv_edit_icon)?.visibility = View.GONE

        targetFragment.setTitleBarView(2, titleBarView)

        // Any value emitted on deleteResult closes the activity, whatever its content; the null
        // check covers a fragment no longer attached to an activity.
        this.viewModel.deleteResult.observe(targetFragment) {
            if (targetFragment.activity != null) {
                targetFragment.activity!!.finish()
            }
        }
    }


    /**
     * Every read inflates a fresh layout and reassigns avatarView, nameView and orgView, so later
     * binds target the most recently returned header.
     */
    override val headerView: View get() {
        val contentView = View.inflate(context, LayoutRes.contact_detail_header_personcontacts, null)

        avatarView = contentView.findViewById(IdRes.avtar_icon)
        nameView = contentView.findViewById(IdRes.txt_name)
        orgView = contentView.findViewById(IdRes.tv_org_detail)
        return contentView
    }

    override fun bindContact(node: OrgNode) {
        avatarView?.setIconSrc(DrawableRes.personalcontact_member_grouphead)
        nameView?.text = node.name
        // For node.type 18 the method stops after the avatar and name, so orgView styling and the
        // long-press copy below are not set up.
        if (node.type == 18) {
            return
        }

        // With a parent, the organisation line is visible and tinted b4, shows the parent's name
        // (or empty text for a null name) and opens the department by parent.id on tap; without
        // one it is tinted b10 and its click listener is removed, while its visibility and text
        // stay as they were.
        val parentOrg = node.parent
        if (parentOrg != null) {
            val orgName = parentOrg.name
            orgView?.apply {
                setTextColor(ContextCompat.getColor(activity, ColorRes.kotlin_sdk_b4))
                visibility = View.VISIBLE
                text = orgName ?: ""
                setOnClickListener { view ->
                    viewModel.goToUserDepartment(view.context, parentOrg.id)
                }
            }
        } else {
            orgView?.apply {
                setTextColor(ContextCompat.getColor(activity, ColorRes.kotlin_sdk_b10))
                setOnClickListener(null)
            }
        }

        // A long press copies node.name as plain text and confirms with a toast. The toast
        // shows even when no clipboard service is returned.
        nameView?.setOnLongClickListener { view ->
            val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            clipboard?.apply {
                val clip = ClipData.newPlainText(null, node.name)
                setPrimaryClip(clip)
            }
            ToastUtils.show(view.context, StringRes.copy_ok)
            true
        }
    }

    override fun onContactUpdated(contact: ContactBase?) {
        // A null or deleted contact turns the page into a not-exist state: message with icon above
        // it, grey background, placeholder avatar, and the title bar, name and organisation
        // hidden.
        if (contact == null || contact.isDelete()) {
            emptyContent?.text = context.getString(StringRes.personalcontact_not_exist)
            mEmptyView?.apply {
                setBackgroundResource(ColorRes.kotlin_sdk_grey_49)
            }

            emptyContent?.apply {
                setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this@ContactDetailPersonalContactState.context, DrawableRes.personalcontact_none_icon), null, null)
            }

            titleBarView?.visibility = View.GONE
            avatarView?.setIconSrc(DrawableRes.personalcontact_none_avatar)
            nameView?.visibility = View.GONE
            orgView?.visibility = View.GONE
        } else {
            // The live branch clears the empty text and its drawable and shows the title bar
            // again; nameView and orgView visibility is not changed here.
            emptyContent?.apply {
                text = ""
            }
            emptyContent?.apply {
                setCompoundDrawables(null, null, null, null)
            }
            titleBarView?.visibility = View.VISIBLE
        }
    }


    override fun onClick(v: View) {
        // Only tv_more_icon registers this listener, so other ids fall through unhandled.
        val id = v.id
        if (id == IdRes.tv_more_icon) {
            showActionMenu()
        }
    }

    /**
     * Only the right (confirm) button triggers deletion; cancel keeps SimpleListener's default
     * behaviour, and the deletion's outcome arrives through the deleteResult observer.
     */
    private fun showDeleteDialog() {
        CommonDialog.CommonDialogBuilder(targetFragment.requireContext())
                .setDialogType(DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN)
                .setContent(AppContext.getString(StringRes.personalcontact_delete_ask))
                .setRightButtonText(AppContext.getString(StringRes.confirm))
                .setRightButtonColor(ContextCompat.getColor(context, ColorRes.kotlin_color_t1))
                .setLeftButtonText(AppContext.getString(StringRes.cancel))
                .setButtonListener(object : DialogButtonListener.SimpleListener() {
                    override fun onRightBtnClick(btnText: String) {
                        super.onRightBtnClick(btnText)
                        viewModel.deleteGroup()
                    }
                }).build()
                .show()
    }


    private fun showActionMenu() {
        // Item order must match the index cases below: index 0 is edit, index 1 is delete.
        val actionMenuItems: ArrayList<String> = arrayListOf(AppContext.getString(StringRes.edit_contact)
                , AppContext.getString(StringRes.delete))
        ActionMenuDialog.builder(targetFragment.requireContext())
                .setItems(actionMenuItems)
                .setTitle(StringRes.personalcontact_delete_ask)
                .setCancelable(true)
                .setCancelableOnTouchOutside(true)
                .setListener(object : ActionMenuDialog.OnActionListener {
                    override fun onItemClick(dialog: ActionMenuDialog, index: Int) {
                        when (index) {
                            0 -> {
                                // If no router is registered under this path, the tap does
                                // nothing; the non-null cast requires contactInfo to hold a value,
                                // and a null value makes the cast throw.
                                val uiRouter = RouterHelper.findRouter("/uicontact/ui") as IContactUIRouter?
                                uiRouter?.apply {
                                    this.startEditPersonalContactInfo(targetFragment.requireActivity(), 2, viewModel.contactInfo.value as OrgNode)
                                }
                            }
                            1 -> onDeleteMenuItem()
                        }

                    }

                    override fun onShow(dialog: ActionMenuDialog) {

                    }

                    override fun onCancel(dialog: ActionMenuDialog, visible: Boolean) {

                    }

                    override fun onDismiss(dialog: ActionMenuDialog) {

                    }
                })
                .show(targetFragment.fragmentManager)
    }


    private fun onDeleteMenuItem() {
        showDeleteDialog()
    }


}
