package callback;

/**
 * Receives data of type T when it is ready.
 */
public interface DataCallback<T> {
    default void onResult(T data) {
    }
}
