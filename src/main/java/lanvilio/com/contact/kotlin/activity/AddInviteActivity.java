/*
 * A screen offering three tappable rows: create an enterprise, join an enterprise, and invite
 * members, with every tap routed through onClick. The invite path runs from queryInviteInfo, which
 * lazily builds the share dialog and shows a loading state, through an asynchronous
 * account-service request. A successful result goes through deliverInviteInfo into
 * handleInviteInfo, which builds the share URL and text and shows the dialog. The create row is
 * hidden for upgraded accounts, and this is checked both when the views are built and on every
 * resume.
 */
package lanvilio.com.contact.kotlin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.base.utils.UrlUtils;
import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.yltvcommon.abs.arouters.ISettingsARouter;

import com.lanvilio.aqua.commoninfo.types.PartyInviteInfo;

import app.AppContext;

import share.ShareDialog;

import oh.IdRes;

import res.LayoutRes;

import baseui.BaseActivity2;

import routing.RouterHelper;

import th.EventUploader;

import callback.ResultCallback;

import logging.Logger2;

import com.lanvilio.base.utils.ErrorInfo;

import res.StringRes;

import com.lanvilio.module.common.view.CreateEnterpriseDialog;

public class AddInviteActivity extends BaseActivity2 implements View.OnClickListener{

    /**
     * Stays null until the first create-row tap, then that one instance is reused for later taps.
     */
    public CreateEnterpriseDialog enterpriseDialog;
    /**
     * Assigned in queryInviteInfo before the request starts; handleInviteInfo dereferences it
     * without a check, so it relies on that order.
     */
    public ShareDialog shareDialog;

    public LinearLayout createEnterpriseLayout;
    public LinearLayout joinEnterpriseLayout;
    public LinearLayout inviteLayout;

    /**
     * Looks the service up by route path on every call instead of caching it; the cast assumes the
     * service registered there implements IAccountServiceRouter.
     */
    public final IAccountServiceRouter getAccountService() {
        return (IAccountServiceRouter) RouterHelper.getService("/account/service");
    }

    public static void start(Activity activity) {
        Intent intent = new Intent();
        // REORDER_TO_FRONT brings an existing instance of this screen forward instead of stacking
        // a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, AddInviteActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(LayoutRes.activity_add_invite);
        setTitle(StringRes.add_invite_title);

        createEnterpriseLayout = (LinearLayout) findViewById(IdRes.create_enterprise_layout);
        joinEnterpriseLayout = (LinearLayout) findViewById(IdRes.join_enterprise_layout);
        inviteLayout = (LinearLayout) findViewById(IdRes.invite_layout);

        createEnterpriseLayout.setOnClickListener(this);
        joinEnterpriseLayout.setOnClickListener(this);
        inviteLayout.setOnClickListener(this);

        // Upgraded accounts get GONE, so the row takes no space; onResume repeats this check so a
        // change made on another screen shows on return.
        boolean isUpgraded = getAccountService().isUpgraded();
        createEnterpriseLayout.setVisibility(isUpgraded ? View.GONE : View.VISIBLE);
    }

    /**
     * Static hand-off used by the query callback to pass the result to this activity instance.
     */
    public static void deliverInviteInfo(AddInviteActivity activity, PartyInviteInfo partyInviteInfo) {
        activity.handleInviteInfo(partyInviteInfo);
    }

    public final void handleInviteInfo(PartyInviteInfo info) {
        String inviteCode = info.getInviteUrl();
        // A null or empty invite URL ends here silently: nothing is logged and no dialog appears.
        if (!TextUtils.isEmpty(inviteCode)) {
            String url = getAccountService().getMobileEnterpriseInvite();
            Logger2.info("AddInviteActivity", "onSuccess: " + url);
            // Only the inviteCode query parameter of the returned invite URL is reused; for
            // example, a code AB12 appends "&inviteCode=AB12". The '&' separator presumes the base
            // URL already carries a query string.
            url += "&inviteCode=" + UrlUtils.getQueryParameter(inviteCode,"inviteCode");
            String username = getAccountService().getCurUserName();
            String entname = getAccountService().getCurPartyName();

            // The content template receives three arguments in order: user name, party name, then
            // URL; the description below receives only the first two.
            String shareContent = String.format(getString(StringRes.invite_share_content), username, entname, url);
            shareDialog.setShareContent(shareContent)
                    .setShareUrl(url)
                    .setShareTitle(getString(StringRes.invite_share_title))
                    .setShareDescription(String.format(getString(StringRes.invite_share_description), username, entname));

            // The content is updated on every call, but the dialog is shown only when it is not
            // already added, so repeated taps don't stack it.
            if (!shareDialog.isAdded()) {
                shareDialog.showDialog(getDialogFragmentManager());
            }
        }
    }

    public void showCreateEnterpriseDialog() {
        // Without a login the user gets a toast and no dialog is created.
        if (!getAccountService().isLogined()) {
            ToastUtils.show(AppContext.getContext(), StringRes.not_logged_in_tip);
            return;
        }
        if (enterpriseDialog == null) {
            enterpriseDialog = new CreateEnterpriseDialog(this.getCurrentActivity());
        }
        // The confirm listener is attached again each time the dialog is shown, replacing the one
        // set by the previous showing.
        if (!enterpriseDialog.isDialogShowing()) {
            enterpriseDialog.showDialog();
            enterpriseDialog.setOnConfirmListener(new CreateEnterpriseDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    ISettingsARouter settingsARouter = (ISettingsARouter) RouterHelper.getService("/ylsettings/router");
                    // If no settings route is registered, confirming does nothing.
                    if (settingsARouter != null) {
                        settingsARouter.startCreateEnterpriseActivity(AddInviteActivity.this.getCurrentActivity());
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Any other view id matches no branch and is ignored.
        int id = v.getId();
        if (id == IdRes.create_enterprise_layout) {
            showCreateEnterpriseDialog();
        }else if (id == IdRes.join_enterprise_layout) {
            JoinEnterpriseActivity.start(this.getCurrentActivity());
        }else if (id == IdRes.invite_layout) {
            queryInviteInfo();
        }
    }

    public final void queryInviteInfo() {
        if (shareDialog == null) {
            shareDialog = new ShareDialog();
        }
        // The success and failure callbacks both hide this again.
        showLoading(true);
        getAccountService().queryPartyInviteInfo(new ResultCallback<PartyInviteInfo, ErrorInfo>(this.getCallbackHost()) {
            @Override
            public void onSuccess(PartyInviteInfo partyInviteInfo) {
                // 用户添加成员统计
                EventUploader.onEvent(AddInviteActivity.this.getCurrentActivity(), "AddressBook_Enterprise_Invitation");
                // Any exception from hiding the loading state or from building the share dialog is
                // printed and swallowed, so it never reaches the callback's caller.
                try {
                    AddInviteActivity.this.hideLoading();
                    // A null result is only logged, and the user sees no message.
                    if (partyInviteInfo == null) {
                        Logger2.error("AddInviteActivity", "PartyInviteInfo is null");
                        return;
                    }

                    deliverInviteInfo(AddInviteActivity.this, partyInviteInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                // Failure is only logged; the user gets no message beyond the loading state
                // ending.
                AddInviteActivity.this.hideLoading();
                Logger2.error("AddInviteActivity", "onFailure: " + errorInfo);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the refresh if the layout field has not been assigned yet.
        if (createEnterpriseLayout != null) {
            boolean isUpgraded = getAccountService().isUpgraded();
            createEnterpriseLayout.setVisibility(isUpgraded ? View.GONE : View.VISIBLE);
        }
    }
}
