package searchresult;

import java.util.ArrayList;
import java.util.List;

import jl.MatchContent;

/**
 * One result of a search: the thing found (a contact, a session, ...) and what the search matched
 * in it. Older callers name the thing "entity" or "item" and the matches "match list" or "match
 * content entity".
 */
public class SearchResultItem<T> {
    private T data;
    private String name;
    private List<MatchContent> matchContents;
    private int type;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The row kind a list shows it as: 0 a result, -99 the "more results" row after a full page. */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public T getEntity() {
        return data;
    }

    public T getItem() {
        return data;
    }

    public List<MatchContent> getMatchContents() {
        return matchContents;
    }

    public void setMatchContents(List<? extends MatchContent> matchContents) {
        this.matchContents = matchContents == null ? null : new ArrayList<>(matchContents);
    }

    public List<MatchContent> getMatchList() {
        return matchContents;
    }

    public List<MatchContent> getMatchContentEntity() {
        return matchContents;
    }
}
