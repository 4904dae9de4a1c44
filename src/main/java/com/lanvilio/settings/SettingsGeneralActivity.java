/*
 * Builds a general settings screen with a few fixed switches and a developer section whose rows
 * are created in code. initView first fills the fixed views from the settings and account
 * services, then calls the init methods in order. Each init method builds one row through a create
 * helper, appends it to developContainer and wires it so that switches and most text fields write
 * back to the services or DevelopSettingsHelper right away. Quick taps on the title bar can reveal
 * the developer section. onResume refreshes the update channel value, and onStop saves the three
 * text fields that are not saved while they are typed.
 */
package com.lanvilio.settings;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder.AudioSource;
import android.os.Bundle;
import androidx.appcompat.widget.SwitchCompat;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import app.AppContext;
import widget.SimpleTextWatcher;
import com.lanvilio.base.utils.ToastUtil;
import lib.common.module.router.Router;
import core.lib.settings.DevelopSettingsHelper;
import core.lib.settings.widget.Option;
import core.lib.settings.widget.OptionAdapter;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.module.common.router.IMainRouter;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.settings.develop.AudioTestActivity;
import com.lanvilio.settings.develop.PropertyTagActivity;
import com.lanvilio.settings.develop.SettingsChannelActivity;
import com.lanvilio.settings.develop.SettingsManagerAddress;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.service.meeting.ylservice.model.NoiseBlockLevel;
import com.lanvilio.ylservice.ytms.VersionHelper;
import com.lanvilio.ylsettings.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The row fields start as null and are filled once by their init methods, whose null checks stop a
 * second call from adding a duplicate row. The inflater and developContainer fields must be set
 * before any of those methods runs.
 */
public class SettingsGeneralActivity extends YlTitleBarActivity {

    /**
     * Number of quick title taps, counted by onTitleTap, that unlocks the developer section.
     */
    private static final int TITLE_TAP_COUNT = 8;
    /**
     * Largest gap in milliseconds allowed between two counted title taps, compared against
     * differences of System.currentTimeMillis().
     */
    private static final long TITLE_TAP_INTERVAL = 1000;

    public Switch trafficSwitch;
    public Switch cloudSpeedUpSwitch;
    public LinearLayout cloudSpeedUpContainer;
    public TextView cloudSpeedUpTips;

    /**
     * Created in initView before any row is built, because the update channel row and the chip and
     * OpenSles text watchers call into it.
     */
    public DevelopSettingsHelper helper;

    /**
     * Set by eight quick taps, or in initView when VersionHelper.isYunCe() is true; initView reads
     * it to choose the section's first visibility.
     */
    public boolean developUnlocked = false;
    /**
     * Taps counted in the current run of quick title taps; zero means no run is in progress.
     */
    public int tapCount = 0;
    /**
     * Wall-clock time of the last counted tap, or 0 after a run was reset.
     */
    public long lastTapTime = 0;

    /**
     * Set in initView before the first row is built; every create helper inflates with it.
     */
    public LayoutInflater inflater;
    /**
     * Parent of every developer row and group title. Rows appear in the order the init methods are
     * called, because each create helper appends its view at the end.
     */
    public ViewGroup developContainer;

    public ValueItem updateChannelItem;
    public ArrowItem ytmsAddressItem;
    public ArrowItem propertyTagItem;
    public ArrowItem testUrlItem;
    public SpinnerItem<NoiseBlockLevel> noiseSpinnerItem;
    public SpinnerItem<Integer> audioSourceSpinnerItem;
    public EditItem chipAecItem;
    public EditItem chipAgcItem;
    public EditItem chipAnsItem;
    public EditItem expiredTimeItem;
    public EditItem throttleItem;
    public EditItem htmlAddressItem;
    public EditItem slesItem;
    public EditItem enterpriseDomainItem;
    public SettingItem dumpTimeZoneItem;
    public SettingItem javaCrashItem;
    public SettingItem nativeCrashItem;
    public SettingItem sdcardSaveItem;
    public ArrowItem audioTestItem;
    public SwitchItem videoRecordItem;
    public SwitchItem autoPickItem;
    public SwitchItem audioRecordItem;
    public SwitchItem vtunerItem;
    public SwitchItem blurItem;
    public SwitchItem bgReplaceItem;
    public SwitchItem fpsItem;
    public SwitchItem logEncryptItem;


    /**
     * REORDER_TO_FRONT brings an instance that is already in the task to the front instead of
     * stacking a second copy of this screen.
     */
    public static void launch(Activity context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, SettingsGeneralActivity.class);
        context.startActivity(intent);
    }

    /**
     * 创建一个EditText的item
     *
     * @param title 标题
     */
    public final EditItem createEditItem(ViewGroup container, String title) {
        // Inflates with attachToRoot false so the container's layout params are applied, then adds
        // the view by hand. The caller gets back the holder, whose name and editor views can be
        // reached directly.
        EditItem item = new EditItem();
        View view = inflater.inflate(R.layout.settings_item_style4, container, false);
        container.addView(view);
        item.itemView = view;
        item.nameView = view.findViewById(R.id.settings_item_name);
        item.editText = view.findViewById(R.id.settings_item_editor);
        item.nameView.setText(title);
        return item;
    }

    public final TextView createGroupTitle(ViewGroup container, String title) {
        // The group layout's root is cast to TextView, so that layout's root element has to be a
        // TextView.
        TextView textView = (TextView) inflater.inflate(R.layout.settings_item_group, container, false);
        textView.setText(title);
        container.addView(textView);
        return textView;
    }

    public final SettingItem createTextItem(ViewGroup container, String title) {
        SettingItem item = new SettingItem();
        View view = inflater.inflate(R.layout.settings_item_style3, container, false);
        container.addView(view);
        item.itemView = view;
        item.nameView = view.findViewById(R.id.settings_item_name);
        item.nameView.setText(title);
        return item;
    }

    public final ArrowItem createArrowItem(ViewGroup container, String title) {
        ArrowItem item = new ArrowItem();
        View view = inflater.inflate(R.layout.settings_item_style1, container, false);
        container.addView(view);
        item.itemView = view;
        item.nameView = view.findViewById(R.id.settings_item_name);
        item.arrowView = view.findViewById(R.id.settings_item_arrow);
        item.nameView.setText(title);
        return item;
    }

    public final ValueItem createValueItem(ViewGroup container, String title) {
        ValueItem item = new ValueItem();
        View view = inflater.inflate(R.layout.settings_item_style2, container, false);
        container.addView(view);
        item.itemView = view;
        item.nameView = view.findViewById(R.id.settings_item_name);
        item.valueView = view.findViewById(R.id.settings_item_value);
        item.arrowView = view.findViewById(R.id.settings_item_arrow);
        item.nameView.setText(title);
        return item;
    }

    public final SwitchItem createSwitchItem(ViewGroup container, String title) {
        SwitchItem item = new SwitchItem();
        View view = inflater.inflate(R.layout.settings_item_style5, container, false);
        container.addView(view);
        item.itemView = view;
        item.switchView = view.findViewById(R.id.settings_item_switch);
        item.nameView = view.findViewById(R.id.settings_item_name);
        item.nameView.setText(title);
        return item;
    }

    /**
     * Builds a spinner row whose adapter shows a copy of the given options. The listener is
     * attached here, so later setSelection calls made by the caller can reach it.
     */
    public final <T> SpinnerItem<T> createSpinnerItem(ViewGroup container, String title, List<Option<T>> options, AdapterView.OnItemSelectedListener selectedListener) {
        SpinnerItem<T> item = new SpinnerItem<>();
        View view = inflater.inflate(R.layout.settings_item_style6, container, false);
        container.addView(view);
        item.itemView = view;
        item.nameView = view.findViewById(R.id.settings_item_name);
        item.nameView.setText(title);

        item.spinner = view.findViewById(R.id.settings_item_spinner);
        item.adapter = new OptionAdapter<>(this);
        // The options are copied into the item's own list, and that same list is handed to the
        // adapter. Changes to item.options therefore change what the adapter shows.
        item.options.addAll(options);
        item.adapter.setData(item.options);
        item.spinner.setAdapter(item.adapter);
        item.spinner.setOnItemSelectedListener(selectedListener);
        return item;
    }

    /**
     * Adds the row that opens PropertyTagActivity when clicked.
     */
    public final void initPropertyTagItem() {
        if (propertyTagItem == null) {
            propertyTagItem = createArrowItem(developContainer, getString(R.string.settings_develop_property_tag));
            propertyTagItem.itemView.setId(R.id.ysetting_property_tag_view);
            propertyTagItem.itemView.setOnClickListener(v -> {
                openPropertyTag(v);
            });
        }
    }

    public final void initTestUrlItem() {
        if (testUrlItem == null) {
            testUrlItem = createArrowItem(developContainer, "网页跳转测试");
            testUrlItem.itemView.setId(R.id.ysetting_test_url_view);
            testUrlItem.itemView.setOnClickListener(v -> {
                openUrlProduct(v);
            });
        }
    }

    public final void initUpdateChannelItem() {
        if (updateChannelItem == null) {
            updateChannelItem = createValueItem(developContainer, getString(R.string.settings_develop_update_channel));
            // Reads the current channel once at creation; onResume reads it again each time the
            // screen returns to the front.
            updateChannelItem.valueView.setText(helper.getUpdateChannel());
            updateChannelItem.itemView.setId(R.id.ysetting_update_channel_view);
            updateChannelItem.itemView.setOnClickListener(v -> {
                openUpdateChannel(v);
            });
        }
    }

    public final void initYtmsAddressItem() {
        if (ytmsAddressItem == null) {
            ytmsAddressItem = createArrowItem(developContainer, getString(R.string.settings_develop_manager_address));
            ytmsAddressItem.itemView.setId(R.id.ysetting_ytms_address_view);
            ytmsAddressItem.itemView.setOnClickListener(v -> {
                openManagerAddress(v);
            });
        }
    }

    /**
     * The switch starts from the settings service's stored value. Because the listener is attached
     * after setChecked, this first setChecked does not write back; later user toggles save
     * immediately.
     */
    public final void initAutoPickItem() {
        if (autoPickItem == null) {
            autoPickItem = createSwitchItem(developContainer, "自动接起");
            autoPickItem.switchView.setId(R.id.ysetting_auto_pick_switch);
            autoPickItem.switchView.setChecked(ServiceManager.getSettingsService().enableAutoPickComing());
            autoPickItem.switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                ServiceManager.getSettingsService().setEnableAutoPickComing(isChecked);
            });
        }
    }

    public final void initVideoRecordItem() {
        if (videoRecordItem == null) {
            videoRecordItem = createSwitchItem(developContainer, "本地视频录制");
            videoRecordItem.switchView.setChecked(ServiceManager.getSettingsService().enableVideoRecord());
            videoRecordItem.switchView.setId(R.id.ysetting_video_record_switch);
            videoRecordItem.switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                ServiceManager.getSettingsService().setEnableVideoRecord(isChecked);
            });
        }
    }

    public final void initAudioRecordItem() {
        if (audioRecordItem == null) {
            audioRecordItem = createSwitchItem(developContainer, "本地音频录制");
            audioRecordItem.switchView.setChecked(ServiceManager.getSettingsService().enableAudioRecord());
            audioRecordItem.switchView.setId(R.id.ysetting_audio_record_switch);
            audioRecordItem.switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                ServiceManager.getSettingsService().setEnableAudioRecord(isChecked);
            });
        }
    }

    public final void initDumpTimeZoneItem() {
        if (dumpTimeZoneItem == null) {
            dumpTimeZoneItem = createTextItem(developContainer, "导出时区数据");
            dumpTimeZoneItem.itemView.setId(R.id.ysetting_dump_zoom_view);
            dumpTimeZoneItem.itemView.setOnClickListener(v -> {
                dumpTimeZoneData(v);
            });
        }
    }

    public final void initJavaCrashItem() {
        if (javaCrashItem == null) {
            javaCrashItem = createTextItem(developContainer, "Java崩溃测试");
            javaCrashItem.itemView.setId(R.id.ysetting_java_crash_view);
            // The click handler throws a RuntimeException on purpose, and nothing here catches it.
            javaCrashItem.itemView.setOnClickListener(SettingsGeneralActivity::throwJavaCrashSecond);
        }
    }

    public final void initNativeCrashItem() {
        if (nativeCrashItem == null) {
            nativeCrashItem = createTextItem(developContainer, "Native崩溃测试");
            nativeCrashItem.itemView.setId(R.id.ysetting_native_crash_view);
            // Linked to throwJavaCrash, which also throws a RuntimeException from the click.
            nativeCrashItem.itemView.setOnClickListener(SettingsGeneralActivity::throwJavaCrash);
        }
    }

    public final void initSdcardSaveItem() {
        if (sdcardSaveItem == null) {
            sdcardSaveItem = createTextItem(developContainer, "导出数据到SD卡()");
            sdcardSaveItem.itemView.setId(R.id.ysetting_save_sdcard_view);
            sdcardSaveItem.itemView.setOnClickListener(v -> saveToSdCard(v));
        }
    }

    public final void initLogEncryptItem() {
        if (logEncryptItem == null) {
            logEncryptItem = createSwitchItem(developContainer, "日志加密");
            logEncryptItem.switchView.setChecked(ServiceManager.getSettingsService().getLogEncrypt());
            logEncryptItem.switchView.setId(R.id.ysetting_encrypt_log_switch);
            logEncryptItem.switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                ServiceManager.getSettingsService().setLogEncrypt(isChecked);
            });
        }
    }

    public final void initVtunerItem() {
        if (vtunerItem == null) {
            vtunerItem = createSwitchItem(developContainer, "VTuner");
            vtunerItem.switchView.setChecked(ServiceManager.getSettingsService().isOpenVtuner());
            vtunerItem.switchView.setId(R.id.ysetting_vtuner_switch);
            vtunerItem.switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                ServiceManager.getSettingsService().setVtunerEnable(isChecked);
            });
        }
    }

    /**
     * The field is pre-filled from the settings service. Every change in the text, including a
     * partial or empty entry, is passed as a raw string to DevelopSettingsHelper.setAudioChipAec.
     * The hint lists the accepted values 0, 1 and 2.
     */
    public final void initChipAecItem() {
        if (chipAecItem == null) {
            chipAecItem = createEditItem(developContainer, "硬件Aec");
            chipAecItem.editText.setHint("0:默认，1：打开，2：关闭");
            chipAecItem.editText.setId(R.id.ysetting_chip_aec_et);
            chipAecItem.editText.setText(String.valueOf(ServiceManager.getSettingsService().getAudioChipAec()));
            // The watcher is added after setText, so the initial fill does not call the helper;
            // only later edits do.
            chipAecItem.editText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    helper.setAudioChipAec(s.toString());
                }
            });
        }
    }

    public final void initChipAgcItem() {
        if (chipAgcItem == null) {
            chipAgcItem = createEditItem(developContainer, "硬件Agc");
            chipAgcItem.editText.setHint("0:默认，1：打开，2：关闭");
            chipAgcItem.editText.setId(R.id.ysetting_chip_agc_et);
            chipAgcItem.editText.setText(String.valueOf(ServiceManager.getSettingsService().getAudioChipAgc()));
            chipAgcItem.editText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    helper.setAudioChipAgc(s.toString());
                }
            });
        }
    }

    public final void initChipAnsItem() {
        if (chipAnsItem == null) {
            chipAnsItem = createEditItem(developContainer, "硬件ANS");
            chipAnsItem.editText.setHint("0:默认，1：打开，2：关闭");
            chipAnsItem.editText.setId(R.id.ysetting_chip_ans_et);
            chipAnsItem.editText.setText(String.valueOf(ServiceManager.getSettingsService().getAudioChipAns()));
            chipAnsItem.editText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    helper.setAudioChipAns(s.toString());
                }
            });
        }
    }

    public final void initBlurItem() {
        if (blurItem == null) {
            blurItem = createSwitchItem(developContainer, "背景虚化");
            blurItem.switchView.setChecked(ServiceManager.getSettingsService().isEnableCaptureBlur());
            blurItem.switchView.setId(R.id.ysetting_blur);
            blurItem.switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                ServiceManager.getSettingsService().setEnableCaptureBlur(isChecked);
            });
        }
    }

    /**
     * Works like the chip AEC row: it reads the current value from the settings service and passes
     * each edit as a string to the helper.
     */
    public final void initOpenSlesItem() {
        if (slesItem == null) {
            slesItem = createEditItem(developContainer, "OpenSles");
            slesItem.editText.setHint("0:默认，1：打开，2：关闭");
            slesItem.editText.setId(R.id.ysetting_open_sles_et);
            slesItem.editText.setText(String.valueOf(ServiceManager.getSettingsService().getAudioOpenSles()));
            slesItem.editText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    helper.setAudioOpenSles(s.toString());
                }
            });
        }
    }

    public final void initBgReplaceItem() {
        if (bgReplaceItem == null) {
            bgReplaceItem = createSwitchItem(developContainer, "背景替换");
            bgReplaceItem.switchView.setChecked(ServiceManager.getSettingsService().isEnableBlurCoverImage());
            bgReplaceItem.switchView.setId(R.id.ysetting_bg_replace);
            bgReplaceItem.switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                ServiceManager.getSettingsService().setEnableBlurCoverImage(isChecked);
            });
        }
    }

    /**
     * No watcher is attached; onStop trims the text and saves it.
     */
    public final void initEnterpriseDomainItem() {
        if (enterpriseDomainItem == null) {
            enterpriseDomainItem = createEditItem(developContainer, "企业登录域名");
            enterpriseDomainItem.editText.setId(R.id.ysetting_enterprise_login_et);
            enterpriseDomainItem.editText.setText(ServiceManager.getSettingsService().getEnterpriseLoginDomain());
        }
    }

    public final void initResolutionFpsItem() {
        if (fpsItem == null) {
            fpsItem = createSwitchItem(developContainer, "显示窗口fps信息");
            fpsItem.switchView.setChecked(ServiceManager.getSettingsService().isResolutionFpsOpen());
            fpsItem.switchView.setId(R.id.ysetting_resolution_fps_switch);
            fpsItem.switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                ServiceManager.getSettingsService().setResolutionFpsOpen(isChecked);
            });
        }
    }

    /**
     * Each edit is parsed and saved at once. For example, typing "3600" saves 3, then 36, 360 and
     * 3600 as the digits arrive.
     */
    public final void initExpiredTimeItem() {
        if (expiredTimeItem == null) {
            expiredTimeItem = createEditItem(developContainer, "登录过期时间");
            expiredTimeItem.editText.setHint("设置登录过期时间，单位s");
            expiredTimeItem.editText.setId(R.id.ysetting_expired_time_et);
            expiredTimeItem.editText.setText(String.valueOf(ServiceManager.getSettingsService().getAccountExpiredTime()));
            expiredTimeItem.editText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // Integer.valueOf throws NumberFormatException on empty or non-numeric
                        // text such as "" or "12a"; the catch skips the save and keeps the last
                        // stored number.
                        ServiceManager.getSettingsService().setAccountExpiredTime(Integer.valueOf(s.toString()));
                    } catch (NumberFormatException e) {
                        // 输入为空或不是数字时不保存
                    }
                }
            });
        }
    }

    /**
     * Only digits can be typed because of the number input type. The value is saved in onStop, not
     * while typing.
     */
    public final void initThrottleItem() {
        if (throttleItem == null) {
            throttleItem = createEditItem(developContainer, "防抖时间");
            throttleItem.editText.setHint("单位毫秒");
            throttleItem.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Concatenating with "" turns the stored time into its decimal text.
            throttleItem.editText.setText(ServiceManager.getSettingsService().getThrottleTaskTime() + "");
        }
    }

    /**
     * The row is built only once, but the selection below runs on every call, so calling this
     * again syncs the spinner with the media device service.
     */
    public final void initNoiseSpinner() {
        if (noiseSpinnerItem == null) {
            // The order of options fixes the positions the switch below uses: High 0, Middle 1,
            // Low 2, Off 3. Reordering this list means changing those positions too.
            List<Option<NoiseBlockLevel>> options = new ArrayList<>();
            options.add(Option.of(NoiseBlockLevel.High, "高"));
            options.add(Option.of(NoiseBlockLevel.Middle, "中"));
            options.add(Option.of(NoiseBlockLevel.Low, "低"));
            options.add(Option.of(NoiseBlockLevel.Off, "关"));

            noiseSpinnerItem = createSpinnerItem(developContainer, "智能降噪", options, new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The adapter is read through the noiseSpinnerItem field. That field is set
                    // when createSpinnerItem returns, which is before any later selection can call
                    // back here.
                    Option item = noiseSpinnerItem.adapter.getItem(position);
                    // Option is raw here, so the value is cast back to NoiseBlockLevel before it
                    // is passed on.
                    ServiceManager.getMediaDeviceService().setSoftAnsEnable((NoiseBlockLevel) item.getValue());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        // The id is set outside the null check, so it is applied again on each call.
        noiseSpinnerItem.spinner.setId(R.id.ysetting_noise_spinner);
        NoiseBlockLevel level = ServiceManager.getMediaDeviceService().getNoiseBlock();
        // Each level maps to its list position. For example, Low selects position 2, and
        // setSelection with animate true moves the spinner there.
        switch (level) {
            case High:
                noiseSpinnerItem.spinner.setSelection(0, true);
                break;
            case Middle:
                noiseSpinnerItem.spinner.setSelection(1, true);
                break;
            case Low:
                noiseSpinnerItem.spinner.setSelection(2, true);
                break;
            case Off:
                noiseSpinnerItem.spinner.setSelection(3, true);
                break;
        }
    }

    /**
     * Like the noise spinner, the row is built once and the selection is synced with the settings
     * service on each call.
     */
    public final void initAudioSourceSpinner() {
        if (audioSourceSpinnerItem == null) {
            List<Option<Integer>> options = new ArrayList<>();
            // -1 stands for the "Auto" entry and matches the case -1 below; the other two values
            // are the platform's AudioSource constants.
            options.add(Option.of(-1, "Auto"));
            options.add(Option.of(AudioSource.MIC, "MIC"));
            options.add(Option.of(AudioSource.VOICE_COMMUNICATION, "VOICE_COMMUNICATION"));

            audioSourceSpinnerItem = createSpinnerItem(developContainer, "采集源", options, new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Option item = audioSourceSpinnerItem.adapter.getItem(position);
                    ServiceManager.getSettingsService().setAudioSource((Integer) item.getValue());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        audioSourceSpinnerItem.spinner.setId(R.id.ysetting_audio_source_spinner);
        int audioSource = ServiceManager.getSettingsService().getAudioSource();
        // A stored source other than -1, MIC or VOICE_COMMUNICATION matches no case, so the
        // spinner keeps whatever it currently shows.
        switch (audioSource) {
            case -1:
                audioSourceSpinnerItem.spinner.setSelection(0, true);
                break;
            case AudioSource.MIC:
                audioSourceSpinnerItem.spinner.setSelection(1, true);
                break;
            case AudioSource.VOICE_COMMUNICATION:
                audioSourceSpinnerItem.spinner.setSelection(2, true);
                break;
        }
    }

    public final void initAudioTestItem() {
        if (audioTestItem == null) {
            audioTestItem = createArrowItem(developContainer, "音频测试");
            audioTestItem.itemView.setId(R.id.ysetting_audio_test_view);
            audioTestItem.itemView.setOnClickListener(view -> openAudioTest(view));
        }
    }

    public final void initHtmlAddressItem() {
        if (htmlAddressItem == null) {
            htmlAddressItem = createEditItem(developContainer, "Html网页地址");
            htmlAddressItem.editText.setId(R.id.ysetting_test_html_et);
            htmlAddressItem.editText.setText(ServiceManager.getSettingsService().getH5ServerAddressConfig());
        }
    }

    /**
     * Shows a toast and then shows or hides the developer section. The toast text is picked from
     * the same flag before the visibility changes.
     */
    public final void setDevelopVisible(boolean visible) {
        String message;
        if (visible) {
            message = "关闭调试模式";
        } else {
            message = "打开调试模式";
        }
        ToastUtil.show(AppContext.getContext(), message);
        if (visible) {
            developContainer.setVisibility(View.VISIBLE);
        } else {
            developContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Counts quick taps on the title. Trace: taps at 0, 400, 900, ... ms, each within 1000 ms of
     * the one before, raise tapCount 1, 2, 3, ..., and the eighth one unlocks and shows the
     * section.
     */
    public void onTitleTap() {

        if (tapCount == 0) {
            tapCount++;
            lastTapTime = System.currentTimeMillis();
        } else {
            long lastTime = lastTapTime;
            lastTapTime = System.currentTimeMillis();
            long interval = lastTapTime - lastTime;

            // A gap over one second clears the run. The slow tap is not counted, so the next tap
            // starts a new run with tapCount set to 1.
            if (interval > TITLE_TAP_INTERVAL) {
                tapCount = 0;
                lastTapTime = 0;
            } else {
                tapCount++;
                // This is an equality test, so only the eighth tap triggers it. Taps nine and
                // later keep counting without calling setDevelopVisible again.
                if (tapCount == TITLE_TAP_COUNT) {
                    developUnlocked = true;
                    setDevelopVisible(true);
                }
            }
        }
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.settings_general_activity);

        setTitle(R.string.settings_general);

        trafficSwitch = findViewById(R.id.traffic_reminder_switch);
        // The listener is attached before setChecked, so when the stored value differs from the
        // layout's initial state, the setChecked call below fires it and writes that same value
        // back.
        trafficSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ServiceManager.getSettingsService().setTrafficNotice(isChecked);
        });

        trafficSwitch.setChecked(ServiceManager.getSettingsService().enableTrafficNotice());

        cloudSpeedUpContainer = findViewById(R.id.container_cloud_speed_up);
        findViewById(R.id.ll_server_setting).setOnClickListener(this::openServerSettings);
        TextView serverSettingText = findViewById(R.id.server_setting_text);
        // The label shows whether the proxy is on or off, read once when the view is built.
        serverSettingText.setText(ServiceManager.getSettingsService().getProxyEnable() ? getResources().getString(R.string.settings_service_proxy_opened) : getResources().getString(R.string.settings_service_proxy_close));

        cloudSpeedUpSwitch = findViewById(R.id.sc_cloud_speed_up);
        cloudSpeedUpTips = findViewById(R.id.tv_cloud_speed_up_tips);
        // Has to run before the row init calls below, since initUpdateChannelItem reads the
        // channel from this helper.
        helper = new DevelopSettingsHelper();

        // Both fields have to be ready before the first createGroupTitle call below, because every
        // create helper uses them.
        inflater = LayoutInflater.from(this);
        developContainer = findViewById(R.id.develop_group_container);

        if (VersionHelper.isYunCe()) {
            developUnlocked = true;
        }

        // Sets the first visibility from developUnlocked. The Oem check near the end of this
        // method runs later and sets it again.
        developContainer.setVisibility(developUnlocked ? View.VISIBLE : View.GONE);

        // Title bar taps are routed to onTitleClick, which feeds onTitleTap.
        setTitleBarClickListener(3, v -> onTitleClick(v));

        // The group titles and init calls below fix the on-screen order of the developer section,
        // top to bottom.
        createGroupTitle(developContainer, "设备管理平台设置");
        initUpdateChannelItem();
        initYtmsAddressItem();
        initPropertyTagItem();

        createGroupTitle(developContainer, "内置服务器地址设置");
        initHtmlAddressItem();
        initEnterpriseDomainItem();
        initTestUrlItem();

        createGroupTitle(developContainer, "音频相关设置");
        initAudioRecordItem();
        initVtunerItem();
        initChipAecItem();
        initChipAgcItem();
        initChipAnsItem();
        initOpenSlesItem();

        initExpiredTimeItem();
        initAudioTestItem();
        initNoiseSpinner();
        initAudioSourceSpinner();

        createGroupTitle(developContainer, "通话相关设置");
        initAutoPickItem();
        initVideoRecordItem();
        initResolutionFpsItem();
        initBlurItem();
        initBgReplaceItem();
        initThrottleItem();


        createGroupTitle(developContainer, "其他");
        initSdcardSaveItem();
        initLogEncryptItem();

        initDumpTimeZoneItem();
        initJavaCrashItem();
        initNativeCrashItem();

        // This runs after all rows are built and sets the section's visibility from the Oem flag,
        // so the flag decides what is shown when the screen opens.
        if (Oem.getInstance().getDevelopOpen() == 1) {
            developContainer.setVisibility(View.VISIBLE);
        } else {
            developContainer.setVisibility(View.GONE);
        }

        // Cloud speed-up is shown only when the Oem flag is 1; otherwise its container keeps the
        // visibility given in the layout.
        initCloudSpeedUp();
    }

    private void openServerSettings(View view) {
        // The main router is looked up by its path string, and nothing happens when no service is
        // registered there.
        IMainRouter router = (IMainRouter) Router.getService("/ylmain/router");
        if (router != null) {
            router.openServerSetting(getActivity());
        }
    }

    public final void initCloudSpeedUp() {
        boolean enable = Oem.getInstance().getEnableCloudSpeedUp() == 1;
        if (enable) {
            cloudSpeedUpContainer.setVisibility(View.VISIBLE);
            // The listener is attached before setChecked. When the stored state differs from the
            // switch's current state, the setChecked call fires it and writes the same value back
            // to the account service.
            cloudSpeedUpSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                ServiceManager.getAccountService().setCloudSpeedup(isChecked);
            });
            cloudSpeedUpSwitch.setChecked(ServiceManager.getAccountService().getCloudSpeedup());
            cloudSpeedUpTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Guarded so that a resume before the row exists does nothing. Refreshing here shows a
        // channel value that changed while another screen was in front.
        if (updateChannelItem != null) {
            updateChannelItem.valueView.setText(helper.getUpdateChannel());
        }
    }

    private void onTitleClick(View view) {
        onTitleTap();
    }

    private void openAudioTest(View view) {
        AudioTestActivity.launch(this);
    }

    private void dumpTimeZoneData(View v) {
        helper.dumpTimeZoneData();
    }

    public static void throwJavaCrash(View v) {
        throw new RuntimeException("Test Java Crash");
    }

    public static void throwJavaCrashSecond(View v) {
        throw new RuntimeException("Test Java Crash");
    }

    private void saveToSdCard(View view) {
        helper.exportToSdCard(this);
    }

    private void openUrlProduct(View v) {
        UrlProductActivity.launch(getActivity());
    }

    private void openUpdateChannel(View view) {
        SettingsChannelActivity.launch(this);
    }

    private void openManagerAddress(View view) {
        SettingsManagerAddress.launch(this);
    }

    private void openPropertyTag(View view) {
        PropertyTagActivity.launch(this);
    }


    @Override
    public void onStop() {
        // The HTML address and enterprise domain text has leading and trailing whitespace trimmed,
        // then is saved as it is, including an empty string.
        if (htmlAddressItem != null) {
            String address = htmlAddressItem.editText.getText().toString().trim();
            ServiceManager.getSettingsService().setH5ServerAddressConfig(address);
        }

        if (enterpriseDomainItem != null) {
            String domain = enterpriseDomainItem.editText.getText().toString().trim();
            ServiceManager.getSettingsService().setEnterpriseLoginDomain(domain);
        }

        if (throttleItem != null) {
            String delay = throttleItem.editText.getText().toString().trim();
            // A blank or overlong entry makes Long.valueOf throw NumberFormatException, which
            // leaves the stored time as it was.
            try {
                ServiceManager.getSettingsService().setThrottleTaskTime(Long.valueOf(delay));
            } catch (NumberFormatException e) {
                // 输入为空或不是数字时保持原值
            }
        }

        // All saves run before the framework's onStop.
        super.onStop();
    }

    /**
     * Holds the views of one inflated row. The inner classes are non-static, so each holder keeps
     * a reference to this activity.
     */
    public class SettingItem {
        public View itemView;
        public TextView nameView;
    }

    public class ArrowItem extends SettingItem {
        public ImageView arrowView;
    }

    public class ValueItem extends SettingItem {
        public TextView valueView;
        public ImageView arrowView;
    }

    public class SwitchItem extends SettingItem {
        public SwitchCompat switchView;
    }

    public class EditItem extends SettingItem {
        public EditText editText;
    }

    /**
     * Holds the row's own copy of the options; the adapter shows that same list.
     */
    public class SpinnerItem<T> extends SettingItem {
        public Spinner spinner;
        public OptionAdapter<Option<T>> adapter;
        public List<Option<T>> options = new ArrayList<>();
    }
}
