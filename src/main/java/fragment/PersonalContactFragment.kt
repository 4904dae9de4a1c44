package fragment

import android.view.View
import android.widget.TextView
import lanvilio.com.contact.kotlin.personalcontact.state.BaseContactState
import lanvilio.com.contact.kotlin.personalcontact.state.EditPersonalContactState
import mvvm.BaseMvvmFragment
import oh.IdRes
import res.LayoutRes

/**
 * Adding or editing a personal contact: a title bar whose right-hand icon saves, over the form of
 * the state. Every way of opening it (create, edit) shows the contact form.
 */
class PersonalContactFragment : BaseMvvmFragment<Any>() {

    override fun getLayoutResID(): Int = LayoutRes.fragment_personal_contact

    override fun initView(rootView: View) {
        titleView(1)?.setOnClickListener { (state as? BaseContactState<*>)?.saveContact() }
        transitTo(
            when (entranceType) {
                else -> EditPersonalContactState(this)
            }
        )
    }

    /** The title bar's views: 0 the title, 1 the right-hand icon. */
    private fun titleView(position: Int): TextView? =
        findViewById(if (position == 0) IdRes.title_bar_title else IdRes.title_bar_icon) as TextView?

    fun setTitleBarText(position: Int, textRes: Int) {
        titleView(position)?.setText(textRes)
    }

    fun setTitleBarDrawable(position: Int, left: Int, right: Int) {
        titleView(position)?.setCompoundDrawablesWithIntrinsicBounds(left, 0, right, 0)
    }

    fun setTitleBarIconFont(position: Int, textRes: Int) {
        titleView(position)?.setText(textRes)
    }

    fun setTitleBarIconFontVisibility(position: Int, visibility: Int) {
        titleView(position)?.visibility = visibility
    }

    override fun onDestroyView() {
        (state as? BaseContactState<*>)?.onDestroyView()
        super.onDestroyView()
    }

    fun showLoadingDelay() {
        showLoadingDelay(500L)
    }
}
