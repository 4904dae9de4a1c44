/*
 * Callback that reports an int stage and progress value along with a ProgressInfo.
 */
package app.callstate;

import app.client.talk.ui.progress.ProgressInfo;

public interface ProgressListener {
    void onProgress(int stage, int progress, ProgressInfo info);
}
