/*
 * Binds to a service in the com.lanvilio.aquaservice package and relays traffic between native
 * code in this process and that service. bindService starts an asynchronous bind; when mConnection
 * is connected it stores the IFusionService proxy in mClient and registers mAppName with
 * mCallback, whose events are forwarded to the native on* methods. sendData, setProfile,
 * deleteProfile and getProfile go through mClient, so before connection or after disconnection
 * they do nothing or return the caller's default, and remote failures are swallowed. Two
 * PackageManager helpers find an enabled package that offers a service for an action.
 */
package com.lanvilio.aqua.fusion;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.lanvilio.aqua.log.Log;

import java.util.List;

@Keep
public class FusionClient {
    /**
     * Only stores its arguments; nothing is bound and no remote call is possible until bindService
     * is called.
     */
    @Keep
    public FusionClient(Context context, String appName, String action, String cls) {
        Log.info("", "fusion.client", " onFusionClientCreate appName: " + appName + ", action: " + action + ", cls: " + cls + ", packageName:" + context.getPackageName());
        mContext = context;
        mAppName = appName;
        mClsName = cls;
        mActionName = action;
    }

    @Keep
    public void bindService()
    {
        Log.info("", "fusion.client", " onFusionClientBind appName: " + mAppName + ", pkg: com.lanvilio.aquaservice" + ", cls: " + mClsName + ", packageName:" + mContext.getPackageName());
        Intent intent = new Intent();
        // The package is fixed, so mClsName must name a service class inside
        // com.lanvilio.aquaservice for the bind to resolve.
        intent.setComponent(new ComponentName( "com.lanvilio.aquaservice", mClsName));
        // BIND_AUTO_CREATE starts the service if it is not running; a true result only means the
        // request was accepted, and mClient stays null until mConnection.onServiceConnected runs
        // later.
        boolean ret = mContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        if(ret) {
            Log.info("", "fusion.client", " onFusionClientCreatebind service success");
            // The native side sees state 0 for an accepted bind and 1 for a rejected one;
            // mConnection later reports 2 on connect and 3 on disconnect.
            onSeriveState(0);
        }else{
            Log.info("", "fusion.client", " onFusionClientCreatebind service failed");
            onSeriveState(1);
        }
    }

    @Keep
    public void sendData(String src, String dst, byte[] data) {
        // data.length is read here, so a null array throws NullPointerException before anything is
        // sent.
        Log.info("", "fusion.client", "src=" + src + " send data to dst=" + dst + ", length=" + data.length);
        // Reading mClient once into a local keeps the null check and the call on the same
        // reference, so a disconnect that clears the field in between cannot cause a
        // NullPointerException.
        IFusionService client = mClient;
        if (client != null) {
            try {
                // When not connected the data is dropped, and a RemoteException is ignored, so the
                // caller never learns whether delivery happened.
                client.sendData2(src, dst, data);
            } catch (RemoteException ignored) {
            }
        }
    }

    @Keep
    public void setProfile(String key, String value) {
        Log.info("", "fusion.client", "set profile, key=" + key + ", value=" + value);
        IFusionService client = mClient;
        if (client != null) {
            try {
                client.setProfile(key, value);
            } catch (RemoteException ignored) {
            }
        }
    }

    @Keep
    public void deleteProfile(String key) {
        Log.info("", "fusion.client", "delete profile, key=" + key);
        IFusionService client = mClient;
        if (client != null) {
            try {
                client.deleteProfile(key);
            } catch (RemoteException ignored) {
            }
        }
    }

    @Keep
    public String getProfile(String key, String defaultValue) {
        Log.info("", "fusion.client", "get profile, key=" + key);

        IFusionService client = mClient;
        if (client != null) {
            try {
                // Returns defaultValue both when there is no connection and when the remote call
                // throws.
                return client.getProfile(key, defaultValue);
            } catch (RemoteException ignored) {
            }
        }
        return defaultValue;
    }


    @Keep
    public String getAppPackageNameWithSerivecAction(String actionName){
        Log.info("", "fusion.client", " getAppPackageNameWithSerivecAction action=" + actionName);
        if(TextUtils.isEmpty(actionName))
            return "";
        PackageManager pm = mContext.getPackageManager();
        // Resolves services that declare an intent filter for this action, with no extra query
        // flags.
        List<ResolveInfo> queryIntentServices = pm.queryIntentServices(new Intent(actionName), 0);
        if(queryIntentServices == null)
            return "";
        String strPackageName = "";

        // The first match in PackageManager's order whose app is enabled wins; for example, if two
        // packages resolve and the first is disabled, the second package name is returned, and if
        // none is enabled the result stays "".
        for(ResolveInfo info:queryIntentServices){
            if(info.serviceInfo == null) continue;
            String pkgName = info.serviceInfo.packageName;
            if(pkgName != null && info != null && pkgName != null && info.serviceInfo != null
                    && info.serviceInfo.packageName!=null && isAppEnabled(pkgName)) {
                strPackageName = info.serviceInfo.packageName;
                break;
            }
        }

        Log.info("", "fusion.client", "get service package name=" + strPackageName);
        return strPackageName;
    }

    @Keep
    public boolean isAppEnabled(String packageName) {
        Log.info("", "fusion.client", "isAppEnabled packageName:" + packageName);
        boolean flag = false;
        if (TextUtils.isEmpty(packageName))
            return flag;

        PackageManager packageManager = mContext.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            Log.info("", "fusion.client", "isAppEnabled error:" + e.getMessage());
        }

        if (applicationInfo != null) {
            flag = applicationInfo.enabled;
        }
        Log.info("", "fusion.client", "isAppEnabled packageName:" + packageName + ",isAppEnabled:" + flag);
        return flag;
    }

    /**
     * The bodies of these four methods live in native code; mCallback and bindService/mConnection
     * call into them.
     */
    @Keep
    native private void onServiceReady();

    @Keep
    native private void onProfileChanged(String key);

    @Keep
    native private void onRecvData(String appName, byte[] data);

    @Keep
    native private void onSeriveState(int state);

    /**
     * Passed to the service in registerApp; the service calls these methods when it pushes events,
     * and each one logs and forwards to the native method of the same name.
     */
    private final IFusionCallback.FusionCallbackStub mCallback = new IFusionCallback.FusionCallbackStub() {
        @Override
        public void onServiceReady() throws RemoteException {
            Log.info("", "fusion.client", "service is ready.");
            FusionClient.this.onServiceReady();
        }

        @Override
        public void onProfileChanged(String key) throws RemoteException {
            Log.info("", "fusion.client", "profile changed, key="+key);
            FusionClient.this.onProfileChanged(key);
        }

        @Override
        public void onRecvData(String appName, byte[] data) throws RemoteException {
            // A null data array would throw here before reaching native code.
            Log.info("", "fusion.client", " appName: " + appName + ", recv data, length:" + data.length);
            FusionClient.this.onRecvData(appName, data);
        }
    };

    private final String mAppName;
    private final String mClsName;
    private String mActionName;
    /**
     * Null before the first connection and after a disconnect; written by mConnection and read by
     * the public calling methods.
     */
    private IFusionService mClient;
    private final Context mContext;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.info("", "fusion.client", " onServiceConnected appName: " + mAppName + ", component:" + name.toString() + ", callback=" + mCallback.toString());
            mClient = IFusionService.FusionServiceStub.asInterface(service);
            // State 2 is reported before registration, so native code sees the connected state
            // even if registerApp then fails.
            onSeriveState(2);
            try {
                // Registration is what makes the service send events for mAppName to mCallback; if
                // it throws, the client stays connected but unregistered.
                mClient.registerApp(mAppName, mCallback);
            } catch (RemoteException ignored) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The binding itself stays in place, so if the service comes back, onServiceConnected
            // stores a new proxy and registers again.
            onSeriveState(3);
            Log.info("", "fusion.client", "onServiceDisconnected appName: " + mAppName + ", component:" + name.toString());
            // Clearing mClient turns later sendData and profile calls into no-ops until the next
            // connection.
            mClient = null;
        }
    };
}
