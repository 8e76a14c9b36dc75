/*
 * Supplies the job fuel summary screen to ReportSummaryFragment, filtered by job rather than by
 * vehicle. It creates no view model of its own and passes itself to JobFuelLoader as the listener.
 * A job id starting at "0" is the only filter state: onFilterApplied replaces it, and reloadData
 * sends it with the date range to loadTelvaVo. openDetail builds its intent through the inherited
 * createIntent and adds only the item.
 */
package telvavo;

import com.tracking.stgfleetmobile.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import title.TableTitleItem;
import report.ReportSummaryFragment;
import app.report.filter.JobFuelLoader;
import dialog.ReportLoader;
import spec.ShimmerSpec;
import welratec.trakzee.extra.ReportAccess;
import welratec.trakzee.models.Header;
import welratec.trakzee.models.TelvaVoItem;
import welratec.trakzee.reports.jobfuel.JobFuelDetailActivity;
import table.FixTableAdapter;

public final class TelvaVoFragment
        extends ReportSummaryFragment<TelvaVoItem>
        implements JobFuelLoader.JobFuelListener {

    /**
     * Sent to loadTelvaVo unchanged until a filter supplies other job ids.
     */
    private String jobId = "0";

    @Override
    public String getReportCode() {
        return "3308";
    }

    @Override
    public String getReportId() {
        return "3307";
    }

    @Override
    public String getReportName() {
        return "job_fuel_summary";
    }

    @Override
    public String getSectionName() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.job_fuel_summary);
    }

    @Override
    public String getSubtitle() {
        return requireActivity().getString(R.string.job_fuel_summary);
    }

    @Override
    public Void createViewModel() {
        return null;
    }

    @Override
    public ShimmerSpec<Integer, Integer> getShimmerSpec() {
        return new ShimmerSpec<>(R.layout.lay_acmisuse_summary_card_shimmer_item, 6);
    }

    @Override
    public String getFirstColumnTitle() {
        return requireActivity().getString(R.string.job_name);
    }

    @Override
    public ArrayList<TableTitleItem> buildTitleItems(List<Header> headers) {
        return TelvaVoItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public void openDetail(TelvaVoItem item) {
        // The date range is not added here, so whatever the detail screen receives beyond the item
        // comes from createIntent.
        this.startActivity(this.createIntent(JobFuelDetailActivity.class).putExtra("telvaVoData", item));
    }

    @Override
    public void reloadData() {
        // The base reload runs first, then the range and the current job id go to the view model.
        super.reloadData();
        getReportViewModel().loadTelvaVo(getFromCalendar(), getToCalendar(), this.jobId);
    }

    @Override
    public ReportLoader createLoader() {
        // The third argument is the default, 0
        return new JobFuelLoader(requireActivity(), this, 0);
    }


    @Override
    public void onFilterApplied(String companyIds, String branchIds,
                                String jobIds) {
        // Only the job ids are stored, and reloadData is called straight away; the company and
        // branch ids are dropped, and the label, options menu and event log are left as they are.
        jobId = jobIds;
        reloadData();
    }

    @Override
    public FixTableAdapter<TelvaVoItem> createTable(FixTableLayout fixTableLayout,
                                                           ArrayList<TableTitleItem> titleItems,
                                                           ArrayList<TableTitleItem> bottomTextItems,
                                                           String cornerText) {
        return new FixTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void loadDataIfOnline() {
        // With auto-load on, data is requested at once. Otherwise the JobFuelLoader is shown and
        // its callback starts the reload. A null loader means nothing is requested.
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
