/*
 * Pairs a MemberLocalSource with a MemberApi. Reads come from local LiveData. deleteMember and
 * saveMember update the local store only after the remote call succeeds, then forward the
 * unchanged response. Errors reach the caller with local data left untouched.
 */
package app.repo

import androidx.lifecycle.map
import androidx.lifecycle.LiveData
import app.remote.MemberApi
import com.zalverel.patient.jetpacks.entities.MemberModel
import listeners.ActionListener
import sources.MemberLocalSource

class MemberRepository(private val dataSource: MemberLocalSource, private val remoteSource: MemberApi) {
	val localSource get() = dataSource
	val members = dataSource.members
	fun fetchMembers(listener: ActionListener) {
		remoteSource.loadMembers(listener)
	}
	fun getMember(userName: String): LiveData<MemberModel?> = dataSource.getMember(userName).map { it }
	/**
	 * Removes the local member by userName only when loadMember succeeds.
	 */
	fun deleteMember(userName: String, listener: ActionListener) {
		remoteSource.loadMember(userName, object: ActionListener() {
			override fun onSuccess(response: Any?) {
				super.onSuccess(response)
				localSource.dbDelete(userName)
				listener.onSuccess(response)
			}

			override fun onError(errorCode: Int, error: String?) {
				super.onError(errorCode, error)
				listener.onError(errorCode, error)
			}
		})
	}
	/**
	 * dbInsert takes an array, so the single MemberModel response is wrapped in a one-element
	 * array. A response of another type fails the cast and the caller is not notified.
	 */
	fun saveMember(model: MemberModel, listener: ActionListener) {
		remoteSource.updateMember(model, object: ActionListener() {
			override fun onSuccess(response: Any?) {
				super.onSuccess(response)
				localSource.dbInsert(arrayOf(response as MemberModel))
				listener.onSuccess(response)
			}

			override fun onError(errorCode: Int, error: String?) {
				super.onError(errorCode, error)
				listener.onError(errorCode, error)
			}
		})
	}
	fun clear() = remoteSource.cancelRequests()
}
