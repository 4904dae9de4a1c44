/*
 * Binds OrgNode rows for a list that switches between a normal mode and an edit mode with
 * checkboxes. The adapter only stores the mode flags, the selection cache and the listener through
 * its setters. Holders read that state on every bind, so after a change the caller must rebind
 * rows for it to show. Each user action (checkbox toggle, row click, long-press menu item, expand
 * button) is passed to FollowItemListener rather than changing the selection here. Handlers find a
 * row's item through view tags set during bind.
 */
package lanvilio.com.contact.kotlin.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.module.common.view.AvatarView
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.KtBaseAdapter
import holder.BaseViewHolder
import bubble.BubbleWindow
import res.LayoutRes
import oh.IdRes
import res.StringRes
import sn.SelectionCounter
import selection.SelectableItem
import selection.SelectionCache
import contactmodel.ContactSelectionEntity
import ti.OrgNode
import contactdata.ContactDataManager

class MyFollowAdapter(context: Fragment) : KtBaseAdapter<OrgNode>(context) {
    private var editMode: Boolean = false
    private var selector: SelectionCache<SelectableItem>? = null
    private var showCallWay = false
    private var audioOnly = false
    private var listener: FollowItemListener? = null

    /**
     * Every view type gets the same FollowHolder and layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<OrgNode> {
        return FollowHolder(parent, LayoutRes.followItem,this)
    }

    /**
     * Seeds the selector with the item's first call way when it has no entry yet, and returns that
     * way's value. Returns an empty string when an entry already exists or there are no call ways.
     * With a null selector it still returns the number but stores nothing.
     */
    private fun resolveCallNumber(item: OrgNode?, audioOnly: Boolean): String {
        if (selector?.get(item) == null) {
            val callWays = ContactDataManager.getInstance().getCallWays(item, audioOnly)
            if (!callWays.isNullOrEmpty()) {
                val number = callWays[0].value
                selector?.put(item, ContactSelectionEntity(callWays[0].type, callWays[0].value))
                return number
            }
        }
        return ""
    }

    fun isAudioOnly(): Boolean {
        return audioOnly
    }

    fun getSelector(): SelectionCache<SelectableItem>? {
        return selector
    }

    fun getListener(): FollowItemListener? {
        return listener
    }

    fun isEditMode(): Boolean {
        return editMode
    }

    fun isShowCallWay(): Boolean {
        return showCallWay
    }

    fun setAudioOnly(audioOnly: Boolean) {
        this.audioOnly = audioOnly
    }

    fun setSelector(selector: SelectionCache<SelectableItem>?) {
        this.selector = selector
    }

    fun setListener(listener: FollowItemListener?) {
        this.listener = listener
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    fun setShowCallWay(showCallWay: Boolean) {
        this.showCallWay = showCallWay
    }

    interface FollowItemListener {
        fun onSelectChanged(item: OrgNode, checked: Boolean)
        fun onItemClick(item: OrgNode)
        fun onExpand(item: OrgNode?)
        fun onBubbleAction(item: OrgNode?)
    }

    /**
     * Registers itself as both the click and the checked-change listener for its row; FollowHolder
     * adds the avatar, name and subtitle on top of this binding.
     */
    open inner class SelectableHolder(parent: ViewGroup, layoutId: Int, val adapter: MyFollowAdapter)
        : BaseViewHolder<OrgNode>(parent, layoutId), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        override fun bind(item: OrgNode?, position: Int) {
            super.bind(item, position)
            val moreView = findView<View>(IdRes.more)
            var moreLabel: TextView? = findView<YLIconFontView>(IdRes.moreIcon)
            val checkbox = findView<CheckBox>(IdRes.checkbox)
            if (checkbox != null) {
                // The listener is detached first so that setting isChecked on a recycled view does
                // not report a change to FollowItemListener; it is reattached after the state is
                // set.
                checkbox.setOnCheckedChangeListener(null)
                if (adapter.isEditMode()) {
                    checkbox.visibility = View.VISIBLE
                    checkbox.isChecked = adapter.getSelector()?.isSelected(item) == true
                    // Both checks compare against a fixed Boolean, so with no selector the box
                    // shows unchecked and disabled.
                    checkbox.isEnabled = adapter.getSelector()?.isDisabled(item) == false

                    // The result is discarded; the call only stores a default call way so that the
                    // label below can read its type.
                    resolveCallNumber(item, isAudioOnly())
                    if (isShowCallWay()) {

                        val callWays = ContactDataManager.getInstance().getCallWays(item, isAudioOnly())
                        val show = if (callWays?.size ?: 0 < 1) {
                            false
                        } else {
                            true
                        }

                        val disable = adapter.getSelector()?.isDisabled(item)
                        // The expand button shows only when the item has at least one call way and
                        // the selector reports it as not disabled; a null selector hides it.
                        moreView?.visibility = if (!show || disable != false) View.GONE else View.VISIBLE
                        moreLabel?.text = SelectionCounter.format(adapter.getSelector()?.get(item)?.type)
                        moreView?.setOnClickListener { v -> onExpandClick(item, v) }
                    } else {
                        moreView.visibility = View.GONE
                    }
                } else {
                    checkbox.visibility = View.GONE
                    moreView.visibility = View.GONE
                }
                checkbox.setOnCheckedChangeListener(this)
                // The tag lets the single onCheckedChanged handler recover which item the box
                // belongs to.
                checkbox.setTag(IdRes.checkboxTag, item)
            }

            itemView.setOnClickListener(this)
            itemView.setTag(IdRes.itemTag, item)

            // The long-press bubble menu is offered only when isEditModeOn is false.
            if (!isEditModeOn()) {
                itemView.setOnLongClickListener { v -> onItemLongClick(item, v) }
            } else {
                itemView.setOnLongClickListener(null)
            }
        }

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            val item = buttonView?.getTag(IdRes.checkboxTag) as OrgNode?
            item?.let {
                adapter.getListener()?.onSelectChanged(item, isChecked)
            }
        }

        override fun onClick(v: View?) {
            val item = v?.getTag(IdRes.itemTag) as OrgNode?
            item?.let {
                if (isEditModeOn()) {
                    // In edit mode a row click asks the listener to flip the selection; disabled
                    // items are ignored, and the checkbox itself is not changed here.
                    if (adapter.getSelector()?.isDisabled(item) == true) {
                        return
                    }
                    val checked = adapter.getSelector()?.isSelected(item) == true
                    adapter.getListener()?.onSelectChanged(item, !checked)
                } else {
                    adapter.getListener()?.onItemClick(item)
                }
            }
        }

        /**
         * 当前模式是否为编辑模式
         */
        open fun isEditModeOn() = adapter.isEditMode()

        private fun onItemLongClick(item: OrgNode?, view: View): Boolean {
            // Returning true consumes the long press, so no ordinary click follows it.
            val window = BubbleWindow(context)
            window.setItems(BubbleWindow.createItem(StringRes.bubbleMenuItem, 0) { menu -> onBubbleItemClick(item, window, menu) })
            window.show(itemView)
            return true
        }

        /**
         * 侧边菜单操作点击事件
         *
         * @param item   当前用户
         * @param window 菜单窗口，本方法结束后其会被关闭
         * @param menu   点击的菜单
         */
        private fun onBubbleItemClick(item: OrgNode?, window: BubbleWindow, menu: View) {
            adapter.getListener()?.onBubbleAction(item)
            // 关闭菜单
            window.dismiss()
        }

        /**
         * 展开按钮点击事件
         *
         * @param view 被点击的按钮
         */
        private fun onExpandClick(item: OrgNode?, view: View) {
            adapter.getListener()?.onExpand(item)
        }
    }

    inner class FollowHolder(parent: ViewGroup, layoutId: Int, adapter: MyFollowAdapter)
        : SelectableHolder(parent, layoutId, adapter) {
        override fun bind(item: OrgNode?, position: Int) {
            super.bind(item, position)
            if (item != null) {
                val avatar = findView<AvatarView>(IdRes.avatar)
                val name = findView<TextView>(IdRes.name)
                val fromWhere = findView<TextView>(IdRes.subtitle)

                avatar.setUri(item)
                name.text = item.getName()
                fromWhere.text = buildSubtitle(item)

                // The subtitle is shown only outside edit mode.
                fromWhere.visibility = if (!isEditMode()) View.VISIBLE else View.GONE
            }
        }

        /**
         * Joins department and number as "department | number" when both are present; otherwise it
         * returns whichever one is non-empty, or an empty string. Each field is read only when
         * ContactServiceOf10WManager reports its field code visible (5 for department, 4 for
         * number). Example: "Sales" and "8001" give "Sales | 8001"; with the number field hidden,
         * the result is "Sales".
         */
        fun buildSubtitle(item: OrgNode?): String {
            var department: String? = ""
            var sip: String? = ""
            val deptVisible = ContactServiceOf10WManager.getInstance().checkFieldVisiable(5)
            val sipVisible = ContactServiceOf10WManager.getInstance().checkFieldVisiable(4)
            var result = ""


            if (sipVisible) {
                sip = item?.getNumber()
            }

            if (deptVisible) {
                department = item?.getDepartmentDisplayName()
            }
            result = if (!sip.isNullOrEmpty() && !department.isNullOrEmpty()) {
                "$department | $sip"
            } else if (!sip.isNullOrEmpty()) {
                sip
            } else if (!department.isNullOrEmpty()) {
                department
            }else result

            return result
        }


    }
}
