/*
 * Hosts a meeting barrage (scrolling chat overlay) with an emoji pager, an input tip that opens a
 * separate input activity, and a fold control. Constructors inflate the layout and build the list
 * and emoji adapters; initialize() must then run to attach the controller, BarrageManager, handler
 * and listeners, and methods that touch the manager return early until it exists. BarrageManager
 * pushes list changes back through its data listener, while scheduleRefresh drives periodic
 * flushing of pending barrages until paused. The emoji panel's visible state is mirrored into the
 * MeetingLifecycle controller so both sides agree on whether it is showing.
 */
package com.lanvilio.call.interactive.barrage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;
import app.core.base.util.ChatPrefs;
import app.core.base.util.ClickGuard;
import app.barrage.BarrageManager;
import app.barrage.IndexListener;
import app.meeting.call.page.MeetingLifecycle;
import app.meeting.call.manager.MeetingManager;
import app.core.kit.ui.emoji.helper.EmojiHelper;

import com.lanvilio.call.interactive.barrage.barragelist.BarrageAdapter;
import com.lanvilio.call.view.PenetrateRecyclerView;
import com.lanvilio.base.view.YLViewPager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;
import com.lanvilio.ylservice.call.impl.meeting.entity.BarrageEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;
import com.lanvilio.yltalk.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BarrageView extends LinearLayout {
    public IHandlerGroup handlerGroup;

    public EmotionGridAdapter emotionAdapter;
    public Object[][] emojiData;
    public PenetrateRecyclerView barrageListView;
    public LinearLayoutManager layoutManager;
    public BarrageAdapter barrageAdapter;
    public LinearLayout bottomBar;
    public YLViewPager emojiPanel;
    public LinearLayout emojiButton;
    public ImageView emojiButtonIcon;
    public TextView tipText;
    public LinearLayout foldLayout;

    public BarrageManager barrageManager;
    public MeetingLifecycle chatController;
    /**
     * Text carried into the input activity; emptied whenever sending is not allowed, so a stale
     * draft never reappears.
     */
    public String draft = "";
    public Context context;
    public ViewChangeListener viewChangeListener;
    public Handler handler;
    public IndexListener heightChangeListener;
    /**
     * When true, hasPendingBarrage reports nothing pending, which stops the flush loop.
     */
    public boolean paused;
    /**
     * Reused for every emoji event: cleared before each record so only the current type is
     * uploaded.
     */
    public Map<String, String> analyticsParams = new HashMap<>();//记录打点参数
    public String emojiType;//表情类型

    public interface ViewChangeListener {
        void onChanged();
    }

    public BarrageView(Context context) {
        super(context);
        initViews(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }


    public final void initEmojiPanel() {
        emotionAdapter = new EmotionGridAdapter();
        emojiPanel.setScrollable(false);
        emojiPanel.setAdapter(emotionAdapter);
    }

    /**
     * Must follow construction and precede any use of bindListeners-dependent behaviour, since
     * bindListeners reads chatController and barrageManager set here.
     */
    public void initialize(MeetingLifecycle chatController) {
        this.chatController = chatController;
        handler = new Handler();
        handlerGroup = MeetingManager.getInstance().getHandlerGroup();
        barrageManager = new BarrageManager();
        barrageManager.setOnDataChangeListener(new BarrageManager.DataChangeListener() {
            @Override
            public void onBarrageAdded(List<BarrageEntity> dataList) {
                barrageAdapter.updateData(dataList);
                barrageAdapter.notifyItemInserted(dataList.size() - 1);
                scrollToLatest();
            }

            @Override
            public void onBarrageRefreshed(List<BarrageEntity> dataList) {
                barrageAdapter.setData(dataList);
                scrollToLatest();
            }
        });
        heightChangeListener = new IndexListener() {
            @Override
            public void onIndexChanged(int value) {
                // Bottom margin equals the reported value minus the interactive area and edit bar
                // heights, minus the subtitle height only when subtitles are available; e.g. 900 −
                // 200 − 100 − 60 gives 540 px.
                Logger.e("BarrageView", "onHeightChange：" + value);
                int padding = value - getResources().getDimensionPixelOffset(R.dimen.interactive_height)
                        - getResources().getDimensionPixelOffset(R.dimen.interactive_edit_bar_height)
                        - (handlerGroup.getMeeting().isSubtitleAvailable() ? getResources().getDimensionPixelSize(R.dimen.subtitle_view_height) : 0);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) barrageListView.getLayoutParams();
                layoutParams.bottomMargin = padding;
                barrageListView.setLayoutParams(layoutParams);
            }
        };
        // Runs after barrageManager exists so refreshInputState inside it can set the enabled
        // state and hint instead of returning early.
        bindListeners();
        if (barrageManager != null) {
            barrageManager.fillPlaceholders();
        }
    }

    public void release() {

    }

    /**
     * When the manager forbids sending, the given text is discarded and the draft reset to empty
     * rather than stored.
     */
    public void setDraft(String filter) {
        if (barrageManager == null) {
            return;
        }
        if (!barrageManager.canSendMessage()) {
            clearDraft();
            return;
        }
        draft = filter;
    }

    /**
     * Controller flag and panel visibility are changed together; chatController must already be
     * set by initialize.
     */
    public void setEmojiPanelShow(boolean show) {
        if (show) {
            chatController.setEmojiPanelShowing(true);
            emojiPanel.setVisibility(View.VISIBLE);
        } else {
            chatController.setEmojiPanelShowing(false);
            emojiPanel.setVisibility(View.GONE);
        }
    }

    public void setViewChangeListener(ViewChangeListener viewChangeListener) {
        this.viewChangeListener = viewChangeListener;
    }

    /**
     * Emoji groups are built here and handed to the adapter created in initEmojiPanel, so
     * initViews must have run first; the panel starts hidden.
     */
    public final void bindListeners() {
        emojiData = EmojiHelper.createGroups(8);
        emotionAdapter.setEmojiGroups(emojiData);
        setEmojiPanelShow(false);
        emojiButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle: hiding also notifies the controller through onEmojiPanelHidden, while
                // showing only updates the flag and visibility.
                if (chatController.isEmojiPanelShowing()) {
                    setEmojiPanelShow(false);
                    chatController.onEmojiPanelHidden();
                } else {
                    setEmojiPanelShow(true);
                }
            }
        });
        tipText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps within the guard's window are ignored so the input activity is not
                // launched twice.
                if (ClickGuard.isFastClick()) {
                    return;
                }

                Intent intent = new Intent();
                intent.setClass(context, BarrageInputActivity.class);
                intent.putExtra("KEY_DRAFT", draft);
                // The listener is stored in ChatPrefs and only the value returned by put travels
                // in the intent, letting the input activity report height changes back to adjust
                // the list margin.
                intent.putExtra("KEY_HEIGHT_CHANGE", ChatPrefs.getInstance().put(heightChangeListener));
                ((Activity) context).startActivityForResult(intent, 1000);
            }
        });
        refreshInputState();
        foldLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    viewChangeListener.onChanged();
                }
            }
        });
    }

    public final void initRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        barrageAdapter = new BarrageAdapter();
        barrageListView.setLayoutManager(layoutManager);
        barrageListView.setAdapter(barrageAdapter);
        // Disabling the item animator leaves inserts and full refreshes to appear at once, without
        // change animations.
        barrageListView.setItemAnimator(null);
    }

    public void addChatMessage(MeetingChatMessage message, boolean publicMessage) {
        if (barrageManager == null) {
            return;
        }
        // Ignored before initialize has created the manager.
        barrageManager.addMessage(message, publicMessage);
    }

    public void pauseRefresh() {
        if (barrageManager == null) {
            return;
        }
        paused = true;
        // Pending entries are dropped, not kept for resume, so resuming only flushes what arrives
        // afterwards.
        barrageManager.clearPending();
    }

    public void resumeRefresh() {
        paused = false;
        // Safe to call before initialize: hasPendingBarrage is false with no manager, so
        // scheduleRefresh returns before using the null handler.
        scheduleRefresh();
    }

    public boolean isBarrageEnabled() {
        return barrageManager != null && barrageManager.canSendMessage();
    }

    public void clearDraft() {
        draft = "";
    }

    public void refreshInputState() {
        if (barrageManager == null) {
            return;
        }
        // Enabled state of the tip and both emoji controls follows canSendMessage; the hint text
        // is updated in either case.
        if (barrageManager.canSendMessage()) {
            tipText.setEnabled(true);
            emojiButton.setEnabled(true);
            emojiButtonIcon.setEnabled(true);
        } else {
            clearDraft();
            tipText.setEnabled(false);
            emojiButton.setEnabled(false);
            emojiButtonIcon.setEnabled(false);
        }
        tipText.setText(barrageManager.getSendHint());
    }

    public void scheduleRefresh() {
        // Flush pending barrages every 300 ms until none are left or refresh is paused
        if (!hasPendingBarrage()) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Rechecked after the delay because pauseRefresh or a flush may have emptied the
                // queue meanwhile.
                if (!hasPendingBarrage()) {
                    return;
                }
                if (barrageManager == null) {
                    return;
                }
                barrageManager.flushPending();
                // Re-posting after each flush continues the loop; it ends once the pending list is
                // empty or refresh is paused.
                scheduleRefresh();
            }
        }, 300);
    }

    public final boolean hasPendingBarrage() {
        return !paused && barrageManager != null && barrageManager.getPendingList().size() > 0;
    }

    public void scrollToLatest() {
        if (barrageManager == null || layoutManager == null) {
            return;
        }
        // Empty list gives −1, which is skipped so no scroll is attempted.
        int index = barrageManager.getBarrageList().size() - 1;
        if (index >= 0) {
            layoutManager.scrollToPosition(index);
        }
    }

    public final void initViews(Context context) {
        inflate(context, R.layout.tk_meeting_barrage, this);
        this.context = context;
        barrageListView = findViewById(R.id.rv_barrage_list);
        bottomBar = findViewById(R.id.rl_bottom_bar);
        emojiPanel = findViewById(R.id.rl_emoji_panel);
        emojiButton = findViewById(R.id.ll_emoji_btn);
        emojiButtonIcon = findViewById(R.id.iv_emoji_btn);
        tipText = findViewById(R.id.tv_tip);
        foldLayout = findViewById(R.id.ll_fold);

        // The recycler view is set up before the emoji panel, and both before initialize, so the
        // data listener and bindListeners find their adapters ready.
        initRecyclerView();
        initEmojiPanel();
    }

    /**
     * Pager adapter showing one grid page per emoji group; each page is a GridLayout of items
     * whose tag holds the drawable resource id.
     */
    public class EmotionGridAdapter extends PagerAdapter {
        public Object[][] emojiGroups;

        public void setEmojiGroups(Object[][] groups) {
            this.emojiGroups = groups;
            notifyDataSetChanged();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page that instantiateItem added; the object is the page view itself.
            container.removeView((ViewGroup) object);
        }

        @Override
        public int getCount() {
            // Zero pages until setEmojiGroups supplies data.
            return emojiGroups != null ? emojiGroups.length : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            GridLayout view = (GridLayout) LayoutInflater.from(context).inflate(R.layout.tk_meeting_barrage_emoji_panel, container, false);
            Object group[] = emojiGroups[position];
            for (int index = 0; index < group.length; index++) {
                final View item = LayoutInflater.from(context).inflate(R.layout.tk_meeting_barrage_emoji_item, container, false);
                Object res = group[index];
                ImageView img = (ImageView) item.findViewById(R.id.iv_emoji);
                // The resource id is kept as the tag so the click handler reads it back from the
                // item rather than from the loop variable.
                item.setTag(res);
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object tag = item.getTag();
                        if (tag instanceof Integer) {
                            int resId = ((Integer) tag).intValue();
                            // A zero id is treated as an empty slot and sends nothing.
                            if (resId != 0) {
                                String content = EmojiHelper.getEmojiName(resId);
                                Logger.e("BarrageView", "send emoji：" + content);
                                // Records the analytics type, closes the panel and tells the
                                // controller, then sends the emoji's name as a public message with
                                // type 2; both callbacks do nothing.
                                recordEmojiType(resId);
                                setEmojiPanelShow(false);
                                chatController.onEmojiPanelHidden();

                                handlerGroup.getChat().sendPublicMessageEx(content, 2, new ApiCallback<MeetingChatMessage, BizCodeModel>() {
                                    @Override
                                    public void onSuccess(MeetingChatMessage data) {

                                    }

                                    @Override
                                    public void onFailure(BizCodeModel error) {

                                    }
                                });
                            }
                        }
                    }
                });
                // Entries are unboxed as Integer resource ids; zero-id slots are disabled so they
                // take no clicks.
                if (((int) res) != 0) {
                    item.setEnabled(true);
                } else {
                    item.setEnabled(false);
                }
                img.setImageResource((int) res);
                img.setContentDescription(EmojiHelper.getEmojiName((int) res));
                view.addView(item);
            }

            ViewGroup.LayoutParams params = new ViewPager.LayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;

            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view as its key
            // object.
            return view == object;
        }
    }

    /**
     * emoji打点
     * @param resId
     */
    public final void recordEmojiType(int resId) {
        // Only the eight listed resource ids map to a label; any other id leaves emojiType empty
        // and no event is uploaded.
        analyticsParams.clear();
        emojiType = "";
        if (resId == R.mipmap.clap)
            emojiType = "鼓掌";
        if (resId == R.mipmap.ok)
            emojiType = "OK";
        if (resId == R.mipmap.like)
            emojiType = "赞";
        if (resId == R.mipmap.shake)
            emojiType = "握手";
        if (resId == R.mipmap.grip_fist)
            emojiType = "抱拳";
        if (resId == R.mipmap.peace)
            emojiType = "胜利";
        if (resId == R.mipmap.rose)
            emojiType = "鲜花";
        if (resId == R.mipmap.celebrate)
            emojiType = "庆祝";
        if (!TextUtils.isEmpty(emojiType)) {
            analyticsParams.put("barrage_emoji_type", emojiType);
            AnalyticsManager.uploadBuriedPointEvent("BarrageEmoji", "im", analyticsParams);
        }
    }

    /**
     * Takes screen coordinates and is true when the point lies in either the emoji panel or the
     * emoji button.
     */
    public boolean isPointOnEmojiArea(int x, int y) {
        return isPointInView(emojiPanel, x, y) || isPointInView(emojiButton, x, y);
    }

    /**
     * Bounds are inclusive and use measured sizes on screen; e.g. a view at left 100 with width 50
     * accepts x from 100 to 150.
     */
    public boolean isPointInView(View view, int x, int y) {
        int[] location = new int[]{0, 0};
        view.getLocationOnScreen(location);
        int left = location[0], top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left && x <= right;
    }

    /**
     * Undoes the bottom margin set by heightChangeListener, dropping the list back to the bottom
     * of its parent.
     */
    public void resetListMargin() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) barrageListView.getLayoutParams();
        layoutParams.bottomMargin = 0;
        barrageListView.setLayoutParams(layoutParams);
    }

    /** Lays the barrage out anew for a turned screen: the margin kept for the input line goes. */
    public void resetLayout() {
        resetListMargin();
    }

    /**
     * A type of 1 selects the portrait height; any other value selects the horizontal height.
     */
    public void updateListHeight(int type) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) barrageListView.getLayoutParams();
        if (type == 1) {
            params.height = getResources().getDimensionPixelOffset(R.dimen.barrage_panel_portrait_height);
        } else {
            params.height = getResources().getDimensionPixelOffset(R.dimen.barrage_panel_horizontal_height);
        }
        barrageListView.setLayoutParams(params);
    }

    public LinearLayout getBottomBar() {
        return bottomBar;
    }
}
