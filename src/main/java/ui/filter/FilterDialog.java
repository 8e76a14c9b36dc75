package ui.filter;

import viewmodel.FilterViewModel;

import selection.ItemAdapter;

import android.content.Context;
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

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import welratec.trakzee.extra.ReportAccess;
import welratec.trakzee.extra.ReportAccess.ReportAccessState;
import welratec.trakzee.models.DefaultItem;

public final class FilterDialog extends ReportLoader implements RadioGroup.OnCheckedChangeListener, TextWatcher, ItemAdapter.Listener {

    private final OnFilterApplyListener listener;
    private final int initialIndex;
    private final FilterBinding binding;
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

        FilterBinding inflated = FilterBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context))");
        this.binding = inflated;
        this.intervalAdapter = new ItemAdapter(getMContext(), 0);
        setContentView(binding.getRoot());
        // The shared filter layout: hide the kinds this dialog does not offer
        binding.rbParameter.setVisibility(View.GONE);
        binding.rbSpeedLimit.setVisibility(View.GONE);
        binding.rbSpeedLimitValue.setVisibility(View.GONE);
        SearchView searchView = binding.searchView;
        Intrinsics.checkNotNullExpressionValue(searchView, "binding.searchView");
        setupSearchView(searchView);
        binding.radioGroup.setOnCheckedChangeListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getMContext());
        binding.recyclerView.setLayoutManager(manager);
        // Both of these adapters accept at most one selection, so exactly one vehicle and one
        // interval value reach the listener.
        this.getVehicleAdapter().setSingleSelection(true);
        intervalAdapter.setSingleSelection(true);
        viewModel = new ViewModelProvider(getMContext()).get(FilterViewModel.class);
        binding.searchView.setOnQueryTextListener(new SearchQueryListener());
        this.getVehicleAdapter().setListener(this);
        binding.toolbarLayout.toolbar.setTitle(getMContext().getString(R.string.filter));
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
        FilterDialog filterDialog = this;
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> handleMenuItem(filterDialog, item));
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> handleNavigationClick(filterDialog, view));
        refreshAdapters();
        // The checked-change listener is set earlier, so this call runs onCheckedChanged and puts
        // the company adapter in the list on first open.
        binding.rbCompany.setChecked(true);
        // Each refresh of the loaded lists redraws the tab labels so their counts stay current.
        setOnRefresh(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                runRefresh();
                return Unit.INSTANCE;
            }

            public final void runRefresh() {
                FilterDialog.this.updateLabels();
            }

        });
        int index = 0;
        // Each interval item becomes a SelectableItem that keeps its id and name, in the order
        // buildIntervalItems returns them.
        for(Object t:buildIntervalItems()){
            int index2=index+1;
            if(index<0){
                CollectionsKt.throwIndexOverflow();
            }
            welratec.trakzee.models.DefaultItem defaultItem =(welratec.trakzee.models.DefaultItem) t;
            this.intervalAdapter.addItem(new SelectableItem(defaultItem.getName(),defaultItem.getId(),0,0,null,false));
            index=index2;
        }
        // preselect the 10 second interval
        intervalAdapter.setSelectedId(10);
    }

    private static final boolean handleMenuItem(FilterDialog filterDialog, MenuItem item) {
        Intrinsics.checkNotNullParameter(filterDialog, "this$0");

        // Only the apply item does anything. Returning false reports the click as not consumed.
        if (item.getItemId() == R.id.menu_apply) {
            filterDialog.applySelection();
        }

        return false;
    }

    private static final void handleNavigationClick(FilterDialog filterDialog, View view) {
        Intrinsics.checkNotNullParameter(filterDialog, "this$0");
        filterDialog.resetAndDismiss();
    }

    /**
     * Lets the inner listener classes reach the private adapter through their FilterDialog.this
     * reference.
     */
    public static final ItemAdapter getIntervalAdapter(FilterDialog filterDialog) {
        return filterDialog.intervalAdapter;
    }

    public static final FilterBinding getBinding(FilterDialog filterDialog) {
        return filterDialog.binding;
    }
    public static final void refreshLabels(FilterDialog filterDialog) {
        filterDialog.updateLabels();
    }

    private final void applySelection() {

        String companyValue = getCompanyAdapter().getSelectedIds();
        String vehicleValue = getVehicleAdapter().getSelectedIds();
        String branchValue = getBranchAdapter().getSelectedIds();
        String intervalValue = intervalAdapter.getSelectedIds();
        String message;
        ReportAccessState state;
        Context context;

        // Checks run company, branch, vehicle, then interval, and only the first empty one is
        // reported; an empty string means nothing is picked on that tab.
        if (Intrinsics.areEqual(companyValue, "")) {
            state = ReportAccess.state;
            context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            message = getContext().getString(
                    R.string.please_select_company
            );
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.please_select_company)");
        } else if (Intrinsics.areEqual(branchValue, "")) {
            state = ReportAccess.state;
            context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            message = getContext().getString(
                    R.string.please_select_branch
            );
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.please_select_branch)");
        } else if (Intrinsics.areEqual(vehicleValue, "")) {
            state = ReportAccess.state;
            context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            message = getContext().getString(
                    R.string.please_select_vehicle
            );
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.please_select_vehicle)");
        } else if (!Intrinsics.areEqual(intervalValue, "")) {
            NetworkUtils checker = NetworkUtils.INSTANCE;
            Context context1 = getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "context");
            // Offline, the dialog stays open with every selection kept, and only a toast is shown.
            if (checker.isNetworkAvailable(context1)) {
                // With no listener, nothing is saved or sent, yet the dialog still closes and
                // reloads below.
                if (listener != null) {
                    setFirstLoad(false);
                    // The choice is saved first and then pushed back into the adapters, so the
                    // next reset of this dialog falls back to what was just applied and not to an
                    // older choice.
                    setAppliedCompany(companyValue);
                    setAppliedBranch(branchValue);
                    setAppliedVehicle(vehicleValue);
                    setSelectedCompany(companyValue);
                    setSelectedBranch(branchValue);
                    setSelectedVehicle(vehicleValue);
                    // Arguments go out in the order company, branch, vehicle, interval, matching
                    // OnFilterApplyListener; the reads above take vehicle before branch, so keep
                    // the names straight here.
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
            return;
        } else {
            state = ReportAccess.state;
            context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String message1 = getContext().getString(
                    R.string.please_select_data_interval
            );
            Intrinsics.checkNotNullExpressionValue(message1, "context.getString(R.stri\u2026ase_select_data_interval)");
            message = message1;
        }

        state.showError(context, message);
    }

    /**
     * Cancelling throws away picks that were never applied by restoring the saved company, vehicle
     * and branch before the lists reload.
     */
    private final void resetAndDismiss() {

        // The close listener leaves the report only if nothing was applied yet and auto-load is off.
        getCloseListener().onClose(isFirstLoad() && !ReportAccess.Companion.isAutoLoadEnabled());
        ReportAccess.state.hideKeyboard(getContext(), binding.searchView);
        setSelectedCompany(getAppliedCompany());
        setSelectedVehicle(getAppliedVehicle());
        setSelectedBranch(getAppliedBranch());
        refreshAdapters();

        // onBackPressed runs super.onBackPressed first, which may already have closed the dialog;
        // this guard stops dismiss from running a second time.
        if (isShowing()) {
            dismiss();
        }
    }


    /**
     * Item ids are in seconds, matching the labels: 60 is one minute, 3600 is one hour, 86400 is
     * 24 × 3600 for twenty-four hours. The list runs from shortest to longest.
     */
    private final ArrayList<DefaultItem> buildIntervalItems() {

        ArrayList<DefaultItem> list = new ArrayList<>();
        String string1 = getMContext().getString(R.string.ten_second);
        Intrinsics.checkNotNullExpressionValue(string1, "mContext.getString(R.string.ten_second)");
        list.add(new DefaultItem(10, string1, false, null, false, null, 0, null));

        String string2 = getMContext().getString(R.string.twenty_second);
        Intrinsics.checkNotNullExpressionValue(string2, "mContext.getString(R.string.twenty_second)");
        list.add(new DefaultItem(20, string2, false, null, false, null, 0, null));

        String string3 = getMContext().getString(R.string.thirty_second);
        Intrinsics.checkNotNullExpressionValue(string3, "mContext.getString(R.string.thirty_second)");
        list.add(new DefaultItem(30, string3, false, null, false, null, 0, null));

        String string4 = getMContext().getString(R.string.fourty_second);
        Intrinsics.checkNotNullExpressionValue(string4, "mContext.getString(R.string.fourty_second)");
        list.add(new DefaultItem(40, string4, false, null, false, null, 0, null));

        String string5 = getMContext().getString(R.string.fifty_second);
        Intrinsics.checkNotNullExpressionValue(string5, "mContext.getString(R.string.fifty_second)");
        list.add(new DefaultItem(50, string5, false, null, false, null, 0, null));

        String string6 = getMContext().getString(R.string.one_minute);
        Intrinsics.checkNotNullExpressionValue(string6, "mContext.getString(R.string.one_minute)");
        list.add(new DefaultItem(60, string6, false, null, false, null, 0, null));

        String string7 = getMContext().getString(R.string.two_minute);
        Intrinsics.checkNotNullExpressionValue(string7, "mContext.getString(R.string.two_minute)");
        list.add(new DefaultItem(120, string7, false, null, false, null, 0, null));

        String string8 = getMContext().getString(R.string.five_minute);
        Intrinsics.checkNotNullExpressionValue(string8, "mContext.getString(R.string.five_minute)");
        list.add(new DefaultItem(300, string8, false, null, false, null, 0, null));

        String string9 = getMContext().getString(R.string.ten_minute);
        Intrinsics.checkNotNullExpressionValue(string9, "mContext.getString(R.string.ten_minute)");
        list.add(new DefaultItem(600, string9, false, null, false, null, 0, null));

        String string10 = getMContext().getString(R.string.fifteen_minute);
        Intrinsics.checkNotNullExpressionValue(string10, "mContext.getString(R.string.fifteen_minute)");
        list.add(new DefaultItem(900, string10, false, null, false, null, 0, null));

        String string11 = getMContext().getString(R.string.thirty_minute);
        Intrinsics.checkNotNullExpressionValue(string11, "mContext.getString(R.string.thirty_minute)");
        list.add(new DefaultItem(1800, string11, false, null, false, null, 0, null));

        String string12 = getMContext().getString(R.string.onehour);
        Intrinsics.checkNotNullExpressionValue(string12, "mContext.getString(R.string.onehour)");
        list.add(new DefaultItem(3600, string12, false, null, false, null, 0, null));

        String string13 = getMContext().getString(R.string.twohour);
        Intrinsics.checkNotNullExpressionValue(string13, "mContext.getString(R.string.twohour)");
        list.add(new DefaultItem(7200, string13, false, null, false, null, 0, null));

        String string14 = getMContext().getString(R.string.fourhour);
        Intrinsics.checkNotNullExpressionValue(string14, "mContext.getString(R.string.fourhour)");
        list.add(new DefaultItem(14400, string14, false, null, false, null, 0, null));

        String string15 = getMContext().getString(R.string.eighthour);
        Intrinsics.checkNotNullExpressionValue(string15, "mContext.getString(R.string.eighthour)");
        list.add(new DefaultItem(28800, string15, false, null, false, null, 0, null));

        String string16 = getMContext().getString(R.string.sixteenhour);
        Intrinsics.checkNotNullExpressionValue(string16, "mContext.getString(R.string.sixteenhour)");
        list.add(new DefaultItem(57600, string16, false, null, false, null, 0, null));

        String string17 = getMContext().getString(R.string.twentyfourhour);
        Intrinsics.checkNotNullExpressionValue(string17, "mContext.getString(R.string.twentyfourhour)");
        list.add(new DefaultItem(86400, string17, false, null, false, null, 0, null));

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

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
    }

    /**
     * Only the vehicle count is redrawn here, because this listener is registered on the vehicle
     * adapter alone.
     */
    @Override
    public void onSelectionChanged() {
        binding.rbVehicle.setText(getMContext().getString(R.string.object) + " ( " + getVehicleAdapter().getSelectedCount() + " )");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    /**
     * The query is cleared after closing so the next show starts with unfiltered lists and no
     * focused search box.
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
    public void onCheckedChanged(@NotNull RadioGroup radioGroup, int i) {
        Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
        // The query is cleared before the adapter is swapped so the new tab does not open filtered
        // by the previous tab's text. The false flag changes the text without submitting it.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        ReportAccess.state.hideKeyboard(getContext(), binding.searchView);
        // 4 is View.INVISIBLE. Any no-data notice from the last search is hidden until a new
        // filter result comes in.
        binding.noDataLayout.noDataView.setVisibility(4);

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

        // Any other checked id falls through to nothing here. onTextChanged and onQueryTextChange
        // instead send every unmatched id to the interval adapter.
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbDataInterval) {
            intervalAdapter.resetFilter();
            binding.recyclerView.setAdapter(intervalAdapter);
        }
    }

    /**
     * Same routing as SearchQueryListener.onQueryTextChange.
     */
    @Override
    public void onTextChanged(@NotNull CharSequence query, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(query, "query");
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

    private final class SearchQueryListener implements SearchView.OnQueryTextListener {

        public SearchQueryListener() {
        }

        @Override
        public boolean onQueryTextChange(String str) {
            Intrinsics.checkNotNullParameter(str, "query");
            int checkedRadioButtonId = FilterDialog.getBinding(FilterDialog.this).radioGroup.getCheckedRadioButtonId();
            if (checkedRadioButtonId == R.id.rbBranch) {
                FilterDialog.this.getBranchAdapter().getFilter().filter(str, new FilterCompleteListener());
            } else if (checkedRadioButtonId == R.id.rbCompany) {
                FilterDialog.this.getCompanyAdapter().getFilter().filter(str, new FilterCompleteListener());
            } else if (checkedRadioButtonId == R.id.rbVehicle) {
                FilterDialog.this.getVehicleAdapter().getFilter().filter(str, new FilterCompleteListener());
            } else {
                FilterDialog.getIntervalAdapter(FilterDialog.this).getFilter().filter(str, new FilterCompleteListener());
            }
            // Returning true tells SearchView that the change was handled here.
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String str) {
            Intrinsics.checkNotNullParameter(str, "query");
            ReportAccess.state.hideKeyboard(FilterDialog.this.getMContext(), FilterDialog.getBinding(FilterDialog.this).searchView);
            return true;
        }
    }

    public interface OnFilterApplyListener {
        void onFilterApplied(String str, String str2, String str3, String str4);

    }

    private final class FilterCompleteListener implements Filter.FilterListener {
        public FilterCompleteListener() {
        }

        @Override
        public void onFilterComplete(int resultCount) {
            // 0 is View.VISIBLE and 8 is View.GONE. The notice shows only when the filter matches
            // nothing.
            FilterDialog.getBinding(FilterDialog.this).noDataLayout.noDataView.setVisibility(resultCount == 0 ? 0 : 8);
        }
    }
}
