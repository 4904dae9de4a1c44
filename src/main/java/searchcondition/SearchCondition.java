package searchcondition;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import searchmodel.SenderCondition;

/**
 * What to search for: the keywords, the page of results, and which kinds of entries (types),
 * where (scopes) and which to leave out (filters). The search service fills in the kinds it
 * searches.
 */
public class SearchCondition implements Serializable {
    private List<String> keywords = new ArrayList<>();
    private int pageIndex;
    private int pageSize;
    private List<Integer> types;
    private List<Integer> scopes;
    private List<Integer> filters;
    private Integer bizFlag;
    private int searchType;
    private boolean includeType18;
    private boolean filterInvalid;
    private Long startTime;
    private Long endTime;
    private List<String> members;
    private List<String> sids;
    private List<Integer> messageTypes;
    private Integer adminType;
    private volatile boolean cancelled;
    private List<SenderCondition> senders;
    private Integer bizType;
    private List<Integer> searchTypes;
    private List<Integer> personalNodeTypes;
    private List<Integer> statusTypes;
    private Integer matchType;
    private List<Integer> searchFields;

    /** A search for one keyword, one page of results. */
    public static SearchCondition create(String keyword, int pageIndex, int pageSize) {
        SearchCondition condition = new SearchCondition();
        if (keyword != null) {
            condition.keywords.add(keyword);
        }
        condition.pageIndex = pageIndex;
        condition.pageSize = pageSize;
        return condition;
    }

    public static SearchCondition buildCommon(String keyword, int pageIndex, int pageSize) {
        return create(keyword, pageIndex, pageSize);
    }

    /** True when there is no keyword to search for. */
    public boolean isEmptyQuery() {
        for (String keyword : keywords) {
            if (!TextUtils.isEmpty(keyword == null ? null : keyword.trim())) {
                return false;
            }
        }
        return true;
    }

    /** The first result to return: callers pass an offset where the page index stands. */
    public int getOffset() {
        return pageIndex;
    }

    public void setOffset(int offset) {
        pageIndex = offset;
    }

    public int getCount() {
        return pageSize;
    }

    /** How many results to return at most. */
    public int getLimit() {
        return pageSize;
    }

    public List<SenderCondition> getSenders() {
        return senders;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords == null ? new ArrayList<>() : keywords;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<Integer> getTypes() {
        return types;
    }

    public void setTypes(List<Integer> types) {
        this.types = types;
    }

    public List<Integer> getScopes() {
        return scopes;
    }

    public void setScopes(List<Integer> scopes) {
        this.scopes = scopes;
    }

    public List<Integer> getFilters() {
        return filters;
    }

    public void setFilters(List<Integer> filters) {
        this.filters = filters;
    }

    public Integer getBizFlag() {
        return bizFlag;
    }

    public void setBizFlag(Integer bizFlag) {
        this.bizFlag = bizFlag;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public boolean isIncludeType18() {
        return includeType18;
    }

    public void setIncludeType18(boolean includeType18) {
        this.includeType18 = includeType18;
    }

    public boolean isFilterInvalid() {
        return filterInvalid;
    }

    public void setFilterInvalid(boolean filterInvalid) {
        this.filterInvalid = filterInvalid;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    /** The members a searched chat must hold. */
    public List<String> getMembers() {
        return members;
    }

    public void setMembers(List<String> members) {
        this.members = members;
    }

    /** The chat sessions to search in. */
    public List<String> getSids() {
        return sids;
    }

    public void setSids(List<String> sids) {
        this.sids = sids;
    }

    public List<Integer> getMessageTypes() {
        return messageTypes;
    }

    public void setMessageTypes(List<Integer> messageTypes) {
        this.messageTypes = messageTypes;
    }

    /** Which groups to search: those the user owns (1), administers (2), or any (null). */
    public Integer getAdminType() {
        return adminType;
    }

    public void setAdminType(Integer adminType) {
        this.adminType = adminType;
    }

    public Integer getBizType() {
        return bizType;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public List<Integer> getSearchTypes() {
        return searchTypes;
    }

    public void setSearchTypes(List<Integer> searchTypes) {
        this.searchTypes = searchTypes;
    }

    /** The contact node kinds to search, the types under the contact search's name. */
    public List<Integer> getNodeTypes() {
        return types;
    }

    public void setNodeTypes(List<Integer> nodeTypes) {
        types = nodeTypes;
    }

    /** The personal contact kinds to search; empty or null: all. */
    public List<Integer> getPersonalNodeTypes() {
        return personalNodeTypes;
    }

    /** The contact states to search (active, resigned, ...); empty or null: all. */
    public List<Integer> getStatusTypes() {
        return statusTypes;
    }

    /** How keywords match; null: the default match. */
    public Integer getMatchType() {
        return matchType;
    }

    /** The fields that match type 3 searches in. */
    public List<Integer> getSearchFields() {
        return searchFields;
    }
}
