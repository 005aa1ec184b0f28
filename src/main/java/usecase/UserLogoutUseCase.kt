/*
 * Clears the user session through the user API in a coroutine; the input is ignored.
 */
package usecase

import app.remote.UserApi
import base.BaseUseCase
import kotlinx.coroutines.launch

class UserLogoutUseCase(val remoteSource: UserApi) : BaseUseCase<Any>(remoteSource) {

    override fun run(input: Any?): UserLogoutUseCase {
        launch {
            // postResult is never called here, so clearing the session posts no result.
            remoteSource.clearUserSession()
        }
        return this
    }
}
