package table

/** A row of a table: column 0 is the frozen first column, 1..n follow the column titles. */
interface TableRow {
    fun getColumnValue(column: Int): Comparable<*>?
}
