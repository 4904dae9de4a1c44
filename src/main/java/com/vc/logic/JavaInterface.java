/*
 * Acts as a process-wide bridge that holds the app context, a set of storage paths derived from
 * one work directory, and cached audio compatibility settings that decide whether OpenSL ES is
 * used. Callers hand in an IToolProxy with setTool and a context with init. The cache methods then
 * fill the shared AudioCompat, and initAudioManager reads it to set the OpenSL ES blacklist flag
 * on AdmAudioManager. Logging goes through the tool when one is set and falls back to
 * android.util.Log otherwise.
 */
package com.vc.logic;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import org.lanvilio.adm.voiceengine.AdmAudioManager;

public class JavaInterface {

    final public static String TAG = "JavaInterface";

    private static JavaInterface instanceInterface = null;

    /**
     * The paths below are computed once from this value when the class loads; setWorkDir
     * recomputes all of them together, so assigning WORK_DIR alone leaves the others pointing at
     * the old directory.
     */
    public static String WORK_DIR = Environment.getExternalStorageDirectory() + "/lanvilio";
    public static String CONFIG_DIR = JavaInterface.WORK_DIR + "/config";
    public static String DATA_DIR = JavaInterface.WORK_DIR + "/data";
    public static String FACTORY_DIR = JavaInterface.WORK_DIR;
    public static String NATIVE_CRASH_LOG = JavaInterface.WORK_DIR + "/native_crash";
    public static String CAMERA_DEV_INFO = JavaInterface.WORK_DIR + "/camera.properties";

    private IToolProxy mTool;

    /**
     * Returns the empty string when any step throws, including when the context is null, so
     * callers get a value rather than an exception.
     */
    private String getAppVersionName(Context context) {
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context
                    .getPackageName(), PackageManager.GET_META_DATA);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static JavaInterface getInstance() {
        if (instanceInterface == null) {
            instanceInterface = new JavaInterface();
        }
        return instanceInterface;
    }

    /**
     * The single AudioCompat that the cache methods write and initAudioManager reads;
     * getAudioCompat exposes this same object.
     */
    private AudioCompat audioCompat = new AudioCompat();

    /**
     * Does nothing but log an error until setTool supplies a proxy. The JSON is turned into an
     * AudioCompat.ConditionGroup and stored in the list named by key. An unknown key does nothing,
     * and a conversion failure or a null key is caught and printed, leaving earlier values in
     * place.
     */
    public void cacheAudioCompactConfig(String key, String json) {
        try {
            if (mTool == null) {
                logE("cacheAudioCompactConfig error by jsonTranslator is null!");
                return;
            }
            logI("cacheAudioConfigState key " + key + ":" + json);

            switch (key) {
                case "audio.system_aec_list": {
                    AudioCompat.ConditionGroup conditionGroup = mTool.convertJson2Model(json, AudioCompat.ConditionGroup.class);
                    audioCompat.setSystemAEC(conditionGroup);
                    break;
                }
                case "audio.audio_source_list": {
                    AudioCompat.ConditionGroup conditionGroup = mTool.convertJson2Model(json, AudioCompat.ConditionGroup.class);
                    audioCompat.setAudioSource(conditionGroup);
                    break;
                }
                case "audio.opensles_list": {
                    AudioCompat.ConditionGroup conditionGroup = mTool.convertJson2Model(json, AudioCompat.ConditionGroup.class);
                    audioCompat.setOpensles(conditionGroup);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unknown keys are ignored; unlike the JSON variant there is no try block, so a null key
     * throws NullPointerException from the String switch.
     */
    public void cacheAudioConfigState(String key, int state) {
        logI("cacheAudioConfigState key " + key + ",state " + state);
        switch (key) {
            case "audio.opensles_config":
                audioCompat.setEnableOpensles(state);
                break;
            case "audio.aec_config":
                audioCompat.setEnableChipAec(state);
                break;
            case "audio.agc_config":
                audioCompat.setEnableChipAgc(state);
                break;
            case "audio.ans_config":
                audioCompat.setEnableChipAns(state);
                break;
        }
    }

    /**
     * Any exception from the compatibility check is reported as false, which initAudioManager
     * turns into blacklisting.
     */
    public boolean enableOpenSLES() {
        try {
            return AudioCompatUtil.isOpenSLESEnable(audioCompat);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Call this after the cache methods, because the decision reads the stored state. A value of 0
     * defers to enableOpenSLES, so a false result there gives blacklist true; 2 forces true; any
     * other value, such as 1, gives false.
     */
    public void initAudioManager() {
        boolean blacklistDeviceForOpenSLESUsage;
        //未配置
        if (audioCompat.getEnableOpensles() == 0){
            blacklistDeviceForOpenSLESUsage = !enableOpenSLES();
        }else if (audioCompat.getEnableOpensles() == 2){
            blacklistDeviceForOpenSLESUsage = true;
        } else {
            // 使用opensles
            blacklistDeviceForOpenSLESUsage = false;
        }
        AdmAudioManager.setBlacklistDeviceForOpenSLESUsage(blacklistDeviceForOpenSLESUsage);
        logI("setBlacklistDeviceForOpenSLESUsage " + blacklistDeviceForOpenSLESUsage);
    }

    /**
     * Routes through the tool once setTool has been called, and otherwise goes straight to Log.e
     * with the same tag.
     */
    public void logE(String msg) {
        if (mTool != null) {
            mTool.logE(TAG, msg);
        } else {
            Log.e(TAG, msg);
        }
    }

    public void logI(String msg) {
        if (mTool != null) {
            mTool.logI(TAG, msg);
        } else {
            Log.i(TAG, msg);
        }
    }

    /**
     * Recomputes every derived path from the new prefix; with the prefix /sdcard/x, CONFIG_DIR
     * becomes /sdcard/x/config and FACTORY_DIR equals /sdcard/x.
     */
    public void setWorkDir(String prefix) {
        JavaInterface.WORK_DIR = prefix;
        JavaInterface.CONFIG_DIR = JavaInterface.WORK_DIR + "/config";
        JavaInterface.DATA_DIR = JavaInterface.WORK_DIR + "/data";
        JavaInterface.FACTORY_DIR = JavaInterface.WORK_DIR;
        JavaInterface.NATIVE_CRASH_LOG = JavaInterface.WORK_DIR + "/native_crash";
        JavaInterface.CAMERA_DEV_INFO = JavaInterface.WORK_DIR + "/camera.properties";
    }

    public AudioCompat getAudioCompat() {
        return audioCompat;
    }

    public Context mContext = null;

    public Context getContext() {
        return mContext;
    }

    /**
     * Needs init to have run first; while mContext is still null this throws NullPointerException.
     */
    public String getPackageName() {
        return mContext.getPackageName();
    }


    /**
     * Unlike getPackageName, a null context here yields an empty string, because getAppVersionName
     * catches the failure.
     */
    public String getVersion() {
        return getAppVersionName(mContext);
    }

    public String getWorkDir() {
        return JavaInterface.WORK_DIR;
    }


    /**
     * 初始化JavaInterface
     */
    public void init(Context context, Handler handler) {
        // Stores the context that getPackageName and getVersion read.
        mContext = context;
    }

    public void setTool(IToolProxy tool) {
        mTool = tool;
    }

    /**
     * Supplied by the host through setTool; convertJson2Model feeds cacheAudioCompactConfig, and
     * the two log methods back logE and logI.
     */
    public interface IToolProxy {

        <T> T convertJson2Model(String json, Class<T> clazz);

        String convertModel2Json(Object model);

        void logE(String tag, String msg);

        void logI(String tag, String msg);

    }


}
