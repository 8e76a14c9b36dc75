package welratec.trakzee.models

/** A plain id/name choice: the server's report parameters and the dialogs' fixed intervals. */
data class DefaultItem(
    val id: Int,
    val name: String,
    val isSelected: Boolean = false,
    val code: String? = null,
    val isDefault: Boolean = false,
    val unit: String? = null,
    val sortOrder: Int = 0,
    val description: String? = null
)
