/*
 * SelectingActivity shows a SelectingFragment for picking contacts, and its nested builders create
 * the Intent that opens it. The base builder stores a serialized ContactConfig under
 * "key_contact_config". Each subclass then sets a numeric select type and adds its own extras,
 * often reusing keys such as "memberLimit", "key_data", "extra_arg1" and "extra_arg2" with a
 * different meaning per type. When a child screen returns RESULT_OK for request code 1, the
 * activity passes the ChatInfoResult back to its own caller and finishes.
 */
package lanvilio.com.contact.kotlin.select

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import p5.BaseActivity

import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.ylkotlin.common.ktx.addFragment

import chat.ChatMember
import config.ContactConfig

import defaults.DefaultContactConfig

import filter.WebSelectFilter

import chat.ChatFileEntity as ChatFile
import chat.ChatInfoResult
import chat.ChatMessage2

import baseintent.BaseIntent as BaseIntentBuilder

import permission.PermissionResultListener

import presets.SelectingContactConfig

class SelectingActivity: BaseActivity(), PermissionResultListener {

    /**
     * The layout has to be set before the fragment is added, because the fragment_container id is
     * looked up in the view hierarchy that setContentView creates.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        setContentView(lanvilio.com.contact.R.layout.contact_activity_selecting)
        supportFragmentManager.addFragment(this, lanvilio.com.contact.R.id.fragment_container, SelectingFragment::class.java).commit()
    }

    /**
     * Leaving out the config argument gives a SelectingContactConfig. Passing null explicitly
     * gives a DefaultContactConfig instead. This init runs after the BaseIntentBuilder
     * constructor, so `intent` already exists. Each subclass init then runs after it and adds its
     * own extras on top of the config.
     */
    open class BaseSelectIntentBuilder(context: Context, val contactConfig: ContactConfig? = SelectingContactConfig()): BaseIntentBuilder (context) {
        init {
            val config = contactConfig ?: DefaultContactConfig()
            intent.putExtra("key_contact_config", ListenerRegistry.getInstance().serialize(config))
        }

        /**
         * The passed intent is reused and returned, keeping every extra set in the init blocks,
         * with only its target class changed to SelectingActivity.
         */
        override fun buildIntent(context: Context, intent: Intent): Intent {
            intent.setClass(context, SelectingActivity::class.java)
            return intent
        }

        companion object
    }

    /**
     * Differs from ContactConfigIntentBuilder2 only in the select type, 4 here and 10 there.
     */
    class ContactConfigIntentBuilder(context: Context, contactConfig: ContactConfig): BaseSelectIntentBuilder(context, contactConfig) {
        init {
            setSelectType(4)
        }
    }

    class ContactConfigIntentBuilder2(context: Context, contactConfig: ContactConfig): BaseSelectIntentBuilder(context, contactConfig) {
        init {
            setSelectType(10)
        }
    }

    /**
     * alreadySelectData may be null and is stored as is under "key_data". No contactConfig is
     * passed, so the default SelectingContactConfig applies.
     */
    class MemberLimitIntentBuilder(context: Context, memberLimit: Int, alreadySelectData: String?) : BaseSelectIntentBuilder(context) {
        init {
            setSelectType(5)
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("key_data", alreadySelectData)
        }
    }

    /**
     * requireContext() throws IllegalStateException if the fragment is not attached, so this
     * builder must be created while the fragment has a context.
     */
    class FragmentMemberIntentBuilder(context: Fragment, memberLimit: Int, contactConfig: ContactConfig, selected: String) : BaseSelectIntentBuilder(context.requireContext(), contactConfig) {
        init {
            setSelectType(6)
            intent.putExtra("key_data", selected)
            intent.putExtra("memberLimit", memberLimit)
        }
    }
    class FragmentMemberIntentBuilder2(context: Fragment, memberLimit: Int, contactConfig: ContactConfig, selected: String) : BaseSelectIntentBuilder(context.requireContext(), contactConfig) {
        init {
            setSelectType(110)
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("key_data", selected)
        }
    }

    /**
     * Here "key_data" carries free content rather than a selection, so the receiver has to read it
     * according to select type 100.
     */
    class ContentIntentBuilder(context: Context, memberLimit: Int, content: String) : BaseSelectIntentBuilder(context) {
        init {
            setSelectType(100)
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("key_data", content)
        }
    }

    class FragmentSelectedIntentBuilder(context: Fragment, memberLimit: Int, selected: String,contactConfig: ContactConfig) : BaseSelectIntentBuilder(context.requireContext(), contactConfig) {
        init {
            setSelectType(7)
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("key_data", selected)
        }
    }

    /**
     * selectMode defaults to a string resource id and is stored as a nullable Int under
     * "extra_arg2". selected is serialized even when it is null.
     */
    class SelectDataIntentBuilder(context: Context, selected: ChatMember?, isCorpWay: Boolean = false, isChat: Boolean = true, selectMode: Int? = lanvilio.com.contact.R.string.contact_select_title): BaseSelectIntentBuilder(context) {
        init {
            setSelectType(1)
            intent.putExtra("key_data", ListenerRegistry.getInstance().serialize(selected))
            intent.putExtra("param_key", isCorpWay)
            intent.putExtra("extra_arg1", isChat)
            intent.putExtra("extra_arg2", selectMode)
        }
    }

    /**
     * For type 101, "extra_arg1" holds the Long session id and "extra_arg2" holds the serialized
     * message list, unlike the string values other builders put under those keys.
     */
    class ForwardIntentBuilder(context: Context, memberLimit: Int,sessionId: Long,forwardMessages: List<ChatMessage2>, fowardType: Int): BaseSelectIntentBuilder(context) {
        init {
            setSelectType(101)
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("extra_arg1", sessionId)
            intent.putExtra("extra_arg2", ListenerRegistry.getInstance().serialize(forwardMessages))
            intent.putExtra("FORWARD_ACTION_TYPE", fowardType)
        }
    }

    /**
     * Files are serialized through ListenerRegistry under "extra_arg1" rather than put as
     * parcelables.
     */
    class ShareFilesIntentBuilder(context: Context, shareFiles: List<ChatFile>): BaseSelectIntentBuilder(context) {
        init {
            setSelectType(102)
            intent.putExtra("extra_arg1", ListenerRegistry.getInstance().serialize(shareFiles))
        }
    }

    /**
     * SelectingAddGroupMemberState reads "key_group_id" with a default of -1L, so passing -1 here
     * is the same as passing no group.
     */
    class GroupIdBuilder(context: Context, groupId: Long): BaseSelectIntentBuilder(context) {
        init {
            setSelectType(2)
            intent.putExtra("key_group_id", groupId)
        }
    }

    /**
     * For type 111, "extra_arg1" is the title and "extra_arg2" is a string ArrayList. filter may
     * be null and is put as a parcelable list under its own key.
     */
    class WebSelectIntentBuilder(
        context: Context,
        title: String?,
        searchHolder: String?,
        selectMode: Int?,
        externalType: ArrayList<String>,
        memberLimit: Int,
        filter: ArrayList<WebSelectFilter>?,
        homeViewType: Int?
    ) : BaseSelectIntentBuilder(context) {

        init {
            setSelectType(111)
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("key_webselect_search_holder", searchHolder)
            intent.putExtra("key_webselect_mode", selectMode)
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("extra_arg1", title)
            intent.putExtra("key_home_view_type", homeViewType)
            intent.putStringArrayListExtra("extra_arg2", externalType)
            intent.putParcelableArrayListExtra("key_web_select_filter", filter)
        }
    }

    class MeetingCardIntentBuilder(context: Context,memberLimit: Int, meetingCardInfo: String): BaseSelectIntentBuilder(context) {
        init {
            setSelectType(112)
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("extra_arg1", meetingCardInfo)
        }
    }

    /**
     * Only RESULT_OK for request code 1 is relayed; other results are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code, or a cancel, falls through without finishing this activity.
        if (resultCode == RESULT_OK && requestCode == 1) {
            val chatInfoResult = data?.getParcelableExtra<ChatInfoResult>("key_data")
            finishWithResult(chatInfoResult)
        }
    }

    /**
     * The result may be null and is still sent as RESULT_OK under "key_data". If
     * getActivityOrNull() returns null, neither setResult nor finish runs.
     */
    fun finishWithResult(data: ChatInfoResult?) {
        val intent = Intent()
        intent.putExtra("key_data", data)
        getActivityOrNull()?.setResult(RESULT_OK, intent)
        getActivityOrNull()?.finish()
    }
}
