/*
 * Declares user session and profile calls. updateUser and uploadUserImage return a Resource
 * without suspending, and uploadUserImage accepts a null query.
 */
package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.UserModel
import com.zalverel.patient.jetpacks.usecase.UpdateImageQuery
import resource.Resource

interface UserApi : ApiService {
    fun clearUserSession()
    fun setUserToken(fcm: String)
    fun updateUser(model: UserModel): Resource<Any>
    fun uploadUserImage(query: UpdateImageQuery?): Resource<Any>
}
