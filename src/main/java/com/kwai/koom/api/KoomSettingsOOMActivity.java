/*
 * Builds a settings screen where Java heap and native leak monitor thresholds are typed in, then
 * starts, restarts or stops those monitors. onCreate fills one container in order: a header and
 * five Java input rows, a header and two native input rows, then start and stop buttons. A dump
 * button follows if the Java monitor is already initialized. Each row is prefilled with the same
 * default that the start path uses when the text is empty or exactly "0". The start button reads
 * every row, clamps the percent and count limits, registers a config for each monitor and starts
 * it, with parse failures shown as a toast.
 */
package com.kwai.koom.api;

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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.kwai.koom.base.MonitorManager;
import com.kwai.koom.javaoom.monitor.OOMHprofUploader;
import com.kwai.koom.javaoom.monitor.OOMMonitor;
import com.kwai.koom.javaoom.monitor.OOMMonitorConfig;
import com.kwai.koom.nativeoom.leakmonitor.LeakMonitor;
import com.kwai.koom.nativeoom.leakmonitor.LeakRecord;

import b4.NativeLeakConfig;

import e.SubscribeWrapper;

import java.io.File;
import java.util.Collection;

import m5.TextChangeListener;

import x3.AppSession;

import res.Layouts;
import com.lanvilio.uc.workbench.ViewIds;

import y4.LogUtil;

/**
 * 内存检测设置界面，用于手动输入Java、Native内存检测所需要的阈值
 */
public class KoomSettingsOOMActivity extends SubscribeWrapper {

    /**
     * Assigned in onCreate and used by every add helper to inflate rows, headers and buttons, so
     * those helpers cannot run before onCreate sets it.
     */
    public LayoutInflater inflater;
    /**
     * Host for all generated rows and buttons, found by id in onCreate; restartMonitors may append
     * the dump button to it later.
     */
    public ViewGroup container;
    public Button closeButton;

    /**
     * Java monitor rows, each created once by its init method; startJavaMonitor reads all five on
     * every start click.
     */
    public InputRow javaIntervalRow;
    public InputRow javaLimitRow;
    public InputRow physicalLimitRow;
    public InputRow threadLimitRow;
    public InputRow fdLimitRow;

    /**
     * Native monitor rows, read by startNativeMonitor.
     */
    public InputRow nativeIntervalRow;
    public InputRow nativeLeakRow;

    /**
     * NEW_TASK lets a non-activity context launch this screen, and REORDER_TO_FRONT brings an
     * existing instance forward instead of stacking another.
     */
    public static void start(Context from) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(from, KoomSettingsOOMActivity.class);
        from.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    public final void initNativeIntervalField() {
        // The null check makes this idempotent: a second call keeps the existing row instead of
        // appending a duplicate to the container.
        if (nativeIntervalRow == null) {
            nativeIntervalRow = addInputRow(container, "每次检测Native内存信息间隔(单位毫秒)");
            nativeIntervalRow.input.setHint("单位毫秒");
            // The number input type brings up a digit keyboard, which matches the Long.parseLong
            // call that later reads this text.
            nativeIntervalRow.input.setInputType(InputType.TYPE_CLASS_NUMBER);
            // 20000 ms is the same value startNativeMonitor falls back to for empty or "0" input.
            nativeIntervalRow.input.setText("20000");
            nativeIntervalRow.input.addTextChangedListener(new TextChangeListener() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    public final void initNativeSingleLeakField() {
        if (nativeLeakRow == null) {
            nativeLeakRow = addInputRow(container, "C层单次泄漏超过上限触发检测(单位字节，8的倍数)");
            nativeLeakRow.input.setHint("字节");
            nativeLeakRow.input.setInputType(InputType.TYPE_CLASS_NUMBER);
            // 32 bytes matches the fallback in startNativeMonitor.
            nativeLeakRow.input.setText("32");
            nativeLeakRow.input.addTextChangedListener(new TextChangeListener() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    public final void initFdLimitField() {
        if (fdLimitRow == null) {
            fdLimitRow = addInputRow(container, "句柄超过上限触发内存镜像分析(区间1~1024)");
            fdLimitRow.input.setHint("上限1024");
            fdLimitRow.input.setInputType(InputType.TYPE_CLASS_NUMBER);
            // 900 matches the fallback in startJavaMonitor, where anything above 1024 is clamped
            // to 1024.
            fdLimitRow.input.setText("900");
            fdLimitRow.input.addTextChangedListener(new TextChangeListener() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    public final void initJavaIntervalField() {
        if (javaIntervalRow == null) {
            javaIntervalRow = addInputRow(container, "每次检测Java内存信息间隔(单位毫秒)");
            javaIntervalRow.input.setHint("单位毫秒");
            javaIntervalRow.input.setInputType(InputType.TYPE_CLASS_NUMBER);
            // 10000 ms matches the fallback startJavaMonitor uses.
            javaIntervalRow.input.setText("10000");
            javaIntervalRow.input.addTextChangedListener(new TextChangeListener() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    public final void initJavaLimitField() {
        if (javaLimitRow == null) {
            javaLimitRow = addInputRow(container, "Java内存超过上限触发内存镜像分析(区间1~100)");
            javaLimitRow.input.setHint("上限100");
            javaLimitRow.input.setInputType(InputType.TYPE_CLASS_NUMBER);
            // 50 percent matches the fallback; values above 100 are clamped to 100 at start.
            javaLimitRow.input.setText("50");
            javaLimitRow.input.addTextChangedListener(new TextChangeListener() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    public final void initPhysicalLimitField() {
        if (physicalLimitRow == null) {
            physicalLimitRow = addInputRow(container, "整机物理内存超过上限触发内存镜像分析(区间1~100)");
            physicalLimitRow.input.setHint("上限100");
            physicalLimitRow.input.setInputType(InputType.TYPE_CLASS_NUMBER);
            // 80 percent matches the fallback; values above 100 are clamped to 100 at start.
            physicalLimitRow.input.setText("80");
            physicalLimitRow.input.addTextChangedListener(new TextChangeListener() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    public final void initThreadLimitField() {
        if (threadLimitRow == null) {
            threadLimitRow = addInputRow(container, "线程超过上限触发内存镜像分析(区间1~1024)");
            threadLimitRow.input.setHint("上限1024");
            threadLimitRow.input.setInputType(InputType.TYPE_CLASS_NUMBER);
            // 400 matches the fallback; values above 1024 are clamped to 1024 at start.
            threadLimitRow.input.setText("400");
            threadLimitRow.input.addTextChangedListener(new TextChangeListener() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
    }

    /**
     * Stops only monitors that are already initialized, so pressing stop before any start does
     * nothing. The View argument is ignored; it is there so the method fits a click listener.
     */
    public static void stopMonitors(View view) {
        OOMMonitor oom = OOMMonitor.INSTANCE;
        if (oom.isInitialized()) {
            oom.stopLoop();
        }
        LeakMonitor leakMonitor = LeakMonitor.INSTANCE;
        if (leakMonitor.isInitialized()) {
            leakMonitor.stop();
        }
    }

    /**
     * Inflates from the shared button layout, wires the click to onDumpClick, appends the button
     * to the group and returns it.
     */
    public final Button addDumpButton(ViewGroup group, String label) {
        Button button = (Button) inflater.inflate(Layouts.settings_button, group, false);
        button.setOnClickListener(v -> onDumpClick(v));
        button.setText(label);
        group.addView(button);
        return button;
    }

    /**
     * Inflates with attachToRoot false so layout params come from the group, then adds the root
     * explicitly. Label and input are looked up inside this row's own root, so the same ids can
     * repeat across rows.
     */
    public final InputRow addInputRow(ViewGroup group, String label) {
        InputRow row = new InputRow();
        row.root = inflater.inflate(Layouts.settings_input_row, group, false);
        group.addView(row.root);
        row.label = (TextView) row.root.findViewById(ViewIds.label);
        row.input = (EditText) row.root.findViewById(ViewIds.input);
        row.label.setText(label);
        return row;
    }

    public final TextView addHeader(ViewGroup group, String title) {
        TextView header = (TextView) inflater.inflate(Layouts.settings_header, group, false);
        header.setText(title);
        group.addView(header);
        return header;
    }

    public final Button addStopButton(ViewGroup group, String label) {
        Button button = (Button) inflater.inflate(Layouts.settings_button, group, false);
        button.setOnClickListener(v -> stopMonitors(v));
        button.setText(label);
        group.addView(button);
        return button;
    }

    public final Button addStartButton(ViewGroup group, String label) {
        Button button = (Button) inflater.inflate(Layouts.settings_button, group, false);
        button.setOnClickListener(v -> {
            // Only NumberFormatException is caught. Twenty nines in the Java interval row throw at
            // parseLong after any running loop was already stopped, so that loop stays stopped,
            // the native monitor is not restarted, and the toast appears.
            try {
                restartMonitors(v);
            } catch (NumberFormatException e) {
                Toast.makeText(this, "输入的数值超出范围", Toast.LENGTH_SHORT).show();
            }
        });
        button.setText(label);
        group.addView(button);
        return button;
    }

    /**
     * Stops a running loop before starting again so the new config runs in a single loop; both
     * branches start the Java monitor. The else branch adds the dump button only when this start
     * left the monitor initialized, so a later click, taking the first branch, does not add a
     * second one.
     */
    private void restartMonitors(View view) {
        OOMMonitor oom = OOMMonitor.INSTANCE;
        if (oom.isInitialized()) {
            if (oom.getMIsLoopStarted()) {
                oom.stopLoop();
            }
            startJavaMonitor();
        } else {
            startJavaMonitor();
            if (oom.isInitialized()) {
                addDumpButton(container, "dump 内存镜像");
            }
        }

        // The native side follows the same stop-then-start order, and both branches end in
        // startNativeMonitor.
        LeakMonitor leakMonitor = LeakMonitor.INSTANCE;
        if (leakMonitor.isInitialized()) {
            if (leakMonitor.getMIsStart()) {
                leakMonitor.stop();
            }
            startNativeMonitor();
        } else {
            startNativeMonitor();
        }
    }

    /**
     * Runs through the config's hprof callback: logs the file name, shows a toast, then calls
     * reStartLoop so checking continues after a dump.
     */
    private void onJavaHprofDumped(File hprof, OOMHprofUploader.HprofType type) {
        LogUtil.log("OOMMonitor", "todo, upload hprof" + hprof.getName() + "if necessary");
        Toast.makeText(this, "Java层泄漏,请看dump信息", Toast.LENGTH_SHORT).show();
        OOMMonitor.INSTANCE.reStartLoop();
    }

    /**
     * Report callback; it only writes the report text and the hprof file name to the log.
     */
    public static void onReportReady(File hprof, String report) {
        LogUtil.log("OOMMonitor", report);
        LogUtil.log("OOMMonitor", "todo, upload report" + hprof.getName() + "if necessary");
    }

    private void onNativeLeak(Collection<LeakRecord> leaks) {
        // An empty collection returns early so no blank toast appears; otherwise the records'
        // toString texts are joined with no separator and the same text goes to the toast and the
        // log.
        if (leaks.isEmpty()) return;
        StringBuilder sb = new StringBuilder();
        for (LeakRecord leak : leaks) {
            sb.append(leak.toString());
        }
        Toast.makeText(this, "C层泄漏:" + sb.toString(), Toast.LENGTH_SHORT).show();
        LogUtil.log("NativeLeakMonitor", "NativeLeak: " + sb.toString());
    }

    public final void startJavaMonitor() {
        // Returns silently when the interval row is missing. The other four rows are read without
        // checks, so this must run after onCreate has created them.
        if (javaIntervalRow != null && javaIntervalRow.input != null) {
            String javaIntervalStr = javaIntervalRow.input.getText().toString();
            // Only the exact text "0" is replaced; "00" parses to 0 and is passed through.
            if (TextUtils.isEmpty(javaIntervalStr) || javaIntervalStr.equals("0")) {
                javaIntervalStr = "10000";
            }
            // Digit strings beyond the numeric range make parseLong and parseInt throw
            // NumberFormatException, which the start button's click handler catches.
            Long javaInterval = Long.parseLong(javaIntervalStr);

            String javaLimitStr = javaLimitRow.input.getText().toString();
            if (TextUtils.isEmpty(javaLimitStr) || "0".equals(javaLimitStr)) {
                javaLimitStr = "50";
            }
            // Float parsing does not throw for large digit strings: fifty nines parse to infinity,
            // and the clamp below turns that into 100, as it does for 150.
            float javaLimit = Float.parseFloat(javaLimitStr);
            if (javaLimit > 100) {
                javaLimit = 100;
            }

            String physicalLimitStr = physicalLimitRow.input.getText().toString();
            if (TextUtils.isEmpty(physicalLimitStr) || "0".equals(physicalLimitStr)) {
                physicalLimitStr = "80";
            }
            float systemMemoryLimit = Float.parseFloat(physicalLimitStr);
            if (systemMemoryLimit > 100) {
                systemMemoryLimit = 100;
            }

            String threadLimitStr = threadLimitRow.input.getText().toString();
            if (TextUtils.isEmpty(threadLimitStr) || "0".equals(threadLimitStr)) {
                threadLimitStr = "400";
            }
            // 2000 parses to 2000 and is clamped to 1024; a digit string past Integer.MAX_VALUE
            // throws instead of being clamped.
            int threadLimit = Integer.parseInt(threadLimitStr);
            if (threadLimit > 1024) {
                threadLimit = 1024;
            }

            String fdLimitStr = fdLimitRow.input.getText().toString();
            if (TextUtils.isEmpty(fdLimitStr) || "0".equals(fdLimitStr)) {
                fdLimitStr = "900";
            }
            int fdLimit = Integer.parseInt(fdLimitStr);
            if (fdLimit > 1024) {
                fdLimit = 1024;
            }

            MonitorManager.a(new OOMMonitorConfig.Builder()
                    .e(true)
                    .j(1)
                    // Collect memory data interval, Unit： ms
                    .i(javaInterval)
                    // threshold of java heap, Unit： percent
                    .g(javaLimit)
                    // threshold of device physical memory, Unit： percent
                    .d(systemMemoryLimit)
                    // android thread count
                    .l(threadLimit)
                    // android fd count
                    .f(fdLimit)
                    // hprof file consumer (upload, notification)
                    .h((hprof, hprofType) -> onJavaHprofDumped(hprof, hprofType))
                    .k((hprof, report) -> onReportReady(hprof, report))
                    .c());
            // Called only after the config above is registered; the arguments are fixed and do not
            // depend on the typed values.
            OOMMonitor.INSTANCE.startLoop(true, false, 5000L);
        }
    }

    public final void startNativeMonitor() {
        // Guards on the Java interval row; the native rows are read unchecked, so they must
        // already exist, as they do once onCreate has run.
        if (javaIntervalRow == null || javaIntervalRow.input == null) return;

        String nativeIntervalStr = nativeIntervalRow.input.getText().toString();
        if (TextUtils.isEmpty(nativeIntervalStr) || nativeIntervalStr.equals("0")) {
            nativeIntervalStr = "20000";
        }
        Long nativeInterval = Long.parseLong(nativeIntervalStr);

        String nativeLeakStr = nativeLeakRow.input.getText().toString();
        if (TextUtils.isEmpty(nativeLeakStr) || "0".equals(nativeLeakStr)) {
            nativeLeakStr = "32";
        }
        // Passed on as typed, with no clamp; 32 is used only for empty or "0" input.
        int nativeLeak = Integer.parseInt(nativeLeakStr);
        // Heap threshold 0, empty library lists and disabled local symbolization are fixed; only
        // the interval, the per-leak threshold and the listener come from this screen.
        MonitorManager.a(new NativeLeakConfig.Builder()
                .setLoopInterval(nativeInterval)
                .setMonitorThreshold(nativeLeak)
                .setNativeHeapAllocatedThreshold(0)
                .setSelectedSoList(new String[0])
                .setIgnoredSoList(new String[0])
                .setEnableLocalSymbolic(false)
                .setLeakListener(leaks -> onNativeLeak(leaks))
                .build());
        // Started only after the config has been registered with the monitor manager just above.
        LeakMonitor.INSTANCE.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the inflater and container must be assigned before any add or init call,
        // and rows appear in the container in call order.
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_settings);
        setTitle("内存检测");
        inflater = LayoutInflater.from(this);

        container = (ViewGroup) findViewById(ViewIds.container);
        closeButton = (Button) findViewById(ViewIds.close_button);
        closeButton.setOnClickListener(v -> onCloseClick(v));
        addHeader(container, "Java层内存检测设置");
        initJavaIntervalField();
        initJavaLimitField();
        initPhysicalLimitField();
        initThreadLimitField();
        initFdLimitField();
        addHeader(container, "C层内存检测设置");
        initNativeIntervalField();
        initNativeSingleLeakField();

        addStartButton(container, "确定并开启检测");
        addStopButton(container, "停止检测");
        // Shown at once only when the Java monitor is already initialized from an earlier start;
        // otherwise restartMonitors adds it after the first successful start.
        if (OOMMonitor.INSTANCE.isInitialized()) {
            addDumpButton(container, "dump 内存镜像");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // ----------- 用于输入组件的View持有类 -------
    public class RowViews {
        public View root;
        public TextView label;
    }

    public class InputRow extends RowViews {
        public EditText input;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared app session whenever this screen is destroyed.
        AppSession.getInstance().release();
    }

    /**
     * Runs an on-demand Java check through javaCheck; the View argument is unused.
     */
    public static void onDumpClick(View view) {
        OOMMonitor.INSTANCE.javaCheck();
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity here, and the event is still passed on to the superclass,
        // whose result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
