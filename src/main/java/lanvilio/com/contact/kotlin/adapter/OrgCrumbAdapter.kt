/*
 * Turns OrgNode items into one of three row layouts chosen from each node's contactType: an
 * add-button row, an avatar row with a description line, and a name row with a subtitle. Every
 * holder derives from BaseViewHolder, which sets up the select checkbox, row clicks and the tag
 * slots, and reports user actions to the adapter's Listener. The adapter's multiSelect,
 * checkEnabled and selectionCache fields are read at bind time, so a change shows only after a
 * rebind. Apart from getDisplayPath filling the cache, the holders only read selection state and
 * pass each check or tap to the listener.
 */
package lanvilio.com.contact.kotlin.adapter

import androidx.core.content.ContextCompat
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.TextView
import app.AppContext
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.module.common.view.AvatarView
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.utils.NumberFormatUtils as ContactTextFormat
import com.lanvilio.ylkotlin.KtBaseAdapter
import contactdata.ContactDataManager
import ti.ContactNodeEntity
import contactmodel.ContactSelectionEntity
import ti.OrgNode
import holder.BaseViewHolder as BindViewHolder
import logging.Logger2
import res.R
import selection.SelectableItem
import selection.SelectionCache

/*
 * 组织架构列表的适配器，按节点类型展示部门、描述及联系人条目，
 * 这些Item泛型都是OrgNode
 */
open class OrgCrumbAdapter (context: Context) : KtBaseAdapter<OrgNode>(context) {
    /**
     * Shows the name and picks the avatar content from contactType; in select mode the avatar's
     * left margin is 0, otherwise item_margin_left.
     */
    open class AvatarViewHolder(parent: ViewGroup, layoutId: Int, adapter: OrgCrumbAdapter) : BaseViewHolder(parent, layoutId, adapter) {
        override fun bind(data: OrgNode?, position: Int) {
            super.bind(data, position)

            data?.let {
                getView<TextView>(R.id.contact_name)?.text= it.displayName

                val avatarView: AvatarView? = getView<AvatarView>(R.id.contact_avatar)
                val lp = avatarView?.layoutParams
                var lps:RelativeLayout.LayoutParams? = null
                // Margins are only changed when the avatar's params are RelativeLayout params.
                if(lp is RelativeLayout.LayoutParams){
                    lps = lp
                }

                if(isSelectMode) {
                    lps?.leftMargin= 0
                }else{
                    lps?.leftMargin = AppContext.getDimensionPixelSize(R.dimen.item_margin_left)
                }
                avatarView?.layoutParams =lps

                // 类型5、9显示头像，其余按类型显示图标
                when (it.contactType) {
                    11, 20->{
                        avatarView?.setIconSrc(R.drawable.ic_enterprise)
                    }
                    7->{
                        avatarView?.setIconSrc(R.drawable.ic_my_org)
                    }
                    5, 9->{
                        avatarView?.setUri(it)
                    }
                    else -> {
                        avatarView?.setIconSrc(R.drawable.ic_org_default)
                    }
                }
            }

        }
    }

    /**
     * Base for name rows: an empty name is logged but displayName is still shown, type 16 and 18
     * get a work-external or external flag, and the enterprise icon is passed to setUriAndIcon
     * with the node.
     */
    open class NameViewHolder(parent: ViewGroup, layoutId: Int, adapter: OrgCrumbAdapter) : BaseViewHolder(parent, layoutId, adapter) {
        override fun bind(data: OrgNode?, position: Int) {
            super.bind(data, position)
            data?.let {

                if (TextUtils.isEmpty(it.name)) {
                    Logger2.e("OrgCrumbAdapter", "ContactHeaderNameViewHolder name is null")
                }

                getView<TextView>(R.id.contact_name)?.text= it.displayName
                getView<YLIconFontView>(R.id.service_account_flag)?.let {icon->
                    if (it.contactType == 16) {
                        icon.visibility = View.VISIBLE
                        icon.text = context.getString(R.string.flag_work_external)
                    }else if (it.contactType == 18){
                        icon.visibility = View.VISIBLE
                        icon.text = context.getString(R.string.flag_external)
                    }else{
                        icon.visibility = View.GONE
                    }
                }

                val avatarView: AvatarView? = getView<AvatarView>(R.id.contact_avatar)
                val lp = avatarView?.layoutParams
                var lps:RelativeLayout.LayoutParams? = null
                if(lp is RelativeLayout.LayoutParams){
                    lps = lp
                }

                if(isSelectMode) {
                    lps?.leftMargin= 0
                }else{
                    lps?.leftMargin = AppContext.getDimensionPixelSize(R.dimen.item_margin_left)
                }
                avatarView?.layoutParams =lps

                avatarView?.setUriAndIcon(it, R.drawable.ic_enterprise)


            }
        }
    }

    class DepartmentViewHolder(parent: ViewGroup, layoutId: Int, adapter: OrgCrumbAdapter) : NameViewHolder(parent, layoutId, adapter) {
        override fun bind(data: OrgNode?, position: Int) {
            super.bind(data, position)
            data?.let {
                val serviceManager = ContactServiceOf10WManager.getInstance()
                var contactJob:String = ""
                // Field 4 gates the parent node's name; when it is hidden, contactJob stays empty
                // and only the title branch can apply.
                if(serviceManager.checkFieldVisiable(4)) {
                    //上级节点名称
                    contactJob = it.parent?.displayName ?: ""
                }

                val  tvDepart: TextView =  getView(R.id.department_and_position)

                // In select mode the subtitle is hidden and the rest of this bind is skipped.
                if(isSelectMode){
                    tvDepart.visibility = View.GONE
                    return
                }else{
                    tvDepart.visibility = View.VISIBLE
                }
                tvDepart.visibility = View.GONE
                var manageTitle: String? = ""

                // Example for other types: title Engineer and parent Sales give "Engineer | Sales"
                // when field 5 is visible and "Sales" when it is not; no title gives "Sales"; both
                // empty leave manageTitle empty, so the view stays GONE.
                if(it.contactType == 16) {
                    if(serviceManager.checkFieldVisiable(13)) {
                        manageTitle = it.company
                    }

                }else if(it.contactType == 20){
                    // Type 20 reads description through a cast, so such a node must be a
                    // ContactNodeEntity or the cast throws.
                    manageTitle = (it as ContactNodeEntity).description
                }
                else {

                    if (contactJob.isNotEmpty() && it.title.isNullOrEmpty()) {
                        manageTitle = contactJob
                    } else if (contactJob.isEmpty() && !it.title.isNullOrEmpty()) {
                        if (serviceManager.checkFieldVisiable(5)) {
                            manageTitle = it.title.toString()
                        }
                    } else if (contactJob.isNotEmpty() && !it.title.isNullOrEmpty()) {
                        manageTitle =  if(serviceManager.checkFieldVisiable(5))  "${it.title} | $contactJob" else contactJob

                    }

                }

                tvDepart.text = manageTitle
                if (!TextUtils.isEmpty(manageTitle)) {
                    tvDepart.visibility = View.VISIBLE
                }

            }
        }
    }

    /**
     * Adds a second line under the avatar row, with content that depends on isNumberMode and the
     * node's type.
     */
    class DescriptionViewHolder(parent: ViewGroup, layoutId: Int, adapter: OrgCrumbAdapter) : AvatarViewHolder(parent, layoutId, adapter) {
        override fun bind(data: OrgNode?, position: Int) {
            super.bind(data, position)
            data?.let {
                var description: CharSequence? = ""
                val numberMode = isNumberMode
                val serviceManager = ContactServiceOf10WManager.getInstance()
                // When isNumberMode is false the node's number is formatted; when true, type 9
                // shows the service's number entity, a ContactNodeEntity its description, and
                // other nodes the service number, their own number if that is empty, or nothing
                // when ContactDataManager reports no number.
                if(!numberMode) {
                    description =  ContactTextFormat.format(it.number)
                }else if (it.contactType == 9){
                    description =
                        serviceManager.getContactNumberEntity(it).number
                }else if(it is ContactNodeEntity){
                    description = it.description
                }else {
                   if(!ContactDataManager.getInstance().hasNumber(it))  {
                       description = ""
                   }else {
                       val name =
                           serviceManager.getContactNumberEntity(it).number
                       description =  if(name.isNullOrEmpty()) it.number else name
                   }
                }


                val  description_view: TextView? =  getView(R.id.department_and_position)
                // Hidden first so a recycled view does not keep an old line when the description
                // is empty.
                description_view?.visibility = View.GONE
                if (!TextUtils.isEmpty(description)) {
                    description_view?.visibility = View.VISIBLE
                    description_view?.text = description ?: ""
                }
            }
        }
    }

    /**
     * Row for groups: name with member count in parentheses, and a layout_add control whose click
     * goes to onAddClick.
     */
    open class AddViewHolder(parent: ViewGroup, layoutId: Int, adapter: OrgCrumbAdapter) : BaseViewHolder(parent, layoutId, adapter) {
        override fun bind(data: OrgNode?, position: Int) {
            super.bind(data, position)
            data?.let {
                getView<TextView>(R.id.add_name)?.text = it.displayName
                getView<TextView>(R.id.add_count)?.text = " (${it.memberCount})"
                // A department row with an avatar (the pickers' layout) shows the department's picture, as the chosen list does.
                getView<AvatarView>(R.id.contact_avatar)?.setIconSrc(R.drawable.ic_org_avatar)
            }

            getView<View>(R.id.layout_add)?.let { addView ->
                addView.setOnClickListener(this)
                // The node is stored on the view so onClick reads the node bound last rather than
                // a captured one.
                addView.setTag(R.id.tag_add_node, data)
                // layout_add's params must be RelativeLayout params, or this cast throws.
                val lps = addView.layoutParams as RelativeLayout.LayoutParams
                if (isSelectMode) {
                    lps.leftMargin = 0
                } else {
                    lps.leftMargin = AppContext.getDimensionPixelSize(R.dimen.item_margin_left)
                }
                addView.layoutParams = lps
                // In select mode the control is enabled only while the node is unselected; a null
                // selectionCache also disables it, since null == false is false. Outside select
                // mode it is not clickable.
                if (isSelectMode) {
                    addView.isClickable = true
                    addView.isEnabled = adapter.selectionCache?.isSelected(data) == false
                } else {
                    addView.isClickable = false
                }
            }

            getView<YLIconFontView>(R.id.add_icon)?.let { icon ->
                if (isSelectMode) {
                    icon.text = icon.resources.getString(R.string.icon_add) + " " + icon.resources.getString(R.string.add)
                    icon.setTextColor(ContextCompat.getColor(icon.context, R.color.add_select_mode))
                } else {
                    icon.text = itemView.resources.getString(R.string.icon_enter)
                    icon.setTextColor(ContextCompat.getColor(icon.context, R.color.add_normal_mode))
                }
            }
        }

        override fun onClick(v: View?) {
            // Only layout_add goes to onAddClick; every other view, including the row itself, uses
            // the base behaviour.
            if (v?.id == R.id.layout_add) {
                val data = v.getTag(R.id.tag_add_node) as OrgNode?
                data?.let {
                    adapter.listener?.onAddClick(it)
                }
            } else {
                super.onClick(v)
            }
        }

        // 多选且允许勾选时才按选择模式展示
        override val isSelectMode: Boolean get() {
            return adapter.multiSelect && adapter.checkEnabled
        }
    }

    /**
     * Common binding for every row: the node is tagged on the checkbox under select_box and on the
     * row under tag_item_node, so callbacks read the node bound last.
     */
    open class BaseViewHolder(parent: ViewGroup, layoutId: Int, val adapter: OrgCrumbAdapter) : BindViewHolder<OrgNode>(parent, layoutId), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        override fun bind(data: OrgNode?, position: Int) {
            super.bind(data, position)

            val isAddChild = data?.contactType == 8
            val isEmpty = (data?.contactType == 9 && data.childCount == 0)
            val selectView = getView<CheckBox>(R.id.select_box)
            selectView?.run {
                // The listener is removed before isChecked is set, so restoring a recycled row's
                // state does not report a change; it is reattached below.
                setOnCheckedChangeListener(null)


                if (isSelectMode) {
                    visibility = View.VISIBLE
                    isChecked = (adapter.selectionCache?.isSelected(data) == true)

                    // Disabled for a type-6 node with no children, for a checkable node when
                    // isSelectable is false, and otherwise whenever the cache locks the node; a
                    // null cache also disables it, since null == false is false.
                    if(!isSelectableItem(data)){
                        isEnabled = false
                    }else if((data?.isCheckable == true) && !isSelectable()) {
                        isEnabled = false
                    }else{
                        isEnabled = (adapter.selectionCache?.isLocked(data) == false)
                    }

                }else{
                    visibility = View.GONE
                }

                // Add-child rows (type 8) and type 9 nodes with no children are disabled whatever
                // the mode.
                if(isAddChild || isEmpty){
                    isEnabled = false
                }

                setOnCheckedChangeListener(this@BaseViewHolder)
                setTag(R.id.select_box, data)
            }

            // Rows that cannot be clicked also lose their click listener and enabled state.
            val canClick = canClick(data)
            if(canClick){
                itemView.setOnClickListener(this)
            }else{
                itemView.setOnClickListener(null)
            }

            itemView.setEnabled(canClick)

            itemView.setTag(R.id.tag_item_node, data)
        }


        /**
         * Type 6 with zero children cannot be selected; subclasses may override this.
         */
        open fun isSelectableItem(data: OrgNode?):Boolean {
                return !(data?.type == 6 && data.childCount == 0)
        }
        val isNumberMode : Boolean get() {
            return ContactServiceOf10WManager.getInstance().isImMode
        }
        /**
         * Always true here, so only isSelectableItem and the lock decide; subclasses may override
         * it.
         */
        open fun isSelectable() : Boolean{
            return true
        }

        /**
         * AddViewHolder overrides this to also require checkEnabled.
         */
        open val isSelectMode: Boolean get(){
            return adapter.multiSelect
        }

        override fun onCheckedChanged(selectView: CompoundButton?, checked: Boolean) {
            val data = selectView?.getTag(R.id.select_box) as OrgNode?
            data?.let {
                adapter.listener?.onCheckedChange(it, checked)
            }
        }

        /**
         * Outside select mode every row is clickable. In select mode a checkable node is clickable
         * unless it is an add-child row (type 8), subject to isSelectable; a non-checkable node is
         * clickable unless it is an empty type-6 node.
         */
        open fun canClick(data: OrgNode?):Boolean{
            if (!isSelectMode) return true

            if(data?.isCheckable == true){
                //能勾选
                if(data.contactType == 8 ){
                    return false
                }
                return isSelectable()
            }else{
                //不能勾选
                return !((data?.type == 6 && data.childCount == 0))
            }

        }

        /**
         * In select mode a row tap toggles selection through onCheckedChange unless the node is
         * locked; add-child rows and every tap outside select mode go to onItemClick.
         */
        override fun onClick(v: View?) {
            val data = v?.getTag(R.id.tag_item_node) as OrgNode?
            if(data == null) return

            val isAddChild = data.contactType == 8
            if (isSelectMode && !isAddChild) {
                if(adapter.selectionCache?.isLocked(data) == true) {
                    return
                }
                // A node cached as selected sends checked=false; a null cache reads as unselected
                // and sends true.
                val checked = adapter.selectionCache?.isSelected(data) == true
                adapter.listener?.onCheckedChange(data, !checked)
                return
            }
            adapter.listener?.onItemClick(data)
        }
    }
    interface Listener {
        // 点击listItem
        fun onItemClick(data: OrgNode)

        // listItem新增按钮（多选模式下）
        fun onAddClick(data: OrgNode)

        // 点击checkBox
        fun onCheckedChange(data: OrgNode, checked: Boolean)

        // 点击more
        fun onMoreClick(data: OrgNode)
    }
    /**
     * multiSelect turns on select mode for most holders; AddViewHolder also needs checkEnabled.
     */
    var multiSelect : Boolean = false
    var checkEnabled : Boolean = false
    var listener: Listener? = null
    /**
     * Shared by all holders for selected and locked state and for cached display text.
     */
    var selectionCache : SelectionCache<SelectableItem>? = null
    var includeChildren  : Boolean = false

    /**
     * Returns the cached item's text; on a cache miss it asks ContactDataManager for select items
     * (isContain passed through), uses the first one's text and stores it as a
     * ContactSelectionEntity so later binds hit the cache. A cached item with null text returns
     * null without a lookup, no items returns null, and a null cache repeats the lookup each call.
     */
    open fun getDisplayPath(contactNodeEntity: OrgNode, isContain : Boolean ):String?{
        val cacheItem = selectionCache?.getItem(contactNodeEntity)
        var displayPath = cacheItem?.text

        if (cacheItem == null){
            val mGetSelectItem = ContactDataManager.getInstance().getSelectItems(contactNodeEntity, isContain)
            if (!mGetSelectItem.isNullOrEmpty()) {
                displayPath = mGetSelectItem[0].text
                selectionCache?.put(contactNodeEntity, ContactSelectionEntity(mGetSelectItem[0].type, mGetSelectItem[0].text))
            }
        }

        return displayPath
    }

    /**
     * View types 1 and 3 get their own holders; 2, 4 and any other value use the department row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindViewHolder<OrgNode> {
        return when (viewType) {
            1 -> AddViewHolder(parent, R.layout.item_org_crumb_add, this)
            3 -> {
                DescriptionViewHolder(parent, R.layout.item_org_crumb_description, this)
            }
            else -> DepartmentViewHolder(parent, R.layout.item_org_crumb_department, this)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: contactType 9 gives 3 (description row), contactType 16 gives 2, and a null
        // item also gives 2.
        val item = getItem(position)
        // 1: 部门类条目，3: 带描述的条目，其余按联系人条目展示
        return when(item?.contactType){
            // All of these use the add-button row, whose button opens the group in the picker; 0 is
            // the directory's contact code of every group (a department). Type 20 gets its own type
            // 4, even though it inflates the same layout as type 2.
            0, 2, 4, 8, 6, 19, 10 -> 1
            20 -> 4
            5, 7, 9, 11 -> 3
            else -> 2

        }
    }

    companion object
}
