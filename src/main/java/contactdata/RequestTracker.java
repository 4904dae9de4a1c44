package contactdata;

import callback.ResultCallback;
import logging.Logger2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Logs one directory request of the contact service: its method, its parameters, and what came
 * back, with the time it took. Made with the caller's callback, whose request it follows.
 */
public class RequestTracker<T, E> {
    private static final String TAG = "ContactRequest";

    private final ResultCallback<T, E> callback;
    private final Map<String, String> params = new LinkedHashMap<>();
    private String methodName = "";
    private long startTime = System.currentTimeMillis();

    public RequestTracker(ResultCallback<T, E> callback) {
        this.callback = callback;
    }

    public ResultCallback<T, E> getCallback() {
        return callback;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void addParam(String name, String value) {
        params.put(name, value);
    }

    /** Logs the request with its parameters; the time of the result counts from here. */
    public void logRequest() {
        startTime = System.currentTimeMillis();
        Logger2.info(TAG, methodName + " request " + params);
    }

    public void log(String message) {
        Logger2.info(TAG, methodName + " " + message + " (" + (System.currentTimeMillis() - startTime) + " ms)");
    }
}
