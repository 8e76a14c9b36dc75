/*
 * Starts ReportActivity under Robolectric and checks three things. The menu from StubApp.menu
 * lists every report screen by title, navigation starts at the profile destination, and choosing a
 * menu item moves the nav controller to that destination once the main looper is drained.
 */
package base

import android.os.Looper
import com.tracking.stgfleetmobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.StubApp
import androidx.navigation.fragment.NavHostFragment

@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {
    @Test
    fun startsOnProfileAndItsMenuOpensEachScreen() {
        val activity = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        val menu = StubApp.menu(activity)
        val titles = (0 until menu.size()).map { menu.getItem(it).title.toString() }
        for (screen in listOf("Profile", "Vehicle Utilization", "Rent Overview", "Rent Summary", "Rent Status",
                "Job Fuel Summary", "Efficiency Summary", "ADAS/DMS Events", "Category Wise Expense Summary",
                "Payment", "Add Object", "Activate Device")) {
            // The message names the missing title and all the titles found, so a failure shows
            // what the menu held.
            assertTrue("$screen missing from $titles", screen in titles)
        }
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        assertEquals(R.id.profileFragment, nav.currentDestination!!.id)
        activity.onOptionsItemSelected(menu.findItem(R.id.addObjectHomeFragment))
        // The looper is drained before the destination is read, so any work that the selection
        // posted has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.addObjectHomeFragment, nav.currentDestination!!.id)
    }
}
