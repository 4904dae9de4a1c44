/*
 * Sets up logging and native media support. initLogModule configures the log service under the
 * work directory, using a larger second size limit for the "hook" type. The private helpers copy
 * audio and video config assets into the app's files directory, give WebRTC's ContextUtils the
 * application context, and start the call service after touching several service getters.
 */
package com.lanvilio.main.utils;

import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.debug.PerformanceTrack;
import com.lanvilio.module.common.service.ITalkService;
import com.lanvilio.ylmodulebase.router.ModuleManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.utils.FileUtils;

import org.webrtc.ContextUtils;

public class LanvilioSdkInitUtil {

    public static void initLogModule(String type) {
        String workPath = ServiceManager.getSettingsService().getWorkDir();
        // type must not be null, because equals is called on it. Both branches pass the same 4 MiB
        // first limit (4 × 1024 × 1024 = 4,194,304 bytes). For the second limit, "hook" gets 800
        // MiB and any other type gets 8 MiB.
        if (type.equals("hook")) {
            ServiceManager.getLogService().initialize(workPath, 4L * 1024 * 1024, 800L * 1024 * 1024);
        } else {
            ServiceManager.getLogService().initialize(workPath, 4L * 1024 * 1024, 8L * 1024 * 1024);
        }
    }

    public static void init() {

    }

    private void initConfig() {
        PerformanceTrack.startTrack("initConfig");
        FileUtils.copyAssetFile("audio", "ipvp.tune", AppWrapper.getApp().getFilesDir() + "/audio");
        FileUtils.copyAssetFile("audio", "ipvp.ini", AppWrapper.getApp().getFilesDir() + "/audio");
        FileUtils.copyAssetFile("video", "camera-mute", AppWrapper.getApp().getFilesDir() + "/video");
        PerformanceTrack.endTrack("initConfig");
    }

    /**
     * 初始化native层音频设置
     */
    private void initNativeAudioModule() {
        // The asset files are copied first, and only then is the application context handed to
        // WebRTC.
        initConfig();
        ContextUtils.initialize(AppWrapper.getApp());
    }

    /**
     * 启动通话服务
     */
    private void initTalkModule() {
        // The return values are thrown away, so these calls are made only for whatever the getters
        // do when accessed, and they run before the call service is started.
        ServiceManager.getAccountService();
        ServiceManager.getCallService();
        ServiceManager.getContactService();
        ServiceManager.getScheduleService();

        ITalkService service = (ITalkService) ModuleManager.getService("/yltalk/service");
        // The talk module may not be registered, in which case the lookup returns null and the
        // call service is not started.
        if (service != null) {
            service.startCallService(AppWrapper.getApp());
        }
    }
}
