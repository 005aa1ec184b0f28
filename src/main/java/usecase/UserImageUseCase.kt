/*
 * Uploads the user image described by the query through the user API in a coroutine and posts the
 * response as the result.
 */
package usecase

import app.remote.UserApi
import base.BaseUseCase
import com.zalverel.patient.jetpacks.usecase.UpdateImageQuery
import kotlinx.coroutines.launch

class UserImageUseCase(val remoteSource: UserApi) : BaseUseCase<UpdateImageQuery>() {

    override fun run(input: UpdateImageQuery?): UserImageUseCase {
        launch {
            // The input is passed on without a null check, so a null query reaches
            // uploadUserImage.
            postResult(remoteSource.uploadUserImage(input))
        }
        return this
    }

}
