package welratec.trakzee.reports.addobject;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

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
                onBackNavigation(AddObjectHomeFragment.this);
            }
        });
    }

    /**
     * Static entry point that the back-press callback uses to route into the discard prompt.
     */
    public static final void onBackNavigation(AddObjectHomeFragment fragment) {
        fragment.handleBack();
    }

    private void handleBack() {
        showDiscardChangesDialog();
    }

    private void showDiscardChangesDialog() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        FragmentActivity requireActivity = requireActivity();
        String string = getString(R.string.discard_changes);
        String string2 = getString(R.string.add_object_discard_changes_label);
        String string3 = getString(R.string.yes);
        String string4 = getString(R.string.no);
        // Confirming closes the whole hosting activity, not just this fragment. Cancelling does
        // nothing, so the user stays on the screen with their input kept.
        dialogHelper.showConfirmDialog(requireActivity, string, string2, string3, string4, true, new DialogHelper.ConfirmListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                AddObjectHomeFragment.this.requireActivity().finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar up arrow goes through the same discard prompt as the system back press.
        if (menuItem.getItemId() == android.R.id.home) {
            showDiscardChangesDialog();
            return true;
        }
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Apply and add actions are hidden on this screen. The null checks cover menus that lack
        // these items.
        MenuItem findItem = menu.findItem(R.id.menu_apply);
        if (findItem != null) {
            findItem.setVisible(false);
        }
        MenuItem findItem2 = menu.findItem(R.id.menu_add);
        if (findItem2 != null) {
            findItem2.setVisible(false);
        }
        super.onPrepareOptionsMenu(menu);
    }
}
