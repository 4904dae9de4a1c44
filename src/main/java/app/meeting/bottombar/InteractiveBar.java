/*
 * Runs the meeting's interactive overlay: chat shown either as a scrolling barrage or as
 * short-lived bubbles, live subtitles, and a switch between an interpreter's two languages.
 * onViewCreated inflates the overlay into the fragment's content view, sizes and places its
 * children, builds two shared fade animators, and only then registers the meeting, chat and
 * settings listeners whose callbacks drive those views; onDestroy undoes each step. hide and show
 * fade the barrage bottom bar and the language switch together, and the chat show mode decides
 * which chat view gets new messages. While the barrage is folded away, incoming public messages
 * make the fold indicator blink until they stop for about two seconds.
 */
package app.meeting.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.AppContext;
import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;
import app.meeting.base.task.DelayedTask;
import com.lanvilio.base.utils.ToastUtil;
import app.meeting.call.page.MeetingFragment;
import app.meeting.call.page.MeetingLifecycle;
import app.meeting.call.manager.MeetingManager;
import app.meeting.call.bar.BaseBottomBarPresenter;

import com.lanvilio.aqua.meetingself.types.TranslationLanguage;
import com.lanvilio.call.interactive.barrage.BarrageInputActivity;
import com.lanvilio.call.interactive.barrage.BarrageView;
import com.lanvilio.call.interactive.bubble.BubbleView;
import com.lanvilio.call.interactive.voiceai.SubtitleView;
import com.lanvilio.call.model.ChatSimpleModel;
import com.lanvilio.call.model.MessageModel;
import com.lanvilio.call.view.TranslationView;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.ylservice.ActivityStackManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.chat.ChatLsnAdapter;
import com.lanvilio.ylservice.call.impl.chat.IChatListener;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.InterpreterInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInfoDatum;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.TranslationLanguageEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.settings.ISettingsListener;
import com.lanvilio.ylservice.settings.SettingsLsnAdapter;
import com.lanvilio.ylservice.utils.ModelUtil;
import com.lanvilio.yltalk.R;

import java.util.List;

public class InteractiveBar extends BaseBottomBarPresenter implements TranslationView.CheckedChangeListener {
    /**
     * The hosting activity, set in onViewCreated; the sizing methods cast it to Activity to read
     * the display size.
     */
    private Context context;
    private RelativeLayout barrageContainer;
    private BarrageView barrageView;

    /**
     * Layout params the language switch had in the inflated layout, kept so portrait relayout can
     * put it back into the linear layout with its first sizing.
     */
    private ViewGroup.LayoutParams translationLayoutParams;
    /**
     * True between an interpretation update and its cancel or finish; the fade-in end handler uses
     * it to decide whether the language switch becomes visible again.
     */
    private boolean interpreting;

    private ViewGroup contentContainer;
    private ViewGroup rootView;
    private TranslationView translationView;

    /**
     * Set true when the barrage reports a view change and is swapped for the small unfold view;
     * false again after collapseBarrage. Blinking only starts while it is true.
     */
    private boolean unfolded = false;

    private LinearLayout unfoldView;
    private LinearLayout unfoldBlinkView;
    /**
     * Keeps the infinite blink animation alive: each repeat checks it and cancels once
     * StopBlinkTask has cleared it.
     */
    private boolean blinking = false;

    private BubbleView bubbleView;
    private SubtitleView subtitleView;
    private IHandlerGroup handlerGroup;
    private InterpreterInfoEntity interpreterInfo;
    /**
     * Main-thread handler created in onViewCreated; it runs the delayed bubble-hide and stop-blink
     * tasks.
     */
    public Handler handler;
    private ValueAnimator blinkAnimator;
    private ValueAnimator fadeOutAnimator;
    private ValueAnimator fadeInAnimator;
    private HideBubbleTask hideBubbleTask = new HideBubbleTask();

    /**
     * Triggered from onCheckedChanged instead of calling setActiveLanguage straight away;
     * DelayedTask is given 500 ms, and when it runs the language chosen on the switch is sent with
     * a toast on success.
     */
    private DelayedTask refreshLanguageTask = new DelayedTask(500, new DelayedTask.Callback() {
        @Override
        public void run() {
            Logger.e("InteractiveBar", "mRefreshLanguageTask run");
            setActiveLanguage(true);
        }
    });
    private StopBlinkTask stopBlinkTask = new StopBlinkTask();


    @Override
    public boolean isSupported() {
        return true;
    }

    private final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onChatSettingChanged(int type, MeetingChatSetting oldValue, MeetingChatSetting newValue) {
            barrageView.refreshInputState();
        }

        @Override
        public void onMeetingInfoChanged(int type, MeetingInfoDatum oldValue, MeetingInfoDatum newValue) {
            // Subtitles are refreshed only when they are on and ASR availability actually flips,
            // not on every other meeting-info change.
            if (handlerGroup.getMeeting().isSubtitleAvailable() && oldValue.isAsrServiceAvailable() != newValue.isAsrServiceAvailable())
                subtitleView.refresh();
        }

        @Override
        public void onSelfInterpretationUpdate(int type, InterpreterInfoEntity interpreter, boolean firstUpdate) {
            translationView.setVisibility(View.VISIBLE);
            // Both sides of the switch show a prefix string followed by the language's converted
            // name; the left side is the first language and the right side is the second, which
            // matches setActiveLanguage reading checked as the second language.
            translationView.setLeftText(AppContext.getString(R.string.tk_translator_speak) + ModelUtil.convertLanguage(interpreter.getFirstLanguage().getName()));
            translationView.setRightText(AppContext.getString(R.string.tk_translator_speak) + ModelUtil.convertLanguage(interpreter.getSecondLanguage().getName()));
            interpreterInfo = interpreter;
            Logger.e("InteractiveBar", "mInterpreterInfo： " + interpreterInfo);
            interpreting = true;
            // Pushes the interpreter's current active language to the meeting and sets the switch
            // to match it.
            applyInterpreterLanguage();
        }

        @Override
        public void onSelfRoleChange(int type, MeetingMemberRole oldValue, MeetingMemberRole newValue, boolean isMyselfHost) {
            if (handlerGroup.getMeeting().isSubtitleAvailable()) {
                subtitleView.onRoleChanged();
            }
            // Audience members lose any chat bubbles already on screen.
            if (newValue == MeetingMemberRole.AUDIENCE) {
                bubbleView.removeMessages(MessageModel.TAG.TAG_MEETING_CHAT_MESSAGE);
            }
            barrageView.refreshInputState();
        }

        @Override
        public void onInterpreterCancelled(int type, boolean cancelled) {
            translationView.setVisibility(View.GONE);
            interpreting = false;
        }

        @Override
        public void onNotifyInterpretationFinish(int type) {
            translationView.setVisibility(View.GONE);
            interpreting = false;
        }

        @Override
        public void onSelfLobbyChange(int type, boolean inLobby) {
            if (!inLobby) {
                rootView.setVisibility(View.VISIBLE);
            } else {
                // Entering the lobby turns subtitles off in the meeting as well as hiding the
                // whole overlay; leaving it only shows the overlay again, so subtitles stay off
                // until re-enabled.
                if (handlerGroup.getMeeting().isSubtitleAvailable()) {
                    handlerGroup.getMeeting().setSubtitleAvailable(false);
                }
                rootView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onRealtimeSubtitleRefresh(int type, List<SubtitleEntity> subtitles) {
            if (handlerGroup.getMeeting().isSubtitleAvailable())
                subtitleView.updateSubtitles(subtitles);
        }

        @Override
        public void onSubtitleAvailable(boolean available) {
            if (available) {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.refresh();
            } else {
                subtitleView.setVisibility(View.GONE);
                subtitleView.clear();
            }
        }

        @Override
        public void onSetActiveLanguageFailed(int type, TranslationLanguage language) {
            Logger.e("InteractiveBar", "setActiveLanguage onFailure:" + language);
            ToastUtil.show(context, context.getResources().getString(R.string.tk_translator_switch_failed_toast));
            // Flips the switch back after the server rejects the change, so it again shows the
            // language that is still active.
            translationView.toggle();
        }
    };

    private IChatListener chatListener = new ChatLsnAdapter() {
        @Override
        public void onGetNewChatMessages(int sessionID, List<MeetingChatMessage> messages) {
            if (messages != null && messages.size() > 0) {
                for (int index = 0; index < messages.size(); index++) {
                    MeetingChatMessage message = messages.get(index);

                    // Mode 1 is the bubble mode, the same test applyChatShowMode uses to show
                    // bubbleView; any other value feeds the barrage.
                    if (ServiceManager.getSettingsService().getChatShowMode() == 1) {

                        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
                        // No bubble is raised while either chat screen is on top, since the
                        // message is already visible there.
                        boolean isOpenChat = (topActivity instanceof com.lanvilio.call.chat.activity.ChatActivity) || (topActivity instanceof com.lanvilio.call.chat.activity.ChatPermissionActivity);

                        // Bubbles are raised only for other users' messages with content type 1.
                        if (message.getSenderUserId() != handlerGroup.getMeeting().selfGetInfo().getUserId()
                                && message.getContentType() == 1 && !isOpenChat) {
                            ChatSimpleModel chatSimpleModel = new ChatSimpleModel(message.getSenderDisplayName(), message.getContent(), message.getSenderUserId(), message.isPrivate());
                            chatSimpleModel.setSubjectId(message.getSenderInfo().getSubjectId());
                            if (!Oem.getInstance().isNoChatMsgToast()) {
                                bubbleView.addMessage(MessageModel.create(message.getContent(), message.getSenderDisplayName(), chatSimpleModel, 1, MessageModel.TAG.TAG_MEETING_CHAT_MESSAGE));
                            }
                            // The hide timer restarts on each qualifying message, so bubbles are
                            // cleared 7000 ms after the last one; the timer restarts even when
                            // bubbles are suppressed by the Oem flag.
                            handler.removeCallbacks(hideBubbleTask);
                            handler.postDelayed(hideBubbleTask, 7000);
                        }

                    } else {
                        // Private messages are skipped in barrage mode; startBlinking returns at
                        // once unless the barrage is folded.
                        if (!message.isPrivate()) {
                            barrageView.addChatMessage(message, unfolded);
                            startBlinking();
                        }
                    }
                }
            }
        }
    };

    private ISettingsListener settingsListener = new SettingsLsnAdapter() {
        @Override
        public void onChatShowModeChange(int chatShowMode) {
            applyChatShowMode();
        }
    };

    /**
     * Brings the full barrage back in place of the unfold view and stops any blink, leaving the
     * fold state ready for the next fold.
     */
    private void collapseBarrage() {
        unfolded = false;
        barrageView.setVisibility(View.VISIBLE);
        barrageView.getBottomBar().setVisibility(View.VISIBLE);
        unfoldView.setVisibility(View.GONE);
        resetBlink();
    }

    /**
     * Shows exactly one of the two chat views; switching to barrage mode also unfolds the barrage
     * and restarts its refresh, so it never reappears folded or paused.
     */
    private void applyChatShowMode() {
        if (ServiceManager.getSettingsService().getChatShowMode() == 1) {
            barrageContainer.setVisibility(View.GONE);
            bubbleView.setVisibility(View.VISIBLE);
        } else {
            barrageContainer.setVisibility(View.VISIBLE);
            bubbleView.setVisibility(View.GONE);
            collapseBarrage();
            barrageView.resumeRefresh();
        }
    }

    private class HideBubbleTask implements Runnable {

        @Override
        public void run() {
            bubbleView.removeMessages(MessageModel.TAG.TAG_MEETING_CHAT_MESSAGE);
        }
    }

    /**
     * The animators have no target object, so the update listener reads the "alpha" value by name
     * and writes it to the bottom bar and the switch together; 200 ms per fade.
     */
    private void setupFadeAnimator(final ValueAnimator animator, final boolean isOpen) {
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                barrageView.getBottomBar().setAlpha((float) animation.getAnimatedValue("alpha"));
                translationView.setAlpha((float) animation.getAnimatedValue("alpha"));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // At the end of a fade-in the bottom bar is visible and the switch only while
                // interpreting; at the end of a fade-out the emoji panel closes, the bottom bar
                // goes INVISIBLE so it keeps its layout space, and the switch goes GONE.
                if (isOpen) {
                    barrageView.getBottomBar().setVisibility(View.VISIBLE);
                    translationView.setVisibility(interpreting ? View.VISIBLE : View.GONE);
                } else {
                    barrageView.setEmojiPanelShow(false);
                    barrageView.getBottomBar().setVisibility(View.INVISIBLE);
                    translationView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Used when an interpretation update arrives: the switch is checked when the active language
     * id equals the second language's id, and the active language is sent with no callback, so no
     * toast and no failure handling here beyond the listener's onSetActiveLanguageFailed.
     */
    public void applyInterpreterLanguage() {
        if (interpreterInfo == null) {
            return;
        }
        TranslationLanguageEntity language = new TranslationLanguageEntity();

        language.setId(interpreterInfo.getActiveLanguage().getId());
        language.setName(interpreterInfo.getActiveLanguage().getName());
        translationView.setChecked(interpreterInfo.getActiveLanguage().getId() == interpreterInfo.getSecondLanguage().getId(), false);
        Logger.e("InteractiveBar", "setActiveLanguage " + language + " mInterpreterInfo " + interpreterInfo);
        handlerGroup.getMeeting().setActiveLanguage(language, null);
    }

    @Override
    public void onViewCreated(MeetingFragment meetingFragment, MeetingLifecycle lifecycle, Bundle savedInstanceState) {
        super.onViewCreated(meetingFragment, lifecycle, savedInstanceState);
        // The handler group and initial interpreter info must be in place before any listener is
        // registered, because the callbacks read both.
        handlerGroup = MeetingManager.getInstance().getHandlerGroup();
        interpreterInfo = handlerGroup.getMeeting().getSelfInterpretInfo();
        Logger.e("InteractiveBar", "mInterpreterInfo： " + interpreterInfo);
        handler = new Handler();
        contentContainer = meetingFragment.getContentView();
        context = meetingFragment.getActivity();
        // Inflated without attaching so the layout params come from the container, then added
        // explicitly; onDestroy removes the same view.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.tk_meeting_interactive_bar,
                contentContainer, false);
        contentContainer.addView(rootView);
        barrageContainer = (RelativeLayout) rootView.findViewById(R.id.rl_barrage);
        translationView = (TranslationView) rootView.findViewById(R.id.sw_translation);
        // Saved before relayoutTranslationView runs, because the portrait branch re-adds the
        // switch with these params.
        translationLayoutParams = translationView.getLayoutParams();
        translationView.setOnClickCheckedListener(this);
        barrageView = (BarrageView) rootView.findViewById(R.id.barrage_view);
        unfoldView = (LinearLayout) rootView.findViewById(R.id.ll_unfold);
        unfoldBlinkView = (LinearLayout) rootView.findViewById(R.id.ll_unfold_blink);
        bubbleView = (BubbleView) rootView.findViewById(R.id.bubble_view);
        subtitleView = rootView.findViewById(R.id.subtitle_view);

        // Built once and reused by every hide and show; hide and show refuse to start one while
        // either is running.
        fadeOutAnimator = ObjectAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f));
        fadeInAnimator = ObjectAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f));

        setupFadeAnimator(fadeOutAnimator, false);
        setupFadeAnimator(fadeInAnimator, true);

        // Subtitles start hidden and appear only when onSubtitleAvailable reports true.
        subtitleView.setVisibility(View.GONE);
        relayoutTranslationView();
        sizeSubtitleView();
        subtitleView.init();

        bubbleView.setVisibility(View.GONE);
        sizeBubbleView();
        bubbleView.init();
        // Clears any blink alpha left on the indicator's background before the first message
        // arrives.
        resetBlink();

        barrageView.initialize(lifecycle);
        barrageView.setViewChangeListener(new BarrageView.ViewChangeListener() {
            @Override
            public void onChanged() {
                // The barrage asking to change view folds it: the unfold view replaces it and
                // refreshing pauses until the user taps the unfold view.
                unfolded = true;
                barrageView.setVisibility(View.GONE);
                unfoldView.setVisibility(View.VISIBLE);
                resetBlink();
                barrageView.pauseRefresh();
            }
        });

        unfoldView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseBarrage();
                // Stopping both fades and forcing alpha to 1 keeps a half-finished fade from
                // leaving the restored bottom bar partly transparent.
                fadeOutAnimator.cancel();
                fadeInAnimator.cancel();
                barrageView.getBottomBar().setAlpha(1.0f);
                lifecycle.resetHideTimer();
                barrageView.resumeRefresh();
            }
        });

        // Applied before the settings listener is added, so the initial mode comes from the
        // current setting rather than from a change event.
        applyChatShowMode();

        ServiceManager.getCallService().addMeetingListener(meetingListener);
        ServiceManager.getCallService().addChatListener(chatListener);
        ServiceManager.getSettingsService().addSettingsListener(settingsListener);

        // A user who joins straight into the lobby never sees the overlay until onSelfLobbyChange
        // reports leaving it.
        if (handlerGroup.getMeeting().selfInLobby()) {
            rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        refreshLanguageTask.schedule();
    }

    /**
     * Sends the language picked on the switch: checked picks the second language, unchecked the
     * first. With doToast the success callback shows the chosen language's converted name;
     * failures arrive through onSetActiveLanguageFailed instead.
     */
    public void setActiveLanguage(final boolean doToast) {
        if (interpreterInfo == null) {
            return;
        }
        final TranslationLanguageEntity language = new TranslationLanguageEntity();
        TranslationLanguageEntity firstLanguage = interpreterInfo.getFirstLanguage();
        TranslationLanguageEntity secondLanguage = interpreterInfo.getSecondLanguage();
        language.setId(translationView.isChecked() ? secondLanguage.getId() : firstLanguage.getId());
        language.setName(translationView.isChecked() ? secondLanguage.getName() : firstLanguage.getName());
        Logger.e("InteractiveBar", "setActiveLanguage " + language);
        handlerGroup.getMeeting().setActiveLanguage(language, new ApiCallback<Void, BizCodeModel>() {
            @Override
            public void onSuccess(Void data) {
                Logger.e("InteractiveBar", "setActiveLanguage onSuccess:" + language);
                if (doToast) {
                    ToastUtil.show(AppContext.getContext(), AppContext.formatString(R.string.tk_translator_switch_toast, ModelUtil.convertLanguage(language.getName())));
                }
            }
        });
    }

    @Override
    public void handleTouchOutside(MotionEvent event) {
        // Only a press that lands outside the emoji area closes the emoji panel; presses on the
        // area leave it open.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            if (barrageView.isPointOnEmojiArea(x, y)) {
            } else {
                barrageView.setEmojiPanelShow(false);
            }

        }
    }

    private class StopBlinkTask implements Runnable {

        @Override
        public void run() {
            blinking = false;
        }
    }

    // Blinks the folded indicator while new messages keep arriving
    public void startBlinking() {
        if (!unfolded) {
            return;
        }
        // A message during a running blink only pushes the stop back to 1800 ms from now; the
        // running animation keeps going instead of restarting.
        if (blinkAnimator != null && blinkAnimator.isRunning()) {
            blinking = true;
            handler.removeCallbacks(stopBlinkTask);
            handler.postDelayed(stopBlinkTask, 1800);
            return;
        }
        blinking = true;
        resetBlink();
        // Each 1000 ms cycle runs 0 to 255 and is folded into a triangle: value 60 gives alpha 60,
        // value 200 gives 255 - 200 = 55, so the peak is about 127 halfway through.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 255);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000);
        // Repeats without end; the repeat callback cancels it once blinking is false, so after the
        // 1800 ms stop task the blink ends at the next cycle boundary, 2000 ms for a single
        // message.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (value > 127) {
                    unfoldBlinkView.getBackground().setAlpha((int) (255 - value));
                } else {
                    unfoldBlinkView.getBackground().setAlpha((int) value);
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // End and cancel both clear the background alpha so the indicator is never left
                // half lit.
                unfoldBlinkView.getBackground().setAlpha(0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                unfoldBlinkView.getBackground().setAlpha(0);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (!blinking) {
                    animation.cancel();
                }
            }
        });
        animator.start();
        blinkAnimator = animator;
        handler.removeCallbacks(stopBlinkTask);
        handler.postDelayed(stopBlinkTask, 1800);
    }

    /**
     * Stops the blink and clears the indicator's background alpha; the explicit setAlpha covers
     * the case where there was no animator to cancel.
     */
    public void resetBlink() {
        cancelBlinkAnimator();
        unfoldBlinkView.getBackground().setAlpha(0);
    }

    @Override
    public void onOrientationChanged(int newOrientation) {
        super.onOrientationChanged(newOrientation);
        // The barrage layout and list height are redone for the new orientation before the switch
        // is moved between parents.
        barrageView.resetLayout();
        barrageView.updateListHeight(newOrientation);
        relayoutTranslationView();
    }

    @Override
    public void onContentRefresh() {
        super.onContentRefresh();
        subtitleView.refresh();
        // 重新布局同声传译切换
        if (subtitleView != null) {
            relayoutTranslationView();
        }
    }

    /**
     * Uses the shorter screen side so the bubble width is the same in both orientations; on a 1080
     * x 2340 display with margins of 40 and 100 px the width is 1080 - 40 - 100 = 940 px.
     */
    private void sizeBubbleView() {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        int screenHeight = size.y;
        screenWidth = screenWidth > screenHeight ? screenHeight : screenWidth;

        int height = ((Activity) context).getResources().getDimensionPixelSize(R.dimen.bubble_view_height);
        int margin = ((Activity) context).getResources().getDimensionPixelSize(R.dimen.interactive_horizontal);
        int rightMargin = ((Activity) context).getResources().getDimensionPixelSize(R.dimen.interactive_bubble_margin_right);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bubbleView.getLayoutParams();
        layoutParams.width = screenWidth - margin - rightMargin;
        layoutParams.leftMargin = margin;
        layoutParams.height = height;
        bubbleView.setLayoutParams(layoutParams);
    }

    /**
     * Same shorter-side rule with equal margins on both sides: 1080 - 2 * 40 = 1000 px wide for a
     * 40 px margin.
     */
    private void sizeSubtitleView() {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        int screenHeight = size.y;
        screenWidth = screenWidth > screenHeight ? screenHeight : screenWidth;

        int height = ((Activity) context).getResources().getDimensionPixelSize(R.dimen.subtitle_view_height);
        int margin = ((Activity) context).getResources().getDimensionPixelSize(R.dimen.interactive_horizontal);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
        layoutParams.width = screenWidth - margin * 2;
        layoutParams.leftMargin = margin;
        layoutParams.height = height;
        subtitleView.setLayoutParams(layoutParams);
    }


    private void relayoutTranslationView() {
        if (rootView == null)
            return;
        int newOrientation = translationView.getResources().getConfiguration().orientation;
        RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.rl_root);
        LinearLayout linearLayout = rootView.findViewById(R.id.ll_root);
        // In portrait the switch sits in the linear layout directly before the subtitles; both are
        // removed and re-added to fix that order. Removing the switch from both parents first
        // matters because addView fails on a child that still has a parent.
        if (Configuration.ORIENTATION_PORTRAIT == newOrientation) {
            relativeLayout.removeView(translationView);
            linearLayout.removeView(subtitleView);
            linearLayout.removeView(translationView);
            linearLayout.addView(translationView, translationLayoutParams);
            linearLayout.addView(subtitleView);
        } else {
            relativeLayout.removeView(translationView);
            linearLayout.removeView(translationView);
            // In landscape the switch is pinned to the bottom centre of the relative layout with a
            // fixed height, and the subtitles keep their place in the linear layout.
            int height = context.getResources().getDimensionPixelOffset(R.dimen.translation_view_height);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, height);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            relativeLayout.addView(translationView, params);
        }
    }

    /**
     * Listeners are dropped after cancelling, so the cancel callbacks still clear the alpha but a
     * later repeat or end from this animator can no longer reach the views.
     */
    public void cancelBlinkAnimator() {
        if (blinkAnimator == null)
            return;
        blinkAnimator.cancel();
        blinkAnimator.removeAllListeners();
    }

    @Override
    public void hide() {
        if (!enabled)
            return;
        if (fadeInAnimator == null
                || fadeOutAnimator == null
                || fadeInAnimator.isRunning()
                || fadeOutAnimator.isRunning()) {
            return;
        }
        // While in the lobby the overlay is hidden outright instead of faded.
        if (handlerGroup.getMeeting().selfInLobby()) {
            rootView.setVisibility(View.GONE);
            return;
        }
        fadeOutAnimator.start();
    }

    @Override
    public void show() {
        if (!enabled)
            return;
        if (fadeInAnimator == null
                || fadeOutAnimator == null
                || fadeInAnimator.isRunning()
                || fadeOutAnimator.isRunning()) {
            return;
        }
        if (handlerGroup.getMeeting().selfInLobby()) {
            rootView.setVisibility(View.GONE);
            return;
        }
        fadeInAnimator.start();
    }

    @Override
    public void onDestroy() {
        // Detaching the animator listeners first stops a late fade callback from touching views
        // that are released and removed below.
        fadeInAnimator.removeAllListeners();
        fadeInAnimator.removeAllUpdateListeners();
        fadeOutAnimator.removeAllUpdateListeners();
        fadeOutAnimator.removeAllListeners();
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        ServiceManager.getCallService().removeChatListener(chatListener);
        ServiceManager.getSettingsService().removeSettingsListener(settingsListener);
        subtitleView.release();
        barrageView.release();
        if (contentContainer != null) {
            contentContainer.removeView(rootView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes are plain literals shared with the screens that return them.
        // The draft is restored before the barrage check, so text is kept even when sending is
        // off.
        if (requestCode == 202) {
            // Clears chat bubbles when the screen with request code 202 returns.
            bubbleView.removeMessages(MessageModel.TAG.TAG_MEETING_CHAT_MESSAGE);
        } else if (requestCode == 1000) {
            // Code 1000 is the barrage input screen; its list margin is reset whatever the result.
            barrageView.resetListMargin();
            if (resultCode == BarrageInputActivity.RESULT_DRAFT) {
                String draft = data.getStringExtra("KEY_RESULT_DRAFT");
                barrageView.setDraft(draft);
            } else if (resultCode == BarrageInputActivity.RESULT_SEND) {
                String draft = data.getStringExtra("KEY_RESULT_DRAFT");
                String content = data.getStringExtra("KEY_RESULT_SEND_CONTENT");
                barrageView.setDraft(draft);
                if (!barrageView.isBarrageEnabled()) {
                    return;
                }

                // The send result is not used here; the callback is tied to the owner's releasable
                // so it does not outlive the page.
                handlerGroup.getChat().sendPublicMessageEx(content, 1,
                        new ApiCallback<MeetingChatMessage, BizCodeModel>(owner.getReleasable()) {
                            @Override
                            public void onSuccess(MeetingChatMessage meetingChatMessage) {
                            }

                            @Override
                            public void onFailure(BizCodeModel bizCodeModel) {

                            }
                        });

            }
        }
    }

}
