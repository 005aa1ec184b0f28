/*
 * Declares history storage: a live read, a single insert and a clear of all entries.
 */
package dao;

import androidx.lifecycle.LiveData;

import com.zalverel.patient.jetpacks.entities.HistoryModel;

public interface HistoryDao {

    LiveData<HistoryModel[]> getAllHistory();

    void insertHistory(HistoryModel history);

    void clear();

}
