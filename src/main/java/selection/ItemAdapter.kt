package selection

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.Filterable
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tracking.stgfleetmobile.R
import model.SelectableItem
import welratec.trakzee.models.DefaultItem

/**
 * A checkable, searchable list of [SelectableItem]s, used by every filter dialog. A tap toggles a row
 * (or, with single selection, makes it the only one) and tells the [Listener]. [rowLayout] is the
 * row's layout, whose root is a CompoundButton; 0 takes `item_selectable`.
 */
@SuppressLint("NotifyDataSetChanged")
class ItemAdapter(private val context: FragmentActivity, private val rowLayout: Int = 0) :
    RecyclerView.Adapter<ItemAdapter.Holder>(), Filterable {

    /** Told when the user changes the selection. */
    fun interface Listener {
        fun onSelectionChanged()
    }

    class Holder(val button: CompoundButton) : RecyclerView.ViewHolder(button)

    private val items = ArrayList<SelectableItem>()
    private var shown: List<SelectableItem> = ArrayList()
    private var singleSelection = false
    private var listener: Listener? = null

    fun setSingleSelection(single: Boolean) {
        singleSelection = single
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun addItem(item: SelectableItem) {
        items.add(item)
        resetFilter()
    }

    fun insertItem(position: Int, item: SelectableItem) {
        items.add(position, item)
        resetFilter()
    }

    /** Replaces all rows (a reloaded server list). */
    fun setItems(rows: List<SelectableItem>) {
        items.clear()
        items.addAll(rows)
        resetFilter()
    }

    /** Checks the row with [id]; with single selection it becomes the only checked row. */
    fun setSelectedId(id: Int) {
        for (item in items) if (item.id == id) item.isSelected = true else if (singleSelection) item.isSelected = false
        notifyDataSetChanged()
    }

    /** The checked rows' ids, comma-separated; "" when none is checked. */
    fun getSelectedIds(): String = items.filter { it.isSelected }.joinToString(",") { it.id.toString() }

    fun getSelectedItems(): ArrayList<DefaultItem> =
        items.filter { it.isSelected }.mapTo(ArrayList()) { DefaultItem(it.id, it.name) }

    fun getSelectedCount(): Int = items.count { it.isSelected }

    /** Position of the first checked row among the shown rows, -1 if none is shown. */
    fun getSelectedPosition(): Int = shown.indexOfFirst { it.isSelected }

    /** Shows every row again, dropping a search narrowing. */
    fun resetFilter() {
        shown = ArrayList(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        LayoutInflater.from(context)
            .inflate(if (rowLayout != 0) rowLayout else R.layout.item_selectable, parent, false) as CompoundButton
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = shown[position]
        holder.button.text = if (item.detail != null) "${item.name}\n${item.detail}" else item.name
        holder.button.isChecked = item.isSelected
        holder.button.setOnClickListener {
            if (singleSelection) items.forEach { it.isSelected = it === item } else item.isSelected = !item.isSelected
            notifyDataSetChanged()
            listener?.onSelectionChanged()
        }
    }

    /** Narrows the shown rows to names containing the query (case-insensitive). */
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
            val query = constraint?.toString()?.trim().orEmpty()
            val rows = items.filter { it.name.contains(query, ignoreCase = true) }
            return Filter.FilterResults().apply { values = rows; count = rows.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults) {
            shown = results.values as List<SelectableItem>
            notifyDataSetChanged()
        }
    }
}
