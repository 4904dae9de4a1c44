package lanvilio.com.contact.kotlin.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.ylkotlin.KtBaseAdapter
import compat.ColorCompat
import model.ContactItem
import oh.IconRes
import res.R
import holder.BaseViewHolder

/**
 * Single view type: every row uses item_contact.
 */
class ContactAdapter(context: Context) : KtBaseAdapter<ContactItem>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ContactItem> {
        return ContactViewHolder(parent, R.layout.item_contact)
    }

    class ContactViewHolder(
        parent: ViewGroup, @LayoutRes layoutRes: Int
    ) : BaseViewHolder<ContactItem>(parent, layoutRes) {

        override fun onBindViewHolder(data: ContactItem?, position: Int) {
            super.onBindViewHolder(data, position)
            val tvName = getView<TextView>(R.id.tvName)
            tvName?.text = data?.name
            getView<YLIconFontView>(R.id.ifvIcon)?.apply {
                // A row with no icon (the separator) shows no glyph.
                val icon = data?.icon ?: 0
                if (icon != 0) setText(icon) else text = ""
                setTextColor(ColorCompat.getColor(context, data?.colorRes ?: IconRes.iconColor))
            }
            // Only type 2 rows show their member count in parentheses. All other rows get an empty label,
            // so a recycled row never keeps a stale one.
            getView<TextView>(R.id.tvTypeLabel).text = if (data?.type == 2)
                "(${data.count})" else ""
        }

    }
}
