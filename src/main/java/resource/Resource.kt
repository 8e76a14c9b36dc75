package resource

/** The outcome of a server call that a screen shows: its data, or the message of why it failed. */
sealed class Resource<out T> {
    class Success<out T>(val data: T) : Resource<T>()
    class Error<out T>(val message: String) : Resource<T>()
}
