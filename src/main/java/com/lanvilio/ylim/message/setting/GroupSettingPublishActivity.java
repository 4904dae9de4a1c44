/*
 * Shows a group's announcement and lets the group owner or a manager publish, edit or delete it.
 * On creation the activity reads the GroupData passed as "group_data", registers groupListener,
 * sets up the title bar, then decides manager rights, either at once for the owner or by an async
 * GroupManager.isManager call. Publishing and editing go through EditActivity under request code
 * 100 and come back in onActivityResult. Deleting sends empty content to the server. The resulting
 * group-change notification is then matched against the pendingDelete flag, and every path ends in
 * updateAnnouncementView.
 */
package com.lanvilio.ylim.message.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;
import actionsheet.ActionSheet;
import app.error.DateUtil;
import com.lanvilio.base.utils.ToastUtil;
import lib.common.ui.avatar.AvatarLoader;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.ylim.R;
import com.lanvilio.ylim.message.setting.edit.EditActivity;
import com.lanvilio.ylservice.chat.data.GroupData;
import com.lanvilio.ylservice.listener.GroupListener;
import com.lanvilio.ylservice.manager.GroupManager;
import com.lanvilio.ylservice.manager.NotifyManager;
import com.lanvilio.ylservice.manager.UserManager;

public class GroupSettingPublishActivity extends YlTitleBarActivity implements View.OnClickListener {
    public TextView editButton;
    public CircleImageView headIcon;
    public TextView editorText;
    public TextView editTimeText;
    public TextView contentText;
    /**
     * Set in onCreateActivity from the intent and read by every other method, so a missing
     * "group_data" extra breaks the whole screen; its announcement is edited in place by the
     * delete and edit flows.
     */
    public GroupData group;
    public View divider;
    public View emptyView;
    public TextView emptyText;

    /**
     * Switches between two mutually exclusive layouts: the empty placeholder alone, or the editor
     * avatar, name, time, divider and content together.
     */
    public final void setEmptyViewVisible(boolean visible) {
        if (visible) {
            emptyView.setVisibility(View.VISIBLE);
            editorText.setVisibility(View.GONE);
            editTimeText.setVisibility(View.GONE);
            headIcon.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            contentText.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            editorText.setVisibility(View.VISIBLE);
            editTimeText.setVisibility(View.VISIBLE);
            headIcon.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            contentText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Set true only after the server accepts the empty announcement, so the next matching
     * group-change notification is read as confirming the delete rather than as fresh content.
     */
    public boolean pendingDelete = false;

    /**
     * Title-bar item 2 opens this; confirming any action-sheet item deletes by saving an empty
     * announcement for the current group.
     */
    public final void showDeleteDialog() {
        ActionSheet actionSheet = new ActionSheet(this, getResources().getString(R.string.action_sheet_delete_bulletin_title), null);
        actionSheet.setOnItemClickListener(new ActionSheet.OnActionSheetClickListener() {
            @Override
            public void onItemClick(View view, DialogInterface dialog, int position) {
                saveAnnouncement(group.getId(), "");
            }
        });
        actionSheet.setCancelable(false);
        actionSheet.show();
    }

    /**
     * Registered in onCreateActivity and removed in onDestroy; reacts to group info changes pushed
     * by NotifyManager.
     */
    public GroupListener groupListener = new GroupListener() {
        @Override
        public void onGroupInfoChange(final GroupData groupData) {
            super.onGroupInfoChange(groupData);
            // The view updates are posted to the UI thread because they touch widgets.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Notifications for other groups are ignored; a null group or id is skipped,
                    // so equals is only called on a real id.
                    if (groupData != null && groupData.getId() != null && groupData.getId().equals(group.getId())) {
                        // After a delete the local content is cleared and a success toast shown
                        // instead of copying the pushed announcement; the flag is reset so later
                        // notifications update normally.
                        if (pendingDelete) {
                            group.getAnnouncement().setContent("");
                            ToastUtil.showToast(GroupSettingPublishActivity.this, getString(R.string.delete_success));
                            pendingDelete = false;
                        } else {
                            group.setAnnouncement(groupData.getAnnouncement());
                        }
                        updateAnnouncementView();
                    }
                }
            });
        }
    };

    /**
     * 更新公告界面
     */
    public final void updateAnnouncementView() {


        // A null announcement and empty content both count as no announcement, which is how a
        // deleted one (content "") falls into the empty branch.
        if (group.getAnnouncement() != null && !TextUtils.isEmpty(group.getAnnouncement().getContent())) {
            setEmptyViewVisible(false);
            editButton.setText(R.string.edit);
            contentText.setText(group.getAnnouncement().getContent());
            editTimeText.setText(DateUtil.formatTime(group.getAnnouncement().getEditTime(), this.getResources(), "-"));
            // Assumes an announcement with content always carries an editor; both the name and the
            // avatar come from it.
            editorText.setText(group.getAnnouncement().getEditor().getUserName());
            AvatarLoader.loadDefault(headIcon, group.getAnnouncement().getEditor(), R.drawable.head_personal_default, false);
        } else {
            setEmptyViewVisible(true);
            editButton.setText(R.string.chat_publish);
            // With no announcement, title-bar item 2 (delete) gets the same style as for
            // non-managers, so there is nothing to delete.
            setTitleBarStyle(2, 4);
        }

    }

    /**
     * Managers get the manager empty text, title-bar item 2 restyled and the edit button shown;
     * others lose the edit button. It ends by refreshing the content so the delete item is
     * restyled again when the group has no announcement.
     */
    public final void showManagerControls(boolean isManager) {
        Logger.info("GroupSettingPublishActivity", "isManager aBoolean:" + isManager);
        if (isManager) {
            emptyText.setText(R.string.chat_group_no_bulletin_manager);
            setTitleBarStyle(2, 0);
            editButton.setVisibility(View.VISIBLE);
        } else {
            setTitleBarStyle(2, 4);
            editButton.setVisibility(View.GONE);
        }
        updateAnnouncementView();
    }

    public final void initTitleBar() {
        setTitleBarTextColor(2, R.drawable.selector_button_text_green);
        setTitleBarClickListener(1, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Item 2 is labelled delete; its visibility is later driven by showManagerControls,
        // updateAnnouncementView and onActivityResult.
        setTitleBarClickListener(2, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog();
            }
        });
        setTitleBarTextRes(2, R.string.delete);
        setTitle(R.string.chat_group_bulletin);
    }

    public final void initViews() {
        emptyView = findViewById(R.id.group_bulletin_empty_view);
        emptyText = emptyView.findViewById(R.id.tv_empty);
        // Member wording by default; showManagerControls swaps it for the manager wording.
        emptyText.setText(R.string.chat_group_no_bulletin_member);

        editButton = findViewById(R.id.btn_edit);
        editButton.setOnClickListener(this);

        headIcon = findViewById(R.id.head_icon);

        editorText = findViewById(R.id.editor);
        editTimeText = findViewById(R.id.edit_time);
        contentText = findViewById(R.id.edit_content);
        divider = findViewById(R.id.divider);

        String userId = UserManager.getCurrentUserId();
        Logger.info("GroupSettingPublishActivity","userId:"+userId);
        // The owner is treated as a manager without a server call; a null owner falls through to
        // the async check.
        if (group.getOwner() != null && userId.equals(group.getOwner().getId())) {
            showManagerControls(true);
        } else {
            // A failed lookup falls back to member view, so the screen is never left without a
            // layout decision.
            GroupManager.isManager(group.getId(), new ApiCallback<Boolean, String>(this.getLifecycleHost()) {
                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    showManagerControls(false);
                }


                @Override
                public void onSuccess(Boolean isManager) {
                    showManagerControls(isManager);
                }
            });
        }
    }

    /**
     * Used only by the delete flow with empty content, hence the delete_fail toast on failure; an
     * empty group id only logs and sends nothing.
     */
    public final void saveAnnouncement(String groupId, String content) {
        if (TextUtils.isEmpty(groupId)) {
            Logger.warning("GroupSettingPublishActivity", "groupId is null");
        } else {
            GroupManager.setGroupAnnouncement(content, groupId, new ApiCallback<Void, String>(this.getLifecycleHost()) {
                @Override
                public void onSuccess(Void aVoid) {
                    Logger.info("GroupSettingPublishActivity", "setGroupAnnouncement onSuccess");
                    pendingDelete = true;
                }

                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    pendingDelete = false;
                    ToastUtil.showToast(GroupSettingPublishActivity.this, getString(R.string.delete_fail));
                }

            });
        }
    }

    @Override
    public void onCreateActivity(@Nullable Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        setContentView(R.layout.fragment_group_bulletin);
        Intent intent = getIntent();
        group = intent.getParcelableExtra("group_data");
        // Registered before the views are built so no group change is missed while the manager
        // check is pending.
        NotifyManager.registerGroupLsnr(groupListener);
        initTitleBar();
        initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code passed to startForResult in onClick; the edited text
        // arrives under "key_publish".
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String publish = data.getStringExtra("key_publish");

            group.getAnnouncement().setContent(publish);
            // A non-empty result re-enables the delete item and the edit button, since the user
            // just published or edited.
            if (!TextUtils.isEmpty(publish)) {
                setTitleBarStyle(2, 0);
                editButton.setVisibility(View.VISIBLE);
            }
            updateAnnouncementView();
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_edit) {
            // Opens the editor blank when there is no content, otherwise prefilled with the
            // current text; both return through onActivityResult with code 100.
            if (group.getAnnouncement() == null || TextUtils.isEmpty(group.getAnnouncement().getContent())) {
                new EditActivity.EditActivityLauncher(this, group.getId(), "").startForResult(this, 100);
            } else {
                new EditActivity.EditActivityLauncher(this, group.getId(), group.getAnnouncement().getContent()).startForResult(this, 100);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps NotifyManager from calling back into a destroyed activity.
        NotifyManager.unRegisterGroupLsnr(groupListener);
    }
}
