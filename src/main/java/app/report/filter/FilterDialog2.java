package app.report.filter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tracking.stgfleetmobile.R;

import app.binding.FilterBinding;

import dialog.ReportLoader;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import model.SelectableItem;

import network.NetworkUtils;

import org.jetbrains.annotations.NotNull;

import result.LoadResult;

import selection.ItemAdapter;

import welratec.trakzee.extra.ReportAccess;
import welratec.trakzee.models.DefaultItem;

import viewmodel.ReportViewModel;

/**
 * Filter dialog with five tabs (company, branch, vehicle, parameter, data interval) sharing one
 * RecyclerView. Each tab swaps in its own adapter, and the search box filters whichever tab is
 * checked.
 */
public final class FilterDialog2 extends ReportLoader implements RadioGroup.OnCheckedChangeListener, TextWatcher, ItemAdapter.Listener {
   @NotNull
   private final FilterBinding binding;
   private final FilterDialog2.OnFilterApplyListener listener;
   @NotNull
   private ItemAdapter parameterAdapter;
   @NotNull
   private ItemAdapter dataIntervalAdapter;
   @NotNull
   private ArrayList<DefaultItem> loadedItems;
   private ReportViewModel viewModel;
   private final int defaultSelection;

   public FilterDialog2(@NotNull FragmentActivity context, FilterDialog2.OnFilterApplyListener listener, int defaultSelection) {
      super(context, false, defaultSelection);
      this.listener = listener;
      this.defaultSelection = defaultSelection;
      FilterBinding inflated = FilterBinding.inflate(LayoutInflater.from(context));
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context))");
      this.binding = inflated;
      this.parameterAdapter = new ItemAdapter(this.getMContext(), 0);
      this.dataIntervalAdapter = new ItemAdapter(this.getMContext(), 0);
      this.loadedItems = new ArrayList<>();
      this.setContentView(this.binding.getRoot());
      // The shared filter layout: 8 (View.GONE) hides the kinds this dialog does not offer.
      this.binding.rbSpeedLimit.setVisibility(8);
      this.binding.rbSpeedLimitValue.setVisibility(8);
      SearchView searchView = this.binding.searchView;
      Intrinsics.checkNotNullExpressionValue(searchView, "binding.searchView");
      this.setupSearchView(searchView);
      this.binding.radioGroup.setOnCheckedChangeListener(this);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.getMContext());
      this.binding.recyclerView.setLayoutManager(layoutManager);
      // Vehicle and data interval allow one pick each. Company, branch and parameter keep the
      // adapter's own default.
      this.getVehicleAdapter().setSingleSelection(true);
      this.dataIntervalAdapter.setSingleSelection(true);
      this.viewModel = new ViewModelProvider(this.getMContext()).get(ReportViewModel.class);
      this.binding.searchView.setOnQueryTextListener(new FilterDialog2.SearchQueryListener());
      // Only the vehicle and parameter adapters report selection changes. Their counts are the
      // only labels onSelectionChanged refreshes.
      this.getVehicleAdapter().setListener(this);
      this.parameterAdapter.setListener(this);
      this.binding.toolbarLayout.toolbar.setTitle(this.getMContext().getString(R.string.filter));
      this.binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
      this.binding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> {
         if (item.getItemId() == R.id.menu_apply) {
            this.submitFilter();
         }

         return false;
      });
      this.binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> this.cancelFilter());
      this.refreshAdapters();
      // This must stay after the radio group listener is set (77) and after refreshAdapters (96).
      // Checking the button fires onCheckedChanged, which puts the company adapter on the list.
      // Without it the list opens with no adapter.
      this.binding.rbCompany.setChecked(true);
      // After a load completes, every tab label is rebuilt so the counts match the loaded
      // selection.
      this.setOnRefresh(() -> {
         this.refreshLabels();
         return Unit.INSTANCE;
      });
      this.viewModel.fetchParameters();
      this.setLoading(true);
      LiveData data = this.viewModel.getParameterList();
      FragmentActivity owner = this.getMContext();
      data.observe(owner, value -> {
         LoadResult<? extends ArrayList<DefaultItem>> result = (LoadResult<? extends ArrayList<DefaultItem>>) value;
         this.setLoading(false);
         // Loading is cleared for any result. Only Success fills the list and only Error shows a
         // message.
         if (result instanceof LoadResult.Success) {
            LoadResult.Success<? extends ArrayList<DefaultItem>> success = (LoadResult.Success<? extends ArrayList<DefaultItem>>) result;
            this.loadedItems = success.getData();
            for (DefaultItem item : success.getData()) {
               this.parameterAdapter.addItem(new SelectableItem(item.getName(), item.getId(), 0, 0, null, true));
            }

            // The "All" entry always comes first in the parameter list
            this.parameterAdapter.insertItem(0, new SelectableItem("All", 0, 0, 0, null, true));
            this.refreshLabels();
         } else if (result instanceof LoadResult.Error) {
            this.showError(((LoadResult.Error) result).getError());
         }
      });
      int index = 0;
      Iterator<DefaultItem> iterator = this.createIntervalItems().iterator();

      while(iterator.hasNext()) {
         DefaultItem item = iterator.next();
         int current = index++;
         if (current < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         this.dataIntervalAdapter.addItem(new SelectableItem(item.getName(), item.getId(), 0, 0, null, false));
      }

      // Selects the entry whose id is 10, the ten-second interval, so the interval check in
      // submitFilter passes unless the user clears it.
      this.dataIntervalAdapter.setSelectedId(10);
   }

   /**
    * If bit 4 of mask is set, defaultSelection becomes 0. Other bits are ignored.
    */
   public FilterDialog2(FragmentActivity context, FilterDialog2.OnFilterApplyListener listener, int defaultSelection, int mask, DefaultConstructorMarker marker) {
      this(context, listener, (mask & 4) != 0 ? 0 : defaultSelection);
   }

   private final void submitFilter() {
      String company = this.getCompanyAdapter().getSelectedIds();
      String vehicle = this.getVehicleAdapter().getSelectedIds();
      String branch = this.getBranchAdapter().getSelectedIds();
      String intervalItem = this.dataIntervalAdapter.getSelectedIds();
      String message;
      String msg;
      Context context;
      ReportAccess.ReportAccessState companion;
      // Checks run in a fixed order: company, branch, vehicle, parameter, interval. Only the first
      // missing one is reported, and nothing is applied. An empty selection shows up as "" from
      // getSelectedIds.
      if (Intrinsics.areEqual(company, "")) {
         companion = ReportAccess.state;
         context = this.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "context");
         msg = this.getContext().getString(R.string.please_select_company);
         message = "context.getString(R.string.please_select_company)";
      } else if (Intrinsics.areEqual(branch, "")) {
         companion = ReportAccess.state;
         context = this.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "context");
         msg = this.getContext().getString(R.string.please_select_branch);
         message = "context.getString(R.string.please_select_branch)";
      } else if (Intrinsics.areEqual(vehicle, "")) {
         companion = ReportAccess.state;
         context = this.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "context");
         msg = this.getContext().getString(R.string.please_select_vehicle);
         message = "context.getString(R.string.please_select_vehicle)";
      } else if (this.parameterAdapter.getSelectedItems().size() == 0) {
         companion = ReportAccess.state;
         context = this.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "context");
         msg = this.getContext().getString(R.string.please_select_parameter);
         message = "context.getString(R.stri\u2026.please_select_parameter)";
      } else if (Intrinsics.areEqual(intervalItem, "")) {
         companion = ReportAccess.state;
         context = this.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "context");
         msg = this.getContext().getString(R.string.please_select_data_interval);
         message = "context.getString(R.stri\u2026ase_select_data_interval)";
      } else {
         NetworkUtils networkUtils = NetworkUtils.INSTANCE;
         Context networkContext = this.getContext();
         Intrinsics.checkNotNullExpressionValue(networkContext, "context");
         // Validation passes before the network check. With no network the dialog stays open and
         // the applied values are left unchanged.
         if (networkUtils.isNetworkAvailable(networkContext)) {
            if (this.listener != null) {
               // Applied and selected values are both updated before onApply. A later cancelFilter
               // restores exactly what was applied here.
               this.setFirstLoad(false);
               this.setAppliedCompany(company);
               this.setAppliedBranch(branch);
               this.setAppliedVehicle(vehicle);
               this.setSelectedCompany(company);
               this.setSelectedBranch(branch);
               this.setSelectedVehicle(vehicle);
               this.listener.onApply(company, branch, vehicle, this.parameterAdapter.getSelectedItems(), intervalItem);
            }

            // Keyboard hiding, dismissal and adapter refresh run even when listener is null. In
            // that case only the applied values are not updated.
            ReportAccess.state.hideKeyboard(this.getContext(), this.binding.searchView);
            if (this.isShowing()) {
               this.dismiss();
            }

            this.refreshAdapters();
            return;
         } else {
            Toast.makeText(this.getContext(), this.getContext().getString(R.string.no_internet), 0).show();
            return;
         }
      }

      Intrinsics.checkNotNullExpressionValue(msg, message);
      companion.showError(context, msg);
   }

   private final void cancelFilter() {
      // The flag passed is true only when nothing has been applied yet and auto-load is off.
      this.getCloseListener().onClose(this.isFirstLoad() && !ReportAccess.Companion.isAutoLoadEnabled());
      ReportAccess.state.hideKeyboard(this.getContext(), this.binding.searchView);
      // Throws away unapplied picks by restoring the last applied company, vehicle and branch
      // before the adapters are refreshed.
      this.setSelectedCompany(this.getAppliedCompany());
      this.setSelectedVehicle(this.getAppliedVehicle());
      this.setSelectedBranch(this.getAppliedBranch());
      this.refreshAdapters();
      if (this.isShowing()) {
         this.dismiss();
      }

   }

   private final ArrayList<DefaultItem> createIntervalItems() {
      ArrayList<DefaultItem> items = new ArrayList<>();
      String label = this.getMContext().getString(R.string.ten_second);
      Intrinsics.checkNotNullExpressionValue(label, "mContext.getString(R.string.ten_second)");
      // Ids are the interval length in seconds, matching each label. For example, two minutes is
      // 120 and twenty-four hours is 86400. setSelectedId(10) in the constructor depends on the
      // first id staying 10.
      items.add(new DefaultItem(10, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.twenty_second);
      Intrinsics.checkNotNullExpressionValue(label, "mContext.getString(R.string.twenty_second)");
      items.add(new DefaultItem(20, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.thirty_second);
      Intrinsics.checkNotNullExpressionValue(label, "mContext.getString(R.string.thirty_second)");
      items.add(new DefaultItem(30, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.fourty_second);
      Intrinsics.checkNotNullExpressionValue(label, "mContext.getString(R.string.fourty_second)");
      items.add(new DefaultItem(40, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.fifty_second);
      Intrinsics.checkNotNullExpressionValue(label, "mContext.getString(R.string.fifty_second)");
      items.add(new DefaultItem(50, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.one_minute);
      Intrinsics.checkNotNullExpressionValue(label, "mContext.getString(R.string.one_minute)");
      items.add(new DefaultItem(60, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.two_minute);
      Intrinsics.checkNotNullExpressionValue(label, "mContext.getString(R.string.two_minute)");
      items.add(new DefaultItem(120, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.five_minute);
      Intrinsics.checkNotNullExpressionValue(label, "mContext.getString(R.string.five_minute)");
      items.add(new DefaultItem(300, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.ten_minute);
      Intrinsics.checkNotNullExpressionValue(label, "mContext.getString(R.string.ten_minute)");
      items.add(new DefaultItem(600, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.fifteen_minute);
      Intrinsics.checkNotNullExpressionValue(label, "mContext.getString(R.string.fifteen_minute)");
      items.add(new DefaultItem(900, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.thirty_minute);
      Intrinsics.checkNotNullExpressionValue(label, "mContext.getString(R.string.thirty_minute)");
      items.add(new DefaultItem(1800, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.onehour);
      Intrinsics.checkNotNullExpressionValue(label, "mContext.getString(R.string.onehour)");
      items.add(new DefaultItem(3600, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.twohour);
      Intrinsics.checkNotNullExpressionValue(label, "mContext.getString(R.string.twohour)");
      items.add(new DefaultItem(7200, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.fourhour);
      Intrinsics.checkNotNullExpressionValue(label, "mContext.getString(R.string.fourhour)");
      items.add(new DefaultItem(14400, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.eighthour);
      Intrinsics.checkNotNullExpressionValue(label, "mContext.getString(R.string.eighthour)");
      items.add(new DefaultItem(28800, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.sixteenhour);
      Intrinsics.checkNotNullExpressionValue(label, "mContext.getString(R.string.sixteenhour)");
      items.add(new DefaultItem(57600, label, false, null, false, null, 0, null));
      label = this.getMContext().getString(R.string.twentyfourhour);
      Intrinsics.checkNotNullExpressionValue(label, "mContext.getString(R.string.twentyfourhour)");
      items.add(new DefaultItem(86400, label, false, null, false, null, 0, null));
      return items;
   }

   private final void refreshLabels() {
      // Each label shows the tab name followed by its selected count, e.g. "Company ( 3 )".
      this.binding.rbCompany.setText(this.getMContext().getString(R.string.company) + " ( " + this.getCompanyAdapter().getSelectedCount() + " )");
      this.binding.rbVehicle.setText(this.getMContext().getString(R.string.object) + " ( " + this.getVehicleAdapter().getSelectedCount() + " )");
      this.binding.rbBranch.setText(this.getMContext().getString(R.string.branch) + " ( " + this.getBranchAdapter().getSelectedCount() + " )");
      this.binding.rbParameter.setText(this.getMContext().getString(R.string.parameter) + " ( " + this.parameterAdapter.getSelectedCount() + " )");
      this.binding.rbDataInterval.setText(this.getMContext().getString(R.string.data_interval_label) + " ( " + this.dataIntervalAdapter.getSelectedCount() + " )");
   }

   @Override
   public void afterTextChanged(@NotNull Editable editable) {
      Intrinsics.checkNotNullParameter(editable, "editable");
   }

   @Override
   public void beforeTextChanged(@NotNull CharSequence charSequence, int start, int count, int after) {
      Intrinsics.checkNotNullParameter(charSequence, "charSequence");
   }

   @Override
   public void onSelectionChanged() {
      this.binding.rbVehicle.setText(this.getMContext().getString(R.string.object) + " ( " + this.getVehicleAdapter().getSelectedCount() + " )");
      this.binding.rbParameter.setText(this.getMContext().getString(R.string.parameter) + " ( " + this.parameterAdapter.getSelectedCount() + " )");
   }

   @Override
   public void dismiss() {
      super.dismiss();
      // Clears the query so the next open starts unfiltered. The false argument means the empty
      // query is not submitted.
      this.binding.searchView.setQuery("", false);
      this.binding.searchView.clearFocus();
      ReportAccess.state.hideKeyboard(this.getContext(), this.binding.searchView);
   }

   @Override
   public void onBackPressed() {
      // super.onBackPressed may already dismiss the dialog. cancelFilter checks isShowing, so it
      // won't dismiss twice.
      super.onBackPressed();
      this.cancelFilter();
   }

   @Override
   public void onCheckedChanged(@NotNull RadioGroup radioGroup, int checkedId) {
      Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
      // Clears the previous tab's search text before the adapter changes, so the new list is not
      // filtered by an old query.
      this.binding.searchView.setQuery("", false);
      this.binding.searchView.clearFocus();
      ReportAccess.state.hideKeyboard(this.getContext(), this.binding.searchView);
      // 4 is View.INVISIBLE. The empty view stays hidden until a filter on the new tab reports
      // zero matches.
      this.binding.noDataLayout.noDataView.setVisibility(4);
      RecyclerView recyclerView;
      int position;
      if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
         this.getCompanyAdapter().resetFilter();
         this.binding.recyclerView.setAdapter(this.getCompanyAdapter());
         // Scrolling to the selection happens only when exactly one company is selected. With zero
         // or several selected there is no single row to show.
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
         // With no button checked, the list is left as it is.
         if (radioGroup.getCheckedRadioButtonId() != R.id.rbDataInterval) {
            return;
         }

         this.dataIntervalAdapter.resetFilter();
         this.binding.recyclerView.setAdapter(this.dataIntervalAdapter);
         return;
      }

      recyclerView.scrollToPosition(position);
   }

   @Override
   public void onTextChanged(@NotNull CharSequence query, int start, int before, int count) {
      Intrinsics.checkNotNullParameter(query, "query");
      Filter filter;
      Filter.FilterListener filterListener;
      // Any checked id not listed here, including none, filters the data interval list. This
      // mirrors SearchQueryListener.onQueryTextChange.
      switch (this.binding.radioGroup.getCheckedRadioButtonId()) {
         case R.id.rbBranch:
            filter = this.getBranchAdapter().getFilter();
            filterListener = new FilterDialog2.FilterCompleteListener();
            break;
         case R.id.rbCompany:
            filter = this.getCompanyAdapter().getFilter();
            filterListener = new FilterDialog2.FilterCompleteListener();
            break;
         case R.id.rbParameter:
            filter = this.parameterAdapter.getFilter();
            filterListener = new FilterDialog2.FilterCompleteListener();
            break;
         case R.id.rbVehicle:
            filter = this.getVehicleAdapter().getFilter();
            filterListener = new FilterDialog2.FilterCompleteListener();
            break;
         default:
            filter = this.dataIntervalAdapter.getFilter();
            filterListener = new FilterDialog2.FilterCompleteListener();
            break;
      }

      // Filtering runs asynchronously. The empty view is updated only when the listener gets the
      // result count.
      filter.filter(query, filterListener);
   }

   private final class FilterCompleteListener implements Filter.FilterListener {
      public FilterCompleteListener() {
      }

      @Override
      public void onFilterComplete(int count) {
         // 0 is View.VISIBLE and 8 is View.GONE. The empty message appears only when no row
         // matches.
         if (count == 0) {
            FilterDialog2.this.binding.noDataLayout.noDataView.setVisibility(0);
         } else {
            FilterDialog2.this.binding.noDataLayout.noDataView.setVisibility(8);
         }

      }
   }

   private final class SearchQueryListener implements SearchView.OnQueryTextListener {
      public SearchQueryListener() {
      }

      @Override
      public boolean onQueryTextChange(@NotNull String query) {
         Intrinsics.checkNotNullParameter(query, "query");
         Filter filter;
         Filter.FilterListener filterListener;
         switch (FilterDialog2.this.binding.radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbBranch:
               filter = FilterDialog2.this.getBranchAdapter().getFilter();
               filterListener = FilterDialog2.this.new FilterCompleteListener();
               break;
            case R.id.rbCompany:
               filter = FilterDialog2.this.getCompanyAdapter().getFilter();
               filterListener = FilterDialog2.this.new FilterCompleteListener();
               break;
            case R.id.rbParameter:
               filter = FilterDialog2.this.parameterAdapter.getFilter();
               filterListener = FilterDialog2.this.new FilterCompleteListener();
               break;
            case R.id.rbVehicle:
               filter = FilterDialog2.this.getVehicleAdapter().getFilter();
               filterListener = FilterDialog2.this.new FilterCompleteListener();
               break;
            default:
               filter = FilterDialog2.this.dataIntervalAdapter.getFilter();
               filterListener = FilterDialog2.this.new FilterCompleteListener();
         }

         filter.filter(query, filterListener);
         // Returning true marks the change as handled here, so SearchView takes no default action.
         return true;
      }

      @Override
      public boolean onQueryTextSubmit(@NotNull String query) {
         Intrinsics.checkNotNullParameter(query, "query");
         // Submit does not filter again, since onQueryTextChange already applied the query. It
         // only hides the keyboard.
         ReportAccess.state.hideKeyboard(FilterDialog2.this.getMContext(), FilterDialog2.this.binding.searchView);
         return true;
      }
   }

   public interface OnFilterApplyListener {
      /**
       * company, branch, vehicle and dataInterval are the adapters' selected-id strings.
       * parameters is the selected parameter items, which may include the "All" entry with id 0.
       */
      void onApply(String company, String branch, String vehicle, ArrayList<DefaultItem> parameters, String dataInterval);
   }
}
