/*
 * Shows a contact's detail rows and picks a holder for each row from DetailItem.viewType: 1 builds
 * an animated row, 2 an empty row, 3 a simple row, and any other value a title-and-subtitle row.
 * Every holder except the empty one binds through BaseDetailViewHolder. That class stores the item
 * as the row's tag and wires click and long-press, and the long-press handler later reads the item
 * back from that tag. The animated holder keeps one rotation animator per holder, which must be
 * cancelled before it is replaced or hidden.
 */
package lanvilio.com.contact.kotlin.adapter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.ylkotlin.KtBaseAdapter
import compat.ColorCompat
import listitem.DetailItem
import res.R
import holder.BaseViewHolder

class ContactDetailAdapter(context: Context) : KtBaseAdapter<DetailItem>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DetailItem> = when (viewType) {
        1 -> AnimatedViewHolder(parent, R.layout.item_detail_animated)
        2 -> EmptyViewHolder(parent)
        3 -> SimpleViewHolder(parent)
        else -> SubtitleViewHolder(parent, R.layout.item_detail_subtitle)
    }

    /**
     * A null item yields type 0, which falls to the else branch and gets a subtitle holder.
     */
    override fun getItemViewType(position: Int) = getItem(position)?.viewType ?: 0

    open class BaseDetailViewHolder(
        parent: ViewGroup, @LayoutRes layoutRes: Int
    ) : BaseViewHolder<DetailItem>(parent, layoutRes), View.OnLongClickListener {

        override fun onBindViewHolder(data: DetailItem?, position: Int) {
            super.onBindViewHolder(data, position)
            itemView.apply {
                setOnLongClickListener(this@BaseDetailViewHolder)
                setOnClickListener(data?.clickListener)
                // onLongClick reads the item from this tag, so the tag must be set on every bind
                // to follow the recycled row's current data.
                tag = data
            }
        }

        // Long press copies the subtitle to the clipboard
        override fun onLongClick(v: View?): Boolean {
            (v?.tag as DetailItem?)?.let {
                (v?.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)?.apply {
                    setPrimaryClip(ClipData.newPlainText(null, it.subtitle))
                }
                ToastUtils.show(v?.context, R.string.copy_success)
            }

            // Returns true for every long press, even when no item is tagged, so the press is
            // consumed and no click follows it.
            return true
        }
    }

    class AnimatedViewHolder(parent: ViewGroup, @LayoutRes layoutRes: Int) :
        BaseDetailViewHolder(parent, layoutRes) {
        var rotateAnimator: ObjectAnimator? = null

        val bottomView = getView<TextView>(R.id.bottomView)
        val loadingIcon = getView<YLIconFontView>(R.id.loadingIcon)

        override fun onBindViewHolder(data: DetailItem?, position: Int) {
            super.onBindViewHolder(data, position)
            data?.let {
                getView<TextView>(R.id.tvTitle)?.text = it.title
                getView<TextView>(R.id.tvSubtitle)?.let { view ->
                    view.text = it.subtitle
                    view.setTextColor(ColorCompat.getColor(view.context,
                        if (it.subtitleClick == null) R.color.subtitleDisabled else R.color.subtitleEnabled))
                    view.setOnClickListener(it.subtitleClick)
                    // setOnClickListener marks a view clickable, but passing null does not undo
                    // that. Clickability is therefore set explicitly from whether subtitleClick
                    // exists.
                    view.isClickable = it.subtitleClick != null

                }
                val ifvLeft = getView<YLIconFontView>(R.id.ifvLeft)
                // The left icon is hidden first and shown only for a non-zero leftIcon, so a
                // recycled row never keeps the previous item's icon.
                ifvLeft.visibility = View.GONE
                if (it.leftIcon != 0) {
                    ifvLeft.visibility = View.VISIBLE
                    ifvLeft.setText(it.leftIcon)
                    ifvLeft.setTextColor(ColorCompat.getColor(ifvLeft.context, it.leftColor))
                    ifvLeft.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.leftSize)
                    ifvLeft.setOnClickListener(it.leftClick)
                }

                var ifvRight = getView<YLIconFontView>(R.id.ifvRight)
                // When the lookup by ifvRight returns null, the item's viewId is tried instead;
                // the post below gives the right icon that same id.
                if (ifvRight == null && it.viewId != 0) {
                    ifvRight = getView(it.viewId)
                }
                ifvRight?.let { right ->
                    if (it.rightIcon == 0) {
                        right.visibility = View.GONE
                    } else {
                        right.visibility = View.VISIBLE
                        right.setText(it.rightIcon)
                    }
                    right.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.rightSize)
                    right.setTextColor(ColorCompat.getColor(right.context, it.rightColor))
                    right.setOnClickListener(it.rightClick)
                    right.isClickable = it.rightClick != null

                    if (it.viewId != 0) {
                        // The id change is posted, so it runs after this bind returns rather than
                        // while the row is being bound.
                        right.post { right.id = it.viewId }
                    }
                }


                if (it.loading) {
                    loadingIcon?.let {icon->
                        icon.visibility = View.VISIBLE
                        // Any earlier animator is cancelled before a new one is made, so a holder
                        // bound twice while loading does not spin under two infinite animations.
                        rotateAnimator?.cancel()
                        // Makes one full turn every 1000 ms at constant speed, restarting from 0
                        // until cancelled.
                        rotateAnimator = ObjectAnimator.ofFloat(icon, "rotation", 0f, 360f).apply {
                            duration = 1000
                            repeatMode = ValueAnimator.RESTART
                            repeatCount = ValueAnimator.INFINITE
                            interpolator = LinearInterpolator()
                        }
                        rotateAnimator?.start()
                    }
                } else {
                    rotateAnimator?.cancel()
                    loadingIcon?.visibility = View.GONE
                    loadingIcon?.clearAnimation()
                }


                // Loading wins over showBottom: with showBottom true and loading true, the bottom
                // view is still hidden.
                bottomView?.visibility = if (it.showBottom && !it.loading) View.VISIBLE else View.GONE
                bottomView?.setOnClickListener(it.bottomClick)
            }

        }
    }


    class SubtitleViewHolder(parent: ViewGroup, @LayoutRes layoutRes: Int) :
        BaseDetailViewHolder(parent, layoutRes) {
        override fun onBindViewHolder(data: DetailItem?, position: Int) {
            super.onBindViewHolder(data, position)
            data?.let {
                getView<TextView>(R.id.tvTitle)?.text = it.title
                getView<TextView>(R.id.tvSubtitle)?.text = it.subtitle
            }

        }
    }

    class SimpleViewHolder(parent: ViewGroup) : BaseDetailViewHolder(parent, R.layout.item_detail_simple)
    class EmptyViewHolder(parent: ViewGroup) : BaseDetailViewHolder(parent, R.layout.item_detail_empty) {
        /**
         * Overrides without calling super, so an empty row gets no tag and no click or long-press
         * listeners.
         */
        override fun onBindViewHolder(data: DetailItem?, position: Int) {}
    }
}
