/*
 * Entry screen shown before sign-in. It lays out the login-way grid, the join and sign-in buttons
 * and a privacy agreement checkbox, and sends the login and join taps through a privacy gate. That
 * gate reads the stored agreement, then either runs the action or shows a confirm dialog that
 * continues it. Launch extras drive automatic joins or logins in autoJoinFromIntent, and logout or
 * password notices in handleIntentExtras. A 100 ms poll in scheduleConfigCheck starts the cloud UI
 * once the window leaves multi-window mode; it shares cloudUiConfig, fetchCloudUrl and
 * reloadCloudUrl with onRestart. A login listener registered in onActivityCreate and removed in
 * onDestroy opens MainActivity when the account changes.
 */
package com.lanvilio.cloud.launcherui.guide;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.auth.gatewayauth.model.TokenRet;
import com.lanvilio.aqua.common.BizCode;
import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.base.utils.ObserverAction;
import com.lanvilio.base.utils.PreferenceHelper;
import com.lanvilio.base.utils.ThemeHelper;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.cloud.launcherui.adapter.LoginWayAdapter;
import com.lanvilio.cloud.launcherui.config.CloudUiConfig;
import com.lanvilio.module.common.MsgDialogActivity;
import com.lanvilio.cloud.launcherui.login.activity.LoginActivity;
import com.lanvilio.cloud.launcherui.login.activity.PolicyActivity;
import com.lanvilio.cloud.launcherui.login.activity.UserAgreementActivity;
import com.lanvilio.cloud.launcherui.login.kotlin.LoginRep;
import com.lanvilio.videophone.MainActivity;
import com.lanvilio.core.AppConfig;
import com.lanvilio.router.IMeetingUIRouter;
import com.lanvilio.router.IPhoneUIRouter;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.utils.ErrorCodeMapper;
import com.lanvilio.window.WindowHelper;
import com.lanvilio.ylservice.account.bean.PrivacyPolicyModel;
import com.lanvilio.ylweb.IWorkBenchUIRouter;

import compat.ColorCompat;

import config.ConfigCenter;

import d9.EmailLoginItem;
import d9.EnterpriseLoginItem;
import d9.LoginWayItem;
import d9.PhoneLoginItem;
import d9.WechatLoginItem;

import accountbean.ConfigRecord;

import el.AccountLoginListener;
import el.LoginListener;

import fk.AppActivityManager;

import g9.GuideDialog;
import g9.PrivacyPolicyDialog;

import app.AppContext;

import java.util.List;
import java.util.Objects;

import callback.ResultCallback;

import logging.Logger2;
import k5.TraceTimer;

import com.lanvilio.module.common.LaunchSkipParser;

import locale.LocaleHelper;

import dialog.CommonDialog;
import dialog.DialogButtonListener;

import p5.BaseActivity;

import p9.CloudUiManager;
import p9.TokenListener;

import res.AnimRes;
import res.ColorRes;
import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import q5.WatermarkCapable;

import q9.WebLauncher;

import app.meeting.call.manager.MeetingManager;

import manager.LoginManager;

import th.EventUploader;

import vk.AccountHistoryConfig;
import com.lanvilio.base.utils.PermissionUtils;

import routing.RouterHelper;

import launcher.LauncherManager;

public class GuideActivity extends BaseActivity implements ThemeHelper.ThemeListener, CompoundButton.OnCheckedChangeListener {

    private ImageView ivLeftImage;
    private ImageView ivRightImage;
    private TextView tvJoinMeeting;
    private TextView tvSignIn;
    private CheckBox cbAgreePrivacy;
    private TextView tvPrivacyText;
    private View layoutPrivacy;
    private CommonDialog passwordSetDialog;
    private CommonDialog privacyUpdateDialog;
    private CloudUiConfig cloudUiConfig;
    /**
     * Package-visible so NoticeCallback and CloseClickListener can read them: onceIdKey is the
     * preference key holding the closed banner's message id, and onceFlagValue is the frequency
     * value that keeps a closed banner hidden.
     */
    String onceIdKey = "GuideActivityonceID";
    String onceFlagValue = "ONCE";
    /**
     * Launch parser read from the intent in autoJoinFromIntent; onAccountChanged forwards it to
     * MainActivity in a bundle.
     */
    private LaunchSkipParser skipData;
    /**
     * Stays true until the first valid privacy-status record initialises CloudUiManager, so init
     * and token-listener registration happen once per activity instance.
     */
    private boolean fetchCloudUrl = true;
    /**
     * Read only when a scheduled scheduleConfigCheck run fires; onRestart sets it back to true,
     * and the password-completion button clears it so that run skips the privacy-status query.
     */
    private boolean reloadCloudUrl = true;
    private PrivacyPolicyDialog privacyPolicyDialog = null;
    private GuideDialog guideDialog = null;
    /**
     * Main-thread handler for the config poll and the delayed path of runWhenViewReady; onDestroy
     * clears everything queued on it.
     */
    Handler handle = new Handler(Looper.getMainLooper());

    /**
     * Starts this screen as the root of a new task; a non-null bundle also adds CLEAR_TOP and is
     * copied into the extras.
     */
    public static void launchFromActivity(Activity context, Bundle bundle) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setClass(context, GuideActivity.class);
        if (bundle != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Same as launchFromActivity but from any Context and without CLEAR_TOP;
     * restartLoginAfterLogout uses it.
     */
    public static void launchFromContext(Context context, Bundle bundle) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setClass(context, GuideActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Tears down session state after a logout and restarts this screen; when LoginActivity or
     * MsgDialogActivity is already on top, it only logs a warning and does nothing else.
     */
    public static void restartLoginAfterLogout(Context context, int bizCode, Bundle bundle) {
        if (AppActivityManager.getInstance().getTopActivity() instanceof LoginActivity || AppActivityManager.getInstance().getTopActivity() instanceof MsgDialogActivity) {
            Logger2.warn("GuideActivity", "startLoginActivityByLogout: LoginActivity is top");
        } else {
            TraceTimer.begin("startLoginActivityByLogout");
            IPhoneUIRouter router = (IPhoneUIRouter) RouterHelper.getRouter("/uiphone/ui");
            if (router != null) {
                router.unBindTalkPush();
            }
            // Config, the meeting manager, the two stored meeting-room keys and the watermark are
            // all cleared before the new screen is launched.
            ConfigCenter.getInstance().clearConfig(null);
            MeetingManager.getInstance().release();
            PreferenceHelper.getInstance().remove("key_meeting_room_type");
            PreferenceHelper.getInstance().remove("key_meeting_room_id");
            WatermarkCapable.clear();
            Bundle startBundle = new Bundle();
            // For AccountLogOff only a toast is shown and the bundle stays empty, so
            // handleIntentExtras finds no marker and shows no dialog; any other code adds the
            // logout marker, the code and a title, which handleIntentExtras passes to
            // showLogoutDialog.
            if (bizCode == BizCode.AccountLogOff) {
                ToastUtils.show(AppContext.getContext(), ErrorCodeMapper.getErrorMessage(BizCode.AccountLogOff));
            } else {
                startBundle.putString("startLoginActivityByLogout", "startLoginActivityByLogout");
                startBundle.putInt("bizCode", bizCode);
                if (bizCode == BizCode.PasswordChanged) {
                    startBundle.putString("title", context.getString(StringRes.contact_failed));
                } else {
                    startBundle.putString("title", context.getString(StringRes.trial_is_ending));
                }
            }
            launchFromContext(context, startBundle);
            TraceTimer.end(" startLoginActivityByLogout");
        }
    }

    /**
     * A view can match both blocks: first by its tag model, then by its id. Follow the callee
     * chain rather than the method names: EnterpriseLoginItem ends in startEnterpriseLogin,
     * EmailLoginItem in startEmailLogin, and WechatLoginItem in loadAccountUrl.
     */
    private void handleViewClick(View view) {
        // The tag is stored under a layout resource id used as the tag key; views without a
        // LoginWayItem tag skip this block and are matched by id below.
        Object tag = view.getTag(LayoutRes.view_login_item);
        if (tag instanceof LoginWayItem) {
            if (tag instanceof WechatLoginItem) {
                EventUploader.onEvent(getActivityContext(), "SignIn_Wechat_SignIn");
                accountAfterPrivacy();
            } else if (tag instanceof EnterpriseLoginItem) {
                EventUploader.onEvent(this, "SignIn_SignIn");
                loginWithOptionsAfterPrivacy(null);
            } else if (tag instanceof EmailLoginItem) {
                EventUploader.onEvent(this, "SignIn_SignIn");
                loginAfterPrivacy(null);
            } else if (tag instanceof PhoneLoginItem) {
                EventUploader.onEvent(this, "SignIn_SignIn");
                loginDefaultAfterPrivacy();
            } else {
                Logger2.debug("GuideActivity", "Wrong Type! ");
            }
        }

        if (view.getId() == IdRes.tv_join_meeting) {
            EventUploader.onEvent(this, "NoLogin_Join");
            openJoinMeeting(null);
        } else if (view.getId() == IdRes.tv_sign_in) {
            EventUploader.onEvent(this, "SignIn_SignIn");
            checkPrivacyThenLogin(null);
        } else if (view.getId() == IdRes.iv_right_image) {
            EventUploader.onEvent(this, "NoLogin_More");
            moreAfterPrivacy();
        }
    }


    /**
     * The banner is drawn only when LauncherManager reports success to NoticeCallback.
     */
    private void loadPrivacyNotice() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        // The callback carries the activity and the shared preferences so the close and tap
        // listeners it creates can reach both.
        NoticeCallback callback = new NoticeCallback(this, preferenceHelper);
        LauncherManager.getInstance().requestStaticMessage(callback);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Pairs with finish(), which sets anim_enter and anim_exit when the screen leaves.
        overridePendingTransition(AnimRes.anim_nothing, AnimRes.anim_hold);
        super.onActivityCreate(savedInstanceState);
        setContentView(LayoutRes.activity_guide);
        ivLeftImage = findViewById(IdRes.iv_left_image);
        ivRightImage = findViewById(IdRes.iv_right_image);
        tvJoinMeeting = findViewById(IdRes.tv_join_meeting);
        tvSignIn = findViewById(IdRes.tv_sign_in);
        // Removed again in onDestroy; while registered, onAccountChanged carries skipData to
        // MainActivity.
        AccountServiceImpl.getInstance().addLoginListener(loginListener);


        RecyclerView rycLoginWay = findViewById(IdRes.ryc_login_way);
        LoginWayAdapter loginWayAdapter = new LoginWayAdapter(this);
        List shareOptions = LoginRep.getInstance().getShareOptions();
        if (!shareOptions.isEmpty()) {
            // One column per option keeps every login way on a single row, and vertical scrolling
            // is turned off; for example, three options give a span count of 3.
            rycLoginWay.setLayoutManager(new GridLayoutManager(this, shareOptions.size()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        } else {
            // With no options the grid gets no layout manager and the continue label is hidden;
            // the adapter still receives the empty list.
            findViewById(IdRes.tv_continue).setVisibility(View.GONE);
        }
        loginWayAdapter.setData(shareOptions);
        loginWayAdapter.setOnItemClickListener(clickListener);
        rycLoginWay.setAdapter(loginWayAdapter);

        cbAgreePrivacy = findViewById(IdRes.cb_agree_privacy);
        tvPrivacyText = findViewById(IdRes.tv_privacy_text);
        layoutPrivacy = findViewById(IdRes.layout_privacy);
        ivRightImage.setOnClickListener(clickListener);
        tvJoinMeeting.setOnClickListener(clickListener);
        tvSignIn.setOnClickListener(clickListener);
        updatePrivacyViews();
        // Acts on a launch parser in the intent; the extra is removed afterwards, so the repeat
        // call in onRestart finds nothing to replay.
        autoJoinFromIntent(getIntent());
        handleIntentExtras();

        // Mode 2 relabels the sign-in button; checkPrivacyThenLogin reads the same mode to open
        // email login instead of mobile login.
        int mode = AccountHistoryConfig.getLoginMode();
        if (mode == 2) {
            tvSignIn.setText(getString(StringRes.set_company_code_use));
        }

        // The cloud UI poll is scheduled only when the guide is enabled, the region is not the
        // default one and no talk or login launch action is pending.
        if (isLaunchSkipAllowed()) {
            scheduleConfigCheck();
        }
        loadPrivacyNotice();
        setupTransparentBackground();
        // Runs last; its async read sets the checkbox before the change listener is attached.
        initPrivacyText();

    }

    /**
     * If ivLeftImage is bound, the callback runs through that view's post queue; otherwise it runs
     * after 100 ms on the main handler. Either way it runs on the main thread with a null
     * argument.
     */
    private void runWhenViewReady(ObserverAction<Void> callback) {
        if (ivLeftImage != null) {
            ivLeftImage.post(() -> runCallback(callback));
        } else {
            handle.postDelayed(() -> runDelayedCallback(callback), 100);
        }
    }

    private static void runCallback(ObserverAction callback) {
        callback.accept(null);
    }

    private static void runDelayedCallback(ObserverAction callback) {
        callback.accept(null);
    }

    /**
     * Handles cloud UI token results. A failure dismisses the cloud UI config, shows a toast for
     * code 600008 or 600009 while the cloud UI is enabled, and then unregisters this listener.
     */
    private final TokenListener tokenListener = new TokenListener() {


        @Override
        public void onTokenFailed(String token) {
            if (cloudUiConfig != null) {
                cloudUiConfig.dismiss();
            }
            // A token string that fails to parse is only printed, and the listener is still
            // removed below.
            try {
                TokenRet tokenRet = TokenRet.fromJson(token);
                if (CloudUiManager.INSTANCE.isCloudUiEnabled()) {
                    if ("600008".equals(tokenRet.getCode())) {
                        // The toast waits for the views through runWhenViewReady; any other code
                        // shows nothing.
                        runWhenViewReady(this::showBindLimitTip);
                    } else if ("600009".equals(tokenRet.getCode())) {
                        runWhenViewReady(this::showRetryTip);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            CloudUiManager.INSTANCE.removeTokenListener(tokenListener);
        }

        private void showBindLimitTip(Void aVoid) {
            ToastUtils.show(AppContext.getContext(), getString(StringRes.please_contact_admin));
        }

        private void showRetryTip(Void aVoid) {
            ToastUtils.show(AppContext.getContext(), getString(StringRes.retry_later));
        }

        @Override
        public void onTokenSuccess(String s) {
            Logger2.debug("GuideActivity", "onTokenSuccess!");
        }
    };

    /**
     * Single listener shared by the three buttons and the login-way grid; handleViewClick
     * dispatches by tag and by id.
     */
    private View.OnClickListener clickListener = view -> handleViewClick(view);

    /**
     * The change listener is attached only after the stored value is applied, so loading the
     * initial state does not call onCheckedChanged and write that value back.
     */
    private void initPrivacyText() {
        AccountServiceImpl.getInstance().getAgreePrivacyPolicy(new ResultCallback<Boolean, ErrorInfo>(getReleasable()) {
            @Override
            public void onSuccess(Boolean value) {
                cbAgreePrivacy.setChecked(value);
                cbAgreePrivacy.setOnCheckedChangeListener(GuideActivity.this);
            }
        });
        SpannableString spannableString = buildPrivacySpannable(getString(StringRes.i_have_read_and_agree_to));

        tvPrivacyText.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyText.setText(spannableString);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger2.debug("GuideActivity", "codee: " + requestCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all queued callbacks stops the scheduleConfigCheck repost loop and any pending
        // runWhenViewReady callback once the activity is gone.
        handle.removeCallbacksAndMessages(null);
        AccountServiceImpl.getInstance().removeLoginListener(loginListener);
        CloudUiManager.INSTANCE.removeTokenListener(tokenListener);
        if (cloudUiConfig != null) {
            cloudUiConfig.dismiss();
        }
        if (privacyPolicyDialog != null) {
            privacyPolicyDialog.dismiss();
        }
        if (guideDialog != null) {
            guideDialog.dismiss();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent lets onRestart and isLaunchSkipAllowed read the new extras as well.
        setIntent(intent);
        autoJoinFromIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Lets a still-pending scheduled check run its privacy-status query again after the user
        // returns to this screen.
        reloadCloudUrl = true;
        autoJoinFromIntent(getIntent());
        // Unlike in initPrivacyText, the change listener is already attached here, so a changed
        // stored value passes through onCheckedChanged and is saved again.
        AccountServiceImpl.getInstance().getAgreePrivacyPolicy(new ResultCallback<Boolean, ErrorInfo>(getReleasable()) {
            @Override
            public void onSuccess(Boolean value) {
                cbAgreePrivacy.setChecked(value);
            }
        });
        // Each restart dismisses any open config and builds a fresh one from the manager's launch
        // config; this path starts the cloud UI without the multi-window check used in
        // openCloudUi.
        if (isLaunchSkipAllowed()) {
            CloudUiManager instance = CloudUiManager.INSTANCE;
            if (instance.isCloudUiEnabled()) {
                if (cloudUiConfig != null) {
                    cloudUiConfig.dismiss();
                }
                cloudUiConfig = new CloudUiConfig(this, instance.getLaunchConfig());
                instance.startCloudUi(this, cloudUiConfig);
            }
        }
    }

    private void openCloudUi() {
        // Starts only outside the default region and outside multi-window; it uses the
        // cloudUiConfig that scheduleConfigCheck built just before.
        if (!isDefaultRegion() && !WindowHelper.INSTANCE.isMultiWindow(this)) {
            CloudUiManager.INSTANCE.startCloudUi(this, cloudUiConfig);
        }
    }

    /**
     * Queries the account security URL behind a loading indicator and opens it through
     * WebLauncher; a failure hides the indicator and shows the n_failed toast.
     */
    public void loadAccountUrl() {
        showLoading();
        AccountServiceImpl.getInstance().queryAccountSecurity(new ResultCallback<String, ErrorInfo>(getReleasable()) {
            @Override
            public void onFailure(ErrorInfo errorInfo) {
                hideLoading();
                ToastUtils.showRes(getActivityContext(), StringRes.n_failed);
            }

            @Override
            public void onSuccess(String url) {
                hideLoading();
                WebLauncher.launch(getActivityContext(), url);
            }
        });
    }

    /**
     * Builds prefix + user agreement + "and" + privacy policy, and makes each title clickable and
     * coloured. Example: a prefix of length 10, agreement text of length 7 including its two
     * padding spaces, and andText of length 3 give the agreement span 10 to 17 and the policy span
     * 20 to the end. The padding spaces fall inside each span.
     */
    private SpannableString buildPrivacySpannable(String prefix) {
        String agreementText = " " + getString(StringRes.user_agreement_title) + " ";
        String andText = getString(StringRes.and);
        String privacyText = " " + getString(StringRes.privacy_policy_title) + " ";
        String fullText = prefix + agreementText + andText + privacyText;

        SpannableString spannableString = new SpannableString(fullText);

        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openUserAgreementPage();
            }
        };
        // Used only to set the link colour and turn the underline off, not to underline the text.
        UnderlineSpan underlineSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(ColorRes.color_007AFF));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicyPage();
            }
        };
        UnderlineSpan underlineSpan2 = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(ColorRes.color_007AFF));
                ds.setUnderlineText(false);
            }
        };

        spannableString.setSpan(userAgreementSpan, prefix.length(), (prefix + agreementText).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(underlineSpan, prefix.length(), (prefix + agreementText).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyPolicySpan, (prefix + agreementText + andText).length(), fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(underlineSpan2, (prefix + agreementText + andText).length(), fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Clears the root background so the login drawable on the main container is what shows.
     */
    private void setupTransparentBackground() {
        getRootLayout().setBackgroundColor(Color.TRANSPARENT);
        LinearLayout mainContainer = findViewById(IdRes.layout_main);
        Drawable background = ColorCompat.getDrawable(this, DrawableRes.ic_login_bg);
        mainContainer.setBackground(background);
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish() so leaving the screen uses these animations.
        overridePendingTransition(AnimRes.anim_enter, AnimRes.anim_exit);
    }

    /**
     * When the privacy block is hidden, agreement is stored as true with no result callback; the
     * other three flags only toggle the images and the join button.
     */
    private void updatePrivacyViews() {
        if (AccountHistoryConfig.privacyConfig.isPrivacyRequired()) {
            layoutPrivacy.setVisibility(View.VISIBLE);
        } else {
            layoutPrivacy.setVisibility(View.GONE);
            AccountServiceImpl.getInstance().setAgreePrivacyPolicy(true, null);
        }
        if (AccountHistoryConfig.privacyConfig.isLeftImageVisible()) {
            ivLeftImage.setVisibility(View.VISIBLE);
        } else {
            ivLeftImage.setVisibility(View.GONE);
        }

        if (AccountHistoryConfig.privacyConfig.isRightImageVisible()) {
            ivRightImage.setVisibility(View.VISIBLE);
        } else {
            ivRightImage.setVisibility(View.GONE);
        }
        if (AccountHistoryConfig.privacyConfig.isJoinVisible()) {
            tvJoinMeeting.setVisibility(View.VISIBLE);
        } else {
            tvJoinMeeting.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AccountServiceImpl.getInstance().setAgreePrivacyPolicy(isChecked, new ResultCallback<Integer, ErrorInfo>() {
            @Override
            public void onSuccess(Integer value) {
                if (isChecked) {
                    LauncherManager.getInstance().onPrivacyAgreed();
                }
            }
        });
    }

    /**
     * Shows the link-text confirm dialog used whenever the stored agreement is false. Confirming
     * notifies LauncherManager, ticks the checkbox (which stores the agreement through
     * onCheckedChanged once that listener is attached) and then runs the pending action. The left
     * button only dismisses, and back or an outside tap does not cancel the dialog.
     */
    private void showPrivacyUpdateDialog(ObserverAction callback) {
        // Any earlier instance is dismissed, so repeated gates leave one dialog on screen.
        if (privacyUpdateDialog != null) {
            privacyUpdateDialog.dismiss();
        }
        View customerView = LayoutInflater.from(this).inflate(LayoutRes.dialog_custom_linktext, null, true);
        TextView textView = customerView.findViewById(IdRes.tv_privacy_content);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(buildPrivacySpannable(getString(StringRes.privacy_policy_update)));
        privacyUpdateDialog = new CommonDialog.CommonDialogBuilder(this)
                .setType(DialogType.CUSTOMER_VIEW_LEFT_RIGHT_BTN)
                .setCustomView(customerView)
                .setRightText(getString(StringRes.confirm))
                .setButtonListener(new DialogButtonListener.Adapter() {
                    @Override
                    public void onRightBtnClick(String gravity) {
                        LauncherManager.getInstance().onPrivacyAgreed();
                        cbAgreePrivacy.setChecked(true);
                        // The callback is null when autoJoinFromIntent opens the dialog, so
                        // confirming there only records agreement.
                        if (callback != null) {
                            callback.accept(null);
                        }
                    }

                    @Override
                    public void onLeftBtnClick(String gravity) {
                        privacyUpdateDialog.dismiss();
                    }
                }).setCancelable(false).build();

        if (!privacyUpdateDialog.isShowing()) {
            privacyUpdateDialog.show();
        }
    }

    /**
     * Opens email login in mode 2 and mobile login otherwise, passing the bundle on. When privacy
     * is required the action waits for the gate; otherwise agreement is stored as true first, and
     * login opens only after that write succeeds.
     */
    private void checkPrivacyThenLogin(Bundle bundle) {
        if (AccountHistoryConfig.privacyConfig.isPrivacyRequired()) {
            requirePrivacyAgreed(new ObserverAction<Object>() {
                @Override
                public void call(Object o) {
                    if (AccountHistoryConfig.getLoginMode() == 2) {
                        LoginActivity.startEmailLogin(getActivityContext(), bundle);
                    } else {
                        LoginActivity.startMobileLogin(getActivityContext(), bundle);
                    }
                }
            });

        } else {
            AccountServiceImpl.getInstance().setAgreePrivacyPolicy(true, new ResultCallback<Integer, ErrorInfo>(getReleasable()) {
                @Override
                public void onSuccess(Integer value) {
                    LauncherManager.getInstance().onPrivacyAgreed();
                    if (AccountHistoryConfig.getLoginMode() == 2) {
                        LoginActivity.startEmailLogin(getActivityContext(), bundle);
                    } else {
                        LoginActivity.startMobileLogin(getActivityContext(), bundle);
                    }
                }
            });
        }
    }

    /**
     * Skipped when the intent already carries a launch action to be handled.
     */
    private boolean isLaunchSkipAllowed() {
        // Example: guide enabled, a non-default region and a parser with isLoginAction true give
        // false; missing extras or no parser give true; guide disabled or the default region give
        // false.
        if (AccountHistoryConfig.isGuideEnabled() && !isDefaultRegion()) {
            if (getIntent() != null && getIntent().getExtras() != null) {
                LaunchSkipParser params = getIntent().getExtras().getParcelable("launchSkipParser_key");
                return params == null || !params.isTalkAction() && !params.isLoginAction();
            }
            return true;
        }
        return false;
    }

    private void handleIntentExtras() {
        // The guide dialog opens only with storage permission and with both meeting and phone
        // enabled; it and the policy update check run before any extras are read.
        if (PermissionUtils.isStorageGranted() && AppConfig.get().isMeetingEnabled() && AppConfig.get().isPhoneEnabled()) {
            guideDialog = new GuideDialog(this);
            guideDialog.show();
        }
        showPrivacyPolicyUpdate();
        if (getIntent() == null) {
            return;
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        String value = bundle.getString("onPasswordNeedSet");
        String startLoginActivityByLogout = bundle.getString("startLoginActivityByLogout");
        // The password marker wins over the logout marker. The dialog is built once and reused on
        // later calls, and it is shown only while the window's decor view is visible.
        if (Objects.equals(value, "onPasswordNeedSet")) {
            if (getWindow().getDecorView().getVisibility() == View.VISIBLE) {
                if (passwordSetDialog == null) {
                    String mobile = bundle.getString("Mobile");
                    String mobileNo = bundle.getString("MobileNo");
                    passwordSetDialog = new CommonDialog.CommonDialogBuilder(this)
                            .setType(DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN)
                            .setTitle(AppContext.getString(StringRes.password_need_complete))
                            .setContent(AppContext.getString(StringRes.password_need_complete_content))
                            .setRightText(AppContext.getString(StringRes.go_to_complete))
                            .setButtonListener(new DialogButtonListener.Adapter() {
                                @Override
                                public void onRightBtnClick(String gravity) {
                                    // Clearing this makes a pending scheduleConfigCheck run skip
                                    // its privacy-status query; onRestart sets it back.
                                    reloadCloudUrl = false;
                                    super.onRightBtnClick(gravity);
                                    IWorkBenchUIRouter router = (IWorkBenchUIRouter) RouterHelper.getRouter("/yworkbenchui/router");
                                    if (router != null) {
                                        String completeCertificationUrl = LoginRep.getInstance().buildMobileUrl(mobileNo, mobile);
                                        router.startWebViewActivity(getActivityContext(), "", completeCertificationUrl);
                                    }
                                }
                            }).build();
                }
                passwordSetDialog.show();
            }
        } else if (Objects.equals(startLoginActivityByLogout, "startLoginActivityByLogout")) {
            String titleStr = bundle.getString("title");
            // getInt returns 0 when the key is absent, and showLogoutDialog treats 0 as nothing to
            // show.
            int bizCode = bundle.getInt("bizCode");
            showLogoutDialog(bizCode, titleStr);
        }
    }

    private void showLogoutDialog(int bizCode, String titleStr) {
        // Returns early when the code is 0, or when it is KickOffLineByPrivacyPolicyUpdate while
        // privacy is not required, since && binds before ||; otherwise the title and the mapped
        // error message appear in a one-button dialog.
        if (!AccountHistoryConfig.privacyConfig.isPrivacyRequired() && bizCode == BizCode.KickOffLineByPrivacyPolicyUpdate || bizCode == 0) {
            return;
        }
        CommonDialog dialog = new CommonDialog.CommonDialogBuilder(getActivityContext())
                .setType(DialogType.TITLE_CONTENT_BOTTOM_BTN)
                .setTitle(titleStr)
                .setContent(ErrorCodeMapper.getErrorMessage(bizCode))
                .setButtonListener(new DialogButtonListener.Adapter() {
                    @Override
                    public void onDialogDismiss(DialogInterface dialog) {

                    }
                }).build();
        dialog.show();
    }

    private void openMainActivity(Bundle bundle) {
        MainActivity.launchWithData(getActivityContext(), 0, bundle);
    }

    /**
     * Reads the stored agreement first, then acts on the launch parser in the intent. Without
     * agreement, the parser is dropped and, for a talk or login action, the confirm dialog is
     * shown with no follow-up action. With agreement, a talk action opens join meeting, or checks
     * the token when a token is present and no one is logged in; a login action opens login. One
     * parser can trigger both.
     */
    private void autoJoinFromIntent(Intent intent) {
        AccountServiceImpl.getInstance().getAgreePrivacyPolicy(new ResultCallback<Boolean, ErrorInfo>(getReleasable()) {
            @Override
            public void onSuccess(Boolean value) {
                if (intent != null && intent.getExtras() != null) {
                    Bundle bundle = intent.getExtras();
                    skipData = bundle.getParcelable("launchSkipParser_key");
                    if (!value) {
                        Logger2.warn("GuideActivity", "autoJoin onSuccess: not agree");
                        // Removing the extra keeps the repeat call in onRestart from acting on the
                        // same parser.
                        intent.removeExtra("launchSkipParser_key");
                        if (skipData != null && (skipData.isTalkAction() || skipData.isLoginAction())) {
                            showPrivacyUpdateDialog(null);
                        }
                        return;
                    }
                    if (skipData == null) {
                        Logger2.warn("GuideActivity", "autoJoin: skipData=" + skipData);
                        return;
                    }
                    Bundle skipDataBundle = new Bundle();
                    skipDataBundle.putParcelable("launchSkipParser_key", skipData);
                    if (skipData.isTalkAction()) {
                        String hostDispatcher = AccountServiceImpl.getInstance().getDispatcherHost();
                        String inputHost = skipData.getServer();
                        // A non-empty server that differs from the current dispatcher host is
                        // handed to the account service before the login state is read.
                        if (!TextUtils.isEmpty(inputHost) && !inputHost.equals(hostDispatcher)) {
                            AccountServiceImpl.getInstance().setAccountPassword(inputHost);
                        }
                        boolean logined = AccountServiceImpl.getInstance().isLogined();
                        if (!TextUtils.isEmpty(skipData.getToken()) && !logined) {
                            showLoading();
                            // A failure shows the message mapped from the error code; on success
                            // only the loading indicator is hidden, and no join is opened from
                            // this callback.
                            AccountServiceImpl.getInstance().checkPhoneRegistered(skipData.getToken(), new ResultCallback<Integer, ErrorInfo>(getReleasable()) {

                                @Override
                                public void onFailure(ErrorInfo error) {
                                    super.onFailure(error);
                                    hideLoading();
                                    ToastUtils.show(GuideActivity.this, ErrorCodeMapper.getErrorMessage(error.getCode()));
                                }

                                @Override
                                public void onSuccess(Integer value) {
                                    super.onSuccess(value);
                                    hideLoading();
                                }
                            });
                        } else {
                            openJoinMeeting(skipDataBundle);
                        }
                    }
                    if (skipData.isLoginAction()) {
                        checkPrivacyThenLogin(skipDataBundle);
                    }
                    // Cleared after handling, so each parser is acted on once.
                    intent.removeExtra("launchSkipParser_key");
                } else {
                    Logger2.warn("GuideActivity", "autoJoin: intent=" + intent);
                }
            }
        });
    }

    /**
     * While the window is in multi-window mode, the check reposts itself every 100 ms; the first
     * run outside multi-window queries privacy status once and does not reschedule. A valid record
     * initialises CloudUiManager with its URL and registers tokenListener on the first pass only,
     * guarded by fetchCloudUrl; the run then starts the cloud UI through openCloudUi.
     */
    private void scheduleConfigCheck() {
        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!WindowHelper.INSTANCE.isMultiWindow(GuideActivity.this)) {
                    if (reloadCloudUrl) {
                        AccountServiceImpl.getInstance().queryPrivacyStatus(new ResultCallback<ConfigRecord, ErrorInfo>(getReleasable()) {
                            @Override
                            public void onSuccess(ConfigRecord value) {
                                super.onSuccess(value);
                                if (value.isValid()) {
                                    if (fetchCloudUrl) {
                                        CloudUiManager manager = CloudUiManager.INSTANCE;
                                        manager.init(AppContext.getContext(), value.getUrl());
                                        manager.addTokenListener(tokenListener);
                                        // A config left open from an earlier pass is dismissed
                                        // before it is replaced.
                                        if (cloudUiConfig != null) {
                                            cloudUiConfig.dismiss();
                                        }
                                        cloudUiConfig = new CloudUiConfig(GuideActivity.this, manager.getLaunchConfig());
                                        fetchCloudUrl = false;
                                    }
                                    openCloudUi();
                                }
                            }
                        });
                    }
                } else {
                    scheduleConfigCheck();
                }
            }
        }, 100L);
    }

    /**
     * Shows the policy update dialog only when privacy is required, a phone is bound and the
     * detail model has English text, plus Chinese text under a Chinese locale. The dialog is
     * created once, and later calls rebind the model. Declining stores disagreement and reloads
     * the account; accepting only reloads it.
     */
    private void showPrivacyPolicyUpdate() {
        if (!AccountHistoryConfig.privacyConfig.isPrivacyRequired()) {
            return;
        }
        if (!AccountServiceImpl.getInstance().isPhoneBound()) {
            Logger2.debug("GuideActivity", "showPrivacyPolicyUpdateDialog dialog has closed");
            return;
        }
        PrivacyPolicyModel privacyPolicyModel = AccountServiceImpl.getInstance().getPrivacyPolicyDetail();
        if (privacyPolicyModel == null) {
            Logger2.warn("GuideActivity", "initView: privacyPolicyModel is null");
            return;
        }
        if (LocaleHelper.isChineseLocale() && TextUtils.isEmpty(privacyPolicyModel.getZh())) {
            Logger2.warn("GuideActivity", "initView: privacyPolicyModel zh content is null");
            return;
        }
        if (TextUtils.isEmpty(privacyPolicyModel.getEn())) {
            Logger2.warn("GuideActivity", "initView: privacyPolicyModel en content is null");
            return;
        }
        if (privacyPolicyDialog == null) {
            privacyPolicyDialog = new PrivacyPolicyDialog(getActivityContext());
            privacyPolicyDialog.bindModel(privacyPolicyModel);
            privacyPolicyDialog.setListener(new PrivacyPolicyDialog.PrivacyDialogListener() {
                @Override
                public void onDecline() {
                    AccountServiceImpl.getInstance().setAgreePrivacyPolicy(false, null);
                    AccountServiceImpl.getInstance().reloadAccount();
                }

                @Override
                public void onAccept() {
                    AccountServiceImpl.getInstance().reloadAccount();
                }
            });
        } else {
            privacyPolicyDialog.bindModel(privacyPolicyModel);
        }
        if (!privacyPolicyDialog.isShowing()) {
            privacyPolicyDialog.show();
        }
    }

    private void moreAfterPrivacy() {
        requirePrivacyAgreed(this::openMoreActivity);
    }

    /**
     * Always opens mobile login, unlike checkPrivacyThenLogin, which switches on the login mode.
     */
    private void loginDefaultAfterPrivacy() {
        requirePrivacyAgreed(new ObserverAction<Object>() {
            @Override
            public void call(Object o) {
                LoginActivity.startMobileLogin(getActivityContext(), null);
            }
        });
    }

    /**
     * Each of these wrappers hands its action to requirePrivacyAgreed, which runs it with a null
     * argument once agreement is known or confirmed.
     */
    private void loginAfterPrivacy(Bundle bundle) {
        requirePrivacyAgreed(o -> openLoginWithOptions(bundle, o));
    }

    private void loginWithOptionsAfterPrivacy(Bundle bundle) {
        requirePrivacyAgreed(o -> openLoginWithBundle(bundle, o));
    }

    private void openLoginWithOptions(Bundle bundle, Object unused) {
        LoginActivity.startEmailLogin(getActivityContext(), bundle);
    }

    private void openLoginWithBundle(Bundle bundle, Object unused) {
        LoginActivity.startEnterpriseLogin(getActivityContext(), bundle);
    }

    /**
     * Gated like the login actions; when the meeting router is not registered, nothing opens.
     */
    private void openJoinMeeting(Bundle bundle) {
        requirePrivacyAgreed(new ObserverAction<Object>() {
            @Override
            public void call(Object o) {
                IMeetingUIRouter uiRouter = (IMeetingUIRouter) RouterHelper.getRouter("/yltalk/router");
                if (uiRouter == null) return;
                uiRouter.openJoinMeetingActivity(getActivityContext(), bundle);
            }
        });
    }

    private void accountAfterPrivacy() {
        requirePrivacyAgreed(this::retryAccountFetch);
    }

    private void openMoreActivity(Object unused) {
        MoreActivity.launch(getActivityContext());
    }

    private void retryAccountFetch(Object unused) {
        loadAccountUrl();
    }

    /**
     * Central privacy gate: with stored agreement the callback runs at once with null; otherwise
     * the confirm dialog receives the callback and runs it only if the user confirms.
     */
    private void requirePrivacyAgreed(ObserverAction callback) {
        AccountServiceImpl.getInstance().getAgreePrivacyPolicy(new ResultCallback<Boolean, ErrorInfo>(getReleasable()) {
            @Override
            public void onSuccess(Boolean value) {
                if (value) {
                    if (callback != null) {
                        callback.accept(null);
                    }
                } else {
                    showPrivacyUpdateDialog(callback);
                }
            }
        });
    }

    private void openPrivacyPolicyPage() {
        PolicyActivity.startPolicy(this, null);
    }

    private void openUserAgreementPage() {
        UserAgreementActivity.openWithFlags(this, null);
    }


    /**
     * True when the login account type equals the cloud account type; a true result prevents the
     * cloud UI poll from being scheduled, blocks openCloudUi and disables launch skipping.
     */
    public static boolean isDefaultRegion() {
        return Objects.equals(LoginManager.getInstance().getAccountType(), LoginManager.ACCOUNT_TYPE_CLOUD);
    }

    private final LoginListener loginListener = new AccountLoginListener() {

        @Override
        public void onAccountChanged() {
            super.onAccountChanged();
            Bundle bundle = new Bundle();
            if (skipData != null) {
                // The policy model is cleared before forwarding; with no parser, a null entry is
                // still put in the bundle.
                skipData.setPolicyModel(null);
            }
            bundle.putParcelable("launchSkipParser_key", skipData);
            openMainActivity(bundle);
        }

        @Override
        public void onPrivacyUpdated(PrivacyPolicyModel policyModel) {
            super.onPrivacyUpdated(policyModel);
            // A privacy update from the account service re-runs the update check, which rebinds
            // the model on an existing dialog.
            showPrivacyPolicyUpdate();
        }
    };
}
