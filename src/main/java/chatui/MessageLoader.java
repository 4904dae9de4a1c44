package chatui;

/** Loads the chat's messages into its list. */
public interface MessageLoader {
    void loadLatestMessages();

    void loadMoreMessages();

    void showBottomScroll();

    /** Stops handing loaded messages to the list, as while the input panels change size. */
    void pause();

    void resume(boolean sync);
}
