/*
 * OrganizeActivity shows one OrganizeFragment and lets it handle back presses before the activity
 * does, while its nested intent classes pack each launch mode's parameters into Intent extras.
 * Building one runs OrganizeIntent's init first, which writes the start node and selection cache
 * as JSON plus the group type. The subclass init then passes its mode number to setType and adds
 * its own extras. buildIntent finally points the same intent at OrganizeActivity. Several
 * subclasses reuse a key such as "extra_arg1" with different value types, so the receiver has to
 * read each key according to the mode.
 */
package lanvilio.com.contact.kotlin.org

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.ylkotlin.common.ktx.replaceFragment
import contact.R
import chat.ChatMessage2
import com.lanvilio.aqua.schedule.MemberInfo
import baseui.BaseActivity2
import permission.PermissionResultListener
import organize.OrganizeFragment
import baseintent.BaseIntent
import selection.SelectableItem
import selection.SelectionCache
import ti.OrgNode
import room.RoomTypes.RoomTypeItem

class OrganizeActivity : BaseActivity2(), PermissionResultListener {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The layout has to be set before the fragment is placed, because replaceFragment targets
        // R.id.fragment_container inside it.
        setContentView(R.layout.activity_organize)
        setTitle(R.string.title_organize)
        // The transaction returned by replaceFragment does nothing until commit() is called.
        replaceFragment(supportFragmentManager, this, R.id.fragment_container, OrganizeFragment::class.java)
            .commit()
    }

    override fun onBackPressed() {
        // The fragment is looked up by its class simple name as the tag. If no fragment has that
        // tag, or it is of another type, the back press goes straight to the default handling
        // below.
        val organizeFragment = supportFragmentManager.findFragmentByTag(OrganizeFragment::class.java.simpleName)
        if (organizeFragment is OrganizeFragment) {
            // A true result means the fragment consumed the press, so the activity skips its
            // default back handling.
            if (organizeFragment.onBackPressed()) {
                return
            }
        }
        super.onBackPressed()
    }


    // Base launch intent: stores the start node, selection cache and group type; subclasses set the mode.
    open class OrganizeIntent(context: Context, currentNode: OrgNode?, cache: SelectionCache<SelectableItem>?, groupType: Int = 2) : BaseIntent(
        context
    ) {
        init {
            intent.putExtra("currentOrgNode", ListenerRegistry.getInstance().toJson(currentNode))
            intent.putExtra("key_data", ListenerRegistry.getInstance().toJson(cache))
            // Subclasses that pass no group type get 2 here, for example WebSelectIntent,
            // GroupIntent, ForwardIntent and StringListIntent.
            intent.putExtra("key_group_type", groupType)
        }

        override fun buildIntent(context: Context, intent: Intent): Intent {
            intent.setClass(context, OrganizeActivity::class.java)
            // The intent already filled by the init blocks is returned with only its target class
            // set.
            return intent
        }

    }

    /**
     * Passes a null cache. The group type defaults to 2 unless the caller gives one.
     */
    class SingleSelectIntent(context: Context, currentNode: OrgNode?, groupType: Int = 2) :
        OrganizeIntent(context, currentNode, null, groupType) {
        init {
            setType(1)
        }
    }

    /**
     * No start node is sent and the group type is fixed at 8, whatever the caller wants.
     */
    class MultiSelectIntent(
        context: Context,
        webSelectMode: Int? = null,
        max: Int,
        isSelectedListShowExcluded: Boolean? = false,
        cache: SelectionCache<SelectableItem>?,
        personalTypes: ArrayList<Int>?
    ) :
        OrganizeIntent(context, null, cache, 8) {
        init {
            setType(160)
            intent.putExtra("key_max_select", max)
            intent.putExtra("key_webselect_mode", webSelectMode)
            intent.putExtra("key_is_selected_list_show_excluded", isSelectedListShowExcluded)
            // The filter extra is written only for a non-empty list, so a null or empty
            // personalTypes leaves the key absent instead of storing an empty JSON array.
            if (!personalTypes.isNullOrEmpty()) {
                intent.putExtra("key_personal_contact_filter_types", ListenerRegistry.getInstance().toJson(personalTypes))
            }
        }
    }

    /**
     * Fixed group type 8 with mode 130 and no cache.
     */
    class OrgNodeIntent(context: Context, currentNode: OrgNode?) :
        OrganizeIntent(context, currentNode, null, 8) {
        init {
            setType(130)
        }
    }

    /**
     * Fixed group type 9 with mode 80 and no cache.
     */
    class MemberIntent(context: Context, currentNode: OrgNode?) :
        OrganizeIntent(context, currentNode, null, 9) {
        init {
            setType(80)
        }
    }

    class ChoseNumberIntent(
        context: Context,
        webSelectMode: Int? = null,
        selectMode: Int,
        max: Int,
        isSelectedListShowExcluded: Boolean? = false,
        choseNumberTypes: List<Int>,
        cache: SelectionCache<SelectableItem>?,
        isExtensionGroupEnable: Boolean? = false,
        isExtensionEmpty: Boolean? = false
    ) : OrganizeIntent(context, null, cache, 9) {
        init {
            setType(90)
            // The select mode goes under "param_type", apart from the mode number passed to
            // setType.
            intent.putExtra("param_type", selectMode)
            intent.putExtra("key_webselect_mode", webSelectMode)
            intent.putExtra("key_max_select", max)
            intent.putExtra("key_is_selected_list_show_excluded", isSelectedListShowExcluded)
            // The number types travel as a JSON string under "extra_arg4", not as an int array.
            intent.putExtra("extra_arg4", ListenerRegistry.getInstance().toJson(choseNumberTypes))
            // Both Boolean? flags default to false, but a caller can still pass null.
            intent.putExtra("param_key_group_enable", isExtensionGroupEnable)
            intent.putExtra("extra_canextensionempty", isExtensionEmpty)
        }
    }

    /**
     * Fixed group type 6 with mode 120.
     */
    class DepartmentIntent(context: Context, currentNode: OrgNode?) :
        OrganizeIntent(
            context, currentNode, null,
            6
        ) {
        init {
            setType(120)
        }
    }

    /**
     * Fixed group type 7 with mode 110.
     */
    class PersonalIntent(context: Context, currentNode: OrgNode?) :
        OrganizeIntent(
            context, currentNode, null,
            7
        ) {
        init {
            setType(110)
        }
    }

    class WebSelectIntent(
        context: Context,
        webSelectMode: Int? = null,
        cache: SelectionCache<SelectableItem>?,
        webSelectMulti: Boolean
    ) : OrganizeIntent(context, null, cache) {
        init {
            setType(2)
            // The single-or-multi flag is stored under the generic "param_key".
            intent.putExtra("param_key", webSelectMulti)
            intent.putExtra("key_webselect_mode", webSelectMode)
        }
    }

    class GroupIntent(
        context: Context,
        webSelectMode: Int,
        groupId: Long? = null,
        cache: SelectionCache<SelectableItem>?
    ) : OrganizeIntent(context, null, cache) {
        init {
            setType(3)
            intent.putExtra("key_webselect_mode", webSelectMode)
            // groupId defaults to null when the caller omits it.
            intent.putExtra("key_group_id", groupId)
        }
    }

    class RoomIntent(
        context: Context,
        cache: SelectionCache<SelectableItem>?,
        webSelectMode: Int? = null,
        groupType: Int,
        memberLimit: Int,
        roomTypeList: ArrayList<RoomTypeItem>? = null,
        personalTypes: ArrayList<Int>? = arrayListOf()
    ) : OrganizeIntent(context, null, cache, groupType) {
        init {
            setType(150)
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("key_webselect_mode", webSelectMode)
            // roomTypeList is written even when null, unlike personalTypes below, which is skipped
            // when empty.
            intent.putParcelableArrayListExtra("key_room_type_list", roomTypeList)
            // personalTypes defaults to an empty list, so the extra appears only when a caller
            // passes entries.
            if (!personalTypes.isNullOrEmpty()) {
                intent.putExtra("key_personal_contact_filter_types", ListenerRegistry.getInstance().toJson(personalTypes))
            }
        }
    }

    class ContactFilterIntent(
        context: Context, cache: SelectionCache<SelectableItem>?,
        groupType: Int,
        personalContactSelectTypes: List<Int>
    ) : OrganizeIntent(context, null, cache, groupType) {
        init {
            setType(4)
            intent.putExtra("key_personal_contact_filter_types", ListenerRegistry.getInstance().toJson(personalContactSelectTypes))
        }
    }

    class SimpleIntent(context: Context, cache: SelectionCache<SelectableItem>?, groupType: Int) :
        OrganizeIntent(context, null, cache, groupType) {
        init {
            // Sets only mode 5. The cache and group type come from the base class.
            setType(5)
        }
    }

    class MemberLimitIntent(
        context: Context,
        memberLimit: Int,
        cache: SelectionCache<SelectableItem>?,
        groupType: Int
    ) : OrganizeIntent(context, null, cache, groupType) {
        init {
            setType(6)
            intent.putExtra("memberLimit", memberLimit)
            // The filter list is always the one-element list [1], serialized to JSON. Callers
            // cannot change it here.
            intent.putExtra("key_personal_contact_filter_types", ListenerRegistry.getInstance().toJson(
                 mutableListOf(
                    1
                )
            ))
        }
    }

    class MemberLimitOnlyIntent(context: Context, memberLimit: Int, cache: SelectionCache<SelectableItem>?) :
        OrganizeIntent(context, null, cache) {
        init {
            // Adds only the member limit on top of the base extras, with group type 2.
            setType(7)
            intent.putExtra("memberLimit", memberLimit)
        }
    }

    class ArgIntent(context: Context, extra1: String?, memberLimit: Int, cache: SelectionCache<SelectableItem>?) :
        OrganizeIntent(context, null, cache) {
        init {
            setType(50)
            intent.putExtra("memberLimit", memberLimit)
            // Here "extra_arg1" holds a nullable String.
            intent.putExtra("extra_arg1", extra1)
        }
    }

    class ForwardIntent(
        context: Context,
        webSelectMode: Int? = null,
        extra1: Long,
        extra2: List<ChatMessage2>?,
        memberLimit: Int,
        cache: SelectionCache<SelectableItem>?,
        actionType: Int
    ) :
        OrganizeIntent(context, null, cache) {
        init {
            setType(60)
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("key_webselect_mode", webSelectMode)
            // Here "extra_arg1" is a Long, while the messages are JSON under "extra_arg2".
            intent.putExtra("extra_arg1", extra1)
            intent.putExtra("extra_arg2", ListenerRegistry.getInstance().toJson(extra2))
            intent.putExtra("FORWARD_ACTION_TYPE", actionType)
        }
    }

    class MeetingCardIntent(
        context: Context,
        webSelectMode: Int? = null,
        meetingCardInfo: String,
        memberLimit: Int,
        cache: SelectionCache<SelectableItem>?
    ) :
        OrganizeIntent(context, null, cache) {
        init {
            setType(170)
            intent.putExtra("key_webselect_mode", webSelectMode)
            intent.putExtra("memberLimit", memberLimit)
            // The meeting card text is stored raw under "extra_arg1", not JSON-encoded.
            intent.putExtra("extra_arg1", meetingCardInfo)
        }
    }

    class MemberListIntent(
        context: Context,
        webSelectMode: Int? = null,
        list: List<MemberInfo>?,
        cache: SelectionCache<SelectableItem>?
    ) :
        OrganizeIntent(context, null, cache) {
        init {
            setType(70)
            // The member list is JSON under "extra_arg1", so this mode reads that key as a JSON
            // string.
            intent.putExtra("extra_arg1", ListenerRegistry.getInstance().toJson(list))
            intent.putExtra("key_webselect_mode", webSelectMode)
        }
    }

    class ExtraArgIntent(
        context: Context,
        extra1: String?,
        webSelectMode: Int? = null,
        extra2: ArrayList<String>?,
        memberLimit: Int,
        cache: SelectionCache<SelectableItem>?,
        personalTypes: ArrayList<Int>? = arrayListOf()
    ) : OrganizeIntent(context, null, cache) {
        init {
            setType(100)
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("extra_arg1", extra1)
            intent.putExtra("key_webselect_mode", webSelectMode)
            // Unlike most list extras here, extra2 is stored as a native string ArrayList rather
            // than JSON.
            intent.putStringArrayListExtra("extra_arg2", extra2)
            if (!personalTypes.isNullOrEmpty()) {
                intent.putExtra("key_personal_contact_filter_types", ListenerRegistry.getInstance().toJson(personalTypes))
            }
        }
    }

    /**
     * Passes no node and no cache, and sets no web select mode, so only the limit and the two
     * arguments go with mode 161.
     */
    class StringListIntent(context: Context, extra1: String?, extra2: ArrayList<String>?, memberLimit: Int) :
        OrganizeIntent(context, null, null) {
        init {
            setType(161)
            intent.putExtra("memberLimit", memberLimit)
            intent.putExtra("extra_arg1", extra1)
            intent.putStringArrayListExtra("extra_arg2", extra2)
        }
    }

}
