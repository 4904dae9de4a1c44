package response;

/**
 * Answer to a meeting or phone service request made through a service router.
 */
public interface ResponseCallback<T> {
}
