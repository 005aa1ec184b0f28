/*
 * Shows a list of doctors in a RecyclerView whose layout, filtering and tap handling depend on the
 * module type read from the fragment arguments. After the view is created, onEmptyState builds the
 * layout manager and an adapter over the shared doctors list, then onHidden observes the view
 * model's doctor LiveData and fetches from the network when the list is still empty. Incoming
 * arrays pass through setDoctors, which rebuilds doctors, refreshes the adapter, reports emptiness
 * to the optional listener and retries any pending doctor selection. Taps lead to delete, share,
 * profile or record screens, and results from those screens either finish the host activity or add
 * a newly chosen doctor.
 */
package com.zalverel.patient.ui.frags

import adapters.DoctorAdapter
import analytics.AnalyticsTracker
import android.app.Activity.RESULT_OK
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.LoadingHelper
import app.databinding.FragDoctorBinding
import app.dialogs.DoctorFeedbackSheet
import app.feedback.DialogBuilder
import app.images.IntentHelper
import app.strings.ActionType
import app.viewmodels.DoctorListViewModel
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.ui.activities.DoctorProfileActivity
import com.zalverel.patient.ui.activities.ExploreRecordActivity
import com.zalverel.patient.ui.activities.SearchDoctorActivity
import com.zalverel.patient.utilities.AppUtils
import javax.inject.Inject
import listeners.ActionListener

/**
 * onEmptyState, onHidden and onNetworkChanged override DoctorFragBase; the lifecycle runs
 * onCreate, then onCreateView, then onViewCreated, which wires the adapter before any data is
 * observed.
 */
class DoctorFrag : DoctorFragBase(), View.OnClickListener {

    @Inject lateinit var firebaseUtils: AnalyticsTracker

    private lateinit var binding: FragDoctorBinding
    /**
     * The loader is built with requireView() on first access, so it must not be touched before
     * onCreateView has returned a view; it keeps that view from then on.
     */
    private val loader: LoadingHelper by lazy { LoadingHelper(requireView(), requireActivity()) }
    private lateinit var adapter: DoctorAdapter
    private val viewModel3: DoctorListViewModel by viewModels()
    private var listener: ActionListener? = null
    /**
     * Stays 9 only when the fragment has no arguments bundle; onCreate otherwise overwrites it.
     */
    private var moduleType = 9
    /**
     * This is the same list handed to the adapter in onEmptyState, so setDoctors, setModels and
     * onActivityResult change what the adapter shows by mutating it in place.
     */
    private val doctors = ArrayList<DoctorModel>()

    /**
     * Holds a copy of the filtered remedo doctors, filled only for modules 7 and 10.
     */
    private val remedoDoctors = ArrayList<DoctorModel>()
    private var dialog: AlertDialog? = null
    /**
     * Set when a selection is requested before the adapter has items; setDoctors retries it and
     * selectDoctor clears it once a doctor matches.
     */
    private var pendingDoctorId: String? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance is kept so onDestroy can cancel the delayed dismiss posted after
     * a delete.
     */
    private val dismissDialogRunnable = Runnable { dismissDialog() }

    private fun setDoctors(models: Array<DoctorModel>) {
        doctors.clear()
        loader.hideLoading()
        // For modules 7 and 10 every incoming model is marked isAdded, including ones filtered
        // out, and only remedo models are kept; for example, three models with remedo true, false,
        // true leave two doctors.
        if (moduleType == 7 || moduleType == 10) {
            remedoDoctors.clear()
            for (model in models) {
                model.isAdded = true
                if (model.remedo) {
                    doctors.add(model)
                }
            }
            remedoDoctors.addAll(doctors)

        } else {
            doctors.addAll(models)
        }

        // Module 9 never takes the empty branch: an empty list there still refreshes the adapter
        // and reports not empty to the listener.
        if (doctors.isEmpty() && moduleType != 9) {
            onNetworkChanged(true)
        } else {
            adapter.refresh()
            listener?.onAction(false, ActionType.ACTION_IS_EMPTY)
            onNetworkChanged(false)
        }
        // Retried here because selectDoctor defers the id while the adapter has no items.
        pendingDoctorId?.let { selectDoctor(it) }
        loader.hideLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the pending dialog dismiss from running after the fragment is destroyed.
        handler.removeCallbacks(dismissDialogRunnable)

    }

    /**
     * comeFrom is sent as a boolean extra; the adapter's single-argument callback passes true and
     * onClick leaves the default false.
     */
    fun openSearchDoctors(comeFrom: Boolean? = false) {
        firebaseUtils.logEvent("Home_AddDoctors")
        launcher(9).launch(
            Intent(requireContext(), SearchDoctorActivity::class.java).putExtra(
                "intent_comeFrom",
                comeFrom
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onEmptyState must run first, because data delivered through onHidden reaches setDoctors,
        // which calls adapter.refresh.
        onEmptyState()
        onHidden()
    }

    fun selectDoctor(doctorId: String) {
        if (adapter.getItemCount() == 0) {
            pendingDoctorId = doctorId
            return
        }
        // The position is counted before the match check, so the first doctor is position 1
        var index = 0
        var matchedModel: DoctorModel? = null
        for (model in doctors) {
            index++
            if (model.userName == doctorId) {
                matchedModel = model
                break
            }
        }
        // Example: with doctors A, B, C and doctorId matching B, index is 2, which becomes
        // lastSelectedItem, the refreshed item and the scroll target. With no match, the selection
        // and pendingDoctorId stay unchanged.
        if (matchedModel != null) {
            pendingDoctorId = null
            matchedModel.selected = true
            adapter.lastSelectedItem = index
            adapter.refreshItem(index)
            binding.recyclerView.scrollToPosition(index)
            listener?.onAction(matchedModel, ActionType.ACTION_UPDATE)
        }
    }

    /**
     * Replaces the list without the module 7/10 filtering or isAdded marking, so models keep their
     * own isAdded flag.
     */
    fun setModels(models: Array<DoctorModel>, doctorId: String?) {
        doctors.clear()
        if (models.isNotEmpty()) {
            doctors.addAll(models)
        }
        adapter.refresh()
        onNetworkChanged(doctors.isEmpty())
    }

    override fun onNetworkChanged(isEmpty: Boolean) {
        super.onNetworkChanged(isEmpty)
        // Only module 6 toggles the inbox view, making it visible when the list is empty.
        if (moduleType == 6) {
            val parentInbox =
                binding.root.findViewById<View>(R.id.id_parent_inbox)
            AppUtils.setViewVisibility(parentInbox, isEmpty)
        }
        listener?.onAction(isEmpty, ActionType.ACTION_IS_EMPTY)
        loader.hideLoading()
    }

    override fun onEmptyState() {
        super.onEmptyState()
        // Module 9 lays doctors out horizontally; every other module uses a vertical list.
        binding.recyclerView.layoutManager =
            if (moduleType == 9) LinearLayoutManager(
                requireContext(), RecyclerView.HORIZONTAL,
                false
            ) else LinearLayoutManager(requireContext())
        if (moduleType == 10) {
            binding.recyclerView.isNestedScrollingEnabled = false
        }
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The single-argument callback opens the doctor search; the three-argument one routes
        // delete, share and item taps.
        adapter = DoctorAdapter(moduleType, doctors, object : ActionListener() {
            override fun onAction(result: Any) {
                super.onAction(result)
                openSearchDoctors(true)
            }

            override fun onAction(data: Any, actionType: ActionType, secondData: Any) {
                super.onAction(data, actionType, secondData)
                // Taps are ignored while isAttached is true; a completed delete clears it
                // through isAttached = false.
                if (isAttached) return
                val model = data as DoctorModel
                when (actionType) {
                    ActionType.ACTION_DELETE -> deleteDoctor(
                        model,
                        secondData as Int
                    )

                    ActionType.ACTION_SHARE -> shareDoctor(model)
                    else -> {
                        // Models that went through setDoctors in module 10 are all marked isAdded,
                        // so only models supplied another way, such as through setModels, open the
                        // profile with request code 10.
                        if (moduleType == 10 && !model.isAdded) {
                            launcher(10).launch(
                                Intent(
                                    requireContext(),
                                    DoctorProfileActivity::class.java
                                )
                                    .putExtra("intent_model", model)
                                    .putExtra(
                                        "intent_comeFrom",
                                        requireActivity().intent.getBooleanExtra(
                                            "intent_comeFrom",
                                            false
                                        )
                                    )
                                    .putExtra("intent_id", model.userName)
                                    .putExtra(
                                        "intent_module_type",
                                        10
                                    )
                            )
                        } else if (moduleType == 9) {
                            listener?.onAction(data, ActionType.ACTION_SELECTED)
                        } else {
                            // Remedo doctors are tracked as a booking and open the profile for a
                            // result; others open the record screen with a doctor-prefixed title
                            // and no result.
                            if (model.remedo) {
                                mixPanelEventsTracker.trackAppointmentBooking(
                                    model.userName,
                                    model.name,
                                    mixPanelEventsTracker.intent
                                )
                                launcher(1111).launch(
                                    Intent(
                                        requireContext(),
                                        DoctorProfileActivity::class.java
                                    )
                                        .putExtra("intent_id", model.userName)
                                        .putExtra("intent_model", model)
                                )
                            } else {
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        ExploreRecordActivity::class.java
                                    )
                                        .putExtra("intent_id", model.userName)
                                        .putExtra(
                                            "intent_title",
                                            AppUtils.addDoctorPrefix(model.name)
                                        )
                                )
                            }
                        }
                    }
                }
            }
        })

        binding.recyclerView.adapter = adapter
    }

    /**
     * position is the adapter position reported with the delete action and is removed only after
     * the sheet reports a result.
     */
    private fun deleteDoctor(model: DoctorModel, position: Int) {
        val sheet = DoctorFeedbackSheet()
        sheet.showSheet(model.userName, object : ActionListener() {
            override fun onAction(result: Any) {
                super.onAction(result)
                HomeDoctorFrag.currentRefreshListener()?.onAction(true)
                // Clearing isAttached lets the adapter's tap callback handle actions again.
                isAttached = false
                val progressBar =
                    requireView().findViewById<View>(R.id.id_parent_progress_bar_full)
                AppUtils.setViewVisibility(progressBar, false)
                adapter.removeItem(position)
                // Marks the host activity's result as RESULT_OK with an integer comeFrom extra of
                // 1.
                requireActivity().setResult(
                    RESULT_OK,
                    Intent().putExtra("intent_comeFrom", 1)
                )
                loader.hideLoading()
                dialog = DialogBuilder().showDialog(
                    requireContext(),
                    6,
                    "Dr. " + model.name + " " + getString(R.string.string_message_successfully_removed)
                )
                // The success dialog closes itself after 1500 ms unless onDestroy cancels the
                // runnable first.
                handler.postDelayed(dismissDialogRunnable, 1500)
            }
        }, childFragmentManager)

    }

    private fun shareDoctor(model: DoctorModel) {
        eventTracker.trackDoctorProfileShared(model)
        // The shared text is the doctor's share message, a blank line, then the share URL.
        IntentHelper.shareContent(
            requireContext(),
            "Healthbook Doctor : " + model.name,
            model.shareMessage + "\n\n" + model.shareUrl
        )
    }


    override fun onClick(view: View) {
        AppUtils.startBounceAnimation(requireContext(), view)
        openSearchDoctors()
    }

    override fun onHidden() {
        super.onHidden()
        loader.stopRefreshing()
        // Module 10 observes no data here; it only reports whether the list it already has is
        // empty.
        if (moduleType != 10) {
            val data = viewModel3.getDoctors()
            data.observe(viewLifecycleOwner) { models ->
                if (moduleType == 9) {
                    if (doctors.isEmpty()) {
                        setDoctors(models)
                    }
                } else {
                    if (!models.isNullOrEmpty()) {
                        setDoctors(models)
                    }
                }
                // A fetch is started whenever the list is still empty after an emission, including
                // when the emission was null or empty.
                if (doctors.isEmpty()) {
                    loadDoctors()
                }
            }
        } else {
            onNetworkChanged(doctors.isEmpty())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 if the key is missing, so a bundle without it gives module
            // type 0 rather than 9.
            moduleType = it.getInt("intent_module_type")
        }
    }

    private fun loadDoctors() {
        // Without a network connection nothing is fetched and the empty state comes only from
        // earlier calls.
        if (hasNetworkConnection()) viewModel3.fetchDoctors(object : ActionListener() {
            override fun onSuccess(result: Any?) {
                super.onSuccess(result)
                setDoctors(result as Array<DoctorModel>)
            }

            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                // An error reports the list as not empty, hiding the empty state rather than
                // showing it.
                onNetworkChanged(false)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is inflated once per fragment instance and reused if the view is created
        // again.
        if (!::binding.isInitialized) binding = FragDoctorBinding.inflate(
            LayoutInflater.from(
                requireContext()
            ), container, false
        )
        binding.setClickListener(this)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // A successful profile result is passed straight through to the host activity,
                // which is then finished.
                10, 1111 -> {
                    requireActivity().setResult(RESULT_OK, data)
                    requireActivity().finish()
                }
                9 -> if (data != null) {
                    val model = data.getParcelableExtra<DoctorModel>("intent_model")
                    model!!.selected = true
                    // The chosen doctor goes first and lastSelectedItem 1 follows the same
                    // one-based counting as selectDoctor.
                    doctors.add(0, model)
                    adapter.lastSelectedItem = 1
                    HomeDoctorFrag.currentRefreshListener()?.onAction(true)
                    listener?.onAction(model, ActionType.ACTION_SELECTED)
                    // A copy is passed because setDoctors clears doctors before refilling it from
                    // the array.
                    setDoctors(doctors.toTypedArray())
                }
            }
        }
    }

    fun refreshAdapter() {
        adapter.clear()
    }

    fun setPendingDoctorId(pendingDoctorId: String?) {
        this.pendingDoctorId = pendingDoctorId
    }

    private fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * The listener receives ACTION_IS_EMPTY, ACTION_UPDATE and ACTION_SELECTED events from this
     * fragment.
     */
    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    companion object {

        /**
         * The module type is stored in the arguments so onCreate can read it again when the
         * fragment is recreated.
         */
        fun newInstance(moduleType: Int): DoctorFrag {
            val fragment = DoctorFrag()
            val args = Bundle()
            args.putInt("intent_module_type", moduleType)
            fragment.arguments = args
            return fragment
        }
    }

}
