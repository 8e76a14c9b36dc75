package title

/** The title of one table column; [key] names the column's value (defaults to the title). */
class TableTitleItem(val title: String, val key: String = title)
