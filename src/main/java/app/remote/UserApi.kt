package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.UserModel
import com.zalverel.patient.jetpacks.usecase.UpdateImageQuery
import result.Resource

interface UserApi : ApiService {
    fun clearUserSession()
    fun setUserToken(access: String)
    /**
     * Returns the Resource directly; neither suspend nor listener-based.
     */
    fun updateUser(response: UserModel): Resource<Any>
    fun uploadUserImage(item: UpdateImageQuery): Resource<Any>
}
