package app.client.talk.ui.progress;

/**
 * Details of one progress report of a ProgressListener.
 */
public class ProgressInfo {
}
