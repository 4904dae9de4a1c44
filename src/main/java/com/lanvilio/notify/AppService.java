/*
 * Keeps the app process alive with a foreground service and its notification, and starts native
 * core init when the service is created. startKeepAlive starts the service; on Android O and later
 * it binds first, so the connection callback can call startForegroundService and startForeground
 * and then unbind. stopKeepAlive stops it unless a stored preference asks to keep it. The static
 * foregroundStarted flag guards against starting twice. The CLOSE broadcast drops the foreground
 * state, while RESTART stops the service and starts it again from onDestroy.
 */
package com.lanvilio.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.lanvilio.base.utils.PreferenceHelper;
import com.lanvilio.core.CoreManager;
import com.lanvilio.core.CoreListener;
import com.lanvilio.router.IAccountServiceRouter;

import app.AppContext;

import logging.Logger2;

import notification.NotificationHelper;

import routing.RouterHelper;

import compat.LocalBroadcastHelper;

import service.BaseService;

/**
 * Service of the application process
 */
public class AppService extends BaseService {

    /**
     * Convenience class for retrieving a Service reference from a bound client.
     */
    public static class ServiceBinder extends Binder {

        /**
         * Set in onBind and cleared in onUnbind, so a client sees this service only while it is
         * bound.
         */
        public AppService service;

        public ServiceBinder() {
        }

        public AppService getService() {
            return service;
        }

        public void setService(AppService service) {
            this.service = service;
        }
    }

    /**
     * Receiver for the close and restart commands
     */
    public final BroadcastReceiver commandReceiver = new BroadcastReceiver() {
        // CLOSE removes the notification and the foreground state but leaves the service running,
        // while RESTART sets restartPending and stops the service.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Logger2.log("PROCESS_APP_SERVICE", "AppService:onReceive " + action);
            if (ServiceAction.CLOSE.equals(action)) {
                Logger2.log("PROCESS_APP_SERVICE", "AppService:receive close service");
                AppService.this.stopForeground(true);
            }
            else if(ServiceAction.RESTART.equals(action)){
                Logger2.log("PROCESS_APP_SERVICE", "AppService:receive restart service");
                // startKeepAlive runs from onDestroy, once foregroundStarted has been cleared.
                restartPending = true;
                AppService.this.stopSelf();
            }
        }
    };

    /**
     * Broadcast actions handled by the service
     */
    private static class ServiceAction {
        // close service
        public static final String CLOSE = "foreground.service.action.close";
        // restart service
        public static final String RESTART = "foreground.service.action.restart";
    }

    /**
     * Looked up by route path when the service is constructed; it may be null, which onInitFinish
     * checks.
     */
    public IAccountServiceRouter accountService = (IAccountServiceRouter) RouterHelper.getService("/account/service");

    public final ServiceBinder serviceBinder = new ServiceBinder();

    /**
     * Registered with CoreManager only when onCreate finds the core not yet inited, and removed in
     * onDestroy.
     */
    public CoreListener initListener = new CoreListener() {
        @Override
        public void onInitFinish() {
            Logger2.log("PROCESS_APP_SERVICE", "AppService:onInitFinish");
            IAccountServiceRouter router = accountService;
            if (router != null) {
                // Auto login runs only once core init finishes and no account is logged in.
                if (!router.isLogined()) {
                    Logger2.log("PROCESS_APP_SERVICE", "AppService:onInitFinish autoLogin");
                    accountService.autoLogin(null);
                }
            }
        }

        @Override
        public void onInitFailed(int errCode) {
        }
    };

    /**
     * Static and shared by startKeepAlive, stopKeepAlive, onStartCommand, onDestroy and the
     * connection callback. It marks that a start was requested, since it is set before the start
     * call returns.
     */
    public static boolean foregroundStarted;

    /**
     * Set by the RESTART broadcast and read once in onDestroy.
     */
    private boolean restartPending;

    public static final ServiceConnection foregroundConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger2.log("PROCESS_APP_SERVICE", "AppService:onServiceConnected");

            // The binder returned by onBind carries the instance stored there.
            AppService appService=((AppService.ServiceBinder) service).getService();

            Intent intent = new Intent(AppContext.get(), AppService.class);
            try {
                // Starting the service here keeps it running after the unbind below; a service
                // with only a binding would be destroyed once that binding goes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (isForegroundStarted()) {
                        AppContext.get().startForegroundService(intent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.logException("AppService", "onServiceConnected", e);
            }

            // The flag check skips promotion when stopKeepAlive cleared the flag between the bind
            // and this callback.
            if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.O) {
                if (isForegroundStarted()) {
                    Logger2.log("PROCESS_APP_SERVICE", "AppService:onServiceConnected startForeground");
                    appService.startForeground(NotificationHelper.getInstance(AppContext.get()).getNotificationId(),
                            NotificationHelper.getInstance(AppContext.get()).getNotification());
                }
            }

            // The binding only serves to reach the instance, and the started service outlives it.
            AppContext.get().unbindService(this);
        }

        @Override
        public void onBindingDied(ComponentName name) {
            Logger2.log("PROCESS_APP_SERVICE", "AppService:onBindingDied Binding has dead.");

        }

        @Override
        public void onNullBinding(ComponentName name) {
            Logger2.log("PROCESS_APP_SERVICE", "AppService:onNullBinding Bind was null.");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger2.log("PROCESS_APP_SERVICE", "AppService:onServiceDisconnected Service is disconnected..");
        }
    };

    /**
     * start foreground service for keep alive
     */
    public static void startKeepAlive() {
        // Only the first call after a stop does anything, because the flag is set before the start
        // and repeated calls return here.
        if (foregroundStarted) {
            return;
        }
        foregroundStarted = true;
        Logger2.log("PROCESS_APP_SERVICE", "AppService:ForegroundService start");
        Intent intent = new Intent(AppContext.get(), AppService.class);
        // Below O a plain started service is enough, and onStartCommand then posts the
        // notification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            AppContext.get().startService(intent);
        } else {
            try {
                // BIND_AUTO_CREATE creates the service if needed, and the work continues in
                // foregroundConnection.onServiceConnected.
                AppContext.get().bindService(intent, foregroundConnection, Context.BIND_AUTO_CREATE);
            } catch (RuntimeException e) {
                Logger2.log("PROCESS_APP_SERVICE", "AppService:bindService Failed! " + Log.getStackTraceString(e.getCause()));
                // fall back to starting the foreground service directly
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    return;
                }
                try {
                    // If this also fails the flag is cleared, so a later call can try again.
                    AppContext.get().startForegroundService(intent);
                } catch (Exception ex) {
                    Logger2.log("PROCESS_APP_SERVICE", "AppService:startForegroundService error " + Log.getStackTraceString(ex.getCause()));
                    foregroundStarted = false;
                }
            }

        }
    }

    /**
     * stop foreground service
     */
    public static void stopKeepAlive() {
        if (!foregroundStarted) {
            return;
        }
        // A stored true under this key keeps the service running and leaves the flag set, so stop
        // calls have no effect.
        boolean startAlways = PreferenceHelper.getInstance().getBoolean("PROCESS_APP_SERVICE", false);
        Logger2.log("PROCESS_APP_SERVICE", "AppService:stop startAlways=" + startAlways);
        if(startAlways){
            return;
        }
        foregroundStarted = false;
        Logger2.log("PROCESS_APP_SERVICE", "AppService:stop ForegroundService stop");
        Intent intent = new Intent(AppContext.get(), AppService.class);
        AppContext.get().stopService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Stores this instance on the shared binder for foregroundConnection to read.
        serviceBinder.setService(this);
        return serviceBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        serviceBinder.setService(null);
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.log("PROCESS_APP_SERVICE", "AppService:onCreate");

        // register foreground service receiver
        IntentFilter filter = new IntentFilter();
        filter.addAction(ServiceAction.CLOSE);
        filter.addAction(ServiceAction.RESTART);

        // From Android 13 the receiver is registered as not exported, so broadcasts from other
        // apps do not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(commandReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(commandReceiver, filter);
        }

        // Native core init starts only when the core is not yet inited, and the listener then
        // triggers auto login on completion.
        if (!CoreManager.isInited()) {
            Logger2.log("PROCESS_APP_SERVICE", "AppService:onCreate init native");

            CoreManager.addInitListener(initListener);
            CoreManager.init(getApplication(), null);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger2.log("PROCESS_APP_SERVICE", "AppService:onStartCommand");
        //show foreground notify
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later every start command promotes the service to foreground under the
            // shared notification id, which meets the requirement of a startForegroundService
            // start.
            startForeground(NotificationHelper.getInstance(AppService.this).getNotificationId(),
                    NotificationHelper.getInstance(AppService.this).getNotification());
        } else {
            // below O, post the notification directly
            Notification notification = NotificationHelper.getInstance(AppService.this).getNotification();
            NotificationManager notificationManager = (NotificationManager) AppContext.get()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager
                    .notify(NotificationHelper.getInstance(AppService.this).getNotificationId(),notification);
        }
        // Set here too, so a start made by the system, such as a sticky restart, also counts as
        // started.
        foregroundStarted = true;
        // START_STICKY asks the system to recreate the service after its process is killed.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        Logger2.log("PROCESS_APP_SERVICE", "AppService:onDestroy");

        if (initListener != null) {
            CoreManager.removeInitListener(initListener);
        }

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Below O the notification was posted directly, so its id is passed to cancel here.
            LocalBroadcastHelper.from(AppContext.get()).cancel(NotificationHelper.getInstance(this).getNotificationId());
        }

        // Cleared on every destroy, so the next startKeepAlive call starts the service again.
        foregroundStarted = false;

        super.onDestroy();

        // A failed unregister is logged and teardown goes on.
        try {
            //unregister service receiver
            this.unregisterReceiver(commandReceiver);
        } catch (Exception e) {
            Logger2.log("PROCESS_APP_SERVICE",
                    "AppService:unregisterReceiver " + Log.getStackTraceString(e.getCause()));
        }

        //force stop foreground service
        stopForeground(true);
        if (restartPending) {
            // Reset before restarting, so a later destroy does not restart again.
            restartPending = false;
            startKeepAlive();
        }
    }

    public static boolean isForegroundStarted() {
        return foregroundStarted;
    }
}
