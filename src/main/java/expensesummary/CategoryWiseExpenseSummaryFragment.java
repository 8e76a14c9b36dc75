/*
 * Supplies the category-wise expense summary to ReportSummaryFragment: report identifiers, titles,
 * table headers and a FixTableAdapter, with no view model of its own. Four filter ids are held as
 * strings, all starting at "0", and the ExpenseLoader callback updates them together. reloadData
 * parses three of them to int and sends them, with the vehicle id and the date range in epoch
 * milliseconds, to the inherited report view model. loadDataIfOnline either reloads at once or
 * shows the loader, and openDetail passes the item, the range and the vehicle id to
 * CategoryWiseExpenseDetailActivity.
 */
package expensesummary;

import android.content.Intent;

import com.tracking.stgfleetmobile.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import report.ReportSummaryFragment;
import app.report.filter.ExpenseLoader;
import dialog.ReportLoader;
import welratec.trakzee.extra.ReportAccess;
import welratec.trakzee.models.ExpenseSubtypeSummaryItem;
import welratec.trakzee.reports.subtype.CategoryWiseExpenseDetailActivity;
import table.FixTableAdapter;

public final class CategoryWiseExpenseSummaryFragment
        extends ReportSummaryFragment<ExpenseSubtypeSummaryItem>
        implements ExpenseLoader.ExpenseListener {

    private String vehicleId;
    private String expenseCategoryId;
    private String expenseTypeId;
    private String subTypeId;
    private String filterLabel;

    /**
     * The "0" defaults let reloadData parse every numeric id before any filter has been applied.
     */
    public CategoryWiseExpenseSummaryFragment() {
        vehicleId = "0";
        expenseCategoryId = "0";
        expenseTypeId = "0";
        subTypeId = "0";
        filterLabel = "Open";
    }

    @Override
    public String getReportCode() {
        return "3215";
    }

    @Override
    public String getReportId() {
        return "3213";
    }

    @Override
    public String getReportName() {
        return "category_wise_expense_summary";
    }

    @Override
    public String getSectionName() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.category_wise_expense_summary);
    }

    @Override
    public String getSubtitle() { return getString(R.string.category_wise_expense_summary); }

    /**
     * The Void return type allows only null, so this screen builds no view model object here.
     */
    @Override
    public Void createViewModel() {
        return null;
    }

    @Override
    public boolean allowsFilter() {
        return true;
    }

    @Override
    public String getFirstColumnTitle() {
        return requireActivity().getString(R.string.company);
    }

    @Override
    public ArrayList buildTitleItems(List headers) {
        return ExpenseSubtypeSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public void openDetail(ExpenseSubtypeSummaryItem item) {
        // Sends the item, the from and to times as epoch milliseconds, and the current vehicle id,
        // so the detail screen uses the same filter and range as the summary.
        this.startActivity((new Intent(this.getActivity(), CategoryWiseExpenseDetailActivity.class)).putExtra("from", getFromCalendar().getTime().getTime()).putExtra("to", getToCalendar().getTime().getTime()).putExtra("vehicle_id", this.vehicleId).putExtra("serialObject", item));
    }


    @Override
    public void reloadData() {
        super.reloadData();
        // The category, type and subtype ids must be decimal strings, because Integer.parseInt
        // throws NumberFormatException otherwise; for example "0" becomes 0 and "12" becomes 12.
        // Unlike the other reports, the dates go as getTimeInMillis values rather than Calendar
        // objects.
        getReportViewModel().loadCategoryWiseExpenseSummary(this.vehicleId, Integer.parseInt(this.expenseCategoryId), Integer.parseInt(this.expenseTypeId), Integer.parseInt(this.subTypeId), getFromCalendar().getTimeInMillis(), getToCalendar().getTimeInMillis());
    }

    @Override
    public ReportLoader createLoader() {
        return new ExpenseLoader(requireActivity(), this);
    }



    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds, String expenseCategoryId, String expenseTypeId, String subTypeID) {
        // Set before reloadData, which passes the ids to the view model.
        this.vehicleId = vehicleIds;
        this.expenseCategoryId = expenseCategoryId;
        this.expenseTypeId = expenseTypeId;
        this.subTypeId = subTypeID;
        // Rebuilds the options menu, then marks the filter as applied before the reload uses the
        // ids just stored.
        this.requireActivity().invalidateOptionsMenu();
        this.setFilterLabel("Filter");
        this.reloadData();
        // The filter use is logged under this report's name after the reload has been started.
        this.logEvent("report_filter", this.getReportName());
    }

    @Override
    public FixTableAdapter createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        return new FixTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void loadDataIfOnline() {
        // With auto-load on, data is requested at once. Otherwise the ExpenseLoader is shown and
        // its onFilterApplied callback starts the reload. A null loader means no request is made.
        if (ReportAccess.Companion.isAutoLoadEnabled()) {
            reloadData();
        } else {
            ReportLoader loader = getLoader();
            if (loader != null) {
                loader.show();
            }
        }
    }

}
