/*
 * Hosts MyGroupFragment in a single container and offers a set of intent builders for opening the
 * screen in different modes. Each builder extends IntentBuilder, whose buildIntent aims the intent
 * at MyGroupActivity, and in its init block it calls setMode with its own number and adds extras.
 * Most builders put the selection cache into ListenerRegistry and pass the value put returns under
 * "key_data", together with "memberLimit" and "key_webselect_mode". Lists of messages or files are
 * passed the same way through the registry. What each mode number means is decided by the code
 * that reads the intent.
 */
package lanvilio.com.contact.kotlin.mygroup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.ylkotlin.common.ktx.replaceFragment
import chat.ChatFileEntity as ChatFile
import chat.ChatMessage2
import res.LayoutRes
import oh.IdRes
import baseui.BaseActivity2
import permission.PermissionResultListener
import baseintent.BaseIntent
import selection.SelectableItem
import selection.SelectionCache

class MyGroupActivity : BaseActivity2(), PermissionResultListener {
    /**
     * The layout must be set before the fragment is placed, because the transaction targets
     * IdRes.fragment_container inside it.
     */
    override fun onInitialize(savedInstanceState: Bundle?) {
        super.onInitialize(savedInstanceState)
        setContentView(LayoutRes.activity_my_group)
        replaceFragment(supportFragmentManager, this, IdRes.fragment_container, MyGroupFragment::class.java)
            .commit()
    }

    /**
     * Open so each mode builder can extend it. buildIntent only sets the target class on the
     * intent it receives, so the extras the subclasses added in init are kept.
     */
    open class IntentBuilder(context: Context) : BaseIntent(context) {
        companion object {}

        override fun buildIntent(context: Context, intent: Intent): Intent {
            intent.setClass(context, MyGroupActivity::class.java)
            return intent
        }
    }

    /**
     * Mode 1 with no extras.
     */
    class DefaultBuilder(context: Context) :
        IntentBuilder(context) {
        init {
            setMode(1)
        }
    }

    /**
     * Mode 2. Here "extra_arg1" holds the share text as a String.
     */
    class ShareBuilder(
        context: Context, shareContent: String, selection: SelectionCache<SelectableItem>?,
        memberLimit: Int?
    ) : IntentBuilder(context) {
        init {
            setMode(2)
            intent.putExtra("key_data", ListenerRegistry.getInstance().put(selection))
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("extra_arg1", shareContent)
        }
    }

    /**
     * Mode 3. "extra_arg1" holds a Long group id here, while other builders put a String under the
     * same key, so a reader has to match the type to the mode. The messages travel through the
     * registry under "extra_arg2".
     */
    class ForwardBuilder(
        context: Context, selectMode: Int?, groupId: Long, msgList: List<ChatMessage2>?,
        selection: SelectionCache<SelectableItem>?,
        memberLimit: Int?, forwardActionType: Int
    ) : IntentBuilder(context) {
        init {
            setMode(3)
            intent.putExtra("key_data", ListenerRegistry.getInstance().put(selection))
            intent.putExtra("key_webselect_mode", selectMode)
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("extra_arg1", groupId)
            intent.putExtra("extra_arg2", ListenerRegistry.getInstance().put(msgList))
            intent.putExtra("key_contact_show_file_assist", true)
            intent.putExtra("FORWARD_ACTION_TYPE", forwardActionType)
        }
    }


    /**
     * Mode 5, although it is declared before FileAssistBuilder's mode 4; "extra_arg1" carries the
     * card info String.
     */
    class MeetingCardBuilder(
        context: Context, selectMode: Int?, meetingCardInfo: String,
        selection: SelectionCache<SelectableItem>?,
        memberLimit: Int?
    ) : IntentBuilder(context) {
        init {
            setMode(5)
            intent.putExtra("key_data", ListenerRegistry.getInstance().put(selection))
            intent.putExtra("key_webselect_mode", selectMode)
            intent.putExtra("key_contact_show_file_assist", true)
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("extra_arg1", meetingCardInfo)
        }
    }


    /**
     * Mode 4 passes no member limit; the file list goes through the registry under "extra_arg1".
     */
    class FileAssistBuilder(
        context: Context, selectMode: Int?, fileList: List<ChatFile>?,
        selection: SelectionCache<SelectableItem?>?
    ) : IntentBuilder(context) {
        init {
            setMode(4)
            intent.putExtra("key_data", ListenerRegistry.getInstance().put(selection))
            intent.putExtra("key_webselect_mode", selectMode)
            intent.putExtra("key_contact_show_file_assist", true)
            intent.putExtra("extra_arg1", ListenerRegistry.getInstance().put(fileList))
        }
    }

    class GroupSelectBuilder(
        context: Context, selectMode: Int?,
        selection: SelectionCache<SelectableItem?>?, memberLimit: Int?
    ) : IntentBuilder(context) {
        init {
            // Mode 20 is the only mode from 20 up that also sets "key_contact_show_file_assist".
            setMode(20)
            intent.putExtra("key_data", ListenerRegistry.getInstance().put(selection))
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("key_webselect_mode", selectMode)
            intent.putExtra("key_contact_show_file_assist", true)
        }
    }

    /**
     * 是否支持选择群成员
     */
    class GroupMemberSupportBuilder(
        context: Context, selectMode: Int?,
        selection: SelectionCache<SelectableItem?>?, memberLimit: Int?,
        support: Boolean
    ) : IntentBuilder(context) {
        init {
            // Mode 21 adds the support flag under its own key.
            setMode(21)
            intent.putExtra("key_data", ListenerRegistry.getInstance().put(selection))
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("key_webselect_mode", selectMode)
            intent.putExtra("key_webselect_group_member_support", support)
        }
    }


    class SelectBuilder(
        context: Context, selectMode: Int?,
        selection: SelectionCache<SelectableItem?>?, memberLimit: Int?
    ) : IntentBuilder(context) {
        init {
            // Modes 22, 24, 25 and 27 put exactly the same three extras, so the mode number is all
            // that tells them apart.
            setMode(22)
            intent.putExtra("key_data", ListenerRegistry.getInstance().put(selection))
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("key_webselect_mode", selectMode)
        }
    }

    /**
     * Mode 23 adds the group id as a Long under "key_group_id".
     */
    class GroupIdBuilder(
        context: Context, selectMode: Int?, groupId: Long,
        selection: SelectionCache<SelectableItem?>?, memberLimit: Int?
    ) : IntentBuilder(context) {
        init {
            setMode(23)
            intent.putExtra("key_data", ListenerRegistry.getInstance().put(selection))
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("key_group_id", groupId)
            intent.putExtra("key_webselect_mode", selectMode)
        }
    }


    class MemberPickBuilder(
        context: Context, selectMode: Int?,
        selection: SelectionCache<SelectableItem?>?, memberLimit: Int?
    ) : IntentBuilder(context) {
        init {
            setMode(24)
            intent.putExtra("key_data", ListenerRegistry.getInstance().put(selection))
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("key_webselect_mode", selectMode)
        }
    }

    /**
     * Mode 26 takes groupId before selectMode, the reverse of GroupIdBuilder's parameter order, so
     * positional callers must follow each constructor's own order.
     */
    class GroupIdPickBuilder(
        context: Context, groupId: Long,
        selectMode: Int?, selection: SelectionCache<SelectableItem?>?, memberLimit: Int?
    ) : IntentBuilder(context) {
        init {
            setMode(26)
            intent.putExtra("key_data", ListenerRegistry.getInstance().put(selection))
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("key_group_id", groupId)
            intent.putExtra("key_webselect_mode", selectMode)
        }
    }

    class PickBuilder(
        context: Context, selectMode: Int?,
        selection: SelectionCache<SelectableItem?>?, memberLimit: Int?
    ) : IntentBuilder(context) {
        init {
            // PickBuilder uses mode 25 even though it is declared after the mode 26 builder.
            setMode(25)
            intent.putExtra("key_data", ListenerRegistry.getInstance().put(selection))
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("key_webselect_mode", selectMode)
        }
    }

    class PickerBuilder(
        context: Context, selectMode: Int?,
        selection: SelectionCache<SelectableItem?>?, memberLimit: Int?
    ) : IntentBuilder(context) {
        init {
            setMode(27)
            intent.putExtra("key_data", ListenerRegistry.getInstance().put(selection))
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("key_webselect_mode", selectMode)
        }
    }
}
