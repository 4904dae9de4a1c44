package com.lanvilio.ylsearch;

import android.os.AsyncTask;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

import callback.ResultCallback;

import searchresult.SearchResult;

import searchcondition.SearchCondition;

import ti.OrgNode;

/**
 * 仅提供搜索查询方法
 */
public interface ISearchApiRouter extends IProvider {

    /**
     * 全局查询
     */
    AsyncTask searchContacts(SearchCondition searchCondition, ResultCallback<SearchResult<OrgNode>, Void> callback);

    /**
     * 通讯录查询
     */
    AsyncTask searchOrgAndContact(SearchCondition searchCondition, ResultCallback<SearchResult<OrgNode>, Void> callback);

    /**
     * 个人汇查询
     */
    AsyncTask searchPersonalContacts(SearchCondition searchCondition, ResultCallback<SearchResult<OrgNode>, Void> callback);

    /**
     * 会议邀请查询
     */
    AsyncTask searchSelectMeetingContacts(SearchCondition searchCondition, ResultCallback<SearchResult<OrgNode>, Void> callback);

    /**
     *预约会议查询
     */
    AsyncTask searchScheduleOrderContacts(SearchCondition searchCondition, ResultCallback<SearchResult<OrgNode>, Void> callback);

    /**
     * 三方设备查询
     */
    AsyncTask searchThirdPartyDevice(SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback);

    /**
     * 拨号查询
     */
    AsyncTask dialSearchContacts(SearchCondition condition, ResultCallback<SearchResult<OrgNode>, Void> callback);

    /**
     * 会议室查询
     */
    AsyncTask searchMeetingRoom(SearchCondition searchCondition, List<Integer> blockDeviceIds, ResultCallback<SearchResult<OrgNode>, Void> callback);
}
