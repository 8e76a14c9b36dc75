package welratec.trakzee.reports.subtype

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tracking.stgfleetmobile.R
import welratec.trakzee.models.ExpenseSubtypeSummaryItem

/** Expense detail screen of a summary row; it shows the row's company name as its title. */
class CategoryWiseExpenseDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val item = intent.getSerializableExtra("serialObject") as ExpenseSubtypeSummaryItem?
        setTitle(item?.companyName ?: getString(R.string.category_wise_expense_summary))
    }
}
