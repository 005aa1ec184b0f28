package sources

import androidx.lifecycle.LiveData
import com.zalverel.patient.jetpacks.entities.MemberModel

/**
 * The local store of family members (the members table), as MemberRepository reads and writes it.
 */
interface MemberLocalSource {
    val members: LiveData<Array<MemberModel>>
    fun dbDelete(userName: String)
    fun dbInsert(models: Array<MemberModel>)
    fun getMember(userName: String): LiveData<MemberModel>
    fun dbClear()
}
