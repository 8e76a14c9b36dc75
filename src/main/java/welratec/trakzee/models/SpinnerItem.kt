package welratec.trakzee.models

/** One choice of a pick list: its code and the name shown. */
class SpinnerItem(val code: String, val name: String)
