/*
 * Builds a settings screen where the user enters polling intervals and thresholds for a Java heap
 * monitor and a native leak monitor, then starts, stops or manually triggers them. onCreate fills
 * one container with section titles, editable rows and buttons; each init method creates its row
 * once and keeps it in a field that applyJavaConfig and applyNativeConfig later read. Pressing
 * start stops any running loop, parses each field with defaults and caps, builds a config, passes
 * it to MonitorManager.a and starts the loop. The static callbacks log results and forward them to
 * Reporter, and the hprof callback restarts the Java loop.
 */
package com.lanvilio.apm.api;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.kwai.koom.base.MonitorManager;
import com.kwai.koom.javaoom.monitor.OOMHprofUploader;
import com.kwai.koom.javaoom.monitor.OOMMonitor;
import com.kwai.koom.javaoom.monitor.OOMMonitorConfig;
import com.kwai.koom.nativeoom.leakmonitor.LeakMonitor;
import com.kwai.koom.nativeoom.leakmonitor.LeakRecord;

import leak.LeakConfig;

import p5.BaseActivity;

import java.io.File;
import java.util.Collection;

import logging.Logger2;

import widget.SimpleTextWatcher;

import apm.KoomConfig;
import apmcore.R;
import apmcore.Reporter;

public class OOMSettingActivity extends BaseActivity {
    public Button closeButton;
    public ViewGroup container;

    /**
     * Set in onCreate; every add and init method inflates through it, so none of them may run
     * before onCreate.
     */
    public LayoutInflater inflater;

    /**
     * Inflates with attachToRoot false so the view gets layout params from parent, then appends it
     * explicitly; rows appear in the order these calls are made.
     */
    public final TextView addSectionTitle(final ViewGroup parent, final String txt) {
        final var title = (TextView) inflater.inflate(R.layout.section_title, parent, false);
        title.setText(txt);
        parent.addView(title);
        return title;
    }

    /**
     * Non-static inner class holding one inflated row and its title view.
     */
    public class SettingItem {
        public View rootView;
        public TextView titleView;
    }

    public class EditSettingItem extends SettingItem {
        public EditText input;
    }

    /**
     * The setting_edit layout must contain views with ids title and edit; the row is appended at
     * the end of parent, and the caller keeps the returned item to read the input later.
     */
    public final EditSettingItem addEditItem(final ViewGroup parent, final String txt) {
        final var editItem = new EditSettingItem();
        editItem.rootView = inflater.inflate(R.layout.setting_edit, parent, false);
        editItem.titleView = editItem.rootView.findViewById(R.id.title);
        editItem.input = editItem.rootView.findViewById(R.id.edit);
        editItem.titleView.setText(txt);
        parent.addView(editItem.rootView);
        return editItem;
    }

    public final Button addStartButton(final ViewGroup parent, final String txt) {
        final var button = (Button) inflater.inflate(R.layout.setting_button, parent, false);
        button.setOnClickListener(v -> {
            try {
                // Parse errors thrown inside startMonitoring surface here instead of crashing the
                // click handler.
                startMonitoring(v);
            } catch (NumberFormatException e) {
                // An interval of more digits than a long holds cannot be parsed.
                Toast.makeText(this, "输入的数值超出范围", Toast.LENGTH_SHORT).show();
            }
        });
        button.setText(txt);
        parent.addView(button);
        return button;
    }

    public final Button addStopButton(final ViewGroup parent, final String txt) {
        final var button = (Button) inflater.inflate(R.layout.setting_button, parent, false);
        // A static method taking one View matches OnClickListener, so no lambda is needed.
        button.setOnClickListener(OOMSettingActivity::stopMonitors);
        button.setText(txt);
        parent.addView(button);
        return button;
    }

    public final Button addJavaCheckButton(final ViewGroup parent, final String txt) {
        final var button = (Button) inflater.inflate(R.layout.setting_button, parent, false);
        button.setOnClickListener(OOMSettingActivity::triggerJavaCheck);
        button.setText(txt);
        parent.addView(button);
        return button;
    }

    /**
     * Does nothing when KOOM is disabled; otherwise reconfigures the Java monitor first, then the
     * native one, each stopped beforehand if running so the new config takes effect on restart.
     */
    private void startMonitoring(View ignore) {
        if (!KoomConfig.isKoomEnabled()) {
            return;
        }
        //java
        var javaMonitor = OOMMonitor.INSTANCE;
        if (javaMonitor.isInitialized()) {
            //是否在Loop之中
            if (javaMonitor.getMIsLoopStarted()) {
                javaMonitor.stopLoop();
            }
            //设置参数
            applyJavaConfig();

        } else {
            applyJavaConfig();
            //如果尚未初始化，则增加Check的按钮
            if (javaMonitor.isInitialized()) {
                addJavaCheckButton(container, "dump 内存镜像");
            }
        }

        //native
        var nativeMonitor = LeakMonitor.INSTANCE;
        if (nativeMonitor.isInitialized()) {
            //是否在Loop之中
            if (nativeMonitor.getMIsStart()) {
                nativeMonitor.stop();
            }
            //设置参数
            applyNativeConfig();
        } else {
            applyNativeConfig();
        }
    }

    /**
     * Only javaIntervalItem is checked; the other four rows are assumed to exist, which holds
     * after onCreate. An empty field or the exact text "0" takes the same default as the row's
     * initial text; "00" is not matched and parses to 0.
     */
    public final void applyJavaConfig() {
        if (javaIntervalItem == null || javaIntervalItem.input == null) {
            return;
        }

        String intervalStr = javaIntervalItem.input.getText().toString();
        if (TextUtils.isEmpty(intervalStr) || intervalStr.equals("0")) {
            intervalStr = "20000";
        }
        Long intervalTime = Long.parseLong(intervalStr);

        String javaThresholdStr = javaThresholdItem.input.getText().toString();
        if (TextUtils.isEmpty(javaThresholdStr) || "0".equals(javaThresholdStr)) {
            javaThresholdStr = "50";
        }
        // A digit string too long for a float parses to Infinity rather than throwing, so the cap
        // below turns it into 100; for example "150" also becomes 100.
        float javaThresholdVal = Float.parseFloat(javaThresholdStr);
        if (javaThresholdVal > 100) {
            //最高100%
            javaThresholdVal = 100;
        }
        String pssThresholdStr = pssThresholdItem.input.getText().toString();
        if (TextUtils.isEmpty(pssThresholdStr) || "0".equals(pssThresholdStr)) {
            pssThresholdStr = "80";
        }
        float pssThresholdVal = Float.parseFloat(pssThresholdStr);
        if (pssThresholdVal > 100) {
            //最高100%
            pssThresholdVal = 100;
        }
        String threadThresholdStr = threadThresholdItem.input.getText().toString();
        if (TextUtils.isEmpty(threadThresholdStr) || "0".equals(threadThresholdStr)) {
            threadThresholdStr = "400";
        }
        // parseCount turns an int overflow into Integer.MAX_VALUE, so "5000000000" ends up as 1024
        // after this cap.
        int threadThresholdVal = parseCount(threadThresholdStr);
        if (threadThresholdVal > 1024) {
            //最高1024
            threadThresholdVal = 1024;
        }

        String fdThresholdStr = fdThresholdItem.input.getText().toString();
        if (TextUtils.isEmpty(fdThresholdStr) || "0".equals(fdThresholdStr)) {
            fdThresholdStr = "900";
        }
        var fdThresholdVal = parseCount(fdThresholdStr);
        if (fdThresholdVal > 1024) {
            //最高1024
            fdThresholdVal = 1024;
        }

        // The two callbacks are static method references, so the stored config keeps no reference
        // to this activity.
        var config = new OOMMonitorConfig.Builder().e(true)
                .j(1)
                .i(intervalTime)
                .g(javaThresholdVal)
                .d(pssThresholdVal)
                .l(threadThresholdVal)
                .f(fdThresholdVal)
                .h(OOMSettingActivity::onHprofGenerated)
                .k(OOMSettingActivity::onJavaReport)
                .c();
        MonitorManager.a(config);
        // Configuration and start happen together, so applyJavaConfig is only called when the loop
        // should begin.
        OOMMonitor.INSTANCE.startLoop(
                true,
                false,
                5000
        );
    }

    /**
     * Only the file name is logged; the hprof is not uploaded here, and the Java loop is then
     * resumed through reStartLoop.
     */
    public static void onHprofGenerated(File hprofFile, OOMHprofUploader.HprofType hprofType) {
        Logger2.debug("OOMMonitor", "todo, upload hprof" + hprofFile.getName() + "if necessary");
        OOMMonitor.INSTANCE.reStartLoop();
    }

    /**
     * The summary passed to Reporter is the report length as decimal text, e.g. a 1234-character
     * report gives "1234"; false marks it as a Java report, while the native path passes true.
     */
    public static void onJavaReport(File reportFile, String report) {
        Logger2.debug("OOMMonitor", report);
        Logger2.debug("OOMMonitor", "todo, upload report" + reportFile.getName() + "if necessary");
        Reporter.getInstance()
                .report(
                        false,
                        report.length() + "",
                        report,
                        reportFile.getPath());
    }

    /**
     * Defaults are 50000 ms and 32 bytes when a field is empty or exactly "0"; unlike the Java
     * side, neither value is capped.
     */
    public final void applyNativeConfig() {
        if (javaIntervalItem == null || javaIntervalItem.input == null) {
            return;
        }

        String intervalStr = nativeIntervalItem.input.getText().toString();
        if (TextUtils.isEmpty(intervalStr) || intervalStr.equals("0")) {
            intervalStr = "50000";
        }
        Long intervalTime = Long.parseLong(intervalStr);

        String thresholdStr = nativeThresholdItem.input.getText().toString();
        if (TextUtils.isEmpty(thresholdStr) || "0".equals(thresholdStr)) {
            thresholdStr = "32";
        }
        int threshold = parseCount(thresholdStr);

        // Only the interval and malloc threshold come from the form; bucket size, empty selected
        // and ignored library lists and local symbolization off are fixed.
        var config = new LeakConfig.Builder().setLoopInterval(intervalTime)
                .setMallocThreshold(threshold)
                .setBucketSize(0)
                .setSelectedLibraries(new String[]{})
                .setIgnoredLibraries(new String[]{})
                .setEnableLocalSymbolic(false)
                .setLeakListener(OOMSettingActivity::onNativeLeakReport)
                .build();
        MonitorManager.a(config);
        // Started only after the config is registered, so the monitor runs with the values just
        // read.
        LeakMonitor.INSTANCE.start();
    }

    /**
     * Any text parseInt rejects, not only an overflow, yields Integer.MAX_VALUE, so callers never
     * see the exception and rely on their own caps.
     */
    private static int parseCount(String digits) {
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            // Digits-only input that does not fit an int is taken as the largest int.
            return Integer.MAX_VALUE;
        }
    }

    /**
     * An empty collection reports nothing. Each record adds its thread name plus a space to the
     * summary and its toString to the detail with no separator, e.g. leaks on "main" and "io" give
     * summary "main io ". No file path is sent.
     */
    public static void onNativeLeakReport(Collection<LeakRecord> leakRecords) {
        if (leakRecords.isEmpty()) {
            return;
        }
        var leakDetail = new StringBuilder();
        var leakSum = new StringBuilder();

        for (var leak : leakRecords) {
            leakSum.append(leak.getThreadName()).append(" ");
            leakDetail.append(leak.toString());
        }

        Logger2.debug("NativeLeakMonitor", "NativeLeak: " + leakDetail);

        Reporter.getInstance().report(true, leakSum.toString(), leakDetail.toString(), null);
    }

    /**
     * Static so it can serve directly as a click listener; each monitor is stopped only if it has
     * been initialised, and nothing happens when KOOM is disabled.
     */
    public static void stopMonitors(View ignore) {
        if (!KoomConfig.isKoomEnabled()) {
            return;
        }
        var monitor = OOMMonitor.INSTANCE;
        if (monitor.isInitialized()) {
            monitor.stopLoop();
        }

        var nativeMonitor = LeakMonitor.INSTANCE;
        if (nativeMonitor.isInitialized()) {
            nativeMonitor.stop();
        }
    }

    /**
     * No initialisation check here; the dump button that calls this is only added once the Java
     * monitor is initialised.
     */
    public static void triggerJavaCheck(View ignore) {
        if (!KoomConfig.isKoomEnabled()) {
            return;
        }
        var monitor = OOMMonitor.INSTANCE;
        monitor.javaCheck();
    }

    /**
     * Creates the row only when the field is null, so a repeated call adds no second row. The text
     * watcher is empty; values are read only when start is pressed, and the initial text matches
     * applyJavaConfig's default.
     */
    @SuppressLint("SetTextI18n")
    public final void initJavaInterval() {
        if (javaIntervalItem == null) {
            javaIntervalItem = addEditItem(container, "每次检测Java内存信息间隔(单位毫秒)");
            javaIntervalItem.input.setHint("单位毫秒");
            javaIntervalItem.input.setInputType(InputType.TYPE_CLASS_NUMBER);
            javaIntervalItem.input.setText("20000");
            javaIntervalItem.input.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    public final void initJavaThreshold() {
        // Initial "50" equals the default used for an empty or "0" entry, and applyJavaConfig caps
        // input at 100.
        if (javaThresholdItem == null) {
            javaThresholdItem = addEditItem(container, "Java内存超过上限触发内存镜像分析(区间1~100)");
            javaThresholdItem.input.setHint("上限100");
            javaThresholdItem.input.setInputType(InputType.TYPE_CLASS_NUMBER);
            javaThresholdItem.input.setText("50");
            javaThresholdItem.input.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    public final void initPssThreshold() {
        if (pssThresholdItem == null) {
            pssThresholdItem = addEditItem(container, "整机物理内存超过上限触发内存镜像分析(区间1~100)");
            pssThresholdItem.input.setHint("上限100");
            pssThresholdItem.input.setInputType(InputType.TYPE_CLASS_NUMBER);
            pssThresholdItem.input.setText("80");
            pssThresholdItem.input.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    public final void initThreadThreshold() {
        // The label's 1 to 1024 range is held only by the cap in applyJavaConfig; input type
        // allows digits only from the keyboard.
        if (threadThresholdItem == null) {
            threadThresholdItem = addEditItem(container, "线程超过上限触发内存镜像分析(区间1~1024)");
            threadThresholdItem.input.setHint("上限1024");
            threadThresholdItem.input.setInputType(InputType.TYPE_CLASS_NUMBER);
            threadThresholdItem.input.setText("400");
            threadThresholdItem.input.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
            });
        }


    }

    @SuppressLint("SetTextI18n")
    public final void initHandleThreshold() {
        if (fdThresholdItem == null) {
            fdThresholdItem = addEditItem(container, "句柄超过上限触发内存镜像分析(区间1~1024)");
            fdThresholdItem.input.setHint("上限1024");
            fdThresholdItem.input.setInputType(InputType.TYPE_CLASS_NUMBER);
            fdThresholdItem.input.setText("900");
            fdThresholdItem.input.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    public final void initNativeInterval() {
        // Initial "50000" matches the default applyNativeConfig uses for an empty or "0" field.
        if (nativeIntervalItem == null) {
            nativeIntervalItem = addEditItem(container, "每次检测Native内存信息间隔(单位毫秒)");
            nativeIntervalItem.input.setHint("单位毫秒");
            nativeIntervalItem.input.setInputType(InputType.TYPE_CLASS_NUMBER);
            nativeIntervalItem.input.setText("50000");
            nativeIntervalItem.input.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    public final void initNativeThreshold() {
        if (nativeThresholdItem == null) {
            // applyNativeConfig passes this number on as entered, without rounding or capping.
            nativeThresholdItem = addEditItem(container, "C层单次泄漏超过上限触发检测(单位字节，8的倍数)");
            nativeThresholdItem.input.setHint("字节");
            nativeThresholdItem.input.setInputType(InputType.TYPE_CLASS_NUMBER);
            nativeThresholdItem.input.setText("32");
            nativeThresholdItem.input.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
            });

        }
    }

    /**
     * Each row field stays null until its init method runs; the apply methods read the current
     * text from these at start time.
     */
    public EditSettingItem javaIntervalItem;
    public EditSettingItem nativeIntervalItem;
    public EditSettingItem javaThresholdItem;
    public EditSettingItem pssThresholdItem;
    public EditSettingItem nativeThresholdItem;
    public EditSettingItem fdThresholdItem;
    public EditSettingItem threadThresholdItem;

    /**
     * The call order below fixes the on-screen order: Java section rows, native section rows, then
     * start and stop buttons, with the dump button last when present.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oomsetting);
        setTitle("内存检测");

        inflater = LayoutInflater.from(this);

        //获取在XML中定义的Container
        container = findViewById(R.id.container);

        //关闭按钮
        closeButton = this.findViewById(R.id.button_close);
        closeButton.setOnClickListener(this::onCloseClick);

        //Java内存相关
        addSectionTitle(container, "Java层内存检测设置");
        initJavaInterval();
        initJavaThreshold();
        initPssThreshold();
        initThreadThreshold();
        initHandleThreshold();
        //native相关
        addSectionTitle(container, "C层内存检测设置");
        initNativeInterval();
        initNativeThreshold();

        addStartButton(container, "确定并开启检测");
        addStopButton(container, "停止检测");
        // At creation the dump button appears only if an earlier start already initialised the
        // Java monitor; otherwise startMonitoring adds it later.
        var monitor = OOMMonitor.INSTANCE;
        if (monitor.isInitialized()) {
            addJavaCheckButton(container, "dump 内存镜像");
        }
    }

    /**
     * Back closes the activity via finish, and the event is still passed to super, whose result is
     * returned.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Only closes the screen; running monitors keep going until stopped with the stop button.
     */
    private void onCloseClick(View view) {
        finish();
    }

    /**
     * These lifecycle overrides only delegate to BaseActivity and hold no state of their own.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
