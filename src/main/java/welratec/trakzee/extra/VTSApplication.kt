package welratec.trakzee.extra

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import network.ApiClient
import storage.SessionStorage

/** The app: sets up the server client and the saved day/night mode. */
class VTSApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        ApiClient.init(this)
        applyNightMode()
    }

    /** Applies the saved dark-mode choice to every screen. */
    fun applyNightMode() {
        AppCompatDelegate.setDefaultNightMode(
            if (SessionStorage(this).isDarkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    companion object {
        lateinit var instance: VTSApplication

        /** Server data kept between visits of a screen, by key; cleared at logout and on a language change. */
        val dataCache = HashMap<String, Any>()
    }
}
