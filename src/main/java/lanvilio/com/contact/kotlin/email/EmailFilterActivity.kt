/*
 * Hosts FilterFragment in a container layout and returns a ChatInfoResult to the caller under
 * "key_data". IntentBuilder stores the caller's selection cache in ListenerRegistry and passes
 * only the registry's returned key in the intent, also under "key_data". The state classes later
 * use that key to fetch the cache. MemberLimitBuilder adds a mode, a member limit and an extra
 * argument on top of that. A nested screen opened with request code 1 that returns OK has its
 * result forwarded unchanged to this activity's caller.
 */
package lanvilio.com.contact.kotlin.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.ylkotlin.common.ktx.replaceFragment
import chat.ChatInfoResult
import oh.R
import on.FilterFragment
import p5.BaseActivity
import permission.PermissionResultListener
import baseintent.BaseIntent as ActivityIntentBuilder
import selection.SelectableItem
import selection.SelectionCache

open class EmailFilterActivity : BaseActivity(), PermissionResultListener {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setContentView(R.layout.email_fragment_container)
        replaceFragment(supportFragmentManager, this, R.id.fl_fragment, FilterFragment::class.java)
            .commit()
    }

    /**
     * Works through currentActivity(), not this, and puts the extra even when the result is null.
     */
    fun finishWithResult(result: ChatInfoResult?) {
        val intent = Intent()

        intent.putExtra("key_data", result)
        currentActivity()?.setResult(RESULT_OK, intent)
        currentActivity()?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not OK are ignored, and so is every request code other than 1.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    val result: ChatInfoResult? =
                        data?.getParcelableExtra("key_data")
                    finishWithResult(result)
                }
            }
        }
    }

    open class IntentBuilder(
        context: Context,
        selection: SelectionCache<SelectableItem>?
    ) : ActivityIntentBuilder(
        context
    ) {
        /**
         * Only the key returned by the registry travels in the intent, not the cache itself, so
         * the receiver must look it up in the same registry.
         */
        init {
            intent.putExtra(
                "key_data",
                ListenerRegistry.getInstance().put(selection)
            )
        }

        /**
         * Subclasses that do not override this, MemberLimitBuilder included, also open
         * EmailFilterActivity.
         */
        override fun buildIntent(context: Context, intent: Intent): Intent {
            intent.setClass(context, EmailFilterActivity::class.java)
            return intent
        }

        companion object {}
    }

    class MemberLimitBuilder(
        context: Context,
        key: String?,
        limit: Int,
        selection: SelectionCache<SelectableItem>?
    ) : IntentBuilder(context, selection) {
        /**
         * Runs after IntentBuilder's init, so the intent already holds the selection key when the
         * limit and key extras are added.
         */
        init {
            setMode(2)
            intent.putExtra("memberLimit", limit)
            intent.putExtra("extra_arg1", key)
        }
    }
}
