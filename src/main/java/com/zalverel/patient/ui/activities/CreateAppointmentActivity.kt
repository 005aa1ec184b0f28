/*
 * Runs the booking screen for one doctor: it resolves the doctor from the launching intent,
 * collects a member, a consultation kind (audio, video or in-clinic) and a day and time slot,
 * shows the fee, then books. Doctor loading ends in initDoctorInfo, which adds the member and
 * clinic fragments; the clinic fragment's empty check picks the first kind, and that fee display
 * builds the date pager. The appointment, member and selectedClinic fields hold the picks that fee
 * lookups, pager fragments and booking all read. In-clinic bookings finish directly; others go
 * through checkout, and a successful payment is verified on a coroutine before the success screen
 * opens.
 */
package com.zalverel.patient.ui.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import listeners.ActionListener
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.perf.FirebasePerformance
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.AppointmentModel
import com.zalverel.patient.jetpacks.entities.ClinicModel
import com.zalverel.patient.jetpacks.entities.DoctorDetailModel
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.jetpacks.entities.MemberModel
import com.zalverel.patient.jetpacks.entities.TimeModel
import com.zalverel.patient.ui.frags.AppointmentFragment
import com.zalverel.patient.ui.frags.MemberFrag
import com.zalverel.patient.utilities.AppUtils
import app.strings.ActionLabel
import app.strings.ActionType
import app.strings.ResourceKey
import app.databinding.CreateAppointmentBinding
import app.feedback.JamunAlertDialog
import extensions.setLocalizedText
import app.tracker.ClinicFragment
import app.tracker.InboxFragment
import app.core.LoadingHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.repo.AppointmentRepo
import app.images.AppBarScrollHelper
import app.images.DateUtils
import app.viewmodels.AppointmentViewModel
import app.viewmodels.DoctorListViewModel
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

/**
 * Receives view clicks through the binding's click listener, and payment results as the checkout
 * listener, so payment success and failure come back into this activity.
 */
class CreateAppointmentActivity : CreateAppointmentActivityBase(),
    View.OnClickListener, PaymentResultWithDataListener {

    @Inject
    lateinit var appointmentRepo: AppointmentRepo

    /**
     * previousType and lastAddressId hold the type and clinic address the date pages were last
     * loaded for; setupDateTabs compares against them to skip reloading pages that would show the
     * same slots.
     */
    private var previousType = ""
    private var lastAddressId: String? = null

    /**
     * Optional consultation kind from the caller; when it is VIDEOCONSULT or TELECONSULT it
     * overrides the kind that would be picked from clinic availability.
     */
    private val intentModuleType: String? by lazy {
        intent.getStringExtra("intent_module_type")
    }

    var selectedDate: String? = null
    private lateinit var doctorModel: DoctorModel
    private val appointmentViewModel: AppointmentViewModel by viewModels()
    private val doctorViewModel: DoctorListViewModel by viewModels()
    private var clinicFragment: ClinicFragment? = null

    private val progressHelper by lazy { LoadingHelper(activity = this) }

    lateinit var binding: CreateAppointmentBinding
    private var dateAdapter: DateSlotAdapter? = null
    /**
     * tabViews and dateFragments are parallel lists indexed by pager position; entry i is the tab
     * label and slot fragment for today plus i days.
     */
    private var tabViews: ArrayList<View> = ArrayList()

    private var doctorDetail: DoctorDetailModel = DoctorDetailModel()
    private var selectedClinic: ClinicModel? = null
    var appointment: AppointmentModel = AppointmentModel()
    var member: MemberModel = MemberModel()
    private var dateFragments: ArrayList<InboxFragment> = ArrayList()
    var selectedTime: String? = null
    /**
     * Kept so back navigation and onDestroy can cancel a payment verification still in progress.
     */
    private var paymentJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // A performance trace spans onCreate and is stopped after the doctor source is chosen, so
        // it does not include any network loading that starts here.
        val trace = FirebasePerformance.startTrace("onCreateCreateAppointmentTrace")
        super.onCreate(savedInstanceState)

        binding = CreateAppointmentBinding.inflate(
            LayoutInflater.from(this)
        ).apply {
            lifecycleOwner = this@CreateAppointmentActivity
            setClickListener(this@CreateAppointmentActivity)
        }
        setContentView(binding.root)

        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.BOOK_APPOINTMENT))
        // Preloads the payment checkout early so opening it after booking has less to load.
        Checkout.preload(applicationContext)
        // The doctor comes from one of three sources: a full model (with or without details)
        // passed in, or only an id to look up. With neither, the screen closes at once.
        when {

            // If details were passed along with the model, no network call is needed; otherwise
            // loadDoctorDetails fetches them and calls initDoctorInfo on success.
            intent.getParcelableExtra<Parcelable>("intent_model") != null -> {
                doctorModel = intent.getParcelableExtra<Parcelable>("intent_model")!! as DoctorModel
                if (intent.getParcelableExtra<Parcelable>("intent_common_data") == null)
                    loadDoctorDetails()
                else {
                    doctorDetail =
                        intent.getParcelableExtra<Parcelable>("intent_common_data")!! as DoctorDetailModel
                    initDoctorInfo()
                }
            }

            intent.getStringExtra("intent_id") != null -> {
                loadDoctorFromIntent()
            }

            else -> {
                finish()
            }
        }

        trace.stop()
    }

    override fun setToolbarTitle(title: String?) {
        super.setToolbarTitle(title)
        // The time layout is shown only while the app bar is expanded; 0.9 is passed as the
        // threshold argument to AppBarScrollHelper.
        AppBarScrollHelper.attachAppBar(this, 0.9, object : AppBarScrollHelper.ScrollStateListener {
            override fun onExpanded() {
                AppUtils.setViewVisibility(binding.timeLayout)
            }

            override fun onCollapsed() {
                AppUtils.setViewVisibility(binding.timeLayout, false)
            }
        })
    }

    /**
     * Builds the date pager on the first call and afterwards only refreshes its pages. Nothing
     * happens until a consultation type is set.
     */
    fun setupDateTabs() {
        val type = appointment.appointmentType ?: return
        // Refresh path: with the same type it stops unless the type is INCONSULT and the clinic's
        // address changed. For example, video then video returns; clinic A then clinic B reloads
        // all pages with B's address.
        if (dateFragments.isNotEmpty()) {
            if (previousType == type) {

                if (type != "INCONSULT") return

                val clinic = selectedClinic ?: return
                if (lastAddressId == clinic.addressId) return
            }

            // Only INCONSULT carries an address id into the pages; other types clear it so slots
            // are not filtered by a clinic.
            previousType = type
            lastAddressId = if (type == "INCONSULT") {
                selectedClinic?.addressId
            } else null

            // Every page is refreshed with the date part of appointment.startTime, so startTime
            // must already be set and at least DateUtils.dateLength() long; the build path below
            // sets it on first run.
            for (i in 0 until dateFragments.size) {
                dateFragments[i].refreshInbox(
                    dateTime = appointment.startTime!!.substring(
                        0,
                        DateUtils.dateLength()
                    ),
                    type = type,
                    addressId = lastAddressId
                )
            }
            return
        }

        // Build path: clears any earlier tabs and pages before creating one per day from today up
        // to 31 days ahead, as counted by DateUtils.diff.
        tabViews.clear()
        dateFragments.clear()
        binding.tabLayout.removeAllTabs()
        val endDate = Calendar.getInstance().apply {
            add(Calendar.DATE, 31)
        }
        val startDate = Calendar.getInstance()
        val currentDate = DateUtils.formatCalendar(startDate)

        // The first page is today, so the appointment starts as today's date with no time;
        // isPatientAndTimeValid stays false until a slot is picked.
        selectedDate = currentDate.substring(0, 10)
        appointment.startTime = selectedDate

        val daysInMonth = DateUtils.diff(
            Calendar.DATE,
            endDate,
            startDate
        )

        // Each tab label is made from today's date plus i days. The fragment added here is a
        // placeholder that DateSlotAdapter.createFragment replaces when the page is first built.
        for (i in 0 until daysInMonth) {
            val calendar = DateUtils.parseDate(currentDate)
            calendar.add(Calendar.DATE, i)

            tabViews.add(
                LayoutInflater.from(this).inflate(R.layout.custom_tab_slot_layout, null).apply {
                    findViewById<TextView>(R.id.id_text_date).text = DateUtils.formatDate(
                        DateUtils.formatCalendar(calendar), false
                    )
                }
            )
            dateFragments.add(InboxFragment())
        }

        // At most four pages on each side of the current one are kept alive, so neighbouring days
        // keep their loaded slots.
        dateAdapter = DateSlotAdapter(daysInMonth)
        binding.pager.apply {
            adapter = dateAdapter!!
            offscreenPageLimit = 4
            // Moving to another day resets startTime to that day's date only, which drops any slot
            // picked on the previous page.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DATE, position)
                    val dateString = DateUtils.formatCalendar(calendar)
                    selectedDate = dateString.substring(0, DateUtils.dateLength())
                    appointment.startTime = selectedDate!!.substring(0, DateUtils.dateLength())

                    // followup false keeps the fee display from calling setupDateTabs again while
                    // the pager itself is driving the change.
                    fetchFees(false)
                }
            })
        }

        // The mediator sets each tab's custom view from tabViews by position, so tabViews must
        // have an entry for every pager page.
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            { tab, position ->
                tab.customView = tabViews[position]
            }
        ).attach()
    }

    override fun setupFragment() {
        super.setupFragment()

        // The member fragment and the doctor's clinic fragment are created here and placed in
        // their containers in one transaction.
        val frag = MemberFrag.newInstance(9)
        clinicFragment = ClinicFragment.newInstance(doctorModel.userName)
        clinicFragment?.setActionListener(object : ActionListener() {

            // The clinic fragment reports its first clinic while loading; that first report only
            // records the clinic. Later picks rebuild or refresh the date pages for the new
            // clinic.
            override fun onAction(any: Any) {
                super.onAction(any)
                val firstTime = selectedClinic == null
                selectedClinic = any as ClinicModel

                if (firstTime)
                    return

                setupDateTabs()
            }

            // The empty check finishes loading: the in-clinic option is hidden when the doctor has
            // no clinics, and a consultation kind is picked by default.
            override fun onAction(any: Any, actionType: ActionType) {
                super.onAction(any, actionType)
                if (actionType == ActionType.ACTION_IS_EMPTY) {
                    val isEmpty = any as Boolean
                    AppUtils.setViewVisibility(binding.notesLayout, !isEmpty)

                    AppUtils.setViewVisibility(
                        binding.root.findViewById(R.id.id_parent_progress_bar_full), false
                    )

                    selectAppointmentType(
                        when (intentModuleType) {
                            "VIDEOCONSULT" -> {
                                R.id.id_parent_video
                            }

                            "TELECONSULT" -> {
                                R.id.id_parent_audio
                            }

                            else -> {

                                // With no caller preference, no clinics means video and having
                                // clinics means in-clinic.
                                if (isEmpty)
                                    R.id.id_parent_video
                                else R.id.id_parent_clinic
                            }
                        }
                    )
                }
            }
        })

        // The clinic fragment is added under the tag "Clinic Frag" and the member fragment under
        // "MemberFrag"; replace drops whatever those containers held.
        supportFragmentManager.beginTransaction()
            .replace(R.id.id_frag_member, frag, "MemberFrag")
            .replace(R.id.id_frag_clinic, clinicFragment!!, "Clinic Frag")
            .commit()

        // A member pick fills the patient fields of the appointment; an ACTION_IS_EMPTY report
        // leaves the current member unchanged.
        frag.setListener(object : ActionListener() {

            override fun onAction(any: Any, actionType: ActionType) {
                super.onAction(any, actionType)

                if (actionType == ActionType.ACTION_IS_EMPTY)
                    return

                member = any as MemberModel
                appointment.patientId = member.userName
                appointment.patientName = member.name
                // The submit button depends on both the member and a full slot time, so it is
                // re-checked here as well as on slot picks.
                binding.button.isEnabled = isPatientAndTimeValid()
                // A new patient can change follow-up eligibility, so fees are fetched again
                // without rebuilding the date pages.
                fetchFees(false)
            }
        })
    }

    fun disableSubmitButton() {
        binding.button.isEnabled = false
    }

    /**
     * Without a network the connection screen opens and loading stops; this activity stays open.
     */
    fun loadDoctorFromIntent() {
        if (!hasNetworkConnection()) {
            ConnectionActivity.start(this)
            return
        }

        AppUtils.setViewVisibility(
            binding.root.findViewById(R.id.id_parent_progress_bar_full))

        // Observes the doctor for the id; a null result hides the progress and closes the screen.
        // Each non-null emission rebinds the doctor and runs initDoctorInfo again.
        doctorViewModel.observeDoctor(intent.getStringExtra("intent_id")!!).observe(this
        ) { model: DoctorModel? ->

            if (model != null) {
                doctorModel = model

                binding.setDoctor(model)
                binding.invalidateAll()
                binding.executePendingBindings()

                initDoctorInfo()
            } else {
                AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_progress_bar_full), false)
                finish()
            }
        }
    }

    /**
     * Shows the full-screen progress while details load; any error closes the screen instead of
     * showing a partial form.
     */
    private fun loadDoctorDetails() {
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_progress_bar_full))
        doctorViewModel.updateDoctor(
            doctorModel.userName, doctorModel,
            object : ActionListener() {

                override fun onSuccess(any: Any?) {
                    super.onSuccess(any)
                    AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_progress_bar_full), false)
                    setLoading(false)
                    progressHelper.hideLoading()
                    doctorDetail = any as DoctorDetailModel
                    initDoctorInfo()
                }

                override fun onError(errorCode: Int, message: String?) {
                    super.onError(errorCode, message)
                    finish()
                }
            }
        )
    }

    /**
     * Resets follow-up state and decides which fee to show. Standard fees are used directly when
     * any of doctor, start time or patient is missing, or for in-clinic visits; otherwise the view
     * model is asked whether this booking is a follow-up.
     */
    private fun fetchFees(followup: Boolean? = true) {
        appointment.followUpAppointmentId = null

        appointmentViewModel.refresh()

        if (appointment.doctorId.isNullOrEmpty()
            || appointment.appointmentType == "INCONSULT"
            || appointment.startTime.isNullOrEmpty() || appointment.patientId.isNullOrEmpty()
        ) {
            displayStandardFees(followup)
            return
        }

        // While the follow-up check runs, the fee and summary views are hidden and only the fee
        // progress bar is shown.
        AppUtils.setViewVisibility(binding.paymentLayout, false)
        AppUtils.setViewVisibility(binding.feeText, false)
        AppUtils.setViewVisibility(binding.doctorNameText, false)
        AppUtils.setViewVisibility(binding.doctorFrame, false)
        AppUtils.setViewVisibility(binding.patientFrame, false)
        AppUtils.setViewVisibility(binding.summaryLayout, false)

        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_progress_bar_fee))

        appointmentViewModel.cancelAppointment(
            appointment,
            object : ActionListener() {

                override fun onSuccess(any: Any?) {
                    super.onSuccess(any)
                    AppUtils.setViewVisibility(binding.paymentLayout)
                    AppUtils.setViewVisibility(binding.summaryLayout)

                    AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_progress_bar_fee), false)

                    // The view model's reply is read back through
                    // appointment.followUpAppointmentId, which was cleared at the top so an old
                    // value cannot carry over.
                    if (appointment.followUpAppointmentId.isNullOrEmpty()) {
                        displayStandardFees(followup)
                    } else {
                        // A follow-up is charged followPrice times 100; for example a followPrice
                        // of 250 stores "25000" in amountPaid.
                        appointment.amountPaid = (appointment.followPrice * 100).toString()
                        displayFees(
                            (if (appointment.appointmentType == "VIDEOCONSULT")
                                doctorDetail.videoPrice
                            else doctorDetail.audioPrice).toString(),
                            true, followup
                        )

                        binding.notesText.text = appointment.followPrice.toString()
                        binding.durationText.text = appointment.followPrice.toString()
                    }
                }

                // If the follow-up check fails, the standard fee for the type is shown instead.
                override fun onError(errorCode: Int, message: String?) {
                    super.onError(errorCode, message)
                    AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_progress_bar_fee), false)
                    displayStandardFees(followup)
                }
            }
        )
    }

    /**
     * dateLayout is the audio option and cancelLayout the video option (see
     * selectAppointmentType), so a zero price disables that option.
     */
    fun updateFeeOptions() {
        if (doctorDetail.audioPrice == 0)
            binding.dateLayout.isEnabled = false
        if (doctorDetail.videoPrice == 0)
            binding.cancelLayout.isEnabled = false
    }

    /**
     * Shows the doctor's standard price for audio or video and stores it times 100 in amountPaid,
     * e.g. videoPrice 500 gives "50000". For a null type or INCONSULT it does nothing.
     */
    private fun displayStandardFees(followup: Boolean?) {
        if (appointment.appointmentType != null && appointment.appointmentType != "INCONSULT") {
            AppUtils.setViewVisibility(binding.paymentLayout)
            AppUtils.setViewVisibility(binding.summaryLayout)

            progressHelper.hideLoading()

            val fees: String = if (appointment.appointmentType == "VIDEOCONSULT") {
                appointment.amountPaid = (doctorDetail.videoPrice * 100).toString()
                "${doctorDetail.videoPrice}"
            } else {
                appointment.amountPaid = (doctorDetail.audioPrice * 100).toString()
                "${doctorDetail.audioPrice}"
            }

            displayFees(fees, followup = followup)
        }
    }

    /**
     * isFollowUp switches the payment, summary and info views and the fee title; followup decides
     * whether the date pages are rebuilt or refreshed at the end. Both must be non-null.
     */
    private fun displayFees(fees: String, isFollowUp: Boolean? = false, followup: Boolean? = true) {
        setLoading(false)
        binding.timeText.text = fees
        // With a clinic whose fee is non-zero, the text becomes that fee followed by the
        // pay-at-clinic label in brackets, e.g. 300 gives "300(label)". With no clinic or a zero
        // fee, the given text is shown.
        val displayText = selectedClinic?.let { clinic ->
            if (clinic.fee == 0) {
                fees
            } else {
                val clinicFee = selectedClinic?.fee
                val payAtClinicText = sharedViewModel.getConfigForObject(
                    ResourceKey.STRING_LABEL_PAY_AT_CLINIC
                )
                "$clinicFee($payAtClinicText)"
            }
        } ?: fees
        binding.dateText.text = displayText

        AppUtils.setViewVisibility(binding.feeText)
        AppUtils.setViewVisibility(binding.doctorNameText)
        AppUtils.setViewVisibility(binding.doctorFrame)
        AppUtils.setViewVisibility(binding.patientFrame)
        // summaryLayout is hidden and then set again from isFollowUp, so its final state follows
        // isFollowUp.
        AppUtils.setViewVisibility(binding.summaryLayout, false)
        AppUtils.setViewVisibility(binding.paymentLayout, isFollowUp!!)
        AppUtils.setViewVisibility(binding.summaryLayout, isFollowUp)
        AppUtils.setViewVisibility(binding.addImage, isFollowUp)
        AppUtils.setViewVisibility(binding.infoImage, isFollowUp)

        // A free in-clinic visit has no fee icons or fee title to show
        if (appointment.appointmentType == "INCONSULT" &&
            selectedClinic?.fee == 0
        ) {
            AppUtils.setViewVisibility(binding.menuImage, false)
            AppUtils.setViewVisibility(binding.backImage, false)
        } else {
            AppUtils.setViewVisibility(binding.menuImage)
            AppUtils.setViewVisibility(binding.backImage)

            binding.feeText.text = if (isFollowUp)
                sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_FOLLOW_UP_FEES)
            else sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_COLON_FEES)
        }

        // Callers that change the consultation kind pass true so the date pages follow the new
        // kind; fee-only updates pass false.
        if (followup!!)
            setupDateTabs()

        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_progress_bar_full), false)
    }

    /**
     * Clicks are ignored while a booking or payment step is in progress. Every click other than
     * submit is treated as a consultation kind choice.
     */
    override fun onClick(v: View) {

        if (isLoading())
            return

        if (v.id == R.id.id_button_submit)
            submitBooking()
        else
            selectAppointmentType(v.id)
    }

    /**
     * Clears all option highlights and the chosen clinic, then selects one kind by its parent view
     * id. Audio and video fetch fees; in-clinic shows the clinic fee straight away.
     */
    private fun selectAppointmentType(viewId: Int) {
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_progress_bar_full))
        appointmentViewModel.refresh()
        // Clearing the clinic makes the in-clinic branch take the clinic fragment's current choice
        // again.
        selectedClinic = null

        binding.dateLayout.isSelected = false
        binding.cancelLayout.isSelected = false
        binding.notesLayout.isSelected = false
        binding.closeImage.isSelected = false
        binding.shareImage.isSelected = false
        binding.avatarImage.isSelected = false
        binding.subtitleText.isSelected = false
        binding.totalText.isSelected = false
        binding.titleText.isSelected = false
        AppUtils.setViewVisibility(binding.calendarContainer, false)

        // Paid kinds use the pay-and-confirm label; the in-clinic branch switches it to plain
        // confirm.
        binding.button.setLocalizedText(
            ResourceKey.STRING_BUTTON_NAME_PAY_CONFIRM
        )
        if (viewId == R.id.id_parent_audio) {
            binding.dateLayout.isSelected = true
            binding.avatarImage.isSelected = true
            binding.titleText.isSelected = true
            appointment.appointmentType = "TELECONSULT"
            binding.favoriteImage.setImageResource(R.drawable.icon_vd_audio)
            binding.priceText.setLocalizedText(
                ResourceKey.STRING_LABEL_AUDIO_CONSULTATION_FEE
            )
            fetchFees()
        } else if (viewId == R.id.id_parent_clinic) {
            binding.button.setLocalizedText(
                ResourceKey.STRING_BUTTON_NAME_CONFIRM
            )
            AppUtils.setViewVisibility(binding.calendarContainer, true)
            binding.closeImage.isSelected = true
            binding.notesLayout.isSelected = true
            binding.subtitleText.isSelected = true
            appointment.appointmentType = "INCONSULT"
            binding.favoriteImage.setImageResource(R.drawable.icon_vd_in_clinic)
            // The clinic comes from the clinic fragment's list at its selectedId, only when that
            // list is not empty; with no clinic the fee text becomes the string "null".
            if (selectedClinic == null) {
                clinicFragment?.let { list ->
                    if (list.clinics.isNotEmpty()) {
                        selectedClinic = list.clinics[list.selectedId]
                    }
                }
            }
            binding.priceText.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_IN_CLINIC_CONSULTATION_FEE)
            // A zero clinic fee shows the pay-at-clinic label instead of a number.
            val fees: String = if (
                selectedClinic?.fee == 0
            ) {
                sharedViewModel.getConfigForObject(
                    ResourceKey.STRING_LABEL_PAY_AT_CLINIC
                )
            } else {
                selectedClinic?.fee.toString()
            }
            displayFees(fees)
            AppUtils.setViewVisibility(binding.root.findViewById(
                R.id.id_progress_bar_fee), false)

        } else if (viewId == R.id.id_parent_video) {
            binding.cancelLayout.isSelected = true
            binding.shareImage.isSelected = true
            binding.totalText.isSelected = true
            appointment.appointmentType = "VIDEOCONSULT"
            binding.favoriteImage.setImageResource(R.drawable.icon_vd_video_fill)
            binding.priceText.setLocalizedText(
                ResourceKey.STRING_LABEL_VIDEO_CONSULTATION_FEE
            )
            fetchFees()
        }
    }

    /**
     * The doctor fields are copied into the appointment before booking. Booking goes ahead only
     * when the doctor has a consultUrl; otherwise it returns with no message.
     */
    private fun submitBooking() {
        if (!hasNetworkConnection())
            ConnectionActivity.start(this)
        else if (populateDoctorFields()) {
            if (doctorModel.consultUrl == null) {
                return
            }

            setLoading(true)
            progressHelper.showLoading(
                binding.button,
                binding.root.findViewById(R.id.id_progress_bar_submit)
            )

            // The clinic address id is sent only when a clinic is chosen, which is the in-clinic
            // case.
            appointmentViewModel.createAppointment(
                doctorModel.userName, appointment, member,
                selectedClinic?.addressId,
                object : ActionListener() {

                    override fun onSuccess(any: Any?) {
                        super.onSuccess(any)
                        eventTracker.trackAppointmentEvent(appointment, mixPanelEventsTracker.tentative)
                        // In-clinic bookings need no payment and succeed at once. Other kinds get
                        // a JSON order back and open checkout, whose result arrives in
                        // onPaymentSuccess or onPaymentError.
                        if (appointment.appointmentType == "INCONSULT") {

                            onBookingSuccess()
                        } else {
                            val dataModel = any as JSONObject
                            setLoading(false)
                            lifecycleScope.launch {
                                Checkout().open(this@CreateAppointmentActivity, dataModel)
                            }
                        }

                        // The button progress is hidden on both paths; for paid kinds this happens
                        // as soon as checkout is started, not when payment completes.
                        progressHelper.hideLoading(binding.button)
                    }

                    override fun onError(errorCode: Int, message: String?) {
                        super.onError(errorCode, message)
                        setLoading(false)
                        progressHelper.hideLoading(binding.button)
                        AppUtils.showToast(this@CreateAppointmentActivity, message)
                    }
                }
            )
        }
    }

    /**
     * Tells the appointments list to refresh, marks the result OK, and opens the success screen
     * with request code 1111, which onLauncherResult watches to close this screen.
     */
    fun onBookingSuccess() {
        AppointmentFragment.globalListener?.onAction(true, ActionType.ACTION_UPDATE)
        setLoading(false)
        setResult(RESULT_OK)
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_progress_bar_full), false)

        AppUtils.showToast(
            this,
            sharedViewModel.getConfigForObject(
                ResourceKey.STRING_MESSAGE_SUCCESS_APPOINTMENT_BOOKED
            )
        )

        // Only in-clinic bookings have a clinic, so direction and address are null for audio and
        // video.
        appointment.direction = selectedClinic?.mapLocation

        launcher(1111).launch(
            Intent(this, AppointmentSuccessActivity::class.java)
                .putExtra(
                    "intent_model", appointment
                )
                .putExtra(
                    "intent_common_data_two",
                    doctorDetail.aptBookingNumber
                )
                .putExtra(
                    "intent_common_data",
                    selectedClinic?.address
                )
        )
    }

    /**
     * Always returns true; its job is copying the doctor's name, id and mobile number into the
     * appointment before it is sent.
     */
    private fun populateDoctorFields(): Boolean {

        appointment.doctorName = doctorModel.name
        appointment.doctorId = doctorModel.userName
        appointment.doctorMobileNumber = doctorModel.mobileNumber

        return true
    }

    /**
     * Needs a patient and a start time exactly 19 characters long. A date-only start fails; a
     * date, a space and a slot time pass when they add up to 19, e.g. 10 + 1 + 8.
     */
    fun isPatientAndTimeValid(): Boolean {
        if (appointment.patientId == null)
            return false

        return appointment.startTime.let {
            !it.isNullOrEmpty() && it.length == 19
        }
    }

    /**
     * Reached once the doctor is known, on every load path. The name must be non-null, since the
     * tracker call asserts it. The submit button starts disabled until a patient and slot are
     * chosen.
     */
    private fun initDoctorInfo() {

        eventTracker.trackBookingStarted(doctorModel.userName, doctorModel.name!!)
        appointment.doctorId = doctorModel.userName
        setupFragment()
        updateFeeOptions()
        disableSubmitButton()
    }

    /**
     * onBookingSuccess runs on the main thread once verifyPayment returns. If that call throws,
     * onBookingSuccess does not run and the full-screen progress is hidden. The job is kept so
     * leaving the screen can cancel it.
     */
    private fun verifyPayment(response: PaymentData?, orderId: String?) {
        // Runs on the IO dispatcher; the result of verifyPayment is not read, since only a thrown
        // exception counts as failure.
        paymentJob = lifecycleScope.launch(Dispatchers.IO) {
            try {
                appointmentRepo.verifyPayment(appointment.appointmentId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setLoading(false)
                    AppUtils.setViewVisibility(
                        binding.root.findViewById(R.id.id_parent_progress_bar_full), false
                    )
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                onBookingSuccess()
            }
        }
    }

    /**
     * Shows the same payment-cancelled message whatever the error code, in a dialog the user can
     * dismiss with the done button or back.
     */
    override fun onPaymentError(errorCode: Int, description: String?, data: PaymentData?) {

        val dialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setContentView(R.layout.dialog_payment_failed)
            val txtPaymentStatus = findViewById<TextView>(R.id.tvPaymentStatus)
            txtPaymentStatus.setLocalizedText(
                ResourceKey.STRING_MESSAGE_PAYMENT_CANCELLED
            )

            val btnDone = findViewById<Button>(R.id.btnDone)
            btnDone.setOnClickListener {
                dismiss()
            }
        }
        dialog.show()
    }

    /**
     * The appointments list is told to refresh before verification finishes. The full-screen
     * progress stays up until verification finishes.
     */
    override fun onPaymentSuccess(orderId: String?, data: PaymentData?) {
        // setLoading(true) blocks further clicks through onClick while verification runs.
        AppointmentFragment.globalListener?.onAction(true, ActionType.ACTION_UPDATE)
        setLoading(true)
        AppUtils.setViewVisibility(
            binding.root.findViewById(R.id.id_parent_progress_bar_full),
            true
        )

        verifyPayment(data, orderId)
    }

    /**
     * Closes this screen with RESULT_OK only when the success screen from onBookingSuccess returns
     * OK.
     */
    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Back always asks for confirmation first; choosing no leaves the screen as it is.
     */
    override fun onBackPressed() {
        JamunAlertDialog(this)
            .setMessage(ResourceKey.STRING_DIALOG_MESSAGE_GO_BACK)
            .setPositiveButton(
                ResourceKey.STRING_BUTTON_NAME_YES,
                object : JamunAlertDialog.ButtonClickListener {
                    override fun onClick(jamunAlertDialog: JamunAlertDialog) {
                        jamunAlertDialog.dismiss()

                        cleanUp()

                        // Any payment verification still running is cancelled before the screen
                        // closes, so onBookingSuccess cannot run afterwards.
                        paymentJob?.cancel()
                        // finish is posted 100 ms later on the main looper instead of being called
                        // directly.
                        Handler(
                            Looper.getMainLooper()
                        ).postDelayed(
                            {
                                finish()
                            }, 100
                        )
                    }
                }
            )
            .setNegativeButton(
                ResourceKey.STRING_BUTTON_NAME_NO_THANKS
            )
            .build()
            .show()
    }

    /**
     * Clears the repository's remote state and cancels any pending verification when the activity
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        appointmentRepo.clearRemote()
        paymentJob?.cancel()
    }

    /**
     * Pager adapter with one page per day; page position is the number of days after today.
     */
    inner class DateSlotAdapter(private val slotCount: Int) :
        FragmentStateAdapter(this@CreateAppointmentActivity) {

        override fun createFragment(position: Int): Fragment {

            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, position)

            // Builds the page's date from the current clock, so pages map to days relative to when
            // each page is created.
            selectedDate = DateUtils.formatCalendar(calendar).substring(0, DateUtils.dateLength())

            // Replaces the placeholder at this position, so the refresh calls in setupDateTabs
            // reach the fragment the pager shows. appointmentType must be set when pages are
            // created.
            dateFragments[position] = InboxFragment.newInstance(
                entityId = doctorModel.userName,
                dateTime = selectedDate!!,
                type = appointment.appointmentType!!,
                addressId = selectedClinic?.addressId,
                listener = object : ActionListener() {
                    override fun onAction(any: Any) {
                        super.onAction(any)
                        // A slot pick sets start and end to this page's date plus the slot's start
                        // and end times, then re-checks the submit button.
                        selectedTime = (any as TimeModel).startTime
                        appointment.startTime = DateUtils.formatCalendar(calendar)
                            .substring(0, DateUtils.dateLength()) + " " + selectedTime
                        appointment.endTime = appointment.startTime!!.substring(0, DateUtils.dateLength()) + " " + any.endTime
                        binding.button.isEnabled = isPatientAndTimeValid()
                    }
                }
            )

            return dateFragments[position]
        }

        override fun getItemCount(): Int {
            return slotCount
        }
    }

    companion object
}
