/*
 * Shows the add-object home screen with a blank toolbar title and hides the apply and add menu
 * items. The system back button and the toolbar home button both open the same yes/no dialog.
 * Choosing yes finishes the hosting activity, and choosing no closes the dialog and leaves the
 * screen as it was.
 */
package welratec.trakzee.reports.addobject;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import app.binding.AddObjectHomeBinding;

import com.tracking.stgfleetmobile.R;

import helper.DialogHelper;

import base.BaseReportFragment;

public final class AddObjectHomeFragment extends BaseReportFragment<AddObjectHomeBinding> {
    public AddObjectHomeFragment() {
        super(AddObjectHomeBinding::inflate);
    }

    @Override
    public void onInitView(View view, Bundle bundle) {
        setToolbarTitle("");
        // Back presses ask before discarding the entered data
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showDiscardChangesDialog();
            }
        });
    }

    private void showDiscardChangesDialog() {
        DialogHelper.INSTANCE.showConfirmDialog(requireActivity(), getString(R.string.discard_changes),
                getString(R.string.add_object_discard_changes_label), getString(R.string.yes),
                getString(R.string.no), true, new DialogHelper.ConfirmListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // Confirming ends the whole hosting activity, not just this fragment.
                AddObjectHomeFragment.this.requireActivity().finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            showDiscardChangesDialog();
            // Returning true consumes the home click. Any other item returns false, leaving it for
            // other handlers.
            return true;
        }
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem applyItem = menu.findItem(R.id.menu_apply);
        // The menu may not contain these items, so each lookup is checked for null before it is
        // hidden.
        if (applyItem != null) {
            applyItem.setVisible(false);
        }
        MenuItem addItem = menu.findItem(R.id.menu_add);
        if (addItem != null) {
            addItem.setVisible(false);
        }
        super.onPrepareOptionsMenu(menu);
    }
}
