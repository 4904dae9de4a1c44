/*
 * Shows a settings screen for one conversation, choosing its default avatar and the way it looks
 * up the session from the integer chat mode passed at launch. In mode 9 the pin and
 * processing-later calls use the user's id, and in every other mode they use the session id.
 * launch packs the user, session id and mode into extras. onCreateActivity reads them back and
 * builds the views only when a user is present, and initViews then calls refreshUserInfo to load
 * the pin and processing-later flags. Toggling either switch sends the new value to
 * MessageManager. On failure the old state comes back through the apply helpers, which detach the
 * listener so the rollback sends no second request. The other rows open contact detail, the file
 * explorer, the picture view, or a confirm dialog that clears the session's records.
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
import android.widget.TextView;

import lib.common.module.support.helper.AvatarCache;
import lib.common.ui.avatar.AvatarLoader;
import lib.common.module.support.helper.ErrorHelper;

import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;
import dialog.ConfirmDialog;
import com.lanvilio.base.utils.ToastUtil;
import lib.common.module.router.Router;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.module.common.router.IContactRouter;
import com.lanvilio.ylim.R;
import com.lanvilio.ylim.media.FileExplorerActivity;
import com.lanvilio.ylservice.chat.data.ServiceNumberData;
import com.lanvilio.ylservice.chat.data.SessionData;
import com.lanvilio.ylservice.contact.data.UserData;
import com.lanvilio.ylservice.listener.UserListener;
import com.lanvilio.ylservice.manager.MessageManager;

public class ChatServiceNumberSettingActivity extends YlTitleBarActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    public CircleImageView headIcon;
    public TextView nameText;
    public Switch topSwitch, processingLaterSwitch;

    /**
     * Read from the intent extras. When it is null, initViews never runs, so every view field
     * above stays null and no click or switch listener is set.
     */
    public UserData userData;
    /**
     * Built on the first tap of the clear button and reused on later taps. onDestroy dismisses it
     * if it is still showing.
     */
    public ConfirmDialog clearRecordDialog;
    /**
     * Defaults to -1 when the extra is missing. refreshUserInfo only loads state for 9 and 10, and
     * the update methods treat any value other than 9 as a reason to use sessionId.
     */
    public int chatMode;
    public String sessionId;


    /**
     * Bundles the three extras under the keys that onCreateActivity reads, so the keys here and
     * there must stay in step.
     */
    public static void launch(Activity activity, UserData userData, String sessionId, int chatMode) {
        Intent intent = new Intent();
        Bundle args = new Bundle();
        args.putParcelable("key_userdata", userData);
        args.putString("key_id", sessionId);
        args.putInt("key_mode", chatMode);
        intent.setClass(activity, ChatServiceNumberSettingActivity.class);
        intent.putExtras(args);
        activity.startActivity(intent);
    }

    @Override
    public void onCreateActivity(@Nullable Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        setContentView(R.layout.activity_single_chat_setting);
        setTitle(R.string.chat_setting);
        userData = getIntent().getParcelableExtra("key_userdata");
        sessionId = getIntent().getStringExtra("key_id");
        // With the -1 default, neither branch of refreshUserInfo matches, so only the name is
        // shown and both switches stay without listeners.
        chatMode = getIntent().getIntExtra("key_mode", -1);
        // Without a user the layout still appears, but nothing is bound to it.
        if (userData != null) {
            Logger.debug(ChatServiceNumberSettingActivity.class.getSimpleName(), "mUserData:" + userData.toString());
            initViews();
        } else {
            Logger.warning(ChatServiceNumberSettingActivity.class.getSimpleName(), "mUserData == null");
        }
	

    }

    public final void refreshUserInfo() {
        if (userData == null) {
   
            return;
        }
        nameText.setText(userData.getUserName());
        // Mode 9 fetches the recent record by the user's id and passes 9 as the record type.
        if (chatMode == 9) {
            AvatarLoader.loadDefault(headIcon, userData, R.drawable.ic_head_im_service, false);

            MessageManager.getRecentRecord(userData.getId(), 9, new ApiCallback<SessionData,
                    String>(getLifecycleHost()) {
                @Override
                public void onSuccess(SessionData result) {
                    // The listener is attached only after the first setChecked, so the loaded
                    // state does not echo back as a setSessionTop call.
                    topSwitch.setChecked(result.isTop());
                    topSwitch.setOnCheckedChangeListener(ChatServiceNumberSettingActivity.this);
                    applyProcessingLaterSwitch(result.isProcessing());
                }

                @Override
                public void onFailure(String error) {
                    super.onFailure(error);
                    // On failure both switches are shown as off, but the listeners are still
                    // attached so the user can toggle them.
                    topSwitch.setChecked(false);
                    topSwitch.setOnCheckedChangeListener(ChatServiceNumberSettingActivity.this);
                    applyProcessingLaterSwitch(false);
                }
            });

        } else if (chatMode == 10) {
            // Mode 10 fetches the guest record by session id. applyTopSwitch sets the state
            // quietly and attaches the listener, which matches the mode 9 path.
            AvatarLoader.loadDefault(headIcon, userData, R.drawable.head_personal_default, false);
            MessageManager.getServiceNumberGuestRecord(sessionId, new ApiCallback<SessionData, String>(getLifecycleHost()) {
                @Override
                public void onSuccess(SessionData result) {
                    applyTopSwitch(result.isTop());
                    applyProcessingLaterSwitch(result.isProcessing());
                }

                @Override
                public void onFailure(String error) {
                    super.onFailure(error);
                    applyTopSwitch(false);
                    applyProcessingLaterSwitch(false);
                }
            });
        }
    }

    public final void initViews() {
        headIcon = findViewById(R.id.chat_head_icon);
        // Hides the start-chat and favorite rows that the shared layout contains, since this
        // screen does not handle them.
        findViewById(R.id.start_chat).setVisibility(View.GONE);
        findViewById(R.id.layout_favorite).setVisibility(View.GONE);
        topSwitch = findViewById(R.id.switch_top);
        nameText = findViewById(R.id.chat_name);
        processingLaterSwitch = findViewById(R.id.switch_processing_later);
        findViewById(R.id.rllt_search_chat_record).setOnClickListener(this);
        findViewById(R.id.rllt_chat_file).setOnClickListener(this);
        findViewById(R.id.rllt_chat_photo).setOnClickListener(this);
        findViewById(R.id.btn_clear_chat_record).setOnClickListener(this);
        findViewById(R.id.llyt_contact).setOnClickListener(this);
        // Must run after the lookups above, because refreshUserInfo writes into nameText, headIcon
        // and both switches.
        refreshUserInfo();
    }

    public final void updateProcessingLater(final boolean checked) {

        // Mode 9 identifies the session by the user's id. Every other mode, including the -1
        // default, uses the session id from the extras.
        String id = (chatMode == 9 ? userData.getId() : sessionId);
        MessageManager.setSessionProcessingLater(id, checked, new ApiCallback<Void, String>(getLifecycleHost()) {

            @Override
            public void onSuccess(Void result) {

            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);

                String tips = ErrorHelper.getProcessingLaterError(error);
                // An empty mapped message falls back to the generic failure text.
                if (!TextUtils.isEmpty(tips)) {
                    ToastUtil.showToast(ChatServiceNumberSettingActivity.this, tips);
                } else {
                    ToastUtil.showToast(ChatServiceNumberSettingActivity.this, getResources().getString(R.string
                            .operate_failed));
                }
                // The switch already shows the new value, so on failure it is flipped back quietly
                // without sending another request.
                applyProcessingLaterSwitch(!checked);
            }
        });

    }

    public final void updateTop(final boolean checked) {

		String id = (chatMode == 9 ? userData.getId() : sessionId);
        // Unlike setSessionProcessingLater, this call also receives chatMode along with the id.
        MessageManager.setSessionTop(id, checked, chatMode, new ApiCallback<Void, String>(getLifecycleHost()) {

            @Override
            public void onSuccess(Void result) {

            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);

                String errorTips = ErrorHelper.getTopError(error);
                // Shows the mapped text as it is, with no generic fallback like the one in
                // updateProcessingLater.
                ToastUtil.showToast(ChatServiceNumberSettingActivity.this, errorTips);
                applyTopSwitch(!checked);
            }
        });

    }


    /**
     * 设置选中状态，不触发监听
     *
     * @param checked checked
     */
    public final void applyProcessingLaterSwitch(boolean checked) {
        // The switch is null when initViews never ran. Detaching first keeps setChecked from
        // reaching onCheckedChanged, and the listener is attached afterwards even if none was
        // attached before.
        if (processingLaterSwitch != null) {
            processingLaterSwitch.setOnCheckedChangeListener(null);
            processingLaterSwitch.setChecked(checked);
            processingLaterSwitch.setOnCheckedChangeListener(this);
        }
    }

    /**
     * 设置选中状态，不触发监听
     *
     * @param checked checked
     */
    public final void applyTopSwitch(boolean checked) {
        // Same quiet-set pattern as the processing-later switch. It is also what first attaches
        // the top listener in mode 10.
        if (topSwitch != null) {
            topSwitch.setOnCheckedChangeListener(null);
            topSwitch.setChecked(checked);
            topSwitch.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // One listener serves both switches, so the view id decides which request is sent.
        int id = buttonView.getId();
        if (id == R.id.switch_top) {
            updateTop(isChecked);
        } else if (id == R.id.switch_processing_later) {
            updateProcessingLater(isChecked);
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.llyt_contact) {
            // The router is looked up at runtime and may be null. Contact detail opens only for
            // users that are not ServiceNumberData.
            IContactRouter router = (IContactRouter) Router.getService("/ylcontacts/router");
            if (router != null && !(userData instanceof ServiceNumberData)) {
                router.openContactDetail(this, userData.getId());
            }

        } else if (id == R.id.rllt_search_chat_record) {
            // 无操作

        } else if (id == R.id.rllt_chat_file) {
            // Files and pictures are looked up by the session id, whatever the mode.
            new FileExplorerActivity.FileExplorerLauncher(this, sessionId).start();
        } else if (id == R.id.rllt_chat_photo) {
            ChatPictureViewActivity.launch(this, sessionId, chatMode);
        } else if (id == R.id.btn_clear_chat_record) {
            // The dialog and its confirm listener are created once. The confirm callback reads
            // sessionId at the moment of confirmation.
            if (clearRecordDialog == null) {
                clearRecordDialog = new ConfirmDialog(this, getString(R.string.dialog_clear_record_msg), "");
                clearRecordDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(View view, DialogInterface dialog, int which) {

                        // The outcome is reported only by a toast, since this screen holds no
                        // record list to refresh.
                        MessageManager.clearAllRecordsBySession(sessionId, new ApiCallback<String, String>
                                (getLifecycleHost()) {
                            @Override
                            public void onSuccess(String result) {
                                ToastUtil.showToast(ChatServiceNumberSettingActivity.this, R.string.operate_success);
                            }

                            @Override
                            public void onFailure(String error) {
                                super.onFailure(error);
                                ToastUtil.showToast(ChatServiceNumberSettingActivity.this, R.string.operate_failed);
                            }
                        });

                    }
                });
            }
            clearRecordDialog.show();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing so that it does not outlive the activity's
        // window.
        if (clearRecordDialog != null && clearRecordDialog.isShowing()) {
            clearRecordDialog.dismiss();
        }
    }


    /**
     * Reacts only when the changed user is the one shown here, and moves to the UI thread because
     * the work touches views.
     */
    public UserListener userListener = new UserListener() {
        @Override
        public void onUserAvatarChange(String userId, String avatarId) {
            super.onUserAvatarChange(userId, avatarId);

            if (userData != null && !TextUtils.isEmpty(userData.getId()) && userData.getId().equals
                    (userId)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Drops the cached avatar and blanks the head path so that the reload is
                        // driven by the new avatar id.
                        AvatarCache.getInstance().remove(userId);
                        userData.setHeadPath("");
                        userData.setAvatarId(avatarId);
                        // refreshUserInfo reloads the name and avatar and also fetches the session
                        // flags again.
                        refreshUserInfo();

                    }
                });
            }
        }
    };
}
