package dao;

import androidx.lifecycle.LiveData;

import com.zalverel.patient.jetpacks.entities.AppointmentModel;

public interface AppointmentDao {
    LiveData<AppointmentModel> getAppointment(String aid);

    LiveData<AppointmentModel[]> getAllAppointments();

    LiveData<AppointmentModel[]> getUpcomingAppointments();

    /**
     * Varargs: a call with no arguments passes an empty array.
     */
    void insertAppointments(AppointmentModel ... appointments);

    void deleteAppointment(String id);

    void clear();

    /** clear and insertAppointments in one transaction: no reader sees the table empty in between. */
    void replaceAppointments(AppointmentModel ... appointments);
}
