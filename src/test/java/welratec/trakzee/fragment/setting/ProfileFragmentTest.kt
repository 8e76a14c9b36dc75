/*
 * Tests the profile screen, which is the primary navigation fragment of ReportActivity's nav host.
 * Each test gets a fresh server and an empty data cache, signs in a user from the data file, then
 * works through the fragment's binding or the activity's menu. Confirmations go through the latest
 * AlertDialog's positive button. Server replies come back on other threads, so results are awaited
 * by polling the main looper until a started activity or a toast appears. The checks then read
 * SessionStorage, ServerPreference, the activity's finishing state and the server's own answers.
 */
package welratec.trakzee.fragment.setting

import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.navigation.fragment.NavHostFragment
import app.binding.FragmentProfileBinding
import base.LanguageDialog
import base.ReportActivity
import com.sun.net.httpserver.HttpServer
import com.tracking.stgfleetmobile.R
import database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import preference.ServerPreference
import storage.SessionStorage
import testutil.StubApp
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.main.LoginActivity
import welratec.trakzee.main.ServerConnectActivity
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a stored value: each read builds a new SessionStorage, so assertions see what
     * is stored at that moment.
     */
    private val pref get() = SessionStorage(context)
    private lateinit var server: HttpServer
    private lateinit var activity: ReportActivity

    @Before
    fun setUp() {
        // The cache lives on the application class and outlives a test, so it is cleared to keep
        // earlier answers from being reused.
        VTSApplication.dataCache.clear()
        server = StubApp.startServer(context)
    }

    @After
    fun tearDown() {
        server.stop(0)
        // AppCompatDelegate keeps night mode and app locales process-wide; resetting them stops
        // the dark-mode and language tests from leaking into later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    /**
     * The cast assumes the profile screen is the destination shown right after setup(); any other
     * fragment there gives a ClassCastException.
     */
    private fun open(user: Int = 0): FragmentProfileBinding {
        StubApp.signIn(context, user)
        activity = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        return (host().childFragmentManager.primaryNavigationFragment as ProfileFragment).binding
    }

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    private fun answerYes() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * peek leaves the intent in place while polling; nextStartedActivity then takes it. waitFor
     * fails with "timed out" after its default 10 s.
     */
    private fun started(): Intent {
        StubApp.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Returns the newest toast text once any toast exists.
     */
    private fun answer(): String {
        StubApp.waitFor { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun languageChangeReachesServerAndIsSaved() {
        val db = AppDatabase.getInstance(context)
        // Room rejects queries on the main thread, so the table is emptied on a worker thread;
        // join waits for it before the screen opens. An empty table means the language list must
        // come from the server.
        thread { db.languageDao().deleteAll() }.join()
        open().viewChangeLanguage.performClick()
        // The safe cast keeps the wait polling while some other kind of dialog, or none, is the
        // latest.
        StubApp.waitFor { (ShadowDialog.getLatestDialog() as? LanguageDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val group = dialog.findViewById<RadioGroup>(R.id.rgLanguage)
        (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.first { it.text == "Français" }.performClick()
        StubApp.waitFor { !dialog.isShowing }
        assertEquals("fr", pref.languageCode)
        // Ordered by id, the stored codes must be exactly these four, which shows the server's
        // list was saved to the database.
        db.openHelper.readableDatabase.query("SELECT code FROM language ORDER BY id").use {
            // List(count) calls moveToNext once per element, so element i reads row i.
            assertEquals(listOf("en", "fr", "es", "hi"), List(it.count) { _ -> it.moveToNext(); it.getString(0) })
        }
    }

    @Test
    fun logoutClearsSessionAndOpensLogin() {
        open().viewLogout.performClick()
        answerYes()
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        assertEquals("", pref.userId)
        // Logout keeps the server address: it still ends with the test server's port.
        assertTrue(ServerPreference(context).baseUrl.endsWith(":${server.address.port}/"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun disconnectClearsServerAndOpensServerConnect() {
        val binding = open()
        assertEquals(View.VISIBLE, binding.panelDisconnect.visibility)
        binding.viewDisconnect.performClick()
        answerYes()
        assertEquals(ServerConnectActivity::class.java.name, started().component!!.className)
        // Disconnect, unlike logout, resets the base URL to DEFAULT_URL and also clears the
        // support contact fields.
        assertEquals(ServerPreference.DEFAULT_URL, ServerPreference(context).baseUrl)
        assertEquals("", pref.userId)
        assertEquals("", pref.supportEmail)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deleteAccountFromMenuDeletesAndOpensLogin() {
        open()
        val menu = StubApp.menu(activity)
        // Menu item id 1 is the delete-account entry; the demo-user test checks that it is hidden
        // there.
        assertTrue(menu.findItem(1).isVisible)
        menu.performIdentifierAction(1, 0)
        answerYes()
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        assertEquals("Account of Asha Patel deleted", answer())
        assertEquals("", pref.userId)
        // Asking the server again for user "1" now fails, because the account record was flagged
        // as deleted by the first call.
        assertFalse(network.ApiClient.apiService.deleteAccount("1").blockingFirst().isSuccess)
    }

    @Test
    fun darkModeSwitchSavesAndApplies() {
        open().swDarkMode.performClick()
        assertTrue(pref.isDarkMode)
        // The switch both stores the flag and sets the process-wide night mode, which tearDown
        // resets.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun privacyOpensPolicyUrlInCustomTab() {
        open().viewPrivacy.performClick()
        val intent = started()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The lang parameter follows the session's language, "en" for this user.
        assertEquals("https://www.example.com/stgfleet/privacy-policy?lang=en", intent.dataString)
        assertEquals("com.android.chrome", intent.`package`)
    }

    @Test
    fun appSelectionRowShowsProjectAndNavigates() {
        val binding = open()
        assertEquals("Fleet Tracking", binding.tvSelectedApp.text.toString())
        binding.viewAppSelection.performClick()
        // Idling runs the navigation posted by the click before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.applicationSelectionFragment, host().navController.currentDestination!!.id)
    }

    @Test
    fun offlineLogoutShowsNoInternetAndKeepsSession() {
        val binding = open()
        // A null active network makes the app report no connection, so logout stops before any
        // request and the session stays.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        binding.viewLogout.performClick()
        answerYes()
        assertEquals(context.getString(R.string.no_internet), answer())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("1", pref.userId)
    }

    @Test
    fun refusedLogoutAsksToTryAgainAndKeepsSession() {
        val binding = open()
        // A company the user does not belong to makes the server's logout fail; the app shows
        // try_again and keeps the user signed in.
        pref.companyId = "2"
        binding.viewLogout.performClick()
        answerYes()
        assertEquals(context.getString(R.string.try_again), answer())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("1", pref.userId)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun demoUserWithOneProjectSeesNoAppSelection() {
        // User index 2 in the data file, a demo user with one project: the app row, the password
        // and disconnect panels, and the delete entry are all hidden.
        val binding = open(2)
        assertEquals(View.GONE, binding.tvApplication.visibility)
        assertEquals(View.GONE, binding.layAppSelection.visibility)
        assertEquals(View.GONE, binding.groupChangePassword.visibility)
        assertEquals(View.GONE, binding.panelDisconnect.visibility)
        assertFalse(StubApp.menu(activity).findItem(1).isVisible)
    }
}
