/*
 * Router interceptor that, when initialized by the routing framework, schedules chat manager setup
 * on the main thread and lets every navigation pass through unchanged.
 */
package com.lanvilio.ylim.router;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import lib.common.base.log.Logger;
import lib.app.im.chat.manager.ChatManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

@Interceptor(priority = 3)
public class ChatApplicationInterceptor implements IInterceptor {

    public ChatApplicationInterceptor() {
    }

    @Override
    public void init(Context context) {
        Logger.e("Interceptor", "ChatApplicationInterceptor init");
        // Posting to the main looper runs the ChatManager setup on the main thread whichever
        // thread calls init, and init returns without waiting for that setup.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ChatManager.getInstance();
                ChatManager.getInstance().init();
            }
        });
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // No filtering is done: every postcard continues at once.
        callback.onContinue(postcard);
    }
}
