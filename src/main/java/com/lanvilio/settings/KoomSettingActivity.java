/*
 * Builds a settings screen for the KOOM memory monitors by appending, in call order, a section
 * title, an enable switch, numeric edit rows and an apply button for the Java monitor, then the
 * same set for the native monitor, all into one container. Each edit row is seeded from KoomConfig
 * and writes back to it on every change that forms a parseable int. Each switch flips the enabled
 * flag in KoomConfig and starts or stops the matching monitor. Each apply button calls
 * KoomManager's start method again. The row builders use inflater and container, so onCreate
 * assigns both before any add call.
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
import com.lanvilio.base.utils.ToastUtils;

import p5.BaseActivity;

import app.AppContext;

import koom.KoomLayouts;
import apm.KoomConfig;
import apm.KoomManager;
import koom.KoomViewIds;

import res.Layouts;
import com.lanvilio.uc.workbench.ViewIds;

import widget.SimpleTextWatcher;

public class KoomSettingActivity extends BaseActivity {
    public Button backButton;
    public LayoutInflater inflater;
    public ViewGroup container;
    /**
     * Row holders are filled lazily by the add methods; a non-null field turns a repeated add call
     * into a no-op, so each row is inflated and added at most once.
     */
    public SwitchRow javaSwitchRow;
    public EditRow javaIntervalRow;
    public EditRow javaLimitRow;
    public EditRow systemLimitRow;
    public EditRow threadLimitRow;
    public EditRow handleLimitRow;
    public Button javaParamButton;
    public SwitchRow nativeSwitchRow;
    public EditRow nativeIntervalRow;
    public EditRow cLimitRow;
    public Button nativeParamButton;

    /**
     * Holds an inflated row and its title view; the subclasses add the input widget. These are
     * inner, non-static classes, so each holder is tied to this activity instance.
     */
    public class SettingRow {
        public View rowView;
        public TextView titleView;
    }

    public class EditRow extends SettingRow {
        public EditText editView;
    }

    public class SwitchRow extends SettingRow {
        public SwitchCompat switchView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置布局文件
        this.setContentView(KoomLayouts.activityLayout);

        // 设置标题
        this.setTitle("KOOM");
        // Every createEditRow, createSwitchRow and add button call inflates through this inflater,
        // so it must be set before the first row is added below.
        this.inflater = LayoutInflater.from(this);
        this.container = findViewById(KoomViewIds.contentLayout);

        // 设置返回按钮
        this.backButton = findViewById(KoomViewIds.backButton);
        this.backButton.setOnClickListener(this::onBackClick);

        // The calls run top to bottom because each helper appends to the end of the container, so
        // this order is the on-screen order.
        addSectionTitle(this.container, "Koom Java层内存检测设置");
        addJavaSwitchRow();
        addJavaIntervalRow();
        addJavaLimitRow();
        addSystemLimitRow();
        addThreadLimitRow();
        addHandleLimitRow();
        addJavaParamButton(this.container, "java内存配参数修改后需要点击点击生效");
        addSectionTitle(this.container, "C层内存检测设置");
        addNativeSwitchRow();
        addNativeIntervalRow();
        addCLimitRow();
        addNativeParamButton(this.container, "native内存配参数修改后需要点击点击生效");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The activity is finished on the back key, and the event is still passed to super
        // afterwards, so the base class handling runs as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onBackClick(View view) {
        this.finish();
    }

    /**
     * Returns true only when the text parses as a signed 32-bit int: "007" passes and yields 7,
     * while "2147483648" overflows and returns false, so the watchers skip it.
     */
    private static boolean fitsInt(String text) {
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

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

    /**
     * Turning on sets the enabled flag first and then starts the Java monitor. Turning off stops
     * the loop only when the flag was set and the OOMMonitor is initialized with its loop running;
     * in every off case the flag is cleared afterwards.
     */
    public static void handleJavaDetectToggle(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            KoomConfig.setJavaMonitorEnabled(true);
            KoomManager.getInstance().startJavaMonitor();
        } else {
            if (KoomConfig.isJavaMonitorEnabled()) {
                OOMMonitor monitor = OOMMonitor.INSTANCE;

                // 已初始化且循环已启动时才停止
                if (monitor.isInitialized() && monitor.getMIsLoopStarted()) {
                    monitor.stopLoop();
                }
            }

            KoomConfig.setJavaMonitorEnabled(false);
        }
    }

    /**
     * Mirrors the Java toggle for LeakMonitor: on sets the flag and starts, off calls stop only
     * for an initialized, started monitor, then clears the flag.
     */
    public static void handleNativeDetectToggle(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            KoomConfig.setNativeMonitorEnabled(true);
            KoomManager.getInstance().startNativeMonitor();
        } else {
            if (KoomConfig.isNativeMonitorEnabled()) {
                LeakMonitor monitor = LeakMonitor.INSTANCE;
                // 如果初始化且启动了才去停止
                if (monitor.isInitialized() && monitor.getMIsStart()) {
                    monitor.stop();
                }
            }
            KoomConfig.setNativeMonitorEnabled(false);
        }
    }

    /**
     * The button does not read the edit rows, which have already written into KoomConfig as the
     * user typed. It re-runs startJavaMonitor when the monitor is enabled and shows a toast
     * otherwise.
     */
    public static void onJavaParamButtonClick(View view) {
        if (!KoomConfig.isJavaMonitorEnabled()) {
            ToastUtils.showMessage(AppContext.get(), "java内存检测还未开启");
        } else {
            KoomManager.getInstance().startJavaMonitor();
        }
    }

    public static void onNativeParamButtonClick(View view) {
        if(!KoomConfig.isNativeMonitorEnabled()) {
            ToastUtils.showMessage(AppContext.get(), "native内存检测还未开启");
        } else {
            KoomManager.getInstance().startNativeMonitor();
        }
    }

    /**
     * NEW_TASK lets a non-activity context start this screen, and REORDER_TO_FRONT brings an
     * existing instance forward instead of stacking a new one.
     */
    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, KoomSettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * The field is seeded with setText before the watcher is attached, so seeding does not write
     * back to KoomConfig. After that, every edit that still parses is stored at once: deleting
     * "5000" one digit at a time stores 500, 50 and 5, and the final empty text is skipped, so 5
     * stays stored.
     */
    @SuppressLint("SetTextI18n")
    public final void addNativeIntervalRow()
    {
        if(nativeIntervalRow == null) {
            nativeIntervalRow = createEditRow(container, "每次检测Native内存信息间隔(单位毫秒)");
            nativeIntervalRow.editView.setHint("单位毫秒");
            nativeIntervalRow.editView.setInputType(InputType.TYPE_CLASS_NUMBER);
            nativeIntervalRow.editView.setText(KoomConfig.getNativeLoopInterval() + "");
            nativeIntervalRow.editView.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence,int i,int i1,int i2) {
                    if (!TextUtils.isEmpty(charSequence.toString()) && fitsInt(charSequence.toString())) {
                        KoomConfig.setNativeLoopInterval(Integer.parseInt(charSequence.toString()));
                    }
                }
            });
        }
    }

    /**
     * Only emptiness and int parseability are checked here; the typed number goes to
     * setNativeLeakThreshold as it stands.
     */
    @SuppressLint("SetTextI18n")
    public final void addCLimitRow()
    {
        if(cLimitRow == null) {
            cLimitRow = createEditRow(container, "C层单次泄漏超过上限触发检测(单位字节，8的倍数)");
            cLimitRow.editView.setHint("字节");
            cLimitRow.editView.setInputType(InputType.TYPE_CLASS_NUMBER);
            cLimitRow.editView.setText(KoomConfig.getNativeLeakThreshold() + "");
            cLimitRow.editView.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence,int i,int i1,int i2) {
                    if (!TextUtils.isEmpty(charSequence.toString()) && fitsInt(charSequence.toString())) {
                        KoomConfig.setNativeLeakThreshold(Integer.parseInt(charSequence.toString()));
                    }
                }
            });
        }
    }

    /**
     * Uses the same write-on-every-valid-edit pattern with no hint; the parsed value goes to
     * setFdThreshold without a range check in this method.
     */
    @SuppressLint("SetTextI18n")
    public final void addHandleLimitRow()
    {
        if (handleLimitRow == null){
            handleLimitRow = createEditRow(container, "句柄超过上限触发内存镜像分析(区间1~1024)");
            handleLimitRow.editView.setInputType(InputType.TYPE_CLASS_NUMBER);
            handleLimitRow.editView.setText(KoomConfig.getFdThreshold() + "");
            handleLimitRow.editView.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence,int i,int i1,int i2) {
                    if (!TextUtils.isEmpty(charSequence.toString()) && fitsInt(charSequence.toString())) {
                        KoomConfig.setFdThreshold(Integer.parseInt(charSequence.toString()));
                    }
                }
            });
        }
    }

    /**
     * Interval in milliseconds for the Java monitor, with the same seeding order and per-keystroke
     * storage as the native interval row.
     */
    @SuppressLint("SetTextI18n")
    public final void addJavaIntervalRow() {
        if (javaIntervalRow == null) {
            javaIntervalRow = createEditRow(container, "每次检测Java内存信息间隔(单位毫秒)");
            javaIntervalRow.editView.setHint("单位毫秒");
            javaIntervalRow.editView.setInputType(InputType.TYPE_CLASS_NUMBER);
            javaIntervalRow.editView.setText(KoomConfig.getJavaLoopInterval() + "");
            javaIntervalRow.editView.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence,int i,int i1,int i2) {
                    if (!TextUtils.isEmpty(charSequence.toString()) && fitsInt(charSequence.toString())) {
                        KoomConfig.setJavaLoopInterval(Integer.parseInt(charSequence.toString()));
                    }
                }
            });
        }
    }

    /**
     * Stores the heap threshold on each parseable edit; only parseability is checked here, so a
     * typed 150 is stored as 150.
     */
    @SuppressLint("SetTextI18n")
    public final void addJavaLimitRow() {
        if(javaLimitRow == null) {
            javaLimitRow = createEditRow(container, "Java内存超过上限触发内存镜像分析(区间1~100)");
            javaLimitRow.editView.setHint("上限100");
            javaLimitRow.editView.setInputType(InputType.TYPE_CLASS_NUMBER);
            javaLimitRow.editView.setText(KoomConfig.getHeapThreshold() + "");
            javaLimitRow.editView.addTextChangedListener(new SimpleTextWatcher() {

                @Override
                public void onTextChanged(CharSequence charSequence,int i,int i1,int i2) {
                    if (!TextUtils.isEmpty(charSequence.toString()) && fitsInt(charSequence.toString())) {
                        KoomConfig.setHeapThreshold(Integer.parseInt(charSequence.toString()));
                    }
                }
            });
        }
    }

    /**
     * setChecked runs before the listener is attached, so setting the initial state does not call
     * handleJavaDetectToggle. The switch also receives a fixed id from ViewIds.
     */
    public final void addJavaSwitchRow() {
        if(javaSwitchRow == null) {
            this.javaSwitchRow = createSwitchRow(this.container, "开启Koom Java检测");
            this.javaSwitchRow.switchView.setChecked(KoomConfig.isJavaMonitorEnabled());
            this.javaSwitchRow.switchView.setId(ViewIds.koomJavaSwitch);
            this.javaSwitchRow.switchView.setOnCheckedChangeListener((button, isChecked) -> handleJavaDetectToggle(button, isChecked));
        }
    }

    /**
     * The initial state shows checked only when native monitoring is both supported and enabled,
     * while a later user toggle calls handleNativeDetectToggle without checking support.
     */
    public final void addNativeSwitchRow() {
        if(nativeSwitchRow == null) {
            this.nativeSwitchRow = createSwitchRow(this.container, "开启Koom Native检测");
            this.nativeSwitchRow.switchView.setChecked(KoomConfig.isNativeMonitorSupported() && KoomConfig.isNativeMonitorEnabled());
            this.nativeSwitchRow.switchView.setId(ViewIds.koomNativeSwitch);
            this.nativeSwitchRow.switchView.setOnCheckedChangeListener((button, isChecked) -> handleNativeDetectToggle(button, isChecked));
        }
    }

    @SuppressLint("SetTextI18n")
    public final void addSystemLimitRow() {
        if(systemLimitRow == null) {
            this.systemLimitRow = createEditRow(this.container, "整机物理内存超过上限触发内存镜像分析(区间1~100)");
            this.systemLimitRow.editView.setHint("上限100");
            this.systemLimitRow.editView.setInputType(InputType.TYPE_CLASS_NUMBER);
            this.systemLimitRow.editView.setText(KoomConfig.getDeviceMemoryThreshold() + "");
            this.systemLimitRow.editView.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence,int i,int i1,int i2) {
                    if (!TextUtils.isEmpty(charSequence.toString()) && fitsInt(charSequence.toString())) {
                        KoomConfig.setDeviceMemoryThreshold(Integer.parseInt(charSequence.toString()));
                    }
                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    public final void addThreadLimitRow()
    {
        if (threadLimitRow == null){
            this.threadLimitRow = createEditRow(this.container, "线程超过上限触发内存镜像分析(区间1~1024)");
            this.threadLimitRow.editView.setInputType(InputType.TYPE_CLASS_NUMBER);
            this.threadLimitRow.editView.setText(KoomConfig.getThreadThreshold() + "");
            this.threadLimitRow.editView.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence,int i,int i1,int i2) {
                    if (!TextUtils.isEmpty(charSequence.toString()) && fitsInt(charSequence.toString())) {
                        KoomConfig.setThreadThreshold(Integer.parseInt(charSequence.toString()));
                    }
                }
            });
        }
    }

    /**
     * Inflates with attachToRoot false so the container's layout params apply, then adds the row
     * explicitly; the title and edit views are looked up inside that row, not across the activity.
     */
    public final EditRow createEditRow(ViewGroup container, String title) {
        EditRow row = new EditRow();
        View rowView = this.inflater.inflate(KoomLayouts.editItem, container, false);
        row.rowView = rowView;
        container.addView(row.rowView);
        row.titleView = row.rowView.findViewById(KoomViewIds.itemTitle);
        row.editView = row.rowView.findViewById(KoomViewIds.itemEdit);
        row.titleView.setText(title);
        return row;
    }

    public final TextView addSectionTitle(final ViewGroup container, String title) {
        TextView titleView = (TextView)this.inflater.inflate(KoomLayouts.sectionTitle, container, false);
        titleView.setText(title);
        container.addView(titleView);
        return titleView;
    }

    /**
     * Each call inflates a new button, overwrites javaParamButton and appends it; unlike the rows,
     * there is no null guard.
     */
    public final Button addJavaParamButton(final ViewGroup container,String title) {
        this.javaParamButton = (Button) this.inflater.inflate(KoomLayouts.paramButton, container, false);
        this.javaParamButton.setOnClickListener(view -> onJavaParamButtonClick(view));
        this.javaParamButton.setText(title);
        container.addView(javaParamButton);
        return javaParamButton;
    }

    public final Button addNativeParamButton(final ViewGroup container,String title) {
        this.nativeParamButton = (Button) this.inflater.inflate(KoomLayouts.paramButton, container, false);
        this.nativeParamButton.setOnClickListener(view -> onNativeParamButtonClick(view));
        this.nativeParamButton.setText(title);
        container.addView(nativeParamButton);
        return nativeParamButton;
    }

    /**
     * Unlike createEditRow, this builder uses the shared Layouts and ViewIds resources for its
     * layout and child ids.
     */
    public final SwitchRow createSwitchRow(ViewGroup container, String title) {
        SwitchRow row = new SwitchRow();
        View rowView = this.inflater.inflate(Layouts.switchItem, container, false);
        row.rowView = rowView;
        container.addView(row.rowView);
        row.switchView = row.rowView.findViewById(ViewIds.itemSwitch);
        row.titleView = row.rowView.findViewById(ViewIds.itemTitle);
        row.titleView.setText(title);
        return row;
    }
}
