/*
 * Drives the member picker used to choose people for a schedule. It seeds the selection from a
 * serialized member list in the launching intent, offers entry points into organization views,
 * followed contacts and personal contacts, and returns the final pick as JSON. The view model
 * holds the shared selection (selectedData), and each entry point passes it to the screen it
 * opens. Organization screens are launched for result with request code 1. Any RESULT_OK that
 * comes back triggers onSelectDone, which resolves schedule member info and finishes the activity
 * with the JSON under extra_arg1.
 */
package lanvilio.com.contact.kotlin.select.state

import entrance.EntranceItem as ActionItem
import chat.MemberInfo
import app.core.base.util.ChatPrefs
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanvilio.base.utils.ListenerRegistry
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.ViewModelFactory
import oh.IconRes
import res.StringRes
import lanvilio.com.contact.kotlin.myfollow.MyFollowActivity
import lanvilio.com.contact.kotlin.org.OrganizeActivity
import lanvilio.com.contact.kotlin.select.SelectingFragment
import lanvilio.com.contact.kotlin.select.viewmodel.SelectingScheduleOrderViewModel

class SelectingScheduleOrderState(f: SelectingFragment) : SelectingBaseState<SelectingScheduleOrderViewModel>(f) {
    /**
     * Stays 0 when the fragment has no activity at construction, because the init block then
     * returns early; otherwise it is the intent's memberLimit, or 100 when that extra is absent.
     */
    private var memberLimit = 0
    private var defaultTypes = listOf(1)

    init {
        kotlin.run {
            val intent = activity?.intent ?: return@run
            memberLimit = intent.getIntExtra("memberLimit", 100)
            // Previously chosen members arrive serialized under key_data and are passed to the
            // view model before the list is shown.
            val cache = ListenerRegistry.getInstance().deserialize<List<MemberInfo>>(
                activity?.intent?.getStringExtra(
                    "key_data"
                )
            )
            (targetFragment as SelectingFragment?)?.showLoadingDelay()
            // The list rows are redrawn and refreshAll runs only inside this callback, so the
            // preselected members appear only after the view model has processed them, while the
            // loading indicator covers the wait.
            viewModel.getSelecedList(cache) {
                (targetFragment as SelectingFragment?)?.dismissLoading()
                adapter.notifyDataSetChanged()
                refreshAll()
            }
        }
    }

    override fun getHintText(): CharSequence? {
        return activity?.getString(StringRes.scheduleOrderHint)
    }

    override fun getTitleResId(): Int {
        return StringRes.scheduleOrderTitle
    }

    override fun getSelectMode(): Int {
        return 1003
    }

    override fun getMaxSelectCount(): Int {
        return memberLimit
    }

    /**
     * Fixed at 1, independent of memberLimit, which only governs getMaxSelectCount.
     */
    override fun getMaxLimit(): Int {
        return 1
    }

    /**
     * Cancelling leaves the activity open instead of finishing it.
     */
    override fun shouldFinishOnCancel(): Boolean {
        return false
    }

    override fun isCheckAllAllowed(): Boolean {
        return true
    }

    override fun initViewModel(bundle: Bundle?): SelectingScheduleOrderViewModel {
        return ViewModelFactory.getInstance((targetFragment as Fragment).requireActivity().application)
            .create(SelectingScheduleOrderViewModel::class.java, (targetFragment as Fragment), bundle)
    }

    /**
     * Hands the limit and the current selection to the search router; when no router is available
     * the safe call skips the launch entirely.
     */
    override fun openMemberSelect() {
        ContactServiceOf10WManager.getInstance().searchUiRouterAlt
            ?.scheduleOrderSelect(
                targetFragment,
                getMaxSelectCount(),
                viewModel.selectedData,
                0
            )
    }

    override fun onSelectDone() {
        (targetFragment as SelectingFragment?)?.showLoadingDelay(200L)
        // The view model resolves the selection asynchronously, so the result intent is only built
        // inside the callback, after loading is dismissed.
        viewModel.getScheduleMemberInfoList {
            (targetFragment as SelectingFragment?)?.dismissLoading()

            // The result is the member list as the schedule keeps it (its ChatPrefs key), not the
            // raw selection, and the activity finishes with RESULT_OK.
            val json = ChatPrefs.getInstance().toJson(ArrayList(it.map { member -> member.toScheduleMemberInfo() }))
            val intent = Intent()
            intent.putExtra("extra_arg1", json)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    /**
     * Entry order is organization type 2, followed contacts, organization type 6, personal
     * contacts filtered by defaultTypes, then organization type 8.
     */
    override fun getEntranceItems(): List<ActionItem> {
        val actions = mutableListOf<ActionItem>()
        //组织架构
        actions += object : ActionItem() {
            override fun onClick() {
                openOrganizeType2()
            }
        }.apply {
            setTitle(appContext.getString(StringRes.organizeTitle))
            setSubtitleRes(StringRes.organizeSubtitle)
            setIconRes(IconRes.organize)
        }
        actions +=
            createMyFollowItem()
        actions += object : ActionItem() {
            override fun onClick() {
                openOrganizeType6()
            }
        }.apply {
            setTitle(appContext.getString(StringRes.organizeType6Title))
            setSubtitleRes(StringRes.organizeType6Subtitle)
            setIconRes(IconRes.organizeType6)
        }
        // defaultTypes is listOf(1) and is passed unchanged to the base helper.
        actions +=
            generatePersonalContactEntrance(defaultTypes)


        actions += object : ActionItem() {
            override fun onClick() {
                openOrganizeType8()
            }
        }.apply {
            setTitle(appContext.getString(StringRes.organizeType8Title))
            setSubtitleRes(StringRes.organizeType8Subtitle)
            setIconRes(IconRes.organizeType8)
        }
        return actions
    }

    /**
     * Unlike the organization entries, this opens MyFollowActivity with start() rather than
     * startForResult, passing both viewModel.limit and getMaxSelectCount.
     */
    fun createMyFollowItem(): ActionItem {
        return object : ActionItem() {
            override fun onClick() {
                MyFollowActivity.WebSelectIntentBuilder(
                    context,
                    viewModel.limit,
                    getMaxSelectCount(),
                    isCheckAllAllowed(),
                    viewModel.selectedData,
                ).start()
            }
        }.apply {
            setTitle(appContext.getString(StringRes.myFollowTitle))
            setSubtitleRes(StringRes.myFollowSubtitle)
            setIconRes(IconRes.myFollow)
        }
    }

    /**
     * Any RESULT_OK completes the selection, whatever the request code. For example, confirming in
     * the type 6 organization view finishes this screen with the JSON result. The base handler
     * still runs afterwards for every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            onSelectDone()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The three organization launchers differ only in the trailing type argument (8, 2 or 6). All
     * of them use request code 1, so onActivityResult cannot tell them apart.
     */
    fun openOrganizeType8() {
        OrganizeActivity.MemberLimitIntent(
            context,
            getMaxSelectCount(),
            viewModel.selectedData,
            8
        )
            .startForResult(targetFragment, 1)
    }

    fun openOrganizeType2() {
        OrganizeActivity.MemberLimitIntent(
            context,
            getMaxSelectCount(),
            viewModel.selectedData,
            2
        )
            .startForResult(targetFragment, 1)
    }

    fun openOrganizeType6() {
        OrganizeActivity.MemberLimitIntent(
            context,
            getMaxSelectCount(),
            viewModel.selectedData,
            6
        )
            .startForResult(targetFragment, 1)
    }

    override fun isShowOnlyContacts(): Boolean {
        return false
    }

}
