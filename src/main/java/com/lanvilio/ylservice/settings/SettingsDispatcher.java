/*
 * Keeps a list of settings listeners and delivers settings events to them on the Android main
 * thread. Each event is wrapped in a Function and posted to a main-looper Handler. When the post
 * runs, the Function is applied to every non-null listener then in the list.
 */
package com.lanvilio.ylservice.settings;

import android.os.Handler;
import android.os.Looper;

import com.lanvilio.ylservice.utils.Function;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SettingsDispatcher implements ISettingsDispatcher {

    /**
     * A copy-on-write list, so listeners can be added or removed from any thread while a posted
     * event iterates over its own snapshot.
     */
    public List<ISettingsListener> mSettingsLsnrs = new CopyOnWriteArrayList<>();

    /**
     * Skips a listener that is already present, so a repeated call does not add a second entry.
     */
    public void addSettingsListener(ISettingsListener listener) {
        if(!mSettingsLsnrs.contains(listener)) {
            mSettingsLsnrs.add(listener);
        }
    }

    /**
     * chatMode is captured by the Function, so the value fixed at call time is the one delivered
     * later on the main thread.
     */
    @Override
    public void onChatShowModeChange(final int chatMode) {
        postSettingsEvent(new Function<ISettingsListener>() {
            @Override
            public void accept(ISettingsListener listener) {
                listener.onChatShowModeChange(chatMode);
            }
        });
    }

    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * The Function runs later on the main thread, not in the caller. A listener removed before the
     * post runs is skipped, and one added before then is included.
     */
    public void postSettingsEvent(final Function<ISettingsListener> function) {
        // 派发事件
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for(ISettingsListener listener : mSettingsLsnrs) {
                    if(listener != null) {
                        function.accept(listener);
                    }
                }
            }
        });
    }

    /**
     * Removing a listener that is not in the list leaves the list unchanged.
     */
    public void removeSettingsListener(ISettingsListener listener) {
        mSettingsLsnrs.remove(listener);
    }
}
