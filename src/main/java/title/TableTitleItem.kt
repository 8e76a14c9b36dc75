package title

/** The title of one table column. */
class TableTitleItem(val title: String)
