package app.sources

import androidx.lifecycle.LiveData
import com.zalverel.patient.jetpacks.entities.AppointmentModel

/**
 * The local store of appointments (the appointments table), as AppointmentRepo reads and writes it.
 */
interface AppointmentSource {
    fun dbInsert(models: Array<AppointmentModel>)
    fun updateReminder(id: String)
    fun getAppointments(filter: Int): LiveData<Array<AppointmentModel>>
    fun getAppointment(id: String): LiveData<AppointmentModel>
    fun dbClear()
}
