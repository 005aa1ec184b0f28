/*
 * Runs an intro carousel that offers two ways to sign in. The submit button opens LoginActivity
 * and finishes, while the Truecaller row asks the Truecaller SDK for the user's profile. onCreate
 * builds the views and the pager, then configures and initialises the SDK, whose isUsable result
 * decides whether the Truecaller row and the skip text are visible. A shared profile comes back
 * through the ITrueCallback, and its success path calls loginWithTruecaller to sign in through
 * LoginViewModel. On success that flow sets the user token, loads the session and opens
 * MainActivity. The LoadingHelper overlay and the setLoading flag bracket each request, and a back
 * press during loading asks for confirmation first.
 */
package com.zalverel.patient.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.core.LoadingHelper
import app.core.CarePlanLogger
import app.databinding.IntroSlideBinding
import app.feedback.JamunAlertDialog
import app.remote.UserApi
import app.strings.ResourceKey
import app.tracker.IntroSlideFragment
import app.viewmodels.LoginViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.IntroSlideModel
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TruecallerSDK
import com.truecaller.android.sdk.TruecallerSdkScope
import listeners.ActionListener
import com.google.firebase.perf.FirebasePerformance

class IntroSlideActivity : IntroSlideBaseActivity(), View.OnClickListener {
    lateinit var userRemoteSource: UserApi
    private lateinit var binding: IntroSlideBinding
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Read lazily the first time the adapter needs it. The !! makes the intent_model_list extra a
     * precondition, because the first access throws if it is absent.
     */
    private val slideModelList by lazy { intent.getParcelableArrayListExtra<IntroSlideModel>("intent_model_list")!! }
    /**
     * Created on first use, so every show and hide call toggles the same overlay over slideLayout.
     */
    private val trueCallerHelper: LoadingHelper by lazy { LoadingHelper(activity = this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        val _perf = FirebasePerformance.startTrace("onCreateIntroSlideTrace")
        super.onCreate(savedInstanceState)
        // Without a launch intent the activity finishes before any view is inflated. The trace is
        // stopped on this early path as well, since the stop at the end of onCreate is skipped.
        if (intent == null) {
            finish()
            _perf.stop()
            return
        }
        binding = IntroSlideBinding.inflate(LayoutInflater.from(this))
        binding.setClickListener(this)
        setContentView(binding.root)
        setupWindow()
        initViews()
        // Runs after initViews because it sets visibility on binding views.
        initTruecallerSdk()
        setupTexts()
        _perf.stop()
    }

    /**
     * Turns on both the loading flag and the overlay for the network call. Each callback clears
     * them: on success before launching MainActivity and finishing, and on error before showing
     * the message in a snackbar.
     */
    private fun loginWithTruecaller(
        payload: String, signature: String, signatureAlgorithm: String
    ) {
        setLoading(true)
        trueCallerHelper.showLoading(
            binding.slideLayout,
            binding.root.findViewById(R.id.id_progress_bar_true_caller)
        )
        viewModel.loginWithSignature(
            payload, signature, signatureAlgorithm, object : ActionListener() {
                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)
                    trueCallerHelper.hideLoading(binding.slideLayout)
                    userRemoteSource.setUserToken(tempStorage.pushToken)
                    MyApplication.getInstance().loadUserSession()
                    setLoading(false)
                    launcher().launch(
                        Intent(
                            this@IntroSlideActivity, MainActivity::class.java
                        )
                    )
                    finish()
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    setLoading(false)
                    trueCallerHelper.hideLoading(binding.slideLayout)
                    AppUtils.showSnackbar(this@IntroSlideActivity, message)
                }
            })
    }

    private fun initTruecallerSdk() {

        //Configure Truecaller SDK Scope
        val trueScope: TruecallerSdkScope = TruecallerSdkScope.Builder(
            this, object : ITrueCallback {
                override fun onSuccessProfileShared(trueProfile: TrueProfile) {
                    //Use the verified User details (trueProfile) to proceed with Login/Sign Up
                    loginWithTruecaller(
                        trueProfile.payload,
                        trueProfile.signature,
                        trueProfile.signatureAlgorithm
                    )
                }

                // Both a sharing failure and verification-required only remove the overlay and
                // start no login, so the user stays on the carousel.
                override fun onFailureProfileShared(trueError: TrueError) {
                    trueCallerHelper.hideLoading(binding.slideLayout)
                }

                override fun onVerificationRequired(trueError: TrueError?) {
                    trueCallerHelper.hideLoading(binding.slideLayout)
                }
            }).consentMode(128)
            .buttonColor(ContextCompat.getColor(this, R.color.true_caller_code))
            .buttonTextColor(ContextCompat.getColor(this, R.color.white))
            //Optionals - set it if you require for app customization
            .loginTextPrefix(0)
            .loginTextSuffix(0)
            .ctaTextPrefix(0)
            .buttonShapeOptions(1024)
            .privacyPolicyUrl("https://www.patient-app.example/privacy-policy")
            .termsOfServiceUrl("https://www.patient-app.example/terms")
            .footerType(64)
            .consentTitleOption(0)
            .build()

        TruecallerSDK.init(trueScope)
        // When the SDK reports it cannot be used, the Truecaller row (frameLayout) and the skip
        // text are both hidden.
        if (TruecallerSDK.getInstance().isUsable) {
            binding.frameLayout.visibility = View.VISIBLE
            binding.skipText.visibility = View.VISIBLE
        } else {
            binding.frameLayout.visibility = View.GONE
            binding.skipText.visibility = View.GONE
        }
    }

    override fun initViews() {
        super.initViews()
        // The adapter's page count follows slideModelList, and the mediator creates one tab per
        // page, keeping the tab indicator in step with the pager.
        binding.pager.adapter = SlideAdapter()
        binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position -> configureTab(tab, position) }.attach()
    }

    override fun setupTexts() {
        super.setupTexts()
        binding.root.findViewById<Button>(R.id.id_button_submit).text = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_LOGIN_SIGNUP)
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
    }

    private fun setupWindow() {
        CarePlanLogger.configureWindow(window)
    }
    /**
     * Both result hooks clear the overlay and pass the result to the SDK, which can then deliver
     * the profile to the callbacks set up in initTruecallerSdk.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        trueCallerHelper.hideLoading(binding.slideLayout)
        TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data)
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        trueCallerHelper.hideLoading(binding.slideLayout)
        TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // While a request is running, Back asks for confirmation instead of leaving. Choosing Yes
        // dismisses the dialog, calls cleanUp and finishes after a 100 ms delay posted to the main
        // looper.
        if (isLoading()) {
            JamunAlertDialog(this).setMessage(ResourceKey.STRING_DIALOG_MESSAGE_GO_BACK).setPositiveButton(ResourceKey.STRING_BUTTON_NAME_YES, object : JamunAlertDialog.ButtonClickListener {
                override fun onClick(jamunAlertDialog: JamunAlertDialog) {
                    jamunAlertDialog.dismiss()
                    cleanUp()
                    Handler(Looper.getMainLooper()).postDelayed({
                        finish()
                    }, 100)
                }
            }).setNegativeButton(ResourceKey.STRING_BUTTON_NAME_NO_THANKS).show()
        } else {

            super.onBackPressed()
        }
    }

    override fun onClick(view: View) {
        // Clicks are ignored when offline or while loading, which also keeps a second Truecaller
        // request from starting while one is in progress.
        if (hasNetworkConnection() && !isLoading()) {
            if (view.id == R.id.id_button_submit) {
                AppUtils.startBounceAnimation(this, view)
                launcher().launch(
                    Intent(
                        this@IntroSlideActivity, LoginActivity::class.java
                    )
                )
                finish()
            } else if (view.id == R.id.id_parent_login_true_caller) {
                trueCallerHelper.showLoading(
                    binding.slideLayout,
                    binding.root.findViewById(R.id.id_progress_bar_true_caller)
                )
                // The overlay is shown before the profile request. The answer arrives through the
                // callbacks or the result hooks, each of which hides the overlay again.
                TruecallerSDK.getInstance().getUserProfile(this)
            }
        }
    }

    /**
     * Creates one IntroSlideFragment per model in slideModelList and passes it the page position.
     * The adapter is tied to this activity.
     */
    private inner class SlideAdapter : FragmentStateAdapter(this) {
        override fun createFragment(position: Int): Fragment {
            return IntroSlideFragment.Factory.newInstance(slideModelList[position], position)
        }

        override fun getItemCount(): Int {
            return slideModelList.size
        }
    }
}
