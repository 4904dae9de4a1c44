/*
 * Opens LocalContactSearchActivity, which hosts a ContactSelectFragment, through a family of
 * intent builders. ContactSearchIntent stores the selection and the contact list as JSON strings
 * under key_data and extra_arg1. Each subclass then calls setMode with its own number and adds the
 * extras that its mode reads. The base init runs before the subclass init, so subclass extras are
 * added after the shared ones. buildIntent only points the finished intent at this activity.
 */
package lanvilio.com.contact.kotlin.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import baseui.BaseActivity2
import baseintent.BaseIntent
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.ylkotlin.common.ktx.addFragment
import xk.ContactInfo2
import ti.ContactBase
import permission.PermissionResultListener
import res.R
import selection.SelectableItem
import selection.SelectionCache
import lanvilio.com.contact.kotlin.select.ContactSelectFragment

class LocalContactSearchActivity : BaseActivity2(), PermissionResultListener {
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        setContentView(R.layout.local_contact_search)
        // The activity's own title bar is hidden, leaving only the content of
        // local_contact_search.
        titleBar?.rootView?.visibility = View.GONE
        // The fragment is added only on a first launch. After recreation the fragment manager
        // restores the existing one, and adding it again would stack a second copy in
        // fragmentContainer.
        if (savedInstanceState == null) {
            supportFragmentManager.addFragment(this, R.id.fragmentContainer, ContactSelectFragment::class.java).commit()
        }
    }

    open class ContactSearchIntent(
        context: Context,
        selection: SelectionCache<SelectableItem>?,
        contacts: List<ContactInfo2?>?
    ) : BaseIntent(context) {
        init {
            // Both values are passed to ListenerRegistry.toJson as they are, so the receiving side
            // has to parse them back from strings.
            intent.putExtra("key_data", ListenerRegistry.getInstance().toJson(selection))
            intent.putExtra("extra_arg1", ListenerRegistry.getInstance().toJson(contacts))
        }

        override fun buildIntent(context: Context, intent: Intent): Intent {
            intent.setClass(context, LocalContactSearchActivity::class.java)
            return intent
        }

        companion object
    }

    /**
     * Builds mode 0 and always passes null as the selection.
     */
    class ContactListIntent(context: Context, contacts: List<ContactInfo2?>?) : ContactSearchIntent(context, null, contacts) {
        init {
            setMode(0)
        }
    }

    class FilterSearchIntent(
        context: Context,
        selection: SelectionCache<SelectableItem>?,
        contacts: List<ContactInfo2?>?,
        canChoseSelf: Boolean?
    ) : ContactSearchIntent(context, selection, contacts) {
        init {
            setMode(2)
            intent.putExtra("extra_canextensionempty", canChoseSelf)
        }
    }

    class ExtensionSearchIntent(
        context: Context,
        selection: SelectionCache<SelectableItem>?,
        contacts: List<ContactInfo2?>?,
        canChoseSelf: Boolean?
    ) : ContactSearchIntent(context, selection, contacts) {
        init {
            setMode(1)
            intent.putExtra("extra_canextensionempty", canChoseSelf)
        }
    }

    class SearchWithTargetIntent(
        context: Context,
        targetContact: ContactBase?,
        selection: SelectionCache<SelectableItem>?,
        contacts: List<ContactInfo2?>?,
        canChoseSelf: Boolean?
    ) : ContactSearchIntent(context, selection, contacts) {
        init {
            setMode(3)
            // Mode 3 also carries the target contact as JSON under extra_arg2, next to the shared
            // key_data and extra_arg1.
            intent.putExtra("extra_arg2", ListenerRegistry.getInstance().toJson(targetContact))
            intent.putExtra("extra_canextensionempty", canChoseSelf)
        }
    }

    class FilteredSelectIntent(
        context: Context, types: MutableList<Int?>?,
        memberLimit: Int,
        showExcluded: Boolean,
        selection: SelectionCache<SelectableItem>?,
        contacts: List<ContactInfo2?>?,
        canChoseSelf: Boolean?
    ) : ContactSearchIntent(context, selection, contacts) {
        init {
            setMode(4)
            // Filter types are written only when the list has at least one entry. For null or
            // empty input the key is absent rather than holding an empty list.
            if (types != null && !types.isEmpty()) {
                intent.putExtra("key_personal_contact_filter_types", ListenerRegistry.getInstance().toJson(types))
            }
            intent.putExtra("key_is_selected_list_show_excluded", showExcluded)
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("extra_canextensionempty", canChoseSelf)
        }
    }

}
