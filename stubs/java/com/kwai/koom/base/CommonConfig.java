// Stand-in for the KOOM memory monitors (com.kwai.koom, not served by the registry here), written
// from the app's calls: what every monitor shares, the app's context.
package com.kwai.koom.base;

import android.content.Context;

/** What the monitors share: the app's context, for its files and its memory service. */
public class CommonConfig {
    private final Context context;

    public CommonConfig(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }
}
