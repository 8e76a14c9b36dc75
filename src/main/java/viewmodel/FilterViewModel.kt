package viewmodel

import androidx.lifecycle.ViewModel

/** The activity-scoped model the interval filter dialog obtains; it holds no data of its own. */
class FilterViewModel : ViewModel()
