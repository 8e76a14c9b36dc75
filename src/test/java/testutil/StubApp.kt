package testutil

import android.app.Activity
import android.content.Context
import android.view.Menu
import androidx.appcompat.widget.Toolbar
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import network.ApiClient
import org.robolectric.Shadows.shadowOf
import preference.ServerPreference
import storage.SessionStorage
import java.io.File
import java.time.Duration

/** Starts the stub server for a test or a run, and signs a user of its data in, as login would. */
object StubApp {
    val dataFile = File("stubs/data.json")

    fun startServer(context: Context): HttpServer {
        val http = server.StubServer.start(0, dataFile)
        ServerPreference(context).baseUrl = "http://127.0.0.1:${http.address.port}/"
        ApiClient.resetClient()
        ApiClient.resetReportClient()
        return http
    }

    fun user(index: Int): JsonObject =
        Gson().fromJson(dataFile.readText(), JsonObject::class.java)["users"].asJsonArray[index].asJsonObject

    /** Copies the user's record into the session: ids, name, type, rights and settings. */
    fun signIn(context: Context, index: Int = 0) {
        val user = user(index)
        fun text(key: String) = user[key]?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
        fun flag(key: String) = user[key]?.asBoolean ?: false
        SessionStorage(context).apply {
            userId = text("id"); companyId = text("companyId"); dealerId = text("dealerId")
            adminId = text("adminId"); resellerId = text("resellerId"); userName = text("name")
            userType = user["userType"]?.asInt ?: 0; isDemoUser = flag("isDemoUser")
            rights = text("rights"); isAutoLoadEnabled = flag("autoLoad"); hasPaymentAccess = flag("paymentAccess")
            isDisconnectEnabled = flag("disconnectEnabled"); isDeleteAccountEnabled = flag("deleteAccountEnabled")
            projects = text("projects"); projectId = text("projectId"); selectedInvoiceIds = text("invoiceIds")
            supportEmail = text("supportEmail"); supportPhone = text("supportPhone"); supportWebsite = text("supportWebsite")
        }
    }

    /** The options menu as the action bar shows it (the activity's and its fragments' items). */
    fun menu(activity: Activity): Menu {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar).menu
    }

    /** Runs the main looper until [done] holds: server answers arrive on other threads. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
