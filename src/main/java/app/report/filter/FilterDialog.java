package app.report.filter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Objects;

import app.binding.FilterBinding;

import dialog.ReportLoader;

import model.SelectableItem;

import com.tracking.stgfleetmobile.R;

import network.NetworkUtils;

import kotlin.Unit;

import selection.ItemAdapter;

import welratec.trakzee.extra.ReportAccess;

/**
 * A reusable dialog used for selecting company, object, branch and speed limit filters.
 * These can be accessed from outside using listener interface
 * This extends {@link ReportLoader} to share base functionalities
 */
public final class FilterDialog extends ReportLoader implements
        RadioGroup.OnCheckedChangeListener, TextWatcher, ItemAdapter.Listener {

    private final FilterBinding binding;   // ViewBinding for filter dialog layout
    /**
     * May be null. applySelection then skips saving and delivering the result.
     */
    private final FilterCallback listener; // Listener for passing selected filter data

    // Adapters for speed limit related filters
    private ItemAdapter overSpeedSummaryAdapter;
    private ItemAdapter overSpeedLimitAdapter;

    private final int mode; // Mode value used for dialog configuration

    /**
     * These start empty and are overwritten on every apply. An empty value is what validation
     * rejects.
     */
    private String speedLimitValue;
    private String summaryValue;

    /**
     * Constructs a new FilterDialog instance with the provided context, callback, and mode.
     *
     * @param context  The activity context used for dialog creation.
     * @param callback Listener to receive selected filter values.
     * @param mode     The mode that determines selection behavior.
     */
    public FilterDialog(FragmentActivity context, FilterCallback callback, int mode) {
        // The second argument is the default, false
        super(context, false, mode);
        this.listener = callback;
        this.mode = mode;

        // Inflate layout using ViewBinding
        FilterBinding filterBinding = FilterBinding.inflate(LayoutInflater.from(context));
        binding = filterBinding;
        summaryValue = "";
        speedLimitValue = "";

        setContentView(filterBinding.getRoot()); // Set inflated layout to dialog
        // The shared filter layout: hide the kinds this dialog does not offer
        filterBinding.rbParameter.setVisibility(View.GONE);
        filterBinding.rbDataInterval.setVisibility(View.GONE);

        // Initialize the search view
        SearchView searchView = filterBinding.searchView;
        setupSearchView(searchView);

        // Set radio selection listener
        filterBinding.radioGroup.setOnCheckedChangeListener(this);

        // Setup list layout manager for RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getMContext());
        filterBinding.recyclerView.setLayoutManager(layoutManager);

        // Setup speed summary adapter
        overSpeedSummaryAdapter = new ItemAdapter(getMContext(), 0);
        overSpeedSummaryAdapter.setSingleSelection(true);
        String customSpeed = getMContext().getString(R.string.custom);
        // The second argument is the item's value. A selected value of "1" is what the dialog
        // treats as a custom, typed-in limit.
        overSpeedSummaryAdapter.addItem(new SelectableItem(customSpeed, 1, 0, 0, null, false));

        String alertSpeed = getMContext().getString(R.string.as_per_alert);
        overSpeedSummaryAdapter.addItem(new SelectableItem(alertSpeed, 2, 0, 0, null, false));

        // Set default selection: "As per alert", the item of value 2
        overSpeedSummaryAdapter.setSelectedId(2);

        // Setup speed limit value adapter
        overSpeedLimitAdapter = new ItemAdapter(getMContext(), 0);
        overSpeedLimitAdapter.setSingleSelection(true);
        String overSpeedLabel = getMContext().getString(R.string.overspeed);
        overSpeedLimitAdapter.addItem(new SelectableItem(overSpeedLabel, 1, 0, 0, null, false));

        // Add zone over speeding item to limit list
        String zoneOverSpeed = getMContext().getString(R.string.zone_over_speeding);
        // Value 53 is what getSelectedIds reports when this entry is chosen and no custom limit is
        // typed.
        overSpeedLimitAdapter.addItem(new SelectableItem(zoneOverSpeed, 53, 0, 0, null, false));

        overSpeedLimitAdapter.setSelectedId(1);

        // Set search query listener
        filterBinding.searchView.setOnQueryTextListener(new SearchQueryListener());

        // Set object list listener
        getVehicleAdapter().setListener(this);

        // Set up toolbar
        filterBinding.toolbarLayout.toolbar.setTitle(getMContext().getString(R.string.filter));
        filterBinding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);

        // Set up click actions for toolbar
        filterBinding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                applySelection();
            }
            // False reports the click as not consumed, so other handlers can still see it.
            return false;
        });

        binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> restoreSelection());

        // Must run before the company radio is checked below, so the first list is shown from
        // cleared selections.
        refreshAdapters(); // Clear all filters

        // The radio listener is already registered, so this fires onCheckedChanged, which
        // refreshes the company list and attaches its adapter.
        binding.rbCompany.setChecked(true); // Default to company radio

        // The refresh hook is a Kotlin function type, so it must return Unit.INSTANCE.
        setOnRefresh(() -> {
            updateLabels(); // Update counters
            return Unit.INSTANCE;
        });
    }

    /**
     * Handles selected filter data and passes it back to the listener.
     * Shows error if any of the required selections are missing.
     */
    private void applySelection() {
        String selectedCompany = getCompanyAdapter().getSelectedIds();
        String selectedObject = getVehicleAdapter().getSelectedIds();
        String selectedBranch = getBranchAdapter().getSelectedIds();

        String speedCode = overSpeedSummaryAdapter.getSelectedIds();
        // This is stored before validation, so it holds the last attempted value even when the
        // apply fails.
        summaryValue = speedCode;

        // Assign speed limit value based on custom or adapter
        if (Objects.equals(speedCode, "1")) {
            // Only emptiness is checked below, so the typed text is passed on as entered.
            String customLimit = String.valueOf(binding.customSpeedInput.getText());
            speedLimitValue = customLimit;
        } else {
            speedLimitValue = overSpeedLimitAdapter.getSelectedIds();
        }

        String errorMsg = "";

        // Validate selection
        if (Objects.equals(selectedCompany, "")) {
            ReportAccess.state.showError(getContext(), getContext().getString(R.string.please_select_company));
        } else if (Objects.equals(selectedBranch, "")) {
            ReportAccess.state.showError(getContext(), getContext().getString(R.string.please_select_branch));
        } else if (binding.rbVehicle.getVisibility() == View.VISIBLE && Objects.equals(selectedObject, "")) {
            // An object is required only while the object radio is visible.
            ReportAccess.state.showError(getContext(), getContext().getString(R.string.please_select_vehicle));
        } else if (Objects.equals(summaryValue, "")) {
            errorMsg = getMContext().getString(R.string.please_select_speed_limit);
            ReportAccess.state.showError(getContext(), errorMsg);
        } else if (Objects.equals(speedLimitValue, "")) {
            errorMsg = getContext().getString(R.string.please_add_speed_limit_value);
            ReportAccess.state.showError(getContext(), errorMsg);
        } else {
            // Connectivity is checked only after every field passes. When offline, the dialog
            // stays open with its selections intact.
            boolean isOnline = NetworkUtils.INSTANCE.isNetworkAvailable(getContext());

            if (!isOnline) {
                Toast.makeText(
                        getContext(),
                        getContext().getString(R.string.no_internet),
                        Toast.LENGTH_SHORT
                ).show();
            } else {
                // With no listener, nothing is saved and no ids change, but the dialog is still
                // closed and reset below.
                if (listener != null) {
                    setFirstLoad(false);

                    // The last* copies are what restoreSelection reverts to, so they must match
                    // the ids being delivered.
                    setAppliedCompany(selectedCompany);
                    setAppliedBranch(selectedBranch);
                    setAppliedVehicle(selectedObject);

                    setSelectedCompany(selectedCompany);
                    setSelectedBranch(selectedBranch);
                    setSelectedVehicle(selectedObject);

                    listener.onFilterSelected(
                            selectedCompany,
                            selectedBranch,
                            selectedObject,
                            summaryValue,
                            speedLimitValue
                    );
                }

                ReportAccess.state.hideKeyboard(getContext(), binding.searchView); // Hides keyboard after successful selection
                // The overridden dismiss also clears the search text, and it runs before the
                // filters are reset.
                if (isShowing()) dismiss();  // Dismiss the dialog only if it's currently visible.
                refreshAdapters();
            }
        }
    }

    /**
     * Restores last selected filters if dialog is canceled.
     */
    private void restoreSelection() {
        // This runs before the dismiss below, so the close listener is told before the dialog
        // closes: leave the report when nothing was applied yet and auto-load is off.
        getCloseListener().onClose(isFirstLoad() && !ReportAccess.Companion.isAutoLoadEnabled());
        ReportAccess.state.hideKeyboard(getContext(), binding.searchView);

        // These values were recorded by the last successful apply, so cancelling drops whatever
        // was picked since then.
        setSelectedCompany(getAppliedCompany());
        setSelectedVehicle(getAppliedVehicle());
        setSelectedBranch(getAppliedBranch());

        // The restored ids are kept, and only the working selections are cleared before closing.
        refreshAdapters(); // Clears all current selections

        if (isShowing()) dismiss();  // Dismiss the dialog only if it's currently visible.
    }

    /**
     * Updates count labels for selected company, object, and branch.
     */
    private void updateLabels() {
        String selectedCompanyCount = getMContext().getString(R.string.company) +
                " ( " + getCompanyAdapter().getSelectedCount() + " )";
        binding.rbCompany.setText(selectedCompanyCount);

        String selectedObjectCount = getMContext().getString(R.string.object) +
                " ( " + getVehicleAdapter().getSelectedCount() + " )";
        binding.rbVehicle.setText(selectedObjectCount);

        String selectedBranchCount = getMContext().getString(R.string.branch) +
                " ( " + getBranchAdapter().getSelectedCount() + " )";
        binding.rbBranch.setText(selectedBranchCount);
    }

    /**
     * Called after the text in EditText has been changed.
     * Currently not used.
     *
     * @param editable Editable text.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Called when object selection changes.
     * Updates the label with selected object count.
     */
    @Override
    public void onSelectionChanged() {
        String selectedObjectCount = getMContext().getString(R.string.object) + " ( " +
                getVehicleAdapter().getSelectedCount() + " )";
        binding.rbVehicle.setText(selectedObjectCount);
    }

    /**
     * Called before text is changed in EditText.
     * Currently not used.
     *
     * @param charSequence Sequence before text change.
     * @param start        Start index.
     * @param count        Count.
     * @param after        Length after change.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Dismisses the dialog and clears any active search or input state.
     */
    @Override
    public void dismiss() {
        super.dismiss();

        // Passing false sets the text without submitting it, so onQueryTextSubmit is not called.
        binding.searchView.setQuery("", false);      // Clear search query text.
        binding.searchView.clearFocus();             // Remove focus from the SearchView.
        ReportAccess.state.hideKeyboard(getContext(), binding.searchView);       // Force hide the soft keyboard if visible.
    }

    /**
     * Called when the dialog's back button is pressed.
     * Hides the keyboard and restores the last valid selection state.
     */
    @Override
    public void onBackPressed() {
        // restoreSelection checks isShowing before dismissing, so it is safe to call after super
        // has handled the back press.
        super.onBackPressed();
        restoreSelection();  // Revert to previous filter/selection state if back is pressed.
    }

    /**
     * Handles radio button selection changes.
     * Resets the search.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Clear any existing search input
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        ReportAccess.state.hideKeyboard(getContext(), binding.searchView);

        // Hides any "no results" state left by the previous list's filter.
        binding.noDataLayout.noDataView.setVisibility(View.INVISIBLE);

        // === Company Selection Mode ===
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            binding.searchView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            binding.customSpeedInput.setVisibility(View.GONE);

            getCompanyAdapter().resetFilter();
            binding.recyclerView.setAdapter(getCompanyAdapter());

            // Scroll to selected company if exactly one is selected
            if (getCompanyAdapter().getSelectedCount() == 1) {
                int selectedPosition = getCompanyAdapter().getSelectedPosition();
                binding.recyclerView.scrollToPosition(selectedPosition);
            }
        }

        // === Branch Selection Mode ===
        else if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchAdapter().resetFilter();
            binding.recyclerView.setAdapter(getBranchAdapter());

            binding.searchView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            binding.customSpeedInput.setVisibility(View.GONE);
        }
        // === Speed Limit Selection Mode ===
        else if (radioGroup.getCheckedRadioButtonId() == R.id.rbSpeedLimit) {
            binding.recyclerView.setAdapter(overSpeedSummaryAdapter);

            binding.searchView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.customSpeedInput.setVisibility(View.GONE);

        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbSpeedLimitValue) {

            binding.recyclerView.setAdapter(overSpeedLimitAdapter);

            // The value tab depends on the type chosen in the speed limit tab. With no type
            // chosen, an error is shown and visibility is left as it was, though the limit adapter
            // is already attached.
            if (Objects.equals(overSpeedSummaryAdapter.getSelectedIds(), "")) {
                String msg = getMContext().getString(R.string.please_select_speed_limit);
                showError(msg);
                return;
            }

            String selectedValue = overSpeedSummaryAdapter.getSelectedIds();

            // A custom speed limit is typed in instead of picked from the list
            if (Objects.equals(selectedValue, "1")) {
                binding.searchView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);

                binding.customSpeedInput.setVisibility(View.VISIBLE);
            } else {
                binding.searchView.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.VISIBLE);

                binding.customSpeedInput.setVisibility(View.GONE);
            }
        } else {
            binding.searchView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            binding.customSpeedInput.setVisibility(View.GONE);
            getVehicleAdapter().resetFilter();
            binding.recyclerView.setAdapter(getVehicleAdapter());

            // Scroll to selected object if exactly one is selected
            if (getVehicleAdapter().getSelectedCount() == 1) {
                int selectedPosition = getVehicleAdapter().getSelectedPosition();
                binding.recyclerView.scrollToPosition(selectedPosition);
            }
        }
    }

    /**
     * Called when search text changes in the EditText.
     * Filters the list based on current selection (company/object/branch/speed limit).
     */
    @Override
    public void onTextChanged(CharSequence query, int start, int before, int count) {
        // Apply filter to appropriate adapter based on current selection
        switch (binding.radioGroup.getCheckedRadioButtonId()) {
            // Mirrors SearchQueryListener.onQueryTextChange, so the two case lists should be kept
            // in step.
            case R.id.rbCompany:
                getCompanyAdapter().getFilter().filter(query, new FilterResultListener());
                break;
            case R.id.rbBranch:
                getBranchAdapter().getFilter().filter(query, new FilterResultListener());
                break;
            case R.id.rbSpeedLimit:
                overSpeedSummaryAdapter.getFilter().filter(query, new FilterResultListener());
                break;
            case R.id.rbSpeedLimitValue:
                overSpeedLimitAdapter.getFilter().filter(query, new FilterResultListener());
                break;
            default:
                getVehicleAdapter().getFilter().filter(query, new FilterResultListener());
                break;
        }
    }

    /**
     * Internal FilterListener implementation.
     * Updates UI to show "No results found" when filter results are empty.
     */
    private final class FilterResultListener implements Filter.FilterListener {

        /**
         * Called when filtering completes.
         *
         * @param count Number of filtered results.
         */
        @Override
        public void onFilterComplete(int count) {
            // Runs once per filter pass with the resulting item count. Zero shows the empty view.
            binding.noDataLayout.noDataView.setVisibility(count == 0 ? View.VISIBLE : View.GONE); // Show/hide empty message.
        }
    }

    /**
     * Callback interface used to deliver selected filter data
     * from the dialog back to the host Activity or Fragment.
     */
    public interface FilterCallback {

        /**
         * Triggered when the user selects filter values and confirms.
         *
         * @param companyId       Selected company ID.
         * @param branchId        Selected branch ID.
         * @param objectId        Selected object IDs.
         * @param speedLimitType  Selected speed limit type ("1" for a custom value).
         * @param speedLimitValue Selected or entered speed limit value.
         */
        void onFilterSelected(String companyId, String branchId, String objectId,
                              String speedLimitType, String speedLimitValue);
    }

    /**
     * Listener implementation for search query text changes.
     * Applies filtering logic on the active list (Company, Branch, Speed Limit or Object)
     * and ensures the keyboard is hidden when the search is submitted.
     */
    private final class SearchQueryListener implements SearchView.OnQueryTextListener {

        /**
         * Triggered when the user changes the search text.
         * Applies filtering to the currently selected list based on radio button selection.
         *
         * @param query The current search query text.
         * @return Always returns true since the search is handled locally.
         */
        @Override
        public boolean onQueryTextChange(String query) {
            Filter filter;

            switch (binding.radioGroup.getCheckedRadioButtonId()) {
                case R.id.rbCompany:
                    // Filter company list based on user input.
                    filter = getCompanyAdapter().getFilter();
                    filter.filter(query, new FilterResultListener());
                    break;

                case R.id.rbBranch:
                    // Filter branch list based on user input.
                    filter = getBranchAdapter().getFilter();
                    filter.filter(query, new FilterResultListener());
                    break;

                case R.id.rbSpeedLimit:
                    // Filter speed limit list based on user input.
                    filter = overSpeedSummaryAdapter.getFilter();
                    filter.filter(query, new FilterResultListener());
                    break;

                case R.id.rbSpeedLimitValue:
                    // Filter speed limit value list based on user input.
                    filter = overSpeedLimitAdapter.getFilter();
                    filter.filter(query, new FilterResultListener());
                    break;

                default:
                    // Filter object list based on user input.
                    filter = getVehicleAdapter().getFilter();
                    filter.filter(query, new FilterResultListener());
                    break;
            }

            return true;
        }

        /**
         * Triggered when the user finishes typing a search query and presses Enter or Search button.
         * Hides the keyboard to provide a smooth user experience.
         *
         * @param query The submitted search text.
         * @return Always returns true since the submit is handled here.
         */
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Hide keyboard after submitting the search query.
            ReportAccess.state.hideKeyboard(getMContext(), binding.searchView);
            return true;
        }
    }
}
