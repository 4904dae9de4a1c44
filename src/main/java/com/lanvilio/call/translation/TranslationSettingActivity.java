/*
 * Lets the user pick which interpretation language channel to hear in the active meeting, and set
 * the volume of the Main and Sub audio streams. initView reads the current volumes, builds the
 * language list and registers meeting and media listeners, which onDestroy removes. Picking a
 * language calls setAudioRecvChannel; on success recvChannelCallback reloads the list.
 * Interpretation and language-list events rerun refreshSubscription. The list always begins with
 * an origin entry whose id is 0, and it leaves out the user's own active interpretation language.
 * The screen closes when the user enters the lobby, the meeting finishes or interpretation
 * finishes.
 */
package com.lanvilio.call.translation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.AppContext;
import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;
import lib.common.base.thread.JobExecutor;
import com.lanvilio.base.utils.DensityUtils;
import com.lanvilio.base.utils.ToastUtil;
import core.app.call.translation.LanguageAdapter;
import core.app.view.seekbar.listener.MuteListener;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.call.view.VolumeSeekBar;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.media.IMediaListener;
import com.lanvilio.ylservice.call.impl.media.MediaLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.AudioStreamTypeEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.InterpreterInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFinishEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.TranslationLanguageEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.ModelUtil;
import com.lanvilio.yltalk.R;

import java.util.ArrayList;
import java.util.List;

public class TranslationSettingActivity extends YlTitleBarActivity implements MuteListener, LanguageAdapter.OnLanguageSelectedListener, VolumeSeekBar.VolumeChangeListener {

    private static final String TAG = "TranslationSettingActivity";
    /**
     * selectVolumeBar drives the Sub stream and realVolumeBar drives the Main stream, as onMute
     * and onTrackingStopped show.
     */
    public VolumeSeekBar selectVolumeBar;
    public VolumeSeekBar realVolumeBar;
    public ListView listView;
    public LinearLayout volumeLayout;
    /**
     * Backing list shared with languageAdapter; applyLanguageList refills it in place so the
     * adapter keeps the same reference.
     */
    public List<TranslationLanguageEntity> languages = new ArrayList<>();
    public LanguageAdapter languageAdapter;
    /**
     * Rebuilt with id 0 on every loadLanguageList call.
     */
    public TranslationLanguageEntity originLanguage;
    /**
     * Fetched once in initView; every later method assumes it is non-null and has a meeting.
     */
    public IHandlerGroup activeCall;

    public static void openSettings(Activity activity) {
        Intent intent = new Intent();
        // REORDER_TO_FRONT brings an existing instance forward instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, TranslationSettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.tk_trantslation_setting_activity);
        setTitle(R.string.tk_translation_item_text);
        listView = (ListView) findViewById(R.id.lv_language);
        volumeLayout = (LinearLayout) findViewById(R.id.ll_volume);
        TextView languageText = (TextView) findViewById(R.id.tv_language);
        realVolumeBar = (VolumeSeekBar) findViewById(R.id.real_volume);
        // Both bars share this activity as their listener, so each handler tells them apart by the
        // root view id.
        realVolumeBar.setOnSeekBarChangeListener(this);
        selectVolumeBar = (VolumeSeekBar) findViewById(R.id.select_volume);
        selectVolumeBar.setOnSeekBarChangeListener(this);
        activeCall = ServiceManager.getCallService().getActiveCall();
        int subVolume = activeCall.getMeeting().getAudioStreamVolume(AudioStreamTypeEntity.Sub);
        int mainVolume = activeCall.getMeeting().getAudioStreamVolume(AudioStreamTypeEntity.Main);

        realVolumeBar.setProgress(mainVolume);
        selectVolumeBar.setProgress(subVolume);
        languageAdapter = new LanguageAdapter(this);
        languageAdapter.setData(languages);
        languageAdapter.setItemClickListener(this);
        listView.setAdapter(languageAdapter);
        // Runs before the listeners are added, so the first list load does not depend on a meeting
        // event.
        refreshSubscription();
        scheduleLayoutAdjust();
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        ServiceManager.getCallService().addMediaListener(mediaListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        ServiceManager.getCallService().removeMediaListener(mediaListener);
    }

    @Override
    public void onMute(View mRootView) {
        // Muting sets the stream volume to 0 rather than toggling it; the bar's own progress is
        // not changed here.
        Logger.error(TAG, "onMute:" + "" + "mRootView:" + mRootView.getId());
        if (R.id.real_volume == mRootView.getId()) {
            activeCall.getMeeting().setAudioStreamVolume(AudioStreamTypeEntity.Main, 0, volumeCallback);
        } else if (R.id.select_volume == mRootView.getId()) {
            activeCall.getMeeting().setAudioStreamVolume(AudioStreamTypeEntity.Sub, 0, volumeCallback);
        }
    }

    @Override
    public void onLanguageSelected(View view, TranslationLanguageEntity language) {
        Logger.error(TAG, language.getName() + language.getId());
        // Choosing the origin entry subscribes channel 0.
        subscribeRecvChannel(language.getId());

    }

    @Override
    public void onVolumeChanged(SeekBar seekBar, int progress, boolean fromUser, View mRootView) {
        Logger.error(TAG, "onProgressChanged:" + progress + "mRootView:" + mRootView.getId());
        // the volume is applied once tracking stops
        if (R.id.real_volume == mRootView.getId()) {
        } else if (R.id.select_volume == mRootView.getId()) {
        }
    }

    @Override
    public void onTrackingStopped(SeekBar seekBar, View mRootView) {
        Logger.error(TAG, "onStopTrackingTouch" + " mRootView:" + mRootView.getId());
        if (R.id.real_volume == mRootView.getId()) {
            // Sends the final position only when the drag ends, so a drag makes one volume call
            // instead of one per step.
            activeCall.getMeeting().setAudioStreamVolume(AudioStreamTypeEntity.Main, seekBar.getProgress(), volumeCallback);
        } else if (R.id.select_volume == mRootView.getId()) {
            activeCall.getMeeting().setAudioStreamVolume(AudioStreamTypeEntity.Sub, seekBar.getProgress(), volumeCallback);
        }
    }

    public final void scheduleLayoutAdjust() {
        // post defers the check until after layout, when getHeight returns the measured height
        // rather than 0.
        volumeLayout.post(() -> adjustVolumeLayout());
    }

    private void adjustVolumeLayout() {
        int minVolumeHeight = DensityUtils.dpToPx(this, 252.0F);
        // If the volume panel is shorter than 252dp, it loses its BELOW rule and the list is
        // anchored ABOVE it instead. The rules are never restored, so the change lasts for the
        // life of the screen.
        if (volumeLayout.getHeight() < minVolumeHeight) {
            RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) volumeLayout.getLayoutParams());
            layoutParams.removeRule(RelativeLayout.BELOW);
            volumeLayout.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams listLayoutParams = ((RelativeLayout.LayoutParams) listView.getLayoutParams());
            listLayoutParams.addRule(RelativeLayout.ABOVE, R.id.ll_volume);
            listView.setLayoutParams(listLayoutParams);
        }
    }

    private void applyLanguageList(int subscribedRecvChannel, List<TranslationLanguageEntity> languagesCopy) {
        // The Sub volume bar is enabled only while a non-origin channel (id not 0) is subscribed.
        selectVolumeBar.setEnAble(subscribedRecvChannel != 0);
        languages.clear();
        languages.addAll(languagesCopy);
        languageAdapter.notifyDataSetChanged();
        scheduleLayoutAdjust();
    }

    public IMediaListener mediaListener = new MediaLsnAdapter() {

        @Override
        public void onDecoderVolumeChange(int index, int volume) {
            // Every decoder volume change moves the Main bar, whatever its index.
            realVolumeBar.setProgress(volume);
        }

        @Override
        public void onSetRecvChannelFailed(int code) {
            ToastUtil.show(getActivity(), getString(R.string.tk_translator_select_no_exist));
        }
    };

    public MeetingLsnAdapter meetingListener = new MeetingLsnAdapter() {

        @Override
        public void onSelfLobbyChange(int subCode, boolean isInLobby) {
            if (isInLobby) {
                finish();
            }
        }

        @Override
        public void onSelfInterpretationUpdate(int subCode, InterpreterInfoEntity info, boolean autoActiveChanged) {
            // Interpretation changes and language-list changes both go through
            // onSubscriptionChanged, which calls refreshSubscription.
            onSubscriptionChanged();
        }

        @Override
        public void onNotifyTranslationLanguagesChanged(int retCode, List<TranslationLanguageEntity> languages) {
            onSubscriptionChanged();
        }

        @Override
        public void onMeetingFinished(int subCode, int reason, String reasonText, MeetingFinishEntity info) {
            finish();
        }

        @Override
        public void onNotifyInterpretationFinish(int subCode) {
            finish();
        }
    };

    /**
     * Volume results are only logged; a failure does not move the bars back.
     */
    public final ApiCallback volumeCallback = new ApiCallback<Object, BizCodeModel>() {

        @Override
        public void onSuccess(Object object) {
            Logger.error(TAG, "setAudioStreamVolume onSuccess");
        }

        @Override
        public void onFailure(BizCodeModel codeModel) {
            Logger.error(TAG, "setAudioStreamVolume onFailure:" + codeModel);
        }
    };

    private void onSubscriptionChanged() {
        refreshSubscription();
    }

    /**
     * On success the list is reloaded so the selection mark follows the new channel; a failure is
     * only logged.
     */
    public final ApiCallback recvChannelCallback = new ApiCallback<Object, BizCodeModel>() {

        @Override
        public void onSuccess(Object object) {
            Logger.error(TAG, "setAudioRecvChannel onSuccess");
            onRecvChannelSet();
        }

        @Override
        public void onFailure(BizCodeModel codeModel) {
            Logger.error(TAG, "setAudioRecvChannel onSuccess");

        }
    };

    private void onRecvChannelSet() {
        loadLanguageList();
    }

    public final void refreshSubscription() {
        // If the subscribed channel equals the user's own active interpretation language, it
        // switches to channel 0; that request's success callback reloads the list. Otherwise the
        // list is reloaded directly. Example: active 3 and subscribed 3 gives
        // subscribeRecvChannel(0); both at 0 also resubscribes 0 with nothing to unsubscribe.
        int activeLanguageId = activeCall.getMeeting().getSelfInterpretInfo().getActiveLanguage().getId();
        int recvChannelSubscribedId = getSubscribedLanguageId();
        if (activeLanguageId == recvChannelSubscribedId) {
            subscribeRecvChannel(0);
        } else {
            loadLanguageList();
        }
    }

    public final void loadLanguageList() {
        // languages holds every entry, and languagesCopy holds only what is shown.
        List<TranslationLanguageEntity> languagesCopy = new ArrayList<>();
        List<TranslationLanguageEntity> languages = new ArrayList<>();
        originLanguage = new TranslationLanguageEntity();
        originLanguage.setName(AppContext.getString(R.string.tk_translator_origin));
        originLanguage.setId(0);
        languages.add(originLanguage);
        int activeId = activeCall.getMeeting().getSelfInterpretInfo().getActiveLanguage().getId();
        languages.addAll(activeCall.getMeeting().getTranslationLanguages());
        List<Integer> audioList = activeCall.getMeeting().getAudioRecvChannel();
        int recvChannelSubscribedId = getSubscribedLanguageId();
        Logger.error(TAG, "languages:" + languages + " audioList:" + audioList);

        // Marks the entry whose id matches the subscribed channel, including origin when it is 0.
        // Names of non-origin entries other than the active one go through
        // ModelUtil.convertLanguage. The active language is added and then removed, so with active
        // 2 and entries origin(0), 1, 2 the screen shows origin and 1.
        for (int i = 0; i < languages.size(); i++) {
            if (recvChannelSubscribedId == languages.get(i).getId()) {
                languages.get(i).setSelected(true);
            }
            if (i > 0 && languages.get(i).getId() != activeId) {
                languages.get(i).setName(ModelUtil.convertLanguage(languages.get(i).getName()));
            }
            languagesCopy.add(languages.get(i));
            if (i > 0 && languages.get(i).getId() == activeId) {
                languagesCopy.remove(languages.get(i));
            }
        }
        final int subscribedRecvChannel = recvChannelSubscribedId;
        // The final copy lets the lambda capture the value; the adapter and views are updated on
        // the UI thread.
        JobExecutor.runOnUiThread(() -> applyLanguageList(subscribedRecvChannel, languagesCopy));
    }

    public final int getSubscribedLanguageId() {
        List<Integer> audioList = activeCall.getMeeting().getAudioRecvChannel();
        int recvChannelSubscribedId = 0;
        // Reads the first non-zero id of the first two channels: [0,5] gives 5, [4,0] gives 4, [7]
        // gives 7, and an empty list gives 0.
        if (audioList.size() > 1) {
            recvChannelSubscribedId = audioList.get(0) == 0 ? audioList.get(1) : audioList.get(0);
        } else if (audioList.size() > 0) {
            recvChannelSubscribedId = audioList.get(0);
        }
        return recvChannelSubscribedId;
    }

    public final void subscribeRecvChannel(int language) {
        int recvChannelSubscribedId = getSubscribedLanguageId();
        List<Integer> subscribe = new ArrayList<>();
        subscribe.add(language);
        List<Integer> unSubscribe = new ArrayList<>();
        // Channel 0 is never unsubscribed. Example: subscribed 5 and choosing 2 sends sub [2] and
        // unsub [5].
        if (recvChannelSubscribedId != 0) {
            unSubscribe.add(recvChannelSubscribedId);
        }
        Logger.error(TAG, "setAudioRecvChannel sub:" + subscribe + " unSub:" + unSubscribe);

        activeCall.getMeeting().setAudioRecvChannel(subscribe, unSubscribe, recvChannelCallback);
    }

}
