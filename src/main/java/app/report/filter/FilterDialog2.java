/*
 * Runs a report filter dialog where the user picks a company, branch, vehicle, parameters and a
 * data interval, each on its own radio tab that swaps which adapter fills the single list. The
 * company, branch and vehicle adapters come from the ReportLoader base class. Parameters load
 * asynchronously from the shared ReportViewModel, and intervals are built locally as second
 * counts. A search query, typed into the SearchView or fed through the TextWatcher, filters
 * whichever adapter the checked tab shows and toggles the empty view. The apply menu item checks
 * all five choices, stores them as applied and passes them to OnFilterApplyListener, while
 * navigation and back restore the last applied choices.
 */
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tracking.stgfleetmobile.R;

import app.binding.FilterBinding;

import dialog.ReportLoader;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;

import model.SelectableItem;

import network.NetworkUtils;

import org.jetbrains.annotations.NotNull;

import result.LoadResult;

import selection.ItemAdapter;

import welratec.trakzee.extra.ReportAccess;
import welratec.trakzee.models.DefaultItem;

import viewmodel.ReportViewModel;

/**
 * Implements the radio group, text watcher and adapter listeners itself, so the constructor can
 * register this same instance on the radio group and the adapters.
 */
public final class FilterDialog2 extends ReportLoader implements RadioGroup.OnCheckedChangeListener, TextWatcher, ItemAdapter.Listener {
   @NotNull
   private final FilterBinding binding;
   /**
    * May be null; submitFilter then skips storing and reporting the choice but still closes the
    * dialog.
    */
   private final OnFilterApplyListener listener;
   @NotNull
   private ItemAdapter parameterAdapter;
   @NotNull
   private ItemAdapter dataIntervalAdapter;
   @NotNull
   private ArrayList<DefaultItem> loadedItems;
   /**
    * Obtained with the activity as owner, so it is shared with anything else in the same activity
    * that asks for ReportViewModel.
    */
   private ReportViewModel viewModel;
   private final int defaultSelection;

   public FilterDialog2(@NotNull FragmentActivity context, OnFilterApplyListener listener, int defaultSelection) {
      super(context, false, defaultSelection);
      this.listener = listener;
      this.defaultSelection = defaultSelection;
      this.binding = FilterBinding.inflate(LayoutInflater.from(context));
      this.parameterAdapter = new ItemAdapter(this.getMContext(), 0);
      this.dataIntervalAdapter = new ItemAdapter(this.getMContext(), 0);
      this.loadedItems = new ArrayList<>();
      this.setContentView(this.binding.getRoot());
      // The shared filter layout: hide the kinds this dialog does not offer.
      this.binding.rbSpeedLimit.setVisibility(View.GONE);
      this.binding.rbSpeedLimitValue.setVisibility(View.GONE);
      this.setupSearchView(this.binding.searchView);
      this.binding.radioGroup.setOnCheckedChangeListener(this);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.getMContext());
      this.binding.recyclerView.setLayoutManager(layoutManager);
      // Vehicle and interval lists allow only one checked row; company, branch and parameter keep
      // whatever mode their adapters default to.
      this.getVehicleAdapter().setSingleSelection(true);
      this.dataIntervalAdapter.setSingleSelection(true);
      this.viewModel = new ViewModelProvider(this.getMContext()).get(ReportViewModel.class);
      // Search input reaches the adapters through this listener; the TextWatcher methods below do
      // the same dispatch if the dialog is attached as a watcher elsewhere.
      this.binding.searchView.setOnQueryTextListener(new SearchQueryListener());
      this.getVehicleAdapter().setListener(this);
      this.parameterAdapter.setListener(this);
      this.binding.toolbarLayout.toolbar.setTitle(this.getMContext().getString(R.string.filter));
      this.binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
      // Only the apply item acts; returning false reports the click as not consumed.
      this.binding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> {
         if (item.getItemId() == R.id.menu_apply) {
            this.submitFilter();
         }

         return false;
      });
      this.binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> this.cancelFilter());
      this.refreshAdapters();
      // This must stay after the radio group listener is set and after refreshAdapters.
      // Checking the button fires onCheckedChanged, which puts the company adapter on the list.
      // Without it the list opens with no adapter.
      this.binding.rbCompany.setChecked(true);
      // Registered with the base class as its refresh callback; it rebuilds every tab label and
      // returns Unit because the callback is a Kotlin function type.
      this.setOnRefresh(() -> {
         this.refreshLabels();
         return Unit.INSTANCE;
      });
      this.viewModel.fetchParameters();
      // The spinner stays on until the observer below receives a result, success or error.
      this.setLoading(true);
      // Observed with the activity's lifecycle; LiveData delivers the latest value to a new active
      // observer, so a list already fetched still fills the adapter.
      this.viewModel.getParameterList().observe(this.getMContext(), result -> {
         this.setLoading(false);
         if (result instanceof LoadResult.Success) {
            // The unchecked cast only asserts that the success payload is a DefaultItem list; no
            // check is made at run time.
            LoadResult.Success<? extends ArrayList<DefaultItem>> success = (LoadResult.Success<? extends ArrayList<DefaultItem>>) result;
            this.loadedItems = success.getData();
            for (DefaultItem item : success.getData()) {
               this.parameterAdapter.addItem(new SelectableItem(item.getName(), item.getId(), 0, 0, null, true));
            }

            // The "All" entry always comes first in the parameter list
            this.parameterAdapter.insertItem(0, new SelectableItem("All", 0, 0, 0, null, true));
            // Labels are refreshed so the parameter tab count matches the newly added rows.
            this.refreshLabels();
         } else if (result instanceof LoadResult.Error) {
            this.showError(((LoadResult.Error) result).getError());
         }
      });
      // Interval rows are added synchronously, unlike parameters, so this list is ready before the
      // dialog is shown.
      for (DefaultItem item : this.createIntervalItems()) {
         this.dataIntervalAdapter.addItem(new SelectableItem(item.getName(), item.getId(), 0, 0, null, false));
      }

      // Preselects the row whose id is 10, the ten-second interval, so submitFilter sees a
      // non-empty interval unless the user deselects it.
      this.dataIntervalAdapter.setSelectedId(10);
   }

   /**
    * Checks the choices in a fixed order (company, branch, vehicle, parameter, interval) and shows
    * the message for the first missing one. An empty id string, or an empty parameter list, counts
    * as missing.
    */
   private final void submitFilter() {
      String company = this.getCompanyAdapter().getSelectedIds();
      String vehicle = this.getVehicleAdapter().getSelectedIds();
      String branch = this.getBranchAdapter().getSelectedIds();
      String dataInterval = this.dataIntervalAdapter.getSelectedIds();
      String msg;
      if (Objects.equals(company, "")) {
         msg = this.getContext().getString(R.string.please_select_company);
      } else if (Objects.equals(branch, "")) {
         msg = this.getContext().getString(R.string.please_select_branch);
      } else if (Objects.equals(vehicle, "")) {
         msg = this.getContext().getString(R.string.please_select_vehicle);
      } else if (this.parameterAdapter.getSelectedItems().size() == 0) {
         msg = this.getContext().getString(R.string.please_select_parameter);
      } else if (Objects.equals(dataInterval, "")) {
         msg = this.getContext().getString(R.string.please_select_data_interval);
      } else {
         // With no network nothing is stored or reported, and the dialog stays open with the
         // user's choices intact.
         if (NetworkUtils.INSTANCE.isNetworkAvailable(this.getContext())) {
            if (this.listener != null) {
               // The pending choices become both applied and selected, so a later cancelFilter
               // restores exactly what was reported here.
               this.setFirstLoad(false);
               this.setAppliedCompany(company);
               this.setAppliedBranch(branch);
               this.setAppliedVehicle(vehicle);
               this.setSelectedCompany(company);
               this.setSelectedBranch(branch);
               this.setSelectedVehicle(vehicle);
               this.listener.onApply(company, branch, vehicle, this.parameterAdapter.getSelectedItems(), dataInterval);
            }

            // The keyboard is hidden and the dialog closed even when no listener is set.
            ReportAccess.state.hideKeyboard(this.getContext(), this.binding.searchView);
            if (this.isShowing()) {
               this.dismiss();
            }

            // Runs after the selected values are stored, as in cancelFilter, so both paths refresh
            // the adapters from the same just-set state.
            this.refreshAdapters();
            return;
         } else {
            Toast.makeText(this.getContext(), this.getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
         }
      }

      // Reached only from the validation branches, each of which has set msg; the success and
      // no-network paths return earlier.
      ReportAccess.state.showError(this.getContext(), msg);
   }

   /**
    * Discards unapplied picks: the selected company, vehicle and branch are reset to the last
    * applied values before the adapters refresh.
    */
   private final void cancelFilter() {
      // The flag passed is true only when nothing has been applied yet and auto-load is off.
      this.getCloseListener().onClose(this.isFirstLoad() && !ReportAccess.Companion.isAutoLoadEnabled());
      ReportAccess.state.hideKeyboard(this.getContext(), this.binding.searchView);
      this.setSelectedCompany(this.getAppliedCompany());
      this.setSelectedVehicle(this.getAppliedVehicle());
      this.setSelectedBranch(this.getAppliedBranch());
      this.refreshAdapters();
      if (this.isShowing()) {
         this.dismiss();
      }

   }

   /**
    * Ids are interval lengths in seconds, e.g. two minutes gives 120 and twenty-four hours gives
    * 86400 (24 × 3600); labels come from string resources in ascending order.
    */
   private final ArrayList<DefaultItem> createIntervalItems() {
      ArrayList<DefaultItem> items = new ArrayList<>();
      String label = this.getMContext().getString(R.string.ten_second);
      items.add(new DefaultItem(10, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.twenty_second);
      items.add(new DefaultItem(20, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.thirty_second);
      items.add(new DefaultItem(30, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.fourty_second);
      items.add(new DefaultItem(40, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.fifty_second);
      items.add(new DefaultItem(50, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.one_minute);
      items.add(new DefaultItem(60, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.two_minute);
      items.add(new DefaultItem(120, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.five_minute);
      items.add(new DefaultItem(300, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.ten_minute);
      items.add(new DefaultItem(600, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.fifteen_minute);
      items.add(new DefaultItem(900, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.thirty_minute);
      items.add(new DefaultItem(1800, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.onehour);
      items.add(new DefaultItem(3600, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.twohour);
      items.add(new DefaultItem(7200, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.fourhour);
      items.add(new DefaultItem(14400, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.eighthour);
      items.add(new DefaultItem(28800, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.sixteenhour);
      items.add(new DefaultItem(57600, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.twentyfourhour);
      items.add(new DefaultItem(86400, label, false, null, false, null, 0, null));
      return items;
   }

   /**
    * Each tab label shows its name and selection count, for example "Company ( 3 )" when three
    * companies are checked.
    */
   private final void refreshLabels() {
      this.binding.rbCompany.setText(this.getMContext().getString(R.string.company) + " ( " + this.getCompanyAdapter().getSelectedCount() + " )");
      this.binding.rbVehicle.setText(this.getMContext().getString(R.string.object) + " ( " + this.getVehicleAdapter().getSelectedCount() + " )");
      this.binding.rbBranch.setText(this.getMContext().getString(R.string.branch) + " ( " + this.getBranchAdapter().getSelectedCount() + " )");
      this.binding.rbParameter.setText(this.getMContext().getString(R.string.parameter) + " ( " + this.parameterAdapter.getSelectedCount() + " )");
      this.binding.rbDataInterval.setText(this.getMContext().getString(R.string.data_interval_label) + " ( " + this.dataIntervalAdapter.getSelectedCount() + " )");
   }

   @Override
   public void afterTextChanged(@NotNull Editable editable) {
   }

   @Override
   public void beforeTextChanged(@NotNull CharSequence charSequence, int start, int count, int after) {
   }

   /**
    * Called by the vehicle and parameter adapters, the ones this dialog registers on, so only
    * those two labels are updated here.
    */
   @Override
   public void onSelectionChanged() {
      this.binding.rbVehicle.setText(this.getMContext().getString(R.string.object) + " ( " + this.getVehicleAdapter().getSelectedCount() + " )");
      this.binding.rbParameter.setText(this.getMContext().getString(R.string.parameter) + " ( " + this.parameterAdapter.getSelectedCount() + " )");
   }

   @Override
   public void dismiss() {
      super.dismiss();
      this.binding.searchView.setQuery("", false);
      this.binding.searchView.clearFocus();
      ReportAccess.state.hideKeyboard(this.getContext(), this.binding.searchView);
   }

   @Override
   public void onBackPressed() {
      // cancelFilter dismisses only while showing, so it does not close the dialog a second time
      // if the base call already closed it.
      super.onBackPressed();
      this.cancelFilter();
   }

   @Override
   public void onCheckedChanged(@NotNull RadioGroup radioGroup, int checkedId) {
      this.binding.searchView.setQuery("", false);
      this.binding.searchView.clearFocus();
      ReportAccess.state.hideKeyboard(this.getContext(), this.binding.searchView);
      // The empty view stays hidden until a filter on the new tab reports zero matches.
      this.binding.noDataLayout.noDataView.setVisibility(View.INVISIBLE);
      RecyclerView recyclerView;
      int position;
      if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
         this.getCompanyAdapter().resetFilter();
         this.binding.recyclerView.setAdapter(this.getCompanyAdapter());
         // Scrolls to the selection only when exactly one company is checked; with zero or
         // several, e.g. two, it returns without scrolling.
         if (this.getCompanyAdapter().getSelectedCount() != 1) {
            return;
         }

         recyclerView = this.binding.recyclerView;
         position = this.getCompanyAdapter().getSelectedPosition();
      } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
         // Branch never scrolls to a selection.
         this.getBranchAdapter().resetFilter();
         this.binding.recyclerView.setAdapter(this.getBranchAdapter());
         return;
      } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbVehicle) {
         this.getVehicleAdapter().resetFilter();
         this.binding.recyclerView.setAdapter(this.getVehicleAdapter());
         // Same rule as company: a single checked vehicle is scrolled into view.
         if (this.getVehicleAdapter().getSelectedCount() != 1) {
            return;
         }

         recyclerView = this.binding.recyclerView;
         position = this.getVehicleAdapter().getSelectedPosition();
      } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbParameter) {
         this.parameterAdapter.resetFilter();
         this.binding.recyclerView.setAdapter(this.parameterAdapter);
         return;
      } else {
         // Any id other than the five tabs leaves the list as it was.
         if (radioGroup.getCheckedRadioButtonId() != R.id.rbDataInterval) {
            return;
         }

         this.dataIntervalAdapter.resetFilter();
         this.binding.recyclerView.setAdapter(this.dataIntervalAdapter);
         return;
      }

      // Reached only from the company and vehicle branches, which set both recyclerView and
      // position.
      recyclerView.scrollToPosition(position);
   }

   @Override
   public void onTextChanged(@NotNull CharSequence query, int start, int before, int count) {
      Filter filter;
      Filter.FilterListener filterListener;
      switch (this.binding.radioGroup.getCheckedRadioButtonId()) {
         case R.id.rbBranch:
            filter = this.getBranchAdapter().getFilter();
            filterListener = new FilterCompleteListener();
            break;
         case R.id.rbCompany:
            filter = this.getCompanyAdapter().getFilter();
            filterListener = new FilterCompleteListener();
            break;
         case R.id.rbParameter:
            filter = this.parameterAdapter.getFilter();
            filterListener = new FilterCompleteListener();
            break;
         case R.id.rbVehicle:
            filter = this.getVehicleAdapter().getFilter();
            filterListener = new FilterCompleteListener();
            break;
         default:
            filter = this.dataIntervalAdapter.getFilter();
            filterListener = new FilterCompleteListener();
            break;
      }

      // Filter runs its work off the UI thread and then calls the listener with the match count on
      // the UI thread.
      filter.filter(query, filterListener);
   }

   /**
    * Shared by both search paths to show the empty view for zero matches and remove it otherwise.
    */
   private final class FilterCompleteListener implements Filter.FilterListener {
      @Override
      public void onFilterComplete(int count) {
         // The empty message appears only when no row matches.
         if (count == 0) {
            FilterDialog2.this.binding.noDataLayout.noDataView.setVisibility(View.VISIBLE);
         } else {
            FilterDialog2.this.binding.noDataLayout.noDataView.setVisibility(View.GONE);
         }

      }
   }

   private final class SearchQueryListener implements SearchView.OnQueryTextListener {
      @Override
      public boolean onQueryTextChange(@NotNull String query) {
            Filter filter;
         Filter.FilterListener filterListener;
         switch (FilterDialog2.this.binding.radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbBranch:
               filter = FilterDialog2.this.getBranchAdapter().getFilter();
               filterListener = new FilterCompleteListener();
               break;
            case R.id.rbCompany:
               filter = FilterDialog2.this.getCompanyAdapter().getFilter();
               filterListener = new FilterCompleteListener();
               break;
            case R.id.rbParameter:
               filter = FilterDialog2.this.parameterAdapter.getFilter();
               filterListener = new FilterCompleteListener();
               break;
            case R.id.rbVehicle:
               filter = FilterDialog2.this.getVehicleAdapter().getFilter();
               filterListener = new FilterCompleteListener();
               break;
            default:
               filter = FilterDialog2.this.dataIntervalAdapter.getFilter();
               filterListener = new FilterCompleteListener();
         }

         filter.filter(query, filterListener);
         return true;
      }

      @Override
      public boolean onQueryTextSubmit(@NotNull String query) {
         ReportAccess.state.hideKeyboard(FilterDialog2.this.getMContext(), FilterDialog2.this.binding.searchView);
         return true;
      }
   }

   /**
    * Receives the checked id strings for company, branch and vehicle, the checked parameter rows,
    * and the checked interval id string, all taken from the adapters when apply passes validation.
    */
   public interface OnFilterApplyListener {
      void onApply(String company, String branch, String vehicle, ArrayList<DefaultItem> parameters, String dataInterval);
   }
}
