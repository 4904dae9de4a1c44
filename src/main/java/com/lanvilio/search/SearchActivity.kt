/*
 * Hosts a search screen that shows one of two fragments, chosen by the "entrance_type" integer
 * read from the "KEY_BUNDLE" bundle extra. It also declares intent builders that start the screen:
 * each subclasses SearchIntentBuilder, which points the intent at SearchActivity, and in its init
 * block passes its own number to setRequestCode and writes extras into the inherited intent.
 * Several extra keys ("KEY_DATA", "EXTRA_ARG1", "param_key") hold values of different types
 * depending on the builder, so whoever reads them must use the getter that matches the builder
 * that wrote them.
 */
package com.lanvilio.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lanvilio.base.utils.JsonHelper
import com.lanvilio.base.utils.YSonUtil
import com.lanvilio.search.fragment.GlobalSearchFragment
import com.lanvilio.ylkotlin.common.ktx.replaceFragment
import chat.ChatFileEntity
import chat.ChatMessage
import chat.ChatMessage2
import searchres.R
import baseui.BaseActivity2
import permission.PermissionResultListener
import searchpage.SearchFragment
import router.IntentBuilder
import selection.SelectableItem
import selection.SelectionCache
import webselect.WebSelectItem
import selectdata.SelectionData

/**
 * 搜索模块
 */
class SearchActivity : BaseActivity2(), PermissionResultListener {
    /**
     * Builds the screen in a fixed order: it inflates the layout, hides the title bar, may hide
     * the search root, then commits the chosen fragment into fragment_container, which must
     * already be in the layout inflated here.
     */
    override fun onCreateContent(savedInstanceState: Bundle?) {
        super.onCreateContent(savedInstanceState)
        setContentView(R.layout.activity_search)
        // titleBarView comes from BaseActivity2 and may be null, so the safe call skips hiding
        // when there is no title bar.
        titleBarView?.visibility = View.GONE
        // Yields null when the intent has no "KEY_BUNDLE" extra, and 0 when the bundle exists but
        // lacks "entrance_type", since Bundle.getInt defaults to 0.
        val entranceType = intent.getBundleExtra("KEY_BUNDLE")?.getInt("entrance_type")
        // Only the values 50 and 51 hide search_root; null, 0 and every other value leave it
        // visible.
        if (entranceType == 50 || entranceType == 51) {
            findViewById<View>(R.id.search_root)?.visibility = View.GONE
        }
        // The fragment class comes from resolveFragmentClass, and the transaction is committed
        // immediately, so the fragment is placed during this call.
        supportFragmentManager.replaceFragment(this, R.id.fragment_container, resolveFragmentClass(entranceType))
            .commit()
    }

    /**
     * Maps only entrance type 1 to GlobalSearchFragment; every other value, including null (no
     * bundle) and 0 (bundle without the key), falls back to SearchFragment.
     */
    fun resolveFragmentClass(entranceType: Int?): Class<out Fragment> {
        return if (entranceType == 1) GlobalSearchFragment::class.java else SearchFragment::class.java
    }

    open class SearchIntentBuilder(context: Context) : IntentBuilder(context) {
        /**
         * Changes the passed intent in place, setting SearchActivity as its target, and returns
         * that same instance instead of a copy.
         */
        override fun buildIntent(context: Context, intent: Intent): Intent {
            intent.setClass(context, SearchActivity::class.java)
            return intent
        }

        companion object
    }

    /**
     * Writes the id list under "EXTRA_ARG1" as an integer ArrayList, so a reader must use
     * getIntegerArrayListExtra for this builder.
     */
    class ExtraIdsBuilder(context: Context, list: ArrayList<Int>?) : SearchIntentBuilder(context) {
        init {
            setRequestCode(999)
            intent.putIntegerArrayListExtra("EXTRA_ARG1", list)
        }
    }

    /**
     * The condition checks selectionData, but the value stored under "EXTRA_ARG1" is the JSON of
     * dataSource; when selectionData is null the key is left out. "KEY_DATA" is written in both
     * cases, using YSonUtil rather than JsonHelper.
     */
    class DataSourceBuilder(context: Context, selectionData: SelectionData?, dataSource: SelectionCache<SelectableItem>) :
        SearchIntentBuilder(context) {
        init {
            setRequestCode(1000)
            if (selectionData != null) {
                val json = JsonHelper.getInstance().toJson(dataSource)
                intent.putExtra("EXTRA_ARG1", json)
            }
            intent.putExtra("KEY_DATA", YSonUtil.toJson(selectionData))
        }
    }

    /**
     * Stores two strings: the session id under "param_key" and the member id under "EXTRA_ARG1".
     */
    class SessionMemberBuilder(context: Context, sessionId: String, memberId: String) : SearchIntentBuilder(context) {
        init {
            setRequestCode(50)
            intent.putExtra("param_key", sessionId)
            intent.putExtra("EXTRA_ARG1", memberId)
        }
    }

    /**
     * Sends only the id under "param_key"; "EXTRA_ARG1" is not set.
     */
    class IdBuilder(context: Context, id: String) : SearchIntentBuilder(context) {
        init {
            setRequestCode(51)
            intent.putExtra("param_key", id)
        }
    }

    /**
     * Sets a request code and adds no extras.
     */
    class GlobalSearchBuilder(context: Context) : SearchIntentBuilder(context) {
        init {
            setRequestCode(1)
        }
    }

    /**
     * The file list is turned into one JSON string at construction time and stored under
     * "param_key".
     */
    class FilesBuilder(context: Context, files: List<ChatFileEntity>) : SearchIntentBuilder(context) {
        init {
            setRequestCode(3)
            val json = JsonHelper.getInstance().toJson(files)
            intent.putExtra("param_key", json)
        }
    }

    /**
     * This builder and the CodeNNNBuilder classes with only a Context argument set a request code
     * and add no extras.
     */
    class PlainBuilder(context: Context) : SearchIntentBuilder(context) {
        init {
            setRequestCode(4)
        }
    }

    class Code510Builder(context: Context) : SearchIntentBuilder(context) {
        init {
            setRequestCode(510)
        }
    }

    class Code530Builder(context: Context) : SearchIntentBuilder(context) {
        init {
            setRequestCode(530)
        }
    }

    /**
     * Serializes both the selection cache and the filter type list to JSON when the builder is
     * constructed, so later changes to dataSource or mSelectTypeDatas do not reach the intent.
     */
    class FilteredContactBuilder(
        context: Context,
        dataSource: SelectionCache<SelectableItem>,
        mSelectTypeDatas: List<Int>,
        maxSelect: Int,
        paramType: Int?,
        showExcluded: Boolean?,
        canExtensionEmpty: Boolean?,
    ) :
        SearchIntentBuilder(context) {
        init {
            setRequestCode(540)
            intent.putExtra("KEY_DATA", JsonHelper.getInstance().toJson(dataSource))
            intent.putExtra("key_personal_contact_filter_types", JsonHelper.getInstance().toJson(mSelectTypeDatas))
            intent.putExtra("MAX_SELECT_VAL", maxSelect)
            // "param_type" is written only when paramType is non-null, so a reader sees the key as
            // absent rather than holding a default.
            paramType?.let { intent.putExtra("param_type", it) }
            // A null showExcluded becomes false here, so the extra always holds a boolean.
            intent.putExtra("KEY_IS_SELECTED_LIST_SHOW_EXCLUDED", showExcluded ?: false)
            // Unlike showExcluded, canExtensionEmpty is passed as it is, with no false default.
            intent.putExtra("EXTRA_CANExtensionEmpty", canExtensionEmpty)
        }
    }

    class Code541Builder(context: Context) : SearchIntentBuilder(context) {
        init {
            setRequestCode(541)
        }
    }

    /**
     * Takes a Fragment and calls requireContext, which throws IllegalStateException if the
     * fragment is not attached when the builder is created; the same holds for every builder below
     * that takes a Fragment.
     */
    class FragmentSelectBuilder(context: Fragment, maxSelect: Int, showExcluded: Boolean, selected: String) :
        SearchIntentBuilder(context.requireContext()) {
        init {
            setRequestCode(5)
            intent.putExtra("MAX_SELECT_VAL", maxSelect)
            intent.putExtra("KEY_IS_SELECTED_LIST_SHOW_EXCLUDED", showExcluded)
            intent.putExtra("KEY_DATA", selected)
        }
    }

    /**
     * Writes the same three extras as FragmentSelectBuilder and differs only in the request code.
     */
    class FragmentSelect545Builder(context: Fragment, maxSelect: Int, showExcluded: Boolean, selected: String) :
        SearchIntentBuilder(context.requireContext()) {
        init {
            setRequestCode(545)
            intent.putExtra("MAX_SELECT_VAL", maxSelect)
            intent.putExtra("KEY_IS_SELECTED_LIST_SHOW_EXCLUDED", showExcluded)
            intent.putExtra("KEY_DATA", selected)
        }
    }

    /**
     * Adds two list extras on top of the common selection extras: plain strings under "EXTRA_ARG1"
     * and parcelable filter items under "KEY_WEB_SELECT_FILTER".
     */
    class WebSelectBuilder(
        context: Fragment,
        maxSelect: Int,
        showExcluded: Boolean,
        selected: String,
        list: ArrayList<String>?,
        webSelectFilters: ArrayList<WebSelectItem>?,
    ) :
        SearchIntentBuilder(context.requireContext()) {
        init {
            setRequestCode(500)
            intent.putExtra("MAX_SELECT_VAL", maxSelect)
            intent.putExtra("KEY_IS_SELECTED_LIST_SHOW_EXCLUDED", showExcluded)
            intent.putExtra("KEY_DATA", selected)
            intent.putStringArrayListExtra("EXTRA_ARG1", list)

            intent.putParcelableArrayListExtra("KEY_WEB_SELECT_FILTER", webSelectFilters)
        }
    }

    /**
     * Writes the same common extras and string list as WebSelectBuilder, but carries integer
     * filter types as JSON instead of parcelable filters.
     */
    class ContactFilterSelectBuilder(
        context: Fragment,
        maxSelect: Int,
        showExcluded: Boolean,
        selected: String,
        list: ArrayList<String>?,
        filterTypes: ArrayList<Int>?,
    ) :
        SearchIntentBuilder(context.requireContext()) {
        init {
            setRequestCode(544)
            intent.putExtra("MAX_SELECT_VAL", maxSelect)
            intent.putExtra("KEY_IS_SELECTED_LIST_SHOW_EXCLUDED", showExcluded)
            intent.putExtra("KEY_DATA", selected)
            intent.putStringArrayListExtra("EXTRA_ARG1", list)
            // A null list and an empty list both leave "key_personal_contact_filter_types" absent;
            // for example [2] is written as its JSON array, while [] writes nothing.
            if (!filterTypes.isNullOrEmpty()) {
                intent.putExtra("key_personal_contact_filter_types", JsonHelper.getInstance().toJson(filterTypes))
            }
        }
    }

    /**
     * Room type options travel as a parcelable list under "key_room_type_list", next to the common
     * selection extras.
     */
    class RoomTypeSelectBuilder(
        context: Fragment,
        maxSelect: Int,
        showExcluded: Boolean,
        selected: String,
        list: ArrayList<WebSelectItem.Option>?,
    ) : SearchIntentBuilder(context.requireContext()) {
        init {
            setRequestCode(542)
            intent.putExtra("MAX_SELECT_VAL", maxSelect)
            intent.putExtra("KEY_IS_SELECTED_LIST_SHOW_EXCLUDED", showExcluded)
            intent.putExtra("KEY_DATA", selected)
            intent.putParcelableArrayListExtra("key_room_type_list", list)
        }
    }

    /**
     * Unlike the other Fragment builders, "KEY_DATA" here holds the JSON of a selection cache
     * instead of a caller-supplied string.
     */
    class DataSourceSelectBuilder(
        context: Fragment,
        maxSelect: Int,
        showExcluded: Boolean,
        dataSource: SelectionCache<SelectableItem>,
        list: ArrayList<Int>?,
    ) :
        SearchIntentBuilder(context.requireContext()) {
        init {
            setRequestCode(543)
            intent.putExtra("MAX_SELECT_VAL", maxSelect)
            intent.putExtra("KEY_IS_SELECTED_LIST_SHOW_EXCLUDED", showExcluded)
            val json = JsonHelper.getInstance().toJson(dataSource)
            intent.putExtra("KEY_DATA", json)
            // Same rule as in ContactFilterSelectBuilder: filter types are written only for a
            // non-empty list.
            if (!list.isNullOrEmpty()) {
                intent.putExtra("key_personal_contact_filter_types", JsonHelper.getInstance().toJson(list))
            }
        }
    }

    class Code400SelectBuilder(context: Fragment, maxSelect: Int, showExcluded: Boolean, selected: String) :
        SearchIntentBuilder(context.requireContext()) {
        init {
            setRequestCode(400)
            intent.putExtra("MAX_SELECT_VAL", maxSelect)
            intent.putExtra("KEY_IS_SELECTED_LIST_SHOW_EXCLUDED", showExcluded)
            intent.putExtra("KEY_DATA", selected)
        }
    }

    class Code250SelectBuilder(context: Fragment, maxSelect: Int, showExcluded: Boolean, selected: String) :
        SearchIntentBuilder(context.requireContext()) {
        init {
            setRequestCode(250)
            intent.putExtra("MAX_SELECT_VAL", maxSelect)
            intent.putExtra("KEY_IS_SELECTED_LIST_SHOW_EXCLUDED", showExcluded)
            intent.putExtra("KEY_DATA", selected)
        }
    }

    /**
     * Stores a Long under "param_key" and a Boolean under "KEY_DATA", so readers need getLongExtra
     * and getBooleanExtra here rather than the string getters used for most builders.
     */
    class TimeBuilder(context: Context, time: Long, dataValue: Boolean) : SearchIntentBuilder(context) {
        init {
            setRequestCode(6)
            intent.putExtra("param_key", time)
            intent.putExtra("KEY_DATA", dataValue)
        }
    }

    class Code7Builder(context: Context) : SearchIntentBuilder(context) {
        init {
            setRequestCode(7)
        }
    }

    class Code8Builder(context: Context) : SearchIntentBuilder(context) {
        init {
            setRequestCode(8)
        }
    }

    class Code20Builder(context: Context) : SearchIntentBuilder(context) {
        init {
            setRequestCode(20)
        }
    }

    /**
     * Builders 21 to 24 share one shape: a max count, a selection string and a fixed JSON list of
     * filter types that the caller cannot change.
     */
    class Code21Builder(context: Context, maxSelect: Int, selected: String) :
        SearchIntentBuilder(context) {
        init {
            setRequestCode(21)
            intent.putExtra("MAX_SELECT_VAL", maxSelect)
            intent.putExtra("KEY_DATA", selected)
            // Builders 21 and 22 both send [2, 3]; 23 sends [3] and 24 sends [1].
            val list =
                listOf<Int>(2, 3)
            intent.putExtra("key_personal_contact_filter_types", JsonHelper.getInstance().toJson(list))
        }
    }

    class Code22Builder(context: Context, maxSelect: Int, selected: String) : SearchIntentBuilder(context) {
        init {
            setRequestCode(22)
            intent.putExtra("MAX_SELECT_VAL", maxSelect)
            intent.putExtra("KEY_DATA", selected)
            val list =
                listOf<Int>(2, 3)
            intent.putExtra("key_personal_contact_filter_types", JsonHelper.getInstance().toJson(list))
        }
    }

    class Code23Builder(context: Context, maxSelect: Int, selected: String) :
        SearchIntentBuilder(context) {
        init {
            setRequestCode(23)
            intent.putExtra("MAX_SELECT_VAL", maxSelect)
            intent.putExtra("KEY_DATA", selected)
            val list =
                listOf<Int>(3)
            intent.putExtra("key_personal_contact_filter_types", JsonHelper.getInstance().toJson(list))
        }
    }

    class Code24Builder(context: Context, maxSelect: Int, selected: String) :
        SearchIntentBuilder(context) {
        init {
            setRequestCode(24)
            intent.putExtra("MAX_SELECT_VAL", maxSelect)
            intent.putExtra("KEY_DATA", selected)
            val list =
                listOf<Int>(1)
            intent.putExtra("key_personal_contact_filter_types", JsonHelper.getInstance().toJson(list))
        }
    }

    /**
     * Builders 30, 41, 520, 200 and 40 differ only in request code; each writes just the max count
     * and the selection string.
     */
    class Code30Builder(context: Context, maxSelect: Int, selected: String) :
        SearchIntentBuilder(context) {
        init {
            setRequestCode(30)
            intent.putExtra("MAX_SELECT_VAL", maxSelect)
            intent.putExtra("KEY_DATA", selected)
        }
    }

    class Code41Builder(context: Context, maxSelect: Int, selected: String) :
        SearchIntentBuilder(context) {
        init {
            setRequestCode(41)
            intent.putExtra("MAX_SELECT_VAL", maxSelect)
            intent.putExtra("KEY_DATA", selected)
        }
    }

    class Code520Builder(context: Context, maxSelect: Int, selected: String) :
        SearchIntentBuilder(context) {
        init {
            setRequestCode(520)
            intent.putExtra("MAX_SELECT_VAL", maxSelect)
            intent.putExtra("KEY_DATA", selected)
        }
    }

    class Code200Builder(context: Context, maxSelect: Int, selected: String) :
        SearchIntentBuilder(context) {
        init {
            setRequestCode(200)
            intent.putExtra("MAX_SELECT_VAL", maxSelect)
            intent.putExtra("KEY_DATA", selected)
        }
    }

    /**
     * Sends the target id as a Long under "EXTRA_ARG1" and the messages as one JSON string under
     * "EXTRA_ARG2", so this builder reads "EXTRA_ARG1" with a different type than the builders
     * that store strings there.
     */
    class ForwardMessagesBuilder(
        context: Context,
        targetId: Long,
        messages: List<ChatMessage2>,
        maxSelect: Int,
        arg3: Int,
        selected: String,
        forwardActionType: Int,
    ) :
        SearchIntentBuilder(context) {
        init {
            setRequestCode(60)
            intent.putExtra("MAX_SELECT_VAL", maxSelect)
            intent.putExtra("EXTRA_ARG1", targetId)
            intent.putExtra("EXTRA_ARG2", JsonHelper.getInstance().toJson(messages))
            // The key "extra_arg3" is lowercase, unlike "EXTRA_ARG1" and "EXTRA_ARG2"; extra keys
            // are case-sensitive, so a reader must use this exact spelling.
            intent.putExtra("extra_arg3", arg3)
            intent.putExtra("KEY_DATA", selected)
            intent.putExtra("FORWARD_ACTION_TYPE", forwardActionType)
        }
    }

    /**
     * Same layout as ForwardMessagesBuilder, except that "EXTRA_ARG1" holds the meeting card
     * string and there is no "EXTRA_ARG2" or forward action type.
     */
    class MeetingCardBuilder(
        context: Context,
        meetingCardInfo: String,
        maxSelect: Int,
        arg3: Int,
        selected: String,
    ) :
        SearchIntentBuilder(context) {
        init {
            setRequestCode(62)
            intent.putExtra("MAX_SELECT_VAL", maxSelect)
            intent.putExtra("EXTRA_ARG1", meetingCardInfo)
            intent.putExtra("extra_arg3", arg3)
            intent.putExtra("KEY_DATA", selected)
        }
    }

    /**
     * Sets no max count; the message list goes under "EXTRA_ARG1" and the selection cache under
     * "KEY_DATA", both as JSON.
     */
    class ForwardMessages61Builder(context: Context, messages: List<ChatMessage>, arg3: Int, dataSource: SelectionCache<SelectableItem>) :
        SearchIntentBuilder(context) {
        init {
            setRequestCode(61)
            intent.putExtra("EXTRA_ARG1", JsonHelper.getInstance().toJson(messages))
            intent.putExtra("extra_arg3", arg3)
            intent.putExtra("KEY_DATA", JsonHelper.getInstance().toJson(dataSource))
        }
    }

    class Code40Builder(context: Context, maxSelect: Int, selected: String) :
        SearchIntentBuilder(context) {
        init {
            setRequestCode(40)
            intent.putExtra("MAX_SELECT_VAL", maxSelect)
            intent.putExtra("KEY_DATA", selected)
        }
    }

    /**
     * Builders 100, 300 and 301 are identical apart from the request code; each captures the cache
     * as JSON once, in init.
     */
    class Code100Builder(context: Context, maxSelect: Int, dataSource: SelectionCache<SelectableItem>) :
        SearchIntentBuilder(context) {
        init {
            // The JSON is built before setRequestCode, but the two steps do not depend on each
            // other, so their order has no effect.
            val json = JsonHelper.getInstance().toJson(dataSource)
            setRequestCode(100)
            intent.putExtra("MAX_SELECT_VAL", maxSelect)
            intent.putExtra("KEY_DATA", json)
        }
    }

    class Code300Builder(context: Context, maxSelect: Int, dataSource: SelectionCache<SelectableItem>) :
        SearchIntentBuilder(context) {
        init {
            val json = JsonHelper.getInstance().toJson(dataSource)
            setRequestCode(300)
            intent.putExtra("MAX_SELECT_VAL", maxSelect)
            intent.putExtra("KEY_DATA", json)
        }
    }

    class Code301Builder(context: Context, maxSelect: Int, dataSource: SelectionCache<SelectableItem>) :
        SearchIntentBuilder(context) {
        init {
            val json = JsonHelper.getInstance().toJson(dataSource)
            setRequestCode(301)
            intent.putExtra("MAX_SELECT_VAL", maxSelect)
            intent.putExtra("KEY_DATA", json)
        }
    }

    /**
     * Matches FilteredContactBuilder except that it has no canExtensionEmpty extra and passes a
     * different number to setRequestCode.
     */
    class Code600Builder(
        context: Context,
        dataSource: SelectionCache<SelectableItem>,
        mSelectTypeDatas: List<Int>,
        maxSelect: Int,
        paramType: Int?,
        showExcluded: Boolean?,
    ) :
        SearchIntentBuilder(context) {
        init {
            setRequestCode(600)
            intent.putExtra("KEY_DATA", JsonHelper.getInstance().toJson(dataSource))
            intent.putExtra("key_personal_contact_filter_types", JsonHelper.getInstance().toJson(mSelectTypeDatas))
            intent.putExtra("MAX_SELECT_VAL", maxSelect)
            paramType?.let { intent.putExtra("param_type", it) }
            // As in FilteredContactBuilder, a null showExcluded is stored as false.
            intent.putExtra("KEY_IS_SELECTED_LIST_SHOW_EXCLUDED", showExcluded ?: false)
        }
    }
}
