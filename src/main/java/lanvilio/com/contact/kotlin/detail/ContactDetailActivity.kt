/*
 * Hosts the contact detail page by placing ContactDetailFragment in this activity's fragment
 * container. The nested builders create intents that open this activity. Each intent carries the
 * user id under "key_user_id" and, for the numbered builders, a page type under
 * ContactDetailFragment.KEY_PAGE_TYPE. There are eight typed builders, for the page types 1 to 7
 * and 9. Each one only adds its number on top of the base builder's extras.
 */
package lanvilio.com.contact.kotlin.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import p5.BaseActivity
import baseintent.BaseIntent as BaseIntentBuilder
import com.lanvilio.ylkotlin.common.ktx.replaceFragment
import fragment.ContactDetailFragment
import permission.PermissionResultListener
import res.LayoutRes
import oh.IdRes

/**
 * 联系人详情页
 */
class ContactDetailActivity : BaseActivity(), PermissionResultListener {

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        super.onCreateActivity(savedInstanceState)
        // The layout must be set first, because the container id passed to replaceFragment is
        // looked up in it.
        setContentView(LayoutRes.activity_contact_detail)
        supportFragmentManager.replaceFragment(this, IdRes.fragmentContainer, ContactDetailFragment::class.java).commit()
    }

    /**
     * Open so that the typed builders can extend it. Its key "key_user_id" is the one
     * ContactDetailBaseState reads back from the activity intent. A null userId is still put, and
     * that state then shows a toast and closes the page.
     */
    open class ContactDetailIntentBuilder(
        context: Context,
        userId: String?
    ) : BaseIntentBuilder(context) {
        init {
            intent.putExtra("key_user_id", userId)
        }

        /**
         * Points the given intent at ContactDetailActivity and returns that same instance, so the
         * extras already on it are kept.
         */
        override fun buildIntent(context: Context, intent: Intent): Intent {
            intent.setClass(context, ContactDetailActivity::class.java)
            return intent
        }

        /**
         * An empty companion, so ContactDetailIntentBuilder.Companion exists as a receiver for
         * extension functions.
         */
        companion object
    }

    class ContactDetailTypeOneBuilder(
        context: Context,
        userId: String?
    ) :
        ContactDetailIntentBuilder(
            context, userId
        ) {
        /**
         * Kotlin runs the superclass init block first, so the user id is already on the intent
         * when the page type is added.
         */
        init {
        intent.putExtra(ContactDetailFragment.KEY_PAGE_TYPE, 1)
        }
    }

    class ContactDetailTypeTwoBuilder(
        context: Context,
        userId: String?
    ) :
        ContactDetailIntentBuilder(
            context, userId
        ) {
        init {
            intent.putExtra(ContactDetailFragment.KEY_PAGE_TYPE, 2)
        }
    }

    class ContactDetailTypeThreeBuilder(
        context: Context,
        userId: String?
    ) :
        ContactDetailIntentBuilder(
            context,
            userId
        ) {
        init {
            intent.putExtra(ContactDetailFragment.KEY_PAGE_TYPE, 3)
        }
    }

    class ContactDetailTypeFourBuilder(
        context: Context,
        userId: String?
    ) :
        ContactDetailIntentBuilder(
            context, userId
        ) {
        init {
            intent.putExtra(ContactDetailFragment.KEY_PAGE_TYPE, 4)
        }
    }

    class ContactDetailTypeFiveBuilder(
        context: Context,
        userId: String?
    ) :
        ContactDetailIntentBuilder(
            context, userId
        ) {
        init {
            intent.putExtra(ContactDetailFragment.KEY_PAGE_TYPE, 5)
        }
    }

    class ContactDetailTypeSixBuilder(
        context: Context,
        userId: String?
    ) :
        ContactDetailIntentBuilder(
            context, userId
        ) {
        init {
            intent.putExtra(ContactDetailFragment.KEY_PAGE_TYPE, 6)
        }
    }

    class ContactDetailTypeSevenBuilder(
        context: Context,
        userId: String?
    ) :
        ContactDetailIntentBuilder(
            context, userId
        ) {
        init {
            intent.putExtra(ContactDetailFragment.KEY_PAGE_TYPE, 7)
        }

    }

    class ContactDetailTypeNineBuilder(
        context: Context,
        userId: String?
    ) :
        ContactDetailIntentBuilder(
            context, userId
        ) {
        init {
            intent.putExtra(ContactDetailFragment.KEY_PAGE_TYPE, 9)
        }
    }


}
