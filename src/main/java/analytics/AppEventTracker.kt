/*
 * Builds property maps for patient actions such as onboarding, care plans, records, feedback,
 * payments, trackers and video calls, and sends each one as a named event to the WebEngage
 * analytics handle. Many methods also pass the same map, or a second map built alongside it, to
 * the Mixpanel tracker, and a few also post one to ExtraParamsApi.submitWithParams keyed by a
 * doctor id. Most methods follow the same order: create a fresh map, fill it through
 * addCommonFields, addDoctorFields and addCarePlanFields, add event fields, then call track. The
 * only shared state is the analytics handle, the injected collaborators and the static user fields
 * that addCommonFields reads at call time.
 */
package analytics

import app.core.CarePlanLogger
import app.remote.ExtraParamsApi
import com.zalverel.patient.jetpacks.entities.ActionModel
import com.zalverel.patient.jetpacks.entities.AddressModel
import com.zalverel.patient.jetpacks.entities.AppointmentModel
import com.zalverel.patient.jetpacks.entities.BoardingModel
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.jetpacks.entities.MemberModel
import com.zalverel.patient.jetpacks.entities.OtherTaskModel
import com.zalverel.patient.jetpacks.entities.RecordModel
import com.zalverel.patient.jetpacks.entities.SummaryItemModel
import com.zalverel.patient.jetpacks.entities.TrackerModel
import com.zalverel.patient.jetpacks.entities.UserModel
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import com.webengage.sdk.android.WebEngage
import storage.UserStorage

/**
 * Holds the Mixpanel tracker, whose key and event-name constants also name many WebEngage
 * properties here; the user storage read by addCommonFields and trackAppointmentEvent; and the
 * remote source that receives the feedback submissions.
 */
class AppEventTracker(
    private val mixPanelEventsTracker: MixpanelTracker,
    private val userStorage: UserStorage,
    private val webEngageRemoteSource: ExtraParamsApi,

    ) {

    /**
     * Fetched once when the tracker is constructed, so every method sends through this same handle
     * rather than looking it up per event.
     */
    private val analytics = WebEngage.get().analytics()

    // disha onboarding
    fun trackOnboardingCardClicked() {

        // Each method builds its own HashMap, so no property carries over from one event to the
        // next.
        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        // Uses a fixed doctor id literal together with the name "Self report" instead of a doctor
        // taken from a model.
        addDoctorFields(map, "d0db140f-b31a-4e11-9e5d-42db67a86949", "Self report")

        // Repeats the "app" value that addCommonFields has already put under this key, so the
        // result is unchanged.
        map["source"] = "app"

        analytics.track("care_plan_card_clicked", map)

        // The same map instance goes to both backends, so any later change to it would be seen by
        // both.
        mixPanelEventsTracker.trackEvent("DISHA OnB Card Clicked", map = map)
    }

    fun trackCarePlanSelected(model: CarePlanModel) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        // The !! throws when the plan has no doctor id, and it does so before either backend
        // receives the event.
        addDoctorFields(map, model.doctorId!!, "Self report")

        addCarePlanFields(model, map)

        map["source"] = "app"

        analytics.track("care_plan_selected", map)

        mixPanelEventsTracker.trackEvent("DISHA OnB Plan Selected", map = map)
    }

    fun trackCarePlanOnboarding(
        key: String,
        boardingModel: BoardingModel,
        appendEvents: HashMap<String, Any?>? = null,
        videoTracker: String? = null,
        duration: Int? = 0,
        menu: String? = null,
        isPlanSelect: Boolean? = false
    ) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, boardingModel.doctorId!!, boardingModel.doctorName)

        // Plan properties are taken straight from the boarding model under the Mixpanel tracker's
        // key names, so both backends see the same property names.
        map[mixPanelEventsTracker.carePlanTypeKey] = boardingModel.planCode
        map[mixPanelEventsTracker.carePlanIdKey] = boardingModel.planId
        map[mixPanelEventsTracker.planNameKey] = boardingModel.carePlanName

        // the screen name comes from the menu when given, else from the event key
        menu?.let {
            // A non-null menu takes priority over key. For example, menu "Language" with key
            // "DISHA OnB Plan Selected" maps "Language" and ignores the key.
            map["screen_name"] = mixPanelEventsTracker.mapOnboardingScreen(it)
        } ?: run {
            map["screen_name"] = mixPanelEventsTracker.mapOnboardingScreen(key)
        }

        // Video fields are written only when videoTracker is non-null. The duration is added only
        // when it is neither null nor 0, so the default of 0 leaves it out.
        videoTracker?.also {

            duration?.let {
                if (it != 0) {
                    map["duration_of_video_viewed"] = it
                    // The caller's appendEvents map is changed here and below, and that same map
                    // is later handed to the Mixpanel tracker.
                    appendEvents?.put("duration_of_video_viewed", it)
                }
            }
            map["care_plan_intro_video_view"] = it
            appendEvents?.put("care_plan_intro_video_view", it)
        }

        map["source"] = "app"

        // Marks whether this plan is already added for the user, according to
        // AppUtils.isCarePlanAdded.
        map["b2c"] = AppUtils.isCarePlanAdded(boardingModel.planId)

        // Merging after the video fields means any matching key in appendEvents replaces the value
        // computed above.
        appendEvents?.let { map.putAll(it) }

        // For the full onboarding key, the edited profile fields are copied into both maps. A
        // WebEngage event is sent only when isPlanSelect is true, and an explicit null there
        // throws at the !!.
        if (key == "DISHA OnBoarding") {

            appendEvents?.put("edd_edited", boardingModel.edd)
            appendEvents?.put("lmp_edited", boardingModel.lmp)
            appendEvents?.put("patient_name_edited", boardingModel.patientName)
            appendEvents?.put("whatsapp_number_edited", boardingModel.whatsapp)
            appendEvents?.put("language", boardingModel.language)

            map["edd_edited"] = boardingModel.edd
            map["lmp_edited"] = boardingModel.lmp
            map["patient_name_edited"] = boardingModel.patientName
            map["whatsapp_number_edited"] = boardingModel.whatsapp
            map["language"] = boardingModel.language

            if (isPlanSelect!!) {
                analytics.track("care_plan_onboarding", map)
            }
        } else if (key != "DISHA Invitation") {

            // The event name is the part of key after "OnB ", lowercased with spaces turned into
            // underscores. For example, "DISHA OnB Plan Selected" has "OnB " at index 6, so the
            // cut starts at index 10, giving "plan selected" and then "care_plan_plan_selected".
            // The invitation key sends nothing to WebEngage.
            analytics.track(
                "care_plan_" + key.substring(key.indexOf("OnB ") + 4).lowercase()
                    .replace(" ", "_"), map
            )
        }

        // The log line is built for every key, including the invitation and full onboarding keys.
        // The map's toString is appended to the name. A key without "OnB " makes indexOf return
        // -1, so the cut starts at index 3.
        CarePlanLogger.log(
            "care_plan_" + key.substring(key.indexOf("OnB ") + 4).lowercase()
                .replace(" ", "_") + map
        )

        // Mixpanel receives the raw key and the possibly mutated appendEvents rather than map, so
        // it does its own property building.
        mixPanelEventsTracker.trackCarePlanEvent(key, boardingModel, appendEvents, menu, isPlanSelect)
    }

    // disha summary
    //disha pillar tab
    fun trackCarePlanAction(
        key: String,
        carePlanModel: CarePlanModel,
        comeFrom: String,
        summaryModel: SummaryItemModel? = null,
        pillarType: Int? = 0
    ) {

        // Serves both the summary and the pillar tab. The key is used as the WebEngage event name
        // unchanged, and its spaced, uppercased form is used for Mixpanel.
        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, carePlanModel.doctorId!!, carePlanModel.doctorName)

        addCarePlanFields(carePlanModel, map)

        map["screen_come_from"] = comeFrom
        map["b2c"] = AppUtils.isCarePlanAdded(carePlanModel.id)
        // The code name is required here, and the !! throws on null. For example, "pcp_basic"
        // gives "rm-pcp", and every other code name gives "pcos".
        map["care_plan_type"] =
        if (carePlanModel.codeName!!.startsWith("pcp")) "rm-pcp" else "pcos"

        // Only two keys add extra fields. For "disha_summary_track_now", track_now is the summary
        // item's key in lower case, or null when no summary model is passed. For
        // "share_your_progress", the content fields are empty strings and the pillar comes from
        // pillarType, whose !! throws on an explicit null.
        if (key == "disha_summary_track_now") {
            map["track_now"] = summaryModel?.key?.lowercase()
        } else if (key == "share_your_progress") {
            map["content_title"] = ""
            map["content_link"] = ""
            map["screen_name"] = "care plan details"
            map["pillar_type"] = AppUtils.getPillarType(pillarType!!)
        }

        analytics.track(key, map)

        // For example, "share_your_progress" reaches Mixpanel as "SHARE YOUR PROGRESS", with
        // comeFrom as its source argument.
        mixPanelEventsTracker.trackEvent(key.replace("_", " ").uppercase(), comeFrom, map)
    }

    fun trackRecordUploadCompleted(
        recordAddedSelfFamily: String,
        model: RecordModel,
        recordSavedSuccessfully_Not: String
    ) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        map["record_title"] = model.title

        addDoctorFields(map, model.doctorId!!, model.doctorName)

        map["record_added_for"] = recordAddedSelfFamily

        map["record_date"] = model.dateOfReport

        map["record_type"] = model.reportType

        // The count and file type are set only when at least one file exists. Only the first
        // file's URL decides the type: one ending in lowercase "pdf" is labelled PDF, and anything
        // else is labelled IMAGE. A null URL throws.
        if (model.fileModels.isNotEmpty()) {
            map["record_count"] = model.fileModels.size
            map["file_type"] =
            (if (model.fileModels[0].url!!.endsWith("pdf")) "PDF" else "IMAGE")
        }
        map["record_saved_successfully_not"] = recordSavedSuccessfully_Not
        analytics.track("complete_upload_record", map)

        // The complete constant tells the Mixpanel tracker which upload stage this is.
        // trackUploadRecordsStarted uses intent for the start.
        mixPanelEventsTracker.trackReportUpload(mixPanelEventsTracker.complete, map)
    }

    fun trackCarePlanProgressCompleted(comeFrom: String, carePlanModel: CarePlanModel) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, carePlanModel.doctorId!!, carePlanModel.doctorName)

        addCarePlanFields(carePlanModel, map)

        map["screen_come_from"] = comeFrom
        analytics.track("content_track_progress_completed", map)

        // Mixpanel gets a separate map holding only the care plan fields, without the patient,
        // doctor or screen properties sent to WebEngage.
        val events: HashMap<String, Any?> = HashMap<String, Any?>()

        addCarePlanFields(carePlanModel, events)

        mixPanelEventsTracker
            .trackEvent(mixPanelEventsTracker.contentTrackProgressCompleted, comeFrom, events)
    }

    fun trackPillarProgressCompleted(pillarType: String, comeFrom: String) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        // The pillar type string itself becomes the property name, with true as its value. This
        // event has no common fields.
        map[pillarType] = true

        map["screen_come_from"] = comeFrom

        analytics.track("content_track_progress_completed", map)
    }

    fun trackMediaShared(mediaName: String?, mediaType: String?, comeFrom: String?) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        map["media_name"] = mediaName

        map["media_type"] = mediaType

        map["screen_come_from"] = comeFrom

        analytics.track("disha_media_shared_by_patient", map)
    }

    fun trackDoctorFeedback(
        doctorId: String,
        doctorName: String?,
        feedback: String?,
        rating: Int,
        chatWithUs: Boolean?,
        googleReview: Boolean?,
        remindMeLater: Boolean?,
        source: Int,
        postFeedback: Boolean
    ) {
        // A source of 0 ends the call before any event is sent to any backend.
        if (source == 0) return

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, doctorId, doctorName)

        map["feedback"] = feedback

        map["stars_clicked"] = rating

        // Maps the screen code to a trigger label. Codes other than 14, 6, 11 and 2 give an empty
        // string.
        map["trigger"] = when (source) {
            14 -> "teleconsultation"
            6 -> "doctor_page"
            11 -> "doctor_content"
            2 -> "care_plan_feedback"
            else -> ""
        }

        if (postFeedback) {
            // Checked in order, so the first true flag wins. For example, googleReview false and
            // remindMeLater true gives "remind_me_later". Each !! throws on null only if
            // evaluation reaches that flag.
            map["action_taken"] = when {
                googleReview!! -> "google_review"
                remindMeLater!! -> "remind_me_later"
                chatWithUs!! -> "chat_us"
                else -> "dismiss"
            }
        }

        analytics.track(
            if (postFeedback) "doctor_feedback_action" else "doctor_feedback",
            map
        )

        // Selects the Mixpanel event by phase: the action constant after feedback is posted, and
        // the publish constant when it is first given.
        mixPanelEventsTracker.trackCarePlanDetails(map,
            if (postFeedback) mixPanelEventsTracker.doctorPageFeedbackAction else mixPanelEventsTracker.doctorPageFeedbackPublish)

        // Only the publish phase posts to the remote source. It sends a separate map, keyed by the
        // doctor id, that adds the feedback text only when it is non-null.
        if (!postFeedback) {
            webEngageRemoteSource.submitWithParams(doctorId, "doctor_feedback_received",
                HashMap<String, Any?>().apply {
                    addCommonFields(this)
                    addDoctorFields(this, doctorId, doctorName)
                    feedback?.let { this["feedback_text_submitted"] = feedback }
                    this["stars_clicked"] = rating
                    this["source"] = "app"
                })
        }
    }

    fun trackFeedbackViewed(
        carePlanModel: CarePlanModel,
        pillarType: String?,
        action: String?,
        comeFrom: String
    ) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, carePlanModel.doctorId!!, carePlanModel.doctorName)

        addCarePlanFields(carePlanModel, map)

        map["pillar_type"] = pillarType

        map["action_type"] = action

        map["screen_come_from"] = comeFrom

        analytics.track("feedback_viewed", map)
    }

    fun trackHealthCoachChatClicked(
        doctorId: String,
        name: String?,
        planName: String,
        planId: String
    ) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, doctorId, name)

        map["plan_name"] = planName

        map["plan_id"] = planId

        analytics.track("chat_with_health_coach_click", map)
    }

    fun trackAppRatingDismissed(ratingPage: Boolean?, suggestionPage: Boolean?) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        map["star_rating_page"] = ratingPage

        map["suggestion_page"] = suggestionPage

        analytics.track("app_rating_dismiss", map)

        mixPanelEventsTracker.trackCarePlanDetails(map, "App Rating Dismiss")
    }

    fun trackAppRated(suggestion: String?, rating: Int) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        map["star"] = rating

        map["suggestion"] = suggestion

        analytics.track("app_rate", map)

        mixPanelEventsTracker.trackCarePlanDetails(map, "App Rating")
    }

    /**
     * Orders
     */

    fun trackPrescriptionUploaded(isUploaded: Boolean) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        map["prescription_file"] = isUploaded

        analytics.track("medicine_order_prescription_uploaded", map)
    }

    /**
     * chat
     */

    fun trackMessagePaymentResult(
        doctorId: String,
        doctorName: String,
        packPrice: Int,
        duration: Int,
        paymentStatus: String
    ) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, doctorId, doctorName)

        // The price arrives in cents and is converted by AppUtils.centsToUnits from its string
        // form.
        map["message_pack_amount"] = AppUtils.centsToUnits(packPrice.toString())

        map["payment_status"] = paymentStatus

        analytics.track("messages_payment_successful_not", map)

        // Mixpanel receives the same map, which has no chat duration property.
        mixPanelEventsTracker.trackChatPayment(map)
    }

    fun trackMessagePaymentStarted(
        doctorId: String,
        doctorName: String,
        packPrice: Int,
        duration: Int
    ) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, doctorId, doctorName)

        map["message_pack_amount"] = AppUtils.centsToUnits(packPrice.toString())

        map["chat_duration"] = duration

        analytics.track("messages_start_Payment", map)
    }

    fun trackChatPaymentStarted(doctorId: String, doctorName: String?) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, doctorId, doctorName)

        analytics.track("messages_start_to_pay_for_chat", map)
    }

    /**
     * Offers
     */

    fun trackOfferPaymentClicked(
        category: String?,
        origin: String?,
        type: String? = null
    ) {

        // A null category sends nothing. Otherwise the category text decides which events fire.
        category?.let {

            val map: HashMap<String, Any?> = HashMap<String, Any?>()

            addCommonFields(map)

            map["action_from"] = origin

            map["offer_card_category"] = category

            type?.let { map["package_type"] = type }

            // The hwf check is separate from the product check below, so an hwf category sends two
            // events. For example, "hwf_pack" sends hwf_details_site_page and also
            // appointment_offer_clicked_pay.
            if (category.contains("hwf")) {

                analytics.track("hwf_details_site_page", map)
            }

            if (category.contains("product")) {

                analytics.track("product_offer_clicked_pay", map)
            } else {

                analytics.track("appointment_offer_clicked_pay", map)
            }
        }
    }

    fun trackOfferAvailingStarted(category: String?, origin: String?) {

        category?.let {

            val map: HashMap<String, Any?> = HashMap<String, Any?>()

            addCommonFields(map)

            map["action_from"] = origin

            map["offer_card_category"] = category

            // Unlike the click handler, exactly one event is sent here: the hwf one or the
            // appointment one.
            if (category.contains("hwf")) {

                analytics.track("hwf_details_start_availing", map)
            } else {

                analytics.track("appointment_offer_start_availing", map)
            }
        }
    }

    /**
     * Medicine Orders
     */

    fun trackMedicineOrderPlaced(provider: String, deliveryAddress: String) {

        // No common fields are added, so this event carries only provider and address.
        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        map["provider"] = provider

        map["delivery_address"] = deliveryAddress

        analytics.track("medicine_order_placed", map)
    }

    fun trackMedicineOrderPreview(
        hasFile: Boolean,
        prescriptionTxt: String?,
        address: String?,
        service: String?
    ) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        // The flag is sent as the text "True" or "False", while trackPrescriptionUploaded sends a
        // real boolean under the same key.
        if (hasFile) {
            map["prescription_file"] = "True"
        } else {
            map["prescription_file"] = "False"
        }

        map["prescription_text"] = prescriptionTxt

        map["address"] = address

        map["provider"] = service

        analytics.track("medicine_order_preview", map)
    }

    /**
     * Patient stories
     */

    fun trackPatientStoriesViewed(doctorId: String, doctorName: String?) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, doctorId, doctorName)

        analytics.track("patient_stories_view", map)
    }

    fun trackScreenEvent(
        key: String,
        docId: String?,
        doctorName: String?,
        screenName: String,
        isDishaMember: Boolean
    ) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        // The !! throws when docId is null, even though the parameter is nullable.
        addDoctorFields(map, docId!!, doctorName)

        map["source"] = "app"

        map["screen_name"] = screenName

        map["b2c"] = isDishaMember

        map["acquisition"] = "app"

        // For example, the key "DISHA Home Screen" is sent to WebEngage as "disha_home_screen",
        // and to Mixpanel unchanged.
        analytics.track(key.lowercase().replace(" ", "_"), map)

        mixPanelEventsTracker.trackCarePlanDetails(map, key)
    }


    /**
     * Others
     */

    fun trackProfileUpdated(model: UserModel) {

        // Sends no common fields. The address is nested as its own map under one property instead
        // of being spread as separate top-level keys.
        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        map["patient_name"] = model.name

        map["phone_number"] = model.mobileNumber

        map["email_Id"] = model.email

        map["gender"] = GenderLabel.label(model.gender)

        val address: HashMap<String?, Any?> = HashMap<String?, Any?>()

        address["addressLine1"] = model.address

        address["addressLine2"] = model.street

        address["city"] = model.city

        address["state"] = model.state

        address["zip"] = model.pinCode

        address["country"] = model.country

        map["address"] = address

        map["date_of_birth"] = model.dateOfBirth

        analytics.track("profile_update_complete", map)
    }

    fun trackRecordSharingCompleted(
        doctorId: String,
        doctorName: String?,
        reportType: String?,
        reportId: String
    ) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, doctorId, doctorName)

        map["record_type"] = reportType

        map["prescription_id"] = reportId

        analytics.track("record_sharing_completed", map)
    }

    fun trackMediaClick(
        mediaName: String?,
        carePlanModel: CarePlanModel,
        pillarType: String?,
        mediaType: String?,
        isDoctorMedia: Boolean,
        comeFrom: String
    ) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addCarePlanFields(carePlanModel, map)

        map["media_name"] = mediaName

        map["media_type"] = mediaType

        map["pillar_type"] = pillarType

        map["is_doctor_media"] = isDoctorMedia

        map["screen_come_from"] = comeFrom

        addDoctorFields(map, carePlanModel.doctorId!!, carePlanModel.doctorName)

        analytics.track("disha_media_click", map)

        mixPanelEventsTracker.trackEvent("DISHA Media Click", comeFrom, map)
    }

    fun trackRecordSharingStarted(
        doctorId: String,
        doctorName: String?,
        reportType: String?,
        reportId: String
    ) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, doctorId, doctorName)

        map["record_type"] = reportType

        map["prescription_id"] = reportId

        analytics.track("record_sharing_started", map)
    }

    fun trackReminderSaved(
        reminderType: String,
        reminderTime: String,
        reminderDuration: String,
        medicineName: String
    ) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        map["reminder_type"] = reminderType

        map["reminder_time"] = reminderTime

        map["reminder_duration"] = reminderDuration

        map["reminder_name"] = medicineName

        analytics.track("reminder_saved_medicine_habit", map)
    }

    /**
     * CarePlan Action
     */

    fun trackActionTask(
        model: CarePlanModel,
        actionModel: ActionModel,
        comeFrom: String,
        isEdu: Boolean,
        isQuiz: Boolean? = false,
        category: String? = null
    ) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, model.doctorId!!, model.doctorName)

        addCarePlanFields(model, map)

        map["pillar_type"] = "action"

        map["action_type"] = actionModel.type

        map["action_name"] = actionModel.title

        // Falls back to the model's id when actionId is empty.
        map["action_id"] =
            if (actionModel.actionId.isEmpty()) actionModel.id else actionModel.actionId

        category?.let { map["disha_category"] = it }

        map["screen_come_from"] = comeFrom
        map["b2c"] = AppUtils.isCarePlanAdded(model.id)
        // The description is attached only for non-education actions that have a non-empty
        // description.
        if (!isEdu) if (!actionModel.description.isNullOrEmpty()) map["description"] = actionModel.description

        // The event name follows the description and isEdu. An empty description gives
        // action_task_clicked. A description with isEdu false gives action_task_description, and
        // with isEdu true gives action_task_button_clicked. The Mixpanel name below follows the
        // same three cases.
        analytics.track(
            if (actionModel.description.isNullOrEmpty()) "action_task_clicked"
            else if (!isEdu) "action_task_description" else "action_task_button_clicked", map
        )

        mixPanelEventsTracker.trackEvent(
            if (actionModel.description.isNullOrEmpty()) "DISHA Action Task Click"
            else if (!isEdu) "DISHA Action Description" else "DISHA Action Task Button Click",
            comeFrom,
            map
        )
    }

    fun trackDoctorProfileShared(model: DoctorModel) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        // A doctor model's userName is used as its doctor id here and in the other
        // DoctorModel-based methods.
        addDoctorFields(map, model.userName, model.name)

        map["doctor_specialisation"] = model.specialist

        analytics.track("patient_share_doctor_profile", map)
    }

    fun trackDoctorBookingStarted(model: DoctorModel) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, model.userName, model.name)

        analytics.track("book_appointment_start", map)
    }

    fun trackActionTaskCompleted(
        model: CarePlanModel,
        pillar: String?,
        actionModel: ActionModel,
        comeFrom: String,
        category: String? = null
    ) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, model.doctorId!!, model.doctorName)

        addCarePlanFields(model, map)

        map["pillar_type"] = pillar

        map["action_type"] = actionModel.type

        map["action_name"] = actionModel.title

        map["action_id"] =
            if (actionModel.actionId.isEmpty()) actionModel.id else actionModel.actionId

        category?.let { map["disha_category"] = it }

        map["screen_come_from"] = comeFrom

        analytics.track("action_task_completed", map)

        mixPanelEventsTracker.trackEvent("DISHA Action Task Completed", comeFrom, map)
    }

    fun trackUploadRecordsStarted() {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        analytics.track("start_upload_records", map)

        // Only the stage constant reaches Mixpanel; the WebEngage map is not passed on.
        mixPanelEventsTracker.trackReportUpload(mixPanelEventsTracker.intent)
    }

    fun trackFeedbackSubmitStarted(
        carePlanModel: CarePlanModel,
        model: OtherTaskModel,
        pillarType: Int,
        comeFrom: String?
    ) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, carePlanModel.doctorId!!, carePlanModel.doctorName)

        map["media_name"] = model.title
        // model.model is required, and the !! throws when the task has no inner model.
        map["media_type"] = model.model!!.type

        addCarePlanFields(carePlanModel, map)

        map["pillar_type"] = AppUtils.getPillarType(pillarType)
        map["is_doctor_media"] = model.model!!.isDoctorMedia

        analytics.track("submit_feedback_click", map)

        mixPanelEventsTracker.trackCarePlanDetails(map, mixPanelEventsTracker.carePlanFeedbackIntent)
    }

    fun trackDeliveryAddressAdded(model: AddressModel) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        val delivery: HashMap<String, Any?> = HashMap<String, Any?>()

        delivery["addressLine1"] = model.address

        delivery["addressLine2"] = model.street

        delivery["city"] = model.city

        delivery["zip"] = model.pinCode

        delivery["state"] = model.state

        delivery["addressType"] = model.type

        map["delivery_address"] = delivery

        analytics.track("medicine_order_delivery_address_added", map)
    }

    fun trackFeedbackSubmitCompleted(
        carePlanModel: CarePlanModel,
        model: OtherTaskModel,
        pillarType: Int,
        rating: Int,
        text: String?
    ) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, carePlanModel.doctorId!!, carePlanModel.doctorName)

        map["media_name"] = model.title

        map["media_type"] = model.model!!.type

        addCarePlanFields(carePlanModel, map)

        map["pillar_type"] = AppUtils.getPillarType(pillarType)

        map["stars_clicked"] = rating

        map["feedback"] = text

        analytics.track("submit_feedback_completed", map)

        mixPanelEventsTracker.trackCarePlanDetails(map, mixPanelEventsTracker.carePlanFeedbackSubmit)

        // A second map with its own copy of the fields is posted to the remote source. It has no
        // doctor fields, adds the text only when present, and is keyed by the plan's doctor id.
        val events: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(events)

        events["media_name"] = model.title

        events["media_type"] = model.model!!.type

        addCarePlanFields(carePlanModel, events)

        events["pillar_type"] = AppUtils.getPillarType(pillarType)

        text?.let { events["feedback_text_submitted"] = text }

        events["stars_clicked"] = rating

        events["source"] = "app"

        webEngageRemoteSource.submitWithParams(carePlanModel.doctorId!!,
            "careplan_content_feedback_received", events)
    }

    fun trackTrackerStarted(key: String) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        // Spaces in key become underscores. For example, "blood pressure" gives
        // "blood_pressure_tracker_start_updating".
        analytics.track("${key.replace(" ", "_")}_tracker_start_updating", map)

        mixPanelEventsTracker.trackTrackerIntent(key)
    }

    fun trackDoctorAdded(model: DoctorModel, isNew: Boolean?) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, model.userName, model.name)

        map["doctor_phone_number"] = model.mobileNumber

        map["doctor_speciality"] = model.specialist

        // A null isNew throws at the !!.
        map["doctor_status"] = if (isNew!!) "old" else "new"

        analytics.track("patient_added_doctor", map)
    }

    fun trackTrackerUpdated(trackerName: String, trackerModel: TrackerModel) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        // Each tracker name picks its own properties from the model's generic value slots. Any
        // name not listed, including unexpected ones, falls to else and is sent as temperature.
        when (trackerName) {

            "bp" -> {

                map["systolic"] = trackerModel.valueOne.toInt()
                map["diastolic"] = trackerModel.valueTwo.toInt()
            }

            "bmi" -> {

                map["height"] = trackerModel.valueOne
                map["weight"] = trackerModel.valueTwo.toInt()
                // BMI is derived by AppUtils.calculateBmi from the same two values sent as height
                // and weight.
                map["bmi"] =
                    AppUtils.calculateBmi(trackerModel.valueOne, trackerModel.valueTwo)
            }

            "sugarLevel" -> {

                map["blood_sugar"] = trackerModel.valueOne
                // The sugar reading requires a tag and the discharge reading requires a category
                // name, and each !! throws on null.
                map["time"] = trackerModel.tag!!
            }

            "discharge" -> map["discharge_type"] = trackerModel.categoryName!!

            "pulse" -> map["pulse_rate"] = trackerModel.valueOne

            "diet" -> {

                map["servings_fruit"] = trackerModel.valueOne
                map["servings_vegetable"] = trackerModel.valueTwo
                map["servings_milk"] = trackerModel.valueThree
            }

            "spo2" -> map["SpO2"] = trackerModel.valueOne

            else -> map["temperature"] = trackerModel.valueOne
        }

        // Uses the same underscore rule as trackTrackerStarted. For example, "sugarLevel" gives
        // "sugarLevel_tracker_updated".
        analytics.track("${trackerName.replace(" ", "_")}_tracker_updated", map)
        mixPanelEventsTracker.trackTrackerUpdated(trackerName, map)
    }

    /**
     * Doctor appointments
     */

    fun trackAddDoctorStarted() {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        analytics.track("patient_start_adding_doctor", map)
    }

    /** A doctor already in the patient's list is opened again; moduleType is the screen's intent_module_type. */
    fun trackExistingDoctorVisited(doctorId: String, doctorName: String?, moduleType: Int) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, doctorId, doctorName)

        map["module_type"] = moduleType

        analytics.track("patient_visited_existing_doctor", map)
    }

    fun trackVideoCallEnded(
        model: AppointmentModel,
        duration: Int,
        isDoctorJoined: Boolean,
        isCompleted: Boolean
    ) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        // The video call methods skip addCommonFields. They take the patient from the appointment
        // under "patient_Id", with a capital I, which is a different key from the "patient_id"
        // that addCommonFields sets.
        addDoctorFields(map, model.doctorId!!, model.doctorName)

        map["patient_Id"] = model.patientId

        map["patient_name"] = model.patientName

        map["appointment_id"] = model.appointmentId

        map["consult_date_and_time"] = model.startTime

        map["consult_amount"] = AppUtils.centsToUnits(model.amountPaid)

        map["appointment_booking_status"] = if (isCompleted) "Complete" else "Incomplete"

        analytics.track("video_call_end", map)

        // Duration and whether the doctor joined go only to Mixpanel; WebEngage never sees them.
        mixPanelEventsTracker.trackVideoCallEnd(map, duration, isDoctorJoined)
    }

    fun trackFamilyMemberAdded(model: MemberModel) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        map["family_member_name"] = model.name

        map["family_member_email_id"] = model.email

        map["contact_number"] = model.mobileNumber

        analytics.track("add_family_member", map)
    }

    fun trackVideoCallClicked(model: AppointmentModel, joinedFrom: String) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addDoctorFields(map, model.doctorId!!, model.doctorName)

        map["patient_Id"] = model.patientId

        map["patient_name"] = model.patientName

        map["appointment_id"] = model.appointmentId

        map["consult_date_and_time"] = model.startTime

        map["consult_amount"] = AppUtils.centsToUnits(model.amountPaid)

        map["joined_from"] = joinedFrom

        analytics.track("video_call_click", map)

        mixPanelEventsTracker.trackVideoCallClick(map)
    }

    /**
     * Reads the user id and name from MyApplication and the patient flag from userStorage each
     * time it is called, so an event reflects the user signed in at that moment. Keys written
     * after this call replace its values, and keys written before it are replaced by it.
     */
    fun addCommonFields(map: HashMap<String, Any?>) {

        map["patient_id"] = MyApplication.userId

        map["patient_name"] = MyApplication.userName

        map["is_disha_patient"] = userStorage.isDishaPatient

        map["source"] = "app"

        map["acquisition"] = "app"
    }

    fun trackVideoCallJoined(model: AppointmentModel) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addDoctorFields(map, model.doctorId!!, model.doctorName)

        map["patient_Id"] = model.patientId
        map["patient_name"] = model.patientName

        map["appointment_id"] = model.appointmentId

        map["consult_date_and_time"] = model.startTime

        map["consult_amount"] = AppUtils.centsToUnits(model.amountPaid)

        analytics.track("video_call_joined", map)
    }

    fun trackAppointmentEvent(model: AppointmentModel, key: String) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, model.doctorId!!, model.doctorName)

        map["consult_type"] = model.appointmentType

        map["consult_start_date"] = model.startTime

        map["consult_end_date"] = model.endTime

        map["consult_amount"] = AppUtils.centsToUnits(model.amountPaid)

        map["appointment_id"] = model.appointmentId

        val user = userStorage.user

        // Phone and gender come from the stored user, not from the appointment model.
        map["phone_patient"] = AppUtils.getPhoneWithPlus(userStorage)

        map["gender_patient"] = GenderLabel.label(user.gender)

        // Only the confirmed key marks the booking as paid. This key still goes only to Mixpanel,
        // as the note below says.
        if (key == mixPanelEventsTracker.confirmed) {

            map["payment_status"] = "paid"
        }

        // Only the complete and messagesPaymentSuccessfulNot keys produce a WebEngage event. Every
        // other key, including confirmed, reaches Mixpanel only.
        if (key == mixPanelEventsTracker.complete) {

            analytics.track(
                when (key) {
                    mixPanelEventsTracker.canceled -> "appointment_cancelled"
                    mixPanelEventsTracker.tentative -> "appointment_booking_tentative"
                    else -> "appointment_booking_completed"
                },
                map
            )
        } else if (key == mixPanelEventsTracker.messagesPaymentSuccessfulNot) {

            // The WebEngage name is the constant lowercased with spaces turned into underscores.
            // For example, a value such as "Messages Payment Done" would become
            // "messages_payment_done".
            analytics.track(
                mixPanelEventsTracker.messagesPaymentSuccessfulNot.lowercase()
                    .replace(" ", "_"), map
            )
        }

        // Every key, whatever WebEngage received, is passed to the Mixpanel tracker with the same
        // map.
        mixPanelEventsTracker.trackBookAppointment(map, key)
    }

    fun trackVideoCallJoinedEarly(model: AppointmentModel) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addDoctorFields(map, model.doctorId!!, model.doctorName)

        map["patient_Id"] = model.patientId

        map["patient_name"] = model.patientName

        map["appointment_id"] = model.appointmentId

        map["consult_date_and_time"] = model.startTime

        map["consult_amount"] = AppUtils.centsToUnits(model.amountPaid)

        analytics.track("video_call_joined_early", map)
    }

    fun trackQueryAsked(model: DoctorModel) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, model.userName, model.name)

        analytics.track("ask_query", map)
    }

    fun trackVideoCallJoinedLate(model: AppointmentModel) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addDoctorFields(map, model.doctorId!!, model.doctorName)

        map["patient_Id"] = model.patientId

        map["patient_name"] = model.patientName

        map["appointment_id"] = model.appointmentId

        map["consult_date_and_time"] = model.startTime

        map["consult_amount"] = AppUtils.centsToUnits(model.amountPaid)

        analytics.track("video_call_joined_late", map)
    }

    fun trackFollowUpCardClicked(doctorModel: DoctorModel, model: AppointmentModel) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, doctorModel.userName, doctorModel.name)

        analytics.track("follow_up_appointment_card_click", map)

        // Mixpanel always receives "Home Screen" as the source of this click.
        mixPanelEventsTracker.trackEvent("Follow Up Appointment Card Click", "Home Screen", map)
    }

    fun trackVideoCallFeedbackShared(
        model: AppointmentModel,
        rating: Int,
        feedback: String?,
        isNoDoctor: Boolean,
        isChat: Boolean?,
        isReview: Boolean?
    ) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        map["stars_clicked"] = rating

        map["feedback"] = feedback

        map["appointment_id"] = model.appointmentId

        map["consult_date_and_time"] = model.startTime

        map["consult_amount"] = AppUtils.centsToUnits(model.amountPaid)

        map["doctor_not_joined_chat"] = isNoDoctor

        map["chat_with_us"] = isChat

        map["google_review_link_click"] = isReview

        addDoctorFields(map, model.doctorId!!, model.doctorName)

        // When the appointment has no patient id, the app user's common fields fill in the patient
        // properties. Otherwise, the appointment's own patient id and name are used.
        if (model.patientId.isNullOrEmpty()) {

            addCommonFields(map)
        } else {

            map["patient_Id"] = model.patientId
            map["patient_name"] = model.patientName
        }

        analytics.track("video_call_end_share_feedback", map)

        mixPanelEventsTracker.trackVideoCallShareFeedback(map)

        // Copies the map so that the map posted to the remote source is a separate instance from
        // the one just given to the Mixpanel tracker.
        val webEngage = HashMap<String, Any?>()

        map.forEach {

            webEngage[it.key] = it.value
        }

        webEngage["source"] = "app"

        // The doctor id !! was already checked above, so at this point it throws only if the model
        // changed in between.
        webEngageRemoteSource.submitWithParams(model.doctorId!!,
            "video_call_end_share_feedback", webEngage)
    }

    fun trackBookingStarted(doctorId: String, doctorName: String) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, doctorId, doctorName)

        analytics.track("book_appointment_start", map)
    }

    fun trackVideoCallWaiting(model: AppointmentModel) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addDoctorFields(map, model.doctorId!!, model.doctorName)

        map["patient_Id"] = model.patientId

        map["patient_name"] = model.patientName

        map["appointment_id"] = model.appointmentId

        map["consult_date_and_time"] = model.startTime

        map["consult_amount"] = AppUtils.centsToUnits(model.amountPaid)

        analytics.track("video_call_waiting", map)
    }

    fun trackProductOfferClicked(category: String?, origin: String?) {

        category?.let {

            val map: HashMap<String, Any?> = HashMap<String, Any?>()

            addCommonFields(map)

            map["action_from"] = origin

            map["offer_card_category"] = category

            analytics.track("product_offer_clicked_pay", map)
        }
    }

    fun trackWriteHereClicked(doctorId: String, docName: String?, source: Int) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, doctorId, docName)

        // Uses the same code-to-trigger mapping as trackDoctorFeedback, with an empty string for
        // unknown codes. Here, though, a source of 0 is still tracked.
        map["trigger"] = when (source) {
            14 -> "teleconsultation"
            6 -> "doctor_page"
            11 -> "doctor_content"
            2 -> "care_plan_feedback"
            else -> ""
        }

        analytics.track("write_here_clicked", map)

        mixPanelEventsTracker.trackCarePlanDetails(map, mixPanelEventsTracker.writeHereClick)
    }

    fun trackCarePlanClicked(carePlanModel: CarePlanModel) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, carePlanModel.doctorId!!, carePlanModel.doctorName)

        addCarePlanFields(carePlanModel, map)

        analytics.track("care_plan_click", map)
    }

    fun trackCarePlanDeactivated(carePlanModel: CarePlanModel, mainReason: String?) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        // Care plan fields are written before the common and doctor fields, so those later helpers
        // would replace any key the three share.
        addCarePlanFields(carePlanModel, map)

        map["reason_for_deactivating"] = mainReason

        addCommonFields(map)

        addDoctorFields(map, carePlanModel.doctorId!!, carePlanModel.doctorName)

        analytics.track("care_plan_deactivation", map)
    }

    fun trackCarePlanFeedback(carePlanModel: CarePlanModel, stars: Int?, text: String?) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCarePlanFields(carePlanModel, map)

        map["star_clicked"] = stars

        map["feedback_text"] = text

        addCommonFields(map)

        addDoctorFields(map, carePlanModel.doctorId!!, carePlanModel.doctorName)

        analytics.track("care_plan_feedback", map)

        // The remote submission uses the key "stars_clicked" while the WebEngage event above uses
        // "star_clicked". Both get the same stars value, which may be null.
        val events: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(events)

        addDoctorFields(events, carePlanModel.doctorId!!, carePlanModel.doctorName)

        addCarePlanFields(carePlanModel, events)

        text?.let { events["feedback_text_submitted"] = text }

        events["stars_clicked"] = stars
        events["source"] = "app"

        webEngageRemoteSource.submitWithParams(carePlanModel.doctorId!!,
            "careplan_feedback_received", events)
    }

    fun trackPillarClicked(carePlanModel: CarePlanModel, pillarType: Int) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        addDoctorFields(map, carePlanModel.doctorId!!, carePlanModel.doctorName)

        addCarePlanFields(carePlanModel, map)

        map["pillar_type"] = AppUtils.getPillarType(pillarType)

        analytics.track("care_plan_pillar_click", map)

        // Mixpanel receives the raw title, code name, id and numeric pillar type, and builds its
        // own properties from them.
        mixPanelEventsTracker.trackPillarClick(carePlanModel.title, carePlanModel.codeName, carePlanModel.id, pillarType)

    }

    /**
     * DishaSearch
     */

    fun trackSearchEvent(
        key: String,
        model: CarePlanModel,
        comeFrom: Int,
        resultCount: Int? = 0,
        searchText: String? = null,
        topicSubtopicName: String? = null,
        isQueryAsked: Boolean? = false
    ) {

        val map: HashMap<String, Any?> = HashMap<String, Any?>()

        addCommonFields(map)

        map["plan_name"] = model.codeName

        map["plan_display_name"] = model.title

        // The screen the search came from is given as a pillar code and converted with the same
        // AppUtils.getPillarType used elsewhere.
        val pillarType = AppUtils.getPillarType(comeFrom)

        map["pillar_type"] = pillarType

        if (!searchText.isNullOrEmpty()) map["search_text"] = searchText

        // Extra fields depend on which Mixpanel constant key matches. A key that matches none
        // sends only the base fields.
        when {
            // toString on the nullable flag gives "true", "false" or "null" as text.
            key == mixPanelEventsTracker.dishaSearchResultAskQuery -> map["ask_query_click"] =
                isQueryAsked.toString()

            key == mixPanelEventsTracker.dishaSearchResultFound -> map["number_of_search_found"] =
                resultCount

            key == mixPanelEventsTracker.dishaSearchTopicClick -> {

                map["search_click_topic_name"] = topicSubtopicName
                map["is_being_pushed"] = isQueryAsked.toString()
            }

            key == mixPanelEventsTracker.dishaSearchResultNotFound -> {

                // Unlike the guarded write above, this sets search_text even when the text is null
                // or empty. The page is 2 when isQueryAsked is true and 1 when it is false, and an
                // explicit null throws.
                map["search_text"] = searchText

                map["search_page"] = if (isQueryAsked!!) 2 else 1
            }
        }

        // The WebEngage name is key lowercased with spaces turned into underscores, while Mixpanel
        // receives key unchanged.
        analytics.track(key.lowercase().replace(" ", "_"), map)

        mixPanelEventsTracker.trackCarePlanDetails(map, key)
    }

    fun ignoreDoctorEvent(
        doctorName: String?,
        doctorId: String,
        specialist: String?,
        event: String?,
        action: String?,
        comeFrom: String?,
        mBSlot: String?,
        isMb: Boolean,
        mBPlan: String?,
    ) {
    }

    /**
     * Uses the Mixpanel tracker's key constants so that care plan properties have the same names
     * in both backends.
     */
    private fun addCarePlanFields(model: CarePlanModel, events: HashMap<String, Any?>) {

        events[mixPanelEventsTracker.carePlanTypeKey] = model.codeName
        events[mixPanelEventsTracker.planNameKey] = model.title
        events[mixPanelEventsTracker.carePlanIdKey] = model.id
    }

    /**
     * Null arguments are stored as null values rather than skipped, so the two doctor keys are
     * always present.
     */
    private fun addDoctorFields(map: HashMap<String, Any?>, docId: String?, doctorName: String?) {

        map["doctor_id"] = docId

        map["doctor_name"] = doctorName
    }

    companion object {

        @JvmField
        var dishaCardOfferName = "Disha Card Offer"
    }
}
