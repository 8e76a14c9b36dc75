package result

/** The outcome of a server load: its [Success.data], or the [Error.error] message to show. */
sealed class LoadResult<out T> {
    class Success<out T>(val data: T) : LoadResult<T>()
    class Error(val error: String) : LoadResult<Nothing>()
}
