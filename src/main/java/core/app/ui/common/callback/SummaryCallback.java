package core.app.ui.common.callback;

/** The screen that shows the meeting's transcript. */
public interface SummaryCallback {
}
