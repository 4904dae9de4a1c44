package d9

/**
 * The state of a request that a view model publishes: under way, answered with its data, or
 * failed with the service's code and message.
 */
sealed class Resource<out T> {

    class Success<out T>(private val data: T?) : Resource<T>() {
        fun data(): T? = data
    }

    class Error(private val code: Int, private val message: String?) : Resource<Nothing>() {
        fun code(): Int = code

        fun message(): String? = message
    }

    object Loading : Resource<Nothing>()
}
