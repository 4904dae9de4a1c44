/*
 * Android bound service that starts the Aqua native stack once per process and then exposes
 * FusionServiceImpl to client apps. A client calls registerApp with an app name and callback. The
 * name is added to the static mAppList, the callback is stored in mCallbacks with the name as
 * cookie, and native code is told through onAppConnect. The public methods onProfileChange,
 * onRecvData and onServiceReady push events out to the registered callbacks. When a client process
 * dies, CallbackRegistry removes its name and reports onAppDied. Profile reads and writes from
 * clients go straight to Profile.
 */
package com.lanvilio.aqua.fusion;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.entry2.Entry2;
import com.lanvilio.aqua.log.Log;
import com.lanvilio.aqua.pairing_host.PairingHost;
import com.lanvilio.aqua.profile.Profile;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Semaphore;

@Keep
public class FusionService extends Service {
    /**
     * Set by the constructor, so it holds the most recently constructed instance and is null until
     * the system creates the service.
     */
    private static FusionService mInstance = null;
    /**
     * Static, so the startup in onCreate runs once per process even if the service object is
     * destroyed and created again.
     */
    private static boolean mIsAquaInit = false;

    /**
     * Shared by all instances and guarded by synchronizing on the list itself; registerApp adds
     * without checking, so a name can appear more than once.
     */
    private static ArrayList<String> mAppList = new ArrayList<>();
    private final FusionServiceImpl mService = new FusionServiceImpl();
    /**
     * RemoteCallbackList keys entries by asBinder() and tracks the death of each registered
     * binder.
     */
    private final CallbackRegistry<CallbackEntry> mCallbacks = new CallbackRegistry<>();

    static {
        // Loaded during class initialization so the native methods declared below can be resolved
        // when first called.
        System.loadLibrary("abase");
        System.loadLibrary("afusion");
    }

    public FusionService() {
        mInstance = this;
    }

    /**
     * Returns the absolute path of a directory under the app's private files directory, creating
     * it and any parents if absent.
     */
    private String getOrCreateSubdirectory(String subdirectoryName) {
        File internalDir = getFilesDir();
        File aquaSubdir = new File(internalDir, subdirectoryName);

        if (!aquaSubdir.exists()) {
            aquaSubdir.mkdirs();
        }

        return aquaSubdir.getAbsolutePath();
    }

    @Keep
    public ArrayList<String> getAppList() {
        // Returns a copy made under the lock, so callers can iterate without holding the lock or
        // seeing later changes.
        synchronized (mAppList) {
            Log.info("", "fusion.service", "get appList=" + mAppList.toString());
            return new ArrayList<>(mAppList);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.info("", "fusion.service", "Service Server Binder OnBind intent: " + intent.toString());
        // Every bind gets the same stub, so all clients share one FusionServiceImpl.
        return mService;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (mIsAquaInit) {
            Log.info("", "fusion.service", "aqua already init");
            return;
        }
        mIsAquaInit = true;

        Log.setLevel("", 2);
        Entry2.setContext(this);
        // The work path and context are set before Entry2.create and Entry2.start.
        Entry2.setAppWorkPath(getOrCreateSubdirectory("aqua"));
        Entry2.create();

        String components = "[\"aqua\", \"afusion\", \"aroomdevice\", \"anetwork-openssl\"]";
        Profile.setStringProfile("general.sdk_components", components);
        Entry2.setProductName("Aqua Service");
        Entry2.setProductType(1);

        // Block until Entry2 reports the result of its start.
        Semaphore semaphore = new Semaphore(0);
        Entry2.start("fusionService", new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                Log.info("", "fusion.service", "Entry2 start Success");
                semaphore.release();
            }

            @Override
            public void onFailure(int error, String msg) {
                Log.info("", "fusion.service", "Entry2 start Failure msg: " + msg + " ,err: " + error);
                semaphore.release();
            }
        });

        try {
            // A Semaphore rather than wait/notify still works if the callback fires before acquire
            // is reached; both outcomes release it, so startup continues after failure too, and
            // there is no timeout if neither fires.
            semaphore.acquire();
            Log.info("", "fusion.service", "Entry2 start end");
        } catch (InterruptedException e) {
            // On interruption, startup continues without knowing how Entry2.start ended.
            Log.err("", "fusion.service", "Interrupted while waiting for Entry2 to start" + e.toString());
        }

        // The pairing server is started whether or not Entry2 reported success.
        PairingHost.startServer();

        File externalStorageDir = Environment.getExternalStorageDirectory();
        File yourAppFolder = new File(externalStorageDir, "aqua-service");
        if (!yourAppFolder.exists()) {
            yourAppFolder.mkdirs();
        }

        String externalStoragePath = yourAppFolder.getAbsolutePath();
        Log.info("", "fusion.service", "externalStoragePath:"+externalStoragePath);
        // Publishes the external folder path through a profile key, which native code can read
        // back through Profile.
        Profile.setStringProfile("general.fusion_transfer.external_storage_path", externalStoragePath);
    }

    @Override
    public void onDestroy() {
        Log.info("", "fusion.service", "onDestroy");
    }

    @Keep
    static native private void onAppConnect(String appName);

    @Keep
    static native private void onAppDied(String appName);

    @Keep
    static native private void sendData(String src, String dst, byte[] data);

    @Keep
    public static FusionService getInstance(){return mInstance;}

    @Keep
    public void onProfileChange(String key) {
        Log.info("", "fusion.service", "notify profile change, key=" + key);
        // beginBroadcast returns a snapshot count and must be paired with finishBroadcast; a
        // second broadcast may not begin while one is in progress, so these three notify methods
        // must not overlap. A RemoteException from one client is ignored so the others are still
        // notified.
        int broadcasts = mCallbacks.beginBroadcast();
        for (int i = 0; i < broadcasts; i += 1) {
            try {
                mCallbacks.getBroadcastItem(i).getCallback().onProfileChanged(key);
            } catch (RemoteException ignored) {
            }
        }
        mCallbacks.finishBroadcast();
    }

    @Keep
    public void onRecvData(String appName, byte[] data) {
        Log.info("", "fusion.service", "send data to app=" + appName + ", data length=" + data.length);
        int broadcasts = mCallbacks.beginBroadcast();
        for (int i = 0; i < broadcasts; i += 1) {
            try {
                CallbackEntry cb = mCallbacks.getBroadcastItem(i);
                // Only entries registered under the same name receive the data; if two clients
                // registered as the same name, both get it.
                if (cb.getAppName().equals(appName)) {
                    Log.info("", "fusion.service", "send data to callback="+cb.getCallback().toString());
                    cb.getCallback().onRecvData(appName, data);
                }
            } catch (RemoteException ignored) {
            }
        }
        mCallbacks.finishBroadcast();
    }

    @Keep
    public void onServiceReady() {
        Log.info("", "fusion.service", "notify service ready");
        int broadcasts = mCallbacks.beginBroadcast();
        for (int i = 0; i < broadcasts; i += 1) {
            try {
                mCallbacks.getBroadcastItem(i).getCallback().onServiceReady();
            } catch (RemoteException ignored) {
            }
        }
        mCallbacks.finishBroadcast();
    }

    /**
     * Implements IInterface so it can live in RemoteCallbackList; asBinder returns the client
     * callback's binder, so identity and death tracking follow the client's object.
     */
    public static class CallbackEntry implements IInterface {
        public final String appName;
        public final IFusionCallback callback;

        public CallbackEntry(String appName, IFusionCallback callback) {
            this.appName = appName;
            this.callback = callback;
            Log.info("", "fusion.service", "init Service Callback appName: " + appName + ", callback=" + callback.toString());
        }

        public String getAppName() {
            return appName;
        }

        public IFusionCallback getCallback() {
            return callback;
        }

        @Override
        public IBinder asBinder() {
            return callback.asBinder();
        }
    }

    /**
     * Called after a registered client binder dies; the cookie is the app name given at
     * registration.
     */
    public static class CallbackRegistry<ServiceCallback> extends RemoteCallbackList<CallbackEntry> {
        @Override
        public void onCallbackDied(CallbackEntry callback, Object cookie) {
            Log.info("", "fusion.service", "onCallbackDied: callback="+callback.toString()+", cookie="+cookie.toString());

            synchronized (mAppList) {
                // remove(Object) removes a single occurrence, so a name registered twice stays
                // listed once after one of its clients dies.
                mAppList.remove(cookie);
                Log.info("", "fusion.service", "remove app="+cookie.toString()+", appList="+mAppList.toString());
            }
            // Native code is told after the list is updated, so getAppList no longer shows this
            // occurrence.
            onAppDied(callback.getAppName());
        }
    }

    public class FusionServiceImpl extends IFusionService.FusionServiceStub {

        @Override
        public void registerApp(String appName, IFusionCallback callback) throws RemoteException {
            Log.info("", "fusion.service", "register app="+appName+", callback="+callback.toString());

            synchronized (mAppList) {
                // The name is listed before the callback is registered, and duplicates are kept.
                mAppList.add(appName);
                Log.info("", "fusion.service", "register app="+appName+", appList="+mAppList.toString());
            }

            // The app name is the cookie that onCallbackDied later receives.
            mCallbacks.register(new CallbackEntry(appName, callback), appName);
            // Native code is told only after the callback is registered, so events it sends from
            // here on can reach this client.
            onAppConnect(appName);
        }

        @Override
        public void sendData2(String src, String dst, byte[] data) throws RemoteException {
            Log.info("", "fusion.service", "send data, src="+src+", dst="+dst+", length="+data.length);
            // Hands the payload to the static native method; nothing is queued or checked on the
            // Java side.
            FusionService.sendData(src, dst, data);
        }


        @Override
        public void setProfile(String key, String value) throws RemoteException {
            Log.info("", "fusion.service", "set profile, key=" + key + ", value=" + value);
            Profile.setStringProfile(key, value);
        }

        @Override
        public void deleteProfile(String key) throws RemoteException {
            Log.info("", "fusion.service", "delete profile, key=" + key);
            Profile.deleteProfile(key);
        }

        @Override
        public String getProfile(String key, String defaultVal) throws RemoteException {
            Log.info("", "fusion.service", "get profile, key="+key);
            Response<String> res = Profile.getStringProfile(key);
            // A failed lookup, including a missing key, returns the caller's default instead of
            // throwing.
            return res.isSuccess() ? res.getData() : defaultVal;
        }
    }

}
