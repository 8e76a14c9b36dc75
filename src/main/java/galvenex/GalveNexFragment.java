/*
 * Supplies the efficiency summary screen to ReportSummaryFragment, using EfficiencyViewModel,
 * GalveNexItem rows and an EfficiencyLoader filter that calls back into this fragment.
 * loadDataIfOnline either reloads at once when auto-load is enabled or shows the loader. Applying
 * a filter stores the vehicle ids and calls reloadData, which sends the date range and those ids
 * to loadObjectGalveNex. openDetail launches ObjectEfficiencyDetailActivity with the chosen item,
 * the same range and the date position.
 */
package galvenex;

import android.content.Intent;

import com.tracking.stgfleetmobile.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import title.TableTitleItem;
import report.ReportSummaryFragment;
import app.report.filter.EfficiencyLoader;
import dialog.ReportLoader;
import spec.ShimmerSpec;
import viewmodel.EfficiencyViewModel;
import welratec.trakzee.extra.ReportAccess;
import welratec.trakzee.models.GalveNexItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.efficiency.ObjectEfficiencyDetailActivity;
import table.FixTableAdapter;

public final class GalveNexFragment
        extends ReportSummaryFragment<GalveNexItem>
        implements EfficiencyLoader.EfficiencyListener {

    /**
     * An empty string means no vehicle filter has been applied yet. It is passed unchanged to
     * loadObjectGalveNex until a filter replaces it.
     */
    private String vehicleId = "";

    @Override
    public String getReportCode() {
        return "3339";
    }

    @Override
    public String getSubtitle() {
        return requireActivity().getString(R.string.efficiency);
    }

    @Override
    public String getReportId() {
        return "2891";
    }

    @Override
    public String getReportName() {
        return "Efficiency_summary";
    }

    @Override
    public String getSectionName() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.efficiency_summary);
    }

    @Override
    public EfficiencyViewModel createViewModel() {
        return new EfficiencyViewModel();
    }

    @Override
    public ShimmerSpec<Integer, Integer> getShimmerSpec() {
        return new ShimmerSpec<>(R.layout.lay_object_efficiency_summary_card_shimmer_item, 4);
    }

    @Override
    public String getFirstColumnTitle() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public ArrayList<TableTitleItem> buildTitleItems(List<Header> headers) {
        return GalveNexItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public void openDetail(GalveNexItem item) {
        // Both dates go as epoch milliseconds, via Calendar.getTime().getTime(), with the current
        // date position, so the detail screen opens on the same range.
        startActivity(new Intent(getActivity(), ObjectEfficiencyDetailActivity.class)
                .putExtra("objectGalveNexData", item)
                .putExtra("from", getFromCalendar().getTime().getTime())
                .putExtra("to", getToCalendar().getTime().getTime()).putExtra("datePosition", getDatePosition()));
        // Clears the stored search query right after launching the detail screen, because
        // startActivity does not wait for it.
        getPref().setSearchQuery("");
    }

    @Override
    public void reloadData() {
        // The base reload runs before the view model request, which reads the current vehicleId.
        super.reloadData();
        getReportViewModel().loadObjectGalveNex(getFromCalendar(), getToCalendar(), vehicleId);
    }

    @Override
    public ReportLoader createLoader() {
        return new EfficiencyLoader(requireActivity(), this);
    }


    @Override
    public void onFilterApplied(String companyIds, String branchIds,
                                String vehicleIds, int index) {
        // Only the vehicle ids are kept; the company ids, branch ids and index are not used here.
        // They must be stored before reloadData, which reads them.
        vehicleId = vehicleIds;
        // Rebuilds the options menu, then sets the label to "Filter" before reloading.
        requireActivity().invalidateOptionsMenu();
        setFilterLabel("Filter");
        reloadData();
        // The filter use is logged under this report's name after the reload has been started.
        logEvent("report_filter", getReportName());
    }

    @Override
    public FixTableAdapter<GalveNexItem> createTable(
            FixTableLayout fixTableLayout,
            ArrayList<TableTitleItem> titleItems,
            ArrayList<TableTitleItem> bottomTextItems,
            String cornerText) {
        return new FixTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void loadDataIfOnline() {
        // With auto-load on, data is requested at once. Otherwise the loader is shown so that a
        // filter choice triggers the reload. A null loader means nothing is requested.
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
