/*
 * Runs the idle contacts home page. From the account session it decides which groups and which
 * invite, apply, create and join controls appear. It also polls the applicant count, opens the
 * invite share window and the create-enterprise dialog, and dials the service and experience
 * accounts. initView creates the handler, registers the account listener and fetches the service
 * accounts; loadData fills the list and starts polling; onResume and onVisiable restart the poll;
 * onDestroy stops it. A new company admin's three-page guide needs both the loader's highlight
 * view and isVisible, so it is tried from both places.
 */
package lanvilio.com.contact.delegate.idle;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.vc.sdk.EnterpriseConferenceConfig;
import com.vc.sdk.PartyInviteInfo;
import com.vc.sdk.SchedulerMetaInfo;
import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.callback.CallBack;
import com.lanvilio.base.debug.YLog;
import com.lanvilio.base.utils.DensityUtils;
import com.lanvilio.base.utils.ToastUtil;
import com.lanvilio.module.common.guide.Guide;
import com.lanvilio.module.common.guide.core.Builder;
import com.lanvilio.module.common.guide.core.Controller;
import com.lanvilio.module.common.guide.model.GuidePage;
import com.lanvilio.module.common.guide.model.HighLight;
import com.lanvilio.module.common.guide.model.RelativeGuide;
import com.lanvilio.module.common.pop.ShareWindow;
import com.lanvilio.module.common.service.ISettingsService;
import com.lanvilio.module.common.service.ITalkService;
import com.lanvilio.module.common.utils.NewUserGuider;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.module.common.utils.UrlParseUtils;
import com.lanvilio.module.common.view.CreateEnterpriseDialog;
import com.lanvilio.ylmodulebase.router.ModuleManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.AccountSession;
import com.lanvilio.ylservice.listener.AccountLsnrAdapter;
import com.lanvilio.ylservice.listener.IAccountListener;
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;

import lanvilio.com.contact.ContactApplyActivity;
import lanvilio.com.contact.JoinEnterpriseActivity;
import lanvilio.com.contact.adapter.ContactLoader;
import lanvilio.com.contact.delegate.AbsMainDelegate;
import lanvilio.com.ylcontact.R;

public class IdleMainDelegate extends AbsMainDelegate implements View.OnClickListener {
    private final static String TAG = "IdleMainDelegate";
    /**
     * 30 × 60 × 1000 = 1,800,000 ms, so the applicant count is polled every 30 minutes while the
     * page lives.
     */
    private final static int REFRESH_INTERVAL = 30 * 60 * 1000;

    //<editor-fold desc="param">
    private String mServiceTel; // 服务电话

    /**
     * Cached by loadData and refreshed by showCreateEnterpriseDialog; the dialog's create click
     * later reads the company token from this field.
     */
    private AccountSession mAccountSession;
    /**
     * loadData and the poll runner post to this handler, so initView creates it before calling
     * super.initView.
     */
    private Handler mMainHandler;
    /**
     * Created once on first use and reused; showShareWindow only shows it when it is not already
     * added.
     */
    private ShareWindow mShareWindow;
    private CreateEnterpriseDialog mCreateEnterpriseDialog;

    /**
     * Set from the ContactLoader when the org root data arrives, used as the guide's third page,
     * and cleared in onDestroy.
     */
    private View mHeightLightView;

    private String mExperienceDemo; // 体验地址

    /**
     * Set true in onVisiable and false in onInvisible; the guide is only shown while it is true.
     */
    private boolean isVisible;

    //</editor-fold>

    private IAccountListener mAccountListener = new AccountLsnrAdapter(){
        // Any enterprise config change reruns loadData, which rebuilds the visibility of the
        // groups and buttons. The listener is registered in initView and unregistered in
        // onDestroy.
        @Override
        public void onEnterpriseConfigChange(EnterpriseConferenceConfig config) {
            loadData();
        }
    };

    /**
     * 获取申请角标信息
     */
    private Runnable mApplyRefreshRunner = new Runnable() {
        @Override
        public void run() {
            // Once the releasable is gone or released, the chain stops because the runner does not
            // repost itself.
            if (mReleasable == null || mReleasable.isRelease()) {
                return;
            }
            updateApplyCount();

            // The runner reposts itself, so a single post keeps it going. Every caller therefore
            // removes pending copies before posting, or parallel chains would pile up.
            mMainHandler.postDelayed(mApplyRefreshRunner, REFRESH_INTERVAL);
        }
    };

    @Override
    public void initView(ViewGroup container) {
        mMainHandler = new Handler();
        super.initView(container);
        // Paired with unregisterAccountListener in onDestroy.
        ServiceManager.getAccountService().registerAccountListener(mAccountListener);
        // 获取服务电话
        ServiceManager.getAccountService().getSchedulerMetaInfo(
                ServiceManager.getSettingsService().getLoginServerAddress(), new CallBack<SchedulerMetaInfo, Void>() {
                    @Override
                    public void onSuccess(SchedulerMetaInfo schedulerMetaInfo) {
                        // Each value is only overwritten when non-empty, so a blank reply keeps
                        // whatever value was there before.
                        if (!TextUtils.isEmpty(schedulerMetaInfo.getServiceAccount())) {
                            mServiceTel = schedulerMetaInfo.getServiceAccount();
                        }
                        if(!TextUtils.isEmpty(schedulerMetaInfo.getExperienceAccount())){
                            mExperienceDemo = schedulerMetaInfo.getExperienceAccount();
                        }
                    }
                });


        mMainAdapter.setGetOrgRootDataListener(new ContactLoader.onLoadGetOrgRootDataListener() {
            @Override
            public void onGetData(ContactLoader contactLoader) {
                // Posting to the list's queue defers reading the highlight view and trying the
                // guide until after the current UI work.
                mListView.post(new Runnable() {
                    @Override
                    public void run() {
                        mHeightLightView = contactLoader.getHighLightView();
                        addGuideByCompanyAdmin();
                    }
                });
            }
        });
    }

    @Override
    protected void loadData() {
        mAccountSession = ServiceManager.getAccountService().getAccountSession();
        // Without a session nothing on the page is changed.
        if(mAccountSession == null){
            return;
        }
        boolean isUnEnableThird = ServiceManager.getAccountService().isUnEnableEnterpriseThirdParty();
        // When the sub type is 0, the list is shown. The invite view appears only if the OEM
        // invite flag is 1 and enterprise third party is not enabled, and it gets the click
        // listener in both cases.
        if (mAccountSession.getSubType() == 0) {
            mListView.setVisibility(View.VISIBLE);
            if(Oem.getInstance().getShowInviteIntoEnterprice() == 1 && isUnEnableThird){
                mInviteView.setVisibility(View.VISIBLE);
                mInviteView.setOnClickListener(this);
            }else{
                mInviteView.setVisibility(View.GONE);
                mInviteView.setOnClickListener(this);
            }
            mApplyView.setOnClickListener(this);
            // Groups are added in this order before expanding: org group, org data, then
            // experience and customer. expandGroup(1) opens the second group.
            mMainAdapter.addOrgGroup();
            mMainAdapter.loadOrg();
            mMainAdapter.addExperienceAndCustomerGroup();
            mListView.expandGroup(1);
            // Starts polling the applicant count; only this branch posts it, although onResume and
            // onVisiable post it too.
            mMainHandler.post(mApplyRefreshRunner);
            mLLCreateEnterprise.setVisibility(View.GONE);
        } else {
            // For other sub types, create-enterprise is shown only when the OEM create flag is 1
            // and third party is not enabled; invite stays hidden and only the experience and
            // customer group is added.
            if(Oem.getInstance().getShowCreateEnterprice() == 1 && isUnEnableThird){
                mLLCreateEnterprise.setVisibility(View.VISIBLE);
            }else{
                mLLCreateEnterprise.setVisibility(View.GONE);
            }
            mInviteView.setVisibility(View.GONE);
            mMainAdapter.addExperienceAndCustomerGroup();
        }
        // 加入企业的按钮是否显示
        if (Oem.getInstance().getShowJoinEnterprice() != 1) {
            mTvJoinEnterprise.setVisibility(View.GONE);
        }else{
            mTvJoinEnterprise.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing first drops a pending delayed run, so the chain restarts now instead of running
        // twice.
        mMainHandler.removeCallbacks(mApplyRefreshRunner);
        mMainHandler.post(mApplyRefreshRunner);
    }

    @Override
    public void onVisiable() {
        super.onVisiable();
        YLog.i(TAG, "onVisiable: ");
        mMainHandler.removeCallbacks(mApplyRefreshRunner);
        // Same restart as onResume. The guide is also tried here because the highlight view may
        // have arrived while the page was hidden.
        mMainHandler.post(mApplyRefreshRunner);

        isVisible = true;
        addGuideByCompanyAdmin();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        isVisible = false;
    }

    /**
     * 为新创建企业的管理员显示引导
     */
    private void addGuideByCompanyAdmin(){
        // All three must hold: the highlight has not been shown, the loader has supplied its view,
        // and the page is visible. Then only a role of 3 on its first time as a new company
        // creator triggers the guide.
        if(!NewUserGuider.getInstance().hasShowedContactHeightLight() && mHeightLightView != null && isVisible) {
            if (ServiceManager.getAccountService().getRole() == 3 && NewUserGuider.getInstance().isFirstTimeNewCompanyCreator()){
                // The first-time flag is cleared before showing, so the guide cannot trigger a
                // second time from the other call site.
                NewUserGuider.getInstance().setFirstTimeNewCompanyCreator(false);
                addGuide();
            }
        }
    }

    /**
     * 更新审核
     */
    private void updateApplyCount(){
        // The apply view is used before this runs, so the method is a no-op until that view
        // exists.
        if (mApplyView == null){
            return;
        }
        // The apply entry and its count load only for role 3 with the OEM apply-check flag set to
        // 1; otherwise the entry is hidden and no request is made.
        if (ServiceManager.getAccountService().getRole() == 3
                && Oem.getInstance().getShowEnterpriceApplyCheck() == 1) {
            mApplyView.setVisibility(View.VISIBLE);
            loadApplyCount();
        } else {
            mApplyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        final int viewId = view.getId();
        if (viewId == R.id.contact_invite_container) {
            showShareWindow();
        } else if (viewId == R.id.contact_apply_container){
            AnalyticsManager.onEvent(mWrapper.getAct(),"AddressBook_Enterprise_InvitationReview");
            AccountSession accountSession = ServiceManager.getAccountService().getAccountSession();
            // Without a session or cached company info there is no token to pass, so a
            // not-logged-in toast is shown instead.
            if (accountSession == null || accountSession.getCacheComanyInfo() == null) {
                ToastUtil.toast(AppWrapper.getApp(), R.string.settings_not_log_error);
                return;
            }
            ContactApplyActivity.start(mWrapper.getAct(), accountSession.getCacheComanyInfo().getToken());
        }
    }

    /**
     * 显示分享窗口
     */
    private void showShareWindow(){
        if(mShareWindow == null){
            mShareWindow = new ShareWindow();
        }

        // The loading indicator is dismissed in both onSuccess and onFailure.
        showLoading(true);
        ServiceManager.getAccountService().getPartyInviteInfo(new CallBack<PartyInviteInfo, String>(getReleasable()) {
            @Override
            public void onSuccess(PartyInviteInfo info) {
                AnalyticsManager.onEvent(mWrapper.getAct(),"AddressBook_Enterprise_Invitation");
                try {
                    // Dismissing first keeps the loading indicator from staying up if a later step
                    // throws into the catch below.
                    dismissLoading();
                    if(info == null){
                        YLog.i(TAG,"PartyInviteInfo is null");
                        return;
                    }
                    String url = info.getUrl();
                    // A non-empty url is replaced by the H5 invite base plus its inviteCode. For
                    // example, a url carrying inviteCode=abc becomes base + "&inviteCode=abc". An
                    // empty url is passed on unchanged.
                    if(!TextUtils.isEmpty(url)){
                        url = ServiceManager.getH5Service().getMobileEnterpriseInvite() +
                                "&inviteCode=" + UrlParseUtils.getValueFromUrl(url,"inviteCode");
                    }
                    YLog.e(TAG,"onSuccess: " + url);
                    // These chained getters run inside the try, so a null anywhere along them ends
                    // in the catch and no window is shown.
                    String name = ServiceManager.getContactService().getMyInfo().getName().getValue();
                    String companyName = ServiceManager.getAccountService().getAccountSession().getCacheComanyInfo().getParty().getName();
                    String shareContent = String.format(
                            mWrapper.getAct().getString(R.string.contact_invite_url_document),
                            name,
                            companyName,
                            url);

                    mShareWindow.setShareContent(shareContent)
                            .setUrl(url)
                            .setTitle(mWrapper.getAct().getString(R.string.share_contact_invite_title))
                            .setContent(String.format(mWrapper.getAct().getString(R.string.share_contact_invite_content),
                                    name, companyName));
                    // Showing an already-added fragment again is avoided.
                    if(!mShareWindow.isAdded()){
                        mShareWindow.show(mWrapper.getAct().getSupportFragmentManager());
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                dismissLoading();
                YLog.e(TAG,"getPartyInviteInfo onFailure: " + msg);
            }
        });
    }

    /**
     * 获取申请条数
     */
    private void loadApplyCount(){
        // Uses the same party invite request as the share window, reading only the applicant
        // count. The releasable passed to the callback ties it to this page.
        ServiceManager.getAccountService().getPartyInviteInfo(new CallBack<PartyInviteInfo, String>(getReleasable()) {
            @Override
            public void onSuccess(PartyInviteInfo info) {
                if(info == null){
                    YLog.i(TAG,"PartyInviteInfo is null");
                    return;
                }
                int applyCount = info.getApplicants();
                YLog.e(TAG,"applyCount " + applyCount);
                // A positive count is shown as text, e.g. 4 shows "4"; zero or a negative count
                // hides the badge.
                if(applyCount > 0){
                    mApplyCountView.setVisibility(View.VISIBLE);
                    mApplyCountView.setText(String.valueOf(applyCount));
                }else{
                    mApplyCountView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                YLog.e(TAG,"loadApplyCount onFailure " + msg);
            }
        });
    }

    @Override
    protected void refreshViewVisiable() {
        AccountSession accountSession = ServiceManager.getAccountService().getAccountSession();
        if(accountSession == null){
            return;
        }

        boolean isUnEnableThird = ServiceManager.getAccountService().isUnEnableEnterpriseThirdParty();

        YLog.i(TAG,"refreshViewVisiable: " + accountSession.getSubType()
                + " isUnEnableEnterpriseThirdParty=" + isUnEnableThird);
        // Repeats loadData's invite rule (sub type 0, OEM invite flag 1, third party not enabled)
        // without touching the click listener.
        if(accountSession.getSubType() == 0 && Oem.getInstance().getShowInviteIntoEnterprice() == 1 && isUnEnableThird){
            mInviteView.setVisibility(View.VISIBLE);
        }else{
            mInviteView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void showCreateEnterpriseDialog() {
        // Re-reads the session, so a token that changed since loadData is the one used.
        mAccountSession = ServiceManager.getAccountService().getAccountSession();
        if(mAccountSession == null || mAccountSession.getCacheComanyInfo() == null){
            ToastUtil.toast(AppWrapper.getApp(), R.string.settings_not_log_error);
            return;
        }

        if (mCreateEnterpriseDialog == null) {
            mCreateEnterpriseDialog = new CreateEnterpriseDialog(mWrapper.getAct());
        }

        // The click listener is set after show and only when the dialog was not already showing.
        if (!mCreateEnterpriseDialog.isShowing()) {
            mCreateEnterpriseDialog.show();
            mCreateEnterpriseDialog.setOnClickListener(new CreateEnterpriseDialog.OnClickListener() {
                @Override
                public void onClickCreate() {
                    // If the settings module service cannot be found, the create click does
                    // nothing.
                    ISettingsService settingsService = (ISettingsService) ModuleManager.getService("/ylsettings/service");
                    if (settingsService != null) {
                        String token = mAccountSession.getCacheComanyInfo().getToken();
                        settingsService.startCreateEnterpriseActivity(mWrapper.getAct(),token);
                    }
                }
            });
        }
    }

    @Override
    protected void jumpJoinEnterprise() {
        JoinEnterpriseActivity.start(mWrapper.getAct(), ServiceManager.getAccountService().getToken());
    }

    protected void initConfig() {
        // Keeps the base configuration and only marks this as the idle page.
        super.initConfig();
        mIsIdlePage = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the applicant poll chain. The shown flag is reset to false, while the first-time
        // creator flag stays cleared.
        mMainHandler.removeCallbacks(mApplyRefreshRunner);
        NewUserGuider.getInstance().setHasShowedContactHeightLight(false);
        mHeightLightView =  null;
        ServiceManager.getAccountService().unregisterAccountListener(mAccountListener);
    }

    /** 点击客服 */
    protected void onClickCustomer(){
        // A non-empty OEM video service account takes priority and is stored over the account
        // fetched in initView.
        String getServiceAccount = Oem.getInstance().getVideoServiceAccount();
        if(!TextUtils.isEmpty(getServiceAccount)){
            mServiceTel = getServiceAccount;
        }
        // An empty account means neither source has supplied one yet, so a loading toast is shown
        // and nothing is dialed.
        if (TextUtils.isEmpty(mServiceTel)) {
            ToastUtil.toast(AppWrapper.getApp(), R.string.settings_service_tel_loading);
            return;
        }
        ITalkService talkService = (ITalkService) ModuleManager.getService("/yltalk/service");
        if (talkService != null) {
            String serverTel = ServiceManager.getSettingsService().getLoginServerAddress();
            // The dial target is the account joined to the login server address with "@", e.g.
            // account A on server S gives "A@S".
            talkService.dialDirect(mWrapper.getAct(), mServiceTel + "@" + serverTel, true);
        }
        // Which analytics event is sent depends on whether the account state equals 2.
        if (ServiceManager.getAccountService().getState() == 2) {
            AnalyticsManager.onEvent(mWrapper.getAct(), "Setting_About_VideoService");
        } else {
            AnalyticsManager.onEvent(mWrapper.getAct(), "NoLogin_About_VideoService");
        }
    }

    /** 点击体验大厅 */
    protected void onClickExperience(){
        // Same flow as onClickCustomer: the OEM experience hall account wins, an empty value shows
        // a loading toast, and otherwise the account is dialed at the login server.
        String experienceAccount = Oem.getInstance().getExperienceHallAccount();
        if(!TextUtils.isEmpty(experienceAccount)){
            mExperienceDemo = experienceAccount;
        }
        if (TextUtils.isEmpty(mExperienceDemo)){
            ToastUtil.toast(AppWrapper.getApp(), R.string.settings_experience_hall_loading);
            return;
        }
        ITalkService talkService = (ITalkService) ModuleManager.getService("/yltalk/service");
        if (talkService != null) {
            String serverTel = ServiceManager.getSettingsService().getLoginServerAddress();
            talkService.dialDirect(mWrapper.getAct(), mExperienceDemo + "@" + serverTel, true);
        }
        if (ServiceManager.getAccountService().getState() == 2) {
            AnalyticsManager.onEvent(mWrapper.getAct(), "Setting_About_VideoService");
        } else {
            AnalyticsManager.onEvent(mWrapper.getAct(), "NoLogin_About_VideoService");
        }
    }

    private void addGuide(){
        // Marked as shown before building, so addGuideByCompanyAdmin will not trigger it again.
        NewUserGuider.getInstance().setHasShowedContactHeightLight(true);
        Builder builder = Guide.with(mWrapper.getAct())
                .setLabel("contact")
                .alwaysShow(true)
                .addGuidePage(getGuidePage(mInviteView,NewUserGuider.getEnterAnim(),null))
                .addGuidePage(getGuidePage(mApplyView,null,null));
        // Pages are indexed 0 for invite, 1 for apply and 2 for the highlight. The third page is
        // only added when the highlight view exists, and the apply page's next button jumps to
        // index 2.
        if(mHeightLightView != null){
            builder.addGuidePage(getGuidePage(mHeightLightView,null,NewUserGuider.getExitAnim()));
        }
        builder.show();
    }

    /**
     * The animation arguments also choose each page's text and buttons. Enter only marks the first
     * page, neither marks the middle page, and exit only marks the last page. Passing both matches
     * no branch.
     */
    private GuidePage getGuidePage(View highLightView,Animation enterAnimation,Animation exitAnimation){
        GuidePage pageEntryAnimation = GuidePage.newInstance()
                .setBackgroundColor(AppWrapper.getResources().getColor(R.color.color_CC000000))
                .setEverywhereCancelable(false)
                .addHighLight(highLightView,
                        HighLight.Shape.ROUND_RECTANGLE,
                        DensityUtils.dp2px(AppWrapper.getApp(), 10),
                        DensityUtils.dp2px(AppWrapper.getApp(), 0),
                        DensityUtils.dp2px(AppWrapper.getApp(), -10),
                        DensityUtils.dp2px(AppWrapper.getApp(), -10),
                        DensityUtils.dp2px(AppWrapper.getApp(), 0),
                        DensityUtils.dp2px(AppWrapper.getApp(), 0),
                        new RelativeGuide(R.layout.contact_guide_img, Gravity.BOTTOM, 0) {
                            @Override
                            protected void onLayoutInflated(View view, Controller controller) {
                                TextView tvTitle = view.findViewById(R.id.title);
                                // Middle (apply) page: skip removes the guide and next goes to
                                // page index 2.
                                if(enterAnimation == null && exitAnimation == null){
                                    tvTitle.setText(R.string.click_agree_and_new_member_joins_the_company_successfully);
                                    view.findViewById(R.id.skip).setOnClickListener((v)-> controller.remove());
                                    view.findViewById(R.id.next).setOnClickListener((v)-> controller.showPage(2));
                                }else if(enterAnimation != null && exitAnimation == null){
                                    tvTitle.setText(R.string.share_and_invite_your_coleague);
                                    view.findViewById(R.id.skip).setOnClickListener((v)-> controller.remove());
                                    view.findViewById(R.id.next).setOnClickListener((v)-> controller.showPage(1));
                                }else if(enterAnimation == null){
                                    tvTitle.setText(R.string.share_meeting_num_and_call_a_meeting);
                                    view.findViewById(R.id.skip).setVisibility(View.GONE);
                                    TextView tvNext = view.findViewById(R.id.next);
                                    tvNext.setText(R.string.schedule_home_guide_done);
                                    tvNext.setOnClickListener((v)->
                                            controller.remove());
                                }
                            }
                        });
        // Animations are set only when given, so the middle page has neither.
        if(enterAnimation != null){
            pageEntryAnimation.setEnterAnimation(enterAnimation);
        }
        if(exitAnimation != null){
            pageEntryAnimation.setExitAnimation(exitAnimation);
        }

        return pageEntryAnimation;
    }
}
