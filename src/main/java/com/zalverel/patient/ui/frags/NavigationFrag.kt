/*
 * Drives the navigation drawer. Its layout binding sends every row click to onClick, which opens a
 * screen, passes an action code to the host's listener, shares referral text, or runs sign-out.
 * The host must call setupDrawer to supply the listener and attach a drawer toggle. The header
 * shows the stored user's name and picture, and onResume refreshes it. The language row starts
 * through the base class launcher, and onLauncherResult uses that result to restart the main
 * screen.
 */
package com.zalverel.patient.ui.frags

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import app.core.LoadingHelper
import app.databinding.NavigationFragmentBinding
import app.feedback.JamunAlertDialog
import app.images.ImageLoader
import app.images.LogoutHandler
import listeners.ActionListener
import app.strings.ConfigType
import app.strings.ResourceKey
import com.zalverel.patient.R
import com.zalverel.patient.ui.activities.AppointmentListActivity
import com.zalverel.patient.ui.activities.BrowserActivity
import com.zalverel.patient.ui.activities.DoctorListActivity
import com.zalverel.patient.ui.activities.LanguageActivity
import com.zalverel.patient.ui.activities.MainActivity
import com.zalverel.patient.ui.activities.MemberListActivity
import com.zalverel.patient.ui.activities.OrderHistoryActivity
import com.zalverel.patient.ui.activities.ReminderActivity
import com.zalverel.patient.ui.activities.depricated.NeedHelpActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NavigationFrag : NavigationHiltFrag(), View.OnClickListener {
    @Inject
    lateinit var helperLogout: LogoutHandler

    /**
     * Set once in onCreateView and kept when the view is recreated. onViewCreated, onInitialize
     * and onClick all read it, so they need onCreateView to have run first.
     */
    private lateinit var binding: NavigationFragmentBinding
    /**
     * Stays null until setupDrawer runs. Before then, onConfigurationChanged's safe call skips
     * forwarding.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null
    /**
     * Supplied by the host in setupDrawer. While it is null, the user and records rows do nothing
     * when clicked.
     */
    private var listener: ActionListener? = null

    /**
     * Uses requireActivity, so call this only while the fragment is attached. Each call registers
     * one more toggle on the layout and replaces the stored reference.
     */
    fun setupDrawer(
        drawerLayout: DrawerLayout,
        listener: ActionListener
    ) {
        this.listener = listener

        val activity = requireActivity()
        val drawerToggle = DrawerToggle(drawerLayout, activity)
        this.drawerToggle = drawerToggle
        drawerLayout.addDrawerListener(drawerToggle)
    }

    /**
     * Passes a null toolbar, so the toggle is not bound to a toolbar. The two string resources are
     * the descriptions announced when the drawer opens and closes.
     */
    private class DrawerToggle(
        layout: DrawerLayout,

        activity: FragmentActivity
    ) : ActionBarDrawerToggle(
        activity, layout, null, R.string.string_drawer_open, R.string.string_drawer_close
    )

    /**
     * Reloads the header on every resume, so a change to the stored user shows the next time the
     * drawer's fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        onInitialize()
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)
        binding.versionText.text = "Version 6.2"
    }

    /**
     * Reads the user from userStorage and fills the header picture and name.
     */
    override fun onInitialize() {
        super.onInitialize()

        val userModel = userStorage.getUser()
        ImageLoader.loadUserIcon(binding.profileImage, userModel.image)
        binding.nameText.text = userModel.name
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.id_parent_button_appointment   -> startActivity(
                Intent(
                    requireContext(),
                    AppointmentListActivity::class.java
                )
            )

            R.id.id_parent_button_order         -> startActivity(Intent(requireContext(), OrderHistoryActivity::class.java))

            // Passes code 5 to the host instead of opening a screen here. The host decides what
            // the code means.
            R.id.id_parent_button_user          -> listener?.onAction(5)

            R.id.id_parent_button_doctor        -> startActivity(Intent(requireContext(), DoctorListActivity::class.java))

            // Launched with request code 1, which is the code onLauncherResult checks before
            // restarting the main screen.
            R.id.id_parent_button_language      -> launcher(1).launch(
                Intent(
                    requireContext(),
                    LanguageActivity::class.java
                )
            )

            R.id.id_parent_button_family        -> startActivity(Intent(requireContext(), MemberListActivity::class.java))

            R.id.id_parent_button_records       -> listener?.onAction(1)

            R.id.id_parent_button_reminder      -> startActivity(Intent(requireContext(), ReminderActivity::class.java))

            R.id.id_parent_button_refer         -> {
                // Builds a plain-text send intent that carries the referral text from the shared
                // view model's config. A chooser wraps it, so the user picks the target app each
                // time.
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(
                    Intent.EXTRA_TEXT, sharedViewModel.getConfigForObject(ConfigType.REFER_FRIEND)
                )
                startActivity(Intent.createChooser(intent, "string_share_context"))
            }

            R.id.id_parent_button_about         -> BrowserActivity.start(requireContext(), "https://www.health-app.example/")

            R.id.id_parent_button_term          -> BrowserActivity.start(requireContext(), "https://www.health-app.example/terms")

            R.id.id_parent_button_help          -> startActivity(Intent(requireContext(), NeedHelpActivity::class.java))

            R.id.id_parent_button_policy        -> BrowserActivity.start(
                requireContext(), "https://www.health-app.example/privacy-policy"
            )

            // Only the Yes button starts logout. No just closes the dialog.
            R.id.id_parent_button_sign_out      -> {
                val activity = requireActivity()
                JamunAlertDialog(requireActivity()).setMessage(ResourceKey.STRING_DIALOG_MESSAGE_LOGOUT)
                    .setPositiveButton(
                        ResourceKey.STRING_BUTTON_NAME_YES, object : JamunAlertDialog.ButtonClickListener {
                            override fun onClick(jamunAlertDialog: JamunAlertDialog) {
                                jamunAlertDialog.dismiss()

                                // The helper is built from this fragment's view and activity. It
                                // is then handed to LogoutCallback, so the sign-out progress bar
                                // can be hidden when logout reports success.
                                val loadingHelper = LoadingHelper(
                                    requireView(),
                                    requireActivity()
                                )

                                loadingHelper.showLoading(
                                    progressBar = binding.root
                                        .findViewById(R.id.id_progress_bar_sign_out)
                                )

                                loadingHelper.showLoading(
                                    progressBar = binding.root
                                        .findViewById(R.id.id_progress_bar_sign_out)
                                )

                                // Gives the logout handler the activity and a callback that holds
                                // the helper.
                                helperLogout.loadIntroSlides(
                                    requireActivity(), LogoutCallback(loadingHelper)
                                )
                            }
                        }).setNegativeButton(ResourceKey.STRING_BUTTON_NAME_NO_THANKS).build().show()
            }

        }
    }

    /**
     * Forwards the change to the toggle so the drawer indicator stays in step after, for example,
     * a rotation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        drawerToggle?.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Skips inflation when a binding already exists, so a recreated view reuses the same
        // binding and its views.
        if (!this::binding.isInitialized) {
            binding = NavigationFragmentBinding.inflate(
                LayoutInflater.from(requireContext()),
                container,
                false
            )
        }

        // Routes each row click declared in the layout to onClick.
        binding.setClickHandler(this)
        return binding.root
    }

    /**
     * Hides the loading indicator only when onSuccess is called. Any other outcome keeps
     * ActionListener's inherited behaviour.
     */
    class LogoutCallback(
        private val loadingHelper: LoadingHelper
    ) : ActionListener() {
        override fun onSuccess(data: Any?) {
            super.onSuccess(data)
            loadingHelper.hideLoading()
        }
    }

    override fun onLauncherResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onLauncherResult(requestCode, resultCode, data)
        // Request code 1 is the language picker; restart the main screen after a change.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Finishes the current activity before starting MainActivity, so the screen shown in
            // the previous language does not stay on the back stack.
            requireActivity().finish()
            startActivity(Intent(requireActivity(), MainActivity::class.java))
        }
    }

    companion object
}
