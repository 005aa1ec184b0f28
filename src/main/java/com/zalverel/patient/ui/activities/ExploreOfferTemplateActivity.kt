/*
 * Shows one offer with its image and an action button. The offer comes from the "intent_model"
 * extra, or is fetched through OffersViewModel by the "intent_id" extra when that extra is absent.
 * Both paths end in bindOffer, which calls setupButtons. setupButtons sets isReferOffer and the
 * button label. onPayClicked reads that flag and either shares the offer text or opens the offer
 * URL with user details appended. offer must be non-null before bindOffer or onPayClicked runs,
 * since both dereference it with !!.
 */
package com.zalverel.patient.ui.activities

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import analytics.AnalyticsTracker
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.OfferModel
import com.zalverel.patient.jetpacks.entities.UserModel
import com.zalverel.patient.utilities.AppUtils
import app.databinding.ExploreOfferTemplateBinding
import app.images.ImageLoader
import app.images.IntentHelper
import listeners.ActionListener
import extensions.setLocalizedText
import com.google.firebase.perf.FirebasePerformance
import app.strings.ResourceKey
import app.viewmodels.OffersViewModel

class ExploreOfferTemplateActivity: Hilt_ExploreOfferTemplateActivity(){

    lateinit var firebaseUtils: AnalyticsTracker

    private val viewModel: OffersViewModel by viewModels()
    private var offer: OfferModel? = null
    private lateinit var binding: ExploreOfferTemplateBinding
    /**
     * Becomes true only in setupButtons, when the title or description contains "refer" in any
     * letter case. It then makes a click share the offer instead of opening its URL.
     */
    private var isReferOffer = false

    fun bindOffer() {
        eventTracker.trackOfferAvailingStarted(offer!!.eventName, intent.getStringExtra("intent_comeFrom"))
        ImageLoader.loadImageCropped(binding.offerImage, offer!!.contentImage)
        // An event name starting with "hwf" hides the button. The image stays clickable because
        // setupButtons still attaches its listener.
        if (offer!!.eventName!!.startsWith("hwf")) {
            AppUtils.setViewVisibility(binding.button, false)
        }
        setupButtons()
    }

    override fun setupButtons() {
        super.setupButtons()
        // Referral offers are shared; meeting links get a "join" label
        offer?.url?.let { url ->
            if (offer!!.title?.lowercase()?.contains("refer") == true || offer!!.description?.lowercase()?.contains("refer") == true) {
                isReferOffer = true
                binding.button.setLocalizedText(ResourceKey.STRING_BUTTON_NAME_REFER_NOW)
            } else if (
                    url.contains("meet.google.com")
                        || url.contains(".zoom.")
                        || url.contains("whatsapp.com")
            ) {
                binding.button.setLocalizedText(ResourceKey.STRING_BUTTON_NAME_JOIN_NOW)
            }
        }
        // Both the button and the offer image lead to the same click handling.
        binding.button.setOnClickListener{
            onPayClicked()
        }
        binding.offerImage.setOnClickListener{
            onPayClicked()
        }
    }

    private fun onPayClicked() {
        firebaseUtils.logEvent(sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_PAY_HERE) + "_Clicked")
        eventTracker.trackProductOfferClicked(offer!!.eventName, intent.getStringExtra("intent_comeFrom"))
        if (isReferOffer) {
            try {
                 // This first asks for the share to target WhatsApp. If no activity can handle it,
                 // the catch shares only the title and description, without the URL.
                 IntentHelper.shareContent(
                    this,
                    offer?.title.orEmpty(),
                    offer?.description + "\n\n" + offer?.url,
                    appStoreLink = "com.whatsapp"
                )
            } catch (exception: ActivityNotFoundException) {
                 IntentHelper.shareContent(
                    this, offer?.title.orEmpty(), offer?.description.orEmpty()
                )
            }
        } else {
            val user: UserModel = userStorage.getUser()
            // This appends m, n, g and d query parameters to the offer URL. For example, a user
            // named "A B" with gender "Male" produces n=A%20B and g=male.
            IntentHelper.openInChrome(
                this,
                offer!!.url + "?m=" + encodeParam(user.mobileNumber) + "&n=" + encodeParam(user
                    .name) + "&g=" + encodeParam(user.gender?.lowercase() ?: "") +
                        "&d=" + encodeParam(user.dateOfBirth)
            )
        }
    }

    /**
     * Converts any value to text with toString, then percent-escapes it so spaces and reserved
     * characters cannot break the query string.
     */
    private fun encodeParam(value: Any?): String = Uri.encode(value.toString())

    fun loadOffer() {
        // Without a network connection, nothing is loaded and the progress view is never shown.
        if (hasNetworkConnection()) {
            var view: View = binding.root.findViewById(R.id.id_parent_progress_bar_full)
            AppUtils.setViewVisibility(view, true)
            // On success, this hides the progress view, casts the result to OfferModel and binds
            // it. On error, it closes the activity.
            viewModel.loadOffers(intent.getStringExtra("intent_id"), object : ActionListener()  {
                override fun onSuccess(result: Any?) {
                    super.onSuccess(result)
                    view = binding.root.findViewById(R.id.id_parent_progress_bar_full)
                    AppUtils.setViewVisibility(view, false)
                    offer = result as OfferModel
                    bindOffer()
                }

                override fun onError(status: Int, message: String?) {
                    super.onError(status, message)
                    finish()
                    view = binding.root.findViewById(R.id.id_parent_progress_bar_full)
                    AppUtils.setViewVisibility(view, false)
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val myTrace = FirebasePerformance.startTrace("onCreateExploreOfferTemplateTrace")
        super.onCreate(savedInstanceState)
        binding = ExploreOfferTemplateBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // If the intent carries an offer, it is bound directly and no request is made.
        if (intent.getParcelableExtra<OfferModel>("intent_model") != null) {
            offer = intent.getParcelableExtra<OfferModel>("intent_model")
            bindOffer()
        } else {
            loadOffer()
        }
        setToolbarTitle(null)
        myTrace.stop()
    }
}
