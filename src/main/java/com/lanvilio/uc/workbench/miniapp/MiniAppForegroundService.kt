/*
 * Keeps a service running in the foreground with the notification from NotificationHelper, started
 * and stopped through the companion's start() and stop(). start() binds with auto-create, and the
 * connection callback promotes the bound instance to a foreground service and then unbinds. The
 * companion flag running is shared by the instance and the companion and makes repeated start() or
 * stop() calls do nothing. Broadcasts sent to the service can remove its notification or restart
 * it. A restart stops the service and calls start() again from onDestroy.
 */
package com.lanvilio.uc.workbench.miniapp

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Binder
import android.os.Build
import android.os.IBinder
import app.AppContext
import notification.NotificationHelper
import logging.Logger2
import services.BaseService

class MiniAppForegroundService : BaseService() {

    private val binder = ServiceBinder()
    /**
     * Set only by the restart broadcast and read in onDestroy, where it is reset before start() so
     * that a later destroy does not restart again.
     */
    private var restartPending = false
    /**
     * Registered in onCreate and unregistered in onDestroy. On Android 13 and later it is not
     * exported, so broadcasts from other apps do not reach it.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            Logger2.i(TAG, "onReceive $action")
            when (action) {
                FOREGROUND_ACTION_RESTART -> {
                    Logger2.i(TAG, "receive restart service")
                    // start() runs from onDestroy, once running has been cleared.
                    restartPending = true
                    stopSelf()
                }
                FOREGROUND_ACTION_CLOSE -> {
                    Logger2.i(TAG, "receive close service")
                    // Only the foreground state and notification are removed. The service keeps
                    // running and running stays true, so start() returns early until the service
                    // is destroyed.
                    stopForeground(true)
                }
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        // Hands out this instance so that onServiceConnected can call startForeground on it
        // directly. onUnbind clears it again.
        binder.service = this@MiniAppForegroundService
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter().apply {
            addAction(FOREGROUND_ACTION_CLOSE)
            addAction(FOREGROUND_ACTION_RESTART)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }
    }

    override fun onDestroy() {
        running = false
        super.onDestroy()
        try {
            // A failure here is only logged, so onDestroy still goes on to stopForeground and a
            // pending restart.
            unregisterReceiver(receiver)
        } catch (e: Exception) {
            Logger2.e(TAG, "unregisterReceiver", e)
        }
        stopForeground(true)
        if (restartPending) {
            restartPending = false
            start()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Logger2.i(TAG, "onStartCommand")
            // The notification id and notification come from the same NotificationHelper pair used
            // in onServiceConnected.
            startForeground(
                NotificationHelper.getInstance(this).notificationId,
                NotificationHelper.getInstance(this).notification
            )
        }
        running = true
        // START_STICKY lets the system recreate the service after it is killed. That new start
        // sets running again here.
        return START_STICKY
    }

    override fun onUnbind(intent: Intent?): Boolean {
        binder.service = null
        return super.onUnbind(intent)
    }

    class ServiceBinder : Binder() {

        var service: MiniAppForegroundService? = null
    }

    companion object {

        private const val TAG = "MiniAppService"

        private const val FOREGROUND_ACTION_CLOSE = "foreground.service.action.close"
        private const val FOREGROUND_ACTION_RESTART = "foreground.service.action.restart"

        /**
         * Set by start() before binding and by onStartCommand. Cleared by stop(), by onDestroy and
         * by a failed fallback start.
         */
        private var running = false

        private val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                Logger2.i(TAG, "onServiceConnected")
                // The cast relies on the binder being the ServiceBinder returned by onBind.
                val binder = (service as ServiceBinder)
                val appService = binder.service

                // Promote the bound service to a foreground service, then drop the binding
                val intent = Intent(AppContext.get(), MiniAppForegroundService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Checked again because stop() or onDestroy may have cleared it between
                    // bindService and this callback.
                    if (running) {
                        try {
                            AppContext.get().startForegroundService(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Logger2.e(TAG, "onServiceConnected", e)
                        }
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (running) {
                        Logger2.i(TAG, "startForeground")
                        // appService is non-null because onBind fills it in before returning the
                        // binder.
                        appService!!.startForeground(
                            NotificationHelper.getInstance(AppContext.get())
                                .notificationId,
                            NotificationHelper.getInstance(AppContext.get()).notification
                        )
                    }
                }
                // Below Android O nothing here starts the service, so dropping the only binding
                // lets the system destroy it.
                AppContext.get().unbindService(this)
            }

            override fun onServiceDisconnected(name: ComponentName) {
                Logger2.w(TAG, "Service is disconnected..")
            }

            override fun onBindingDied(name: ComponentName) {
                Logger2.w(TAG, "Binding has dead.")
            }

            override fun onNullBinding(name: ComponentName) {
                Logger2.w(TAG, "Bind was null.")
            }
        }

        fun start() {
            if (running) {
                return
            }
            running = true

            Logger2.i(TAG, "ForegroundService start")
            val intent = Intent(AppContext.get(), MiniAppForegroundService::class.java)
            try {
                // The connection runs later. Until then, running is already true, so a second
                // start() returns early.
                AppContext.get().bindService(intent, connection, Context.BIND_AUTO_CREATE)
            } catch (e: RuntimeException) {
                Logger2.e(TAG, "bindService Failed!", e)
                // If binding throws, the service is started directly. If that also fails, running
                // is cleared so that a later start() can try again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        AppContext.get().startForegroundService(intent)
                    } catch (e: Exception) {
                        Logger2.e(TAG, "startForegroundService error", e)
                        running = false
                    }
                }
            }
        }

        fun stop() {
            if (!running) {
                return
            }
            // Cleared before stopService. onDestroy clears it again when the service actually goes
            // away.
            running = false
            Logger2.i(TAG, "ForegroundService stop")
            val intent = Intent(AppContext.get(), MiniAppForegroundService::class.java)
            AppContext.get().stopService(intent)
        }
    }
}
