package jl;

import java.util.ArrayList;
import java.util.List;

/**
 * What a search matched in one field of a result: the field's match type (1 nickname, 14 alias,
 * ...), the field's text and the parts of it that matched. Older callers name the type "field
 * type" and the parts "match content list".
 */
public class MatchContent {
    private int matchType;
    private String sourceContent;
    private List<String> matchedContents = new ArrayList<>();

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public String getSourceContent() {
        return sourceContent;
    }

    public void setSourceContent(String sourceContent) {
        this.sourceContent = sourceContent;
    }

    public List<String> getMatchedContents() {
        return matchedContents;
    }

    public void setMatchedContents(List<String> matchedContents) {
        this.matchedContents = matchedContents;
    }

    public List<String> getMatchContentList() {
        return matchedContents;
    }

    public int getType() {
        return matchType;
    }

    public int getFieldType() {
        return matchType;
    }
}
