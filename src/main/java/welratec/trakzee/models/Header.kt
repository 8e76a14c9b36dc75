package welratec.trakzee.models

import java.io.Serializable

/**
 * An extra column that the server declares for a summary report (an ADAS/DMS event type, an expense
 * subtype, ...): its [name] is the column title, and each row gives the column's value in `values`,
 * in the order of the headers.
 */
class Header(
    val id: String? = null,
    val name: String? = null
) : Serializable
