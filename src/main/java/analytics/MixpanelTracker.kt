package analytics

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.zalverel.patient.jetpacks.entities.BoardingModel
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.UserModel
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import org.json.JSONObject
import storage.UserStorage

/**
 * Builds one JSONObject of properties per event and passes it to the Mixpanel client. init must
 * run first, because every other method reads the lateinit mixpanel field and would throw
 * UninitializedPropertyAccessException without it. JSONObject.put replaces an existing key, so
 * whichever value is put last wins; the order of the calls in each method therefore decides which
 * value is kept when a caller's map uses the same key.
 */
class MixpanelTracker(private val userStorage: UserStorage) {
    /**
     * Set only by init and used by every tracking, identify and flush call.
     */
    private lateinit var mixpanel: MixpanelAPI

    /**
     * These keys are written by addCarePlanInfo, and carePlanIdKey is also written directly by
     * trackCarePlanEvent.
     */
    val planNameKey = "plan_name"
    val carePlanIdKey = "care_plan_id"
    val carePlanTypeKey = "care_plan_type"
    /**
     * Every screen name in this class is written under this key, except in trackEvent, which uses
     * screen_come_from.
     */
    private val screenNameKey = "screen_name"

    /**
     * Public event names that callers pass in as event names; of these, the class itself compares
     * only the two care plan feedback names, in trackCarePlanDetails.
     */
    val doctorPageFeedbackPublish = "Doctor Page Feedback Publish"
    val doctorPageFeedbackIntent = "Doctor Page Feedback Intent"
    val doctorPageFeedbackAction = "Doctor Page Feedback Action"
    val writeHereClick = "Write Here Click"

    val carePlanFeedbackSubmit = "Care Plan Feedback Submit"
    val carePlanFeedbackIntent = "Care Plan Feedback Intent"

    val dishaSearchClick = "Disha Search Click"
    val dishaSearchTopicClick = "Disha Search Topic Click"
    val dishaSearchResultFound = "Disha Search Result Found"
    val dishaSearchResultAskQuery = "Disha Search Result Ask Query"
    val dishaSearchResultNotFound = "Disha Search Result Not Found"

    /**
     * Event name used by trackPillarClick.
     */
    private val dishaPillarClick = "DISHA Pillar Click"

    val contentTrackProgressCompleted = "Content Track Progress Completed"

    private val feedbackIntent = "Feedback Intent"
    private val feedbackSubmit = "Feedback Submit"

    private val share = "Share"

    val messagesPaymentSuccessfulNot = "Messages Payment Successful Not"
    val tentative = "Tentative"
    val confirmed = "Confirmed"
    var consult = "Consult"
        private set

    var canceled = "Canceled"
        private set
    val complete = "Complete"
    /**
     * intent is the one suffix the class compares against: trackReportUpload and
     * trackAppointmentBooking pick a different screen name when their key equals it.
     */
    var intent = "Intent"
        private set
    var start = "Start"
        private set

    /**
     * Fetches the Mixpanel instance for this context and token; call it before any other method.
     */
    fun init(context: Context) {
        mixpanel = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN")
    }

    /**
     * JSONObject.put with a null value removes the key, so a null doctorId or doctorName leaves
     * that property out, and also drops any value put under that key earlier.
     */
    private fun addDoctorInfo(json: JSONObject, doctorId: String?, doctorName: String?) {
        json.put("doctor_id", doctorId)
        json.put("doctor_name", doctorName)
    }

    /**
     * Adds the properties shared by most events; a null userId or userName becomes an empty
     * string, so both keys are always present, while source and acquisition are always "app".
     */
    private fun addPatientInfo(json: JSONObject) {
        json.put("patient_name", MyApplication.userId ?: "")
        json.put("patient_id", MyApplication.userName ?: "")
        json.put("is_disha_patient", userStorage.isDishaPatient())
        json.put("source", "app")
        json.put("acquisition","app")
    }

    /**
     * Only non-null arguments are written, so a null here keeps any value already stored under
     * that key instead of removing it.
     */
    private fun addCarePlanInfo(json: JSONObject, planName: String?, carePlanType: String?, carePlanId: String?) {
        planName?.let { json.put(planNameKey, it) }
        carePlanId?.let { json.put(carePlanIdKey, carePlanId) }
        carePlanType?.let { json.put(carePlanTypeKey, carePlanType) }
    }

    /** Ties the events that follow to the user with this id. */
    fun identify(distinctId: String) {
        mixpanel.identify(distinctId)
    }

    /**
     * Event name is "Report Upload " plus key; for example, "Intent" gives "Report Upload Intent"
     * on screen "home", and any other key such as "Start" gives "Report Upload Start" on screen
     * "reports".
     */
    fun trackReportUpload(key: String, map: Map<String, Any?>? = null) {
        val json = JSONObject()
        addPatientInfo(json)

        // Map entries are put after patient info, so a map key such as "source" replaces the
        // default; screen_name is then put last and always wins.
        map?.let {
            for ((mapKey, value) in it) {
                json.put(mapKey, value)
            }
        }

        if (key == intent) {
            json.put(screenNameKey, "home")
        } else {
            json.put(screenNameKey, "reports")
        }

        mixpanel.track("Report Upload $key", json)
    }

    fun trackShareRecord(
        recordType: String?,
        recordDate: String?,
        recordFor: String?,
        doctorId: String?,
        doctorName: String?,
        addNote: String?,
        screenName: String
    ) {
        // Null record fields and a null addNote are simply omitted, since put with null removes
        // the key.
        val json = JSONObject()
        addPatientInfo(json)
        json.put(screenNameKey, screenName)
        addDoctorInfo(json, doctorId, doctorName)
        json.put("record_type", recordType)
        json.put("record_date", recordDate)
        json.put("record_for", recordFor)
        json.put("add_note", addNote)

        mixpanel.track("Share Record", json)
    }

    /**
     * The property name is built from type, for example "water" becomes "water_input", and input
     * is stored as an Int. The event name is the same for every type.
     */
    fun trackTrackerInput(type: String, input: Int) {
        val json = JSONObject()
        addPatientInfo(json)
        // addProperty stores the value as a string.
        addProperty(json, screenNameKey, "tracker")

        json.put(type + "_input", input)

        mixpanel.track("Tracker Diet Updated", json)
    }

    fun trackTrackerIntent(trackerName:String){
        val json = JSONObject()
        addPatientInfo(json)
        addProperty(json, screenNameKey, "tracker")

        // Turns the tracker key into the label used in the event name; for example, "bp" gives
        // "Tracker Blood Pressure Intent", and any unlisted key gives "Temperature".
        val tracker = when (trackerName) {
            "sugarLevel" -> "Sugar"
            "bp" -> "Blood Pressure"
            "discharge" -> "Vaginal Discharge"
            "spo2" -> "SpO2"
            "bmi" -> "Weight"
            "diet" -> "Diet"
            "pulse" -> "Pulse"
            else -> "Temperature"
        }

        mixpanel.track("Tracker $tracker Intent", json)
    }

    /**
     * Sends only the screen name plus the caller's map, with no patient info. Map entries come
     * after screen_name, so the map can replace it.
     */
    fun trackTrackerUpdated(trackerName: String, map: Map<String, Any?>) {
        val json = JSONObject()
        addProperty(json, screenNameKey, "tracker")

        for ((mapKey, value) in map) {
            json.put(mapKey, value)
        }

        // Any name not listed here becomes "Temperature".
        val tracker = when (trackerName) {
            "sugarLevel" -> "Sugar"
            "bp" -> "Blood Pressure"
            "discharge" -> "Vaginal Discharge"
            "spo2" -> "SpO2"
            "bmi" -> "Weight"
            "pulse" -> "Pulse"
            else -> "Temperature"
        }
        mixpanel.track("Tracker $tracker Updated", json)
    }

    /**
     * key is used twice: it chooses the screen ("Intent" gives home/my_doctors, anything else
     * doctor_details) and it forms the event suffix.
     */
    fun trackAppointmentBooking(doctorId: String, doctorName: String?, key: String) {
        val json = JSONObject()
        addPatientInfo(json)
        addDoctorInfo(json, doctorId, doctorName)
        if (key == intent) {
            json.put(screenNameKey, "home/my_doctors")
        } else {
            json.put(screenNameKey, "doctor_details")
        }
        mixpanel.track("Appointment Booking $key", json)
    }

    /**
     * Does nothing when userName is null. The first-time branch runs while either stored flag is
     * false; after both are set, later calls only refresh profile fields. Any exception is caught
     * and logged to Crashlytics without being rethrown, so a failure partway leaves the fields
     * already set in place.
     */
    fun setUserProfile(userModel: UserModel) {
        try {
            if (userModel.userName != null) {
                val added = userStorage.isMixpanelUserCreated()

                // Link and identify the user only once
                if (!added || !userStorage.isMixpanelProfileCreated()) {
                    // distinctId is read here, before identify below replaces it, so the alias
                    // links the earlier id to userName.
                    mixpanel.alias(userModel.userName, mixpanel.distinctId)

                    mixpanel.identify(userModel.userName)
                    mixpanel.people.identify(userModel.userName)
                    if (!userModel.mobileNumber.isNullOrEmpty())
                        mixpanel.people.set("number", userModel.mobileNumber)
                    if (userModel.countryCode != 0)
                        mixpanel.people.set("countryCode", userModel.countryCode)

                    mixpanel.people.set("Added by", "PatientAndroidApp")

                    // The flags are set only after every call above succeeds, so an exception
                    // thrown earlier leaves them false and the branch runs again on the next call.
                    userStorage.setMixpanelUserCreated(true)
                    userStorage.setMixpanelProfileCreated(true)
                }

                // name is set on every call, even when it is null; the other fields are skipped
                // when they are empty or zero, so blank values do not overwrite stored ones.
                mixpanel.people.set("name", userModel.name)
                if (!userModel.state.isNullOrEmpty())
                    mixpanel.people.set("region", userModel.state)
                if (userModel.pinCode != 0)
                    mixpanel.people.set("zip", userModel.pinCode)
                if (!userModel.city.isNullOrEmpty())
                    mixpanel.people.set("city", userModel.city)
                if (!userModel.gender.isNullOrEmpty())
                    mixpanel.people.set("gender", userModel.gender)
                if (!userModel.dateOfBirth.isNullOrEmpty())
                    mixpanel.people.set("dateOfBirth", userModel.dateOfBirth)
                if (!userModel.email.isNullOrEmpty())
                    mixpanel.people.set("email", userModel.email)

                mixpanel.people.set("androidAppVersion", "6.2")
                mixpanel.people.set("androidAppVersionCode", 319)
            }
        } catch (e: Exception) {
            // An exception with a null message is swallowed without logging.
            e.message?.let { FirebaseCrashlytics.getInstance().log(it) }
        }
    }

    /**
     * No patient info is added, and map entries follow screen_name, so the map can replace it.
     */
    fun trackBookAppointment(map: Map<String, Any?>, key: String) {
        val json = JSONObject()
        json.put(screenNameKey, "book_appointment")

        for ((mapKey, value) in map) {
            json.put(mapKey, value)
        }
        mixpanel.track("Appointment Booking $key", json)
    }

    /**
     * payment_status is put after the map, so it is always "paid" whatever the map holds.
     */
    fun trackVideoCallClick(map: Map<String, Any?>) {
        val json = JSONObject()
        json.put(screenNameKey, "home/appointment")

        for ((mapKey, value) in map) {
            json.put(mapKey, value)
        }
        json.put("payment_status", "paid")

        mixpanel.track("Video Call Click", json)
    }

    fun trackPillarClick(
        planName: String?,
        planType: String?,
        planId: String?,
        pillarIndex: Int
    ) {
        val json = JSONObject()
        addPatientInfo(json)
        addCarePlanInfo(json, planName, planType, planId)
        json.put(screenNameKey, "care_plan")

        val pillarType = AppUtils.getPillarType(pillarIndex)
        json.put("pillar_type", pillarType)
        mixpanel.track(dishaPillarClick, json)
    }

    /**
     * call_duration and send_reminder are put after the map and override it; send_reminder is sent
     * as the string "true" or "false".
     */
    fun trackVideoCallEnd(map: Map<String, Any?>, callDuration: Int, sendReminder: Boolean) {
        val json = JSONObject()
        json.put(screenNameKey, "video_call")

        for ((mapKey, value) in map) {
            json.put(mapKey, value)
        }
        json.put("call_duration", callDuration)
        json.put("send_reminder", sendReminder.toString())
        mixpanel.track("Video Call End", json)
    }

    /**
     * Putting screen_name before patient info is harmless because addPatientInfo does not write
     * that key.
     */
    fun trackChatDoctorIntent(doctorId: String, doctorName: String?) {
        val json = JSONObject()
        json.put(screenNameKey, "doctor_chat")
        addPatientInfo(json)
        addDoctorInfo(json, doctorId, doctorName)
        mixpanel.track("Chat Doctor Intent", json)
    }

    /**
     * Here screen_name is put after the map, so the fixed "video_call" always wins.
     */
    fun trackVideoCallShareFeedback(map: Map<String, Any?>) {
        val json = JSONObject()
        for ((mapKey, value) in map) {
            json.put(mapKey, value)
        }
        json.put(screenNameKey, "video_call")
        mixpanel.track("Video Call Share Feedback", json)
    }

    fun trackDoctorChat(doctorId: String, doctorName: String, timing: String) {
        val json = JSONObject()
        json.put(screenNameKey, "doctor_chat")
        addPatientInfo(json)
        addDoctorInfo(json, doctorId, doctorName)
        json.put("chat_availability_timing", timing)
        mixpanel.track("Doctor Chat", json)
    }

    /**
     * The map follows screen_name, so a "screen_name" entry in the map replaces "chat_payment".
     */
    fun trackChatPayment(map: Map<String, Any?>) {
        val json = JSONObject()
        json.put(screenNameKey, "chat_payment")
        for ((mapKey, value) in map) {
            json.put(mapKey, value)
        }
        mixpanel.track("Chat Payment", json)
    }

    /**
     * Screen name comes from screenComeFrom when it is non-null, otherwise from eventName, both
     * through mapOnboardingScreen. For example, a null screenComeFrom with eventName "DISHA OnB
     * BP" gives "add_blood_pressure"; an unlisted name yields an empty screen name.
     */
    fun trackCarePlanEvent(
        eventName: String,
        boardingModel: BoardingModel,
        map: Map<String, Any?>?,
        screenComeFrom: String?,
        b2c: Boolean?
    ) {
        val json = JSONObject()
        addPatientInfo(json)
        addDoctorInfo(json, boardingModel.doctorId, boardingModel.doctorName)
        val screenName = screenComeFrom?.let { mapOnboardingScreen(it) } ?: mapOnboardingScreen(eventName)
        json.put(screenNameKey, screenName)
        // Put unconditionally, so a null planId removes the key; addCarePlanInfo below writes the
        // id again only when carePlanName is non-null.
        json.put(carePlanIdKey, boardingModel.planId)
        boardingModel.carePlanName?.let {
            addCarePlanInfo(json, it, boardingModel.planCode, boardingModel.planId)
        }
        // A null b2c removes the key. The caller's map is added last and can override every
        // property set above.
        json.put("b2c", b2c)
        map?.let {
            for ((mapKey, value) in it) {
                json.put(mapKey, value)
            }
        }
        mixpanel.track(eventName, json)
    }

    /**
     * Maps onboarding event names to screen names; the ENDO and PCOS first-period-age events share
     * the same screen.
     */
    fun mapOnboardingScreen(key: String): String {
        return when (key) {
            "DISHA OnB Accept Click" -> "home"
            "DISHA OnB Get Started" -> "disha_onb_start"
            "DISHA OnB Personal Detail" -> "confirm_personal_detail"
            "DISHA OnB BP" -> "add_blood_pressure"
            "DISHA OnB Ht Wt" -> "add_ht_wt"
            "DISHA OnB BMI" -> "add_bmi"
            "DISHA OnB Show Me" -> "show_me_btn"
            "DISHA OnB Select Goal" -> "select_goal"
            "DISHA OnB Exercise Plan" -> "active_on_daily_basis"
            "DISHA OnB Family Member Medical History" -> "medical_history"
            "DISHA OnB Med Hist" -> "med_hist_detail"
            "DISHA OnB Pregnancy" -> "add_pregnancy_detail"
            "DISHA OnB Add Family" -> "add_family_contact"
            "DISHA OnB Meal Plan" -> "meal_plan"
            "DISHA OnB Period Flow" -> "how_heavy_pain_flow"
            "DISHA OnB Periods Interval" -> "average_interval_periods"
            "DISHA OnB Pain History" -> "pain_experience"
            "DISHA OnB ENDO First Period Age" -> "age_first_period"
            "DISHA OnB PCOS First Period Age" -> "age_first_period"
            "DISHA OnB Symptom History" -> "experience_symptoms"
            else -> ""
        }
    }

    /**
     * key is used directly as the event name; only the two care plan feedback events get a
     * screen_name, and every other key sends just the map.
     */
    fun trackCarePlanDetails(map: Map<String, Any?>, key: String) {
        val json = JSONObject()
        for ((mapKey, value) in map) {
            json.put(mapKey, value)
        }
        if (key == carePlanFeedbackSubmit || key == carePlanFeedbackIntent) {
            json.put(screenNameKey, "care_plan_details")
        }
        mixpanel.track(key, json)
    }

    /**
     * screenComeFrom is stored under screen_come_from, not screen_name. The map is added after
     * patient info, so it can replace those defaults.
     */
    fun trackEvent(eventName: String,  screenComeFrom: String? = null,map: Map<String, Any?>? = null) {
        val json = JSONObject()
        addPatientInfo(json)
        screenComeFrom?.let {
            json.put("screen_come_from", screenComeFrom)
        }
        map?.let {
            for ((mapKey, value) in it) {
                json.put(mapKey, value)
            }
        }
        mixpanel.track(eventName, json)
    }

    fun trackDishaBuyNow() {
        val json = JSONObject()
        addPatientInfo(json)
        json.put(screenNameKey, "offer_detail_page")
        mixpanel.track("DISHA Buy Now", json)
    }

    /**
     * The model's title becomes the plan name, codeName the plan type and id the plan id; a null
     * model sends only patient info and the screen name.
     */
    fun trackDeactivateCancel(model: CarePlanModel?) {
        val json = JSONObject()
        addPatientInfo(json)
        json.put(screenNameKey, "deactivate_detail")
        model?.let {
            addCarePlanInfo(json, it.title, it.codeName, it.id)
        }
        mixpanel.track("DISHA Deactivate Cancel", json)
    }

    fun trackDeactivateClick(model: CarePlanModel?) {
        val json = JSONObject()
        addPatientInfo(json)
        json.put(screenNameKey, "deactivate_detail")
        model?.let {
            addCarePlanInfo(json, it.title, it.codeName, it.id)
        }
        mixpanel.track("DISHA Deactivate Click", json)
    }

    fun trackDeactivatePlan(model: CarePlanModel?) {
        val json = JSONObject()
        addPatientInfo(json)
        json.put(screenNameKey, "care_plan")
        model?.let {
            addCarePlanInfo(json, it.title, it.codeName, it.id)
        }
        mixpanel.track("DISHA Deactivate Plan", json)
    }

    fun trackEditPlan(model: CarePlanModel?) {
        val json = JSONObject()
        addPatientInfo(json)
        json.put(screenNameKey, "care_plan")
        model?.let {
            addCarePlanInfo(json, it.title, it.codeName, it.id)
        }
        mixpanel.track("DISHA Edit Plan", json)
    }

    /**
     * Only the plan name is attached, and a null planName adds nothing.
     */
    fun trackExcitingOffer(planName: String?) {
        val json = JSONObject()
        addPatientInfo(json)
        json.put(screenNameKey, "care_plan_details")
        addCarePlanInfo(json, planName, null, null)
        mixpanel.track("DISHA Exciting offer", json)
    }

    fun trackExperienceIntent(model: CarePlanModel?) {
        val json = JSONObject()
        addPatientInfo(json)
        json.put(screenNameKey, "care_plan")
        model?.let {
            addCarePlanInfo(json, it.title, it.codeName, it.id)
        }
        mixpanel.track("DISHA Experience Intent", json)
    }

    fun trackExperienceSubmit(model: CarePlanModel?) {
        val json = JSONObject()
        addPatientInfo(json)
        json.put(screenNameKey, "feedback_popup")
        model?.let {
            addCarePlanInfo(json, it.title, it.codeName, it.id)
        }
        mixpanel.track("DISHA Experience Submit", json)
    }

    fun trackWhatsNew(planName: String?) {
        val json = JSONObject()
        addPatientInfo(json)
        json.put(screenNameKey, "care_plan")
        addCarePlanInfo(json, planName, null, null)
        mixpanel.track("DISHA Whats New", json)
    }

    /**
     * Stores value.toString(), so numbers and booleans arrive as strings.
     */
    private fun addProperty(json: JSONObject, key: String, value: Any) {
        json.put(key, value.toString())
    }

    /**
     * Asks the client to send queued events now instead of waiting for its own schedule.
     */
    fun flush() {
        mixpanel.flush()
    }

    companion object
}
