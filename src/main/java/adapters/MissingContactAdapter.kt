/*
 * Shows a list of arbitrary objects as one-line text rows in a RecyclerView, and replaces the
 * whole list on each setItems call.
 */
package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Lists the objects of a payment row that have no contact, one name per line. */
class MissingContactAdapter : RecyclerView.Adapter<MissingContactAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private val items = ArrayList<Any?>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<*>) {
        /**
         * The elements are copied into the adapter's own list, so later changes to the caller's
         * list do not show until setItems is called again.
         */
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null element gives null here, which shows as an empty row.
        holder.text.text = items[position]?.toString()
    }
}
