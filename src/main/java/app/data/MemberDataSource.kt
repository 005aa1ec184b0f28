/*
 * Wraps the member DAO. Members are read as LiveData, while deletes, inserts and clears each
 * launch their own IO coroutine without waiting for it to finish.
 */
package app.data

import androidx.lifecycle.LiveData
import com.zalverel.patient.jetpacks.entities.MemberModel
import dao.MemberDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sources.MemberLocalSource

class MemberDataSource(val dao: MemberDao) :MemberLocalSource {

    override val members: LiveData<Array<MemberModel>> = dao.getAllMembers()


    override fun dbDelete(userName: String) {
        CoroutineScope(Dispatchers.IO).launch { dao.deleteMember(userName) }
    }

    override fun dbInsert(models: Array<MemberModel>) {
        CoroutineScope((Dispatchers.IO)).launch {
            dao.insertMembers(models)
        }

    }

    override fun getMember(userName: String): LiveData<MemberModel> = dao.getMember(userName)

    override fun dbClear() {
        CoroutineScope(Dispatchers.IO).launch { dao.clear() }
    }

    /**
     * Unlike dbInsert, this clears the table first in the same coroutine, so only the given models
     * remain afterwards. Separate dbClear and dbInsert calls would run in unordered coroutines.
     */
    fun dbRefresh(models: Array<MemberModel>) {
        CoroutineScope(Dispatchers.IO).launch {
            dao.clear()
            dao.insertMembers(models)
        }
    }

}
