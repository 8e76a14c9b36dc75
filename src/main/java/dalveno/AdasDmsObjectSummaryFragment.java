/*
 * Supplies the AdasDms object summary screen to the shared ReportSummaryFragment base: fixed
 * report identifiers, titles, a shimmer placeholder, table headers and a FixTableAdapter. Data is
 * requested from two places: loadDataIfOnline, which reloads at once when auto-load is enabled and
 * otherwise shows the AdasDmsSummaryLoader, and that loader's onFilterApplied callback. Both
 * routes end in reloadData, which hands the date range, the stored vehicle ids and the filter
 * label to AdasDmsSummaryViewModel. openDetail passes the chosen item and the same date range on
 * to AdasDmsObjectDetail.
 */
package dalveno;

import android.content.Intent;

import com.tracking.stgfleetmobile.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import title.TableTitleItem;
import report.ReportSummaryFragment;
import app.report.filter.AdasDmsSummaryLoader;
import dialog.ReportLoader;
import spec.ShimmerSpec;
import viewmodel.AdasDmsSummaryViewModel;
import welratec.trakzee.extra.ReportAccess;
import welratec.trakzee.models.AdasDmsObjectSummaryItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.adas.AdasDmsObjectDetail;
import table.FixTableAdapter;

public final class AdasDmsObjectSummaryFragment
        extends ReportSummaryFragment<AdasDmsObjectSummaryItem>
        implements AdasDmsSummaryLoader.AdasDmsSummaryListener {

    /**
     * Holds the vehicle ids from the latest filter; the empty default is sent to
     * loadAdasDmsObjectSummary until onFilterApplied replaces it.
     */
    private String vehicleId = "";

    @Override
    public String getReportCode() { return "3364"; }

    @Override
    public String getReportId() { return "3363"; }

    @Override
    public String getReportName() { return "adas_dms_object_summary"; }

    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.adas_dms_events);
    }

    @Override
    public String getSectionName() {
        return "Overview";
    }

    @Override
    public String getSubtitle() {
        return getString(R.string.adas_dms_events);
    }


    @Override
    public String getFirstColumnTitle() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public AdasDmsSummaryViewModel createViewModel() {
        return new AdasDmsSummaryViewModel();
    }

    @Override
    public ShimmerSpec<Integer, Integer> getShimmerSpec() {
        return new ShimmerSpec<>(R.layout.lay_adas_object_summary_card_shimmer_item, 7);
    }

    @Override
    public ArrayList<TableTitleItem> buildTitleItems(List<Header> headers) {
        return AdasDmsObjectSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public void openDetail(AdasDmsObjectSummaryItem item) {
        // Dates travel as epoch milliseconds: Calendar.getTime gives a Date and Date.getTime its
        // millisecond value, so the detail screen receives the same range the summary used.
        startActivity(new Intent(getActivity(), AdasDmsObjectDetail.class)
                .putExtra("adas_dms_object_summary_data", item)
                .putExtra("from", getFromCalendar().getTime().getTime())
                .putExtra("to", getToCalendar().getTime().getTime())
                .putExtra("datePosition", getDatePosition()));
        // Clears the stored search query right after launching the detail screen, because
        // startActivity returns without waiting for it.
        getPref().setSearchQuery("");
    }


    @Override
    public void reloadData() {
        // The base reload runs first, and only then does the request go to the view model with the
        // current range, vehicle ids and filter label.
        super.reloadData();
        getReportViewModel().loadAdasDmsObjectSummary(
                getFromCalendar(),
                getToCalendar(),
                this.vehicleId
                , getFilterLabel()
        );
    }

    @Override
    public ReportLoader createLoader() {
        // The last three arguments are the defaults, 0, false and 0
        return new AdasDmsSummaryLoader(requireActivity(), this, 0, false, 0);
    }


    @Override
    public void onFilterApplied(String companyIds, String branchIds,
                                String vehicleIds) {
        // Stored before reloadData, which reads this field; the company and branch ids are not
        // kept. For example, vehicleIds "7" makes the next request carry "7" together with the
        // label "Filter".
        this.vehicleId = vehicleIds;
        // Makes the activity rebuild its options menu before the label changes and the data
        // reloads.
        this.requireActivity().invalidateOptionsMenu();
        this.setFilterLabel("Filter");
        this.reloadData();
        // The filter use is logged under this report's name after the reload has been started.
        this.logEvent("report_filter", this.getReportName());
    }

    @Override
    public FixTableAdapter<AdasDmsObjectSummaryItem> createTable(
            FixTableLayout fixTableLayout,
            ArrayList<TableTitleItem> titleItems,
            ArrayList<TableTitleItem> bottomTextItems,
            String cornerText) {
        return new FixTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void loadDataIfOnline() {
        // With auto-load on, data is requested at once. Otherwise the loader is shown, and its
        // onFilterApplied callback starts the reload once a filter is chosen. A null loader leaves
        // the screen without any request.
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
