/*
 * Sends an updated user model to the user API in a coroutine and posts the response as the result.
 */
package usecase

import app.remote.UserApi
import base.BaseUseCase
import com.zalverel.patient.jetpacks.entities.UserModel
import kotlinx.coroutines.launch

class UserUpdateUseCase(val remoteSource: UserApi) : BaseUseCase<UserModel>() {

    override fun run(input: UserModel?): UserUpdateUseCase {
        launch {
            // A null model throws here before any request is made, so nothing is posted.
            val response = remoteSource.updateUser(input!!)
            postResult(response)
        }
        return this
    }

}
