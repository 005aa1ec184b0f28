/*
 * Shows a single store offer. The offer comes from the launching intent, or is loaded by id
 * through the view model when the intent carries none. bindOfferDetails then fills in the image
 * and coupon area and calls updateActionButton, which picks the button label and sets referOffer.
 * onClick reads referOffer to decide between sharing the offer text and opening the offer link in
 * a custom tab with the user's profile attached. The binding must be inflated before any binding
 * or loading runs, and clicks do nothing until offerModel is set.
 */
package com.zalverel.patient.ui.activities

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.OfferModel
import com.zalverel.patient.utilities.AppUtils
import app.databinding.StoreOfferBinding
import app.images.ImageLoader
import app.images.IntentHelper
import imaging.RoundedCornersTransformation
import listeners.ActionListener
import com.google.firebase.perf.FirebasePerformance
import app.strings.ResourceKey
import app.viewmodels.OffersViewModel
import java.util.Locale

class ExploreStoreOfferActivity : ExploreStoreOfferBaseActivity(), View.OnClickListener {

    /**
     * Only updateActionButton sets this, and only to true. It then switches onClick from opening
     * the link to sharing the offer.
     */
    private var referOffer: Boolean = false

    private val viewModel: OffersViewModel by viewModels()
    /**
     * Stays null until the intent extra is read or a load succeeds. The methods that use it with
     * !! assume one of these has already happened.
     */
    private var offerModel: OfferModel? = null

    private lateinit var binding: StoreOfferBinding

    fun bindOfferDetails() {
        val contentImage = offerModel!!.contentImage
        // Prefers the content image and falls back to the horizontal image. Both use rounded
        // corners on all sides.
        if (contentImage != null) {
            ImageLoader.loadRoundedImageFit(
                binding.imageView,
                offerModel!!.contentImage,
                RoundedCornersTransformation.CornerType.ALL
            )
        } else {
            ImageLoader.loadRoundedImageFit(
                binding.imageView,
                offerModel!!.horizontalImage,
                RoundedCornersTransformation.CornerType.ALL
            )
        }
        eventTracker.trackOfferAvailingStarted(offerModel!!.eventName, intent.getStringExtra("intent_comeFrom"))
        val couponCode =
            offerModel!!.couponCode
        // The coupon layout is only ever shown here, never hidden, so an offer with a null or
        // empty code keeps the layout's default visibility.
        if (!(couponCode.isNullOrEmpty())) AppUtils.setViewVisibility(
            binding.contentLayout,
            true
        )
        updateActionButton()
    }

    /**
     * The label starts as "buy now". The refer check runs first, so an offer whose title says
     * "Refer a friend" gets the refer label and referOffer = true even if its URL is a meeting
     * link.
     */
    fun updateActionButton() {
        val submitUnselected = binding.root.findViewById<Button>(R.id.id_button_submit)
        submitUnselected.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_BUY_NOW)
        offerModel?.let {
            val url = it.url
            url?.let {
                when {
                    offerModel!!.title?.lowercase(Locale.ROOT)?.contains("refer") == true ||
                    offerModel!!.description?.lowercase(Locale.ROOT)?.contains("refer") == true -> {
                        referOffer = true
                        submitUnselected.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_REFER_NOW)
                    }
                    // Links to known meeting or chat hosts get a "join now" label instead.
                    url.contains("meet.google.com") || url.contains(".zoom.") ||
                            url.contains("whatsapp.com") -> {
                        submitUnselected.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_JOIN_NOW)
                    }
                }
            }
        }
        // Offers without a link, or whose link is just an image, have nothing to open
        val url = offerModel!!.url
        if (url.isNullOrEmpty() ||
            (url.endsWith(".png") ||
                    url.endsWith(".jpeg") ||
                    url.endsWith(".jpg"))
        ) {
            submitUnselected.visibility = View.GONE
        }
    }

    fun fetchOffer() {
        // Without a connection nothing is requested, so offerModel stays null and clicks return
        // early.
        if (hasNetworkConnection()) {
            AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_progress_bar_full), true)
            viewModel.loadOffers(intent?.getStringExtra("intent_id"), object : ActionListener() {
                override fun onSuccess(`object`: Any?) {
                    super.onSuccess(`object`)
                    AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_progress_bar_full), false)
                    // The success payload is cast directly to OfferModel, then bound again before
                    // the details are filled in.
                    offerModel = `object` as OfferModel
                    binding.setOffer(offerModel)
                    binding.executePendingBindings()
                    bindOfferDetails()
                }

                override fun onError(code: Int, s: String?) {
                    super.onError(code, s)
                    // A failed load closes the screen instead of showing an empty offer.
                    finish()
                    AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_progress_bar_full), false)
                }
            })
        }
    }

    override fun onClick(v: View) {
        if (offerModel == null) return
        val profile = userStorage.getUser()
        onUserInteraction()
        eventTracker.trackProductOfferClicked(offerModel!!.eventName, intent.getStringExtra("intent_comeFrom"))
        // Referral offers are shared through a specific app package first. If no activity handles
        // that intent, the share is sent again without a target app.
        if (referOffer) {
            try {
                IntentHelper.shareContent(
                    this@ExploreStoreOfferActivity,
                    offerModel?.title ?: "",
                    "${offerModel?.description}\n${offerModel?.url}", appStoreLink = "com.whatsapp")
            } catch (e: ActivityNotFoundException) {
                IntentHelper.shareContent(
                    this@ExploreStoreOfferActivity,
                    offerModel?.title ?: "",
                    "${offerModel?.description}\n${offerModel?.url ?: null}")
            }
        } else {
            // Appends m (mobile number), n (encoded name), g (lowercased, encoded gender, or
            // empty) and d (date of birth) to the offer URL. For example, the name "Ana B" becomes
            // n=Ana%20B.
            var url = "${offerModel!!.url}?m=${profile.mobileNumber}&n=${Uri.encode(profile.name)}&g=${
                Uri.encode(profile.gender?.lowercase(Locale.ROOT) ?: "")
            }&d=${profile.dateOfBirth}"
            IntentHelper.openCustomTab(
                this@ExploreStoreOfferActivity,
                url)
        }
    }

    //--/ ANDROID LIFECYCLE METHODS /----------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // Measures the whole of onCreate and is stopped at the end of it.
        val t = FirebasePerformance.startTrace("onCreateExploreStoreOfferTrace")
        super.onCreate(savedInstanceState)
        binding = StoreOfferBinding.inflate(LayoutInflater.from(this))
        // A parcelled offer is used directly. Otherwise the offer is loaded using the "intent_id"
        // extra.
        if (intent.getParcelableExtra<OfferModel>("intent_model") != null) {
            offerModel = intent.getParcelableExtra("intent_model")
            binding.setOffer(offerModel)
            bindOfferDetails()
        } else {
            fetchOffer()
        }
        // Routes the layout's click handlers to onClick.
        binding.setClickListener(this)
        setContentView(binding.root)
        setToolbarTitle(null)
        t.stop()
    }
}
