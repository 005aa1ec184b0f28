/*
 * Declares member list, load and update calls, each returning Unit and reporting through a
 * non-null ActionListener.
 */
package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.MemberModel
import listeners.ActionListener

interface MemberApi : ApiService {
    fun loadMembers(listener: ActionListener)
    fun updateMember(model: MemberModel, listener: ActionListener)
    fun loadMember(id: String, listener: ActionListener)

}
