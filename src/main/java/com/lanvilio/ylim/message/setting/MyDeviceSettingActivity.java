/*
 * Settings screen for one chat session, opened by launch with the session id under "key_id". When
 * the id is present, loadSessionState wires the rows and switches and fetches the session to seed
 * the pin-to-top and process-later switches. Listeners are attached only after the initial state
 * is set. Toggling a switch sends the change to MessageManager. On failure the switch is set back
 * to its previous state with its listener detached, so the revert sends nothing. Other rows open
 * the file explorer or the picture view, or clear the session's records after a confirming action
 * sheet.
 */
package com.lanvilio.ylim.message.setting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;
import actionsheet.ActionSheet;
import com.lanvilio.base.utils.ToastUtil;
import lib.common.module.support.helper.ErrorHelper;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylim.R;
import com.lanvilio.ylim.media.FileExplorerActivity;
import com.lanvilio.ylservice.chat.data.SessionData;
import com.lanvilio.ylservice.manager.MessageManager;

public class MyDeviceSettingActivity extends
        YlTitleBarActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Read from the intent in onCreateActivity; each server call on this screen uses it.
     */
    public String sessionId;

    public Switch topSwitch;
    public Switch processingLaterSwitch;

    /**
     * The only place shown that puts "key_id", the extra onCreateActivity reads back.
     */
    public static void launch(Activity context, String sessionId) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("key_id", sessionId);
        intent.setClass(context, MyDeviceSettingActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The switch is flipped before the server replies; only the failure path acts, showing
     * ErrorHelper's top-error text and restoring !top. For example, turning pin on that fails puts
     * the switch back to off without calling setTopSession again.
     */
    public final void setTopSession(final boolean top) {
        MessageManager.setSessionTop(sessionId, top, 3, new ApiCallback<Void, String>(getLifecycleHost()) {
            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                String errorText = ErrorHelper.getTopError(msg);
                ToastUtil.showToast(MyDeviceSettingActivity.this, errorText);
                topSwitch.setOnCheckedChangeListener(null);
                topSwitch.setChecked(!top);
                topSwitch.setOnCheckedChangeListener(MyDeviceSettingActivity.this);
            }

            @Override
            public void onSuccess(Void aVoid) {

            }

        });
    }

    /**
     * 处理稍后的开关
     */
    public final void updateProcessingLaterSwitch(boolean checked) {
        // The switch stays null when sessionId was empty and loadSessionState never ran, hence the
        // guard.
        if (processingLaterSwitch != null) {
            // 先把开关的监听取消
            processingLaterSwitch.setOnCheckedChangeListener(null);
            processingLaterSwitch.setChecked(checked);
            // 设置开关状态后，再添加开关的监听
            processingLaterSwitch.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onCreateActivity(@Nullable Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        setContentView(R.layout.activity_my_device_chat_setting);
        setTitle(R.string.setting_file_transfer_setting);
        sessionId = getIntent().getStringExtra("key_id");
        // With no session id, no view is looked up and no listener attached, so the rows and
        // switches do nothing.
        if (!TextUtils.isEmpty(sessionId)) {
            loadSessionState();
        } else {
            Logger.warning("MyDeviceSettingActivity", "mId == null");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both switches share this listener and are told apart by view id.
        int id = buttonView.getId();
        if (id == R.id.switch_top) {
            setTopSession(isChecked);
        } else if (id == R.id.switch_processing_later) {
            setProcessingLater(isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rllt_search_chat_record) {
            // 搜索聊天记录在此不处理
        } else if (id == R.id.rllt_chat_file) {
            new FileExplorerActivity.FileExplorerLauncher(this, sessionId).start();

        } else if (id == R.id.rllt_chat_photo) {
            // 聊天图片
            ChatPictureViewActivity.launch(this, sessionId, 3);
        } else if (id == R.id.btn_clear_chat_record) {
            // 清除聊天记录
            ActionSheet actionSheet = new ActionSheet(this, getString(R.string.dialog_clear_record_msg), "");
            actionSheet.setOnItemClickListener(new ActionSheet.OnActionSheetClickListener() {
                @Override
                public void onItemClick(View actionSheet, DialogInterface dialog, int which) {
                    MessageManager.clearAllRecordsBySession(sessionId, new ApiCallback<String, String>(
                            getLifecycleHost()) {
                        @Override
                        public void onSuccess(String s) {
                            ToastUtil.showToast(MyDeviceSettingActivity.this,
                                    R.string.operate_success);
                        }

                        @Override
                        public void onFailure(String info) {
                            super.onFailure(info);
                            ToastUtil.showToast(MyDeviceSettingActivity.this, R.string.operate_failed);
                        }
                    });
                }
            });
            actionSheet.show();
        }
    }

    public final void loadSessionState() {
        topSwitch = findViewById(R.id.switch_top);
        processingLaterSwitch = findViewById(R.id.switch_processing_later);
        findViewById(R.id.rllt_search_chat_record).setOnClickListener(this);
        findViewById(R.id.rllt_chat_file).setOnClickListener(this);
        findViewById(R.id.rllt_chat_photo).setOnClickListener(this);
        findViewById(R.id.btn_clear_chat_record).setOnClickListener(this);

        // Fetches the session so the switches show its stored state; setChecked runs before the
        // listener is attached so seeding does not send a change back.
        MessageManager.getRecentRecord(sessionId, 3,
                new ApiCallback<SessionData, String>(getLifecycleHost()) {
                    @Override
                    public void onSuccess(SessionData session) {
                        topSwitch.setChecked(session.isTop());
                        topSwitch.setOnCheckedChangeListener(MyDeviceSettingActivity.this);
                        updateProcessingLaterSwitch(session.isProcessing());
                    }

                    @Override
                    public void onFailure(String info) {
                        super.onFailure(info);
                        // When the fetch fails both switches show off but still become
                        // interactive.
                        topSwitch.setChecked(false);
                        topSwitch.setOnCheckedChangeListener(MyDeviceSettingActivity.this);
                        updateProcessingLaterSwitch(false);
                    }
                });
    }

    //
    // ==========稍后处理=========
    //

    /**
     * 发送稍后处理状态
     *
     * @param later 是否稍后处理
     */

    public final void setProcessingLater(final boolean later) {
        MessageManager.setSessionProcessingLater(sessionId, later, new ApiCallback<Void, String>(getLifecycleHost()) {
            @Override
            public void onSuccess(Void aVoid) {

            }

            @Override
            public void onFailure(String info) {
                super.onFailure(info);
                // ErrorHelper may give no specific text, in which case the generic operate_failed
                // message is shown.
                String errorText = ErrorHelper.getProcessingLaterError(info);
                if (!TextUtils.isEmpty(errorText)) {
                    ToastUtil.showToast(MyDeviceSettingActivity.this, errorText);
                } else {
                    ToastUtil.showToast(MyDeviceSettingActivity.this, getResources().getString(R.string.operate_failed));
                }
                // Restores the previous state through updateProcessingLaterSwitch so the revert
                // does not call setProcessingLater again.
                updateProcessingLaterSwitch(!later);
            }
        });
    }
}
