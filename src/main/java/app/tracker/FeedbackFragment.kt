/*
 * Collects a star rating, a chosen reason or typed comment, and an anonymity flag into one
 * ReviewModel, then sends it through ReviewViewModel and opens FeedbackSuccessActivity. Arguments
 * from newInstance supply the doctor, the doctor details and the module type, while the host
 * activity's intent supplies the review id and an optional appointment. onViewCreated runs in a
 * set order: it wires the listeners, builds the reason list for the module type, sets a default
 * rating of 5 and then attaches the adapter. Star touches, adapter picks and the checkbox all
 * write into the shared review, and a click runs validateMessage, a network check and
 * submitReview. The success screen's result comes back through launcher request code 1 to the
 * registered ActionListener.
 */
package app.tracker

import adapters.SelectionAdapter
import android.content.Intent
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.AppointmentModel
import com.zalverel.patient.jetpacks.entities.DoctorDetailModel
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.jetpacks.entities.ReviewModel
import com.zalverel.patient.jetpacks.entities.SelectionModel
import com.zalverel.patient.ui.activities.FeedbackSuccessActivity
import com.zalverel.patient.ui.activities.depricated.ChatActivity
import com.zalverel.patient.ui.frags.FeedbackFragmentBase
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import app.core.LoadingHelper
import app.data.DoctorDataSource
import app.databinding.CreateReviewBinding
import extensions.setLocalizedText
import app.images.ImageLoader
import app.images.IntentHelper
import javax.inject.Inject
import listeners.ActionListener
import app.strings.ResourceKey
import app.viewmodels.ReviewViewModel

/**
 * Implements View.OnClickListener so it can be bound as the layout's click listener, which makes
 * onClick the single entry point for submitting.
 */
class FeedbackFragment : FeedbackFragmentBase(), View.OnClickListener {


    /**
     * Receives the review in onLauncherResult after the success screen returns with request code
     * 1; while it is null, nobody is told.
     */
    private var listener: ActionListener? = null
    /**
     * Review id read from the host activity's intent in onCreate; submitReview unwraps it with !!,
     * so the activity must supply intent_id.
     */
    private var intentId: String? = null

    /**
     * Inflated once in onCreateView and kept when the view is recreated; every view access here
     * goes through it, so none of it may run before onCreateView.
     */
    private lateinit var binding: CreateReviewBinding

    /**
     * Read lazily from the arguments written by newInstance; a missing entry throws on first
     * access because of the !!.
     */
    private val doctorArg: DoctorModel by lazy {
        requireArguments().getParcelable<DoctorModel>("intent_model")!!
    }

    private val doctorDetailsArg: DoctorDetailModel by lazy {
        requireArguments().getParcelable<DoctorDetailModel>("intent_common_data")!!
    }
    /**
     * Lazy because requireView only works once the view exists; it is first used when submitting.
     */
    private val buttonHelper: LoadingHelper by lazy { LoadingHelper(requireView(), requireActivity()) }
    /**
     * Main-thread handler that delays opening the chat; onDestroy removes its pending runnable.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var doctorDataSource: DoctorDataSource

    /**
     * The one review being built: stars set rating, choices set message, the checkbox sets
     * anonymous, and submitReview adds location and name.
     */
    private val review: ReviewModel = ReviewModel()
    /**
     * Set from the arguments in onCreate; it picks the reason list in onSelected and, when it is
     * 14, adds a deleteReview call in submitReview.
     */
    private var moduleType = 6
    private var doctorModel: DoctorModel? = null

    /**
     * Choices shown by [SelectionAdapter]
     */
    private var selections = ArrayList<SelectionModel>()

    /**
     * Adapter of [SelectionAdapter]
     */
    private val selectionAdapter = SelectionAdapter(3, object :
        ActionListener() {
        // Picking Other reveals the comment box and scrolls to it, leaving message to be read from
        // the box in validateMessage. Any other choice hides the box and stores its title as the
        // message. Either way, submit becomes enabled.
        override fun onAction(any: Any) {
            super.onAction(any)
            AppUtils.hideKeyboard(requireActivity())
            val selectionModel = any as SelectionModel

            // Other is recognised by comparing titles with the same config string that onSelected
            // appends as the last choice.
            val isOtherSelected = selectionModel.title == sharedViewModel
                .getConfigForObject(ResourceKey.STRING_FEEDBACK_CHOICE_OTHER)
            if (isOtherSelected) {
                AppUtils.setViewVisibility(binding.leftLayout)
                AppUtils.setViewVisibility(binding.commentInput)
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
            } else {
                AppUtils.setViewVisibility(binding.leftLayout, false)
                AppUtils.setViewVisibility(binding.commentInput, false)
                review.message = selectionModel.title
            }
            setSubmitEnabled(true)
        }
    })

    /**
     * Shows loading on the submit button and sets isAttached until the update finishes. The error
     * path clears both and shows the returned message as a toast.
     */
    private fun submitReview() {

        buttonHelper.showLoading(binding.root.findViewById(R.id.id_button_submit))
        isAttached = true

        // Location and name are filled just before sending, so they reflect the current user at
        // submit time.
        review.location = userStorage.user.city
        review.name = MyApplication.userId

        reviewViewModel.updateReview(review, intentId!!, object : ActionListener() {
            override fun onSuccess(t: Any?) {
                super.onSuccess(t)
                onSubmitSuccess()
            }

            override fun onError(errorCode: Int, message: String?) {
                super.onError(errorCode, message)
                isAttached = false
                AppUtils.showToast(requireContext(), message)
                buttonHelper.hideLoading(binding.root.findViewById(R.id.id_button_submit))
            }
        })

        // With module type 14 and an appointment in the host intent, this also calls deleteReview
        // with the rating as an int, the message and that appointment id. The call runs right
        // after updateReview starts, without waiting for its result.
        if (moduleType == 14) {
            if (requireActivity().intent.getParcelableExtra<Parcelable?>("intent_common_data_two") != null) {
                reviewViewModel.deleteReview(
                    review.rating.toInt(),
                    review.message,
                    (requireActivity().intent.getParcelableExtra<Parcelable>("intent_common_data_two")!!
                        as AppointmentModel).appointmentId,
                    object : ActionListener() {
                    })
            }
        }

    }

    /**
     * Star images in rating order
     */
    private val ratingViewList: Array<AppCompatImageView> get() = arrayOf(
        binding.starFour,
        binding.ratingIcon,
        binding.starFive,
        binding.starThree,
        binding.starTwo
    )

    /**
     * Method to update rating stars
     */
    private fun updateRatingStars() {
        // Indices run from 0 to 4 in ratingViewList order, so a rating of 3 fills indices 0, 1 and
        // 2 and clears 3 and 4. Any filled star also hides the divider and enables submit; because
        // the only ratings set here are 1 to 5, at least one star always fills.
        ratingViewList.forEachIndexed { index, imageView ->
            if (index <= review.rating - 1) {
                imageView.setImageResource(R.drawable.image_star_fill)
                AppUtils.setViewVisibility(binding.dividerView, false)
                setSubmitEnabled(true)

            } else {
                imageView.setImageResource(R.drawable.image_star_un_fill)
            }
        }

        // Good ratings show the choices, others the free-text message
        if (!FeedbackSuccessActivity.isValidPosition(review.rating.toInt())) {
            AppUtils.setViewVisibility(binding.footerLayout)
            AppUtils.setViewVisibility(binding.leftLayout, false)
            AppUtils.setViewVisibility(binding.commentInput, false)
            AppUtils.setViewVisibility(binding.checkBox)
        } else {
            AppUtils.setViewVisibility(binding.footerLayout, false)
            AppUtils.setViewVisibility(binding.checkBox, false)

            AppUtils.setViewVisibility(binding.leftLayout)
            AppUtils.setViewVisibility(binding.commentInput)
            // When the box was checked, this also clears review.anonymous through the check-change
            // listener set in onRetry.
            binding.checkBox.isChecked = false
        }

        AppUtils.hideKeyboard(requireActivity())
    }

    /**
     * Puts textTwo first, then a space and textOne, and makes only textTwo clickable. With a
     * 10-character textTwo, the span covers offsets 0 to 10 and the rest stays plain. The
     * clickable part is drawn bold, underlined and in colorPrimaryDark.
     */
    private fun buildDoctorLinkText(textOne: String, textTwo: String): SpannableStringBuilder {

        val spannableBuilder = SpannableStringBuilder()

        // Clickable span over the leading text
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Looks up the appointment's doctor on a background thread and stores it in
                // doctorModel. The chat opens separately on the main thread 1000 ms later through
                // chatRunnable, not when the lookup ends.
                AsyncTask.execute {
                    val appointment = requireActivity().intent
                        .getParcelableExtra<Parcelable>("intent_common_data_two") as AppointmentModel?
                    if (appointment != null) {
                        doctorModel = doctorDataSource.findDoctor(appointment.doctorId.toString())
                    }
                }
                handler.postDelayed(
                    chatRunnable,
                    1000L
                )
            }

            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.apply {
                    // Set solid text color
                    color = ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
                    // Make that text underline
                    isUnderlineText = true
                    typeface = Typeface.DEFAULT_BOLD
                }
            }
        }
        // Add text
        spannableBuilder.append("$textTwo $textOne")
        // Apply clickable span
        spannableBuilder.setSpan(
            clickableSpan1,
            0,
            textTwo.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableBuilder
    }

    /**
     * Held as a field so that onDestroy can remove this same instance from the handler.
     */
    private val chatRunnable = Runnable {
        openChat()
    }

    /**
     * Builds the chat id from the appointment's doctorId and the app user name joined by an
     * underscore, starts with a zero timestamp and unread count, and passes doctorArg under
     * doctor_name. The !! on the appointment extra holds because the link that schedules this is
     * only built when that extra is present.
     */
    private fun openChat() {
        val intent = Intent(requireActivity(), ChatActivity::class.java)
        val appointment = requireActivity().intent
            .getParcelableExtra<Parcelable>("intent_common_data_two")!! as AppointmentModel
        intent.putExtra(
            "chat_id",
            "${appointment.doctorId}_${MyApplication.userName}"
        )
        intent.putExtra("timestamp", 0)
        intent.putExtra("unread_count", 0)

        intent.putExtra("doctor_name", doctorArg)

        launcher().launch(intent)
    }

    /**
     * Returns false, blocking submission, when the comment box shows non-empty text and
     * buttonHelper.validateMinLength returns true for it, using the value_message_min limit and
     * the error label. Otherwise it settles review.message and hides the error label.
     */
    private fun validateMessage(): Boolean {

        if (binding.commentInput.visibility == View.VISIBLE && !binding.commentInput.text.isNullOrEmpty()) {
            if (buttonHelper.validateMinLength(
                    binding.commentInput,
                    resources.getInteger(R.integer.value_message_min),
                    binding.root.findViewById<TextView>(R.id.id_text_error_message)
                )
            ) {
                return false
            }
        }

        // The box's text is taken when the box shows or no choice set a message, so review.message
        // is never null once submitReview starts.
        if (binding.commentInput.visibility == View.VISIBLE || review.message == null) {
            review.message = binding.commentInput.text.toString()
        }

        AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_error_message), false)
        return true
    }

    private fun onAnonymousChanged(buttonView: CompoundButton, isChecked: Boolean) {
        review.anonymous = isChecked

    }

    /**
     * ViewModel of [ReviewViewModel]
     */
    private val reviewViewModel: ReviewViewModel by viewModels()
    /**
     * Cancels pending review requests and drops any queued chatRunnable, so openChat cannot fire
     * after the fragment is destroyed.
     */
    override fun onDestroy() {
        reviewViewModel.cancelAll()
        handler.removeCallbacks(chatRunnable)
        super.onDestroy()
    }

    /**
     * Only consulted in onLauncherResult, so it must be set before the success screen returns or
     * the result goes nowhere.
     */
    fun setActionListener(listener: ActionListener) {
        this.listener = listener
    }

    /**
     * Checks the comment box text whatever its visibility, so text typed before the box was hidden
     * still counts.
     */
    fun hasMessageText(): Boolean {
        return binding.commentInput.text.isNotEmpty()
    }

    /**
     * Looks up the submit button by id in the root on each call, since the binding exposes no
     * field for it.
     */
    private fun setSubmitEnabled(flag: Boolean) {
        binding.root.findViewById<Button>(R.id.id_button_submit).isEnabled =
            flag
    }

    /**
     * onRetry wires the listeners and onSelected builds selections before onEmptyState hands the
     * list to the adapter. If that order were reversed, the adapter would get the earlier empty
     * list, because onSelected replaces selections with a new ArrayList.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onRetry()
        onSelected()

        // Initial values
        review.rating = 5F
        // Starting at 5 fills the whole row and enables submit before any touch.
        updateRatingStars()

        binding.apply {
            // Set default data
            onEmptyState()
        }
    }

    /**
     * Listener for [View.OnTouchListener]
     */
    private val touchListener = View.OnTouchListener { v, _ ->

        val ratingLabel = binding.submitText
        // Edit rating value
        val labelKey = when (v) {
            // Maps each star to a rating in ratingViewList order; for example, touching ratingIcon
            // sets 2 and the BAD label, then fills the first two stars. This runs on every touch
            // event, not only taps, and returning true consumes the event.
            binding.starFour -> {
                review.rating = 1.0f
                ResourceKey.STRING_LABEL_RATING_TERRIBLE
            }
            binding.ratingIcon -> {
                review.rating = 2.0f
                ResourceKey.STRING_LABEL_RATING_BAD
            }
            binding.starFive -> {
                review.rating = 3.0f
                ResourceKey.STRING_LABEL_RATING_GOOD
            }
            binding.starThree -> {
                review.rating = 4.0f
                ResourceKey.STRING_LABEL_RATING_VERY_GOOD
            }
            else -> {
                review.rating = 5.0f
                ResourceKey.STRING_LABEL_RATING_AWESOME
            }
        }
        ratingLabel.setLocalizedText(labelKey)

        // Update rating
        updateRatingStars()

        // Return
        true
    }

    /**
     * Labels the submit button, then attaches the checkbox, star and comment-box listeners; it
     * runs from onViewCreated before onSelected.
     */
    override fun onRetry() {
        super.onRetry()

        binding.apply {

            binding.root.findViewById<Button>(R.id.id_button_submit).text = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_SUBMIT)

            // Set on check change listener
            checkBox.setOnCheckedChangeListener { _buttonView: CompoundButton, _isChecked: Boolean ->
                onAnonymousChanged(
                    _buttonView,
                    _isChecked
                )
            }

            // Rating touches
            arrayOf(
                starFour,
                ratingIcon,
                starFive,
                starThree,
                starTwo
            ).forEach { it.setOnTouchListener(touchListener) }

            commentInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Submit is enabled only when the text is strictly longer than
                    // value_message_min: with a minimum of 10, 10 characters disable it and 11
                    // enable it. Typing overrides the enabling done by star and choice picks.
                    setSubmitEnabled(s!!.length > resources.getInteger(R.integer.value_message_min))
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }
    }

    /**
     * Gives the reason list a vertical LinearLayoutManager and passes the current selections to
     * the adapter.
     */
    override fun onEmptyState() {
        super.onEmptyState()

        binding.apply {
            // Set default data
            tagList.layoutManager = LinearLayoutManager(requireContext())
            tagList.adapter = selectionAdapter

            selectionAdapter.setModelList(selections)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Reuses an existing binding, so a recreated view returns the same root, while the doctor
        // and click listener are bound again each time.
        if (!this::binding.isInitialized) {
            binding = CreateReviewBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        }

        binding.setDoctor(doctorArg)
        binding.setClickListener(this@FeedbackFragment)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // moduleType and intentId are only read when arguments exist; without them, moduleType
        // stays 6 and intentId stays null.
        if (arguments != null) {
            moduleType =
                requireArguments().getInt("intent_module_type", 6)
            intentId = requireActivity().intent.getStringExtra("intent_id")
        }
    }

    /**
     * Replaces selections with the choices for moduleType: 6 gives doctor choices, 11 and 2 both
     * give article choices with their own hint and titles, and any other value gives appointment
     * choices with a disclaimer. Other is appended last, so each list has five entries. The method
     * then fills the doctor header and, when the host intent carries an appointment, shows the
     * chat link.
     */
    override fun onSelected() {
        super.onSelected()

        selections = when (moduleType) {
            6 -> {
                ArrayList(
                    listOf(
                        SelectionModel(
                            title = sharedViewModel
                                .getConfigForObject(ResourceKey.STRING_FEEDBACK_CHOICE_DOCTOR_ONE)
                        ),
                        SelectionModel(
                            title = sharedViewModel
                                .getConfigForObject(ResourceKey.STRING_FEEDBACK_CHOICE_DOCTOR_TWO)
                        ),
                        SelectionModel(
                            title = sharedViewModel
                                .getConfigForObject(ResourceKey.STRING_FEEDBACK_CHOICE_DOCTOR_THREE)
                        ),
                        SelectionModel(
                            title = sharedViewModel
                                .getConfigForObject(ResourceKey.STRING_FEEDBACK_CHOICE_DOCTOR_FOUR)
                        )
                    )
                )
            }

            11 -> {

                binding.commentInput.hint = sharedViewModel.getConfigForObject(ResourceKey.STRING_EDIT_HINT_WRITE_COMMENT)
                binding.titleText.setLocalizedText(ResourceKey.STRING_LABEL_CREATE_REVIEW_DESC_ARTICLE)
                binding.dateText.setLocalizedText(ResourceKey.STRING_LABEL_CREATE_REVIEW_CONTENT_TITLE)

                ArrayList(
                    listOf(
                        SelectionModel(
                            title = sharedViewModel
                                .getConfigForObject(ResourceKey.STRING_FEEDBACK_CHOICE_ARTICLE_ONE)
                        ),
                        SelectionModel(
                            title = sharedViewModel
                                .getConfigForObject(ResourceKey.STRING_FEEDBACK_CHOICE_ARTICLE_TWO)
                        ),
                        SelectionModel(
                            title = sharedViewModel
                                .getConfigForObject(ResourceKey.STRING_FEEDBACK_CHOICE_ARTICLE_THREE)
                        ),
                        SelectionModel(
                            title = sharedViewModel
                                .getConfigForObject(ResourceKey.STRING_FEEDBACK_CHOICE_ARTICLE_FOUR)
                        )
                    )
                )
            }

            2 -> {
                binding.commentInput.hint = sharedViewModel.getConfigForObject(ResourceKey.STRING_EDIT_HINT_WRITE_JOURNEY)
                binding.titleText.setLocalizedText(ResourceKey.STRING_LABEL_CREATE_REVIEW_DESC_CARE_PLAN)
                // The title key depends on whether the doctor's userName equals the same fixed id
                // that is checked further below.
                binding.dateText.setLocalizedText(if (doctorArg.userName == "d0db140f-b31a-4e11-9e5d-42db67a86949") ResourceKey.STRING_LABEL_CREATE_REVIEW_CARE_PLAN_TITLE else ResourceKey.STRING_LABEL_CREATE_REVIEW_CARE_TITLE)

                ArrayList(
                    listOf(
                        SelectionModel(
                            title = sharedViewModel
                                .getConfigForObject(ResourceKey.STRING_FEEDBACK_CHOICE_ARTICLE_ONE)
                        ),
                        SelectionModel(
                            title = sharedViewModel
                                .getConfigForObject(ResourceKey.STRING_FEEDBACK_CHOICE_ARTICLE_TWO)
                        ),
                        SelectionModel(
                            title = sharedViewModel
                                .getConfigForObject(ResourceKey.STRING_FEEDBACK_CHOICE_ARTICLE_THREE)
                        ),
                        SelectionModel(
                            title = sharedViewModel
                                .getConfigForObject(ResourceKey.STRING_FEEDBACK_CHOICE_ARTICLE_FOUR)
                        )
                    )
                )
            }

            else -> {
                binding.countText.setLocalizedText(ResourceKey.STRING_LABEL_RATE_DISCLAIMER_APPOINTMENT)
                binding.dateText.setLocalizedText(ResourceKey.STRING_LABEL_CREATE_REVIEW_CONSULT_TITLE)

                ArrayList(
                    listOf(
                        SelectionModel(
                            title = sharedViewModel
                                .getConfigForObject(ResourceKey.STRING_FEEDBACK_CHOICE_APPOINTMENT_ONE)
                        ),
                        SelectionModel(
                            title = sharedViewModel
                                .getConfigForObject(ResourceKey.STRING_FEEDBACK_CHOICE_APPOINTMENT_TWO)
                        ),
                        SelectionModel(
                            title = sharedViewModel
                                .getConfigForObject(ResourceKey.STRING_FEEDBACK_CHOICE_APPOINTMENT_THREE)
                        ),
                        SelectionModel(
                            title = sharedViewModel
                                .getConfigForObject(ResourceKey.STRING_FEEDBACK_CHOICE_APPOINTMENT_FOUR)
                        )
                    )
                )
            }
        }.apply {
            add(
                SelectionModel(
                    title = sharedViewModel
                        .getConfigForObject(ResourceKey.STRING_FEEDBACK_CHOICE_OTHER)
                )
            )
        }

        // Populate data
        ImageLoader.loadImageCropped(binding.doctorImage, doctorArg.image)

        // The video views only appear when videoLink is non-empty and are never hidden here;
        // doctorCode fills cancelText only when present.
        doctorDetailsArg.apply {

            if (videoLink.isNullOrEmpty().not()) {
                AppUtils.setViewVisibility(binding.avatarImage)
                AppUtils.setViewVisibility(binding.starOne)
            }
            if(doctorCode.isNullOrEmpty().not()) {
                binding.cancelText.text = doctorDetailsArg.doctorCode
            }
            // With a specialist and at least one education entry, nameText shows the first entry,
            // a newline, then the specialist. Otherwise it shows the specialist as it is,
            // including null or empty.
            binding.nameText.text =
                doctorArg.specialist.takeIf { it.isNullOrEmpty().not() }
                    ?.let { if (educationList.isNotEmpty()) "${educationList[0]}\n${doctorArg.specialist}" else doctorArg.specialist }
                    ?: doctorArg.specialist
        }
        // For this fixed userName, the rating block and the name are hidden.
        if (doctorArg.userName == "d0db140f-b31a-4e11-9e5d-42db67a86949") {
            AppUtils.setViewVisibility(binding.ratingLayout, false)
            AppUtils.setViewVisibility(binding.nameText, false)

        }

        if (requireActivity().intent.getParcelableExtra<Parcelable?>("intent_common_data_two") != null) {

            // Both layouts follow the host intent's intent_comeFrom flag, which defaults to false.
            AppUtils.setViewVisibility(
                binding.tagsLayout,
                (requireActivity().intent.getBooleanExtra(
                    "intent_comeFrom",
                    false
                ))
            )
            AppUtils.setViewVisibility(
                binding.rightLayout,
                (requireActivity().intent.getBooleanExtra(
                    "intent_comeFrom",
                    false
                ))
            )
            // LinkMovementMethod is needed for the ClickableSpan in doctorText to receive clicks.
            binding.doctorText.movementMethod = LinkMovementMethod()

            binding.doctorText.setText(
                buildDoctorLinkText(
                    MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_VIDEO_FEEDBACK_DOCTOR_DROP_MESSAGE),
                    MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_BUTTON_NAME_CLICK_HERE)
                ), TextView.BufferType.SPANNABLE
            )

        }

    }

    /**
     * Validation runs first because it also writes review.message. A failed check or a missing
     * network connection just returns, leaving the button as it was.
     */
    override fun onClick(view: View) {
        // Validate message
        if (!validateMessage()) {
            return
        }

        if (!hasNetworkConnection()) {
            return
        }

        // Submit the review
        submitReview()
    }

    override fun onLauncherResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onLauncherResult(requestCode, resultCode, data)
        // Request code 1 matches launcher(1) in onSubmitSuccess, so only a return from the success
        // screen hands the review to listener.
        if (requestCode == 1) {
            listener?.onAction(review)
        }

    }

    /**
     * Clears the submit loading and isAttached first. When the rating exceeds
     * FeedbackSuccessActivity.defaultPosition, it passes the doctor name and the message to
     * IntentHelper.copyToClipboard. The success screen then receives the rating as an int
     * position, the doctor, its googleProfileLink, the module type, the comeFrom flag, the message
     * and the host intent's appointment.
     */
    private fun onSubmitSuccess() {

        isAttached = false
        buttonHelper.hideLoading(binding.root.findViewById(R.id.id_button_submit))

        // Only for ratings above the default position
        if (review.rating > FeedbackSuccessActivity.defaultPosition()) {
            IntentHelper.copyToClipboard(doctorArg.name.toString(), review.message!!)
        }

        // Open the feedback success page
        launcher(1).launch(
            Intent(requireContext(), FeedbackSuccessActivity::class.java)
                .putExtra("intent_position", review.rating.toInt())
                .putExtra("intent_model", doctorArg)
                .putExtra("intent_url", doctorDetailsArg.googleProfileLink)
                .putExtra("intent_module_type", moduleType)
                .putExtra("intent_comeFrom", requireActivity().intent.getBooleanExtra("intent_comeFrom", false))
                .putExtra("intent_common_data", review.message)
                .putExtra("intent_common_data_two", requireActivity().intent.getParcelableExtra<Parcelable?>(
                    "intent_common_data_two"
                ) )
        )

    }

    companion object {

        /**
         * Method to instantiate [FeedbackFragment]
         * @param model Instance of [DoctorModel]
         * @param doctorDetailsModel Instance of [DoctorDetailModel]
         * @return Instance of [FeedbackFragment]
         */
        fun newInstance(
            model: DoctorModel,
            doctorDetailsModel: DoctorDetailModel,
            moduleType: Int
        ) = FeedbackFragment()
            .apply {

                // Writes the three arguments under the keys that doctorArg, doctorDetailsArg and
                // onCreate read.
                arguments = Bundle().apply {
                    putParcelable("intent_model", model)
                    putParcelable("intent_common_data", doctorDetailsModel)
                    putInt("intent_module_type", moduleType)
                }
            }
    }

}
