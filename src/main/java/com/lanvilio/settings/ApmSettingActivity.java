/*
 * Builds a settings screen for the APM monitors at runtime. onCreate adds titles, switches, edit
 * fields, buttons and click rows to one container in a fixed order, and each init or add helper
 * keeps its view in a field. Switches and edit fields load their values from KoomConfig and save
 * changes back to it. Switch handlers and buttons start, stop or restart the matching monitor,
 * mostly on the AsyncTaskHelper executor. setItemsVisibility reads every stored field, so it may
 * run only after all items exist; onResume and the master APM switch use it to show or hide
 * everything below that switch.
 */
package com.lanvilio.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.kwai.koom.javaoom.monitor.OOMMonitor;
import com.kwai.koom.nativeoom.leakmonitor.LeakMonitor;
import com.lanvilio.apm.api.MemToolLeakMonitor;
import com.lanvilio.aqua.apm.Apm;
import com.lanvilio.aqua.profile.Profile;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.core.CoreManager;
import com.lanvilio.core.DeviceInfo;
import com.lanvilio.ylmemorytool.YLMemoryTool;

import p5.BaseActivity;

import app.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import widget.SimpleTextWatcher;

import apm.KoomConfig;
import apm.KoomManager;
import apm.R;

import task.AsyncTaskHelper;

public class ApmSettingActivity extends BaseActivity {
    /**
     * Set in onCreate before any add helper runs; every add and init method inflates through it,
     * so none of them may be called earlier.
     */
    public LayoutInflater inflater;
    /**
     * The parent taken from the activity layout; rows appear in the same order as the add calls in
     * onCreate.
     */
    public ViewGroup container;

    /**
     * Item fields start null. Each init method fills one of them once, and its null check turns a
     * repeat call into a no-op.
     */
    public SwitchItem apmSwitchItem;
    public EditItem serverAddressItem;
    public Button serverButton;

    public SwitchItem gwpCrashItem;
    public EditItem slotCountItem;

    public SwitchItem fdSwitchItem;

    public SwitchItem koomSwitchItem;

    public SwitchItem leakSwitchItem;
    public Button leakButton;
    public EditItem leakThresholdItem;
    public EditItem leakTimeItem;
    public Button backButton;


    /**
     * Buttons are kept in fields so setItemsVisibility can hide them with the other items;
     * serverButton is stored too but is never hidden there.
     */
    public Button gwpButton;
    public SwitchItem stutterSwitchItem;
    public BaseItem fdSimulateItem;
    public BaseItem stutterSimulateItem;
    public EditItem stutterThresholdItem;
    public Button anrButton;
    public BaseItem koomSettingItem;
    public BaseItem gwpTestItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apm_setting);
        setTitle("APM");
        // Must come before every add call, because all of them inflate through this field.
        inflater = LayoutInflater.from(this);
        container = findViewById(R.id.container);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(v -> onBackClick(v));

        // The order of these calls is the on-screen order: each section title, then the items of
        // that section.
        addTitle(container, "Apm总开关");
        initApmSwitch();
        addTitle(container, "Apm服务器设置");
        initServerAddress();
        addServerButton(container, "服务器地址设置");
        addTitle(container, "Leak内存泄漏检测设置");
        initLeakSwitch();
        initLeakThreshold();
        initLeakTime();
        addLeakButton(container, "内存泄漏检测最小阈值修改后，点击生效");
        addTitle(container, "GWP检测设置");
        initGwpCrashSwitch();
        initGwpTest();
        initSlotCount();
        addGwpButton(container, "Slot数目修改后，点击生效");
        addTitle(container, "句柄泄漏检测设置");
        initFdLeakSwitch();
        initFdSimulate();
        addTitle(container, "Anr检测设置");
        initStutterSwitch();
        initStutterSimulate();
        initStutterThreshold();
        addAnrButton(container, "卡顿时间修改后，点击生效");
        addTitle(container, "Koom 检测");
        initKoomSwitch();
        // Every item field is now non-null, which setItemsVisibility needs when onResume runs
        // next.
        initKoomSettingItem();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity here, and the event is still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so the shown items match the stored APM flag even if it changed
        // while the screen was in the background.
        if(KoomConfig.isApmEnabled()){
            setItemsVisibility(View.VISIBLE);
        }else{
            setItemsVisibility(View.GONE);
        }
    }

    public final EditItem addEditItem(ViewGroup container, String titleText) {
        EditItem editItem = new EditItem();
        // Inflated with attachToRoot false so the container's layout params apply, then added
        // explicitly; root is assigned within the same expression.
        container.addView(editItem.root = inflater.inflate(R.layout.setting_edit_item,
                container, false));
        // Child views are looked up inside this row's root, so rows that reuse the same ids stay
        // separate.
        editItem.title = editItem.root.findViewById(R.id.title);
        editItem.editText = editItem.root.findViewById(R.id.edit_text);
        editItem.title.setText(titleText);
        return editItem;
    }

    public final TextView addTitle(ViewGroup container, String text) {
        // The title layout's root view is itself a TextView, hence the cast.
        TextView title = (TextView) inflater.inflate(R.layout.setting_title, container, false);
        title.setText(text);
        container.addView(title);

        return title;
    }

    /**
     * Stores the button in gwpButton for setItemsVisibility; a second call would add another
     * button and overwrite the field.
     */
    public final Button addGwpButton(ViewGroup container, String buttonText) {
        gwpButton = (Button) inflater.inflate(R.layout.setting_button, container, false);
        gwpButton.setOnClickListener(v -> onGwpCrashClick(v));
        gwpButton.setText(buttonText);
        container.addView(gwpButton);
        return gwpButton;
    }

    /**
     * Same pattern as addGwpButton, storing into leakButton and wiring onLeakClick.
     */
    public final Button addLeakButton(ViewGroup container, String buttonText) {
        leakButton = (Button) inflater.inflate(R.layout.setting_button, container, false);
        leakButton.setOnClickListener(v -> onLeakClick(v));
        leakButton.setText(buttonText);
        container.addView(leakButton);
        return leakButton;
    }

    /**
     * Same pattern, storing into serverButton and wiring onReportUrlClick.
     */
    public final Button addServerButton(ViewGroup container, String buttonText) {
        serverButton = (Button) inflater.inflate(R.layout.setting_button, container, false);
        serverButton.setOnClickListener(v -> onReportUrlClick(v));
        serverButton.setText(buttonText);
        container.addView(serverButton);
        return serverButton;
    }

    /**
     * Same pattern, storing into anrButton and wiring onAnrClick.
     */
    public final Button addAnrButton(ViewGroup container, String buttonText) {
        anrButton = (Button) inflater.inflate(R.layout.setting_button, container, false);
        anrButton.setOnClickListener(v -> onAnrClick(v));
        anrButton.setText(buttonText);
        container.addView(anrButton);
        return anrButton;
    }

    /**
     * Same steps as addEditItem, but uses the switch row layout and ids from the common module's
     * resources.
     */
    public final SwitchItem addSwitchItem(ViewGroup container, String titleText) {
        SwitchItem switchItem = new SwitchItem();
        container.addView(switchItem.root = inflater.inflate(common.R.layout.setting_switch_item,
                container, false));
        switchItem.switchView = switchItem.root.findViewById(common.R.id.switch_view);
        switchItem.title = switchItem.root.findViewById(common.R.id.title);
        switchItem.title.setText(titleText);
        return switchItem;
    }

    /**
     * A clickable row with only a title; callers attach their click listener to its root.
     */
    public final BaseItem addBaseItem(ViewGroup container, String titleText) {
        BaseItem baseItem = new BaseItem();
        container.addView(baseItem.root = inflater.inflate(common.R.layout.setting_click_item,
                container, false));
        baseItem.title = baseItem.root.findViewById(common.R.id.title);
        baseItem.title.setText(titleText);
        return baseItem;
    }

    public final void initApmSwitch() {
        if (apmSwitchItem == null) {
            apmSwitchItem = addSwitchItem(container, "开启APM");
            // The saved state is set before the listener is attached, so loading it does not run
            // onApmChecked.
            apmSwitchItem.switchView.setChecked(KoomConfig.isApmEnabled());
            // Every switch is inflated from one layout with the same id, so each gets its own id
            // here.
            apmSwitchItem.switchView.setId(common.R.id.apm_switch);
            apmSwitchItem.switchView.setOnCheckedChangeListener((buttonView, isChecked) ->
                    onApmChecked(buttonView, isChecked));
        }
    }

    public final void initKoomSwitch() {
        if (koomSwitchItem == null) {
            koomSwitchItem = addSwitchItem(container, "开启Koom检测");
            // Loaded before the listener is attached, so restoring the state does not stop any
            // KOOM monitor.
            koomSwitchItem.switchView.setChecked(KoomConfig.isKoomEnabled());
            koomSwitchItem.switchView.setId(common.R.id.apm_koom_switch);
            koomSwitchItem.switchView.setOnCheckedChangeListener((buttonView, isChecked) ->
                    onKoomChecked(buttonView, isChecked));
        }
    }

    public final void initLeakSwitch() {
        if (leakSwitchItem == null) {
            leakSwitchItem = addSwitchItem(container, "开启Leak内存泄漏检测");
            // Loaded before the listener is attached, so restoring the state does not start the
            // leak tool a second time.
            leakSwitchItem.switchView.setChecked(KoomConfig.isLeakEnabled());
            leakSwitchItem.switchView.setId(common.R.id.apm_leak_switch);
            leakSwitchItem.switchView.setOnCheckedChangeListener((buttonView, isChecked) ->
                    onLeakChecked(buttonView, isChecked));
        }
    }

    @SuppressLint("SetTextI18n")
    public final void initLeakThreshold() {
        if (leakThresholdItem == null) {
            leakThresholdItem = addEditItem(container, "内存泄漏检测最小阈值");
            leakThresholdItem.editText.setHint("单位字节");
            leakThresholdItem.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The stored value is written before the watcher is added, so loading it is not saved
            // back.
            leakThresholdItem.editText.setText(KoomConfig.getLeakThreshold() + "");
            leakThresholdItem.editText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Runs on every edit, so typing 1024 saves 1, 10, 102 and then 1024. An
                    // emptied field saves nothing, so the previous value stays in KoomConfig.
                    if (!TextUtils.isEmpty(s.toString())) {
                        try {
                            KoomConfig.setLeakThreshold(Integer.parseInt(s.toString()));
                        } catch (NumberFormatException e) {
                            // Too large for an int; the last saved value is kept.
                        }
                    }
                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    public final void initLeakTime() {
        if (leakTimeItem == null) {
            leakTimeItem = addEditItem(container, "Leak内存检测时间");
            leakTimeItem.editText.setHint("单位分钟");
            leakTimeItem.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Minutes, loaded before the watcher is added; edits are saved keystroke by keystroke
            // like the threshold above.
            leakTimeItem.editText.setText(KoomConfig.getLeakTime() + "");
            leakTimeItem.editText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        try {
                            KoomConfig.setLeakTime(Integer.parseInt(s.toString()));
                        } catch (NumberFormatException e) {
                            // Too large for an int; the last saved value is kept.
                        }
                    }
                }
            });
        }
    }

    public final void initGwpCrashSwitch() {
        if (gwpCrashItem == null) {
            gwpCrashItem = addSwitchItem(container, "开启GWP Crash检测");
            gwpCrashItem.switchView.setChecked(KoomConfig.isGwpEnabled());
            gwpCrashItem.switchView.setId(common.R.id.apm_gwp_switch);
            gwpCrashItem.switchView.setOnCheckedChangeListener((buttonView, isChecked) ->
                    onGwpCrashChecked(buttonView, isChecked));
        }
    }

    @SuppressLint("SetTextI18n")
    public final void initSlotCount() {
        if (slotCountItem == null) {
            slotCountItem = addEditItem(container, "slot数量配置");
            slotCountItem.editText.setHint("上限20000");
            slotCountItem.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Saved on each edit like the leak fields; no bound is checked here, so any int that
            // parses is stored as typed.
            slotCountItem.editText.setText(KoomConfig.getSlotCount() + "");
            slotCountItem.editText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        try {
                            KoomConfig.setSlotCount(Integer.parseInt(s.toString()));
                        } catch (NumberFormatException e) {
                            // Too large for an int; the last saved value is kept.
                        }
                    }
                }
            });
        }
    }

    public final void initFdLeakSwitch() {
        if (fdSwitchItem == null) {
            fdSwitchItem = addSwitchItem(container, "开启FD泄漏检测");
            // Loaded before the listener is attached, so restoring the state does not start or
            // stop the descriptor tool.
            fdSwitchItem.switchView.setChecked(KoomConfig.isFdLeakEnabled());
            fdSwitchItem.switchView.setId(common.R.id.apm_fd_switch);
            fdSwitchItem.switchView.setOnCheckedChangeListener((buttonView, isChecked) ->
                    onFdLeakChecked(buttonView, isChecked));
        }
    }

    public final void initGwpTest() {
        if (gwpTestItem == null) {
            gwpTestItem = addBaseItem(container, "GWP测试");
            gwpTestItem.root.setId(common.R.id.apm_gwp_test);
            gwpTestItem.root.setOnClickListener(v -> runGwpAsanTest(v));
        }
    }

    /**
     * Runs on the executor thread rather than the UI thread and asks the native tool for a
     * use-after-free test; it does not check whether GWP is enabled first.
     */
    private void runGwpAsanTest(View view){
        AsyncTaskHelper.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                YLMemoryTool.gwpasantest(YLMemoryTool.CRASHTYPE_USE_AFTER_FREE);
            }
        });
    }

    public final void initFdSimulate() {
        if (fdSimulateItem == null) {
            fdSimulateItem = addBaseItem(container, "Fd泄漏模拟");
            fdSimulateItem.root.setId(common.R.id.apm_fd_simulate);
            // The simulation runs directly in the click listener, so its file work happens on the
            // UI thread.
            fdSimulateItem.root.setOnClickListener(v -> simulateFdLeak(v));
        }
    }

    /**
     * Saves the flag first, then starts or stops the native descriptor leak tool on the executor,
     * so the UI thread does not wait for it.
     */
    private void onFdLeakChecked(CompoundButton buttonView, boolean isChecked) {
        KoomConfig.setFdLeakEnabled(isChecked);
        if (isChecked) {
            AsyncTaskHelper.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    YLMemoryTool.startfdleaktool();

                }
            });
        } else {
            AsyncTaskHelper.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    YLMemoryTool.stopfdleaktool();
                }
            });
        }
    }

    /**
     * Static and uses no instance state; when ANR detection is off it only shows a toast.
     */
    public static void onAnrClick(View view) {
        if (!KoomConfig.isAnrEnabled()) {
            ToastUtils.show(AppContext.get(), "Anr还未开启");
            return;
        }
        // Stops and then starts again on the calling thread, so a threshold saved by the stutter
        // field meets a freshly started detector.
        KoomManager.getInstance().stopAnr();
        KoomManager.getInstance().startAnr(null);

    }

    /**
     * Pushes the stored server URL into Apm when tapped; an empty URL shows a toast and leaves the
     * report URL unchanged.
     */
    public static void onReportUrlClick(View view) {
        if (TextUtils.isEmpty(KoomConfig.getServerUrl())) {
            ToastUtils.show(AppContext.get(), "服务器地址为空");
            return;
        }
        Apm.setReportUrl(KoomConfig.getServerUrl());
    }

    /**
     * Restarts GWP on the executor, stop before start, after a slot count edit; when GWP is
     * disabled it only shows a toast.
     */
    private void onGwpCrashClick(View view) {
        if(!KoomConfig.isGwpEnabled()) {
            ToastUtils.show(AppContext.get(), "Gwp还未开启");
            return;
        }
        AsyncTaskHelper.getExecutor().execute(() -> {
            KoomManager.getInstance().stopGwp();
            KoomManager.getInstance().startGwp();
        });

    }

    /**
     * Restarts the memory leak tool on the executor with every current KoomConfig leak value, so
     * threshold edits reach a new run; when Leak is disabled it only shows a toast.
     */
    private void onLeakClick(View view) {
        if(!KoomConfig.isLeakEnabled()) {
            ToastUtils.show(AppContext.get(), "Leak还未开启");
            return;
        }
        AsyncTaskHelper.getExecutor().execute(() -> {
            YLMemoryTool.stopmemoryleaktool();
            YLMemoryTool.startmemoryleaktool(KoomConfig.getLeakThreshold(),
                    KoomConfig.getLeakMaxThreshold(),
                    KoomConfig.getLeakStackDepth(),
                    KoomConfig.isLeakStackEnabled(),
                    KoomConfig.getLeakCheckInterval());
            // Each restart gets a new random UUID, the same step onLeakChecked takes after its
            // start.
            MemToolLeakMonitor.INSTANCE.setUuid(UUID.randomUUID().toString());
        });
    }

    /**
     * Static entry point usable from any Context. NEW_TASK lets a caller that is not an activity
     * start it, and REORDER_TO_FRONT brings an existing instance forward instead of stacking a new
     * one.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, ApmSettingActivity.class);
        context.startActivity(intent);
    }


    /**
     * Unlike the GWP, Leak and FD handlers, this one starts or stops on the calling thread instead
     * of the executor.
     */
    public static void onStutterChecked(CompoundButton buttonView, boolean isChecked) {
        KoomConfig.setAnrEnabled(isChecked);
        if (isChecked) {
            KoomManager.getInstance().startAnr(null);
        } else {
            KoomManager.getInstance().stopAnr();
        }
    }

    /**
     * Blocks the calling thread, which for this row's click listener is the UI thread. It sleeps
     * three times the stored threshold, or 5000 ms when the threshold is zero or negative.
     */
    public static void simulateStutter(View v) {
        try {
            if (KoomConfig.getAnrThreshold() > 0) {
                // The long literal makes the product long, so a threshold of 2000 sleeps 6000 ms
                // and a value near Integer.MAX_VALUE cannot wrap to a negative sleep.
                Thread.sleep(KoomConfig.getAnrThreshold()*3l);
            } else {
                Thread.sleep(5000l);
            }
        } catch (InterruptedException e) {
            // An interrupt only ends the sleep early and is logged.
            e.printStackTrace();
        }
    }

    public static void openKoomSettings(View v) {
        // Launched with the application context rather than this activity.
        KoomSettingActivity.launch(AppContext.get());
    }

    /**
     * Saves the master flag, then either builds a full configuration and starts monitoring, or
     * hides the items and stops every monitor whose own flag is set.
     */
    private void onApmChecked(CompoundButton buttonView, boolean isChecked) {
        KoomConfig.setApmEnabled(isChecked);
        if (isChecked) {
            setItemsVisibility(View.VISIBLE);
            // Attachments carry the device custom id and the app type inside the app
            // configuration.
            Map<String, String> attachs = new HashMap<>();
            attachs.put("custom_id", DeviceInfo.getCustomId());
            attachs.put("app_type", CoreManager.getAppType());
            // Crash, ANR, native crash and upload are all turned on here, whatever the per-monitor
            // switches on this screen show.
            monitor.AppConfig aqAppConfig = new monitor.AppConfig.Builder()
                    .setCrashEnabled(true)
                    .setAnrEnabled(true)
                    .setNativeCrashEnabled(true)
                    .setLaunchActivity("com.lanvilio.main.StartActivity")
                    .setUploadEnabled(true)
                    .setDebug(false)
                    .setAttachments(attachs).build();
            apm.ApmConfig config = new apm.ApmConfig.Builder()
                    .setEnabled(true)
                    .setAppConfig(aqAppConfig)
                    .build();

            // init and startAnr run on the UI thread before the executor task is queued, so
            // startMonitors always runs after init has returned.
            KoomManager.getInstance().init(AppContext.get(), config);
            KoomManager.getInstance().startAnr(null);
            AsyncTaskHelper.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    KoomManager.getInstance().startMonitors();
                }
            });
        } else {
            setItemsVisibility(View.GONE);
            // Stops each monitor only if its own flag is set and leaves those flags as they are,
            // so the sub-switches keep their state for the next enable.
            AsyncTaskHelper.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    if (KoomConfig.isNativeMonitorEnabled()) {
                        LeakMonitor nativeInstance = LeakMonitor.INSTANCE;
                        // The KOOM singletons are stopped only when they are both initialized and
                        // running, because the config flag alone does not show whether they ever
                        // started.
                        if (nativeInstance.isInitialized()&&nativeInstance.getMIsStart()) {
                            nativeInstance.stop();
                        }
                    }
                    if (KoomConfig.isJavaMonitorEnabled()) {
                        OOMMonitor instance = OOMMonitor.INSTANCE;
                        if (instance.isInitialized()&&instance.getMIsLoopStarted()) {
                            instance.stopLoop();
                        }
                    }
                    if (KoomConfig.isLeakEnabled()) {
                        YLMemoryTool.stopmemoryleaktool();
                    }
                    if (KoomConfig.isGwpEnabled()) {
                        KoomManager.getInstance().stopGwp();
                    }
                    if (KoomConfig.isFdLeakEnabled()) {
                        YLMemoryTool.stopfdleaktool();
                    }
                    if (KoomConfig.isAnrEnabled()) {
                        KoomManager.getInstance().stopAnr();
                    }
                }
            });
        }
    }

    /**
     * Saves the flag, then starts or stops GWP on the executor; the slot count in use is whatever
     * KoomConfig holds at that moment.
     */
    private void onGwpCrashChecked(CompoundButton buttonView, boolean isChecked) {
        KoomConfig.setGwpEnabled(isChecked);
        if (isChecked) {
            AsyncTaskHelper.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    KoomManager.getInstance().startGwp();
                }
            });
        } else {
            AsyncTaskHelper.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    KoomManager.getInstance().stopGwp();
                }
            });
        }
    }

    /**
     * Enabling only shows the KOOM settings row and starts no monitor. Disabling stops the native
     * and Java KOOM monitors on the UI thread, with the same initialized-and-running checks as
     * onApmChecked.
     */
    private void onKoomChecked(CompoundButton buttonView, boolean isChecked) {
        KoomConfig.setKoomEnabled(isChecked);
        if (isChecked) {
            if (koomSettingItem != null) {
                koomSettingItem.root.setVisibility(View.VISIBLE);
            }
        } else {
            if (KoomConfig.isNativeMonitorEnabled()) {
                LeakMonitor nativeInstance = LeakMonitor.INSTANCE;
                if (nativeInstance.isInitialized()&&nativeInstance.getMIsStart()) {
                    nativeInstance.stop();
                }
            }
            if (KoomConfig.isJavaMonitorEnabled()) {
                OOMMonitor instance = OOMMonitor.INSTANCE;
                if (instance.isInitialized()&&instance.getMIsLoopStarted()) {
                    instance.stopLoop();
                }
            }
            if (koomSettingItem != null) {
                koomSettingItem.root.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Saves the flag, then starts the leak tool with all current leak settings and a fresh UUID,
     * or stops it; both steps run on the executor.
     */
    private void onLeakChecked(CompoundButton buttonView, boolean isChecked) {
        KoomConfig.setLeakEnabled(isChecked);
        if (isChecked) {
            AsyncTaskHelper.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    YLMemoryTool.startmemoryleaktool(KoomConfig.getLeakThreshold(),
                            KoomConfig.getLeakMaxThreshold(),
                            KoomConfig.getLeakStackDepth(),
                            KoomConfig.isLeakStackEnabled(),
                            KoomConfig.getLeakCheckInterval());
                    MemToolLeakMonitor.INSTANCE.setUuid(UUID.randomUUID().toString());
                }
            });
        } else {
            AsyncTaskHelper.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    YLMemoryTool.stopmemoryleaktool();
                }
            });
        }
    }


    /**
     * The field is filled from KoomConfig.getServerUrl, but each non-empty edit is written to
     * Profile under the key apm.server; an emptied field writes nothing.
     */
    public final void initServerAddress() {
        if (serverAddressItem == null) {
            serverAddressItem = addEditItem(container, "服务地址设置:");
            serverAddressItem.editText.setInputType(InputType.TYPE_CLASS_TEXT);
            serverAddressItem.editText.setText(KoomConfig.getServerUrl());
            serverAddressItem.editText
                    .addTextChangedListener(new SimpleTextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (!TextUtils.isEmpty(s.toString())) {
                                Profile.setStringProfile("apm.server", s.toString());
                            }
                        }
                    });
        }
    }

    public final void initStutterSwitch() {
        if (stutterSwitchItem == null) {
            stutterSwitchItem = addSwitchItem(container, "开启卡顿检测");
            // Loaded before the listener is attached, so restoring the state does not restart ANR
            // detection.
            stutterSwitchItem.switchView.setChecked(KoomConfig.isAnrEnabled());
            stutterSwitchItem.switchView.setId(common.R.id.apm_anr_switch);
            stutterSwitchItem.switchView.setOnCheckedChangeListener((buttonView, isChecked) ->
                    onStutterChecked(buttonView, isChecked));
        }
    }

    public final void initStutterSimulate() {
        if (stutterSimulateItem == null) {
            stutterSimulateItem = addBaseItem(container, "卡顿模拟");
            stutterSimulateItem.root.setId(common.R.id.apm_anr_simulate);
            // Each tap blocks the UI thread for the time computed in simulateStutter.
            stutterSimulateItem.root.setOnClickListener(v -> simulateStutter(v));
        }
    }

    @SuppressLint("SetTextI18n")
    public final void initStutterThreshold() {
        if (stutterThresholdItem == null) {
            stutterThresholdItem = addEditItem(container, "卡顿检测阈值");
            stutterThresholdItem.editText.setHint("单位毫秒");
            stutterThresholdItem.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Milliseconds. simulateStutter sleeps three times this value, and the ANR button
            // restarts detection after it changes.
            stutterThresholdItem.editText.setText(KoomConfig.getAnrThreshold() + "");
            stutterThresholdItem.editText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        try {
                            KoomConfig.setAnrThreshold(Integer.parseInt(s.toString()));
                        } catch (NumberFormatException e) {
                            // Too large for an int; the last saved value is kept.
                        }
                    }
                }
            });
        }
    }

    public final void initKoomSettingItem() {
        if (koomSettingItem == null) {
            // Starts visible; setItemsVisibility and onKoomChecked hide it while KOOM is off.
            koomSettingItem = addBaseItem(container, "点击设置koom内存检测");
            koomSettingItem.root.setId(common.R.id.apm_koom_setting);
            koomSettingItem.root.setOnClickListener(v -> openKoomSettings(v));
        }
    }

    /**
     * Creates testFD0 through testFD49 in the app files directory. It opens a FileOutputStream on
     * each and neither keeps nor closes it, so up to 50 descriptors stay open. On a repeat tap
     * createNewFile finds the file already there, but the stream still opens.
     */
    public static void simulateFdLeak(View v){
        File testFile;
        for (int i = 0; i < 50; i++) {
            testFile = new File(AppContext.get().getFilesDir() + "/testFD" + i);
            try {
                testFile.createNewFile();
                new FileOutputStream(testFile);
            } catch (IOException e) {
                // A failed create or open is logged, and the loop goes on with the next index.
                e.printStackTrace();
            }
        }
    }

    /**
     * Inner rather than static, so each item holds a reference to the activity; root is the row
     * added to the container and title is its label.
     */
    public class BaseItem {
        public View root;
        public TextView title;

    }

    /**
     * Adds the input field that the edit rows wire their text watchers to.
     */
    public class EditItem extends BaseItem {
        public EditText editText;

    }

    /**
     * Adds the switch that the init methods restore state into and attach listeners to.
     */
    public class SwitchItem extends BaseItem {
        public SwitchCompat switchView;
    }

    /**
     * Uses every item field without null checks, so it throws if called before onCreate has built
     * them all. The APM switch, server field and server button are left out, which keeps APM
     * possible to turn back on.
     */
    public final void setItemsVisibility(int visibility) {
        fdSimulateItem.root.setVisibility(visibility);

        gwpTestItem.root.setVisibility(visibility);
        gwpCrashItem.root.setVisibility(visibility);
        slotCountItem.root.setVisibility(visibility);
        gwpButton.setVisibility(visibility);

        leakSwitchItem.root.setVisibility(visibility);
        leakThresholdItem.root.setVisibility(visibility);
        leakTimeItem.root.setVisibility(visibility);
        leakButton.setVisibility(visibility);

        fdSwitchItem.root.setVisibility(visibility);
        stutterSimulateItem.root.setVisibility(visibility);
        stutterSwitchItem.root.setVisibility(visibility);
        stutterThresholdItem.root.setVisibility(visibility);

        anrButton.setVisibility(visibility);
        koomSwitchItem.root.setVisibility(visibility);
        koomSettingItem.root.setVisibility(visibility);
        // The KOOM settings row is shown with the rest and then hidden again while KOOM itself is
        // off.
        if (!KoomConfig.isKoomEnabled()) {
            koomSettingItem.root.setVisibility(View.GONE);
        }
    }

    /**
     * Same effect as the hardware back key handled in onKeyDown.
     */
    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
