/*
 * Shows the detail page for a robot contact: name, avatar, optional description, and buttons for
 * an IM conversation and a mini app. The header's IM entry appears only when the account router
 * enables IM. The contact button asks the view model for a session and opens it, or shows a
 * failure toast. The chat button launches the mini app whose info arrives through infoLiveData,
 * and the observer in observerUI shows that button only for a usable app.
 */
package lanvilio.com.contact.kotlin.detail.state

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.module.common.view.AvatarView
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.ViewModelFactory
import fragment.ContactDetailFragment as DetailStateHost
import res.LayoutRes
import oh.IdRes
import res.StringRes
import ti.ContactBase
import ti.OrgNode
import tl.AppInfoBean
import lanvilio.com.contact.kotlin.detail.viewmodel.ContactDetailRobotViewModel

class ContactDetailRobotState(host: DetailStateHost) : ContactDetailBaseState<ContactDetailRobotViewModel>(host), View.OnClickListener {

    private var avatarView: AvatarView? = null
    private var nameView: TextView? = null
    private var actionIcon: YLIconFontView? = null
    private var subtitleView: TextView? = null
    private var contactButton: View? = null
    private var chatButton: View? = null
    private var imEntry: View? = null

    /**
     * Every read inflates a fresh layout and reassigns all view fields; when IM is disabled or no
     * router exists, only imEntry is hidden, and contactButton keeps its layout visibility.
     */
    override val headerView: View get() {
        val contentView = View.inflate(context, LayoutRes.contact_detail_header_robot, null)
        imEntry = contentView.findViewById(IdRes.layout_im_entry)
        avatarView = contentView.findViewById(IdRes.avtar_icon)
        nameView = contentView.findViewById(IdRes.txt_name)
        actionIcon = contentView.findViewById(IdRes.tv_action_icon)
        subtitleView = contentView.findViewById(IdRes.tv_subtitle)

        contactButton = contentView.findViewById(IdRes.btn_contact)
        chatButton = contentView.findViewById(IdRes.btn_chat)

        val accountRouter = ContactServiceOf10WManager.getInstance().accountRouter
        if (accountRouter != null && accountRouter.isEnableIm) {
            imEntry?.visibility = View.VISIBLE
            contactButton?.visibility = View.VISIBLE
        } else {
            imEntry?.visibility = View.GONE
        }

        return contentView
    }

    override fun onContactUpdated(contact: ContactBase?) {
        // Whatever the contact, the empty-state view is made invisible, so it keeps its space in
        // the layout.
        emptyContent?.visibility = View.INVISIBLE
    }

    override fun bindContact(node: OrgNode) {
        actionIcon?.visibility = View.VISIBLE
        avatarView?.setUri(node)
        // Tapping the avatar opens a chat session directly by account, unlike the contact button,
        // which goes through the view model.
        avatarView?.setOnClickListener { view -> openChat(node, this@ContactDetailRobotState, view) }
        nameView?.text = node.name

        contactButton?.setOnClickListener(this)
        chatButton?.setOnClickListener(this)

        // TextUtils.isEmpty treats null and "" alike, so either hides the subtitle.
        if (TextUtils.isEmpty(node.description)) {
            subtitleView?.visibility = View.GONE
        } else {
            subtitleView?.visibility = View.VISIBLE
            subtitleView?.text = node.description
        }
    }


    companion object {

        /**
         * A null or empty account, or no IM UI router, means no chat is started.
         */
        private fun openChat(orgNode: OrgNode, miniState: ContactDetailRobotState, view : View) {
            if (TextUtils.isEmpty(orgNode.account)) {
                return
            }
            val chatRouter = ContactServiceOf10WManager.getInstance().imUiRouter
            if (chatRouter != null) {
                chatRouter.startChatSession(miniState.context, orgNode.name, orgNode.account)
            }
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // A null view or id matches neither branch, so nothing happens.
        if(id!=null && id == IdRes.btn_contact){
            val orgNode: OrgNode? = viewModel.contactInfo.value
            orgNode?.let {
                // A toast appears whenever the callback reports failure or a null result; on
                // success with no IM router, nothing is shown.
                viewModel.getSessionByContactId(it) { success, chatInfoResult ->
                    if (success && chatInfoResult != null) {
                        val chatRouter = ContactServiceOf10WManager.getInstance().imUiRouter
                        if (chatRouter != null) {
                            chatRouter.openChatActivity(activity, chatInfoResult)
                        }
                    } else {
                        ToastUtils.show(context, StringRes.text_create_sessiion_fail_tips)
                    }
                }
            }
        }else if(id!=null && id == IdRes.btn_chat){
            // Nothing is launched until infoLiveData holds app info; only its appId is passed on,
            // along with an empty string and two false flags.
            val appInfoBean: AppInfoBean? = viewModel.infoLiveData.value
            appInfoBean?.let {
                val imTranspot = ContactServiceOf10WManager.getInstance().workBenchUIRouter
                if (imTranspot != null){
                    imTranspot.startMiniAppByAppRobot(activity, "", it.appId, false, false)
                }
            }
        }
    }

    override fun initViewModel(savedInstanceState: Bundle?): ContactDetailRobotViewModel {
        return ViewModelFactory.getInstance(targetFragment.requireActivity().application).get(ContactDetailRobotViewModel::class.java, targetFragment, savedInstanceState)
    }

    override fun observerUI(viewModel: ContactDetailRobotViewModel) {
        super.observerUI(viewModel)

        // Null emissions leave the chat button as it is; otherwise it is visible only when appUrl
        // is non-empty and the app is available.
        viewModel.infoLiveData.observe(activity){
            if (it!=null){
                if (!TextUtils.isEmpty(it.appUrl) && it.isAvailable){
                    chatButton?.visibility = View.VISIBLE
                }else{
                    chatButton?.visibility = View.GONE
                }
            }

        }
    }
}
