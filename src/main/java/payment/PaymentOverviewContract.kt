package payment

import welratec.trakzee.models.PaymentHistoryItem

/** The payment overview's row actions (see adapters.PaymentHistoryAdapter). */
interface PaymentOverviewContract {
    /** A row with objects that have no contact: shows them. */
    fun onDetailsClick(item: PaymentHistoryItem)

    /** A row with nothing more to show. */
    fun onItemClick(item: PaymentHistoryItem)
}
