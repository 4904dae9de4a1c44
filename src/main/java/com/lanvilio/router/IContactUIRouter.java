package com.lanvilio.router;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

import meetingmodel.InvitedContactModel;

import java.util.ArrayList;
import java.util.List;

import chat.ChatMessage2;
import im.ShareItem;

import p5.BaseActivity;

import selection.SelectableItem;
import selection.SelectionCache;

import ti.ContactBase;
import contact.InviteSelectParams;
import ti.OrgNode;

import orgselect.OrgSelectItem;

/**
 * Contact UI entry points looked up through ARouter. Most screens are required; file sharing, web
 * selection and instant-meeting invite have no-op defaults.
 */
public interface IContactUIRouter extends IProvider {

    /**
     * 文件分享对话框
     * @param activity
     * @param appFiles1
     * @param appFiles2
     * @param isUsingMdInDetail
     */
    default void createOutFileShareDialog(BaseActivity activity, List<ShareItem> appFiles1, List<SelectableItem> appFiles2, boolean isUsingMdInDetail) {

    }

    /**
     * 转发消息
     * @param activity activity对象
     * @param chatMessages 转发内容
     */
    void forwardMessage(Activity activity, int imId, long appId, List<? extends ChatMessage2> chatMessages, int visibleType);

    // 获取可邀请联系人列表
    default List<InvitedContactModel> getInvitedContactModels(List<? extends ContactBase> filteredIds) {
        // Default ignores filteredIds and returns a new empty mutable list, never null.
        return new ArrayList<>();
    }

    /**
     * Takes a Context, while IContactServiceRouter.saveToContacts takes an Activity.
     */
    void saveToContacts(Context context, String name, List<String> fieldList, String from);

    /**
     * Opens details by id; the next two overloads take a node object instead.
     */
    void startContactDetailActivity(final Context context, final String orgNodeId);

    void startContactDetailActivity(final Context context, final ContactBase orgNode);

    void startContactDetailActivity(final Activity activity, final OrgNode orgNode);

    /**
     * 打开查看联系人详情页面
     * @param context
     * @param orgNodeId
     */
    void startContactDetailActivityById(final Context context, final String orgNodeId);

    /**
     * 打开查看联系人详情页面-统一处理虚拟会议室入口
     * @param context
     * @param orgNodeId
     */
    void startContactDetailActivityByVmr(final Context context, final String orgNodeId);

    /**
     * 打开查看三方联系人详情页面
     * @param context
     * @param orgNodeId
     */
    void startContactDetailActivityByThirdParty(final Context context, final String orgNodeId);

    void refreshContactData(Fragment fragment);

    /**
     * web选人
     * @param activity
     */
    default void webSelectOrg(Activity activity, String module, String title, int type, int maxCount, ArrayList<String> selectId, ArrayList<OrgSelectItem> selectList, int searchFilter, int checkBoxType) {
    }

    /**
     * 公共选人的方式
     * @param activity
     * @param type
     * @param selectList
     * @param maxCount
     */
    void webSelectOrgCommon(Activity activity,String title, int type, ArrayList<String> selectList, int maxCount);

    /**
     * Of the two startSelectedListActivity overloads, this one takes onlyForResult and a
     * requestCode for returning a result.
     */
    void startSelectedListActivity(final Context context, SelectionCache<SelectableItem> selectionCache, boolean onlyForResult, int requestCode, boolean deleteSelf, List<Integer> filterList);
    /**
     * 已选择列表页面
     * @param context Activity 上下文
     * @param selectionCache 选中数据
     */
    void startSelectedListActivity(final Context context, SelectionCache<SelectableItem> selectionCache, boolean deleteSelf, int all, boolean origin, List<Integer> filterList,int searchFilter);

    /**
     * 会议邀请选人页面——已选列表
     *
     * @param context
     */
    void startMeetingInviteSelectedListActivity(final Context context, SelectionCache<SelectableItem> selectionCache, boolean deleteSelf, int all, boolean needRefreshP2P);

    /**
     * 会议邀请选人页面——即时会议已选列表
     *
     * @param context
     */
    void startMeetingNowInviteSelectedListActivity(final Context context, SelectionCache<SelectableItem> selectionCache, boolean deleteSelf, int all, boolean needRefreshP2P);

    /**
     * 进入会议邀请选人页面
     *
     * @param activity
     * @param selectionCache 已经选择的缓存
     * @param requestCode    请求码
     */
    void startMeetingInviteSelectingActivity(final Activity activity, final InviteSelectParams selectionCache, final int requestCode);

    /**
     * 进入会议邀请选人页面（立即会议）
     *
     * @param activity
     * @param selectionCache 已经选择的缓存
     * @param requestCode    请求码
     */
    default void startMeetingNowInviteSelectingActivity(final Activity activity, final InviteSelectParams selectionCache, final int requestCode) {};

    /**
     * requestCode tags the result delivered back to activity.
     */
    void startEditPersonalContactInfo(final Activity activity, int requestCode, OrgNode orgNode);

    /**
     * 分享到三方
     * @param context    上下文
     * @param shareType  分享到三方的类型
     * @param share_info 需要分享的内容
     */
    void shareContent(Context context, String shareType, int share_info);

    /**
     * Takes a Fragment where startEditPersonalContactInfo takes an Activity.
     */
    void startEditPersonalContactGroup(final Fragment fragment, int requestCode, OrgNode orgNode);

}
