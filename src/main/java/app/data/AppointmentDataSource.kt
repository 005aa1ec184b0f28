/*
 * Wraps an AppointmentDao for AppointmentSource. Queries return the dao's LiveData directly, while
 * writes are fire-and-forget coroutines on Dispatchers.IO that return before the dao call
 * finishes.
 */
package app.data

import androidx.lifecycle.LiveData
import com.zalverel.patient.jetpacks.entities.AppointmentModel
import dao.AppointmentDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppointmentDataSource(val dao: AppointmentDao) : app.sources.AppointmentSource {

    override fun dbInsert(models: Array<AppointmentModel>) {
        CoroutineScope(Dispatchers.IO).launch {
            dao.replaceAppointments(*models)
        }
    }

    override fun updateReminder(id: String) {
        // Removes the stored appointment with the given id.
        CoroutineScope(Dispatchers.IO).launch {
            dao.deleteAppointment(id)
        }
    }


    override fun getAppointments(filter: Int): LiveData<Array<AppointmentModel>> {
        // Only filter value 4 selects upcoming appointments; any other number, such as 0 or 3,
        // returns all of them.
        return if (filter == 4) {
            dao.getUpcomingAppointments()
        } else {
            dao.getAllAppointments()
        }
    }

    override fun getAppointment(id: String): LiveData<AppointmentModel> {
        return dao.getAppointment(id)
    }

    override fun dbClear() {
        CoroutineScope(Dispatchers.IO).launch {
            dao.clear()
        }
    }
}
