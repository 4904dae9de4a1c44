/*
 * Screen for turning a meeting's lobby on or off and setting its three lobby options. onInit binds
 * the views, registers a meeting listener, caches the call session and draws the current lobby
 * state, then finishes if the app is not in a meeting. Lobby changes reported by the listener
 * re-run updateOptionVisibility and refreshSettingsUi. The toolbar action sends the switch and
 * check box values through setLobby. Unchecking the switch first goes through a confirm dialog.
 * The listener is removed in onDestroy.
 */
package com.lanvilio.call;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.LobbyInfo;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.LobbyOptions;
import com.lanvilio.utils.ErrorCodeMapper;
import com.lanvilio.yltvcommon.abs.call.model.MeetingState;

import app.AppContext;

import logging.Logger2;

import me.AppConfig;

import oe.ChatSessionManager;

import baseui.BaseActivity2;

import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import permission.PermissionResultListener;

import se.CallSession;

import yh.DialogHandle;

import ze.MeetingListener;
import ze.MeetingListenerAdapter;

import callback.ResultCallback;

public class LobbySettingActivity extends BaseActivity2 implements PermissionResultListener, View.OnClickListener {

    public TextView statusText;
    public Switch lobbySwitch;
    public LinearLayout optionsLayout;
    public CheckBox firstOptionCheckBox;
    public CheckBox secondOptionCheckBox;
    public CheckBox thirdOptionCheckBox;

    /**
     * Assigned in onInit before initViews; refreshSettingsUi and updateOptionVisibility
     * dereference it, so neither may run before that assignment.
     */
    public CallSession meetingController;
    /**
     * Created on the first disable confirmation and reused on later ones.
     */
    public DialogHandle dialog;

    /**
     * Any lobby state change reloads the switch and check boxes from the session, which overwrites
     * edits the user has not yet submitted.
     */
    public final MeetingListener meetingListener = new MeetingListenerAdapter() {
        @Override
        public void onLobbyStateChanged(int i, LobbyInfo lobbyInfo, LobbyInfo lobbyInfo1) {
            updateOptionVisibility();
            refreshSettingsUi();
        }
    };

    public static void launch(Activity context) {
        Intent intent = new Intent();
        // REORDER_TO_FRONT brings an existing instance forward instead of stacking a second
        // settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, LobbySettingActivity.class);
        context.startActivity(intent);
    }

    public final void initViews() {
        setupToolbar();
        refreshSettingsUi();
    }

    /**
     * Toolbar slot 2 is the save action. updateOptionVisibility runs here so the action is hidden
     * from the start when the lobby cannot be edited.
     */
    public final void setupToolbar() {
        setTitle(StringRes.Gf);
        setToolbarText(2, StringRes.l3);
        setToolbarIcon(2, DrawableRes.h2);
        setToolbarClickListener(2, view -> {
            submitSettings();
        });
        updateOptionVisibility();
    }

    /**
     * Reads the session through AppConfig rather than the cached meetingController. On success the
     * screen closes. On failure it stays open with the user's edits intact and shows a toast with
     * the mapped error text.
     */
    public void submitSettings() {
        showLoading(false);
        boolean isEnabled = lobbySwitch.isChecked();
        LobbyOptions options = new LobbyOptions();
        options.setFirstOption(firstOptionCheckBox.isChecked());
        options.setSecondOption(secondOptionCheckBox.isChecked());
        options.setThirdOption(thirdOptionCheckBox.isChecked());
        AppConfig.getInstance().getCallSession().getMeetingInfo().setLobby(isEnabled, options, new ResultCallback<Void, ErrorInfo>() {
            @Override
            public void onSuccess(Void ret) {
                dismissLoading();
                onBackPressed();
            }

            @Override
            public void onFailure(ErrorInfo error) {
                dismissLoading();
                ToastUtils.showToast(AppContext.getContext(), ErrorCodeMapper.toMessage(error));
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button. Confirm submits with the
     * switch off. Cancel re-checks the switch, which makes the checked-change listener show the
     * options again.
     */
    public void showLobbyDisableDialog(Switch aSwitch) {
        if (dialog == null)
            dialog = new DialogHandle<>(this);
        dialog.setCancelable(false);
        dialog.setTitle(StringRes.Oe);
        dialog.setMessage(StringRes.Pe);
        dialog.setConfirmListener(userID -> {
            submitSettings();

            return true;
        });
        dialog.setCancelListener(() -> {
            aSwitch.setChecked(true);
            return true;
        });
        dialog.show();
    }

    /**
     * If the lobby info is null, the views keep their current state. A locked lobby disables the
     * switch. Null options leave the check boxes as they were. The setChecked calls here also fire
     * the checked-change listener, which keeps the options panel visibility in step.
     */
    public final void refreshSettingsUi() {
        LobbyInfo lobbyInfo = meetingController.getMeetingInfo()
            .getLobbyInfo();

        if (lobbyInfo != null) {
            if (lobbyInfo.isLobbyEnabled()) {
                lobbySwitch.setChecked(true);
                optionsLayout.setVisibility(View.VISIBLE);
            } else {
                lobbySwitch.setChecked(false);
                optionsLayout.setVisibility(View.GONE);
            }
            if (lobbyInfo.isLocked()) {
                statusText.setText(AppContext.getString(StringRes.m9));
                lobbySwitch.setEnabled(false);
            } else {
                statusText.setText(AppContext.getString(StringRes.l9));
                lobbySwitch.setEnabled(true);
            }
            LobbyOptions options = lobbyInfo.getOptions();
            if (options != null) {
                firstOptionCheckBox.setChecked(options.isFirstOption());
                secondOptionCheckBox.setChecked(options.isSecondOption());
                thirdOptionCheckBox.setChecked(options.isThirdOption());
            }
        }
    }

    /**
     * The save action is hidden only when the lobby is locked and disabled, for example
     * locked=true and enabled=false, because nothing on the screen can change then. INVISIBLE
     * keeps its toolbar space.
     */
    public final void updateOptionVisibility() {
        LobbyInfo lobbyInfo = meetingController.getMeetingInfo()
            .getLobbyInfo();
        if (lobbyInfo != null) {
            if (lobbyInfo.isLocked() && !lobbyInfo.isLobbyEnabled()) {
                setToolbarVisibility(2, View.INVISIBLE);
            } else {
                setToolbarVisibility(2, View.VISIBLE);
            }
        }

    }


    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        setContentView(LayoutRes.S1);

        statusText = findViewById(IdRes.jd);
        lobbySwitch = findViewById(IdRes.T9);
        optionsLayout = findViewById(IdRes.k5);
        firstOptionCheckBox = findViewById(IdRes.W0);
        secondOptionCheckBox = findViewById(IdRes.X0);
        thirdOptionCheckBox = findViewById(IdRes.Y0);

        // Programmatic setChecked does not fire the click listener, so the disable confirmation
        // appears only on user taps. The checked-change listener below handles every change,
        // including programmatic ones.
        lobbySwitch.setOnClickListener(this);
        lobbySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                optionsLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        // Paired with removeMeetingListener in onDestroy.
        ChatSessionManager.getInstance()
            .addMeetingListener(meetingListener);
        meetingController = AppConfig.getInstance()
            .getCallSession();
        initViews();

        // This check runs after initViews, so the views are already filled even when the screen
        // finishes at once.
        if (!MeetingState.IN_MEETING.equals(AppConfig.getInstance()
            .getMeetingState())) {
            Logger2.info("LobbySettingActivity", "finish when not meeting!");
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == IdRes.T9) {
            // isChecked already reflects the tap, so only a switch-off asks for confirmation.
            // Switching on just reveals the options until the toolbar action saves them.
            if (!lobbySwitch.isChecked()) {
                showLobbyDisableDialog(lobbySwitch);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ChatSessionManager.getInstance()
            .removeMeetingListener(meetingListener);
    }

}
