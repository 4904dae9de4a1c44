/*
 * Static JNI entry points into native code for remote control of a shared screen. Every method is
 * native, and the class keeps no state of its own. Most calls name their target with an optionId
 * and svrId pair. Some return a Response at once, while others report through a Callback.
 * Observers passed to addObserver receive RemoteControlObserver events until they are passed to
 * removeObserver.
 */
package com.lanvilio.aqua.remote_control;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.media_common.ScreenRect;

@Keep
public class RemoteControl {
    @Keep
    public static native Response<Void> setWindowRect(int optionId, int svrId, ScreenRect rect);

    @Keep
    public static native Response<Void> setBlockRemoteOperation(int optionId, int svrId, boolean block);

    @Keep
    public static native Response<Boolean> getBlockRemoteOperation(int optionId, int svrId);

    @Keep
    public static native void addObserver(RemoteControlObserver observer);

    @Keep
    public static native void removeObserver(RemoteControlObserver observer);

    @Keep
    public static native Response<Void> updateScreenInfo(int optionId, int svrId, RemoteScreenInfo params);

    @Keep
    public static native Response<RemoteScreenInfo> getTargetScreenInfo(int optionId, int svrId);

    /**
     * freeze is forwarded unchanged with the window id, and completion comes back through the
     * callback.
     */
    @Keep
    public static native void setWindowId(int optionId, int svrId, long windowId, boolean freeze, Callback<Void> callback);

    @Keep
    public static native void modifyScreenInfo(int optionId, int svrId, RemoteScreenModifyParam param, Callback<Void> callback);

    @Keep
    public static native void sendMouseEvent(int optionId, int svrId, MouseEvent event, Callback<Void> callback);

    /**
     * Takes no optionId or svrId, unlike the event senders; its Integer result matches the int key
     * symbol that KeyEvent holds.
     */
    @Keep
    public static native Response<Integer> virtualKeyToKeySym(int virtualKey);

    /**
     * Returns a Response directly, whereas the mouse, wheel and clipboard senders deliver their
     * outcome through a Callback.
     */
    @Keep
    public static native Response<Void> sendKeyEvent(int optionId, int svrId, KeyEvent event);

    @Keep
    public static native void sendWheelEvent(int optionId, int svrId, WheelEvent event, Callback<Void> callback);

    @Keep
    public static native void sendClipboardEvent(int optionId, int svrId, ClipboardEvent event, Callback<Void> callback);

    @Keep
    public static native void releaseAllKeys(int optionId, int svrId, Callback<Void> callback);
}
