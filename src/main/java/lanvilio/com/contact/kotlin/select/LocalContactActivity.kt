/*
 * Hosts the local contact selection fragment and builds the intents that open it. Each launch
 * builder fills intent extras in its init block and sets a mode, while buildIntent points the
 * intent at this activity. Objects such as the selection cache go through ListenerRegistry, and
 * only the value it returns travels in the intent. When a result comes back with request code
 * 12345, the hosted fragment reloads.
 */
package lanvilio.com.contact.kotlin.select

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.ylkotlin.common.ktx.addFragment

import contact.R

import p5.BaseActivity

import baseintent.BaseIntent as IntentBuilder

import permission.PermissionResultListener

import selection.SelectableItem
import selection.SelectionCache

import ti.ContactBase

import lanvilio.com.contact.kotlin.select.ContactSelectFragment as LocalContactFragment

/**
 * 本地联系人列表页面
 */
class LocalContactActivity : BaseActivity(), PermissionResultListener {

    /**
     * Resolved on first use from the container, so it must be read only after the fragment has
     * been added; if the container holds no such fragment, the cast throws.
     */
    private val mFragment : LocalContactFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.fragment_container) as LocalContactFragment
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        super.initActivity(savedInstanceState)
        setContentView(R.layout.activity_local_contact)

        // On recreation the fragment manager restores the fragment itself, so adding it only on a
        // fresh start avoids a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.addFragment(this, R.id.fragment_container, LocalContactFragment::class.java).commit()
        }
    }

    @Override
    override fun onActivityResult(requestCode: Int , resultCode: Int , data: Intent?) {
        super.onActivityResult( requestCode , resultCode , data )
        if (requestCode == 12345) {
            mFragment.reload()
        }
    }

    open class LaunchIntentBuilder(context: Context, selectionCache: SelectionCache<SelectableItem>?) :
        IntentBuilder(context) {

        init {
            // A null selection cache is registered as well, as it is for the default and
            // single-contact builders.
            intent.putExtra("key_data", ListenerRegistry.getInstance().register(selectionCache))
        }
        override fun buildIntent(context: Context , intent: Intent): Intent {
            intent.setClass(context , LocalContactActivity::class.java)
            return intent
        }

        companion object
    }

    class DefaultLaunchBuilder(context: Context) : LaunchIntentBuilder(context, null) {
        init {
            setMode(0)
        }
    }

    class ExtensionEmptyLaunchBuilder(context: Context, selectionCache: SelectionCache<SelectableItem>?, canExtensionEmpty: Boolean?) : LaunchIntentBuilder(context, selectionCache) {
        init {
            intent.putExtra("extra_canextensionempty", canExtensionEmpty)
            setMode(2)
        }
    }
    /**
     * 传入单条联系人
     */
    class ArgLaunchBuilder(context: Context, arg2: ContactBase?) : LaunchIntentBuilder(context, null) {
        init {
            setMode(3)
            // Without a contact, the extra is left out rather than registering null.
            if (arg2 != null) {
                intent.putExtra("extra_arg2", ListenerRegistry.getInstance().register(arg2))
            }
        }
    }

    /**
     * web页面调用联系人选择页
     * maxSize:最多选择人数
     */
    class WebSelectLaunchBuilder(context: Context, selectMode: Int?, secondTitle: String?, selectItemTypes: List<Int>, maxSize: Int, selectionCache: SelectionCache<SelectableItem>?) : LaunchIntentBuilder(context, selectionCache) {
        init {
            setMode(4)
            // An empty type list adds no filter extra.
            if (selectItemTypes.isNotEmpty()) {
                intent.putExtra("key_personal_contact_filter_types", ListenerRegistry.getInstance().register(selectItemTypes))
            }
            intent.putExtra("memberLimit", maxSize)
            intent.putExtra("key_webselect_mode", selectMode)
            intent.putExtra("extra_arg1", secondTitle)
        }

    }
}
