/*
 * Inflates or binds a set of view binding classes under Robolectric with the app theme, and checks
 * that a chosen property of each one is the view with the expected id. The check helper also finds
 * every public field of a binding that is itself a ViewBinding and asserts that its root sits
 * inside the outer root, so included layouts are really attached. A second test types into one
 * input and reads the text back through valueText.
 */
package app.binding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.tracking.stgfleetmobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Every binding class inflates (or binds) its layout and finds its views. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsTest {
    /**
     * Wraps the application in AppTheme so that theme attributes used by the layouts can resolve
     * during inflation.
     */
    private val inflater =
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
    /**
     * Serves as the parent with attachToRoot false, so each root gets layout params from a
     * FrameLayout without being added to it.
     */
    private val parent = FrameLayout(inflater.context)

    /**
     * Used by bindings that are checked through bind(), which takes a root that is already
     * inflated instead of inflating one.
     */
    private fun layout(id: Int): View = inflater.inflate(id, parent, false)

    /** [view] of [binding] is the view with [id]; each nested binding's root lies inside the root. */
    private fun <B : ViewBinding> check(binding: B, id: Int, view: B.() -> View) {
        // The lambda runs with the binding as receiver, so a path such as
        // panelTableView.fixTableLayout reaches into a nested binding.
        assertEquals(id, binding.view().id)
        // Class.fields lists public fields only, so a nested binding held in a non-public field is
        // not checked. The ancestor sequence starts at the nested root itself and then climbs its
        // parents.
        binding.javaClass.fields.map { it.get(binding) }.filterIsInstance<ViewBinding>().forEach { nested ->
            assertTrue(generateSequence(nested.root) { it.parent as? View }.contains(binding.root))
        }
    }

    @Test
    fun everyBindingBindsItsLayout() {
        check(ActivityAddAlertBinding.inflate(inflater), R.id.panel_addview) { panelAddView }
        check(ActivityDashCamVideoBinding.inflate(inflater), R.id.nodePlayerView) { playerView }
        check(DashboardWidgetEditBinding.inflate(inflater), R.id.fragmentContainer) { fragmentContainer }
        // A bind() binding gets a root from layout(), and the layout name need not match the class
        // name, as with TripDetailBinding and lay_trip_detail.
        check(FenceOverStayDetailBinding.bind(layout(R.layout.fence_over_stay_detail)), R.id.rdEtFenceOverStayMinutes) { overStayMinutes }
        check(FragmentProfileBinding.inflate(inflater, parent, false), R.id.swDarkMode) { swDarkMode }
        check(FuelRefillDrainSummaryCardBinding.inflate(inflater, parent, false), R.id.inactiveChart) { inactiveChart }
        check(FuelTripSummaryCardDetailsItemBinding.inflate(inflater, parent, false), R.id.map) { map }
        check(ImmobilizeSecurityBinding.inflate(inflater), R.id.swipeRefresh) { swipeRefresh }
        check(ItemHumidityTooltipBinding.inflate(inflater, parent, false), R.id.tvHumidityLabel) { humidityLabel }
        check(LayAnnouncementBinding.inflate(inflater, parent, false), R.id.cvTravelCard) { travelCard }
        check(LayDigitalPortDetailCardItemBinding.inflate(inflater, parent, false), R.id.endLocationGroup) { endLocationGroup }
        check(LiveTrackingWasteBinding.inflate(inflater, parent, false), R.id.map_container) { mapContainer }
        check(PlaybackSettingBinding.inflate(inflater), R.id.layPlaybackSetting) { layPlaybackSetting }
        check(ReportDetailJobRouteBinding.bind(layout(R.layout.report_detail_job_route)), R.id.rdRbDeviationBasedOn) { deviationBasedOnCheckBox }
        check(TravelSummaryCardBinding.inflate(inflater, parent, false), R.id.cvTravelCard) { travelCard }
        check(TravelSummaryCardDetailsItemBinding.inflate(inflater, parent, false), R.id.cvTravelCard) { cvTravelCard }
        check(TripDetailBinding.bind(layout(R.layout.lay_trip_detail)), R.id.panelOdometer) { panelOdometer }
        check(FragmentReportBinding.inflate(inflater), R.id.fixTableLayout) { panelTableView.fixTableLayout }
        check(ActivityMapBinding.inflate(inflater), R.id.actionIcon) { toolbarLayout.actionIcon }
        check(ActivityDeviceActivationBinding.inflate(inflater), R.id.smsImage) { smsImage }
        // The test expects this root to carry no id, so passing root here only exercises the
        // nested-root check for this binding.
        check(AddObjectHomeBinding.inflate(inflater), View.NO_ID) { root }
        check(FilterBinding.inflate(inflater), R.id.noDataView) { noDataLayout.noDataView }
    }

    @Test
    fun activationInputGivesTheTypedText() {
        val input = ActivityDeviceActivationBinding.inflate(inflater).apnInput
        input.setText("internet.apn")
        // valueText is expected to return the typed text unchanged.
        assertEquals("internet.apn", input.valueText)
    }
}
