/*
 * Runs the camera effects screen shown during a call: a live camera preview, a tab strip of effect
 * pages, and a strength slider with a floating value bubble. onInitView binds the preview and asks
 * for camera permission. Depending on PermissionUtils.isGranted(), it either calls initContent
 * directly or first copies effect assets in the background and then calls it. initContent starts
 * the preview, registers the call, meeting and app-state listeners that onDestroy removes, and
 * builds the tabs and slider. The slider drives beauty level on tab 1 and effect strength on tab
 * 3, and is hidden on tabs 0, 2 and 4.
 */
package com.lanvilio.call;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanvilio.base.utils.PermissionChecker;
import com.lanvilio.base.utils.StringUtils;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.base.view.YLBubbleRelativeLayout;
import com.lanvilio.base.view.YLViewPager;
import com.lanvilio.base.view.tab.SlidingTabLayout;
import com.lanvilio.core.AppConfig;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.view.CameraPreviewView;
import com.lanvilio.yltvcommon.abs.call.model.CallUiState;

import adapter.FragmentAdapter;

import app.AppContext;

import p5.BaseActivity;
import base.EffectItem;

import callstate.CallStateManager;

import callui.CallStateListener;
import callui.CallStateListenerAdapter;

import effect.BackgroundFragment;
import effect.BaseEffectFragment;
import effect.BorderFragment;
import effect.FilterFragment;
import effect.MemberView;
import effect.OtherFragment;

import enhance.EnhancementManager;

import fk.AppActivityManager;

import listener.MeetingListener;
import listener.MeetingListenerAdapter;

import logging.Logger2;

import java.util.ArrayList;
import java.util.List;

import meeting.ChatSessionManager;

import org.lanvilio.camera.CameraEngine;
import org.lanvilio.camera.CameraPreviewHelper;
import org.lanvilio.video.VideoManager;

import permission.PermissionManager;

import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import tab.TabSelectListener;

import task.AsyncTaskHelper;
import task.RunnableTask;

import utils.PermissionUtils;

public class VirtualBackgroundActivity extends BaseActivity implements BorderFragment.Listener,
        BackgroundFragment.Listener, TabSelectListener, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, PermissionManager.PermissionCallback {
    /**
     * Used as both the log tag and the name handed to CameraPreviewHelper.
     */
    private static final String PAGE_ID = "VirtualBackgroundActivity";

    public CameraPreviewView previewView;
    public RelativeLayout backLayout;
    public RelativeLayout containerLayout;
    public RelativeLayout toggleLayout;
    public RelativeLayout titleBar;
    public TextView labelText;
    public YLViewPager viewPager;
    public Switch beautifySwitch;
    public SlidingTabLayout tabLayout;
    public FragmentAdapter pagerAdapter;

    public ViewGroup sliderView;
    public TextView progressText;
    public SeekBar strengthSeekBar;
    public YLBubbleRelativeLayout bubbleLayout;
    public ImageView arrowView;
    /**
     * Difference between the seek bar's and the bubble's left edges, read when the slider is
     * inflated; added to every bubble margin so the bubble lines up with the track.
     */
    public float leftOffset;
    public int thumbWidth;
    /**
     * Five titles read once from resources; their order gives the tab indices 0 to 4 that the
     * slider logic tests against.
     */
    public final String[] tabTitles = {AppContext.get().getString(StringRes.call_virtual_background_none),
            AppContext.get().getString(StringRes.call_virtual_background_blur),
            AppContext.get().getString(StringRes.call_virtual_color),
            AppContext.get().getString(StringRes.s_c_picture),
            AppContext.get().getString(StringRes.call_virtual_others)};

    /**
     * Pages in tab order: filter, border, other, background, then avatar only when avatar is both
     * enabled and supported.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public BaseEffectFragment filterFragment;
    public BorderFragment borderFragment;
    public OtherFragment otherFragment;
    public BackgroundFragment backgroundFragment;
    public MemberView avatarFragment;
    public CameraPreviewHelper cameraHelper;
    /**
     * Strength the arrow marker points at; updateArrowPosition turns it into a pixel offset.
     */
    public int defaultStrength = 70;
    /**
     * Posted 1000 ms after a drag ends or the bubble is shown, so the value bubble fades out once
     * the user lets go.
     */
    public Runnable hideBubbleRunnable = new Runnable() {
        @Override
        public void run() {
            bubbleLayout.setVisibility(View.INVISIBLE);
        }
    };

    /**
     * Closes the screen as soon as the call UI returns to IDLE, since the preview is only
     * meaningful during a call.
     */
    public CallStateListener callStateListener = new CallStateListenerAdapter() {
        @Override
        public void onCallUiStateChanged(CallUiState callUiState) {
            if (callUiState.equals(CallUiState.IDLE)) {
                Logger2.e(PAGE_ID, "finish when callState->Idle");
                finish();
            }
        }
    };

    public MeetingListener meetingListener = new MeetingListenerAdapter() {
        @Override
        public void onRoleChanged(int userID, MeetingMemberRole oldRole, MeetingMemberRole newRole, boolean isSelf) {
            // Being demoted to audience ends access to the camera effects, so the screen closes.
            if (MeetingMemberRole.AUDIENCE.equals(newRole)) {    // 被降级为旁听了
                finish();
            }
        }

        @Override
        public void onUserStateChanged(int nUserId, boolean opened) {
            // Any user-state change reported as opened also closes the screen.
            if(opened){
                finish();
            }
        }
    };

    /**
     * NEW_TASK lets a non-activity context start this screen; REORDER_TO_FRONT brings an existing
     * instance forward instead of stacking another one.
     */
    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, VirtualBackgroundActivity.class);
        context.startActivity(intent);
    }

    /**
     * Inflates the slider fresh into containerLayout; onConfigurationChanged removes the old one
     * and calls this again so the orientation-specific layout is picked up.
     */
    public void initSliderView() {
        sliderView = (ViewGroup) LayoutInflater.from(getActivityContext()).inflate(LayoutRes.dv_virtual_slider_item, containerLayout, false);
        labelText = sliderView.findViewById(IdRes.tv_label);
        // Before the tabs exist the visibility is left as inflated; afterwards the slider is
        // hidden on tabs 0, 2 and 4 and shown on 1 and 3.
        if (tabLayout != null)
            sliderView.setVisibility(tabLayout.getCurrentTab() == 0 || 2 == tabLayout.getCurrentTab() || 4 == tabLayout.getCurrentTab() ? View.GONE : View.VISIBLE);
        containerLayout.addView(sliderView);

        progressText = sliderView.findViewById(IdRes.tv_progress);
        strengthSeekBar = sliderView.findViewById(IdRes.seekbar);
        bubbleLayout = sliderView.findViewById(IdRes.bubbleRl);
        arrowView = sliderView.findViewById(IdRes.arrow);

        leftOffset = strengthSeekBar.getLeft() - bubbleLayout.getLeft();
        thumbWidth = strengthSeekBar.getThumb().getIntrinsicWidth();

        // Seeds the bubble with the saved beauty level before initSeekBar sets the progress for
        // the current tab.
        setBubbleValue(EnhancementManager.getInstance().getBeautyLevel());
        initSeekBar();
        postArrowUpdate();
    }

    /**
     * Wires touch gating and drag handling, then loads the stored strength for the current tab:
     * beauty level on tab 1, strength of the current effect on tab 3, and nothing on other tabs.
     */
    public final void initSeekBar() {
        strengthSeekBar.setOnTouchListener((v, event) -> onSeekBarTouch(v, event));
        strengthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Cancels any pending hide so the bubble stays visible for the whole drag.
                bubbleLayout.removeCallbacks(hideBubbleRunnable);
                bubbleLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                bubbleLayout.postDelayed(hideBubbleRunnable, 1000);

                // Strength is applied only when the drag ends, not on every progress tick, so the
                // engine sees one change per gesture.
                int progress = seekBar.getProgress();
                Logger2.e(PAGE_ID, "progress: " + progress);
                int index = getCurrentTabIndex();
                if (index == 1) {
                    EnhancementManager.getInstance().saveBeautyLevel(progress);
                    // On tab 1 the level is saved first; 0 stops beauty, otherwise the running
                    // beauty is updated or, if not running, started with this level.
                    if (progress == 0) {
                        EnhancementManager.getInstance().stopBeauty();
                    } else {
                        if (EnhancementManager.getInstance().isBeautyRunning()) {
                            EnhancementManager.getInstance().updateBeauty(progress);
                        } else {
                            EnhancementManager.getInstance().startBeauty(progress);
                        }
                    }
                } else if (index == 3) {
                    // On tab 3 the strength is stored against whichever effect index is currently
                    // selected.
                    int level = VideoManager.getInstance().getCurrentEffectIndex();
                    VideoManager.getInstance().setEffectStrength(progress, level);
                }
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only moves the bubble and its text while dragging; engine changes wait for
                // onStopTrackingTouch.
                updateBubble(progress);
            }
        });

        int currentTabIndex = getCurrentTabIndex();
        if (currentTabIndex == 1) {
            strengthSeekBar.setProgress(EnhancementManager.getInstance().getBeautyLevel());
        } else if (currentTabIndex == 3) {
            int level = VideoManager.getInstance().getCurrentEffectIndex();
            strengthSeekBar.setProgress(VideoManager.getInstance().getEffectStrength(level));
        }
    }

    /**
     * Returning true consumes the touch so the seek bar cannot move; this happens only on tab 1
     * when beautify is unsupported. Returning false lets the seek bar handle the event normally.
     */
    private boolean onSeekBarTouch(View v, MotionEvent event) {
        boolean supportExternalAi = VideoManager.getInstance().isSupportBeautify();
        Logger2.e(PAGE_ID, "isSupportBeautify:" + supportExternalAi);
        if (!supportExternalAi && getCurrentTabIndex() == 1) {
            // The toast is shown only on ACTION_DOWN so one gesture yields one toast, not one per
            // move event.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ToastUtils.show(AppContext.get(), getResources().getString(StringRes.call_disable_virtual_background));
            }
            return true;
        }
        strengthSeekBar.setEnabled(true);
        return false;
    }

    /**
     * Posted so the seek bar has been laid out and its width is non-zero when the arrow offset is
     * computed.
     */
    public final void postArrowUpdate() {
        if (strengthSeekBar != null) strengthSeekBar.post(() -> updateArrowPosition());
    }

    private void updateArrowPosition() {
        float positionX;
        int currOrientation = this.getActivityContext().getResources().getConfiguration().orientation;
        // Landscape offsets from the track middle: width 540, thumb 40, max 100, default 70 gives
        // 500 * (70 - 50) / 100 = 100 px right. Portrait offsets back from the right end: -(500 *
        // (100 - 70) / 100) - paddingRight / 2, i.e. -150 minus half the padding.
        if (currOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            positionX = (strengthSeekBar.getWidth() - strengthSeekBar.getThumb().getIntrinsicWidth()) * (defaultStrength - strengthSeekBar.getMax() / 2f) / strengthSeekBar.getMax();
        } else {
            positionX = -((strengthSeekBar.getWidth() - strengthSeekBar.getThumb().getIntrinsicWidth()) * (strengthSeekBar.getMax() - defaultStrength) * 1f
                    / strengthSeekBar.getMax()) - strengthSeekBar.getPaddingRight() / 2f;
        }
        arrowView.setTranslationX(positionX);
    }

    /**
     * Sets the text and measures now, but defers positioning with post because the seek bar width
     * is zero until layout has run.
     */
    public final void setBubbleValue(int progress) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bubbleLayout.getLayoutParams();
        progressText.setText(progress + "");
        // measure(0, 0) measures with UNSPECIFIED specs so getMeasuredWidth gives the bubble's
        // natural width for centring.
        bubbleLayout.measure(0, 0);
        float mToP = (progress * 1.0f) / strengthSeekBar.getMax();
        strengthSeekBar.post(() -> updateBubblePosition(params, mToP));
    }

    /**
     * Same placement as updateBubblePosition, applied immediately; it is called from
     * onProgressChanged, when the seek bar is already laid out.
     */
    public final void updateBubble(int progress) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bubbleLayout.getLayoutParams();
        progressText.setText(progress + "");
        bubbleLayout.measure(0, 0);
        float mToP = (progress * 1.0f) / strengthSeekBar.getMax();
        // Centre of the bubble goes over the thumb: track 500 with 20 px paddings each side gives
        // 460; progress 70 of 100 gives 322, plus half a 40 px thumb is 342, minus half a 60 px
        // bubble is 312, plus leftOffset.
        params.leftMargin = Math.round(leftOffset + ((strengthSeekBar.getWidth() - strengthSeekBar.getPaddingStart() - strengthSeekBar.getPaddingEnd()) * mToP + thumbWidth / 2f) - bubbleLayout.getMeasuredWidth() / 2f);
        bubbleLayout.setLayoutParams(params);
        // Keeps the bubble's pointer leg centred under the text after its width changes.
        bubbleLayout.setHalfBaseOfLeg(bubbleLayout.getMeasuredWidth() / 2 - bubbleLayout.getPaddingStart());
        bubbleLayout.invalidate();
    }

    private void updateBubblePosition(RelativeLayout.LayoutParams params, float mToP) {
        params.leftMargin = Math.round(leftOffset + ((strengthSeekBar.getWidth() - strengthSeekBar.getPaddingStart() - strengthSeekBar.getPaddingEnd()) * mToP + thumbWidth / 2f) - bubbleLayout.getMeasuredWidth() / 2f);
        bubbleLayout.setLayoutParams(params);
        bubbleLayout.setHalfBaseOfLeg(bubbleLayout.getMeasuredWidth() / 2 - bubbleLayout.getPaddingStart());
        bubbleLayout.invalidate();
        Logger2.e(PAGE_ID, "marginLeft:" + leftOffset + "  mSeekbar.getWidth():" + strengthSeekBar.getWidth() + "  mSeekbar.getPaddingStart():" + strengthSeekBar.getPaddingStart() + "  mSeekbar.getLeft():" + strengthSeekBar.getLeft() + "  thumbWidth:" + thumbWidth + "  mBubbleRl.getMeasuredWidth():" + bubbleLayout.getMeasuredWidth());
    }

    /**
     * Shows the slider and enables beauty in VideoManager when the flag is true; hides the slider
     * and disables beauty when it is false.
     */
    @Override
    public void onBeautySwitched(boolean reset) {
        if (sliderView != null) {
            sliderView.setVisibility(reset ? View.VISIBLE : View.GONE);
            postArrowUpdate();
        }
        VideoManager.getInstance().setBeautyEnabled(reset);
    }

    @Override
    public void onInitView(Bundle bundle) {
        super.onInitView(bundle);
        setContentView(LayoutRes.activity_virtual_background);
        previewView = findViewById(IdRes.cameraPreview);
        previewView.setOnClickListener(this);
        // Binds the preview helper before the permission check so an existing camera grant can
        // unpause it immediately.
        cameraHelper = new CameraPreviewHelper(PAGE_ID);
        cameraHelper.bind(previewView);

        PermissionChecker.Group permission = PermissionChecker.Groups.CAMERA;
        if (PermissionChecker.hasPermission(permission)) {
            if (cameraHelper != null) {
                cameraHelper.setPaused(false);
            }
        } else {
            // Without the camera grant the helper stays paused; afterCameraSuccess unpauses it
            // once the request succeeds.
            getPermissionRequester().request(permission);
        }

        // When this check is false the assets are copied first and initContent runs afterwards on
        // the main thread; when it is true the content is built straight away.
        if (!PermissionUtils.isGranted()) {
            loadAssets();
        } else {
            initContent();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to every attached fragment, since pages inside the pager may have
        // started activities themselves.
        List<Fragment> list = getSupportFragmentManager().getFragments();
        if (list.size() > 0) {
            for (Fragment fragment : list) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        PermissionManager.getInstance().onActivityResult(requestCode, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.getInstance().onRequestPermissionsResult(requestCode, this, permissions, this);
    }

    @Override
    public void afterCameraSuccess() {
        if (cameraHelper != null) {
            Logger2.e(PAGE_ID, "onRequestPermissionsResult " + cameraHelper.isPaused());
            if (cameraHelper.isPaused()) {
                cameraHelper.setPaused(false);
            }
        }
        PermissionManager.getInstance().setGranted(PermissionChecker.Groups.CAMERA.name, true);
    }

    @Override
    public void afterAudioSuccess(int requestCode) {

    }

    /**
     * Applies the beautify switch to the camera engine and persists it so initContent can restore
     * the switch state next time.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == IdRes.beautify_status) {
            CameraEngine.getInstance().setBeautifyEnabled(isChecked);
            AppConfig.getInstance().setBeautifyOn(isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == IdRes.back_layout) {
            finish();
        } else if (id == IdRes.cameraPreview) {
            // Tapping the preview toggles the control panel so the full preview can be seen.
            toggleLayout.setVisibility(toggleLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // containerLayout is null until initContent has run, for example while assets are still
        // copying; there is nothing to rebuild yet.
        if (containerLayout == null) {
            return;
        }
        containerLayout.removeView(sliderView);
        initSliderView();
        // Restarts the preview with the new orientation, using the same camera choice as
        // initContent.
        if (!PermissionUtils.isGranted()) {
            VideoManager.getInstance().startPreview(VideoManager.getInstance().getPreviewCamera(), newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        } else {
            VideoManager.getInstance().startExternalPreview(VideoManager.getInstance().getExternalCamera(), newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters everything initContent registered and releases the preview helper before the
        // base class tears down.
        AppActivityManager.getInstance().removeAppStateListener(cameraListener);
        if (cameraHelper != null) {
            cameraHelper.release();
        }
        CallStateManager.getInstance().removeCallStateListener(callStateListener);
        ChatSessionManager.getInstance().removeMeetingListener(meetingListener);
        super.onDestroy();
    }

    /**
     * Must run on the main thread after the layout is set; it starts the preview and attaches
     * listeners before any view lookups.
     */
    public final void initContent() {
        if (!PermissionUtils.isGranted()) {
            VideoManager.getInstance().startPreview(VideoManager.getInstance().getPreviewCamera(), getActivityContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        } else {
            VideoManager.getInstance().startExternalPreview(VideoManager.getInstance().getExternalCamera(), getActivityContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
        AppActivityManager.getInstance().addAppStateListener(cameraListener);
        ChatSessionManager.getInstance().addMeetingListener(meetingListener);

        Logger2.e(PAGE_ID, "initVideoEnhancementCache:" + EnhancementManager.getInstance().getVideoEnhancementCache());
        CallStateManager.getInstance().addCallStateListener(callStateListener);
        titleBar = findViewById(IdRes.my_toolbar);
        // Reads the system status_bar_height dimen; if the resource is not found the height stays
        // 0 and the title bar keeps no top margin.
        int statusResource = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusHeight = 0;
        if (statusResource > 0)
            statusHeight = getApplicationContext().getResources().getDimensionPixelSize(statusResource);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleBar.getLayoutParams();
        layoutParams.topMargin = statusHeight;
        titleBar.setLayoutParams(layoutParams);

        pagerAdapter = new FragmentAdapter<>(getSupportFragmentManager());
        toggleLayout = findViewById(IdRes.control_layout);
        viewPager = findViewById(IdRes.viewPager);
        // Paging is driven only by the tab strip, so swiping the pager is turned off.
        viewPager.setScrollable(false);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setFocusable(false);
        fragments.add(getFilterFragment());
        fragments.add(getBorderFragment());
        fragments.add(getOtherFragment());
        fragments.add(getBackgroundFragment());
        // The avatar page is added only when avatar is both enabled and supported, so the pager
        // has four or five pages.
        if (EnhancementManager.getInstance().isAvatarEnabled() && VideoManager.getInstance().isAvatarSupported())
            fragments.add(getAvatarFragment());

        tabLayout = findViewById(IdRes.tabLayout);
        tabLayout.setTextBold(1);
        tabLayout.setViewPager(viewPager, tabTitles, this, fragments);
        tabLayout.setOnTabSelectListener(this);
        // Starts on tab 0, where the slider is hidden.
        tabLayout.setCurrentTab(0);
        tabLayout.q(0);

        backLayout = findViewById(IdRes.back_layout);
        beautifySwitch = findViewById(IdRes.beautify_status);
        beautifySwitch.setOnCheckedChangeListener(this);
        containerLayout = findViewById(IdRes.rl_layout);
        backLayout.setOnClickListener(this);

        // Built after containerLayout and tabLayout are assigned, since initSliderView adds into
        // the container and reads the current tab.
        initSliderView();
        showBubble();

        boolean isOpen = AppConfig.getInstance().isBeautifyOn();
        beautifySwitch.setChecked(isOpen);
        boolean supportBeauty = CameraEngine.getInstance().isBeautifySupported();
        beautifySwitch.setVisibility(supportBeauty ? View.VISIBLE : View.GONE);
        findViewById(IdRes.line).setVisibility(supportBeauty ? View.VISIBLE : View.GONE);

        // Turns off the face-focus layout on the shared media session's render view while this
        // screen is open.
        ChatSessionManager.getInstance().getMediaSession().getRenderView().setFaceFocusLayout(false);
    }

    /**
     * Shows the bubble briefly on entry, then the posted runnable hides it after 1000 ms.
     */
    public final void showBubble() {
        if (bubbleLayout != null) {
            bubbleLayout.setVisibility(View.VISIBLE);
            bubbleLayout.postDelayed(hideBubbleRunnable, 1000);
        }
    }

    /**
     * Reports tab 0 until the tabs are built, so early slider callbacks apply no strength change.
     */
    public final int getCurrentTabIndex() {
        return tabLayout != null ? tabLayout.getCurrentTab() : 0;
    }

    /**
     * Applies the general rule first, then refines it: tab 1 shows the slider only while beauty is
     * enabled, and tab 3 only when an effect path is set. The slider is then loaded with that
     * tab's strength.
     */
    @Override
    public void onTabSelected(int position) {
        if (sliderView != null) {
            sliderView.setVisibility(position != 0 && 2 != position && 4 != position ? View.VISIBLE : View.GONE);
            postArrowUpdate();
            if (position == 1) {
                sliderView.setVisibility(!VideoManager.getInstance().isBeautyEnabled() ? View.GONE : View.VISIBLE);
                strengthSeekBar.setProgress(VideoManager.getInstance().getBeautyStrength());
            } else if (position == 3) {
                sliderView.setVisibility(TextUtils.isEmpty(VideoManager.getInstance().getEffectPath()) ? View.GONE : View.VISIBLE);
                int level = VideoManager.getInstance().getCurrentEffectIndex();
                strengthSeekBar.setProgress(VideoManager.getInstance().getEffectStrength(level));
            }
        }
    }

    /**
     * Index 0 hides the slider; any other index shows it and loads that effect's stored strength.
     */
    @Override
    public void onEffectSelected(EffectItem info, int index) {
        if (sliderView != null) {
            sliderView.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
            strengthSeekBar.setProgress(VideoManager.getInstance().getEffectStrength(index));
            postArrowUpdate();
        }
    }

    @Override
    public void onTabReselected(int index) {

    }

    /**
     * Each page getter creates its fragment once and caches it in a field, so repeated calls
     * return the same instance.
     */
    public final BaseEffectFragment getFilterFragment() {
        if (filterFragment == null) {
            filterFragment = new FilterFragment<>();
        }
        return filterFragment;
    }

    public final BaseEffectFragment getAvatarFragment() {
        if (avatarFragment == null) {
            avatarFragment = new MemberView<>();
        }
        return avatarFragment;
    }

    public final BaseEffectFragment getBorderFragment() {
        if (borderFragment == null) {
            borderFragment = new BorderFragment<>();
            // Border and background pages report back to this activity through their listener
            // interfaces.
            borderFragment.setListener(this);
        }
        return borderFragment;
    }

    public final BaseEffectFragment getBackgroundFragment() {
        if (backgroundFragment == null) {
            backgroundFragment = new BackgroundFragment<>();
            backgroundFragment.setListener(this);
        }
        return backgroundFragment;
    }

    public final BaseEffectFragment getOtherFragment() {
        if (otherFragment == null) {
            otherFragment = new OtherFragment<>();
        }
        return otherFragment;
    }

    /**
     * 加载asset资源
     */
    public final void loadAssets() {
        // Copies the bundled filter, border and landscape border assets into app files off the
        // main thread; avatar assets are copied only when avatar is enabled and supported.
        AsyncTaskHelper.execute(new RunnableTask<Void>("initAssetResource") {
            @Override
            public Void doInBackground() {
                StringUtils.copyAssets("filter", AppContext.get().getFilesDir().toString() + "/filter");
                StringUtils.copyAssets("border", AppContext.get().getFilesDir().toString() + "/border");
                StringUtils.copyAssets("border_land", AppContext.get().getFilesDir().toString() + "/border_land");
                if (EnhancementManager.getInstance().isAvatarEnabled() && VideoManager.getInstance().isAvatarSupported()) {
                    StringUtils.copyAssets("avatar/bear", AppContext.get().getFilesDir().toString() + "/sfumedia/lib/enhancement/avatar/bear");
                    StringUtils.copyAssets("avatar/cat", AppContext.get().getFilesDir().toString() + "/sfumedia/lib/enhancement/avatar/cat");
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                // The copy can outlast the activity, so initContent is skipped if it was destroyed
                // meanwhile.
                if (VirtualBackgroundActivity.this.isDestroyed()) {
                    return;
                }
                initContent();
            }
        });
    }

    /**
     * Pauses the preview while the app is in the background and resumes it on return; registered
     * in initContent and removed in onDestroy.
     */
    public AppActivityManager.AppStateListener cameraListener = new AppActivityManager.AppStateListener() {
        @Override
        public void onForeground() {
            if (cameraHelper != null)
                cameraHelper.setPaused(false);
        }

        @Override
        public void onBackground() {
            if (cameraHelper != null)
                cameraHelper.setPaused(true);
        }
    };
}
