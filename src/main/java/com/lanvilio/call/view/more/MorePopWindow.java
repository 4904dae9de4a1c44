/*
 * Shows a bottom "more" menu for the active meeting as an overlay. It holds a paged grid of menu
 * entries and a row of feedback buttons. initViews attaches the layout to the activity's content
 * view, highlights the user's current feedback, builds the menu and registers meeting, chat and
 * Q&A listeners. Each listener event calls refreshMenu, which rebuilds the entry list and grid
 * pages inside an asynchronous auto-login callback. Grid taps are passed out by tag through
 * OnItemClickListener, and feedback taps send or cancel feedback before dismissing. onDestroyView
 * unregisters the listeners and onDestroy detaches the overlay.
 */
package com.lanvilio.call.view.more;

import android.graphics.drawable.Drawable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import app.AppContext;
import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;
import com.lanvilio.base.utils.DensityUtils;
import lib.shared.talk.ui.WindowLayoutHelper;
import lib.shared.talk.menu.more.MoreGridAdapter;
import lib.shared.talk.menu.more.MoreItem;
import app.meeting.call.controller.FeatureChecker;

import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.module.common.view.indicator.IndicatorView;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.call.impl.chat.ChatLsnAdapter;
import com.lanvilio.ylservice.call.impl.chat.IChatListener;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.LivePlatform;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingFeedbackType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingRecordStatus;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingRtmpStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.PolymericRecordEntity;
import com.lanvilio.ylservice.call.impl.qa.IQAListener;
import com.lanvilio.ylservice.call.impl.qa.QALsnAdapter;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部更多弹窗
 */

public class MorePopWindow extends YlCompatFragment implements MoreGridAdapter.OnGridItemClickListener, View.OnClickListener {
    /**
     * Holds one GridView per page; buildPages gives it a new adapter on every refresh.
     */
    public ViewPager viewPager;
    public IndicatorView indicatorView;

    /**
     * Number of entries per grid page. buildPages uses it to count pages and hands it, with the
     * page index, to each MoreGridAdapter.
     */
    public int pageSize = 8;
    /**
     * Ordered menu entries shared by every page adapter. Each refreshMenu clears and refills it,
     * and the order of the add calls there sets the order on screen.
     */
    public List<MoreItem> items = new ArrayList<>();
    /**
     * The same list instance is handed to pagerAdapter. It is cleared at each refresh before the
     * new grids are added.
     */
    public List<View> pageViews = new ArrayList<>();
    public MoreViewPagerAdapter pagerAdapter;
    /**
     * May be null, in which case grid taps are only logged.
     */
    public OnItemClickListener itemClickListener;


    //底部反馈部分
    public LinearLayout bottomPanel;
    /**
     * Feedback buttons whose selected state shows the user's current feedback. updateFeedbackState
     * sets it at start and sendFeedbackToggle changes it after the server responds.
     */
    public View agreeButton;
    public View refuseButton;
    public View helpButton;
    public View quicklyButton;
    public View slowlyButton;
    public View leaveButton;

    /**
     * Set in initViews and used by the feedback code and the click handler; the add*Entry methods
     * query activeCall instead.
     */
    public IMeetingHandler meeting;
    /**
     * Added to the activity's content container rather than shown as a dialog, so onDestroy has to
     * remove it.
     */
    public View rootView;
    public ViewGroup contentContainer;
    public LinearLayout contentLayout;
    /**
     * Gates dismissal through clickListener; nothing in this class sets it to false.
     */
    public boolean canDismiss = true;
    /**
     * Rebuilds the menu when the user's info, role, RTMP state or combined record state changes.
     * Roles and lobby status decide which entries appear.
     */
    public final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onSelfInfoChange(int userId, MeetingMemberInfo original, final MeetingMemberInfo current) {
            refreshMenu();
        }

        @Override
        public void onRtmpStatusChange(int userId, MeetingRtmpStatus original, final MeetingRtmpStatus current, boolean isSelf) {
            refreshMenu();
        }

        @Override
        public void onSelfLobbyChange(int userId, boolean inLobby) {
            // Only entering the lobby closes the window; leaving it does nothing here.
            if (inLobby) {
                dismiss();
            }
        }

        @Override
        public void onSelfRoleChange(int userId, MeetingMemberRole original, MeetingMemberRole current, boolean isSelf) {
            refreshMenu();
        }

        @Override
        public void onPolymericRecordStateChanged(int errorCode, PolymericRecordEntity polymericRecordEntity, boolean isVote, BizCodeModel bizCodeModel) {
            refreshMenu();
        }
    };


    /**
     * Each unread change rebuilds the menu, so the chat entry asks again for the total unread
     * count.
     */
    public IChatListener chatListener = new ChatLsnAdapter() {
        @Override
        public void onCleanAllPrivateUnreadMsg(int accountId, int errorCode) {
            refreshMenu();
        }

        @Override
        public void onCleanAllGroupUnreadMsg(int errorCode) {
            refreshMenu();
        }

        @Override
        public void onGetNewChatMessages(int errorCode, List<MeetingChatMessage> dataList) {
            refreshMenu();
        }
    };

    /**
     * Rebuilding re-reads the unanswered count shown on the Q&A entry.
     */
    public IQAListener qaListener = new QALsnAdapter() {
        @Override
        public void onUnAnswered(int qaId, int unAnswerCount) {
            refreshMenu();
        }
    };

    /**
     * Read once when the fragment is constructed, so it must already exist at that point.
     */
    public IHandlerGroup activeCall = ServiceManager.getCallService().getActiveCall();
    public FeatureChecker features = new FeatureChecker();

    @Override
    public int getLayoutId() {
        return R.layout.tk_more_window;
    }

    @Override
    public void initViews(View contentView) {
        // Clicks on the root go to clickListener, which dismisses only for the window_bg or
        // v_close ids. touchListener returns false, so touches still reach the click handling.
        contentView.setOnClickListener(clickListener);
        contentView.setOnTouchListener(touchListener);
        rootView = contentView;
        // Attaching to android.R.id.content puts the window on top of the activity's own views,
        // without a fragment container.
        contentContainer = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        contentContainer.addView(rootView);

        contentLayout = (LinearLayout) findView(R.id.window_content);
        WindowLayoutHelper.adjust(contentLayout, getContext());

        viewPager = (ViewPager) findView(R.id.viewPager_view);
        indicatorView = (IndicatorView) findView(R.id.indicator_view);

        // The close button goes to this.onClick, which matches no feedback id there and just
        // dismisses.
        findView(R.id.v_close).setOnClickListener(this);

        bottomPanel = (LinearLayout) findView(R.id.bottom_panel);
        agreeButton = findView(R.id.ll_agree);
        refuseButton = findView(R.id.ll_refuse);
        helpButton = findView(R.id.ll_help);
        quicklyButton = findView(R.id.ll_quickly);
        slowlyButton = findView(R.id.ll_slowly);
        leaveButton = findView(R.id.ll_leave);
        agreeButton.setOnClickListener(this);
        refuseButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        quicklyButton.setOnClickListener(this);
        slowlyButton.setOnClickListener(this);
        leaveButton.setOnClickListener(this);
        // Must be assigned before updateFeedbackState, which reads the user's info from it.
        meeting = ServiceManager.getActiveCall().getMeeting();
        updateFeedbackState();
        // The grid stays empty until the auto-login callback inside refreshMenu arrives.
        refreshMenu();

        // Each registration here is paired with a removal in onDestroyView.
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        ServiceManager.getCallService().addChatListener(chatListener);
        ServiceManager.getCallService().addQAListener(qaListener);
    }

    /**
     * Skipped before the meeting is initialised, for audience members, and when chat is disabled.
     * The entry is added to the list at once, and its unread count is set on it later when the
     * asynchronous query succeeds.
     */
    public final void addChatEntry() {
        if (!activeCall.getMeeting().isInit()) {
            return;
        }
        MeetingMemberRole currentRole = activeCall.getMeeting().selfGetRole();
        if (MeetingMemberRole.AUDIENCE.equals(currentRole)) {
            return;
        }
        if (!features.isChatEnabled()) {
            return;
        }

        // The trailing number identifies the entry. Each add method uses its own: record 2,
        // settings 5, RTMP 6, chat 12, feedback 13, Q&A 14, vote 15, caption 16, translation 17.
        final MoreItem item = new MoreItem(0, AppContext.getString(R.string.tk_chat_all_chat),
                AppContext.getApp().getDrawable(R.drawable.tk_icon_chat_gray), 12);
        items.add(item);
        ServiceManager.getActiveCall().getChat().getTotalUnReadCount(new ApiCallback<Integer, BizCodeModel>() {
            @Override
            public void onSuccess(Integer result) {
                item.setUnreadCount(result);
            }
        });
    }

    /**
     * Needs an initialised meeting and Q&A enabled. Unlike chat, the unanswered count is read
     * synchronously.
     */
    public final void addQaEntry() {
        if (!activeCall.getMeeting().isInit()) {
            return;
        }
        if (!features.isQaEnabled()) {
            return;
        }

        final MoreItem item = new MoreItem(0, AppContext.getString(R.string.tk_qa_menu),
                AppContext.getApp().getDrawable(R.drawable.ytalk_ic_qa_gray), 14);
        items.add(item);
        item.setUnreadCount(ServiceManager.getActiveCall().getQA().getUnansweredNum());
    }

    /**
     * Shown only to a host or co-host who is in an initialised meeting and not in the lobby. The
     * label and icon follow the cloud record state.
     */
    public final void addRecordEntry() {
        if (!activeCall.getMeeting().isInit()) {
            return;
        }
        MeetingMemberInfo selfInfo = activeCall.getMeeting().selfGetInfo();
        if(selfInfo.getInLobby()){return;}
        MeetingRecordStatus meetingRecordState = activeCall.getMeeting().getCloudRecordState();
        MoreItem item;
        if (MeetingMemberRole.CO_HOST.equals(selfInfo.getRole()) || MeetingMemberRole.HOST.equals(selfInfo.getRole())) {
            switch (meetingRecordState) {
                case STARTING:
                    item = new MoreItem(0, AppContext.getString(R.string.tk_tv_record_start_ing),
                            AppContext.getApp().getDrawable(R.drawable.record_starting), 2);
                    break;
                case START:
                    item = new MoreItem(0, AppContext.getString(R.string.tk_record_ing),
                            AppContext.getApp().getDrawable(R.drawable.record_going), 2);
                    break;
                case PAUSE:
                    item = new MoreItem(0, AppContext.getString(R.string.tk_record_pause),
                            AppContext.getApp().getDrawable(R.drawable.record_pause), 2);
                    break;
                // Any other state, such as stopped, shows the plain record label with the same
                // icon as STARTING.
                default:
                    item = new MoreItem(0, AppContext.getString(R.string.tk_submenu_record),
                            AppContext.getApp().getDrawable(R.drawable.record_starting), 2);
                    break;
            }
            items.add(item);
        }
    }

    /**
     * Needs every one of these: the Aliyun platform in the live-stream list, an initialised
     * meeting, RTMP enabled, not in the lobby, and the host or co-host role.
     */
    public final void addRtmpEntry() {
        boolean shouldShowRtmpButton = false;
        List<LivePlatform> streamPlatforms = activeCall.getMeeting().getLiveStreamPlatforms();
        // Any Aliyun element sets the flag: for example, a list [other, Aliyun] gives true. An
        // empty list leaves it false, so the entry is skipped.
        if (!streamPlatforms.isEmpty()) {
            for (LivePlatform meetingRtmp : streamPlatforms) {
                if (LivePlatform.Aliyun.equals(meetingRtmp)) {
                    shouldShowRtmpButton = true;
                }
            }
        } else {
            shouldShowRtmpButton = false;
        }
        if (!activeCall.getMeeting().isInit()) {
            return;
        }
        if (!activeCall.getMeeting().enableRtmp()) {
            return;
        }

        if (!shouldShowRtmpButton) {
            return;
        }

        if(activeCall.getMeeting().selfGetInfo().getInLobby()){return;}

        MeetingMemberRole currentRole = activeCall.getMeeting().selfGetRole();
        if (!MeetingMemberRole.HOST.equals(currentRole) && !MeetingMemberRole.CO_HOST.equals(currentRole)) {
            return;
        }
        MoreItem item;
        // The label and icon follow the RTMP status; any status other than STARTING, START or
        // PAUSE shows the plain live-broadcast label.
        switch (activeCall.getMeeting().getRtmpStatus()) {
            case STARTING:
                item = new MoreItem(0, AppContext.getString(R.string.tk_record_start_ing),
                        AppContext.getApp().getDrawable(R.drawable.direct_broadcast_starting), 6);
                break;
            case START:
                item = new MoreItem(0, AppContext.getString(R.string.tk_rtmp_ing),
                        AppContext.getApp().getDrawable(R.drawable.direct_broadcast_going), 6);
                break;
            case PAUSE:
                item = new MoreItem(0, AppContext.getString(R.string.tk_rtmp_pause),
                        AppContext.getApp().getDrawable(R.drawable.direct_broadcast_pause), 6);
                break;
            default:
                item = new MoreItem(0, AppContext.getString(R.string.tk_submenu_direct_broadcast),
                        AppContext.getApp().getDrawable(R.drawable.direct_broadcast), 6);
                break;
        }
        items.add(item);
    }

    /**
     * Shown in any initialised meeting, except to members in the lobby.
     */
    public final void addSettingsEntry() {
        if (!activeCall.getMeeting().isInit()) {
            return;
        }
        if(activeCall.getMeeting().selfGetInfo().getInLobby()){return;}
        MoreItem item = new MoreItem(0, AppContext.getString(R.string.tk_submenu_settings),
                AppContext.getApp().getDrawable(R.drawable.ic_more_setting), 5);
        items.add(item);
    }

    /**
     * Has no meeting checks; only the Oem flag in refreshMenu can hide it.
     */
    public final void addFeedbackEntry() {
        MoreItem item = new MoreItem(0, AppContext.getString(R.string.tk_submenu_feedback),
                AppContext.getApp().getDrawable(R.drawable.ic_more_annotation), 13);
        items.add(item);
    }

    /**
     * 字幕
     */
    public final void addCaptionEntry() {
        // Does not check isInit; only the live-caption switch decides whether the entry appears.
        if (!activeCall.getMeeting().isLiveCaptionEnabled()) {
            return;
        }
        String name;
        // The label offers the opposite action: "close" while subtitles are available, "open"
        // otherwise.
        if(activeCall.getMeeting().isSubtitleAvailable()){
            name = AppContext.getString(R.string.tk_meeting_subtitle_close);
        }else{
            name = AppContext.getString(R.string.tk_meeting_subtitle_open);
        }
        MoreItem item = new MoreItem(0,
                name,
                AppContext.getApp().getDrawable(R.drawable.ic_realtime_transcribe), 16);
        items.add(item);
    }

    /**同传翻译*/
    public final void addTranslationEntry() {
        // Appears only once interpretation has started.
        if (!activeCall.getMeeting().isInterpretationStarted()) {
            return;
        }
        MoreItem item = new MoreItem(0,
                AppContext.getString(R.string.tk_translation_item_text),
                AppContext.getApp().getDrawable(R.drawable.ic_fill_translate), 17);
        items.add(item);
    }

    /**投票**/
    public final void addVoteEntry() {
        // Needs an initialised meeting with voting enabled, and is hidden from audience members.
        if (!activeCall.getMeeting().isInit()) {
            return;
        }
        if(!activeCall.getMeeting().isVoteEnable()){
            return;
        }
        MeetingMemberRole currentRole = activeCall.getMeeting().selfGetRole();
        if (MeetingMemberRole.AUDIENCE.equals(currentRole)) {
            return;
        }
        MoreItem item = new MoreItem(0,
                AppContext.getString(R.string.tk_vote_text),
                AppContext.getApp().getDrawable(R.drawable.ic_vote_gray), 15);
        items.add(item);
    }

    /**
     * Splits items into pages of pageSize using ceiling division. For example, 10 items with a
     * page size of 8 gives 10 % 8 = 2, so 10 / 8 + 1 = 2 pages. 8 items give 1 page, and 0 items
     * give 0 pages, an empty pager with the indicator hidden.
     */
    public final void buildPages() {
        //创建ViewPager适配器
        int pageSum;
        if (items.size() % pageSize == 0) {
            pageSum = items.size() / pageSize;
        } else {
            pageSum = items.size() / pageSize + 1;
        }
        for (int i = 0; i < pageSum; i++) {
            // Inflated with no parent; MoreViewPagerAdapter.instantiateItem attaches it when the
            // page is needed.
            GridView grid = (GridView) LayoutInflater.from(getActivity()).inflate(R.layout.tk_more_grid_layout, null, false);
            // Each adapter gets the whole items list plus its page index and page size, not a
            // sublist.
            MoreGridAdapter gridAdapter = new MoreGridAdapter(getActivity(), i, pageSize, items);
            gridAdapter.setOnItemClickListener(this);
            grid.setAdapter(gridAdapter);
            //每一页的数据
            pageViews.add(grid);
        }
        //填充ViewPager的数据适配器
        pagerAdapter = new MoreViewPagerAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);

        setupPageIndicator(pageSum);
    }

    /**
     * Runs once from initViews. When feedback is unsupported, it hides the bottom panel and gives
     * contentLayout 16 dp of bottom padding instead. The user's current feedback type is still
     * read and highlighted.
     */
    public final void updateFeedbackState() {
        YLogHelper.logI("MorePopWindow", "isSupportFeedback:" + meeting.isSupportFeedback());
        if (!meeting.isSupportFeedback()) {
            bottomPanel.setVisibility(View.GONE);
            contentLayout.setPadding(0, 0, 0, DensityUtils.dp2px(getContext(), 16.0F));
        }
        MeetingFeedbackType feedbackType = meeting.selfGetInfo().getFeedbackType();
        YLogHelper.logI("MorePopWindow", "feedbackType:" + feedbackType);
        View view = null;
        // There is no default branch: types not listed, such as CANCEL, leave view null and no
        // button highlighted.
        switch (feedbackType) {
            case AGREE:
                view = agreeButton;
                break;
            case ASKHELP:
                view = helpButton;
                break;
            case FASTER:
                view = quicklyButton;
                break;
            case SLOWER:
                view = slowlyButton;
                break;
            case REFUSE:
                view = refuseButton;
                break;
            case LEAVETEMP:
                view = leaveButton;
                break;
        }

        if (view != null) {
            view.setSelected(true);
            view.setBackground(getResources().getDrawable(R.drawable.bg_tk_more_bottom_item_select));
        }
    }

    /**
     * Hides the indicator for 0 or 1 page; otherwise it shows one mark per page and follows the
     * selected page.
     */
    public final void setupPageIndicator(int pageSum) {
        if (pageSum <= 1) {
            indicatorView.setVisibility(View.GONE);
        } else {
            indicatorView.setVisibility(View.VISIBLE);
            indicatorView.setNum(pageSum);
        }
        //滑动事件监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indicatorView.setSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Called by the grid adapters with an entry's tag, for example 12 for chat, and passed on
     * unchanged.
     */
    @Override
    public void onItemClick(int tag) {
        YLogHelper.logI("MorePopWindow", "onItemClick", "tag:" + tag);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(tag);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int tag);
    }

    /**
     * Skipped when the fragment has no manager, for example when it is not added.
     * commitAllowingStateLoss lets removal proceed even after the activity's state is saved.
     * Removal leads to onDestroyView and onDestroy, which undo the work of initViews.
     */
    public void dismiss() {
        if (null == getFragmentManager()) {
            Logger.e("MorePopWindow", "dismiss when FragmentManager is null !");
            return;
        }
        try {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commitAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds the fragment under a tag with no container id; its layout is placed on screen by
     * initViews through the activity's content view.
     */
    public void show(FragmentManager fragmentManager) {
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, "MorePopWindow");
            ft.commitAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            // Both the background and the close button dismiss the window, but only while
            // canDismiss is true.
            if ((viewId == R.id.window_bg || viewId == R.id.v_close) && canDismiss) {
                dismiss();
            }
        }
    };

    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return false;
        }
    };

    /**
     * Detaches the overlay added in initViews; the null checks cover a fragment destroyed before
     * initViews ran.
     */
    @Override
    public void onDestroy() {
        if (contentContainer != null && rootView != null) {
            contentContainer.removeView(rootView);
        }
        super.onDestroy();
    }

    /**
     * Unregisters the three listeners so that later service events stop rebuilding a menu whose
     * views are gone.
     */
    @Override
    public void onDestroyView() {
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        ServiceManager.getCallService().removeChatListener(chatListener);
        ServiceManager.getCallService().removeQAListener(qaListener);
        super.onDestroyView();
    }

    /**
     * Clears all six buttons first, so at most one is ever highlighted, then applies the requested
     * state. For example, selecting help leaves the other five with the plain background.
     */
    public final void setItemSelected(View selectView, boolean selected) {
        Drawable selectBg = selectView.getResources().getDrawable(R.drawable.bg_tk_more_bottom_item_select);
        Drawable unselectBg = selectView.getResources().getDrawable(R.drawable.bg_tk_more_bottom_item);

        resetItem(agreeButton);
        resetItem(refuseButton);
        resetItem(helpButton);
        resetItem(quicklyButton);
        resetItem(slowlyButton);
        resetItem(leaveButton);
        selectView.setBackground(selected ? selectBg : unselectBg);
        selectView.setSelected(selected);
    }

    public final void resetItem(View item) {
        item.setSelected(false);
        Drawable drawable = item.getResources().getDrawable(R.drawable.bg_tk_more_bottom_item);
        item.setBackground(drawable);
    }

    public final boolean isItemSelected(View item) {
        return item.isSelected();
    }

    /**
     * Rebuilds the whole menu inside the auto-login callback. Record and RTMP entries need a true
     * result, and every entry except caption and translation can also be hidden by an Oem flag.
     * The order is fixed: chat, record, Q&A, vote, caption, translation, RTMP, settings, feedback.
     */
    public final void refreshMenu() {
        ServiceManager.getAccountService().getAutoLogin(new ApiCallback<Boolean, BizCodeModel>() {
            @Override
            public void onSuccess(Boolean result) {
                super.onSuccess(result);
                // Both lists are cleared before rebuilding so that repeated refreshes do not
                // duplicate entries or pages.
                items.clear();
                pageViews.clear();
                if (!Oem.getInstance().isNoButtonChat()) {
                    addChatEntry();
                }
                if (result && !Oem.getInstance().isNoMoreRecord()) {
                    addRecordEntry();
                }
                if (!Oem.getInstance().isNoMoreQa()) {
                    addQaEntry();
                }
                if (!Oem.getInstance().isNoMoreVote()) {
                    addVoteEntry();
                }
                addCaptionEntry();
                addTranslationEntry();
                if (result && !Oem.getInstance().isNoMoreRtmp()) {
                    addRtmpEntry();
                }
                if (!Oem.getInstance().isNoMoreSetting()) {
                    addSettingsEntry();
                }
                if (!Oem.getInstance().isNoFeedback()) {
                    addFeedbackEntry();
                }
                buildPages();
            }
        });

    }

    /**
     * A selected button sends CANCEL and is cleared on success; an unselected one sends its type
     * and is highlighted on success. The highlight changes only after the server responds, and a
     * failed new feedback clears the button.
     */
    public final void sendFeedbackToggle(final View item, int memberId, final MeetingFeedbackType feedbackType) {
        if (isItemSelected(item)) {
            meeting.sendFeedback(memberId, MeetingFeedbackType.CANCEL, new ApiCallback<Void, BizCodeModel>() {
                @Override
                public void onSuccess(Void result) {
                    super.onSuccess(result);
                    setItemSelected(item, false);
                    YLogHelper.logI("MorePopWindow", "onSuccess");
                }

                @Override
                public void onFailure(BizCodeModel bizCodeModel) {
                    super.onFailure(bizCodeModel);
                    YLogHelper.logI("MorePopWindow", "sendFeedback CANCEL onFailure:" + bizCodeModel.getBizCode());
                }
            });
        } else {
            meeting.sendFeedback(memberId, feedbackType, new ApiCallback<Void, BizCodeModel>() {
                @Override
                public void onSuccess(Void result) {
                    super.onSuccess(result);
                    setItemSelected(item, true);
                    YLogHelper.logI("MorePopWindow", "onSuccess");
                }

                @Override
                public void onFailure(BizCodeModel bizCodeModel) {
                    super.onFailure(bizCodeModel);
                    YLogHelper.logI("MorePopWindow", "sendFeedback feedbackType onFailure:"
                            + feedbackType + " BizCode:" + bizCodeModel.getBizCode());
                    setItemSelected(item, false);
                }
            });
        }

    }

    /**
     * Maps the clicked id to a feedback type for the user's own id. Every click, including the
     * close button and unmatched ids, ends by dismissing the window.
     */
    @Override
    public void onClick(View v) {
        YLogHelper.logI("MorePopWindow", "v.getId():" + v.getId());
        int memberId = meeting.selfGetInfo().getUserId();

        if (v.getId() == R.id.ll_agree) {
            sendFeedbackToggle(agreeButton, memberId, MeetingFeedbackType.AGREE);
        } else if (v.getId() == R.id.ll_help) {
            sendFeedbackToggle(helpButton, memberId, MeetingFeedbackType.ASKHELP);
        } else if (v.getId() == R.id.ll_quickly) {
            sendFeedbackToggle(quicklyButton, memberId, MeetingFeedbackType.FASTER);
        } else if (v.getId() == R.id.ll_slowly) {
            sendFeedbackToggle(slowlyButton, memberId, MeetingFeedbackType.SLOWER);
        } else if (v.getId() == R.id.ll_refuse) {
            sendFeedbackToggle(refuseButton, memberId, MeetingFeedbackType.REFUSE);
        } else if (v.getId() == R.id.ll_leave) {
            sendFeedbackToggle(leaveButton, memberId, MeetingFeedbackType.LEAVETEMP);
        }
        dismiss();
    }

}
