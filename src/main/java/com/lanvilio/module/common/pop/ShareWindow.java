/*
 * A share sheet fragment for meeting details. show adds it to a FragmentManager without a
 * container, so initView attaches the bs_share_window view straight into the activity's content
 * frame and fills a grid with the channels enabled in the Oem settings. Tapping a channel calls
 * performShare, which by default returns shareContent at once. The callback then dispatches on the
 * item's tag id to WeChat, QQ, email, SMS, clipboard or the "more" channel, sends some invite
 * events to analytics, and dismisses the sheet. The dismissed flag stops show and dismiss from
 * adding or removing the fragment twice, and onDestroy detaches the attached view.
 */
package com.lanvilio.module.common.pop;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.AppContext;
import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;
import com.lanvilio.base.utils.ToastUtil;
import util.IntentUtils;
import core.lib.module.common.utils.ShareHelper;

import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.module.common.R;
import com.lanvilio.module.common.adapter.BaseRecyclerAdapter;
import com.lanvilio.module.common.adapter.BaseViewHolder;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.share.ShareBean;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：分享
 */
public class ShareWindow extends YlCompatFragment implements BaseRecyclerAdapter.OnItemHolderClickListener {
    /**
     * Also used as the fragment tag, through getFragmentTag.
     */
    private static final String TAG = "ShareWindow";
    public RecyclerView recyclerView;
    public TextView cancelButton;
    /**
     * 会议号
     */
    public String meetingId;
    /**
     * 会议密码
     */
    public String password;
    /**
     * 会议内容
     */
    public String shareContent;
    /**
     * 会议链接
     */
    public String shareLink;

    public String title;

    public View contentView;
    public ViewGroup topPanel;
    public ViewGroup contentParent;
    public ShareAdapter shareAdapter;

    /**
     * Each method says whether a channel's share action is suppressed. The item still appears in
     * the grid, and for WeChat, SMS, copy and more the analytics event is still sent.
     */
    public interface ShareChannelListener {
        boolean isWechatBlocked();

        boolean isQqBlocked();

        boolean isEmailBlocked();

        boolean isSmsBlocked();

        boolean isCopyBlocked();

        boolean isMoreBlocked();
    }

    /**
     * Answers false for email, SMS and QQ, so a subclass only has to decide WeChat, copy and more.
     */
    public static abstract class DefaultShareChannelListener implements ShareChannelListener {
        @Override
        public boolean isEmailBlocked() {
            return false;
        }

        @Override
        public boolean isSmsBlocked() {
            return false;
        }

        @Override
        public boolean isQqBlocked() {
            return false;
        }
    }

    /**
     * Null means no channel is blocked; every case in onItemHolderClick checks for null before
     * asking it.
     */
    public ShareChannelListener channelListener;

    /**
     * When false, taps on window_bg no longer close the sheet, but the cancel button still does.
     */
    public boolean dismissOnOutsideTap = true;

    /**
     * Starts true so the first show goes through. show and initView set it to false, and dismiss
     * sets it to true before removing the fragment, so a repeated show or dismiss does nothing.
     */
    public boolean dismissed = true;

    /**
     * Each setter returns this, so the values can be chained before show.
     */
    public ShareWindow setMeetingId(String meetingId) {
        this.meetingId = meetingId;
        return this;
    }

    public ShareWindow setPassword(String password) {
        this.password = password;
        return this;
    }

    public ShareWindow setShareContent(String shareContent) {
        this.shareContent = shareContent;
        return this;
    }

    public ShareWindow setShareLink(String shareLink) {
        this.shareLink = shareLink;
        return this;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        super.onOrientationChanged(orientation);
        updateSpanCount();
    }

    /**
     * Builds a new grid layout manager with 4 columns in portrait and 6 otherwise, reading the
     * app-wide configuration; replacing the manager lays out the current items again.
     */
    private void updateSpanCount() {
        boolean isPortrait = AppContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        final int spanCount = isPortrait ? 4 : 6;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
    }

    @Override
    public int getLayoutId() {
        return R.layout.bs_share_window;
    }

    @Override
    public void initView(View view) {
        // touchListener returns false, so touches on the root are not consumed and still reach
        // normal click handling.
        view.setOnClickListener(clickListener);
        view.setOnTouchListener(touchListener);
        this.contentView = view;

        // The fragment has no container, so its view is added by hand as the last child of the
        // activity's content frame; onDestroy removes it again.
        contentParent = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        contentParent.addView(contentView);

        topPanel = view.findViewById(R.id.top_panel);

        cancelButton = view.findViewById(R.id.button_cancel);
        view.findViewById(R.id.window_bg).setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);

        recyclerView = view.findViewById(R.id.recycler_view);
        // The span count is set before the adapter, so the grid uses the current orientation from
        // its first layout.
        updateSpanCount();
        shareAdapter = new ShareAdapter();
        shareAdapter.setOnItemHolderClickListener(this);
        recyclerView.setAdapter(shareAdapter);
        // Must run after shareAdapter is created, because loadShareItems hands the list straight
        // to it.
        loadShareItems();
        onContentReady(topPanel);
        // Marks the sheet as open even if the fragment was attached without going through show.
        dismissed = false;
    }

    public void setChannelClickListener(ShareChannelListener channelListener) {
        this.channelListener = channelListener;
    }

    /**
     * Creates tag ids 1 to 6, which are the values onItemHolderClick switches on. WeChat and QQ
     * are listed only when the settings location is "cn", and each item needs its Oem flag to
     * equal exactly 1. The grid order is WeChat, QQ, copy, email, SMS, more, which is not tag
     * order; if every flag is off, the grid is empty.
     */
    private void loadShareItems() {
        List<ShareBean> beans = new ArrayList<>();

        ShareBean wxShareBean = new ShareBean(R.drawable.com_icon_share_wechat_normal, R.string.tk_share_wx, 1);
        ShareBean qqShareBean = new ShareBean(R.drawable.com_icon_share_qq_normal, R.string.tk_share_qq, 2);
        ShareBean mailShareBean = new ShareBean(R.drawable.com_icon_share_mail_normal, R.string.tk_share_email, 3);
        ShareBean smsShareBean = new ShareBean(R.drawable.com_icon_share_sms_normal, R.string.tk_share_send_sms, 4);
        ShareBean copyShareBean = new ShareBean(R.drawable.com_icon_share_copy_normal, R.string.tk_share_copy, 5);
        ShareBean moreShareBean = new ShareBean(R.drawable.com_icon_share_more_normal, R.string.tk_share_more, 6);
        if ("cn".equals(ServiceManager.getSettingsService().getLocation())) {
            //国内
            if (Oem.getInstance().getShareWxEnable() == 1) {
                beans.add(wxShareBean);
            }
            if (Oem.getInstance().getShareQQEnable() == 1) {
                beans.add(qqShareBean);
            }
        }
        if (Oem.getInstance().getShareCopyEnable() == 1) {
            beans.add(copyShareBean);
        }
        if (Oem.getInstance().getShareEmailEnable() == 1) {
            beans.add(mailShareBean);
        }
        if (Oem.getInstance().getShareSmsEnable() == 1) {
            beans.add(smsShareBean);
        }
        if (Oem.getInstance().getShareMoreEnable() == 1) {
            beans.add(moreShareBean);
        }
        shareAdapter.setData(beans);
    }

    /**
     * Empty hook called after the grid is filled, receiving top_panel so a subclass can add its
     * own views.
     */
    public void onContentReady(ViewGroup topPanel) {
    }

    public String getFragmentTag() {
        return TAG;
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The backdrop obeys dismissOnOutsideTap; the cancel button always dismisses. Other
            // ids are ignored.
            int vId = v.getId();
            if (vId == R.id.window_bg) {
                if (dismissOnOutsideTap) {
                    dismiss();
                }
            } else if (vId == R.id.button_cancel) {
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

    public void show(FragmentManager fragmentManager) {
        if (!dismissed) {
            return;
        }
        dismissed = false;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Added with a tag but no container id; initView places the view instead.
        // commitAllowingStateLoss lets this run after the activity has saved its state, though the
        // transaction is then not restored.
        ft.add(this, getFragmentTag());
        ft.commitAllowingStateLoss();
    }

    public void dismiss() {
        if (dismissed) {
            return;
        }
        // Set before the null check, so a dismiss without a FragmentManager still counts as
        // dismissed and a later show can add the fragment again.
        dismissed = true;
        if (getFragmentManager() == null) {
            Logger.e(TAG, "dismiss when FragmentManager is null !");
            return;
        }
        // A failing transaction is only printed; the sheet stays marked as dismissed.
        try {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemHolderClick(BaseViewHolder holder, Object item, View view, int position) {
        // Clicks whose item is not a ShareBean are ignored, and no loading is shown for them.
        if (item instanceof ShareBean) {
            final ShareBean bean = (ShareBean) item;
            showLoading();
            performShare(new ApiCallback<String, BizCodeModel>() {
                @Override
                public void onFailure(BizCodeModel bizCodeModel) {
                    // On failure nothing is shared and the sheet closes.
                    hideLoading();
                    ShareWindow.this.dismiss();
                }

                @Override
                public void onSuccess(String shareText) {
                    hideLoading();
                    // Null or empty text shows the loading toast and returns without dismissing,
                    // so the sheet stays open and the user can tap again.
                    if (TextUtils.isEmpty(shareText)) {
                        ToastUtil.show(getActivity(), R.string.tk_shareinfo_loading);
                        return;
                    }
                    // Case values match the tag ids set in loadShareItems; an id with no case
                    // falls through to the dismiss below.
                    switch (bean.getTagId()) {
                        case 1:
                            if (channelListener == null || !channelListener.isWechatBlocked()) {
                                // WeChat is given the link, meeting id and password, not the
                                // shared text.
                                ShareHelper.shareToWechat(getActivity(), getShareLink(), getMeetingId(), getPassword());
                            }
                            // Every invite event has the same name and service_type and differs
                            // only in invite_method. It is sent even when the channel is blocked.
                            Map<String, String> statMap = new HashMap<>();
                            statMap.put("service_type", "顶部操作栏-会议号");
                            statMap.put("invite_method", "微信");
                            AnalyticsManager.uploadBuriedPointEvent("MeetingInvite", "meetinginvite", statMap);
                            break;
                        case 2:
                            // QQ and email send no analytics event.
                            if (channelListener == null || !channelListener.isQqBlocked()) {
                                ShareHelper.shareToQq(getActivity(), shareText);
                            }
                            break;
                        case 3:
                            if (channelListener == null || !channelListener.isEmailBlocked()) {
                                // Passes the meeting title of the active call along with the text.
                                ShareHelper.shareByEmail(getActivity(), shareText, ServiceManager.getActiveCall().getMeeting().getMeetingTitle());
                            }
                            break;
                        case 4:
                            if (channelListener == null || !channelListener.isSmsBlocked()) {
                                Uri smsToUri = Uri.parse("smsto:");
                                Intent intent = new Intent(Intent.ACTION_VIEW, smsToUri);
                                intent.putExtra("sms_body", shareText);
                                intent.setType("vnd.android-dir/mms-sms");
                                // The resolvability check avoids starting an intent that no
                                // installed app handles; in that case the send-SMS-failed toast is
                                // shown instead.
                                if (IntentUtils.isResolvable(getActivity(), intent)) {
                                    startActivity(intent);
                                } else {
                                    ToastUtil.show(AppContext.getContext(), R.string.login_send_sms_failed);
                                }
                            }
                            Map<String, String> smsStatMap = new HashMap<>();
                            smsStatMap.put("service_type", "顶部操作栏-会议号");
                            smsStatMap.put("invite_method", "短信");
                            AnalyticsManager.uploadBuriedPointEvent("MeetingInvite", "meetinginvite", smsStatMap);
                            break;
                        case 5:
                            if (channelListener == null || !channelListener.isCopyBlocked()) {
                                ShareHelper.copyToClipboard(getActivity(), shareText);
                            }
                            Map<String, String> copyStatMap = new HashMap<>();
                            copyStatMap.put("service_type", "顶部操作栏-会议号");
                            copyStatMap.put("invite_method", "拷贝");
                            AnalyticsManager.uploadBuriedPointEvent("MeetingInvite", "meetinginvite", copyStatMap);
                            break;
                        case 6:
                            if (channelListener == null || !channelListener.isMoreBlocked()) {
                                ShareHelper.shareToMore(getActivity(), shareText);
                            }
                            Map<String, String> moreStatMap = new HashMap<>();
                            moreStatMap.put("service_type", "顶部操作栏-会议号");
                            moreStatMap.put("invite_method", "更多");
                            AnalyticsManager.uploadBuriedPointEvent("MeetingInvite", "meetinginvite", moreStatMap);

                            break;
                    }
                    // Reached after every tag except the empty-text return, so a handled tap
                    // always closes the sheet.
                    ShareWindow.this.dismiss();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // The null checks cover a fragment destroyed before initView attached its view.
        if (contentParent != null && contentView != null) {
            contentParent.removeView(contentView);
        }
        super.onDestroy();
    }


    /**
     * Default source of the share text: it calls onSuccess at once with shareContent, and a null
     * shareContent leads to the toast path. An override can fetch the text and call back later,
     * because onItemHolderClick keeps the loading indicator shown until a callback arrives. A null
     * callback is ignored.
     */
    public void performShare(ApiCallback<String, BizCodeModel> callback) {
        if (callback != null) {
            callback.onSuccess(shareContent);
        }
    }

    /**
     * These getters feed the WeChat case, which uses the link, meeting id and password.
     */
    public String getPassword() {
        return password;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
