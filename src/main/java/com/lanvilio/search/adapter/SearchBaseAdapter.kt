/*
 * Base adapter for search result lists that turns SearchItem and MatchContent data into
 * highlighted TextView text. Each match keyword is escaped, compiled as a case-insensitive pattern
 * and its hits colored with a foreground span, with the scan cut off near the TextView's visible
 * length. OrgNodes become name and alias SearchItems, whose type codes 1 and 14 are what
 * highlighting pairs with match types. loadParentChainContacts asks a router service for a node's
 * parent chain, and ParentChainCallback shows the result in a ParentChainDialog. The adapter keeps
 * one dialog in searchResult and dismisses it before showing the next.
 */
package com.lanvilio.search.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.lanvilio.base.callback.CallBack
import com.lanvilio.base.framework.YlCompatActivity
import com.lanvilio.router.IAccountServiceRouter
import com.lanvilio.router.IContactServieOf10WRouter
import com.lanvilio.ylkotlin.KtBaseAdapter
import compat.ColorCompat
import ti.ContactBase
import ti.OrgNode
import dialog.ParentChainDialog
import highlight.HighlightHelper
import lib.common.base.log.Logger
import jl.MatchContent
import model.SearchItem
import routing.RouterHelper
import selection.SelectableItem
import selection.SelectionCache
import theme.Colors
import java.util.regex.Pattern

abstract class SearchBaseAdapter<T>(context: Context) : KtBaseAdapter<T>(context) {
    /**是否开启IM*/
    protected var imEnabled: Boolean = (RouterHelper.getService("/account/service") as IAccountServiceRouter?)?.isEnableIm == true

    var enableHighlight: Boolean = false

    val tag: String = "SearchBaseAdapter"

    /**
     * 当前显示的层级联系人弹窗，重新显示前先关闭
     */
    private var searchResult: ParentChainDialog? = null

    var callback: SelectionCache<SelectableItem>? = null

    /**
     * 额外参数
     */
    private var extras = HashMap<String, String>()

    protected var selectedIds: List<Int> = ArrayList()

    /**
     * Joins every item's content in list order with no separator, so a type 1 "Li Lei" and a type
     * 14 "Bob" with parseKeyword true give "Li Lei[Bob]". Each item is colored only by the first
     * MatchContent whose match type equals its own type.
     */
    fun setHighlightedText(
        tv: TextView?,
        searchItems: List<SearchItem>?,
        matchInfo: List<MatchContent>?,
        parseKeyword: Boolean?
    ) {
        val spannableStringBuilder = SpannableStringBuilder()
        val maxLength = HighlightHelper.getMaxVisibleLength(tv)
        searchItems?.forEach { searchItem ->
            val resultType = searchItem.getType()
            val result = if (parseKeyword == true && resultType != null && resultType == 14) {
                "[${searchItem.getContent()}]"
            } else {
                searchItem.getContent()
            }
            // Items with a null type never match and are appended without highlighting.
            val matchContent = matchInfo?.find {
                val type = it.getMatchType()
                val searchItemType = searchItem.getType()
                searchItemType != null && type == searchItemType
            }
            if (matchContent != null) {
                val resultBuilder = SpannableStringBuilder(result)
                for (content in matchContent.getMatchContentList()) {
                    val pattern = Pattern.compile(HighlightHelper.escapeKeyword(content).toString(), Pattern.CASE_INSENSITIVE)
                    val matcher = pattern.matcher(result)
                    // The do-while always colors the first hit and then continues only while the
                    // previous end is below maxLength: with maxLength 10 and hits ending at 5, 15
                    // and 23, the first two are colored and the third is not.
                    if (matcher.find()) {
                        do {
                            val start = matcher.start(0)
                            val end = matcher.end(0)
                            resultBuilder.setSpan(ForegroundColorSpan(ColorCompat.getColor(context, Colors.highlight)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        } while (end < maxLength && matcher.find())
                    }
                }
                // Span offsets are relative to this item's text; appending the Spanned copies them
                // into the combined builder at their shifted positions.
                spannableStringBuilder.append(resultBuilder)
            } else {
                spannableStringBuilder.append(result)
            }
        }
        tv?.text = spannableStringBuilder
    }

    /**
     * Defaults parseKeyword to true, so aliases appear in brackets.
     */
    fun setHighlightedText(tv: TextView?, searchItems: List<SearchItem>?, matchInfo: List<MatchContent>?) {
        setHighlightedText(tv, searchItems, matchInfo, true)
    }

    /**
     * 创建搜索条目：昵称，以及别名（类型4不含别名）
     */
    fun buildSearchItems(node: OrgNode?): List<SearchItem>? {
        // A null node gives null, while a node of any other type gives an empty list.
        if (node == null) {
            return null
        }

        val searchItems = ArrayList<SearchItem>()

        if (node.isContact() || node.getType() == 1 || node.getType() == 6 || node.getType() == 5 || node.getType() == 3 || node.getType() == 4) {
            //昵称
            if (!TextUtils.isEmpty(node.getName())) {
                val item = SearchItem()
                // These type codes are what setHighlightedText compares with getMatchType and what
                // the bracket rule checks for 14.
                item.setType(1)
                item.setContent(node.getName())
                searchItems.add(item)
            }
            //别名
            if (!TextUtils.isEmpty(node.getAlias()) && node.getType() != 4) {
                val item = SearchItem()
                item.setType(14)
                item.setContent(node.getAlias())
                searchItems.add(item)
            }
        }
        return searchItems
    }

    /**
     * Holds the adapter so it can replace the adapter's current dialog when the parent chain
     * request completes.
     */
    class ParentChainCallback(
        releasable: CallBack.Releasable?, private val adapter: SearchBaseAdapter<*>, private val fragmentManager: FragmentManager?, private val orgNode: OrgNode?
    ) : ResultCallback<List<OrgNode>, String>(releasable) {
        override fun onSuccess(result: List<OrgNode>) {
            Logger.e(adapter.tag, "result=====$result")
            super.onSuccess(result)
            // Dismissing first keeps a single parent chain dialog on screen.
            if (adapter.searchResult != null) {
                adapter.searchResult?.dismissDialog()
                adapter.searchResult = null
            }
            // Without a fragment manager the old dialog is still dismissed and searchResult stays
            // null.
            if (fragmentManager != null) {
                val dialog = ParentChainDialog(result, true)
                adapter.searchResult = dialog
                dialog.showDialog(fragmentManager)
            }
        }

        /**
         * On failure the dialog is built from the single requested node instead of a chain.
         */
        override fun onFailure(errorCode: String) {
            super.onFailure(errorCode)
            if (adapter.searchResult != null) {
                adapter.searchResult?.dismissDialog()
                adapter.searchResult = null
            }
            if (fragmentManager != null) {
                adapter.searchResult = ParentChainDialog(orgNode, true)
                adapter.searchResult?.showDialog(fragmentManager)
            }
        }
    }

    /**
     * Colors keyword hits on one string. Only the first five MatchContent entries are used, and
     * within each, keywords are taken up to and including the one whose running length reaches the
     * visible limit.
     */
    fun highlightText(tv: TextView?, result: String?, matchInfo: List<MatchContent>?) {
        // A null result is highlighted as an empty string, and the TextView ends up with empty
        // text.
        val empResult = result ?: ""
        Logger.e(tag, "content = $result matchInfo = ${StringBuffer().apply {
            matchInfo?.forEach {
            append("matchType = ${it.getMatchType()}")
            append(" result = ${it.getMatchContentList()}")
        } }.toString()}")
        val builder = SpannableStringBuilder(empResult)
        if (matchInfo != null) {
            if (matchInfo.isNotEmpty()) {
                val subList = matchInfo.subList(0, Math.min(5, matchInfo.size))
                val max = HighlightHelper.getMaxVisibleLength(tv)
                subList.forEachIndexed { index, item ->
                    var endIndex = item.getMatchContentList().size
                    var maxLength = 0
                    //文本长度不能超过TextView能显示的最大长度
                    for ((inner, s) in item.getMatchContentList().withIndex()) {
                        maxLength += s.length
                        // With max 10 and keywords "abcd", "efgh", "ij", "k", the running lengths
                        // are 4, 8, 10, so endIndex is 2 and the first three keywords are used.
                        if (maxLength >= max) {
                            endIndex = inner
                            break
                        }
                    }
                    val tempList = item.getMatchContentList().subList(0, Math.min(endIndex + 1, item.getMatchContentList().size))
                    tempList.forEachIndexed inner1@ { _, s ->
                        val end = s
                        val pattern = Pattern.compile(HighlightHelper.escapeKeyword(end).toString(), Pattern.CASE_INSENSITIVE)
                        val matcher = pattern.matcher(empResult)
                        if (matcher.find()) {
                            // Same stop rule as setHighlightedText: the first hit is always
                            // colored, and later hits are colored only while the previous end is
                            // below max.
                            do {
                                val start = matcher.start(0)
                                val index = matcher.end(0)
                                builder.setSpan(ForegroundColorSpan(ColorCompat.getColor(context, Colors.highlight)), start, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            } while (index < max && matcher.find())
                        }

                    }
                }
            } else {
                // A null matchInfo skips this log; in both cases the text is set without spans.
                Logger.e("setHighlight", "result = $result matchContentList is empty")
            }
        }
        tv?.text = builder
    }

    fun setMessageTitle(sessionTitle: TextView?, node: OrgNode?, itemMatch: List<MatchContent>?) {
        // A type 4 node shows its alias highlighted by type 14 matches only, with parseKeyword
        // false so no brackets are added.
        if (node != null && node.getType() == 4) {
            val title = SearchItem().apply {
                setContent(node.getAlias())
                setType(14)
            }
            val searchItems = ArrayList<SearchItem>().apply { add(title) }
            setHighlightedText(sessionTitle, searchItems, itemMatch?.filter { it.getMatchType() == 14 }?.toList(), false)
        } else {
            // Other nodes show their plain title; a null node sets the text to null.
            sessionTitle?.text = node?.getTitle()
        }
    }

    /**
     * 获取层级联系人并弹窗显示
     */
    fun loadParentChainContacts(callKey: String?, orgNode: OrgNode?) {
        // The fragment manager and releasable come from the activity, so for any other context no
        // request is made and no dialog appears.
        if (context is YlCompatActivity) {
            val fragmentManager = (context as YlCompatActivity).supportFragmentManager
            val releasable = (context as YlCompatActivity).getReleasable()
            // If the router returns no service, the call is skipped silently.
            val serviceOf10W = RouterHelper.getService("/serviceContactOf10W/serviceOf10W") as IContactServieOf10WRouter?
            serviceOf10W?.getParentChainContacts(callKey, ParentChainCallback(releasable, this, fragmentManager, orgNode))
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    var listener: Listener? = null

    /** Shows the list, or none for null. */
    fun updateData(list: List<T>?) {
        setData(list)
    }

    /**
     * Same as updateData(null).
     */
    fun clear() {
        setData(null)
    }

    /**
     * Both methods have empty defaults, so implementers override only what they need.
     */
    interface Listener {
        fun onItemSelected(position: Int) {}
        fun onDismiss() {}
    }

    companion object

}
