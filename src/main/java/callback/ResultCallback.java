package callback;

import com.lanvilio.base.callback.CallBack;

/**
 * The answer of an asynchronous call: {@link #onSuccess} with its result or {@link #onFailure}
 * with its error. A callback may be tied to the lifetime of a screen through a
 * {@link CallBack.Releasable} (also reachable as ResultCallback.Releasable): once the screen
 * releases it, the callers drop the answer.
 *
 * @param <T> the result
 * @param <E> the error
 */
public class ResultCallback<T, E> extends CallBack<T, E> {

    public ResultCallback() {
        super();
    }

    public ResultCallback(Releasable releasable) {
        super(releasable);
    }
}
