/*
 * Sign-in screen activity; on creation it only sets its title to the login string.
 */
package welratec.trakzee.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tracking.stgfleetmobile.R

/** The sign-in screen. */
class LoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.login)
    }
}
