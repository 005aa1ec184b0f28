/*
 * Logs the user out and returns the app to the intro slides. loadIntroSlides is the entry point:
 * its listener calls logout with the fetched slides, or on error with the slides cached as JSON in
 * tempStorage, or with none. logout then clears user storage and every local table, stops upload
 * work, closes analytics, resets tutorial showcases and payment data, and finishes the calling
 * activity with RESULT_OK.
 */
package app.images

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import analytics.AnalyticsDatabase
import analytics.MixpanelTracker
import app.data.AddressDataSource
import app.data.AppointmentDataSource
import app.data.CarePlanDataSource
import app.data.DoctorDataSource
import app.data.MemberDataSource
import app.data.RecordDataSource
import app.json.JsonHelper
import listeners.ActionListener
import app.repo.TextRepo
import storage.TempStorage
import storage.UserStorage
import com.razorpay.Checkout
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.IntroSlideModel
import com.zalverel.patient.services.get.ScheduleWorker
import com.zalverel.patient.ui.activities.IntroSlideActivity
import com.zalverel.patient.utilities.AppUtils
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

class LogoutHandler(
    private val repo: TextRepo,
    private val doctorDataSource: DoctorDataSource,
    private val recordDataSource: RecordDataSource,
    private val memberDataSource: MemberDataSource,
    private val carePlanDataSource: CarePlanDataSource,
    private val addressDataSource: AddressDataSource,
    private val appointmentDataSource: AppointmentDataSource,
    private val userStorage: UserStorage,
    val tempStorage: TempStorage,
    private val mixPanelEventsTracker: MixpanelTracker
) {

    fun loadIntroSlides(activity: Activity, actionListener: ActionListener?) {
        repo.fetchTranslations(object : ActionListener() {
            override fun onSuccess(o: Any?) {
                super.onSuccess(o)
                // The caller is told success with the value 1 before logout starts, and the error
                // path reports it the same way.
                actionListener?.onSuccess(1)
                // The fetched result must be an Array<IntroSlideModel>, or the cast throws.
                logout(activity, o as Array<IntroSlideModel>)
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                super.onError(errorCode, errorMessage)
                actionListener?.onSuccess(1)

                // Fall back to the cached intro slides, or to none
                val s = tempStorage.getIntroSlidesJson()
                if (s != null) {
                    logout(activity, JsonHelper.instance.fromJson(s, Array<IntroSlideModel>::class.java))
                } else {
                    logout(activity, arrayOf())
                }
            }
        })
    }

    fun logout(activity: Activity, introModels: Array<IntroSlideModel>) {
        AppUtils.showToast(activity, activity.getString(R.string.string_toast_logout_success))
        userStorage.clear()
        // putParcelableArrayListExtra takes an ArrayList, so the array is copied, and an empty
        // array gives an empty list.
        val introSlides = ArrayList<IntroSlideModel>()
        introSlides.addAll(introModels)
        activity.startActivity(Intent(activity, IntroSlideActivity::class.java)
                .putParcelableArrayListExtra("intent_model_list", introSlides))

        doctorDataSource.dbClear()
        recordDataSource.dbClear()
        memberDataSource.dbClear()
        addressDataSource.dbClear()
        carePlanDataSource.dbClear()
        appointmentDataSource.dbClear()
        // Background uploads are cancelled and analytics closed only after the local tables are
        // emptied.
        ScheduleWorker.cancelUploadWork()
        AnalyticsDatabase.closeDb()
        mixPanelEventsTracker.flush()
        // The showcase reset runs on AsyncTask's background executor, so it may complete after the
        // activity has finished.
        resetShowcaseAsync(activity)
        Checkout.clearUserData(activity)
        // The result has to be set before finish() for the starting activity to receive it.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("intent_comeFrom", 12))
        // The logout time is written into userStorage after its clear, so that clear does not
        // discard it.
        userStorage.saveLogoutTime(DateUtils.now())
        activity.finish()
    }

    private fun resetShowcaseAsync(activity: Activity) {
        AsyncTask.execute { resetShowcase(activity) }
    }

    private fun resetShowcase(activity: Activity) {
        MaterialShowcaseView.resetAll(activity)
    }
}
