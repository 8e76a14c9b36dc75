/*
 * Runs the profile settings screen. It reads stored preferences to decide which rows are shown,
 * and sends each row tap registered in onInitView through one onClick dispatcher. Work that takes
 * time goes to two activity-scoped view models, whose LiveData results are observed here. Each
 * request calls showLoading before it starts, and the matching observer calls hideLoading when a
 * result arrives. Logout makes its own Retrofit call. On success it clears caches, local Room
 * tables and the session, then opens the login or server-connect activity and finishes the current
 * one.
 */
package welratec.trakzee.fragment.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import base.BaseReportFragment
import base.LanguageDialog
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tracking.stgfleetmobile.R
import app.binding.FragmentProfileBinding
import helper.DialogHelper
import ext.handleError
import java.lang.reflect.Type
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import language.LanguageItem
import kotlinx.coroutines.Dispatchers
import listener.OnItemCheckListener
import network.ApiClient
import network.ResponseModel
import preference.ServerPreference
import resource.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import storage.SessionStorage
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.main.LoginActivity
import welratec.trakzee.main.ServerConnectActivity
import welratec.trakzee.models.ProjectsItem
import welratec.trakzee.models.SpinnerItem
import viewmodel.SettingsViewModel
import viewmodel.WebViewModel

class ProfileFragment : BaseReportFragment<FragmentProfileBinding>(
    FragmentProfileBinding::inflate
) {

    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance and
     * the same LiveData results.
     */
    private val settingsViewModel: SettingsViewModel by activityViewModels()
    private val webViewModel: WebViewModel by activityViewModels()

    override val reportName = "Profile"

    /**
     * Built at the start of onInitView, before any listener that reads it is attached. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var changeLanguageDialog: LanguageDialog

    /**
     * Filled by parsing the stored projects JSON. It stays empty if that value is empty or the
     * parse throws, and an empty list hides the app-selection row.
     */
    private var projects = ArrayList<ProjectsItem>()
    /**
     * Written both by the Room language table observer and by a successful languagesResult, so
     * whichever emits last wins. While it is empty, tapping change-language fetches the list from
     * the server first.
     */
    private var languages = ArrayList<LanguageItem>()
    /**
     * The default is replaced from prefs in onInitView before any comparison uses it.
     */
    private var languageCode = "en"

    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.profile))

        changeLanguageDialog =
            LanguageDialog(requireActivity(), R.style.FullScreenDialogFilter)
        changeLanguageDialog.setDialogTitle(getString(R.string.change_language))
        languageCode = pref.languageCode
        // Malformed JSON is only logged, so the screen still opens, with the project list left
        // empty.
        try {
            if (pref.projects.isNotEmpty()) {
                val type: Type = object : TypeToken<ArrayList<ProjectsItem>>() {}.type
                projects = Gson().fromJson(pref.projects, type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // With zero or one project there is nothing to switch to. The click listener below uses
        // the same threshold, so the hidden row is never wired.
        if (projects.size <= 1) {
            binding.tvApplication.visibility = View.GONE
            binding.layAppSelection.visibility = View.GONE
        } else {
            binding.tvApplication.visibility = View.VISIBLE
            binding.layAppSelection.visibility = View.VISIBLE
        }
        binding.tvUsername.text = pref.userName
        // Demo users only have the group hidden. Its click listener is still attached further
        // down, but the row cannot be seen.
        if (pref.isDemoUser) {
            binding.groupChangePassword.visibility = View.GONE
        }
        binding.tvSelectedApp.text = getProjectName()
        if (projects.size > 1) {
            binding.viewAppSelection.setOnClickListener { onClick(it) }
        }
        // When the config disables disconnect, the panel keeps its layout visibility and gets no
        // listener.
        if (appConfig.isDisconnectEnabled(requireContext())) {
            binding.panelDisconnect.visibility = View.VISIBLE
            binding.viewDisconnect.setOnClickListener { onClick(it) }
        }

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and attached again here each time the view is rebuilt, without piling up
        // duplicates.
        observeDeleteAccount()
        observeUrl()
        observeViewModels()

        changeLanguageDialog.setOnItemCheckListener(object : OnItemCheckListener {
            override fun onItemChecked(checkId: String, checkName: String) {
                // The dialog items carry language codes as their ids. An id with no matching
                // language returns at once and leaves the dialog open.
                val selectedLanguage = languages.firstOrNull { it.code == checkId } ?: return
                // Re-picking the current language, or picking one while offline, just closes the
                // dialog. languageCode changes only when a change request is actually sent, and it
                // is saved to prefs only once that request succeeds; a failed one puts it back.
                if (languageCode != selectedLanguage.code && isInternetAvailable()) {
                    languageCode = selectedLanguage.code
                    settingsViewModel.changeLanguage(
                        selectedLanguage.id, selectedLanguage.key
                    )
                    showLoading()
                } else {
                    changeLanguageDialog.dismiss()
                }
            }
        })

        binding.viewLogout.setOnClickListener { onClick(it) }
        binding.viewNotification.setOnClickListener { onClick(it) }
        binding.viewMap.setOnClickListener { onClick(it) }
        binding.viewStartup.setOnClickListener { onClick(it) }
        binding.viewAboutUs.setOnClickListener { onClick(it) }
        binding.viewShareApp.setOnClickListener { onClick(it) }
        binding.viewChangePassword.setOnClickListener { onClick(it) }
        binding.viewSupport.setOnClickListener { onClick(it) }
        binding.viewPrivacy.setOnClickListener { onClick(it) }

        updateSupportVisibility()

        binding.viewChangeLanguage.setOnClickListener { onClick(it) }
        // The two string literals are compared as given, and the result decides whether the switch
        // is shown.
        binding.swDarkMode.visibility =
            if ("trakzee".equals("Waste", ignoreCase = true)) View.GONE else View.VISIBLE
        // The checked state is set before the listener is attached, so restoring the saved value
        // does not recreate the activity.
        binding.swDarkMode.isChecked = pref.isDarkMode
        // Saves the choice, applies the night mode app-wide and recreates the activity, so the
        // whole screen is rebuilt in the new theme.
        binding.swDarkMode.setOnCheckedChangeListener { _, isChecked ->
            pref.isDarkMode = isChecked
            VTSApplication.instance.applyNightMode()
            requireActivity().recreate()
        }
    }

    /**
     * Also sets the visibility of the selector arrow as a side effect. The loop checks every
     * project and keeps the last match. It returns an empty string when no project has the stored
     * projectId, for example when the list is empty.
     */
    private fun getProjectName(): String {
        binding.ivAppSelection.visibility = if (projects.size > 1) View.VISIBLE else View.GONE
        var name = ""
        for (p in projects) {
            if (p.getProjectId() == pref.projectId) {
                name = p.getName()
            }
        }
        return name
    }

    /**
     * Maps each language to a SpinnerItem(code, name), so the checkId the listener receives is a
     * code. The current languageCode is passed so that entry is preselected.
     */
    private fun showLanguageDialog() {
        val spinnerList = ArrayList<SpinnerItem>()
        for (language in languages) {
            spinnerList.add(SpinnerItem(language.code, language.name))
        }
        changeLanguageDialog.setItems(spinnerList, languageCode)
        changeLanguageDialog.show()
    }

    /**
     * isFromLogout true leads to the login screen. False is the disconnect path, which also wipes
     * the stored server data. Cancel does nothing. An exception while building the dialog, such as
     * requireActivity on a detached fragment, is only logged.
     */
    private fun showLogoutConfirm(title: String, message: String, isFromLogout: Boolean) {
        try {
            DialogHelper.showConfirmDialog(
                requireActivity(),
                title,
                message,
                getString(R.string.yes),
                getString(R.string.no),
                true,
                object : DialogHelper.ConfirmListener {
                    override fun onCancel() {
                    }

                    override fun onConfirm() {
                        logout(isFromLogout)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Confirming starts the delete request and shows loading. observeDeleteAccount hides the
     * loading again and handles the result.
     */
    private fun showDeleteAccountDialog(title: String, message: String) {
        try {
            DialogHelper.showConfirmDialog(
                requireActivity(),
                title,
                message,
                getString(R.string.yes),
                getString(R.string.no),
                true,
                object : DialogHelper.ConfirmListener {
                    override fun onCancel() {
                    }

                    override fun onConfirm() {
                        settingsViewModel.deleteAccount()
                        showLoading()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This observer hides loading before its null check, while the others hide it only for a
     * non-null result. On success the session and API client are reset before the login activity
     * opens.
     */
    private fun observeDeleteAccount() {
        settingsViewModel.deleteAccountResult.observe(viewLifecycleOwner) { response ->
            hideLoading()
            response?.let {
                when (it) {
                    is Resource.Success -> {
                        showSuccessMessage(it.data)
                        pref.clearSession()
                        ApiClient.resetClient()
                        requireActivity().finish()
                        openActivity(LoginActivity::class.java)
                    }
                    is Resource.Error -> {
                        it.handleError(requireActivity())
                    }
                }
            }
        }
    }

    private fun observeViewModels() {
        // Room LiveData emits again whenever the language table changes, so a later database
        // update replaces a list fetched from the server.
        database.languageDao().getAllLanguages().observe(viewLifecycleOwner) {
            languages = it as ArrayList<LanguageItem>
        }
        // Requested only from onClick when no languages are cached. On success the list is
        // replaced and the dialog opens at once.
        settingsViewModel.languagesResult.observe(viewLifecycleOwner) { response ->
            response?.let {
                hideLoading()
                when (it) {
                    is Resource.Success -> {
                        languages = it.data
                        showLanguageDialog()
                    }
                    is Resource.Error -> {
                        it.handleError(requireActivity())
                    }
                }
            }
        }
        // The dialog is dismissed for either outcome. On success the web data is reloaded and
        // loading is shown again. On error the stored value is read back, so the next dialog
        // preselects the language that is really in effect.
        settingsViewModel.changeLanguageResult.observe(viewLifecycleOwner) { response ->
            response?.let {
                hideLoading()
                changeLanguageDialog.dismiss()
                when (it) {
                    is Resource.Success -> {
                        pref.languageCode = languageCode
                        webViewModel.reloadData()
                        showLoading()
                    }
                    is Resource.Error -> {
                        languageCode = pref.languageCode
                        it.handleError(requireActivity())
                    }
                }
            }
        }
    }

    /**
     * Acts only while the current destination is the profile screen. A fast second tap after
     * navigating would otherwise call navigate from another destination, where the action id does
     * not resolve and navigate throws IllegalArgumentException.
     */
    private fun onClick(v: View) {
        val navController = findNavController()
        if (navController.currentDestination?.id == R.id.profileFragment) {
            when (v.id) {
                R.id.viewAppSelection -> {
                    navController.navigate(R.id.action_profileFragment_to_applicationSelectionFragment)
                }
                R.id.viewShareApp -> {
                    shareApp()
                    logEvent("settings_profile", "settings_share_app")
                }
                R.id.viewChangeLanguage -> {
                    // A cached list opens the dialog without a network call. Otherwise the fetch
                    // result opens it through the languagesResult observer.
                    if (languages.size > 0) {
                        showLanguageDialog()
                    } else {
                        settingsViewModel.fetchLanguages()
                        showLoading()
                    }
                }
                R.id.view_change_password -> {
                    navController.navigate(R.id.action_profileFragment_to_changePasswordFragment)
                }
                // userType 2 opens the ticket screen and any value above 2 opens the support
                // screen. Lower values do nothing, which matches updateSupportVisibility hiding
                // the group for them.
                R.id.view_support -> {
                    when {
                        pref.userType == 2 -> {
                            navController.navigate(R.id.action_profileFragment_to_supportTicketFragment)
                        }
                        pref.userType > 2 -> {
                            navController.navigate(R.id.action_profileFragment_to_supportFragment)
                        }
                    }
                }
                R.id.view_logout -> {
                    showLogoutConfirm(
                        getString(R.string.log_out),
                        getString(R.string.are_you_sure_want_to_log_out),
                        true
                    )
                }
                R.id.viewDisconnect -> {
                    showLogoutConfirm(
                        getString(R.string.disconnect), getString(R.string.are_you_want_to_dicconnect), false
                    )
                }
                R.id.viewStartup -> {
                    navController.navigate(R.id.action_profileFragment_to_startUpScreenSelectionFragment)
                }
                R.id.view_about_us -> {
                    navController.navigate(R.id.action_profileFragment_to_aboutUsBottomSheetDialog)
                }
                R.id.viewMap -> {
                    navController.navigate(R.id.action_profileFragment_to_mapSettingFragment)
                }
                R.id.viewPrivacy -> {
                    webViewModel.fetchPrivacyPolicyUrl()
                    showLoading()
                }
                // The options menu item with id 1 opens this same confirmation dialog.
                R.id.panelDeleteAccount -> {
                    showDeleteAccountDialog(
                        getString(R.string.delete_account),
                        getString(R.string.are_you_sure_want_to_delete_account)
                    )
                }
                R.id.viewNotification -> {
                    navController.navigate(R.id.action_profileFragment_to_notificationSettingFragment)
                }
            }
        }
    }

    /**
     * Sends a plain-text share through a chooser. A failure to start it, for example
     * ActivityNotFoundException, is only logged.
     */
    private fun shareApp() {
        try {
            val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.tracking.stgfleetmobile"
                )
            }
            val shareIntent = Intent.createChooser(sendIntent, "choose one")
            startActivity(shareIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A userType above 2 shows support only if at least one contact field is longer than one
     * character. For example, with email "", phone "5" and website "", each length is 1 or less,
     * so the group is GONE.
     */
    private fun updateSupportVisibility() {
        if (pref.userType == 2) {
            binding.groupSupport.visibility = View.VISIBLE
        } else if (pref.userType > 2) {
            binding.groupSupport.visibility =
                if (pref.supportEmail.length > 1 || pref.supportPhone.length > 1 || pref.supportWebsite.length > 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        } else {
            binding.groupSupport.visibility = View.GONE
        }
    }

    /**
     * When offline, only showNoInternet runs and no request is sent. A non-success body shows
     * try_again, and a null body shows the generic error. logEvent runs after any HTTP response
     * but not after onFailure.
     */
    private fun logout(isFromLogout: Boolean) {
        if (isInternetAvailable()) {
            showLoading()

            apiService.logoutUser(
                pref.userId, pref.companyId, "VTS", "Logout", "0", "Overview", pref.deviceToken, 0
            ).enqueue(object : Callback<ResponseModel> {

                override fun onFailure(call: Call<ResponseModel>, t: Throwable) {
                    hideLoading()
                    showSomethingWentWrong()
                }

                override fun onResponse(
                    call: Call<ResponseModel>, response: Response<ResponseModel>
                ) {
                    hideLoading()
                    Log.e("Logout", "" + response.body().toString())
                    try {
                        response.body()?.let {
                            if (it.isSuccess) {
                                // Clears the in-memory cache, starts deleting the Firebase
                                // installation, clears session storage and the parking and
                                // geofence tables, and resets both API clients. The next session
                                // then builds new clients.
                                VTSApplication.dataCache.clear()
                                deleteFirebaseInstallationAsync()
                                SessionStorage(requireContext()).clearSession()
                                clearParkingAndGeoFenceData()
                                ApiClient.resetClient()
                                ApiClient.resetReportClient()

                                // Both branches clear part of pref: the session for logout, the
                                // server data for disconnect. Disconnect also clears
                                // ServerPreference.
                                if (isFromLogout) {
                                    pref.clearSession()
                                    openActivity(LoginActivity::class.java)
                                } else {
                                    ServerPreference(requireContext()).clear()
                                    pref.clearServerData()
                                    openActivity(ServerConnectActivity::class.java)
                                }
                                if ("stgmobile".equals("locateyourself", ignoreCase = true)) pref.languageCode = "fr"
                                CoroutineScope(Dispatchers.IO).launch {
                                    clearParkingAndGeoFenceData()
                                }
                                // The current activity is finished so that Back from the newly
                                // opened screen cannot return to it.
                                requireActivity().finish()
                            } else {
                                showErrorMessage(getString(R.string.try_again))
                            }
                        } ?: run {
                            showSomethingWentWrong()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    logEvent("settings_profile", "settings_logout")
                }
            })
        } else {
            showNoInternet()
        }
    }

    /**
     * Runs the Room deletes off the main thread in a scope not tied to any lifecycle, so they
     * continue after the activity finishes.
     */
    private fun clearParkingAndGeoFenceData() {
        CoroutineScope(Dispatchers.IO).launch {
            val parkingDao = database.parkingDao()
            parkingDao.deleteAll()
            val geofenceDao = database.geofenceDao()
            geofenceDao.deleteAll()
        }
    }

    /**
     * Runs the callable on the io scheduler and observes on the main thread. subscribe has no
     * handlers, and deleteFirebaseInstallation catches its own exceptions.
     */
    private fun deleteFirebaseInstallationAsync() {
        val installationsTask =
            io.reactivex.Completable.fromCallable { deleteFirebaseInstallation() }

        installationsTask
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * FirebaseInstallations.delete() returns a Task that is not awaited here, so this call only
     * starts the deletion. Only exceptions thrown synchronously reach the catch, and the method
     * returns true either way.
     */
    private fun deleteFirebaseInstallation(): Boolean {
        try {
            FirebaseInstallations.getInstance().delete()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("e", "e", e)
        }
        return true
    }

    /**
     * A successful result is treated as a URL string and opened in a Custom Tab with a white
     * toolbar. Errors go through handleError.
     */
    private fun observeUrl() {
        webViewModel.privacyUrlResult.observe(viewLifecycleOwner) { res ->
            res?.let {
                hideLoading()
                when (it) {
                    is Resource.Success -> {
                        val builder = CustomTabsIntent.Builder()
                        builder.setToolbarColor(ContextCompat.getColor(requireActivity(), R.color.white))
                        val customTabsIntent = builder.build()
                        val url = it.data
                        launchCustomTab(requireActivity(), customTabsIntent, Uri.parse(url))
                    }
                    is Resource.Error -> {
                        it.handleError(requireActivity())
                    }
                }
            }
        }
    }

    /**
     * setPackage limits the intent to the named browser package instead of letting the system pick
     * a handler.
     */
    fun launchCustomTab(activity: Activity, customTabsIntent: CustomTabsIntent, uri: Uri) {
        val packageName = "com.android.chrome"
        customTabsIntent.intent.setPackage(packageName)
        customTabsIntent.launchUrl(activity, uri)
    }

    /**
     * Adds the delete-account action with item id 1, shown as an always-visible icon. It is hidden
     * when the pref flag is off. onOptionsItemSelected matches that same id.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val deleteAccount = menu.add(0, 1, 0, getString(R.string.delete_account))
        deleteAccount.setIcon(R.drawable.ic_delete)
        deleteAccount.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        deleteAccount.isVisible = pref.isDeleteAccountEnabled
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The super result is returned even when id 1 is handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            1 -> {
                showDeleteAccountDialog(
                    getString(R.string.delete_account),
                    getString(R.string.are_you_sure_want_to_delete_account)
                )
            }
        }

        return super.onOptionsItemSelected(item)
    }

    companion object

}
