/*
 * Shows entrance items in a swipeable pager, four to a page, with a page indicator. The
 * constructor inflates the layout, attaches the adapter and registers the page listener before
 * setData is called. setData splits the list into pages, hands them to the adapter and sets the
 * indicator's count, and each page selection moves the indicator.
 */
package lanvilio.com.contact.kotlin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import entrance.EntranceItem as CallSession
import com.lanvilio.module.common.view.indicator.IndicatorView
import lanvilio.com.contact.kotlin.view.GroupEntranceAdapter as MemberView
import res.R

/**
 * desc   : 群组成员入口选择view
 */
class GroupEntranceView : LinearLayout {

    private var viewPager: ViewPager? = null
    private var indicator: IndicatorView? = null
    private var adapter: MemberView? = null
    private val pages: ArrayList<ArrayList<CallSession>> = arrayListOf()
    private val pageSize = 4

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_group_entrance, this, true)
        viewPager = findViewById(R.id.view_pager)
        indicator = findViewById(R.id.indicator)
        adapter = MemberView(context)
        viewPager?.adapter = adapter
        addPageListener()
    }

    fun setData(list: List<CallSession>?) {
        // A null or empty list returns at once, so the pages and indicator from the previous call
        // stay as they were.
        if (list.isNullOrEmpty()) return
        pages.clear()
        var page = arrayListOf<CallSession>()
        var start = 0
        var end: Int = Math.min(pageSize, list.size)
        for (index in 0..list.size / pageSize) {
            page.addAll(list.subList(start, end))
            pages.add(page)
            start = end
            page = arrayListOf()
            val endNew = end + pageSize
            // Stops once the last item is placed, so no empty trailing page is added: for 8 items
            // the pages are 0–4 and 4–8 and the loop ends here, while for 9 a third page holds
            // item 8 alone.
            if (end == list.size) break
            end = Math.min(endNew, list.size)

        }
        adapter?.setData(pages)
        // A single page needs no indicator; otherwise the indicator gets one entry per page.
        if (pages.size <= 1) {
            indicator?.visibility = View.GONE
        } else {
            indicator?.visibility = View.VISIBLE
            indicator?.setNum(pages.size)
        }
    }

    private fun addPageListener() {
        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            override fun onPageScrollStateChanged(i: Int) {

            }

            override fun onPageSelected(i: Int) {
                indicator?.setSelected(i)
            }
        })
    }
}
