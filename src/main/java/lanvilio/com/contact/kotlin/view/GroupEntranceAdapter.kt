/*
 * A ViewPager adapter that builds each page anew from rows of entrances. setData swaps the rows
 * and asks the pager to rebuild. instantiateItem lays out one cell per entrance, with its glyph,
 * colour, background and title, and destroyItem takes the page view out again. getItemPosition
 * answers POSITION_NONE, so after every setData all pages are dropped and rebuilt rather than kept
 * with old cells.
 */
package lanvilio.com.contact.kotlin.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.lanvilio.base.view.YLIconFontView
import entrance.EntranceItem
import res.R

/** The pages of a picker's entrances: each page a row of entrances, each opened by a tap. */
class GroupEntranceAdapter(private val context: Context) : PagerAdapter() {
    private var pages: List<List<EntranceItem>> = emptyList()

    fun setData(pages: List<List<EntranceItem>>) {
        this.pages = pages
        notifyDataSetChanged()
    }

    override fun getCount() = pages.size

    /**
     * The page view itself is the key object instantiateItem returns.
     */
    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LinearLayout(context)
        for (item in pages[position]) {
            val cell = LayoutInflater.from(context).inflate(R.layout.item_group_entrance, page, false)
            val icon = cell.findViewById<YLIconFontView>(R.id.entrance_icon)
            // An entrance given no icon (the personal contacts') takes its glyph from its subtitle.
            val glyph = if (item.icon != 0) item.icon else item.subtitleRes
            // A resource id of 0 means unset, so the cell keeps its layout's default.
            if (glyph != 0) icon?.setText(glyph)
            if (item.color != 0) icon?.setTextColor(ContextCompat.getColor(context, item.color))
            if (item.background != 0) icon?.setBackgroundResource(item.background)
            cell.findViewById<TextView>(R.id.entrance_title)?.text = item.title
            cell.setOnClickListener { item.onClick() }
            // Width 0 with weight 1 gives each cell an equal share of the row; three entrances
            // take a third each.
            page.addView(cell, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun getItemPosition(item: Any) = POSITION_NONE
}
