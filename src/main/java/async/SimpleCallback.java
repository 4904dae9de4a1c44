package async;

/** Told once, with the result, when an asynchronous request ends. */
public abstract class SimpleCallback<T> {
    public abstract void onResult(T result);
}
