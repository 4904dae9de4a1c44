/*
 * Drives the organisation screen for the user's personal contacts, adding a "more" menu to the
 * title bar whose entries depend on the node being shown. Each node change rebuilds menuItems
 * through refreshMenuItems, and showMenuDialog turns that list into a picker whose clicked index
 * maps back into the same list, so the two must keep one order. A pick starts an editor through
 * the /uicontact/ui router, a delete confirmation or the local contact picker, each given the view
 * model's current root node. The view model's triggers reload the list, step back after a delete
 * and retitle the crumb. A result with request code 100 opens a single contact node under the
 * shown node.
 */
package lanvilio.com.contact.kotlin.org.state

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import app.AppContext
import com.lanvilio.base.dialog.DialogType
import com.lanvilio.base.framework.YlTitleBarActivity
import com.lanvilio.contact.R
import com.lanvilio.router.IContactUIRouter
import com.lanvilio.service.contact.ContactServiceOf10WManager
import ti.ContactNodeEntity
import ti.OrgNode
import com.lanvilio.ylkotlin.ViewModelFactory
import compat.ColorCompat
import crumb.OrgCrumb
import dialog.CommonDialog
import dialog.DialogButtonListener
import logging.Logger2
import organize.OrganizeFragment
import actionsheet.ActionSheet as ListPicker
import routing.RouterHelper
import lanvilio.com.contact.kotlin.org.viewmodel.PersonalContactViewModel
import lanvilio.com.contact.kotlin.select.LocalContactActivity

class OrganizePersonalContactState(f: OrganizeFragment) : OrganizeBaseState<PersonalContactViewModel>(f) {


    private val TAG = "OrinizePersonalContactState"

    /**
     * menu 数据
     */
    private val menuItems = mutableListOf<ActionItem>()


    /**
     * The label is resolved once, at construction, from the action code. ACTION_UPDATE and any
     * unmatched code, including the default 0, both get the new-contact label.
     */
    class ActionItem(val action: Int = 0) {
        val label: String

        init {
            label = when (action) {
                ACTION_UPDATE -> AppContext.getString(R.string.new_contact)
                ACTION_ADD -> AppContext.getString(R.string.new_group)
                ACTION_UPDATE_GROUP -> AppContext.getString(R.string.rename_group)
                ACTION_DELETE -> AppContext.getString(R.string.delete_group)
                ACTION_ADD_CONTACT -> AppContext.getString(R.string.local_contact)
                else -> {
                    AppContext.getString(R.string.new_contact)
                }
            }
        }

        companion object {
            const val ACTION_UPDATE = 1
            const val ACTION_ADD = 2
            const val ACTION_UPDATE_GROUP = 3
            const val ACTION_DELETE = 4
            const val ACTION_ADD_CONTACT = 5
        }

    }

    init {
        (activity as YlTitleBarActivity).run {
            //标题栏菜单
            setTitleBarItemVisibility(2, 0)
            setTitleBarTextRes(2, R.string.more)
            // The menu shows whatever menuItems holds at click time, so it stays empty until
            // refreshMenuItems has run for a node.
            setTitleBarClickListener(2) { showMenuDialog() }
        }
    }

    override fun initViewModel(bundle: Bundle?): PersonalContactViewModel {
        return ViewModelFactory.getInstance(targetFragment.requireActivity().application).create(PersonalContactViewModel::class.java, targetFragment, bundle)

    }

    override fun observerUI(viewModel: PersonalContactViewModel) {
        super.observerUI(viewModel)

        viewModel.refreshTrigger.observe(targetFragment, Observer {
            onRefresh()
        })
        viewModel.deleteTrigger.observe(targetFragment, Observer {
            backToParentNode()
        })
        viewModel.currentContact.observe(targetFragment, Observer {
            // Only the crumb title is updated, and a null contact leaves it as it is.
            if (it != null) {
                crumbView?.refreshCrumbTitle(OrgCrumb(it))
            }

        })


    }

    private fun showConfirmDialog() {
        // The right button is coloured as an error and starts the delete, while the left button
        // only cancels.
        CommonDialog.CommonDialogBuilder(targetFragment.requireContext()).setDialogType(DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN).setLeftBtnText(AppContext.getString(com.lanvilio.contact.R.string.cancel)).setRightBtnText(AppContext.getString(com.lanvilio.contact.R.string.ok)).setRightBtnColor(ColorCompat.getColor(context, com.lanvilio.contact.R.color.yl_red_error)).setContent(AppContext.getString(com.lanvilio.contact.R.string.text_confirm_delete_contact)).setButtonListener(object : DialogButtonListener.Adapter() {
            override fun onRightBtnClick(s: String?) {
                super.onRightBtnClick(s)
                // The node is not left here. The view model's deleteTrigger, observed in
                // observerUI, moves back to the parent.
                viewModel.deleteCurrentNode()

            }
        }).build().show()
    }

    private fun showMenuDialog() {
        // Labels are copied in menuItems order, so index i in the picker is menuItems[i].
        val actions = mutableListOf<String>()
        menuItems.forEach {
            actions.add(it.label)
        }
        ListPicker.builder(targetFragment.requireContext())
            .setItems(actions)
            .setLastItemWarning(actions.contains(AppContext.getString(R.string.delete_group)))
            .setCancelText(R.string.cancel)
            .setCancelable(true)
            .setListener(object : ListPicker.OnActionListener {
                override fun onItemClick(picker: ListPicker, i: Int) {
                    // The index is looked up in menuItems as it is now, so the list must not be
                    // rebuilt while the picker is open.
                    when (menuItems[i].action) {
                        ActionItem.ACTION_ADD -> {
                            // The group editor is opened with 1 for a new group and with 2 for a
                            // rename, both on the shown node. A missing router does nothing.
                            val contactUIRouter = RouterHelper.getRouter("/uicontact/ui") as IContactUIRouter?
                            contactUIRouter?.startEditPersonalContactGroup(targetFragment, 1, viewModel.rootNodeLiveData.value as OrgNode?)
                        }
                        ActionItem.ACTION_UPDATE -> {
                            val contactUIRouter = RouterHelper.getRouter("/uicontact/ui") as IContactUIRouter?
                            contactUIRouter?.startEditPersonalContactInfo(targetFragment.requireActivity(), 1, viewModel.rootNodeLiveData.value as OrgNode?)

                        }
                        ActionItem.ACTION_UPDATE_GROUP -> {
                            val contactUIRouter = RouterHelper.getRouter("/uicontact/ui") as IContactUIRouter?
                            contactUIRouter?.startEditPersonalContactGroup(targetFragment, 2, viewModel.rootNodeLiveData.value as OrgNode?)

                        }
                        ActionItem.ACTION_DELETE -> showConfirmDialog()

                        ActionItem.ACTION_ADD_CONTACT -> {
                            // Without a fragment or a context, nothing is started.
                            val host = targetFragment as OrganizeFragment?
                            host?.run {
                                context?.run {
                                    // The picked contacts are imported under the node shown.
                                    LocalContactActivity.ArgLaunchBuilder(this, this@OrganizePersonalContactState.viewModel.rootNodeLiveData.value).start()
                                }
                            }
                        }
                    }


                }

                override fun onDismiss(picker: ListPicker) {
                }

                override fun onCancel(picker: ListPicker, cancelled: Boolean) {
                }

                override fun onShow(picker: ListPicker) {
                }
            }).setTag(TAG).show(targetFragment.fragmentManager)


    }

    /**
     * A root node (null, no parent, or an empty name or parent name) gets new contact, new group
     * and local contact. Any other node gets rename and delete in place of new group.
     */
    private fun refreshMenuItems(node: OrgNode?) {
        // Cleared first, so each call replaces the entries instead of adding to them.
        menuItems.clear()
        //根节点新建联系人 新建分组
        if (node == null || node.parent == null || TextUtils.isEmpty(node.name) || TextUtils.isEmpty(node.parent?.displayName)) {
            // Root case with three entries. For example, a node whose parent has an empty
            // displayName counts as root even though it has a parent.
            menuItems.add(ActionItem(ActionItem.ACTION_UPDATE))
            menuItems.add(ActionItem(ActionItem.ACTION_ADD))
            menuItems.add(ActionItem(ActionItem.ACTION_ADD_CONTACT))
            return
        }
        menuItems.add(ActionItem(ActionItem.ACTION_UPDATE))
        menuItems.add(ActionItem(ActionItem.ACTION_UPDATE_GROUP))
        menuItems.add(ActionItem(ActionItem.ACTION_ADD_CONTACT))
        // Delete goes last, which matches the warning style set in showMenuDialog.
        menuItems.add(ActionItem(ActionItem.ACTION_DELETE))

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.d(TAG, "onActivityResult")

        // Only request 100 with RESULT_OK and source 1 is handled. Any other result is
        // ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // A missing extra reads as 0 and null data gives a null source, so in either case
            // nothing happens.
            val source = data?.getIntExtra("extra_arg3", 0)
            if (source != null && source == 1) {
                val node = ContactNodeEntity()
                node.name = data?.getStringExtra("extra_arg1")
                node.account = data?.getStringExtra("extra_arg2")
                node.nodeType = 19
                // The new node hangs under the node shown now and takes that node's display name
                // as its parent name.
                node.parentNode = viewModel.rootNodeLiveData.value as OrgNode?
                node.parentName = (viewModel.rootNodeLiveData.value as OrgNode?)?.displayName
                // The crumb is pushed before the node changes, and the menu is then rebuilt for
                // the new node. That node has a parent, so it gets the four-entry menu only when
                // its name and parent name are both non-empty.
                crumbStacks2.push(OrgCrumb(node), true)
                changeCurrentNode(node)
                refreshMenuItems(node)
            }

        }
    }

    override fun beforeNodeChange(node: OrgNode?) {
        super.beforeNodeChange(node)
        refreshMenuItems(node)

    }

    override fun loadChildren(node: OrgNode?) {
        // Children are loaded with the view model's defaultGroupType, never with a type taken from
        // the node.
        viewModel.loadOrgNodeParents(node, viewModel.defaultGroupType)
    }

    override fun openSearch() {
        val searchUIRouter = ContactServiceOf10WManager.getInstance().searchUiRouterAlt
        // A missing search router does nothing.
        searchUIRouter?.searchPersonalContact(context)
    }
}
