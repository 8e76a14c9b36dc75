/*
 * Activates a GPS device by sending the SIM number, device-model, admin, reseller and company ids
 * from the intent, together with an APN and two optional inputs, to the report API. The APN is
 * checked first and the rest of the form second, and only then is the request sent. The request
 * runs on the IO scheduler and its result comes back on the main thread. The server's message is
 * shown as a toast, and the screen closes only when the response reports success.
 */
package welratec.trakzee.reports.addobject;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.bumptech.glide.Glide;

import com.tracking.stgfleetmobile.R;

import app.binding.ActivityDeviceActivationBinding;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import base.BaseActivity;

import api.ApiResponse;

public final class DeviceActivationActivity extends BaseActivity<ActivityDeviceActivationBinding> {
    private String simNumber = "";
    private String companyId = "";
    private String gpsDeviceModelTypeId = "";
    private String adminId = "";
    private String resellerId = "";
    // The running activation request, dropped when the screen is destroyed
    private Disposable activation;

    public DeviceActivationActivity() {
        super(ActivityDeviceActivationBinding::inflate);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        initToolbar();
        setToolbarTitle(getString(R.string.activate_device));

        // Each extra is read twice, and a missing extra becomes "", so the request never receives
        // null for these ids.
        simNumber = getIntent().getStringExtra("simNumber") != null ? getIntent().getStringExtra("simNumber") : "";
        gpsDeviceModelTypeId = getIntent().getStringExtra("gpsDeviceModelTypeId") != null ? getIntent().getStringExtra("gpsDeviceModelTypeId") : "";
        adminId = getIntent().getStringExtra("adminId") != null ? getIntent().getStringExtra("adminId") : "";
        resellerId = getIntent().getStringExtra("resellerId") != null ? getIntent().getStringExtra("resellerId") : "";
        companyId = getIntent().getStringExtra("companyId") != null ? getIntent().getStringExtra("companyId") : "";

        Glide.with(this).load(R.raw.sms).into(getBinding().smsImage);

        // The click handler passes this activity to a static method, which does the APN check.
        getBinding().activateButton.setOnClickListener(view -> onActivateClick(this, view));
    }

    // An APN is required before the activation request is sent
    private static final void onActivateClick(DeviceActivationActivity activity, View view) {
        // A null or zero-length APN only shows a toast, so isFormValid is never reached.
        if (activity.getBinding().apnInput.getValueText() == null || activity.getBinding().apnInput.getValueText().length() == 0) {
            activity.showToast(activity.getString(R.string.enter_valid_apn));
        } else {
            activity.submitActivation();
        }
    }

    private final void submitActivation() {
        // A second check after the APN check; if it fails, a validation error is shown and no
        // request is made.
        if (isFormValid()) {
            showLoading();
            String secondValueText = "";
            // Both optional inputs are sent as "" when empty. secondValueText serves as the default
            // for the first input, then holds the second.
            String valueText = getBinding().firstOptionalInput.getValueText() != null ? getBinding().firstOptionalInput.getValueText() : secondValueText;
            // For example, an empty first input and "abc" in the second send "" and "abc".
            if (getBinding().secondOptionalInput.getValueText() != null) {
                secondValueText = getBinding().secondOptionalInput.getValueText();
            }
            // The arguments go in this order: model id, admin, reseller, company, APN, the two
            // optional values, then the SIM number.
            getReportApi().activateDevice(gpsDeviceModelTypeId, adminId, resellerId, companyId, getBinding().apnInput.getValueText(), valueText, secondValueText, simNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<Object>>() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onSubscribe(Disposable d) {
                    // Keeping the subscription lets onDestroy cancel a request that is still
                    // running.
                    activation = d;
                }

                @Override
                public void onNext(ApiResponse<Object> response) {
                    hideLoading();
                    String message = response.getMessage();
                    // A null message falls back to the try-again text. The toast appears on both
                    // success and failure, and on failure the screen stays open so the user can
                    // retry.
                    showToast(message != null ? response.getMessage() : getString(R.string.try_again));
                    if (response.isSuccess()) {
                        finish();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Transport or parsing failures show only a generic error, because no server
                    // message is available.
                    hideLoading();
                    showErrorMessage();
                }
            });
        } else {
            showValidationError();
        }
    }

    @Override
    protected void onDestroy() {
        // This is null if no request was ever sent.
        if (activation != null) {
            activation.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // After finishing, the base class still receives the item, and its result is returned.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
