/*
 * Hosts the follow-list selection screen and builds the intents that open it. The activity only
 * inflates its layout, sets the title and adds a MyFollowFragment into the container. Each nested
 * builder extends MyFollowIntentBuilder, which points the intent at this activity, then calls
 * setMode with its own number and writes the extras for that entry point. The states read these
 * extras back: MyFollowBaseState reads MAX_SELECT_VAL, IS_SELECTED_LIST_SHOW_EXCLUDED, key_data
 * and key_contact_show_file_assist, and the create-group state reads param_key. Extra keys must
 * match on both sides; a renamed key silently falls back to the reader's default.
 */
package lanvilio.com.contact.kotlin.myfollow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.ylkotlin.common.ktx.addFragment
import chat.ChatInfo as ChatItem
import chat.ChatMessage2
import res.IdRes
import res.LayoutRes
import res.StringRes
import baseui.BaseActivity2
import pn.MyFollowFragment
import permission.PermissionResultListener
import baseintent.BaseIntent
import selection.SelectableItem
import selection.SelectionCache

/**
 * Also implements PermissionResultListener, though no permission callback is overridden here.
 */
class MyFollowActivity : BaseActivity2(), PermissionResultListener {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setContentView(LayoutRes.activity_my_follow)
        setTitle(StringRes.myFollowTitle)
        // The fragment and its state objects do the list work; the activity only hosts them.
        supportFragmentManager.addFragment(this, IdRes.fragment_container, MyFollowFragment::class.java).commit()
    }

    /**
     * Base for every entry-point builder below; it is open so they can subclass it and share the
     * activity target.
     */
    open class MyFollowIntentBuilder(context: Context) : BaseIntent(context) {

        companion object {}

        /**
         * Only sets the target class, so the mode and extras written by subclasses stay on the
         * same intent.
         */
        override fun buildIntent(context: Context, intent: Intent): Intent {
            intent.setClass(context, MyFollowActivity::class.java)
            return intent
        }
    }

    /**
     * Adds no extras; MAX_SELECT_VAL is absent, so MyFollowBaseState falls back to its default of
     * 2001.
     */
    class SingleSelectIntentBuilder(context: Context) : MyFollowIntentBuilder(context) {
        init {
            setMode(1)
        }
    }

    /**
     * Like WebSelectIntentBuilder but with mode 7, a nullable type and no PSTN, IM, assist or
     * custom-field flags.
     */
    class ContactFilterIntentBuilder(
        context: Context,
        type: Int?,
        maxSelected: Int,
        showExcluded: Boolean,
        selectableCache: SelectionCache<SelectableItem>?,
        filterTypes: ArrayList<Int>?,
        paramType: Int
    ) : MyFollowIntentBuilder(context) {

        init {
            setMode(7)
            intent.putExtra("MAX_SELECT_VAL", maxSelected)
            intent.putExtra("key_webselect_mode", type)
            intent.putExtra("param_type", paramType)
            intent.putExtra("IS_SELECTED_LIST_SHOW_EXCLUDED", showExcluded)
            // The cache is serialized to a string through ListenerRegistry; MyFollowBaseState
            // deserializes key_data into viewModel.provider.
            selectableCache?.let {
                intent.putExtra("key_data", ListenerRegistry.getInstance().serialize(it))
            }
            // An empty filter list is treated like null, so the extra is left out entirely.
            filterTypes?.let {
                if (it.isNotEmpty()) {
                    intent.putExtra("key_personal_contact_filter_types", ListenerRegistry.getInstance().serialize(it))
                }
            }
        }
    }

    /**
     * Defaults let callers pass only the selection arguments, with paramType 1000 and every
     * feature flag off.
     */
    class WebSelectIntentBuilder(
        context: Context,
        type: Int,
        maxSelected: Int,
        showExcluded: Boolean,
        selectableCache: SelectionCache<SelectableItem>?,
        filterTypes: ArrayList<Int>? = null,
        paramType: Int = 1000,
        enablePstnSelect: Boolean? = false,
        enableImChoose: Boolean? = false,
        showAssistType: Boolean = false,
        customField: Boolean = false
    ) : MyFollowIntentBuilder(context) {

        init {
            setMode(2)
            intent.putExtra("MAX_SELECT_VAL", maxSelected)
            intent.putExtra("param_type", paramType)
            intent.putExtra("key_webselect_mode", type)
            intent.putExtra("IS_SELECTED_LIST_SHOW_EXCLUDED", showExcluded)
            intent.putExtra("extra_arg6", enablePstnSelect)
            intent.putExtra("extra_arg5", enableImChoose)
            intent.putExtra("key_contact_show_file_assist", showAssistType)
            intent.putExtra("key_enable_select_custom_field", customField)// 是否可选企业自定义字段
            selectableCache?.let {
                intent.putExtra("key_data", ListenerRegistry.getInstance().serialize(it))
            }
            filterTypes?.let {
                if (it.isNotEmpty()) {
                    intent.putExtra("key_personal_contact_filter_types", ListenerRegistry.getInstance().serialize(it))
                }
            }
        }
    }

    /**
     * 转发选择入口
     */
    class ForwardActionIntentBuilder(
        context: Context,
        type: Int?,
        conversationId: Long,
        messages: List<ChatMessage2>?,
        maxSelected: Int,
        selectableCache: SelectionCache<SelectableItem>?,
        forwardType: Int
    ) : MyFollowIntentBuilder(context) {
        /**
         * Forwarding always shows excluded items in the selected list and shows the file-assist
         * entry, whatever the caller wants.
         */
        init {
            setMode(3)
            intent.putExtra("MAX_SELECT_VAL", maxSelected)
            intent.putExtra("IS_SELECTED_LIST_SHOW_EXCLUDED", true)

            selectableCache?.let {
                intent.putExtra("key_data", ListenerRegistry.getInstance().serialize(it))
            }

            intent.putExtra("key_webselect_mode", type)

            intent.putExtra("extra_arg1", conversationId)
            // The message list is serialized even when null, unlike the optional cache above.
            intent.putExtra("extra_arg2", ListenerRegistry.getInstance().serialize(messages))

            intent.putExtra("FORWARD_ACTION_TYPE", forwardType)
            intent.putExtra("key_contact_show_file_assist", true)
        }
    }

    /**
     * The chat items go under extra_arg1, the same key that ForwardActionIntentBuilder uses for a
     * conversation id, so the reader must check the mode first.
     */
    class ListSelectIntentBuilder(context: Context, maxSelected: Int, items: List<ChatItem>?, selectableCache: SelectionCache<SelectableItem>?) : MyFollowIntentBuilder(context) {
        init {
            setMode(5)
            intent.putExtra("MAX_SELECT_VAL", maxSelected)
            intent.putExtra("IS_SELECTED_LIST_SHOW_EXCLUDED", true)
            intent.putExtra("key_contact_show_file_assist", true)
            selectableCache?.let {
                intent.putExtra("key_data", ListenerRegistry.getInstance().serialize(it))
            }

            intent.putExtra("extra_arg1", ListenerRegistry.getInstance().serialize(items))
        }
    }

    /**
     * Mode 4 is the entry whose param_key flag ForwardMessageByCreateGroupByMyFollowState reads.
     */
    class BooleanParamIntentBuilder(context: Context, selectableCache: SelectionCache<SelectableItem>?, booleanParam: Boolean, maxSelected: Int) : MyFollowIntentBuilder(context) {
        init {
            setMode(4)
            intent.putExtra("MAX_SELECT_VAL", maxSelected)
            intent.putExtra("IS_SELECTED_LIST_SHOW_EXCLUDED", true)
            selectableCache?.let {
                intent.putExtra("key_data", ListenerRegistry.getInstance().serialize(it))
            }

            // True makes the create-group state return the session to the caller instead of
            // opening the chat.
            intent.putExtra("param_key", booleanParam)
            intent.putExtra("key_contact_show_file_assist", true)
        }
    }

    class MeetingCardIntentBuilder(context: Context, type: Int?, meetingCardInfo: String, maxSelected: Int, selectableCache: SelectionCache<SelectableItem>?) : MyFollowIntentBuilder(context) {
        init {
            setMode(6)
            intent.putExtra("MAX_SELECT_VAL", maxSelected)
            intent.putExtra("IS_SELECTED_LIST_SHOW_EXCLUDED", true)
            selectableCache?.let {
                intent.putExtra("key_data", ListenerRegistry.getInstance().serialize(it))
            }

            // The card info string is passed raw, with no serialization.
            intent.putExtra("extra_arg1", meetingCardInfo)
            intent.putExtra("key_contact_show_file_assist", true)
            intent.putExtra("key_webselect_mode", type)
        }
    }
}
