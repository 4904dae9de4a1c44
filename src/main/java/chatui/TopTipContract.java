package chatui;

/** The tip above the chat's messages that points at unread messages further up. */
public interface TopTipContract {
    boolean isShowing();

    void show();

    void setTopTipShow(boolean show);

    void onMessageLocated();
}
