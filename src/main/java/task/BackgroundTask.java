package task;

import android.os.AsyncTask;

/**
 * A named AsyncTask for the services: the work runs in {@link #runInBackground()} (or
 * {@link #doInBackground()}), the result comes back on the main thread to
 * {@link #onPostExecute(Object)}, which hands it to {@link #onResult(Object)} and
 * {@link #onComplete(Object)}. The callback it is made with is the caller's, kept for the work.
 */
public abstract class BackgroundTask<T> extends AsyncTask<Void, Integer, T> {

    private final String name;
    private final Object callback;

    public BackgroundTask(String name, Object callback) {
        this.name = name;
        this.callback = callback;
    }

    public String getName() {
        return name;
    }

    public Object getCallback() {
        return callback;
    }

    public T runInBackground() {
        return doInBackground();
    }

    public T doInBackground() {
        return null;
    }

    @Override
    protected T doInBackground(Void... params) {
        return runInBackground();
    }

    @Override
    protected void onPostExecute(T result) {
        onResult(result);
        onComplete(result);
    }

    public void onResult(T result) {
    }

    public void onComplete(T result) {
    }
}
