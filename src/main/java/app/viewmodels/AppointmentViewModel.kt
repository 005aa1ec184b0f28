/*
 * Thin view model that hands every appointment call straight to AppointmentRepo, passing arguments
 * and listeners through unchanged. Several names differ from the repo method they reach:
 * cancelAppointment calls bookAppointment, checkIn calls updateAppointment, submitFeedback calls
 * loadAppointments and loadAvailableSlots calls createAppointment. A change on either side must be
 * checked against the call here.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repo.AppointmentRepo
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.AppointmentModel
import com.zalverel.patient.jetpacks.entities.MemberModel
import com.zalverel.patient.jetpacks.entities.TimeModel
import listeners.ActionListener
import java.util.ArrayList

class AppointmentViewModel(
        private val repo: AppointmentRepo
) : ViewModel() {

    override fun onCleared() {
        super.onCleared()
        // Lifecycle clearing and a manual refresh share one path, repo.clearRemote().
        refresh()
    }

    fun updateAppointment(model: AppointmentModel, title: String, listener: ActionListener) = repo.rescheduleAppointment(model, title, listener)
    fun cancelAppointment(model: AppointmentModel, listener: ActionListener) = repo.bookAppointment(model, listener)

    fun refresh() = repo.clearRemote()
    /**
     * selectedMember may be null and is passed as is alongside memberModel.
     */
    fun createAppointment(id: String, model: AppointmentModel, memberModel: MemberModel, selectedMember: String?, listener: ActionListener) = repo.updateAppointmentForMember(id, model, memberModel, selectedMember, listener)
    fun getAppointment(id: String) = repo.getAppointment(id)
    fun loadDoctorAppointments(doctorId: String, listener: ActionListener) = repo.loadAppointmentDoctor(doctorId, listener)
    fun getAppointmentsLiveData(start: Int) = repo.getAppointments(start)

    /**
     * Takes the same start offset as getAppointmentsLiveData but reaches fetchAppointmentsByState.
     */
    fun loadAppointments(start: Int, listener: ActionListener) = repo.fetchAppointmentsByState(start, listener)
    /**
     * Forwards to repo.loadAppointments; feedback may be null and modelList is passed as is.
     */
    fun submitFeedback(docId: Int, patId: Int, feedback: String?, modelList: MutableList<ProgressHolder>, listener: ActionListener) = repo.loadAppointments(docId, patId, feedback, modelList, listener)
    fun checkIn(id: AppointmentModel, listener: ActionListener) = repo.updateAppointment(id, listener)
    /**
     * document may be null; the modelList reference is handed to the repo as is.
     */
    fun loadAvailableSlots(modelList: ArrayList<TimeModel>, memberId: Int, id: String, selectedDate: String, appointmentType: String, document: String?, listener: ActionListener) = repo.createAppointment(modelList, memberId, id, selectedDate, appointmentType, document, listener)
}
