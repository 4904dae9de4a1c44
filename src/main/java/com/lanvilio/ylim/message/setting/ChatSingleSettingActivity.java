/*
 * Shows the settings screen for a one-to-one chat with the user passed in the launch intent, and
 * every session call is keyed by that user's id. onCreateActivity registers for user change events
 * before reading the extra, and onDestroy unregisters. initViews binds the views, then loadData
 * wires the click rows and asks UserManager and MessageManager for the favorite, pin and
 * processing-later states. Each switch sends its new value when changed and quietly rolls back on
 * failure, with the listener detached while the state is set. The other rows open contact detail,
 * the user info page once contacts are loaded, files, pictures, or a confirm dialog that clears
 * the chat's records.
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
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.chat.data.SessionData;
import com.lanvilio.ylservice.contact.data.UserData;
import com.lanvilio.ylservice.listener.UserListener;
import com.lanvilio.ylservice.manager.MessageManager;
import com.lanvilio.ylservice.manager.NotifyManager;
import com.lanvilio.ylservice.manager.UserManager;

public class ChatSingleSettingActivity extends YlTitleBarActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    public CircleImageView headIcon;
    public TextView nameText;
    public View startChatView;
    public Switch topSwitch, frequentSwitch, processingLaterSwitch;

    /**
     * Read from the intent. When it is null, no view is bound and every switch field stays null.
     */
    public UserData userData;
    /**
     * Created on the first tap of the clear button and reused afterwards. onDestroy dismisses it
     * if it is still showing.
     */
    public ConfirmDialog clearRecordDialog;

    /**
     * Puts the user straight on the intent under the key that onCreateActivity reads back.
     */
    public static void launch(Activity activity, UserData userData) {
        Intent intent = new Intent();
        intent.putExtra("key_userdata", userData);
        intent.setClass(activity, ChatSingleSettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreateActivity(@Nullable Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        setContentView(R.layout.activity_single_chat_setting);
        setTitle(R.string.chat_setting);
        // Registration happens before the user check, so it takes place even when the extra is
        // missing. onDestroy unregisters in every case.
        NotifyManager.registerUserLsnr(userListener);
        userData = getIntent().getParcelableExtra("key_userdata");
        // With no user, initViews is skipped and the screen stays unbound.
        if (userData != null) {
            Logger.debug("SingleChatSetting", "mUserData:" + userData.toString());
            initViews();
        } else {
            Logger.warning("SingleChatSetting", "mUserData == null");
        }
	
    }

    /**
     * Binds the name, avatar and click rows, then starts two independent queries. Their callbacks
     * may arrive in either order, because the favorite query touches only frequentSwitch and the
     * record query touches the other two switches.
     */
    public final void loadData() {
        // initViews only calls this when a user is set, so this guard matters only for other
        // callers.
        if (userData == null) {
            Logger.warning("SingleChatSetting", "mUserData == null");
            return;
        }

        nameText.setText(userData.getUserName());
        refreshAvatar();
        startChatView.setOnClickListener(this);
        findViewById(R.id.rllt_search_chat_record).setOnClickListener(this);
        findViewById(R.id.rllt_chat_file).setOnClickListener(this);
        findViewById(R.id.rllt_chat_photo).setOnClickListener(this);
        findViewById(R.id.btn_clear_chat_record).setOnClickListener(this);
        findViewById(R.id.llyt_contact).setOnClickListener(this);
        // When the favorite query fails, the switch shows unchecked. applyFrequentSwitch attaches
        // the listener on both paths.
        UserManager.isFavorite(userData.getId(), new ApiCallback<Boolean, String>(getLifecycleHost()) {
            @Override
            public void onSuccess(Boolean result) {
                Logger.info("SingleChatSetting", "isFavorite onSuccess. aBoolean:" + result);
                applyFrequentSwitch(result);
            }

            @Override
            public void onFailure(String error) {
                Logger.info("SingleChatSetting", "isFavorite onFailure");
                applyFrequentSwitch(false);
            }
        });

        // Passes 1 as the session type, the same value that updateTop and the picture view
        // receive.
        MessageManager.getRecentRecord(userData.getId(), 1, new ApiCallback<SessionData,
                String>(getLifecycleHost()) {
            @Override
            public void onSuccess(SessionData result) {
                // The listener is attached only after the loaded state is set, so that state does
                // not trigger setSessionTop.
                topSwitch.setChecked(result.isTop());
                topSwitch.setOnCheckedChangeListener(ChatSingleSettingActivity.this);
                applyProcessingLaterSwitch(result.isProcessing());
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                // On failure the pin switch shows off, but its listener is still attached so the
                // user can toggle it.
                topSwitch.setChecked(false);
                topSwitch.setOnCheckedChangeListener(ChatSingleSettingActivity.this);
                applyProcessingLaterSwitch(false);
            }
        });

    }

	/**
	 * Reloads the head icon from userData, with the default person drawable as fallback. The
	 * avatar listener also calls this after swapping the avatar id.
	 */
	public final void refreshAvatar(){
		AvatarLoader.loadDefault(headIcon, userData, R.drawable.head_personal_default, false);
    }

    /**
     * Must run before loadData, which writes into these views and attaches their listeners.
     */
    public final void initViews() {
        headIcon = findViewById(R.id.chat_head_icon);
        startChatView = findViewById(R.id.start_chat);
        topSwitch = findViewById(R.id.switch_top);
        frequentSwitch = findViewById(R.id.switch_frequent_contact);
        nameText = findViewById(R.id.chat_name);
        processingLaterSwitch = findViewById(R.id.switch_processing_later);
        loadData();
    }

    /**
     * Refuses the change locally when the user is not visible, flipping the switch back without
     * sending any request.
     */
    public void updateFrequentContact(final boolean checked) {
        if (!userData.isVisible()) {
            ToastUtil.showToast(ChatSingleSettingActivity.this, R.string.tip_not_permission);
            applyFrequentSwitch(!checked);
            return;
        }
        UserManager.setFavoriteContact(userData.getId(), checked, new ApiCallback<Void, String>(getLifecycleHost()) {

            @Override
            public void onSuccess(Void result) {

            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);

                // Restores the switch quietly before choosing which message to show.
                applyFrequentSwitch(!checked);

                // A non-empty error is treated as a numeric code and mapped together with the
                // checked value. An empty error picks the text by whether the user was adding or
                // removing the favorite.
                if (!TextUtils.isEmpty(error)) {
                    ToastUtil.showToast(ChatSingleSettingActivity.this, ErrorHelper.getFavoriteError(Integer.parseInt
                            (error), checked));
                } else {
                    if (checked) {
                        ToastUtil.showToast(ChatSingleSettingActivity.this, R.string.failed_to_set_as_favorite);
                    } else {
                        ToastUtil.showToast(ChatSingleSettingActivity.this, R.string.failed_to_cancel_favorite);
                    }
                }


            }
        });
    }

    public final void updateProcessingLater(final boolean checked) {
        MessageManager.setSessionProcessingLater(userData.getId(), checked, new ApiCallback<Void, String>(getLifecycleHost()) {

            @Override
            public void onSuccess(Void result) {
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                // An empty mapped message falls back to the generic failure string.
                String tips = ErrorHelper.getProcessingLaterError(error);
                if (!TextUtils.isEmpty(tips)) {
                    ToastUtil.showToast(ChatSingleSettingActivity.this, tips);
                } else {
                    ToastUtil.showToast(ChatSingleSettingActivity.this, getResources().getString(R.string
                            .operate_failed));
                }
                // Flips the switch back without triggering another request.
                applyProcessingLaterSwitch(!checked);
            }
        });

    }

    public final void updateTop(final boolean checked) {

        // Keyed by the user's id with session type 1, the same values that loadData queries with.
        MessageManager.setSessionTop(userData.getId(), checked, 1, new ApiCallback<Void, String>(getLifecycleHost()) {

            @Override
            public void onSuccess(Void result) {

            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                String errorTips = ErrorHelper.getTopError(error);
                ToastUtil.showToast(ChatSingleSettingActivity.this, errorTips);
                // Does inline what an apply helper does: detach, restore the old value, reattach.
                // The rollback therefore sends no request.
                topSwitch.setOnCheckedChangeListener(null);
                topSwitch.setChecked(!checked);
                topSwitch.setOnCheckedChangeListener(ChatSingleSettingActivity.this);
            }
        });

    }

    /**
     * 设置选中状态，不触发监听
     *
     * @param checked checked
     */
    public final void applyFrequentSwitch(boolean checked) {
        // Null when initViews never ran. Detaching before setChecked keeps the change from
        // reaching onCheckedChanged, and the listener is attached afterwards in every case.
        if (frequentSwitch != null) {
            frequentSwitch.setOnCheckedChangeListener(null);
            frequentSwitch.setChecked(checked);
            frequentSwitch.setOnCheckedChangeListener(this);
        }
    }

    /**
     * 设置选中状态，不触发监听
     *
     * @param checked checked
     */
    public final void applyProcessingLaterSwitch(boolean checked) {
        // Same quiet-set pattern as applyFrequentSwitch, used both for the initial load and for
        // rollback.
        if (processingLaterSwitch != null) {
            processingLaterSwitch.setOnCheckedChangeListener(null);
            processingLaterSwitch.setChecked(checked);
            processingLaterSwitch.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // One listener serves all three switches, so the view id picks which request is sent.
        int id = buttonView.getId();
        if (id == R.id.switch_top) {
            updateTop(isChecked);
        } else if (id == R.id.switch_processing_later) {
            updateProcessingLater(isChecked);
        } else if (id == R.id.switch_frequent_contact) {
            updateFrequentContact(isChecked);
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.llyt_contact) {
            // Contact detail opens only when the router service is found at runtime.
            IContactRouter router = (IContactRouter) Router.getService("/ylcontacts/router");
            if (router != null) {
                router.openContactDetail(this, userData.getId());
            }
        } else if (id == R.id.start_chat) {
            /** 联系人加载完成后才能打开详情 */
            if (ServiceManager.getContactService().isInitialized()) {
                // openUserInfo receives the whole user object, while openContactDetail takes only
                // the id.
                IContactRouter router = (IContactRouter) Router.getService("/ylcontacts/router");
                if (router != null) {
                    router.openUserInfo(this, userData);
                }
            } else {
                ToastUtil.showToast(this, R.string.org_loading);
            }
        } else if (id == R.id.rllt_search_chat_record) {
            // 无操作

        } else if (id == R.id.rllt_chat_file) {
            // Files and pictures are keyed by the user's id, and pictures also get session type 1.
            new FileExplorerActivity.FileExplorerLauncher(this, userData.getId()).start();
        } else if (id == R.id.rllt_chat_photo) {
            ChatPictureViewActivity.launch(this, userData.getId(), 1);
        } else if (id == R.id.btn_clear_chat_record) {
            // The dialog is created on the first tap and reused. Its confirm callback reads
            // userData at the moment of confirmation.
            if (clearRecordDialog == null) {
                clearRecordDialog = new ConfirmDialog(this, getString(R.string.dialog_clear_record_msg), "");
                clearRecordDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(View view, DialogInterface dialog, int which) {

                        MessageManager.clearAllRecordsBySession(userData.getId(), new ApiCallback<String,
                                String>(getLifecycleHost()) {
                            @Override
                            public void onSuccess(String result) {
                                ToastUtil.showToast(ChatSingleSettingActivity.this, R.string.operate_success);
                            }

                            @Override
                            public void onFailure(String error) {
                                super.onFailure(error);
                                ToastUtil.showToast(ChatSingleSettingActivity.this, R.string.operate_failed);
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
        // Pairs with the registration in onCreateActivity, so avatar events stop reaching this
        // screen once it is gone.
        NotifyManager.unRegisterUserLsnr(userListener);
        if (clearRecordDialog != null && clearRecordDialog.isShowing()) {
            clearRecordDialog.dismiss();
        }
    }


    /**
     * Reacts only when the changed user is the one shown here, and moves to the UI thread before
     * touching views.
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
                        // Evicts the cached avatar and blanks the head path so that refreshAvatar
                        // loads by the new avatar id, without fetching the session flags again.
                        AvatarCache.getInstance().remove(userId);
                        userData.setHeadPath("");
                        userData.setAvatarId(avatarId);
                        refreshAvatar();

                    }
                });
            }
        }
    };
}
