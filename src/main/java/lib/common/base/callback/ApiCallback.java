package lib.common.base.callback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.lanvilio.base.callback.CallBack;

/**
 * The answer of a service call: onSuccess with the result or onFailure with the error. The
 * services skip a callback whose Releasable is released (see AbsService.isCallBackRelease): one
 * made with a LifecycleOwner is released when the owner is destroyed, one made with no owner
 * never is.
 */
public class ApiCallback<T, E> {

    private final CallBack.Releasable releasable;

    public ApiCallback() {
        this(new CallBack.Releasable());
    }

    public ApiCallback(CallBack.Releasable releasable) {
        this.releasable = releasable;
    }

    public ApiCallback(final LifecycleOwner owner) {
        this(new CallBack.Releasable() {
            @Override
            public boolean isReleased() {
                return super.isReleased() || owner == null
                        || owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
            }
        });
    }

    public CallBack.Releasable getReleasable() {
        return releasable;
    }

    public void onSuccess(T result) {
    }

    public void onFailure(E error) {
    }
}
