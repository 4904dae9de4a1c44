package app.meeting.call.callback;

/**
 * The answer of an asynchronous call whose error can be of any kind: the one-parameter form of
 * {@link callback.ResultCallback}.
 *
 * @param <T> the result
 */
public class ResultCallback<T> extends callback.ResultCallback<T, Object> {
    public ResultCallback() {
    }

    public ResultCallback(Releasable releasable) {
        super(releasable);
    }
}
