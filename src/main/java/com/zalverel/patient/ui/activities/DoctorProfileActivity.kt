/*
 * Shows one doctor's profile, chosen by the "intent_id" extra, by loading details through
 * DoctorListViewModel and binding them into a data-bound layout and three child fragments.
 * onCreate adds the details and review fragments before calling loadDoctorDetails. Its success
 * callback binds the model, fills the clinic, about and price views, then chains the experience
 * lookup and the Google rating request. The rating result comes back through an observer that
 * onCreate registers once. Clicks go through onClick, which in tele-consult mode (module type 10)
 * only handles the consult button, and that button saves the doctor. Chat opens at once from a
 * cached chat listing, or it publishes a createGroup event and waits for the DAO to emit the
 * listing before checking the chat plan.
 */
package com.zalverel.patient.ui.activities

import resource.Resource
import resource.isSuccess
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ChatPlanModel
import com.zalverel.patient.jetpacks.entities.DoctorDetailModel
import com.zalverel.patient.jetpacks.entities.DoctorGoogleRatingRequest
import com.zalverel.patient.jetpacks.entities.DoctorGoogleRatingResponse
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.jetpacks.entities.depricated.ChatListingWithDoctor
import com.zalverel.patient.jetpacks.entities.depricated.MessagePayload
import com.zalverel.patient.jetpacks.entities.depricated.SendMessagePayload
import com.zalverel.patient.ui.activities.depricated.ChatActivity
import com.zalverel.patient.ui.frags.HomeDoctorFrag
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import dao.ChatDao
import app.databinding.ActivityDoctorProfileBinding
import app.dialogs.SuccessBottomSheet
import app.tracker.DoctorDetailFragment
import app.tracker.DoctorReviewsFragment
import app.tracker.DoctorServicesFragment
import app.images.ImageLoader
import app.images.IntentHelper
import javax.inject.Inject
import listeners.ActionListener
import app.core.LoadingHelper
import extensions.observe
import app.repo.DoctorRepo
import chat.ChatRemoteSource
import app.strings.ActionLabel
import app.strings.ResourceKey
import com.google.firebase.perf.FirebasePerformance
import extensions.setLocalizedText
import app.viewmodels.DoctorListViewModel

/**
 * The overridden hooks (setupFragment, setupButtons, onLauncherResult) come from
 * DoctorProfileInjector2, and the activity is the click listener for its own binding.
 */
class DoctorProfileActivity : DoctorProfileInjector2(), View.OnClickListener {

    private lateinit var binding: ActivityDoctorProfileBinding

    /**
     * Taken from the "intent_model" extra when present, otherwise created empty in
     * loadDoctorDetails. Most click branches and callbacks dereference it with !!, so they rely on
     * one of those having run.
     */
    private var doctorModel: DoctorModel? = null
    /**
     * Set only by observeChatListing, and only when the listing carries a chatListResponse. Both
     * chat-opening methods read it with !!.
     */
    private var chatListing: ChatListingWithDoctor? = null
    /**
     * Filled by the loadDoctorDetails success callback. The clinic, direction, image and about
     * click branches dereference it with !!.
     */
    private var doctorDetail: DoctorDetailModel? = null
    private var doctorDetailsFragment: DoctorDetailFragment? = null
    /**
     * Result of checkChatPlan. It is forwarded to ChatStartActivity and decides which chat screen
     * opens.
     */
    private var chatPlan: ChatPlanModel? = null
    private var reviewFragment: DoctorReviewsFragment? = null
    private val doctorViewModel: DoctorListViewModel by viewModels()

    // Set when the user asked to chat before the chat listing was available
    private var waitingForChatListing: Boolean = false

    @Inject
    lateinit var chatRepo: DoctorRepo

    @Inject
    lateinit var appDao: ChatDao

    @Inject
    lateinit var databaseListenerService: ChatRemoteSource

    /**
     * Read lazily. onCreate finishes when it is null, so the later intentId!! calls depend on that
     * check.
     */
    private val intentId: String? by lazy { intent.getStringExtra("intent_id") }
    private val loader by lazy { LoadingHelper(activity = this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace starts before super.onCreate and stops at the end of onCreate, including the
        // early-finish path.
        val trace = FirebasePerformance.startTrace("onCreateDoctorProfileTrace")
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorProfileBinding.inflate(LayoutInflater.from(this))
        binding.setClickListener(this)
        binding.executePendingBindings()
        setContentView(binding.root)

        // Without an id nothing else is set up; the activity only closes.
        if (intentId == null) {
            finish()
        } else {
            setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.DOCTOR_DETAILS))
            if (intent.getParcelableExtra<Parcelable>("intent_model") != null) {
                this.doctorModel = intent.getParcelableExtra("intent_model")
            }
            // Order matters: the fragments must exist before loadDoctorDetails, because its
            // callback passes data to doctorDetailsFragment and reviewFragment.
            setupFragment()
            initViews()
            loadDoctorDetails()
            observeChatListing()

            // Only tele-consult mode runs setupButtons. Otherwise the secondary button just gets
            // the tele-consult label and is enabled later by the price check in loadDoctorDetails.
            if (isTeleConsult()) {
                setupButtons()
            } else {
                binding.secondaryButton.setLocalizedText(ResourceKey.STRING_BUTTON_NAME_TELE_CONSULT)
            }

            // Registered once here. Each loadGoogleRating call triggers a new submission whose
            // result arrives through this observer.
            observeGoogleRating()
        }
        trace.stop()
    }

    override fun onDestroy() {
        // The doctor list is refreshed on destroy as well as on back press, so both exit paths run
        // it.
        doctorViewModel.refreshDoctors()
        super.onDestroy()
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        // 1111 comes from startAppointment and 9 from the nested profile opened in
        // startConsultFlow.
        when (requestCode) {
            1111 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Passes the appointment screen's OK result back to the caller and closes; any
                    // other result keeps this screen open.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            9 -> {
                // Always returns OK with the current doctorModel, whatever the nested profile
                // returned.
                setResult(Activity.RESULT_OK, Intent().putExtra("intent_model", doctorModel))
                finish()
            }

            111 -> {
                // On OK the details are reloaded in place; any other result closes the screen.
                if (resultCode == Activity.RESULT_OK) loadDoctorDetails() else finish()
            }
        }
    }

    fun bindDoctorData() {
        // doctorModel must be non-null here, because loadDoctorDetails creates it before calling
        // this. Each call replaces the service fragment in the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.id_frag_series, DoctorServicesFragment.newInstance(doctorModel!!), "Service Frag")
            .commit()
        // Loads the doctor image cropped into the header view, then rebinds the layout with the
        // current model.
        ImageLoader.loadImageCropped(binding.imageView14, doctorModel!!.image)
        binding.setDoctor(doctorModel!!)
        // The review fragment receives the model again on every bind, so it follows the latest
        // loaded data.
        reviewFragment?.setDoctorModel(doctorModel!!)
        // Forces every binding expression to re-evaluate at once, not on the next frame.
        binding.invalidateAll()
        binding.executePendingBindings()
    }

    override fun setupFragment() {
        // Runs on each onCreate with an id, so fresh fragment instances replace any previous ones
        // in the two containers.
        super.setupFragment()
        doctorDetailsFragment = DoctorDetailFragment.newInstance()
        reviewFragment = DoctorReviewsFragment().apply {
            setParentListener(object : ActionListener() {
                override fun onAction(any: Any) {
                    super.onAction(any)
                    // The review fragment reports a count as an Int, which is shown as text, for
                    // example 12 shows "12". Values of other types are ignored.
                    if (any is Int) binding.textView57.text = any.toString()
                }
            })
        }

        // Both containers are filled in one transaction, so the details and review fragments are
        // added together.
        supportFragmentManager.beginTransaction()
            .replace(R.id.id_frag_doctor_details, doctorDetailsFragment!!, "doctor details")
            .replace(R.id.id_frag_review, reviewFragment!!, "Review Frag")
            .commit()
    }

    override fun setupButtons() {
        super.setupButtons()
        with(binding.secondaryButton) {
            // setupButtons is only called in tele-consult mode, so this evaluates to true whenever
            // it runs.
            isEnabled = isTeleConsult()
            text = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_ADD_DOCTOR)
            setOnClickListener(this@DoctorProfileActivity)
        }
        // These three image views are disabled in tele-consult mode.
        binding.imageView19.isEnabled = false
        binding.imageView18.isEnabled = false
        binding.imageView15.isEnabled = false
    }

    fun loadDoctorDetails() {
        // When offline, only the connection screen opens. No request is made and the loading state
        // is left unchanged.
        if (hasNetworkConnection()) {
            setLoading(true)
            // Makes sure updateDoctor and the later !! reads have a model, even when no
            // "intent_model" extra was passed.
            if (doctorModel == null) {
                doctorModel = DoctorModel()
            }

            AppUtils.setViewVisibility(findViewById<View>(R.id.id_parent_progress_bar_doctor), true)
            // Success delivers a DoctorDetailModel in obj, and failure closes the screen.
            doctorViewModel.updateDoctor(intentId!!, doctorModel!!, object : ActionListener() {
                override fun onSuccess(obj: Any?) {
                    super.onSuccess(obj)
                    AppUtils.setViewVisibility(findViewById<View>(R.id.id_parent_progress_bar_doctor), false)
                    this@DoctorProfileActivity.setLoading(false)
                    // bindDoctorData runs before obj is cast, so it binds whatever doctorModel
                    // holds at this point.
                    bindDoctorData()
                    loader.hideLoading()
                    doctorDetail = obj as DoctorDetailModel
                    doctorDetail?.let {
                        doctorDetailsFragment?.setDoctorDetail(it)
                        // The two video overlay images are only ever shown here, never hidden, so
                        // a reload without a link leaves them as they were.
                        if (!it.videoLink.isNullOrEmpty()) {
                            AppUtils.setViewVisibility(binding.imageView16)
                            AppUtils.setViewVisibility(binding.imageView17)
                        }
                        if (!it.doctorCode.isNullOrEmpty()) {
                            binding.textView51.text = it.doctorCode
                        }

                        // The first education entry is put above the specialty, for example
                        // ["MBBS"] and "Cardiology" gives "MBBS\nCardiology". With no education
                        // entries it shows "Cardiology" alone.
                        if (!doctorModel!!.specialist.isNullOrEmpty()) {
                            binding.textView50.text = when {
                                !it.educationList.isNullOrEmpty() -> "${it.educationList[0]}\n${doctorModel!!.specialist}"
                                else -> doctorModel!!.specialist
                            }
                        }

                        // A clinic reveals the clinic block. Each button is shown only when its
                        // value exists, because the dial and direction click branches dereference
                        // these fields with !!.
                        if (it.clinicModel != null) {
                            AppUtils.setViewVisibility(binding.linearLayout7)
                            AppUtils.setViewVisibility(binding.view7)

                            AppUtils.setViewVisibility(
                                binding.primaryButton,
                                !it.clinicModel!!.clinicNumber.isNullOrEmpty()
                            )
                            AppUtils.setViewVisibility(
                                binding.tertiaryButton,
                                !it.clinicModel!!.mapLocation.isNullOrEmpty()
                            )

                            // The clinic address is written only when the clinic has a name.
                            if (!it.clinicModel!!.name.isNullOrEmpty()) {
                                AppUtils.setViewVisibility(binding.textView47)
                                binding.textView47.text = it.clinicModel!!.name
                                binding.textView44.text = it.clinicModel!!.address
                            }

                            // The weekday and weekend texts are cleared on each bind and
                            // entries are joined with " - ". For example, "A" then "B" gives "A -
                            // B".
                            binding.textView48.text = ""
                            binding.textView49.text = ""
                            // The hours rows are revealed only if a list has at least one entry.
                            // Otherwise their visibility is left unchanged.
                            for (days in it.clinicModel!!.weekDaysHours) {
                                AppUtils.setViewVisibility(binding.linearLayout38)
                                AppUtils.setViewVisibility(binding.linearLayout39)
                                if (binding.textView48.text.isEmpty()) binding.textView48.text = days
                                else binding.textView48.text = "${binding.textView48.text} - $days"
                            }

                            for (weekend in it.clinicModel!!.weekendHours) {
                                AppUtils.setViewVisibility(binding.linearLayout38)
                                AppUtils.setViewVisibility(binding.linearLayout40)
                                if (binding.textView49.text.isEmpty()) binding.textView49.text = weekend
                                else binding.textView49.text = "${binding.textView49.text} - $weekend"
                            }
                        } else {
                            // Without clinic data the whole clinic block is hidden.
                            AppUtils.setViewVisibility(binding.linearLayout7, false)
                        }

                        if (!it.about.isNullOrEmpty()) {
                            AppUtils.setViewVisibility(binding.textView43, true)
                            // Text under 200 characters is shown whole and made unclickable.
                            // Longer text goes through expandAbout, whose substring(0, 200) needs
                            // at least 200 characters, which this branch guarantees.
                            if (it.about!!.length < 200) {
                                binding.textView43.text = it.about
                                binding.textView43.isClickable = false
                            } else {
                                expandAbout()
                            }
                        }

                        if (!isTeleConsult()) {
                            // Outside tele-consult mode, consulting needs a price. For example,
                            // video 0 and audio 300 enables the button, while both at 0 disables
                            // it.
                            binding.secondaryButton.isEnabled = it.videoPrice != 0 || it.audioPrice != 0
                        }

                        // Both follow-up requests start only after the details have loaded.
                        loadDoctorExperience()
                        loadGoogleRating()
                    }
                }

                override fun onError(status: Int, message: String?) {
                    super.onError(status, message)
                    finish()
                }
            })
        } else {
            ConnectionActivity.start(this)
        }
    }

    override fun onBackPressed() {
        doctorViewModel.refreshDoctors()
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        // All profile actions are ignored while loading. In tele-consult mode only the consult
        // button reaches startConsultFlow, through the else-if at the end.
        if (!isLoading() && !isTeleConsult()) {
            when (v.id) {
                // Depends on the clinic number, which loadDoctorDetails uses to decide whether the
                // clinic button is visible.
                R.id.id_button_clinic -> IntentHelper.dialNumber(this, doctorDetail!!.clinicModel!!.clinicNumber!!)
                R.id.id_button_consult -> startAppointment()
                R.id.id_button_direction -> IntentHelper.openCustomTab(this, doctorDetail!!.clinicModel!!.mapLocation!!)

                R.id.id_button_submit -> {
                    AppUtils.startBounceAnimation(this, v)
                    // The consult URL gets the user's details as query parameters, for example
                    // "url?m=<mobile>&n=A%20B&g=<gender>&d=<birth date>". Only the name is
                    // URI-encoded; the other values are inserted as they are.
                    eventTracker.trackDoctorBookingStarted(doctorModel!!)
                    val user = userStorage.getUser()
                    launcher().launch(
                        Intent(Intent.ACTION_VIEW).setData(
                            Uri.parse(
                                "${doctorModel!!.consultUrl}?m=${user.mobileNumber}&n=${
                                    Uri.encode(user.name)
                                }&g=${user.gender}&d=${user.dateOfBirth}"
                            )
                        )
                    )
                }

                R.id.id_parent_button_ask -> startChat()

                // Opens the doctor's records, keyed by the doctor user name and titled with the
                // prefixed doctor name.
                R.id.id_parent_button_records -> launcher()
                    .launch(
                        Intent(this, ExploreRecordActivity::class.java)
                            .putExtra("intent_id", doctorModel!!.userName)
                            .putExtra("intent_title", AppUtils.addDoctorPrefix(doctorModel!!.name))
                    )

                // Records the share, then shares the share message and URL, separated by a blank
                // line.
                R.id.id_parent_button_share -> {
                    eventTracker.trackDoctorProfileShared(doctorModel!!)
                    IntentHelper.shareContent(
                        this,
                        "Carelink Doctor : ${doctorModel!!.name}",
                        "${doctorModel!!.shareMessage}\n\n${doctorModel!!.shareUrl}"
                    )
                }

                R.id.id_parent_image -> {
                    // A video link takes priority over the photo. With neither a link nor an
                    // image, the tap does nothing.
                    val link = doctorDetail!!.videoLink

                    if (!link.isNullOrEmpty()) {
                        launcher().launch(
                            ExploreVideoActivity.createIntent(
                                this, doctorDetail!!.videoLink!!
                            )
                        )
                    } else {
                        val image = doctorModel!!.image
                        if (image != null) {
                            ViewImageActivity.launch(this, arrayOf(image), v)
                        }
                    }
                }

                R.id.id_text_about -> {
                    val text = binding.textView43.text
                    // The toggle decides by looking for the literal "read more." in the shown
                    // text. Without it the text is truncated; with it the full text is shown
                    // followed by the configured read-less label.
                    if (!text.contains("read more.")) expandAbout() else {
                        binding.textView43.setText(
                            Html.fromHtml(
                                "${this.doctorDetail!!.about}..<font color=${
                                    ContextCompat.getColor(this, R.color.colorButtonBackground)
                                }><b>${
                                    sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_READ_LESS)
                                }</b></font>", 0
                            ),
                            TextView.BufferType.SPANNABLE
                        )
                    }
                }
            }
        } else if (v.id == R.id.id_button_consult && !isLoading()) startConsultFlow()
    }

    private fun isTeleConsult(): Boolean {
        // A missing extra reads as 0, so the screen is in tele-consult mode only when the extra is
        // exactly 10.
        return intent.getIntExtra("intent_module_type", 0) == 10
    }

    private fun startChat() {
        val user = userStorage.getUser()
        // With a cached listing the chat plan is checked at once. Otherwise a group is created and
        // the listing observer continues the flow.
        if (chatListing != null && chatListing!!.chatListResponse != null) {
            checkChatPlan()
            return
        }
        AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_parent_progress_bar_full), true)
        // observeChatListing sees this flag and calls checkChatPlan when the listing arrives. The
        // full-screen progress stays visible until then.
        waitingForChatListing = true
        // The chat id is "<doctor user name>_<own user name>", for example "drA_pat1". The
        // chat-opening methods build the same value.
        val chatId = doctorModel!!.userName + "_" + MyApplication.userName
        val members = listOf(doctorModel!!.userName, MyApplication.userName!!)
        // The arguments are positional. The doctor image and the user image are each passed twice,
        // and one argument is empty.
        val payload = SendMessagePayload(
            chatId,
            "direct",
            members,
            MyApplication.userName,
            doctorModel!!.image,
            doctorModel!!.image,
            "",
            MyApplication.userName,
            user.image,
            user.image,
            user.name,
            doctorModel!!.name
        )
        databaseListenerService.publishEvent(MessagePayload("createGroup", payload))
    }

    private fun startConsultFlow() {
        // The consult button shows its progress indicator until save succeeds or fails.
        loader.showLoading(binding.root.findViewById(R.id.id_button_consult), findViewById(R.id.id_progress_bar_submit))
        doctorViewModel.saveDoctor(doctorModel!!, object : ActionListener() {
            override fun onSuccess(obj: Any?) {
                super.onSuccess(obj)
                eventTracker.trackDoctorAdded(doctorModel!!, true)
                loader.hideLoading(binding.root.findViewById(R.id.id_button_consult))
                // The saved doctor returned by saveDoctor replaces the current model and is what
                // gets returned to the caller.
                doctorModel = obj as DoctorModel
                val builder = SuccessBottomSheet()
                val moduleType = intent.getIntExtra("intent_module_type", 0)
                val title =
                    "${AppUtils.addDoctorPrefix(doctorModel!!.name)} ${sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_ADD_DOCTOR_TITLE)}"
                val desc = sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_ADD_DOCTOR_DESC)
                // The label is "continue" when "intent_comeFrom" is set. Otherwise it is "explore"
                // for remedo doctors and "continue" for all others.
                val buttonName =
                    if (intent.getBooleanExtra("intent_comeFrom", false)) sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_CONTINUE)
                    else if (doctorModel!!.remedo) sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_EXPLORE)
                    else sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_CONTINUE)
                // When the user acts on the sheet, the home list is asked to refresh and an OK
                // result is set. A remedo doctor reached without "intent_comeFrom" opens a new
                // profile with request code 9, whose return closes this one; every other case
                // closes now.
                builder.show(moduleType, title, desc, buttonName, supportFragmentManager, object : ActionListener() {
                    override fun onAction(any: Any) {
                        super.onAction(any)
                        HomeDoctorFrag.currentRefreshListener()?.onAction(true)
                        setResult(Activity.RESULT_OK, Intent().putExtra("intent_model", doctorModel))
                        if (doctorModel!!.remedo && !intent.getBooleanExtra("intent_comeFrom", false)) {
                            launcher(9)
                                .launch(
                                    Intent(this@DoctorProfileActivity, DoctorProfileActivity::class.java)
                                        .putExtra("intent_model", doctorModel)
                                        .putExtra("intent_id", doctorModel!!.userName)
                                )
                        } else finish()
                    }
                })
            }

            // On failure the screen stays open and the message appears in a snackbar.
            override fun onError(status: Int, message: String?) {
                super.onError(status, message)
                loader.hideLoading(binding.root.findViewById(R.id.id_button_consult))
                AppUtils.showSnackbar(this@DoctorProfileActivity, message)
            }
        })
    }

    private fun checkChatPlan() {
        AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_parent_progress_bar_full), true)
        // The result is cast to ChatPlanModel. Only a paid chat with active patient payment opens
        // the existing chat; everything else goes to the start screen.
        chatRepo.fetchDoctor(doctorModel!!, object : ActionListener() {
            override fun onSuccess(any: Any?) {
                super.onSuccess(any)
                AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_parent_progress_bar_full), false)
                chatPlan = any as ChatPlanModel
                if (chatPlan != null && chatPlan!!.isPaidChat && chatPlan!!.isPaymentActiveForPatient) {
                    openExistingChatScreen()
                } else {
                    openChatStartScreen()
                }
            }

            override fun onError(status: Int, message: String?) {
                super.onError(status, message)
                AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_parent_progress_bar_full), false)
                // A failed plan lookup closes the whole profile, not just the chat attempt.
                finish()
            }
        })
    }

    private fun startAppointment() {
        // The booking event is tracked even when details have not loaded and nothing is launched.
        mixPanelEventsTracker.trackAppointmentBooking(
            doctorModel!!.userName,
            doctorModel!!.name,
            mixPanelEventsTracker.confirmed
        )

        if (doctorDetail != null) {
            // The appointment screen needs the loaded details; its OK result is handled under 1111
            // in onLauncherResult.
            launcher(1111)
                .launch(
                    Intent(this, CreateAppointmentActivity::class.java)
                        .putExtra("intent_common_data", doctorDetail)
                        .putExtra("intent_model", doctorModel)
                )
        }
    }

    // Shows the first 200 characters of the about text with a "read more" label
    private fun expandAbout() {
        // Requires the about text to be at least 200 characters, because substring(0, 200) throws
        // on shorter text. For example, a 250-character text shows its first 200 characters, then
        // "..", then the bold label.
        binding.textView43.setText(
            Html.fromHtml(
                "${
                    doctorDetail!!.about!!.substring(0, 200)
                }..<font color=${resources.getColor(R.color.colorButtonBackground, null)}><b>${
                    sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_READ_MORE)
                }</b></font>", 0
            ),
            TextView.BufferType.SPANNABLE
        )
    }

    private fun openExistingChatScreen() {
        eventTracker.trackQueryAsked(doctorModel!!)
        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtra("chat_id", doctorModel!!.userName + "_" + MyApplication.userName)
        // The listing timestamp is passed as a Long and the first entry of doctorList as the name.
        // The unread count always starts at 0.
        intent.putExtra("timestamp", chatListing!!.chatListResponse.timestamp.toLong())
        intent.putExtra("doctor_name", chatListing!!.doctorList[0])
        intent.putExtra("unread_count", 0)
        launcher().launch(intent)
        // The progress shown by checkChatPlan is hidden only after the launch call.
        AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_parent_progress_bar_full), false)
    }

    private fun openChatStartScreen() {
        eventTracker.trackQueryAsked(doctorModel!!)
        // Gets the same chat extras as the existing-chat screen, plus the model, the details and
        // the fetched plan, so the start screen can show pricing.
        val intent = Intent(this, ChatStartActivity::class.java).apply {
            putExtra("intent_model", doctorModel!!)
            putExtra("intent_common_data", doctorDetail)
            putExtra("intent_common_data_two", chatPlan)
            putExtra("chat_id", doctorModel!!.userName + "_" + MyApplication.userName)
            putExtra("timestamp", chatListing!!.chatListResponse.timestamp.toLong())
            putExtra("doctor_name", chatListing!!.doctorList[0])
            putExtra("unread_count", 0)
        }
        launcher().launch(intent)

        AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_parent_progress_bar_full), false)
    }

    private fun loadDoctorExperience() {
        // The result of removeDoctor is read as a DoctorDetailModel and supplies the experience
        // and chat price. Failure closes the screen.
        doctorViewModel.removeDoctor(doctorModel!!.userName, object : ActionListener() {
            override fun onSuccess(obj: Any?) {
                super.onSuccess(obj)
                this@DoctorProfileActivity.setLoading(false)
                loader.hideLoading()
                val detail = obj as DoctorDetailModel
                if (!detail.experience.isNullOrEmpty()) {
                    // Only the first word of the experience text is kept, for example "12 years"
                    // shows "12".
                    binding.textView52.text = detail.experience.toString().split(" ")[0]
                }
                // A chat price of 0 hides the chat row and its separator; any other price shows
                // them.
                if (detail.chatPrice == 0) {
                    AppUtils.setViewVisibility(binding.linearLayout33, false)
                    AppUtils.setViewVisibility(binding.view6, false)
                } else {
                    AppUtils.setViewVisibility(binding.linearLayout33, true)
                    AppUtils.setViewVisibility(binding.view6, true)
                }
            }

            override fun onError(status: Int, message: String?) {
                super.onError(status, message)
                finish()
            }
        })
    }

    private fun observeChatListing() {
        // Watches the listing for intentId for the whole lifetime of the activity. Emissions
        // without a chatListResponse are ignored.
        val data = appDao.getChatListing(intentId)
        data.observe(this) {
            if (it != null && it.chatListResponse != null) {
                chatListing = it
                if (waitingForChatListing) {
                    // The flag is cleared before checkChatPlan, so later emissions only refresh
                    // the cache and do not open chat again.
                    waitingForChatListing = false
                    checkChatPlan()
                }
            }
        }
    }

    private fun loadGoogleRating() {
        // The separator is shown while the request is pending, and the rating observer hides it
        // again on any result.
        AppUtils.setViewVisibility(binding.separatorTwo, true)
        doctorViewModel.submitRating(DoctorGoogleRatingRequest(intentId))
    }

    private fun observeGoogleRating() {
        observe(doctorViewModel.getRatingResult()) { result: Resource<Any> ->
            AppUtils.setViewVisibility(binding.separatorTwo, false)
            // A success with an average of zero hides the rating frame and view5; any other
            // average is shown as text. A failure hides only the rating frame.
            if (result.isSuccess()) {
                val ratings = ((result as Resource.Success).data as DoctorGoogleRatingResponse).averageRating
                if (ratings?.toFloat() == 0f) {
                    AppUtils.setViewVisibility(binding.topFrame, false)
                    AppUtils.setViewVisibility(binding.view5, false)
                } else binding.textView56.text = ratings
            } else {
                AppUtils.setViewVisibility(binding.topFrame, false)
            }
        }
    }
}
