/*
 * Shows a patient's appointments as a horizontal strip in home mode (moduleType 5) or as a paged
 * vertical list otherwise, and routes each row action to cancellation, payment, calls, directions,
 * video or joining screens. onViewCreated creates the loading helper, the listeners and the
 * adapter, then calls onHidden, which requests a page through AppointmentViewModel when online or
 * observes cached LiveData when offline. Results come back through onInitialize or
 * onNetworkChanged, which hide loaders and toggle empty and list views. The isInvalidate flag, set
 * by broadcasts, launcher results and some row actions, makes refreshPending clear the adapter and
 * reload from the first page.
 */
package com.zalverel.patient.ui.frags

import adapters.AppointmentAdapter
import analytics.AnalyticsTracker
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.razorpay.Checkout
import com.zalverel.patient.R
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.AppointmentModel
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.ui.activities.AppointmentListActivity
import com.zalverel.patient.ui.activities.DoctorListActivity
import com.zalverel.patient.ui.activities.DoctorProfileActivity
import com.zalverel.patient.ui.activities.ExploreRecordActivity
import com.zalverel.patient.ui.activities.HelpActivity
import com.zalverel.patient.ui.activities.JoinAppointmentActivity
import com.zalverel.patient.ui.activities.PdfViewActivity
import com.zalverel.patient.ui.activities.depricated.VideoChatViewActivity
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.ApiUrls
import com.zalverel.patient.utilities.MyApplication
import app.strings.ActionLabel
import app.strings.ActionType
import app.strings.ResourceKey
import app.dialogs.AppointmentDetailsSheet
import app.dialogs.CancelAppointmentSheet
import extensions.setLocalizedText
import app.feedback.DialogBuilder
import app.images.DateUtils
import app.images.IntentHelper
import listeners.ActionListener
import java.util.Calendar
import javax.inject.Inject
import org.json.JSONObject
import app.viewmodels.AppointmentViewModel
import app.core.LoadingHelper

/**
 * Extends AppointmentFragmentBase, which supplies isActive, isAttached, launcher, sharedViewModel,
 * storage helpers and the lifecycle hooks overridden here, and handles its own button clicks.
 */
class AppointmentFragment : AppointmentFragmentBase(), View.OnClickListener {
    @Inject
    lateinit var firebaseUtils: AnalyticsTracker

    /**
     * Remembers the appointment whose number was last asked to be called, so onPermissionResult
     * can retry the call once permission is granted.
     */
    private var callPermissionModel: AppointmentModel? = null

    // 5: appointments section of the home screen, 4: past appointments
    private var moduleType = 5
    /**
     * Set to the appointment's orderId each time the Razorpay checkout opens.
     */
    private var paymentId: String? = null
    /**
     * Outside observer told about checkout openings and about whether the list ended up empty.
     */
    private var listener: ActionListener? = null
    /**
     * Row index of the appointment sent to payment, used later by updateItem to replace that row.
     */
    private var selectedPosition = 0
    /**
     * Page number last requested from the view model, derived in onHidden from the list size.
     */
    private var pageIndex = 0

    companion object {
        /**
         * Static hook other screens call to push doctor details or updates into the home-mode
         * instance; only this class can assign it.
         */
        var globalListener: ActionListener? = null
            private set

        /**
         * Arguments are read back in onCreate under the same key.
         */
        fun newInstance(moduleType: Int): AppointmentFragment {
            val fragment = AppointmentFragment()
            val args = Bundle()
            args.putInt("intent_module_type", moduleType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * True between onViewCreated and onDestroyView, so onNetworkChanged skips view work once the
     * view is gone.
     */
    private var viewCreated = false
    /**
     * The listener this instance put into globalListener, compared by identity in onDestroyView.
     */
    private var ownGlobalListener: ActionListener? = null
    /**
     * When true, the next refreshPending clears the list and reloads it; refreshPending resets it
     * afterwards.
     */
    private var isInvalidate = false

    private val appointmentViewModel: AppointmentViewModel by viewModels()

    private lateinit var adapter: AppointmentAdapter

    /**
     * Without arguments moduleType keeps its field default 5, while arguments lacking the key give
     * 4.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            moduleType = it.getInt("intent_module_type", 4)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Home mode and list mode use different layouts, so view ids looked up later differ
        // between modes.
        return inflater.inflate(
            if (isHomeMode()) R.layout.frag_appointment_home else R.layout.frag_appointment,
            container,
            false
        )
    }

    /**
     * On confirmation the row at position is removed locally, the host activity gets RESULT_OK
     * with intent_comeFrom 1, and a message dialog names the doctor.
     */
    private fun cancelAppointment(value: AppointmentModel, position: Int) {
        val sheet = CancelAppointmentSheet()
        sheet.show(value, object : ActionListener() {
            override fun onAction(any: Any) {
                super.onAction(any)
                firebaseUtils.logEventWithParams("CancelAppointment", "AppointmentId", value.appointmentId)
                adapter.removeItem(position)
                requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("intent_comeFrom", 1))
                DialogBuilder().showDialog(
                    requireContext(),
                    6,
                    "Appointment with Dr. " + value.doctorName + " " +
                            MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_MESSAGE_SUCCESSFULLY_CANCELLED)
                )
            }
        }, childFragmentManager)
    }

    /**
     * Uses request code 1111, whose OK result makes onLauncherResult finish the host activity.
     */
    private fun openDoctorProfile(value: AppointmentModel) {
        launcher(1111).launch(
            Intent(context, DoctorProfileActivity::class.java).putExtra("intent_id", value.doctorId)
        )
    }

    /**
     * Any local broadcast on broadcast_appointment forces a full reload from the first page.
     */
    private val appointmentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            isInvalidate = true
            refreshPending()
        }
    }

    private var stateView: LoadingHelper? = null

    /**
     * Order matters: stateView must exist before initListeners attaches the refresh listener, and
     * onEmptyState must build the adapter before onHidden reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        stateView = LoadingHelper(view, requireActivity())
        initListeners()
        onEmptyState()
        onHidden()
        // Registration uses the same moduleType condition as the unregistration in onDestroyView,
        // so every registered receiver gets removed.
        if (moduleType != 4) {
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                appointmentReceiver,
                IntentFilter("broadcast_appointment")
            )
        }
    }

    override fun initListeners() {
        super.initListeners()
        // Only the home-mode instance publishes a global listener; other modes leave
        // globalListener as it is.
        if (moduleType == 5)
            globalListener = object : ActionListener() {
                // Receives an array of DoctorModel and copies image, name and specialty into every
                // appointment whose doctorId equals a doctor's userName, then redraws all rows.
                override fun onAction(any: Any) {
                    super.onAction(any)
                    if (moduleType == 5) {
                        if (adapter.modelList.isNotEmpty()) {
                            // The cast throws if the sender passes anything other than an array of
                            // DoctorModel.
                            val doctors = any as Array<DoctorModel>
                            for (item in adapter.modelList) {
                                for (doctor in doctors) {
                                    if (item is AppointmentModel) {
                                        if (item.doctorId == doctor.userName) {
                                            item.doctorImage = doctor.image
                                            item.doctorName = doctor.name
                                            item.about = doctor.specialist
                                        }
                                    }
                                }
                            }
                            adapter.notifyItemRangeChanged(0, adapter.modelList.size)
                        }
                    }
                }

                override fun onAction(any: Any, actionType: ActionType) {
                    super.onAction(any, actionType)
                    // An update only marks the list stale; the reload happens at the next onResume
                    // or broadcast through refreshPending.
                    if (actionType == ActionType.ACTION_UPDATE && moduleType == 5) {
                        isInvalidate = true
                    } else if (moduleType == 4 && actionType == ActionType.ACTION_ADD) {
                        val value = any as AppointmentModel
                        value.status = "CANCELLED"
                        adapter.modelList.add(0, value)
                        adapter.refresh()
                    }
                }
            }
        // Saved so onDestroyView clears the global hook only if no newer instance has replaced it.
        if (moduleType == 5) ownGlobalListener = globalListener
        if (!isHomeMode()) {
            requireView().findViewById<ImageView>(R.id.id_image_inbox)
                .setImageResource(R.drawable.image_inbox_appointment)
            // Pull to refresh empties the adapter and requests again; an empty list makes onHidden
            // start at page 0 with no date.
            stateView?.refreshLayout?.setOnRefreshListener {
                adapter.clearItems()
                onHidden()
            }
            // Past appointments only get an empty-state text, while upcoming ones also get a
            // booking button.
            if (moduleType == 4) {
                requireView().findViewById<TextView>(R.id.id_text_inbox_description)
                    .setLocalizedText(ResourceKey.STRING_INBOX_EMPTY_PAST_APPOINTMENT_DESC)
            } else {
                requireView().findViewById<TextView>(R.id.id_text_inbox_description)
                    .setLocalizedText(ResourceKey.STRING_INBOX_EMPTY_UPCOMING_APPOINTMENT_DESC)
                requireView().findViewById<TextView>(R.id.id_button_empty).apply {
                    visibility = View.VISIBLE
                    setOnClickListener(this@AppointmentFragment)
                    setLocalizedText(ActionLabel.BOOK_APPOINTMENT)
                }
            }
        } else {
            requireView().findViewById<TextView>(R.id.id_text_title)
                .setLocalizedText(ResourceKey.STRING_LABEL_MAIN_UPCOMING_APPOINTMENT)
            requireView().findViewById<TextView>(R.id.id_button_view_all).apply {
                setOnClickListener(this@AppointmentFragment)
                setLocalizedText(ResourceKey.STRING_BUTTON_NAME_VIEW_ALL)
            }
        }
    }

    /**
     * Both buttons open screens through the base launcher; request code 2 triggers a reload on an
     * OK result, request code 1 has no handler here.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.id_button_empty -> {
                launcher(2).launch(Intent(requireContext(), DoctorListActivity::class.java))
            }
            R.id.id_button_view_all -> {
                firebaseUtils.logEvent("Home_ViewAllAppointment")
                launcher(1).launch(Intent(requireContext(), AppointmentListActivity::class.java))
            }
        }
    }

    override fun onEmptyState() {
        super.onEmptyState()
        // Home mode scrolls horizontally; list mode uses the default vertical manager.
        val layoutManager = if (isHomeMode()) {
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        } else
            LinearLayoutManager(requireContext())
        adapter = AppointmentAdapter(moduleType, object : ActionListener() {
            // Every row action arrives with the AppointmentModel as any and, for actions that need
            // it, the row index as variable.
            override fun onAction(any: Any, actionType: ActionType, variable: Any) {
                super.onAction(any, actionType, variable)
                val value = any as AppointmentModel
                when (actionType) {
                    ActionType.ACTION_HELP -> {
                        launcher().launch(
                            Intent(requireContext(), HelpActivity::class.java)
                                .putExtra("intent_module_type", ApiUrls.firstCode)
                        )
                    }
                    ActionType.ACTION_EXPLORE_IMAGE -> openDoctorProfile(value)
                    ActionType.ACTION_DELETE -> {
                        // A null startTime throws here.
                        val startTime = value.startTime!!
                        val appointmentTime = DateUtils.parseDate(startTime)
                        val now = Calendar.getInstance()
                        // Less than ten minutes past the start time: show the details instead of cancelling
                        if (DateUtils.diff(Calendar.MINUTE, appointmentTime, now) - 10 <= 0) {
                            AppointmentDetailsSheet().show(value, childFragmentManager)
                        } else {
                            // The row index in variable is needed so the cancelled row can be
                            // removed.
                            cancelAppointment(value, variable as Int)
                        }
                    }
                    ActionType.ACTION_RECORD -> {
                        startActivity(
                            Intent(requireContext(), ExploreRecordActivity::class.java)
                                .putExtra("intent_id", value.doctorId)
                                .putExtra(
                                    "intent_title",
                                    sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_OR) + " " + value.doctorName
                                )
                        )
                    }
                    ActionType.ACTION_INVOICE -> {
                        if (!value.invoice.isNullOrEmpty()) {
                            PdfViewActivity.open(
                                requireContext(), " Invoice of Dr. " + value.doctorName,
                                value.invoice
                            )
                        }
                    }
                    ActionType.ACTION_EDIT -> {
                        // Finished or cancelled appointments open the doctor's profile instead of
                        // offering cancellation.
                        if (value.status == "COMPLETE" || value.status == "CANCELLED") {
                            openDoctorProfile(value)
                        } else {
                            cancelAppointment(value, variable as Int)
                        }
                    }
                    // Cancelled appointments ignore taps. Otherwise an INCONSULT appointment opens
                    // directions when CONFIRMED and calls the clinic for any other status; a
                    // TENTATIVE appointment of any other type goes to payment; a CONFIRMED
                    // VIDEOCONSULT starts the video call; anything else calls the number.
                    ActionType.ACTION_SELECTED -> {
                        if (value.status != "CANCELLED") {
                            if (value.appointmentType == "INCONSULT") {
                                if (value.status == "CONFIRMED") {
                                    openDirections(value)
                                } else
                                    callNumber(value)
                            } else if (value.status == "TENTATIVE") {
                                selectedPosition = variable as Int
                                handlePayment(value)
                            } else if (value.status == "CONFIRMED" && value.appointmentType == "VIDEOCONSULT") {
                                openVideoCall(value)
                            } else {
                                callNumber(value)
                            }
                        }
                    }
                    else -> {
                        // For other actions an INCONSULT appointment always opens the join screen,
                        // while other types go to payment when TENTATIVE and to the join screen
                        // otherwise.
                        if (value.status != "CANCELLED") {
                            if (value.appointmentType == "INCONSULT") {
                                joinAppointment(value)
                            } else {
                                if (value.status == "TENTATIVE") {
                                    selectedPosition = variable as Int
                                    handlePayment(value)
                                } else {
                                    joinAppointment(value)
                                }
                            }
                        }
                    }
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.id_recycler_view).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.id_recycler_view).adapter = adapter
        // Only list mode pages; the home strip shows the first page alone.
        if (!isHomeMode()) {
            requireView().findViewById<RecyclerView>(R.id.id_recycler_view)
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // isActive is false while a request runs and afterwards holds the Boolean
                        // the view model reported, so scrolling loads more only when it allows it.
                        if (isActive) {
                            val visibleItemCount: Int = layoutManager.findFirstVisibleItemPosition()
                            val totalItemCount: Int = layoutManager.itemCount
                            val pastVisibleItems: Int = layoutManager.childCount
                            // The next page loads once the last row is visible. With a first
                            // visible position of 15, 5 isAttached children and 20 items, 15 + 5 >=
                            // 20 triggers it.
                            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                                onHidden()
                            }
                        }
                    }
                })
        }
    }

    override fun onHidden() {
        super.onHidden()
        // Online, a new page is requested; offline, the cached appointments for this moduleType
        // are shown through LiveData.
        if (hasNetworkConnection()) {
            // isAttached marks a page request in flight. It is set just below and cleared only in
            // onNetworkChanged, so scrolls and refreshes during a load start no second request.
            if (!isAttached) {
                val page: Int
                val date: String?
                if (!adapter.modelList.isNullOrEmpty()) {
                    val updatedAt = (adapter.modelList[adapter.modelList.size - 1] as AppointmentModel).updatedAT!!
                    date = updatedAt.substring(0, DateUtils.dateLength())
                    page = adapter.modelList.size / 20
                } else {
                    date = null
                    page = 0
                }
                pageIndex = page
                // Home mode shows the shimmer placeholder and hides the header until results
                // arrive.
                if (isHomeMode()) {
                    AppUtils.setViewVisibility(requireView().findViewById<View>(R.id.id_parent))
                    AppUtils.setViewVisibility(requireView().findViewById<View>(R.id.id_view_shimmer))
                    AppUtils.setViewVisibility(requireView().findViewById<View>(R.id.id_parent_header), false)
                }
                // With a connection the adapter shows its own loading row; otherwise list mode
                // shows the full loader, or a loader on the progress bar of the row at cachedCount
                // - 1 once cached rows exist.
                if (MyApplication.isConnected)
                    adapter.showLoading()
                else if (!isHomeMode()) {
                    if (adapter.cachedCount == 0)
                        stateView?.showLoading()
                    else {
                        stateView?.showLoading(
                            progressBar = (adapter.modelList[adapter.cachedCount - 1] as ProgressHolder).progressBar
                        )
                    }
                }
                isActive = false
                isAttached = true
                // The adapter's own list is handed over, so the view model can fill it before
                // success calls onInitialize.
                appointmentViewModel.submitFeedback(
                    moduleType,
                    pageIndex,
                    date,
                    adapter.modelList,
                    object : ActionListener() {
                        override fun onSuccess(any: Any?) {
                            super.onSuccess(any)
                            // The success value says whether more pages may be loaded by
                            // scrolling.
                            isActive = any as Boolean
                            onInitialize()
                        }

                        override fun onError(code: Int, message: String?) {
                            super.onError(code, message)
                            hideLoadingProgress()
                            // On failure the empty state is shown only if no rows were loaded
                            // before.
                            onNetworkChanged(adapter.modelList.isEmpty())
                        }
                    }
                )

                // Outside past-appointment mode, a second request for module type 3, page 0, no
                // date and an empty list is sent, and its listener does nothing with the result.
                if (moduleType != 4) {
                    appointmentViewModel.submitFeedback(
                        3,
                        0,
                        null,
                        arrayListOf(),
                        object : ActionListener() {}
                    )
                }
            }
        } else {
            // The cached list is applied only while hasNetworkConnection() still holds. Emissions that
            // arrive after the online path resumes leave the adapter untouched.
            appointmentViewModel.getAppointmentsLiveData(moduleType).observe(viewLifecycleOwner) {
                if (!hasNetworkConnection()) {
                    adapter.modelList.clear()
                    adapter.modelList.addAll(it)
                    onInitialize()
                }
            }
            // Loading indicators are hidden at once because the cached data needs no request.
            stateView?.hideLoading()
        }
    }

    /**
     * The view check matters because the view model callback can arrive after the view is
     * destroyed.
     */
    override fun onInitialize() {
        super.onInitialize()
        if (view != null) {
            hideLoadingProgress()
            onNetworkChanged(adapter.modelList.isEmpty())
            if (isHomeMode()) {
                adapter.refresh()
            } else {
                // In list mode a cache-free adapter is fully refreshed, while one with cached rows
                // only gets the new rows appended at the bottom.
                if (adapter.cachedCount == 0)
                    adapter.refresh()
                else
                    adapter.notifyBottomFlow()
            }
        }
    }

    override fun onNetworkChanged(isEmpty: Boolean) {
        super.onNetworkChanged(isEmpty)
        stateView?.hideLoading()
        // Clearing isAttached here ends the in-flight guard, so the next scroll or refresh may
        // request again.
        if (view != null && viewCreated) {
            isAttached = false
            // Home mode hides the shimmer and shows list and header only with rows; list mode
            // shows the inbox placeholder only when empty.
            if (isHomeMode()) {
                AppUtils.setViewVisibility(requireView().findViewById<View>(R.id.id_view_shimmer), false)
                AppUtils.setViewVisibility(requireView().findViewById<View>(R.id.id_parent), !isEmpty)
                AppUtils.setViewVisibility(requireView().findViewById<View>(R.id.id_parent_header), !isEmpty)
            } else {
                AppUtils.setViewVisibility(requireView().findViewById<View>(R.id.id_parent_inbox), isEmpty)
            }
            AppUtils.setViewVisibility(requireView().findViewById<View>(R.id.id_recycler_view), !isEmpty)
            // The outside listener learns whether the list is empty, for example so a parent can
            // hide this section.
            listener?.onAction(
                isEmpty,
                ActionType.ACTION_IS_EMPTY
            )
        }
    }

    /**
     * Replaces the row chosen by the last payment tap; calling it before any payment tap writes to
     * row 0.
     */
    fun updateItem(value: AppointmentModel) {
        adapter.modelList[selectedPosition] = value
        adapter.notifyItemChanged(selectedPosition)
    }

    private fun openDirections(value: AppointmentModel) {
        IntentHelper.openCustomTab(requireContext(), value.direction)
    }

    /**
     * Without an orderId a check-in call runs first behind a full-screen progress view, and
     * checkout opens only if it succeeds; errors show a snackbar.
     */
    private fun handlePayment(value: AppointmentModel) {
        if (value.orderId.isNullOrEmpty()) {
            AppUtils.setViewVisibility(requireView().findViewById<View>(R.id.id_parent_progress_bar_full), true)
            appointmentViewModel.checkIn(value, object : ActionListener() {
                override fun onSuccess(any: Any?) {
                    super.onSuccess(any)
                    AppUtils.setViewVisibility(
                        requireView().findViewById<View>(R.id.id_parent_progress_bar_full),
                        false
                    )
                    openCheckout(value)
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    AppUtils.setViewVisibility(
                        requireView().findViewById<View>(R.id.id_parent_progress_bar_full),
                        false
                    )
                    AppUtils.showSnackbar(requireActivity(), message)
                }
            })
        } else {
            openCheckout(value)
        }
    }

    /**
     * Opens Razorpay Checkout with the stored key, the appointment's razorPayId as order_id and
     * INR as currency.
     */
    private fun openCheckout(value: AppointmentModel) {
        val checkout = Checkout()
        checkout.setKeyID(tempStorage.getRazorpayKey())
        checkout.setImage(R.drawable.app_icon)
        paymentId = value.orderId
        val options = JSONObject()
        val user = userStorage.getUser()
        options.put("name", sharedViewModel.getConfigForObject(ResourceKey.APP_NAME))
        options.put("description", "Appointment Booking")
        options.put(
            "image",
            "https://static-assets.example/patient-app/patient_app_icon.png"
        )
        options.put("order_id", value.razorPayId)
        options.put("currency", "INR")
        // The contact is built as plus, country code, dash, number, so country code 1 and number
        // 5550100 give "+1-5550100".
        options.put(
            "prefill.contact",
            "+" + user.countryCode + "-" + user.mobileNumber
        )
        // Falls back to the configured support email when the user has none.
        options.put(
            "prefill.email",
            if (user.email.isNullOrEmpty()) sharedViewModel.getConfigForObject(ResourceKey.STRING_REMEDO_SUPPORT_EMAIL)
            else user.email
        )
        checkout.open(requireActivity(), options)
        // The outside listener is told the checkout was opened, not that payment succeeded.
        listener?.onAction(value)
    }

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    /**
     * Marks the list stale so onResume reloads it after the join screen closes, and request code 2
     * also reloads on an OK result.
     */
    private fun joinAppointment(it: AppointmentModel) {
        launcher(2).launch(
            Intent(requireContext(), JoinAppointmentActivity::class.java)
                .putExtra("intent_id", it.appointmentId)
                .putExtra("intent_module_type", 1)
                .putExtra("intent_id", it.appointmentId)
                .putExtra("intent_model", it)
        )
        isInvalidate = true
    }

    /**
     * Request code 2 reloads on an OK result, and isInvalidate makes onResume reload anyway.
     */
    private fun openVideoCall(it: AppointmentModel) {
        isInvalidate = true
        val intent = Intent(context, VideoChatViewActivity::class.java)
        intent.putExtra("apintId", it.appointmentId)
        intent.putExtra("isSendReminder", true)
        intent.putExtra("familyMemberUserId", it.patientId)
        intent.putExtra("videoCallFrom", "callRinging")
        launcher(2).launch(intent)
    }

    /**
     * Only RESULT_OK matters; code 2 reloads the list, code 1111 from the doctor profile finishes
     * the host activity with RESULT_OK.
     */
    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                isInvalidate = true
                refreshPending()
            } else if (requestCode == 1111) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }

    /**
     * Clearing the adapter first makes onHidden compute page 0 and a null date, so the reload
     * starts from the beginning.
     */
    private fun refreshPending() {
        if (isInvalidate) {
            adapter.clearItems()
            onHidden()
            isInvalidate = false
        }
    }

    /**
     * Mirrors onHidden: the adapter's loading row is used when connected, the state view in list
     * mode when not.
     */
    private fun hideLoadingProgress() {
        if (MyApplication.isConnected) {
            adapter.hideLoading()
        } else if (!isHomeMode()) {
            stateView?.hideLoading()
        }
    }

    /**
     * Besides clearing rows, the view model is told to refresh.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter.clearItems()
        appointmentViewModel.refresh()
    }

    /**
     * The global hook is cleared only when it is still this instance's listener, so a newer home
     * fragment keeps its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
        if (moduleType == 5 && globalListener === ownGlobalListener)
            globalListener = null
        if (moduleType != 4)
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(appointmentReceiver)
    }

    override fun onPause() {
        super.onPause()
        adapter.onPause()
    }

    /**
     * Adapter resume is skipped for an empty list; refreshPending then reloads if anything marked
     * the list stale while paused.
     */
    override fun onResume() {
        super.onResume()
        if (adapter.modelList.isNotEmpty())
            adapter.onResume()
        refreshPending()
    }

    private fun isHomeMode(): Boolean {
        return moduleType == 5
    }

    /**
     * Relies on callNumber having stored callPermissionModel before asking; a grant with it null
     * throws.
     */
    override fun onPermissionResult(requestCode: String, isGrant: Boolean, resultCode: Int) {
        super.onPermissionResult(requestCode, isGrant, resultCode)
        if (isGrant) {
            callNumber(callPermissionModel!!)
        }
    }

    /**
     * When requestPermission returns false the call is not placed here; a later grant reaches
     * onPermissionResult, which retries with the stored appointment.
     */
    fun callNumber(value: AppointmentModel) {
        if (!value.numberToCall.isNullOrEmpty()) {
            callPermissionModel = value
            if (requestPermission("android.permission.CALL_PHONE")) {
                IntentHelper.callNumber(requireContext(), value.numberToCall.toString())
            }
        } else {
            AppUtils.showToast(requireContext(), "Number not available, Please contact us.")
        }
    }

}
