package lanvilio.com.contact.kotlin.personalcontact.state

import android.view.ViewStub
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.ylkotlin.BaseViewModel
import com.lanvilio.ylkotlin.KtFragmentStateHost
import fragment.PersonalContactFragment
import oh.IdRes

/**
 * A form of the personal-contact screen: its content stands in the fragment's content stub, its
 * title is getLayoutRes, and the title bar's save icon calls saveContact. The entry it was opened
 * on (the contact or group handed in under "extra_arg1") is parentGroup.
 */
abstract class BaseContactState<VM : BaseViewModel>(fragment: PersonalContactFragment) :
    KtFragmentStateHost<PersonalContactFragment, VM>(fragment) {

    val contentStub: ViewStub? by lazy { findView<ViewStub>(IdRes.content_stub) }

    val parentGroup: Any?
        get() = ListenerRegistry.getInstance().get<Any>(activity?.intent?.getStringExtra("extra_arg1"))

    /** The title of the form. */
    abstract fun getLayoutRes(): Int

    fun model(): VM = viewModel

    open fun bindViewModel(viewModel: VM) {
        targetFragment.setTitleBarText(0, getLayoutRes())
    }

    open fun saveContact() {
    }

    open fun onDestroyView() {
    }
}
