/*
 * Shows the meeting's transcription records in a scrolling list, with keyword search, a speaker
 * filter and a button that jumps to the newest entry. SubtitleManager produces the data and
 * reports it through its OnDataChangeListener; those callbacks switch between the loading, empty
 * and list views, feed recordAdapter and decide where to scroll. The meeting listener passes new
 * subtitles and history reloads to the manager, closes the screen when the meeting ends or the
 * user is moved to the lobby, and refreshes the no-service tip. The scrollToBottom flag links the
 * programmatic scrolls to the scroll listener, which otherwise shows the jump button whenever the
 * last row is not fully visible.
 */
package com.lanvilio.call.voiceai;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.AppContext;
import lib.common.base.log.Logger;
import app.core.base.util.ChatPrefs;
import app.core.base.util.ClickGuard;
import com.lanvilio.base.utils.InputUtils;
import app.meeting.call.manager.MeetingManager;
import app.subtitle.SubtitleManager;
import core.app.ui.common.callback.SummaryCallback;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.call.voiceai.recordlist.VoiceTransRecordAdapter;
import com.lanvilio.view.SearchResultEdit;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFinishEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInfoDatum;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;
import com.lanvilio.yltalk.R;

import java.util.List;

public class MeetingSummaryActivity extends YlTitleBarActivity implements SummaryCallback {
    public String tag = MeetingSummaryActivity.class.getSimpleName();
    public SearchResultEdit searchEdit;
    public LinearLayout filterLayout;
    public RecyclerView recordList;
    public LinearLayout goBottomLayout,
            noneLayout,
            loadingLayout,
            tipLayout;
    public TextView tipText;

    public VoiceTransRecordAdapter recordAdapter;
    public LinearLayoutManager layoutManager;
    public IHandlerGroup handlerGroup;
    public Animation loadingAnimation;
    public ImageView loadingIcon;

    public SubtitleManager subtitleManager;

    /**
     * These hold where the current touch gesture started; zero in both fields means no gesture is
     * being tracked.
     */
    public float downX = 0;
    public float downY = 0;


    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MeetingSummaryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.tk_meeting_summary);

        searchEdit = (SearchResultEdit) findViewById(R.id.et_search_result);
        filterLayout = (LinearLayout) findViewById(R.id.ll_filter);
        recordList = (RecyclerView) findViewById(R.id.rv_voice_trans_record_list);
        goBottomLayout = (LinearLayout) findViewById(R.id.ll_go_bottom);
        noneLayout = (LinearLayout) findViewById(R.id.ll_none);
        loadingLayout = (LinearLayout) findViewById(R.id.ll_loading);
        loadingIcon = (ImageView) findViewById(R.id.iv_loading);
        tipLayout = (LinearLayout) findViewById(R.id.ll_tip);
        tipText = (TextView) findViewById(R.id.tv_tip);


        handlerGroup = MeetingManager.getInstance().getHandlerGroup();

        // Every list update on this screen comes through the callbacks registered on this manager.
        subtitleManager = new SubtitleManager(getContext());
        subtitleManager.setOnDataChangeListener(new SubtitleManager.OnDataChangeListener() {
            @Override
            public void onAddData(List<SubtitleEntity> newList, int position) {
                Logger.e(tag, "onAddData newList size：" + newList.size());
                // Position 0 with items means the first rows have arrived, so the loading or empty
                // view gives way to the list.
                if (position == 0 && newList.size() > 0) {
                    updateEmptyStateView(newList);
                }


                // The check is made before the rows are added. For example, with position 10 it is
                // true only when item index 9 is the last fully visible row, so the list follows
                // new rows only if the user was already at the end.
                boolean scrollToBottom = isLastItemVisible(position);
                if (scrollToBottom) {
                    // Setting the flag makes the scroll listener ignore the next onScrolled, so
                    // the scroll this causes does not show the jump button.
                    MeetingSummaryActivity.this.scrollToBottom = true;
                }

                recordAdapter.addItems(newList);

                if (scrollToBottom) {
                    scrollToLatest();
                }
            }

            @Override
            public void onSearchList(List<SubtitleEntity> list, int position) {
                Logger.e(tag, "onSearchList list size：" + list.size());
                recordAdapter.addItems(list);
                // A negative position leaves the scroll where it is.
                if (position >= 0) {
                    scrollToItemBefore(position);
                }
            }

            @Override
            public void onInitLoadSuccess(List<SubtitleEntity> list, int position) {
                Logger.e(tag, "onInitLoadSuccess list size：" + list.size());
                applyLoadedData(list, position);
            }

            @Override
            public void onInitLoadFailed() {
                Logger.e(tag, "onInitLoadFailed");
                // The tip layout is left as it is, so the no-service tip, if shown, stays visible.
                recordList.setVisibility(View.GONE);
                noneLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                loadingIcon.clearAnimation();
            }

            @Override
            public void onInitLoading() {
                Logger.e(tag, "onInitLoading");
                recordList.setVisibility(View.GONE);
                noneLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                loadingIcon.startAnimation(loadingAnimation);
            }

            @Override
            public void onFilterList(List<SubtitleEntity> list, int position) {
                Logger.e(tag, "onFilterList list size：" + list.size());
                applyLoadedData(list, position);
            }
        });

        searchEdit.setOnSearchResultEditListener(new SearchResultEdit.OnSearchResultEditListener() {
            @Override
            public void onClear() {
                Logger.e(tag, "onClearAll");
                if (subtitleManager != null) {
                    subtitleManager.search(null);
                }
            }

            @Override
            public void onSearch(String keywords) {
                Logger.e(tag, "onSearchClicked" + keywords);
                if (subtitleManager != null) {
                    subtitleManager.search(keywords);
                }
            }
        });
        goBottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToLatest();
            }
        });


        filterLayout.setSelected(false);
        filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 防抖
                if (ClickGuard.isFastClick()) return;
                if (subtitleManager == null) return;
                // The current selection goes to the filter screen as JSON so that screen can open
                // with it preselected.
                String selectedSpeakers = ChatPrefs.getInstance().toJson(subtitleManager.getSelectedSpeakers());

                Intent intent = new Intent();
                intent.putExtra("SAVED_SPEAKER_ENTITY_LIST", selectedSpeakers);
                intent.setClass(MeetingSummaryActivity.this, SubtitleSpeakerFilterActivity.class);
                // The answer comes back in onActivityResult, which checks only for result code 100
                // and ignores this request code.
                startActivityForResult(intent, 0);
            }
        });

        // recordAdapter, layoutManager and loadingAnimation are created here, before start and
        // loadHistory below, because the manager callbacks use all three.
        initToolbar();
        initSearchEdit();
        initRecyclerView();
        initAnimation();

        // 刷新不可用提示
        refreshNoServiceTip();

        // It is removed again in onDestroy.
        ServiceManager.getCallService().addMeetingListener(meetingListener);

        if (subtitleManager != null) {
            subtitleManager.start();
            subtitleManager.loadHistory();
        }
    }

    /**
     * 会议监听
     */
    public final IMeetingListener meetingListener = new MeetingLsnAdapter() {

        @Override
        public void onNewSubtitles(int status, List<SubtitleEntity> subtitleEntityList) {
            // 添加新的字幕
            subtitleManager.appendSubtitles(subtitleEntityList);
        }

        @Override
        public void onSubtitleHistoryLoad(int status) {
            subtitleManager.loadHistory();
        }


        /**
         * 进入等候室时关闭界面
         **/
        @Override
        public void onSelfLobbyChange(int status, boolean selfInLobby) {
            if (selfInLobby) {
                finish();
            }
        }

        @Override
        public void onSelfInfoChange(int status, MeetingMemberInfo before, MeetingMemberInfo now) {
            // 会议字幕可用，且当前角色变化了
            if (handlerGroup.getMeeting().isSubtitleAvailable()) {
                // The tip text depends on whether the user is host, so only a role change calls
                // for a refresh.
                if (before.getRole() != now.getRole()) {
                    refreshNoServiceTip();
                }

            }
        }

        @Override
        public void onMeetingFinishedByConflict(int status, int reason, String message, String errorCode) {
            finish();
        }

        @Override
        public void onMeetingFinished(int status, int reason, String messaged, MeetingFinishEntity meetingFinishEntity) {
            finish();
        }

        @Override
        public void onMeetingFinishedByBeforeHost(int status, int meetingApi, String meetingNum, int finishType) {
            finish();
        }

        @Override
        public void onMeetingInfoChanged(int status, MeetingInfoDatum before, MeetingInfoDatum now) {
            if (handlerGroup.getMeeting().isSubtitleAvailable()) {
                //会议asr服务状态变化
                if (before.isAsrServiceAvailable() != now.isAsrServiceAvailable()) {
                    refreshNoServiceTip();
                }
            }
        }
    };

    /**
     * The tip is hidden while ASR is available; otherwise hosts and other members get different
     * messages.
     */
    public final void refreshNoServiceTip() {
        if (handlerGroup.getMeeting().isAsrServiceAvailable()) {
            tipLayout.setVisibility(View.GONE);
        } else {
            tipLayout.setVisibility(View.VISIBLE);
            // 设置不可用提示语
            if (handlerGroup.getMeeting().selfIsHost()) {
                tipText.setText(AppContext.getString(R.string.tk_meeting_subtitle_host_no_service));

            } else {
                tipText.setText(AppContext.getString(R.string.tk_meeting_subtitle_normal_no_service));
            }
        }
    }

    /**
     * Used for both the initial load and filter results. For example, with 8 items and position 8,
     * the flag is set and the list scrolls to index 7. With position 3 it scrolls to index 2
     * without the flag, so the listener may show the jump button. A negative position scrolls to
     * the newest entry.
     */
    public final void applyLoadedData(List<SubtitleEntity> list, int position) {

        updateEmptyStateView(list);

        if (position < 0 || position == list.size()) {
            scrollToBottom = true;
        }

        recordAdapter.addItems(list);

        if (position < 0) {
            scrollToLatest();
        } else {
            scrollToItemBefore(position);
        }

    }

    /**
     * Also stops the loading spinner, so any data result ends the loading state, including an
     * empty one.
     */
    public final void updateEmptyStateView(List<SubtitleEntity> list) {
        loadingIcon.clearAnimation();
        loadingLayout.setVisibility(View.GONE);
        if (list.size() == 0) {
            recordList.setVisibility(View.GONE);
            noneLayout.setVisibility(View.VISIBLE);
        } else {
            recordList.setVisibility(View.VISIBLE);
            noneLayout.setVisibility(View.GONE);
        }
    }

    /**
     * One-shot flag that tells the scroll listener to skip one onScrolled callback after a scroll
     * to the bottom started by the code.
     */
    public boolean scrollToBottom = false;

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Consuming the flag here keeps the jump button from flickering during an automatic
            // scroll to the end.
            if (scrollToBottom) {
                scrollToBottom = false;
                return;
            }

            // 判断底下显示没有
            boolean lastItemVisible = isLastItemVisible(subtitleManager.getSubtitleList().size());

            if (lastItemVisible) {
                // The visibility change is posted rather than applied inside the scroll callback.
                goBottomLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        goBottomLayout.setVisibility(View.GONE);
                    }
                });
            } else {
                goBottomLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        goBottomLayout.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    };

    public void scrollToLatest() {
        if (subtitleManager == null) return;
        // The list size is passed as a count; scrollToItemBefore turns it into the last index, e.g.
        // 5 entries scroll to index 4.
        scrollToItemBefore(subtitleManager.getSubtitleList().size());
    }

    /**
     * The argument is a count or one-past index; the list scrolls to position - 1.
     */
    public void scrollToItemBefore(final int position) {
        // Posting defers the scroll until queued work such as the adapter update has run, so the
        // target row exists.
        recordList.post(new Runnable() {
            @Override
            public void run() {
                // Position 0 does nothing, since there is no index -1.
                if (position - 1 >= 0) {
                    //先停止
                    recordList.stopScroll();
                    layoutManager.scrollToPosition(position - 1);
                    // Reaching the manager's last row hides the jump button directly, because a
                    // skipped or missing onScrolled may not do it.
                    if (subtitleManager != null && position == subtitleManager.getSubtitleList().size()) {
                        goBottomLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    public final void initAnimation() {
        loadingAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.reconnect_loading);
        LinearInterpolator lin = new LinearInterpolator();
        loadingAnimation.setInterpolator(lin);

    }

    public final void initRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        recordAdapter = new VoiceTransRecordAdapter();

        recordList.setLayoutManager(layoutManager);
        recordList.setAdapter(recordAdapter);
        recordList.addOnScrollListener(scrollListener);
        recordList.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public final void initSearchEdit() {
        searchEdit.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        searchEdit.getEditText().setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Search keywords are capped at 16 characters.
        searchEdit.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
    }

    public final void initToolbar() {
        setTitleBarIcons(1, null, null);
        setTitleBarText(1, AppContext.getString(R.string.bs_close));

        setTitle(R.string.tk_transcription_record);
    }

    /**
     * The size argument is a count. For example, size 5 is true only when index 4 is fully
     * visible. With size 0 it compares against -1, which RecyclerView returns as NO_POSITION when
     * no item is fully visible.
     */
    public boolean isLastItemVisible(int size) {
        int comLastVP = layoutManager.findLastCompletelyVisibleItemPosition();
        Logger.e(tag, "comLastVP:" + comLastVP + "size:" + size);

        return comLastVP == size - 1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Only a gesture whose down point was recorded is checked.
            if (downX != 0 && downY != 0) {
                float offsetX = ev.getX() - downX;
                float offsetY = ev.getY() - downY;
                // Moving 20 or more pixels along either axis counts as a drag, and a drag
                // dismisses the search keyboard.
                if (Math.abs(offsetX) >= 20 || Math.abs(offsetY) >= 20) {
                    searchEdit.clearFocus();
                    InputUtils.hideKeyboard(this, searchEdit);
                    // Clearing the start point makes the keyboard hide only once per gesture.
                    downX = 0;
                    downY = 0;
                }
            }

        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            downX = 0;
            downY = 0;
        }
        // The event is always passed on, so the list and other children still get the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the result code that carries a speaker selection; any other result leaves the
        // filter unchanged.
        if (resultCode == 100) {
            String selectedSpeakersJson = data.getStringExtra("SELECTED_SPEAKER_LIST");
            List value = (List) ChatPrefs.getInstance().fromJson(selectedSpeakersJson);
            if (subtitleManager == null) return;
            subtitleManager.setSelectedSpeakers(value);
            // The filter button's selected state shows whether any speaker filter is active.
            if (subtitleManager.hasSelectedSpeakers()) {
                filterLayout.setSelected(true);
            } else {
                filterLayout.setSelected(false);
            }
            // Applies the new speaker selection to the data, after the selection is stored and the
            // button state is updated.
            subtitleManager.refreshFilter();

        }
    }

    @Override
    public void onDestroy() {
        // The listener is removed before the manager is released so that no meeting callback
        // reaches a released manager.
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        if (subtitleManager != null) {
            subtitleManager.release();
        }
        super.onDestroy();
    }
}
