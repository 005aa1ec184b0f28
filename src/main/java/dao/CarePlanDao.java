/*
 * Declares bulk insert, an observable read, and full deletion of stored care plans.
 */
package dao;

import androidx.lifecycle.LiveData;

import com.zalverel.patient.jetpacks.entities.CarePlanModel;

public interface CarePlanDao {
    void insertAll(CarePlanModel[] carePlans);

     LiveData<CarePlanModel[]> getCarePlans();

    void clear();
}
