/*
 * Shows one appointment and its main action button, which becomes a join, call or directions
 * button depending on the appointment type and status. The AppointmentModel comes either from the
 * "intent_model" parcelable extra or from AppointmentViewModel by "intent_id". Once it is set,
 * setupContent runs setupFooter, then initViews, then setupClickListeners. updateJoinState enables
 * the button only inside a time window around the start, and a CountDownTimer refreshes the title
 * every second until that window opens. Prescription records are fetched page by page through
 * RecordViewModel into RecordAdapter, and the isActive and isLoading flags keep two requests from
 * overlapping.
 */
package com.zalverel.patient.ui.activities

import adapters.RecordAdapter
import analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalverel.patient.R
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.AppointmentModel
import com.zalverel.patient.jetpacks.entities.RecordModel
import com.zalverel.patient.ui.activities.depricated.VideoChatViewActivity
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.ApiUrls
import com.zalverel.patient.utilities.MyApplication
import app.databinding.JoinAppointmentBinding
import app.feedback.JamunAlertDialog
import app.feedback.DialogBuilder
import app.images.DateUtils
import app.images.IntentHelper
import app.images.ShareHelper
import listeners.ActionListener
import extensions.setLocalizedText
import app.core.LoadingHelper
import app.dialogs.CancelAppointmentSheet
import app.strings.ActionLabel
import app.strings.ActionType
import app.strings.ResourceKey
import com.google.firebase.perf.FirebasePerformance
import app.viewmodels.AppointmentViewModel
import app.viewmodels.RecordViewModel
import java.util.Calendar
import java.util.Locale

/**
 * Clicks from the data-bound layout reach onClick because onCreate passes this activity to
 * binding.setClickListener.
 */
class JoinAppointmentActivity : JoinAppointmentActivityBase(), View.OnClickListener {
    /**
     * Read only in cancelAppointment to log the cancel event. It must be assigned before a cancel
     * completes, because reading an unset lateinit property throws.
     */
    lateinit var firebaseUtils: AnalyticsTracker
    private lateinit var binding: JoinAppointmentBinding
    /**
     * Created only when the start is on the current day and more than ten minutes away. onDestroy
     * cancels it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Assigned once, either from the intent extra in onCreate or from the first non-null value in
     * loadAppointment. Every UI method reads it, so none of them may run before that assignment.
     */
    private lateinit var model: AppointmentModel

    /**
     * Lazy, so the LoadingHelper is built on first use, after the activity exists.
     */
    private val progressHelper by lazy { LoadingHelper(activity = this) }
    private val appointmentViewModel: AppointmentViewModel by viewModels()
    private val recordViewModel: RecordViewModel by viewModels()
    /**
     * Assigned only in setupRecyclerView, which setupFooter calls for types other than INCONSULT.
     * For in-clinic appointments it stays unset.
     */
    private lateinit var adapter: RecordAdapter

    /**
     * Fills the doctor's first name, the date and the time, then sets the main button's label,
     * icon and enabled state by type. startTime!! throws if the model has no start time.
     */
    override fun initViews() {
        super.initViews()

        model.doctorName?.let {
            binding.textNine.text = AppUtils.getFirstName(it)
        }
        binding.textFour.text = DateUtils.formatDate(model.startTime!!)
        binding.textTen.text = DateUtils.formatTime(model.startTime!!)
        // Matches on toString(), so a null type becomes "null" and falls into the else branch
        // along with VIDEOCONSULT.
        when (model.appointmentType.toString()) {
            "INCONSULT" -> {
                binding.layoutThree.isEnabled = true

                // An unconfirmed in-clinic visit shows a call-clinic label with no icon, which
                // matches onClick's dial path. A confirmed one shows directions, which matches
                // onClick's openCustomTab path.
                if (model.status != "CONFIRMED") {
                    binding.textSeven.setLocalizedText(
                        sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_APPOINTMENT_IN_CONSULT_STATUS_DETAILS)
                            .replace(
                                "%1s",
                                if (model.patientName.isNullOrEmpty()) {
                                    // If patientName is null or "", the app-wide userName is used
                                    // instead, or "" when that is null too. This same fallback
                                    // fills %1s in every text built in this class.
                                    MyApplication.userName ?: ""
                                } else {
                                    model.patientName ?: ""
                                },
                            ).replace("%2s", AppUtils.getDoctorName(model.doctorName!!))
                    )

                    AppUtils.setViewVisibility(binding.iconOne, false)
                    binding.textOne.setLocalizedText(ResourceKey.STRING_CALL_CLINIC)
                } else {
                    binding.textSeven.setLocalizedText(
                        sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_APPOINTMENT_IN_CONSULT_STATUS_DETAILS_CONFIRMED)
                            .replace(
                                "%1s",
                                if (model.patientName.isNullOrEmpty()) {
                                    MyApplication.userName ?: ""
                                } else {
                                    model.patientName ?: ""
                                },
                            ).replace("%2s", AppUtils.getDoctorName(model.doctorName!!))
                    )

                    binding.textOne.setLocalizedText(ResourceKey.STRING_BUTTON_GET_DIRECTION)
                    binding.iconOne.setImageResource(R.drawable.icon_vd_direction)
                    AppUtils.setViewVisibility(binding.iconOne)
                }
            }

            "TELECONSULT" -> {
                // Only the icon and the label change here. The enabled state stays as
                // updateJoinState left it.
                binding.iconOne.visibility = View.VISIBLE
                binding.iconOne.setImageResource(R.drawable.icon_vd_call)
                binding.textOne.text =
                    sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_START_JOIN_AUDIO_CALL)
            }

            else -> {
                binding.iconOne.visibility = View.VISIBLE
                binding.textOne.setLocalizedText(ResourceKey.STRING_BUTTON_JOIN_CALL)
            }
        }
    }

    /**
     * Removes both the full-screen progress and its container, then shows either the empty-state
     * layout or the list. For example, isNoData true shows layoutTwo and hides list.
     */
    fun updateListState(isNoData: Boolean) {
        progressHelper.hideLoading()
        AppUtils.setViewVisibility(binding.container, false)

        AppUtils.setViewVisibility(binding.layoutTwo, isNoData)
        AppUtils.setViewVisibility(binding.list, !isNoData)
    }


    /**
     * Attaches a plain click to textTwo. This runs the same IntentHelper call that onClick runs
     * for id_text_button_whatsapp.
     */
    fun setupClickListeners() {
        binding.textTwo.setOnClickListener {
            IntentHelper.openWhatsApp(this)
        }
    }

    /**
     * Builds a horizontal record list. Its listener handles share and delete, and a scroll
     * listener loads further pages. The first page loads before this method returns.
     */
    override fun setupRecyclerView() {
        super.setupRecyclerView()
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.list.layoutManager = layoutManager
        binding.list.itemAnimator = DefaultItemAnimator()
        adapter = RecordAdapter(
            3,
            "PRESCRIPTION",
            object : ActionListener() {
                override fun onAction(any: Any, actionType: ActionType, variable: Any) {
                    super.onAction(any, actionType, variable)
                    // The adapter must pass a RecordModel, and for a delete the position as an Int
                    // in variable. Any other action type does nothing.
                    val model: RecordModel = any as RecordModel
                    when (actionType) {
                        ActionType.ACTION_SHARE -> ShareHelper.share(
                            model.fileModels,
                            "I have all my reports in one place. Do you? Get the app https://links.example/patients",
                            this@JoinAppointmentActivity,
                            null
                        )

                        ActionType.ACTION_DELETE -> {
                            // Only the Yes button dismisses the dialog and deletes. The position
                            // captured here must still index the same row when deleteRecord
                            // succeeds.
                            JamunAlertDialog(this@JoinAppointmentActivity).setMessage(ResourceKey.STRING_DIALOG_MESSAGE_DELETE_RECORD)
                                .setPositiveButton(
                                    ResourceKey.STRING_BUTTON_NAME_YES,
                                    object : JamunAlertDialog.ButtonClickListener {
                                        override fun onClick(dialog: JamunAlertDialog) {
                                            dialog.dismiss()
                                            deleteRecord(model, variable as Int)
                                        }
                                    })
                                .setNegativeButton(ResourceKey.STRING_BUTTON_NAME_NO_THANKS)
                                .build()
                                .show()
                        }

                        else -> {}
                    }
                }
            }
        )
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: visibleItemCount 3 and pastVisibleItem 7 with totalItemCount 10 gives 3
                // + 7 >= 10, so the next page loads when isActive is true.
                val pastVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val totalItemCount: Int = layoutManager.itemCount
                val visibleItemCount: Int = layoutManager.childCount
                // Load the next page once the end of the list is reached
                if ((visibleItemCount + pastVisibleItem) >= totalItemCount && isActive) {
                    // loadPrescriptions sets isActive to false before its request and sets it
                    // again from the result. Scroll events during a load therefore start no second
                    // request.
                    loadPrescriptions()
                }
            }
        })

        // Loads the first page as soon as the list is wired. At that point cachedCount is expected
        // to be 0, so the full-screen progress is used.
        loadPrescriptions()
    }

    /**
     * Runs first in setupContent. In-clinic visits hide the audio and video sections, show the
     * address when present and use the in-clinic tips, and they never build the record list. Other
     * types show the numbered steps and a type icon, and they build the list. Every type ends in
     * updateJoinState.
     */
    fun setupFooter() {
        if (model.appointmentType == "INCONSULT") {
            binding.layoutOne.visibility = View.INVISIBLE
            binding.iconThree.setImageResource(R.drawable.icon_vd_in_clinic)
            binding.iconTwo.setImageResource(R.drawable.icon_vd_appointment_confirmation)
            AppUtils.setViewVisibility(binding.layoutSeven, false)
            AppUtils.setViewVisibility(binding.layoutSix, false)
            AppUtils.setViewVisibility(binding.textFourteen, false)
            AppUtils.setViewVisibility(binding.textSeven)

            // With no address, only the textFive label is hidden. textThree keeps its layout
            // visibility.
            if (!model.address.isNullOrEmpty()) {
                AppUtils.setViewVisibility(binding.textThree, true)
                binding.textFive.text =
                    sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_CLINIC_ADDRESS)
                binding.textThree.text = model.address
            } else {
                AppUtils.setViewVisibility(binding.textFive, false)
            }
            binding.footerDivider.visibility = View.INVISIBLE
            binding.textSix.text =
                sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_IN_CLINIC_CONSULTATION_WORK)
            binding.textEleven.text =
                sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_APPOINTMENT_TIP_INCLINIC_ONE)
            binding.textThirteen.text =
                sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_APPOINTMENT_TIP_INCLINIC_TWO)
            binding.textTwelve.text =
                sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_APPOINTMENT_TIP_INCLINIC_THREE)
        } else {
            binding.textEleven.text =
                sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_APPOINTMENT_STEP_1)
            binding.textThirteen.text =
                sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_APPOINTMENT_STEP_2)
            binding.textTwelve.text =
                sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_APPOINTMENT_STEP_3)
            // Any type that is neither INCONSULT nor TELECONSULT gets the video icon and the video
            // text here.
            if (model.appointmentType == "TELECONSULT") {
                binding.iconThree.setImageResource(R.drawable.icon_vd_audio)
                AppUtils.setViewVisibility(binding.layoutFive, false)
                binding.textSix.text =
                    sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_AUDIO_CONSULTATION_WORK)
            } else {
                binding.iconThree.setImageResource(R.drawable.icon_vd_video)
                binding.textSix.text =
                    sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_VIDEO_CONSULTATION_WORK)
            }

            setupRecyclerView()
        }
        // Runs for every type, so the join window and the title text are always set before
        // initViews.
        updateJoinState()
    }

    /**
     * Moves layoutThree's current enabled state onto iconOne, then disables layoutThree. It is
     * enabled again only when DateUtils.diff in Calendar.DATE units returns 0 and the time is in
     * the join window. For any other day, the button stays disabled and the title shows the
     * date-based text.
     */
    private fun updateJoinState() {
        binding.iconOne.isEnabled = binding.layoutThree.isEnabled
        binding.layoutThree.isEnabled = false
        val modelTime = DateUtils.parseDate(model.startTime!!)
        val currentTime = Calendar.getInstance()
        if (DateUtils.diff(
                Calendar.DATE,
                modelTime,
                currentTime
            ) == 0
        ) {
            // Time left until ten minutes before the start
            val diffMillis =
                DateUtils.parseDate(model.startTime!!).timeInMillis - Calendar.getInstance().timeInMillis
                    .toLong() - (10 * 60 * 1000)
            // For a 10:30 start, at 10:25 the value is 5 minutes minus 10 minutes, which is -5
            // minutes, so the window branch runs. At 10:00 the value is 30 minus 10, which is 20
            // minutes, so a 20-minute timer starts instead.
            if (diffMillis <= 0) {
                // Joining stays possible until two hours after the start
                binding.layoutThree.isEnabled =
                    (DateUtils.parseDate(model.startTime!!).timeInMillis - Calendar.getInstance().timeInMillis) > -7200000L
                // For a 10:30 start, at 12:29 the difference is -119 minutes, which is above -120,
                // so the label stays enabled and white. At 12:31 it is disabled and the text turns
                // light.
                binding.textOne.setTextColor(
                    ContextCompat.getColor(
                        this,
                        if (binding.layoutThree.isEnabled) R.color.colorWhite else R.color.colorButtonTextLight
                    )
                )
                binding.textOne.isEnabled = binding.layoutThree.isEnabled
                binding.iconOne.isEnabled = binding.layoutThree.isEnabled
                // Inside the window, joinButton is hidden whatever the status.
                binding.joinButton.visibility = View.GONE
                updateTitle()
            } else {
                // Ticks about once a second for diffMillis. onFinish fires ten minutes before the
                // start and enables the button, and the timer does not restart afterwards.
                countDownTimer = object : CountDownTimer(diffMillis, 1000L) {
                    override fun onFinish() {
                        binding.layoutThree.isEnabled = true
                        binding.textOne.setTextColor(
                            ContextCompat.getColor(
                                this@JoinAppointmentActivity,
                                R.color.colorWhite
                            )
                        )
                        binding.textOne.isEnabled = binding.layoutThree.isEnabled
                        binding.iconOne.isEnabled = binding.layoutThree.isEnabled

                        updateTitle()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        // Countdown to the start, with the ten-minute head start added back
                        val seconds: Int = (millisUntilFinished / 1000).toInt() + 600
                        val hours: Int = seconds / 60 / 60
                        val minutes: Int = seconds / 60 % 60
                        val seconds1: Int = seconds % 60
                        // Fills %4s with the countdown, %3s with the raw doctor name, %2s with
                        // "audio" for TELECONSULT in any case (else "video") and %1s with the
                        // patient or user name. appointmentType!! throws on a null type.
                        val description =
                            sharedViewModel.getConfigForObject(ResourceKey.APPOINTMENT_JOIN_LABEL_DESC).replace(
                                "%4s",
                                if (hours > 0) {
                                    "${String.format("%02d", hours)}:${
                                        String.format(
                                            "%02d",
                                            minutes
                                        )
                                    }:${String.format("%02d", seconds1)}"
                                } else {
                                    "00:${String.format("%02d", minutes)}:${
                                        String.format(
                                            "%02d",
                                            seconds1
                                        )
                                    }"
                                },
                            )
                                .replace("%3s", model.doctorName ?: "")
                                .replace(
                                    "%2s",
                                    if (model.appointmentType!!.uppercase(Locale.ROOT) == "TELECONSULT") "audio" else "video",
                                )
                                .replace(
                                    "%1s",
                                    if (model.patientName.isNullOrEmpty()) {
                                        MyApplication.userName ?: ""
                                    } else {
                                        model.patientName ?: ""
                                    },
                                )

                        updateTitle(description)

                        // Confirmed appointments hide joinButton once hours is 0 and minutes is 15
                        // or less. For example, 0:25 keeps it visible and 0:14 hides it. Because
                        // 600 s is added, minutes read at least 10 during ticks.
                        if(model.status == "CONFIRMED"){
                           val isVisible = !(hours <= 0 && minutes <= 15)
                            binding.joinButton.visibility = if(isVisible) View.VISIBLE else View.GONE
                        }else{
                            binding.joinButton.visibility = View.GONE
                        }
                    }
                }.start()
            }
        } else {
            // For a different day, only confirmed appointments show joinButton.
            binding.joinButton.visibility = if(model.status == "CONFIRMED") View.VISIBLE else View.GONE

            // The same placeholders are used, but %4s is the start date from DateUtils.formatDate
            // with true, or "" when that returns null.
            val description = sharedViewModel.getConfigForObject(ResourceKey.APPOINTMENT_JOIN_LABEL_DESC_ON).replace(
                "%4s",
                DateUtils.formatDate(model.startTime!!, true) ?: ""
            )
                .replace("%3s", model.doctorName ?: "")
                .replace(
                    "%2s",
                    if (model.appointmentType!!.uppercase(Locale.ROOT) == "TELECONSULT") "audio" else "video",
                )
                .replace(
                    "%1s",
                    if (model.patientName.isNullOrEmpty()) {
                        MyApplication.userName ?: ""
                    } else {
                        model.patientName ?: ""
                    },
                )
            updateTitle(description)
        }
    }

    /**
     * Non-empty text is shown as given. For null or "", VIDEOCONSULT gets the join-call text and
     * other types get the press-button text, with only %1s filled.
     */
    private fun updateTitle(textValue: String? = null) {
        if (!textValue.isNullOrEmpty()) {
            binding.textFourteen.text = textValue
        } else {
            binding.textFourteen.setLocalizedText(
                (if (isVideoConsult())
                    sharedViewModel.getConfigForObject(ResourceKey.APPOINTMENT_JOIN_LABEL_DESC_JOIN_CALL) else sharedViewModel.getConfigForObject(
                    ResourceKey.APPOINTMENT_JOIN_LABEL_DESC_PRESS_BUTTON
                ))
                    .replace(
                        "%1s",
                        if (model.patientName.isNullOrEmpty()) {
                            MyApplication.userName ?: ""
                        } else {
                            model.patientName ?: ""
                        }
                    )
            )
        }
    }

    /**
     * Builds the screen only once. The first null result with no model finishes the activity, and
     * the first non-null result sets model and calls setupContent. Once model is set, later
     * results are ignored, including null ones. onCreate calls this only when intent_id is
     * non-empty, which the !! depends on.
     */
    fun loadAppointment() {

        appointmentViewModel.getAppointment(intent.getStringExtra("intent_id")!!)
            .observe(this) { appointment ->
                if (appointment == null && !this::model.isInitialized) {
                    finish()
                } else if (!this::model.isInitialized) {
                    model = appointment!!
                    setupContent()
                }
            }
    }

    private fun isVideoConsult(): Boolean {
        // Exact, case-sensitive match. The timer text instead compares the uppercased type with
        // TELECONSULT.
        return model.appointmentType == "VIDEOCONSULT"
    }

    /**
     * initViews runs after setupFooter, which has already run updateJoinState. Anything
     * initViews sets on the same button views replaces the join-state result.
     */
    private fun setupContent() {
        setupFooter()
        initViews()
        setupClickListeners()
    }


    /**
     * When "intent_module_type" is absent or 0, MainActivity is launched with
     * FLAG_ACTIVITY_CLEAR_TOP before the normal back handling runs.
     */
    override fun onBackPressed() {
        if (intent.getIntExtra("intent_module_type", 0) == 0) {
            val intent = Intent(this, MainActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            launcher().launch(intent)
        }
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.id_button_cancel -> {
                cancelAppointment()
            }

            R.id.id_button_help -> launcher().launch(
                Intent(
                    this,
                    HelpActivity::class.java
                ).putExtra("intent_module_type", ApiUrls.secondCode)
            )

            // Request code 1 is the one onLauncherResult checks to insert the returned record at
            // the top of the list.
            R.id.id_image_add, R.id.id_parent_add -> launcher(1).launch(
                Intent(this, AddRecordActivity::class.java).putExtra(
                    "intent_parent_id",
                    model.doctorId
                )
            )

            R.id.id_image_back -> onBackPressed()
            R.id.id_parent_button -> {
                // Does nothing while layoutThree is disabled. Otherwise, a video consult shows a
                // loader on the submit button and starts the call. A confirmed in-clinic visit
                // opens the direction link when one is present. Every other case dials the clinic.
                if (binding.layoutThree.isEnabled) {
                    if (isVideoConsult()) {
                        progressHelper.showLoading(binding.root.findViewById<View>(R.id.id_button_submit))
                        startVideoCall()
                    } else {
                        if (model.appointmentType == "INCONSULT" && model.status == "CONFIRMED") {
                            if (model.direction != null) {
                                IntentHelper.openCustomTab(this, model.direction!!)
                            }
                        } else {
                            dialClinicNumber()
                        }
                    }
                }
            }

            R.id.id_text_button_whatsapp -> IntentHelper.openWhatsApp(this)
        }
    }

    /**
     * A Firebase Performance trace measures setup up to trace.stop.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreateJoinAppointmentTrace")

        super.onCreate(savedInstanceState)
        binding = JoinAppointmentBinding.inflate(LayoutInflater.from(this))
        binding.setLifecycleOwner(this)
        binding.setClickListener(this)
        setContentView(binding.root)
        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.APPOINTMENT))

        // The parcelable extra wins over the id. With neither extra, finish() is called, but
        // onCreate continues, so the intent_comeFrom check still runs.
        if (intent.getParcelableExtra<Parcelable>("intent_model") != null) {
            model =
                intent.getParcelableExtra<Parcelable>("intent_model")!! as AppointmentModel
            setupContent()
        } else if (intent.getStringExtra("intent_id").isNullOrEmpty()) {
            finish()
        } else {
            loadAppointment()
        }

        // When the intent_comeFrom flag is set, the video screen opens at once with request code 2
        // and isSendReminder false. It passes the id extra rather than model.appointmentId.
        if (intent.getBooleanExtra("intent_comeFrom", false)) {
            launcher(2).launch(
                Intent(
                    this,
                    VideoChatViewActivity::class.java
                )
                    .putExtra("action", true)
                    .putExtra("videoCallFrom", "callRinging")
                    .putExtra("isSendReminder", false)
                    .putExtra("apintId", intent.getStringExtra("intent_id"))
            )
        }
        trace.stop()
    }

    /**
     * Cancelling stops onTick and onFinish from writing to the views after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    /**
     * Any granted result calls dialClinicNumber again, whatever the requestCode. CALL_PHONE is the
     * only permission requested in this class.
     */
    override fun onPermissionResult(requestCode: String, status: Boolean, successMessage: Int) {
        super.onPermissionResult(requestCode, status, successMessage)
        if (status) {
            dialClinicNumber()
        }
    }

    /**
     * Only request code 1 with RESULT_OK and data is handled. The "intent_model" extra must then
     * hold a RecordModel, or the !! and the cast throw. The record goes to index 0, the list
     * scrolls to it and the empty state is recomputed.
     */
    override fun onLauncherResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onLauncherResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            val record = data.getParcelableExtra<Parcelable>("intent_model")!! as RecordModel
            adapter.addRecord(0, record)
            binding.list.scrollToPosition(0)
            updateListState(adapter.modelList.isNullOrEmpty())
        }
    }

    /**
     * When requestPermission returns false, nothing is dialed here, and a later grant comes back
     * through onPermissionResult. An empty or null numberToCall is skipped silently.
     */
    private fun dialClinicNumber() {
        if (requestPermission("android.permission.CALL_PHONE")) {
            if (!model.numberToCall.isNullOrEmpty()) {
                IntentHelper.dialNumber(this, model.numberToCall.toString())
            }
        }
    }

    /**
     * The familyMemberUserId extra, when present, is preferred over model.patientId. The call
     * screen gets model.appointmentId and isSendReminder true.
     */
    private fun startVideoCall() {
        val memberId =
            if (null != intent.getStringExtra("familyMemberUserId")) {
                intent.getStringExtra("familyMemberUserId")
            } else {
                model.patientId
            }
        launcher(2).launch(
            Intent(
                this,
                VideoChatViewActivity::class.java
            )
                .putExtra("action", true)
                .putExtra(
                    "familyMemberUserId",
                    memberId
                )
                .putExtra("videoCallFrom", "callRinging")
                .putExtra("isSendReminder", true)
                .putExtra("apintId", model.appointmentId)
        )
    }


    /**
     * When the sheet reports an action, the cancel is logged and the result is set. A confirmation
     * dialog follows, and its own action closes the screen.
     */
    private fun cancelAppointment() {
        CancelAppointmentSheet()
            .show(
                model,
                object : ActionListener() {
                    override fun onAction(any: Any) {
                        super.onAction(any)
                        firebaseUtils.logEventWithParams("CancelAppointment","AppointmentId",model.appointmentId)
                        // Set before finish, so the calling screen receives RESULT_OK with
                        // intent_comeFrom 1 when the dialog closes this activity.
                        setResult(RESULT_OK, Intent().putExtra("intent_comeFrom", 1))


                        DialogBuilder()
                            .showDialog(
                                this@JoinAppointmentActivity,
                                6,
                                "Appointment with Dr. " + model.doctorName + " " +
                                        sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_SUCCESSFULLY_CANCELLED),
                                listener = object : ActionListener() {
                                    override fun onAction(any: Any) {
                                        super.onAction(any)
                                        finish()
                                    }
                                }
                            )
                    }
                },
                supportFragmentManager
            )
    }

    /**
     * Skipped while isLoading() is true. With no cached rows, it shows the full-screen progress
     * and hides the list. Otherwise it shows progress inside the last cached row and hides that
     * row's bottomView. The adapter's modelList is passed to saveRecords and its size is read in
     * the callbacks.
     */
    private fun loadPrescriptions() {
        if (!isLoading()) {
            if (adapter.cachedCount == 0) {
                AppUtils.setViewVisibility(binding.container, true)
                progressHelper.showLoading(progressBar = binding.root.findViewById<View>(R.id.id_progress_bar_record))
                AppUtils.setViewVisibility(binding.list, false)
            } else {
                // The row at cachedCount - 1 is cast both to ProgressHolder and to RecordModel, so
                // that row must be both.
                progressHelper.showLoading(progressBar = (adapter.modelList[adapter.cachedCount - 1] as ProgressHolder).progressBar)
                (adapter.modelList[adapter.cachedCount - 1] as RecordModel).bottomView?.let {
                    AppUtils.setViewVisibility(
                        it,
                        false
                    )
                }
            }
            isActive = false

            recordViewModel.saveRecords(
                1,
                "PRESCRIPTION",
                model.doctorId,
                adapter.modelList,
                object : ActionListener() {
                    override fun onSuccess(result: Any?) {
                        super.onSuccess(result)
                        setLoading(false)
                        // The result is read as a Boolean for isActive. A list with no
                        // rows shown yet is drawn in full, otherwise the new page is appended.
                        if (adapter.modelList.size != 0) {
                            // When modelList is empty, isActive stays false from above and
                            // scrolling never requests again. The result must be a Boolean, or the
                            // cast throws.
                            isActive = result as Boolean
                            if (adapter.cachedCount == 0) {
                                adapter.refresh()
                            } else {
                                adapter.notifyBottomFlow()
                            }
                        }
                        updateListState(adapter.modelList.isEmpty())
                    }

                    override fun onError(code: Int, message: String?) {
                        super.onError(code, message)

                        // isActive also stays false after an error, so scrolling does not retry.
                        updateListState(adapter.modelList.isEmpty())
                        setLoading(false)
                    }
                }
            )
        }
    }

    /**
     * Calls recordViewModel.fetchRecord with the record's type and id. On success it removes the
     * row at position from modelList and redraws the whole list. On error it shows the returned
     * message as a toast. reportType!! throws when the type is null.
     */
    private fun deleteRecord(model: RecordModel, position: Int) {
        recordViewModel.fetchRecord(
            model.reportType!!,
            model.reportId,
            object : ActionListener() {
                override fun onSuccess(result: Any?) {
                    super.onSuccess(result)
                    adapter.modelList.removeAt(position)
                    adapter.refresh()
                    AppUtils.showToast(
                        this@JoinAppointmentActivity,
                        sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_REPORT_DELETED)
                    )
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    AppUtils.showToast(this@JoinAppointmentActivity, message)
                }
            })
    }

    companion object

}
