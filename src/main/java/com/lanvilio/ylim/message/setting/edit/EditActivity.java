/*
 * Lets the user edit and publish a group's announcement. EditActivityLauncher passes the group id
 * and the current text as extras and starts the screen for a result. Title bar item 2 trims the
 * text and calls publish, which sends it through GroupManager. On success the screen returns
 * RESULT_OK with the text and finishes. On failure it shows a toast and stays open, so the user
 * can try again.
 */
package com.lanvilio.ylim.message.setting.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.utils.ToastUtil;
import com.lanvilio.ylim.R;
import com.lanvilio.ylservice.manager.GroupManager;

import lib.common.base.callback.ApiCallback;

/**
 * Edits a group's announcement. Publishing saves the text as the group's announcement and hands
 * it back under "key_publish"; an empty or blank text deletes the announcement.
 */
public class EditActivity extends YlTitleBarActivity {
    /**
     * These keys are private, so only EditActivityLauncher sets these extras.
     */
    private static final String KEY_GROUP_ID = "key_group_id";
    private static final String KEY_CONTENT = "key_content";
    /**
     * This key is public because the caller reads the published text from the result intent under
     * it.
     */
    public static final String KEY_PUBLISH = "key_publish";

    public EditText editText;

    /** Opens the editor for a group's announcement, filled with its current text. */
    public static class EditActivityLauncher {
        private final Intent intent;

        public EditActivityLauncher(Activity activity, String groupId, String content) {
            intent = new Intent(activity, EditActivity.class);
            intent.putExtra(KEY_GROUP_ID, groupId);
            intent.putExtra(KEY_CONTENT, content);
        }

        public void startForResult(Activity activity, int requestCode) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onCreateActivity(@Nullable Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        editText = new EditText(this);
        // A missing content extra leaves the field empty.
        editText.setText(getIntent().getStringExtra(KEY_CONTENT));
        setContentView(editText);
        setTitle(R.string.chat_group_bulletin);
        setTitleBarTextRes(2, R.string.chat_publish);
        setTitleBarClickListener(2, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text sent from the button is trimmed first, so whitespace-only input reaches
                // publish as an empty string.
                publish(editText.getText().toString().trim());
            }
        });
    }

    public final void publish(final String content) {
        GroupManager.setGroupAnnouncement(content, getIntent().getStringExtra(KEY_GROUP_ID),
                new ApiCallback<Void, String>(getLifecycleHost()) {
                    @Override
                    public void onSuccess(Void result) {
                        // The result carries the exact string that was sent, so the caller can
                        // show it without asking for the group again.
                        setResult(RESULT_OK, new Intent().putExtra(KEY_PUBLISH, content));
                        finish();
                    }

                    @Override
                    public void onFailure(String error) {
                        // No result is set here, so the screen keeps the edited text and the user
                        // can publish again.
                        ToastUtil.showToast(EditActivity.this, R.string.operate_failed);
                    }
                });
    }
}
