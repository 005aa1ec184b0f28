/*
 * Shows up to two of the user's doctors as cards on a home screen, with buttons to open a doctor,
 * view the whole list or add one. onViewCreated starts observing the view model's doctor list and
 * installs a static refresh listener. Each accepted emission fills modelList, and onInitialize
 * binds the cards from it. A doctor picked in the search screen comes back through
 * onActivityResult and goes to the front of the list. The cards and the click handler both read
 * modelList, whose order is the display order.
 */
package com.zalverel.patient.ui.frags

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.databinding.DoctorHomeBinding
import app.images.ImageLoader
import app.strings.ResourceKey
import app.viewmodels.DoctorListViewModel
import analytics.AnalyticsTracker
import listeners.ActionListener
import localization.TextLocalizer
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.ui.activities.DoctorListActivity
import com.zalverel.patient.ui.activities.DoctorProfileActivity
import com.zalverel.patient.ui.activities.ExploreRecordActivity
import com.zalverel.patient.ui.activities.SearchDoctorActivity
import com.zalverel.patient.utilities.AppUtils

@AndroidEntryPoint
class HomeDoctorFrag: HomeDoctorBaseFragment(), View.OnClickListener {
    @Inject lateinit var firebaseUtils: AnalyticsTracker
    private lateinit var binding: DoctorHomeBinding

    private val viewModel: DoctorListViewModel by viewModels()
    /**
     * When set, the next doctor-list emission replaces modelList even though it already holds
     * doctors; the observer clears the flag again.
     */
    var refreshPending = false

    /**
     * Index 0 feeds the first card and index 1 the second; a third or later entry only makes
     * buttonTertiary visible.
     */
    private val modelList = ArrayList<DoctorModel>()

    companion object {
        // Marks the list for reload on the next doctors update
        private var refreshListener: ActionListener? = null

        // Returns null until onRetry has run and again after onDestroy, so callers must handle
        // null.
        fun currentRefreshListener(): ActionListener? {
            return refreshListener
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // Registers the list observer and starts the fetch; onRetry then installs the listener
        // that can force a later reload.
        onHidden()
        onRetry()
    }

    override fun onInitialize() {
        super.onInitialize()

        // Passing false hides containerThird and shows containerFourth, the state used whenever
        // doctors are present.
        onNetworkChanged(false)

        // Requires a non-empty modelList; both callers add at least one doctor first. With three
        // doctors, containerSecond and buttonTertiary end up visible; with one, both stay hidden.
        bindFirstDoctor(modelList[0])
        AppUtils.setViewVisibility(binding.containerSecond, modelList.size > 1)
        AppUtils.setViewVisibility(binding.buttonTertiary, modelList.size > 2)
        if (modelList.size > 1) {
            bindSecondDoctor(modelList[1])
            if (modelList.size > 2)
                AppUtils.setViewVisibility(binding.buttonTertiary, true)
        }
    }

    private fun bindFirstDoctor(doctorModel: DoctorModel) {
        AppUtils.setViewVisibility(binding.containerFirst, true)

        binding.labelThird.text = AppUtils.addDoctorPrefix(doctorModel.name)

        // remedo picks both this button text and, in openDoctor, which screen a tap opens.
        if (!doctorModel.remedo) TextLocalizer.setText(binding.buttonPrimary, ResourceKey.STRING_BUTTON_NAME_ADD_RECORD)
        else TextLocalizer.setText(binding.buttonPrimary, ResourceKey.STRING_BUTTON_NAME_CONSULT_NOW)

        ImageLoader.loadCircularImage(binding.avatarFirst, doctorModel.image)

        binding.labelFirst.text = doctorModel.specialist
    }

    private fun bindSecondDoctor(doctorModel: DoctorModel) {
        AppUtils.setViewVisibility(binding.containerSecond, true)

        ImageLoader.loadCircularImage(binding.avatarSecond, doctorModel.image)

        if (!doctorModel.remedo) TextLocalizer.setText(binding.buttonSecondary, ResourceKey.STRING_BUTTON_NAME_ADD_RECORD)
        else TextLocalizer.setText(binding.buttonSecondary, ResourceKey.STRING_BUTTON_NAME_CONSULT_NOW)

        binding.labelFourth.text = AppUtils.addDoctorPrefix(doctorModel.name)
        binding.labelSecond.text = doctorModel.specialist
    }

    override fun onNetworkChanged(isConnected: Boolean) {
        super.onNetworkChanged(isConnected)

        AppUtils.setViewVisibility(binding.containerThird, isConnected)
        AppUtils.setViewVisibility(binding.containerFourth, !isConnected)
    }

    override fun onRetry() {
        super.onRetry()

        // The anonymous listener captures this fragment, and each call replaces the companion
        // field, so the latest instance receives refreshes.
        refreshListener = object : ActionListener() {
            override fun onAction(data: Any) {
                super.onAction(data)
                refreshPending = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the static reference stops later refresh calls from reaching a destroyed
        // fragment.
        refreshListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is created once and reused, so a recreated view returns the same views with
        // their bound content.
        if (!::binding.isInitialized) binding = DoctorHomeBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        binding.setClickHandler(this)

        return binding.root
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.id_button_one, R.id.id_parent_user_one -> {
                if (modelList.isNotEmpty()) openDoctor(modelList[0])
            }

            R.id.id_button_two, R.id.id_parent_user_two -> {
                if (modelList.size > 1) openDoctor(modelList[1])
            }

            R.id.id_button_view_all -> startActivity(Intent(requireContext(), DoctorListActivity::class.java).putExtra("intent_model_list", modelList))

            else -> {
                // Any other clicked view is treated as the add-doctor action; request code 9 is
                // the one onActivityResult handles.
                AppUtils.startBounceAnimation(requireContext(), v)
                firebaseUtils.logEvent("Home_AddDoctors")

                launcher(9).launch(Intent(requireContext(), SearchDoctorActivity::class.java))
            }
        }
    }

    private fun openDoctor(model: DoctorModel) {
        if (model.remedo) {
            mixPanelEventsTracker.trackAppointmentBooking(model.userName, model.name, mixPanelEventsTracker.intent)

            launcher(11).launch(Intent(requireContext(), DoctorProfileActivity::class.java).putExtra("intent_id", model.userName).putExtra("intent_model", model))
        }
        else startActivity(Intent(requireContext(), ExploreRecordActivity::class.java).putExtra("intent_id", model.userName).putExtra("intent_title", AppUtils.addDoctorPrefix(model.name)))
    }

    override fun onHidden() {
        super.onHidden()

        viewModel.getDoctors().observe(viewLifecycleOwner) {
            // Only the first emission, or one after a refresh request, rebuilds the cards. Later
            // emissions are ignored, so a doctor added from search is not overwritten.
            if (modelList.isEmpty() || refreshPending) {
                refreshPending = false

                // A null or empty result leaves modelList as it is and calls
                // onNetworkChanged(true), which shows containerThird and hides containerFourth.
                if (it != null && it.isNotEmpty()) {
                    modelList.clear()
                    modelList.addAll(it)

                    onInitialize()

                    // Passes the new list to AppointmentFragment's static listener, if one is set.
                    AppointmentFragment.globalListener?.onAction(it)
                } else onNetworkChanged(true)
            }
        }

        loadDoctors()
    }

    private fun loadDoctors() {
        // The listener overrides nothing; the screen updates through the getDoctors observer set
        // up in onHidden.
        viewModel.fetchDoctors(object : ActionListener() {})
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 9 && resultCode == Activity.RESULT_OK && data != null) {
            onNetworkChanged(false)

            val doctorModel = data.getParcelableExtra<DoctorModel>("intent_model")!!
            // Inserting at 0 makes the new doctor the first card and pushes the previous first
            // doctor to the second card.
            modelList.add(0, doctorModel)

            // Clearing the old avatar keeps the previous doctor's picture from showing while the
            // new image loads.
            binding.avatarFirst.setImageDrawable(null)

            onInitialize()
        }
    }
}
