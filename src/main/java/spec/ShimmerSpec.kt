package spec

/** The loading placeholder of a summary screen: the row [layout] and how many rows ([count]) to show. */
data class ShimmerSpec<A, B>(val layout: A, val count: B)
