package com.lanvilio.ylsearch;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.ArrayList;
import java.util.List;

import chat.ChatMessage2;
import chat.ChatMessage;

import selection.SelectableItem;
import selection.SelectionCache;

import webselect.WebSelectItem;

/**
 *  必须单例实现
 */
public interface ISearchUIRouter extends IProvider {

    /**
     * 组织结构选择器
     * 目前要求：
     * 1. 点击选择后直接返回
     * 2. 若需要多选，点击后进入多选选择列表，结果界面需要选择结果的角标
     * @param startForResultFragment activity 需要支持activityForResult
     * @param requestCode 请求code，根据code区分多页面场景返回，防止漏处理、误处理
     * @param startFromSearch true表示是能否确定该点击事件是从搜索列表开始的，false表示无法确定
     * @param selected 初始已选择项目
     * @param total 可选择总数, 包括会议中本身的人员  不包括从搜索进入列表时的初始选择
     */
    default void orgContactSelect(Fragment startForResultFragment, int requestCode, boolean startFromSearch,
                          SelectionCache<SelectableItem> selected, int total) {}

    /** 筛选中企业通讯录入口 */
    default void orgContactSelect(Fragment startForResultFragment, int requestCode, int categoryId, boolean startFromSearch,
                          SelectionCache<SelectableItem> selected, int total) {}

    /**
     * 业务筛选选择器：跳转内部维护逻辑匹配
     * 目前要求：
     * 1. 目前选择3方会议邀请弹窗,选择后需要回调执行会议邀请流程
     * @param startForResultFragment activity 需要支持activityForResult
     * @param requestCode 请求code，根据code区分多页面场景返回，防止漏处理、误处理
     * @param selected 初始已选择项目
     * @param total 可选择总数, 包括会议中本身的人员  不包括从搜索进入列表时的初始选择
     */
    void filterContactSelect(Fragment startForResultFragment, int requestCode,
                             SelectionCache<SelectableItem> selected, int total);

    /** 筛选企业通讯录入口 */
    default void filterContactSelectByGroup(Fragment startForResultFragment, int requestCode, int categoryId,
                                    SelectionCache<SelectableItem> selected, int total) {}

    /** 筛选会话联系人选择 */
    void filterSessionContactSelect(Fragment startForResultFragment, int requestCode,
                                    SelectionCache<SelectableItem> selected, int total);

    /**
     * 组织成员选择器
     * 主要功能是在成员列表只做选择功能，选择了成员结果后 ，不创建聊天，不创建会议，只返回结果，之后在本页面打开入会和呼叫
     *  目前要求：
     *  1. 单选时，选择后需要弹框提前，继续所选成员选择结果的内容
     * @param startForResultFragment activity 需要支持activityForResult
     * @param requestCode 请求code，根据code区分多页面场景返回，防止漏处理、误处理
     * @param startFromSearch true表示是能否确定该点击事件是从搜索列表开始的，false表示无法确定
     * @param selected 初始已选择项目
     * @param total 可选择总数, 包括会议中本身的人员 不包括从搜索进入列表时的初始选择
     */
    default void orgMemberSelect(Fragment startForResultFragment, int requestCode, boolean startFromSearch,
                         SelectionCache<SelectableItem> selected, boolean single, int total) {}

    /**
     * 选择群成员列表
     * 主要功能是在成员列表只做选择功能，选择了成员结果后 ，不创建聊天，不创建会议，只返回结果，之后在本页面打开入会和呼叫
     *  目前要求：
     *  1. 单选时，选择后有部分场景需要判断所选成员属性（如在会中成员所属的域），需要用户自己处理提示
     * @param startForResultFragment activity 需要支持activityForResult
     * @param requestCode 请求code，根据code区分多页面场景返回，防止漏处理、误处理
     * @param startFromSearch true表示是能否确定该点击事件是从搜索列表开始的，false表示无法确定
     * @param selected 初始已选择项目
     * @param total 可选择总数, 包括会议中本身的人员 不包括从搜索进入列表时的初始选择
     */
    void filterMemberSelect(Fragment startForResultFragment, int requestCode, boolean startFromSearch,
                            SelectionCache<SelectableItem> selected, int total);

    /** 筛选群成员列表，从筛选群组进入 */
    default void filterGroup(Fragment startForResultFragment, int requestCode, int categoryId,
                     SelectionCache<SelectableItem> selected, int total) {}

    /** 会议邀请选择 */
    void meetingInviteSelect(Fragment startForResultFragment, int requestCode,
                             SelectionCache<SelectableItem> selected, int total);

    /**
     * 会议会中邀请筛选
     * 目前要求：
     * 1. 目前选择3方会议邀请弹窗,选择后需要回调执行会议邀请流程
     * @param startForResultFragment activity 需要支持activityForResult
     * @param requestCode 请求code，根据code区分多页面场景返回，防止漏处理、误处理
     * @param startFromSearch true表示是能否确定该点击事件是从搜索列表开始的，false表示无法确定
     * @param selected 初始已选择项目
     * @param total 可选择总数, 包括会议中本身的人员  不包括从搜索进入列表时的初始选择
     */
    void meetingInviteMemberSelect(Fragment startForResultFragment, int requestCode, boolean startFromSearch,
                                   SelectionCache<SelectableItem> selected, int total);

    /**
     * web会中选择
     * 1. 目前选择3方会议邀请弹窗,选择后需要回调执行会议邀请流程
     * @param startForResultFragment activity 需要支持activityForResult
     * @param requestCode 请求code，根据code区分多页面场景返回，防止漏处理、误处理
     * @param startFromSearch true表示是能否确定该点击事件是从搜索列表开始的，false表示无法确定
     * @param selected 初始已选择项目
     * @param uncanceledSelection web中已选择的参会人(已经邀请的成员且未离开，不包括等待注册和已拒绝)
     * @param total 可选择总数, 包括会议中本身的人员  不包括从搜索进入列表时的初始选择
     */
    void meetingWebSelect(Fragment startForResultFragment, int requestCode, boolean startFromSearch,
                          SelectionCache<SelectableItem> selected, ArrayList<WebSelectItem.Option> uncanceledSelection, int total);

    /** web筛选组织选择：跳转内部维护逻辑 */
    default void webOrgMemberSelect(Fragment startForResultFragment, int requestCode, int groupId, boolean single,
                                    SelectionCache<SelectableItem> selected, ArrayList<String> uncanceledSelection, ArrayList<Integer> uidList, int total) {}

    /**
     * web筛选群成员选择：跳转内部维护逻辑
     * 切换场景成员列表多选时，点击后直接切换，不用打开多选列表
     */
    default void webMemberSelect(Fragment startForResultFragment, int requestCode, int groupId, boolean single,
                                 SelectionCache<SelectableItem> selected, ArrayList<String> uncanceledSelection, ArrayList<WebSelectItem> allMember, int total) {}

    /** web筛选群选择，跳转逻辑内部维护 */
    default void filterWebSessionContact(Fragment startForResultFragment, int requestCode, int groupId,
                                         SelectionCache<SelectableItem> selected, int total) {}

    /**
     * 转移管理员
     */
    void transferSelect(Activity activity, int requestCode,
                        SelectionCache<SelectableItem> selected, int selectionAvailableMax);

    /**
     * 预约会议
     */
    void scheduleOrderSelect(Fragment startForResultFragment, int requestCode,
                             SelectionCache<SelectableItem> selected, int selectionAvailableMax);

    /**
     * 时间绿列表，分享会议
     */
    void filterMeetingInfoShareSessionContact(Fragment startForResultFragment, String meeting, int requestCode,
                                              int session, SelectionCache<SelectableItem> selected,  int selectionAvailableMax);

    /**
     * 消息列表-转发
     */
    void filterChatForwardSessionContact(Fragment startForResultFragment, long session, List<? extends ChatMessage2> selections,
                                         int requestCode, int messageChatType, SelectionCache<SelectableItem> selected, int selectionAvailableMax, int forwardType);

    /**
     * 消息列表-文件分享
     */
    void filterOutFileShareContact(Fragment startForResultFragment, List<ChatMessage> beans,
                                   int shareContentType, SelectionCache<SelectableItem> selected, int selectionAvailableMax);

    /**
     * 消息列表-会中名片分享
     * 接口内部根据不同场景分别处理选择器
     */
    void shareSessionContactSelect(Fragment activity, int requestCode,
                                   SelectionCache<SelectableItem> selected, int selectionAvailableMax);

    /**
     * 第三方开会选择
     * 目前要求同3方会议中邀请
     * @param requestCode 请求code，根据code区分多页面场景返回，防止漏处理、误处理
     * @param selected 已选择
     * @param selectionAvailableMax 可选择数量
     */
    void meetingNowInviteSelect(Fragment startForResultFragment, int requestCode, SelectionCache<SelectableItem> selected,
                                int selectionAvailableMax);

    /**
     * 第三方应用进入的功能
     * @param startFromSearch true表示是能否确定该点击事件是从搜索列表开始的，false表示无法确定
     */
    void externalWebSelect(Fragment fragment, int requestCode, boolean startFromSearch, SelectionCache<SelectableItem> selected,
                           ArrayList<Integer> selections, int selectionAvailableMax);

    /**
     * 全局查询
     */
    void globalSearch(Activity activity);

    /**
     * 通讯录查询
     */
    void orgSearch(Activity activity);

    /**
     * 个人通讯录查询
     */
    void searchPersonalContact(Context activity);

    /**
     * 服务号查询
     */
    void searchServiceAccount(Activity activity);

    /**
     * 群聊查询
     */
    void groupSearch(Activity activity);

    /**
     * 第三方设备查询
     */
    void thirdPartySearch(Activity activity);

    /**
     * 会议室查询
     */
    void meetingRoomSearch(Activity activity);

    /**
     * 特别关注应用入口(下线)
     */
    void searchSpecialFocusEntrance(Activity activity);

    /**
     * 个人通讯录拨号
     */
    void selectPersonalContactEntrance(Activity activity, SelectionCache<SelectableItem> selected, List<Integer> uidList,
                                       int requestCode, int selectionAvailableMax, boolean fromServer,
                                       boolean multiSelect);

}
