/*
 * Builds and drives the header of a service-account contact detail screen, as a state that
 * ContactDetailBaseState plugs into the fragment host. headerView inflates the layout and caches
 * its child views in nullable fields, so the later calls only reach views after headerView has
 * been read; before that, their safe calls do nothing. initViewModel gets the view model from a
 * shared factory, and observerUI shows or hides the app button from contactData. bindContact fills
 * the header from an OrgNode and wires the avatar, message, app and call buttons, and
 * onContactUpdated sets the empty tip and chat visibility. Taps go to IM, workbench or phone
 * routers looked up at tap time, and a missing router makes the action do nothing.
 */
package lanvilio.com.contact.kotlin.detail.state

import compat.ColorCompat
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.module.common.view.AvatarView
import com.lanvilio.router.IAccountServiceRouter
import com.lanvilio.router.IContactServieOf10WRouter
import com.lanvilio.router.IPhoneUIRouter
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.ViewModelFactory
import com.lanvilio.ylweb.IWorkBenchUIRouter
import chat.ChatInfoResult
import fragment.ContactDetailFragment as FragmentHost
import oh.BackgroundRes
import res.DrawableRes
import res.LayoutRes
import oh.IdRes
import res.StringRes
import tl.AppInfoBean
import ti.ContactBase
import ti.OrgNode
import feature.FeatureFlags
import routing.RouterHelper
import lanvilio.com.contact.kotlin.detail.viewmodel.ContactDetailServiceAccountViewModel

class ContactDetailServiceAccountState constructor(host: FragmentHost) :
    ContactDetailBaseState<ContactDetailServiceAccountViewModel>(host), View.OnClickListener {
    /**
     * These view references stay null until headerView is read, so every use of them goes through
     * a safe call.
     */
    private var avatar: AvatarView? = null
    private var nameText: TextView? = null
    private var icon: YLIconFontView? = null
    private var subtitle: TextView? = null
    private var messageButton: View? = null
    private var appButton: View? = null
    private var chatButton: View? = null
    private var callButton: View? = null
    /**
     * This getter inflates a fresh layout on each read and repoints all cached fields to the new
     * views, so views from an earlier read stop getting updates.
     */
    override val headerView: View get() {
        val rootView = View.inflate(context, LayoutRes.contactDetailServiceAccountHeader, null)
        chatButton = rootView.findViewById(IdRes.chatButton)
        avatar = rootView.findViewById(IdRes.avatarView)
        nameText = rootView.findViewById(IdRes.nameText)
        icon = rootView.findViewById(IdRes.iconView)
        subtitle = rootView.findViewById(IdRes.subtitleText)
        messageButton = rootView.findViewById(IdRes.messageButton)
        appButton = rootView.findViewById(IdRes.appButton)
        callButton = rootView.findViewById(IdRes.callButton)
        // This is only the starting visibility: bindContact hides the button again unless a PBX
        // extension applies.
        callButton?.visibility = if (FeatureFlags.isCallEnabled()) View.VISIBLE else View.GONE
        return rootView
    }

    /**
     * The view model is keyed to targetFragment and bundle through the application-scoped factory,
     * and the cast assumes the factory returns the requested class.
     */
    override fun initViewModel(bundle: Bundle?): ContactDetailServiceAccountViewModel {
        val fragment: Fragment = targetFragment
        val application: Application = fragment.requireActivity().application
        return ViewModelFactory.getInstance(application).get(
            ContactDetailServiceAccountViewModel::class.java,
            fragment,
            bundle
        ) as ContactDetailServiceAccountViewModel
    }

    public override fun observerUI(viewModel: ContactDetailServiceAccountViewModel) {
        super.observerUI(viewModel)
        // Null data leaves the app button as it was; otherwise an empty appUrl hides it and any
        // other value shows it.
        viewModel.contactData.observe(activity) { data: AppInfoBean? ->
            if (data != null) {
                if (!TextUtils.isEmpty(data.appUrl)) {
                    appButton?.visibility = View.VISIBLE
                } else {
                    appButton?.visibility = View.GONE
                }
            }
        }
    }

    public override fun bindContact(data: OrgNode) {
        // The icon text is set only for a node that is not hidden; a hidden node just hides the
        // icon.
        if (data.isHidden) {
            icon?.visibility = View.GONE
        } else {
            icon?.visibility = View.VISIBLE
            icon?.text = context.getString(StringRes.serviceAccountIcon)
        }
        avatar?.setUri(data)
        // A tap opens a chat session only when the node has a non-empty account and the IM router
        // exists; name and account come from the data bound here.
        avatar?.setOnClickListener { view: View? ->
            if (TextUtils.isEmpty(data.account)) {
                return@setOnClickListener
            }
            val imUiRouter = ContactServiceOf10WManager.getInstance().imUiRouter
            if (imUiRouter != null) {
                imUiRouter.startChatSession(context, data.name, data.account)
            }
        }
        nameText?.text = data.title
        // The button is reset to hidden first, so a rebind with another contact does not leave an
        // earlier dial button showing.
        callButton?.visibility = View.GONE
        messageButton?.setOnClickListener(this)
        appButton?.setOnClickListener(this)
        if (TextUtils.isEmpty(data.description)) {
            subtitle?.visibility = View.GONE
        } else {
            subtitle?.visibility = View.VISIBLE
            subtitle?.text = data.description
        }
        // The call button shows again only when all of these hold: a non-empty extension from this
        // router, an account router with PBX enabled, a contact other than the current user, and
        // the call flag on. In every other case it keeps the hidden state set above.
        val router = RouterHelper.getRouter("/serviceContactOf10W/serviceOf10W") as IContactServieOf10WRouter?
        val phoneExtension: String? = router?.getPhoneExtension(data)
        if (!phoneExtension.isNullOrEmpty()) {
            val accountRouter = ContactServiceOf10WManager.getInstance().accountRouter
            if (accountRouter != null && accountRouter.isEnablePbx) {
                if (!viewModel.isCurrentUser(data.id)) {
                    callButton?.visibility = if (FeatureFlags.isCallEnabled()) View.VISIBLE else View.GONE
                    // The listener captures phoneExtension from this bind, and dialing does
                    // nothing when the phone router is absent.
                    callButton?.setOnClickListener { view: View ->
                        val phoneRouter =
                            RouterHelper.getRouter("/uiphone/ui") as IPhoneUIRouter?
                        phoneRouter?.phoneDial(view.context, phoneExtension)
                    }
                }
            }
        } else {
            callButton?.visibility = View.GONE
        }
    }

    override fun onContactUpdated(node: ContactBase?) {
        // For a null node, the method sets the tip text and background, hides chat, and returns
        // before the deleted and IM checks.
        if (node == null) {
            emptyContent?.text = context.getString(StringRes.emptyTip)
            mEmptyView?.setBackgroundResource(BackgroundRes.emptyTipBackground)
            chatButton?.visibility = View.GONE
            return
        }
        if (node.isDeleted) {
            emptyContent?.text = context.getString(StringRes.emptyTip)
            emptyContent?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ColorCompat.getDrawable(context, DrawableRes.emptyTipIcon),
                null,
                null
            )
            mEmptyView?.setBackgroundResource(BackgroundRes.emptyTipBackground)
        } else {
            // A live contact clears the tip text and its top icon.
            emptyContent?.text = ""
            emptyContent?.setCompoundDrawables(null, null, null, null)
        }
        // Chat entry is shown only for a visible contact when IM is enabled
        var chatVisible = false
        if (!node.isDeleted) {
            val router: IAccountServiceRouter? = ContactServiceOf10WManager.getInstance().accountRouter
            if (router != null && router.isEnableIm) {
                chatVisible = true
            }
        }
        chatButton?.visibility = if (chatVisible) View.VISIBLE else View.GONE
    }

    override fun onClick(view: View?) {
        val viewId = view?.id
        if (viewId == IdRes.messageButton) {
            // This uses the contact held in the view model, not the node passed to bindContact,
            // and a null value makes the tap do nothing.
            val contactInfo: OrgNode? = viewModel.contactInfo.value
            if (contactInfo != null) {
                viewModel.getSessionByContactId(
                    contactInfo
                ) { isSuccess: Boolean, data: ChatInfoResult? ->
                    if (isSuccess && data != null) {
                        val imUiRouter = ContactServiceOf10WManager.getInstance().imUiRouter
                        if (imUiRouter != null) {
                            imUiRouter.openChatActivity(activity, data)
                            return@getSessionByContactId
                        }
                        return@getSessionByContactId
                    }
                    ToastUtils.show(context, StringRes.openSessionFailed)
                }
            }
        } else if (viewId == IdRes.appButton) {
            // The app tap needs contactData to be loaded; the mini app is started by its appId.
            val value: AppInfoBean? = viewModel.contactData.value
            if (value != null) {
                val workbenchUiRouter: IWorkBenchUIRouter? =
                    ContactServiceOf10WManager.getInstance().workBenchUIRouter
                workbenchUiRouter?.startMiniAppByAppRobot(
                    activity,
                    "",
                    value.appId,
                    false,
                    false
                )
            }
        }
    }
}
