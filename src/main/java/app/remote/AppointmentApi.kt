/*
 * Declares the appointment calls of the remote ApiService. Every method returns Unit and hands its
 * outcome to a non-null ActionListener, so none of them gives data back to the caller directly.
 */
package app.remote

import network.ApiService
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.AppointmentModel
import com.zalverel.patient.jetpacks.entities.MemberModel
import com.zalverel.patient.jetpacks.entities.TimeModel
import listeners.ActionListener

interface AppointmentApi : ApiService {
    fun confirmAppointment(model: AppointmentModel, title: String, listener: ActionListener)
    /**
     * Takes the caller's current list as a MutableList of ProgressHolder, together with the page
     * index, the page size and a nullable filter.
     */
    fun loadAppointmentList(pageIndex: Int, pageSize: Int, filter: String?, modelList: MutableList<ProgressHolder>, listener: ActionListener)
    /**
     * addressId is the only nullable argument in this call.
     */
    fun bookAppointment(id: String, model: AppointmentModel, memberModel: MemberModel, addressId: String?, listener: ActionListener)

    fun cancelAppointment(model: AppointmentModel, listener: ActionListener)
    fun rescheduleAppointment(model: AppointmentModel, listener: ActionListener)
    fun loadAppointment(doctorId: String, listener: ActionListener)
    fun loadAppointmentsPage(page: Int, listener: ActionListener)

    fun deleteAppointment(id: String, listener: ActionListener)
    /**
     * id, selectedDate and appointmentType are Strings in a row, so swapping them still compiles.
     */
    fun submitTimeSlots(modelList: ArrayList<TimeModel>, mode: Int, id: String, selectedDate: String, appointmentType: String, addressId: String?, listener: ActionListener)

}
