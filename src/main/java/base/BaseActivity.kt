package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.tracking.stgfleetmobile.R
import network.ApiClient
import network.ReportApi

/**
 * The base of the app's form and detail activities: inflates the binding as the content, and gives
 * the toolbar, title, message, loading and form-check helpers.
 */
abstract class BaseActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) : AppCompatActivity() {

    private lateinit var viewBinding: VB

    fun getBinding(): VB = viewBinding

    val reportApi: ReportApi get() = ApiClient.reportApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = inflate(layoutInflater)
        setContentView(viewBinding.root)
    }

    /** Uses the layout's toolbar when the theme has no action bar, and shows the up arrow. */
    fun initToolbar() {
        if (supportActionBar == null) {
            findToolbar(viewBinding.root)?.let { setSupportActionBar(it) }
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun findToolbar(view: View): Toolbar? = when (view) {
        is Toolbar -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findToolbar(view.getChildAt(it)) }
        else -> null
    }

    /** Up closes the screen. */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    fun setToolbarTitle(title: String) {
        this.title = title
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showLoading() {
        showLoadingOverlay()
    }

    fun hideLoading() {
        hideLoadingOverlay()
    }

    /**
     * Whether every shown input of the form is filled in; inputs inside a view tagged "optional"
     * may stay empty.
     */
    fun isFormValid(): Boolean = requiredInputs(viewBinding.root).all { it.text.isNotBlank() }

    private fun requiredInputs(view: View): List<EditText> = when {
        view.tag == "optional" || view.visibility != View.VISIBLE -> emptyList()
        view is EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { requiredInputs(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun showErrorMessage() {
        showToast(getString(R.string.oops_something_wrong_server))
    }

    fun showValidationError() {
        showToast(getString(R.string.fill_required_fields))
    }
}
