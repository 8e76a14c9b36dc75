/*
 * Builds a filter dialog where the user picks a company, a branch, a vehicle and a data interval
 * from tabs that swap one shared RecyclerView between four ItemAdapters. The company, branch and
 * vehicle adapters and the applied and selected values come from ReportLoader; the interval list
 * is built here. Search text filters whichever adapter the checked tab names, and a filter result
 * of zero shows the no-data view. The apply menu item checks the four selections in order, needs
 * network, stores them as applied and passes them to OnFilterApplyListener. Back or the navigation
 * icon sets the selections back to the last applied ones before closing.
 */
package ui.filter;

import viewmodel.FilterViewModel;

import selection.ItemAdapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.FilterBinding;

import dialog.ReportLoader;

import model.SelectableItem;

import com.tracking.stgfleetmobile.R;

import network.NetworkUtils;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import welratec.trakzee.extra.ReportAccess;
import welratec.trakzee.models.DefaultItem;

/**
 * Acts as its own radio-group, text-watcher and item-selection listener, so each callback works on
 * the same binding and adapters.
 */
public final class FilterDialog extends ReportLoader implements RadioGroup.OnCheckedChangeListener, TextWatcher, ItemAdapter.Listener {

    /**
     * May be null; applySelection then neither stores nor reports the selection, but still closes
     * the dialog.
     */
    private final OnFilterApplyListener listener;
    private final int initialIndex;
    private final FilterBinding binding;
    /**
     * Unlike the other three adapters, this one belongs to this class, so updateLabels, the tab
     * switch and the search code reach it directly.
     */
    private ItemAdapter intervalAdapter;
    private FilterViewModel viewModel;


    public FilterDialog(
            @NotNull FragmentActivity context,
            @Nullable OnFilterApplyListener listener,
            int initialIndex
    ) {
        super(context, false, initialIndex);
        this.listener = listener;
        this.initialIndex = initialIndex;

        this.binding = FilterBinding.inflate(LayoutInflater.from(context));
        this.intervalAdapter = new ItemAdapter(getMContext(), 0);
        setContentView(binding.getRoot());
        // The shared filter layout: hide the kinds this dialog does not offer
        binding.rbParameter.setVisibility(View.GONE);
        binding.rbSpeedLimit.setVisibility(View.GONE);
        binding.rbSpeedLimitValue.setVisibility(View.GONE);
        setupSearchView(binding.searchView);
        binding.radioGroup.setOnCheckedChangeListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getMContext());
        binding.recyclerView.setLayoutManager(manager);
        this.getVehicleAdapter().setSingleSelection(true);
        intervalAdapter.setSingleSelection(true);
        viewModel = new ViewModelProvider(getMContext()).get(FilterViewModel.class);
        binding.searchView.setOnQueryTextListener(new SearchQueryListener());
        // Only the vehicle adapter reports to onSelectionChanged, so only the vehicle tab title
        // updates as items are tapped; the other titles change when the refresh callback runs
        // updateLabels.
        this.getVehicleAdapter().setListener(this);
        binding.toolbarLayout.toolbar.setTitle(getMContext().getString(R.string.filter));
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
        // handleMenuItem returns false for every item, including after apply.
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> handleMenuItem(this, item));
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> handleNavigationClick(this, view));
        refreshAdapters();
        // The radio-group listener is set above, so this check runs onCheckedChanged and attaches
        // the company adapter, with its filter reset, when the dialog is built.
        binding.rbCompany.setChecked(true);
        // The callback returns Unit.INSTANCE because the setter takes a Kotlin function returning
        // Unit.
        setOnRefresh(() -> {
            updateLabels();
            return Unit.INSTANCE;
        });
        // Each interval item becomes a SelectableItem that keeps its id and name, in the order
        // buildIntervalItems returns them.
        for (DefaultItem defaultItem : buildIntervalItems()) {
            this.intervalAdapter.addItem(new SelectableItem(defaultItem.getName(),defaultItem.getId(),0,0,null,false));
        }
        // preselect the 10 second interval
        intervalAdapter.setSelectedId(10);
    }

    /**
     * Only the apply item does anything here.
     */
    private static final boolean handleMenuItem(FilterDialog filterDialog, MenuItem item) {
        if (item.getItemId() == R.id.menu_apply) {
            filterDialog.applySelection();
        }

        return false;
    }

    /**
     * The navigation icon closes the dialog the same way back does, undoing changes that were
     * never applied.
     */
    private static final void handleNavigationClick(FilterDialog filterDialog, View view) {
        filterDialog.resetAndDismiss();
    }

    /**
     * Checks company, branch, vehicle, then interval, and stops at the first empty id string. For
     * example, with a company chosen and no branch, only please_select_branch is shown. When all
     * four are set, network is required; without it a no_internet toast shows and the dialog stays
     * open.
     */
    private final void applySelection() {

        String companyValue = getCompanyAdapter().getSelectedIds();
        String vehicleValue = getVehicleAdapter().getSelectedIds();
        String branchValue = getBranchAdapter().getSelectedIds();
        String intervalValue = intervalAdapter.getSelectedIds();
        String message;

        if (Objects.equals(companyValue, "")) {
            message = getContext().getString(
                    R.string.please_select_company
            );
        } else if (Objects.equals(branchValue, "")) {
            message = getContext().getString(
                    R.string.please_select_branch
            );
        } else if (Objects.equals(vehicleValue, "")) {
            message = getContext().getString(
                    R.string.please_select_vehicle
            );
        } else if (!Objects.equals(intervalValue, "")) {
            if (NetworkUtils.INSTANCE.isNetworkAvailable(getContext())) {
                if (listener != null) {
                    // Each value is stored as both applied and selected, so a later cancel
                    // restores these. setFirstLoad(false) makes the close flag in resetAndDismiss
                    // false from now on.
                    setFirstLoad(false);
                    setAppliedCompany(companyValue);
                    setAppliedBranch(branchValue);
                    setAppliedVehicle(vehicleValue);
                    setSelectedCompany(companyValue);
                    setSelectedBranch(branchValue);
                    setSelectedVehicle(vehicleValue);
                    listener.onFilterApplied(companyValue, branchValue, vehicleValue, intervalValue);
                }
                ReportAccess.state.hideKeyboard(getContext(), binding.searchView);

                if (isShowing()) {
                    dismiss();
                }
                refreshAdapters();
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
            // Returning here keeps the showError call below for validation messages only.
            return;
        } else {
            message = getContext().getString(
                    R.string.please_select_data_interval
            );
        }

        ReportAccess.state.showError(getContext(), message);
    }

    /**
     * Tells the close listener first, then sets the selected company, vehicle and branch back to
     * the applied ones. A user who picked another company and pressed back sees the earlier
     * company on the next open. On a first open with auto-load off the flag is true; after any
     * apply it is false.
     */
    private final void resetAndDismiss() {

        // The close listener leaves the report only if nothing was applied yet and auto-load is off.
        getCloseListener().onClose(isFirstLoad() && !ReportAccess.Companion.isAutoLoadEnabled());
        ReportAccess.state.hideKeyboard(getContext(), binding.searchView);
        setSelectedCompany(getAppliedCompany());
        setSelectedVehicle(getAppliedVehicle());
        setSelectedBranch(getAppliedBranch());
        refreshAdapters();

        // If the super call in onBackPressed has already closed the dialog, this check skips a
        // second dismiss.
        if (isShowing()) {
            dismiss();
        }
    }


    /**
     * Each id pairs with a label resource, from 10 with ten_second to 86400 with twentyfourhour.
     * The list order is the display order, and the selected item's id becomes intervalValue in
     * applySelection.
     */
    private final ArrayList<DefaultItem> buildIntervalItems() {

        ArrayList<DefaultItem> list = new ArrayList<>();
        list.add(new DefaultItem(10, getMContext().getString(R.string.ten_second), false, null, false, null, 0, null));
        list.add(new DefaultItem(20, getMContext().getString(R.string.twenty_second), false, null, false, null, 0, null));
        list.add(new DefaultItem(30, getMContext().getString(R.string.thirty_second), false, null, false, null, 0, null));
        list.add(new DefaultItem(40, getMContext().getString(R.string.fourty_second), false, null, false, null, 0, null));
        list.add(new DefaultItem(50, getMContext().getString(R.string.fifty_second), false, null, false, null, 0, null));
        list.add(new DefaultItem(60, getMContext().getString(R.string.one_minute), false, null, false, null, 0, null));
        list.add(new DefaultItem(120, getMContext().getString(R.string.two_minute), false, null, false, null, 0, null));
        list.add(new DefaultItem(300, getMContext().getString(R.string.five_minute), false, null, false, null, 0, null));
        list.add(new DefaultItem(600, getMContext().getString(R.string.ten_minute), false, null, false, null, 0, null));
        list.add(new DefaultItem(900, getMContext().getString(R.string.fifteen_minute), false, null, false, null, 0, null));
        list.add(new DefaultItem(1800, getMContext().getString(R.string.thirty_minute), false, null, false, null, 0, null));
        list.add(new DefaultItem(3600, getMContext().getString(R.string.onehour), false, null, false, null, 0, null));
        list.add(new DefaultItem(7200, getMContext().getString(R.string.twohour), false, null, false, null, 0, null));
        list.add(new DefaultItem(14400, getMContext().getString(R.string.fourhour), false, null, false, null, 0, null));
        list.add(new DefaultItem(28800, getMContext().getString(R.string.eighthour), false, null, false, null, 0, null));
        list.add(new DefaultItem(57600, getMContext().getString(R.string.sixteenhour), false, null, false, null, 0, null));
        list.add(new DefaultItem(86400, getMContext().getString(R.string.twentyfourhour), false, null, false, null, 0, null));

        return list;
    }

    /**
     * Each tab title shows its selected count in the form "<label> ( 3 )".
     */
    private final void updateLabels() {
        binding.rbCompany.setText(getMContext().getString(R.string.company) + " ( " + getCompanyAdapter().getSelectedCount() + " )");
        binding.rbVehicle.setText(getMContext().getString(R.string.object) + " ( " + getVehicleAdapter().getSelectedCount() + " )");
        binding.rbBranch.setText(getMContext().getString(R.string.branch) + " ( " + getBranchAdapter().getSelectedCount() + " )");
        binding.rbDataInterval.setText(getMContext().getString(R.string.data_interval_label) + " ( " + intervalAdapter.getSelectedCount() + " )");
    }

    /**
     * Left empty: of the TextWatcher methods, only onTextChanged does any work.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Called only by the vehicle adapter, the one adapter given this class as listener.
     */
    @Override
    public void onSelectionChanged() {
        binding.rbVehicle.setText(getMContext().getString(R.string.object) + " ( " + getVehicleAdapter().getSelectedCount() + " )");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Every close path, a successful apply included, clears the query and focus afterward, so the
     * next open starts with an empty search box.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        ReportAccess.state.hideKeyboard(getContext(), binding.searchView);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        resetAndDismiss();
    }

    @Override
    public void onCheckedChanged(@NotNull RadioGroup radioGroup, int checkedId) {
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        ReportAccess.state.hideKeyboard(getContext(), binding.searchView);
        // Any no-data notice from the last search is hidden until a new filter result comes in.
        binding.noDataLayout.noDataView.setVisibility(View.INVISIBLE);

        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getCompanyAdapter().resetFilter();
            binding.recyclerView.setAdapter(getCompanyAdapter());
            if (getCompanyAdapter().getSelectedCount() == 1) {
                binding.recyclerView.scrollToPosition(getCompanyAdapter().getSelectedPosition());
                return;
            }
            return;
        }

        if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchAdapter().resetFilter();
            binding.recyclerView.setAdapter(getBranchAdapter());
            return;
        }

        if (radioGroup.getCheckedRadioButtonId() == R.id.rbVehicle) {
            getVehicleAdapter().resetFilter();
            binding.recyclerView.setAdapter(getVehicleAdapter());
            if (getVehicleAdapter().getSelectedCount() == 1) {
                binding.recyclerView.scrollToPosition(getVehicleAdapter().getSelectedPosition());
                return;
            }
            return;
        }

        // If none of the four tabs is checked, the list is left as it was.
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbDataInterval) {
            intervalAdapter.resetFilter();
            binding.recyclerView.setAdapter(intervalAdapter);
        }
    }

    @Override
    public void onTextChanged(@NotNull CharSequence query, int start, int before, int count) {
        int checkedRadioButtonId = binding.radioGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.rbBranch) {
            getBranchAdapter().getFilter().filter(query, new FilterCompleteListener());
        } else if (checkedRadioButtonId == R.id.rbCompany) {
            getCompanyAdapter().getFilter().filter(query, new FilterCompleteListener());
        } else if (checkedRadioButtonId == R.id.rbVehicle) {
            getVehicleAdapter().getFilter().filter(query, new FilterCompleteListener());
        } else {
            intervalAdapter.getFilter().filter(query, new FilterCompleteListener());
        }

    }

    /**
     * Sends search text to the checked tab's adapter. Each filter run gets a new
     * FilterCompleteListener, which toggles the no-data view when results arrive.
     */
    private final class SearchQueryListener implements SearchView.OnQueryTextListener {

        @Override
        public boolean onQueryTextChange(String query) {
            int checkedRadioButtonId = binding.radioGroup.getCheckedRadioButtonId();
            if (checkedRadioButtonId == R.id.rbBranch) {
                FilterDialog.this.getBranchAdapter().getFilter().filter(query, new FilterCompleteListener());
            } else if (checkedRadioButtonId == R.id.rbCompany) {
                FilterDialog.this.getCompanyAdapter().getFilter().filter(query, new FilterCompleteListener());
            } else if (checkedRadioButtonId == R.id.rbVehicle) {
                FilterDialog.this.getVehicleAdapter().getFilter().filter(query, new FilterCompleteListener());
            } else {
                intervalAdapter.getFilter().filter(query, new FilterCompleteListener());
            }
            // Returning true marks the change as handled by this listener.
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            ReportAccess.state.hideKeyboard(FilterDialog.this.getMContext(), binding.searchView);
            return true;
        }
    }

    /**
     * Receives the four selected id strings in company, branch, vehicle, interval order.
     */
    public interface OnFilterApplyListener {
        void onFilterApplied(String company, String branch, String vehicle, String interval);

    }

    /**
     * When there are matches the notice is set to GONE, which frees its space, while a tab change
     * sets it to INVISIBLE, which keeps it.
     */
    private final class FilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int resultCount) {
            // The notice shows only when the filter matches nothing.
            binding.noDataLayout.noDataView.setVisibility(resultCount == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
