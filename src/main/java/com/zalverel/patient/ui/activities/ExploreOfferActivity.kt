/*
 * Shows one offer's doctor details and its package plans, lets the user pick a plan, and opens
 * that plan's payment page. The offer comes either as a parcelable extra or, for a logged-in user,
 * from a fetch by id. Both paths then run populateOfferDetails followed by loadOfferPlans, which
 * fills packagePlans and builds the list. The list's action callback writes selectedPosition and
 * toggles the price and rootLayout state, and onClick reads packagePlans[selectedPosition] to
 * build the payment URL.
 */
package com.zalverel.patient.ui.activities

import adapters.PlanAdapter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import listeners.ActionListener
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.OfferModel
import com.zalverel.patient.jetpacks.entities.PackagePlanModel
import com.zalverel.patient.utilities.AppUtils
import app.core.LoadingHelper
import app.databinding.ExploreOfferBinding
import app.images.ImageLoader
import app.images.IntentHelper
import localization.TextLocalizer
import app.strings.ActionType
import app.strings.ResourceKey
import com.google.firebase.perf.FirebasePerformance
import app.viewmodels.OffersViewModel

class ExploreOfferActivity : ExploreOfferInjector2(), View.OnClickListener {

    /**
     * Created lazily by the viewModels delegate and scoped to this activity, so both loading paths
     * share one instance.
     */
    private val viewModel: OffersViewModel by viewModels<OffersViewModel>()

    private lateinit var binding: ExploreOfferBinding
    /**
     * Set either from the intent extra or in the loadOffers success callback; every method below
     * reads it, and reading it before either assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var parentModel: OfferModel
    /**
     * Stays empty until redeemOffer succeeds, and is indexed by selectedPosition in both the
     * adapter callback and onClick.
     */
    private var packagePlans: Array<PackagePlanModel> = arrayOf()
    /**
     * Starts at 0 and goes back to 0 whenever a plan action other than ACTION_ADD arrives, so it
     * never holds a stale index from a removed choice.
     */
    private var selectedPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace stops at the end of onCreate, so it covers only the work done synchronously
        // here and not the callbacks that arrive later.
        val tracer = FirebasePerformance.startTrace("onCreateExploreOfferTrace")
        super.onCreate(savedInstanceState)
        binding = ExploreOfferBinding.inflate(LayoutInflater.from(this))
        binding.setClickListener(this)
        // Applies the click listener binding now rather than on the next frame, so clicks work as
        // soon as the content is shown.
        binding.executePendingBindings()
        setContentView(binding.root)
        setToolbarTitle(null)
        // Use the offer passed in directly, otherwise load it by its id
        val model: OfferModel? = intent.getParcelableExtra("intent_model")
        if (model != null) {
            parentModel = model
            populateOfferDetails()
            loadOfferPlans()
        } else
            loadOfferFromIntent()
        tracer.stop()
    }

    /**
     * Needs parentModel set and doctorModel non-null with at least one entry; with exactly two
     * entries it fills the paired layout, and with any other count it shows only entry 0.
     */
    fun populateOfferDetails() {
        eventTracker.trackOfferAvailingStarted(
            parentModel.eventName,
            intent.getStringExtra("intent_comeFrom")
        )
        // Offers with two doctors show both side by side, otherwise a single doctor card
        if (parentModel.doctorModel!!.size == 2) {
            ImageLoader.loadUserIcon(
                binding.secondImage,
                parentModel.doctorModel!![0].image
            )
            ImageLoader.loadUserIcon(
                binding.thirdImage,
                parentModel.doctorModel!![1].image
            )

            // Only the two-doctor branch changes these visibilities; the single-doctor branch
            // keeps whatever visibility the inflated layout gives them.
            AppUtils.setViewVisibility(binding.sectionTwoLayout, false)
            AppUtils.setViewVisibility(binding.sectionOneLayout, true)
            binding.rangeTwoUnitText.text = parentModel.doctorModel!![0].name
            binding.headerOneText.text = parentModel.doctorModel!![0].speciality
            binding.valueTwoText.text = parentModel.doctorModel!![0].experience
            binding.randomButtonText.text = parentModel.doctorModel!![1].name
            binding.headerOneUnitText.text = parentModel.doctorModel!![1].speciality
            binding.valueTwoUnitText.text = parentModel.doctorModel!![1].experience
        } else {
            binding.rangeTwoText.text = parentModel.doctorModel!![0].name
            binding.titleText.text = parentModel.doctorModel!![0].degree
            binding.valueTwoLabel.text = parentModel.doctorModel!![0].speciality
            binding.rangeOneUnitText.text = parentModel.doctorModel!![0].experience
            // The background depends on an exact match of eventName with "consult_keyah"; any
            // other value, including null, gets the second slice.
            binding.sectionTwoLayout.setBackgroundResource(
                if (parentModel.eventName == "consult_keyah")
                    R.drawable.background_slice_offer_one
                else
                    R.drawable.background_slice_offer_two
            )
            ImageLoader.loadUserIcon(
                binding.firstImage,
                parentModel.doctorModel!![0].image
            )
        }
        binding.resultText.text = parentModel.title
        binding.rangeOneText.text = parentModel.description
        TextLocalizer.setText(
            binding.valueOneLabel,
            ResourceKey.STRING_LABEL_SELECT_PROGRAM
        )
    }

    private fun loadOfferPlans() {
        val helper = LoadingHelper(activity = this)
        helper.showLoading()
        // The offer id goes to redeemOffer, and the success payload is cast straight to
        // Array<PackagePlanModel>.
        viewModel.redeemOffer(parentModel.id, object : ActionListener() {

            override fun onSuccess(any: Any?) {
                super.onSuccess(any)
                packagePlans = any as Array<PackagePlanModel>
                // The plans area becomes visible only after the plans arrive, and the list is then
                // built from the new array.
                AppUtils.setViewVisibility(binding.rootLayout, true)
                setupPlansList()
                helper.hideLoading()
            }

            override fun onError(status: Int, error: String?) {
                super.onError(status, error)
                helper.hideLoading()
                // On a failed plan load the loader is hidden and the screen closes.
                finish()
            }
        })
    }

    fun setupPlansList() {
        // Starts disabled and is enabled only by an ACTION_ADD from the adapter.
        binding.rootLayout.isEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = PlanAdapter(
            packagePlans,
            object : ActionListener() {
                override fun onAction(any: Any, actionType: ActionType, variable: Any) {
                    super.onAction(any, actionType, variable)
                    // For example, ACTION_ADD with variable 2 sets selectedPosition to 2, shows
                    // packagePlans[2].price, adds ":" after the proceed label, and enables
                    // rootLayout; any other action reverses all of this.
                    if (actionType == ActionType.ACTION_ADD) {
                        selectedPosition = variable as Int
                        binding.valueOneText.text = packagePlans[selectedPosition].price.toString()
                        TextLocalizer.setText(
                            binding.errorTimeText,
                            ResourceKey.STRING_BUTTON_NAME_PROCEED_TO_PAY,
                            ":"
                        )
                        binding.rootLayout.isEnabled = true
                        binding.valueOneText.visibility = View.VISIBLE
                        binding.iconView.visibility = View.VISIBLE
                    } else {
                        binding.iconView.visibility = View.GONE
                        binding.valueOneText.visibility = View.GONE
                        TextLocalizer.setText(
                            binding.errorTimeText,
                            ResourceKey.STRING_BUTTON_NAME_PROCEED_TO_PAY
                        )
                        selectedPosition = 0
                        binding.rootLayout.isEnabled = false
                    }
                }
            }
        )
    }

    fun loadOfferFromIntent() {
        // When no user is logged in nothing is fetched, so the screen keeps its inflated defaults
        // and parentModel stays unset.
        if (userStorage.isLoggedIn) {
            val progressBar: android.view.View =
                binding.root.findViewById(R.id.id_parent_progress_bar_full)
            AppUtils.setViewVisibility(progressBar, true)
            viewModel.loadOffers(
                intent.getStringExtra("intent_id"),
                object : ActionListener() {

                    override fun onSuccess(any: Any?) {
                        super.onSuccess(any)
                        AppUtils.setViewVisibility(progressBar, false)
                        parentModel = any as OfferModel
                        populateOfferDetails()
                        loadOfferPlans()
                    }

                    override fun onError(status: Int, error: String?) {
                        super.onError(status, error)
                        finish()
                        // finish() only schedules the close, so the progress bar is still hidden
                        // afterwards.
                        AppUtils.setViewVisibility(progressBar, false)
                    }
                }
            )
        }
    }

    override fun onClick(view: View) {
        // Only the pay button is handled; clicks from other views are ignored.
        if (view.id == R.id.id_button_pay){
            AppUtils.startBounceAnimation(this, view)
            eventTracker.trackOfferPaymentClicked(
                parentModel.eventName,
                packagePlans[selectedPosition].planCategory,
                "Home Screen"
            )
            val user = userStorage.getUser()
            val url = packagePlans[selectedPosition].url
            // Open the selected plan's payment page with the user's contact details
            if (url != null) {
                // Each user field is percent-encoded before it is appended, so for example a name
                // "a b@c" becomes "a%20b%40c" in the query string.
                IntentHelper.openCustomTab(
                    this,
                    url + "?phone=" + Uri.encode(user.mobileNumber) + "&email=" + Uri.encode(user.email) + "&name=" + Uri.encode(user.name)
                )
            }
        }
    }
}
