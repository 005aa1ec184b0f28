/*
 * Shows doctors' care-plan invitations in a RecyclerView and sends accept and see-all taps on to
 * other screens. Setup runs through base-class hooks called from onViewCreated: onRetry installs
 * the static shared listener (mode 0 only), onEmptyState binds the adapter and layout, and
 * onHidden observes doctors from the view model. Care plans come either from fragment arguments
 * (mode 1, set by newInstance) or through the shared listener. onInitialize merges them with the
 * doctors to fill in descriptions before refreshing the adapter. OK activity results and the
 * pendingUpdate flag send update requests to CarePlanListFragment's listener.
 */
package com.zalverel.patient.ui.frags

import adapters.InvitationAdapter
import app.databinding.InvitationBinding
import app.strings.ActionType
import app.viewmodels.DoctorListViewModel
import listeners.ActionListener
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalverel.patient.jetpacks.entities.BoardingModel
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.ui.activities.BoardingStartActivity
import com.zalverel.patient.ui.activities.InvitationListActivity
import com.zalverel.patient.utilities.AppUtils

class DoctorDetailsFragment : DoctorDetailsFragmentBase(), View.OnClickListener {

    /**
     * Inflated only once in onCreateView, so a recreated view reuses the same binding.
     */
    private lateinit var binding: InvitationBinding
    private val viewModel by viewModels<DoctorListViewModel>()
    private val doctors = arrayListOf<DoctorModel>()
    private var carePlans = arrayListOf<CarePlanModel>()
    private var listener: ActionListener? = null
    /**
     * Stays 0 unless arguments carry a type; newInstance sets 1 and also supplies the care-plan
     * list.
     */
    private var moduleType: Int = 0
    /**
     * Set when the shared listener gets a Boolean, so onResume repeats the update request once and
     * then clears it.
     */
    private var pendingUpdate = false
    /**
     * The listener this instance put into sharedListener, compared by identity in onDestroy.
     */
    private var ownListener: ActionListener? = null

    /**
     * Tapping an invitation records an onboarding event and opens BoardingStartActivity under
     * request code 3; a null doctorId makes the !! throw.
     */
    private val adapter = InvitationAdapter(object : ActionListener() {
        override fun onAction(`object`: Any) {
            super.onAction(`object`)
            val carePlanModel = `object` as CarePlanModel
            val boardingModel = BoardingModel(null, null, null, null, null, carePlanModel.title, null, carePlanModel.id, carePlanModel.doctorId, carePlanModel.doctorName)
            eventTracker.trackCarePlanOnboarding("DISHA OnB Accept Click", boardingModel, HashMap(), null, null, "DISHA OnB Accept Click")
            launcher(3).launch(BoardingStartActivity.IntentFactory.createIntent(carePlanModel.id, carePlanModel.doctorId!!, carePlanModel.codeName, requireContext()))
        }
    })

    override fun onDestroy() {
        super.onDestroy()
        // The shared listener holds this fragment; it goes with it unless a newer one took its place.
        if (sharedListener === ownListener) sharedListener = null
    }

    public override fun onResume() {
        super.onResume()
        if (pendingUpdate) {
            val listener = CarePlanListFragment.getActionListener()
            listener?.onAction(true, ActionType.ACTION_UPDATE)
            pendingUpdate = false
        }
    }

    /**
     * onEmptyState loads the mode-1 list before onHidden starts observing, and the observer runs
     * onInitialize only when carePlans is non-empty.
     */
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        onRetry()
        onEmptyState()
        onHidden()
    }

    override fun onInitialize() {
        super.onInitialize()
        // Proceeds if either the local doctor list or the view model's value holds something.
        if (doctors.isEmpty() && viewModel.getDoctors().value == null) return
        // Each plan first gets the generic text; the first doctor whose userName equals the plan's
        // doctorId replaces it with a first-name text and sets the image, and the inner loop then
        // stops.
        for (carePlan in carePlans) {
            carePlan.description = "Doctor has invited you on ${carePlan.title}."
            for (doctor in doctors) {
                if (carePlan.doctorId == doctor.userName) {
                    carePlan.description = "Dr. ${AppUtils.getFirstName(doctor.name!!)} has invited you on ${carePlan.title}."
                    carePlan.doctorImage = doctor.image
                    break
                }
            }
        }
        adapter.updateCarePlans(carePlans)

        // emptyText is shown only with two or more plans.
        AppUtils.setViewVisibility(binding.emptyText, carePlans.size > 1)
        // Passes the empty or non-empty state on through onNetworkChanged.
        onNetworkChanged(carePlans.isEmpty())
    }

    override fun onNetworkChanged(isEmpty: Boolean) {
        super.onNetworkChanged(isEmpty)
        AppUtils.setViewVisibility(binding.sendContainer, !isEmpty)
        // listener comes from setListener; without one nothing is reported.
        listener?.onAction(isEmpty, ActionType.ACTION_IS_EMPTY)
    }

    override fun onRetry() {
        super.onRetry()
        // Only mode 0 accepts updates from outside; in mode 1 the list container is hidden.
        if (moduleType == 0) {
            sharedListener = object : ActionListener() {
                override fun onAction(`object`: Any) {
                    super.onAction(`object`)
                    // Any non-Boolean value is cast to Array<CarePlanModel>, and the cast throws
                    // for other types.
                    if (`object` is Boolean) {
                        val listener = CarePlanListFragment.getActionListener()
                        listener?.onAction(true, ActionType.ACTION_UPDATE)

                        pendingUpdate = true
                    } else {
                        adapter.clear()
                        // Refill the list once the adapter has been cleared
                        val runnable = Runnable {
                            carePlans.clear()
                            carePlans.addAll(`object` as Array<CarePlanModel>)
                            onInitialize()
                        }
                        // The new list replaces carePlans on the main thread 400 ms after the
                        // adapter is cleared.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(runnable, 400)
                    }
                }
            }
            ownListener = sharedListener
        }
        else
            AppUtils.setViewVisibility(binding.listContainer, false)
    }

    override fun onEmptyState() {
        super.onEmptyState()
        binding.recyclerView.adapter = adapter
        // Mode 1 lists the plans vertically from arguments; other modes scroll horizontally
        // (orientation 0).
        if (moduleType == 1) {
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            carePlans = requireArguments()
                    .getParcelableArrayList("intent_model_list")!!
        } else
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), 0, false)
    }

    override fun onClick(view: View?) {
        // With no plans the tap does nothing; otherwise the full list opens under request code 1.
        if (carePlans.isNotEmpty()) {
            launcher(1).launch(Intent(requireContext(), InvitationListActivity::class.java)
                    .putParcelableArrayListExtra("intent_model_list", carePlans))
        }
    }

    public override fun onHidden() {
        super.onHidden()
        val doctors = viewModel.getDoctors()
        // Each emission appends to doctors rather than replacing it; with no care plans yet, the
        // listener's refill runs onInitialize later.
        doctors.observe(viewLifecycleOwner) { doctorModels: Array<DoctorModel> ->
            this@DoctorDetailsFragment.doctors.addAll(doctorModels)
            if (!carePlans.isEmpty()) {
                onInitialize()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            moduleType = requireArguments().getInt("intent_module_type")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!this::binding.isInitialized) {
            binding = InvitationBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        }
        // The click listener is attached again on every view creation, even when the binding is
        // reused.
        binding.setClickListener(this)
        return binding.root
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        // Results other than OK are ignored; code 3 in mode 1 hands OK to the host activity and
        // closes it, and code 1 asks CarePlanListFragment to refresh.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3 && moduleType == 1) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            } else if (requestCode == 1) {
                val listener = CarePlanListFragment.getActionListener()
                listener?.onAction(true, ActionType.ACTION_UPDATE)
            }
        }
    }

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    companion object Factory {
        /**
         * Static, so it outlives fragment instances; onRetry sets it and onDestroy clears it only
         * while it is still that instance's own.
         */
        private var sharedListener: ActionListener? = null
        fun newInstance(carePlans: ArrayList<CarePlanModel>): DoctorDetailsFragment {
            val fragment = DoctorDetailsFragment()
            val bundle = Bundle()
            bundle.putInt("intent_module_type", 1)
            bundle.putParcelableArrayList("intent_model_list", carePlans)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Lets other code push a Boolean or a care-plan array into the current mode-0 instance.
         */
        fun getListener(): ActionListener? {
            return sharedListener
        }
    }
}
