package model;

/**
 * One field of a search result as a list row shows it: its match type (1 nickname, 14 alias, ...)
 * and its text. A highlight pairs it with the search's match content of the same type.
 */
public class SearchItem {
    private Integer type;
    private String content;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
