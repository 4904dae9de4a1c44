package com.lanvilio.main;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.AppContext;
import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;
import app.core.common.util.NetUtil;
import com.lanvilio.aqua.common.BizCode;
import com.lanvilio.base.utils.ToastUtil;
import lib.common.module.router.Router;
import lib.app.update.version.VersionUpdateManager;

import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.cloud.launcherui.guide.GuideActivity;
import com.lanvilio.cloud.launcherui.login.activity.LoginActivity;
import com.lanvilio.module.common.LaunchSkipParser;
import com.lanvilio.module.common.MsgDialogActivity;
import com.lanvilio.module.common.router.IMainRouter;
import com.lanvilio.module.common.router.ITalkRouter;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.ylservice.NativeInit;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.AccountState;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.ytms.VersionHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 启动页面
 */
public class StartActivity extends YlCompatActivity implements NativeInit.SdkInitListener, NetUtil.OnApplyPermissionListener {
    private static final String TAG = "StartActivity";
    /**
     * Ties the all-files-access settings screen opened in initNative to the check in
     * onActivityResult.
     */
    private static final int REQUEST_CODE = 1024;

    /**
     * Set on each focus change; one of the two gates checked in checkLaunchReady.
     */
    public boolean windowFocused = false;

    /**
     * Never reset, so the launch chain runs at most once per instance even though focus and init
     * callbacks can repeat.
     */
    private boolean launchChainStarted = false;

    public TextView copyrightView;

    @Override
    public boolean onPreCreate(Bundle savedInstanceState) {
        // Runs before the toasts below, which use AppContext.getContext().
        AppContext.getInstance().init(getApplication());

        // A null parser means the intent carries no skip action, so there is nothing to warn
        // about.
        LaunchSkipParser launchSkipParser = LaunchSkipParser.parse(this.getIntent());
        if (launchSkipParser == null)
            return super.onPreCreate(savedInstanceState);

        ITalkRouter router = (ITalkRouter) Router.getService("/yltalk/router");
        // When a talk or login action arrives while the talk router is busy, only a toast says
        // whether a meeting or a call is in progress; creation still continues.
        if (router.isBusy()) {
            if (launchSkipParser.isTalkAction() == true || launchSkipParser.isLoginAction() == true) {
                if (router.isInMeeting())
                    ToastUtil.show(AppContext.getContext(), R.string.tk_busy_when_meeting);
                else
                    ToastUtil.show(AppContext.getContext(), R.string.tk_busy_when_phone);
            }
        }
        return super.onPreCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // The theme is set before the base class creates the window and before the layout is
        // inflated.
        setTheme(R.style.StartActivityStyle);
        super.onActivityCreate(savedInstanceState);
        Logger.info("p_life", "StartActivity_onCreate");
        // 透明状态栏，内容延伸到状态栏下方
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            // 注意，要清除 FLAG_TRANSLUCENT_STATUS flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Lets content draw under the now transparent status bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.main_waiting_activity);
        copyrightView = findViewById(R.id.tv_copyright);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        copyrightView.setText(getString(R.string.waiting_copyright, year));
        // Registered before initNative so that onInitFinish reaches this activity; onDestroy
        // unregisters it.
        NativeInit.registerListener(this);
        initNative();
    }

    @Override
    public void onApplyPermissionSuccess() {
        // Uses the same build gate as initNative; this runs when the permission helper reports
        // that storage permission was granted.
        if (VersionHelper.isDevelop()
                || VersionHelper.isHook()) {
            NativeInit.init(this.getApplication());
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including each failure path in the chain, uses the fade transition.
        overridePendingTransition(R.anim.bs_alpha_close_enter, R.anim.bs_alpha_close_exit);
    }

    // 开发版本需先获得存储权限再初始化native
    private void initNative() {
        if (VersionHelper.isDevelop()
                || VersionHelper.isHook()) {
            // On Android 11 and later, storage needs all-files access, which the user grants in a
            // settings screen; onActivityResult continues from there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if(Environment.isExternalStorageManager()) {
                    NativeInit.init(this.getApplication());
                } else{
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    startActivityForResult(intent, REQUEST_CODE);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On Android 6 to 10, a runtime storage request is made; on success,
                // onApplyPermissionSuccess is called back because this activity is the listener.
                List<NetUtil.PermissionItem> permissions = new ArrayList<>();
                permissions.add(NetUtil.Permission.STORAGE);
                getActivityHelper().getPermissionHelper().setOnApplyPermissionListener(this);
                getActivityHelper().getPermissionHelper().applyPermissions(permissions);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Before Android 6, permissions are granted at install, so init runs at once;
                // below Lollipop nothing is started here.
                NativeInit.init(this.getApplication());
            }
        }
    }

    /**
     * 检测隐私状态
     */
    public final void checkPrivacyPolicy() {
        ServiceManager.getAccountService().getAgreePrivacyPolicy(new ApiCallback<Boolean, BizCodeModel>(getCallbackHolder()) {
            @Override
            public void onFailure(BizCodeModel bizCode) {
                // A failed privacy lookup ends the launch without opening any other screen.
                Logger.info(TAG, "checkPrivacyPolicy onFailure: bizCode=" + bizCode);
                finish();
            }

            @Override
            public void onSuccess(Boolean agreed) {
                if (agreed) {
                    runAutoLogin(StartActivity.this);
                } else {
                    //跳转到欢迎页面,带上参数
                    Bundle bundle = getSkipBundle(StartActivity.this);
                    // The guide is opened with the skip bundle, or with null when the intent
                    // carried no skip action.
                    GuideActivity.launchFromActivity(getActivity(), bundle);
                    // A non-null bundle means an external action was requested, so the user is
                    // also shown that it needs the privacy policy to be accepted.
                    if (bundle != null) {
                        MsgDialogActivity.showErrorDialog(getActivity(), BizCode.NotAgreePrivacyPolicy);
                    }
                    finish();
                }
            }
        });
    }

    @Nullable
    public final Bundle createSkipBundle() {
        Intent intent = this.getIntent();
        LaunchSkipParser launchSkipParser = LaunchSkipParser.parse(intent);
        if (launchSkipParser == null)
            return null;
        // The parser is stored under the key that routeLaunch reads back.
        Bundle bundle = new Bundle();
        bundle.putParcelable("launchSkipParser_key", launchSkipParser);
        return bundle;
    }

    public final void routeLaunch(Bundle parseBundle) {
        Logger.debug(TAG, "init: parseBundle=" + parseBundle);
        // With a bundle, a login action opens mobile login, a parser without a target opens the
        // guide, and anything else goes to the talk router; if that router is missing, nothing is
        // opened.
        if (parseBundle != null) {
            ITalkRouter router = (ITalkRouter) Router.getService("/yltalk/router");
            if (router != null) {
                LaunchSkipParser launchSkipParser = parseBundle.getParcelable("launchSkipParser_key");
                if (launchSkipParser.isLoginAction() == true) {
                    LoginActivity.startMobileLogin(getActivity(), parseBundle);
                } else if (launchSkipParser.getTarget() == null) {
                    GuideActivity.launchFromActivity(getActivity(), parseBundle);
                } else {
                    router.openCallWithBundle(getActivity(), parseBundle);
                }
            }
        } else {
            // Without a skip bundle, the guide opens with a null bundle.
            GuideActivity.launchFromActivity(getActivity(), parseBundle);
        }
    }

    /**
     * 判断是否能自动登录，跳转到主页面
     */
    public final void checkAutoLogin() {
        // Built before the async call so that both callback branches route the same parsed action.
        Bundle skipBundle = createSkipBundle();
        ServiceManager.getAccountService().getAutoLogin(new ApiCallback<Boolean, BizCodeModel>(getCallbackHolder()) {
            @Override
            public void onFailure(BizCodeModel bizCode) {
                // A failed lookup is handled like disabled auto-login: the skip action is routed
                // normally.
                runInitWithBundle(StartActivity.this, skipBundle);
                finish();
            }

            @Override
            public void onSuccess(Boolean autoLoginEnabled) {
                if (autoLoginEnabled) {
                    // The remembered account logs in again, as on the waiting screen (WaitingActivity).
                    ServiceManager.getAccountService().autoLogin(null);
                    IMainRouter router = (IMainRouter) Router.getService("/ylmain/router");
                    if (router != null) {
                        // The skip bundle is passed through so the main screen can act on the
                        // launch action.
                        router.startMain(getActivity(), 0, skipBundle);
                    }
                } else {
                    runInitWithBundle(StartActivity.this, skipBundle);
                }
                // Finishes in both branches; a missing main router leaves nothing opened.
                finish();
            }
        });
    }

    /**
     * Each static run and get helper only delegates to the given instance; the anonymous callbacks
     * call them with StartActivity.this.
     */
    public static void runInitWithBundle(StartActivity startActivity, Bundle skipBundle) {
        startActivity.routeLaunch(skipBundle);
    }

    public static void runAutoLogin(StartActivity startActivity) {
        startActivity.checkAutoLogin();
    }

    public static void runCheckPrivacyPolicy(StartActivity startActivity) {
        startActivity.checkPrivacyPolicy();
    }

    /**
     * 更新老版本数据至新账号模块
     */
    public final void migrateAccountHistory() {
        ServiceManager.getAccountService().moveAccountHistory(new ApiCallback<Integer, BizCodeModel>(getCallbackHolder()) {
            @Override
            public void onFailure(BizCodeModel bizCode) {
                Logger.info(TAG, "moveAccountHistory onFailure: bizCode=" + bizCode);
                finish();
            }

            @Override
            public void onSuccess(Integer integer) {
                //老版本更新数据成功，继续隐私策略检查流程
                runCheckPrivacyPolicy(StartActivity.this);
            }
        });
    }

    public static Bundle getSkipBundle(StartActivity startActivity) {
        return startActivity.createSkipBundle();
    }

    public static void runMoveAccountHistory(StartActivity startActivity) {
        startActivity.migrateAccountHistory();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    // 将启动Intent交给通话路由处理，始终返回true
    public boolean forwardIncomingParam() {
        Intent intent = getIntent();

        // Any exception is logged and swallowed, including the one thrown when the router lookup
        // returns null.
        try{
            ITalkRouter router = (ITalkRouter) Router.getService("/yltalk/router");
            router.handleIntent(intent);
        }catch (Exception e) {
            YLogHelper.logE(TAG, "getIncomingParam", e.getLocalizedMessage());
        }
        return true;
    }

    /**
     * 先更新版本数据再更新老版历史记录数据
     */
    public final void checkLaunchReady() {
        // Both onInitFinish and onWindowFocusChanged call this, so the chain starts once, on the
        // first call that finds both conditions true.
        if (windowFocused && NativeInit.isInited() && !launchChainStarted) {
            launchChainStarted = true;
            // Logged only once, because the guard flag is set first.
            Logger.debug(TAG,"LoginState:" + ServiceManager.getAccountService().getLoginState());
            // The server's page addresses (agreement, policy, register), once a server is set.
            if (!TextUtils.isEmpty(AccountServiceImpl.getInstance().getDispatcherHost())) {
                // Skipped while no dispatcher host is configured; no callback is given, so the
                // result is not awaited.
                AccountServiceImpl.getInstance().fetchMobileSettings(null);
            }
            // An account that is already registered, with no skip action to route, ends the launch
            // here and skips version and account checks.
            if (AccountState.REGED.equals(ServiceManager.getAccountService().getLoginState())
                    && createSkipBundle() == null) {
                Logger.debug(TAG,"AccountState.REGED skip");
                finish();
                return;
            }
            Logger.info("p_life", "--> 获得焦点，且native初始化完成--> skip");
            // Any successful result, true or false, continues to the account history move.
            VersionUpdateManager.getInstance().updateVersion(new ApiCallback<Boolean, Boolean>(getCallbackHolder()) {
                @Override
                public void onFailure(Boolean aBoolean) {
                    Logger.info(TAG, "updateVersion onFailure:");
                    finish();
                }

                @Override
                public void onSuccess(Boolean data) {
                    runMoveAccountHistory(StartActivity.this);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The result code is ignored; access is read again from the system. On denial this
                // only logs a warning and requests no native init.
                if (Environment.isExternalStorageManager()) {
                    NativeInit.init(this.getApplication());
                } else {
                    Logger.warn(TAG, "onActivityResult: storage permission apply failed");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in onActivityCreate so that later init callbacks do not reach a
        // destroyed activity.
        NativeInit.unregisterListener(this);
    }

    @Override
    public void onInitFinish() {
        Logger.info("p_life", "onInitFinish");

        // forwardIncomingParam hands the intent to the talk router on every call; its result is
        // always true, so checkLaunchReady always runs next.
        if (forwardIncomingParam()) {
            checkLaunchReady();
        }
    }

    @Override
    public void onNativeError(int errorCode) {

    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.info("p_life", "StartActivity_onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.info("p_life", "StartActivity_onResume");
    }

    @Override
    public void onWarning() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Logger.info("p_life", "onWindowFocusChanged");
        // Losing focus sets this false, so a chain that has not started waits for focus again.
        this.windowFocused = hasFocus;

        // Focus changes repeat, so the intent can be forwarded to the talk router several times.
        if (forwardIncomingParam()) {
            checkLaunchReady();
        }
    }
}
