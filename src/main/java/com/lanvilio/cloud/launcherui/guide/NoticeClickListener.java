/*
 * Opens LoadActivity with the banner link on a tap, using the GuideActivity held by NoticeCallback
 * as the context; an empty or null link makes the tap do nothing.
 */
package com.lanvilio.cloud.launcherui.guide;

import android.text.TextUtils;
import android.view.View;

public class NoticeClickListener implements View.OnClickListener {

    private final NoticeCallback callback;
    private final String url;

    public NoticeClickListener(NoticeCallback callback, String url) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(url)) {
            LoadActivity.launch(callback.activity, url);
        }
    }

}
