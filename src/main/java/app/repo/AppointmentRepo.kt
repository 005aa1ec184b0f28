/*
 * Fronts the appointment server and a local appointment store. LiveData reads come from
 * dataSource, and most operations forward their arguments and an ActionListener straight to
 * AppointmentApi. loadAppointments stores each page before reporting back. verifyPayment turns the
 * callback API into a suspending poll, so it must run inside a coroutine and is cancelled with it.
 * deleteLocalAppointment is the only member that writes the store without a remote call.
 */
package app.repo

import androidx.lifecycle.LiveData
import app.sources.AppointmentSource
import app.remote.AppointmentApi
import listeners.ActionListener
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.AppointmentModel
import com.zalverel.patient.jetpacks.entities.MemberModel
import com.zalverel.patient.jetpacks.entities.TimeModel

import java.io.IOException
import java.util.ArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

class AppointmentRepo(val dataSource: AppointmentSource, private val remoteSource: AppointmentApi) {

    fun getAppointment(id: String): LiveData<AppointmentModel> = dataSource.getAppointment(id)
    fun getAppointments(state: Int): LiveData<Array<AppointmentModel>> = dataSource.getAppointments(state)

    fun clearRemote() = remoteSource.cancelRequests()

    fun loadAppointmentDoctor(doctorId: String, listener: ActionListener) = remoteSource.loadAppointment(doctorId, listener)

    fun bookAppointment(model: AppointmentModel, listener: ActionListener) = remoteSource.cancelAppointment(model, listener)

    fun createAppointment(modelList: ArrayList<TimeModel>, planId: Int, id: String, selectedDate: String, appointmentType: String, uploadAddress: String?, listener: ActionListener) = remoteSource.submitTimeSlots(modelList, planId, id, selectedDate, appointmentType, uploadAddress, listener)

    fun updateAppointment(id: AppointmentModel, listener: ActionListener) = remoteSource.rescheduleAppointment(id, listener)

    fun updateAppointmentForMember(id: String, model: AppointmentModel, memberModel: MemberModel, uploadAddress: String?, listener: ActionListener) = remoteSource.bookAppointment(id, model, memberModel, uploadAddress, listener)

    fun cancelAppointment(id: String, listener: ActionListener) = remoteSource.deleteAppointment(id, listener)

    fun rescheduleAppointment(model: AppointmentModel, title: String, listener: ActionListener) = remoteSource.confirmAppointment(model, title, listener)

    fun fetchAppointmentsByState(state: Int, listener: ActionListener) = remoteSource.loadAppointmentsPage(state, listener)

    /**
     * modelList is handed to the API untouched, and results come back only through the wrapping
     * listener.
     */
    fun loadAppointments(page: Int, limit: Int, category: String?, modelList: MutableList<ProgressHolder>, listener: ActionListener) {
        remoteSource.loadAppointmentList(page, limit, category, modelList, object : ActionListener() {
            override fun onSuccess(any: Any?) {
                super.onSuccess(any)
                val appointmentModels = any as Array<AppointmentModel>
                // Every page is stored before the caller hears of it, so the store already holds
                // the page when the listener runs. The caller gets a Boolean, not the models.
                dataSource.dbInsert(appointmentModels)

                // Reports whether a full page of 20 came back
                listener.onSuccess(appointmentModels.size == 20)
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                listener.onError(code, message)
            }
        })
    }

    /**
     * Returns once the server no longer holds the appointment's payment as pending (the payment
     * service tells the server, not the app), asking every two seconds for a minute; throws when
     * the status can't be read or stays pending.
     */
    suspend fun verifyPayment(appointmentId: String) {
        // There are up to 30 checks, and each unpaid answer is followed by a 2000 ms delay. An
        // answer of true on the third check returns after two delays, about four seconds plus
        // request time.
        repeat(30) {
            // Suspends until the listener resumes it. Cancelling the calling coroutine ends this
            // wait, and the delay below can be cancelled too.
            val paid = suspendCancellableCoroutine<Boolean> { result ->
                remoteSource.deleteAppointment(appointmentId, object : ActionListener() {
                    override fun onSuccess(any: Any?) {
                        result.resume(any as Boolean)
                    }

                    override fun onError(code: Int, message: String?) {
                        // The IOException is thrown at the suspension point, so one failed check
                        // ends the whole loop instead of retrying.
                        result.resumeWithException(IOException(message))
                    }
                })
            }
            if (paid) return
            delay(2000)
        }
        // Reached only after all 30 answers were false, counting the delay after the last one,
        // which makes 60 seconds of waiting.
        throw IOException("The payment of $appointmentId is still pending")
    }

    /**
     * This marks only the cached row's reminder as sent. The server is not contacted.
     */
    fun deleteLocalAppointment(appointmentId: String) = dataSource.updateReminder(appointmentId)
}
