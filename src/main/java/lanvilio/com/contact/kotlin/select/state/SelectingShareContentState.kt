/*
 * Drives the member picker used to share content with chosen contacts. The content key arrives in
 * the intent as key_data and the limit as memberLimit, which defaults to 11. The organization and
 * group entry points pass the same key, selection and limit to the screens they open, and when
 * those screens report RESULT_OK this activity simply finishes. Direct confirmation, or a
 * RESULT_OK from the search picker (request 113), goes through onSelectDone. That method calls the
 * view model's shareContent and finishes only on success.
 */
package lanvilio.com.contact.kotlin.select.state

import entrance.EntranceItem as ActionItem
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.ViewModelFactory
import oh.IconRes
import res.StringRes
import lanvilio.com.contact.kotlin.myfollow.MyFollowActivity
import lanvilio.com.contact.kotlin.mygroup.MyGroupActivity
import lanvilio.com.contact.kotlin.org.OrganizeActivity
import lanvilio.com.contact.kotlin.select.SelectingFragment
import lanvilio.com.contact.kotlin.select.viewmodel.ShareContentViewModel

class SelectingShareContentState(f: SelectingFragment) : SelectingBaseState<ShareContentViewModel>(f) {
    private var memberLimit = 0
    /**
     * Null when the intent lacks key_data; every use substitutes an empty string.
     */
    private var keyData: String? = null

    /**
     * Runs only when an activity is present; otherwise memberLimit stays 0 and keyData stays null.
     */
    init {
        kotlin.run {
            val intent = activity?.intent ?: return@run
            memberLimit = intent.getIntExtra("memberLimit", 11)
            keyData = intent.getStringExtra("key_data")
        }
    }

    override fun getTitleResId(): Int {
        return StringRes.shareContentTitle
    }

    override fun getMaxSelectCount(): Int {
        return memberLimit
    }

    /**
     * Cancelling finishes the activity, unlike the schedule state, which keeps it open.
     */
    override fun shouldFinishOnCancel(): Boolean {
        return true
    }

    override fun isCheckAllAllowed(): Boolean {
        return true
    }

    override fun initViewModel(bundle: Bundle?): ShareContentViewModel {
        return ViewModelFactory.getInstance((targetFragment as Fragment).requireActivity().application)
            .create(ShareContentViewModel::class.java, (targetFragment as Fragment), bundle)
    }

    /**
     * 113 is the request code that onActivityResult matches to route the picker's result into
     * onSelectDone.
     */
    override fun openMemberSelect() {
        ContactServiceOf10WManager.getInstance().searchUiRouterAlt
            ?.shareSessionContactSelect(targetFragment, getMaxSelectCount(), viewModel.selectedData, 113)

    }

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
     * On success the activity finishes and the toast is then shown using the fragment's context.
     * On failure only the failure toast is shown and the screen stays open.
     */
    override fun onSelectDone() {
        targetFragment.showLoadingDelay(500L)
        viewModel.shareContent(keyData ?: "") { bSuc ->
            targetFragment.dismissLoading()
            if (bSuc) {
                activity.finish()
                ToastUtils.show(targetFragment.requireContext(), StringRes.shareSuccess)
            } else {
                ToastUtils.show(targetFragment.requireContext(), StringRes.shareFailed)
            }
        }
    }

    /**
     * Order is organization, followed contacts, then groups. The organization and group screens
     * receive keyData and report back with request codes 116 and 115.
     */
    override fun getEntranceItems(): List<ActionItem> {
        val actions = mutableListOf<ActionItem>()
        //组织架构
        actions += object : ActionItem() {
            override fun onClick() {
                // Passes memberLimit directly, which is the same value getMaxSelectCount returns.
                OrganizeActivity.ArgIntent(
                    context, keyData ?: "",
                    memberLimit,
                    viewModel.selectedData
                )
                    .startForResult(targetFragment, 116)


            }
        }.apply {
            setTitle(appContext.getString(StringRes.organizeTitle))
            setSubtitleRes(StringRes.organizeSubtitle)
            setIconRes(IconRes.organize)
        }
        actions +=
            createMyFollowItem()
        //群组
        actions += object : ActionItem() {
            override fun onClick() {
                // If the fragment is no longer attached to an activity, the click does nothing.
                val activity = (targetFragment as SelectingFragment?)?.activity ?: return

                MyGroupActivity.ShareBuilder(
                    activity,
                    keyData ?: "",
                    viewModel.selectedData,
                    getMaxSelectCount()
                ).startForResult(targetFragment, 115)
            }
        }.apply {
            setTitle(appContext.getString(StringRes.myGroupTitle))
            setSubtitleRes(StringRes.myGroupSubtitle)
            setIconRes(IconRes.myGroup)
        }

        return actions

    }

    override fun isHideSelf(): Boolean {
        return true
    }

    /**
     * Results other than RESULT_OK are ignored, and the base onActivityResult is not called from
     * this override.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            113 -> {
                onSelectDone()
            }
            // On RESULT_OK, the organization (116) and group (115) screens finish this activity
            // directly without going through onSelectDone.
            115, 116 -> {
                activity?.finish()
            }
        }
    }
}
