/*
 * Shows, as a list, the names of a chat's files that this device holds. FileExplorerLauncher puts
 * the session id into the intent under KEY_ID and Builder.start launches it. onCreateActivity
 * reads that id back and asks MessageManager for the session's files. A plain Builder sends no id,
 * so the empty text shows instead of the list.
 */
package com.lanvilio.ylim.media;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanvilio.aqua.im_session.LocalFileNodeInfo;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylim.R;
import com.lanvilio.ylservice.manager.MessageManager;

import java.util.ArrayList;
import java.util.List;

/** The files of a chat that this device holds, newest first, by name; opened without a chat it lists none. */
public class FileExplorerActivity extends YlTitleBarActivity {
    /**
     * The launcher and onCreateActivity both use this extra key, so both sides must agree on the
     * same string.
     */
    private static final String KEY_ID = "key_id";

    /** Opens the file explorer. */
    public static class Builder {
        /**
         * These fields are protected so that subclasses such as FileExplorerLauncher can add
         * extras to the intent before start is called.
         */
        protected final Activity activity;
        protected final Intent intent;

        public Builder(Activity activity) {
            this.activity = activity;
            this.intent = new Intent(activity, FileExplorerActivity.class);
        }

        public void start() {
            activity.startActivity(intent);
        }
    }

    /** Opens the files of one chat, named by its session id. */
    public static class FileExplorerLauncher extends Builder {
        public FileExplorerLauncher(Activity activity, String sessionId) {
            super(activity);
            intent.putExtra(KEY_ID, sessionId);
        }
    }

    @Override
    public void onCreateActivity(@Nullable Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        setTitle(R.string.chat_setting_files);
        ListView list = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText(R.string.chat_setting_no_files);
        FrameLayout content = new FrameLayout(this);
        content.addView(list);
        // The empty text is added after the list, so it draws on top. setEmptyView then switches
        // which of the two is visible, based on the adapter's item count.
        content.addView(empty);
        list.setEmptyView(empty);
        setContentView(content);
        String sessionId = getIntent().getStringExtra(KEY_ID);
        List<String> names = new ArrayList<>();
        // Without a session id, MessageManager is never called and names stays empty.
        if (sessionId != null) {
            for (LocalFileNodeInfo file : MessageManager.getSessionFiles(sessionId)) {
                names.add(file.getName());
            }
        }
        // The adapter is set once all names are gathered; with zero names the empty view stays
        // visible.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
