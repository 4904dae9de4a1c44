package task;

/**
 * A named piece of background work with no caller's callback: the work runs in
 * runInBackground (or doInBackground) and its result comes back on the main thread
 * (see {@link BackgroundTask}).
 */
public abstract class RunnableTask<T> extends BackgroundTask<T> {
    public RunnableTask(String name) {
        super(name, null);
    }
}
