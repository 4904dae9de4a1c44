/*
 * Shows one contact row for picking a phone number: avatar, name and a "more" indicator whose
 * label comes from the type of the number currently selected for that contact. While binding, the
 * holder makes sure a number is selected: if the adapter's selection callback has none,
 * resolveNumber stores the contact's first call way. That selection is then read back to colour
 * and label the indicator. Taps on the row go to the adapter listener's onNumberClick and taps on
 * the indicator go to onNumberLongClick, both with the last bound item.
 */
package lanvilio.com.contact.kotlin.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import chat.ChatInfoResult
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.module.common.view.AvatarView
import contact.ContactSelectConfig
import contactmodel.ContactSelectionEntity
import ti.OrgNode
import contactdata.ContactDataManager
import res.ColorRes
import oh.IdRes
import res.StringRes
import sn.SelectionCounter
import holder.BaseViewHolder
import lanvilio.com.contact.kotlin.adapter.ContactNumberSelectAdapter

class ContactNumberSelectHolder(val adapter: ContactNumberSelectAdapter, parent: ViewGroup, layoutResId: Int) : BaseViewHolder<ChatInfoResult>(parent, layoutResId), View.OnClickListener {
    /**
     * Set only by a bind that found an org node, so it is null until then and is what onClick
     * hands to the adapter listener.
     */
    private var item: ChatInfoResult? = null

    /**
     * 整个联系人视图
     */
    val mContainerContact by lazy {
        findView<ViewGroup>(IdRes.containerContact)
    }

    /**
     * 联系人头像
     */
    val mContactIcon by lazy {
        findView<AvatarView>(IdRes.contactIcon)
    }

    /**
     * 联系人姓名
     */
    val mContactName by lazy {
        findView<TextView>(IdRes.contactName)
    }

    /**
     * 更多父布局视图
     */
    val mIfvMore by lazy {
        findView<View>(IdRes.ifvMore)
    }

    /**
     * 更多图标
     */
    val iconMore: YLIconFontView? by lazy {
        findView<YLIconFontView>(IdRes.iconMore)
    }

    override fun bind(info: ChatInfoResult?, position: Int) {
        super.bind(info, position)
        // With no org node the bind stops here, so the views, listeners and item keep whatever an
        // earlier bind gave them.
        val org: OrgNode = info?.chatInfo?.orgNode ?: return
        item = info
        mContactIcon.setUri(org)
        mContactName.text = org.displayName
        // Called for its side effect and its result is ignored: when nothing is selected it stores
        // the first call way, so the getSelected calls below already see that choice.
        resolveNumber(org, false)

        // The indicator is shown only for contacts with at least one call way, unless
        // ContactSelectConfig is enabled, which always shows it.
        var connectIcon = ContactDataManager.getInstance().getCallWays(org, false).size >= 1
        if (ContactSelectConfig.isEnabled()) {
            connectIcon = true
            val hasCallWay = ContactDataManager.getInstance().getCallWays(org, false).size >= 1
            val selectedNumber = adapter.selectCallback?.getSelected(org)
            // The dim colour is used only when the contact has no selected number and no call way;
            // otherwise the active colour is used.
            iconMore?.setTextColor(
                iconMore?.context?.resources?.getColor(
                    if (selectedNumber == null && !hasCallWay) ColorRes.text_font_fourth else ColorRes.text_font_fourth_active
                ) ?: ColorRes.text_font_fourth_active
            )
        }
        mIfvMore.visibility = if (connectIcon) View.VISIBLE else View.GONE
        if (ContactSelectConfig.isEnabled()) {
            // Both branches label the indicator from the selected number's type; the only
            // difference is that the enabled branch also passes StringRes.default_number_type to
            // getTypeText.
            iconMore?.text = SelectionCounter.getTypeText(
                adapter.selectCallback?.getSelected(org)?.type,
                StringRes.default_number_type
            )
        } else {
            iconMore?.text = SelectionCounter.getTypeText(
                adapter.selectCallback?.getSelected(org)?.type
            )
        }
        mContainerContact.setOnClickListener(this)
        mIfvMore.setOnClickListener(this)
    }

    /**
     * 解析联系人电话号码
     */
    fun resolveNumber(orgNode: OrgNode, showFullName: Boolean): String? {
        val selectedNumber = adapter.selectCallback?.getSelected(orgNode)
        var defaultNumber = selectedNumber?.text

        // 没有已选号码时，默认选中第一个号码
        if (selectedNumber == null) {
            val allChildList = ContactDataManager.getInstance().getCallWays(orgNode, showFullName)
            if (!allChildList.isNullOrEmpty()) {
                defaultNumber = allChildList[0].value
                adapter.selectCallback?.setSelected(
                    orgNode,
                    ContactSelectionEntity(
                        allChildList[0].type,
                        allChildList[0].value
                    )
                )
            }
        }
        return defaultNumber
    }

    override fun onClick(v: View?) {
        // The route is chosen by view id, so only the two views registered in bind trigger a
        // callback.
        when (v?.id) {
            IdRes.containerContact -> {
                adapter.listener?.onNumberClick(item)
            }

            IdRes.ifvMore -> {
                adapter.listener?.onNumberLongClick(item)
            }
        }
    }

}
