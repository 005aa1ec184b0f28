package app.remote

import network.ApiService
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.AppointmentModel
import com.zalverel.patient.jetpacks.entities.MemberModel
import com.zalverel.patient.jetpacks.entities.TimeModel
import listeners.ActionListener

/**
 * Every call here reports through ActionListener; none suspends or returns a value.
 */
interface AppointmentApi : ApiService {
    fun confirmAppointment(appointment: AppointmentModel, pageId: String, listener: ActionListener)
    /**
     * This call pages by page plus size, while loadAppointmentsPage below takes only a page
     * number.
     */
    fun loadAppointmentList(page: Int, size: Int, appId: String, progress: List<ProgressHolder>, listener: ActionListener)
    fun bookAppointment(
            catId: String,
            appointment: AppointmentModel,
            member: MemberModel,
            formId: String,
            listener: ActionListener

    )

    fun cancelAppointment(appointment: AppointmentModel, listener: ActionListener)
    fun rescheduleAppointment(appointment: AppointmentModel, listener: ActionListener)
    fun loadAppointment(pageId: String, listener: ActionListener)
    fun loadAppointmentsPage(page: Int, listener: ActionListener)

    fun deleteAppointment(pageId: String, listener: ActionListener)
    /**
     * Five String and Int arguments sit in a row, so swapping ids of the same type still compiles.
     */
    fun submitTimeSlots(
            times: ArrayList<TimeModel>,
            handle: Int, memberId: String, addressId: String,
            pageId: String, catId: String,
            listener: ActionListener
    )

}
