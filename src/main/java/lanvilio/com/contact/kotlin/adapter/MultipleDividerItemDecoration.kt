/*
 * Draws a horizontal divider under each visible row of a RecyclerView. It uses the wide drawable
 * where a row's view type differs from the next row's, and the normal drawable otherwise.
 * getItemOffsets reserves bottom space equal to the chosen drawable's intrinsic height, and
 * drawDividers paints that same drawable into the space, so both must agree through the shared
 * isGroupEnd test. Both drawables are loaded lazily from their resource ids on first use.
 */
package lanvilio.com.contact.kotlin.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanvilio.base.view.xrecyclerview.XRecyclerView

internal class MultipleDividerItemDecoration(val context: Context, /**
                              * 宽分割线资源文件
                              */
                                  private val wideDividerRes: Int, /**
                              * 短分割线资源文件
                              */
                                  private val normalDividerRes: Int) : RecyclerView.ItemDecoration() {


    /**
     * 宽分割线
     */
    private val mDividerWide: Drawable by lazy {
        context.resources.getDrawable(wideDividerRes,null)
    }

    /**
     * 短分割线
     */
    private val mDividerNormal: Drawable by lazy {
        context.resources.getDrawable(normalDividerRes,null)
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent:
    RecyclerView, state: RecyclerView.State) {
        if (isGroupEnd(view, parent)) {//是最后一组
            outRect.set(0, 0, 0, mDividerWide.intrinsicHeight)
        } else {
            outRect.set(0, 0, 0, mDividerNormal.intrinsicHeight)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state:
    RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        drawDividers(canvas, parent)
    }


    private fun drawDividers(canvas: Canvas, view: RecyclerView) {
        // When an XRecyclerView is showing its empty view nothing is painted, although
        // getItemOffsets still reserves the space.
        if (view is XRecyclerView && view.emptyView?.visibility==View.VISIBLE) {
            return
        }
        val left: Int = view.getPaddingLeft()
        val right: Int = view.getWidth() - view.getPaddingRight()
        val childCount: Int = view.getChildCount()
        for (i in 0 until childCount) {
            val child: View = view.getChildAt(i)
            val isGroupEnd = isGroupEnd(child, view)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Each divider starts just below the child's bottom margin and spans the padded width
            // between left and right.
            val top = child.bottom + params.bottomMargin
            if (isGroupEnd) {
                val bottom = top + mDividerWide.intrinsicHeight
                mDividerWide.setBounds(left, top, right, bottom)
                mDividerWide.draw(canvas)
            } else {
                val bottom: Int = top + mDividerNormal.intrinsicHeight
                mDividerNormal.setBounds(left, top, right, bottom)
                mDividerNormal.draw(canvas)
            }
        }
    }

    /**
     * 是否是组的最后一个位
     */
    private fun isGroupEnd(itemView: View, parent: RecyclerView): Boolean {
        val adapter = parent.adapter
        val itemCount =adapter?.itemCount ?:0
        val adapterPosition = parent.getChildAdapterPosition(itemView)
        // Example: view types [A, A, B] give true only at position 1. The last position returns
        // false, and so does -1 (a view with no adapter position), so both get the normal divider.
        return if (adapterPosition + 1 < itemCount) {
            if (adapterPosition < 0) {
                false
            } else {
                parent.adapter?.getItemViewType(adapterPosition) !=
                        parent.adapter?.getItemViewType(adapterPosition + 1)
            }
        } else {
            false
        }
    }

}
