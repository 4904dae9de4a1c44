/*
 * Builds its layout in code, a text field above an Open button, and on tap passes the trimmed
 * address to the workbench UI router's web view screen.
 */
package com.lanvilio.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylweb.IWorkBenchUIRouter;

import routing.RouterHelper;

/** Developer screen: opens a typed address in the app's web page screen. */
public class UrlProductActivity extends YlTitleBarActivity {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, UrlProductActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText urlEdit = new EditText(this);
        Button open = new Button(this);
        open.setText("Open");
        open.setOnClickListener(v -> {
            String url = urlEdit.getText().toString().trim();
            // The router is looked up on every tap; a missing router or an address of only spaces,
            // which trims to empty, makes the tap do nothing.
            IWorkBenchUIRouter router = (IWorkBenchUIRouter) RouterHelper.getService("/yworkbenchui/router");
            if (router != null && !url.isEmpty()) {
                // The same address fills both string arguments of startWebViewActivity.
                router.startWebViewActivity(this, url, url);
            }
        });
        layout.addView(urlEdit);
        layout.addView(open);
        setContentView(layout);
        setTitle("Web page test");
    }
}
