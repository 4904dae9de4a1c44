/*
 * Hosts PersonalContactFragment and supplies intent builders that launch this activity. Each
 * builder targets the activity through ActivityIntentBuilder, then sets a mode number and extras.
 * The node or contact goes in as the value ListenerRegistry.store returns, not as the object
 * itself.
 */
package lanvilio.com.contact.kotlin.personalcontact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.ylkotlin.common.ktx.replaceFragment
import contactres.R
import p5.BaseActivity
import baseintent.BaseIntent as BaseIntentBuilder
import fragment.PersonalContactFragment
import ti.OrgNode
import ti.ContactNodeEntity as ContactInfo

class EditPersonalContactActivity : BaseActivity() {
    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_edit_personal_contact)
        // This replaces whatever fragment is in fragment_container, and commit schedules the
        // transaction rather than running it at once.
        supportFragmentManager.replaceFragment(
            this, R.id.fragment_container, PersonalContactFragment::class.java
        ).commit()
    }

    /**
     * The class is open so the nested builders inherit its target class.
     */
    open class ActivityIntentBuilder(context: Context): BaseIntentBuilder(context) {
        override fun buildIntent(
            context: Context,
            intent: Intent
        ): Intent {
            intent.setClass(context, EditPersonalContactActivity::class.java)
            return intent
        }
    }

    class EditNodeIntentBuilder(context: Context, type: Int, node: OrgNode?, name: String?) : ActivityIntentBuilder(context) {
        init {
            setMode(100)
            // The node may be null, and extra_arg1 holds store's return value.
            intent.putExtra("extra_arg1", ListenerRegistry.getInstance().store(node))
            intent.putExtra("extra_arg2", type)
            intent.putExtra("extra_arg3", name)
        }
    }

    class ModifyNodeIntentBuilder(context: Context, type: Int, node: OrgNode?) : ActivityIntentBuilder(context) {
        init {
            setMode(101)
            intent.putExtra("extra_arg1", ListenerRegistry.getInstance().store(node))
            intent.putExtra("extra_arg2", type)
        }
    }

    //编辑联系人
    class GroupIntentBuilder(context: Context, contactInfo: ContactInfo?) : ActivityIntentBuilder(context) {
        init {
            setMode(102)
            intent.putExtra("extra_arg1", ListenerRegistry.getInstance().store(contactInfo))
            // extra_arg2 is fixed at 1 here, while the other builders take it from their caller.
            intent.putExtra("extra_arg2", 1)
        }
    }
}
