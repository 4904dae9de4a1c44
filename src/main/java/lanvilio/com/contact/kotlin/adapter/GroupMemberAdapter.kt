/*
 * Binds group members as rows that work either with single taps or in multi-select mode.
 * SelectableMemberViewHolder handles the checkbox, the call-way button and the taps, and
 * MemberViewHolder adds the avatar, name, subtitle and mark on top of it. The adapter's public
 * flags and selection are read on every bind, so a change to them shows only after rows are
 * rebound. Taps and checkbox changes are reported through actionListener instead of changing
 * selection here. Only resolveNumber writes to selection, and only for a member that has no entry
 * yet.
 */
package lanvilio.com.contact.kotlin.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import sn.SelectionCounter
import chat.ChatMember
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.module.common.view.AvatarView
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.KtBaseAdapter
import contactdata.ContactDataManager
import contactmodel.ContactSelectionEntity
import ti.OrgNode
import res.R
import selection.SelectableItem
import selection.SelectionCache
import holder.BaseViewHolder

class GroupMemberAdapter(context: Context) : KtBaseAdapter<ChatMember>(context) {
    var selection: SelectionCache<SelectableItem>? = null
    var multiSelectMode: Boolean = false
    var actionListener: OnMemberActionListener? = null
    var showCallWays = false
    var showExcluded = false

    interface OnMemberActionListener {
        fun onCallWayClick(member: OrgNode?)
        fun onMemberCheckChanged(member: OrgNode?, isChecked: Boolean)
        fun onMemberClick(member: OrgNode?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ChatMember> {
        return MemberViewHolder(parent, R.layout.item_group_member, this)
    }

    inner class MemberViewHolder(parent: ViewGroup, layoutRes: Int, infoAdapter: GroupMemberAdapter) : SelectableMemberViewHolder(parent, layoutRes, infoAdapter) {
        override fun onBindViewHolder(data: ChatMember?, position: Int) {
            super.onBindViewHolder(data, position)
            data?.let { member ->
                this@GroupMemberAdapter.run {
                    val avatarView = getView<AvatarView>(R.id.avatarView)
                    val tvName = getView<TextView>(R.id.tvName)
                    val tvSubtitle = getView<TextView>(R.id.tvSubtitle)
                    avatarView.setUri(member)
                    tvName.text = member.name
                    tvSubtitle.text = buildSubtitle(member)
                    tvSubtitle.visibility = if (multiSelectMode) View.GONE else View.VISIBLE
                    getView<View>(R.id.viewMark)?.visibility = if (member.isMarked) View.VISIBLE else View.GONE
                }
            }
        }

        fun buildSubtitle(member: OrgNode?): String {
            val visible_department = ContactServiceOf10WManager.getInstance()
                .checkFieldVisiable(5)
            val visiable_title = ContactServiceOf10WManager.getInstance()
                .checkFieldVisiable(4)
            var dept: String? = ""
            var title: String? = ""
            if (visiable_title) {
                dept = member?.title
            }
            if (visible_department) {
                title = member?.departmentDisplayName
            }
            // Field 4's visibility gates member.title and field 5's gates departmentDisplayName.
            // With both present, for example title Engineer and department Sales, the result is
            // "Sales | Engineer". With one present the result is that value alone, and with
            // neither it is empty.
            return if (!dept.isNullOrEmpty() && !title.isNullOrEmpty()) {
                "$title | $dept"
            } else if (!dept.isNullOrEmpty()) {
                dept
            } else if (!title.isNullOrEmpty()) {
                title
            } else {
                ""
            }
        }
    }


    open inner class SelectableMemberViewHolder(
        parent: ViewGroup, layoutRes: Int,
        private val infoAdapter: GroupMemberAdapter
    ) : BaseViewHolder<ChatMember>(parent, layoutRes), View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
        override fun onBindViewHolder(data: ChatMember?, position: Int) {
            super.onBindViewHolder(data, position)
            val btnCallWay = getView<View>(R.id.btnCallWay)
            val ifvCallWay = getView<YLIconFontView>(R.id.ifvCallWay)
            getView<CheckBox>(R.id.cbSelect)?.let { cbSelect ->
                cbSelect.setOnCheckedChangeListener(null)
                if (infoAdapter.multiSelectMode) {
                    cbSelect.visibility = View.VISIBLE
                    cbSelect.isChecked = infoAdapter.selection?.isSelected(data) ?: false
                    // The box is enabled only when isDisabled returns exactly false, so a null
                    // selection leaves it disabled.
                    cbSelect.isEnabled = infoAdapter.selection?.isDisabled(data) == false
                    // Caches the first call way of the member in the selection
                    resolveNumber(data, showExcluded)

                    if (showCallWays) {
                        val callWays = ContactDataManager.getInstance().getCallWays(data, showExcluded)
                        // True when the call-way list has at least one entry; a null list counts
                        // as zero.
                        val hasCallWays = !((callWays?.size ?: 0) < 1)
                        // Without a selection the member counts as disabled, which hides the
                        // call-way button.
                        val isDisabled = infoAdapter.selection?.isDisabled(data) ?: true
                        btnCallWay?.visibility = if (hasCallWays && !isDisabled) View.VISIBLE else View.GONE
                        ifvCallWay?.text = SelectionCounter.format(infoAdapter.selection?.get(data)?.type)
                        btnCallWay?.setOnClickListener { infoAdapter.actionListener?.onCallWayClick(data) }
                    } else {
                        btnCallWay.visibility = View.GONE
                    }
                } else {
                    cbSelect.visibility = View.GONE
                    btnCallWay.visibility = View.GONE
                }
                // The listener is reattached only after the checked state is restored. The member
                // is tagged on the checkbox under tagMemberKey so that onCheckedChanged can read
                // it back.
                cbSelect.setOnCheckedChangeListener(this)
                cbSelect.setTag(R.id.tagMemberKey, data)
            }

            itemView.setOnClickListener(this)
            // The item view uses its own tag key, tagItemKey, which onClick reads back.
            itemView.setTag(R.id.tagItemKey, data)
        }

        override fun onCheckedChanged(buttonView: CompoundButton?, checked: Boolean) {
            (buttonView?.getTag(R.id.tagMemberKey) as OrgNode?)?.let { member ->
                infoAdapter.run {
                    actionListener?.onMemberCheckChanged(member, checked)
                }
            }
        }


        override fun onClick(v: View?) {
            (v?.getTag(R.id.tagItemKey) as OrgNode?)?.let {
                // In multi-select mode a tap toggles the member. A disabled member is ignored;
                // otherwise the listener gets the opposite of the current selected state, so an
                // unselected member is reported as checked true. Updating the selection is left to
                // the listener.
                if (isMultiSelectMode) {
                    if (infoAdapter.selection?.isDisabled(it) == true) {
                        return
                    }
                    val selected = infoAdapter.selection?.isSelected(it) ?: false
                    infoAdapter.actionListener?.onMemberCheckChanged(it, !selected)
                } else {
                    infoAdapter.run {
                        actionListener?.onMemberClick(it)
                    }
                }
            }
        }

        val isMultiSelectMode: Boolean
            get() = infoAdapter.multiSelectMode
    }

    /**
     * Reads the member's entry from selection. Only when there is no entry and the member has call
     * ways does it store the first call way's type and value and return that value. For example, a
     * first bind with call ways [A, B] stores A and returns A's value, and a later bind finds the
     * entry and returns an empty string. With no selection, nothing is stored but the value is
     * still returned.
     */
    private fun resolveNumber(member: OrgNode?, show: Boolean): String {
        val selectResult = selection?.get(member)
        if (selectResult == null) {
            val callWays = ContactDataManager.getInstance().getCallWays(member, show)
            if (!callWays.isNullOrEmpty()) {
                val mobile = callWays[0].value

                selection?.put(member, ContactSelectionEntity(callWays[0].type, callWays[0].value))
                return mobile
            }
        }

        return ""
    }
}
