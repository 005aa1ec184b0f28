/*
 * Declares storage operations for RecordModel rows: array inserts, LiveData queries by name, date
 * range or all, a synchronous read, and deletes by id, name or all.
 */
package dao;

import androidx.lifecycle.LiveData;

import com.zalverel.patient.jetpacks.entities.RecordModel;

public interface RecordDao {
    void insertRecords(RecordModel[] records);

    LiveData<RecordModel[]> getRecords(String name);

    LiveData<RecordModel[]> getAllRecords();

    LiveData<RecordModel[]> getRecordsBetween(String startDate, String endDate);

    void clear();

    RecordModel[] getAllRecordsSync();

    void deleteById(int recordId);

    void deleteRecordsByName(String userName);
}
