package api

import com.google.gson.annotations.SerializedName

/** The envelope every server call answers with: a success flag, a message and, for lists, the rows. */
class ApiResponse<T>(
    @SerializedName("success") val isSuccess: Boolean = false,
    val message: String? = null,
    val data: Rows<T>? = null
) {
    /** The rows of a list answer. */
    class Rows<T>(@SerializedName("list") private val rows: List<T>? = null) {
        fun list(): List<T> = rows ?: emptyList()
    }
}
