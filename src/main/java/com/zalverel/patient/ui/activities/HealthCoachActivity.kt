/*
 * Shows a health-coach screen whose description text can be expanded, and which starts a coach
 * chat when the terms are accepted. onCreate binds the layout, sends every bound click to this
 * activity and fills the description with a lower-cased "see more" label. Tapping the description
 * flips isDescriptionExpanded and rewrites the same text view with either the see-more or the
 * see-less label. Any other click records the chat click in two trackers and calls
 * IntentHelper.openWhatsApp. That happens at once when tempStorage.isTermsAccepted is set, or
 * otherwise from the TermsBottomSheet's onAction callback.
 */
package com.zalverel.patient.ui.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.TabbedHomeBinding
import app.images.IntentHelper
import app.strings.ResourceKey
import app.dialogs.TermsBottomSheet
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener
import java.util.Locale
import com.google.firebase.perf.FirebasePerformance

class HealthCoachActivity : HealthCoachBaseActivity(), View.OnClickListener {
    private lateinit var binding: TabbedHomeBinding
    private var handler = Handler(Looper.getMainLooper())
    private var isDescriptionExpanded: Boolean = false
    private var autoAdvance: Runnable = Runnable { advanceCarousel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        val _perf = FirebasePerformance.startTrace("onCreateHealthCoachTrace")
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_coach)
        binding.setClickListener(this)
        updateDescriptionText()
        _perf.stop()
    }
    /**
     * The screen name falls back to "Home Screen" when the launching intent has no
     * intent_deep_screen_name extra. The second tracker call runs only when the intent carries an
     * intent_model CarePlanModel.
     */
    private fun startHealthCoachChat() {
        // Track event
        val screenName = intent.getStringExtra("intent_deep_screen_name") ?: "Home Screen"
        mixPanelEventsTracker.trackEvent("DISHA Health Coach Chat Click", screenName)
        
        // Track app events
        val model = intent.getParcelableExtra<CarePlanModel>("intent_model")
        model?.let { 
            eventTracker.trackHealthCoachChatClicked(
                it.doctorId!!,
                it.doctorName,
                it.codeName!!,
                it.id
            )
        }
    }

    private fun updateDescriptionText() {
        AppUtils.setTextWithSeeMore(
            binding.titleText,
            sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_COACH_DESC),
            sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_SEE_MORE).lowercase(Locale.ROOT)
        )
    }

    private fun advanceCarousel() {
        // Moves the pager one page forward and wraps after index 2. For example, from item 1 it
        // scrolls to item 2 with the default animation, and from item 2 it jumps back to item 0.
        if (binding.viewPager.currentItem == 2) {
            binding.viewPager.setCurrentItem(0, false) // Jump back to the first page without animation
        } else {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.id_text_description) {
            // The flag flips before the text is rebuilt. A first tap sets it to true and shows the
            // see-less label, and a second tap restores the collapsed text through
            // updateDescriptionText.
            isDescriptionExpanded = !isDescriptionExpanded
            if (!isDescriptionExpanded) updateDescriptionText() else AppUtils.setTextWithSeeMore(
                binding.titleText,
                sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_COACH_DESC),
                sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_SEE_LESS).lowercase(Locale.ROOT)
            )
        } else {
            if (tempStorage.isTermsAccepted) {
                startHealthCoachChat()
                
                IntentHelper.openWhatsApp(this)
            } else {
                // Without accepted terms, nothing is tracked or opened until the bottom sheet
                // reports an action. The listener then repeats the tracking and the launch from
                // the accepted branch.
                TermsBottomSheet().show(object : ActionListener() {
                    override fun onAction(obj: Any) {
                        super.onAction(obj)
                        startHealthCoachChat()
                        IntentHelper.openWhatsApp(this@HealthCoachActivity)
                    }
                }, supportFragmentManager)
            }
        }
    }

    companion object

}
