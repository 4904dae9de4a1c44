/*
 * An Android Service that does no work of its own: its create, bind and destroy callbacks each
 * write one info line under the "localmss.service" tag.
 */
package com.lanvilio.aqua.localmss;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Keep;

import com.lanvilio.aqua.log.Log;

@Keep
public class LocalMssService extends Service {


    public LocalMssService() {
    }

    /**
     * Returning null from onBind means a client that binds gets no IBinder to call through.
     */
    @Override
    public IBinder onBind(Intent intent) {
        Log.info("", "localmss.service", "Service Server Binder OnBind intent: " + intent.toString());
        return null;
    }

    @Override
    public void onCreate() {
        Log.info("", "localmss.service", "Service Server OnCreate");
    }


    @Override
    public void onDestroy() {
        Log.info("", "localmss.service", "Service Server OnDestroy");
    }
}
