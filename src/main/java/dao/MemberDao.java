/*
 * Declares member storage: live reads of all members or one by id, bulk insert, clear, and delete
 * by id.
 */
package dao;

import androidx.lifecycle.LiveData;

import com.zalverel.patient.jetpacks.entities.MemberModel;

public interface MemberDao {

    LiveData<MemberModel[]> getAllMembers();

    void insertMembers(MemberModel[] doc);

    LiveData<MemberModel> getMember(String id);

    void clear();

    void deleteMember(String id);
}
