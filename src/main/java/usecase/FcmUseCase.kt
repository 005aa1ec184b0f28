package usecase

import app.remote.UserApi
import base.BaseUseCase
import kotlinx.coroutines.launch

class FcmUseCase(val remoteSource: UserApi) : BaseUseCase<String>(remoteSource) {

    /**
     * Hands a new push token to the backend; nothing is posted, as setUserToken reports nothing.
     */
    override fun run(input: String?): FcmUseCase {
        launch {
            remoteSource.setUserToken(input!!)
        }
        return this
    }
}
