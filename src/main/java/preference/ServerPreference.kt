package preference

import android.content.Context

/** The server the app talks to, as chosen on the server-connect screen. */
class ServerPreference(context: Context) {
    private val prefs = context.getSharedPreferences("server", Context.MODE_PRIVATE)

    var baseUrl: String
        get() = prefs.getString("baseUrl", null) ?: DEFAULT_URL
        set(value) = prefs.edit().putString("baseUrl", value).apply()

    fun clear() = prefs.edit().clear().apply()

    companion object {
        const val DEFAULT_URL = "http://127.0.0.1:8089/"
    }
}
