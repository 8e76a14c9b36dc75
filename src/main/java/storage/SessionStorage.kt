package storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The signed-in session: what login stores (user, company, rights, settings) and the values the
 * screens share, kept in the app's preferences.
 */
class SessionStorage(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    private fun string(key: String) = prefs.getString(key, "") ?: ""
    private fun put(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    // -- user and company, stored by login --
    var userId: String
        get() = string("userId")
        set(value) = put("userId", value)
    var companyId: String
        get() = string("companyId")
        set(value) = put("companyId", value)
    var dealerId: String
        get() = string("dealerId")
        set(value) = put("dealerId", value)
    var userName: String?
        get() = prefs.getString("userName", null)
        set(value) = put("userName", value)
    var userType: Int
        get() = prefs.getInt("userType", 0)
        set(value) = prefs.edit().putInt("userType", value).apply()
    var isDemoUser: Boolean
        get() = prefs.getBoolean("isDemoUser", false)
        set(value) = prefs.edit().putBoolean("isDemoUser", value).apply()
    var adminId: String
        get() = string("adminId")
        set(value) = put("adminId", value)
    var resellerId: String
        get() = string("resellerId")
        set(value) = put("resellerId", value)
    var deviceToken: String
        get() = string("deviceToken")
        set(value) = put("deviceToken", value)

    // -- shared between screens --
    var searchQuery: String
        get() = string("searchQuery")
        set(value) = put("searchQuery", value)

    // -- settings and rights --
    /** Setting: a report loads at once, without waiting for its first filter. */
    var isAutoLoadEnabled: Boolean
        get() = prefs.getBoolean("isAutoLoadEnabled", false)
        set(value) = prefs.edit().putBoolean("isAutoLoadEnabled", value).apply()
    /** Right: the user may see the payment overview of their invoices. */
    var hasPaymentAccess: Boolean
        get() = prefs.getBoolean("hasPaymentAccess", false)
        set(value) = prefs.edit().putBoolean("hasPaymentAccess", value).apply()
    /** Report rights as login stores them: {"<reportId>":{"export":true,"schedule":true}}. */
    var rights: String
        get() = string("rights")
        set(value) = put("rights", value)
    var isDisconnectEnabled: Boolean
        get() = prefs.getBoolean("isDisconnectEnabled", false)
        set(value) = prefs.edit().putBoolean("isDisconnectEnabled", value).apply()

    /** Whether the user's [rights] for [reportId] grant [right] ("export", "schedule"). */
    fun hasRight(reportId: String, right: String): Boolean =
        org.json.JSONObject(rights.ifEmpty { "{}" }).optJSONObject(reportId)?.optBoolean(right) == true

    // -- profile --
    /** The user's projects (applications) as the JSON list login stores, and the current one. */
    var projects: String
        get() = string("projects")
        set(value) = put("projects", value)
    var projectId: String
        get() = string("projectId")
        set(value) = put("projectId", value)

    /** The app's own settings and the connected server's details: a sign-out keeps them. */
    private val settings: SharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    var languageCode: String
        get() = settings.getString("languageCode", "en") ?: "en"
        set(value) = settings.edit().putString("languageCode", value).apply()
    var isDarkMode: Boolean
        get() = settings.getBoolean("isDarkMode", false)
        set(value) = settings.edit().putBoolean("isDarkMode", value).apply()
    var supportEmail: String
        get() = settings.getString("supportEmail", "") ?: ""
        set(value) = settings.edit().putString("supportEmail", value).apply()
    var supportPhone: String
        get() = settings.getString("supportPhone", "") ?: ""
        set(value) = settings.edit().putString("supportPhone", value).apply()
    var supportWebsite: String
        get() = settings.getString("supportWebsite", "") ?: ""
        set(value) = settings.edit().putString("supportWebsite", value).apply()
    var isDeleteAccountEnabled: Boolean
        get() = settings.getBoolean("isDeleteAccountEnabled", false)
        set(value) = settings.edit().putBoolean("isDeleteAccountEnabled", value).apply()

    /** Forgets the connected server's details (support contacts, delete-account option), on disconnect. */
    fun clearServerData() = settings.edit()
        .remove("supportEmail").remove("supportPhone").remove("supportWebsite").remove("isDeleteAccountEnabled")
        .apply()

    // -- summary --
    /** The invoices whose payments the payment overview shows, comma-separated, as login stores them. */
    var selectedInvoiceIds: String
        get() = string("selectedInvoiceIds")
        set(value) = put("selectedInvoiceIds", value)

    /** Forgets the signed-in user, keeping the app's own settings. */
    fun clearSession() = prefs.edit().clear().apply()

    companion object {
        const val NAME = "session"
    }
}
