/*
 * Connects member screens to a MemberRepository. The members LiveData is read once, when the
 * ViewModel is built, while observeMember asks the repository on every call. Edits and removals
 * report through an ActionListener, and the repository is cleared when the ViewModel is destroyed.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.repo.MemberRepository
import com.zalverel.patient.jetpacks.entities.MemberModel
import listeners.ActionListener

class MemberViewModel(private val repo: MemberRepository) : ViewModel() {

    private val members = repo.members

    override fun onCleared() {
        super.onCleared()
        repo.clear()
    }

    fun fetchMembers(listener: ActionListener) {
        repo.fetchMembers(listener)
    }

    fun updateMember(model: MemberModel, listener: ActionListener) {
        repo.saveMember(model, listener)
    }

    fun removeMember(id: String, listener: ActionListener) {
        repo.deleteMember(id, listener)
    }

    fun getMembers(): LiveData<Array<MemberModel>> {
        return members
    }

    fun observeMember(userName: String): LiveData<MemberModel?> {
        return repo.getMember(userName)
    }
}
