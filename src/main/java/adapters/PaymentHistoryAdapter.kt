package adapters

import payment.PaymentOverviewContract
import welratec.trakzee.models.PaymentHistoryItem

/** Turns a tapped payment row into its action: its details when it lists objects, else the item itself. */
class PaymentHistoryAdapter(private val listener: PaymentOverviewContract) {
    fun onRowClick(item: PaymentHistoryItem) {
        if (item.objectList.isNotEmpty()) listener.onDetailsClick(item) else listener.onItemClick(item)
    }
}
