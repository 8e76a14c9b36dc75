package listener

/** Told which item of a list the user checked. */
interface OnItemCheckListener {
    fun onItemChecked(checkId: String, checkName: String)
}
