package response;

/**
 * Answer to a meeting or phone service request made through a service router.
 */
public interface ResponseCallback<T> {
    /** code is 900200 on success, with the data; any other code comes with the reason and no data. */
    void onResponse(int code, String message, T data);
}
