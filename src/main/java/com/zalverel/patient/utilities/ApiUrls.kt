/*
 * Builds the absolute request URLs the app calls and returns them as plain strings, made either by
 * string templates or by StringBuilder. Most builders read the current patient id from
 * MyApplication.userName each time they run, so the same call gives a different URL after the
 * signed-in user changes. Paged builders mostly take a zero-based index and send it one-based.
 * Values are inserted as given, and only deleteDoctorUrl encodes its argument, so callers must
 * pass text that can go into a query or path unchanged. Many endpoints come as a pair: a full URL
 * with its query and a bare base URL, and several methods just return another method's result.
 */
package com.zalverel.patient.utilities

import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.jetpacks.entities.LoginModel
import com.zalverel.patient.jetpacks.entities.NotificationModel
import com.zalverel.patient.jetpacks.entities.ServiceModel
import app.images.DeviceIdProvider
import java.net.URLEncoder
import storage.TempStorage
import storage.UserStorage

/**
 * The only state here is the two stores passed in. userStorage supplies the language read by
 * invitedEnumUrl each time it runs.
 */
class ApiUrls(
    private val tempStorage: TempStorage,
    private val userStorage: UserStorage
) {
    /**
     * Type 6 selects the doctor feedback list filtered to ratings 4 to 5, and id becomes doctorId.
     * Any other type selects content reviews, and id becomes planId. The one-based page comes from
     * pageIndex + 1, with 40 per page. For example, type 6, id "d1" and pageIndex 0 give
     * ".../feedback?ratingFrom=4&ratingTo=5&doctorId=d1&pageNumber=1&pageSize=40". A null
     * contentId is written as the text "null".
     */
    fun buildReviewPageUrl(id: String, contentId: String?, type: Int, pageIndex: Int): String {
        val reference = if (type == 6) "feedback?ratingFrom=4&ratingTo=5&doctorId=" else "content/review?contentId=${contentId}&planId="

        return "https://api.clinic-portal.example/arogya/v1.0/$reference$id&pageNumber=${pageIndex + 1}&pageSize=40"
    }

    /**
     * pageNumber goes in unchanged, with no +1, unlike most paged builders here. A null or empty
     * search means browse mode: category is sent with pageCount 2000 and futureContent is not
     * sent. Any other search means search mode: 10 per page, the search text and futureContent are
     * sent, and category is left out.
     */
    fun buildPlanContentUrl(planId: String, category: String?, currentActiveDay: Int, pageNumber: Int, futureContent: Boolean, search: String?): String {
        val referenceUrl = buildString {
            append("https://api.clinic-portal.example/elastic/patient_plan_content?planId=")
            append(planId)
            append("&pageNumber=")
            append(pageNumber)
            append("&currentActiveDay=")
            append(currentActiveDay)
            append("&patientId=")
            append(MyApplication.userName)

            if (search.isNullOrEmpty()) {
                append("&category=")
                append(category)
                append("&pageCount=2000")
            } else {
                append("&pageCount=10&search=")
                append(search)
                append("&futureContent=")
                append(futureContent)
            }
        }

        return referenceUrl
    }

    fun buildConsultSlotsUrl(doctorId: String, date: String, addressId: String?): String {
        val consultationUrl = buildString {
            append("https://api.clinic-portal.example/")

            // addressId is added only when it is non-null. An empty string still adds
            // "&addressId=" with no value after it.
            if (addressId == null) {
                append("v1.0/user/online-consult-slots?doctorId=")
                append(doctorId)
                append("&date=")
                append(date)
            } else {
                append("v1.0/user/online-consult-slots?doctorId=")
                append(doctorId)
                append("&date=")
                append(date)
                append("&addressId=")
                append(addressId)
            }
        }

        return consultationUrl
    }

    /**
     * reportType carries more than the tracker name, because for most keys it also appends
     * categoryName and sometimes key. The result is then placed after "reportType=". For example,
     * "bp" gives "HEALTH_TRACKERS&categoryName=vitals", "sugarLevel" gives
     * "VITAL_TRACKERS&categoryName=bs&key=sugarLevel", and "diet" gives just "DIET_TRACKERS".
     */
    fun buildVisitReportUrl(key: String, category: Int): String {
        val userId = MyApplication.userName
        val reportType: String = when (key) {
            "diet" -> "DIET_TRACKERS"
            "discharge" -> "VAGINAL_DISCHARGE"

            else -> {
                // Only height, weight, bp and bmi map to HEALTH_TRACKERS. Every other key outside
                // diet and discharge, including unknown ones, maps to VITAL_TRACKERS.
                val type = when (key) {
                    "height", "weight", "bp", "bmi" -> "HEALTH_TRACKERS"
                    else -> "VITAL_TRACKERS"
                }
                // Unlisted keys become their own category name, so "pulse" yields
                // "categoryName=pulse&key=pulse".
                val category1 = when (key) {
                    "height", "weight", "bmi" -> "body-measurments"
                    "bp" -> "vitals"
                    "sugarLevel" -> "bs"
                    else -> key
                }
                // bmi and bp are identified by category alone. Every other key here also sends
                // "&key=" with its raw value.
                type + "&categoryName=" + category1 + (if (key == "bmi" || key == "bp") "" else "&key=$key")
            }
        }

        return "https://api.clinic-portal.example/arogya/v1.0/visit?patientId=$userId&reportType=$reportType"
    }

    /**
     * countMode 1 asks for 1000 records per page and any other value asks for 20. LAB_REPORT maps
     * to reports, INVOICE to invoices, and any other type, even an unknown one, to prescriptions.
     * doctorId is added only when it is non-null and non-empty, and pageIndex is sent as pageIndex
     * + 1.
     */
    fun buildElasticRecordsUrl(countMode: Int, type: String, doctorId: String?, pageIndex: Int): String {
        val pageCount = if (countMode == 1) 1000 else 20
        val resourceType = if (type == "LAB_REPORT") "reports" else if (type == "INVOICE") "invoices" else "prescriptions"

        return "https://api.clinic-portal.example/elastic/$resourceType?patientId=${MyApplication.userName}&&pageNumber=${pageIndex + 1}&pageCount=$pageCount${(if (doctorId != null && doctorId.isNotEmpty()) "&doctorId=$doctorId" else "")}"
    }

    /**
     * The suffix starts with "&", so callers put it after the point where a query has already
     * begun. cancelAppointmentUrl puts it right after "?", which gives "?&utm_source=...".
     */
    private fun utmSuffix(utmCampaign: String): String {
        return "&utm_source=patient-app&utm_medium=android-6.2&utm_campaign=$utmCampaign"
    }

    /**
     * The codes are parsed from string literals when the companion is first used. The public ones
     * have private setters, so only code inside ApiUrls can change them. thirdCode cannot be read
     * from outside at all.
     */
    companion object {
        var firstCode: Int = "10".toInt()
            private set
        var secondCode: Int = "11".toInt()
            private set
        private var thirdCode: Int = "12".toInt()
        var fourthCode: Int = "13".toInt()
            private set
    }

    /**
     * Delegates to the plural addresses path, which differs from userAddressUrl's singular address
     * path.
     */
    fun addressUrl() = addressesUrl()

    fun authTokenUrl() = tokenUrl()

    fun reminderUpdateBaseUrl() = "https://api.clinic-portal.example/reminders/v1.0/update"

    /**
     * Type 3 gives upcoming appointments with address details, 100 per page. Type 5 gives upcoming
     * appointments, one per page, limited to TENTATIVE and CONFIRMED. Every other type gives past
     * appointments with invoice data, 20 per page. For example, type 5 and pageIndex 0 give
     * "pageSize=1&flag=UPCOMING&getAddressDetails=true&page=1&status=TENTATIVE,CONFIRMED".
     */
    fun appointmentsUrl(type: Int, pageIndex: Int): String {
        val pageSize = when (type) {
            3 -> 100
            5 -> 1
            else -> 20
        }
        val flag = if (type != 3 && type != 5) "PAST&isInvoiceDataRequire=true" else "UPCOMING&getAddressDetails=true"
        val status = if (type == 5) "&status=TENTATIVE,CONFIRMED" else ""

        return "https://api.clinic-portal.example/appointment/v1.1/user?pageSize=$pageSize&flag=$flag&page=${pageIndex + 1}$status"
    }

    /**
     * Produces the same string as reminderUserBaseUrl.
     */
    fun reminderAddUrl(moduleType: String, type: Int) = "https://api.clinic-portal.example/reminders/v1.0/user"

    /**
     * When model is null, notifId is left out and the query begins "?&userId=".
     */
    fun notificationUrlWithId(model: NotificationModel?) = "https://api.clinic-portal.example/arogya/v1.0/user/notification?${if (model != null) "notifId=${model.id}" else ""}&userId=${MyApplication.userName}"

    fun reminderUserBaseUrl() = "https://api.clinic-portal.example/reminders/v1.0/user"

    fun notificationBaseUrl() = "https://api.clinic-portal.example/arogya/v1.0/user/notification"

    fun feedbackUrl() = "https://api.clinic-portal.example/arogya/v1.0/feedback"

    /**
     * Points at the web host, not the API host. The doctor's userName fills both path segments and
     * doctorId, and the service model's id becomes planId.
     */
    fun serviceDetailsUrl(doctorModel: DoctorModel, model: ServiceModel) = "https://www.clinic-portal.example/rweb/doctors/${doctorModel.userName}/services/${doctorModel.userName}?planId=${model.id}&doctorId=${doctorModel.userName}"

    fun patientProfileUrl() = "https://api.clinic-portal.example/arogya/v1.0/patient?patientId=${MyApplication.userName}&isNewFormat=true"

    fun doctorPlanSubscribeDefaultUrl() = "https://api.clinic-portal.example/arogya/v1.1/doctor/plan/subscribe?userId=00000000-0000-0000-0000-000000000000"

    fun actionContentSummaryUrl(planId: String, planStartDate: String?, monthFilter: Int) = "https://api.clinic-portal.example/elastic/patient_action_content_summary?planId=$planId&planStartDate=$planStartDate&monthFilter=$monthFilter&patientId=${MyApplication.userName}"

    fun userImageUrl() = "https://api.clinic-portal.example/arogya/v1.0/image/user"

    fun doctorPlanSubscribeBaseUrl() = "https://api.clinic-portal.example/arogya/v1.1/doctor/plan/subscribe"

    fun baseUrl() = "https://api.clinic-portal.example/"

    /**
     * The phone number goes into the path as countryCode-number, and the OTP is the last path
     * segment.
     */
    fun otpVerifyPatientUrl(model: LoginModel) = "https://api.clinic-portal.example/arogya/v1.0/user/otp/verify/patient/${model.countryCode}-${model.number}/${model.otp}?isNewFormat=true"

    /**
     * lang is "hin" only when MyApplication.appState is exactly 2, and "eng" for every other
     * value. appState is read on each call.
     */
    fun onboardingScreensUrl(planId: String, doctorId: String) = "https://api.clinic-portal.example/arogya/v1.0/plan/$planId/onboarding/screensInfo?patientId=${MyApplication.userName}&doctorId=$doctorId&appVersion=3.1.0&appType=android&lang=${if (MyApplication.appState == 2) "hin" else "eng"}"

    fun otpVerifyPatientBaseUrl() = "https://api.clinic-portal.example/arogya/v1.0/user/otp/verify/patient"

    fun planBaseUrl() = "https://api.clinic-portal.example/arogya/v1.0/plan/"

    /**
     * The query is added only for a non-null, non-empty planId. Otherwise the bare enum path is
     * returned and moduleType and language are not sent.
     */
    fun invitedEnumUrl(planId: String?, moduleType: String) = "https://api.clinic-portal.example/arogya/v1.0/onboarding/invited/enum${if (planId != null && planId.isNotEmpty()) "?planId=$planId&languageType=" + userStorage.language + "&type=$moduleType" else ""}"

    fun invitedEnumBaseUrl() = "https://api.clinic-portal.example/arogya/v1.0/onboarding/invited/enum"

    fun doctorFeedbackUrl(doctorId: String) = "https://api.clinic-portal.example/arogya/v1.0/feedback?doctorId=$doctorId&pageNumber=1&pageSize=10&patientId=${MyApplication.userName}"

    /**
     * Type 1 returns the elastic homepage path with no query, so dayOffset has no effect. Type 9
     * uses v1.2 and the data path. Any other type uses v1.0 and the content path. A dayOffset of
     * -1 leaves that parameter out. For example, type 9 and offset 3 give
     * "arogya/v1.2/patient/plan/data?userId=<user>&dayOffset=3".
     */
    fun planHomepageUrl(type: Int, dayOffset: Int): String {
        val path = if (type == 1) {
            "elastic/patient_plan_homepage_content"
        } else {
            "arogya/v1.${if (type == 9) "2" else "0"}/patient/plan/${if (type == 9) "data" else "content"}?userId=${MyApplication.userName}${if (dayOffset == -1) "" else "&dayOffset=$dayOffset"}"
        }

        return "https://api.clinic-portal.example/$path"
    }

    fun userAddressUrl() = "https://api.clinic-portal.example/arogya/v1.0/user/address"

    fun planContentByDayUrl(planId: String, category: String, dayOffset: Int) = "https://api.clinic-portal.example/elastic/plan_content_by_day?planId=$planId&pageNumber=1&pageCount=10&category=$category&dayOffset=$dayOffset"

    /**
     * The tracking parameters are fixed in the string. doctorListBaseUrl returns this same full
     * URL.
     */
    fun doctorListUrl() = "https://api.clinic-portal.example/arogya/v1.2/doctor?utm_medium=app&utm_source=patient-app&utm_campaign=patient"

    fun planContentByDayBaseUrl() = "https://api.clinic-portal.example/elastic/plan_content_by_day"

    fun doctorListBaseUrl() = doctorListUrl()

    /**
     * Ends at "v1.", so the caller must append the minor version and the rest of the path.
     */
    fun versionPrefixUrl() = "https://api.clinic-portal.example/arogya/v1."

    fun doctorPatientsUrl() = "https://api.clinic-portal.example/arogya/v1.0/doctor/patients?isNewFormat=true"

    fun chatPackagesUrl(model: DoctorModel) = "https://api.clinic-portal.example/arogya/v1.0/payment/chatPackages?doctorId=${model.userName}&patientId=${MyApplication.userName}"

    fun doctorPatientsBaseUrl() = "https://api.clinic-portal.example/arogya/v1.0/doctor/patients"

    fun chatPackagesBaseUrl() = "https://api.clinic-portal.example/arogya/v1.0/payment/chatPackages"

    fun reminderByIdUrl(id: String) = "https://api.clinic-portal.example/reminders/v1.0/$id"

    /**
     * The argument is sent as pinCode, so for the same string this matches cityStateByPinUrl.
     */
    fun cityStateUrl(cityName: String) = "https://api.clinic-portal.example/arogya/v1.0/user/address/city/state?pinCode=$cityName"

    fun reminderBaseUrl() = "https://api.clinic-portal.example/reminders/v1.0/"

    fun cityStateBaseUrl() = "https://api.clinic-portal.example/arogya/v1.0/user/address/city/state"

    /**
     * page is zero-based and sent as page + 1, while pageSize passes through unchanged.
     */
    fun notificationListUrl(page: Int, pageSize: Int) = "https://api.clinic-portal.example/arogya/v1.0/user/notification?userId=${MyApplication.userName}&pageNumber=${page + 1}&pageSize=$pageSize"

    fun cityStateByPinUrl(pinCode: String) = "https://api.clinic-portal.example/arogya/v1.0/user/address/city/state?pinCode=$pinCode"

    fun notificationListBaseUrl() = "https://api.clinic-portal.example/arogya/v1.0/user/notification"

    fun cityStateByPinBaseUrl() = "https://api.clinic-portal.example/arogya/v1.0/user/address/city/state"

    fun userUrl(model: LoginModel) = "https://api.clinic-portal.example/arogya/v1.0/user/patient/${model.countryCode}-${model.number}"

    /**
     * Uses v1.1 directly under the host, without the arogya segment, and keeps a slash before the
     * query.
     */
    fun doctorAddressUrl(doctorId: String) = "https://api.clinic-portal.example/v1.1/user/address/?doctorId=${doctorId}&slotTypeFlag=0&isGoogleLocation=true&paymentDetails=true"

    fun userPatientBaseUrl() = "https://api.clinic-portal.example/arogya/v1.0/user/patient"

    fun rootUrl() = "https://api.clinic-portal.example/"

    fun contactUsUrl() = "https://api.clinic-portal.example/arogya/v1.0/contact_us"

    /**
     * Returns rootUrl, which is the same string as baseUrl.
     */
    fun serverUrl() = rootUrl()

    fun contactUsBaseUrl() = contactUsUrl()

    fun orderHistoryUrl() = "https://api.clinic-portal.example/arogya/v1.0/order/history?patientId=${MyApplication.userName}"

    fun doctorByCodeUrl(code: String) = "https://api.clinic-portal.example/arogya/v1.0/doctor/doctorByCode?doctorCoupon=${code}"

    /**
     * Upload for an order: isOrder is true and no isShareWithDoctor is sent. In contrast,
     * reportUploadUrl sends isOrder=false and includes isShareWithDoctor.
     */
    fun reportUploadOrderUrl(isExistingRecord: Boolean, count: Int) = "https://api.clinic-portal.example/arogya/v1.0/reports/upload?isNewFormat=true&isOrder=true&isExistingRecord=$isExistingRecord&count=$count"

    fun doctorByCodeBaseUrl() = "https://api.clinic-portal.example/arogya/v1.0/doctor/doctorByCode"

    fun reportUploadBaseUrl() = "https://api.clinic-portal.example/arogya/v1.0/reports/upload"

    /**
     * Always asks for the first page of 20 results for query.
     */
    fun doctorDiscoverUrl(userId: String?, query: String) = "https://api.clinic-portal.example/elastic/doctor/discover?search=$query&pageCount=20&pageNumber=1"

    fun doctorFeedbackByPhoneUrl(id: String, phoneNumber: String) = "https://api.clinic-portal.example/arogya/v1.0/feedback?doctorId=$id&phoneNumber=$phoneNumber"

    fun doctorDiscoverBaseUrl() = "https://api.clinic-portal.example/elastic/doctor/discover"

    fun feedbackBaseUrl() = "https://api.clinic-portal.example/arogya/v1.0/feedback"

    fun doctorPlanSubscribeForUserUrl(userName: String) = "https://api.clinic-portal.example/arogya/v1.1/doctor/plan/subscribe?userId=$userName"

    fun careplanInviteDefaultUrl() = "https://api.clinic-portal.example/arogya/v1.0/onboard/careplan/invite?userId=00000000-0000-0000-0000-000000000000"

    fun reportUploadUrl(isExistingRecord: Boolean, count: Int, isShareWithDoctor: Boolean) = "https://api.clinic-portal.example/arogya/v1.0/reports/upload?isNewFormat=true&isOrder=false&isExistingRecord=$isExistingRecord&isShareWithDoctor=$isShareWithDoctor&count=$count"

    fun planSubscribeBaseUrl() = "https://api.clinic-portal.example/arogya/v1.1/doctor/plan/subscribe"

    fun careplanInviteBaseUrl() = "https://api.clinic-portal.example/arogya/v1.0/onboard/careplan/invite"

    fun doctorPlanUrl(planId: String, doctorId: String, reason: String) = "https://api.clinic-portal.example/arogya/v1.0/doctor/plan?planId=$planId&reason=$reason&patientId=${MyApplication.userName}&doctorId=$doctorId&isNew=true"

    fun doctorProfileUrl(userName: String) = "https://api.clinic-portal.example/arogya/doctors/profile/$userName"

    /**
     * The URL carries only the current user's id.
     */
    fun mediaAnalyticsUrl(contentId: Any) = "https://api.clinic-portal.example/arogya/v1.0/media/analytics?userId=${MyApplication.userName}"

    fun doctorPlanBaseUrl() = "https://api.clinic-portal.example/arogya/v1.0/doctor/plan"

    fun patientDoctorDetailBaseUrl() = "https://api.clinic-portal.example/arogya/v1.0/patient/doctorDetail"

    fun contentReviewUserUrl() = "https://api.clinic-portal.example/arogya/v1.0/content/review?userId=${MyApplication.userName}"

    /**
     * The id is a path segment under appointment v1.1, followed by the cancel-appointment tracking
     * suffix.
     */
    fun cancelAppointmentUrl(id: String) = "https://api.clinic-portal.example/appointment/v1.1/$id?${utmSuffix("cancel-appointment")}"

    fun patientDoctorDetailUrl(id: String) = "https://api.clinic-portal.example/arogya/v1.0/patient/doctorDetail?doctorId=${id}"

    fun contentReviewBaseUrl() = "https://api.clinic-portal.example/arogya/v1.0/content/review"

    fun onboardCareplanUrl(isUpdate: Boolean) = "https://api.clinic-portal.example/arogya/v1.0/onboard/patient/careplan?userId=${MyApplication.userName}&isUpdate=$isUpdate"

    fun unauthDoctorReviewUrl(id: String) = "https://api.clinic-portal.example/elastic/unauth/doctor/review?doctorId=$id"

    /**
     * Type 3 completes an action. Every other type completes plan content under content/plan.
     */
    fun contentCompleteUrl(articleId: String, type: Int) = "https://api.clinic-portal.example/arogya/v1.0/${if (type != 3) "content/plan" else "actions"}/$articleId/complete?userId=${MyApplication.userName}"

    fun onboardCareplanBaseUrl() = "https://api.clinic-portal.example/arogya/v1.0/onboard/patient/careplan"

    fun doctorServicesUrl(id: String) = "https://api.clinic-portal.example/arogya/v1.0/doctor/services?doctorId=${id}"

    /**
     * Appends "/visitId" only for a non-null, non-empty id. Otherwise the bare visit collection
     * path is returned.
     */
    fun visitIdUrl(visitId: String?) = "https://api.clinic-portal.example/arogya/v1.0/visit${if (visitId != null && visitId.isNotEmpty()) "/$visitId" else ""}"

    /**
     * Served from the static-assets host, not the API host. countriesUrl returns the same string.
     */
    fun countryListUrl() = "https://static-assets.clinic-portal.example/files/country.json"

    fun patientUsersUrl() = "https://api.clinic-portal.example/arogya/v1.2/patient/users?isNewFormat=true"

    fun appointmentRatingUrl() = "https://api.clinic-portal.example/appointment/v1.0/rating"

    fun countriesUrl() = countryListUrl()

    fun patientUsersBaseUrl() = "https://api.clinic-portal.example/arogya/v1.2/patient/users"

    fun providerInfoUrlWithAddress(addressId: String) = "https://api.clinic-portal.example/arogya/v1.0/providerInfo/patient?addressId=$addressId&userId=${MyApplication.userName}"

    /**
     * url goes in as sefUrl unchanged, followed by the new-appointment tracking suffix.
     */
    fun teleAppointmentUrl(url: String) = "https://api.clinic-portal.example/arogya/v1.2/patient/teleApt?sefUrl=$url${utmSuffix("new-appointment")}"

    fun onboardingScreenDataByIdUrl(planId: String, doctorId: String, screenId: Int) = "https://api.clinic-portal.example/arogya/v1.0/plan/onboarding/screenData?screenId=$screenId&patientId=${MyApplication.userName}&planId=$planId&doctorId=$doctorId&isNew=true"

    fun otpPatientUrl(model: LoginModel) = "https://api.clinic-portal.example/arogya/v1.0/user/otp/patient/${model.countryCode}-${model.number}?app=android"

    fun userAddressByIdUrl(addressId: String) = "https://api.clinic-portal.example/arogya/v1.0/user/address?addressId=$addressId"

    fun onboardingScreenDataUrl() = "https://api.clinic-portal.example/arogya/v1.0/plan/onboarding/screenData"

    fun otpPatientBaseUrl() = "https://api.clinic-portal.example/arogya/v1.0/user/otp/patient"

    /**
     * The one-tap login posts the signed payload here and gets the same token and loginInfo as an
     * OTP verification.
     */
    fun signedLoginUrl() = "https://api.clinic-portal.example/arogya/v1.0/user/signed-login"

    /**
     * URLEncoder.encode applies form encoding with UTF-8, so "see you soon" is sent as
     * "see+you+soon". deleteDoctorWithoutMessageUrl gives the same path with an empty message.
     */
    fun deleteDoctorUrl(id: String, message: String?) = "https://api.clinic-portal.example/arogya/v1.0/patient/delete/doctor/$id?message=${URLEncoder.encode(message, "UTF-8")}"

    /**
     * Takes patientId as an argument instead of reading MyApplication.userName.
     */
    fun repeatEligibilityUrl(doctorId: String, patientId: String, date: String, consultType: String) = "https://api.clinic-portal.example/appointment/v1.0/repeat/eligible?doctorId=$doctorId&patientId=$patientId&appointmentDate=$date&consultType=$consultType"

    fun shareUrl() = "https://api.clinic-portal.example/arogya/v1.0/user/share"

    fun deleteDoctorBaseUrl() = "https://api.clinic-portal.example/arogya/v1.0/patient/delete/doctor"

    fun faqByCategoryUrl(categoryId: Int) = "https://api.clinic-portal.example/arogya/v1.0/faq/listByCategoryId?categoryID=$categoryId"

    fun shareBaseUrl() = shareUrl()

    fun deleteDoctorWithoutMessageUrl(id: String) = "https://api.clinic-portal.example/arogya/v1.0/patient/delete/doctor/$id?message="

    fun offerUrl(offerId: String?) = "https://api.clinic-portal.example/arogya/v1.0/offers/$offerId"

    fun offerPaymentUrl(offerId: String?) = "https://api.clinic-portal.example/arogya/v1.0/offers/$offerId/payment"

    fun patientRegisterWithFormatUrl() = "https://api.clinic-portal.example/arogya/v1.0/patient/register?isNewFormat=true"

    fun deleteDoctorPathUrl() = "https://api.clinic-portal.example/arogya/v1.0/patient/delete/doctor"

    fun offersBaseUrl() = "https://api.clinic-portal.example/arogya/v1.0/offers"

    fun patientRegisterUrl() = patientRegisterWithFormatUrl()

    fun notificationsUrl() = "https://api.clinic-portal.example/arogya/v1.0/user/notification?userId=${MyApplication.userName}"

    /**
     * A type of "HOME_PAGE" adds only targetPage. Any other non-empty type adds it as category,
     * together with targetPage=HOME_PAGE. An empty type adds neither. planId is added when
     * non-empty, and day when non-zero. For example, offersUrl("DIET", "p1") gives
     * "offers?page=1&pageSize=100&category=DIET&targetPage=HOME_PAGE&planId=p1".
     */
    fun offersUrl(type: String, planId: String? = null, day: Int = 0): String {
        val target = if (type == "HOME_PAGE") "&targetPage=HOME_PAGE" else if (type != "") "&category=$type&targetPage=HOME_PAGE" else ""

        return "https://api.clinic-portal.example/arogya/v1.0/offers?page=1&pageSize=100$target${if (planId != null && planId.isNotEmpty()) "&planId=$planId" else ""}${if (day != 0) "&day=$day" else ""}"
    }

    fun specialitiesUrl() = "https://api.clinic-portal.example/arogya/v1.0/doctor/specialities"

    fun deleteReportUrl(reportType: String, reportId: String) = "https://api.clinic-portal.example/arogya/v1.0/user/reports/delete/$reportType/$reportId"

    fun careplanGatewayUrl() = "https://api.clinic-portal.example/arogya/v1.0/doctor/careplan/gateway?userId=${MyApplication.userName}"

    fun deleteReportBaseUrl() = "https://api.clinic-portal.example/arogya/v1.0/user/reports/delete"

    fun offersDefaultUrl() = "https://api.clinic-portal.example/arogya/v1.0/offers"

    fun careplanGatewayBaseUrl() = "https://api.clinic-portal.example/arogya/v1.0/doctor/careplan/gateway"

    fun deleteReminderUrl(id: String) = "https://api.clinic-portal.example/reminders/v1.0/delete/$id"

    fun transactionUrl(id: String) = "https://api.clinic-portal.example/arogya/v1.0/transaction/appointment/$id"

    fun defaultAddressUrlWithId(addressId: String) = "https://api.clinic-portal.example/arogya/v1.0/user/address/default?addressId=$addressId&userId=${MyApplication.userName}"

    fun deleteReminderBaseUrl() = "https://api.clinic-portal.example/reminders/v1.0/delete"

    fun teleconsultPaymentStatusUrl(id: String) = "https://api.clinic-portal.example/arogya/v1.0/teleconsult/payment/$id/status"

    fun defaultAddressUrl() = "https://api.clinic-portal.example/arogya/v1.0/user/address/default"

    fun visitByIdUrl(id: String) = "https://api.clinic-portal.example/arogya/v1.0/visit/$id"

    fun contentStatsUrl(contentId: Any) = "https://api.clinic-portal.example/arogya/v1.0/content/$contentId/stats"

    fun patientByIdUrl(userName: String) = "https://api.clinic-portal.example/arogya/v1.2/patient?patientId=$userName&doctorId=00000000-0000-0000-0000-000000000000"

    /**
     * A new DeviceIdProvider is created on each call to read the Android id. The fcm token is
     * inserted unencoded, alongside the fixed device type and app version.
     */
    fun gcmTokenUrl(fcm: String) = "https://api.clinic-portal.example/arogya/v1.1/gcm?newToken=$fcm&deviceType=android&appVersion=6.2&deviceId=${DeviceIdProvider().getAndroidId()}"

    fun reportUpdateUrl(reportType: String, reportId: String) = "https://api.clinic-portal.example/arogya/v1.0/reports/update?reportId=$reportId&reportType=$reportType"

    /**
     * page is zero-based and sent as page + 1, with a fixed pageCount of 2000. dishaCategory is
     * added only for a non-null category, and an empty one still adds the parameter with no value.
     */
    fun actionContentUrl(planId: String, currentActiveDay: Int, category: String?, page: Int) = buildString {
        append("https://api.clinic-portal.example/elastic/patient_action_content?planId=")
        append(planId)
        append("&pageNumber=")
        append(page + 1)
        append("&pageCount=2000&currentActiveDay=")
        append(currentActiveDay)
        append("&patientId=")
        append(MyApplication.userName)
        if (category != null) {
            append("&dishaCategory=")
            append(category)
        }
    }

    fun elasticBaseUrl() = "https://api.clinic-portal.example/elastic"

    fun reportUpdateBaseUrl() = "https://api.clinic-portal.example/arogya/v1.0/reports/update"

    fun addressesUrl() = "https://api.clinic-portal.example/arogya/v1.0/user/addresses"

    fun tokenUrl() = "https://api.clinic-portal.example/arogya/v1.0/token"

    /**
     * The id is appended as a path segment under the same update path that reminderUpdateBaseUrl
     * returns. A null id is written as "null".
     */
    fun reminderActivityStatusUrl(id: String?) = "https://api.clinic-portal.example/reminders/v1.0/update/$id"
}
