/*
 * Declares the doctor storage operations: single and bulk insert, live and blocking full reads,
 * lookup and deletion by id, and clearing all rows.
 */
package dao;

import androidx.lifecycle.LiveData;

import com.zalverel.patient.jetpacks.entities.DoctorModel;

public interface DoctorDao {

    void insertDoctor(DoctorModel doc);

    void insertDoctors(DoctorModel[] doc);

    LiveData<DoctorModel[]> getAllDoctors();

    DoctorModel[] getAllDoctorsSync();

    void clear();

    void deleteDoctor(String id);

    LiveData<DoctorModel> getDoctor(String id);

    DoctorModel findDoctor(String id);
}
