package model

/**
 * One row of a filter list (company, branch, vehicle, parameter, interval...). The server's list rows
 * are parsed straight into it: a branch carries its [companyId], a vehicle its [companyId] and
 * [branchId]; [detail] is an optional second line (e.g. a vehicle's number). [isSelected] is the
 * row's check state in its [selection.ItemAdapter].
 */
class SelectableItem(
    val name: String,
    val id: Int,
    val companyId: Int = 0,
    val branchId: Int = 0,
    val detail: String? = null,
    var isSelected: Boolean = false
)
