/*
 * Hosts a NavHostFragment and ties the action bar to its controller. The up arrow shows on every
 * destination except the graph's start, and up goes to navigateUp. Menu items whose ids match
 * graph destinations navigate there. The device-activation item is handled first and starts its
 * own activity with the session's company, admin and reseller ids.
 */
package base

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.tracking.stgfleetmobile.R
import storage.SessionStorage
import welratec.trakzee.reports.addobject.DeviceActivationActivity

/** The launcher: hosts the report screens' navigation graph, and its menu opens each screen. */
class ReportActivity : AppCompatActivity() {

    /**
     * Looked up on each access. It needs the content view, so it works only after setContentView
     * in onCreate; before that the lookup gives null and the cast throws.
     */
    private val navController get() = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report)
        // Every screen but the first shows the up arrow, which goes back.
        navController.addOnDestinationChangedListener { controller, destination, _ ->
            supportActionBar?.setDisplayHomeAsUpEnabled(destination.id != controller.graph.startDestinationId)
        }
    }

    /**
     * Goes up one level in the graph rather than finishing the activity.
     */
    override fun onSupportNavigateUp(): Boolean = navController.navigateUp()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_report, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Checked before the graph lookup, so this item always opens its own activity, even if a
        // destination shares its id.
        if (item.itemId == R.id.deviceActivationActivity) {
            val session = SessionStorage(this)
            startActivity(
                Intent(this, DeviceActivationActivity::class.java)
                    .putExtra("companyId", session.companyId)
                    .putExtra("adminId", session.adminId)
                    .putExtra("resellerId", session.resellerId)
            )
            return true
        }
        // Menu item ids double as destination ids, so an item whose id equals a destination's id
        // opens that destination. Other ids fall through to the default handling.
        if (navController.graph.findNode(item.itemId) != null) {
            navController.navigate(item.itemId)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
