/*
 * Base class whose callbacks all do nothing. Subclass it, override only the events of interest,
 * and register the instance with RemoteControl.addObserver. Any method left alone ignores its
 * event.
 */
package com.lanvilio.aqua.remote_control;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class RemoteControlObserver {
    @Keep
    public void onScreenInfoChanged(int operatorId, int svrId, RemoteScreenInfo info) {

    }

    @Keep
    public void onModifyScreenInfo(int operatorId, int svrId, RemoteScreenModifyParam param) {

    }

    /**
     * The payload arrives as boxed Byte values in an ArrayList.
     */
    @Keep
    public void onDataRecv(int operatorId, int svrId, ArrayList<Byte> data) {

    }

    @Keep
    public void onSessionStart(int controllerId, int controlledId, boolean allowAudio) {

    }

    @Keep
    public void onSessionStop(int controllerId, int controlledId, boolean allowAudio) {

    }
}
