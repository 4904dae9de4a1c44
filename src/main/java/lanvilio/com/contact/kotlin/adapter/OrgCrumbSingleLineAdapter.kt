/*
 * Shows org-crumb nodes in one-line rows: type 1 gets the department add row, type 3 the avatar
 * row, and every other type a name holder on the single-line layout.
 */
package lanvilio.com.contact.kotlin.adapter

import android.content.Context
import android.view.ViewGroup
import ti.OrgNode
import holder.BaseViewHolder as BindViewHolder
import res.Layouts

class OrgCrumbSingleLineAdapter(context: Context) : OrgCrumbAdapter(context) {
    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): BindViewHolder<OrgNode> {
        return when (itemType) {
            1 -> AddViewHolder(parent, Layouts.item_org_crumb_department, this)
            3 -> AvatarViewHolder(parent, Layouts.item_org_crumb_company, this)
            else -> SingleLineContactHolder(parent, Layouts.item_org_crumb_single_line, this)
        }

    }

    /**
     * Inherits all behaviour from NameViewHolder unchanged.
     */
    class SingleLineContactHolder(parent: ViewGroup, layoutId: Int, adapter: OrgCrumbAdapter) : NameViewHolder(parent, layoutId, adapter)


}
